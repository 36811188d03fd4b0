/*
 * Walks the account flows from Splash through WelcomeActivity to sign-in, sign-up, password reset
 * and Facebook login, with a local server started before each test. Each outcome is read from
 * three places: the top activity on Host's stack, the static user fields of MyApplication and
 * Robolectric's toast shadow. A userId of "0" means that nobody is signed in. The Facebook flow is
 * steered by a static current AccessToken and a static me-answer on GraphRequest, and tearDown
 * clears both. Toast checks record the shown-toast count first, so an older toast with the same
 * text cannot end a wait.
 */
package id.nf21.rbn1.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;

import id.nf21.rbn1.Host;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Sign in, sign up, password reset, Facebook login, session check and logout against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private final Host host = new Host();

    @Before
    public void setUp() throws Exception {
        Host.startServer();
    }

    @After
    public void tearDown() throws Exception {
        // The token and the me-answer are static, so they are cleared here before the server
        // stops; otherwise the next test would start with a Facebook user already present.
        AccessToken.setCurrentAccessToken(null);
        GraphRequest.setMeAnswer(null);
        Host.server.stop();
    }

    private void welcome() {
        // With no saved session, Splash ends on WelcomeActivity, which is where every flow below
        // begins.
        host.start(Splash.class, null);
        host.waitFor(() -> host.top() instanceof WelcomeActivity);
    }

    /**
     * The arguments alternate view id and text, as pairs (0,1), (2,3) and so on; an odd count
     * makes the last id read past the end of the array and throw.
     */
    private void fill(String... idsAndTexts) {
        for (int i = 0; i < idsAndTexts.length; i += 2) host.type(idsAndTexts[i], idsAndTexts[i + 1]);
    }

    private void tapAndWaitToast(String button) {
        // The toast count is taken before the tap, so the wait ends only on a toast that is new,
        // even if its text matches an earlier one.
        int shown = ShadowToast.shownToastCount();
        host.tap(button);
        host.waitFor(() -> ShadowToast.shownToastCount() > shown);
    }

    @Test
    public void signUpLogOutAndSignInAgain() {
        welcome();
        // The same id btnSignUp is tapped first on the welcome screen and then on the registration
        // form.
        host.tap("btnSignUp");
        fill("txt_name", "Rina Lestari", "txt_email", "rina@example.com", "txt_password", "rahasia9");
        host.tap("btnSignUp");
        host.waitFor(() -> host.top() instanceof MainActivity);
        assertEquals("Rina Lestari", MyApplication.userName);
        // A fresh sign-up is given userType 1.
        assertEquals(1, MyApplication.userType);
        host.tap("btn_tutup");
        host.tapText("Open navigation drawer");
        host.tapText("Keluar");
        // Logging out lands on WelcomexActivity, a different class from WelcomeActivity, and
        // resets userId to "0"; its sign-up button still opens RegisterActivity.
        assertTrue(host.top() instanceof WelcomexActivity);
        assertEquals("0", MyApplication.userId);
        host.tap("btnSignUp");
        assertTrue(host.top() instanceof RegisterActivity);
        host.back();
        host.tap("btnSignIn");
        fill("txt_email", "rina@example.com", "txt_password", "rahasia9");
        host.tap("btnSignIn");
        host.waitFor(() -> host.top() instanceof MainActivity);
        assertEquals("rina@example.com", MyApplication.userEmail);
    }

    @Test
    public void signInChecksFieldsAndShowsServerError() {
        welcome();
        host.tap("btnSignIn");
        // The second tap submits the empty form, and both fields get the local error without any
        // toast.
        host.tap("btnSignIn");
        assertEquals("Please Fill out this field", ((EditText) host.view("txt_email")).getError().toString());
        assertEquals("Please Fill out this field", ((EditText) host.view("txt_password")).getError().toString());
        fill("txt_email", "budi@example.com", "txt_password", "salah");
        tapAndWaitToast("btnSignIn");
        assertEquals("Email atau password salah", ShadowToast.getTextOfLatestToast());
        // After the server refuses, the user stays on ActivityLogin with userId still "0".
        assertTrue(host.top() instanceof ActivityLogin);
        assertEquals("0", MyApplication.userId);
    }

    @Test
    public void signUpRefusesBadOrTakenEmail() {
        welcome();
        host.tap("btnSignUp");
        // An email with no @ is refused by the form; a well-formed address that is already
        // registered then gets the server's toast instead.
        fill("txt_name", "Siti Lain", "txt_email", "siti.example.com", "txt_password", "x1");
        host.tap("btnSignUp");
        assertEquals("Please input valid email!", ((EditText) host.view("txt_email")).getError().toString());
        fill("txt_email", "siti@example.com");
        tapAndWaitToast("btnSignUp");
        assertEquals("Email sudah terdaftar", ShadowToast.getTextOfLatestToast());
        assertTrue(host.top() instanceof RegisterActivity);
    }

    @Test
    public void resetAsksServerForKnownEmailOnly() {
        welcome();
        host.tap("btnSignIn");
        // The forgot-password screen shows the server's refusal for an unknown email and a
        // confirmation naming the address for a registered one.
        host.tap("txt_forgot");
        fill("txt_email", "nobody@example.com");
        tapAndWaitToast("btnForgot");
        assertEquals("Email tidak terdaftar", ShadowToast.getTextOfLatestToast());
        fill("txt_email", "andi@example.com");
        tapAndWaitToast("btnForgot");
        assertTrue(ShadowToast.getTextOfLatestToast().contains("sudah di kirim ke email andi@example.com"));
    }

    @Test
    public void facebookLoginCancelsWithoutUserAndSignsInWithOne() throws Exception {
        welcome();
        host.tap("btnSignFacebook");
        // With no current token the tap only opens FBLoginActivity and signs no one in; settle
        // gives it time to appear.
        host.settle(300);
        assertTrue(host.top() instanceof FBLoginActivity);
        assertEquals("0", MyApplication.userId);
        host.back();
        // With a token and a me-answer set, the same tap completes sign-in using the name and
        // email from that answer.
        AccessToken.setCurrentAccessToken(new AccessToken("fb-token", "1001"));
        GraphRequest.setMeAnswer(new JSONObject("{\"id\":\"1001\",\"name\":\"Dewi Fb\",\"email\":\"dewi@example.com\"}"));
        host.tap("btnSignFacebook");
        host.waitFor(() -> host.top() instanceof MainActivity);
        assertEquals("Dewi Fb", MyApplication.userName);
        assertEquals("dewi@example.com", MyApplication.userEmail);
    }

    @Test
    public void startWithTokenServerNoLongerHoldsGoesBackToWelcome() {
        // Saves a session whose token the server does not recognise; Splash checks it, clears the
        // user back to "0" and returns to the welcome screen with a toast.
        MyApplication.saveUserData("1", "Budi Santoso", "budi@example.com", "", "", "token-of-yesterday", 1, "", "", false);
        host.start(Splash.class, null);
        host.waitFor(() -> host.top() instanceof WelcomeActivity);
        assertEquals("0", MyApplication.userId);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("sesi login kamu sudah tidak valid"));
    }
}
