/*
 * Turns the category screen's swipe-refresh indicator on or off when run, so the change can be
 * posted to a handler.
 */
package id.nf21.rbn1.activities;

class CategoryMoviesRefreshRunnable implements Runnable {
  final CategoryMovies movies;

  final boolean refreshing;

  CategoryMoviesRefreshRunnable(CategoryMovies movies, boolean refreshing) {
    this.movies = movies;
    this.refreshing = refreshing;
  }

  public void run() {
    this.movies.swipeRefreshLayout.setRefreshing(this.refreshing);
  }
}
