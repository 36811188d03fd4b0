/*
 * Wires a DServer1 screen to its inflated layout. The constructor finds the progress bar, the
 * content layout and six quality buttons, stores them in the screen's fields, and gives every
 * clickable view its own click listener holding both this binding and the screen. Each clickable
 * view is also kept in a private field so that unbind can detach its listener later. unbind works
 * once per binding; a second call throws.
 */
package id.nf21.rbn1.activities;

import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.nf21.rbn1.R;

public class DServer1_ViewBinding implements Unbinder {
  /**
   * The screen being bound; set to null by unbind, which is how a repeated unbind is detected.
   */
  private DServer1 target;

  /**
   * These views are kept only so unbind can remove their click listeners; each field matches the
   * button id it was found under.
   */
  private View browser360View;
  private View browser480View;
  private View browser720View;
  private View dirrect360View;
  private View dirrect480View;
  private View dirrect720View;
  private View alternatifView;
  private View button2View;
  private View upgradeView;

  public DServer1_ViewBinding(DServer1 target, View source) {
    this.target = target;

    // findRequiredViewAsType looks up the id inside source and casts the view; the description
    // string names the field in the error raised when the view is missing or of another type, so a
    // layout lacking pb_main fails here at bind time.
    target.pb_main = Utils.findRequiredViewAsType(source, R.id.pb_main, "field 'pb_main'", ProgressBar.class);
    target.ly_main = Utils.findRequiredViewAsType(source, R.id.ly_main, "field 'ly_main'", LinearLayout.class);
    View view;
    // Each quality button takes two steps: findRequiredView fetches the raw view, whose
    // description names both the field and the click method it serves, then castView checks it is
    // an AppCompatButton before it is stored on the screen.
    view = Utils.findRequiredView(source, R.id.btd_browser_360, "field 'btd_browser_360' and method 'btd_browser_360'");
    target.btd_browser_360 = Utils.castView(view, R.id.btd_browser_360, "field 'btd_browser_360'", AppCompatButton.class);
    browser360View = view;
    // A new listener object is built for each view, so no two buttons share a listener instance.
    browser360View.setOnClickListener(new DServer1Browser360ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btd_browser_480, "field 'btd_browser_480' and method 'btd_browser_480'");
    target.btd_browser_480 = Utils.castView(view, R.id.btd_browser_480, "field 'btd_browser_480'", AppCompatButton.class);
    browser480View = view;
    browser480View.setOnClickListener(new DServer1Browser480ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btd_browser_720, "field 'btd_browser_720' and method 'btd_browser_720'");
    target.btd_browser_720 = Utils.castView(view, R.id.btd_browser_720, "field 'btd_browser_720'", AppCompatButton.class);
    browser720View = view;
    browser720View.setOnClickListener(new DServer1Browser720ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btd_dirrect_360, "field 'btd_dirrect_360' and method 'btd_dirrect_360'");
    target.btd_dirrect_360 = Utils.castView(view, R.id.btd_dirrect_360, "field 'btd_dirrect_360'", AppCompatButton.class);
    dirrect360View = view;
    dirrect360View.setOnClickListener(new DServer1Dirrect360ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btd_dirrect_480, "field 'btd_dirrect_480' and method 'btd_dirrect_480'");
    target.btd_dirrect_480 = Utils.castView(view, R.id.btd_dirrect_480, "field 'btd_dirrect_480'", AppCompatButton.class);
    dirrect480View = view;
    dirrect480View.setOnClickListener(new DServer1Dirrect480ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btd_dirrect_720, "field 'btd_dirrect_720' and method 'btd_dirrect_720'");
    target.btd_dirrect_720 = Utils.castView(view, R.id.btd_dirrect_720, "field 'btd_dirrect_720'", AppCompatButton.class);
    dirrect720View = view;
    dirrect720View.setOnClickListener(new DServer1Dirrect720ClickListener(this, target));
    // The alternatif, button2 and upgrade views are bound for clicks only: no DServer1 field
    // receives them, so unbind only clears their listeners and the local references.
    view = Utils.findRequiredView(source, R.id.btd_alternatif, "method 'btd_alternatif'");
    alternatifView = view;
    alternatifView.setOnClickListener(new DServer1AlternatifClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.button2, "method 'button2'");
    button2View = view;
    button2View.setOnClickListener(new DServer1Button2ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.bt_upgrade, "method 'bt_upgrade'");
    upgradeView = view;
    upgradeView.setOnClickListener(new DServer1UpgradeListener(this, target));
  }

  @Override
  public void unbind() {
    DServer1 target = this.target;
    // A second unbind finds target already null and throws instead of touching fields that were
    // cleared before.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below, so the binding has already dropped the screen if any later
    // step throws.
    this.target = null;

    // Nulling the screen's view fields drops its references to the layout's views; any later use
    // of those fields fails with a NullPointerException.
    target.pb_main = null;
    target.ly_main = null;
    target.btd_browser_360 = null;
    target.btd_browser_480 = null;
    target.btd_browser_720 = null;
    target.btd_dirrect_360 = null;
    target.btd_dirrect_480 = null;
    target.btd_dirrect_720 = null;

    // Removing each listener before dropping the view stops a click after unbind from reaching the
    // screen through a listener that still holds it.
    browser360View.setOnClickListener(null);
    browser360View = null;
    browser480View.setOnClickListener(null);
    browser480View = null;
    browser720View.setOnClickListener(null);
    browser720View = null;
    dirrect360View.setOnClickListener(null);
    dirrect360View = null;
    dirrect480View.setOnClickListener(null);
    dirrect480View = null;
    dirrect720View.setOnClickListener(null);
    dirrect720View = null;
    alternatifView.setOnClickListener(null);
    alternatifView = null;
    button2View.setOnClickListener(null);
    button2View = null;
    upgradeView.setOnClickListener(null);
    upgradeView = null;
  }
}
