package com.fd.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.voice.preset.TaggedWrapper;

import com.baidu.mobstat.StatService;
import com.fd.voice.activity.HomeActivity;

import io.microshow.aisound.AiSound;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * What the tests share: each test has its own application and files folder, so the state that
 * lives in the process is forgotten after it; and ways to reach the screens and wait for work.
 */
public abstract class AppTest {
    @After
    public void forgetProcessState() throws Exception {
        TaggedWrapper.instance = null;
        StatService.started = false;
        AiSound.lastPath = null;
        AiSound.stopSound();
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Polls until done, running the main looper between polls; fails after 30 s. */
    static void await(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            idle();
            Thread.sleep(20);
        }
    }

    /** Runs Debian's ffmpeg with these arguments and expects it to succeed. */
    static void ffmpeg(String... args) throws Exception {
        String[] command = new String[args.length + 4];
        System.arraycopy(new String[]{"ffmpeg", "-y", "-loglevel", "error"}, 0, command, 0, 4);
        System.arraycopy(args, 0, command, 4, args.length);
        Process process = new ProcessBuilder(command).inheritIO().start();
        assertEquals(0, process.waitFor());
    }

    /** HomeActivity as the splash screen starts it. */
    static HomeActivity home() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();
        idle();
        return home;
    }

    /** The row at `position`, scrolled into view as a user would. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
