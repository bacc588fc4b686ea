// Stand-in for a statistics service SDK (com.baidu.mobstat). Written from this app's callers: it
// sends nothing and only keeps the state the app sets.
package com.baidu.mobstat;

import android.content.Context;

/**
 * Statistics service: whether it was started.
 */
public class StatService {
    public static boolean started;

    public static void setAuthorizedState(Context context, boolean authorized) {
    }

    public static void start(Context context) {
        started = true;
    }
}
