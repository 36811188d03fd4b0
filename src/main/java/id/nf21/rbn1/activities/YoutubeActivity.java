package id.nf21.rbn1.activities;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Toast;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

import id.nf21.rbn1.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class YoutubeActivity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {

    private static final int RECOVERY_DIALOG_REQUEST = 999;
    private YouTubePlayerView playerView;
    String videoId;
    String url;
    String developerKey;
    Uri uri;

    public YoutubeActivity() {
        developerKey = MyApplication.youtubeApi;
    }

    // Implementing the OnInitializedListener
    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        // Only a fresh player loads the video; on restore nothing is loaded here.
        if (!wasRestored) {


            videoId = extractVideoId(url);

            player.setFullscreen(true);
            player.loadVideo(videoId);
        }


    }

    /**
     * Returns an 11-character id from a URL starting with "http", or an empty string when the URL
     * is null, blank, non-http, unmatched or yields an id of another length.
     */
    public static String extractVideoId(String youtubeUrl) {
        String video_id = "";
        if (youtubeUrl != null && youtubeUrl.trim().length() > 0 && youtubeUrl.startsWith("http")) {

            // Group 7 takes what follows a marker (youtu.be/, v/, /u/w/, embed/ or watch?) plus
            // optional ?, v and =, up to #, & or ?. For example, ...watch?v=abcdefghijk&t=5 gives
            // abcdefghijk.
            String expression = "^.*((youtu.be\\/)|(v\\/)|(\\/u\\/w\\/)|(embed\\/)|(watch\\?))\\??v?=?([^#\\&\\?]*).*";
            Pattern pattern = Pattern.compile(expression, Pattern.CASE_INSENSITIVE);
            Matcher matcher = pattern.matcher(youtubeUrl);
            if (matcher.matches()) {
                String groupIndex1 = matcher.group(7);
                // A candidate of any other length, such as a truncated id, is rejected.
                if (groupIndex1 != null && groupIndex1.length() == 11) {
                    video_id = groupIndex1;
                }
            }

        }
        return video_id;

    }

    private long lastBackPressTime = 0;
    public void exitOnDoubleBack() {
        // A press within 2000 ms of the stored time finishes. Presses at 0 and 1500 ms close the
        // activity, while 0 and 2500 ms only show the toast again.
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            Toast.makeText(this, "Press again to close video", Toast.LENGTH_SHORT).show();
            lastBackPressTime = System.currentTimeMillis();
        } else {
            finish();
        }

    }

    @Override
    public void onBackPressed() {
        exitOnDoubleBack();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_youtube);

        url = this.getIntent().getStringExtra("url");
        // The "url" extra must be present, since replace is called on it directly.
        url = url.replace("yt://", "https://");
        uri = Uri.parse(url);

        playerView = (YouTubePlayerView) findViewById(R.id.youtube_player);
        playerView.initialize(developerKey, this);

    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult errorReason) {
        if (errorReason.isUserRecoverableError()) {
            // YouTube error
            errorReason.getErrorDialog(this, RECOVERY_DIALOG_REQUEST).show();
        } else {
            String errorMessage = String.format("There was an error initializing the YouTubePlayer (%1$s)", errorReason.toString());
            Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == RECOVERY_DIALOG_REQUEST) {
            // Retry initialization if user performed a recovery action
            playerView.initialize(developerKey, this);
        }
    }


}
