// Stand-in for the Android support library's FragmentTransaction (support-v4, not served here): adds fragments to their manager when committed.
package android.support.v4.app;

import java.util.LinkedHashMap;
import java.util.Map;

public class FragmentTransaction {
    private final FragmentManager manager;
    private final Map<Fragment, String> added = new LinkedHashMap<>();

    FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction add(Fragment fragment, String tag) {
        added.put(fragment, tag);
        return this;
    }

    public int commitAllowingStateLoss() {
        for (Map.Entry<Fragment, String> e : added.entrySet()) manager.add(e.getKey(), e.getValue());
        return -1;
    }
}
