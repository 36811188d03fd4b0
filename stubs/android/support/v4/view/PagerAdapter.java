// Stand-in for the Android support library's PagerAdapter (support-v4, not served here): gives a ViewPager its pages.
package android.support.v4.view;

import android.view.ViewGroup;

public abstract class PagerAdapter {
    public abstract int getCount();

    public abstract Object instantiateItem(ViewGroup container, int position);
}
