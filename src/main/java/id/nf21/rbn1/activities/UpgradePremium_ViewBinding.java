/*
 * Binds the UpgradePremium layout views to the activity's fields and routes their clicks to its
 * handler methods through debounced listener classes. The constructor looks up each view by id.
 * Views that get a click listener are also kept in fields, so unbind can clear the listeners
 * later. unbind drops the target and detaches those listeners.
 */
package id.nf21.rbn1.activities;

import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.nf21.rbn1.R;

public class UpgradePremium_ViewBinding implements Unbinder {
  private UpgradePremium target;
  private View metode1View;
  private View metode2View;
  private View metode3View;
  private View btPremiumView;
  private View btBatalView;
  private View btKeunggulanPremiumView;
  private View metode4View;
  private View metode5View;
  private View metode6View;

  /**
   * findRequiredView throws an IllegalStateException naming the given description if an id is
   * missing from the source. The metode4 to metode6 views get only a listener and are not stored
   * on the target.
   */
  public UpgradePremium_ViewBinding(UpgradePremium target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call both finds the view and casts it to the given class. A view
    // of the wrong type fails here with the field description rather than later in the activity.
    target.ly_metode = Utils.findRequiredViewAsType(source, R.id.ly_metode, "field 'ly_metode'", LinearLayout.class);
    target.ly_durasi = Utils.findRequiredViewAsType(source, R.id.ly_durasi, "field 'ly_durasi'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.metode1, "field 'metode1' and method 'metode1_click'");
    target.metode1 = Utils.castView(view, R.id.metode1, "field 'metode1'", CardView.class);
    // The views are kept so that unbind can reach them after the target reference is cleared.
    metode1View = view;
    view.setOnClickListener(new Method1ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.metode2, "field 'metode2' and method 'metode2_click'");
    target.metode2 = Utils.castView(view, R.id.metode2, "field 'metode2'", CardView.class);
    metode2View = view;
    view.setOnClickListener(new Method2ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.metode3, "field 'metode3' and method 'metode3_click'");
    target.metode3 = Utils.castView(view, R.id.metode3, "field 'metode3'", CardView.class);
    metode3View = view;
    view.setOnClickListener(new Method3ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.bt_premium, "field 'bt_premium' and method 'bt_premium'");
    target.bt_premium = Utils.castView(view, R.id.bt_premium, "field 'bt_premium'", AppCompatButton.class);
    btPremiumView = view;
    view.setOnClickListener(new UpgradePremiumClick(this, target));
    view = Utils.findRequiredView(source, R.id.bt_batal, "field 'bt_batal' and method 'bt_batal'");
    target.bt_batal = Utils.castView(view, R.id.bt_batal, "field 'bt_batal'", AppCompatButton.class);
    btBatalView = view;
    view.setOnClickListener(new CancelPremiumClickListener(this, target));
    target.gambarMetode1 = Utils.findRequiredViewAsType(source, R.id.gambarMetode1, "field 'gambarMetode1'", ImageView.class);
    target.gambarMetode2 = Utils.findRequiredViewAsType(source, R.id.gambarMetode2, "field 'gambarMetode2'", ImageView.class);
    target.gambarMetode3 = Utils.findRequiredViewAsType(source, R.id.gambarMetode3, "field 'gambarMetode3'", ImageView.class);
    target.gambarMetode4 = Utils.findRequiredViewAsType(source, R.id.gambarMetode4, "field 'gambarMetode4'", ImageView.class);
    target.gambarMetode5 = Utils.findRequiredViewAsType(source, R.id.gambarMetode5, "field 'gambarMetode5'", ImageView.class);
    target.gambarMetode6 = Utils.findRequiredViewAsType(source, R.id.gambarMetode6, "field 'gambarMetode6'", ImageView.class);
    target.daftar_harga = Utils.findRequiredViewAsType(source, R.id.daftar_harga, "field 'daftar_harga'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.bt_keunggulan_premium, "field 'bt_keunggulan_premium' and method 'bt_keunggulan_premium'");
    target.bt_keunggulan_premium = Utils.castView(view, R.id.bt_keunggulan_premium, "field 'bt_keunggulan_premium'", AppCompatButton.class);
    btKeunggulanPremiumView = view;
    view.setOnClickListener(new PremiumFeaturesListener(this, target));
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.metode4, "method 'metode4_click'");
    metode4View = view;
    view.setOnClickListener(new Method4ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.metode5, "method 'metode5_click'");
    metode5View = view;
    view.setOnClickListener(new Method5ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.metode6, "method 'metode6_click'");
    metode6View = view;
    view.setOnClickListener(new Method6ClickListener(this, target));
    }

  /**
   * A null target means unbind already ran, so a second call returns at once. Clearing the
   * listeners stops the views from reaching the activity through them.
   */
  @Override
  public void unbind() {
    if (this.target == null) {
      return;
    }
    this.target = null;
    metode1View.setOnClickListener(null);
    metode2View.setOnClickListener(null);
    metode3View.setOnClickListener(null);
    btPremiumView.setOnClickListener(null);
    btBatalView.setOnClickListener(null);
    btKeunggulanPremiumView.setOnClickListener(null);
    metode4View.setOnClickListener(null);
    metode5View.setOnClickListener(null);
    metode6View.setOnClickListener(null);
  }
    }
