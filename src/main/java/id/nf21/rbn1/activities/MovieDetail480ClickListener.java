/*
 * Plays a movie's 480p link from MovieDetail and picks the way to play it from the server name the
 * listener was built with. The link is first copied into MovieDetail.streamUrl, which the
 * external-player branches pass on. The play dialog is hidden after whichever branch runs.
 */
package id.nf21.rbn1.activities;

import android.view.View;

import id.nf21.rbn1.utils.AppUtils;

class MovieDetail480ClickListener implements View.OnClickListener {
    final MovieDetail detail;
    final String serverName;

    MovieDetail480ClickListener(MovieDetail movieDetail, String serverName) {
        this.detail = movieDetail;
        this.serverName = serverName;
    }

    @Override
    public void onClick(View view) {
        // History is saved before any branch. It is written even when a limit or premium dialog
        // appears in place of playback.
        this.detail.saveDownloadHistory();
        this.detail.streamUrl = this.detail.link480;
        // Names are matched with contains, in this order. A name holding both "Server 2" and
        // "Premium" takes the "Server 2" branch.
        if (this.serverName.contains("Server 1")) {
            if (this.detail.canPlay) {
                // A video ad is requested only when the app-wide flags allow it and none has
                // loaded yet. openPlayer is called right after without waiting for the ad.
                if (MyApplication.useVideoAds && MyApplication.showAds && !this.detail.adLoaded) {
                    this.detail.playVideoAd();
                }
                this.detail.showInAppNext = true;
                this.detail.openPlayer();
            } else {
                this.detail.showLimitDialog("Terkena Limit");
            }
        } else if (this.serverName.contains("Server 2")) {
            if (this.detail.canPlay) {
                this.detail.showInAppNext = false;
                AppUtils.openVideoPlayer(this.detail.context, this.detail.streamUrl, this.detail.fileName, this.detail.cookies, false);
            } else {
                this.detail.showLimitDialog("Terkena Limit");
            }
        } else if (this.serverName.contains("Premium")) {
            this.detail.showInAppNext = false;
            MovieDetail movieDetail = this.detail;
            movieDetail.serverPrefix = "fast_plus";
            // Premium access is read from a preference keyed by serverPrefix plus todayLabel. A
            // missing entry defaults to "0", which with ads on shows the premium dialog. Any other
            // stored value opens the player.
            if (movieDetail.prefs.getString(this.detail.serverPrefix + this.detail.todayLabel, "0").equals("0") && MyApplication.showAds) {
                this.detail.showPremiumRequiredDialog("Premium");
            } else {
                this.detail.openPlayer();
            }
        } else {
            // Any other server name skips the canPlay check and goes straight to the external
            // player with showInAppNext false.
            this.detail.showInAppNext = false;
            AppUtils.openVideoPlayer(this.detail.context, this.detail.streamUrl, this.detail.fileName, this.detail.cookies, false);
        }
        this.detail.playDialog.hide();
    }
}
