// Stand-in for the Freshchat SDK (not served here): accepts its set-up and push calls, shows no chat.
package com.freshchat.consumer.sdk;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

public class Freshchat {
    private static Freshchat instance;

    private Freshchat() {
    }

    public static synchronized Freshchat getInstance(Context context) {
        if (instance == null) instance = new Freshchat();
        return instance;
    }

    public void init(FreshchatConfig config) {
    }

    public void setPushRegistrationToken(String token) {
    }

    public static boolean isFreshchatNotification(RemoteMessage message) {
        return "freshchat".equals(message.getData().get("source"));
    }

    public void handleFcmMessage(RemoteMessage message) {
    }

    public static void showConversations(Context context) {
    }
}
