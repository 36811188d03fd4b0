package app.adapter;

import android.view.View;

import id.nf21.rbn1.models.Movies;

class MovieCardClickListener implements View.OnClickListener {
    final MovieAdapter adapter;
    final Movies movie;
    final int position;

    MovieCardClickListener(MovieAdapter adapter, Movies movies, int position) {

        this.adapter = adapter;
        this.movie = movies;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.onItemClick(v, movie, position);
        }

    }
}
