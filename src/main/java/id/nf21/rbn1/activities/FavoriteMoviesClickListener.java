package id.nf21.rbn1.activities;

import android.view.View;

class FavoriteMoviesClickListener implements View.OnClickListener {
final FavoriteMovies favoriteMovies;

FavoriteMoviesClickListener(FavoriteMovies favoriteMovies) {
        this.favoriteMovies = favoriteMovies;
        }

@Override // android.view.View.OnClickListener
        public void onClick(View v) {
        this.favoriteMovies.reloadPage(favoriteMovies.currentPage);
        }
        }
