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


        fbLoginActivity.userId = "";
        fbLoginActivity.userAgeRange = "";
        fbLoginActivity.userLink = "";
        fbLoginActivity.userPicture = "";
        fbLoginActivity.userGender = "";
        fbLoginActivity.userName = "";
        fbLoginActivity.userEmail = "";
        fbLoginActivity.accessTokenCache = "";

        if (AccessToken.getCurrentAccessToken() != null) {
            // Yeah, we're logged in, let's check it out
            fbLoginActivity.requestUserDataFromToken(AccessToken.getCurrentAccessToken());
            fbLoginActivity.requestUserData();

            Profile user_profile = Profile.getCurrentProfile();

            if (user_profile != null) {
                //And get his profile photo fresh from Facebook
                fbLoginActivity.accessTokenCache = user_profile.getId();
                Log.e("facebook_id", fbLoginActivity.accessTokenCache);
                fbLoginActivity.userEmail = user_profile.getFirstName() ;
                Log.e("f_name", fbLoginActivity.userEmail);
                fbLoginActivity.userName = user_profile.getMiddleName();
                Log.e("m_name", fbLoginActivity.userName);
                fbLoginActivity.userGender = user_profile.getLastName();
                Log.e("l_name", fbLoginActivity.userGender);
                fbLoginActivity.userAgeRange = user_profile.getName();
                Log.e("full_name", fbLoginActivity.userAgeRange);
                fbLoginActivity.userLink = user_profile.getProfilePictureUri(400, 400).toString();
                Log.e("profile_image", fbLoginActivity.userLink);
            }
        }



    }

    @Override
    public void onError(FacebookException error) {
        //error while trying to login
    }
}
