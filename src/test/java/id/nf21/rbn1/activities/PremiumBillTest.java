/*
 * Covers the premium upgrade form, the bill list and the bill detail with its payment-proof
 * upload, against a local server. Tests sign in and drive UpgradePremium, TagihanActivity and
 * TagihanDetailActivity through Host. Results are confirmed on screen and also by reading the
 * server's own endpoints through server(), which returns a whole response body as one string. Bill
 * details are opened straight from the extras that open() sets, so each payment state can be shown
 * without first making a matching bill. tearDown stops the server after each test.
 */
package id.nf21.rbn1.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import id.nf21.rbn1.Host;
import id.nf21.rbn1.R;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.Base64;
import java.util.Scanner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Premium upgrade and bills, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PremiumBillTest {
    private final Host host = new Host();

    @After
    public void stopServer() throws Exception {
        Host.server.stop();
    }

    @Test
    public void upgradeMakesAnUnpaidBillWhoseProofGoesToReview() throws Exception {
        // From the first latest movie, bt_upgrade leads to the form; method 1 lists five prices,
        // the third is chosen, and bt_premium leaves one bill awaiting payment.
        signIn("budi");
        host.item("recyclerViewterbaru", 0);
        host.tap("bt_upgrade");
        host.waitFor(() -> host.view("ly_metode").getVisibility() == View.VISIBLE);
        host.tap("metode1");
        host.waitFor(() -> host.<android.widget.Spinner>view("daftar_harga").getCount() == 5);
        host.item("daftar_harga", 2);
        host.tap("bt_premium");
        host.waitFor(() -> host.top() instanceof TagihanActivity && rows() == 1);
        assertEquals("MENUNGGU PEMBAYARAN", rowStatus());
        host.item("recycler_view", 0);
        assertEquals("Menunggu Pembayaran", text("txt_status"));
        // The amount shown is that of the price chosen.
        assertEquals("80000", text("jumlah_bayar"));
        host.tap("bt_konfirmasi");
        // Choose an account, pick a picture file through Host.pick, then send; the success toast
        // confirms the upload.
        host.item("daftar_rekening", 2);
        host.tap("bt_galeri");
        host.pick(picture());
        host.tap("bt_kirim");
        host.waitFor(() -> ShadowToast.getTextOfLatestToast().startsWith("SUCCESS!"));
        host.back();
        host.pull("swipe_refresh_layout_category");
        // After a refresh, the row's status has moved from awaiting payment to awaiting
        // confirmation.
        host.waitFor(() -> rows() == 1 && "MENUNGGU KONFIRMASI".equals(rowStatus()));
        // On the server the bill is still unpaid and unconfirmed, the account type stays "1" and
        // the premium-only link is still refused, so sending proof grants nothing by itself.
        assertTrue(server("get_tagihan.php?user_id=1").contains("\"status\":\"0\",\"status_konfirmasi\":\"0\""));
        assertTrue(server("get_user.php?user_id=1").contains("\"type\":\"1\""));
        assertTrue(server("get_link.php?id=18&user_id=1").contains("khusus akun premium"));
    }

    @Test
    public void upgradeTurnsAwaySignedOutUserClosedMethodAndMissingPlan() throws Exception {
        Host.startServer();
        host.start(Splash.class, null);
        host.waitFor(() -> host.top() instanceof WelcomeActivity);
        host.start(UpgradePremium.class, null);
        host.settle(300);
        // A signed-out user opening UpgradePremium is returned to the welcome screen.
        assertTrue(host.top() instanceof WelcomeActivity);
        // Welcome is on top here, so signIn skips startServer, since the server started at the top
        // of the test is still running.
        signIn("andi");
        host.start(UpgradePremium.class, null);
        host.waitFor(() -> host.view("ly_metode").getVisibility() == View.VISIBLE);
        // Method 3 is closed and only shows a toast, leaving the duration section hidden; method 4
        // without a chosen cycle is refused before any bill is made, as the server confirms for
        // user_id 3.
        host.tap("metode3");
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Google Play saat ini di tutup"));
        assertEquals(View.GONE, host.view("ly_durasi").getVisibility());
        host.tap("metode4");
        host.tap("bt_premium");
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Harap pilih siklus"));
        assertTrue(server("get_tagihan.php?user_id=3").contains("belum punya tagihan"));
    }

    @Test
    public void billListShowsServerErrorThenPagesAndRefreshes() throws Exception {
        signIn("siti");
        host.start(TagihanActivity.class, null);
        host.waitFor(() -> host.view("lyt_failed").getVisibility() == View.VISIBLE);
        assertEquals("Kamu belum punya tagihan", text("error_description"));
        // Eleven bills are made straight on the server, so retry shows a first page of 10, a
        // scroll brings the eleventh and a refresh returns to 10.
        for (int i = 0; i < 11; i++) server("action_premium_new.php?user_id=2&metode=2&siklus=0");
        host.tap("bt_retry");
        host.waitFor(() -> rows() == 10);
        host.scrollToEnd("recycler_view");
        host.waitFor(() -> rows() == 11);
        host.pull("swipe_refresh_layout_category");
        host.waitFor(() -> rows() == 10);
    }

    @Test
    public void billDetailShowsEachStateAndProofRefusals() throws Exception {
        signIn("budi");
        // Each row gives status, status_konfirmasi, active and the expected label, all with method
        // 4; the action layout stays hidden for each state.
        String[][] states = {{"1", "0", "1", "Sedang Di Review"}, {"1", "1", "1", "Lunas"}, {"0", "2", "1", "Konfirmasi Di Tolak"}, {"0", "10", "0", "Di Batalkan"}};
        for (String[] s : states) {
            open("4", s[0], s[1], s[2]);
            assertEquals(s[3], text("txt_status"));
            assertEquals(View.GONE, host.view("ly_aksi").getVisibility());
        }
        // The confirm button stays hidden on the last bill opened, which has method 4.
        assertEquals(View.GONE, host.view("bt_konfirmasi").getVisibility());
        // Method 1, status "0", confirmation "10" and active "1" make a bill that offers the
        // confirm button.
        open("1", "0", "10", "1");
        host.tap("bt_konfirmasi");
        host.item("daftar_rekening", 1);
        host.tap("bt_galeri");
        host.pick(picture());
        host.item("daftar_rekening", 0);
        host.tap("bt_kirim");
        // With account entry 0 selected, sending only shows the pick-a-picture toast, although a
        // file was picked while another entry was selected.
        assertEquals("silahkan pilih gambar dulu!", ShadowToast.getTextOfLatestToast());
        host.item("daftar_rekening", 3);
        host.tap("bt_foto"); // the camera hands back its thumbnail in the "data" extra, with no Uri
        host.answer(new Intent().putExtra("data", android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)));
        host.tap("bt_kirim");
        // With account entry 3 and the camera bitmap, the send reaches the server, which refuses
        // because bill 9 is not awaiting payment.
        host.waitFor(() -> ShadowToast.getTextOfLatestToast().equals("Tagihan tidak sedang menunggu pembayaran"));
    }

    private void open(String metode, String status, String konfirmasi, String active) {
        // Bill id 9, total 30000 and cycle 0 are the same for every call; only the method, status,
        // confirmation and active flag change.
        host.start(TagihanDetailActivity.class, new Intent().putExtra("t_id", "9").putExtra("t_total", "30000").putExtra("t_siklus", "0")
                .putExtra("t_metode", metode).putExtra("t_status", status).putExtra("t_status_konfirmasi", konfirmasi).putExtra("t_active", active));
    }

    private void signIn(String name) throws Exception {
        // The server is started only when the welcome screen is not already on top.
        if (!(host.top() instanceof WelcomeActivity)) Host.startServer();
        host.signIn(name + "@example.com", name + "123");
        host.tap("btn_tutup");
    }

    private String picture() throws Exception {
        // Writes fixed decoded bytes to a new temp file with a .png suffix and returns its path
        // for Host.pick.
        File f = File.createTempFile("bukti", ".png");
        Files.write(f.toPath(), Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEUlEQVR4nGM40OCAFTEMLQkAovNgAdety0UAAAAASUVORK5CYII="));
        return f.getPath();
    }

    private static String server(String pathAndQuery) throws Exception {
        // With the \A delimiter the whole stream is a single token, so next() returns the full
        // response body.
        try (Scanner s = new Scanner(new URL(Host.url() + pathAndQuery).openStream()).useDelimiter("\\A")) {
            return s.next();
        }
    }

    private String text(String id) {
        return host.<TextView>view(id).getText().toString();
    }

    private int rows() {
        return host.<RecyclerView>view("recycler_view").getAdapter().getItemCount();
    }

    private String rowStatus() {
        // Reads the status text of the first attached row.
        return ((TextView) host.<RecyclerView>view("recycler_view").getChildAt(0).findViewById(R.id.txt_status)).getText().toString();
    }
}
