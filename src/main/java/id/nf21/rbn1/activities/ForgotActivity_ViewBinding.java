/*
 * Butter Knife binding for ForgotActivity. It finds the reset button and email field and attaches
 * ForgotResetClickListener and ForgotCloseClickListener to the reset and close views. Both clicked
 * views are kept so that unbind can detach their listeners after clearing the activity's fields.
 */
package id.nf21.rbn1.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;

import id.nf21.rbn1.R;

public class ForgotActivity_ViewBinding implements Unbinder {
  private ForgotActivity target;
  private View btnForgotView;
  private View btCloseView;

  public ForgotActivity_ViewBinding(final ForgotActivity target, View source) {
    this.target = target;

    View view;
    // This one view serves as both the btn_reset field and a click source, so it is fetched once
    // and then cast.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.btnForgot, "field 'btn_reset' and method 'resetpw'");
    target.btn_reset = butterknife.internal.Utils.castView(view, R.id.btnForgot, "field 'btn_reset'", Button.class);
    btnForgotView = view;
    view.setOnClickListener(new ForgotResetClickListener(this, target));
    target.txt_email = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txt_email, "field 'txt_email'", EditText.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.bt_close, "method 'bt_close'");
    btCloseView = view;
    view.setOnClickListener(new ForgotCloseClickListener(this, target));
  }

  @Override
  public void unbind() {
    ForgotActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_reset = null;
    target.txt_email = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // activity.
    btnForgotView.setOnClickListener(null);
    btnForgotView = null;
    btCloseView.setOnClickListener(null);
    btCloseView = null;
  }

}
