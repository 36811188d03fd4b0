/*
 * Wraps a call to PopulerMovies.loadMovies for the page fixed at construction, so the load can be
 * handed off and run later.
 */
package id.nf21.rbn1.activities;

class PopulerMoviesLoadRunnable implements Runnable {
    final PopulerMovies movies;
    final int page;

    PopulerMoviesLoadRunnable(PopulerMovies populerMovies, int page) {
        this.movies = populerMovies;
        this.page = page;
    }

    @Override
    public void run() {
        this.movies.loadMovies(this.page);
    }
}
