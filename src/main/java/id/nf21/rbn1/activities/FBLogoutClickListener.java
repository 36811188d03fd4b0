/*
 * Click handler that clears the profile id on FBLoginActivity's profile view, but only while a
 * Facebook access token exists. With no token, a click does nothing.
 */
package id.nf21.rbn1.activities;

import android.view.View;

import com.facebook.AccessToken;

class FBLogoutClickListener implements View.OnClickListener {

    final FBLoginActivity fbLoginActivity;

    FBLogoutClickListener(FBLoginActivity fbLoginActivity) {
        this.fbLoginActivity = fbLoginActivity;
    }

    @Override
    public void onClick(View view) {
        if (AccessToken.getCurrentAccessToken() != null) {
            fbLoginActivity.profile.setProfileId(null);

        }
    }
}
