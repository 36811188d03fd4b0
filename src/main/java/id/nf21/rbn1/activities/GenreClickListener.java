/*
 * Click handler that asks the genre screen to run scheduleLoad again for its currentPage.
 */
package id.nf21.rbn1.activities;

import android.view.View;

class GenreClickListener implements View.OnClickListener {
  final ListGenre genre;

  GenreClickListener(ListGenre genre) {
    this.genre = genre;
  }

  @Override
  public void onClick(View view) {
    genre.scheduleLoad(genre.currentPage);
  }
}
