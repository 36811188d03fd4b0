// Stand-in for the Android support library's LinearLayoutManager (recyclerview, not served here): lays items in one line and tells the last one in view.
package android.support.v7.widget;

import android.content.Context;
import android.view.View;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.orientation = orientation;
    }

    LinearLayoutManager(int spanCount) {
        this.spans = spanCount;
    }

    public int findLastVisibleItemPosition() {
        RecyclerView r = recyclerView;
        if (r == null) return -1;
        if (r.scrolledTo >= 0) return Math.min(r.scrolledTo, (r.adapter == null ? 0 : r.adapter.getItemCount()) - 1);
        int last = -1;
        for (int i = 0; i < r.getChildCount(); i++) {
            View c = r.getChildAt(i);
            if (orientation == VERTICAL ? c.getTop() < r.getHeight() : c.getLeft() < r.getWidth()) last = i;
        }
        return last;
    }
}
