/*
 * Once the media player is prepared, hides the loading spinner and starts the video view from the
 * saved pause position.
 */
package id.nf21.rbn1.activities;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ProgressBar;

import id.nf21.rbn1.R;

class GdriveStreamPreparedListener implements MediaPlayer.OnPreparedListener {
  final gdrive_stream video;

  GdriveStreamPreparedListener(gdrive_stream video) {
    this.video = video;
  }

  @Override
  public void onPrepared(MediaPlayer player) {
    ProgressBar loading = (ProgressBar)this.video.findViewById(R.id.loading_vid);
    loading.setVisibility(View.GONE);
    // Seeking before start resumes from pausePosition instead of the beginning.
    this.video.videoView.seekTo(this.video.pausePosition);
    this.video.videoView.start();
  }
}
