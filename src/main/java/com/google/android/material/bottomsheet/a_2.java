package com.google.android.material.bottomsheet;

import app.util.DeferredAction;
import app.voice.preset.AudioUtils;

import bean.ItemData;

import com.fd.voice.service.FloatingService;

import dialog.ItemSelectListener;

/**
 * Merged lambda; kind 3 is the overlay's voice grid: the recording plays with the tapped voice.
 */
public final class a_2 implements ItemSelectListener {
    public final int kind;
    public final Object target;

    public a_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onItemSelected(int position) {
        FloatingService service = (FloatingService) target;
        if (service.pendingPath == null) {
            AudioUtils.showMessage(service, "请先录音");
            return;
        }
        int effectId = ((ItemData) service.musicItems.get(position)).id;
        new Thread(new DeferredAction(effectId, 2, service.pendingPath)).start();
    }
}
