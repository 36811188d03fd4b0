/*
 * Runnable that sets the RecomendedMovies refresh layout's spinner to an on/off value captured
 * when it was created.
 */
package id.nf21.rbn1.activities;

class RecomendedMoviesRefreshRunnable implements Runnable {
    final RecomendedMovies movies;
    final boolean refreshing;

    RecomendedMoviesRefreshRunnable(RecomendedMovies movies, boolean refreshing) {
        this.movies = movies;
        this.refreshing = refreshing;
    }

    @Override
    public void run() {
        this.movies.refreshLayout.setRefreshing(this.refreshing);
    }
}
