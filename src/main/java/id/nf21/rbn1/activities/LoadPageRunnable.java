/*
 * Defers SearchMovies.loadMovies for a fixed page, captured at construction, until the Runnable is
 * run.
 */
package id.nf21.rbn1.activities;

class LoadPageRunnable implements Runnable {
    final SearchMovies searchMovies;
    final int page;

    LoadPageRunnable(SearchMovies searchMovies, int page) {
        this.searchMovies = searchMovies;
        this.page = page;
    }

    @Override
    public void run() {
        searchMovies.loadMovies(page);
    }
}
