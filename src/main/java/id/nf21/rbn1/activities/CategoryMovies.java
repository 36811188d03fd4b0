/*
 * Shows the movies of one category, named by the "category_name" extra, in a paged grid with
 * pull-to-refresh, load-more, banner ads and a per-category notification toggle. onCreate reads
 * the category, loads the toggle state from shared preferences, checks the user, builds the
 * toolbar and the list (which requests page 1), tracks the screen, and sets up ads when they are
 * enabled. loadMovies sends a Retrofit request with its page number to CategoryMoviesCallback;
 * reload makes the same request one second later through the shared handler. The package-visible
 * showMovies and onLoadFailed update the grid or the error layout. onDestroy cancels handler
 * posts, the in-flight call and the ad views.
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
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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

public class CategoryMovies extends AppCompatActivity {

    private List<Movies> movies;
    private RecyclerView recyclerView;
    MovieAdapter adapter;
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Latest request; each loadMovies overwrites it, and onDestroy cancels it if set.
     */
    retrofit2.Call<MoviesCallback> call = null;
    /**
     * Runs the delayed reloads on the main thread; onDestroy clears everything posted to it.
     */
    final Handler handler = new Handler();
    int offset = 0;
    /**
     * Set by onLoadFailed to the page whose request failed.
     */
    int page = 1;
    private String userId;
    private Menu menu;
    Context context = this;
    private AdView admobAdView;
    Bundle analyticsBundle = new Bundle();
    /**
     * categoryLabel is the text shown in the toolbar and toasts; it falls back to categoryName
     * when the intent has no "category_label" extra.
     */
    private String categoryName = "", categoryLabel = "";

    /**
     * Network chosen by setupAds when adsType is 1; onCreate replaces it with the stored
     * preference before ads are set up.
     */
    private String adProvider = "admob";

    private Boolean notifEnabled = false;
    /**
     * Built in onCreate as "Notif_" plus an md5 of the category name; it is used as both the
     * preference key and the Firebase topic name.
     */
    private String notifPrefKey = "";

    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;

    private com.facebook.ads.NativeAdsManager facebookNativeAd;
    private com.facebook.ads.AdView facebookAdView;

    private void trackScreenView()
    {
        MyApplication.defaultTracker.setScreenName("Category " + categoryName);
        MyApplication.defaultTracker.send(new com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder().build());

        MyApplication.logFacebookEventWithBundle("Category " + categoryName, analyticsBundle, this);
        MyApplication.trackEvent("Category", categoryName);
    }

    private void setupAds()
    {
        // With adsType 1 the network in adProvider is shown and the other network's name is passed
        // to MyApplication.setBannerNetwork; 2 always takes the AdMob path, and any other value
        // takes the StartApp path.
        int adType = MyApplication.adsType;
        if(adType == 1)
        {
            if(adProvider.equals("admob"))
            {
                setupAdmobBanner();
                MyApplication.setBannerNetwork("startapp");
            }
            else
            {
                setupStartAppBanner();
                MyApplication.setBannerNetwork("admob");
            }
        }
        else
        {
            if(adType == 2)
            {
                setupAdmobBanner();
            }
            else
            {
                setupStartAppBanner();
            }
        }
    }

    private void setupAdmobBanner()
    {

        // Builds both a Facebook 50dp banner and an AdMob smart banner and hands both, with the
        // container, to AppUtils.showBannerAd; both are kept in fields so onDestroy can destroy
        // them.
        MobileAds.initialize(context, MyApplication.admobId);
        LinearLayout bannerContainerAdmob = (LinearLayout) findViewById(R.id.bannerContainer);
        facebookAdView = new com.facebook.ads.AdView(this, MyApplication.fbBanner1,
                com.facebook.ads.AdSize.BANNER_HEIGHT_50);

        admobAdView = new AdView(context);
        admobAdView.setAdSize(AdSize.SMART_BANNER);
        admobAdView.setAdUnitId(MyApplication.admobBanner);

        AppUtils.showBannerAd(context, bannerContainerAdmob, facebookAdView, admobAdView);
    }

    private void setupStartAppBanner()
    {
        // The StartApp banner is added straight to the container and is not stored, so onDestroy
        // does not touch it.
        Banner startAppBanner = new Banner(context);
        LinearLayout bannerContainer = (LinearLayout) findViewById(R.id.bannerContainer);
        bannerContainer.addView(startAppBanner);
    }

    /**
     * Hides the error layout, shows the spinner, and requests the given page after 1000 ms through
     * a posted runnable, which onDestroy drops if the activity goes first.
     */
    final void reload(int page)
    {
        setErrorVisible(false);
        if(page == 1)
        {
            setRefreshing(true);
        }
        else
        {
            setRefreshing(true);
        }
        handler.postDelayed(new CategoryMoviesLoadRunnable(this, page), 1000L);
    }

    private void setupMovieList()
    {

        // Native ad manager requesting one ad, started before the list is built.
        facebookNativeAd = new com.facebook.ads.NativeAdsManager(this, MyApplication.fbNative1, 1);
        facebookNativeAd.loadAds();

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        swipeRefreshLayout = (SwipeRefreshLayout)findViewById(R.id.swipe_refresh_layout_category);
        swipeRefreshLayout.setColorSchemeResources(R.color.orange, R.color.green, R.color.blue, R.color.red);

        // Column count comes from AppUtils.calculateColumnCount; the spacing decoration below uses
        // 2 dp converted to pixels.
        int mNoOfColumns = AppUtils.calculateColumnCount(getApplicationContext(), 100);
        movies = new ArrayList<>();

        GridLayoutManager mLayoutManager = new GridLayoutManager(this, mNoOfColumns);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.addItemDecoration(new AppUtils.GridSpacingDecoration(1, dpToPx(2), true));
        recyclerView.setItemAnimator(new DefaultItemAnimator());


        // The adapter is given the empty list created above, and showMovies grows it through
        // appendMovies.
        adapter = new MovieAdapter(context, movies, recyclerView, 1, false);

        recyclerView.setAdapter(this.adapter);

        // Pull-to-refresh, scrolling to the end and item taps are each handled by a listener
        // holding this activity.
        swipeRefreshLayout.setOnRefreshListener(new CategoryMoviesRefreshListener(this));
        adapter.setLoadMoreListener(new CategoryMoviesLoadMoreListener(this));
        adapter.setItemClickListener(new CategoryMoviesItemClickListener(this));

        setErrorVisible(false);
        // Page 1 is requested at once, without reload's one-second delay.
        loadMovies(1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ly_list_movies);

        Intent intent = getIntent();

        // The category name feeds the API request, the toolbar fallback, analytics and the
        // notification key.
        categoryName = intent.getStringExtra("category_name");

        if(intent.hasExtra("category_label"))
        {
            categoryLabel = intent.getStringExtra("category_label");
        }
        else
        {
            categoryLabel = categoryName;
        }

        notifPrefKey = "Notif_" + AppUtils.md5(categoryName);

        prefs = getSharedPreferences("MY_DATA_nfduasatu_reborn1", MODE_PRIVATE);
        prefsEditor = prefs.edit();
        // The toggle state is stored per category under notifPrefKey and defaults to false.
        notifEnabled = prefs.getBoolean(notifPrefKey, false);

        // When userId is "0" this starts WelcomeActivity and calls finish, but finish does not end
        // onCreate, so the remaining setup below still runs.
        setupUserData();

        setupToolbar();
        setupMovieList();

        trackScreenView();

        // The stored banner choice, under "banner_yang_muncul", is read from this preferences file
        // when ads are shown.
        prefs = getSharedPreferences("MY_DATA_nfduasatu_reborn1", MODE_PRIVATE);

        // The StartApp SDK is initialised with its splash disabled before setupAds, which may add
        // a StartApp banner.
        if(MyApplication.showAds)
        {
            adProvider = prefs.getString("banner_yang_muncul", "admob");

            StartAppSDK.init(context, AppConfig.startAppId, false);
            StartAppAd.disableSplash();

            setupAds();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Stored because updateNotifIcon and onOptionsItemSelected change item 0's icon; both need
        // this method to have run first.
        this.menu = menu;

        getMenuInflater().inflate(R.menu.menu_notif, menu);
        // The icon is set right after inflation so it matches the stored preference.
        updateNotifIcon();
        return true;

    }

    @Override
    protected void onDestroy()
    {
        // Drops any pending delayed reload so it cannot run after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        if (call != null)
            call.cancel();
        if(facebookAdView != null)
        {
            facebookAdView.destroy();
        }

        if(admobAdView != null)
        {
            admobAdView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id_menu = item.getItemId();

        if(id_menu == R.id.menu_act_notif)
        {
            Toast.makeText(this, "Refresh selected", Toast.LENGTH_LONG).show();

            // The toggle flips notifEnabled, swaps the icon, stores the new value and subscribes
            // to or unsubscribes from the topic named notifPrefKey; the commit below writes either
            // case synchronously.
            if(notifEnabled == true)
            {
                notifEnabled = false;
                menu.getItem(0).setIcon(ContextCompat.getDrawable(context, R.drawable.ic_notifications));
                prefsEditor.putBoolean(notifPrefKey, false);
                com.google.firebase.messaging.FirebaseMessaging.getInstance().unsubscribeFromTopic(notifPrefKey);
                Toast.makeText(this, "Kamu mematikan notifikasi untuk kategori " + categoryLabel + ", Kamu tidak akan mendapatkan notifikasi saat ada film baru di kategori ini", Toast.LENGTH_LONG).show();
            }
            else
            {
                notifEnabled = true;
                menu.getItem(0).setIcon(ContextCompat.getDrawable(context, R.drawable.ic_notifications_active));
                prefsEditor.putBoolean(notifPrefKey, true);
                com.google.firebase.messaging.FirebaseMessaging.getInstance().subscribeToTopic(notifPrefKey);
                Toast.makeText(this, "Kamu Menyalakan notifikasi untuk kategori " + categoryLabel + ", Kamu akan mendapatkan notifikasi saat ada film baru di kategori ini", Toast.LENGTH_LONG).show();
            }

            prefsEditor.commit();
        }
        else
        {
            // Any other item, including home, acts as a back press.
            onBackPressed();
        }

        return true;
    }

    private void updateNotifIcon()
    {
        if(notifEnabled == true)
        {
            menu.getItem(0).setIcon(ContextCompat.getDrawable(context, R.drawable.ic_notifications_active));
        }
        else
        {
            menu.getItem(0).setIcon(ContextCompat.getDrawable(context, R.drawable.ic_notifications));
        }
    }

    @Override
    public boolean onSupportNavigateUp()
    {
        onBackPressed();
        return true;
    }

    public void setupToolbar()
    {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null)
        {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setTitle(categoryLabel);
        }
    }

    public void setupUserData()
    {
        userId = MyApplication.userId;
        String userEmail = MyApplication.userEmail;
        String name = MyApplication.userName;

        analyticsBundle.putString("user_id", userId);
        analyticsBundle.putString("user_name", name);
        analyticsBundle.putString("user_email", userEmail);
        analyticsBundle.putString("category_name", categoryName);

        // A userId of "0" sends the user to WelcomeActivity and closes this screen.
        if(userId.equals("0"))
        {
            Intent intent = new Intent(context, WelcomeActivity.class);
            startActivity(intent);
            finish();
        }
    }

    /**
     * The request carries a config value from AppUtils, the encrypted token, the page number,
     * MyApplication.loadMore and the category name.
     */
    final void loadMovies(int page)
    {
        setRefreshing(true);
        call = ApiClient.getService().getMoviesByCategory(
            AppUtils.getConfigValue("9ZrARuztW0FtD2pJK5yWCy2UrJO27oqVXfpw5cQUT3xrZZHIVm6pxLIelpnSR+fI"),
            MyApplication.getEncryptedToken(),
            page,
                MyApplication.loadMore,
                categoryName
        );

        // The callback is given the page number along with this activity.
        call.enqueue(new CategoryMoviesCallback(this, page));
    }

    /**
     * Records the failed page, removes null items from the adapter, and picks the error art and
     * text according to whether NetworkUtils reports a connection.
     */
    final void onLoadFailed(int page)
    {
        this.page = page;
        adapter.removeNullItems();

        setRefreshing(false);
        if(NetworkUtils.isConnected(context))
        {
            showError(true, ContextCompat.getDrawable(context, R.drawable.ic_ghost), "Opppsss!",
                "Something went wrong!, please try again!");
        }
        else
        {
            showError(true, ContextCompat.getDrawable(context, R.drawable.img_no_internet_satellite), "Whoops!",
                "No internet connections found. Check your connection or try again");
        }

        setRefreshing(false);
    }

    /**
     * Switches between the grid and the failure layout without changing its texts; showError does
     * the same and also fills them in.
     */
    private void setErrorVisible(boolean visible)
    {
        View failedView = findViewById(R.id.lyt_failed);
        if(visible)
        {
            recyclerView.setVisibility(View.GONE);
            failedView.setVisibility(View.VISIBLE);
        }
        else
        {
            recyclerView.setVisibility(View.VISIBLE);
            failedView.setVisibility(View.GONE);
        }
    }

    void showMovies(List<Movies> movies)
    {
        this.adapter.appendMovies(movies);
        setErrorVisible(false);
        // If the adapter is still empty after appending, for example when page 1 returns zero
        // movies, the failure layout is shown with whatever text it last held.
        if(this.adapter.getItemCount() == 0)
        {
            setErrorVisible(true);
        }
        setRefreshing(false);

    }

    private void showError(boolean visible, Drawable img, String title, String description)
    {
        setRefreshing(false);

        View failedView = findViewById(R.id.lyt_failed);
        TextView txtTitle = (TextView) findViewById(R.id.error_title);
        TextView txtDescription = (TextView) findViewById(R.id.error_description);
        ImageView img_error = (ImageView) findViewById(R.id.error_image);
        AppCompatButton bt_try_again = (AppCompatButton) findViewById(R.id.bt_retry);

        // The retry listener is attached again on every call, whether the error is shown or
        // hidden.
        bt_try_again.setOnClickListener(new CategoryMoviesRetryClickListener(this));


        if(visible)
        {
            txtTitle.setText(title);
            txtDescription.setText(description);
            img_error.setImageDrawable(img);
            recyclerView.setVisibility(View.GONE);
            failedView.setVisibility(View.VISIBLE);
        }
        else
        {
            recyclerView.setVisibility(View.VISIBLE);
            failedView.setVisibility(View.GONE);
        }
    }

    /**
     * Turning the spinner off applies at once; turning it on is posted to the layout's queue and
     * so runs after any work already queued there.
     */
    private void setRefreshing(boolean refreshing)
    {
        if(!refreshing){
            swipeRefreshLayout.setRefreshing(refreshing);
            return;
        }
        swipeRefreshLayout.post(new CategoryMoviesRefreshRunnable(this, refreshing));
    }

    /**
     * Example: 2 dp at a density of 2.0 gives 4 px, and at 1.5 gives 3 px; Math.round handles
     * fractional results.
     */
    public int dpToPx(int dp) {
        Resources r = getResources();
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics()));
    }

}
