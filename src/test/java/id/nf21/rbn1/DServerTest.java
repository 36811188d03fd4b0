/*
 * Checks the three download-server screens and the players behind them. Each test signs budi in
 * with MovieDetailTest's helpers and opens a movie from the latest list. The tests then read where
 * each link ends up: the giraffeplayer URI, the platform VideoView's private mUri, the URL loaded
 * into MyBrowser's WebView, and the DownloadManager request that Robolectric records.
 * MyApplication.rewardPopDownload is static, so tearDown resets it after any test that sets it.
 */
package id.nf21.rbn1;

import static id.nf21.rbn1.MovieDetailTest.open;
import static id.nf21.rbn1.MovieDetailTest.signIn;
import static id.nf21.rbn1.MovieDetailTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.VideoView;

import id.nf21.rbn1.activities.DServer1;
import id.nf21.rbn1.activities.DServer2;
import id.nf21.rbn1.activities.DServer3;
import id.nf21.rbn1.activities.MyApplication;
import id.nf21.rbn1.activities.MyBrowser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** Streaming and download servers, mostly for a free user on The Quiet Witness (id 20); ads never fill. */
@RunWith(RobolectricTestRunner.class)
public class DServerTest {
    /**
     * A new Host for each test, so every test starts with an empty activity stack.
     */
    final Host host = new Host();

    @Before
    public void setUp() throws Exception {
        // Sign-in is left to each test, because one test must change the user type on the server
        // before signing in.
        Host.startServer();
    }

    @After
    public void tearDown() throws Exception {
        // Without this reset the static flag would carry over into the tests that run after it in
        // the same JVM.
        MyApplication.rewardPopDownload = false;
        Host.server.stop();
    }

    private static String media(String file) {
        // Builds a media URL, e.g. "20-360p" gives config_url + "media/20-360p.mp4", where 20 is
        // the movie id and then the resolution.
        return Host.url() + "media/" + file + ".mp4";
    }

    private void opensInBrowser(String id, String res) {
        host.tap(id);
        // Gives MyBrowser time to start and load before the checks.
        host.settle(500);
        assertTrue(host.top() instanceof MyBrowser);
        assertEquals(media("20-" + res), shadowOf((WebView) host.view("webView")).getLastLoadedUrl());
        // Going back returns to the server screen, so the next tap finds its buttons.
        host.back();
    }

    /** The stream URL handed to gdrive_stream's platform VideoView (setVideoURI with headers). */
    private String streamUrl() {
        VideoView platform = host.top().findViewById(R.id.VideoView);
        // Reads the private field by its name, so this depends on the platform VideoView's
        // internal field called mUri.
        return ReflectionHelpers.getField(platform, "mUri").toString();
    }

    @Test
    public void streamLinksReachThePlayersAndDownloadLinksTheBrowser() {
        signIn(host);
        // Position 0 of the latest list is The Quiet Witness, whose id is 20.
        open(host, 0);
        host.tap("img_play");
        host.tapText("Server 1");
        host.settle(1000);
        host.tapText("360p (300 MB)");
        // The class is written out in full because the platform also has a VideoView.
        tcking.github.com.giraffeplayer2.VideoView player = host.top().findViewById(R.id.video_view);
        assertEquals(media("20-360p"), player.getVideoInfo().getUri().toString());
        host.back();
        host.back();

        // The two backs above return to the movie screen, so img_play can be found again.
        host.tap("img_play");
        host.tapText("Server 2");
        host.settle(1000);
        host.tapText("720p (870 MB)");
        assertEquals(media("20-720p"), streamUrl());
        host.back();
        host.back();

        host.tap("bt_download");
        host.settle(1000);
        // The label combines resolution, quality tag and size.
        assertEquals("Download 480p (ND) 500 MB", text(host, "btd_browser_480"));
        opensInBrowser("btd_browser_480", "480p");
        host.tap("btd_dirrect_720");
        DownloadManager downloads = (DownloadManager) host.top().getSystemService(Context.DOWNLOAD_SERVICE);
        // getRequest(0) is the first request enqueued with the shadow DownloadManager.
        assertEquals(media("20-720p"), shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString());
    }

    @Test
    public void linksGatedBehindRewardedAdsOpenAfterTheAdFallbacksButDServer2sOnlyWithAReward() {
        signIn(host);
        // The flag is set after sign-in but before the movie is opened, so the download screens
        // read it as set.
        MyApplication.rewardPopDownload = true;
        open(host, 0);
        host.tap("bt_download");
        host.settle(1000);
        // The link still opens in the browser, because the ad falls back when it never loads.
        opensInBrowser("btd_browser_360", "360p");
        host.tap("btd_alternatif");
        host.settle(1000);
        host.tap("btd_browser_720");
        host.settle(500);
        assertTrue(host.top() instanceof DServer2);
        // progressDialog is read by reflection; it must not be left showing once DServer2 is
        // reached without a reward.
        assertFalse(((ProgressDialog) ReflectionHelpers.getField(host.top(), "progressDialog")).isShowing());
        host.tap("btd_alternatif");
        host.settle(1000);
        assertTrue(host.top() instanceof DServer3);
        // DServer3 keeps its links hidden until the ad button is tapped.
        assertEquals(View.GONE, host.view("ly_main").getVisibility());
        host.tap("bt_tonton_iklan");
        host.settle(500);
        assertEquals(View.VISIBLE, host.view("ly_main").getVisibility());
        opensInBrowser("btd_browser_480", "480p");
    }

    @Test
    public void serverErrorShowsRetryAndAPremiumMovieStaysClosed() throws Exception {
        signIn(host);
        open(host, 0);
        Host.server.stop();
        host.tap("bt_download");
        host.settle(1000);
        // With the server down, the download screen's dialog message ends with an error code.
        assertTrue(text(host, "message").endsWith("#code701"));
        // Restarting reseeds the server before the retry, so the next load succeeds.
        Host.startServer();
        host.tapText("Coba Lagi");
        host.settle(1000);
        assertTrue(host.top() instanceof DServer1);
        assertEquals("Download 360p (SD) 300 MB", text(host, "btd_dirrect_360"));
        host.back();
        host.back();

        // Position 2 is the premium movie.
        open(host, 2);
        host.tap("bt_download");
        host.settle(1000);
        assertEquals("Film ini khusus akun premium", text(host, "message"));
        host.tapText("Coba Lagi");
        host.settle(1000);
        // Retrying gives the same message, and the links stay hidden.
        assertEquals("Film ini khusus akun premium", text(host, "message"));
        assertEquals(View.GONE, host.view("ly_main").getVisibility());
    }

    @Test
    public void premiumUserStreamsAPremiumMovieOnThePremiumServerAndSeesServer3LinksAtOnce() {
        // Set before sign-in so that the session starts with user type "2".
        Host.server.setUserType("budi@example.com", "2");
        signIn(host);
        open(host, 2);
        host.tap("img_play");
        host.tapText("Server Premium");
        host.settle(1000);
        host.tapText("480p (610 MB)");
        // The premium movie's media files start with 18.
        assertEquals(media("18-480p"), streamUrl());
        host.back();
        host.back();
        host.tap("bt_download");
        host.settle(1000);
        host.tap("btd_alternatif");
        host.settle(1000);
        host.tap("btd_alternatif");
        host.settle(1000);
        // For a premium user, DServer3's links show without the ad step.
        assertEquals(View.VISIBLE, host.view("ly_main").getVisibility());
    }
}
