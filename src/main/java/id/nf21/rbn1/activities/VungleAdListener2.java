package id.nf21.rbn1.activities;

import com.vungle.publisher.VungleAdEventListener;

class VungleAdListener2 implements VungleAdEventListener
{
    final DServer1 server;

    VungleAdListener2(final DServer1 server)
    {
        this.server = server;
    }

    @Override
    public void onAdEnd(final String placementReferenceId, final boolean wasSuccessfulView, final boolean wasCallToActionClicked)
    {
        if (wasSuccessfulView)
        {
            MyApplication.logMessage("VungleAds Rewarded");
            server.runOnUiThread(new ServerStartRunnable(this));
        }
        else
            server.runOnUiThread(new SkipAdRunnable(this));
    }

    @Override
    public void onAdAvailabilityUpdate(final String placementReferenceId, final boolean isAdAvailable)
    {
    }

    @Override
    public void onAdStart(final String s)
    {
    }

    @Override
    public void onUnableToPlayAd(final String placementReferenceId, final String reason)
    {
        MyApplication.logMessage("VungleAds Error : " + reason);
        MyApplication.showAlert("iklan gagal di muat", server.context);
    }

}
