/*
 * Exercises the voice pack screens with Robolectric: the home grid and voice tab that open the
 * pack browser, the browser's tabs, pages and arrows, clip playback, sharing to chat apps through
 * a service, sharing a file, and collecting a clip. Before each test, every media source gets a
 * one-second duration and each newly created player is appended to the shared players list. That
 * lets lastPlayer() reach whichever player the code under test made most recently. Chat apps
 * become launchable by registering a launcher activity with the shadow package manager, and
 * openPack() taps a home grid tile, then polls until the browser's loading dialog closes.
 */
package com.fd.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioRecordingConfiguration;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.voice.preset.TaggedWrapper;

import bean.VoiceClip;

import com.fd.voice.activity.HomeActivity;
import com.fd.voice.activity.VoicePackActivity;
import com.fd.voice.dao.DaoUitls;
import com.fd.voice.dao.SaveModel;
import com.fd.voice.fragment.VoiceFragment;
import com.fd.voice.service.ShareService;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class VoicePackTest extends AppTest {
    /**
     * Static and shared across tests; recordPlayers() clears it before each test, so its indexes
     * refer only to the current test's players.
     */
    static final List<MediaPlayer> players = new ArrayList<>();

    /**
     * Runs before each test, so the provider and listener are in place before any activity builds
     * a player.
     */
    @Before
    public void media() {
        recordPlayers();
    }

    /** Every source plays 1 s; each new player is kept in `players`. */
    static void recordPlayers() {
        players.clear();
        // A shadow player needs media info for its source to prepare; 1000 ms for every source
        // lets a clip complete when the looper idles one second.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    static ShadowMediaPlayer lastPlayer() {
        // Fails with an index error if no player has been created yet in this test.
        return shadowOf(players.get(players.size() - 1));
    }

    /** A raw clip's source, as MediaPlayer.create or an android.resource uri gives it. */
    static DataSource clip(int rawId) {
        // Built the same way as the source the app gives its player, so assertEquals on
        // getDataSource compares the package and raw resource id.
        return DataSource.toDataSource("android.resource://com.fd.voice/" + rawId);
    }

    /** A chat app that the launcher can start. */
    static void install(String packageName) {
        // Registering the activity together with a MAIN and LAUNCHER filter makes the package
        // resolvable as a launchable app.
        ComponentName main = new ComponentName(packageName, packageName + ".Main");
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.addActivityIfNotPresent(main);
        pm.addIntentFilterForActivity(main, filter);
    }

    /** Taps home grid tile `tile`, starts the pack browser with that intent, awaits the load. */
    static VoicePackActivity openPack(int tile) throws InterruptedException {
        HomeActivity home = home();
        // The grid click only records the intent, which is then used to build the browser.
        row(home.homeFragment.getView().findViewById(R.id.rl_list), tile).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        VoicePackActivity pack = Robolectric.buildActivity(VoicePackActivity.class, next).setup().get();
        // Sleeps 10 ms and idles the main looper between checks; after 10 seconds it returns the
        // browser even if the dialog is still showing.
        long deadline = System.currentTimeMillis() + 10000;
        while (pack.loadingDialog.isShowing() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
            idle();
        }
        return pack;
    }

    /** The clip list of the pack browser's page `page`. */
    static RecyclerView clips(VoicePackActivity pack, int page) {
        // itemList holds the pager's fragments in tab order, and each page lists its clips in its
        // rv_hot view.
        return ((VoiceFragment) pack.itemList.get(page)).getView().findViewById(R.id.rv_hot);
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void gridShowsNineCategoriesAndOpensTheTappedPack() {
        HomeActivity home = home();
        RecyclerView grid = home.homeFragment.getView().findViewById(R.id.rl_list);
        // Nine categories sit in three columns, so position 8 is the last tile.
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(9, grid.getAdapter().getItemCount());
        assertEquals("温柔女友", text(row(grid, 8).findViewById(R.id.tv_name)));

        row(grid, 5).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(VoicePackActivity.class.getName(), next.getComponent().getClassName());
        // The tapped position is passed unchanged as the number extra, 5 here.
        assertEquals(5, next.getIntExtra("number", -1));
    }

    @Test
    public void voiceTabRowsAndBannerOpenThePackBrowser() {
        HomeActivity home = home();
        // Switching to the second tab shows the voice fragment, whose list also has nine rows.
        home.findViewById(R.id.tab_2).performClick();
        idle();
        assertTrue(home.voiceFragment.isVisible());
        RecyclerView list = home.voiceFragment.getView().findViewById(R.id.rl_list);
        assertEquals(9, list.getAdapter().getItemCount());

        row(list, 0).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(VoicePackActivity.class.getName(), next.getComponent().getClassName());
        // every entry of this tab opens the same pack
        assertEquals(4, next.getIntExtra("number", -1));
        home.findViewById(R.id.pack_banner).performClick();
        assertEquals(4, shadowOf(home).getNextStartedActivity().getIntExtra("number", -1));
    }

    @Test
    public void packBrowserLoadsPagesFollowsTheTabAndArrowsStopAtTheEnds() throws Exception {
        VoicePackActivity pack = openPack(2);
        // The latest dialog is the browser's loading dialog, which is already closed once
        // openPack() returns.
        assertEquals(pack.loadingDialog, ShadowDialog.getLatestDialog());
        assertEquals("数据加载中...", text(pack.loadingDialog.findViewById(R.id.tv_message)));
        assertFalse(pack.loadingDialog.isShowing());
        TabLayout tabs = pack.binding.tabLayout;
        ViewPager pager = pack.binding.voiceViewPager;
        assertEquals(9, tabs.getTabCount());
        assertEquals(9, pager.getAdapter().getCount());
        assertEquals("萝莉", tabs.getTabAt(2).getText().toString());
        // Number 2 selects the third tab and pager page, and the header shows that pack's title,
        // description and cover.
        assertEquals(2, pager.getCurrentItem());
        assertEquals("萝莉", text(pack.binding.titleText));
        assertEquals("高音甜萌嗲嗲", text(pack.binding.descriptionText));
        assertEquals(R.mipmap.img_loti, shadowOf(pack.binding.coverImage.getDrawable()).getCreatedFromResId());
        assertEquals("你好啊", text(row(clips(pack, 2), 0).findViewById(R.id.tv_music_name)));

        // Each left arrow moves back one page: from 2 to 1, then to 0, and a further tap still
        // leaves tab 0, so the arrow stops at the first page.
        pack.binding.packLeft.performClick();
        assertEquals(1, pager.getCurrentItem());
        assertEquals("游戏", text(pack.binding.titleText));
        pack.binding.packLeft.performClick();
        pack.binding.packLeft.performClick();
        assertEquals(0, tabs.getSelectedTabPosition());
        pack.binding.packRight.performClick();
        assertEquals(1, tabs.getSelectedTabPosition());
        // Selecting the last tab moves the pager too; a right arrow there keeps tab 8 selected and
        // its header shown.
        tabs.getTabAt(8).select();
        pack.binding.packRight.performClick();
        assertEquals(8, tabs.getSelectedTabPosition());
        assertEquals("温柔女友", text(pack.binding.titleText));

        pack.binding.iconBack.performClick();
        assertTrue(pack.isFinishing());
    }

    @Test
    public void tappingARowPlaysItsClipUntilTheEndAndTappingAgainStopsIt() throws Exception {
        VoicePackActivity pack = openPack(0);
        // the first tab is selected from the start and still gets its header
        assertEquals("热门语音", text(pack.binding.titleText));
        // rows is the fragment's own clip list, so its playing flags can be checked alongside the
        // row views.
        RecyclerView list = clips(pack, 0);
        List<VoiceClip> rows = VoiceFragment.getWhineBeanList((VoiceFragment) pack.itemList.get(0));

        // Row 1 plays the raw clip hot_2, marks that clip as playing and selects its play icon.
        row(list, 1).performClick();
        assertEquals(clip(R.raw.hot_2), lastPlayer().getDataSource());
        assertEquals(State.STARTED, lastPlayer().getState());
        assertTrue(rows.get(1).playing);
        assertTrue(row(list, 1).findViewById(R.id.music_play).isSelected());
        // Idling one second runs the whole 1000 ms clip, and completion clears both the flag and
        // the icon.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(rows.get(1).playing);
        assertFalse(row(list, 1).findViewById(R.id.music_play).isSelected());

        // Kept so the next tap can be shown to end this player rather than reuse it.
        ShadowMediaPlayer first = lastPlayer();
        row(list, 0).performClick();
        assertEquals(State.END, first.getState());
        assertEquals(clip(R.raw.hot_1), lastPlayer().getDataSource());
        // A second tap on the playing row stops its player and clears its flag instead of
        // restarting it.
        row(list, 0).performClick();
        assertEquals(State.STOPPED, lastPlayer().getState());
        assertFalse(rows.get(0).playing);
        // leaving the page releases its player
        ShadowMediaPlayer second = lastPlayer();
        // smoothScroll false switches pages at once, so a single idle is enough before checking
        // the state.
        pack.binding.voiceViewPager.setCurrentItem(2, false);
        idle();
        assertEquals(State.END, second.getState());
    }

    @Test
    public void shareToThePrimaryAppOpensItAndItsRecordingPlaysTheClipOncePerRecording() throws Exception {
        // Only the primary chat package is installed, so its share button opens that app.
        install("com.tencent.mm");
        VoicePackActivity pack = openPack(0);
        row(clips(pack, 0), 3).findViewById(R.id.iv_share_weixin).performClick();

        // The share button starts ShareService with the raw id of row 3's clip in the path extra,
        // then launches the chat app.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(ShareService.class.getName(), service.getComponent().getClassName());
        assertEquals(R.raw.hot_4, service.getIntExtra("path", 0));
        assertEquals("com.tencent.mm", shadowOf(pack).getNextStartedActivity().getComponent().getPackageName());

        // Start ids 1 and 2 deliver the same intent twice to one created service instance.
        ServiceController<ShareService> controller = Robolectric.buildService(ShareService.class, service).create()
                .startCommand(0, 1).startCommand(0, 2);
        ShareService share = controller.get();
        ShadowAudioManager audio = shadowOf(share.audioManager);
        // An active microphone recording attributed to the chat package; passing true notifies the
        // registered recording callbacks.
        List<AudioRecordingConfiguration> recording = Collections.singletonList(
                audio.createActiveRecordingConfiguration(MediaRecorder.AudioSource.MIC, 1, "com.tencent.mm"));
        audio.setActiveRecordingConfigurations(recording, true);
        idle();
        // The service plays the shared clip once the recording appears, and after a one-second
        // idle the clip reaches PLAYBACK_COMPLETED.
        ShadowMediaPlayer player = shadowOf(share.mediaPlayer);
        assertEquals(clip(R.raw.hot_4), player.getDataSource());
        assertEquals(State.STARTED, player.getState());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(State.PLAYBACK_COMPLETED, player.getState());
        // the same recording goes on: no second play; a new recording plays it again
        audio.setActiveRecordingConfigurations(recording, true);
        idle();
        assertEquals(State.PLAYBACK_COMPLETED, player.getState());
        // Clearing the configurations ends the recording, so the next non-empty list counts as a
        // new one and starts the player again.
        audio.setActiveRecordingConfigurations(Collections.emptyList(), true);
        audio.setActiveRecordingConfigurations(recording, true);
        idle();
        assertEquals(State.STARTED, player.getState());
        // of two starts no callback stays registered after the service ends
        controller.destroy();
        // The shadow keeps registered callbacks in a private set, read here by reflection; the set
        // must be empty after destroy.
        assertTrue(((Set<?>) ReflectionHelpers.getField(audio, "audioRecordingCallbacks")).isEmpty());
    }

    @Test
    public void shareToTheSecondaryAppOpensItAndAMissingAppIsToldOf() throws Exception {
        // Only the secondary app is installed: its button starts the service with row 0's clip and
        // opens that app.
        install("com.tencent.mobileqq");
        VoicePackActivity pack = openPack(0);
        View row = row(clips(pack, 0), 0);
        row.findViewById(R.id.iv_share_qq).performClick();
        assertEquals(R.raw.hot_1, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getIntExtra("path", 0));
        assertEquals("com.tencent.mobileqq", shadowOf(pack).getNextStartedActivity().getComponent().getPackageName());

        // The primary app is not installed, so its button only shows an install prompt and starts
        // no activity.
        row.findViewById(R.id.iv_share_weixin).performClick();
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(pack).getNextStartedActivity());
    }

    @Test
    public void shareFileCopiesTheClipAsItsTextAndOffersItThroughTheFileProvider() throws Exception {
        VoicePackActivity pack = openPack(0);
        // The file button copies the clip into the external files directory, named by the clip's
        // title plus .mp3, and starts a chooser.
        row(clips(pack, 0), 0).findViewById(R.id.iv_share_xt).performClick();

        Intent chooser = shadowOf(pack).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The stream uri uses the FileProvider authority, with the non-ASCII file name
        // percent-encoded as Uri.encode gives it.
        assertEquals("content://com.fd.voice.fileprovider/files/" + Uri.encode("多喝热水，热水治百病.mp3"),
                send.getParcelableExtra(Intent.EXTRA_STREAM).toString());
        File copy = new File(pack.getExternalFilesDir(null), "多喝热水，热水治百病.mp3");
        try (InputStream raw = pack.getResources().openRawResource(R.raw.hot_1)) {
            // The copy's length is compared with available() of a freshly opened raw stream, so
            // equal sizes show the whole clip was copied.
            assertEquals(raw.available(), copy.length());
        }
    }

    @Test
    public void collectStoresTheClipUnderItsPack() throws Exception {
        // Number 3 opens the fourth pack; collecting its first clip stores one row with the clip's
        // raw id, its title and the pack name as type.
        VoicePackActivity pack = openPack(3);
        row(clips(pack, 3), 0).findViewById(R.id.item_collect_false).performClick();
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        List<SaveModel> saved = DaoUitls.getAllSaveModels(pack);
        assertEquals(1, saved.size());
        assertEquals(R.raw.funny_1, saved.get(0).getResId());
        assertEquals("哇，这么牛P的吗", saved.get(0).getSaveName());
        assertEquals("搞笑", saved.get(0).getSaveType());
        // The row is looked up again after the tap, and its collect icon now shows the collected
        // drawable.
        ImageView collect = row(clips(pack, 3), 0).findViewById(R.id.item_collect_false);
        assertEquals(R.mipmap.collect_true, shadowOf(collect.getDrawable()).getCreatedFromResId());
    }
}
