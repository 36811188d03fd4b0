// Stand-in for GiraffePlayer2's GiraffePlayer (not served here): takes the calls, renders nothing.
package tcking.github.com.giraffeplayer2;

public class GiraffePlayer {
    GiraffePlayer() {
    }

    public GiraffePlayer toggleFullScreen() {
        return this;
    }

    /**
     * Does nothing and returns itself, unlike GiraffePlayer2, which starts playback.
     */
    public GiraffePlayer start() {
        return this;
    }
}
