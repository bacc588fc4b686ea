/*
 * Timer task for playback progress that does no work on the timer thread itself. Each tick posts a
 * runnable, built from this task, to the activity's UI thread, where views may be changed.
 */
package app.voice.listeners;

import androidx.core.widget.b_2;

import com.fd.voice.activity.RecordResultActivity;

import java.util.TimerTask;

/**
 * 录音播放计时任务
 */
public final class RecordTimerTask extends TimerTask {

    public final RecordResultActivity activity;

    /**
     * Tick limit given at scheduling: the clip length in whole seconds.
     */
    public final int seconds;

    public RecordTimerTask(RecordResultActivity activity, int seconds) {
        this.activity = activity;
        this.seconds = seconds;
    }

    @Override
    public final void run() {
        // 切换到 UI 线程执行
        activity.runOnUiThread(new b_2(6, this));
    }

}
