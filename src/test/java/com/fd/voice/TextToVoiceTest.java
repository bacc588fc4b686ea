/*
 * Drives the text-to-voice page through Robolectric, starting from the home screen tile, and
 * checks preview synthesis, voice changing, background mixing and saving. Each test first calls
 * open(), which keeps the activity controller in a field so the test can destroy the page later.
 * preview() types text, taps the preview button, completes the shadow speech engine by hand and
 * waits for the loading dialog to close. The shadow engine writes the typed text into its output
 * file, so several checks compare file contents with the input; the mixing test overwrites that
 * file with real mp3 audio first.
 */
package com.fd.voice;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.voice.preset.TaggedWrapper;

import com.fd.voice.activity.HomeActivity;
import com.fd.voice.activity.RecordFilesActivity;
import com.fd.voice.activity.TextToVoiceActivity;
import com.fd.voice.dao.FileModel;

import io.microshow.aisound.AiSound;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class TextToVoiceTest extends AppTest {
    /**
     * Set by open(); kept so a test can destroy the page and then check what it released.
     */
    private ActivityController<TextToVoiceActivity> controller;

    /** The home screen's text-to-voice tile opens the page. */
    private TextToVoiceActivity open() {
        // setup() takes the home activity through create, start and resume, so its fragment view
        // exists before the tile is tapped.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        home.homeFragment.getView().findViewById(R.id.h_tab_4).performClick();
        // The tile's click only records the intent; the page is built from that same intent so it
        // receives whatever extras the tile put in.
        Intent next = shadowOf(home).getNextStartedActivity();
        controller = Robolectric.buildActivity(TextToVoiceActivity.class, next).setup();
        TextToVoiceActivity page = controller.get();
        idle();
        return page;
    }

    /** Types the text and taps preview; the engine (the shadow) starts, finishes and plays. */
    private TextToSpeech preview(TextToVoiceActivity page, String text) throws InterruptedException {
        // Remembered so the wait below can tell when the page has created a new engine; it is null
        // if no engine has been made yet.
        TextToSpeech before = ShadowTextToSpeech.getLastTextToSpeechInstance();
        page.binding.inputText.setText(text);
        page.binding.btnChar.performClick();
        // The dialog must already show right after the tap, before any engine callback has run.
        assertTrue(page.loadingDialog.isShowing());
        await(() -> ShadowTextToSpeech.getLastTextToSpeechInstance() != before);
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // a platform engine reports the file as done; the shadow does so only when told
        shadowOf(tts).simulateSynthesizeToFileResult(TextToSpeech.SUCCESS);
        // onInit is fired by hand with SUCCESS after the file result is queued; the wait that
        // follows lasts until the page closes its loading dialog.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        await(() -> !page.loadingDialog.isShowing());
        return tts;
    }

    /**
     * Clicks the item view at that adapter position; the row must already be laid out, or
     * findViewHolderForAdapterPosition returns null.
     */
    private static void tap(RecyclerView grid, int position) {
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void previewSynthesisesTheTextPlaysItAndReplaysTheSameText() throws Exception {
        TextToVoiceActivity page = open();
        // Tapping preview with empty input must only show the prompt toast and must not create an
        // engine.
        page.binding.btnChar.performClick();
        assertEquals("请输入文字", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowTextToSpeech.getLastTextToSpeechInstance());

        TextToSpeech tts = preview(page, "你好世界");
        // After a preview, recordPath and title hold the same path, and that file's text equals
        // the input because the shadow engine writes the text itself.
        assertEquals(page.recordPath, page.title);
        assertEquals("你好世界", new String(Files.readAllBytes(new File(page.title).toPath()),
                StandardCharsets.UTF_8).trim());
        assertTrue(page.mediaPlayer.isPlaying());

        page.mediaPlayer.pause();
        // A second tap with unchanged text replays the existing file: no loading dialog, the same
        // engine instance, yet the player runs again.
        page.binding.btnChar.performClick();
        idle();
        assertFalse(page.loadingDialog.isShowing());
        assertSame(tts, ShadowTextToSpeech.getLastTextToSpeechInstance());
        assertTrue(page.mediaPlayer.isPlaying());

        ShadowMediaPlayer player = shadowOf(page.mediaPlayer);
        // Destroying the page must release its player, which the shadow reports as the END state.
        controller.destroy();
        assertEquals(ShadowMediaPlayer.State.END, player.getState());
    }

    @Test
    public void aVoiceNeedsAPreviewThenPlaysTheAudioWithItsEffect() throws Exception {
        TextToVoiceActivity page = open();
        // Position 1 of the voice list is tapped before any preview, so only the prompt toast
        // appears and the voice library gets no path.
        tap(page.binding.rvWhines, 1);
        assertEquals("请先输入文字试听", ShadowToast.getTextOfLatestToast());
        assertNull(AiSound.lastPath);

        preview(page, "变声");
        tap(page.binding.rvWhines, 1);
        // The effect starts asynchronously, so the test waits until the library has been handed
        // the preview file's path; 9 is the type the row at position 1 passes.
        await(() -> page.recordPath.equals(AiSound.lastPath));
        assertEquals(9, AiSound.lastType);
        assertTrue(AiSound.isPlay());
    }

    @Test
    public void anEffectMixesTheAudioWithItsClipPlaysItAndSavingKeepsTheMixUntilANewPreview() throws Exception {
        TextToVoiceActivity page = open();
        preview(page, "混音");
        // a platform engine writes audio where the shadow writes the text
        ffmpeg("-f", "lavfi", "-i", "sine=d=1", "-f", "mp3", page.recordPath);
        // Registering a 1000 ms duration for the output path lets the shadow player prepare and
        // play the mixed file.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(page.outputPath),
                new ShadowMediaPlayer.MediaInfo(1000, 0));

        // Position 3 of the background list mixes in its clip; the loading dialog covers the work
        // and closes once it ends.
        tap(page.binding.rvBacks, 3);
        assertTrue(page.loadingDialog.isShowing());
        await(() -> !page.loadingDialog.isShowing());
        byte[] mix = Files.readAllBytes(new File(page.outputPath).toPath());
        // Output over 1000 bytes shows the mix holds real audio, not the few bytes of preview
        // text.
        assertTrue(mix.length > 1000);
        assertTrue(page.mediaPlayer.isPlaying());

        page.binding.btnRecordss.performClick();
        Dialog save = ShadowDialog.getLatestDialog();
        ((EditText) save.findViewById(R.id.et_content)).setText("mix");
        save.findViewById(R.id.bt_confirm).performClick();
        await(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // The file saved under voice/ with the typed name must match the mix byte for byte, so
        // saving copies the output rather than the plain preview.
        assertArrayEquals(mix, Files.readAllBytes(new File(page.getExternalFilesDir(null), "voice/mix.mp3").toPath()));

        preview(page, "新的文字");
        page.binding.btnRecordss.performClick();
        save = ShadowDialog.getLatestDialog();
        ((EditText) save.findViewById(R.id.et_content)).setText("preview");
        // Toasts are reset so the wait below cannot pass on the identical toast left by the
        // previous save.
        ShadowToast.reset();
        save.findViewById(R.id.bt_confirm).performClick();
        await(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // After a fresh preview the saved file holds the new text again, so the earlier mix is no
        // longer what gets saved.
        assertEquals("新的文字", new String(Files.readAllBytes(new File(page.getExternalFilesDir(null),
                "voice/preview.mp3").toPath()), StandardCharsets.UTF_8).trim());
    }

    @Test
    public void saveNeedsAPreviewThenStoresTheAudioUnderTheOfferedName() throws Exception {
        TextToVoiceActivity page = open();
        // Saving before any preview only shows the prompt toast and opens no dialog.
        page.binding.btnRecordss.performClick();
        assertEquals("请先输入文字试听", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        preview(page, "保存我");
        page.binding.btnRecordss.performClick();
        Dialog save = ShadowDialog.getLatestDialog();
        assertTrue(save.isShowing());
        String name = ((EditText) save.findViewById(R.id.et_content)).getText().toString();
        // The offered name is fourteen digits beginning with 20, and the file is stored under that
        // name.
        assertTrue(name, name.matches("20\\d{12}"));
        save.findViewById(R.id.bt_confirm).performClick();
        assertFalse(save.isShowing());
        await(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(page.loadingDialog.isShowing());

        File saved = new File(page.getExternalFilesDir(null), "voice/" + name + ".mp3");
        // The saved mp3 is a byte-for-byte copy of the previewed file named by title.
        assertArrayEquals(Files.readAllBytes(new File(page.title).toPath()), Files.readAllBytes(saved.toPath()));
        // A freshly built file list reads the saved recording back, so its single row carries the
        // offered name and the saved path.
        RecordFilesActivity files = Robolectric.buildActivity(RecordFilesActivity.class).setup().get();
        assertEquals(1, files.recordList.size());
        FileModel row = files.recordList.get(0);
        assertEquals(name, row.getName());
        assertEquals(saved.getPath(), row.getPath());
    }
}
