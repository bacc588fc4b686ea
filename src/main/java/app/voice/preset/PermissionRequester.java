/*
 * Starts the system prompt for microphone access; the answer reaches the activity's
 * onRequestPermissionsResult tagged with REQUEST_CODE.
 */
package app.voice.preset;

import android.Manifest;
import android.app.Activity;

import androidx.core.app.ActivityCompat;

/**
 * Asks for the microphone permission.
 */
public class PermissionRequester {
    public static final int REQUEST_CODE = 1;

    public static void request(Activity activity) {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.RECORD_AUDIO}, REQUEST_CODE);
    }
}
