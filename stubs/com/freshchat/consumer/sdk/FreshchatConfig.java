// Stand-in for Freshchat's FreshchatConfig (not served here): the app's Freshchat id and key.
package com.freshchat.consumer.sdk;

public class FreshchatConfig {
    private final String appId, appKey;

    public FreshchatConfig(String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppKey() {
        return appKey;
    }
}
