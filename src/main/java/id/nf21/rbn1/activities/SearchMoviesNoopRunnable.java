/*
 * Runnable whose run() does nothing; it only holds a reference to SearchMovies.
 */
package id.nf21.rbn1.activities;

class SearchMoviesNoopRunnable implements Runnable {

    final SearchMovies searchMovies;

    SearchMoviesNoopRunnable(SearchMovies searchMovies) {
        this.searchMovies = searchMovies;
    }

    @Override
    public void run() {
    }
}
