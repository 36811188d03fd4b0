// Stand-in for GiraffePlayer2's VideoInfo (not served here): what to play and how.
package tcking.github.com.giraffeplayer2;

import android.net.Uri;

public class VideoInfo {
    private final Uri uri;
    private String title;
    private boolean showTopBar, portraitWhenFullScreen;

    public VideoInfo(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }

    public String getTitle() {
        return title;
    }

    public VideoInfo setTitle(String title) {
        this.title = title;
        return this;
    }

    public boolean isShowTopBar() {
        return showTopBar;
    }

    public VideoInfo setShowTopBar(boolean showTopBar) {
        this.showTopBar = showTopBar;
        return this;
    }

    public boolean isPortraitWhenFullScreen() {
        return portraitWhenFullScreen;
    }

    public VideoInfo setPortraitWhenFullScreen(boolean portraitWhenFullScreen) {
        this.portraitWhenFullScreen = portraitWhenFullScreen;
        return this;
    }
}
