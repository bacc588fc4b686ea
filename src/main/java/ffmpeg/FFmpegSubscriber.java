package ffmpeg;

import io.reactivex.subscribers.DisposableSubscriber;

import s2.ProgressEvent;

/**
 * Subscriber of RxFFmpegInvoke.runCommandRxJava that turns its events into onProgress, onCancel,
 * onFinish and onMessage.
 */
public abstract class FFmpegSubscriber extends DisposableSubscriber<ProgressEvent> {

    /** progress is a percentage, progressTime the position reached in ms. */
    public abstract void onProgress(int progress, long progressTime);

    /** The command failed; message is its error. */
    public abstract void onMessage(String message);

    /** The command ended successfully. */
    public abstract void onFinish();

    public abstract void onCancel();

    @Override
    public void onNext(ProgressEvent event) {
        // 100 is a progress event, -100 a cancel.
        if (event.state == 100) {
            onProgress(event.progress, event.progressTime);
        } else if (event.state == -100) {
            onCancel();
        }
    }

    @Override
    public void onError(Throwable error) {
        onMessage(error.getMessage());
    }

    @Override
    public void onComplete() {
        onFinish();
    }
}
