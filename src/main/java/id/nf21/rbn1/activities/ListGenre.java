/*
 * Shows the genre and category grid to a signed-in user, with optional banner ads and
 * pull-to-refresh. onCreate checks the user, sets up the toolbar and tracking, adds ads when
 * MyApplication.showAds is true, and finally builds the grid, which requests the categories.
 * GenreCategoryCallback reports back through the static deliverCategories hook or through
 * handleLoadFailure. Retries wait one second on the shared Handler before reloading. onDestroy
 * clears that Handler, cancels the last request and destroys whichever ads were created.
 */
package id.nf21.rbn1.activities;

import android.content.Intent;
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
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import app.adapter.CategoryAdapter;
import app.core.base.api.ApiClient;
import id.nf21.rbn1.R;
import id.nf21.rbn1.callbacks.CategoryCallback;
import id.nf21.rbn1.models.Category;
import id.nf21.rbn1.utils.AppUtils;
import id.nf21.rbn1.utils.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class ListGenre extends AppCompatActivity {

    /**
     * List given to CategoryAdapter; results are added through the adapter's addCategories.
     */
    private List<Category> categories;
    private String userId;

    /**
     * Created only by setupAds, so both stay null when ads are off, which onDestroy checks for.
     */
    private com.facebook.ads.AdView fbAd;
    private AdView adView;

    CategoryAdapter categoryAdapter;
    /**
     * Latest categories request, replaced by each load and cancelled in onDestroy.
     */
    retrofit2.Call<CategoryCallback> categoriesCall = null;
    final Handler handler = new Handler();

    android.content.Context context = this;
    Bundle analyticsBundle = new Bundle();
    SwipeRefreshLayout swipeRefresh;
    private RecyclerView categoryList;
    int totalCount = 0;
    int currentPage = 1;

    /**
     * Builds the grid and requests page 1; the rest of the load flow goes through the listener
     * classes wired here.
     */
    private void setupRecyclerView() {
        categoryList = findViewById(R.id.recycler_view);
        swipeRefresh = findViewById(R.id.swipe_refresh_layout_category);

        swipeRefresh.setColorSchemeResources(
                R.color.orange,
                R.color.green,
                R.color.blue,
                R.color.red
        );
        // Column count comes from AppUtils using the value 120; item spacing is 2 dp through
        // AppUtils.dpToPx.
        int mNoOfColumns = AppUtils.calculateColumnCount(context, 120);

        categories = new ArrayList<Category>();
        GridLayoutManager mLayoutManager = new GridLayoutManager(context, mNoOfColumns);
        categoryList.setLayoutManager(mLayoutManager);
        categoryList.addItemDecoration(new AppUtils.GridSpacingDecoration(1, AppUtils.dpToPx(2, context.getResources()), true));
        categoryList.setItemAnimator(new DefaultItemAnimator());
        categoryAdapter = new CategoryAdapter(context, categories, categoryList, true);
        categoryList.setAdapter(categoryAdapter);

        swipeRefresh.setOnRefreshListener(new GenreRefreshListener(this));
        categoryAdapter.setLoadMoreListener(new GenrePagingListener(this));
        categoryAdapter.setClickListener(new CategoryClickListener(this));

        toggleErrorView(false);
        loadCategories(1);
    }

    /**
     * Initialises AdMob, builds a 50-high Facebook banner and a SMART_BANNER AdMob view, and lets
     * AppUtils.showBannerAd place them in bannerContainer.
     */
    private void setupAds() {
        MobileAds.initialize(context, MyApplication.admobId);
        LinearLayout bannerAdPlaceholder = findViewById(R.id.bannerContainer);

        fbAd = new com.facebook.ads.AdView(this, MyApplication.fbBanner1, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        adView = new AdView(context);

        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(MyApplication.admobBanner);

        AppUtils.showBannerAd(context, bannerAdPlaceholder, fbAd, adView);
    }

    public void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setTitle("Daftar Genre Dan Kategori");
        }
    }

    private void trackScreen(){
        String detailScreenLabel = "Show Category";
        MyApplication.defaultTracker.setScreenName(detailScreenLabel);
        MyApplication.defaultTracker.send(new com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder().build());
        MyApplication.logFacebookEventWithBundle(detailScreenLabel, analyticsBundle, this);
        MyApplication.trackEvent(detailScreenLabel, detailScreenLabel);
    }

    /**
     * Puts the user's id, name and email into analyticsBundle for trackScreen; a userId of "0"
     * opens WelcomeActivity and finishes this activity.
     */
    public void loadUserData(){
        String id = MyApplication.userId; String email = MyApplication.userEmail; String name = MyApplication.userName;

        analyticsBundle.putString("user_id", id);
        analyticsBundle.putString("user_name", name);
        analyticsBundle.putString("user_email", email);

        userId = (id.equals("0")) ? "0" : id;
        if(userId.equals("0")){
            startActivity(new Intent(context, WelcomeActivity.class));
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ly_list_movies);

        // trackScreen sends analyticsBundle, so loadUserData must fill it first.
        loadUserData();
        setupToolbar();
        trackScreen();
        if (MyApplication.showAds) { setupAds(); }
        setupRecyclerView();
    }

    @Override
    protected void onDestroy() {
        // Removes queued reloads and cancels the in-flight request before the activity goes away.
        handler.removeCallbacksAndMessages(null);
        if (categoriesCall != null) {
            categoriesCall.cancel();
        }
        if (fbAd != null) {
            fbAd.destroy();
        }
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onSupportNavigateUp(){
        onBackPressed();
        return true;
    }

    /**
     * Static bridges let listener classes in this package call the private loadCategories and
     * setRefreshing.
     */
    static void loadCategories(ListGenre genre, int page) {
        genre.loadCategories(page);
    }

    /**
     * Hides the error layout, turns the spinner on and posts ListGenreReloadRunnable after 1000
     * ms; the runnable is not given the page number.
     */
    final void scheduleLoad(int page) {
      toggleErrorView(false);
      if (page == 1) {
        setRefreshing(true);
      } else {
        setRefreshing(true);
      }
        handler.postDelayed(new ListGenreReloadRunnable(this), 1000);
    }

    /**
     * Records the failed page, asks the adapter to removeNullItems, stops refreshing and shows
     * either the ghost error or the no-internet error, chosen by NetworkUtils.isConnected.
     */
    final void handleLoadFailure(int page) {
        this.currentPage = page;
        categoryAdapter.removeNullItems();
        setRefreshing(false);
        if (NetworkUtils.isConnected(context)) {
            showErrorState(true, ContextCompat.getDrawable(context, R.drawable.ic_ghost), "Opppsss!", "Something went wrong!, please try again!");
        } else {
            showErrorState(true, ContextCompat.getDrawable(context, R.drawable.img_no_internet_satellite), "Whoops!", "No internet connections found. Check your connection or try again");
        }
        setRefreshing(false);
    }

    static void deliverCategories(ListGenre genre, List<Category> items) {
        genre.showCategories(items);
    }

    private void toggleErrorView(boolean show){
        View llReload = findViewById(R.id.lyt_failed);
        if(show){
            categoryList.setVisibility(View.GONE);
            llReload.setVisibility(View.VISIBLE);
        } else{
            categoryList.setVisibility(View.VISIBLE);
            llReload.setVisibility(View.GONE);
        }
    }

    /**
     * The page is handed only to GenreCategoryCallback; the request itself carries the config
     * value and the encrypted token.
     */
    private void loadCategories(final int page) {
        this.setRefreshing(true);
        this.categoriesCall = ApiClient.getService().getCategories(AppUtils.getConfigValue("9ZrARuztW0FtD2pJK5yWCy2UrJO27oqVXfpw5cQUT3xrZZHIVm6pxLIelpnSR+fI"), MyApplication.getEncryptedToken());
        this.categoriesCall.enqueue(new GenreCategoryCallback(this, page));
    }

    static void setRefreshing(ListGenre genre, boolean refreshing) {
        genre.setRefreshing(refreshing);
    }

    /**
     * Rebinds retry to GenreClickListener on each call; it does not touch the spinner, which
     * handleLoadFailure stops around it.
     */
    final void showErrorState(boolean show, Drawable icon, String title, String message) {
        View llReload = findViewById(R.id.lyt_failed);
        TextView tvTitle = findViewById(R.id.error_title);
        TextView tvMessage = findViewById(R.id.error_description);
        ImageView imIcon = findViewById(R.id.error_image);
        AppCompatButton btReload = findViewById(R.id.bt_retry);

        btReload.setOnClickListener(new GenreClickListener(this));

        if (show) {
            tvTitle.setText(title);
            tvMessage.setText(message);
            imIcon.setImageDrawable(icon);
            categoryList.setVisibility(View.GONE);
            llReload.setVisibility(View.VISIBLE);
        } else {
            categoryList.setVisibility(View.VISIBLE);
            llReload.setVisibility(View.GONE);
        }
    }

    /**
     * Adds the categories, then shows the error layout only when the adapter holds nothing at all.
     */
    private void showCategories(List<Category> items) {
        categoryAdapter.addCategories(items);
        toggleErrorView(false);
        if(categoryAdapter.getItemCount() == 0){
            toggleErrorView(true);
        }
        setRefreshing(false);
    }

    /**
     * Stopping takes effect at once; starting is posted to the SwipeRefreshLayout so it runs on
     * the UI thread after already queued work.
     */
    private void setRefreshing(boolean refreshing) {
        if (!refreshing) {
            swipeRefresh.setRefreshing(refreshing);
        } else {
            swipeRefresh.post(new ListGenreRefreshRunnable(this, refreshing));
        }
    }

    /**
     * Returns the activity itself for listener classes that need a Context.
     */
    public android.content.Context getActivityContext() {
        return ListGenre.this;
    }
}
