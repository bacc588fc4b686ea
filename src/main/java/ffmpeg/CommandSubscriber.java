package ffmpeg;

import io.reactivex.FlowableSubscriber;

import org.reactivestreams.Subscription;

import s2.ProgressEvent;

/**
 * Subscriber of RxFFmpegInvoke.runCommandRxJava that turns its events into onProgress and
 * onMessage; completion stays the Subscriber's own onComplete. It requests every event itself
 * after onStart, so a subclass's onStart is a plain hook that need not request anything.
 */
public abstract class CommandSubscriber implements FlowableSubscriber<ProgressEvent> {

    /** Called once on subscribing, before any event. */
    public void onStart() {
    }

    /** progress is a percentage, progressTime the position reached in ms. */
    public abstract void onProgress(int progress, long progressTime);

    /** The command failed; message is its error. */
    public abstract void onMessage(String message);

    @Override
    public final void onSubscribe(Subscription subscription) {
        onStart();
        subscription.request(Long.MAX_VALUE);
    }

    @Override
    public void onNext(ProgressEvent event) {
        // Only progress (100) is passed on; a cancel event (-100) has no callback here.
        if (event.state == 100) {
            onProgress(event.progress, event.progressTime);
        }
    }

    @Override
    public void onError(Throwable error) {
        onMessage(error.getMessage());
    }
}
