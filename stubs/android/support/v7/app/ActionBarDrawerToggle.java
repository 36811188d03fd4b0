// Stand-in for the Android support library's ActionBarDrawerToggle (appcompat-v7, not served here): the toolbar's navigation button opens and closes the start drawer.
package android.support.v7.app;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;

public class ActionBarDrawerToggle {
    private final DrawerLayout drawer;
    private final Toolbar toolbar;
    private final int openRes, closeRes;

    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        this.drawer = drawerLayout;
        this.toolbar = toolbar;
        this.openRes = openDrawerContentDescRes;
        this.closeRes = closeDrawerContentDescRes;
        toolbar.setNavigationOnClickListener(v -> {
            if (drawer.isDrawerOpen(Gravity.START)) drawer.closeDrawers();
            else drawer.openDrawer(Gravity.START);
            syncState();
        });
    }

    public void syncState() {
        // Only the content description follows the drawer state; the real toggle also draws the
        // menu-or-arrow icon.
        toolbar.setNavigationContentDescription(drawer.isDrawerOpen(Gravity.START) ? closeRes : openRes);
    }

    public void onDrawerOpened(View drawerView) {
        syncState();
    }
}
