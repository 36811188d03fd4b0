/*
 * Opens the movie detail screen for whichever item is tapped in RecomendedMovies' list, using that
 * screen's context. The view and position arguments are not used.
 */
package id.nf21.rbn1.activities;

import android.view.View;

import app.adapter.MovieAdapter;
import id.nf21.rbn1.models.Movies;
import id.nf21.rbn1.utils.AppUtils;

class RecomendedMovieClickListener implements MovieAdapter.MovieItemClickListener {

    final RecomendedMovies recomendedMovies;

    RecomendedMovieClickListener(RecomendedMovies recomendedMovies) {
        this.recomendedMovies = recomendedMovies;
    }

    @Override
    public void onItemClick(View view, Movies obj, int pos) {
        AppUtils.openMovieDetail(recomendedMovies.context, obj);
    }
}
