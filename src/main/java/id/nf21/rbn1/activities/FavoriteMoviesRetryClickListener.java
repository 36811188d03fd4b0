package id.nf21.rbn1.activities;

import android.view.View;

/**
 * Retry button that reloads the page that was current, not the first page.
 */
class FavoriteMoviesRetryClickListener implements View.OnClickListener {
final FavoriteMovies favoriteMovies;

FavoriteMoviesRetryClickListener(FavoriteMovies favoriteMovies) {
        this.favoriteMovies = favoriteMovies;
        }

@Override
        public void onClick(View v) {
        this.favoriteMovies.reloadPage(favoriteMovies.currentPage);
        }
        }
