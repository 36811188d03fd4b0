package id.nf21.rbn1;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.google.firebase.messaging.RemoteMessage;

import id.nf21.rbn1.fcm.MyFirebaseMessagingService;
import id.nf21.rbn1.activities.MainActivity;
import id.nf21.rbn1.activities.Splash;
import id.nf21.rbn1.activities.WelcomeActivity;
import server.Nf21Server;

/** The host's part for runs and tests: the server stand-in, the activity stack, the main looper, and what a user's finger does. */
public class Host {
    public static Nf21Server server;
    /**
     * The head is the screen in front, and push and peek both work on it.
     */
    public final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    public boolean print;
    /**
     * Counts the toasts already printed, so only newer ones print.
     */
    private int toasts;

    /** The app's config-URL setting, where the server stand-in listens. */
    public static String url() {
        return RuntimeEnvironment.getApplication().getString(R.string.config_url);
    }

    /** Starts the server stand-in (fresh seed) on the port of the app's config-URL setting. */
    public static void startServer() throws Exception {
        if (server != null) server.stop();
        server = new Nf21Server(new FileInputStream("stubs/server/seed.json"));
        // The port is the digits between the last ':' and a following '/'. For example,
        // "host:8080/api/" gives 8080.
        server.start(Integer.parseInt(url().replaceAll(".*:(\\d+)/.*", "$1")));
    }

    /** Signs a user in from the launcher through the welcome and sign-in screens, as the user does; ends on MainActivity. */
    public void signIn(String email, String password) {
        start(Splash.class, null);
        waitFor(() -> top() instanceof WelcomeActivity);
        tap("btnSignIn");
        type("txt_email", email);
        type("txt_password", password);
        tap("btnSignIn");
        waitFor(() -> top() instanceof MainActivity);
    }

    public <T extends Activity> T start(Class<T> type, Intent intent) {
        // A given intent is retargeted at the class and keeps its extras.
        launch(intent == null ? new Intent(RuntimeEnvironment.getApplication(), type) : intent.setClass(RuntimeEnvironment.getApplication(), type));
        return type.cast(top());
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    private void launch(Intent intent) {
        // The screen underneath goes to stopped, as it would behind a new activity.
        if (!stack.isEmpty()) stack.peek().pause().stop();
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // Robolectric's setup() runs create, start, post-create, resume and visible.
            stack.push(Robolectric.buildActivity(type, intent).setup());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        show();
    }

    /** Runs the main looper while the app's requests come back, following the activities it starts and finishes. */
    public void settle(long millis) {
        // Runs at least one step even for 0 ms, and one more after the deadline.
        long end = System.currentTimeMillis() + millis;
        do {
            step();
            sleep(20);
        } while (System.currentTimeMillis() < end);
        step();
    }

    /** Settles until the condition holds (at most 10 s). */
    public void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            // The message names the top screen to show where the wait stuck.
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out on " + (top() == null ? "no screen" : top().getClass().getSimpleName()));
            step();
            sleep(20);
        }
    }

    private void step() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20)); // the app's clock moves with the host's (delayed posts run)
        Intent next;
        // Started intents are drained one by one. A launch may start another, so the loop goes on
        // until none remain.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            // An intent with no component has no screen here and is only printed.
            if (next.getComponent() == null) {
                if (print) System.out.println("-- intent " + next.getAction() + " " + next.getData());
                continue;
            }
            // CLEAR_TASK destroys every screen on the stack before the new one goes on top.
            if ((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) while (!stack.isEmpty()) stack.pop().pause().stop().destroy();
            launch(next);
            // The new screen's posted work runs before the next intent is taken.
            shadowOf(Looper.getMainLooper()).idle();
        }
        boolean popped = false;
        // Iterates over a copy because finished screens are removed while looping.
        for (ActivityController<? extends Activity> c : stack.toArray(new ActivityController[0])) {
            if (c.get().isFinishing()) {
                boolean wasTop = c == stack.peek();
                stack.remove(c);
                // Only the front screen is still resumed, so only it is paused. Those below were
                // stopped when covered.
                if (wasTop) c.pause();
                c.stop().destroy();
                popped |= wasTop;
            }
        }
        // When the front screen finished, the one now in front comes back through restart, start
        // and resume.
        if (popped && !stack.isEmpty()) {
            stack.peek().restart().start().resume();
            show();
        }
        // Toasts shown since the last step print as one line with the latest text.
        while (print && ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("-- toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The window a finger reaches: the top screen's last shown dialog still showing, else the top activity. */
    public View window() {
        java.util.List<Dialog> shown = ShadowDialog.getShownDialogs(); // the latest of the top screen's that still shows (not hidden): a dialog under a closed one shows again
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog d = shown.get(i);
            // A dialog counts only while it shows, its window is visible, and its context unwraps
            // to the front activity.
            if (d.isShowing() && d.getWindow().getDecorView().getVisibility() == View.VISIBLE && owner(d.getContext()) == top()) return d.getWindow().getDecorView();
        }
        return top().getWindow().getDecorView();
    }

    private static Context owner(Context c) {
        // Unwraps ContextWrappers down to the Activity or to the innermost base context.
        return c instanceof ContextWrapper && !(c instanceof Activity) ? owner(((ContextWrapper) c).getBaseContext()) : c;
    }

    public <V extends View> V view(String idName) {
        Activity a = top();
        int id = a.getResources().getIdentifier(idName, "id", a.getPackageName());
        // Names not found in the app fall back to platform ids, such as message in an alert
        // dialog.
        if (id == 0) id = a.getResources().getIdentifier(idName, "id", "android");
        View v = window().findViewById(id);
        // The activity is searched too when the dialog in front lacks the view.
        if (v == null) v = a.findViewById(id);
        if (v == null) throw new AssertionError("no view " + idName + " on " + a.getClass().getSimpleName());
        @SuppressWarnings("unchecked") V cast = (V) v;
        return cast;
    }

    public void tap(String idName) {
        View v = view(idName);
        // A disabled view takes no tap and nothing fails. Tests check isEnabled themselves.
        if (!v.isEnabled()) {
            if (print) System.out.println("-- " + idName + " is disabled");
            return;
        }
        // performClick returns false when no click listener took the tap.
        if (!v.performClick()) throw new AssertionError(idName + " did not take the tap");
        settle(300);
    }

    public void type(String idName, String text) {
        EditText e = view(idName);
        // Nothing settles here, so requests the text starts wait for the next step.
        e.setText(text);
    }

    /** Touches a view (down and up where it is), as a finger does before typing in a field. */
    public void touch(String idName) {
        View v = view(idName);
        long t = android.os.SystemClock.uptimeMillis();
        // The touch lands at (1, 1), inside the view's top-left corner.
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, 1, 1, 0));
        settle(300);
    }

    /** Presses the keyboard's action key (search, done, go...) of a field. */
    public void ime(String idName) {
        EditText e = view(idName);
        // The mask keeps only the action part of imeOptions and drops its flags.
        e.onEditorAction(e.getImeOptions() & android.view.inputmethod.EditorInfo.IME_MASK_ACTION);
        settle(300);
    }

    /** Taps the item at the position of a list, or chooses it in a drop-down (Spinner). */
    public void item(String listId, int position) {
        View list = view(listId);
        // A Spinner takes a selection. A RecyclerView row gets a click, so position counts
        // laid-out rows.
        if (list instanceof AdapterView) ((AdapterView<?>) list).setSelection(position);
        else ((RecyclerView) list).getChildAt(position).performClick();
        settle(300);
    }

    /** Answers the app's last camera or gallery request with this picture file, as the gallery app does. */
    public void pick(String file) {
        // The file path is relative to the working directory.
        answer(new Intent().setData(Uri.fromFile(new File(file))));
    }

    /** Scrolls a list to its last item. */
    public void scrollToEnd(String listId) {
        RecyclerView list = view(listId);
        // Reaching the last item lets a paging list ask for its next page during the settle.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        settle(300);
    }

    /** Taps the view that shows or is described by this text (a dialog button, a drawer row, the drawer button...). */
    public void tapText(String text) {
        View v = find(window(), text);
        if (v == null) throw new AssertionError("no \"" + text + "\" on " + top().getClass().getSimpleName());
        // A row in an AdapterView is clicked through the list so that the list's item listener
        // fires.
        if (v.getParent() instanceof android.widget.AdapterView) { // a row of a list (a dialog's items)
            android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) v.getParent();
            int p = list.getPositionForView(v);
            list.performItemClick(v, p, list.getItemIdAtPosition(p));
        } else v.performClick();
        settle(300);
    }

    private static View find(View v, String text) {
        // Hidden views and everything under them are skipped.
        if (v.getVisibility() != View.VISIBLE) return null;
        // Matches the whole text or the whole content description exactly.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) || text.contentEquals(String.valueOf(v.getContentDescription()))) return v;
        int n = v instanceof ViewGroup ? ((ViewGroup) v).getChildCount() : 0;
        for (int i = 0; i < n; i++) { // in a FrameLayout (a drawer over its content) the finger reaches the topmost child first
            View f = find(((ViewGroup) v).getChildAt(v instanceof android.widget.FrameLayout ? n - 1 - i : i), text);
            if (f != null) return f;
        }
        return null;
    }

    /** Delivers a push data message ("k=v&k=v...") to the app's messaging service, as FCM does. */
    public void push(String data) {
        RemoteMessage.Builder b = new RemoteMessage.Builder("nf21");
        // Each pair splits at its first '=', so a value may contain '='. A pair without '='
        // throws.
        for (String kv : data.split("&")) b.addData(kv.split("=", 2)[0], kv.split("=", 2)[1]);
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(b.build());
        settle(300);
        Notification n = notification();
        if (print && n != null) System.out.println("-- notification: " + n.extras.get(Notification.EXTRA_TITLE) + " / " + n.extras.get(Notification.EXTRA_TEXT));
    }

    /** The latest posted notification, or null. */
    public Notification notification() {
        Notification latest = null;
        for (Notification n : shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications())
            if (latest == null || n.when >= latest.when) latest = n;
        return latest;
    }

    /** Taps the latest posted notification: its content intent is sent and the activity it starts followed. */
    public void tapNotification() throws Exception {
        if (notification() == null) throw new AssertionError("no notification");
        notification().contentIntent.send();
        settle(300);
    }

    /** Pulls a list down to refresh it. */
    public void pull(String idName) {
        View v = view(idName);
        long t = android.os.SystemClock.uptimeMillis();
        // 100 dp in pixels, so the pull is the same physical length at any density.
        float drag = 100 * v.getResources().getDisplayMetrics().density;
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_MOVE, 10, 10 + drag, 0));
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 60, android.view.MotionEvent.ACTION_UP, 10, 10 + drag, 0));
        settle(300);
    }

    /** Swipes a pager from right to left (its next page). */
    public void swipe(String idName) {
        View v = view(idName);
        long t = android.os.SystemClock.uptimeMillis();
        // Drags from 90% to 10% of the width, leftward toward the next page.
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, v.getWidth() * 0.9f, 10, 0));
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_MOVE, v.getWidth() * 0.1f, 10, 0));
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 60, android.view.MotionEvent.ACTION_UP, v.getWidth() * 0.1f, 10, 0));
        settle(300);
    }

    /** Hands the picker (gallery, camera...) that the top screen started for a result this answer. */
    public void answer(Intent data) {
        Activity a = top();
        // The result goes with the request the top screen started most recently for a result.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK, data);
        settle(300);
    }

    public void back() {
        top().onBackPressed();
        settle(300);
    }

    /** Prints the screen: its name and the texts that show. */
    public void show() {
        if (!print || top() == null) return;
        StringBuilder out = new StringBuilder("== " + top().getClass().getSimpleName() + "\n");
        dump(window(), out);
        System.out.print(out);
    }

    private static void dump(View v, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) return;
        // Views without an id print unnamed.
        String id = v.getId() > 0 ? name(v) : "";
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.append("   ").append(id).append(" \"").append(((TextView) v).getText()).append("\"\n");
        else if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null) out.append("   ").append(id).append(" [").append(((RecyclerView) v).getAdapter().getItemCount()).append(" items]\n");
        // A RecyclerView prints as an item count, and its rows are not walked.
        if (v instanceof ViewGroup && !(v instanceof RecyclerView)) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), out);
    }

    private static String name(View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }
}
