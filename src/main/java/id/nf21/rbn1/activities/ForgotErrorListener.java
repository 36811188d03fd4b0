package id.nf21.rbn1.activities;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ForgotErrorListener implements Response.ErrorListener {
final ForgotActivity forgotActivity;

ForgotErrorListener(ForgotActivity forgotActivity) {
        this.forgotActivity = forgotActivity;
        }

@Override
public void onErrorResponse(VolleyError error) {
        Toast.makeText(this.forgotActivity.getApplicationContext(), error.getMessage(), Toast.LENGTH_LONG).show();
        MyApplication.showAlert("Error : " + error.getMessage(), this.forgotActivity.activity);
        this.forgotActivity.hideProgress();
        }
        }
