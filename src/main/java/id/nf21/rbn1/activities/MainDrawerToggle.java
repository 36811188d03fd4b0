/*
 * A navigation-drawer toggle that ties a DrawerLayout to a Toolbar through the support
 * ActionBarDrawerToggle and keeps a reference to the MainActivity that created it. Opening the
 * drawer gets only the base class behavior.
 */
package id.nf21.rbn1.activities;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

class MainDrawerToggle extends android.support.v7.app.ActionBarDrawerToggle {
  final MainActivity mainActivity;

  /**
   * The MainActivity reference is passed separately from the Activity handed to the base class and
   * is only stored here.
   */
  MainDrawerToggle(MainActivity mainActivity, Activity activity, DrawerLayout drawerLayout,
      Toolbar toolbar, int openDrawerContentDesRes, int closeDrawerContentDesRes) {
    super(activity, drawerLayout, toolbar, openDrawerContentDesRes, closeDrawerContentDesRes);
    this.mainActivity = mainActivity;
  }

  @Override
  public void onDrawerOpened(View drawerView) {
    super.onDrawerOpened(drawerView);
  }
}
