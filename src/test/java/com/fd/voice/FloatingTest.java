/*
 * Tests the switch on HomeActivity that runs FloatingService and the overlay that service adds.
 * Services are built and started by hand with buildService, while reportRunning makes the
 * ActivityManager list the service so the app sees it as running. The first test walks the
 * permission steps before the switch turns on, the second a stored open switch on launch, and the
 * third the overlay's dragging, expanding, recording, playing, voice processing and removal, read
 * through service.binding and service.layoutParams.
 */
package com.fd.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import app.voice.preset.TaggedWrapper;

import com.fd.voice.activity.HomeActivity;
import com.fd.voice.service.FloatingService;

import databinding.FloatingBinding;

import io.microshow.aisound.AiSound;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.util.DataSource;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class FloatingTest extends AppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private SharedPreferences settings() {
        // The stored "isOpen" flag lives in these preferences, reached through the TaggedWrapper
        // that AppTest resets after each test.
        return (SharedPreferences) TaggedWrapper.getInstance(app).value;
    }

    /** What the platform's ActivityManager reports once the app has started the service. */
    private void reportRunning(Intent service) {
        ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
        info.service = service.getComponent();
        // Without this the shadow lists no running services; the second test shows a launch
        // starting the service again in that case.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
                .setServices(Collections.singletonList(info));
    }

    private int dp(int dp) {
        // Pixels for dp at the test display's density, to compare with layoutParams sizes.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, app.getResources().getDisplayMetrics());
    }

    private static void touch(View view, int action, float x, float y) {
        // Down and event times are 0 and the event goes straight to the view, so x and y are the
        // coordinates its touch handler gets.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    @Test
    public void theSwitchNeedsOverlayAndMicrophoneThenStartsAndStopsTheService() {
        HomeActivity home = home();
        View toggle = home.findViewById(R.id.iv_switch);
        toggle.performClick();
        // Without overlay permission the first tap only opens the system overlay settings, and the
        // switch stays off.
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(home).getNextStartedActivity().getAction());
        assertFalse(toggle.isSelected());

        ShadowSettings.setCanDrawOverlays(true);
        toggle.performClick();
        // With the overlay allowed but no microphone, the tap asks for RECORD_AUDIO and starts no
        // service.
        assertEquals(Manifest.permission.RECORD_AUDIO,
                shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
        assertFalse(toggle.isSelected());
        assertNull(shadowOf(app).getNextStartedService());

        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        toggle.performClick();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(new ComponentName(app, FloatingService.class), started.getComponent());
        assertTrue(toggle.isSelected());
        // Turning on stores isOpen true; turning off below stores false.
        assertTrue(settings().getBoolean("isOpen", false));

        reportRunning(started);
        toggle.performClick();
        assertEquals(started.getComponent(), shadowOf(app).getNextStoppedService().getComponent());
        assertFalse(toggle.isSelected());
        assertFalse(settings().getBoolean("isOpen", true));
    }

    @Test
    public void aStoredOpenSwitchRestartsAStoppedServiceWhichNeedsTheOverlayToShow() {
        settings().edit().putBoolean("isOpen", true).commit();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        HomeActivity home = home();
        // A launch with isOpen stored and the microphone granted starts the service; Robolectric
        // only records that start, so the service is built and run by hand below.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(FloatingService.class.getName(), started.getComponent().getClassName());
        assertTrue(home.findViewById(R.id.iv_switch).isSelected());
        // without the overlay permission the service shows nothing
        FloatingService service = Robolectric.buildService(FloatingService.class, started).create().startCommand(0, 1).get();
        assertNull(service.binding);

        // a later launch finds it running: it starts none, and off stops the one running
        reportRunning(started);
        View toggle = home().findViewById(R.id.iv_switch);
        assertNull(shadowOf(app).getNextStartedService());
        toggle.performClick();
        assertEquals(started.getComponent(), shadowOf(app).getNextStoppedService().getComponent());
        assertFalse(settings().getBoolean("isOpen", true));
    }

    @Test
    public void theOverlayDragsExpandsRecordsPlaysWithAVoiceAndGoesAway() throws Exception {
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        home().findViewById(R.id.iv_switch).performClick();
        ServiceController<FloatingService> controller = Robolectric.buildService(FloatingService.class,
                shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        FloatingService service = controller.get();
        idle();
        ShadowWindowManagerImpl windows = Shadow.extract(service.windowManager);
        assertTrue(windows.getViews().contains(service.binding.root));
        // The collapsed overlay is 70 dp wide.
        assertEquals(dp(70), service.layoutParams.width);
        // a second start keeps the one overlay
        FloatingBinding shown = service.binding;
        controller.startCommand(0, 2);
        assertSame(shown, service.binding);

        View button = service.binding.rlRecord;
        touch(button, MotionEvent.ACTION_DOWN, 10, 10);
        touch(button, MotionEvent.ACTION_MOVE, 40, 60);
        // The drag of (30, 50) leaves the window at x 330, y 50; releasing after a drag does not
        // expand the overlay.
        assertEquals(330, service.layoutParams.x);
        assertEquals(50, service.layoutParams.y);
        touch(button, MotionEvent.ACTION_UP, 40, 60);
        assertEquals(View.GONE, service.binding.rlRecordList.getVisibility());
        touch(button, MotionEvent.ACTION_DOWN, 40, 60);
        // A release 1 px from the down point still counts as a tap, which expands the overlay to
        // 300 dp and hides the round button.
        touch(button, MotionEvent.ACTION_UP, 41, 61);
        assertEquals(View.VISIBLE, service.binding.rlRecordList.getVisibility());
        assertEquals(View.GONE, button.getVisibility());
        assertEquals(dp(300), service.layoutParams.width);
        idle();
        // The expanded list shows 10 voice rows.
        assertEquals(10, service.binding.serviceRv.getAdapter().getItemCount());

        service.binding.serviceRv.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Tapping a voice row before anything is recorded only shows this toast.
        assertEquals("请先录音", ShadowToast.getTextOfLatestToast());

        service.binding.floatRecord.performClick();
        assertTrue(service.pendingPath.endsWith("voice/float_record.mp3"));
        assertEquals(View.VISIBLE, service.binding.floatPause.getVisibility());
        service.binding.floatPause.performClick();
        assertEquals(View.VISIBLE, service.binding.floatStart.getVisibility());
        // ShadowMediaPlayer needs media info for a source before prepare succeeds; this registers
        // 1000 ms of audio with no prepare delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(service.pendingPath),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        service.binding.floatStart.performClick();
        assertTrue(service.mediaPlayer.isPlaying());

        service.binding.serviceRv.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Row 1 now sends the recording to AiSound, and the result arrives later, so await polls
        // until AiSound reports that path.
        await(() -> service.pendingPath.equals(AiSound.lastPath));
        assertEquals(9, AiSound.lastType);

        // The clean button collapses back to the round button at 70 dp.
        service.binding.floatingClean.performClick();
        assertEquals(View.VISIBLE, button.getVisibility());
        assertEquals(View.GONE, service.binding.rlRecordList.getVisibility());
        assertEquals(dp(70), service.layoutParams.width);

        // Destroying the service removes its view from the window manager.
        controller.destroy();
        assertFalse(windows.getViews().contains(service.binding.root));
    }
}
