/*
 * Turns the new-movies swipe-refresh indicator on or off when run, so the change can be posted.
 */
package id.nf21.rbn1.activities;

class NewMoviesRefreshRunnable implements Runnable {
  final NewMovies movies;

  final boolean refreshing;

  NewMoviesRefreshRunnable(NewMovies movies, boolean refreshing) {
    this.movies = movies;
    this.refreshing = refreshing;
  }

  public void run() {
    this.movies.swipeRefresh.setRefreshing(this.refreshing);
  }
}
