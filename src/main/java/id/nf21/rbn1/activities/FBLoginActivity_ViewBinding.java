/*
 * Butter Knife binding for FBLoginActivity. The constructor finds the login button and profile
 * picture views in source and assigns them to the activity's fields, and unbind sets those fields
 * back to null.
 */
package id.nf21.rbn1.activities;

import android.view.View;

import butterknife.Unbinder;

import com.facebook.login.widget.LoginButton;
import com.facebook.login.widget.ProfilePictureView;

import id.nf21.rbn1.R;

public class FBLoginActivity_ViewBinding implements Unbinder {
  private FBLoginActivity target;

  public FBLoginActivity_ViewBinding(FBLoginActivity target, View source) {
    this.target = target;

    target.login_button = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.login_button, "field 'login_button'", LoginButton.class);
    target.profile = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.picture, "field 'profile'", ProfilePictureView.class);
  }

  @Override
  public void unbind() {
    FBLoginActivity target = this.target;
    // A second unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.login_button = null;
    target.profile = null;
  }

}
