/*
 * Opens the detail screen of a movie tapped in the detail screen's movie list, using that screen's
 * context; view and position are ignored.
 */
package id.nf21.rbn1.activities;

import android.view.View;

import app.adapter.MovieAdapter;
import id.nf21.rbn1.models.Movies;
import id.nf21.rbn1.utils.AppUtils;

class MovieDetailItemClickListener implements MovieAdapter.MovieItemClickListener {
  final MovieDetail detail;

  MovieDetailItemClickListener(MovieDetail detail) {
    this.detail = detail;
  }

  @Override
  public void onItemClick(View view, Movies movie, int position) {
    AppUtils.openMovieDetail(this.detail.context, movie);
  }
}
