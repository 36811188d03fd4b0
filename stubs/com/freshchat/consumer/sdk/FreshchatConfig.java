// Stand-in for Freshchat's FreshchatConfig (not served here): the app's Freshchat id and key.
package com.freshchat.consumer.sdk;

public class FreshchatConfig {
    /**
     * Keeps neither argument, unlike Freshchat's config.
     */
    public FreshchatConfig(String appId, String appKey) {
    }
}
