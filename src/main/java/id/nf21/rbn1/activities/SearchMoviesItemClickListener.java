/*
 * Opens the detail screen for a tapped search result through AppUtils.openMovieDetail with
 * SearchMovies' context; the view and position arguments are not used.
 */
package id.nf21.rbn1.activities;

import android.view.View;

import app.adapter.MovieAdapter;
import id.nf21.rbn1.models.Movies;
import id.nf21.rbn1.utils.AppUtils;

class SearchMoviesItemClickListener implements MovieAdapter.MovieItemClickListener {
    final SearchMovies searchMovies;

    SearchMoviesItemClickListener(SearchMovies searchMovies) {
        this.searchMovies = searchMovies;
    }

    @Override
    public void onItemClick(View v, Movies obj, int pos) {
        AppUtils.openMovieDetail(searchMovies.context, obj);
    }
}
