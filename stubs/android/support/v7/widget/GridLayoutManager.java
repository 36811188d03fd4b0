// Stand-in for the Android support library's GridLayoutManager (recyclerview, not served here): vertical rows of spanCount items.
package android.support.v7.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    public GridLayoutManager(Context context, int spanCount) {
        super(spanCount);
    }
}
