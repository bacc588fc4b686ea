/*
 * The launcher activity is resolved from the manifest with a MAIN/LAUNCHER query limited to this
 * package, rather than naming a class. It is started with the flags a launcher adds, and the main
 * looper is idled so startup work finishes. The visible text is then collected by walking the
 * decor view tree. The screen is drawn into a bitmap only under native graphics mode, and drawing
 * failures are reported instead of failing the run.
 */
package com.fd.voice;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start command (bash tools/run.sh start), not a test: launches the MAIN/LAUNCHER activity as
 * a launcher would, prints the texts its screen shows and saves target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // The first resolved activity is used; if the manifest declares none, get(0) throws
        // IndexOutOfBoundsException.
        ResolveInfo launcher = app.getPackageManager().queryIntentActivities(main, 0).get(0);
        Intent launch = new Intent(main).setClassName(app, launcher.activityInfo.name)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        // The class is loaded by name; asSubclass throws ClassCastException if it is not an
        // Activity.
        Class<? extends Activity> type = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        System.out.println("Started " + launcher.activityInfo.name + "; the screen shows:");
        printTexts(root);
        // A zero-size root makes createBitmap throw IllegalArgumentException, a RuntimeException,
        // so it is caught like a native drawing failure. The printed texts stay valid either way.
        // PNG is lossless, so the quality value 100 has no effect on it.
        try {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Saved target/start-screen.png");
        } catch (RuntimeException | LinkageError e) {
            System.out.println("No PNG: native graphics could not draw the screen (" + e + ")");
        }
    }

    /**
     * The walk is depth-first. isShown is false when the view or any ancestor is not visible, so
     * hidden subtrees are skipped whole. Buttons and edit fields extend TextView, so their
     * non-empty text prints too.
     */
    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
