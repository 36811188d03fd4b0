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

    target.login_button = butterknife.a.c_2.b(source, R.id.login_button, "field 'login_button'", LoginButton.class);
    target.profile = butterknife.a.c_2.b(source, R.id.picture, "field 'profile'", ProfilePictureView.class);
  }

}
