/*
 * Handles three controls of the record result screen, chosen by type. Type 0 closes, type 1 opens
 * a save dialog prefilled with a timestamp name, and any other value toggles preview playback. The
 * play toggle keeps the button's selected flag, the wave animations, the player and a one-second
 * timer in step. Starting builds a new timer and stopping cancels the stored one.
 */
package app.voice.listeners;

import android.view.View;
import android.widget.ImageView;

import com.fd.voice.activity.RecordResultActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;

import dialog.SaveDialog;

/**
 * 录音结果点击事件监听
 */
public final class RecordResultClickListener implements View.OnClickListener {

    public final int type;

    public final RecordResultActivity activity;

    public RecordResultClickListener(RecordResultActivity cb, int type) {
        this.type = type;
        this.activity = cb;
    }

    @Override
    public final void onClick(View v) {

        final RecordResultActivity cb = this.activity;

        switch (type) {

            case 0: { // 关闭当前活动页

                cb.finish();

                break;
            }

            case 1: { // 保存录音

                Date date = new Date();
                // The default name is a 14-digit local timestamp, year first down to seconds, so
                // names sort by when they were made.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
                String defaultName = sdf.format(date);
                // The dialog is given a result callback built with type 2 on this same activity.
                SaveDialog saveDialog = new SaveDialog(cb, new RecordResultCallback(cb, 2), defaultName);

                saveDialog.show();

                break;
            }

            default: { // 播放/停止试听
                // 切换播放状态
                ImageView playButton = cb.binding.btnPlay;
                // The selected flag is the only record of playback state. It is flipped first and
                // then read back to choose start or stop.
                playButton.setSelected(!playButton.isSelected());

                // 根据播放状态处理
                if (cb.binding.btnPlay.isSelected()) {
                    // 播放状态：启动波形动画
                    cb.binding.leftWave.startAnim();
                    cb.binding.rightWave.startAnim();

                    // 播放录音
                    cb.playAudio(cb.recordPath, true);

                    // 启动进度计时器
                    cb.progress = 0;
                    // Whole seconds of the clip; for example 65000 ms gives 65.
                    int maxSeconds = cb.recordDuration / 1000;
                    // Integer division truncates, so a clip shorter than one second gives a
                    // maximum of 0.
                    cb.binding.progressBar.setMax(maxSeconds);

                    // A new Timer is made on each start and stored on the activity, replacing the
                    // reference that the stop branch cancels. The first tick fires after one
                    // second, then once every second.
                    cb.timer = new Timer();
                    cb.timer.schedule(new RecordTimerTask(cb, maxSeconds), 1000, 1000);
                } else {
                    // 暂停状态：停止波形动画
                    cb.binding.leftWave.stopAnim();
                    cb.binding.rightWave.stopAnim();

                    // 暂停播放
                    if (cb.player != null) {
                        // A null player is skipped, so stopping before anything has played does
                        // not throw.
                        cb.player.pause();
                        cb.player.stop();
                    }

                    cb.timer.cancel();
                }

                break;
            }
        }

    }
}
