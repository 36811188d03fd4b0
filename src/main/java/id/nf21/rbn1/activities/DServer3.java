/*
 * Screen that fetches download links for a movie and opens a chosen one in a browser or as a
 * direct download. onCreate hides the direct 360 button, reads m_id and m_title from the launching
 * intent, sets up AdMob rewarded and interstitial ads and a StartApp ad, then posts the link
 * request. A download tap never waits on an ad here: it may start an interstitial load and opens
 * the link in the same call. The reward and StartApp paths end in showDownloadOptions, which makes
 * the ly_main options visible.
 */
package id.nf21.rbn1.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.android.volley.Request;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.vungle.publisher.AdConfig;
import com.vungle.publisher.VunglePub;

import id.nf21.rbn1.R;
import id.nf21.rbn1.utils.AppUtils;
import id.nf21.rbn1.utils.VolleySingleton;

public class DServer3 extends AppCompatActivity {
    AppCompatButton btd_browser_360, btd_browser_480, btd_browser_720, btd_dirrect_360, btd_dirrect_480, btd_dirrect_720;
    ProgressBar pb_main;
    LinearLayout ly_main;

    Context context = this;
    Bundle userBundle = new Bundle();
    /**
     * The url fields are passed unchanged to download; there is no direct 360 handler, so url360
     * is used only in browser mode.
     */
    String apiKey, movieId, title, url360, url480, url720;
    boolean flagRewardPending;
    RewardedVideoAd rewardedVideoAd;
    InterstitialAd interstitialAd;
    StartAppAd startAppFullPageAd;
    VunglePub vunglePub = VunglePub.getInstance();
    AdConfig vungleAdConfig = new AdConfig();
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dserver3);
        ButterKnife.bind(this);
        // Hidden at start; the binding stores this button without a click listener and this class
        // has no handler for it.
        btd_dirrect_360.setVisibility(View.GONE);
        movieId = getIntent().getStringExtra("m_id");
        title = getIntent().getStringExtra("m_title");
        apiKey = MyApplication.getEncryptedToken();
        userBundle.putString("user_id", MyApplication.userId);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(new DServer3RewardListener(this));
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(MyApplication.admobInt);
        // The interstitial listener is set once here and kept for every load that download starts.
        interstitialAd.setAdListener(new Server3AdListener(this));
        startAppFullPageAd = new StartAppAd(this);
        generateDownloadLink();
    }

    @Override
    protected void onDestroy() {
        rewardedVideoAd.destroy(this);
        super.onDestroy();
    }

    void generateDownloadLink() {
        String url = AppUtils.getConfigValue(MyApplication.apiUrlE) + "get_link.php?key=" + AppUtils.getConfigValue(MyApplication.apiKeyE)
                + "&id=" + Uri.encode(movieId) + "&user_id=" + Uri.encode(MyApplication.userId);
        // Queued under the same "get_link" tag as the DServer2 request, with the response and
        // error listeners holding this activity.
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(new Server3PostRequest(this, Request.Method.POST, url,
                new DownloadResponseListener(this), new DownloadErrorListener(this)), "get_link");
    }

    void showErrorDialog(String message) {
        new AlertDialog.Builder(this).setTitle("Error").setMessage(message).setCancelable(false)
                .setPositiveButton("Coba Lagi", new Server3RetryListener(this)).setNegativeButton("Batal", new Server3DismissListener(this)).show();
    }

    void dismissProgressDialog() {
        if (progressDialog.isShowing()) progressDialog.dismiss();
    }

    void showDownloadOptions() {
        // Only ever makes the options visible; nothing in this class hides them again, so once
        // shown they stay.
        ly_main.setVisibility(View.VISIBLE);
    }

    /**
     * Each handler passes one url field and whether to use browser mode; for example
     * btd_browser_360 opens url360 in the browser.
     */
    void btd_dirrect_480() { download(url480, false); }

    void btd_dirrect_720() { download(url720, false); }

    void btd_browser_360() { download(url360, true); }

    void btd_browser_480() { download(url480, true); }

    void btd_browser_720() { download(url720, true); }

    void bt_upgrade() {
        AppUtils.openPremiumUpgrade(context, "Upgrade Premium");
    }

    private void download(String url, boolean browser) {
        // The interstitial only starts loading; the link opens right after without waiting, and
        // when showAds is false no ad step runs at all.
        if (MyApplication.showAds) interstitialAd.loadAd(new AdRequest.Builder().build());
        if (browser) {
            AppUtils.openInBrowser(url, title, context);
            return;
        }
        AppUtils.downloadFile(context, url, title);
    }

    void bt_tonton_iklan() {
        progressDialog.show();
        // The progress dialog stays up until onRewardGranted calls dismissProgressDialog.
        rewardedVideoAd.loadAd(MyApplication.admobReward, new AdRequest.Builder().build());
    }

    void loadVungleRewardAd() {
        // Vungle event listeners are replaced with one for this screen before init is called.
        vunglePub.clearAndSetEventListeners(new DServer3VungleAdListener(this));
        vunglePub.init(this, "YOUR_VUNGLE_APP_ID", new String[]{"YOUR_VUNGLE_PLACEMENT_ID"}, new DServer3VungleInitCallback(this));
    }

    void loadStartAppRewardAd() {
        progressDialog.show();
        // showDownloadOptions runs right after the load call rather than on its result, so the
        // options appear whether or not the StartApp ad loads.
        startAppFullPageAd.loadAd(new DServer3StartAppPopListener(this));
        showDownloadOptions();
    }

    void onRewardGranted() {
        // Closes the loading dialog and reveals the download options once a reward is granted.
        dismissProgressDialog();
        showDownloadOptions();
    }

    void onRewardFailed() {
        // Only shows the message; ly_main's visibility is left as it was.
        MyApplication.showAlert("Tonton iklan sampai selesai untuk membuka download", context);
    }
}
