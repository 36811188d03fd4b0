package id.nf21.rbn1.activities;

import android.view.View;

class PopulerMoviesClickListener implements View.OnClickListener {
    final PopulerMovies movies;

    PopulerMoviesClickListener(PopulerMovies populerMovies) {
        this.movies = populerMovies;
    }

    @Override
    public void onClick(View view) {
        this.movies.reloadAfterDelay(this.movies.page);
    }
}
