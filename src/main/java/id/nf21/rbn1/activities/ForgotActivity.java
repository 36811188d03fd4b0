/*
 * Password-reset screen. resetpw checks that the email field is filled, then either shows an alert
 * in review mode or posts the address through Volley to action_forgot.php, using a URL and key
 * resolved from config. The progress dialog is shown before the request is queued, and
 * ForgotResponseListener and ForgotErrorListener receive this activity to handle the outcome. A
 * user who is already logged in is sent to MainActivity from onCreate.
 */
package id.nf21.rbn1.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.android.volley.Request;

import id.nf21.rbn1.R;
import id.nf21.rbn1.utils.AppUtils;
import id.nf21.rbn1.utils.VolleySingleton;

public class ForgotActivity extends android.support.v7.app.AppCompatActivity {
  final Activity activity = this;

  EditText txt_email;

  Button btn_reset;

  /**
   * Copied from MyApplication.isReview in onCreate. When true, resetpw never sends a request.
   */
  private Boolean maintenanceMode;
  SharedPreferences prefs;
  private ProgressDialog progressDialog;

  private void trackScreen() {
    MyApplication.defaultTracker.setScreenName("Forgot Screen");
    MyApplication.defaultTracker.send(new com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder().build());
    MyApplication.logFacebookEvent("Forgot Password", activity);
    MyApplication.trackEvent("Forgot Password", "No Data");
  }

  private Boolean isLoggedIn() {
    boolean loggedIn = false;
    // userId "0" means not logged in; any other value counts as logged in. A null userId would
    // throw here.
    if (MyApplication.userId.equals("0")) {
      loggedIn = false;
    }else{
      loggedIn = true;
    }

    return loggedIn;
  }

  final void hideProgress() {
    if(progressDialog.isShowing()) {
      progressDialog.dismiss();
    }
  }

  private void showProgress() {
    if(!progressDialog.isShowing()) {
      progressDialog.show();
    }
  }

  /**
   * Only checks that the field is not empty. Any text, for example a single space, passes.
   */
  public boolean validateEmail() {
    boolean valid = true;

    if (txt_email.getText().toString().isEmpty()) {
      txt_email.setError("Please Fill out this field");
      valid = false;
    }

    return valid;
  }

  public void bt_close() {
    finish();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_forgot);
    ButterKnife.bind(this);

    progressDialog = new ProgressDialog(this);
    progressDialog.setCancelable(false);

    setupToolbar();
    trackScreen();

    prefs = getSharedPreferences("MY_DATA_nfduasatu_reborn1", Context.MODE_PRIVATE);
    // Read once here, so later changes to isReview do not affect this screen.
    maintenanceMode = MyApplication.isReview;

    // finish only schedules the close, so the rest of onCreate has already completed by this
    // point.
    if (isLoggedIn()) {
      startActivity(new Intent(ForgotActivity.this, MainActivity.class));
      finish();
    }
  }

  @Override
  public boolean onSupportNavigateUp() {
    onBackPressed();
    return true;
  }

  public void setupToolbar() {
    Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    if (getSupportActionBar() != null) {
      getSupportActionBar().setTitle("Lupa Password");
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setHomeButtonEnabled(true);
    }
  }

  public void resetpw() {
    if (!validateEmail()) {
      return;
    }

    // Unboxing maintenanceMode requires onCreate to have set it first.
    if (maintenanceMode) {
      MyApplication.showAlert("Sorry, Something went wrong, please try again later!", activity);
    } else {
      sendResetEmail(txt_email.getText().toString());
    }
  }

  private void sendResetEmail(String userEmail) {
    progressDialog.setMessage("Sedang mengirim link ke email kamu...");
    showProgress();

    String apiUrl = AppUtils.getConfigValue(MyApplication.apiUrlE);
    String apiKey = AppUtils.getConfigValue(MyApplication.apiKeyE);

    // The endpoint name is appended directly to apiUrl, so apiUrl must already end with a path
    // separator. The key goes in as a query parameter.
    String finalUrl = apiUrl + "action_forgot.php?key=" + apiKey;
    ForgotPasswordRequest forgotPasswordRequest = new ForgotPasswordRequest(
        this,
        Request.Method.POST,
        finalUrl,
        new ForgotResponseListener(this),
        new ForgotErrorListener(this),
        userEmail
    );

    // The request is queued together with the tag "login" on the app-wide Volley queue.
    VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(forgotPasswordRequest, "login");
  }
}
