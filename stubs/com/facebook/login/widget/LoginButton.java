// Stand-in for the Facebook SDK's LoginButton (not served here): labelled as the real one; a click logs in the user a test set (AccessToken.setCurrentAccessToken), else ends cancelled.
package com.facebook.login.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.Button;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.login.LoginResult;

import java.util.List;

public class LoginButton extends Button {
    private FacebookCallback<LoginResult> callback;

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText(AccessToken.getCurrentAccessToken() == null ? "Continue with Facebook" : "Log out");
    }

    /**
     * Permissions are ignored here, while the real button asks for them at login.
     */
    public void setReadPermissions(String... permissions) {
    }

    public void setReadPermissions(List<String> permissions) {
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    @Override
    public boolean performClick() {
        // No login screen opens, and the result depends only on the token a test has set.
        new Handler(Looper.getMainLooper()).post(() -> {
            AccessToken token = AccessToken.getCurrentAccessToken();
            if (callback == null) return;
            if (token == null) callback.onCancel();
            else callback.onSuccess(new LoginResult(token));
        });
        return super.performClick();
    }
}
