/*
 * Drives the comments screen through Host as a signed-in user would. Each test reseeds the server,
 * signs budi in, and opens LihatKomentarActivity for one movie. It then taps, types, scrolls and
 * pulls, and waits on RecyclerView counts and row texts. The helpers read rows by id name, and
 * post() sends form data straight to the server, so a test can set up or check data without the
 * screens. The tests cover a comment with its reply, paging and refresh, blank input, and the
 * error layouts shown after the server stops.
 */
package id.nf21.rbn1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import id.nf21.rbn1.activities.LihatKomentarActivity;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A movie's comments and their replies in LihatKomentarActivity, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CommentsTest {
    /**
     * JUnit builds a new instance for each test, so every test starts with an empty activity
     * stack.
     */
    private final Host host = new Host();

    @Before
    public void signIn() throws Exception {
        // The server must be running before signing in, because sign-in goes through it;
        // startServer also reloads seed.json, so every test starts from the same data.
        Host.startServer();
        signIn(host);
    }

    /** Signs budi in through the screens and closes the main screen's notice. */
    static void signIn(Host host) {
        host.signIn("budi@example.com", "budi123");
        // Host.window() prefers a showing dialog, so the notice must be closed before later taps
        // can reach the main screen.
        host.tap("btn_tutup");
    }

    @After
    public void stop() throws Exception {
        Host.server.stop();
    }

    /** Opens the comments as MovieDetail does. */
    private void open(String id, String title, int comments) {
        // jumlah_komentar is always "0" here, and the comments argument is only the item count to
        // wait for.
        host.start(LihatKomentarActivity.class, new Intent().putExtra("m_id", id).putExtra("m_title", title).putExtra("jumlah_komentar", "0"));
        // waitFor polls for up to 10 s, then throws an AssertionError naming the top screen.
        host.waitFor(() -> count("recycler_view") == comments);
    }

    private String text(String list, int pos, String id) {
        RecyclerView r = host.view(list);
        // getChildAt takes the index of an attached child view, not an adapter position, so pos
        // must be a row that is laid out.
        View item = r.getChildAt(pos);
        // Row ids are looked up by name in the app package, because they live in the item layouts
        // rather than in the screen's own views.
        return ((TextView) item.findViewById(item.getResources().getIdentifier(id, "id", "id.nf21.rbn1"))).getText().toString();
    }

    private int count(String list) {
        // Counts every adapter item, including rows that are scrolled off screen.
        return ((RecyclerView) host.view(list)).getAdapter().getItemCount();
    }

    static JSONObject post(String path, String form) throws Exception {
        // The path is appended to config_url as it stands, e.g. "action_comment.php" after a URL
        // ending in "/".
        HttpURLConnection c = (HttpURLConnection) new URL(Host.url() + path).openConnection();
        // setDoOutput turns the request into a POST; the form is written without encoding, so its
        // values must not contain '&' or '='.
        c.setDoOutput(true);
        try (OutputStream o = c.getOutputStream()) {
            o.write(form.getBytes(StandardCharsets.UTF_8));
        }
        // The response must be a JSON object, or the JSONObject constructor throws.
        return new JSONObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    }

    @Test
    public void commentThenReplyAppear() throws Exception {
        open("8", "Iron Harbor", 0);
        host.tap("fab_add_komen");
        // The emoji checks that a character outside the BMP comes back exactly as typed.
        host.type("txt_komen", "Kapalnya keren! 🚢");
        host.tap("bt_submit");
        host.waitFor(() -> count("recycler_view") == 1);
        assertEquals("Kapalnya keren! 🚢", text("recycler_view", 0, "cm_isi"));
        assertEquals("Budi Santoso", text("recycler_view", 0, "cm_name"));
        host.tapText("Balas");
        host.type("sendMessage", "Setuju");
        host.tap("buttonSend");
        // The reply is done once the comment row's counter reads "1 Balasan".
        host.waitFor(() -> "1 Balasan".equals(text("recycler_view", 0, "cm_komentari")));
        // The reply window is closed first, so tapText searches the list behind it.
        host.tap("bt_close");
        host.tapText("1 Balasan");
        host.waitFor(() -> count("recycler_view_rc") == 1);
        assertEquals("Setuju", text("recycler_view_rc", 0, "rc_isi"));
    }

    @Test
    public void pagesAndRefreshes() throws Exception {
        // Posts k1 to k12 in order, so k12 is the newest.
        for (int i = 1; i <= 12; i++) post("action_comment.php", "user_id=2&aid=8&comment=k" + i);
        // The first page holds 10 items, newest first, so k12 is at 0 and k1 and k2 are still
        // unloaded.
        open("8", "Iron Harbor", 10);
        assertEquals(10, count("recycler_view"));
        assertEquals("k12", text("recycler_view", 0, "cm_isi"));
        // Reaching the 10th item loads the last two, for 12 items with the oldest, k1, at index
        // 11.
        host.scrollToEnd("recycler_view");
        host.waitFor(() -> count("recycler_view") == 12);
        assertEquals("k1", text("recycler_view", 11, "cm_isi"));
        post("action_comment.php", "user_id=3&aid=8&comment=baru");
        host.pull("swipe_refresh_layout_category");
        // The refresh drops back to a single page of 10 comments, now headed by "baru".
        host.waitFor(() -> count("recycler_view") == 10 && text("recycler_view", 0, "cm_isi").equals("baru"));
    }

    @Test
    public void emptyCommentOrReplyIsNotSent() throws Exception {
        // Movie 1 is seeded with 2 comments, one of which has one reply.
        open("1", "Last Train North", 2);
        host.tapText("1 Balasan");
        host.tap("buttonSend");
        assertEquals("Balasan Komentar tidak boleh kosong", ShadowToast.getTextOfLatestToast());
        // The server still counts 1 reply for comment 1, so the blank reply never went out.
        assertEquals(1, post("get_comment_replies.php", "kid=1").getInt("count_total"));
        host.tap("bt_close");
        host.tap("fab_add_komen");
        assertFalse(host.view("bt_submit").isEnabled());
        // Whitespace alone keeps submit disabled, just like empty text.
        host.type("txt_komen", "   ");
        assertFalse(host.view("bt_submit").isEnabled());
        host.type("txt_komen", "ok");
        assertTrue(host.view("bt_submit").isEnabled());
    }

    @Test
    public void serverDownShowsErrors() throws Exception {
        open("1", "Last Train North", 2);
        // The server is stopped after the list has loaded, so only the later requests fail.
        Host.server.stop();
        host.tapText("1 Balasan");
        host.waitFor(() -> host.view("rl_error").getVisibility() == View.VISIBLE);
        host.tap("bt_close");
        host.pull("swipe_refresh_layout_category");
        host.waitFor(() -> host.view("lyt_failed").getVisibility() == View.VISIBLE);
        assertEquals("Opppsss!", ((TextView) host.view("error_title")).getText().toString());
        assertEquals(View.GONE, host.view("recycler_view").getVisibility());
    }
}
