/*
 * Vungle event listener for MovieDetail. When an ad ends, it posts a runnable to the UI thread:
 * the reward unlock when b is true, the after-ad runnable otherwise. A playback failure is logged
 * and shown as an alert. Start and availability updates are ignored.
 */
package id.nf21.rbn1.activities;

import com.vungle.publisher.VungleAdEventListener;

class MovieDetailVungleAdListener implements VungleAdEventListener {

    final MovieDetail movieDetail;

    MovieDetailVungleAdListener(MovieDetail movieDetail) {
        this.movieDetail = movieDetail;
    }

    @Override
    public void onAdEnd(String s, boolean b, boolean b1) {
        if (b) {
            MyApplication.logMessage("VungleAds Rewarded");
            movieDetail.runOnUiThread(new MovieDetailRewardUnlockRunnable(this));
        } else {
            movieDetail.runOnUiThread(new MovieDetailAfterAdRunnable(this));
        }
    }

    @Override
    public void onAdStart(String placementReferenceId) {

    }

    @Override
    public void onUnableToPlayAd(String placementReferenceId, String reason) {
        MyApplication.logMessage("VungleAds Error : " + reason);
        MyApplication.showAlert("iklan gagal di muat", movieDetail.context);
    }

    @Override
    public void onAdAvailabilityUpdate(String placementReferenceId, boolean isAdAvailable) {

    }
}
