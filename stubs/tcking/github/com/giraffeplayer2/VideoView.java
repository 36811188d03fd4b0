// Stand-in for GiraffePlayer2's VideoView (not served here): holds the player of its video, renders nothing.
package tcking.github.com.giraffeplayer2;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class VideoView extends FrameLayout {
    private VideoInfo videoInfo;
    private GiraffePlayer player;

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoView videoInfo(VideoInfo videoInfo) {
        this.videoInfo = videoInfo;
        player = new GiraffePlayer();
        return this;
    }

    public VideoInfo getVideoInfo() {
        return videoInfo;
    }

    public GiraffePlayer getPlayer() {
        return player;
    }
}
