package id.nf21.rbn1.activities;

import com.vungle.publisher.VungleAdEventListener;

class VungleAdListener3 implements VungleAdEventListener {

    final MovieDetail movieDetail;

    VungleAdListener3(MovieDetail movieDetail) {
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
    public void onAdStart(String s) {

    }

    @Override
    public void onUnableToPlayAd(String s, String s1) {
        MyApplication.logMessage("VungleAds Error : " + s1);
        MyApplication.showAlert("iklan gagal di muat", movieDetail.context);
    }

    @Override
    public void onAdAvailabilityUpdate(String s, boolean b) {

    }
}
