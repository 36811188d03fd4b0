/*
 * Receives the Facebook login result for age verification. On success the access token goes to
 * VerifyAge.requestFacebookProfile. A cancel or an error shows a toast and finishes VerifyAge, so
 * the user must reopen the screen to try again.
 */
package id.nf21.rbn1.activities;

import android.widget.Toast;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;

class VerifyAgeFacebookCallback implements FacebookCallback<LoginResult> {
    final VerifyAge verifyAge;

    VerifyAgeFacebookCallback(VerifyAge verifyAge) {
        this.verifyAge = verifyAge;
    }

    @Override
    public void onSuccess(LoginResult loginResult) {
        verifyAge.requestFacebookProfile(loginResult.getAccessToken());
    }

    @Override
    public void onCancel() {
        Toast.makeText(verifyAge.getApplicationContext(), "Kamu membatalkan Verifikasi Usia melalui Login Facebook", Toast.LENGTH_LONG).show();
        verifyAge.finish();
    }

    @Override
    public void onError(FacebookException e) {
        // e.toString includes the exception class name as well as its message.
        Toast.makeText(verifyAge.getApplicationContext(), "Ada kesalahan saat login ke facebook " + e.toString(), Toast.LENGTH_LONG).show();
        verifyAge.finish();
    }
}
