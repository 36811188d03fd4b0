/*
 * Retry button handler that asks PopulerMovies to reload a page after a delay. It reads the
 * current page at click time, not at construction.
 */
package id.nf21.rbn1.activities;

import android.view.View;

class PopulerMoviesRetryClickListener implements View.OnClickListener {
    final PopulerMovies movies;

    PopulerMoviesRetryClickListener(PopulerMovies populerMovies) {
        this.movies = populerMovies;
    }

    @Override
    public void onClick(View view) {
        this.movies.reloadAfterDelay(this.movies.page);
    }
}
