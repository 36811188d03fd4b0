// Stand-in for the Android support library's ViewPager (support-v4, not served here): shows the current page of its adapter, turns pages on a sideways swipe and reports the page selected.
package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ViewPager extends FrameLayout {
    private final List<OnPageChangeListener> listeners = new ArrayList<>();
    private PagerAdapter adapter;
    private int current;
    private float downX;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter adapter) {
        this.adapter = adapter;
        current = 0;
        show();
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    public void setCurrentItem(int item) {
        if (adapter == null) return;
        item = Math.max(0, Math.min(item, adapter.getCount() - 1));
        if (item == current) return;
        current = item;
        show();
        // Listeners get onPageSelected and one zero-offset onPageScrolled, but never
        // onPageScrollStateChanged.
        for (OnPageChangeListener l : new ArrayList<>(listeners)) {
            l.onPageSelected(item);
            l.onPageScrolled(item, 0f, 0);
        }
    }

    private void show() {
        // Only the current page is built here. Old pages are dropped with removeAllViews, not
        // through the adapter's destroyItem, and no neighbouring page is kept as the real
        // ViewPager does.
        removeAllViews();
        if (adapter != null && adapter.getCount() > 0) adapter.instantiateItem(this, current);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return swiped(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        swiped(e);
        return true;
    }

    private boolean swiped(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) downX = e.getX();
        float dx = e.getX() - downX;
        if (e.getActionMasked() != MotionEvent.ACTION_MOVE || Math.abs(dx) <= getWidth() / 4f) return false;
        downX = e.getX();
        setCurrentItem(current + (dx < 0 ? 1 : -1));
        return true;
    }

    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }
}
