package id.nf21.rbn1.activities;

import android.view.View;

import app.adapter.MovieAdapter;
import id.nf21.rbn1.models.Movies;
import id.nf21.rbn1.utils.AppUtils;

/**
 * Opens the detail screen for the tapped movie. The view and the position are ignored.
 */
class FavoriteMovieItemClickListener implements MovieAdapter.MovieItemClickListener {
	private final FavoriteMovies movies;

	FavoriteMovieItemClickListener(FavoriteMovies movies) {
		this.movies = movies;
	}


	@Override
	public void onItemClick(View view, Movies obj, int position) {
		AppUtils.openMovieDetail(movies.context, obj);
	}
}
