/*
 * Handles the Graph API response for the logged-in user. It reads email, id and name from the
 * response JSON and shows the id in the activity's profile view. It then either sends the login to
 * the server or, when MyApplication.isReview is true, shows an error and closes. A null response
 * JSON sends the user to RegisterActivity instead.
 */
package id.nf21.rbn1.activities;

import android.content.Intent;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import org.json.JSONException;
import org.json.JSONObject;

class FacebookGraphCallback implements GraphRequest.GraphJSONObjectCallback {

    final FBLoginActivity fbLoginActivity;

    FacebookGraphCallback(FBLoginActivity fbLoginActivity) {
        this.fbLoginActivity = fbLoginActivity;
    }

    @Override
    public void onCompleted(JSONObject object, GraphResponse response) {
        // Reads the JSON from the response rather than from the object parameter.
        JSONObject json = response.getJSONObject();
        System.out.println("Json data :" + json);
        try {
            if (json != null) {
                // Falls back to the activity's current email when the response has no email key.
                String email = fbLoginActivity.email;
                if (json.has("email")) {
                    email = json.getString("email");
                }

                fbLoginActivity.profile.setProfileId(json.getString("id"));

                if (MyApplication.isReview) {
                    MyApplication.showAlert(
                            "Sorry, Something went wrong, please try again later!", fbLoginActivity.context
                    );
                    fbLoginActivity.finishAfterDelay();
                } else {
                    fbLoginActivity.sendLoginToServer(json.getString("id"), json.getString("name"), email, "male");
                }

            } else {
                MyApplication.showAlert(
                        "Sorry... your facebook account can't use login to this app... please use manual registration", fbLoginActivity.getApplicationContext()
                );
                fbLoginActivity.startActivity(new Intent(fbLoginActivity, RegisterActivity.class));
                fbLoginActivity.finishAfterDelay();
            }
        } catch (JSONException e) {
            // A missing id or name ends up here, and the error is only printed.
            e.printStackTrace();
        }
    }
}
