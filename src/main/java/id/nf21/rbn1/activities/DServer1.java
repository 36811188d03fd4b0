package id.nf21.rbn1.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.android.volley.Request;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.vungle.publisher.AdConfig;
import com.vungle.publisher.VunglePub;

import id.nf21.rbn1.R;
import id.nf21.rbn1.utils.AppUtils;
import id.nf21.rbn1.utils.VolleySingleton;

/**
 * Download screen that requests links for one title and puts an ad in front of each download until
 * a reward has been earned on this screen.
 */
public class DServer1 extends AppCompatActivity {
    AppCompatButton btd_browser_360, btd_browser_480, btd_browser_720, btd_dirrect_360, btd_dirrect_480, btd_dirrect_720;
    ProgressBar pb_main;
    LinearLayout ly_main;

    Context context = this;
    Bundle trackingParams = new Bundle(), upgradeParams = new Bundle();
    String apiKeyE, movieId, title, url360, url480, url720, pendingUrl;
    boolean rewardLoaded, rewarded, pendingBrowser;
    RewardedVideoAd rewardedVideoAd;
    StartAppAd startAppAd, startAppRewardAd;
    VunglePub vunglePub = VunglePub.getInstance();
    AdConfig vungleAdConfig = new AdConfig();
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dserver1);
        ButterKnife.bind(this);
        // The launching intent supplies both extras, and btd_alternatif copies all of its extras
        // on to DServer2.
        movieId = getIntent().getStringExtra("m_id");
        title = getIntent().getStringExtra("m_title");
        apiKeyE = MyApplication.getEncryptedToken();
        trackingParams.putString("user_id", MyApplication.userId);
        upgradeParams.putString("user_id", MyApplication.userId);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        // The listener holds this activity, so the ad instance is destroyed in onDestroy.
        rewardedVideoAd.setRewardedVideoAdListener(new DServer1RewardListener(this));
        startAppAd = new StartAppAd(this);
        startAppRewardAd = new StartAppAd(this);
        generateDownloadLink();
    }

    @Override
    protected void onDestroy() {
        // Release the rewarded ad tied to this activity before the activity is torn down.
        rewardedVideoAd.destroy(this);
        super.onDestroy();
    }

    void generateDownloadLink() {
        // The id and user id are URL-encoded so that characters such as & or spaces cannot break
        // the query string.
        String url = AppUtils.getConfigValue(MyApplication.apiUrlE) + "get_link.php?key=" + AppUtils.getConfigValue(MyApplication.apiKeyE)
                + "&id=" + Uri.encode(movieId) + "&user_id=" + Uri.encode(MyApplication.userId);
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(new Server1PostRequest(this, Request.Method.POST, url,
                new DownloadInfoListener(this), new DServer1DownloadErrorListener(this)), "get_link");
    }

    void showError(String message) {
        // The dialog is not cancellable, so the user must choose either retry or cancel.
        new AlertDialog.Builder(this).setTitle("Error").setMessage(message).setCancelable(false)
                .setPositiveButton("Coba Lagi", new Server1RetryListener(this)).setNegativeButton("Batal", new Server1DismissListener(this)).show();
    }

    void dismissLoading() {
        // Guarded so that it can be called safely when the dialog is already hidden.
        if (progressDialog.isShowing()) progressDialog.dismiss();
    }

    void btd_dirrect_360() { download(url360, false); }

    void btd_dirrect_480() { download(url480, false); }

    void btd_dirrect_720() { download(url720, false); }

    void btd_browser_360() { download(url360, true); }

    void btd_browser_480() { download(url480, true); }

    void btd_browser_720() { download(url720, true); }

    void btd_alternatif() {
        startActivity(new Intent(context, DServer2.class).putExtras(getIntent()));
    }

    void bt_upgrade() {
        AppUtils.openPremiumUpgrade(context, "Upgrade Premium");
    }

    /**
     * Once rewarded is true, no more ads are shown on this screen. With reward pop on, the link is
     * parked and opens only after a reward. Otherwise an interstitial is loaded and the file opens
     * at once, without waiting for it.
     */
    private void download(String url, boolean browser) {
        if (MyApplication.showAds && !rewarded) {
            if (MyApplication.rewardPopDownload) {
                pendingUrl = url;
                pendingBrowser = browser;
                button2();
                return;
            }
            startAppAd.loadAd(new DServer1AdListener(this));
        }
        open(url, browser);
    }

    private void open(String url, boolean browser) {
        // Cleared first so that a later reward callback cannot reopen the same link.
        pendingUrl = null;
        if (browser) {
            AppUtils.openInBrowser(url, title, context);
            return;
        }
        AppUtils.downloadFile(context, url, title);
    }

    void button2() {
        // The dialog stays up until dismissLoading runs.
        progressDialog.show();
        rewardedVideoAd.loadAd(MyApplication.admobReward, new AdRequest.Builder().build());
    }

    void loadVungleReward() {
        vunglePub.clearAndSetEventListeners(new DServer1VungleAdListener(this));
        vunglePub.init(this, "YOUR_VUNGLE_APP_ID", new String[]{"YOUR_VUNGLE_PLACEMENT_ID"}, new RewardVideoInitListener(this));
    }

    void loadStartAppReward() {
        progressDialog.show();
        startAppRewardAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new StartAppPopListener(this));
        if (pendingUrl != null) open(pendingUrl, pendingBrowser);
    }

    void onRewardSuccess() {
        // Set before opening so that every later download on this screen skips ads.
        rewarded = true;
        dismissLoading();
        if (pendingUrl != null) open(pendingUrl, pendingBrowser);
    }

    void onRewardFailed() {
        // The parked link is dropped, so a failed reward never opens it, and the user has to tap a
        // download button again.
        pendingUrl = null;
        new AlertDialog.Builder(this).setTitle("Upgrade Premium").setMessage(MyApplication.msgSaranUpgrade)
                .setPositiveButton("Upgrade", new UpgradePremiumDialogListener(this)).setNegativeButton("Nanti Saja", new UpgradeLaterDialogListener(this)).show();
    }
}
