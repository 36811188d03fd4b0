/*
 * Movie item listener for MainActivity. A tap opens the tapped movie's detail screen through
 * AppUtils.openMovieDetail, and the view and position are not used.
 */
package id.nf21.rbn1.activities;

import android.view.View;

import app.adapter.MovieAdapter;

import id.nf21.rbn1.models.Movies;
import id.nf21.rbn1.utils.AppUtils;

class RekomendasiItemClickListener implements MovieAdapter.MovieItemClickListener {
    final MainActivity activity;

    RekomendasiItemClickListener(MainActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onItemClick(View v, Movies obj, int pos) {
        AppUtils.openMovieDetail(this.activity.context, obj);
    }
}
