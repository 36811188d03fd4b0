// Stand-in for the Android support library's RecyclerView (not served here): shows every adapter item as a child, laid out in lines by its layout manager, without recycling.
package android.support.v7.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ViewGroup {
    private final List<ItemDecoration> decorations = new ArrayList<>();
    private final List<OnScrollListener> scrollListeners = new ArrayList<>();
    private final State state = new State();
    private LayoutManager layout;
    Adapter adapter;
    int scrolledTo = -1;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(LayoutManager layout) {
        this.layout = layout;
        layout.recyclerView = this;
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return layout;
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) this.adapter.recyclerView = null;
        this.adapter = adapter;
        if (adapter != null) adapter.recyclerView = this;
        populate();
    }

    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
        requestLayout();
    }

    public void setItemAnimator(ItemAnimator animator) {
        // items are shown at once: nothing to animate
    }

    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    public int getChildAdapterPosition(View child) {
        return indexOfChild(child);
    }

    public void scrollToPosition(int position) {
        // Only records the position and tells listeners of a zero scroll; nothing moves on screen,
        // whereas the library lays its items out starting from that position.
        scrolledTo = position;
        for (OnScrollListener l : new ArrayList<>(scrollListeners)) l.onScrolled(this, 0, 0);
    }

    void populate() {
        // Throws away and rebuilds every child, creating and binding a new holder for each item,
        // where the library rebinds reused holders and lays out only what fits.
        removeAllViews();
        if (adapter != null) for (int i = 0; i < adapter.getItemCount(); i++) add(i);
    }

    @SuppressWarnings("unchecked")
    void add(int position) {
        ViewHolder holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        addView(holder.itemView, position);
    }

    private boolean vertical() {
        return layout == null || layout.orientation != LinearLayoutManager.HORIZONTAL;
    }

    private int spans() {
        return layout == null ? 1 : layout.spans;
    }

    private Rect insets(View child) {
        Rect sum = new Rect(), o = new Rect();
        for (ItemDecoration d : decorations) {
            o.setEmpty();
            d.getItemOffsets(o, child, this, state);
            sum.left += o.left;
            sum.top += o.top;
            sum.right += o.right;
            sum.bottom += o.bottom;
        }
        MarginLayoutParams m = (MarginLayoutParams) child.getLayoutParams();
        sum.left += m.leftMargin;
        sum.top += m.topMargin;
        sum.right += m.rightMargin;
        sum.bottom += m.bottomMargin;
        return sum;
    }

    private static int scrollingSpec(int parentSpec, int used, int size) {
        int mode = MeasureSpec.getMode(parentSpec);
        if (size >= 0) return MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        if (size == LayoutParams.MATCH_PARENT && mode != MeasureSpec.UNSPECIFIED)
            return MeasureSpec.makeMeasureSpec(Math.max(0, MeasureSpec.getSize(parentSpec) - used), mode);
        return MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        boolean v = vertical();
        int spans = spans(), padW = getPaddingLeft() + getPaddingRight(), padH = getPaddingTop() + getPaddingBottom();
        int crossSpec = v ? widthSpec : heightSpec, mode = MeasureSpec.getMode(crossSpec);
        int cell = Math.max(0, MeasureSpec.getSize(crossSpec) - (v ? padW : padH)) / spans;
        int cellSpec = MeasureSpec.makeMeasureSpec(cell, mode);
        int main = 0, cross = 0, line = 0, lineCross = 0, n = getChildCount();
        for (int i = 0; i < n; i++) {
            View c = getChildAt(i);
            Rect o = insets(c);
            LayoutParams lp = c.getLayoutParams();
            int w = o.left + o.right, h = o.top + o.bottom;
            if (v) c.measure(getChildMeasureSpec(cellSpec, w, lp.width), scrollingSpec(heightSpec, padH + h, lp.height));
            else c.measure(scrollingSpec(widthSpec, padW + w, lp.width), getChildMeasureSpec(cellSpec, h, lp.height));
            w += c.getMeasuredWidth();
            h += c.getMeasuredHeight();
            line = Math.max(line, v ? h : w);
            lineCross += v ? w : h;
            if (i % spans == spans - 1 || i == n - 1) {
                main += line;
                cross = Math.max(cross, lineCross);
                line = lineCross = 0;
            }
        }
        setMeasuredDimension(resolveSize((v ? cross : main) + padW, widthSpec), resolveSize((v ? main : cross) + padH, heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        boolean v = vertical();
        int spans = spans();
        int cell = (v ? getWidth() - getPaddingLeft() - getPaddingRight() : getHeight() - getPaddingTop() - getPaddingBottom()) / spans;
        int pos = v ? getPaddingTop() : getPaddingLeft(), line = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            Rect o = insets(c);
            int across = i % spans * cell;
            int x = (v ? getPaddingLeft() + across : pos) + o.left, y = (v ? pos : getPaddingTop() + across) + o.top;
            c.layout(x, y, x + c.getMeasuredWidth(), y + c.getMeasuredHeight());
            line = Math.max(line, v ? c.getMeasuredHeight() + o.top + o.bottom : c.getMeasuredWidth() + o.left + o.right);
            if (i % spans == spans - 1) {
                pos += line;
                line = 0;
            }
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView recyclerView;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public final void notifyDataSetChanged() {
            if (recyclerView != null) recyclerView.populate();
        }

        public final void notifyItemRangeInserted(int positionStart, int itemCount) {
            // Builds and adds each inserted view at once, with none of the animation the library
            // would run.
            if (recyclerView != null) for (int i = positionStart; i < positionStart + itemCount; i++) recyclerView.add(i);
        }

        public final void notifyItemRemoved(int position) {
            if (recyclerView != null) recyclerView.removeViewAt(position);
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            // Takes a null itemView, unlike the library, which throws IllegalArgumentException for
            // it.
            this.itemView = itemView;
        }
    }

    public abstract static class LayoutManager {
        RecyclerView recyclerView;
        int orientation = LinearLayoutManager.VERTICAL;
        int spans = 1;
    }

    public abstract static class ItemDecoration {
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            outRect.set(0, 0, 0, 0);
        }
    }

    public abstract static class ItemAnimator {
    }

    public abstract static class OnScrollListener {
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    /**
     * Empty here; the library's State gives layout and decoration code such facts as the item
     * count.
     */
    public static class State {
    }
}
