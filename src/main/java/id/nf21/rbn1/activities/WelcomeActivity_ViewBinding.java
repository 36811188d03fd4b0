/*
 * A ButterKnife binder for WelcomeActivity. It fills the four indicator views and the ViewPager
 * into the activity's fields, and attaches debouncing listeners to the sign-in, sign-up and
 * Facebook buttons. unbind detaches those listeners and nulls every reference. After one unbind, a
 * second call throws IllegalStateException.
 */
package id.nf21.rbn1.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.nf21.rbn1.R;

public class WelcomeActivity_ViewBinding implements Unbinder {
  private WelcomeActivity target;

  private View signInView;

  private View signUpView;

  private View signFacebookView;

  public WelcomeActivity_ViewBinding(final WelcomeActivity target, View source) {
    this.target = target;

    View view;
    target.indicator1 = Utils.findRequiredView(source, R.id.indicator1, "field 'indicator1'");
    target.indicator2 = Utils.findRequiredView(source, R.id.indicator2, "field 'indicator2'");
    target.indicator3 = Utils.findRequiredView(source, R.id.indicator3, "field 'indicator3'");
    target.indicator4 = Utils.findRequiredView(source, R.id.indicator4, "field 'indicator4'");
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", android.support.v4.view.ViewPager.class);
    view = Utils.findRequiredView(source, R.id.btnSignIn, "method 'btnSignIn'");
    signInView = view;
    view.setOnClickListener(new WelcomeSignInClick(this, target));
    // The R.id.btnSignUp view is wired to the activity method btnSingUp, as the description string
    // records. A lookup failure message would cite that method name.
    view = Utils.findRequiredView(source, R.id.btnSignUp, "method 'btnSingUp'");
    signUpView = view;
    view.setOnClickListener(new WelcomeSignUpClick(this, target));
    view = Utils.findRequiredView(source, R.id.btnSignFacebook, "method 'btnSignFacebook'");
    signFacebookView = view;
    view.setOnClickListener(new WelcomeFacebookClick(this, target));
  }

  @Override
  public void unbind() {
    // Clearing target first makes a second unbind fail fast on the null check instead of touching
    // views already released.
    WelcomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicator1 = null;
    target.indicator2 = null;
    target.indicator3 = null;
    target.indicator4 = null;
    target.viewPager = null;

    signInView.setOnClickListener(null);
    signInView = null;
    signUpView.setOnClickListener(null);
    signUpView = null;
    signFacebookView.setOnClickListener(null);
    signFacebookView = null;
  }
}
