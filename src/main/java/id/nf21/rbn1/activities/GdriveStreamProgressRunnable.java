/*
 * Checks playback on the stream screen, showing the buffering spinner while position is stuck and
 * hiding spinners once it moves, then posts the screen's hideLoadingRunnable again after 1000 ms.
 */
package id.nf21.rbn1.activities;

import android.view.View;
import android.widget.ProgressBar;

import id.nf21.rbn1.R;

class GdriveStreamProgressRunnable implements Runnable {
  final gdrive_stream video;

  GdriveStreamProgressRunnable(gdrive_stream video) {
    this.video = video;
  }

  public void run() {
    int currentPosition = this.video.videoView.getCurrentPosition();
    ProgressBar progressBar;
    // Playback position unchanged while playing means the stream is buffering.
    if (this.video.resumePosition == currentPosition && this.video.videoView.isPlaying()) {
      progressBar = (ProgressBar)this.video.findViewById(R.id.load_buf);
      progressBar.setVisibility(View.VISIBLE);
    } else {
      // The resume spinner is hidden only once playback passes pausePosition; resuming at 60000
      // ms, it stays until a check reads above 60000.
      if (currentPosition > this.video.pausePosition) {
        progressBar = (ProgressBar)this.video.findViewById(R.id.load_resume);
        progressBar.setVisibility(View.GONE);
      }

      progressBar = (ProgressBar)this.video.findViewById(R.id.load_buf);
      progressBar.setVisibility(View.GONE);
    }

    // Saved for the next check's comparison.
    this.video.resumePosition = currentPosition;
    this.video.handler.postDelayed(this.video.hideLoadingRunnable, 1000L);
  }
}
