/*
 * Drives the search screen through Host and checks two things: the results the server returns for
 * a typed query, and the suggestion list built from saved queries. Each test signs in and runs
 * searches through search(). The other helpers read row texts, the adapter count, the field text
 * and the history provider's row count. The server is stopped after each test.
 */
package id.nf21.rbn1.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.database.Cursor;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import app.adapter.RecentSearchAdapter;
import id.nf21.rbn1.Host;
import id.nf21.rbn1.R;
import id.nf21.rbn1.utils.SearchRecentHistory;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Search with its recent-search history, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SearchMoviesTest {
    private final Host host = new Host();

    @After
    public void tearDown() throws Exception {
        Host.server.stop();
    }

    /**
     * RecyclerView children are only the rows laid out at the moment, so this list can be shorter
     * than what the adapter holds; count() reads the adapter instead.
     */
    private List<String> texts(String listId, int textId) {
        List<String> t = new ArrayList<>();
        RecyclerView list = host.view(listId);
        for (int i = 0; i < list.getChildCount(); i++) t.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
        return t;
    }

    private int count() {
        return ((RecyclerView) host.view("recycler_view")).getAdapter().getItemCount();
    }

    /**
     * The wait ends as soon as the adapter holds exactly `results` items. A search whose count
     * equals the previous one can therefore pass before its answer arrives, which is why the
     * empty-query case also waits on the error title.
     */
    private void search(String query, int results) {
        host.type("et_search", query);
        host.ime("et_search");
        host.waitFor(() -> count() == results);
    }

    private String field() {
        return ((TextView) host.view("et_search")).getText().toString();
    }

    private int historyRows() {
        try (Cursor c = host.top().getContentResolver().query(Uri.parse("content://" + SearchRecentHistory.AUTHORITY + "/suggestions"), null, null, null, null)) {
            return c.getCount();
        }
    }

    @Test
    public void userSearchesOpensAMatchAndRerunsARecentQuery() throws Exception {
        MovieListsTest.signIn(host, "budi@example.com", "budi123");
        host.tapText("Search");
        host.touch("et_search");
        assertEquals(List.of(), texts("recyclerSuggestion", R.id.title));
        search(" the ", 2);
        String first = texts("recycler_view", R.id.moviesTitle).get(0);
        host.item("recycler_view", 0);
        assertEquals(first, host.top().getIntent().getStringExtra("m_title"));
        host.back();
        host.touch("et_search");
        assertEquals(List.of("the"), texts("recyclerSuggestion", R.id.title));
        host.tap("bt_clear");
        assertEquals("", field());
        host.item("recyclerSuggestion", 0);
        assertEquals("the", field());
        assertFalse(host.view("lyt_suggestion").isShown());
        host.waitFor(() -> count() == 2);
    }

    @Test
    public void resultsPageToCountTotalAndHistoryKeepsFiveNewest() throws Exception {
        MovieListsTest.signIn(host, "budi@example.com", "budi123");
        host.start(SearchMovies.class, null);
        // The first page gives 10 results and scrolling to the end loads a second page, reaching
        // 20. A further scroll, left for 1.5 seconds, adds nothing, so 20 is the total.
        search("a", 10);
        host.scrollToEnd("recycler_view");
        host.waitFor(() -> count() == 20);
        host.scrollToEnd("recycler_view");
        host.settle(1500);
        assertEquals(20, count());
        RecentSearchAdapter history = new RecentSearchAdapter(host.top());
        // History already holds "a" from the search above, then q1 to q5 and q2 again. The list
        // shows q2, q5, q4, q3, q1: newest first, a repeated query moves to the top instead of
        // appearing twice, and only five are kept, which drops "a".
        for (String q : new String[] {"q1", "q2", "q3", "q4", "q5", "q2"}) history.saveQuery(q);
        host.touch("et_search");
        assertEquals(List.of("q2", "q5", "q4", "q3", "q1"), texts("recyclerSuggestion", R.id.title));
    }

    @Test
    public void noMatchEmptyQueryAndClearedHistory() throws Exception {
        MovieListsTest.signIn(host, "budi@example.com", "budi123");
        host.start(SearchMovies.class, null);
        search("zzzq", 0);
        host.waitFor(() -> host.view("lyt_failed").isShown());
        assertEquals(View.GONE, host.view("recycler_view").getVisibility());
        assertEquals("", ((TextView) host.view("error_title")).getText().toString());
        // After the no-match search error_title is empty. An empty query fills it, and history
        // then holds one row, so the empty query is not saved.
        search("", 0);
        host.waitFor(() -> "Opppsss!".contentEquals(((TextView) host.view("error_title")).getText()));
        host.waitFor(() -> historyRows() == 1);

        host.start(ActivitySetting.class, null);
        host.tap("btn_clear_search");
        host.back();
        host.touch("et_search");
        assertEquals(List.of(), texts("recyclerSuggestion", R.id.title));
        host.waitFor(() -> historyRows() == 0);
    }
}
