/*
 * Drives the favourites tab of HomeActivity under Robolectric. Setup saves three favourites before
 * the activity starts, then opens the tab; page(tab) selects a category tab and digs out that
 * page's list through the pager's adapter. The tests check per-category counts, tap-to-play and
 * tap-to-stop on the recorded MediaPlayer, row deletion reaching the database, the two share
 * buttons, and that a favourite saved while the screen is open appears after pause and resume.
 */
package com.fd.voice;

import static com.fd.voice.VoicePackTest.clip;
import static com.fd.voice.VoicePackTest.install;
import static com.fd.voice.VoicePackTest.lastPlayer;
import static com.fd.voice.VoicePackTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import adapter.WhineAdapter;

import com.fd.voice.activity.HomeActivity;
import com.fd.voice.dao.DaoUitls;
import com.fd.voice.dao.SaveModel;
import com.fd.voice.fragment.SaveFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FavouritesTest extends AppTest {
    ActivityController<HomeActivity> controller;
    HomeActivity home;

    @Before
    public void collectAndOpenFavourites() {
        VoicePackTest.recordPlayers();
        // Saved before the activity is built, so the tab's first load already finds all three.
        WhineAdapter.saveVoice("在吗");
        WhineAdapter.saveVoice("你好啊");
        WhineAdapter.saveVoice("能否交个朋友啊");
        // The controller is kept so a test can pause and resume this same activity.
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        home = controller.get();
        idle();
        home.findViewById(R.id.tab_3).performClick();
        idle();
    }

    TabLayout tabs() {
        return home.saveFragment.getView().findViewById(R.id.voice_tab);
    }

    /** Taps tab `tab` and gives the list of its page. */
    RecyclerView page(int tab) {
        tabs().getTabAt(tab).select();
        idle();
        ViewPager pager = home.saveFragment.getView().findViewById(R.id.voice_viewPager);
        // A freshly made fragment would have no view, so this relies on getItem returning the page
        // fragment already attached.
        SaveFragment fragment = (SaveFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab);
        return fragment.getView().findViewById(R.id.rv_save);
    }

    static String name(RecyclerView list, int position) {
        return text(row(list, position).findViewById(R.id.ex_tv_music_name));
    }

    @Test
    public void favouritesListByCategoryAndPlayAndDeleteFromARow() {
        assertTrue(home.saveFragment.isVisible());
        TabLayout tabs = tabs();
        assertEquals(10, tabs.getTabCount());
        assertEquals("全部收藏", tabs.getTabAt(0).getText().toString());
        assertEquals("温柔女友", tabs.getTabAt(9).getText().toString());
        // Each favourite counts in tab 0 and in one category: 3 = 1 + 0 + 2 over tabs 1 to 3.
        assertEquals(3, page(0).getAdapter().getItemCount());
        assertEquals(1, page(1).getAdapter().getItemCount());
        assertEquals(0, page(2).getAdapter().getItemCount());
        RecyclerView lolita = page(3);
        assertEquals(2, lolita.getAdapter().getItemCount());
        assertEquals("能否交个朋友啊", name(lolita, 1));

        row(lolita, 1).performClick();
        ShadowMediaPlayer player = lastPlayer();
        assertEquals(clip(R.raw.lolita_2), player.getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        // A second tap on the playing row stops its player.
        row(lolita, 1).performClick();
        assertEquals(ShadowMediaPlayer.State.STOPPED, player.getState());
        row(lolita, 0).performClick();
        // Tapping another row releases the stopped player, leaving it in END.
        assertEquals(ShadowMediaPlayer.State.END, player.getState());

        // Row 0 here is the second favourite, the one missing from the database afterwards; the
        // remaining two keep their save order.
        row(lolita, 0).findViewById(R.id.icon_delete).performClick();
        assertEquals(1, lolita.getAdapter().getItemCount());
        assertEquals("能否交个朋友啊", name(lolita, 0));
        List<SaveModel> left = DaoUitls.getAllSaveModels(home);
        assertEquals(2, left.size());
        assertEquals("在吗", left.get(0).getSaveName());
        assertEquals("能否交个朋友啊", left.get(1).getSaveName());
    }

    @Test
    public void aRowSharesItsClipToTheChatAppAndAsAFile() {
        install("com.tencent.mm");
        RecyclerView all = page(0);
        // Row 0 of tab 0 is the first favourite; its raw clip id goes to the started service as
        // "path", and the chat app is opened.
        row(all, 0).findViewById(R.id.iv_share_weixin).performClick();
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(R.raw.hot_4, service.getIntExtra("path", 0));
        assertEquals("com.tencent.mm", shadowOf(home).getNextStartedActivity().getComponent().getPackageName());

        row(all, 0).findViewById(R.id.iv_share_xt).performClick();
        // This share goes through a chooser whose wrapped intent carries a FileProvider URI named
        // after the favourite, with the name encoded.
        Intent send = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("content://com.fd.voice.fileprovider/files/" + Uri.encode("在吗.mp3"),
                send.getParcelableExtra(Intent.EXTRA_STREAM).toString());
    }

    @Test
    public void collectingElsewhereShowsOnResume() {
        RecyclerView all = page(0);
        WhineAdapter.saveVoice("OK,OK");
        // Pausing and resuming reloads the lists so the new favourite shows; it lands last in tab
        // 0 and in tab 1's category.
        controller.pause().resume();
        idle();
        assertEquals(4, all.getAdapter().getItemCount());
        assertEquals("OK,OK", name(all, 3));
        assertEquals(2, page(1).getAdapter().getItemCount());
    }
}
