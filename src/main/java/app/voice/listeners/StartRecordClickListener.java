/*
 * Drives the recording screen, with type choosing the control: close, record/pause toggle, finish,
 * reset, or a random tip. The toggle checks the microphone permission, flips recording, starts or
 * stops the recorder, and keeps the chronometer base in step with elapsedMillis. The activity's
 * flags set the order of use. completed blocks the toggle after a stop until reset clears it.
 * hasRecorded, set on the first start, gates moving to the result screen with the recording path.
 */
package app.voice.listeners;

import android.Manifest;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.fd.voice.activity.RecordResultActivity;
import com.fd.voice.activity.StartRecordActivity;

import java.util.ArrayList;
import java.util.Random;

import androidx.core.content.PermissionChecker;
import app.voice.preset.AudioUtils;
import app.voice.preset.PermissionRequester;

/**
 * 开始录制点击事件监听
 */
public final class StartRecordClickListener implements View.OnClickListener {

    public final int type;

    public final StartRecordActivity activity;

    public StartRecordClickListener(StartRecordActivity cb, int type) {
        this.type = type;
        this.activity = cb;
    }

    @Override
    public final void onClick(View view) {

        StartRecordActivity cb = this.activity;

        switch (type) {
            case 0: { // 关闭当前活动页

                cb.finish();
                break;
            }

            case 1: {
                // 设置录音状态（录制/暂停）

                int permission = PermissionChecker.checkSelfPermission(cb, Manifest.permission.RECORD_AUDIO);

                // 权限申请
                if (permission != PermissionChecker.PERMISSION_GRANTED) { // 无授权

                    // Without permission nothing else runs, so the user must tap again after
                    // granting it.
                    PermissionRequester.request(cb);

                } else if (!cb.completed) { // 已授权

                    TextView toggle = cb.binding.tvRecord;

                    // The label's selected state flips on each accepted tap, mirroring recording
                    // for its look.
                    toggle.setSelected(!toggle.isSelected());

                    // The old value decides the branch. recording is flipped before the branch, so
                    // both paths leave it inverted.
                    boolean isRecording = cb.recording;

                    cb.recording = !isRecording;

                    if (!isRecording) { // START

                        cb.audioRecorder.start();
                        // Moving the base back by elapsedMillis resumes the shown time. For
                        // example, 12000 ms already recorded makes the chronometer start at 00:12.
                        cb.binding.chronometer.setBase(SystemClock.elapsedRealtime() - cb.elapsedMillis);
                        cb.binding.chronometer.start();

                        String source = "开始录音";

                        AudioUtils.showMessage(cb, source);

                        // hasRecorded becomes true on the first start, and only then does finishing
                        // in case 2 proceed.
                        cb.hasRecorded = true;
                        cb.completed = false;
                        cb.binding.recordingView.startAnim();
                        cb.binding.recordingView2.startAnim();

                    } else { // STOP

                        // completed turns true on every stop, so later toggle taps are ignored
                        // until reset sets it false.
                        cb.completed = true;
                        cb.binding.tvComplete.setVisibility(View.VISIBLE);
                        cb.binding.tvReset.setVisibility(View.VISIBLE);
                        cb.audioRecorder.stop();
                        // Time is measured from the base before the chronometer stops, so it
                        // includes earlier segments. For example, a base 12 s back plus 5 s more
                        // gives 17000.
                        cb.elapsedMillis = SystemClock.elapsedRealtime() - cb.binding.chronometer.getBase();
                        cb.binding.chronometer.stop();
                        cb.binding.recordingView.stopAnim();
                        cb.binding.recordingView2.stopAnim();

                    }

                }

                break;
            }

            case 2: { // 完成录音
                // 进入录音结果页
                if (cb.hasRecorded) {

                    cb.audioRecorder.stop();

                    Intent intent = new Intent(cb, RecordResultActivity.class);
                    // The result screen receives the recording path under the extra key path.
                    intent.putExtra("path", cb.recordPath);
                    cb.startActivity(intent);
                    // The recording screen finishes, so back from the results does not return
                    // here.
                    cb.finish();

                } else {

                    // 给与录音提示
                    String source = "请先录音";
                    Toast.makeText(cb, source, Toast.LENGTH_SHORT).show();
                }

                break;
            }

            case 3: { // 重置录音

                // Reset only zeroes the time and clears completed. It leaves the recorder,
                // hasRecorded, the animations and the complete/reset buttons as they were.
                cb.elapsedMillis = 0;

                // With elapsedMillis at 0 the base is now, so the chronometer reads 00:00.
                cb.binding.chronometer.setBase(SystemClock.elapsedRealtime() - cb.elapsedMillis);

                cb.completed = false;
                break;
            }

            default: { // 随机切换提示文字

                TextView textView = cb.binding.startRTv;

                ArrayList<String> tips = cb.tips;

                // A null or empty list clears the text, which avoids nextInt(0) throwing.
                if (tips != null && !tips.isEmpty()) {
                    // nextInt(size) gives 0 to size-1. For example, 3 tips give index 0, 1 or 2,
                    // and the same tip can repeat.
                    textView.setText(tips.get(new Random().nextInt(tips.size())));
                } else
                    textView.setText(null);

                break;
            }

        }

    }
}
