// Stand-in for Google Mobile Ads' MobileAds (not served here): SDK start-up and the rewarded video ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public class MobileAds {
    public static void initialize(Context context, String applicationCode) {
    }

    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        return new RewardedVideoAd() {
            private RewardedVideoAdListener listener;

            @Override
            public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
                this.listener = listener;
            }

            @Override
            public void loadAd(String adUnitId, AdRequest request) {
                // Every load here reports no fill (code 3) on the main thread, unlike Google's
                // SDK, which requests an ad.
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (listener != null) listener.onRewardedVideoAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
                });
            }

            @Override
            public void show() {
            }

            @Override
            public void destroy(Context context) {
                listener = null;
            }
        };
    }
}
