// Stand-in for the Android support library's DrawerLayout (support-v4, not served here): children with a start/end layout_gravity are drawers, hidden until opened; a touch beside an open drawer closes it.
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {
    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if (side(child) != 0) child.setVisibility(GONE);
    }

    private int side(int gravity) {
        return gravity == LayoutParams.UNSPECIFIED_GRAVITY ? 0 : Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & (Gravity.LEFT | Gravity.RIGHT);
    }

    private int side(View child) {
        return side(((LayoutParams) child.getLayoutParams()).gravity);
    }

    private View drawer(int gravity) {
        for (int i = 0; i < getChildCount(); i++) if (side(getChildAt(i)) == side(gravity)) return getChildAt(i);
        return null;
    }

    public void openDrawer(int gravity) {
        View d = drawer(gravity);
        if (d == null) throw new IllegalArgumentException("No drawer view found with gravity " + gravity);
        // Shows the drawer at once; the support library slides it in and dims the content behind
        // it.
        d.setVisibility(VISIBLE);
    }

    public boolean isDrawerOpen(int gravity) {
        View d = drawer(gravity);
        return d != null && d.getVisibility() == VISIBLE;
    }

    public void closeDrawers() {
        // Hides every drawer at once, where the library animates each one closed.
        for (int i = 0; i < getChildCount(); i++) if (side(getChildAt(i)) != 0) getChildAt(i).setVisibility(GONE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() != MotionEvent.ACTION_DOWN) return false;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (side(c) != 0 && c.getVisibility() == VISIBLE && (e.getX() < c.getLeft() || e.getX() >= c.getRight())) {
                closeDrawers();
                return true;
            }
        }
        return false;
    }
}
