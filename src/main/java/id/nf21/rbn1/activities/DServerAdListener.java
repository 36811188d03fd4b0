package id.nf21.rbn1.activities;

import com.google.android.gms.ads.AdListener;

class DServerAdListener extends AdListener {
	private final DServer2 server;

	DServerAdListener(DServer2 server) {
		this.server = server;
	}

	@Override
	public void onAdClicked() {
		// Code to be executed when the user clicks on an ad.
		server.onRewardSuccess();
		server.rewardGranted = true;
		MyApplication.logMessage("ADMOB INTREWARD CLICK");
		MyApplication.logFacebookEventWithBundle("ADMOB INTREWARD CLICK", server.userBundle,server.context);
		server.dismissProgress();
	}

	@Override
	public void onAdClosed() {

		// Code to be executed when when the interstitial ad is closed.
		if (!server.rewardGranted) {
			server.onRewardFailed();
			server.rewardGranted = false;
			MyApplication.logMessage("ADMOB INTREWARD CLOSE");
		}
		MyApplication.logFacebookEventWithBundle("ADMOB INTREWARD CLOSE", server.userBundle,server.context);
		server.dismissProgress();
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
		MyApplication.showMessage( "Iklan tidak dapat di muat, pastikan koneksi kamu stabil, silahkan di coba lagi, jika tidak bisa juga silahkan kontak kami di whatsapp ataupun live chat :) , #code611", server.context);
		MyApplication.logFacebookEventWithBundle("ADMOB INTREWARD ERROR", server.userBundle,server.context);
		server.dismissProgress();
	}

	@Override
	public void onAdLeftApplication() {
		server.dismissProgress();
		MyApplication.logFacebookEventWithBundle("ADMOB INTREWARD APPCLOSE", server.userBundle, server.context);
		if (!server.rewardGranted) {
			server.onRewardSuccess();
		}
		server.rewardGranted = true;
		MyApplication.logMessage("ADMOB INTREWARD CLICK BUT CLOSE");
		MyApplication.logFacebookEventWithBundle("ADMOB INTREWARD CLICK",server.userBundle,server.context);
		server.dismissProgress();
	}

	@Override
	public void onAdLoaded() {
		server.dismissProgress();
		MyApplication.logFacebookEventWithBundle("ADMOB INTREWARD DISPLAY",server.userBundle,server.context);
		server.admobInterstitialAd.show();
	}

	@Override
	public void onAdOpened() {
		server.dismissProgress();
	}
}
