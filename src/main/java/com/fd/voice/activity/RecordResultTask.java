package com.fd.voice.activity;

/**
 * Completion step for a mix: plays the output only when playAfter is set, then always dismisses the
 * loading dialog.
 */
public final class RecordResultTask implements Runnable {
    public final RecordResultActivity.MixSubscriber subscriber;

    public RecordResultTask(RecordResultActivity.MixSubscriber mixSubscriber) {
        this.subscriber = mixSubscriber;
    }

    @Override
    public final void run() {
        if (this.subscriber.playAfter) {
            this.subscriber.getActivity().playAudio(this.subscriber.outputPath, false);
        }
        this.subscriber.getActivity().loadingDialog.dismiss();
    }
}
