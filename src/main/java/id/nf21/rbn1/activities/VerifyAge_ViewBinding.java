/*
 * A ButterKnife binder for VerifyAge. The constructor looks up the Facebook login button, both
 * status layouts and the profile picture into the activity's fields, and attaches debouncing
 * listeners to the close, Facebook, manual and Google buttons. Each clickable view is kept so
 * unbind can detach its listener and null every reference. After one unbind, a second call throws.
 */
package id.nf21.rbn1.activities;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.login.widget.LoginButton;
import com.facebook.login.widget.ProfilePictureView;

import id.nf21.rbn1.R;

public class VerifyAge_ViewBinding implements Unbinder {
  private VerifyAge target;

  private View closeView;

  private View fbVerifyView;

  private View manualVerifyView;

  private View googleVerifyView;

  /**
   * Each required lookup fails with an exception naming the field or method if the view is absent
   * from the layout. A layout change must therefore keep all eight ids.
   */
  public VerifyAge_ViewBinding(final VerifyAge target, View source) {
    this.target = target;

    View view;
    target.login_button = Utils.findRequiredViewAsType(source, R.id.login_button, "field 'login_button'", LoginButton.class);
    target.ly_sudah = Utils.findRequiredViewAsType(source, R.id.ly_sudah, "field 'ly_sudah'", LinearLayout.class);
    target.ly_verifikasi = Utils.findRequiredViewAsType(source, R.id.ly_verifikasi, "field 'ly_verifikasi'", LinearLayout.class);
    target.profile = Utils.findRequiredViewAsType(source, R.id.picture, "field 'profile'", ProfilePictureView.class);
    view = Utils.findRequiredView(source, R.id.bt_close, "method 'bt_close'");
    closeView = view;
    // Listeners get both this binding and the target, and they call the matching VerifyAge method
    // on click.
    view.setOnClickListener(new VerifyAgeCloseClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_verif_fb, "method 'btn_verif_fb'");
    fbVerifyView = view;
    view.setOnClickListener(new VerifyAgeFbClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_verif_manual, "method 'btn_verif_manual'");
    manualVerifyView = view;
    view.setOnClickListener(new VerifyAgeManualClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_verif_google, "method 'btn_verif_google'");
    googleVerifyView = view;
    view.setOnClickListener(new VerifyAgeGoogleClickListener(this, target));
  }

  /**
   * Nulling target first marks the binding as cleared, so a repeated call hits the
   * IllegalStateException check.
   */
  @Override
  public void unbind() {
    VerifyAge target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.login_button = null;
    target.ly_sudah = null;
    target.ly_verifikasi = null;
    target.profile = null;

    // The listener is detached before the view reference is dropped, so the released view no
    // longer points back to the activity.
    closeView.setOnClickListener(null);
    closeView = null;
    fbVerifyView.setOnClickListener(null);
    fbVerifyView = null;
    manualVerifyView.setOnClickListener(null);
    manualVerifyView = null;
    googleVerifyView.setOnClickListener(null);
    googleVerifyView = null;
  }
}
