/*
 * Loads the given new-movies page when run, letting the load be posted for later.
 */
package id.nf21.rbn1.activities;

class NewMoviesLoadRunnable implements Runnable {
  final NewMovies movies;

  final int page;

  NewMoviesLoadRunnable(NewMovies movies, int page) {
    this.movies = movies;
    this.page = page;
  }

  public void run() {
    this.movies.loadMovies(this.page);
  }
}
