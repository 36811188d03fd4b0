// Stand-in for the Android support library's SwipeRefreshLayout (support-v4, not served here): keeps its refreshing state, draws a dot while refreshing, and a pull down starts a refresh.
package android.support.v4.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class SwipeRefreshLayout extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dp = getResources().getDisplayMetrics().density;
    private OnRefreshListener listener;
    private boolean refreshing;
    private float downY;

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void setColorSchemeResources(int... colorResIds) {
        // Only the first colour is used here, while the real layout cycles its spinner through
        // each colour given.
        paint.setColor(getContext().getColor(colorResIds[0]));
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // A still dot stands in for the real animated spinner.
        if (refreshing) canvas.drawCircle(getWidth() / 2f, 40 * dp, 12 * dp, paint);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return pulled(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        pulled(e);
        return true;
    }

    private boolean pulled(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) downY = e.getY();
        if (e.getActionMasked() != MotionEvent.ACTION_MOVE || refreshing || e.getY() - downY < 64 * dp
                || getChildCount() > 0 && getChildAt(0).canScrollVertically(-1)) return false;
        setRefreshing(true);
        if (listener != null) listener.onRefresh();
        return true;
    }

    public interface OnRefreshListener {
        void onRefresh();
    }
}
