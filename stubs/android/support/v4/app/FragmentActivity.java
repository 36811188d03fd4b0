// Stand-in for the Android support library's FragmentActivity (support-v4, not served here): an Activity that carries its support fragments through start, stop and destroy.
package android.support.v4.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
    private final FragmentManager fragments = new FragmentManager(this);

    public FragmentManager getSupportFragmentManager() {
        return fragments;
    }

    /**
     * Fragments are never resumed or paused here, unlike the support library.
     */
    @Override
    protected void onStart() {
        super.onStart();
        fragments.moveTo(FragmentManager.STARTED);
    }

    @Override
    protected void onStop() {
        super.onStop();
        fragments.moveTo(FragmentManager.CREATED);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        fragments.moveTo(FragmentManager.DESTROYED);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        fragments.lowMemory();
    }
}
