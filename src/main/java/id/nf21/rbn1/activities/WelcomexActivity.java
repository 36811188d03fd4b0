/*
 * A simpler welcome screen that binds its layout with ButterKnife and starts the login,
 * registration or Facebook login screens from its three button methods. It has no pager and no
 * login check.
 */
package id.nf21.rbn1.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import id.nf21.rbn1.R;

public class WelcomexActivity extends Activity {




    public void btnSignIn() {
        Intent signIn = new Intent(this,ActivityLogin.class);
        startActivity(signIn);
    }

    public void btnSingUp() {
        Intent signUp = new Intent(this,RegisterActivity.class);
        startActivity(signUp);
    }


    public void btnSignFacebook() {
        Intent signIn = new Intent(this,FBLoginActivity.class);
        startActivity(signIn);
    }



    /**
     * Sends the task to the background and finishes this activity, so back exits rather than
     * revealing an earlier screen.
     */
    @Override
    public void onBackPressed() {
        moveTaskToBack(true);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.welcomex);
        ButterKnife.bind(this);



    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
