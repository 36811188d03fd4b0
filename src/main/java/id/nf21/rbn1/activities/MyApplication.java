/*
 * Holds the process-wide user session, ad and feature settings in public static fields that
 * activities read directly. onCreate stores the instance, creates an Analytics tracker, reads the
 * notification flag and loads the saved user. The static helpers that reach SharedPreferences
 * through instance work only after onCreate has run. The user fields cache the MY_USER preference
 * file. saveUserData, clearUser and setUserAge each write the file and then call loadUser, which
 * also derives loginStatus and showAds. The rest wrap Toast, Log, Analytics and a Volley GET whose
 * result is only logged.
 */
package id.nf21.rbn1.activities;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.customtabs.CustomTabsClient;
import android.support.customtabs.CustomTabsSession;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import id.nf21.rbn1.utils.AppUtils;
import id.nf21.rbn1.utils.VolleySingleton;

public class MyApplication extends Application {
    /**
     * Page size passed to movie list requests by the activities; 10 unless changed.
     */
    public static int loadMore = 10;
    /**
     * The "0" defaults mean logged out and not age-verified until loadUser replaces them.
     */
    public static String userId = "0", userName, userEmail, userImage, userGender, userToken, userExpirated, userTeksExpirated, userAge18Plus = "0";
    public static Boolean userIsExpirated, notification;
    public static int userType, loginStatus;
    public static int sdkVersion = Build.VERSION.SDK_INT;
    /**
     * showAds starts true and is recomputed by loadUser as userType == 1.
     */
    public static boolean showAds = true, showStats;
    /**
     * apiUrlE and apiKeyE are passed through AppUtils.getConfigValue before they are used in
     * request URLs.
     */
    public static String apiUrlE, apiKeyE, versionNow, versionFeatures, youtubeApi, admobId, admobBanner, admobBanner2, admobInt,
            admobNativeSmall, admobNativeMedium, admobNativeLarge, admobReward, fbInt1, fbInt2, fbNative1, fbNative2, fbBanner1, fbBanner2,
            msgThisPremium, premiumPrice, msgWhyAdsShow, msgSaranUpgrade, vungleOrAdmob;
    public static boolean isReview, dontUseAdmob, dontUseFb, vungleEnable, useGooglePayment, useVideoAds, premiumNative,
            ironsourceMain, ironsourceEnable, rewardPopDownload, rewardPopStream;
    /**
     * downLimitBasic and downLimitPremium are the daily streaming caps that MovieDetail compares
     * its per-day counter with.
     */
    public static int adsType, popAdInterval, downLimitBasic, downLimitPremium, popIntervalKlikPlay, intervalShowRating, intervalShowSaranUpgrade;
    public static Tracker defaultTracker;
    static CustomTabsClient customTabsClient;
    public static CustomTabsSession customTabsSession;
    /**
     * Set in onCreate. userPrefs and the preference helpers dereference it, so calling them before
     * the application is created throws.
     */
    private static MyApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        defaultTracker = GoogleAnalytics.getInstance(this).newTracker("");
        // Notifications count as on when the flag was never saved.
        notification = getSharedPreferences("MY_DATA_nfduasatu_reborn1", MODE_PRIVATE).getBoolean("notification_on", true);
        loadUser();
        // Binds to the Custom Tabs service of the com.android.chrome package, with
        // MyAppServiceConnection as the callback. customTabsClient and customTabsSession are not
        // assigned in this method.
        CustomTabsClient.bindCustomTabsService(this, "com.android.chrome", new MyAppServiceConnection(this));
    }

    private static SharedPreferences userPrefs() {
        return instance.getSharedPreferences("MY_USER_nfduasatu_reborn1", MODE_PRIVATE);
    }

    /**
     * A null isExpirated is stored as false through Boolean.TRUE.equals. apply updates the
     * in-memory preferences at once, so the loadUser call right after sees the new values.
     */
    public static void saveUserData(String id, String name, String email, String image, String gender, String loginToken, int type,
                                    String expirated, String teksExpirated, Boolean isExpirated) {
        userPrefs().edit().putString("user_id", id).putString("user_name", name).putString("user_email", email)
                .putString("user_image", image).putString("user_gender", gender).putString("user_token", loginToken)
                .putInt("user_type", type).putString("user_expirated", expirated).putString("user_teks_expirated", teksExpirated)
                .putBoolean("user_is_expirated", Boolean.TRUE.equals(isExpirated)).apply();
        loadUser();
    }

    /**
     * Missing keys fall back to these defaults: id "0", type 1, not expired, age "0". An id of "0"
     * gives loginStatus 0, and only type 1 shows ads, so an empty file means logged out with ads
     * on.
     */
    public static void loadUser() {
        SharedPreferences prefs = userPrefs();
        userId = prefs.getString("user_id", "0");
        userName = prefs.getString("user_name", "");
        userEmail = prefs.getString("user_email", "");
        userImage = prefs.getString("user_image", "");
        userGender = prefs.getString("user_gender", "");
        userToken = prefs.getString("user_token", "");
        userType = prefs.getInt("user_type", 1);
        userExpirated = prefs.getString("user_expirated", "");
        userTeksExpirated = prefs.getString("user_teks_expirated", "");
        userIsExpirated = prefs.getBoolean("user_is_expirated", false);
        userAge18Plus = prefs.getString("user_age_18_plus", "0");
        loginStatus = userId.equals("0") ? 0 : 1;
        showAds = userType == 1;
    }

    /**
     * Clearing and reloading brings back the defaults from loadUser: logged out, type 1, ads
     * shown.
     */
    public static void clearUser() {
        userPrefs().edit().clear().apply();
        loadUser();
    }

    /**
     * The value is stored as given; MovieDetail treats only "1" as verified.
     */
    public static void setUserAge(String age) {
        userPrefs().edit().putString("user_age_18_plus", age).apply();
        loadUser();
    }

    public static void setBannerNetwork(String network) {
        instance.getSharedPreferences("MY_DATA_nfduasatu_reborn1", MODE_PRIVATE).edit().putString("banner_yang_muncul", network).apply();
    }

    public static void setNotification(Boolean on) {
        notification = on;
        instance.getSharedPreferences("MY_DATA_nfduasatu_reborn1", MODE_PRIVATE).edit().putBoolean("notification_on", on).apply();
    }

    /**
     * Builds a new auth token on each call and passes it through AppUtils.getConfigText.
     */
    public static String getEncryptedToken() {
        return AppUtils.getConfigText(AppUtils.createAuthToken());
    }

    public static void showToast(String message, int duration, Context context) {
        Toast.makeText(context, message, duration).show();
    }

    /**
     * Long-duration toast; showMessage below is the short variant.
     */
    public static void showAlert(String message, Context context) {
        showToast(message, Toast.LENGTH_LONG, context);
    }

    public static void showMessage(String message, Context context) {
        showToast(message, Toast.LENGTH_SHORT, context);
    }

    public static void logMessage(String message) {
        Log.d("NF21", message);
    }

    /**
     * Both Facebook event helpers only write a debug line under the NF21 tag.
     */
    public static void logFacebookEvent(String event, Context context) {
        logMessage("event " + event);
    }

    public static void logFacebookEventWithBundle(String event, Bundle params, Context context) {
        logMessage("event " + event + " " + params);
    }

    /**
     * defaultTracker is set in onCreate, so this must not run before it.
     */
    public static void trackEvent(String category, String action) {
        defaultTracker.send(new HitBuilders.EventBuilder().setCategory(category).setAction(action).build());
    }

    /**
     * The reply body or the error is only written to the debug log. The request is tagged
     * send_volley_request in the shared queue.
     */
    public static void sendVolleyRequest(String url, Context context) {
        VolleySingleton.getInstance(context).addToRequestQueue(new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                logMessage(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                logMessage(String.valueOf(error));
            }
        }), "send_volley_request");
    }
}
