// Stand-in for the listener interface of the FFmpeg command library (io.microshow.rxffmpeg), under
// the name this app's code uses; written from its callers here, not the library's code.
package l2;

/**
 * Start, cancel, error and end of one FFmpeg command.
 */
public interface CommandListener {
    void onStart();

    void onCancel();

    void onError(String message);

    void onComplete();
}
