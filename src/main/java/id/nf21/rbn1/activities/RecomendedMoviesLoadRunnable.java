/*
 * Deferred task that calls RecomendedMovies.loadPage with a page number fixed at construction.
 */
package id.nf21.rbn1.activities;

class RecomendedMoviesLoadRunnable implements Runnable {
    final RecomendedMovies movies;
    final int page;

    RecomendedMoviesLoadRunnable(RecomendedMovies movies, int page) {
        this.movies = movies;
        this.page = page;
    }

    @Override
    public void run() {
        this.movies.loadPage(this.page);
    }
}
