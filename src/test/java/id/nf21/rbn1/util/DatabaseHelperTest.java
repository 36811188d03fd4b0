/*
 * One test takes the recent-items table through insert, paged and filtered reads, lookup by id,
 * update and clear, using a small page size so paging shows with three rows.
 */
package id.nf21.rbn1.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import id.nf21.rbn1.activities.MyApplication;
import id.nf21.rbn1.models.Recent;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** DatabaseHelper's recent table: paging by MyApplication.loadMore, title filter, update, clear. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {

    private static Recent recent(String aid, String title, String time) {
        Recent r = new Recent();
        r.setAid(aid);
        r.setTitle(title);
        r.setImage("img" + aid);
        r.setEpisode("1");
        r.setTimestamp(time);
        return r;
    }

    @Test
    public void keepsPagesNewestFirstAndFiltersByTitle() {
        DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());
        // loadMore is static and shared across tests, so it is saved here and restored in finally,
        // even when an assertion fails.
        int saved = MyApplication.loadMore;
        MyApplication.loadMore = 2;
        try {
            db.insertRecent(recent("1", "Avatar", "2026-01-01 10:00:00"));
            db.insertRecent(recent("2", "Avengers", "2026-01-02 10:00:00"));
            db.insertRecent(recent("3", "Batman", "2026-01-03 10:00:00"));

            // With a page size of 2 and three rows, page 1 holds the two newest, Batman then
            // Avengers, and page 2 holds Avatar. The year-first timestamps sort as text in time
            // order.
            List<Recent> first = db.getAllRecentByPage(1);
            assertEquals(2, first.size());
            assertEquals("Batman", first.get(0).getTitle());
            assertEquals("Avengers", first.get(1).getTitle());
            assertEquals("Avatar", db.getAllRecentByPage(2).get(0).getTitle());

            // "Av" matches Avatar and Avengers but not Batman, and the newer Avengers leads the
            // filtered page.
            assertEquals(2, db.getRecentCount("Av"));
            assertEquals("Avengers", db.getAllRecentByPage(1, "Av").get(0).getTitle());
            assertTrue(db.is_already("2"));
            assertFalse(db.is_already("9"));

            // Moving Avatar's timestamp to February makes it the newest, so it leads
            // getAllRecent().
            db.updateRecent(recent("1", "Avatar", "2026-02-01 10:00:00"), "1");
            assertEquals("Avatar", db.getAllRecent().get(0).getTitle());

            db.clear_data();
            assertEquals(0, db.getRecentCount());
        } finally {
            MyApplication.loadMore = saved;
        }
    }
}
