/*
 * Passes a tap on a movie poster or card to the adapter's item listener, with the movie and the
 * position captured at bind time, and does nothing while no listener is set.
 */
package app.adapter;

import android.view.View;

import id.nf21.rbn1.models.Movies;

class MovieClickListener implements View.OnClickListener {
    final MovieAdapter adapter;
    final Movies movie;
    final int position;

    MovieClickListener(MovieAdapter adapter, Movies movie, int position) {

        this.adapter = adapter;
        this.movie = movie;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.onItemClick(v, movie, position);
        }

    }
}
