/*
 * Activity that shows popular movies in a paged grid with swipe-to-refresh, load-more paging and
 * an error panel, plus an optional banner ad. onCreate sets the layout, then checks the user,
 * builds the toolbar and list, and sends analytics. Setting up the list fetches page 1 through
 * Retrofit, and the reply goes to PopulerMoviesCallback with that page number. Delayed reloads and
 * spinner updates use the named PopulerMoviesLoadRunnable and PopulerMoviesRefreshRunnable.
 * onDestroy clears the handler, cancels the current call and destroys the banners.
 */
package id.nf21.rbn1.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import app.core.base.AppConfig;
import app.adapter.MovieAdapter;
import app.core.base.api.ApiClient;
import id.nf21.rbn1.R;
import id.nf21.rbn1.callbacks.MoviesCallback;
import id.nf21.rbn1.models.Movies;
import id.nf21.rbn1.utils.AppUtils;
import id.nf21.rbn1.utils.NetworkUtils;
import retrofit2.Call;

import java.util.ArrayList;
import java.util.List;

public class PopulerMovies extends AppCompatActivity {

    SwipeRefreshLayout swipeRefresh;
    MovieAdapter adapter;
    private RecyclerView recyclerView;
    private List<Movies> movies;
    /**
     * Only the latest request is held; each loadMovies call replaces it, and onDestroy cancels it.
     */
    Call<MoviesCallback> moviesCall = null;
    /**
     * Created during activity construction, so it runs posted work on the main thread. onDestroy
     * removes everything still pending on it.
     */
    final Handler handler = new Handler();
    int offset = 0;
    /**
     * Updated by showLoadError to the page whose load failed.
     */
    int page = 1;
    private Context context = this;
    /**
     * setupUser puts the user's id, name and email here before sendScreenAnalytics sends them with
     * the Facebook event; onCreate keeps that order.
     */
    Bundle analyticsParams = new Bundle();
    SharedPreferences prefs;

    /**
     * Network used when adsType is 1. It is overwritten from preferences in onCreate only when ads
     * are enabled.
     */
    private String bannerType = "admob";
    private com.facebook.ads.AdView facebookBanner;
    private AdView adView;
    private String userId;
    private com.facebook.ads.NativeAdsManager facebookNativeAd;

    private void sendScreenAnalytics() {

        MyApplication.defaultTracker.setScreenName("Film Populer");
        MyApplication.defaultTracker.send(new com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder().build());
        MyApplication.logFacebookEventWithBundle("Film Populer", analyticsParams, this);
    }

    /**
     * With adsType 1, the stored network is shown and the opposite name is passed to
     * setBannerNetwork; for example, "startapp" shows a StartApp banner and passes "admob".
     * adsType 2 always takes the AdMob path, and any other value takes StartApp.
     */
    private void showBannerByConfig() {

        int adsType = MyApplication.adsType;

        if (adsType == 1) {
            if (bannerType.equals("admob")) {
                showAdmobBanner();
                MyApplication.setBannerNetwork("startapp");
            } else {
                showStartAppBanner();
                MyApplication.setBannerNetwork("admob");
            }
        } else if (adsType == 2) {
            showAdmobBanner();
        } else {
            showStartAppBanner();
        }
    }

    /**
     * Creates a Facebook banner and a smart-size AdMob banner and lets AppUtils.showBannerAd place
     * them in the container. The fields let onDestroy destroy both.
     */
    private void showAdmobBanner() {
        MobileAds.initialize(context, MyApplication.admobId);
        final LinearLayout ll = (LinearLayout) findViewById(R.id.bannerContainer);
        facebookBanner = new com.facebook.ads.AdView(this, MyApplication.fbBanner1, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        adView = new AdView(context);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(MyApplication.admobBanner);
        AppUtils.showBannerAd(context, ll, facebookBanner, adView);
    }

    private void showStartAppBanner() {
        Banner banner = new Banner(context);
        LinearLayout layout = (LinearLayout) findViewById(R.id.bannerContainer);
        layout.addView(banner);
    }

    /**
     * Clears the error panel, turns on the spinner, and posts a PopulerMoviesLoadRunnable for this
     * page to run 1000 ms later on handler.
     */
    final void reloadAfterDelay(int page) {
        setErrorVisible(false);
        if (page == 1) {
            setLoading(true);
        } else {
            setLoading(true);
        }
        handler.postDelayed(new PopulerMoviesLoadRunnable(this, page), 1000);
    }

    /**
     * Needs the layout already set because it looks up views. It requests page 1 right away,
     * without the 1000 ms delay.
     */
    private void setupMovieList() {

        // Begins loading one Facebook native ad; the manager is kept in a field.
        facebookNativeAd = new com.facebook.ads.NativeAdsManager(context, MyApplication.fbNative1, 1);
        facebookNativeAd.loadAds();

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout_category);


        swipeRefresh.setColorSchemeResources(R.color.orange, R.color.green, R.color.blue, R.color.red);
        int mNoOfColumns = AppUtils.calculateColumnCount(getApplicationContext(), 100);
        movies = new ArrayList<>();

        GridLayoutManager mLayoutManager = new GridLayoutManager(this, mNoOfColumns);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.addItemDecoration(new AppUtils.GridSpacingDecoration(1, dpToPx(2), true));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter wraps the still-empty movies list, which appendMovies fills later.
        adapter = new MovieAdapter(context, movies, recyclerView, 1, false);
        recyclerView.setAdapter(adapter);

        swipeRefresh.setOnRefreshListener(new PopularRefreshListener(this));

        adapter.setLoadMoreListener(new PopularLoadMoreListener(this));

        adapter.setItemClickListener(new PopulerMoviesItemClickListener(this));

        setErrorVisible(false);
        loadMovies(1);
    }

    /**
     * Copies user identity into analyticsParams. A user id of "0" opens WelcomeActivity and calls
     * finish(); onCreate still runs its remaining steps, because finish() does not return early
     * from it.
     */
    public void setupUser() {

        userId = MyApplication.userId;
        String userEmail = MyApplication.userEmail;
        String UserName = MyApplication.userName;

        analyticsParams.putString("user_id", userId);
        analyticsParams.putString("user_name", UserName);
        analyticsParams.putString("user_email", userEmail);

        if (userId.equals("0")) {
            startActivity(new Intent(context, WelcomeActivity.class));
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ly_list_movies);

        //setup kebutuhan user
        setupUser();

        setupToolbar();

        setupMovieList();

        sendScreenAnalytics();

        prefs = getSharedPreferences("MY_DATA_nfduasatu_reborn1", MODE_PRIVATE);

        if (MyApplication.showAds) {
            // The preference is consulted only inside this branch, so with ads off bannerType
            // keeps "admob".
            bannerType = prefs.getString("banner_yang_muncul", "admob");
            // StartApp is initialized and its splash disabled before showBannerByConfig picks a
            // banner.
            StartAppSDK.init(context, AppConfig.startAppId, false);
            StartAppAd.disableSplash();

            showBannerByConfig();
        }

    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending runnable and message on this handler, including
        // delayed reloads.
        handler.removeCallbacksAndMessages(null);
        if (moviesCall != null) {
            moviesCall.cancel();
        }
        if (facebookBanner != null) {
            facebookBanner.destroy();
        }
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    public void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setTitle("Film Populer");
        }
    }

    /**
     * Turns on the spinner, then sends getPopularMovies with a config value read through AppUtils,
     * the encrypted token, the page and MyApplication.loadMore. The call is saved before
     * enqueueing so onDestroy can cancel it.
     */
    final void loadMovies(final int page) {
        setLoading(true);
        moviesCall = ApiClient.getService().getPopularMovies(AppUtils.getConfigValue("9ZrARuztW0FtD2pJK5yWCy2UrJO27oqVXfpw5cQUT3xrZZHIVm6pxLIelpnSR+fI"), MyApplication.getEncryptedToken(), page, MyApplication.loadMore);
        moviesCall.enqueue(new PopulerMoviesCallback(this, page));
    }

    /**
     * Saves the failed page and calls adapter.removeNullItems. With a connection it shows the
     * ghost image and a generic message; without one it shows the satellite image and the
     * no-internet message.
     */
    final void showLoadError(int page) {
        this.page = page;
        adapter.removeNullItems();
        setLoading(false);
        if (NetworkUtils.isConnected(context)) {
            showErrorView(true, ContextCompat.getDrawable(context, R.drawable.ic_ghost), "Opppsss!", "Something went wrong!, please try again!");
        } else {
            showErrorView(true, ContextCompat.getDrawable(context, R.drawable.img_no_internet_satellite), "Whoops!", "No internet connections found. Check your connection or try again");
        }
        setLoading(false);
    }

    /**
     * Leaves exactly one of the list and the lyt_failed panel visible.
     */
    private void setErrorVisible(boolean b) {
        View v = findViewById(R.id.lyt_failed);
        if (b) {
            recyclerView.setVisibility(View.GONE);
            v.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            v.setVisibility(View.GONE);
        }
    }

    /**
     * After appending, the error panel appears only if the adapter is still empty. For example, a
     * first page with zero items shows it, with the last text set by showErrorView or the layout
     * default.
     */
    void showMovies(List<Movies> items) {
        adapter.appendMovies(items);
        setErrorVisible(false);
        if (adapter.getItemCount() == 0) {
            setErrorVisible(true);
        }
        setLoading(false);
    }

    /**
     * The retry button's listener is set afresh on each call. show picks whether the panel or the
     * list stays visible.
     */
    private void showErrorView(boolean show, Drawable drawable, String errorTitle, String errorMessage) {
        setLoading(false);
        View lyt_error = findViewById(R.id.lyt_failed);
        TextView failed_title = (TextView) findViewById(R.id.error_title);
        TextView failed_message = (TextView) findViewById(R.id.error_description);
        ImageView failed_image = (ImageView) findViewById(R.id.error_image);
        AppCompatButton failed_retry = (AppCompatButton) findViewById(R.id.bt_retry);
        failed_retry.setOnClickListener(new PopulerMoviesRetryClickListener(this));
        if (show) {
            failed_title.setText(errorTitle);
            failed_message.setText(errorMessage);
            failed_image.setImageDrawable(drawable);
            recyclerView.setVisibility(View.GONE);
            lyt_error.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            lyt_error.setVisibility(View.GONE);
        }
    }

    /**
     * Turning on goes through a posted PopulerMoviesRefreshRunnable and so runs later; turning off
     * is applied immediately.
     */
    private void setLoading(final boolean b) {
        if (!b) {
            swipeRefresh.setRefreshing(b);
        } else {
            swipeRefresh.post(new PopulerMoviesRefreshRunnable(this, b));
        }
    }

    /**
     * Scales dp by screen density and rounds, e.g. 2 dp at density 1.5 gives 3 px.
     */
    public int dpToPx(int dp) {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics));
    }
}
