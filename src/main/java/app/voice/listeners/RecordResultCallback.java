/*
 * Serves the record result screen both as a synthesis listener and as a list-selection listener,
 * with type picking the selection behaviour. startSynthesis shows a loading dialog and hands the
 * source to a background thread. Choosing a voice runs a deferred action with the recording path
 * on a new thread. Choosing a background sound passes it to the activity's mixAudio. Both record
 * in selectedList which list was last used.
 */
package app.voice.listeners;

import callback.SynthesisListener;

import com.fd.voice.activity.RecordResultActivity;

import dialog.ItemSelectListener;

import io.microshow.aisound.AiSound;

import app.util.DeferredAction;

import androidx.recyclerview.widget.f_2;

/**
 * 录音结果页回调
 */
public final class RecordResultCallback implements SynthesisListener, ItemSelectListener {

    public final int type;

    public final RecordResultActivity activity;

    public RecordResultCallback(RecordResultActivity cb, int type) {
        this.type = type;
        this.activity = cb;
    }

    @Override
    public void startSynthesis(String source) {
        // The dialog is shown on the calling thread before the work starts. The spawned thread
        // receives this callback, the source and the value 3.
        activity.loadingDialog.show("合成中");
        new Thread(new f_2(this, source, 3)).start();
    }

    @Override
    public void onItemSelected(int index) {
        RecordResultActivity activity = this.activity;
        switch (this.type) {
            case 0: {
                activity.isMixing = true;

                // index must be a valid position in voiceItems. An out-of-range index throws after
                // isMixing is already set, but before the other fields change.
                int voiceId = activity.voiceItems.get(index).id;
                activity.selectedVoiceId = voiceId;
                // selectedList records which list was used: 1 for voiceItems, 2 for
                // backgroundItems.
                activity.selectedList = 1;

                String recordPath = activity.recordPath;

                int initState = AiSound.a;
                // Runs on a fresh thread so the selection callback returns at once. The recording
                // path is read from the activity at the moment of selection.
                new Thread(new DeferredAction(voiceId, 2, recordPath)).start();
                break;
            }
            default: {

                // Every type other than 0 lands here.
                activity.selectedBackground = index;
                activity.isPlaying = true;
                activity.selectedList = 2;

                int backgroundSoundId = activity.backgroundItems.get(index).id;
                String recordPath = activity.recordPath;

                // The final true is passed to mixAudio along with the chosen sound id and the
                // recording path.
                RecordResultActivity.mixAudio(activity, backgroundSoundId, recordPath, true);
                break;
            }
        }
    }
}
