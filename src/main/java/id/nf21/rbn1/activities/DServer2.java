/*
 * Screen that fetches download links for one movie and opens a chosen quality in a browser or as a
 * direct download, with ads gating the action. onCreate reads the movie id and title from the
 * launching intent, prepares AdMob rewarded and interstitial ads plus two StartApp ads, then posts
 * a link request whose listeners call back into this activity. A download tap either starts an
 * interstitial load and opens at once, or, when rewarded gating is on, parks the link until
 * onRewardSuccess opens it. unlocked, pendingUrl and pendingBrowser are the state shared by the
 * tap handlers and the reward callbacks.
 */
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
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.vungle.publisher.AdConfig;
import com.vungle.publisher.VunglePub;

import id.nf21.rbn1.R;
import id.nf21.rbn1.utils.AppUtils;
import id.nf21.rbn1.utils.VolleySingleton;

public class DServer2 extends AppCompatActivity {
    AppCompatButton btd_browser_360, btd_browser_480, btd_browser_720, btd_dirrect_360, btd_dirrect_480, btd_dirrect_720;
    ProgressBar pb_main;
    LinearLayout ly_main;

    Context context = this;
    Bundle userBundle = new Bundle();
    /**
     * pendingUrl holds a link waiting for a rewarded ad; null means nothing is waiting. The three
     * quality link fields are passed unchanged to download.
     */
    String apiKey, movieId, title, link360, link480, link720, pendingUrl;
    /**
     * Once unlocked is true it stays true for this activity instance, and download then skips
     * every ad step; pendingBrowser remembers the open mode for pendingUrl.
     */
    boolean rewardGranted, unlocked, pendingBrowser;
    RewardedVideoAd rewardedVideoAd;
    InterstitialAd admobInterstitialAd;
    StartAppAd startAppInterstitial, startAppRewarded;
    VunglePub vunglePub = VunglePub.getInstance();
    AdConfig adConfig = new AdConfig();
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dserver2);
        ButterKnife.bind(this);
        movieId = getIntent().getStringExtra("m_id");
        title = getIntent().getStringExtra("m_title");
        apiKey = MyApplication.getEncryptedToken();
        userBundle.putString("user_id", MyApplication.userId);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        // The listener holds this activity, so rewarded video events are handled with access to
        // its state.
        rewardedVideoAd.setRewardedVideoAdListener(new DServer2RewardListener(this));
        admobInterstitialAd = new InterstitialAd(this);
        // Only the unit id is set here; the ad listener is set at each use in download and
        // button2, since one interstitial object serves both flows.
        admobInterstitialAd.setAdUnitId(MyApplication.admobInt);
        startAppInterstitial = new StartAppAd(this);
        startAppRewarded = new StartAppAd(this);
        // Links are requested as soon as the screen is built, with no user action needed.
        requestDownloadLink();
    }

    @Override
    protected void onDestroy() {
        // Releases the rewarded ad bound to this activity before the activity itself is torn down.
        rewardedVideoAd.destroy(this);
        super.onDestroy();
    }

    void requestDownloadLink() {
        // The URL is the config base plus get_link.php with key, id and user_id. Only id and
        // user_id go through Uri.encode, so a movieId of "a b" is sent as id=a%20b, while the two
        // config values are appended as they are.
        String url = AppUtils.getConfigValue(MyApplication.apiUrlE) + "get_link.php?key=" + AppUtils.getConfigValue(MyApplication.apiKeyE)
                + "&id=" + Uri.encode(movieId) + "&user_id=" + Uri.encode(MyApplication.userId);
        // The request is queued under the tag "get_link" and sent as POST, although its parameters
        // are in the query string built above.
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(new DServerRequest(this, Request.Method.POST, url,
                new DServerResponseListener(this), new DServerErrorListener(this)), "get_link");
    }

    void showErrorDialog(String message) {
        // Not cancelable, so the dialog closes only through one of its two buttons, each with a
        // listener that holds this activity.
        new AlertDialog.Builder(this).setTitle("Error").setMessage(message).setCancelable(false)
                .setPositiveButton("Coba Lagi", new DServer2RetryClickListener(this)).setNegativeButton("Batal", new DServer2DismissListener(this)).show();
    }

    void dismissProgress() {
        // Checked first, so calling this with no dialog showing does nothing.
        if (progressDialog.isShowing()) progressDialog.dismiss();
    }

    /**
     * The six quality handlers differ only in which link field they pass and whether browser mode
     * is true.
     */
    void btd_dirrect_360() { download(link360, false); }

    void btd_dirrect_480() { download(link480, false); }

    void btd_dirrect_720() { download(link720, false); }

    void btd_browser_360() { download(link360, true); }

    void btd_browser_480() { download(link480, true); }

    void btd_browser_720() { download(link720, true); }

    void btd_alternatif() {
        // Copies every extra of this screen's own intent, so DServer3 receives the same m_id and
        // m_title.
        startActivity(new Intent(context, DServer3.class).putExtras(getIntent()));
    }

    void bt_upgrade() {
        AppUtils.openPremiumUpgrade(context, "Upgrade Premium");
    }

    private void download(String url, boolean browser) {
        // Ads apply only when showAds is on and no reward was granted here yet. Example: showAds
        // true, rewardPopDownload true, unlocked false: the link is saved, a rewarded ad starts
        // loading, and nothing opens now. With rewardPopDownload false, an interstitial load
        // starts and the link opens right below.
        if (MyApplication.showAds && !unlocked) {
            if (MyApplication.rewardPopDownload) {
                pendingUrl = url;
                pendingBrowser = browser;
                bt_tonton_iklan();
                return;
            }
            // dontUseAdmob picks the StartApp interstitial over AdMob; either way only a load
            // starts here, and open runs without waiting for it.
            if (MyApplication.dontUseAdmob) {
                startAppInterstitial.loadAd(new DServer2StartAppAdListener(this));
            } else {
                admobInterstitialAd.setAdListener(new DServer2AdmobListener(this));
                admobInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        }
        open(url, browser);
    }

    private void open(String url, boolean browser) {
        // Cleared first, so a later reward callback cannot reopen a link that was already opened.
        pendingUrl = null;
        if (browser) {
            AppUtils.openInBrowser(url, title, context);
            return;
        }
        // Direct mode hands the link and movie title to AppUtils.downloadFile.
        AppUtils.downloadFile(context, url, title);
    }

    void bt_tonton_iklan() {
        // The dialog stays up until dismissProgress runs, which in this class happens in
        // onRewardSuccess.
        progressDialog.show();
        rewardedVideoAd.loadAd(MyApplication.admobReward, new AdRequest.Builder().build());
    }

    void button2() {
        progressDialog.show();
        // Puts a different listener on the shared interstitial, replacing whichever one download
        // last set.
        admobInterstitialAd.setAdListener(new DServerAdListener(this));
        admobInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

    void loadVungleRewarded() {
        // Replaces any Vungle event listeners already registered with one for this screen before
        // init runs.
        vunglePub.clearAndSetEventListeners(new DServer2VungleAdListener(this));
        vunglePub.init(this, "YOUR_VUNGLE_APP_ID", new String[]{"YOUR_VUNGLE_PLACEMENT_ID"}, new DServer2VungleListener(this));
    }

    void loadStartAppRewarded() {
        progressDialog.show();
        startAppRewarded.setVideoListener(new DServer2StartAppVideoListener(this));
        // Two separate objects are used: one receives video events and one receives load results,
        // and both hold this activity.
        startAppRewarded.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new DServer2StartAppListener(this));
    }

    void onRewardSuccess() {
        // Set before opening, so every later tap on this screen skips the ads.
        unlocked = true;
        dismissProgress();
        // Opens the link tapped before the ad, in the mode saved with it; with nothing pending,
        // the reward only unlocks later taps.
        if (pendingUrl != null) open(pendingUrl, pendingBrowser);
    }

    void onRewardFailed() {
        // The waiting link is dropped and unlocked stays false, so the user has to tap again and
        // go through the ad step once more.
        pendingUrl = null;
        MyApplication.showAlert("Tonton iklan sampai selesai untuk membuka download", context);
    }
}
