/*
 * AdMob interstitial listener for MovieDetail that logs each ad lifecycle event to Facebook
 * analytics with the screen's bundle. Both load and failure dismiss the progress indicator. A
 * loaded ad is shown together with the streaming picker, while a failed one falls back to the
 * popup ad.
 */
package id.nf21.rbn1.activities;

import com.google.android.gms.ads.AdListener;

class MovieDetailAdListener extends AdListener {

    final MovieDetail movieDetail;

    MovieDetailAdListener(MovieDetail movieDetail) {
        this.movieDetail = movieDetail;
    }

    @Override
    public void onAdClicked() {
        MyApplication.logFacebookEventWithBundle("ADMOB INT1 CLICKED", movieDetail.analyticsBundle, movieDetail.context);
    }

    @Override
    public void onAdClosed() {
        MyApplication.logFacebookEventWithBundle("ADMOB INT1 CLOSEAPP", movieDetail.analyticsBundle, movieDetail.context);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        movieDetail.dismissProgress();
        movieDetail.showPopupAd();
        MyApplication.logFacebookEventWithBundle("ADMOB INT1 FAILED", movieDetail.analyticsBundle, movieDetail.context);
        // The error code goes only to the log message, not to the analytics event.
        MyApplication.logMessage("ADMOB INT1 FAILED : " + errorCode);
    }

    @Override
    public void onAdLeftApplication() {
        MyApplication.logFacebookEventWithBundle("ADMOB INT1 LEFT APP", movieDetail.analyticsBundle, movieDetail.context);
    }

    @Override
    public void onAdLoaded() {
        movieDetail.dismissProgress();
        movieDetail.interstitialAd.show();
        // The picker is opened right after show() is called, not in onAdClosed.
        movieDetail.showStreamingPicker();
        MyApplication.logFacebookEventWithBundle("ADMOB INT1 LOAD", movieDetail.analyticsBundle, movieDetail.context);
    }

    @Override
    public void onAdOpened() {
        MyApplication.logFacebookEventWithBundle("ADMOB INT1 OPENED", movieDetail.analyticsBundle, movieDetail.context);
    }
}
