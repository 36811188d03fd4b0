/*
 * Shows a paged grid of recommended movies, with pull-to-refresh, load-more paging, an error panel
 * with a retry button, and a banner ad. onCreate first sends the user to the welcome screen when
 * the session user id is "0". It then builds the grid and requests page 1 through the API client.
 * The response callback hands items back through deliverMovies, and failures go through showError,
 * which records the page so Retry can load it again. Refresh, paging, item-click and retry
 * listeners are separate classes that hold this activity. onDestroy drops pending handler posts,
 * cancels the request in flight and destroys the banner views.
 */
package id.nf21.rbn1.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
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

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class RecomendedMovies extends AppCompatActivity
{
    private RecyclerView recyclerView;
    private List<Movies> movies;
    SwipeRefreshLayout refreshLayout;
    private com.facebook.ads.AdView facebookBanner;
    private com.facebook.ads.NativeAdsManager facebookNativeAd;
    private AdView adView;
    SharedPreferences prefs;
    /**
     * Stays at "admob" unless onCreate reads a stored value, which happens only when ads are
     * shown.
     */
    private String bannerType = "admob";
    /**
     * Holds the most recent page request; each loadPage replaces it, and onDestroy cancels it.
     */
    Call<MoviesCallback> call = null;
    final Handler handler = new Handler();
    MovieAdapter adapter;
    int loadedCount = 0;
    /**
     * The page to load again on Retry; showError writes it and the retry listener reads it.
     */
    int currentPage = 1;
    Context context = this;
    /**
     * checkSession fills this bundle, and trackScreen sends it with the analytics event, so
     * checkSession must run first, as it does in onCreate.
     */
    Bundle extras = new Bundle();
    private String userId;

    private void trackScreen()
    {
        MyApplication.defaultTracker.setScreenName("Film Rekomendasi");
        MyApplication.defaultTracker.send(new com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder().build());
        MyApplication.logFacebookEventWithBundle("Film Rekomendasi", extras, this);
    }

    /**
     * With adsType 1, the network named by bannerType is shown and the other network's name goes
     * to setBannerNetwork. For example, adsType 1 with bannerType "startapp" loads StartApp and
     * passes "admob". adsType 2 always uses AdMob, and any other value uses StartApp.
     */
    private void setupAds()
    {
        final int adsType = MyApplication.adsType;
        if (adsType == 1)
            if (bannerType.equals("admob"))
            {
                loadAdMobBanner();
                MyApplication.setBannerNetwork("startapp");
            }
            else
            {
                loadStartAppBanner();
                MyApplication.setBannerNetwork("admob");
            }
        else if (adsType == 2)
            loadAdMobBanner();
        else
            loadStartAppBanner();
    }

    /**
     * Initialises Mobile Ads, then creates a Facebook banner and an AdMob smart banner and hands
     * both, with the container, to AppUtils.showBannerAd. Both views are kept in fields so that
     * onDestroy can destroy them.
     */
    private void loadAdMobBanner()
    {
        MobileAds.initialize(context, MyApplication.admobId);
        final LinearLayout bannerContainer = (LinearLayout)findViewById(R.id.bannerContainer);
        facebookBanner = new com.facebook.ads.AdView(this, MyApplication.fbBanner1, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        adView = new AdView(context);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(MyApplication.admobBanner);
        AppUtils.showBannerAd(context, bannerContainer, facebookBanner, adView);
    }

    private void loadStartAppBanner()
    {
        final LinearLayout bannerContainer = (LinearLayout)findViewById(R.id.bannerContainer);
        final Banner mStartAppBanner = new Banner(context);
        bannerContainer.addView(mStartAppBanner);
    }

    /**
     * Hides the error panel and shows the spinner, then posts RecomendedMoviesLoadRunnable with
     * the page one second later on handler. If the activity is destroyed while that post is
     * pending, onDestroy removes it.
     */
    final void reloadMovies(final int page)
    {
        toggleEmptyView(false);
        if (page == 1)
            setRefreshing(true);
        else
            setRefreshing(true);
        handler.postDelayed(new RecomendedMoviesLoadRunnable(this, page), 1000);
    }

    /**
     * The column count comes from AppUtils.calculateColumnCount called with 100, and the grid
     * spacing is 2dp converted by dpToPx. The adapter is built on the movies list. refreshLayout
     * and recyclerView must be assigned before the final loadPage(1), because loadPage and
     * toggleEmptyView use them.
     */
    private void setupViews()
    {
        facebookNativeAd = new com.facebook.ads.NativeAdsManager(context, MyApplication.fbNative1, 1);
        facebookNativeAd.loadAds();
        this.recyclerView = (RecyclerView)findViewById(R.id.recycler_view);
        refreshLayout = (SwipeRefreshLayout)findViewById(R.id.swipe_refresh_layout_category);
        refreshLayout.setColorSchemeResources(R.color.orange, R.color.green, R.color.blue, R.color.red);
        final int mNoOfColumns = AppUtils.calculateColumnCount(getApplicationContext(), 100);
        movies = new ArrayList<Movies>();
        final GridLayoutManager mLayoutManager = new GridLayoutManager(this, mNoOfColumns);
        this.recyclerView.setLayoutManager(mLayoutManager);
        this.recyclerView.addItemDecoration(new AppUtils.GridSpacingDecoration(1, dpToPx(2), true));
        this.recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new MovieAdapter(context, movies, this.recyclerView, 1, false);
        this.recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new RecomendedRefreshListener(this));
        adapter.setLoadMoreListener(new RecomendedPagingListener(this));
        adapter.setItemClickListener(new RecomendedMovieClickListener(this));
        toggleEmptyView(false);
        loadPage(1);
    }

    /**
     * Copies the session user into extras for analytics. A user id of "0" opens WelcomeActivity
     * and calls finish. finish does not return early, so onCreate still goes on with the rest of
     * the setup.
     */
    public void checkSession()
    {
        userId = MyApplication.userId;
        final String userEmail = MyApplication.userEmail;
        final String userName = MyApplication.userName;
        extras.putString("user_id", userId);
        extras.putString("user_name", userName);
        extras.putString("user_email", userEmail);
        if (userId.equals("0"))
        {
            final Intent i = new Intent(context, WelcomeActivity.class);
            startActivity(i);
            finish();
        }
    }

    protected void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ly_list_movies);
        checkSession();
        setupToolbar();
        setupViews();
        trackScreen();
        // Preferences are read only after setupViews. Until then bannerType holds its default, and
        // it is replaced only when MyApplication.showAds is true.
        prefs = getSharedPreferences("MY_DATA_nfduasatu_reborn1", MODE_PRIVATE);
        if (MyApplication.showAds)
        {
            bannerType = prefs.getString("banner_yang_muncul", "admob");
            StartAppSDK.init(context, AppConfig.startAppId, false);
            StartAppAd.disableSplash();
            setupAds();
        }
    }

    protected void onDestroy()
    {
        // Passing null removes every pending post, including a delayed reload that would otherwise
        // run after the activity is gone.
        handler.removeCallbacksAndMessages(null);
        if (call != null)
            call.cancel();
        if (facebookBanner != null)
            facebookBanner.destroy();
        if (adView != null)
            adView.destroy();
        super.onDestroy();
    }

    public boolean onSupportNavigateUp()
    {
        onBackPressed();
        return true;
    }

    public void setupToolbar()
    {
        final Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null)
        {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setTitle("Recomended Movies");
        }
    }

    /**
     * Each call overwrites the call field. The page goes to the callback so a failure can report
     * which page to retry. The first API argument comes from AppUtils.getConfigValue on a stored
     * string.
     */
    final void loadPage(int page)
    {
        setRefreshing(true);
        call = ApiClient.getService().getRecommendedMovies(AppUtils.getConfigValue("9ZrCOsznM1XtI2sVV0bZXi3IyRA07ypJDoly2hOGB4wxWNDNRu6hqDImpxfYH+nY"), MyApplication.getEncryptedToken(), page, MyApplication.loadMore);
        call.enqueue(new RecomendedMoviesCallback(this, page));
    }

    /**
     * Records the failed page for Retry and asks the adapter to remove its null items. It then
     * picks the error panel by connectivity: a generic error when connected, the no-internet
     * message otherwise.
     */
    final void showError(int page)
    {
        currentPage = page;
        adapter.removeNullItems();
        setRefreshing(false);
        if (NetworkUtils.isConnected(context))
            showErrorState(true, ContextCompat.getDrawable(context, R.drawable.ic_ghost), "Opppsss!", "Something went wrong!, please try again!");
        else
            showErrorState(true, ContextCompat.getDrawable(context, R.drawable.img_no_internet_satellite), "Whoops!", "No internet connections found. Check your connection or try again");
        setRefreshing(false);
    }

    // Lets the response callback hand loaded movies to the private display method.
    static void deliverMovies(final RecomendedMovies movies, final List<Movies> items)
    {
        movies.showMovies(items);
    }

    /**
     * Swaps visibility between the grid and the failure panel, so exactly one of the two is
     * visible after each call.
     */
    private void toggleEmptyView(boolean show)
    {
        final View mFailedView = findViewById(R.id.lyt_failed);
        if (show)
        {
            recyclerView.setVisibility(View.GONE);
            mFailedView.setVisibility(View.VISIBLE);
        }
        else
        {
            recyclerView.setVisibility(View.VISIBLE);
            mFailedView.setVisibility(View.GONE);
        }
    }

    /**
     * Passes the items to adapter.appendMovies. The empty panel appears only when getItemCount is
     * 0 afterwards, for example when page 1 returns an empty list.
     */
    private void showMovies(final List<Movies> items)
    {
        adapter.appendMovies(items);
        toggleEmptyView(false);
        if (adapter.getItemCount() == 0)
            toggleEmptyView(true);
        setRefreshing(false);
    }

    /**
     * Attaches a new retry listener each time it runs; that listener reloads currentPage. With
     * status false it only shows the grid again and leaves the texts and image unchanged.
     */
    private void showErrorState(final boolean status, final Drawable drawable, final String title, final String message)
    {
        setRefreshing(false);
        final View mFailedView = findViewById(R.id.lyt_failed);
        final TextView titleView = (TextView)findViewById(R.id.error_title);
        final TextView description = (TextView)findViewById(R.id.error_description);
        final ImageView imageView = (ImageView)findViewById(R.id.error_image);
        final AppCompatButton btnretry = (AppCompatButton)findViewById(R.id.bt_retry);
        btnretry.setOnClickListener(new RecomendedMoviesRetryClickListener(this));
        if (status)
        {
            titleView.setText(title);
            description.setText(message);
            imageView.setImageDrawable(drawable);
            recyclerView.setVisibility(View.GONE);
            mFailedView.setVisibility(View.VISIBLE);
        }
        else
        {
            recyclerView.setVisibility(View.VISIBLE);
            mFailedView.setVisibility(View.GONE);
        }
    }

    /**
     * Turning the spinner on is posted to refreshLayout's message queue through
     * RecomendedMoviesRefreshRunnable. Turning it off is applied at once.
     */
    private void setRefreshing(final boolean isRefreshing)
    {
        if (!isRefreshing)
            refreshLayout.setRefreshing(isRefreshing);
        else
            refreshLayout.post(new RecomendedMoviesRefreshRunnable(this, isRefreshing));
    }

    /**
     * Scales dp by the display density and rounds to the nearest pixel; for example, 2dp at
     * density 3.0 gives 6px.
     */
    public int dpToPx(final int dp)
    {
        final Resources r = getResources();
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics()));
    }

}
