/*
 * Runs Facebook login and forwards the resulting profile to the app's server. onCreate initialises
 * the Facebook SDK, binds views, creates the CallbackManager and wires the login button. If a
 * token already exists it requests the profile at once; otherwise it clicks the login button
 * programmatically. Login results pass through onActivityResult into callbackManager and on to
 * FacebookLoginCallback, while Graph replies go to FacebookGraphCallback or FbEmailCallback.
 * sendLoginToServer posts the data behind a progress dialog that hideProgress closes.
 */
package id.nf21.rbn1.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import butterknife.ButterKnife;

import com.facebook.login.widget.LoginButton;
import com.facebook.login.widget.ProfilePictureView;

import app.core.base.api.ApiClient;
import id.nf21.rbn1.R;
import id.nf21.rbn1.utils.AppUtils;

public class FBLoginActivity extends Activity {

  LoginButton login_button;

  ProfilePictureView profile;

  String apiKey, facebookId;
  String email, middleName, firstName, lastName, profileImage, userPicture, fullName;
  com.facebook.CallbackManager callbackManager;

  private ProgressDialog progressDialog;

  Context context = this;
  Bundle requestBundle = new Bundle();

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // The Facebook login result returns as an activity result. Without forwarding it to
    // callbackManager, the callback registered in setupLoginButton would not be invoked.
    callbackManager.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The SDK is initialised before setContentView inflates the LoginButton and before AccessToken
    // is read further down.
    com.facebook.FacebookSdk.sdkInitialize(getApplicationContext());
    setContentView(R.layout.activity_fblogin);
    ButterKnife.bind(this);

    apiKey = MyApplication.getEncryptedToken();
    // A null key only raises an alert. The activity carries on with apiKey left null.
    if (apiKey == null) {
      MyApplication.showAlert("Sepertinya ada kesalahan dalam menerbitkan key untuk akses api, jika ini muncul terus menerus harap laporkan ke admin", context);
    }

    // The manager must exist before setupLoginButton, which registers FacebookLoginCallback
    // against it.
    callbackManager = com.facebook.CallbackManager.Factory.create();
    login_button.setReadPermissions("public_profile", "email");

    progressDialog = new ProgressDialog(this);
    progressDialog.setCancelable(false);

    setupLoginButton();
    trackLoginEvent();

    // With no stored token the login flow starts automatically. With one, setupLoginButton has
    // already requested the user data.
    if (com.facebook.AccessToken.getCurrentAccessToken() == null) {
      login_button.performClick();
    }
  }

  private void trackLoginEvent() {
    MyApplication.defaultTracker.setScreenName("Login With Facebook");
    MyApplication.defaultTracker.send(new com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder().build());
    MyApplication.logFacebookEvent("Login With Facebook", context);
    MyApplication.trackEvent("Login With Facaebook", "No Data");
  }

  private void setupLoginButton() {
    if (com.facebook.AccessToken.getCurrentAccessToken() != null) {
      requestUserData();
    }

    login_button.setOnClickListener(new FBLogoutClickListener(FBLoginActivity.this));

    login_button.registerCallback(callbackManager, new FacebookLoginCallback(FBLoginActivity.this));
  }

  /**
   * Schedules FinishRunnable 3000 ms later on a Handler tied to the calling thread's looper.
   */
  final void finishAfterDelay() {
    Handler handler = new Handler();
    handler.postDelayed(new FinishRunnable(this), 3000);
  }

  final void hideProgress() {
    if (progressDialog.isShowing()) {
      progressDialog.dismiss();
    }
  }

  private void showProgress() {
    if (!progressDialog.isShowing()) {
      progressDialog.show();
    }
  }

  public void requestUserData() {
    com.facebook.GraphRequest request = com.facebook.GraphRequest.newMeRequest(
        com.facebook.AccessToken.getCurrentAccessToken(),
        new FacebookGraphCallback(FBLoginActivity.this)
    );

    Bundle parameters = new Bundle();
    // Asks for a wider field set than requestUserDataFromToken does, adding link and picture.
    parameters.putString("fields", "id,name,link,email,picture,gender,age_range");
    request.setParameters(parameters);
    request.executeAsync();
  }

  final void sendLoginToServer(String id, String name, String email, String gender) {
    progressDialog.setMessage("Please Wait...");
    showProgress();

    // The encoded config entry is resolved by AppUtils.getConfigValue into the value sent as the
    // first API argument.
    String encryptedAPI = AppUtils.getConfigValue("9ZrARuztW0FtD2pJK5yWCy2UrJO27oqVXfpw5cQUT3xrZZHIVm6pxLIelpnSR+fI");

    // Retrofit's enqueue runs the call asynchronously and delivers the result to
    // FBLoginResponseCallback.
    ApiClient.getService()
        .loginWithFacebook(encryptedAPI, AppUtils.getSignatureHash(context), id, name, email, gender)
        .enqueue(new FBLoginResponseCallback(FBLoginActivity.this));
  }

  final void requestUserDataFromToken(com.facebook.AccessToken accessToken) {
    com.facebook.GraphRequest request = com.facebook.GraphRequest.newMeRequest(
        accessToken,
        new FbEmailCallback(FBLoginActivity.this)
    );

    Bundle parameters = new Bundle();
    parameters.putString("fields", "id,name,email,gender,age_range");
    request.setParameters(parameters);
    request.executeAsync();
  }
}
