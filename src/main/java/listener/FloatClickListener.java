/*
 * Handles taps on the floating overlay's controls by changing the FloatingService passed in: its
 * flags, views, window size, recorder and player. One listener is made per control, and type picks
 * the action. Recording and playback share state through the service: case 2 stores the new file
 * path and recorder there, case 3 stops that recorder, and types other than 0 to 3 play the file
 * at that path.
 */
package listener;

import android.view.View;

import app.voice.preset.AudioRecorder;
import app.voice.preset.VoiceFileUtils;

import com.fd.voice.service.FloatingService;

import java.io.IOException;

/**
 * Overlay controls: 0 collapses, 1 expands, 2 records, 3 stops recording, 4 plays the recording.
 */
public final class FloatClickListener implements View.OnClickListener {
    public final FloatingService service;
    public final int type;

    public FloatClickListener(FloatingService service, int type) {
        this.service = service;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                service.isShown = false;
                service.showCompactView();
                break;
            }
            case 1: {
                service.isShown = true;
                service.binding.rlRecord.setVisibility(View.GONE);
                service.binding.rlRecordList.setVisibility(View.VISIBLE);
                // FloatingTest expects this to make the window width dp(300), so these sizes are
                // in dp.
                service.setViewSize(300, 300);
                break;
            }
            case 2: {
                service.pendingPath = VoiceFileUtils.createVoiceFilePath(service, "float_record");
                // A new recorder on each tap, kept on the service because case 3 must stop this
                // same one.
                service.audioRecorder = new AudioRecorder(service.pendingPath);
                service.audioRecorder.start();
                service.binding.floatRecord.setVisibility(View.GONE);
                service.binding.floatStart.setVisibility(View.GONE);
                service.binding.floatPause.setVisibility(View.VISIBLE);
                break;
            }
            case 3: {
                // Needs an earlier case-2 tap to have set audioRecorder.
                service.audioRecorder.stop();
                service.binding.floatPause.setVisibility(View.GONE);
                service.binding.floatRecord.setVisibility(View.VISIBLE);
                service.binding.floatStart.setVisibility(View.VISIBLE);
                break;
            }
            default: {
                // reset lets a player in any state take a new data source; an IOException is only
                // logged, and nothing plays.
                service.mediaPlayer.reset();
                try {
                    service.mediaPlayer.setDataSource(service.pendingPath);
                    service.mediaPlayer.prepare();
                    service.mediaPlayer.start();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }
}
