/*
 * Media player completion callback that does nothing, for places that need a listener but no
 * action when playback ends.
 */
package app.voice.listeners;

import android.media.MediaPlayer;

/**
 * 空播放完成监听
 */
public final class NoOpCompletionListener implements MediaPlayer.OnCompletionListener {

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {

        // 空方法体 - 用于播放完成回调
    }
}
