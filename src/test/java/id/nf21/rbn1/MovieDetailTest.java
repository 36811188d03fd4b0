/*
 * Drives MovieDetail for budi, a free user. Each movie is opened by tapping a row of the main
 * screen's latest list. The static helpers signIn, open and text are shared with DServerTest.
 * favourites() counts the list by opening FavoriteMovies on top and going back. The tests check
 * the fields shown and the favourite toggle against the server, then that the trailer, comments,
 * download and related-list actions open their screens for this movie's id. They also check the
 * age gate and the premium gate.
 */
package id.nf21.rbn1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.android.youtube.player.YouTubePlayerView;

import id.nf21.rbn1.activities.DServer1;
import id.nf21.rbn1.activities.FavoriteMovies;
import id.nf21.rbn1.activities.LihatKomentarActivity;
import id.nf21.rbn1.activities.MainActivity;
import id.nf21.rbn1.activities.MovieDetail;
import id.nf21.rbn1.activities.Splash;
import id.nf21.rbn1.activities.VerifyAge;
import id.nf21.rbn1.activities.YoutubeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Movie detail: a free user signed in through the screens opens movies from the main screen's latest list. */
@RunWith(RobolectricTestRunner.class)
public class MovieDetailTest {
    /**
     * A new Host for each test, so every test starts with an empty activity stack.
     */
    final Host host = new Host();

    @Before
    public void setUp() throws Exception {
        // Reseeds the server for each test, so favourite counts and lists start the same.
        Host.startServer();
    }

    @After
    public void tearDown() throws Exception {
        Host.server.stop();
    }

    /** Signs budi in from Splash; the latest list's position n is then a tap away (0: The Quiet Witness, 2: premium, 4: 18+). */
    static void signIn(Host host) {
        host.signIn("budi@example.com", "budi123");
        // Waits 1.5 s so the main lists load before the notice is closed; the favourites and row
        // taps that follow need them.
        host.settle(1500);
        host.tap("btn_tutup");
    }

    static void open(Host host, int n) {
        // Host.item clicks getChildAt(n), so n must be an attached row of the list.
        host.item("recyclerViewterbaru", n);
        host.settle(1500);
    }

    static String text(Host host, String id) {
        return ((TextView) host.view(id)).getText().toString();
    }

    private int favourites() {
        // Pushes FavoriteMovies over the detail screen; back() pops it, and Host resumes
        // MovieDetail.
        host.start(FavoriteMovies.class, null);
        host.settle(1500);
        int n = ((RecyclerView) host.view("recycler_view")).getAdapter().getItemCount();
        host.back();
        return n;
    }

    @Test
    public void detailShowsTheMovieAndTheFavouriteButtonMarksAndUnmarksIt() throws Exception {
        signIn(host);
        open(host, 0);
        assertEquals("The Quiet Witness", text(host, "txt_title"));
        assertEquals("West Movie, Mistery, Thriller | FHD", text(host, "txt_category"));
        assertEquals("1210 views", text(host, "txt_views"));
        // getLastLoadDataWithBaseURL returns the HTML that was handed to the WebView.
        assertEquals("<p>A deaf witness is the only lead in a murder case.</p>",
                shadowOf((WebView) host.view("moviesContent")).getLastLoadDataWithBaseURL().data);
        // The count before is taken so the check does not depend on the seeded favourites.
        int before = favourites();

        host.tap("img_fav");
        host.settle(500);
        assertEquals("Ditambahkan ke favorit", ShadowToast.getTextOfLatestToast());
        // Each tap toggles the mark, e.g. before + 1 after the first tap and before again after
        // the second.
        assertEquals(before + 1, favourites());
        host.tap("img_fav");
        host.settle(500);
        assertEquals("Dihapus dari favorit", ShadowToast.getTextOfLatestToast());
        assertEquals(before, favourites());
        Host.server.stop();
        host.tap("img_fav");
        // With the server stopped, the tap ends on an error message instead of a toast.
        host.waitFor(() -> host.view("error_msg").isShown());
        assertFalse(ShadowDialog.getLatestDialog().isShowing()); // the tap's progress dialog is gone
    }

    @Test
    public void trailerCommentsRelatedAndDownloadOpenTheirScreensForTheMovie() {
        signIn(host);
        open(host, 0);
        host.tap("bt_trailer");
        assertTrue(host.top() instanceof YoutubeActivity);
        // The trailer id has the movie id 20 at its end.
        assertEquals("nf21trail20", ((YouTubePlayerView) host.top().findViewById(R.id.youtube_player)).getVideoId());
        host.back();
        host.back();

        host.tap("btn_show_komentar");
        // The screen receives the movie id as a string extra.
        assertEquals("20", host.top().getIntent().getStringExtra("m_id"));
        assertTrue(host.top() instanceof LihatKomentarActivity);
        host.back();

        host.tap("bt_download");
        assertTrue(host.top() instanceof DServer1);
        assertEquals("20", host.top().getIntent().getStringExtra("m_id"));
        host.back();

        // recyclerViewlainya is the related list; its first row is Iron Harbor.
        host.item("recyclerViewlainya", 0);
        host.settle(1500);
        assertTrue(host.top() instanceof MovieDetail);
        assertEquals("Iron Harbor", text(host, "txt_title"));
    }

    @Test
    public void adultMovieAsksForAgeVerificationAndPremiumMovieStaysClosedToAFreeUser() {
        signIn(host);
        open(host, 4);
        // Position 4 is the 18+ movie; "Tidak" at the age prompt goes back to MainActivity.
        host.tapText("Tidak");
        assertTrue(host.top() instanceof MainActivity);
        open(host, 4);
        host.tapText("Ya");
        // "Ya" opens VerifyAge instead of the movie.
        assertTrue(host.top() instanceof VerifyAge);
        host.back();

        open(host, 2);
        // The premium movie shows a free user an upgrade suggestion.
        assertEquals(View.VISIBLE, host.view("cv_saran_upgrade").getVisibility());
        host.tap("img_play");
        host.tapText("Server 1");
        host.settle(1000);
        // Server 1 refuses a premium movie with a toast and stays on MovieDetail.
        assertEquals("Film ini khusus akun premium", ShadowToast.getTextOfLatestToast());
        assertTrue(host.top() instanceof MovieDetail);

        host.back();
        open(host, 0);
        host.tap("img_play");
        host.tapText("Server Premium");
        host.settle(1000);
        host.tapText("480p (500 MB)");
        // On the free movie, the premium server still asks a free user to upgrade before it plays.
        assertEquals("Film ini khusus akun premium. Upgrade ke premium sekarang?", text(host, "message"));
        host.tapText("Tidak");
        assertTrue(host.top() instanceof MovieDetail);
    }
}
