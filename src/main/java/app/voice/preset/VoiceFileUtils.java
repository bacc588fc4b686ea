/*
 * Puts audio files in the app's external files directory. One method copies a raw resource there
 * and reuses that copy on later calls; the other makes sure a "voice" subdirectory exists and
 * creates an empty .mp3 file in it. Both return the file's path, or null when writing fails.
 */
package app.voice.preset;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class VoiceFileUtils {
    public static String copyRawResourceToFile(FragmentActivity context, int resourceId, String fileName) {
        File file = new File(context.getExternalFilesDir(null), fileName);

        // An existing file is returned as it is, without comparing it to the resource, so two
        // resources given the same fileName share one copy.
        if (file.exists()) {
            return file.getAbsolutePath();
        }

        try (InputStream in = context.getResources().openRawResource(resourceId);
             OutputStream out = new FileOutputStream(file)) {

            byte[] buffer = new byte[4096];
            int read;
            // read returns -1 at the end of the stream; the > 0 test also stops on a read of zero
            // bytes.
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
            out.flush();
            return file.getAbsolutePath();

        } catch (IOException e) {
            e.printStackTrace();
            // A partial copy would pass the exists check above on the next call.
            file.delete();
            return null;
        }
    }


    public static String createVoiceFilePath(Context context, String fileName) {
        File directory = new File(context.getExternalFilesDir(null), "voice");
        if (!directory.exists()) {
            directory.mkdirs();
        }

        try {
            File file = new File(directory.getPath() + File.separator + fileName + ".mp3");
            // Opening the stream creates the file, or empties one that already exists, so the
            // returned path names an empty file.
            FileOutputStream outputStream = new FileOutputStream(file);
            outputStream.flush();
            outputStream.close();

            return file.getPath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
