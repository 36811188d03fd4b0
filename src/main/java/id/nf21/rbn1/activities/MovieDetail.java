/*
 * Shows one movie's detail screen from intent extras, then requests its detail, its favorite state
 * and related movies. It also drives the play path: the play button leads through ads to a server
 * choice, then a quality choice, then the video player. For an 18+ category and an unverified
 * user, onCreate stops early behind a dialog, so no loading or ad setup runs. Replies are handled
 * by separate listener classes that are given this activity, and the fields they fill are read by
 * helpers here such as bindMovieHeader and showQualityDialog. A per-day counter in shared
 * preferences feeds canPlay, the daily streaming allowance check.
 */
package id.nf21.rbn1.activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.volley.Request;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.vungle.publisher.AdConfig;
import com.vungle.publisher.VunglePub;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import app.adapter.MovieAdapter;
import app.core.base.api.ApiClient;
import butterknife.ButterKnife;
import id.nf21.rbn1.R;
import id.nf21.rbn1.models.Movies;
import id.nf21.rbn1.utils.AppUtils;
import id.nf21.rbn1.utils.VolleySingleton;

public class MovieDetail extends AppCompatActivity {

    /**
     * Passed to Vungle init and used again by playVideoAd for both the playable check and playAd,
     * so all three must name the same placement.
     */
    private static final String VUNGLE_PLACEMENT = "YOUR_VUNGLE_PLACEMENT_ID";

    TextView txt_error_msg, txt_title, txt_category, txt_views, text_saran_upgrade, seall_film_lainya, txt_lainya;
    LinearLayout error_msg;
    ImageView l_movies_image, img_play;
    AppCompatButton bt_trailer, bt_download;
    ProgressBar progress_general, pb_film_lainya;
    WebView moviesContent;
    FloatingActionButton img_fav;
    CardView cv_saran_upgrade;
    Button btn_show_komentar;
    RecyclerView rm_recycleViewlainya;

    Context context = this;
    ActionBar actionBar;
    Bundle analyticsBundle = new Bundle();
    SharedPreferences prefs;
    String apiToken, todayLabel, movieId, movieTitle, movieCategory, posterUrl, content, trailerUrl, streamingId, streamingPremiumId, complete, quality, fileName;
    /**
     * Per-quality stream links and sizes. A link equal to "0" means that quality is not offered,
     * and addQuality leaves its button out.
     */
    String cookies, link360, link480, link720, size360, size480, size720, streamUrl, serverPrefix, rewardFlag;
    int commentCount;
    boolean hasPremiumServer, isFavorite, canPlay, adLoaded, showInAppNext;
    Dialog dialog, playDialog;
    MovieAdapter relatedAdapter;
    InterstitialAd interstitialAd;
    StartAppAd startAppVideo;
    NativeAd nativeAd;
    private VunglePub vunglePub;
    private ProgressDialog progressDialog;
    /**
     * Counts detail requests started, so repeated calls to loadMovieDetail send at most three
     * requests.
     */
    private int detailTries;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movie_detail);
        ButterKnife.bind(this);

        // At this point content is still null, so bindMovieHeader shows only title, category and
        // poster from the extras.
        movieId = getIntent().getStringExtra("m_id");
        movieTitle = getIntent().getStringExtra("m_title");
        posterUrl = getIntent().getStringExtra("m_image");
        movieCategory = getIntent().getStringExtra("m_category");
        txt_views.setText(getIntent().getStringExtra("m_hits") + " views");
        bindMovieHeader();

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        actionBar = getSupportActionBar();
        actionBar.setTitle(movieTitle);
        ((AppBarLayout) findViewById(R.id.appbar)).addOnOffsetChangedListener(new ToolbarOffsetListener(this));

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        // Same preference file MyApplication uses for the notification and banner settings; here
        // it holds the per-day streaming counters.
        prefs = getSharedPreferences("MY_DATA_nfduasatu_reborn1", MODE_PRIVATE);
        // Uses a year-month-day pattern with Locale.US so the key keeps ASCII digits on any device
        // locale. One key per calendar day makes the streaming count start from zero each day.
        todayLabel = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        apiToken = MyApplication.getEncryptedToken();
        analyticsBundle.putString("user_id", MyApplication.userId);
        analyticsBundle.putString("movie_id", movieId);
        analyticsBundle.putString("movie_title", movieTitle);

        // Only users whose userAge18Plus is not "1" are stopped, and a null category passes.
        // Returning skips ads, the related list and all requests, leaving only the dialog and its
        // two listeners.
        if (movieCategory != null && movieCategory.contains("18+") && !MyApplication.userAge18Plus.equals("1")) {
            showDialog("Film 18+", "Film ini mengandung konten 18+. Verifikasi usia kamu dulu untuk menontonnya, verifikasi sekarang?",
                    new StartVerifyAgeClickListener(this), new DismissFinishClickListener(this));
            return;
        }

        // interstitialAd and startAppVideo exist only when setupAds has run. img_play uses them
        // only under the same showAds condition.
        if (MyApplication.showAds) {
            text_saran_upgrade.setText(MyApplication.msgSaranUpgrade);
            cv_saran_upgrade.setVisibility(View.VISIBLE);
            setupAds();
        }

        rm_recycleViewlainya.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        relatedAdapter = new MovieAdapter(context, new ArrayList<Movies>(), rm_recycleViewlainya, 2, false);
        rm_recycleViewlainya.setAdapter(relatedAdapter);
        relatedAdapter.setItemClickListener(new MovieDetailItemClickListener(this));
        seall_film_lainya.setOnClickListener(new MovieDetailMoreClickListener(this));

        // The three requests are independent, and their replies may arrive in any order.
        loadMovieDetail();
        checkFavorite();
        initRelatedMovies();
    }

    /**
     * Creates the ad objects the play flow can use: an AdMob interstitial, one StartApp ad for
     * both pop-up and rewarded video, and Vungle with the single placement. Unless Facebook is
     * turned off, it also creates a Facebook native ad that starts loading at once. The
     * interstitial itself is loaded later, by img_play.
     */
    private void setupAds() {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(MyApplication.admobInt);
        interstitialAd.setAdListener(new MovieDetailAdListener(this));
        startAppVideo = new StartAppAd(this);
        vunglePub = VunglePub.getInstance();
        vunglePub.init(this, "YOUR_VUNGLE_APP_ID", new String[]{VUNGLE_PLACEMENT}, new MovieDetailVungleInitCallback(this));
        vunglePub.clearAndSetEventListeners(new MovieDetailVungleAdListener(this));
        if (!MyApplication.dontUseFb) {
            nativeAd = new NativeAd(this, MyApplication.fbNative1);
            nativeAd.setAdListener(new NativeAdRenderListener(this));
            nativeAd.loadAd();
        }
    }

    /**
     * Joins the configured base URL, the path, the configured key and the URL-encoded movie and
     * user ids. For "is_fav.php" the result is base + "is_fav.php?key=…&id=…&user_id=…". Callers
     * add more parameters with "&".
     */
    private String apiUrl(String path) {
        return AppUtils.getConfigValue(MyApplication.apiUrlE) + path + "?key=" + AppUtils.getConfigValue(MyApplication.apiKeyE)
                + "&id=" + Uri.encode(movieId) + "&user_id=" + Uri.encode(MyApplication.userId);
    }

    /**
     * The post-increment compares the old count: calls with tries 0, 1 and 2 send a request, and
     * every later call does nothing.
     */
    void loadMovieDetail() {
        if (detailTries++ < 3) {
            VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(new MovieDetailRequest(this, Request.Method.POST,
                    apiUrl("get_detail.php"), new MovieDetailResponseListener(this), new MovieDetailErrorListener(this)), "get_detail");
        }
    }

    private void checkFavorite() {
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(new MovieDetailRequest(this, Request.Method.POST,
                apiUrl("is_fav.php"), new MovieDetailFavoriteResponseListener(this), new MovieDetailFavoriteErrorListener(this)), "is_fav");
    }

    /**
     * Shows the row's spinner and hides its see-all label before the call. MovieDetailCallback
     * handles the reply, and MyApplication.loadMore is passed as the last argument.
     */
    void initRelatedMovies() {
        pb_film_lainya.setVisibility(View.VISIBLE);
        seall_film_lainya.setVisibility(View.GONE);
        ApiClient.getService().getRelatedMovies(AppUtils.getConfigValue("9ZrARuztW0FtD2pJK5yWCy2UrJO27oqVXfpw5cQUT3xrZZHIVm6pxLIelpnSR+fI"),
                MyApplication.getEncryptedToken(), movieId, MyApplication.loadMore).enqueue(new MovieDetailCallback(this));
    }

    /**
     * A null base URL makes relative links in the HTML resolve against about:blank.
     */
    void showContent() {
        moviesContent.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
    }

    /**
     * Can run before the detail reply arrives. " | quality" is appended to the category only once
     * quality is set, giving for example "Action | HD". The play icon, trailer button and comment
     * count appear only when content is non-null, so trailerUrl must be non-null by then. The
     * trailer button shows only for a non-empty trailerUrl.
     */
    void bindMovieHeader() {
        txt_title.setText(movieTitle);
        txt_category.setText(quality == null ? movieCategory : movieCategory + " | " + quality);
        AppUtils.loadImage(context, l_movies_image, posterUrl);
        if (content != null) {
            img_play.setVisibility(View.VISIBLE);
            bt_trailer.setVisibility(trailerUrl.isEmpty() ? View.GONE : View.VISIBLE);
            btn_show_komentar.setText("Lihat Komentar (" + commentCount + ")");
        }
    }

    void showDownloadButton() {
        bt_download.setVisibility(View.VISIBLE);
    }

    void showProgress() {
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    void dismissProgress() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Any state other than 1 counts as not favorite. click_fav reads isFavorite to send the
     * opposite value.
     */
    void updateFavIcon(int state) {
        isFavorite = state == 1;
        img_fav.setImageResource(isFavorite ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
    }

    /**
     * Sends fav=0 to remove or fav=1 to add, based on the current isFavorite. The listener gets 2
     * with the removal text or 1 with the added text. isFavorite itself changes only through
     * updateFavIcon.
     */
    public void click_fav(View view) {
        showProgress();
        String url = apiUrl("action_fav.php") + "&fav=" + (isFavorite ? "0" : "1");
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(new MovieDetailRequest(this, Request.Method.POST, url,
                new MovieDetailFavListener(this, isFavorite ? 2 : 1, isFavorite ? "Dihapus dari favorit" : "Ditambahkan ke favorit"),
                new MovieDetailFavErrorListener(this)), "action_fav");
    }

    public void click_lihat_komentar(View view) {
        Intent intent = new Intent(context, LihatKomentarActivity.class);
        intent.putExtra("m_id", movieId);
        intent.putExtra("m_title", movieTitle);
        intent.putExtra("jumlah_komentar", String.valueOf(commentCount));
        startActivity(intent);
    }

    public void bt_trailer(View view) {
        Intent intent = new Intent(context, YoutubeActivity.class);
        intent.putExtra("url", trailerUrl);
        startActivity(intent);
    }

    public void bt_upgrade(View view) {
        AppUtils.openPremiumUpgrade(context, "Upgrade Premium");
    }

    public void bt_download(View view) {
        Intent intent = new Intent(context, DServer1.class);
        intent.putExtra("m_id", movieId);
        intent.putExtra("m_title", movieTitle);
        startActivity(intent);
    }

    /**
     * Ad-free accounts go straight to the server picker. Otherwise the progress dialog shows while
     * an ad loads: the StartApp pop-up when AdMob is turned off, or else the AdMob interstitial.
     * What follows is left to the ad listeners.
     */
    public void img_play(View view) {
        if (!MyApplication.showAds) {
            showStreamingPicker();
        } else {
            showProgress();
            if (MyApplication.dontUseAdmob) {
                showPopupAd();
            } else {
                interstitialAd.loadAd(new AdRequest.Builder().build());
            }
        }
    }

    void showPopupAd() {
        startAppVideo.loadAd(new MovieDetailStartappPopListener(this));
    }

    /**
     * The premium entry is added only when hasPremiumServer is set. QualityChoiceListener receives
     * the same array that the chosen index refers to.
     */
    void showStreamingPicker() {
        CharSequence[] servers = hasPremiumServer ? new CharSequence[]{"Server 1", "Server 2", "Server Premium"} : new CharSequence[]{"Server 1", "Server 2"};
        new AlertDialog.Builder(this).setTitle("Pilih Server Streaming").setItems(servers, new QualityChoiceListener(this, servers)).show();
    }

    /**
     * index and server are carried to StreamLinkResponseListener. The error listener is given the
     * same URL.
     */
    void loadStreamLinks(int index, String server) {
        showProgress();
        String url = apiUrl("get_link.php");
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(new MovieDetailStreamRequest(this, Request.Method.POST, url,
                new StreamLinkResponseListener(this, index, server), new StreamErrorListener(this, url)), "get_link");
    }

    /**
     * Ad-supported accounts are compared with downLimitBasic, and others with downLimitPremium.
     * For example, downLimitBasic 3 and a stored count of 3 make canPlay false. Only qualities
     * whose link is not "0" get a button, so the dialog lists zero to three options.
     */
    void showQualityDialog(int index, String server) {
        canPlay = prefs.getInt("streaming_" + todayLabel, 0) < (MyApplication.showAds ? MyApplication.downLimitBasic : MyApplication.downLimitPremium);
        LinearLayout qualities = new LinearLayout(this);
        qualities.setOrientation(LinearLayout.VERTICAL);
        addQuality(qualities, "360p", link360, size360, new MovieDetail360ClickListener(this, server));
        addQuality(qualities, "480p", link480, size480, new MovieDetail480ClickListener(this, server));
        addQuality(qualities, "720p", link720, size720, new MovieDetail720ClickListener(this, server));
        playDialog = new AlertDialog.Builder(this).setTitle(server).setView(qualities).show();
    }

    private void addQuality(LinearLayout qualities, String name, String link, String size, View.OnClickListener listener) {
        if (!link.equals("0")) {
            Button button = new Button(this);
            button.setText(name + " (" + size + ")");
            button.setOnClickListener(listener);
            qualities.addView(button);
        }
    }

    /**
     * Adds one to today's counter that showQualityDialog reads. apply updates the in-memory
     * preferences at once and writes to disk in the background.
     */
    void saveDownloadHistory() {
        prefs.edit().putInt("streaming_" + todayLabel, prefs.getInt("streaming_" + todayLabel, 0) + 1).apply();
    }

    /**
     * Uses Vungle when its placement has an ad ready. Otherwise it shows progress and loads a
     * StartApp rewarded video.
     */
    void playVideoAd() {
        if (vunglePub.isAdPlayable(VUNGLE_PLACEMENT)) {
            vunglePub.playAd(VUNGLE_PLACEMENT, new AdConfig());
        } else {
            showProgress();
            startAppVideo.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new MovieDetailStartappVideoListener(this));
        }
    }

    void onRewardSuccess() {
        adLoaded = true;
    }

    void afterAd() {
        MyApplication.showAlert(MyApplication.msgWhyAdsShow, context);
    }

    /**
     * streamUrl, fileName and cookies must already be filled in when this is called, because they
     * are passed to the player as they stand.
     */
    void openPlayer() {
        AppUtils.openVideoPlayer(context, streamUrl, fileName, cookies, showInAppNext);
    }

    void showLimitDialog(String title) {
        showDialog(title, "Batas streaming harian akun gratis sudah habis. Upgrade ke premium sekarang?",
                new StreamingLimitDialogListener(this), new DismissDialogListener(this));
    }

    void showPremiumRequiredDialog(String title) {
        showDialog(title, MyApplication.msgThisPremium + ". Upgrade ke premium sekarang?", new RewardDialogListener(this), new DismissDialogListener(this));
    }

    /**
     * The dialog cannot be cancelled, so only "Ya" or "Tidak" closes it. It is stored in the
     * dialog field, replacing any earlier one, and its dismiss listener is attached after show().
     */
    private void showDialog(String title, String message, DialogInterface.OnClickListener yes, DialogInterface.OnClickListener no) {
        dialog = new AlertDialog.Builder(this).setTitle(title).setMessage(message).setCancelable(false)
                .setPositiveButton("Ya", yes).setNegativeButton("Tidak", no).show();
        dialog.setOnDismissListener(new MovieDetailDismissListener(this));
    }
}
