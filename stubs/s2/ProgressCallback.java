// Stand-in for the progress listener of the FFmpeg command library (io.microshow.rxffmpeg), under
// the name this app's code uses; written from its callers here, not the library's code.
package s2;

import l2.CommandListener;

/**
 * Adds progress to the command listener.
 */
public interface ProgressCallback extends CommandListener {
    /** progress is a percentage, progressTime the position reached in ms. */
    void onProgress(int progress, long progressTime);
}
