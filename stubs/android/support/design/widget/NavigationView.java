// Stand-in for the design library's NavigationView (not served here): header views above a row per visible item of its app:menu; a row click reports the item.
package android.support.design.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ScrollView;
import android.widget.TextView;

public class NavigationView extends FrameLayout {
    private final LinearLayout list;
    private final Menu menu;
    private int headers;
    private OnNavigationItemSelectedListener listener;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getBackground() == null) setBackgroundColor(Color.WHITE);
        ScrollView scroll = new ScrollView(context);
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(list);
        addView(scroll);
        PopupMenu popup = new PopupMenu(context, this);
        menu = popup.getMenu();
        for (int i = 0; i < attrs.getAttributeCount(); i++)
            if ("menu".equals(attrs.getAttributeName(i))) popup.inflate(attrs.getAttributeResourceValue(i, 0));
        // Rows are built once here, so an item added later through getMenu() gets no row in this
        // stub. The design library's NavigationView, by contrast, updates its list when the menu
        // changes.
        addRows(menu);
    }

    private void addRows(Menu m) {
        float dp = getResources().getDisplayMetrics().density;
        for (int i = 0; i < m.size(); i++) {
            final MenuItem item = m.getItem(i);
            TextView row = new TextView(getContext());
            row.setTag(item);
            row.setText(item.getTitle());
            row.setCompoundDrawablesRelativeWithIntrinsicBounds(item.getIcon(), null, null, null);
            row.setCompoundDrawablePadding((int) (32 * dp));
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setMinHeight((int) (48 * dp));
            row.setPadding((int) (16 * dp), 0, (int) (16 * dp), 0);
            list.addView(row);
            if (item.hasSubMenu()) addRows(item.getSubMenu());
            else row.setOnClickListener(v -> {
                // The listener's return value is ignored here. The library marks a checkable item
                // checked when the listener returns true.
                if (listener != null) listener.onNavigationItemSelected(item);
            });
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        for (int i = headers; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            row.setVisibility(((MenuItem) row.getTag()).isVisible() ? VISIBLE : GONE);
        }
        super.onMeasure(widthSpec, heightSpec);
    }

    public View inflateHeaderView(int res) {
        View header = LayoutInflater.from(getContext()).inflate(res, list, false);
        list.addView(header, headers++);
        return header;
    }

    public Menu getMenu() {
        return menu;
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }
}
