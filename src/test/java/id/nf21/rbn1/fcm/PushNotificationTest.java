/*
 * Sends push messages through Host and checks the notification each one posts and the screen a tap
 * opens, both for a signed-in user and for one who is not. The server runs for each test, from
 * @Before to @After. opens() pushes, taps and waits for a new screen of a given type, and
 * notifications() counts what the NotificationManager shadow holds.
 */
package id.nf21.rbn1.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.widget.TextView;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;

import id.nf21.rbn1.Host;
import id.nf21.rbn1.activities.LihatKomentarActivity;
import id.nf21.rbn1.activities.MainActivity;
import id.nf21.rbn1.activities.MovieDetail;
import id.nf21.rbn1.activities.OpenNotification;
import id.nf21.rbn1.activities.Splash;
import id.nf21.rbn1.activities.WelcomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Push messages, their notifications and what a tap opens, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {
    private final Host host = new Host();

    @Before
    public void start() throws Exception {
        Host.startServer();
    }

    @After
    public void stop() throws Exception {
        Host.server.stop();
    }

    @Test
    public void replyPushOpensItsCommentsAndTheProfileRequestCarriedTheToken() throws Exception {
        signIn();
        // Waits until the messaging token the app holds equals the fcm_token the server stores for
        // the user, which shows that the sign-in sent it.
        host.waitFor(() -> FirebaseInstanceId.getInstance().getToken().equals(Host.server.userField("budi@example.com", "fcm_token")));
        host.push("action=2&open_id=4&message=Balasan baru&description=Siti membalas komentarmu&image=x&icon=x");
        Notification n = host.notification();
        assertEquals("Balasan baru / Siti membalas komentarmu", n.extras.get(Notification.EXTRA_TITLE) + " / " + n.extras.get(Notification.EXTRA_TEXT));
        host.tapNotification();
        host.waitFor(() -> host.top() instanceof LihatKomentarActivity);
        // A reply push (action 2) with open_id 4 opens the comment screen with with_kid 4 and m_id
        // 2, and shows that comment's text.
        assertEquals("2 4", host.top().getIntent().getStringExtra("m_id") + " " + host.top().getIntent().getStringExtra("with_kid"));
        assertEquals("Jangan nonton sendirian malam-malam.", ((TextView) host.view("cm_isi")).getText().toString());
    }

    @Test
    public void moviePushOpensTheMovieAndAPlainPushOpensTheApp() throws Exception {
        signIn();
        host.push("action=1&open_id=2&message=Film baru&description=Rumah Kosong&image=x&icon=x");
        host.tapNotification();
        host.waitFor(() -> host.top() instanceof MovieDetail);
        assertEquals("2", host.top().getIntent().getStringExtra("m_id"));
        opens("message=Halo&description=Apa kabar&image=x", MainActivity.class); // through Splash, as for a signed-in user
    }

    @Test
    public void unknownItemsShowAnErrorAndMessagesNotForTheAppPostNothing() throws Exception {
        host.start(Splash.class, null);
        host.waitFor(() -> host.top() instanceof WelcomeActivity);
        // Unknown ids on a signed-out start: movie 99 leaves the user on a new WelcomeActivity
        // with an error toast. Comment 77 opens OpenNotification, which reports the missing
        // comment and dismisses its loading dialog.
        opens("action=1&open_id=99&message=Film&description=x&image=x&icon=x", WelcomeActivity.class);
        assertEquals("Ada kesalahan saat membuka data notifikasi", ShadowToast.getTextOfLatestToast());
        opens("action=2&open_id=77&message=Balasan&description=x&image=x&icon=x", OpenNotification.class);
        host.waitFor(() -> ShadowToast.getTextOfLatestToast().endsWith("Komentar tidak ditemukan"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing()); // the loading dialog is gone
        int posted = notifications();
        // Neither a message with source=freshchat nor an empty RemoteMessage handed straight to
        // the service adds a notification, as the unchanged count shows.
        host.push("source=freshchat&message=Hai");
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage.Builder("nf21").build());
        assertEquals(posted, notifications());
    }

    /** Pushes a message, taps its notification and waits for a new screen of this type. */
    private void opens(String data, Class<? extends Activity> type) throws Exception {
        Activity before = host.top();
        host.push(data);
        host.tapNotification();
        // Comparing with the screen that was on top before the push keeps the wait from passing at
        // once when a screen of that type is already showing, as WelcomeActivity is in the third
        // test.
        host.waitFor(() -> type.isInstance(host.top()) && host.top() != before);
    }

    private int notifications() {
        return shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE)).size();
    }

    private void signIn() {
        host.signIn("budi@example.com", "budi123");
    }
}
