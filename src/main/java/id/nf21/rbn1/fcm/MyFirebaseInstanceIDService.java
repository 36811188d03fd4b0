/*
 * Runs when the Firebase instance ID token is refreshed. It fetches the new token and logs it,
 * then copies the user id, name and email from MyApplication's static fields into a bundle
 * together with the token. It records a "Token Refresh" event through MyApplication, passes the
 * token to sendTokenToServer and registers it as Freshchat's push token. These steps run in this
 * order on every refresh.
 */
package id.nf21.rbn1.fcm;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.freshchat.consumer.sdk.Freshchat;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import id.nf21.rbn1.activities.MyApplication;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {

    private Context context = this;
    private Bundle userData = new Bundle();

    @Override
    public void onTokenRefresh() {
        // Get updated InstanceID token.
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        Log.d("MyFirebaseIIDService", "Refreshed token: " + refreshedToken);

        userData.putString("user_id", MyApplication.userId);
        userData.putString("user_name", MyApplication.userName);
        userData.putString("user_email", MyApplication.userEmail);
        userData.putString("new_token", refreshedToken);

        MyApplication.logFacebookEvent("Token Refresh", context);

        sendTokenToServer(refreshedToken);

        Freshchat.getInstance(this).setPushRegistrationToken(refreshedToken);
    }

    private void sendTokenToServer(String refreshedToken) {
    }
}
