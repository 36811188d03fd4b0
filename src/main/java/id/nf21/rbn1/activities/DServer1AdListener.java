/*
 * Handles StartApp ad load results for DServer1, using its trackingParams, context and startAppAd.
 * On success it hides the loading view, logs "Startapp Show" and shows the ad. On failure it hides
 * the loading view, logs "Startapp Error" and shows an alert asking the user to try again.
 */
package id.nf21.rbn1.activities;

import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

class DServer1AdListener implements AdEventListener {
  final DServer1 server;

  DServer1AdListener(DServer1 server) {
    this.server = server;
  }

  public void onFailedToReceiveAd(Ad ad) {
    MyApplication.logFacebookEventWithBundle("Startapp Error", this.server.trackingParams, this.server.context);
    this.server.dismissLoading();
    MyApplication.showAlert("Iklan tidak dapat di muat, pastikan koneksi kamu stabil, silahkan di coba lagi, jika tidak bisa juga silahkan coba restart hp kamu :) , kode iklan #startapp", this.server.context);
  }

  public void onReceiveAd(Ad ad) {
    this.server.dismissLoading();
    MyApplication.logFacebookEventWithBundle("Startapp Show", this.server.trackingParams, this.server.context);
    // The ad is shown only once loading has succeeded.
    this.server.startAppAd.showAd();
  }
}
