/*
 * Movie item listener for the NewMovies screen. A tap opens the tapped movie's details with that
 * screen's context, and the view and position are unused.
 */
package id.nf21.rbn1.activities;

import android.view.View;

import app.adapter.MovieAdapter;
import id.nf21.rbn1.models.Movies;
import id.nf21.rbn1.utils.AppUtils;

class NewMoviesClickListener implements MovieAdapter.MovieItemClickListener {
  final NewMovies movies;

  NewMoviesClickListener(NewMovies movies) {
    this.movies = movies;
  }

  @Override
  public void onItemClick(View view, Movies movie, int position) {
    AppUtils.openMovieDetail(this.movies.context, movie);
  }
}
