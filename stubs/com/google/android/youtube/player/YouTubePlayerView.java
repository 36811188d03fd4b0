// Stand-in for the YouTube Android Player API's YouTubePlayerView (not served here): reports a ready player that keeps the video id and renders nothing.
package com.google.android.youtube.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class YouTubePlayerView extends ViewGroup implements YouTubePlayer.Provider {
    private String videoId;

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initialize(String developerKey, final YouTubePlayer.OnInitializedListener listener) {
        final YouTubePlayer player = new YouTubePlayer() {
            @Override
            public void setFullscreen(boolean fullscreen) {
            }

            @Override
            public void loadVideo(String videoId) {
                YouTubePlayerView.this.videoId = videoId;
            }
        };
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationSuccess(this, player, false));
    }

    public String getVideoId() {
        return videoId;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
