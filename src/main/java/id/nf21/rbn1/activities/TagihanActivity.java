/*
 * Screen that lists the user's premium bills page by page through Retrofit, with pull-to-refresh,
 * load-more, item clicks and a retry panel. onCreate wires listener objects that each receive this
 * activity, then loads page 1. loadTagihan issues the request and hands the reply to a callback
 * built with the page number. showTagihan and showErrorState are the entry points for results and
 * failures. The list and the failure panel are mutually exclusive, toggled by setErrorVisible, and
 * the refresh spinner is only changed by posting to the SwipeRefreshLayout.
 */
package id.nf21.rbn1.activities;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.adapter.BillAdapter;
import app.core.base.api.ApiClient;
import id.nf21.rbn1.R;
import id.nf21.rbn1.callbacks.TagihanCallback;
import id.nf21.rbn1.models.Tagihan;
import id.nf21.rbn1.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class TagihanActivity extends AppCompatActivity {
    private RecyclerView recyclerView;
    BillAdapter tagihanAdapter;
    SwipeRefreshLayout swipeRefresh;
    /**
     * Holds only the latest request: each loadTagihan overwrites it, and onDestroy cancels
     * whatever it holds.
     */
    retrofit2.Call<TagihanCallback> call = null;
    /**
     * Created during construction, so it runs delayed page loads on the thread that builds the
     * activity.
     */
    final Handler handler = new Handler();
    int offset = 0;
    /**
     * Holds the page passed to the last showErrorState, readable by the retry listener, which is
     * given this activity.
     */
    int page = 1;
    Context context = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ly_list_movies);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setTitle("Tagihan Premium");
        }

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout_category);
        swipeRefresh.setColorSchemeResources(R.color.orange, R.color.green, R.color.blue, R.color.red);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Starts empty; showTagihan appends each page.
        tagihanAdapter = new BillAdapter(context, recyclerView, new ArrayList<Tagihan>());
        recyclerView.setAdapter(tagihanAdapter);

        swipeRefresh.setOnRefreshListener(new TagihanRefreshListener(this));
        tagihanAdapter.setLoadMoreListener(new TagihanPagingListener(this));
        tagihanAdapter.setClickListener(new TagihanItemClick(this));
        // Shows the list rather than the failure panel before the first request.
        setErrorVisible(false);
        loadTagihan(1);
    }

    @Override
    protected void onDestroy() {
        // Removes every pending runnable posted to handler, including a TagihanPageRunnable still
        // inside its one-second delay.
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

    final void loadMore(int page) {
        setErrorVisible(false);
        setRefreshing(true);
        // The spinner shows and the error panel hides right away, but the page load itself waits
        // 1000 ms.
        handler.postDelayed(new TagihanPageRunnable(this, page), 1000);
    }

    final void loadTagihan(int page) {
        setRefreshing(true);
        // page and MyApplication.loadMore give the page number and the page size. The first
        // argument is a decrypted config value; if it cannot be decrypted it becomes an empty
        // string.
        call = ApiClient.getService().getTagihan(AppUtils.getConfigValue("9ZrARuztW0FtD2pJK5yWCy2UrJO27oqVXfpw5cQUT3xrZZHIVm6pxLIelpnSR+fI"),
                MyApplication.getEncryptedToken(), page, MyApplication.loadMore, MyApplication.userId);
        call.enqueue(new TagihanResponseCallback(this, page));
    }

    final void showErrorState(int page, String error, Drawable drawable) {
        // The page is saved before the retry button's listener is attached.
        this.page = page;
        tagihanAdapter.removeNullItems();
        setRefreshing(false);
        ((TextView) findViewById(R.id.error_title)).setText("Opppsss!");
        ((TextView) findViewById(R.id.error_description)).setText(error);
        ((ImageView) findViewById(R.id.error_image)).setImageDrawable(drawable);
        ((AppCompatButton) findViewById(R.id.bt_retry)).setOnClickListener(new TagihanLoadPageClickListener(this));
        setErrorVisible(true);
    }

    void showTagihan(List<Tagihan> items) {
        tagihanAdapter.addBills(items);
        // If the adapter is still empty after appending, the failure panel appears; its texts are
        // not set here, so they keep whatever they last held.
        setErrorVisible(tagihanAdapter.getItemCount() == 0);
        setRefreshing(false);
    }

    private void setErrorVisible(boolean visible) {
        recyclerView.setVisibility(visible ? View.GONE : View.VISIBLE);
        findViewById(R.id.lyt_failed).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * The posted TagihanRefreshRunnable changes the spinner; this method does not touch it
     * directly.
     */
    private void setRefreshing(boolean refreshing) {
        swipeRefresh.post(new TagihanRefreshRunnable(this, refreshing)); // both posted, in order: a posted "true" must not land after a fast reply's "false"
    }
}
