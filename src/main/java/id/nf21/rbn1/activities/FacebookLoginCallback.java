/*
 * Receives the Facebook login result. On success it resets the activity's user fields to empty
 * strings and starts the user-data requests with the current access token. It then fills the id,
 * name and picture fields from the cached Profile when one exists. Cancel and error callbacks do
 * nothing.
 */
package id.nf21.rbn1.activities;

import android.util.Log;

import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.Profile;
import com.facebook.login.LoginResult;

class FacebookLoginCallback implements FacebookCallback<LoginResult> {

    final FBLoginActivity fbLoginActivity;

    FacebookLoginCallback(FBLoginActivity fbLoginActivity) {
        this.fbLoginActivity = fbLoginActivity;
    }


    @Override
    public void onCancel() {

    }

    @Override
    public void onSuccess(LoginResult loginResult) {


        // Resets every field first, so values from an earlier login do not survive when no profile
        // is available.
        fbLoginActivity.email = "";
        fbLoginActivity.fullName = "";
        fbLoginActivity.profileImage = "";
        fbLoginActivity.userPicture = "";
        fbLoginActivity.lastName = "";
        fbLoginActivity.middleName = "";
        fbLoginActivity.firstName = "";
        fbLoginActivity.facebookId = "";

        // With no current token, nothing beyond the reset happens.
        if (AccessToken.getCurrentAccessToken() != null) {
            // Yeah, we're logged in, let's check it out
            fbLoginActivity.requestUserDataFromToken(AccessToken.getCurrentAccessToken());
            fbLoginActivity.requestUserData();

            Profile user_profile = Profile.getCurrentProfile();

            // Without a cached Profile, the fields stay as empty strings.
            if (user_profile != null) {
                //And get his profile photo fresh from Facebook
                fbLoginActivity.facebookId = user_profile.getId();
                Log.e("facebook_id", fbLoginActivity.facebookId);
                fbLoginActivity.firstName = user_profile.getFirstName() ;
                Log.e("f_name", fbLoginActivity.firstName);
                fbLoginActivity.middleName = user_profile.getMiddleName();
                Log.e("m_name", fbLoginActivity.middleName);
                fbLoginActivity.lastName = user_profile.getLastName();
                Log.e("l_name", fbLoginActivity.lastName);
                fbLoginActivity.fullName = user_profile.getName();
                Log.e("full_name", fbLoginActivity.fullName);
                // Asks for a 400 by 400 picture URI and stores it as a string.
                fbLoginActivity.profileImage = user_profile.getProfilePictureUri(400, 400).toString();
                Log.e("profile_image", fbLoginActivity.profileImage);
            }
        }



    }

    @Override
    public void onError(FacebookException error) {
        //error while trying to login
    }
}
