// Stand-in for ijkplayer's IjkMediaPlayer (native, not served): there is no native library to load or profile here.
package tv.danmaku.ijk.media.player;

public class IjkMediaPlayer {

    /** The real one loads the player's native libraries through the given loader (null: the default). */
    public static void loadLibrariesOnce(Object libLoader) {
    }

    public static void native_profileBegin(String libName) {
    }
}
