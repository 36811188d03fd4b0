/*
 * Plays a stream named by intent extras in a GiraffePlayer VideoView, starting in full screen, and
 * reports the view to analytics. onCreate reads the "streaming" URL and "file_name" extras, builds
 * a VideoInfo, starts playback, then calls trackStreamView. trackStreamView fills analyticsBundle
 * through setupAnalyticsData before sending events through MyApplication. Closing takes two back
 * presses within two seconds.
 */
package id.nf21.rbn1.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import id.nf21.rbn1.R;

import tcking.github.com.giraffeplayer2.VideoInfo;
import tcking.github.com.giraffeplayer2.VideoView;

public class ActivityVideoPlayer extends AppCompatActivity {

    Context context = this;
    /**
     * Filled from intent extras in onCreate.
     */
    String fileName, streamingUrl, cookies;

    Bundle analyticsBundle = new Bundle();

    /**
     * Time of the last back press that showed the warning; starting at 0 means the first press
     * always shows it, since any current time minus 0 exceeds 2000.
     */
    private long lastBackPressTime = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);

        Intent intent = getIntent();
        cookies = intent.getStringExtra("cookies");
        streamingUrl = intent.getStringExtra("streaming");

        fileName = intent.getStringExtra("file_name");

        // Uri.parse throws on a null string, so the intent must carry the "streaming" extra.
        VideoInfo videoInfo = new VideoInfo(Uri.parse(streamingUrl));
        videoInfo.setTitle(fileName);
        videoInfo.setPortraitWhenFullScreen(true);
        videoInfo.setShowTopBar(true);

        // The layout must contain a VideoView with this ID; the player is configured and started
        // on it below.
        VideoView videoView = findViewById(R.id.video_view);

        videoView.videoInfo(videoInfo);

        // play video
        videoView.getPlayer().toggleFullScreen();
        videoView.getPlayer().start();

        // Tracking runs after playback has been started.
        trackStreamView();

    }
    private void trackStreamView()
    {

        // The bundle must be filled before the events below, since the Facebook event sends
        // analyticsBundle.
        setupAnalyticsData();
        MyApplication.defaultTracker.setScreenName("Streaming RTMP : " + fileName);
        MyApplication.defaultTracker.send(new com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder().build());

        MyApplication.logFacebookEventWithBundle("Streaming RTMP", analyticsBundle, this);
        MyApplication.trackEvent("Streaming RTMP", fileName);
    }

    /**
     * Copies the user fields held on MyApplication and the current file name into analyticsBundle.
     */
    public void setupAnalyticsData()
    {
        String userId = MyApplication.userId;
        String userEmail = MyApplication.userEmail;
        String name = MyApplication.userName;

        analyticsBundle.putString("user_id", userId);
        analyticsBundle.putString("user_name", name);
        analyticsBundle.putString("user_email", userEmail);
        analyticsBundle.putString("movie_title", fileName);
    }

    @Override
    public void onBackPressed()
    {
        handleBackPress();
    }



    public void handleBackPress()
    {
        // Example: presses at 10000 and 11500 ms differ by 1500, so the second one finishes;
        // presses at 10000 and 13000 differ by 3000, so the second only re-warns and restarts the
        // two-second window.
        if(System.currentTimeMillis() - lastBackPressTime > 2000)
        {
            Toast.makeText(this, "Press again to close video", Toast.LENGTH_SHORT).show();

            lastBackPressTime = System.currentTimeMillis();
        }
        else
        {
           finish();
        }
    }
}
