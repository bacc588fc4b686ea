/*
 * Robolectric tests of the home screen's bottom tab bar, its home-page tiles and the entries on
 * the My tab. Each test gets a HomeActivity from home(), clicks views by id through tap, and
 * inspects what was launched through next. tap runs idle after each click, so fragment switches
 * finish before anything is asserted. assertShown checks the four page fragments and the bar
 * colour together. PagesTest reuses tap and next as static imports, so changes to their behaviour
 * affect both classes.
 */
package com.fd.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.voice.preset.TaggedWrapper;

import com.fd.voice.activity.FeedBackActivity;
import com.fd.voice.activity.HelpActivity;
import com.fd.voice.activity.HomeActivity;
import com.fd.voice.activity.PrivacyActivity;
import com.fd.voice.activity.RecordFilesActivity;
import com.fd.voice.activity.StartRecordActivity;
import com.fd.voice.activity.TextToVoiceActivity;
import com.fd.voice.activity.UserActivity;

import dialog.AppDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class HomeTest extends AppTest {
    /**
     * Calls idle after the click, so the caller's assertions see the state that follows the click
     * and its queued work rather than the state before it.
     */
    static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /**
     * getNextStartedActivity removes the oldest started intent still in the shadow's queue, so
     * each call consumes exactly one launch. If nothing was started, intent is null and
     * getComponent throws NullPointerException instead of failing an assertion. The intent is
     * returned so callers can read its extras or build the target activity from it.
     */
    static Intent next(Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Every page must be visible exactly when it is the expected one, so a page left visible from
     * an earlier tab also fails the check. The background must be a ColorDrawable, or the cast
     * throws ClassCastException.
     */
    private static void assertShown(HomeActivity home, Fragment shown, int barColor) {
        for (Fragment page : new Fragment[]{home.homeFragment, home.voiceFragment, home.saveFragment, home.myFragment}) {
            assertEquals(page == shown, page.isVisible());
        }
        assertEquals(barColor, ((ColorDrawable) home.binding.mainTab.getBackground()).getColor());
    }

    /**
     * Only the My tab (tab_4) tints the bar 0xFFF4F5F9; every other tab leaves it white
     * 0xFFFFFFFF.
     */
    @Test
    public void tabsShowOnePageEachAndTheMyTabTintsTheBar() {
        HomeActivity home = home();
        tap(home, R.id.tab_2);
        assertShown(home, home.voiceFragment, 0xFFFFFFFF);
        tap(home, R.id.tab_4);
        assertShown(home, home.myFragment, 0xFFF4F5F9);
        // tapping the current tab again changes nothing
        tap(home, R.id.tab_4);
        assertShown(home, home.myFragment, 0xFFF4F5F9);
        tap(home, R.id.tab_3);
        assertShown(home, home.saveFragment, 0xFFFFFFFF);
        // Going through My just before tab 1 checks that leaving My restores the white bar.
        tap(home, R.id.tab_4);
        tap(home, R.id.tab_1);
        assertShown(home, home.homeFragment, 0xFFFFFFFF);
    }

    /**
     * recreate destroys and rebuilds the activity as a configuration change would. The tag count
     * must stay 4: a second set of pages added on top of the restored ones would give 8. matches
     * compares the whole tag, so only the four exact tags count. The new instance must still show
     * the page of the tab checked before recreation (tab_3, the save page).
     */
    @Test
    public void aRecreatedHomeHoldsFourPagesAndShowsTheCheckedTab() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        tap(controller.get(), R.id.tab_3);
        HomeActivity home = controller.recreate().get();
        idle();
        long pages = home.getSupportFragmentManager().getFragments().stream()
                .filter(page -> page.getTag() != null && page.getTag().matches("home|voice|save|my")).count();
        assertEquals(4, pages);
        assertShown(home, home.saveFragment, 0xFFFFFFFF);
    }

    @Test
    public void homeTilesOpenTheirPages() {
        HomeActivity home = home();
        // tiles and pages are parallel arrays: h_tab_4 opens TextToVoiceActivity, and the order
        // differs from the id numbering.
        int[] tiles = {R.id.h_tab_1, R.id.h_tab_4, R.id.h_tab_2, R.id.h_tab_3};
        Class<?>[] pages = {StartRecordActivity.class, TextToVoiceActivity.class, RecordFilesActivity.class, HelpActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            tap(home, tiles[i]);
            Intent intent = next(home, pages[i]);
            // Each target is built from the intent the tile actually sent, so a page that finishes
            // itself on missing or wrong extras fails isFinishing.
            Activity page = Robolectric.buildActivity(pages[i].asSubclass(Activity.class), intent).setup().get();
            assertFalse(page.isFinishing());
        }
    }

    @Test
    public void myTabShowsVersionClearsCacheAndOpensContact() throws Exception {
        // another version than the layout's placeholder, so the shown text must come from the package
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = "2.7";
        HomeActivity home = home();
        tap(home, R.id.tab_4);
        assertEquals("2.7", home.<android.widget.TextView>findViewById(R.id.version_name).getText().toString());

        // A nested directory and a loose file check that clearing empties the cache recursively
        // but keeps the cache directory itself.
        File cache = home.getCacheDir();
        new File(cache, "clips").mkdirs();
        assertTrue(new File(cache, "clips/a.mp3").createNewFile() && new File(cache, "b.tmp").createNewFile());
        tap(home, R.id.toHuancun);
        assertTrue(cache.isDirectory());
        assertEquals(0, cache.list().length);
        assertEquals("已清除缓存", ShadowToast.getTextOfLatestToast());

        // The contact entry must show an AppDialog, and the dialog's close button must dismiss it.
        tap(home, R.id.toContact);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AppDialog && dialog.isShowing());
        dialog.findViewById(R.id.close).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void myTabLinksSwitchToFavouritesAndOpenTheirTargets() {
        HomeActivity home = home();
        tap(home, R.id.tab_4);
        // set_save must check tab_3 in the RadioGroup and show the save page, just as tapping
        // tab_3 would.
        tap(home, R.id.set_save);
        assertEquals(R.id.tab_3, home.binding.mainTab.getCheckedRadioButtonId());
        assertShown(home, home.saveFragment, 0xFFFFFFFF);

        // Both the complaint and the feedback entries open FeedBackActivity. Only the complaint
        // entry adds isTou=true; the feedback entry sends no isTou extra at all.
        tap(home, R.id.toTousu);
        assertTrue(next(home, FeedBackActivity.class).getBooleanExtra("isTou", false));
        tap(home, R.id.toFeed);
        assertFalse(next(home, FeedBackActivity.class).hasExtra("isTou"));
        tap(home, R.id.toAgreement);
        next(home, UserActivity.class);
        tap(home, R.id.toPrivacy);
        next(home, PrivacyActivity.class);
        // The filing entry opens an ACTION_VIEW intent for a fixed web address rather than an app
        // activity.
        tap(home, R.id.toBeian);
        Intent icp = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, icp.getAction());
        assertEquals("https://beian.miit.gov.cn/", icp.getDataString());
    }
}
