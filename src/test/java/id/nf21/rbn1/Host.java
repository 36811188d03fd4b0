package id.nf21.rbn1;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.io.FileInputStream;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Nf21Server;

/** The host's part for runs and tests: the server stand-in, the activity stack, the main looper, and what a user's finger does. */
public class Host {
    public static Nf21Server server;
    public final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    public boolean print;
    private int toasts;

    /** The app's config-URL setting, where the server stand-in listens. */
    public static String url() {
        return RuntimeEnvironment.getApplication().getString(R.string.config_url);
    }

    /** Starts the server stand-in (fresh seed) on the port of the app's config-URL setting. */
    public static void startServer() throws Exception {
        if (server != null) server.stop();
        server = new Nf21Server(new FileInputStream("stubs/server/seed.json"));
        server.start(Integer.parseInt(url().replaceAll(".*:(\\d+)/.*", "$1")));
    }

    public <T extends Activity> T start(Class<T> type, Intent intent) {
        launch(intent == null ? new Intent(RuntimeEnvironment.getApplication(), type) : intent.setClass(RuntimeEnvironment.getApplication(), type));
        return type.cast(top());
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    private void launch(Intent intent) {
        if (!stack.isEmpty()) stack.peek().pause().stop();
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            stack.push(Robolectric.buildActivity(type, intent).setup());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        show();
    }

    /** Runs the main looper while the app's requests come back, following the activities it starts and finishes. */
    public void settle(long millis) {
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
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out on " + (top() == null ? "no screen" : top().getClass().getSimpleName()));
            step();
            sleep(20);
        }
    }

    private void step() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20)); // the app's clock follows the waiting
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() == null) {
                if (print) System.out.println("-- intent " + next.getAction() + " " + next.getData());
                continue;
            }
            if ((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) while (!stack.isEmpty()) stack.pop().pause().stop().destroy();
            launch(next);
            shadowOf(Looper.getMainLooper()).idle();
        }
        boolean popped = false;
        for (ActivityController<? extends Activity> c : stack.toArray(new ActivityController[0])) {
            if (c.get().isFinishing()) {
                boolean wasTop = c == stack.peek();
                stack.remove(c);
                if (wasTop) c.pause();
                c.stop().destroy();
                popped |= wasTop;
            }
        }
        if (popped && !stack.isEmpty()) {
            stack.peek().restart().start().resume();
            show();
        }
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

    /** The window a finger reaches: the showing dialog if any, else the top activity. */
    public View window() {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing()) return d.getWindow().getDecorView();
        return top().getWindow().getDecorView();
    }

    public <V extends View> V view(String idName) {
        Activity a = top();
        int id = a.getResources().getIdentifier(idName, "id", a.getPackageName());
        if (id == 0) id = a.getResources().getIdentifier(idName, "id", "android");
        View v = window().findViewById(id);
        if (v == null) v = a.findViewById(id);
        if (v == null) throw new AssertionError("no view " + idName + " on " + a.getClass().getSimpleName());
        @SuppressWarnings("unchecked") V cast = (V) v;
        return cast;
    }

    public void tap(String idName) {
        View v = view(idName);
        if (!v.isEnabled()) {
            if (print) System.out.println("-- " + idName + " is disabled");
            return;
        }
        if (!v.performClick()) throw new AssertionError(idName + " did not take the tap");
        settle(300);
    }

    public void type(String idName, String text) {
        EditText e = view(idName);
        e.setText(text);
    }

    /** Taps the item at the position of a list. */
    public void item(String listId, int position) {
        RecyclerView list = view(listId);
        list.getChildAt(position).performClick();
        settle(300);
    }

    /** Scrolls a list to its last item. */
    public void scrollToEnd(String listId) {
        RecyclerView list = view(listId);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        settle(300);
    }

    /** Taps the view that shows or is described by this text (a dialog button, a drawer row, the drawer button...). */
    public void tapText(String text) {
        View v = find(window(), text);
        if (v == null) throw new AssertionError("no \"" + text + "\" on " + top().getClass().getSimpleName());
        if (v.getParent() instanceof android.widget.AdapterView) { // a row of a list (a dialog's items)
            android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) v.getParent();
            int p = list.getPositionForView(v);
            list.performItemClick(v, p, list.getItemIdAtPosition(p));
        } else v.performClick();
        settle(300);
    }

    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) || text.equals(String.valueOf(v.getContentDescription()))) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    /** Pulls a list down to refresh it. */
    public void pull(String idName) {
        View v = view(idName);
        long t = android.os.SystemClock.uptimeMillis();
        float drag = 100 * v.getResources().getDisplayMetrics().density;
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_MOVE, 10, 10 + drag, 0));
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 60, android.view.MotionEvent.ACTION_UP, 10, 10 + drag, 0));
        settle(300);
    }

    /** Hands the picker (gallery, camera...) that the top screen started for a result this answer. */
    public void answer(Intent data) {
        Activity a = top();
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
        String id = v.getId() > 0 ? name(v) : "";
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.append("   ").append(id).append(" \"").append(((TextView) v).getText()).append("\"\n");
        else if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null) out.append("   ").append(id).append(" [").append(((RecyclerView) v).getAdapter().getItemCount()).append(" items]\n");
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
