/*
 * Handles the text-to-speech screen's buttons by type: 0 closes, 1 saves, and any other value
 * previews. A preview synthesizes only when the text differs from lastText; otherwise it replays
 * the audio stored under title. The isPlaying flag, set on the first synthesis, gates saving here
 * and the voice choice in TextToVoiceCallback.
 */
package app.voice.listeners;

import android.view.View;

import androidx.core.widget.b_2;

import com.fd.voice.activity.TextToVoiceActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import dialog.SaveDialog;
import app.voice.preset.AudioUtils;

/**
 * 文字转语音点击事件监听器
 */
public final class TextToVoiceClickListener implements View.OnClickListener {

    public final int type;

    public final TextToVoiceActivity activity;

    public TextToVoiceClickListener(TextToVoiceActivity cb, int type) {
        this.type = type;
        this.activity = cb;
    }

    @Override
    public final void onClick(View view) {

        final TextToVoiceActivity cb = this.activity;

        switch (type) {

            case 0: { // 关闭当前活动页

                cb.finish();

                break;
            }

            case 1: { // 保存录音

                // Saving is refused until a preview has started synthesis, since only the preview
                // branch sets isPlaying.
                if (cb.isPlaying) {
                    Date date = new Date();
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
                    String defaultName = sdf.format(date);

                    // The save dialog gets a TextToVoiceCallback with type 0 on this same
                    // activity.
                    SaveDialog saveDialog = new SaveDialog(cb, new TextToVoiceCallback(cb, 0), defaultName);

                    saveDialog.show();
                } else {
                    String source = "请先输入文字试听";
                    AudioUtils.showMessage(cb, source);
                }

                break;
            }

            default: { // 试听录音

                String text = cb.binding.inputText.getText().toString();
                // An exact empty check, so text of only spaces still goes on to synthesis.
                if (text.equals("")) {
                    String source = "请输入文字";
                    AudioUtils.showMessage(cb, source);
                } else if (text.equals(cb.lastText)) {

                    // Same text as last time, so the stored audio is replayed without synthesizing
                    // again.
                    cb.playAudio(cb.title);

                } else {

                    cb.loadingDialog.show("合成音频中...");
                    // Synthesis runs off the UI thread. The runnable is given this activity and
                    // the value 8.
                    new Thread(new b_2(8, cb)).start();
                    // lastText and isPlaying are set right after the thread starts, not when it
                    // finishes. A quick second tap with the same text therefore goes to replay.
                    cb.lastText = cb.binding.inputText.getText().toString();
                    cb.isPlaying = true;
                }

                break;
            }
        }

    }
}
