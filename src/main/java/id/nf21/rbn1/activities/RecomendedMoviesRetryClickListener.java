/*
 * Retry button handler for RecomendedMovies. It reloads currentPage, the page that showError
 * recorded when its load failed.
 */
package id.nf21.rbn1.activities;

import android.view.View;

class RecomendedMoviesRetryClickListener implements View.OnClickListener
{
    final RecomendedMovies movies;

    RecomendedMoviesRetryClickListener(final RecomendedMovies movies)
    {
        this.movies = movies;
    }

    @Override
    public void onClick(final View v)
    {
        movies.reloadMovies(movies.currentPage);
    }

}
