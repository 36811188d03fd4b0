/*
 * Retry button listener that reloads the new-movies screen's current page after a delay.
 */
package id.nf21.rbn1.activities;

import android.view.View;

class NewMoviesRetryClickListener implements View.OnClickListener {
  final NewMovies movies;

  NewMoviesRetryClickListener(NewMovies movies) {
    this.movies = movies;
  }

  @Override
  public void onClick(View view) {
    this.movies.reloadAfterDelay(this.movies.page);
  }
}
