/*
 * Starts the app from Splash and checks where it lands. A first start reaches WelcomeActivity with
 * the server's config stored; a saved user reaches MainActivity with a refreshed profile; a silent
 * server leaves defaults in place. startApp() waits until Splash has been replaced, and the server
 * is stopped after each test.
 */
package id.nf21.rbn1.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import id.nf21.rbn1.Host;
import id.nf21.rbn1.R;
import id.nf21.rbn1.utils.AppUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start from Splash (config, profile refresh) to WelcomeActivity or MainActivity, and the welcome screen. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeTest {
    private final Host host = new Host();

    @After
    public void tearDown() throws Exception {
        Host.server.stop();
    }

    private void startApp() {
        host.start(Splash.class, null);
        host.waitFor(() -> !(host.top() instanceof Splash));
    }

    private int dot(String indicator) {
        // Reads, through Robolectric's shadow, the drawable resource the indicator's background
        // was created from, so the current dot can be told from the others.
        return shadowOf(host.view(indicator).getBackground()).getCreatedFromResId();
    }

    @Test
    public void firstStartStoresConfigAndWelcomePagesAndButtonsLead() throws Exception {
        Host.startServer();
        startApp();
        assertTrue(host.top() instanceof WelcomeActivity);
        assertEquals("nf21-local-key", AppUtils.getConfigValue(MyApplication.apiKeyE));
        assertEquals(Host.url(), AppUtils.getConfigValue(MyApplication.apiUrlE));
        assertTrue(MyApplication.dontUseFb);
        assertEquals(R.drawable.ic_dot, dot("indicator1"));
        host.swipe("viewPager");
        assertEquals("Film Terbaru", ((TextView) ((android.view.ViewGroup) host.view("viewPager")).getChildAt(0)).getText().toString());
        assertEquals(R.drawable.ic_dot, dot("indicator2"));
        // After one swipe the second indicator turns to ic_dot and the first to ic_dot_white, so
        // ic_dot marks the current page.
        assertEquals(R.drawable.ic_dot_white, dot("indicator1"));
        String[][] buttons = {{"btnSignIn", "ActivityLogin"}, {"btnSignUp", "RegisterActivity"}, {"btnSignFacebook", "FBLoginActivity"}};
        for (String[] b : buttons) {
            host.tap(b[0]);
            assertEquals(b[1], host.top().getClass().getSimpleName());
            host.back();
            assertTrue(host.top() instanceof WelcomeActivity);
        }
    }

    /** Signs in on the server as another device would; returns the session token the server now holds. */
    static String serverLogin(String email, String password) throws Exception {
        try (java.io.InputStream in = new java.net.URL(Host.url() + "login.php?email=" + email + "&password=" + password).openStream()) {
            return new org.json.JSONObject(new String(in.readAllBytes(), "UTF-8")).getJSONObject("data").getString("login_token");
        }
    }

    @Test
    public void signedInStartRefreshesProfileAndOpensMain() throws Exception {
        Host.startServer();
        // The token comes from a real server login, so the saved session is one the server
        // accepts. The stored name is stale, and the wait below checks that start replaces it with
        // the server's name while the user stays in MainActivity.
        MyApplication.saveUserData("2", "Nama lama", "siti@example.com", "", "", serverLogin("siti@example.com", "siti123"), 1, "", "", false);
        startApp();
        assertTrue(host.top() instanceof MainActivity);
        host.waitFor(() -> "Siti Rahma".equals(MyApplication.userName));
        host.settle(1000);
        assertTrue(host.top() instanceof MainActivity);
        assertEquals("2", MyApplication.userId);
    }

    @Test
    public void silentServerStartsWithDefaults() throws Exception {
        // The server is started and then stopped so that requests made during start get no answer.
        // The app then keeps an empty API key, allows Facebook and uses a rating interval of 5.
        Host.startServer();
        Host.server.stop();
        startApp();
        assertTrue(host.top() instanceof WelcomeActivity);
        assertEquals("", AppUtils.getConfigValue(MyApplication.apiKeyE));
        assertFalse(MyApplication.dontUseFb);
        assertEquals(5, MyApplication.intervalShowRating);
    }
}
