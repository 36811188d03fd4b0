/*
 * StartApp listener for MovieDetail's video ad. On receipt it dismisses progress, shows the ad,
 * displays MyApplication.msgWhyAdsShow as a toast and logs to analytics. On failure it logs and
 * dismisses progress. Unlike the popup listener, neither path opens the streaming picker.
 */
package id.nf21.rbn1.activities;

import android.widget.Toast;

import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

class MovieDetailStartappVideoListener implements AdEventListener {

    final MovieDetail movieDetail;

    MovieDetailStartappVideoListener(MovieDetail movieDetail) {
        this.movieDetail = movieDetail;
    }

    @Override
    public void onReceiveAd(Ad ad) {
        movieDetail.dismissProgress();
        movieDetail.startAppVideo.showAd();

        Toast.makeText(movieDetail.context, MyApplication.msgWhyAdsShow, Toast.LENGTH_LONG).show();
        MyApplication.logFacebookEventWithBundle("Startapp Video Show", movieDetail.analyticsBundle, movieDetail.context);
    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {
        MyApplication.logFacebookEventWithBundle("Startapp Video Error", movieDetail.analyticsBundle, movieDetail.context);
        movieDetail.dismissProgress();
    }
}
