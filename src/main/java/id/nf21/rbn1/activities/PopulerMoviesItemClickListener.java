/*
 * Handles a tap on a grid item by passing PopulerMovies and the tapped Movies object to
 * AppUtils.openMovieDetail. The view and position are ignored.
 */
package id.nf21.rbn1.activities;

import android.view.View;

import app.adapter.MovieAdapter;
import id.nf21.rbn1.models.Movies;
import id.nf21.rbn1.utils.AppUtils;

class PopulerMoviesItemClickListener implements MovieAdapter.MovieItemClickListener {
  final PopulerMovies activity;

  PopulerMoviesItemClickListener(PopulerMovies activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(View view, Movies obj, int position) {
    AppUtils.openMovieDetail(activity, obj);
  }
}
