/*
 * Scans every running service reported by ActivityManager, with no limit on the list size, and
 * returns true as soon as one has the fixed fully qualified class name compared here; otherwise it
 * returns false.
 */
package app.voice.preset;

import android.app.ActivityManager;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

public class ServiceChecker {
    public static boolean isFloatingServiceRunning(FragmentActivity context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo serviceInfo : manager.getRunningServices(Integer.MAX_VALUE)) {
            if ("com.fd.voice.service.FloatingService".equals(serviceInfo.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
}
