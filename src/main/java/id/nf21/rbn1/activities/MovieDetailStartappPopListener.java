/*
 * StartApp listener for MovieDetail's popup ad. On receipt it dismisses progress, shows the ad and
 * logs the event; on failure it logs and dismisses progress. Both paths end by opening the
 * streaming picker.
 */
package id.nf21.rbn1.activities;

import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

class MovieDetailStartappPopListener implements AdEventListener {

    final MovieDetail movieDetail;

    MovieDetailStartappPopListener(MovieDetail movieDetail) {
        this.movieDetail = movieDetail;
    }

    @Override
    public void onReceiveAd(Ad ad) {
        movieDetail.dismissProgress();
        // Shows the ad held in startAppVideo, not the Ad passed in.
        movieDetail.startAppVideo.showAd();
        MyApplication.logFacebookEvent("Startapp pop show", movieDetail.context);
        movieDetail.showStreamingPicker();
    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {
        MyApplication.logFacebookEventWithBundle("Startapp Pop Error", movieDetail.analyticsBundle, movieDetail.context);
        movieDetail.dismissProgress();
        movieDetail.showStreamingPicker();
    }
}
