// Stand-in for the progress event of the FFmpeg command library (io.microshow.rxffmpeg), under
// the name this app's code uses; written from its callers here, not the library's code.
package s2;

/**
 * One event of RxFFmpegInvoke.runCommandRxJava: state 100 is progress, -100 is cancel.
 */
public class ProgressEvent {
    public int state;
    public int progress;
    public long progressTime;

    public ProgressEvent(int state, int progress, long progressTime) {
        this.state = state;
        this.progress = progress;
        this.progressTime = progressTime;
    }

    public ProgressEvent(int state) {
        this.state = state;
    }
}
