/*
 * Serves the text-to-speech screen as both a synthesis listener and a list-selection listener.
 * startSynthesis shows a loading dialog and passes the path to a background thread. For a
 * selection, type 1 applies a voice only after a preview has been made, running a deferred action
 * with the activity's title on a new thread. Any other type stores the chosen effect and hands it
 * to mixAudio. processState records which list was used, 1 or 2.
 */
package app.voice.listeners;

import callback.SynthesisListener;

import com.fd.voice.activity.TextToVoiceActivity;

import dialog.ItemSelectListener;

import io.microshow.aisound.AiSound;

import app.util.DeferredAction;
import app.voice.preset.AudioUtils;

import androidx.recyclerview.widget.f_2;

/**
 * 文本转语音组件回调
 */
public final class TextToVoiceCallback implements ItemSelectListener, SynthesisListener {

    public final int type;

    public final TextToVoiceActivity activity;

    public TextToVoiceCallback(TextToVoiceActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void startSynthesis(String path) {
        activity.loadingDialog.show("合成中");
        // The loading dialog is shown on the caller's thread before the worker starts. The worker
        // gets this callback, the path and the value 4.
        new Thread(new f_2(this, path, 4)).start();
    }

    @Override
    public void onItemSelected(int position) {
        TextToVoiceActivity activity = this.activity;
        switch (this.type) {
            case 1: {

                // isPlaying is set once text has been sent for synthesis. Before any preview,
                // choosing a voice only shows a prompt and changes nothing.
                if (!activity.isPlaying) {
                    String source = "请先输入文字试听";
                    AudioUtils.showMessage(activity, source);
                } else {

                    activity.isRecording = true;

                    // position must be within voiceList. It is read only after isRecording has
                    // already been set.
                    int effectId = activity.voiceList.get(position).id;
                    activity.selectedVoiceId = effectId;
                    activity.processState = 1;

                    String title = activity.title;

                    int initState = AiSound.a;
                    // The activity's current title is read at selection time and passed on with
                    // the effect id.
                    new Thread(new DeferredAction(effectId, 2, title)).start();
                }
                break;
            }
            default: {

                // Unlike type 1, this path needs no earlier preview.
                activity.selectedIndex = position;
                activity.isProcessing = true;
                activity.processState = 2;

                int effectId = activity.effectList.get(position).id;
                String title = activity.title;

                // Static mixAudio receives the activity, the effect id, the title and true.
                TextToVoiceActivity.mixAudio(activity, effectId, title, true);
                break;
            }
        }
    }
}
