package app.core.base.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import id.nf21.rbn1.Host;
import id.nf21.rbn1.activities.MyApplication;
import id.nf21.rbn1.callbacks.MoviesCallback;
import id.nf21.rbn1.models.DUsers;
import id.nf21.rbn1.utils.AppUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's ApiService, reached through ApiClient on the config's base URL, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ApiServiceTest {
    private ApiService api;

    @Before
    public void setUp() throws Exception {
        Host.startServer();
        MyApplication.apiUrlE = AppUtils.getConfigText(Host.url());
        api = ApiClient.getService();
    }

    @After
    public void tearDown() throws Exception {
        Host.server.stop();
    }

    @Test
    public void registeredUserLogsInAndWrongPasswordIsRefused() throws Exception {
        DUsers made = api.registerUser("k", "h", "Rina", "rina@contoh.id", "sandi123", "Female").execute().body();
        assertEquals("1", made.status);
        assertEquals("1", made.data.type);

        DUsers in = api.login("k", "h", "rina@contoh.id", "sandi123").execute().body();
        assertEquals("1", in.status);
        assertEquals(made.data.id, in.data.id);
        assertNotEquals(made.data.login_token, in.data.login_token);

        DUsers wrong = api.login("k", "h", "rina@contoh.id", "salah").execute().body();
        assertEquals("0", wrong.status);
        assertNull(wrong.data);
        assertEquals("0", api.registerUser("k", "h", "Rina", "rina@contoh.id", "x", "Female").execute().body().status);
    }

    @Test
    public void listsPageUpToCountTotal() throws Exception {
        MoviesCallback first = api.getLatestMovies("k", "p", 1, 8).execute().body();
        MoviesCallback last = api.getLatestMovies("k", "p", 3, 8).execute().body();
        assertEquals(8, first.data.size());
        assertEquals(first.count_total, 16 + last.data.size());
        assertNotEquals(first.data.get(0).id, last.data.get(0).id);
    }
}
