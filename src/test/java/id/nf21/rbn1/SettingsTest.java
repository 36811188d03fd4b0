/*
 * Drives the settings screen under Robolectric after a real sign-in against a local server that
 * each test starts. It then checks the app's in-memory user fields in MyApplication and also what
 * the server reports back. openSettings signs in through CommentsTest and opens the screen from
 * the navigation drawer, and stop shuts down the static Host.server afterwards. A password change
 * counts only when a fresh post to the login endpoint agrees with it. The tests cover saving the
 * profile and the password, refused password changes, keeping the notification choice and
 * uploading a photo from the gallery or the camera.
 */
package id.nf21.rbn1;

import static id.nf21.rbn1.CommentsTest.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.firebase.messaging.FirebaseMessaging;

import id.nf21.rbn1.activities.ActivitySetting;
import id.nf21.rbn1.activities.MyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The signed-in user's settings in ActivitySetting, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * One Host per test instance drives the activity stack, while the server it talks to is static
     * and shared.
     */
    private final Host host = new Host();

    @Before
    public void openSettings() throws Exception {
        // The server must be up before sign-in, because signing in posts to it; the drawer is then
        // opened and the item labelled Pengaturan is tapped.
        Host.startServer();
        CommentsTest.signIn(host);
        host.tapText("Open navigation drawer");
        host.tapText("Pengaturan");
    }

    @After
    public void stop() throws Exception {
        // The next test's @Before starts the server again.
        Host.server.stop();
    }

    private String text(String id) {
        return ((EditText) host.view(id)).getText().toString();
    }

    /**
     * Polls until the most recent toast has exactly this text; earlier toasts are not looked at.
     */
    private void waitToast(String text) {
        host.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Returns the server's status string, which these tests read as "1" for accepted and "0" for
     * refused.
     */
    private String login(String password) throws Exception {
        return post("login.php", "email=budi@example.com&password=" + password).getString("status");
    }

    @Test
    public void nameAndPasswordSaved() throws Exception {
        // The fields come prefilled from the signed-in account before anything is typed.
        assertEquals("Budi Santoso", text("txt_name"));
        assertEquals("budi@example.com", text("txt_email"));
        host.type("txt_name", "Budi Baru");
        host.tap("btn_save1");
        waitToast("Sukses mengubah profil umum kamu!, untuk perubaha di aplikasi silahkan buka ulang aplikasi kamu");
        // A successful save changes the static MyApplication.userName at once, and the server's
        // record for user_id 1 as well.
        assertEquals("Budi Baru", MyApplication.userName);
        assertEquals("Budi Baru", post("get_user.php", "user_id=1").getJSONObject("data").getString("name"));
        host.type("txt_old_pass", "budi123");
        host.type("txt_new_pass", "rahasia9");
        host.tap("btn_save2");
        waitToast("Sukses mengubah password akun kamu!");
        // The new password must log in and the old one must fail, which proves that the change
        // reached the server and not only the screen.
        assertEquals("1", login("rahasia9"));
        assertEquals("0", login("budi123"));
    }

    @Test
    public void passwordChangeRefused() throws Exception {
        // Three refusals in turn: a wrong old password gets the server's toast, while an empty new
        // password and then an empty email each get a field error set before any request.
        host.type("txt_old_pass", "salah");
        host.type("txt_new_pass", "rahasia9");
        host.tap("btn_save2");
        waitToast("Password lama salah");
        host.type("txt_old_pass", "budi123");
        host.type("txt_new_pass", "");
        host.tap("btn_save2");
        assertEquals("Please Fill out this field", ((EditText) host.view("txt_new_pass")).getError());
        host.type("txt_new_pass", "rahasia9");
        host.type("txt_email", "");
        host.tap("btn_save2");
        assertEquals("Please Fill out this field", ((EditText) host.view("txt_email")).getError());
        // The original password still logs in, so none of the refused attempts changed the
        // account.
        assertEquals("1", login("budi123"));
    }

    @SuppressWarnings("unchecked")
    private boolean subscribed() throws Exception {
        // Reads the private topics set of the FirebaseMessaging instance by reflection and reports
        // whether it holds the update_all_category topic.
        java.lang.reflect.Field f = FirebaseMessaging.class.getDeclaredField("topics");
        f.setAccessible(true);
        return ((Set<String>) f.get(FirebaseMessaging.getInstance())).contains("update_all_category");
    }

    private void reopen() {
        // Leaving and starting ActivitySetting again makes the switch show what the screen kept,
        // not the state of the view that is still alive.
        host.back();
        host.start(ActivitySetting.class, null);
    }

    @Test
    public void notificationChoiceKept() throws Exception {
        // A signed-in user starts subscribed; btn_unnotif unsubscribes, and after a reopen the
        // switch is off and btn_notif is visible, and btn_notif then restores both.
        assertTrue(subscribed());
        host.tap("btn_unnotif");
        reopen();
        assertFalse(((SwitchCompat) host.view("sw_notif_all")).isChecked());
        assertEquals(View.VISIBLE, host.view("btn_notif").getVisibility());
        assertFalse(subscribed());
        host.tap("btn_notif");
        reopen();
        assertTrue(((SwitchCompat) host.view("sw_notif_all")).isChecked());
        assertTrue(subscribed());
    }

    /** Picks a photo from the dialog and hands the picker's result back. */
    private void pick(String from, Intent result) throws Exception {
        // The old image URL is kept so that the wait ends only once the upload has replaced it;
        // downloading the new URL then proves the server serves a non-empty file.
        String before = MyApplication.userImage;
        host.tap("btn_foto");
        host.tapText(from);
        host.answer(result);
        host.waitFor(() -> !MyApplication.userImage.equals(before));
        assertTrue(new URL(MyApplication.userImage).openStream().readAllBytes().length > 0);
    }

    @Test
    public void photoFromGalleryOrCameraUploaded() throws Exception {
        // One 8 by 8 bitmap serves both pickers: it is written as a PNG into the cache dir and
        // passed as a file Uri for the gallery, and passed in the "data" extra for the camera.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        File file = new File(host.top().getCacheDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertNull(((ImageView) host.view("l_user_image")).getDrawable());
        pick("Ambil Dari Galery...", new Intent().setData(Uri.fromFile(file)));
        pick("Ambil Dari Kamera...", new Intent().putExtra("data", bitmap));
        // After a reopen the saved photo loads asynchronously, so the test waits for a drawable
        // instead of asserting at once.
        reopen();
        host.waitFor(() -> ((ImageView) host.view("l_user_image")).getDrawable() != null);
    }
}
