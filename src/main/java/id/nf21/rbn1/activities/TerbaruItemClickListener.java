/*
 * Movie item listener for MainActivity. A tap opens the tapped movie's detail screen through
 * AppUtils.openMovieDetail, ignoring the view and the position.
 */
package id.nf21.rbn1.activities;

import android.view.View;

import id.nf21.rbn1.models.Movies;
import id.nf21.rbn1.utils.AppUtils;

class TerbaruItemClickListener implements app.adapter.MovieAdapter.MovieItemClickListener
{

	final MainActivity mainActivity;

	TerbaruItemClickListener(MainActivity mainActivity)
	{
		this.mainActivity = mainActivity;
	}

	@Override
	public void onItemClick(View view, Movies movie, int position)
	{

		AppUtils.openMovieDetail(mainActivity.context, movie);

	}


}
