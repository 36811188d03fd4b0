/*
 * Shows a movie's comments in a paged grid with pull-to-refresh, and lets a signed-in user post a
 * comment or open a comment's reply thread; screen views and sends are reported to analytics.
 * onCreate reads the movie id, title and comment count from the launching Intent, then builds the
 * toolbar and the grid, and building the grid requests page 1. A "with_kid" extra also opens the
 * reply dialog for a comment passed as JSON. Page results come back from the Retrofit callback
 * through deliverComments or handleLoadFailure, and retries wait one second on the shared Handler.
 * Comments and replies are posted through Volley as Base64 text behind one shared progress dialog,
 * and onDestroy clears the Handler and cancels the last page request.
 */
package id.nf21.rbn1.activities;

import android.app.Dialog;
import android.app.ProgressDialog;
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
import android.util.Base64;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.volley.Request;
import com.bumptech.glide.Glide;

import com.google.android.gms.ads.AdView;

import app.adapter.CommentAdapter;
import app.adapter.ReplyCommentAdapter;
import app.core.base.api.ApiClient;
import id.nf21.rbn1.R;
import id.nf21.rbn1.callbacks.KomentarCallback;
import id.nf21.rbn1.models.Komentar;
import id.nf21.rbn1.utils.AppUtils;
import id.nf21.rbn1.utils.ImageTransform;
import id.nf21.rbn1.utils.NetworkUtils;
import id.nf21.rbn1.utils.VolleySingleton;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class LihatKomentarActivity extends AppCompatActivity {

    /**
     * Copied from MyApplication.userId in loadUserData; the value "0" sends the user to
     * WelcomeActivity.
     */
    private String userId;
    /**
     * List handed to CommentAdapter at setup; later pages are added through the adapter's
     * appendComments.
     */
    private List<Komentar> comments;

    String movieId;
    private ProgressDialog progressDialog;

    private AdView adView;

    private com.facebook.ads.AdView fbAd;
    private String movieTitle,commentCount;

    /**
     * Shared analytics parameters: user fields and movie title from loadUserData, plus komentar_id
     * once a reply thread opens; later events reuse this same bundle, so that id stays in it.
     */
    Bundle analyticsBundle = new Bundle();
    CommentAdapter commentAdapter;
    android.content.Context context = this;

    private RecyclerView commentList;
    SwipeRefreshLayout swipeRefresh;

    /**
     * Most recent comment-page request, replaced by each loadComments and kept so onDestroy can
     * cancel it.
     */
    retrofit2.Call<KomentarCallback> commentsCall = null;
    /**
     * Runs the delayed reloads from scheduleLoad on the main thread; onDestroy removes anything
     * still queued.
     */
    final Handler handler = new Handler();
    int totalCount = 0;
    /**
     * Set by handleLoadFailure to the page whose load failed.
     */
    int currentPage = 1;

    /**
     * Needs movieTitle and analyticsBundle filled first, which onCreate does before calling this;
     * the tracker screen name joins label and title, e.g. "Lihat Detail Komentar Movie A".
     */
    private void trackDetailScreen(){
        String detailScreenLabel = "Lihat Detail Komentar";
        MyApplication.defaultTracker.setScreenName(detailScreenLabel + " " + movieTitle);
        MyApplication.defaultTracker.send(new com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder().build());
        MyApplication.logFacebookEventWithBundle(detailScreenLabel, analyticsBundle, this);
        MyApplication.trackEvent(detailScreenLabel, movieTitle);
    }

    /**
     * Dismisses only when showing, so it can be called more than once without harm to the dialog
     * state.
     */
    final void hideProgress() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Guarded so a second send while the dialog is already up does not call show() again.
     */
    private void showProgress() {
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    /**
     * Builds the new-comment dialog; the text watcher gets the submit button and the click handler
     * gets the text field and dialog, so enabling and sending happen in those classes.
     */
    private void showCommentDialog() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_komentar);
        dialog.setCancelable(true);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;

        ImageView userImage = (ImageView) dialog.findViewById(R.id.userImage);
        TextView userName = (TextView) dialog.findViewById(R.id.userName);
        AppCompatButton btSubmit = (AppCompatButton) dialog.findViewById(R.id.bt_submit);
        EditText txtKomen = (EditText) dialog.findViewById(R.id.txt_komen);

        userName.setText(MyApplication.userName);
        // Loads the signed-in user's avatar with a 1%-size thumbnail first, a cross-fade, and
        // ImageTransform applied.
        com.bumptech.glide.DrawableTypeRequest request = Glide.with(context).load(MyApplication.userImage);
        request.thumbnail(0.01F);
        request.crossFade();
        request.transform(new ImageTransform(context));
        request.into(userImage);

        txtKomen.addTextChangedListener(new CommentTextWatcher(this, btSubmit));
        btSubmit.setOnClickListener(new CommentSendClick(this, txtKomen, dialog));
        dialog.show();
        // Attributes are applied after show(), once the window exists, so the MATCH_PARENT width
        // and height replace the default dialog size.
        dialog.getWindow().setAttributes(lp);
    }

    /**
     * Builds the paged grid and requests page 1; it runs after the Intent extras are read because
     * loadComments sends movieId.
     */
    private void setupRecyclerView() {
        commentList = (RecyclerView) findViewById(R.id.recycler_view);
        swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout_category);

        swipeRefresh.setColorSchemeResources(
                R.color.orange,
                R.color.green,
                R.color.blue,
                R.color.red
        );
        // Column count comes from AppUtils using the value 300, and the same count sizes the
        // GridLayoutManager.
        int mNoOfColumns = AppUtils.calculateColumnCount(getApplicationContext(), 300);

        comments = new ArrayList<>();
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, mNoOfColumns);
        commentList.setLayoutManager(mLayoutManager);
        // Spacing of 10 dp goes through dpToPx, e.g. 20 px on a density-2.0 screen.
        commentList.addItemDecoration(new AppUtils.GridSpacingDecoration(1, dpToPx(10), true));
        commentList.setItemAnimator(new DefaultItemAnimator());
        commentAdapter = new CommentAdapter(this, comments, commentList, 1, true);
        commentList.setAdapter(commentAdapter);

        // Pull-to-refresh, adapter paging and item clicks each call back into this activity
        // through their own listener class.
        swipeRefresh.setOnRefreshListener(new CommentRefreshListener(this));
        commentAdapter.setLoadMoreListener(new KomentarPageListener(this));
        commentAdapter.setItemClickListener(new LihatKomentarItemClickListener(this));

        // The grid is shown and the error layout hidden before the first response arrives.
        toggleErrorView(false);
        loadComments(1);
    }

    /**
     * Fills analyticsBundle with the user's id, name, email and the Intent's m_title; a userId of
     * "0" starts WelcomeActivity and finishes this activity.
     */
    public void loadUserData(){
        userId = MyApplication.userId;
        String email = MyApplication.userEmail;
        String name = MyApplication.userName;

        analyticsBundle.putString("user_id", userId);
        analyticsBundle.putString("user_name", name);
        analyticsBundle.putString("user_email", email);
        analyticsBundle.putString("movie_title", getIntent().getStringExtra("m_title"));

        if(userId.equals("0")){
            startActivity(new Intent(context, WelcomeActivity.class));
            finish();
        }
    }

    /**
     * Click target bound to the fab_add_komen view by the generated ButterKnife binding.
     */
    public void fab_add_komen(){
        showCommentDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lihat_komentar);
        // Binding attaches the floating add button's click to fab_add_komen.
        ButterKnife.bind(this);

        // Created before any load or send so showProgress and hideProgress always have a dialog to
        // act on.
        progressDialog = new ProgressDialog(this);

        // If this calls finish(), the remaining steps of onCreate still run.
        loadUserData();
        movieId = getIntent().getStringExtra("m_id");
        movieTitle = getIntent().getStringExtra("m_title");
        commentCount = getIntent().getStringExtra("jumlah_komentar");
        // Toolbar, grid and tracking read the fields just set from the Intent, so they must come
        // after those three lines.
        setupToolbar();
        setupRecyclerView();
        trackDetailScreen();

        int userType = MyApplication.userType;
        // A with_kid extra opens the reply dialog for the comment serialised in json_komentar;
        // each of the eight keys must be present, since getString throws JSONException on a
        // missing key, which is caught below and leaves the dialog unopened.
        if(getIntent().hasExtra("with_kid")){
            String komentarid = getIntent().getStringExtra("with_kid");
            String json_komentar = getIntent().getStringExtra("json_komentar");
            try {
                JSONObject reader = new JSONObject(json_komentar);

                Komentar komentar = new Komentar(reader.getString("id"),reader.getString("uid"), reader.getString("nama_pengguna"), reader.getString("gambar_pengguna"),
                        reader.getString("tipe_pengguna"), reader.getString("isi_komentar"), reader.getString("waktu_komentar"), reader.getString("teks_komentar"));
                //buka dialog komentar
                showReplyDialog(komentar);
                analyticsBundle.putString("komentar_id", komentarid);
                MyApplication.logFacebookEventWithBundle("Open Balasan Komentar", analyticsBundle, this);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Clears queued delayed reloads and cancels the in-flight page call so neither reaches a
        // destroyed activity.
        handler.removeCallbacksAndMessages(null);
        if (commentsCall != null) {
            commentsCall.cancel();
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

    public void setupToolbar() {
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            // Title is the movie title and subtitle is the count extra plus " komentar", e.g. "12
            // komentar".
            getSupportActionBar().setTitle(movieTitle);
            getSupportActionBar().setSubtitle(commentCount + " komentar");
        }
    }

    /**
     * Turns the spinner on and enqueues one page request, passing the page, MyApplication.loadMore
     * and movieId; the first argument comes from AppUtils.getConfigValue, and CommentLoadCallback
     * receives the page number to route the response back.
     */
    final void loadComments(int page) {
        setRefreshing(true);
        commentsCall = ApiClient.getService().getComments(AppUtils.getConfigValue("9ZrARuztW0FtD2pJK5yWCy2UrJO27oqVXfpw5cQUT3xrZZHIVm6pxLIelpnSR+fI"),
                MyApplication.getEncryptedToken(), page, MyApplication.loadMore, movieId);
        commentsCall.enqueue(new CommentLoadCallback(this, page));
    }

    /**
     * Called when a page load fails: records the page in currentPage, asks the adapter to
     * removeNullItems, stops refreshing and shows the error layout, choosing the ghost message
     * when NetworkUtils reports a connection and the no-internet message when it does not.
     */
    final void handleLoadFailure(int page) {
        this.currentPage = page;
        commentAdapter.removeNullItems();
        setRefreshing(false);
        if (NetworkUtils.isConnected(context)) {
            showErrorState(true, ContextCompat.getDrawable(context, R.drawable.ic_ghost), "Opppsss!", "Something went wrong!, please try again!");
        } else {
            showErrorState(true, ContextCompat.getDrawable(context, R.drawable.img_no_internet_satellite), "Whoops!", "No internet connections found. Check your connection or try again");
        }
        setRefreshing(false);
    }

    /**
     * Hides the error layout, turns the spinner on and runs CommentLoadRunnable for the page after
     * 1000 ms on handler.
     */
    final void scheduleLoad(int page) {
        toggleErrorView(false);
        if (page == 1) {
            setRefreshing(true);
        } else {
            setRefreshing(true);
        }
        handler.postDelayed(new CommentLoadRunnable(this, page), 1000L);
    }

    /**
     * Logs the send, Base64-encodes the UTF-8 text and posts it with Volley to action_comment.php
     * under the configured API URL; the progress dialog shown here stays up until something calls
     * hideProgress, and the two listeners receive this activity.
     */
    final void sendComment(String komentar) throws UnsupportedEncodingException {
        Bundle params = new Bundle();
        params.putString("m_title", movieTitle);
        params.putString("user_id", MyApplication.userId);
        params.putString("user_email", MyApplication.userEmail);
        MyApplication.logFacebookEventWithBundle("Kirim Komentar", params, this);
        MyApplication.trackEvent("Kirim Komentar", movieTitle);

        // Base64.DEFAULT wraps long output and ends with a newline, e.g. "hai" becomes "aGFp"
        // followed by a line break.
        String encodedKomentar = Base64.encodeToString(komentar.getBytes("UTF-8"), Base64.DEFAULT);
        progressDialog.setTitle("Loading");
        progressDialog.setMessage("Sedang mengirim komentar...");
        showProgress();

        String apiUrl = AppUtils.getConfigValue(MyApplication.apiUrlE);
        String apiKey = AppUtils.getConfigValue(MyApplication.apiKeyE);
        CommentPostRequest request = new CommentPostRequest(this, Request.Method.POST, apiUrl + "action_comment.php",
                new CommentPostResponseListener(this), new LihatKomentarErrorListener(this), apiKey, encodedKomentar);
        // The tag kirim_komentar_voley groups this request in the shared VolleySingleton queue.
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(request, "kirim_komentar_voley");
    }

    /**
     * Switches between the grid and the lyt_failed layout; exactly one of the two is visible
     * afterwards.
     */
    private void toggleErrorView(boolean show){
        View llReload = findViewById(R.id.lyt_failed);
        if(show){
            commentList.setVisibility(View.GONE);
            llReload.setVisibility(View.VISIBLE);
        } else{
            commentList.setVisibility(View.VISIBLE);
            llReload.setVisibility(View.GONE);
        }
    }

    /**
     * Appends a page, then shows the error layout only when the adapter is empty overall, so an
     * empty later page leaves earlier comments on screen.
     */
    private void showComments(List<Komentar> items) {
        commentAdapter.appendComments(items);
        toggleErrorView(false);
        if(commentAdapter.getItemCount() == 0){
            toggleErrorView(true);
        }
        setRefreshing(false);
    }

    /**
     * Static entry so the load callback can reach the private showComments.
     */
    static void deliverComments(LihatKomentarActivity activity, List<Komentar> items) {
        activity.showComments(items);
    }

    /**
     * Stops refreshing and rebinds retry to RetryClickListener on every call; when show is true it
     * fills title, message and icon before swapping the grid for the error layout.
     */
    private void showErrorState(boolean show, Drawable icon, String title, String message) {
        setRefreshing(false);
        View llReload = findViewById(R.id.lyt_failed);
        TextView tvTitle = (TextView) findViewById(R.id.error_title);
        TextView tvMessage = (TextView) findViewById(R.id.error_description);
        ImageView imIcon = (ImageView) findViewById(R.id.error_image);
        AppCompatButton btReload = (AppCompatButton) findViewById(R.id.bt_retry);

        btReload.setOnClickListener(new RetryClickListener(this));

        if (show) {
            tvTitle.setText(title);
            tvMessage.setText(message);
            imIcon.setImageDrawable(icon);
            commentList.setVisibility(View.GONE);
            llReload.setVisibility(View.VISIBLE);
        } else {
            commentList.setVisibility(View.VISIBLE);
            llReload.setVisibility(View.GONE);
        }
    }

    /**
     * Posted to the SwipeRefreshLayout's queue, so the change runs on the UI thread after work
     * already queued there.
     */
    private void setRefreshing(boolean refreshing) {
        swipeRefresh.post(new CommentRefreshRunnable(this, refreshing));
    }

    /**
     * Multiplies dp by the screen density and rounds, e.g. 10 dp at density 1.5 gives 15 px.
     */
    public int dpToPx(int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics()));
    }

    /**
     * Opens one comment's reply thread: adds its id to analyticsBundle, shows the author, relative
     * time and decoded text, then fetches replies into a one-column list.
     */
    final void showReplyDialog(Komentar komentar) {
        analyticsBundle.putString("komentar_id", komentar.id);
        MyApplication.logFacebookEventWithBundle("Lihat Balasan Komentar", analyticsBundle, this);
        MyApplication.trackEvent("Lihat Balasan Komentar", komentar.id);

        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_reply_comment);
        dialog.setCancelable(true);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        ImageView cmImage = (ImageView) dialog.findViewById(R.id.cm_image);
        TextView cmName = (TextView) dialog.findViewById(R.id.cm_name);
        TextView cmWaktu = (TextView) dialog.findViewById(R.id.cm_waktu);
        TextView cmIsi = (TextView) dialog.findViewById(R.id.cm_isi);
        ImageButton btClose = (ImageButton) dialog.findViewById(R.id.bt_close);
        EditText sendMessage = (EditText) dialog.findViewById(R.id.sendMessage);
        Button buttonSend = (Button) dialog.findViewById(R.id.buttonSend);
        RecyclerView replyList = (RecyclerView) dialog.findViewById(R.id.recycler_view_rc);
        RelativeLayout rlNoReply = (RelativeLayout) dialog.findViewById(R.id.rl_no_reply);
        RelativeLayout rlError = (RelativeLayout) dialog.findViewById(R.id.rl_error);
        ProgressBar pbLoadBalasan = (ProgressBar) dialog.findViewById(R.id.pb_load_balasan);

        // isi_komentar holds Base64 text; the decoded bytes become a String in the platform
        // charset.
        byte[] isiKomentar = Base64.decode(komentar.isi_komentar.getBytes(), Base64.DEFAULT);
        // waktu_komentar must be a numeric string, which AppUtils.getRelativeTime turns into
        // relative text; a non-number throws NumberFormatException here.
        long waktuKomentar = Long.parseLong(komentar.waktu_komentar);

        com.bumptech.glide.DrawableTypeRequest request = Glide.with(context).load(komentar.gambar_pengguna);
        request.thumbnail(0.01F);
        request.crossFade();
        request.transform(new ImageTransform(context));
        request.into(cmImage);

        cmName.setText(komentar.nama_pengguna);
        cmWaktu.setText(AppUtils.getRelativeTime(waktuKomentar));
        cmIsi.setText(new String(isiKomentar));

        ArrayList<Komentar> replies = new ArrayList<>();
        replyList.setLayoutManager(new GridLayoutManager(this, 1));
        replyList.addItemDecoration(new AppUtils.GridSpacingDecoration(1, dpToPx(10), true));
        replyList.setItemAnimator(new DefaultItemAnimator());
        ReplyCommentAdapter replyAdapter = new ReplyCommentAdapter(this, replies, replyList, 1, true);
        replyList.setAdapter(replyAdapter);
        replyAdapter.setClickListener(new LihatKomentarReplyClickListener(this));

        // CommentRepliesLoadCallback receives the views it updates: the progress bar, the reply
        // adapter, and the no-reply and error layouts.
        ApiClient.getService().getCommentReplies(AppUtils.getConfigValue("9ZrARuztW0FtD2pJK5yWCy2UrJO27oqVXfpw5cQUT3xrZZHIVm6pxLIelpnSR+fI"),
                MyApplication.getEncryptedToken(), komentar.id).enqueue(new CommentRepliesLoadCallback(this, pbLoadBalasan, replyAdapter, rlNoReply, rlError));

        btClose.setOnClickListener(new CommentDialogHideClick(this, dialog));
        // ReplySendClick gets the input field and the parent comment.
        buttonSend.setOnClickListener(new ReplySendClick(this, sendMessage, komentar));
        dialog.show();
        // As in the comment dialog, the size is applied after show(); here the height wraps the
        // content.
        dialog.getWindow().setAttributes(lp);
    }

    /**
     * Same flow as sendComment, with komentar_id added to the event and the reply posted to
     * action_comment_reply.php along with the parent comment id.
     */
    final void sendReply(String balasan, String komentarId) throws UnsupportedEncodingException {
        Bundle params = new Bundle();
        params.putString("m_title", movieTitle);
        params.putString("user_id", MyApplication.userId);
        params.putString("user_email", MyApplication.userEmail);
        params.putString("komentar_id", komentarId);
        MyApplication.logFacebookEventWithBundle("Kirim Balasan Komentar", params, this);
        MyApplication.trackEvent("Kirim Balasan Komentar", movieTitle);

        String encodedBalasan = Base64.encodeToString(balasan.getBytes("UTF-8"), Base64.DEFAULT);
        progressDialog.setTitle("Loading");
        progressDialog.setMessage("Sedang mengirim balasan komentar...");
        showProgress();

        String apiUrl = AppUtils.getConfigValue(MyApplication.apiUrlE);
        String apiKey = AppUtils.getConfigValue(MyApplication.apiKeyE);
        ReplyPostRequest request = new ReplyPostRequest(this, Request.Method.POST, apiUrl + "action_comment_reply.php",
                new LihatKomentarReplyResponseListener(this), new LihatKomentarBalasanErrorListener(this), apiKey, komentarId, encodedBalasan);
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(request, "kirim_balasan_komentar_voley");
    }
}
