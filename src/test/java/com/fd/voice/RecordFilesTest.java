/*
 * Tests the saved-recordings list page. saved seeds each case as the save step leaves it: a file
 * under voice/ in external files plus a FileModel row, or a row whose file is missing.
 * openFromHome reaches the list through the home tile and builds the page from the captured
 * intent. The row-level tap then drives the play, share, rename and delete buttons inside
 * RecyclerView items. Rows are inserted before the page opens, so its initial load sees them.
 */
package com.fd.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import app.voice.preset.TaggedWrapper;

import com.fd.voice.activity.HomeActivity;
import com.fd.voice.activity.RecordFilesActivity;
import com.fd.voice.dao.DaoManager;
import com.fd.voice.dao.FileModel;
import com.fd.voice.dao.FileModelDao;
import com.fd.voice.service.ShareService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class RecordFilesTest extends AppTest {
    /**
     * Goes through the DaoManager singleton, so every call here sees the same rows as the page
     * under test.
     */
    static FileModelDao rows() {
        return DaoManager.getInstance().getDaoSession().getFileModelDao();
    }

    /** A saved recording as the save job leaves it: voice/<name>.mp3 (when present) and its row. */
    static File saved(String name, boolean present) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File file = new File(app.getExternalFilesDir(null), "voice/" + name + ".mp3");
        if (present) {
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), name.getBytes());
            RecordTest.playable(file.getPath(), 1000);
        }
        rows().insert(new FileModel(null, name, file.getPath()));
        return file;
    }

    static RecordFilesActivity openFromHome() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        // h_tab_2 is the home tile that opens RecordFilesActivity; the click is on the home
        // fragment's own view.
        home.homeFragment.getView().findViewById(R.id.h_tab_2).performClick();
        return Robolectric.buildActivity(RecordFilesActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    /**
     * Unlike HomeTest.tap, this does not idle after the click. Each assertion that follows
     * therefore requires the click's effect to happen synchronously.
     */
    static void tap(RecordFilesActivity page, int position, int id) {
        row(page.binding.rvMeRecordFile, position).findViewById(id).performClick();
    }

    @Test
    public void listsSavedFilesDroppingMissingOnesAndPlaysSharesRenamesDeletesAndCloses() throws Exception {
        File first = saved("first", true);
        saved("gone", false);
        File second = saved("second", true);
        RecordFilesActivity page = openFromHome();
        assertEquals(2, page.adapter.getItemCount());
        assertEquals(2, rows().count());
        TextView name = row(page.binding.rvMeRecordFile, 1).findViewById(R.id.ex_tv_music_name);
        assertEquals("second", name.getText().toString());

        // A second tap on the same play button stops playback that the first tap started.
        tap(page, 0, R.id.ex_music_play);
        assertTrue(page.mediaPlayer.isPlaying());
        assertEquals(DataSource.toDataSource(first.getPath()), shadowOf(page.mediaPlayer).getDataSource());
        tap(page, 0, R.id.ex_music_play);
        assertFalse(page.mediaPlayer.isPlaying());

        // The first share button starts ShareService with filepath and share=1, and the test
        // expects the toast that follows. The second button starts a chooser whose wrapped
        // ACTION_SEND carries a content: stream Uri rather than a raw file path.
        tap(page, 0, R.id.iv_share_weixin);
        Intent service = shadowOf(page.getApplication()).getNextStartedService();
        assertEquals(ShareService.class.getName(), service.getComponent().getClassName());
        assertEquals(first.getPath(), service.getStringExtra("filepath"));
        assertEquals(1, service.getIntExtra("share", 0));
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
        tap(page, 0, R.id.iv_share_xt);
        Intent send = shadowOf(page).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());

        // The rename dialog is prefilled with the current name. Confirming moves the file to
        // <name>.mp3 in the same directory and updates the row's name and path and the visible row
        // text.
        tap(page, 1, R.id.icon_edit);
        EditText input = ShadowDialog.getLatestDialog().findViewById(R.id.et_content);
        assertEquals("second", input.getText().toString());
        input.setText("renamed");
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm).performClick();
        File renamed = new File(second.getParentFile(), "renamed.mp3");
        assertTrue(renamed.exists() && !second.exists());
        FileModel row = rows().loadAll().get(1);
        assertEquals("renamed", row.getName());
        assertEquals(renamed.getPath(), row.getPath());
        name = row(page.binding.rvMeRecordFile, 1).findViewById(R.id.ex_tv_music_name);
        assertEquals("renamed", name.getText().toString());

        // Deleting position 0 ("first") leaves only the renamed entry, in both the adapter and the
        // table.
        tap(page, 0, R.id.icon_delete);
        assertEquals(1, page.adapter.getItemCount());
        assertEquals("renamed", rows().loadAll().get(0).getName());
        assertEquals(1, rows().count());

        page.binding.backImg.performClick();
        assertTrue(page.isFinishing());
    }

    /**
     * The file is removed after the list loaded it. Renaming must then fail with a toast and leave
     * the row's name unchanged.
     */
    @Test
    public void renamingAFileGoneSinceListingKeepsTheRowAndSaysSo() throws Exception {
        File file = saved("take", true);
        RecordFilesActivity page = openFromHome();
        file.delete();
        tap(page, 0, R.id.icon_edit);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_content)).setText("other");
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm).performClick();
        assertEquals("重命名失败", ShadowToast.getTextOfLatestToast());
        assertEquals("take", rows().loadAll().get(0).getName());
    }
}
