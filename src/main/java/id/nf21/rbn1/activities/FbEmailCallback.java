/*
 * Stores the email from the Facebook Graph profile in FBLoginActivity.email. The field is set to
 * "-" first, so a profile without an email leaves that placeholder instead of an earlier value.
 */
package id.nf21.rbn1.activities;

import android.util.Log;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import org.json.JSONException;
import org.json.JSONObject;

class FbEmailCallback implements GraphRequest.GraphJSONObjectCallback {
    final FBLoginActivity activity;

    FbEmailCallback(FBLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted(JSONObject me, GraphResponse response) {
        Log.v("LoginActivity", response.toString());

        activity.email = "-";

        try {
            activity.email = me.getString("email");
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
