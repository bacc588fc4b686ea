/*
 * Checks that the floating service holds a recording. If it does, it takes the id of the tapped
 * grid entry and runs DeferredAction with that id and the recording path on a new thread, off the
 * UI thread.
 */
package app.voice.listeners;

import app.util.DeferredAction;
import app.voice.preset.AudioUtils;

import bean.ItemData;

import com.fd.voice.service.FloatingService;

import dialog.ItemSelectListener;

/**
 * Item clicks of the overlay's voice grid (kind 3): the recording plays with the tapped voice.
 */
public final class FloatVoiceCallback implements ItemSelectListener {
    public final int kind;
    public final Object target;

    public FloatVoiceCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onItemSelected(int position) {
        FloatingService service = (FloatingService) target;
        // Without a recording, only a toast asking to record first is shown and no thread starts.
        if (service.pendingPath == null) {
            AudioUtils.showMessage(service, "请先录音");
            return;
        }
        int effectId = ((ItemData) service.musicItems.get(position)).id;
        new Thread(new DeferredAction(effectId, 2, service.pendingPath)).start();
    }
}
