// Stand-in for GiraffePlayer2's GiraffePlayer (not served here): takes the video and its state, renders nothing.
package tcking.github.com.giraffeplayer2;

public class GiraffePlayer {
    private final VideoInfo videoInfo;
    private boolean fullScreen, playing;

    GiraffePlayer(VideoInfo videoInfo) {
        this.videoInfo = videoInfo;
    }

    public VideoInfo getVideoInfo() {
        return videoInfo;
    }

    public GiraffePlayer toggleFullScreen() {
        fullScreen = !fullScreen;
        return this;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public GiraffePlayer start() {
        playing = true;
        return this;
    }

    public boolean isPlaying() {
        return playing;
    }
}
