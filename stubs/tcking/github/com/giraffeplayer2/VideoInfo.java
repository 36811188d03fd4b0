// Stand-in for GiraffePlayer2's VideoInfo (not served here): what to play and how.
package tcking.github.com.giraffeplayer2;

import android.net.Uri;

public class VideoInfo {
    private final Uri uri;

    public VideoInfo(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }

    public VideoInfo setTitle(String title) {
        return this;
    }

    public VideoInfo setShowTopBar(boolean showTopBar) {
        return this;
    }

    public VideoInfo setPortraitWhenFullScreen(boolean portraitWhenFullScreen) {
        return this;
    }
}
