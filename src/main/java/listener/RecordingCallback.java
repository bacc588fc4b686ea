package listener;

import android.media.AudioManager;
import android.media.AudioRecordingConfiguration;
import android.media.MediaPlayer;
import android.net.Uri;

import com.fd.voice.service.ShareService;

import java.io.IOException;
import java.util.List;

/**
 * Plays the shared clip once each time another app starts recording, so the chat app it was shared
 * to hears it. A "share" of 1 plays the file at "filepath", else the raw clip given as "path".
 */
public final class RecordingCallback extends AudioManager.AudioRecordingCallback {
    public final ShareService service;

    public RecordingCallback(ShareService service) {
        this.service = service;
    }

    @Override
    public void onRecordingConfigChanged(List<AudioRecordingConfiguration> configs) {
        // started keeps one recording from playing the clip twice; it clears when recording ends.
        if (configs.isEmpty()) {
            service.started = false;
            return;
        }
        if (service.started || service.mediaPlayer == null) {
            return;
        }
        service.started = true;
        MediaPlayer player = service.mediaPlayer;
        player.reset();
        try {
            if (service.shareMode == 1) {
                player.setDataSource(service.filePath);
            } else {
                player.setDataSource(service, Uri.parse("android.resource://" + service.getPackageName() + "/" + service.pathMode));
            }
            player.prepare();
            player.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
