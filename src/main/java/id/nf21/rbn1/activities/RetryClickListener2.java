package id.nf21.rbn1.activities;

import android.view.View;

class RetryClickListener2 implements android.view.View.OnClickListener
{
    final RecomendedMovies movies;

    RetryClickListener2(final RecomendedMovies movies)
    {
        this.movies = movies;
    }

    @Override
    public void onClick(final View v)
    {
        movies.reloadMovies(movies.currentPage);
    }

}
