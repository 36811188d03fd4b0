/*
 * Sign-up screen. ButterKnife.bind creates RegisterActivity_ViewBinding, which fills the view
 * fields and wires click listeners to the public button methods here. onCreate sends a user who is
 * already signed in (any user id other than "0") straight to MainActivity. The sign-up button
 * validates the form and, unless isLocked is set from MyApplication.isReview, sends a registration
 * request. RegisterCallback handles the result and hides the shared progress dialog.
 */
package id.nf21.rbn1.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.ButterKnife;

import app.core.base.api.ApiClient;
import id.nf21.rbn1.R;
import id.nf21.rbn1.utils.AppUtils;

public class RegisterActivity extends AppCompatActivity
{
    Button btn_fb;
    String apiKey;
    Button btn_login;
    Button btn_register;
    EditText txt_email ;
    EditText txt_name;
    EditText txt_password;
    Spinner spinner1;
    /**
     * RegisterCallback uses this reference for its alerts, and register uses it for the signature
     * hash.
     */
    final Activity activity = this;
    SharedPreferences prefs;
    /**
     * Created in onCreate. showProgress and hideProgress dereference it, so they must not run
     * before onCreate.
     */
    private ProgressDialog progressDialog;
    private Boolean isLocked = false;
    Bundle extras = new Bundle();


    private void trackScreen()
    {
        MyApplication.defaultTracker.setScreenName("Register Screen");
        MyApplication.defaultTracker.send(new com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder().build());
        MyApplication.trackEvent("Register Screen", "No Data");
    }

    /**
     * A user id of "0" counts as signed out; any other value counts as signed in.
     */
    private Boolean isLoggedIn()
    {
        Boolean res = true;
        if (MyApplication.userId.equals("0"))
            res = false;
        return res;
    }

    final void hideProgress()
    {
        if (progressDialog.isShowing())
            progressDialog.dismiss();
    }

    private void showProgress()
    {
        if (!progressDialog.isShowing())
            progressDialog.show();
    }

    /**
     * Checks every field instead of stopping at the first failure, so each empty field gets its
     * own error. An empty email fails both the emptiness check and the '@' check, so the later
     * message replaces the earlier one on that field.
     */
    public boolean validateForm()
    {
        Boolean res = true;
        if (txt_name.getText().toString().isEmpty())
        {
            txt_name.setError("Please Fill out this field");
            res = false;
        }
        if (txt_email.getText().toString().isEmpty())
        {
            txt_email.setError("Please Fill out this field");
            res = false;
        }
        if (txt_password.getText().toString().isEmpty())
        {
            txt_password.setError("Please Fill out this field");
            res = false;
        }
        if (!isValidEmail(txt_email.getText().toString()))
        {
            txt_email.setError("Please input valid email!");
            res = false;
        }
        return res;
    }

    /**
     * Passes any text that contains '@'; for example, "a@" is accepted.
     */
    public boolean isValidEmail(final String target)
    {
        if (target.contains("@"))
            return true;
        else
            return false;
    }

    public void bt_close()
    {
        finish();
    }

    public void btnSignFacebook()
    {
        final Intent i = new Intent(this, FBLoginActivity.class);
        startActivity(i);
    }

    public void btnSignIn()
    {
        final Intent i = new Intent(this, ActivityLogin.class);
        startActivity(i);
    }


    public void link_signin()
    {
        final Intent i = new Intent(this, ActivityLogin.class);
        startActivity(i);
    }

    /**
     * The gender sent is the text of the spinner's selected item. The progress dialog stays up
     * until RegisterCallback hides it, on either a response or a failure.
     */
    private void register(final String name, final String email, final String password, final String gender)
    {
        progressDialog.setMessage("Registering...");
        showProgress();
        ApiClient.getService().registerUser(AppUtils.getConfigValue("9ZrGUpccZ6AaR3kUK8eRGe0LjNF05rrCHhtm8fDIX1zsRFQSKb8loRZatmpRG+oP"), AppUtils.getSignatureHash(activity), name, email, password, gender).enqueue(new RegisterCallback(this));
    }

    /**
     * The else belongs to the inner if. A valid form with isLocked true only shows an alert and
     * sends nothing.
     */
    public void login_click()
    {
        if (validateForm())
            if (isLocked)
                MyApplication.showAlert("Sorry, Something went wrong, please try again later!", this);
            else
                register(txt_name.getText().toString(), txt_email.getText().toString(), txt_password.getText().toString(), spinner1.getSelectedItem().toString());
    }

    public void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // Must follow setContentView, so the binding can find the layout's views.
        ButterKnife.bind(this);
        apiKey = MyApplication.getEncryptedToken();
        // A null token only triggers a warning alert; setup carries on.
        if (apiKey == null)
            MyApplication.showAlert("Sepertinya ada kesalahan dalam menerbitkan key untuk akses api, jika ini muncul terus menerus harap laporkan ke admin", activity);
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        setupToolbar();
        trackScreen();
        prefs = getSharedPreferences("MY_DATA_nfduasatu_reborn1", MODE_PRIVATE);
        isLocked = MyApplication.isReview;
        // Runs after the rest of setup, so a signed-in user still gets the progress dialog and
        // screen tracking created before leaving for MainActivity.
        if (isLoggedIn())
        {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }

    }

    public boolean onSupportNavigateUp()
    {
        onBackPressed();
        return true;
    }

    public void setupToolbar()
    {
        final Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null)
        {
            getSupportActionBar().setTitle("Sign Up");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }
    }

}
