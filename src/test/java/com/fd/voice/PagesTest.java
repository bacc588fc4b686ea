/*
 * Tests the feedback, complaint and help pages, reaching each one the way a user would from the
 * home screen. feedback drives the My tab to an entry and builds FeedBackActivity from the intent
 * that entry sent, so the page sees the same extras it gets at runtime. The isTou extra sent by
 * the complaint entry is what switches the page's title and hides its top views. Clicks go through
 * HomeTest.tap, which idles after each click.
 */
package com.fd.voice;

import static com.fd.voice.HomeTest.next;
import static com.fd.voice.HomeTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import app.voice.preset.TaggedWrapper;

import com.fd.voice.activity.FeedBackActivity;
import com.fd.voice.activity.HelpActivity;
import com.fd.voice.activity.HelpDetailActivity;
import com.fd.voice.activity.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PagesTest extends AppTest {
    /** The feedback page as the My tab's entry with this id opens it. */
    private static FeedBackActivity feedback(int entry) {
        // The My tab is selected first, as a user would do, before its entry is clicked.
        HomeActivity home = home();
        tap(home, R.id.tab_4);
        tap(home, entry);
        Intent intent = next(home, FeedBackActivity.class);
        return Robolectric.buildActivity(FeedBackActivity.class, intent).setup().get();
    }

    /**
     * With isTou set, the title changes and both top views are hidden. Submitting empty text shows
     * a prompt toast and keeps the page open; submitting with text shows the success toast and
     * finishes the page.
     */
    @Test
    public void complaintIsRetitledAndSubmitsOnlyWithText() {
        FeedBackActivity page = feedback(R.id.toTousu);
        assertEquals("投诉", page.binding.tvTitle.getText().toString());
        assertEquals(View.GONE, page.binding.topView1.getVisibility());
        assertEquals(View.GONE, page.binding.topView2.getVisibility());

        tap(page, R.id.commit);
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(page.isFinishing());

        page.binding.feedbackInput.setText("声音太小");
        tap(page, R.id.commit);
        assertEquals("意见反馈已提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(page.isFinishing());
    }

    /**
     * Without isTou, the page keeps its default title and both top views. The back image finishes
     * the page.
     */
    @Test
    public void feedbackKeepsItsFormAndBackCloses() {
        FeedBackActivity page = feedback(R.id.toFeed);
        assertEquals("意见反馈", page.binding.tvTitle.getText().toString());
        assertEquals(View.VISIBLE, page.binding.topView1.getVisibility());
        assertEquals(View.VISIBLE, page.binding.topView2.getVisibility());
        tap(page, R.id.back_img);
        assertTrue(page.isFinishing());
    }

    /**
     * The game image is shown first. The two radio buttons swap which image is visible, and
     * switching back restores the initial state.
     */
    @Test
    public void helpTabsShowTheirImageAndTheHeaderOpensTheDetailPage() {
        HomeActivity home = home();
        tap(home, R.id.h_tab_3);
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class, next(home, HelpActivity.class)).setup().get();
        assertEquals(View.VISIBLE, help.binding.gameView.getVisibility());
        assertEquals(View.GONE, help.binding.chatView.getVisibility());
        tap(help, R.id.rb_chat);
        assertEquals(View.GONE, help.binding.gameView.getVisibility());
        assertEquals(View.VISIBLE, help.binding.chatView.getVisibility());
        tap(help, R.id.rb_game);
        assertEquals(View.VISIBLE, help.binding.gameView.getVisibility());
        assertEquals(View.GONE, help.binding.chatView.getVisibility());

        // The header image opens HelpDetailActivity. Closing the detail page must finish only the
        // detail page and leave the help page open until its own back image is tapped.
        tap(help, R.id.h_img);
        HelpDetailActivity detail = Robolectric.buildActivity(HelpDetailActivity.class,
                next(help, HelpDetailActivity.class)).setup().get();
        tap(detail, R.id.back_img);
        assertTrue(detail.isFinishing());
        assertFalse(help.isFinishing());
        tap(help, R.id.back_img);
        assertTrue(help.isFinishing());
    }
}
