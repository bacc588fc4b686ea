package app.voice.preset;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.util.Locale;

/**
 * Toasts, chat-app launching, file sharing and audio file helpers.
 */
public class AudioUtils {
    private static final String PRIMARY_APP = "com.tencent.mm";
    private static final String SECONDARY_APP = "com.tencent.mobileqq";
    private static final String AUTHORITY = "com.fd.voice.fileprovider";

    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** Launches the primary chat app (WeChat), or toasts when it is not installed. */
    public static void openPrimaryShareApp(Activity activity) {
        openApp(activity, PRIMARY_APP, "请先安装微信");
    }

    /** Launches the secondary chat app (QQ), or toasts when it is not installed. */
    public static void openSecondaryShareApp(Activity activity) {
        openApp(activity, SECONDARY_APP, "请先安装QQ");
    }

    private static void openApp(Activity activity, String packageName, String notInstalled) {
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            showMessage(activity, notInstalled);
            return;
        }
        activity.startActivity(intent);
    }

    /** Offers the file (under the external files dir) to other apps through a chooser. */
    public static void shareAudioFile(Activity activity, String path) {
        Uri uri = FileProvider.getUriForFile(activity, AUTHORITY, new File(path));
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("audio/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, "分享"));
    }

    /** Copies the raw clip to <entry name>.mp3 in the external files dir; null on failure. */
    public static String getRawFilePath(FragmentActivity activity, int rawId) {
        String name = activity.getResources().getResourceEntryName(rawId);
        return VoiceFileUtils.copyRawResourceToFile(activity, rawId, name + ".mp3");
    }

    /** The path of an effect clip: the raw clip copied as by getRawFilePath. */
    public static String getEffectPath(FragmentActivity activity, int rawId) {
        return getRawFilePath(activity, rawId);
    }

    /** Duration of the audio file in ms, 0 when it cannot be read. */
    public static int getDuration(Context context, String path) {
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(path);
            player.prepare();
            return player.getDuration();
        } catch (Exception e) {
            return 0;
        } finally {
            player.release();
        }
    }

    /** ms as "mm:ss", e.g. 65000 gives "01:05". */
    public static String formatDuration(int ms) {
        int seconds = ms / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
