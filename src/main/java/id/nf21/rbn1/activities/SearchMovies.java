/*
 * Search screen. The query typed in searchInput is saved to the app's recent list and to the
 * system search suggestions, then results load page by page into a grid through Retrofit. loadMore
 * shows the spinner and posts a LoadPageRunnable for the page after one second, and loadMovies
 * issues the call. Results come back to onLoadSuccess or showErrorState. Only the latest call is
 * kept, so a new search cancels the one in flight, and onDestroy cancels both the pending delayed
 * load and the call.
 */
package id.nf21.rbn1.activities;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.provider.SearchRecentSuggestions;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.adapter.MovieAdapter;
import app.adapter.RecentSearchAdapter;
import app.core.base.api.ApiClient;
import id.nf21.rbn1.R;
import id.nf21.rbn1.callbacks.MoviesCallback;
import id.nf21.rbn1.models.Movies;
import id.nf21.rbn1.utils.AppUtils;
import id.nf21.rbn1.utils.NetworkUtils;
import id.nf21.rbn1.utils.SearchRecentHistory;
import id.nf21.rbn1.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchMovies extends AppCompatActivity {
    private RecyclerView recyclerView;
    private RecentSearchAdapter recentAdapter;
    MovieAdapter movieAdapter;
    SwipeRefreshLayout swipeRefresh;
    EditText searchInput;
    View suggestionLayout;
    /**
     * The most recent search call, kept so that a new search or onDestroy can cancel it.
     */
    retrofit2.Call<MoviesCallback> call = null;
    /**
     * Created on the main thread, so delayed loads run there; onDestroy removes anything still
     * queued.
     */
    final Handler handler = new Handler();
    int offset = 0;
    /**
     * Page to retry, recorded by showErrorState.
     */
    int page = 1;
    Context context = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setTitle("Cari Film");
        }

        searchInput = (EditText) findViewById(R.id.et_search);
        searchInput.setOnEditorActionListener(new SearchEditorActionListener(this));
        searchInput.setOnTouchListener(new SearchTouchListener(this));
        findViewById(R.id.bt_clear).setOnClickListener(new SearchClearClickListener(this));

        suggestionLayout = findViewById(R.id.lyt_suggestion);
        RecyclerView suggestionList = (RecyclerView) findViewById(R.id.recyclerSuggestion);
        suggestionList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recentAdapter = new RecentSearchAdapter(this);
        recentAdapter.setClickListener(new SearchSuggestionClickListener(this));
        suggestionList.setAdapter(recentAdapter);

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout_category);
        swipeRefresh.setColorSchemeResources(R.color.orange, R.color.green, R.color.blue, R.color.red);
        recyclerView.setLayoutManager(new GridLayoutManager(this, AppUtils.calculateColumnCount(getApplicationContext(), 100)));
        recyclerView.addItemDecoration(new AppUtils.GridSpacingDecoration(1, AppUtils.dpToPx(2, getResources()), true));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        movieAdapter = new MovieAdapter(context, new ArrayList<Movies>(), recyclerView, 1, false);
        recyclerView.setAdapter(movieAdapter);

        swipeRefresh.setOnRefreshListener(new SearchMoviesRefreshListener(this));
        movieAdapter.setLoadMoreListener(new SearchMoviesLoadMoreListener(this));
        movieAdapter.setItemClickListener(new SearchMoviesItemClickListener(this));
        // Starts with the result list shown and the failure panel hidden.
        setErrorVisible(false);
    }

    @Override
    protected void onDestroy() {
        // Passing null removes every queued runnable, so a delayed page load cannot fire after the
        // activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        if (call != null) {
            call.cancel();
        }
        super.onDestroy();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Hides suggestions, saves the trimmed query in both the recent adapter and the system
     * provider, cancels any in-flight call, clears results and starts again at page 1. An empty
     * query is saved and searched like any other.
     */
    final void performSearch() {
        ViewUtils.hide(suggestionLayout);
        String query = searchInput.getText().toString().trim();
        recentAdapter.saveQuery(query);
        new SearchRecentSuggestions(this, SearchRecentHistory.AUTHORITY, SearchRecentHistory.DATABASE_MODE_QUERIES).saveRecentQuery(query, null);
        // isExecuted is true once enqueued, and cancelling a call that already finished has no
        // effect.
        if (call != null && call.isExecuted()) {
            call.cancel();
        }
        movieAdapter.clearMovies();
        loadMore(1);
    }

    final void showSuggestions() {
        recentAdapter.refresh();
        suggestionLayout.setVisibility(View.VISIBLE);
    }

    final void hideKeyboard() {
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
    }

    /**
     * Resets the failure panel and spinner at once but delays the request by 1000 ms. Repeated
     * calls within that second each post their own runnable.
     */
    final void loadMore(int page) {
        setErrorVisible(false);
        setRefreshing(true);
        handler.postDelayed(new LoadPageRunnable(this, page), 1000);
    }

    /**
     * The query is read again from searchInput and trimmed at send time, so edits made during the
     * one-second delay are what gets searched.
     */
    final void loadMovies(int page) {
        setRefreshing(true);
        call = ApiClient.getService().searchMovies(AppUtils.getConfigValue("9ZrARuztW0FtD2pJK5yWCy2UrJO27oqVXfpw5cQUT3xrZZHIVm6pxLIelpnSR+fI"),
                MyApplication.getEncryptedToken(), page, MyApplication.loadMore, searchInput.getText().toString().trim());
        call.enqueue(new SearchMoviesCallback(this, page));
    }

    /**
     * Records the failed page for the retry button and calls removeNullItems on the adapter.
     * NetworkUtils.isConnected picks the message: connected gives the generic error, offline gives
     * the no-internet one.
     */
    final void showErrorState(int page) {
        this.page = page;
        movieAdapter.removeNullItems();
        if (NetworkUtils.isConnected(context)) {
            showError(ContextCompat.getDrawable(context, R.drawable.ic_ghost), "Opppsss!", "Something went wrong!, please try again!");
        } else {
            showError(ContextCompat.getDrawable(context, R.drawable.img_no_internet_satellite), "Whoops!", "No internet connections found. Check your connection or try again");
        }
    }

    /**
     * If the adapter is still empty after appending, the failure panel is turned on; this is how a
     * search with no results shows.
     */
    void onLoadSuccess(List<Movies> items) {
        movieAdapter.appendMovies(items);
        setErrorVisible(movieAdapter.getItemCount() == 0);
        setRefreshing(false);
    }

    /**
     * Each call attaches a new SearchRetryClickListener to the retry button, replacing the
     * previous one.
     */
    private void showError(Drawable img, String title, String description) {
        setRefreshing(false);
        ((TextView) findViewById(R.id.error_title)).setText(title);
        ((TextView) findViewById(R.id.error_description)).setText(description);
        ((ImageView) findViewById(R.id.error_image)).setImageDrawable(img);
        ((AppCompatButton) findViewById(R.id.bt_retry)).setOnClickListener(new SearchRetryClickListener(this));
        setErrorVisible(true);
    }

    private void setErrorVisible(boolean visible) {
        recyclerView.setVisibility(visible ? View.GONE : View.VISIBLE);
        findViewById(R.id.lyt_failed).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Turning the spinner on is posted to the SwipeRefreshLayout's queue through
     * SearchRefreshRunnable, while turning it off takes effect at once.
     */
    private void setRefreshing(boolean refreshing) {
        if (!refreshing) {
            swipeRefresh.setRefreshing(false);
        } else {
            swipeRefresh.post(new SearchRefreshRunnable(this, true));
        }
    }
}
