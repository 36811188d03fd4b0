// Stand-in for the Android support library's FragmentPagerAdapter (support-v4, not served here): each page is a fragment, made once and kept by the fragment manager.
package android.support.v4.app;

import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class FragmentPagerAdapter extends PagerAdapter {
    private final FragmentManager manager;

    public FragmentPagerAdapter(FragmentManager fm) {
        manager = fm;
    }

    public abstract Fragment getItem(int position);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        String tag = "android:switcher:" + container.getId() + ":" + position;
        Fragment f = manager.findFragmentByTag(tag);
        if (f == null) manager.beginTransaction().add(f = getItem(position), tag).commitAllowingStateLoss();
        if (f.view == null) f.view = f.onCreateView(LayoutInflater.from(container.getContext()), container, null);
        if (f.view != null) container.addView(f.view);
        return f;
    }
}
