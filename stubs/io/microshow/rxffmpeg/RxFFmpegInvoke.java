// Stand-in for RxFFmpeg's command runner (an Android library with a native FFmpeg). Written from
// this app's callers, not the library's code: it runs the command with the ffmpeg binary on PATH.
package io.microshow.rxffmpeg;

import app.util.TypedHolder;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import s2.ProgressCallback;
import s2.ProgressEvent;

/**
 * Runs FFmpeg commands ("ffmpeg" first) and reports progress and the end to one listener.
 */
public class RxFFmpegInvoke {
    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");

    private static RxFFmpegInvoke instance;

    private ProgressCallback listener;

    public static synchronized RxFFmpegInvoke getInstance() {
        if (instance == null) {
            instance = new RxFFmpegInvoke();
        }
        return instance;
    }

    /** The app turns debug output off; this stand-in logs none. */
    public void setDebug(boolean debug) {
    }

    /**
     * Runs the command on an io thread when subscribed: progress events (state 100), then
     * completion, or an error with ffmpeg's message.
     */
    @SuppressWarnings("unchecked")
    public Flowable<ProgressEvent> runCommandRxJava(String[] commands) {
        return Flowable.create(new TypedHolder(this, commands, 11, false), BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io());
    }

    public void setFFmpegListener(ProgressCallback listener) {
        this.listener = listener;
    }

    /**
     * Runs the command and blocks until ffmpeg exits. Progress is the output time against the
     * first input's duration; exit code 0 completes, any other code or failure is an error.
     */
    public void runFFmpegCmd(String[] commands) {
        ProgressCallback callback = listener;
        callback.onStart();
        String lastLine = "";
        try {
            ProcessBuilder builder = new ProcessBuilder(Arrays.asList(commands));
            builder.redirectErrorStream(true);
            Process process = builder.start();
            // No input: ffmpeg would otherwise wait on stdin for its interactive keys.
            process.getOutputStream().close();
            long durationMs = 0;
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                String line;
                // readLine also splits at the '\r' that ends ffmpeg's progress lines.
                while ((line = reader.readLine()) != null) {
                    if (!line.trim().isEmpty()) {
                        lastLine = line.trim();
                    }
                    Matcher matcher = DURATION.matcher(line);
                    if (durationMs == 0 && matcher.find()) {
                        durationMs = toMs(matcher);
                        continue;
                    }
                    matcher = TIME.matcher(line);
                    if (durationMs > 0 && matcher.find()) {
                        long timeMs = toMs(matcher);
                        callback.onProgress((int) Math.min(100, timeMs * 100 / durationMs), timeMs);
                    }
                }
            }
            int exitCode = process.waitFor();
            if (exitCode == 0) {
                callback.onComplete();
            } else {
                callback.onError("ffmpeg exited with code " + exitCode + ": " + lastLine);
            }
        } catch (Exception e) {
            callback.onError(String.valueOf(e.getMessage()));
        }
    }

    /** Drops the listener. */
    public void onClean() {
        listener = null;
    }

    private static long toMs(Matcher matcher) {
        long hours = Long.parseLong(matcher.group(1));
        long minutes = Long.parseLong(matcher.group(2));
        double seconds = Double.parseDouble(matcher.group(3));
        return (hours * 3600 + minutes * 60) * 1000 + Math.round(seconds * 1000);
    }
}
