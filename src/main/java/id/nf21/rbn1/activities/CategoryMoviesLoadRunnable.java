/*
 * Loads the given page of category movies when run, so the load can be posted or delayed.
 */
package id.nf21.rbn1.activities;

class CategoryMoviesLoadRunnable implements Runnable {
  final CategoryMovies movies;

  final int page;

  CategoryMoviesLoadRunnable(CategoryMovies movies, int page) {
    this.movies = movies;
    this.page = page;
  }

  public void run() {
    this.movies.loadMovies(this.page);
  }
}
