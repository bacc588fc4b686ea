package app.voice.preset;

import android.media.MediaRecorder;

import java.io.IOException;

/**
 * Records from the microphone into one file (MPEG-4 / AAC).
 */
public class AudioRecorder {
    private final String path;
    private MediaRecorder recorder;

    public AudioRecorder(String path) {
        this.path = path;
    }

    /** Starts recording into path; a failure to prepare is logged and nothing records. */
    public void start() {
        recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        recorder.setOutputFile(path);
        try {
            recorder.prepare();
            recorder.start();
        } catch (IOException e) {
            e.printStackTrace();
            recorder.release();
            recorder = null;
        }
    }

    /** Stops and releases the recorder; does nothing when not recording. */
    public void stop() {
        if (recorder == null) {
            return;
        }
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // stop throws when nothing was recorded yet.
            e.printStackTrace();
        } finally {
            recorder.release();
            recorder = null;
        }
    }
}
