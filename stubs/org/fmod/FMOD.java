// Stand-in for the FMOD audio engine's Java entry point (native); not rebuilt. Written from this
// app's callers: it only keeps whether init was called.
package org.fmod;

import android.content.Context;

/**
 * Engine set-up, once per process.
 */
public class FMOD {
    private static boolean initialised;

    public static boolean checkInit() {
        return initialised;
    }

    public static void init(Context context) {
        initialised = true;
    }
}
