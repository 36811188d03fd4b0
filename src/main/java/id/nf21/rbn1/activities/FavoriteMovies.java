/*
 * Shows the signed-in user's favourite movies in a paged grid with pull-to-refresh, an error panel
 * and ad banners. onCreate reads the category extra and fills the analytics parameters,
 * redirecting users with id "0" to WelcomeActivity. It then sets up the toolbar and the
 * RecyclerView, which requests page 1 immediately. loadMovies issues a Retrofit call whose
 * callback is given this activity and the page number, and displayMovies and onLoadFailed update
 * the grid or the error panel. One Handler and the latest call are kept so onDestroy can cancel
 * pending work and destroy the banners.
 */
package id.nf21.rbn1.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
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

import java.util.ArrayList;
import java.util.List;

public class FavoriteMovies extends android.support.v7.app.AppCompatActivity {

  private RecyclerView recyclerView;
  private AdView adMobBanner;
  private com.facebook.ads.AdView facebookBanner;
  private com.facebook.ads.NativeAdsManager facebookNativeAds;

  private List<Movies> movies;
  /**
   * bannerType is replaced from preferences in onCreate only when ads are shown; otherwise it
   * stays "admob".
   */
  private String userId, bannerType = "admob";

  Context context = this;
  Bundle requestParams = new Bundle();
  SharedPreferences prefs;

  MovieAdapter adapter;
  SwipeRefreshLayout swipeRefresh;

  private String category = "";
  /**
   * Holds the most recent favourites call so onDestroy can cancel it. Each loadMovies call
   * overwrites it.
   */
  retrofit2.Call<MoviesCallback> moviesCall = null;
  /**
   * Every delayed reload is posted here, so onDestroy can remove them all at once.
   */
  final Handler handler = new Handler();

  /**
   * onLoadFailed sets currentPage to the page that failed.
   */
  int offset = 0, currentPage = 1;

  private void trackCategory() {
    MyApplication.defaultTracker.setScreenName("Category " + category);
    MyApplication.defaultTracker.send(new com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder().build());

    MyApplication.logFacebookEventWithBundle("Daftar Film Terbaru", requestParams, this);
    MyApplication.trackEvent("Category", category);
  }

  /**
   * With adsType 1 the network alternates: the stored choice is loaded now and the other one is
   * passed to setBannerNetwork. For example, stored "admob" loads AdMob and passes "startapp".
   * adsType 2 always loads AdMob, and any other value loads StartApp.
   */
  private void loadBanner() {
    if (MyApplication.adsType == 1) {
      if (bannerType.equals("admob")) {
        loadAdMobBanner();
        MyApplication.setBannerNetwork("startapp");
      }else{
        loadStartAppBanner();
        MyApplication.setBannerNetwork("admob");
      }
    }else if (MyApplication.adsType == 2) {
      loadAdMobBanner();
    }else{
      loadStartAppBanner();
    }
  }

  private void loadAdMobBanner() {
    // AdMob is initialised before the AdView is created. A Facebook banner and an AdMob banner are
    // both built and handed together to AppUtils.showBannerAd with the container.
    MobileAds.initialize(context, MyApplication.admobId);
    LinearLayout bannerView = (LinearLayout) findViewById(R.id.bannerContainer);
    facebookBanner = new com.facebook.ads.AdView(this, MyApplication.fbBanner1, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
    adMobBanner = new AdView(context);
    adMobBanner.setAdSize(AdSize.SMART_BANNER);
    adMobBanner.setAdUnitId(MyApplication.admobBanner);
    AppUtils.showBannerAd(context, bannerView, facebookBanner, adMobBanner);
  }

  private void loadStartAppBanner() {
    LinearLayout bannerView = (LinearLayout) findViewById(R.id.bannerContainer);
    bannerView.addView(new Banner(context));
  }

  /**
   * Hides the error panel, shows the spinner and schedules FavoriteMoviesLoadRunnable for the
   * given page 1000 ms later on the shared handler.
   */
  final void reloadPage(int page) {
    setErrorVisible(false);
    if (page == 1) {
      setRefreshingState(true);
    } else {
      setRefreshingState(true);
    }

    handler.postDelayed(new FavoriteMoviesLoadRunnable(FavoriteMovies.this, page), 1000);
  }

  private void setupRecyclerView() {
    // The native ads manager is asked for a single ad and starts loading it during setup.
    facebookNativeAds = new com.facebook.ads.NativeAdsManager(context, MyApplication.fbNative1, 1);
    facebookNativeAds.loadAds();

    recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
    swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout_category);
    swipeRefresh.setColorSchemeResources(R.color.orange, R.color.green, R.color.blue, R.color.red);
    int mNoOfColumns = AppUtils.calculateColumnCount(getApplicationContext(), 100);
    // The adapter is built on this empty list, so the first page starts from zero items.
    movies = new ArrayList<>();

    RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(FavoriteMovies.this, mNoOfColumns);
    recyclerView.setLayoutManager(mLayoutManager);
    // Spacing is dpToPx(2). For example, at density 2.0 that is 4 px.
    recyclerView.addItemDecoration(new AppUtils.GridSpacingDecoration(1, dpToPx(2), true));
    recyclerView.setItemAnimator(new DefaultItemAnimator());

    adapter = new MovieAdapter(context, movies, recyclerView, 1, false);
    recyclerView.setAdapter(adapter);
    swipeRefresh.setOnRefreshListener(new FavoriteMoviesRefreshListener(FavoriteMovies.this));

    adapter.setLoadMoreListener(new FavoriteMoviesLoadMoreListener(FavoriteMovies.this));

    adapter.setItemClickListener(new FavoriteMovieItemClickListener(FavoriteMovies.this));

    setErrorVisible(false);
    // The first page is requested here, before onCreate reaches trackCategory and the banner
    // setup.
    loadMovies(1);
  }

  /**
   * Copies the user id, name and email from MyApplication, along with the category, into
   * requestParams for analytics logging. When userId is "0" it starts WelcomeActivity and calls
   * finish. finish only schedules the close, so onCreate still runs the remaining setup
   * afterwards.
   */
  public void prepareRequestParams() {
    userId = MyApplication.userId;
    String userEmail = MyApplication.userEmail;
    String userName = MyApplication.userName;

    requestParams.putString("user_id", userId);
    requestParams.putString("user_name", userName);
    requestParams.putString("user_email", userEmail);
    requestParams.putString("category_name", category);

    // userId must be non-null here, or equals throws.
    if (userId.equals("0")) {
      startActivity(new Intent(context, WelcomeActivity.class));
      finish();
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.ly_list_movies);

    category = getIntent().getStringExtra("category_name");

    prepareRequestParams();
    setupToolbar();
    setupRecyclerView();
    trackCategory();

    // The preferences are read only to pick the stored banner network when ads are enabled.
    prefs = getSharedPreferences("MY_DATA_nfduasatu_reborn1", Context.MODE_PRIVATE);
    if (MyApplication.showAds) {
      bannerType = prefs.getString("banner_yang_muncul", "admob");
      StartAppSDK.init(context, AppConfig.startAppId, false);
      StartAppAd.disableSplash();
      loadBanner();
    }
  }

  @Override
  protected void onDestroy() {
    // Passing null removes every pending callback, so no FavoriteMoviesLoadRunnable fires after
    // destroy.
    handler.removeCallbacksAndMessages(null);
    if (moviesCall != null) {
      moviesCall.cancel();
    }
    if (facebookBanner != null) {
      facebookBanner.destroy();
    }

    if (adMobBanner != null) {
      adMobBanner.destroy();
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
      getSupportActionBar().setTitle("My Favorites Movies");
    }
  }

  /**
   * Shows the spinner and builds the favourites request. The request carries the resolved config
   * value, the encrypted token, the page number, MyApplication.loadMore as the page size and the
   * user id. It is then stored in moviesCall and enqueued with a callback that knows the page.
   */
  final void loadMovies(int pageNumber) {
    setRefreshingState(true);
    String encryptedAPI = AppUtils.getConfigValue("9ZrARuztW0FtD2pJK5yWCy2UrJO27oqVXfpw5cQUT3xrZZHIVm6pxLIelpnSR+fI");
    String apiKey = MyApplication.getEncryptedToken();
    int loadLimit = MyApplication.loadMore;
    moviesCall = ApiClient.getService().getFavoriteMovies(encryptedAPI, apiKey, pageNumber, loadLimit, MyApplication.userId);

    moviesCall.enqueue(new FavoriteMoviesCallback(FavoriteMovies.this, pageNumber));
  }

  /**
   * Records the failed page, removes the adapter's null placeholder items and stops the spinner.
   * It then fills the error panel by connectivity: a ghost image with a generic message when
   * connected, or a satellite image with a no-internet message when offline.
   */
  final void onLoadFailed(int page) {
    currentPage = page;
    adapter.removeNullItems();
    setRefreshingState(false);
    if (NetworkUtils.isConnected(context)) {
      setErrorState(true, android.support.v4.content.ContextCompat.getDrawable(context, R.drawable.ic_ghost), "Opppsss!", "Something went wrong!, please try again!");
    }else{
      setErrorState(true, android.support.v4.content.ContextCompat.getDrawable(context, R.drawable.img_no_internet_satellite), "Whoops!", "No internet connections found. Check your connection or try again");
    }

    setRefreshingState(false);
  }

  private void setErrorVisible(boolean state) {
    View lyt_failed = findViewById(R.id.lyt_failed);
    if (state) {
      recyclerView.setVisibility(View.GONE);
      lyt_failed.setVisibility(View.VISIBLE);
    } else {
      recyclerView.setVisibility(View.VISIBLE);
      lyt_failed.setVisibility(View.GONE);
    }
  }

  /**
   * Appends the page, then shows the error panel only when the adapter holds zero items, for
   * example after an empty first page. In that case the panel keeps whatever text it last had.
   */
  void displayMovies(List<Movies> oMovies) {
    adapter.appendMovies(oMovies);

    setErrorVisible(false);
    if (adapter.getItemCount() == 0) {
      setErrorVisible(true);
    }
    setRefreshingState(false);
  }

  private void setErrorState(boolean state, Drawable imageError, String title, String message) {
    setRefreshingState(false);
    View lyt_failed = findViewById(R.id.lyt_failed);
    TextView errorTitle = (TextView) findViewById(R.id.error_title);
    TextView errorDescription = (TextView) findViewById(R.id.error_description);
    ImageView error_image = (ImageView) findViewById(R.id.error_image);
    AppCompatButton bt_retry = (AppCompatButton) findViewById(R.id.bt_retry);

    // The retry listener is attached again each time this runs, replacing the previous one.
    bt_retry.setOnClickListener(new FavoriteMoviesRetryClickListener(FavoriteMovies.this));

    if (state) {
      errorTitle.setText(title);
      errorDescription.setText(message);
      error_image.setImageDrawable(imageError);
      recyclerView.setVisibility(View.GONE);
      lyt_failed.setVisibility(View.VISIBLE);
    } else {
      recyclerView.setVisibility(View.VISIBLE);
      lyt_failed.setVisibility(View.GONE);
    }
  }

  /**
   * Turning the spinner on is posted to the SwipeRefreshLayout's message queue rather than applied
   * directly. Turning it off is applied at once.
   */
  private void setRefreshingState(boolean state) {
    if (!state) {
      swipeRefresh.setRefreshing(state);
    } else {
      swipeRefresh.post(new FavoriteRefreshRunnable(FavoriteMovies.this, state));
    }
  }

  /**
   * Converts dp to pixels with the display density and rounds the result. For example, 2 dp at
   * density 1.5 gives 3 px.
   */
  public int dpToPx(int dp) {
    DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
    return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics));
  }
}
