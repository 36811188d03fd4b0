package id.nf21.rbn1.activities;

import static android.content.ContentValues.TAG;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import id.nf21.rbn1.R;
import id.nf21.rbn1.utils.AppUtils;

import java.util.HashMap;
import java.util.Map;

public class gdrive_stream extends Activity {

    VideoView videoView;
    private String streamingUrl;
    private String videoUrl;
    private String cookies;
    private String fileName;
    private com.facebook.ads.AdView fbInterstitialAd;
    private com.facebook.ads.AdView fbBannerAd;
    LinearLayout bannerContainer;
    private AdView adView;
    private CountDownTimer countDownTimer;
    public int position = 0;
    final Handler handler = new Handler();
    int resumePosition=0;
    int pausePosition=0;
    private long lastBackPressTime = 0;
    Bundle params = new Bundle();
    Context context = this;

    @Override
    public void onBackPressed() {
        handleBackPress();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // setting layout view of the applciation
        setContentView(R.layout.videoplayer);

        if (savedInstanceState != null) {
            position = savedInstanceState.getInt("position");
        }

        Intent intent = getIntent();
        cookies = intent.getStringExtra("cookies");
        streamingUrl = intent.getStringExtra("streaming");
        fileName = intent.getStringExtra("file_name");

        videoUrl = streamingUrl;
        setupPlayer();

        if(MyApplication.showAds == true){
            setupAds();
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (fbInterstitialAd != null) {
            fbInterstitialAd.destroy();
        }
        if (fbBannerAd != null) {
            fbBannerAd.destroy();
        }
        if (adView != null) {
            adView.destroy();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        videoView.pause();
        pausePosition=videoView.getCurrentPosition();
        Log.i(TAG, "pdur "+pausePosition);

    }

    @Override
    public void onResume() {
        super.onResume();
        // start video
        resumePosition=pausePosition;
        videoView.seekTo(resumePosition);
        videoView.start();
        final ProgressBar load_resume = (ProgressBar) findViewById(R.id.load_resume);
        load_resume.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // save position atau variable lainnya.
        videoView.pause();
        position=videoView.getCurrentPosition();
        savedInstanceState.putInt("position",position);
        Log.i(TAG, "Keluar bro dari video "+position);

    }

    void showAlert(String message) {
        AlertDialog.Builder bld = new AlertDialog.Builder(this);
        bld.setMessage(message);
        bld.setNeutralButton("OK", null);
        Log.d(TAG, "Showing alert dialog: " + message);
        bld.create().show();
    }

    private void setupPlayer() {
        logStreamingEvent();
        // request headers carrying the cookie
        final Map<String, String> headers = new HashMap<>();
        headers.put("Cookie",cookies);

        videoView = (VideoView) findViewById(R.id.VideoView);
        setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        try {
            // MediaController is the ui control howering on player
            MediaController mediaController = new MediaController(this);
            mediaController.setAnchorView(videoView);

            // assing a video file to the video player
            Uri video = Uri.parse(videoUrl);

            videoView.setMediaController(mediaController);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                videoView.setVideoURI(video, headers);

            } else {

                if(!cookies.contains("nfduasatu")){
                    showAlert("Kami mohon maaf... sepertinya smartphone kamu tidak support untuk menggunakan fitur ini, versi minimal android kamu harus Lolipop ke atas");
                }
                videoView.setVideoURI(video);

            }

        } catch (Exception e) {
            Log.e("Error", e.getMessage());
            e.printStackTrace();
        }

        handler.postDelayed(hideLoadingRunnable,0L);

        // ADS HILANGIN
        if(MyApplication.showAds == false) {
            final TextView adhilang = (TextView) findViewById(R.id.adhilang);
            adhilang.setVisibility(View.GONE);
        }

        videoView.requestFocus();
        videoView.setOnPreparedListener(new GdriveStreamPreparedListener(this));



    }

    Runnable hideLoadingRunnable = new GdriveStreamProgressRunnable(this);
    private void setupAds() {
        MobileAds.initialize(context,MyApplication.admobId);

        bannerContainer = (LinearLayout) findViewById(R.id.fb_banner_container);
        fbBannerAd = new com.facebook.ads.AdView(this,MyApplication.fbBanner1, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        adView = new AdView(context);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(MyApplication.admobBanner);
        AppUtils.showBannerAd(context,bannerContainer,fbBannerAd,adView);

        countDownTimer = new GdriveStreamCountDownTimer(this,30000, 1000).start();

    }

    private void logStreamingEvent() {
        fillParams();
        MyApplication.defaultTracker.setScreenName("Streaming Movie : " + fileName);
        MyApplication.defaultTracker.send(new com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder().build());

        MyApplication.logFacebookEventWithBundle("Streaming Movie",params,this);
        MyApplication.trackEvent("Streaming Movie",fileName);
    }

    public void fillParams() {
        String userId = MyApplication.userId;
        String userEmail = MyApplication.userEmail;
        String userName = MyApplication.userName;

        params.putString("user_id",userId);
        params.putString("user_name", userName);
        params.putString("user_email", userEmail);
        params.putString("movie_title", fileName);
    }

    public void handleBackPress() {
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            Toast.makeText(this, "Press again to close video", Toast.LENGTH_SHORT).show();
            lastBackPressTime = System.currentTimeMillis();
        } else {
            finish();
        }
    }
}
