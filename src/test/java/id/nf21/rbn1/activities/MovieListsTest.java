/*
 * Checks the paged movie lists, the genre list and their error and empty states against a local
 * server. signIn starts the server, signs in and closes the first dialog on the main screen. Tests
 * then open list screens and watch the item count of recycler_view's adapter. The static
 * MyApplication.loadMore sets how many movies each page asks for, so tests lower it to reach
 * paging with few server rows. tearDown stops the server and puts loadMore back to 10.
 */
package id.nf21.rbn1.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import id.nf21.rbn1.Host;
import id.nf21.rbn1.R;

import java.util.HashSet;
import java.util.List;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The movie lists and the genres, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MovieListsTest {
    private final Host host = new Host();

    @After
    public void tearDown() throws Exception {
        Host.server.stop();
        // loadMore is static, so a value left by one test would carry into the next.
        MyApplication.loadMore = 10;
    }

    /**
     * Static and visible within the package, and it starts the server itself because sign-in needs
     * it.
     */
    static void signIn(Host host, String email, String password) throws Exception {
        Host.startServer();
        host.signIn(email, password);
        host.tap("btn_tutup");
    }

    private List<String> titles(int textId) {
        List<String> t = new ArrayList<>();
        RecyclerView list = host.view("recycler_view");
        // Reads only the list's attached child rows, not the adapter's full count.
        for (int i = 0; i < list.getChildCount(); i++) t.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
        return t;
    }

    private int count() {
        return ((RecyclerView) host.view("recycler_view")).getAdapter().getItemCount();
    }

    private void awaitCount(int n) {
        host.waitFor(() -> count() == n);
    }

    /** Scrolls to the end until the server's count_total shows, each movie once; one more scroll loads nothing. */
    private void pagesTo(int total) {
        // The first page holds min(total, loadMore): with a total of 6 and 4 per page the first
        // wait is for 4, and one scroll then brings the list to 6.
        awaitCount(Math.min(total, MyApplication.loadMore));
        while (count() < total) {
            int n = count();
            host.scrollToEnd("recycler_view");
            // Each scroll must raise the count, so a scroll that loads nothing fails here instead
            // of looping forever.
            host.waitFor(() -> count() > n);
        }
        // One extra scroll followed by a 1500 ms settle must leave the count unchanged, and the
        // set of titles read from the rows must hold total entries, so no movie appears twice.
        host.scrollToEnd("recycler_view");
        host.settle(1500);
        assertEquals(total, count());
        assertEquals(total, new HashSet<>(titles(R.id.moviesTitle)).size());
    }

    private void tapFirstOpensDetail() {
        // The first row's title must come through as the m_title extra on MovieDetail.
        String title = titles(R.id.moviesTitle).get(0);
        host.item("recycler_view", 0);
        assertTrue(host.top() instanceof MovieDetail);
        assertEquals(title, host.top().getIntent().getStringExtra("m_title"));
        host.back();
    }

    @Test
    public void userPagesNewMoviesAndOpensAGenre() throws Exception {
        signIn(host, "budi@example.com", "budi123");
        host.tap("seall_film_terbaru");
        pagesTo(20);
        // Pull-to-refresh drops back to the first page of 10.
        host.pull("swipe_refresh_layout_category");
        awaitCount(10);
        tapFirstOpensDetail();
        // The second back leaves the list for the main screen, whose drawer then opens the genres.
        host.back();
        host.tapText("Open navigation drawer");
        host.tapText("Genre");
        // The genre list shows 17 entries, the second being Indonesia; opening it titles the
        // toolbar and loads 3 movies.
        awaitCount(17);
        assertEquals("Indonesia", titles(R.id.category_name).get(1));
        host.item("recycler_view", 1);
        assertEquals("Indonesia", ((android.widget.Toolbar) host.view("toolbar")).getTitle().toString());
        awaitCount(3);
    }

    @Test
    public void eachListPagesRefreshesAndOpensDetail() throws Exception {
        signIn(host, "budi@example.com", "budi123");
        // Each row gives the screen class, its intent or null, the page size and the expected
        // total; for example, West Movie at 4 per page reaches 6 in two pages.
        Object[][] screens = {{PopulerMovies.class, null, 10, 20}, {RecomendedMovies.class, null, 10, 20},
                {CategoryMovies.class, new Intent().putExtra("category_name", "West Movie").putExtra("category_label", "Film Barat"), 4, 6},
                {FavoriteMovies.class, null, 1, 2}};
        for (Object[] s : screens) {
            MyApplication.loadMore = (Integer) s[2];
            @SuppressWarnings("unchecked") Class<? extends Activity> type = (Class<? extends Activity>) s[0];
            host.start(type, (Intent) s[1]);
            pagesTo((Integer) s[3]);
            host.pull("swipe_refresh_layout_category");
            awaitCount((Integer) s[2]);
            tapFirstOpensDetail();
            host.back();
        }
    }

    @Test
    public void failedPageShowsErrorAndRetryLoadsThatPage() throws Exception {
        signIn(host, "budi@example.com", "budi123");
        for (Class<? extends Activity> type : List.of(NewMovies.class, PopulerMovies.class, RecomendedMovies.class, FavoriteMovies.class)) {
            // A page size of 1 makes the second page a separate request, made after the server is
            // stopped.
            MyApplication.loadMore = 1;
            host.start(type, null);
            awaitCount(1);
            // The failed scroll shows lyt_failed; after a restart, retry fetches page 2 instead of
            // page 1 again, which the two distinct titles confirm.
            Host.server.stop();
            host.scrollToEnd("recycler_view");
            host.waitFor(() -> host.view("lyt_failed").isShown());
            assertEquals("Opppsss!", ((TextView) host.view("error_title")).getText().toString());
            Host.startServer();
            host.tap("bt_retry");
            awaitCount(2);
            assertEquals(2, new HashSet<>(titles(R.id.moviesTitle)).size());
            host.back();
        }
        Host.server.stop();
        // The genre list failing on its first load shows the same error layout, and retry loads
        // all 17.
        host.start(ListGenre.class, null);
        host.waitFor(() -> host.view("lyt_failed").isShown());
        Host.startServer();
        host.tap("bt_retry");
        awaitCount(17);
    }

    @Test
    public void listWithoutMoviesShowsEmptyState() throws Exception {
        // This account has no favourites, so the list is hidden; a Documentary category has no
        // movies and its adapter stays empty.
        signIn(host, "siti@example.com", "siti123");
        host.start(FavoriteMovies.class, null);
        host.waitFor(() -> host.view("lyt_failed").isShown());
        assertEquals(View.GONE, host.view("recycler_view").getVisibility());
        host.start(CategoryMovies.class, new Intent().putExtra("category_name", "Documentary"));
        host.waitFor(() -> host.view("lyt_failed").isShown());
        assertEquals(0, count());
    }

    @Test
    public void emptyLaterPageKeepsTheLoadedMoviesShown() throws Exception {
        signIn(host, "budi@example.com", "budi123");
        MyApplication.loadMore = 1;
        host.start(FavoriteMovies.class, null);
        awaitCount(1);
        // Unmarking movie 7 straight on the server empties page 2, so the scroll adds nothing and
        // the one loaded movie stays visible.
        new java.net.URL(Host.url() + "action_fav.php?user_id=1&id=7&fav=0").openStream().close(); // unmarked on another device: page 2 is now empty
        host.scrollToEnd("recycler_view");
        host.settle(2500);
        assertEquals(View.VISIBLE, host.view("recycler_view").getVisibility());
        assertEquals(1, count());
    }
}
