// Stand-in for a native sound-effect engine (AiSound, on FMOD); not rebuilt. Written from this
// app's callers: it plays nothing and only keeps the state the app reads back.
package io.microshow.aisound;

/**
 * Plays a file with a voice effect; here it records the last request.
 */
public class AiSound {
    /** Read by the app only to load the class. */
    public static int a;

    /** The last path and effect type passed to playSound. */
    public static String lastPath;
    public static int lastType;

    private static boolean playing;

    public static boolean isPlay() {
        return playing;
    }

    public static void stopSound() {
        playing = false;
    }

    public static void playSound(String path, int type) {
        lastPath = path;
        lastType = type;
        playing = true;
    }
}
