// Stand-in for the Android support library's FragmentManager (support-v4, not served here): keeps an activity's fragments and moves them with its lifecycle.
package android.support.v4.app;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    static final int CREATED = 0, STARTED = 1, DESTROYED = 2;
    private final FragmentActivity activity;
    private final List<Fragment> fragments = new ArrayList<>();
    int state = CREATED;

    FragmentManager(FragmentActivity activity) {
        this.activity = activity;
    }

    public Fragment findFragmentByTag(String tag) {
        for (Fragment f : fragments) if (tag != null && tag.equals(f.tag)) return f;
        return null;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    void add(Fragment f, String tag) {
        f.tag = tag;
        f.activity = activity;
        fragments.add(f);
        f.onAttach(activity);
        f.onCreate(null);
        if (state == STARTED) f.onStart();
    }

    /**
     * This stub calls only onStart, onStop, onDestroy and onDetach; the support library's manager
     * also runs onResume, onPause and onDestroyView on these moves.
     */
    void moveTo(int newState) {
        state = newState;
        for (Fragment f : new ArrayList<>(fragments)) {
            if (newState == STARTED) f.onStart();
            else if (newState == CREATED) f.onStop();
            else {
                f.onDestroy();
                f.onDetach();
            }
        }
    }

    void lowMemory() {
        for (Fragment f : fragments) f.onLowMemory();
    }
}
