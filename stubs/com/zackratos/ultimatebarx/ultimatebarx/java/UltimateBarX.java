// Stand-in for the UltimateBarX status bar library (Java entry). Written from this app's callers,
// not the library's code: it sets the window's status bar colour, icons and layout.
package com.zackratos.ultimatebarx.ultimatebarx.java;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.FragmentActivity;

/**
 * Builder for the status bar of one activity: statusBarOnly(activity)...apply().
 */
public class UltimateBarX {
    private final FragmentActivity activity;
    private boolean fitWindow = true;
    private int colorRes;
    private boolean light;

    private UltimateBarX(FragmentActivity activity) {
        this.activity = activity;
    }

    public static UltimateBarX statusBarOnly(FragmentActivity activity) {
        return new UltimateBarX(activity);
    }

    /** true keeps the content below the status bar; false lays it out behind the bar. */
    public UltimateBarX fitWindow(boolean fitWindow) {
        this.fitWindow = fitWindow;
        return this;
    }

    /** The status bar colour, a colour resource. */
    public UltimateBarX colorRes(int colorRes) {
        this.colorRes = colorRes;
        return this;
    }

    /** true for a light bar with dark icons, false for light icons. */
    public UltimateBarX light(boolean light) {
        this.light = light;
        return this;
    }

    public void apply() {
        Window window = activity.getWindow();
        View decorView = window.getDecorView();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(activity, colorRes));
        int layoutFlags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        int flags = decorView.getSystemUiVisibility();
        decorView.setSystemUiVisibility(fitWindow ? flags & ~layoutFlags : flags | layoutFlags);
        new WindowInsetsControllerCompat(window, decorView).setAppearanceLightStatusBars(light);
    }
}
