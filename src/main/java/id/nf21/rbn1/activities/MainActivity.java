/*
 * Builds and runs the app's home screen: a toolbar and a navigation drawer that show the signed-in
 * user from MyApplication's static fields, five horizontal movie rows, banner ads, and several
 * startup dialogs. Each row is set up by one load…Section method. It binds an empty list to a
 * MovieAdapter and starts an async Retrofit call; the callback object gets a reference to this
 * activity. The country and genre rows rotate on each launch through 1-based counters kept in
 * SharedPreferences. onCreate fixes the order: API credentials and prefs first, then the rotation
 * setup, then toolbar before drawer, then the rows, then the session check that may finish the
 * activity before ads, permissions and dialogs run.
 */
package id.nf21.rbn1.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.android.volley.Request;
import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.iid.FirebaseInstanceId;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import app.core.base.AppConfig;
import app.adapter.MovieAdapter;
import app.core.base.api.ApiClient;
import id.nf21.rbn1.R;
import id.nf21.rbn1.callbacks.MoviesCallback;
import id.nf21.rbn1.models.DUsers;
import id.nf21.rbn1.models.Movies;
import id.nf21.rbn1.utils.AppUtils;
import id.nf21.rbn1.utils.AppUtils.GridSpacingDecoration;
import id.nf21.rbn1.utils.ImageTransform;
import id.nf21.rbn1.utils.VolleySingleton;

import retrofit2.Call;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MainActivity extends AppCompatActivity {

    /**
     * Static, so it is read once when the class loads and shared by every instance;
     * loadUserProfile overwrites it with a fresh token before each profile request.
     */
    public static String firebaseToken = FirebaseInstanceId.getInstance().getToken();
    private com.facebook.ads.AdView facebookBanner;
    private AdView adView;
    CheckBox dontShowAgain;
    /**
     * Filled by countAppOpen from prefs; the stored count starts at 1 on first launch.
     */
    int openCount;
    Boolean showRating;
    Dialog ratingDialog;
    Button btn_load_more;

    private Toolbar toolbar;
    DrawerLayout drawerLayout;
    private ActionBar actionBar;

    private List<Movies> terbaruList;
    MovieAdapter terbaruAdapter;

    private LinearLayout akunPremiumLayout;

    private List<Movies> rekomendasiList;
    MovieAdapter rekomendasiAdapter;

    private List<Movies> lainyaList;
    MovieAdapter lainyaAdapter;

    private List<Movies> negaraList;
    MovieAdapter negaraAdapter;

    ProgressBar pb_film_terbaru, pb_film_rekomendasi, pb_film_lainya, pb_film_negara, pb_film_genre;

    MovieAdapter genreAdapter;

    RecyclerView rm_recycleViewterbaru, rm_recycleViewrekomendasi, rm_recycleViewlainya, rm_recycleViewnegara, rm_recycleViewgenre;

    private List<Movies> genreList;

    TextView txt_terbaru, txt_rekomendasi, txt_lainya, txt_negara, txt_genre;
    TextView seall_film_terbaru, seall_film_rekomendasi, seall_film_lainya, seall_film_negara, seall_film_genre;

    /**
     * Set in onCreate before any row loads, because every row request passes apiKey and appToken.
     */
    private String baseUrl, apiKey, appToken;
    /**
     * Both are created in onCreate; setupCountries, setupGenres, countAppOpen and showNotification
     * all need them, so none of these may run earlier.
     */
    SharedPreferences.Editor prefsEditor;
    SharedPreferences prefs;

    AlertDialog notifDialog;

    Context context = this;

    /**
     * Each row keeps its pending Retrofit call in its own field; a new call is assigned each time
     * its load method runs.
     */
    private Call<MoviesCallback> terbaruCall = null;

    private Call<MoviesCallback> rekomendasiCall = null;

    private Call<MoviesCallback> lainyaCall = null;

    private Call<MoviesCallback> negaraCall = null;

    private Call<MoviesCallback> genreCall = null;
    /**
     * Filled with user id, name and email by saveUserSession, then sent as event parameters when
     * permission is refused.
     */
    Bundle bundle = new Bundle();

    /**
     * Network to show when adsType is 1; replaced in onCreate by the "banner_yang_muncul" pref
     * before showBanner reads it.
     */
    private String userId, bannerType = "admob";

    /**
     * Only entries not yet granted are requested, so on later launches the request shrinks or is
     * skipped.
     */
    String[] requiredPermissions = new String[]{
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.CAMERA",
            "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_WIFI_STATE",
            "android.permission.INTERNET",
            "android.permission.ACCESS_NETWORK_STATE"
    };

    /**
     * negaraNames holds the row titles and negaraNamesEn the category keys sent to the API; the
     * two lists are parallel by position.
     */
    ArrayList<String> negaraNames = new ArrayList<>();
    ArrayList<String> negaraNamesEn = new ArrayList<>();
    int negaraCount = 0;
    /**
     * 1-based position of the country row shown on this launch; negaraNext is what gets saved for
     * the next launch.
     */
    int negaraIndex = 0;
    int negaraNext = 0;

    /**
     * Same parallel-list and 1-based rotation scheme as the country fields, applied to the genre
     * row.
     */
    ArrayList<String> genreNames = new ArrayList<>();
    ArrayList<String> genreNamesEn = new ArrayList<>();
    int genreCount = 0;
    int genreIndex = 0;
    int genreNext = 0;

    /**
     * Time in ms of the last back press that showed the exit toast; 0 makes the first press always
     * fall outside the window.
     */
    private long lastBackPress = 0;

    Bundle extraBundle = new Bundle();

    /**
     * Shows the update dialog whenever the server version differs from "3.3" in any way, newer or
     * older. For example, versionNow "3.4" or "3.2" both show it, while "3.3" skips it.
     */
    private void showUpdateDialog() {

        String versi_baru = MyApplication.versionNow;
        String versi_fitur = MyApplication.versionFeatures;

        if (!"3.3".equals(versi_baru)) {

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View dView = getLayoutInflater().inflate(R.layout.dialog_update, null);
            builder.setView(dView);
            final TextView tvv = (TextView) dView.findViewById(R.id.txt_update);
            final Button btnU = (Button) dView.findViewById(R.id.btn_update);
            final Button btnNU = (Button) dView.findViewById(R.id.btn_no_update);
            final WebView webView = (WebView) dView.findViewById(R.id.webview_detail);
            webView.setBackgroundColor(Color.parseColor("#ffffff"));
            webView.setFocusableInTouchMode(false);
            webView.setFocusable(false);
            webView.getSettings().setDefaultTextEncodingName("UTF-8");
            webView.getSettings().setDefaultFontSize(13);

            String mimeType = "text/html; charset=UTF-8";
            String encoding = "utf-8";

            // Wraps the feature text in a minimal HTML page. Removing "height:100%;" and turning
            // "width:100%" into "max-width:100%" keeps embedded content from growing past the
            // WebView's width.
            String text = "<html><head>"
                    + "<style type=\"text/css\">body{color: #525252;}"
                    + "</style></head>"
                    + "<body>"
                    + versi_fitur.replace("height:100%;", "").replace("width:100%", "max-width:100%")
                    + "</body></html>";


            final AlertDialog dialog = builder.create();

            dialog.show();


            webView.loadData(text, mimeType, encoding);

            tvv.setText("Update your app to version " + versi_baru);

            // Dismissing also clears the WebView cache (including disk files, per the true
            // argument).
            btnNU.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    webView.clearCache(true);

                }
            });

            // The update button gets the activity so its listener can act on it.
            btnU.setOnClickListener(new UpdateAppClickListener(this));
        }

    }

    /**
     * Runs only when the launching intent carries the "upgrade_premium" extra. In that case the
     * profile is requested a second time, since onCreate has already called loadUserProfile, and
     * then the purchased package name is shown in an alert.
     */
    private void showPremiumUpgradeMessage() {
        if (getIntent().hasExtra("upgrade_premium")) {

            loadUserProfile();

            MyApplication.showAlert("Selamat kamu berhasil membeli paket " + getIntent().getStringExtra("upgrade_premium") + ", silahkan cek akun kamu apakah sudah premium, jika belum silahkan buka ulang aplikasi NF21 kamu", context);

        }


    }

    /**
     * Collects the permissions not yet granted and returns true if there are none. Otherwise it
     * asks for them with request code 10, which onRequestPermissionsResult answers, and returns
     * false. onCreate ignores the return value.
     */
    private boolean requestPermissions() {
        List<String> permissionsNeeded = new ArrayList<>();
        for (String p : this.requiredPermissions) {
            if (ContextCompat.checkSelfPermission(this, p) != PackageManager.PERMISSION_GRANTED) {
                permissionsNeeded.add(p);
            }
        }
        if (permissionsNeeded.isEmpty()) {
            return true;
        }
        MyApplication.logMessage("Membuat request permission");
        ActivityCompat.requestPermissions(this, permissionsNeeded.toArray(new String[permissionsNeeded.size()]), 10);
        return false;
    }

    /**
     * Posts to check_login_token.php through the shared Volley queue; the tag "check_token_login"
     * lets the request be cancelled by tag.
     */
    void checkLoginToken() {

        String baseUrl = AppUtils.getConfigValue(MyApplication.apiUrlE);
        String apiKey = AppUtils.getConfigValue(MyApplication.apiKeyE);

        CheckTokenRequest sr = new CheckTokenRequest(this, Request.Method.POST,
                baseUrl + "check_login_token.php",
                new CheckTokenResponseListener(this),
                new CheckTokenErrorListener(this), apiKey);

        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(sr, "check_token_login");
    }

    /**
     * Exits only on a second press within 5000 ms. For example, a press at t=10000 shows the
     * toast, and a press at t=13000 (3000 ms later) exits. A press at t=16000 instead (6000 ms
     * later) shows the toast again and restarts the window. A gap of exactly 5000 also exits.
     */
    private void handleBackPress() {
        long mills = System.currentTimeMillis();
        if (mills - lastBackPress > 5000L) {
            lastBackPress = mills;
            Toast.makeText(this, "Press again to exit!", Toast.LENGTH_SHORT).show();
            return;
        }
        // Moves the task to the background first, then finishes this activity.
        moveTaskToBack(true);
        finish();
    }

    /**
     * The rating dialog appears when the current open count is a multiple of intervalShowRating
     * and "boleh_tampil_rating" is still true. With an interval of 5, that is on opens 5, 10, 15
     * and so on. The interval must be nonzero, because % by zero throws. The count is tested
     * before it is incremented and saved.
     */
    private void countAppOpen() {
        openCount = prefs.getInt("jumlah_buka_aplikasi", 1);
        showRating = prefs.getBoolean("boleh_tampil_rating", true);
        if ((openCount % MyApplication.intervalShowRating) == 0 && showRating) {
            showRatingDialog();
        }
        prefsEditor.putInt("jumlah_buka_aplikasi", openCount + 1);
        prefsEditor.commit();
    }

    /**
     * Fills the drawer header from MyApplication's static user fields and hides menu items by
     * account state. userType 1 is shown as Free, 2 as Premium with its expiry text, and any other
     * value as Pro.
     */
    private void setupNavigationDrawer() {
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        View headerView = navigationView.inflateHeaderView(R.layout.include_menu_header);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        TextView userName = (TextView) headerView.findViewById(R.id.user_name);
        TextView userPremium = (TextView) headerView.findViewById(R.id.user_premium);
        TextView userExpirated = (TextView) headerView.findViewById(R.id.user_expirated);
        TextView userEmail = (TextView) headerView.findViewById(R.id.user_email);
        ImageView userImage = (ImageView) headerView.findViewById(R.id.l_user_image);

        // Glide loads the avatar asynchronously and applies ImageTransform before putting it into
        // the header image.
        DrawableTypeRequest gImage = Glide.with(this).load(MyApplication.userImage);
        gImage.transform(new ImageTransform(this.context));
        gImage.into(userImage);
        userName.setText(MyApplication.userName);
        userEmail.setText(MyApplication.userEmail);

        if (MyApplication.userType == 1) {
            userPremium.setTextColor(ContextCompat.getColor(this.context, R.color.green_A200));
            userPremium.setText("(Free Account)");
        } else if (MyApplication.userType == 2) {
            userPremium.setTextColor(ContextCompat.getColor(this.context, R.color.light_blue_A200));
            userPremium.setText("(Premium Account)");
            userExpirated.setText(MyApplication.userTeksExpirated);
            userExpirated.setVisibility(View.VISIBLE);
        } else {
            userPremium.setTextColor(ContextCompat.getColor(this.context, R.color.green_400));
            userPremium.setText("(Pro Account)");
        }
        // Needs this.toolbar, so setupToolbar must run first, as it does in onCreate; syncState
        // makes the toggle icon match the drawer's current state.
        MainDrawerToggle actionBarDrawerToggle = new MainDrawerToggle(this, this, this.drawerLayout, this.toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        actionBarDrawerToggle.syncState();
        navigationView.setNavigationItemSelectedListener(new MainNavigationListener(this));
        Menu nav_Menu = navigationView.getMenu();
        MenuItem nav_premium = nav_Menu.findItem(R.id.nav_premium);
        MenuItem nav_plus = nav_Menu.findItem(R.id.nav_plus);
        MenuItem tagihanMenu = nav_Menu.findItem(R.id.nav_tagihan);
        if (MyApplication.userType == 2) {
            nav_premium.setVisible(false);
        }

        // The adult menu item stays visible only when userAge18Plus is exactly "1"; any other
        // string hides it.
        if(!MyApplication.userAge18Plus.equals("1")) {
            nav_plus.setVisible(false);
        }


        // tagihanMenu is reassigned to the nav_perpanjang item, so the free-account rule below
        // hides nav_perpanjang.
        tagihanMenu = nav_Menu.findItem(R.id.nav_perpanjang);
        if (MyApplication.userType == 1) {
            tagihanMenu.setVisible(false);
        }

    }


    /**
     * Swaps the up arrow for a menu icon; a tap on it arrives as android.R.id.home in
     * onOptionsItemSelected, which opens the drawer.
     */
    private void setupToolbar() {
        this.toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(this.toolbar);
        this.actionBar = getSupportActionBar();
        this.actionBar.setDisplayHomeAsUpEnabled(true);
        this.actionBar.setHomeButtonEnabled(true);
        this.actionBar.setHomeAsUpIndicator(R.drawable.ic_menu_home);
        this.actionBar.setTitle(R.string.app_name);


    }

    /**
     * Uses genreIndex - 1 because the stored index is 1-based. For example, genreIndex 3 gives the
     * title "Film Komedi" and the query key "Comedy". setupGenres must have run first, and the
     * index must lie between 1 and genreCount.
     */
    void loadGenreSection() {

        String genreNameEn = genreNamesEn.get(genreIndex - 1);
        String genreName = genreNames.get(genreIndex - 1);
        txt_genre.setText(genreNames.get(genreIndex - 1));
        pb_film_genre.setVisibility(View.VISIBLE);
        // At the start of each load the see-all link is hidden and the progress bar is shown.
        seall_film_genre.setVisibility(View.GONE);
        rm_recycleViewgenre = (RecyclerView) findViewById(R.id.recyclerViewgenre);
        genreList = new ArrayList<>();
        LinearLayoutManager lmanager = new LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false);
        rm_recycleViewgenre.setLayoutManager(lmanager);
        // addItemDecoration appends rather than replaces, so each extra call on the same
        // RecyclerView would stack another spacing decoration.
        rm_recycleViewgenre.addItemDecoration(new GridSpacingDecoration(1, AppUtils.dpToPx(2, this.context.getResources()), true));
        rm_recycleViewgenre.setItemAnimator(new DefaultItemAnimator());
        // The adapter is bound to the still-empty list; the request's callback supplies the movies
        // later.
        genreAdapter = new MovieAdapter(this.context, genreList, rm_recycleViewgenre, 2, false);
        rm_recycleViewgenre.setAdapter(genreAdapter);
        genreAdapter.setItemClickListener(new GenreItemClickListener(this));

        // Asks for page 1 with 20 items; only the English key is sent, while the local name is
        // used just for the title and the see-all screen.
        genreCall = ApiClient.getService().getMoviesByCategory(apiKey, appToken, 1, 20, genreNameEn);
        genreCall.enqueue(new GenreMoviesCallback(this));
        seall_film_genre.setOnClickListener(new GenreSeeAllClickListener(this, genreNameEn, genreName));
    }

    /**
     * Same row setup as the other sections, but this request takes only a count of 20 and no page
     * or category.
     */
    void loadLainyaSection() {

        pb_film_lainya.setVisibility(View.VISIBLE);
        seall_film_lainya.setVisibility(View.GONE);
        rm_recycleViewlainya = (RecyclerView) findViewById(R.id.recyclerViewlainya);
        lainyaList = new ArrayList<>();
        LinearLayoutManager lmanager = new LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false);
        rm_recycleViewlainya.setLayoutManager(lmanager);
        rm_recycleViewlainya.addItemDecoration(new GridSpacingDecoration(1, AppUtils.dpToPx(2, this.context.getResources()), true));
        rm_recycleViewlainya.setItemAnimator(new DefaultItemAnimator());
        lainyaAdapter = new MovieAdapter(this.context, lainyaList, rm_recycleViewlainya, 2, false);
        rm_recycleViewlainya.setAdapter(lainyaAdapter);
        lainyaAdapter.setItemClickListener(new LainyaItemClickListener(this));


        lainyaCall = ApiClient.getService().getMovies(apiKey, appToken, 20);
        lainyaCall.enqueue(new LainyaMoviesCallback(this));

        seall_film_lainya.setOnClickListener(new LainyaSeeAllClickListener(this));
    }

    /**
     * Mirrors loadGenreSection for countries: negaraIndex - 1 maps the 1-based stored index onto
     * the parallel lists, so index 6 gives "Film Indonesia" and the key "Indonesia".
     */
    void loadNegaraSection() {

        String negaraEn = negaraNamesEn.get(negaraIndex - 1);
        String negaraName = negaraNames.get(negaraIndex - 1);
        txt_negara.setText(negaraNames.get(negaraIndex - 1));
        pb_film_negara.setVisibility(View.VISIBLE);
        seall_film_negara.setVisibility(View.GONE);
        rm_recycleViewnegara = (RecyclerView) findViewById(R.id.recyclerViewnegara);
        negaraList = new ArrayList<>();
        LinearLayoutManager lmanager = new LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false);
        rm_recycleViewnegara.setLayoutManager(lmanager);
        rm_recycleViewnegara.addItemDecoration(new GridSpacingDecoration(1, AppUtils.dpToPx(2, this.context.getResources()), true));
        rm_recycleViewnegara.setItemAnimator(new DefaultItemAnimator());
        negaraAdapter = new MovieAdapter(this.context, negaraList, rm_recycleViewnegara, 2, false);
        rm_recycleViewnegara.setAdapter(negaraAdapter);
        negaraAdapter.setItemClickListener(new NegaraItemClickListener(this));


        negaraCall = ApiClient.getService().getMoviesByCategory(apiKey, appToken, 1, 20, negaraEn);
        negaraCall.enqueue(new NegaraMoviesCallback(this));

        seall_film_negara.setOnClickListener(new NegaraSeeAllClickListener(this, negaraEn, negaraName));
    }


    /**
     * Recommended row: page 1, 20 items, set up the same way as the other rows.
     */
    void loadRekomendasiSection() {

        pb_film_rekomendasi.setVisibility(View.VISIBLE);
        seall_film_rekomendasi.setVisibility(View.GONE);
        rm_recycleViewrekomendasi = (RecyclerView) findViewById(R.id.recyclerViewrekomendasi);
        rekomendasiList = new ArrayList<>();
        LinearLayoutManager lmanager = new LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false);
        rm_recycleViewrekomendasi.setLayoutManager(lmanager);
        rm_recycleViewrekomendasi.addItemDecoration(new GridSpacingDecoration(1, AppUtils.dpToPx(2, this.context.getResources()), true));
        rm_recycleViewrekomendasi.setItemAnimator(new DefaultItemAnimator());
        rekomendasiAdapter = new MovieAdapter(this.context, rekomendasiList, rm_recycleViewrekomendasi, 2, false);
        rm_recycleViewrekomendasi.setAdapter(rekomendasiAdapter);
        rekomendasiAdapter.setItemClickListener(new RekomendasiItemClickListener(this));


        rekomendasiCall = ApiClient.getService().getRecommendedMovies(apiKey, appToken, 1, 20);
        rekomendasiCall.enqueue(new RekomendasiMoviesCallback(this));
        seall_film_rekomendasi.setOnClickListener(new RekomendasiSeeAllClickListener(this));
    }

    /**
     * Latest row: page 1 with 30 items, more than the 20 the other rows ask for.
     */
    void loadTerbaruSection() {

        pb_film_terbaru.setVisibility(View.VISIBLE);
        seall_film_terbaru.setVisibility(View.GONE);
        rm_recycleViewterbaru = (RecyclerView) findViewById(R.id.recyclerViewterbaru);
        terbaruList = new ArrayList<>();
        LinearLayoutManager lmanager = new LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false);
        rm_recycleViewterbaru.setLayoutManager(lmanager);
        rm_recycleViewterbaru.addItemDecoration(new GridSpacingDecoration(1, AppUtils.dpToPx(2, this.context.getResources()), true));
        rm_recycleViewterbaru.setItemAnimator(new DefaultItemAnimator());
        terbaruAdapter = new MovieAdapter(this.context, terbaruList, rm_recycleViewterbaru, 2, false);
        rm_recycleViewterbaru.setAdapter(terbaruAdapter);
        terbaruAdapter.setItemClickListener(new TerbaruItemClickListener(this));


        terbaruCall = ApiClient.getService().getLatestMovies(apiKey, appToken, 1, 30);
        terbaruCall.enqueue(new TerbaruMoviesCallback(this));

        seall_film_terbaru.setOnClickListener(new TerbaruSeeAllClickListener(this));
    }



    /**
     * Posts to get_notif.php with the key, the app signature hash and version 3.3 in the query
     * string; the response goes to NotifResponseListener under the Volley tag "get_notif".
     */
    private void fetchNotification() {

        String baseUrl = AppUtils.getConfigValue(MyApplication.apiUrlE);
        String apiKey = AppUtils.getConfigValue(MyApplication.apiKeyE);

        com.android.volley.toolbox.StringRequest sr = new com.android.volley.toolbox.StringRequest(Request.Method.POST,
                baseUrl + "get_notif.php?key=" + apiKey + "&hs=" + AppUtils.getSignatureHash(context) + "&version=3.3",
                new NotifResponseListener(this),
                new NotifErrorListener(this));


        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(sr, "get_notif");
    }

    /**
     * Records the event with both analytics helpers before opening the Freshchat session.
     */
    void openLiveChat() {
        MyApplication.trackEvent("Open Live Chat", "From Detail Tagihan");
        MyApplication.logFacebookEvent("Open Live Chat From Main", context);
        AppUtils.initFreshchat(context);
    }



    private void saveFirebaseToken(final String token) {
    }


    /**
     * genreNames and genreNamesEn must stay the same length and order, because one index reads
     * both. Reads this launch's index (default 1) and saves the next one right away. For example,
     * with 9 genres, index 4 saves 5 and index 9 wraps to save 1.
     */
    private void setupGenres() {
        genreNames.add("Film Aksi");
        genreNames.add("Film Horror");
        genreNames.add("Film Komedi");
        genreNames.add("Film Romantis");
        genreNames.add("Film Thriller");
        genreNames.add("Film Fantasi");
        genreNames.add("Film Petualangan");
        genreNames.add("Film Animasi");
        genreNames.add("Film Misteri");


        genreNamesEn.add("Action");
        genreNamesEn.add("Horror");
        genreNamesEn.add("Comedy");
        genreNamesEn.add("Romance");
        genreNamesEn.add("Thriller");
        genreNamesEn.add("Fantasy");
        genreNamesEn.add("Adventure");
        genreNamesEn.add("Animation");
        genreNamesEn.add("Mistery");


        genreCount = genreNames.size();
        genreIndex = prefs.getInt("main_genre_sekarang", 1);
        // Using >= also covers a stored value above the count (for example after the list
        // shrinks): the next launch goes back to 1, although this launch still uses the
        // out-of-range value.
        if (genreIndex >= genreCount) {
            genreNext = 1;
        } else {
            genreNext = genreIndex + 1;
        }

        MyApplication.logMessage("genre_sekarang " + genreIndex);
        MyApplication.logMessage("genre_selanjutnya " + genreNext);
        prefsEditor.putInt("main_genre_sekarang", genreNext);
        // commit writes synchronously, so the next launch sees the advanced index even if the app
        // is killed right after.
        prefsEditor.commit();
    }

    /**
     * Same rotation as setupGenres over 6 countries: stored index 6 wraps to save 1, and index 2
     * saves 3.
     */
    private void setupCountries() {
        negaraNames.add("Film Barat");
        negaraNames.add("Film China");
        negaraNames.add("Film Jepang");
        negaraNames.add("Film Korea");
        negaraNames.add("Film Thailand");
        negaraNames.add("Film Indonesia");

        negaraNamesEn.add("West Movie");
        negaraNamesEn.add("Chinese Movie");
        negaraNamesEn.add("Japanese Movie");
        negaraNamesEn.add("Korean Movie");
        negaraNamesEn.add("Thailand Movie");
        negaraNamesEn.add("Indonesia");


        negaraCount = negaraNames.size();
        negaraIndex = prefs.getInt("main_negara_sekarang", 1);
        if (negaraIndex >= negaraCount) {
            negaraNext = 1;
        } else {
            negaraNext = negaraIndex + 1;
        }

        MyApplication.logMessage("negara_sekarang " + negaraIndex);
        MyApplication.logMessage("negara_selanjutnya " + negaraNext);
        prefsEditor.putInt("main_negara_sekarang", negaraNext);
        prefsEditor.commit();
    }


    /**
     * Builds a borderless About dialog with a transparent background. wmlp copies the window's
     * current attributes so that only width and height change when they are applied after show().
     */
    void showAboutDialog() {

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_about);
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        final WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        wmlp.copyFrom(dialog.getWindow().getAttributes());
        wmlp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        wmlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        final TextView tvVersion = (TextView) dialog.findViewById(R.id.tv_version);
        tvVersion.setText("Version 3.3");

        dialog.findViewById(R.id.bt_contact).setOnClickListener(new AboutContactClickListener(this));
        ((ImageButton) dialog.findViewById(R.id.bt_close)).setOnClickListener(new AboutCloseClickListener(this, dialog));
        ((Button) dialog.findViewById(R.id.bt_rate)).setOnClickListener(new AboutRateClickListener(this));

        dialog.show();
        dialog.getWindow().setAttributes(wmlp);
    }

    /**
     * With adsType 1, networks alternate: the network read into bannerType is loaded and the other
     * one is handed to setBannerNetwork for the next time. adsType 2 always uses the AdMob path,
     * and any other value always uses StartApp.
     */
    private void showBanner() {
        if (MyApplication.adsType == 1) {
            if (bannerType.equals("admob")) {
                loadAdmobBanner();
                MyApplication.setBannerNetwork("startapp");
            } else {
                loadStartAppBanner();
                MyApplication.setBannerNetwork("admob");
            }
        } else if (MyApplication.adsType == 2) {
            loadAdmobBanner();
        } else {
            loadStartAppBanner();
        }
    }

    /**
     * Creates both a Facebook and an AdMob banner and passes them, with the container, to
     * AppUtils.showBannerAd, which decides what goes into the container.
     */
    private void loadAdmobBanner() {
        MobileAds.initialize(this.context, MyApplication.admobId);
        LinearLayout bannerContainer = (LinearLayout) findViewById(R.id.bannerContainer);
        facebookBanner = new com.facebook.ads.AdView(this, MyApplication.fbBanner1, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        adView = new AdView(this.context);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(MyApplication.admobBanner);
        AppUtils.showBannerAd(context, bannerContainer, facebookBanner, adView);
    }

    /**
     * Relies on StartAppSDK.init, which onCreate calls before showBanner.
     */
    private void loadStartAppBanner() {
        LinearLayout bannerContainer = (LinearLayout) findViewById(R.id.bannerContainer);
        Banner banner = new Banner(this.context);
        bannerContainer.addView(banner);
    }

    /**
     * Full-width rating prompt built from dialog_rating_app. The ratingDialog field keeps the
     * dialog after this method returns; its three buttons get listeners that hold this activity.
     */
    private void showRatingDialog() {
        ratingDialog = new Dialog(context);
        ratingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ratingDialog.setContentView(R.layout.dialog_rating_app);
        ratingDialog.setCancelable(true);
        final WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        wmlp.copyFrom(ratingDialog.getWindow().getAttributes());
        wmlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wmlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        Button btn_rate = (Button) ratingDialog.findViewById(R.id.btn_rate);
        Button btn_tutup = (Button) ratingDialog.findViewById(R.id.btn_tutup);
        ImageButton bt_close = (ImageButton) ratingDialog.findViewById(R.id.bt_close);
        btn_rate.setOnClickListener(new RatingRateClickListener(this));
        bt_close.setOnClickListener(new RatingCloseClickListener(this));
        btn_tutup.setOnClickListener(new RatingDismissClickListener(this));
        ratingDialog.show();
        ratingDialog.getWindow().setAttributes(wmlp);
    }



    /**
     * Public and taking a View, the form used for a layout onClick handler. It opens the premium
     * request page with an id of the form "<userId>-<hex>". The hex is the MD5 of userId +
     * "nf-2020" in UTF-8.
     */
    public void akunPremium14(View view) {


        String baseUrl = AppUtils.getConfigValue(MyApplication.apiUrlE);
        String re_userId = MyApplication.userId;
        String mystring = re_userId+"nf-2020";
        String md5 = "";
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(mystring.getBytes(Charset.forName("UTF-8")));
            final byte[] resultByte = digest.digest();
            // The sign value 1 makes the digest a positive number, and %032x pads it to 32 hex
            // digits, so a digest that starts with a zero byte still gives a full-length string.
            final BigInteger bigInt = new BigInteger(1,resultByte);
            md5 = String.format(Locale.ROOT,"%032x",bigInt);
        } catch(NoSuchAlgorithmException e) {
            // MessageDigest implementations must support MD5, so this branch is only a wrapper
            // that turns the checked exception into an unchecked one.
            throw new IllegalStateException(e);
        }


        String enkripsi_id = re_userId+"-"+md5;

        String url = baseUrl + "webview/ajukan_premium.php?id=" + enkripsi_id;
        AppUtils.openUrlInChrome(url, context);
    }

    /**
     * Copies the user fields into bundle. A userId of "0" sends the user to WelcomeActivity and
     * finishes this one; onCreate then checks isFinishing() to skip the rest of its setup.
     */
    public void saveUserSession() {
        userId = MyApplication.userId;
        String userEmail = MyApplication.userEmail;
        String userName = MyApplication.userName;
        bundle.putString("user_id", userId);
        bundle.putString("user_name", userName);
        bundle.putString("user_email", userEmail);
        if (userId.equals("0")) {
            Intent loginIntent = new Intent(context, WelcomeActivity.class);
            startActivity(loginIntent);
            finish();
        }

    }

    /**
     * Layout onClick handler that opens the NewMovies screen.
     */
    public void btn_load_more(View v) {
        Intent intent = new Intent(context, NewMovies.class);
        context.startActivity(intent);
    }



    @Override
    public void onBackPressed() {
        handleBackPress();
    }


    /**
     * The order matters. Credentials and prefs come before the rotation setup and the row
     * requests, and the toolbar comes before the drawer toggle. Because the rows are started
     * before saveUserSession, their requests are already queued even when the user is sent to
     * WelcomeActivity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        appToken = MyApplication.getEncryptedToken();
        baseUrl = AppUtils.getConfigValue(MyApplication.apiUrlE);
        apiKey = AppUtils.getConfigValue(MyApplication.apiKeyE);

        prefs = getSharedPreferences("MY_DATA_nfduasatu_reborn1", MODE_PRIVATE);
        prefsEditor = prefs.edit();

        akunPremiumLayout = (LinearLayout) findViewById(R.id.akunPremiumGratis);

        // The free-premium offer layout is shown only when ads are enabled.
        if (MyApplication.showAds) {
            akunPremiumLayout.setVisibility(View.VISIBLE);
        } else {
            akunPremiumLayout.setVisibility(View.GONE);
        }

        setupCountries();
        setupGenres();
        setupToolbar();
        setupNavigationDrawer();
        loadTerbaruSection();
        loadRekomendasiSection();
        loadLainyaSection();
        loadNegaraSection();
        loadGenreSection();
        saveUserSession();
        if (isFinishing()) {
            return;
        }

        // The stored network choice is read before showBanner, and StartApp is initialised with
        // its splash turned off so a StartApp banner can be shown.
        if (MyApplication.showAds) {
            bannerType = prefs.getString("banner_yang_muncul", "admob");
            StartAppSDK.init(this.context, AppConfig.startAppId, false);
            StartAppAd.disableSplash();
            showBanner();
        }

        // Runtime permissions exist only from API 23 (M), so older versions skip the request.
        if (MyApplication.sdkVersion >= Build.VERSION_CODES.M) {
            requestPermissions();
        }
        showUpdateDialog();
        loadUserProfile();
        showPremiumUpgradeMessage();
        fetchNotification();
        countAppOpen();
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        return true;
    }

    /**
     * The home button opens the drawer from the start edge, and the search action opens
     * SearchMovies. The method returns true for every item, so no selection falls through to the
     * superclass.
     */
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        if (item.getItemId() == android.R.id.home) {
            this.drawerLayout.openDrawer(Gravity.START);
        }

        if (id == R.id.action_search) {
            startActivity(new Intent(this.context, SearchMovies.class));
        }
        return true;
    }


    /**
     * Only request code 10 (from requestPermissions) is handled, and only grantResults[0], the
     * first permission in the list actually requested, is checked. For example, if that first one
     * is granted but a later one is refused, the "granted" branch still runs.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 10:
                if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    MyApplication.logMessage("permission belum di kasih : " + grantResults.length + " || => " + (grantResults.length > 0 ? String.valueOf(grantResults[0]) : "-"));
                    MyApplication.logFacebookEventWithBundle("Not Give Permission", bundle, this.context);
                    MyApplication.showAlert("Without giving permission to this apps, some features like download music adn video not work, so please give permission to this apps to write data!!", this.context);
                    return;
                }
                MyApplication.logMessage("permission sudah di kasih");
                return;
            default:
                return;
        }
    }


    /**
     * Refreshes the static Firebase token, then requests the user profile with a config value, the
     * app signature hash, the user id and that token; the result is handled by
     * UserProfileCallback.
     */
    public void loadUserProfile() {

        firebaseToken = FirebaseInstanceId.getInstance().getToken();
        saveFirebaseToken(firebaseToken);

        // get data user
        Call<DUsers> call = ApiClient.getService().getUserProfile(AppUtils.getConfigValue("9ZrARuztW0FtD2pJK5yWCy2UrJO27oqVXfpw5cQUT3xrZZHIVm6pxLIelpnSR+fI"), AppUtils.getSignatureHash(MainActivity.this), MyApplication.userId, firebaseToken);

        MyApplication.logMessage("firebase token : " + firebaseToken);

        call.enqueue(new UserProfileCallback(this));
    }


    /**
     * Shows a server notification only if no "don't show again" date is stored under
     * "notifikasi_<id>"; the default "0" means none is stored. The title colour follows the alert
     * level: "1" green, "2" yellow, "3" red, and any other value blue.
     */
    void showNotification(final String notifId, final String notifTitle, final String notifDesc, final String notifAlert, final String notifLink) {

        final String prefsName = "notifikasi_" + notifId;

        String waktu_notifikasi_pertama = prefs.getString(prefsName, "0");

        int warna = 0;

        if(notifAlert.equals("1")) {
            warna = ContextCompat.getColor(context, R.color.green_800);
        } else if(notifAlert.equals("2")) {
            warna = ContextCompat.getColor(context, R.color.yellow_800);
        } else if(notifAlert.equals("3")) {
            warna = ContextCompat.getColor(context, R.color.red_800);
        } else {
            warna = ContextCompat.getColor(context, R.color.blue_800);
        }

        if (waktu_notifikasi_pertama.equals("0")) {

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View dView = getLayoutInflater().inflate(R.layout.dialog_notif, null);
            builder.setView(dView);
            // dontShowAgain and notifDialog are fields, so the close listener reads whichever
            // dialog and checkbox were built most recently.
            dontShowAgain = (CheckBox) dView.findViewById(R.id.ckdontshow);
            final TextView tvJudulNotif = (TextView) dView.findViewById(R.id.mainTitle);
            tvJudulNotif.setBackgroundColor(warna);

            final Button btnOk = (Button) dView.findViewById(R.id.btn_buka);
            final Button btnClose = (Button) dView.findViewById(R.id.btn_tutup);
            final WebView webView = (WebView) dView.findViewById(R.id.webview_detail);
            webView.setBackgroundColor(Color.parseColor("#ffffff"));
            webView.setFocusableInTouchMode(false);
            webView.setFocusable(false);
            webView.getSettings().setDefaultTextEncodingName("UTF-8");
            webView.getSettings().setDefaultFontSize(13);

            String mimeType = "text/html; charset=UTF-8";
            String encoding = "utf-8";

            // Same HTML wrapping as the update dialog: full-height styles are removed and full
            // widths become max-width so the content fits.
            String text = "<html><head>"
                    + "<style type=\"text/css\">body{color: #525252;}"
                    + "</style></head>"
                    + "<body>"
                    + notifDesc.replace("height:100%;", "").replace("width:100%", "max-width:100%")
                    + "</body></html>";


            notifDialog = builder.create();

            notifDialog.show();


            webView.loadData(text, mimeType, encoding);

            tvJudulNotif.setText(notifTitle);

            // The open button is made visible only when there is a link to open.
            if(!notifLink.isEmpty()) {
                btnOk.setVisibility(View.VISIBLE);
            }



            // Unchecked, the dialog just closes and will show again on the next launch. Checked,
            // today's date is saved under this notification's key. Any value other than "0"
            // suppresses the dialog for good; the date itself is never read back.
            btnClose.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    notifDialog.dismiss();

                    if (dontShowAgain.isChecked()) {

                        Date date = new Date();
                        SimpleDateFormat formatter = new SimpleDateFormat("dd MMMM yyyy");
                        String waktunow = formatter.format(date);
                        prefsEditor.putString(prefsName, waktunow);
                        prefsEditor.commit();


                    }

                }
            });

            btnOk.setOnClickListener(new NotifOpenClickListener(this, notifLink, notifTitle));

        }
    }

}
