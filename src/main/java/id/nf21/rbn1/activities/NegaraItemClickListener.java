/*
 * Movie item listener for MainActivity. A tap opens the detail screen for the tapped Movies object
 * through AppUtils.openMovieDetail, and the view and position are ignored.
 */
package id.nf21.rbn1.activities;

import android.view.View;

import app.adapter.MovieAdapter;
import id.nf21.rbn1.models.Movies;
import id.nf21.rbn1.utils.AppUtils;

class NegaraItemClickListener implements MovieAdapter.MovieItemClickListener
{
    final MainActivity activity;

    NegaraItemClickListener(final MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onItemClick(final View view, final Movies movies, final int pos)
    {
        AppUtils.openMovieDetail(activity.context, movies);
    }

}
