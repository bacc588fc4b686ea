/*
 * Registers for audio recording configuration changes while keeping the extras of its last start.
 * onStartCommand stores the path, share and filepath extras, then registers a RecordingCallback
 * built with this service. onDestroy unregisters the callback and releases the player.
 */
package com.fd.voice.service;

import android.app.Service;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.IBinder;
import android.util.Log;

import listener.RecordingCallback;

/**
 * 注册录音状态回调的服务
 */
public class ShareService extends Service {
    public AudioManager audioManager;
    public RecordingCallback recordingCallback;
    public boolean started = false;
    public int pathMode;
    public String filePath;
    public MediaPlayer mediaPlayer;
    public int shareMode;

    @Override
    public final IBinder onBind(Intent intent) {
        // 返回null，不支持绑定功能
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        mediaPlayer = new MediaPlayer();
    }

    @Override
    public final void onDestroy() {
        // Either field may still be null if the service is destroyed before any start with an
        // intent.
        if (audioManager != null && recordingCallback != null) {
            try {
                audioManager.unregisterAudioRecordingCallback(recordingCallback);
            } catch (Exception e) {
                Log.w("ShareService", "取消注册录音监听失败", e);
            }
        }

        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            // Missing extras fall back to 0 for both integers and to null for filepath.
            pathMode = intent.getIntExtra("path", 0);
            shareMode = intent.getIntExtra("share", 0);
            filePath = intent.getStringExtra("filepath");
            audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
            // A later start replaces the callback of the earlier one, which is unregistered first.
            if (recordingCallback != null) audioManager.unregisterAudioRecordingCallback(recordingCallback);
            recordingCallback = new RecordingCallback(this);

            try {
                // A failed registration is only logged, leaving the service running with
                // recordingCallback set but not registered.
                audioManager.registerAudioRecordingCallback(recordingCallback, null); // 在主线程回调
            } catch (Exception e) {
                Log.e("ShareService", "注册录音监听失败", e);
            }


        }
        // START_NOT_STICKY: if the process is killed, the service is not restarted until something
        // starts it again.
        return START_NOT_STICKY;
    }
}
