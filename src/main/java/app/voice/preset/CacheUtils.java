package app.voice.preset;

import java.io.File;

/**
 * Clears a folder.
 */
public class CacheUtils {
    /** Deletes everything inside dir, recursively; dir itself stays. */
    public static void clear(File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                clear(file);
            }
            file.delete();
        }
    }
}
