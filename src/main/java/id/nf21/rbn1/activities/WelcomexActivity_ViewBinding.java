/*
 * A ButterKnife binder for WelcomexActivity. It binds no fields, only debouncing listeners on the
 * sign-in, sign-up and Facebook buttons. Each button view is kept so unbind can detach its
 * listener. Once unbound, a second unbind throws IllegalStateException.
 */
package id.nf21.rbn1.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.nf21.rbn1.R;

public class WelcomexActivity_ViewBinding implements Unbinder {
  private WelcomexActivity target;

  private View signInView;

  private View signUpView;

  private View signFacebookView;

  public WelcomexActivity_ViewBinding(final WelcomexActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception if the id is missing from the welcomex layout.
    // All three buttons must exist.
    view = Utils.findRequiredView(source, R.id.btnSignIn, "method 'btnSignIn'");
    signInView = view;
    view.setOnClickListener(new WelcomexSignInClick(this, target));
    view = Utils.findRequiredView(source, R.id.btnSignUp, "method 'btnSingUp'");
    signUpView = view;
    view.setOnClickListener(new WelcomexSignUpClick(this, target));
    view = Utils.findRequiredView(source, R.id.btnSignFacebook, "method 'btnSignFacebook'");
    signFacebookView = view;
    view.setOnClickListener(new WelcomexFacebookClick(this, target));
  }

  @Override
  public void unbind() {
    // Clearing target first marks the binding as used, so a repeated unbind throws instead of
    // dereferencing released views.
    WelcomexActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    signInView.setOnClickListener(null);
    signInView = null;
    signUpView.setOnClickListener(null);
    signUpView = null;
    signFacebookView.setOnClickListener(null);
    signFacebookView = null;
  }
}
