// Stand-in for the YouTube Android Player API's YouTubePlayer (not served here).
package com.google.android.youtube.player;

public interface YouTubePlayer {
    void setFullscreen(boolean fullscreen);

    void loadVideo(String videoId);

    interface Provider {
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult error);
    }
}
