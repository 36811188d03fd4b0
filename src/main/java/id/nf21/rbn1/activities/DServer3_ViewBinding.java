/*
 * Wires a DServer3 screen to its inflated layout. The constructor finds the progress bar, the
 * content layout and six quality buttons and stores them on the screen; five of those buttons,
 * plus the watch-ad and upgrade views, get their own click listeners. The direct 360 button is
 * stored without a listener. unbind clears the screen's fields and detaches the listeners, and
 * works once per binding.
 */
package id.nf21.rbn1.activities;

import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.nf21.rbn1.R;

public class DServer3_ViewBinding implements Unbinder {
  private DServer3 target;

  /**
   * Only views that received a listener are kept here; the direct 360 button is absent because it
   * never gets one.
   */
  private View browser360View;
  private View browser480View;
  private View browser720View;
  private View dirrect480View;
  private View dirrect720View;
  private View tontonIklanView;
  private View upgradeView;

  public DServer3_ViewBinding(DServer3 target, View source) {
    this.target = target;

    // The lookups throw if the dserver3 layout lacks an id or holds a view of the wrong type,
    // naming the field in the message.
    target.pb_main = Utils.findRequiredViewAsType(source, R.id.pb_main, "field 'pb_main'", ProgressBar.class);
    target.ly_main = Utils.findRequiredViewAsType(source, R.id.ly_main, "field 'ly_main'", LinearLayout.class);
    View view;
    // Buttons with a click method are fetched raw, cast to AppCompatButton and stored on the
    // screen, and then the same view gets its listener.
    view = Utils.findRequiredView(source, R.id.btd_browser_360, "field 'btd_browser_360' and method 'btd_browser_360'");
    target.btd_browser_360 = Utils.castView(view, R.id.btd_browser_360, "field 'btd_browser_360'", AppCompatButton.class);
    browser360View = view;
    browser360View.setOnClickListener(new DServer3Browser360ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btd_browser_480, "field 'btd_browser_480' and method 'btd_browser_480'");
    target.btd_browser_480 = Utils.castView(view, R.id.btd_browser_480, "field 'btd_browser_480'", AppCompatButton.class);
    browser480View = view;
    browser480View.setOnClickListener(new DServer3Browser480ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btd_browser_720, "field 'btd_browser_720' and method 'btd_browser_720'");
    target.btd_browser_720 = Utils.castView(view, R.id.btd_browser_720, "field 'btd_browser_720'", AppCompatButton.class);
    browser720View = view;
    browser720View.setOnClickListener(new DServer3Browser720ClickListener(this, target));
    // Stored as a field only: no listener is attached, so tapping this button does nothing even if
    // it is made visible.
    target.btd_dirrect_360 = Utils.findRequiredViewAsType(source, R.id.btd_dirrect_360, "field 'btd_dirrect_360'", AppCompatButton.class);
    view = Utils.findRequiredView(source, R.id.btd_dirrect_480, "field 'btd_dirrect_480' and method 'btd_dirrect_480'");
    target.btd_dirrect_480 = Utils.castView(view, R.id.btd_dirrect_480, "field 'btd_dirrect_480'", AppCompatButton.class);
    dirrect480View = view;
    dirrect480View.setOnClickListener(new DServer3Direct480Listener(this, target));
    view = Utils.findRequiredView(source, R.id.btd_dirrect_720, "field 'btd_dirrect_720' and method 'btd_dirrect_720'");
    target.btd_dirrect_720 = Utils.castView(view, R.id.btd_dirrect_720, "field 'btd_dirrect_720'", AppCompatButton.class);
    dirrect720View = view;
    dirrect720View.setOnClickListener(new DServer3Direct720Listener(this, target));
    // The watch-ad and upgrade views are bound for clicks only and never stored on DServer3.
    view = Utils.findRequiredView(source, R.id.bt_tonton_iklan, "method 'bt_tonton_iklan'");
    tontonIklanView = view;
    tontonIklanView.setOnClickListener(new TontonIklanClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.bt_upgrade, "method 'bt_upgrade'");
    upgradeView = view;
    upgradeView.setOnClickListener(new DServer3UpgradeListener(this, target));
  }

  @Override
  public void unbind() {
    DServer3 target = this.target;
    // Throws on a second call, because the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops the screen before anything else is cleared.
    this.target = null;

    target.pb_main = null;
    target.ly_main = null;
    target.btd_browser_360 = null;
    target.btd_browser_480 = null;
    target.btd_browser_720 = null;
    // The direct 360 field is cleared like the others even though it has no listener to remove.
    target.btd_dirrect_360 = null;
    target.btd_dirrect_480 = null;
    target.btd_dirrect_720 = null;

    // Listeners are detached before the references are dropped; the direct 360 button is skipped
    // because it never had one.
    browser360View.setOnClickListener(null);
    browser360View = null;
    browser480View.setOnClickListener(null);
    browser480View = null;
    browser720View.setOnClickListener(null);
    browser720View = null;
    dirrect480View.setOnClickListener(null);
    dirrect480View = null;
    dirrect720View.setOnClickListener(null);
    dirrect720View = null;
    tontonIklanView.setOnClickListener(null);
    tontonIklanView = null;
    upgradeView.setOnClickListener(null);
    upgradeView = null;
  }
}
