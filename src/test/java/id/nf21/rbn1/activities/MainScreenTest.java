/*
 * Exercises MainActivity after a real sign-in. It checks the five movie rows, the country and
 * genre rows that change at each open, the navigation drawer, and the dialogs for the server's
 * notification, rating, update and about. Each test signs in from Splash through Host and then
 * waits in loaded. That wait ends once MainActivity is on top, no row's progress bar is visible
 * and, when asked, the notification dialog exists. Server settings are changed with setConfig or
 * setUserType before sign-in, so the screen reads them as it loads. Helpers reduce the current
 * screen to a string of its class name plus its category or url extra, and detect a dialog by
 * comparing windows.
 */
package id.nf21.rbn1.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toolbar;

import id.nf21.rbn1.Host;
import id.nf21.rbn1.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The main screen after a real sign-in, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Row suffixes: each row has views named recyclerView, pb_film_ and seall_film_ plus the
     * suffix, and counts() reports them in this order.
     */
    private static final String[] ROWS = {"terbaru", "rekomendasi", "lainya", "negara", "genre"};
    private final Host host = new Host();

    @Before
    public void start() throws Exception {
        Host.startServer();
    }

    @After
    public void stop() throws Exception {
        Host.server.stop();
    }

    @Test
    public void signedInUserSeesTheRowsOpensAMovieAndARowsListAndLeavesWithBackTwice() {
        signIn();
        // btn_tutup closes the server's notification dialog, which appears after sign-in.
        host.tap("btn_tutup");
        assertFalse(dialog()); // same version as the server's, rating not due
        // Item counts in ROWS order: 20 latest, 20 recommended, 20 others, 6 country and 5 genre.
        assertEquals("20 20 20 6 5", counts());
        assertEquals("Film Barat / Film Aksi", text("txt_negara") + " / " + text("txt_genre"));
        assertEquals(0, ((ViewGroup) host.view("bannerContainer")).getChildCount());
        // The first item of the genre row opens MovieDetail with a category extra that contains
        // Action.
        host.item("recyclerViewgenre", 0);
        assertTrue(host.top() instanceof MovieDetail && host.top().getIntent().getStringExtra("m_category").contains("Action"));
        host.back();
        host.tap("seall_film_genre");
        assertEquals("CategoryMovies Action", screen());
        host.back();
        // The activity is held so that the exit sequence can be checked: the first back only shows
        // the toast, and the second finishes it.
        MainActivity main = (MainActivity) host.top();
        host.back();
        assertEquals("Press again to exit!", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        host.back();
        assertTrue(main.isFinishing());
    }

    @Test
    public void countryAndGenreRowsMoveOnAtEachOpenAndWrapAround() {
        signIn();
        // Ticking the don't-show-today box keeps the notification away on later opens, which is
        // why reopen(false) is used after it.
        host.tapText("Jangan tampilkan lagi hari ini");
        host.tap("btn_tutup");
        // Each open moves both rows on by one, so the second open shows China and Horror instead
        // of the Barat and Aksi shown at sign-in.
        reopen(false);
        assertEquals("Film China 2 / Film Horror 3", rows());
        // Writing stored positions 6 and 9 into the preferences makes the next open show Indonesia
        // and Misteri, and the open after that wraps back to the first entries.
        host.top().getSharedPreferences("MY_DATA_nfduasatu_reborn1", Context.MODE_PRIVATE).edit().putInt("main_negara_sekarang", 6).putInt("main_genre_sekarang", 9).commit();
        reopen(false);
        assertEquals("Film Indonesia 3 / Film Misteri 2", rows());
        reopen(false);
        assertEquals("Film Barat 6 / Film Aksi 5", rows());
    }

    @Test
    public void eachRowsMoreOpensItsListAndAFailedRowRetriesOnTap() throws Exception {
        signIn();
        host.tap("btn_tutup");
        // Each pair holds a row suffix and the screen string that its "more" link must open.
        for (String[] row : new String[][]{{"terbaru", "NewMovies"}, {"rekomendasi", "RecomendedMovies"}, {"negara", "CategoryMovies West Movie"}, {"genre", "CategoryMovies Action"}}) {
            host.tap("seall_film_" + row[0]);
            assertEquals(screen(), row[1]);
            host.back();
        }
        // The lainya row has no "more" link.
        assertEquals(View.GONE, host.view("seall_film_lainya").getVisibility());
        // With the server stopped, a new MainActivity fails its row loads and the genre row's link
        // reads RETRY; tapping it after a restart loads 3 items into that row.
        Host.server.stop();
        host.start(MainActivity.class, null);
        host.waitFor(() -> text("seall_film_genre").equals("RETRY"));
        Host.startServer();
        host.tap("seall_film_genre");
        host.waitFor(() -> count("recyclerViewgenre") == 3);
    }

    @Test
    public void drawerShowsTheUserAndEveryItemOpensItsScreen() {
        signIn();
        host.tap("btn_tutup");
        // A null item only opens the drawer, so the header can be read.
        drawer(null);
        assertEquals("Budi Santoso budi@example.com (Free Account)", text("user_name") + " " + text("user_email") + " " + text("user_premium"));
        String[][] items = {{"Film Terbaru", "NewMovies"}, {"Film Populer", "PopulerMovies"}, {"Genre", "ListGenre"}, {"Favorit", "FavoriteMovies"},
                {"Film Barat", "CategoryMovies West Movie"}, {"Film Indonesia", "CategoryMovies Indonesia"}, {"Film China", "CategoryMovies Chinese Movie"},
                {"Film Jepang", "CategoryMovies Japanese Movie"}, {"Film Korea", "CategoryMovies Korean Movie"}, {"Film Thailand", "CategoryMovies Thailand Movie"},
                {"Film India", "CategoryMovies India Movie"}, {"Film Aksi", "CategoryMovies Action"}, {"Film Komedi", "CategoryMovies Comedy"},
                {"Film Romantis", "CategoryMovies Romance"}, {"Film Horror", "CategoryMovies Horror"}, {"Upgrade Premium", "UpgradePremium"},
                {"Tagihan premium", "TagihanActivity"}, {"Pengaturan", "ActivitySetting"},
                {"Pusat Bantuan", "MyBrowser http://apps.cinema.example/static/help.php?versi=3.3"}, {"Request film", "MyBrowser " + Host.url() + "webview/request_film.php"}};
        // Back returns to the main screen with the drawer closed, and drawer() opens it again;
        // item[0] is the assertion message, so a failure names the item.
        for (String[] item : items) {
            drawer(item[0]);
            assertEquals(item[0], item[1], screen());
            host.back();
        }
        host.tapText("Search");
        assertEquals("SearchMovies", screen());
    }

    @Test
    public void premiumUsersDrawerShowsThePremiumAccountWithoutUpgrade() {
        // Type "2" set before sign-in shows the premium label and hides the upgrade item; the
        // renew item still leads to UpgradePremium.
        Host.server.setUserType("budi@example.com", "2");
        signIn();
        host.tap("btn_tutup");
        drawer(null);
        assertEquals("(Premium Account)", text("user_premium"));
        assertFalse(((NavigationView) host.view("nav_view")).getMenu().findItem(R.id.nav_premium).isVisible());
        drawer("Perpanjang Premium");
        assertEquals("UpgradePremium", screen());
    }

    @Test
    public void aboutDialogShowsTheVersionAndItsButtonsOpenContactAndPlayStoreAndClose() {
        signIn();
        host.tap("btn_tutup");
        drawer("Tentang");
        assertEquals("Version 3.3", text("tv_version"));
        // The rate button leaves the app, so its intent is taken from the application's
        // started-activity queue instead of from Host.
        assertEquals("market://details?id=id.nf21.rbn1", outside("bt_rate").getDataString());
        host.tap("bt_contact");
        assertEquals("MyBrowser http://apps.example/static/contact.php", screen());
        host.back();
        host.tap("bt_close");
        assertFalse(dialog());
    }

    @Test
    public void ratingDialogShowsEveryIntervalOfOpensUntilTurnedOff() {
        // With interval 2 the rating dialog is absent at sign-in, shows on the second open, is
        // absent on the third and shows again on the fourth. After btn_tutup there it is still
        // absent on the sixth open, when it would next be due.
        Host.server.setConfig("interval_show_rating", "2");
        signIn();
        host.tapText("Jangan tampilkan lagi hari ini");
        host.tap("btn_tutup");
        assertFalse(dialog());
        reopen(false);
        assertEquals("market://details?id=id.nf21.rbn1", outside("btn_rate").getDataString());
        host.tap("bt_close");
        reopen(false);
        assertFalse(dialog());
        reopen(false);
        host.tap("btn_tutup");
        reopen(false);
        reopen(false);
        assertFalse(dialog());
    }

    @Test
    public void serverNotificationShowsAtEachOpenUntilDontShowAgain() {
        signIn();
        // mainTitle of the notification dialog shows the server's text; reopen(true) proves the
        // dialog returns on the next open.
        assertEquals("Film baru setiap minggu", text("mainTitle"));
        host.tap("btn_tutup");
        reopen(true);
        host.tapText("Jangan tampilkan lagi hari ini");
        host.tap("btn_tutup");
        reopen(false);
        // The wait of 1000 ms gives a late notification time to appear before the test asserts
        // that none did.
        host.settle(1000);
        assertFalse(dialog());
    }

    @Test
    public void updateDialogWhenTheServersVersionDiffers() {
        // A server version that differs from the app's 3.3 brings up the update dialog; its update
        // button's intent carries the current version, and btn_no_update closes it.
        Host.server.setConfig("version_now", "3.4");
        signIn();
        host.tap("btn_tutup");
        assertEquals("Update your app to version 3.4", text("txt_update"));
        assertEquals("http://apps.cinema.example/go_update_android.php?version=3.3", outside("btn_update").getDataString());
        host.tap("btn_no_update");
        assertFalse(dialog());
    }

    /** Signs budi in from Splash; returns once the rows are filled and the server's notification shows. */
    private void signIn() {
        // Host.signIn starts from Splash and fills the login form with the first test account.
        host.signIn("budi@example.com", "budi123");
        loaded(true);
    }

    /** The signed-in user's next open of the app. */
    private void reopen(boolean notif) {
        host.start(Splash.class, null);
        loaded(notif);
    }

    private void loaded(boolean notif) {
        host.waitFor(() -> {
            // Not ready while another activity is on top, or while a wanted notification dialog
            // has not yet been set on MainActivity's notifDialog field.
            if (!(host.top() instanceof MainActivity) || notif && ((MainActivity) host.top()).notifDialog == null) return false;
            // Any row whose progress bar is still visible means its load has not finished.
            for (String r : ROWS) if (host.view("pb_film_" + r).getVisibility() == View.VISIBLE) return false;
            return true;
        });
    }

    /** Opens the drawer with the toolbar's button (unless open), then taps the item. */
    private void drawer(String item) {
        // The toggle is found by the toolbar's navigation content description, so the label is not
        // written into the test; it is skipped when nav_view is already visible.
        if (host.view("nav_view").getVisibility() != View.VISIBLE) host.tapText(String.valueOf(((Toolbar) host.view("toolbar")).getNavigationContentDescription()));
        if (item != null) host.tapText(item);
    }

    /** Taps a button whose intent goes to another app (Host follows only the app's own screens) and returns that intent. */
    private Intent outside(String id) {
        // performClick bypasses Host, and each call takes one intent off the application shadow's
        // queue of started activities.
        host.view(id).performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private boolean dialog() {
        // Any window other than the top activity's decor view means that a dialog is in front.
        return host.window() != host.top().getWindow().getDecorView();
    }

    private String screen() {
        Intent i = host.top().getIntent();
        // The category_name extra wins over url: an Action category gives "CategoryMovies Action",
        // and with neither extra the trailing space is trimmed, leaving "NewMovies".
        return (host.top().getClass().getSimpleName() + " " + (i.hasExtra("category_name") ? i.getStringExtra("category_name") : i.hasExtra("url") ? i.getStringExtra("url") : "")).trim();
    }

    private String text(String id) {
        return ((TextView) host.view(id)).getText().toString();
    }

    private int count(String list) {
        return ((RecyclerView) host.view(list)).getAdapter().getItemCount();
    }

    private String counts() {
        String c = "";
        // Builds the counts separated by spaces and trims the last space.
        for (String r : ROWS) c += count("recyclerView" + r) + " ";
        return c.trim();
    }

    private String rows() {
        return text("txt_negara") + " " + count("recyclerViewnegara") + " / " + text("txt_genre") + " " + count("recyclerViewgenre");
    }
}
