/*
 * Calls MovieDetail.initRelatedMovies on click whenever seall_film_lainya's text is anything other
 * than "MORE".
 */
package id.nf21.rbn1.activities;

import android.view.View;

class MovieDetailMoreClickListener implements View.OnClickListener {
  final MovieDetail detail;

  MovieDetailMoreClickListener(MovieDetail detail) {
    this.detail = detail;
  }

  public void onClick(View view) {
    if (!this.detail.seall_film_lainya.getText().equals("MORE")) {
      this.detail.initRelatedMovies();
    }

  }
}
