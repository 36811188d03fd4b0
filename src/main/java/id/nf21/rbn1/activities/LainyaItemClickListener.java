/*
 * Movie item listener that opens the tapped movie's detail screen through AppUtils.openMovieDetail
 * with the main activity's context. The view and position arguments are not used.
 */
package id.nf21.rbn1.activities;

import android.view.View;

import app.adapter.MovieAdapter;
import id.nf21.rbn1.models.Movies;
import id.nf21.rbn1.utils.AppUtils;

class LainyaItemClickListener implements MovieAdapter.MovieItemClickListener {

    final MainActivity activity;

    LainyaItemClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, Movies obj, int pos) {
        AppUtils.openMovieDetail(activity.context, obj);
    }
}
