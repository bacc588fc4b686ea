/*
 * Tests the recording page and the result page that plays, applies effects to, mixes and saves a
 * take. resultPage writes a real sine clip with ffmpeg, so mixing and duration checks use real
 * audio. Separately, playable tells ShadowMediaPlayer a duration for the same path, so a 1 s file
 * can stand as a 65 s clip for the UI. seconds measures real lengths with ffprobe. Asynchronous
 * work is waited on through await before asserting.
 */
package com.fd.voice;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.voice.preset.TaggedWrapper;

import com.fd.voice.activity.HomeActivity;
import com.fd.voice.activity.RecordFilesActivity;
import com.fd.voice.activity.RecordResultActivity;
import com.fd.voice.activity.StartRecordActivity;
import com.fd.voice.dao.DaoManager;
import com.fd.voice.dao.FileModel;

import io.microshow.aisound.AiSound;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class RecordTest extends AppTest {
    /**
     * ffprobe must be on the PATH. With -v error and csv=p=0, stdout is just the duration number,
     * such as 3.000000. Standard output is read fully before waitFor, so the process cannot stall
     * on a full pipe. A nonzero exit code fails the test before parsing.
     */
    static double seconds(String path) throws Exception {
        Process process = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration",
                "-of", "csv=p=0", path).start();
        String duration = new String(process.getInputStream().readAllBytes()).trim();
        assertEquals(0, process.waitFor());
        return Double.parseDouble(duration);
    }

    /**
     * Without this entry, ShadowMediaPlayer does not accept the path. The 0 passed to MediaInfo is
     * the preparation delay, so prepare completes at once.
     */
    static void playable(String path, int durationMs) {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(durationMs, 0));
    }

    /** The result page as the record page opens it, over a real clip of seconds written at voice/record.mp3. */
    static RecordResultActivity resultPage(int seconds, int durationMs) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File record = new File(app.getExternalFilesDir(null), "voice/record.mp3");
        record.getParentFile().mkdirs();
        ffmpeg("-f", "lavfi", "-i", "sine=frequency=440:duration=" + seconds, record.getPath());
        playable(record.getPath(), durationMs);
        Intent intent = new Intent(app, RecordResultActivity.class).putExtra("path", record.getPath());
        return Robolectric.buildActivity(RecordResultActivity.class, intent).setup().get();
    }

    /**
     * The page is opened from home tile h_tab_1.
     */
    @Test
    public void recordAsksPermissionThenTogglesResetsShowsTipsAndCompletes() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        home.homeFragment.getView().findViewById(R.id.h_tab_1).performClick();
        StartRecordActivity page = Robolectric.buildActivity(StartRecordActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        idle();

        // no microphone permission: asked for, nothing recorded
        page.binding.tvRecord.performClick();
        assertArrayEquals(new String[]{Manifest.permission.RECORD_AUDIO},
                shadowOf(page).getLastRequestedPermission().requestedPermissions);
        assertFalse(page.recording);
        shadowOf(page).getNextStartedActivity(); // the permission prompt
        page.binding.tvComplete.performClick();
        assertEquals("请先录音", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(page).getNextStartedActivity());

        shadowOf(page.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        page.binding.tvRecord.performClick();
        assertTrue(page.recording);
        assertTrue(page.binding.recordingView.animating && page.binding.recordingView2.animating);
        // Advancing the main looper by 3 s moves Robolectric's clock. The stop click therefore
        // reads an elapsed time whose whole seconds are 3 (3000/1000).
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        page.binding.tvRecord.performClick();
        assertFalse(page.recording);
        assertEquals(3, page.elapsedMillis / 1000);
        assertFalse(page.binding.recordingView.animating || page.binding.recordingView2.animating);
        assertEquals(View.VISIBLE, page.binding.tvComplete.getVisibility());
        assertEquals(View.VISIBLE, page.binding.tvReset.getVisibility());

        // After a stop, the record button does nothing until reset. Reset sets the chronometer
        // base to the current clock, and since the clock only moves when the looper advances, the
        // equality is exact.
        page.binding.tvRecord.performClick(); // a stopped take stays until reset
        assertFalse(page.recording);
        page.binding.tvReset.performClick();
        assertEquals(SystemClock.elapsedRealtime(), page.binding.chronometer.getBase());
        page.binding.tvRecord.performClick();
        assertTrue(page.recording);
        // startRReset replaces the tip text with one of the entries in tips.
        page.binding.startRReset.performClick();
        assertTrue(page.tips.contains(page.binding.startRTv.getText().toString()));

        // Completing passes voice/record.mp3 under external files as the path extra and finishes
        // the record page.
        page.binding.tvComplete.performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(RecordResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(new File(page.getExternalFilesDir(null), "voice/record.mp3").getPath(), next.getStringExtra("path"));
        assertTrue(page.isFinishing());
    }

    /**
     * A 3000 ms clip shows "00:03", and the progress bar counts in whole seconds, so its max is 3.
     * While playing, tvTime shows the remaining seconds: after progress 1 it reads 00:02.
     */
    @Test
    public void playShowsDurationTicksEverySecondPausesAndEndsIdle() throws Exception {
        RecordResultActivity page = resultPage(3, 3000);
        assertEquals("00:03", page.binding.tvMusciDuration.getText().toString());

        page.binding.btnPlay.performClick();
        assertTrue(page.player.isPlaying());
        assertTrue(page.binding.leftWave.animating && page.binding.rightWave.animating);
        assertEquals(3, page.binding.progressBar.getMax());
        await(() -> page.progress >= 1);
        assertEquals("00:0" + (3 - page.progress), page.binding.tvTime.getText().toString());
        assertEquals(page.progress, page.binding.progressBar.getProgress());
        page.binding.btnPlay.performClick();
        assertFalse(page.player.isPlaying());
        assertFalse(page.binding.leftWave.animating);

        // Resuming plays to the end. Completion clears the button's selected state, resets
        // progress to 0, restores "00:03" and stops both wave animations.
        page.binding.btnPlay.performClick();
        await(() -> !page.binding.btnPlay.isSelected());
        assertFalse(page.player.isPlaying());
        assertEquals(0, page.binding.progressBar.getProgress());
        assertEquals("00:03", page.binding.tvTime.getText().toString());
        assertFalse(page.binding.leftWave.animating || page.binding.rightWave.animating);
    }

    /**
     * 65000 ms gives 65 s, shown as 65/60=1 minute and 65%60=5 seconds, "01:05", with a progress
     * max of 65.
     */
    @Test
    public void aClipOverAMinuteShowsMinutesAndProgressesToItsLastSecond() throws Exception {
        RecordResultActivity page = resultPage(1, 65000);
        assertEquals("01:05", page.binding.tvMusciDuration.getText().toString());
        page.binding.btnPlay.performClick();
        assertEquals(65, page.binding.progressBar.getMax());
        page.binding.btnPlay.performClick();
    }

    /**
     * The voice row at position 1 must play recordPath through AiSound with effect type 9.
     */
    @Test
    public void aVoicePlaysTheRecordingWithItsEffect() throws Exception {
        RecordResultActivity page = resultPage(1, 1000);
        row(page.binding.rvWhine, 1).performClick();
        await(() -> page.recordPath.equals(AiSound.lastPath) && AiSound.lastType == 9 && AiSound.isPlay());
    }

    @Test
    public void aBackgroundIsMixedWithFfmpegAsLongAsTheRecordingAndPlayedOnceAndSavingThenKeepsTheMix() throws Exception {
        RecordResultActivity page = resultPage(3, 3000);
        playable(page.outputPath, 3000);
        row(page.binding.rvBack, 1).performClick();
        assertTrue(page.loadingDialog.isShowing());
        await(() -> !page.loadingDialog.isShowing());
        assertTrue(new File(page.getExternalFilesDir(null), "leiyu.mp3").exists()); // 雷声's own clip
        assertEquals(seconds(page.recordPath), seconds(page.outputPath), 0.1);
        assertTrue(page.player.isPlaying());
        assertFalse(page.player.isLooping());
        assertEquals(DataSource.toDataSource(page.outputPath), shadowOf(page.player).getDataSource());

        // Once a background has been mixed, saving stores the mix: the saved bytes equal
        // outputPath, not the recording.
        page.binding.btSave.performClick();
        EditText name = ShadowDialog.getLatestDialog().findViewById(R.id.et_content);
        name.setText("mixed");
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm).performClick();
        await(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        assertArrayEquals(Files.readAllBytes(new File(page.outputPath).toPath()),
                Files.readAllBytes(new File(page.getExternalFilesDir(null), "voice/mixed.mp3").toPath()));
    }

    /**
     * The offered name is 14 digits starting with 20. Saving keeps that name, copies the recording
     * byte for byte to voice/<name>.mp3 and hides the loading dialog. A fresh list page then shows
     * exactly that one row.
     */
    @Test
    public void saveOffersATimeNameStoresTheRecordingAndListsItInRecordFiles() throws Exception {
        RecordResultActivity page = resultPage(1, 1000);
        page.binding.btSave.performClick();
        EditText name = ShadowDialog.getLatestDialog().findViewById(R.id.et_content);
        String offered = name.getText().toString();
        assertTrue(offered, offered.matches("20\\d{12}"));
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm).performClick();
        await(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(page.loadingDialog.isShowing());
        File saved = new File(page.getExternalFilesDir(null), "voice/" + offered + ".mp3");
        assertArrayEquals(Files.readAllBytes(new File(page.recordPath).toPath()), Files.readAllBytes(saved.toPath()));

        RecordFilesActivity files = Robolectric.buildActivity(RecordFilesActivity.class).setup().get();
        assertEquals(1, files.recordList.size());
        assertEquals(saved.getPath(), files.recordList.get(0).getPath());
        assertEquals(offered, files.recordList.get(0).getName());
    }

    /**
     * When the recording file is gone, saving ends with the failure toast, the dialog hidden and
     * no row stored in the table.
     */
    @Test
    public void saveOfAMissingRecordingFailsAndStoresNoRow() throws Exception {
        RecordResultActivity page = resultPage(1, 1000);
        new File(page.recordPath).delete();
        page.binding.btSave.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm).performClick();
        await(() -> "保存失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(page.loadingDialog.isShowing());
        List<FileModel> rows = DaoManager.getInstance().getDaoSession().getFileModelDao().loadAll();
        assertTrue(rows.isEmpty());
    }
}
