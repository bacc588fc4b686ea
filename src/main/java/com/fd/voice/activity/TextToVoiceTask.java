/*
 * Runs on the UI thread when a mix finishes: it plays the observer's output only if playAfter is
 * set, then always dismisses the loading dialog.
 */
package com.fd.voice.activity;

public final class TextToVoiceTask implements Runnable {
    public final TextToVoiceActivity.FFmpegObserver observer;

    public TextToVoiceTask(TextToVoiceActivity.FFmpegObserver fFmpegObserver) {
        this.observer = fFmpegObserver;
    }

    @Override
    public final void run() {
        if (this.observer.playAfter) {
            observer.getActivity().playAudio(this.observer.outputPath);
        }
        observer.getActivity().loadingDialog.dismiss();
    }
}
