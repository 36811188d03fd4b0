/*
 * Launch screen that fetches remote configuration in two Volley POST steps, then publishes it and
 * routes the user onward. onCreate posts to the URL from the config_url resource.
 * saveConfigAndNavigate behaves in two ways: on its first call it posts to that base plus
 * config.php and returns; on any later call it copies the activity's fields into MyApplication's
 * static settings and leaves the screen. The fields are shared state between the response and
 * error objects, which are built with this activity, and that copying step. Whatever they hold at
 * the second call is what the rest of the app sees.
 */
package id.nf21.rbn1.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.firebase.iid.FirebaseInstanceId;

import app.core.base.api.ApiClient;
import id.nf21.rbn1.R;
import id.nf21.rbn1.utils.AppUtils;
import id.nf21.rbn1.utils.VolleySingleton;

public class Splash extends Activity {
    Context context;
    /**
     * apiUrl starts as the config_url string and is the base that config.php is appended to. Every
     * other string defaults to empty and is published unchanged if nothing replaces it.
     */
    String apiUrl, apiKey = "", appVersion = "3.3", versionFeatures = "", youtubeApi = "", admobBanner = "", admobBanner2 = "",
            msgThisPremium = "", premiumPrice = "", msgWhyAds = "", msgSaranUpgrade = "", admobInt = "", admobNativeSmall = "",
            admobNativeMedium = "", admobNativeLarge = "", admobReward = "", admobId = "", fbInt1 = "", fbInt2 = "", fbNative1 = "",
            fbNative2 = "", fbBanner1 = "", fbBanner2 = "", vungleOrAdmob = "";
    /**
     * All of these are false unless something sets them before publishing.
     */
    boolean dontUseAdmob, vungleEnable, useGooglePayment, useVideoAds, dontUseFb, isReview, premiumNative, ironsourceMain,
            ironsourceEnable, rewardPopDownload, rewardPopStream;
    /**
     * Defaults that are published when nothing replaces them. For example, loadMoreLimit 10
     * becomes MyApplication.loadMore, the page size the bill list requests.
     */
    int popAdInterval = 3, downLimitBasic = 3, downLimitPremium = 20, popIntervalKlikPlay = 3, intervalShowRating = 5,
            intervalShowSaranUpgrade = 5, adsType = 2, loadMoreLimit = 10;
    /**
     * Switches saveConfigAndNavigate between its two phases. It lives only as long as this
     * activity instance.
     */
    private boolean configAsked;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        context = this;
        apiUrl = getString(R.string.config_url);
        // The tag string goes to the queue wrapper along with the request. Both the response
        // object and the error object receive this activity.
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(new StringRequest(Request.Method.POST, apiUrl,
                new SplashUrlConfigResponse(this), new SplashUrlConfigErrorListener(this)), "config_url");
    }

    void saveConfigAndNavigate() {
        // First call: mark the flag and queue the config.php request, then stop. Nothing is
        // published and no screen opens until a later call.
        if (!configAsked) {
            configAsked = true;
            VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(new StringRequest(Request.Method.POST, apiUrl + "config.php",
                    new SplashConfigResponse(this), new SplashConfigErrorListener(this)), "config");
            return;
        }
        // apiUrl and apiKey are stored encrypted and encoded through AppUtils.getConfigText. A
        // cipher failure therefore publishes an empty string rather than throwing.
        MyApplication.apiUrlE = AppUtils.getConfigText(apiUrl);
        MyApplication.apiKeyE = AppUtils.getConfigText(apiKey);
        MyApplication.versionNow = appVersion;
        MyApplication.versionFeatures = versionFeatures;
        MyApplication.msgWhyAdsShow = msgWhyAds;
        MyApplication.loadMore = loadMoreLimit;
        MyApplication.youtubeApi = youtubeApi;
        MyApplication.admobId = admobId;
        MyApplication.admobBanner = admobBanner;
        MyApplication.admobBanner2 = admobBanner2;
        MyApplication.admobInt = admobInt;
        MyApplication.admobNativeSmall = admobNativeSmall;
        MyApplication.admobNativeMedium = admobNativeMedium;
        MyApplication.admobNativeLarge = admobNativeLarge;
        MyApplication.admobReward = admobReward;
        MyApplication.fbInt1 = fbInt1;
        MyApplication.fbInt2 = fbInt2;
        MyApplication.fbNative1 = fbNative1;
        MyApplication.fbNative2 = fbNative2;
        MyApplication.fbBanner1 = fbBanner1;
        MyApplication.fbBanner2 = fbBanner2;
        MyApplication.msgThisPremium = msgThisPremium;
        MyApplication.premiumPrice = premiumPrice;
        MyApplication.msgSaranUpgrade = msgSaranUpgrade;
        MyApplication.vungleOrAdmob = vungleOrAdmob;
        MyApplication.isReview = isReview;
        MyApplication.dontUseAdmob = dontUseAdmob;
        MyApplication.dontUseFb = dontUseFb;
        MyApplication.vungleEnable = vungleEnable;
        MyApplication.useGooglePayment = useGooglePayment;
        MyApplication.useVideoAds = useVideoAds;
        MyApplication.premiumNative = premiumNative;
        MyApplication.ironsourceMain = ironsourceMain;
        MyApplication.ironsourceEnable = ironsourceEnable;
        MyApplication.rewardPopDownload = rewardPopDownload;
        MyApplication.rewardPopStream = rewardPopStream;
        MyApplication.adsType = adsType;
        MyApplication.popAdInterval = popAdInterval;
        MyApplication.downLimitBasic = downLimitBasic;
        MyApplication.downLimitPremium = downLimitPremium;
        MyApplication.popIntervalKlikPlay = popIntervalKlikPlay;
        MyApplication.intervalShowRating = intervalShowRating;
        MyApplication.intervalShowSaranUpgrade = intervalShowSaranUpgrade;

        // loadUser must run first because the branch below reads MyApplication.userId. A userId of
        // "0" takes the WelcomeActivity path.
        MyApplication.loadUser();
        if (!MyApplication.userId.equals("0")) {
            // The profile request is only enqueued here. MainActivity starts at once, without
            // waiting for the reply.
            ApiClient.getService().getUserProfile(AppUtils.getConfigValue("9ZrARuztW0FtD2pJK5yWCy2UrJO27oqVXfpw5cQUT3xrZZHIVm6pxLIelpnSR+fI"), AppUtils.getSignatureHash(this),
                    MyApplication.userId, FirebaseInstanceId.getInstance().getToken()).enqueue(new SplashUserProfileCallback(this));
            startActivity(new Intent(this, MainActivity.class));
        } else {
            startActivity(new Intent(this, WelcomeActivity.class));
        }
        // Finishing removes the splash, so Back from the next screen does not return here.
        finish();
    }
}
