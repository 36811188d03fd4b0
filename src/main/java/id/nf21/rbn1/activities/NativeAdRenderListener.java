/*
 * Shows MovieDetail's Facebook native ad once it loads. The ad is rendered into a HEIGHT_300
 * template view, which is appended to the native_ad_container layout, and that layout is made
 * visible. The error, click, impression and media callbacks do nothing, so a failed load leaves
 * the container as it was.
 */
package id.nf21.rbn1.activities;

import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;

import id.nf21.rbn1.R;

class NativeAdRenderListener implements NativeAdListener {
    final MovieDetail detail;

    NativeAdRenderListener(MovieDetail movieDetail) {
        this.detail = movieDetail;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        View view = NativeAdView.render(this.detail.context, this.detail.nativeAd, NativeAdView.Type.HEIGHT_300);
        LinearLayout linearLayout = (LinearLayout) this.detail.findViewById(R.id.native_ad_container);
        linearLayout.setVisibility(View.VISIBLE);
        // addView appends each time, so the container gains one more view for every load callback.
        linearLayout.addView(view);
    }
}
