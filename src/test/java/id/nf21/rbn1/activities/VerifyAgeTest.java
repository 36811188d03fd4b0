/*
 * Walks the age check that a signed-in user meets when opening an 18+ movie. The manual path
 * uploads two picked photos; the Facebook path is decided by the age range in the profile answer.
 * Each test starts the server and signs in through signIn(), and reads server state back with
 * server(). tearDown clears the Facebook token and profile answer, which are static and would
 * otherwise carry into the next test.
 */
package id.nf21.rbn1.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;

import id.nf21.rbn1.Host;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.Base64;
import java.util.Scanner;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Age verification from an 18+ movie, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class VerifyAgeTest {
    private final Host host = new Host();

    @After
    public void tearDown() throws Exception {
        AccessToken.setCurrentAccessToken(null);
        GraphRequest.setMeAnswer(null);
        Host.server.stop();
    }

    @Test
    public void idCardAndSelfieAreUploadedAndTheVerificationStaysPending() throws Exception {
        signIn();
        host.item("recyclerViewterbaru", 4);
        host.tapText("Ya");
        host.waitFor(() -> host.view("ly_verifikasi").getVisibility() == View.VISIBLE);
        host.tap("btn_verif_manual");
        host.tap("imb_ktp");
        host.pick(picture());
        host.tap("imb_selfi");
        host.pick(picture());
        host.tap("bt_kirim");
        host.waitFor(() -> host.view("ly_sudah").getVisibility() == View.VISIBLE);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("SUCCESS!"));
        // After a successful upload the server still holds "0" for the age flag, and the link for
        // item 16 still answers with the 18+ notice, so the check stays pending. Reopening the
        // movie then goes straight to ly_sudah.
        assertTrue(server("get_user.php?user_id=2").contains("\"user_age_18_plus\":\"0\""));
        assertTrue(server("get_link.php?id=16&user_id=2").contains("khusus 18+"));
        host.tap("bt_close");
        host.item("recyclerViewterbaru", 4);
        host.tapText("Ya");
        host.waitFor(() -> host.view("ly_sudah").getVisibility() == View.VISIBLE);
    }

    @Test
    public void submitNeedsBothPhotosAndAnUnreachableServerIsReported() throws Exception {
        signIn();
        open();
        host.tap("btn_verif_manual");
        host.tap("imb_ktp");
        host.pick(picture());
        // Only the ID card photo is picked at this point, so submitting is refused with a toast
        // until the selfie is picked too.
        host.tap("bt_kirim");
        assertEquals("Harap Pilih Foto Terlebih dahulu!", ShadowToast.getTextOfLatestToast());
        host.tap("txt_info");
        assertTrue(host.top() instanceof MyBrowser);
        host.back();
        host.tap("imb_selfi");
        host.pick(picture());
        // With the server stopped, the upload fails and the toast ends with ERRORCODE611. The
        // first bt_close goes back to the choice of method, and the second leaves for
        // MainActivity.
        Host.server.stop();
        host.tap("bt_kirim");
        host.waitFor(() -> ShadowToast.getTextOfLatestToast().endsWith("ERRORCODE611"));
        host.tap("bt_close");
        assertEquals(View.VISIBLE, host.view("btn_verif_manual").getVisibility());
        host.tap("bt_close");
        assertTrue(host.top() instanceof MainActivity);
    }

    @Test
    public void facebookPathIsCancelledOrDecidedByTheAgeRange() throws Exception {
        signIn();
        open();
        host.tap("btn_verif_fb");
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Kamu membatalkan"));
        assertTrue(host.top() instanceof MainActivity);
        AccessToken.setCurrentAccessToken(new AccessToken("t", "77"));
        // The outcome follows age_range.min: 13 gives the under-18 toast and sets
        // MyApplication.userAge18Plus to "2", while 21 gives the success toast. Without a token
        // the same tap is reported as cancelled.
        GraphRequest.setMeAnswer(new JSONObject("{\"id\":\"77\",\"email\":\"s@fb.example\",\"age_range\":{\"min\":13}}"));
        open();
        host.tap("btn_verif_fb");
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Maaf saat ini Usia kamu masih di bawah 18"));
        assertEquals("2", MyApplication.userAge18Plus);
        GraphRequest.setMeAnswer(new JSONObject("{\"id\":\"77\",\"age_range\":{\"min\":21}}"));
        host.tap("btn_verif_fb");
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Verifikasi Usia Sukses"));
        host.settle(300);
        assertTrue(server("get_user.php?user_id=2").contains("\"user_age_18_plus\":\"0\""));
    }

    private void open() {
        host.start(VerifyAge.class, null);
        host.waitFor(() -> host.view("ly_verifikasi").getVisibility() == View.VISIBLE);
    }

    private void signIn() throws Exception {
        Host.startServer();
        host.signIn("siti@example.com", "siti123");
        host.tap("btn_tutup");
    }

    private static String picture() throws Exception {
        File f = File.createTempFile("foto", ".png");
        Files.write(f.toPath(), Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEUlEQVR4nGM40OCAFTEMLQkAovNgAdety0UAAAAASUVORK5CYII="));
        return f.getPath();
    }

    private static String server(String pathAndQuery) throws Exception {
        // The \A delimiter matches only the start of input, so next() returns the whole response
        // as one token. An empty body makes next() throw NoSuchElementException.
        try (Scanner s = new Scanner(new URL(Host.url() + pathAndQuery).openStream()).useDelimiter("\\A")) {
            return s.next();
        }
    }
}
