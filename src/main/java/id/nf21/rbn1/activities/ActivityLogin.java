/*
 * The login screen. onCreate binds the views, builds a progress dialog the user cannot cancel,
 * logs a screen view to analytics and sends a user who is already signed in straight to
 * MainActivity. Clicks wired by ActivityLogin_ViewBinding reach login_click and the navigation
 * handlers. login_click validates both fields, stops with an alert when hasError is set, and
 * otherwise posts the credentials through ApiClient, with LoginCallback handed the call's outcome.
 * hasError and progressDialog are set only in onCreate, so every click handler relies on it having
 * run first.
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
import android.widget.ImageButton;
import android.widget.TextView;

import app.core.base.api.ApiClient;

import butterknife.ButterKnife;

import id.nf21.rbn1.R;
import id.nf21.rbn1.utils.AppUtils;

public class ActivityLogin extends android.support.v7.app.AppCompatActivity {

	final Activity activity = this;
	EditText txt_email;
	EditText txt_password;
	TextView txt_forgot;
	Button btn_login;
	Button btn_fb;
	String apiKey;
	ImageButton bt_close;
	/**
	 * Copied from a MyApplication flag in onCreate. When true, login_click shows an alert instead
	 * of sending the credentials.
	 */
	private Boolean hasError;
	private ProgressDialog progressDialog;
	SharedPreferences prefs;
	Bundle extras = new Bundle();

	private void trackLoginScreen() {
		MyApplication.defaultTracker.setScreenName("Login Screen");
		MyApplication.defaultTracker.send(new com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder().build());
		MyApplication.logFacebookEvent("Login Screen", activity);
		MyApplication.trackEvent("Login Screen", "No Data");
	}

	/**
	 * Signed in means MyApplication.userId is any string other than "0". For example, "0" gives
	 * false and "15" gives true.
	 */
	private Boolean isSignedIn() {
		Boolean signedIn = true;
		if (MyApplication.userId.equals("0")) {
			signedIn = false;
		}
		return signedIn;
	}

	/**
	 * The isShowing guard lets this be called whether or not the dialog is up; showProgress
	 * mirrors it for showing.
	 */
	final  void  hideProgress() {
		if(progressDialog.isShowing())
			progressDialog.dismiss();
	}

	private void showProgress() {
		if(!progressDialog.isShowing())
			progressDialog.show();
	}

	/**
	 * Both checks always run without stopping at the first failure. With both fields empty, each
	 * gets its own error and the result is false.
	 */
	public boolean validateFields() {
		boolean isValid = true;
		if (txt_email.getText().toString().isEmpty()) {
			txt_email.setError("Please Fill out this field");
			isValid = false;
		}
		if (txt_password.getText().toString().isEmpty()) {
			txt_password.setError("Please Fill out this field");
			isValid = false;
		}
		return isValid;
	}


	public void bt_close() {
		finish();
	}

	public void btnSignFacebook() {
		Intent i = new Intent(ActivityLogin.this, FBLoginActivity.class);
		startActivity(i);
	}

	public void link_signup() {
		Intent i = new Intent(ActivityLogin.this, RegisterActivity.class);
		startActivity(i);
	}

	/**
	 * Validation runs first, so an empty field never reaches the hasError check or the network.
	 */
	public void login_click() {
		if(!this.validateFields()) {
			return;
		}
		if (hasError) {
			// show alert ...
			MyApplication.showAlert("Sorry, Something went wrong, please try again later!", this);
		} else {
			String email = txt_email.getText().toString();
			String password = txt_password.getText().toString();
			performLogin(email, password);

		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login);
		// Binding must come before anything touches txt_email, txt_password or the buttons, which
		// are null until then.
		ButterKnife.bind(this);
		apiKey = MyApplication.getEncryptedToken();

		// A missing token only raises an alert; the rest of the screen still loads.
		if (apiKey == null) {
			MyApplication.showAlert("Sepertinya ada kesalahan dalam menerbitkan key untuk akses api, jika ini muncul terus menerus harap laporkan ke admin", activity);
		}
		// Created here, before the login button can be used, because showProgress and hideProgress
		// call isShowing on it.
		progressDialog = new ProgressDialog(this);
		progressDialog.setCancelable(false);

		setupToolbar();
		trackLoginScreen();

		prefs = getSharedPreferences("MY_DATA_nfduasatu_reborn1", Context.MODE_PRIVATE);

		// Read once, so a later change to the flag is not seen until the activity is created
		// again.
		hasError = MyApplication.isReview;


		// finish() does not end onCreate, so the logging line below still runs after the redirect
		// is started.
		if(isSignedIn()) {
			Intent intent = new Intent(this, MainActivity.class);
			startActivity(intent);
			finish();
		}

		MyApplication.logMessage("my_url:" + AppUtils.getConfigText("http://api.moviestream.example/"));
	}

	/**
	 * Makes the toolbar's up arrow act like the back button; returning true marks the event
	 * handled.
	 */
	@Override
	public boolean onSupportNavigateUp() {
		onBackPressed();
		return true;
	}

	public void setupToolbar() {

		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		if (getSupportActionBar() != null) {
			getSupportActionBar().setTitle("Login");
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setHomeButtonEnabled(true);
		}
	}

	public void txt_forgot() {
		MyApplication.logFacebookEvent("Click Forgot Password", activity);
		MyApplication.trackEvent("Click Forgot Password", "No Data");

		Intent i = new Intent(ActivityLogin.this, ForgotActivity.class);
		startActivity(i);
	}

	/**
	 * Sets the message and shows the dialog, then enqueues an asynchronous login call with a
	 * config value, the app signature hash and the two credentials. LoginCallback is given this
	 * activity so it can act on the outcome.
	 */
	private void performLogin(final String email, String password) {

		progressDialog.setMessage("Logging you in...");

		showProgress();


		ApiClient.getService()
				.login(AppUtils.getConfigValue("9ZrGUpccZ6AaR3kUK8eRGe0LjNF05rrCHhtm8fDIX1zsRFQSKb8loRZatmpRG+oP"), AppUtils.getSignatureHash(activity), email, password)
				.enqueue(new LoginCallback(this));
	}
}
