/*
 * Counts down on the stream screen, writing the remaining whole seconds into the adhilang text and
 * hiding that text and the banner container when time runs out.
 */
package id.nf21.rbn1.activities;

import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import id.nf21.rbn1.R;

class GdriveStreamCountDownTimer extends CountDownTimer {
  final gdrive_stream activity;

  GdriveStreamCountDownTimer(gdrive_stream activity, long millisInFuture, long countDownInterval) {
    // Duration and tick interval are in milliseconds, as CountDownTimer expects.
    super(millisInFuture, countDownInterval);
    this.activity = activity;
  }

  @Override
  public void onFinish() {
    Log.i("ContentValues", "Hilahlah");
    TextView countdownText = (TextView)this.activity.findViewById(R.id.adhilang);
    countdownText.setVisibility(View.GONE);
    this.activity.bannerContainer.setVisibility(View.GONE);
  }

  @Override
  public void onTick(long millisUntilFinished) {
    Log.i("ContentValues", "Sikit lagi : " + millisUntilFinished);
    // Integer division truncates, so 4999 ms remaining shows as 4.
    String seconds = Long.toString(millisUntilFinished / 1000L);
    ((TextView)this.activity.findViewById(R.id.adhilang)).setText(seconds);
  }
}
