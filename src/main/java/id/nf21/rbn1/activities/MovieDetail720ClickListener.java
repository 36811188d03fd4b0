/*
 * Handles a click on the 720 option in MovieDetail's play dialog. It records download history and
 * sets the stream URL to the 720 link, then picks how to play from the server label. Server 1 and
 * Server 2 need canPlay, or a limit dialog is shown instead. Premium depends on a stored
 * preference or on ads being off, and any other label goes straight to the external player. The
 * dialog is hidden afterwards on every path.
 */
package id.nf21.rbn1.activities;

import android.view.View;

import id.nf21.rbn1.utils.AppUtils;

class MovieDetail720ClickListener implements View.OnClickListener {

    final MovieDetail detail;

    final String server;

    MovieDetail720ClickListener(MovieDetail detail, String server) {
        this.detail = detail;
        this.server = server;
    }

    @Override
    public void onClick(View v) {
        detail.saveDownloadHistory();
        detail.streamUrl = detail.link720;
        // The label is matched with contains rather than equals, so extra text around a label
        // still matches. The branches are tried in order, so a label holding both server names
        // takes the first one.
        if (server.contains("Server 1")) {
            if (detail.canPlay) {
                // A video ad is requested only when enabled and not yet loaded. openPlayer still
                // runs straight after, whether or not an ad was requested.
                if (MyApplication.useVideoAds && MyApplication.showAds && !detail.adLoaded) {
                    detail.playVideoAd();
                }
                detail.showInAppNext = true;
                detail.openPlayer();
            } else {
                detail.showLimitDialog("Terkena Limit");
            }
        } else if (server.contains("Server 2")) {
            if (detail.canPlay) {
                detail.showInAppNext = false;
                AppUtils.openVideoPlayer(detail.context, detail.streamUrl, detail.fileName, detail.cookies, false);
            } else {
                detail.showLimitDialog("Terkena Limit");
            }
        } else if (server.contains("Premium")) {
            detail.showInAppNext = false;
            detail.serverPrefix = "fast_plus";
            // plays when the stored value for this key is set or ads are off, otherwise asks for premium
            if (!detail.prefs.getString(detail.serverPrefix + detail.todayLabel, "0").equals("0") || !MyApplication.showAds) {
                detail.openPlayer();
            } else {
                detail.showPremiumRequiredDialog("Premium");
            }
        } else {
            detail.showInAppNext = false;
            AppUtils.openVideoPlayer(detail.context, detail.streamUrl, detail.fileName, detail.cookies, false);
        }
        detail.playDialog.hide();
    }
}
