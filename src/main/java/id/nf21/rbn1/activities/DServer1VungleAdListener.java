/*
 * Receives Vungle ad lifecycle events for a DServer1 screen and turns them into UI work. A
 * finished ad is routed by its successful-view flag to either a reward-success or a reward-failed
 * runnable, posted on the activity's UI thread. A playback failure is logged and shown as an
 * alert. Start and availability events are ignored.
 */
package id.nf21.rbn1.activities;

import com.vungle.publisher.VungleAdEventListener;

class DServer1VungleAdListener implements VungleAdEventListener
{
    final DServer1 server;

    DServer1VungleAdListener(final DServer1 server)
    {
        this.server = server;
    }

    @Override
    public void onAdEnd(final String placementReferenceId, final boolean wasSuccessfulView, final boolean wasCallToActionClicked)
    {
        if (wasSuccessfulView)
        {
            MyApplication.logMessage("VungleAds Rewarded");
            // The runnable is given this listener, and through it the server field, to reach the
            // activity.
            server.runOnUiThread(new DServer1RewardSuccessRunnable(this));
        }
        else
            server.runOnUiThread(new DServer1RewardFailedRunnable(this));
    }

    @Override
    public void onAdAvailabilityUpdate(final String placementReferenceId, final boolean isAdAvailable)
    {
    }

    @Override
    public void onAdStart(final String placementReferenceId)
    {
    }

    @Override
    public void onUnableToPlayAd(final String placementReferenceId, final String reason)
    {
        MyApplication.logMessage("VungleAds Error : " + reason);
        MyApplication.showAlert("iklan gagal di muat", server.context);
    }

}
