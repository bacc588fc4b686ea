/*
 * Tests the splash screen's consent flow and the agreement pages its links open. Consent is stored
 * as isPrivacyAgree in the SharedPreferences held by TaggedWrapper. StatService.started is a
 * static flag that records whether statistics began. On first launch the prompt shows; agreeing
 * stores consent, starts statistics and opens home, while cancelling does neither. Once consent is
 * stored, a restarted application starts statistics itself and the splash opens home after one
 * second.
 */
package com.fd.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import app.voice.preset.TaggedWrapper;

import com.baidu.mobstat.StatService;
import com.fd.voice.activity.HomeActivity;
import com.fd.voice.activity.PrivacyActivity;
import com.fd.voice.activity.SplashActivity;
import com.fd.voice.activity.UserActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTest {
    private static SharedPreferences settings() {
        // value is cast to SharedPreferences; if it holds another type, the cast throws
        // ClassCastException.
        return (SharedPreferences) TaggedWrapper.getInstance(RuntimeEnvironment.getApplication()).value;
    }

    @Test
    public void firstLaunchAsksConsentAndAgreeingOpensHomeWithItsGrid() {
        // Statistics must not start before the user agrees.
        assertFalse(StatService.started);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(View.VISIBLE, splash.privacyLayout.getVisibility());

        splash.findViewById(R.id.tv_agree).performClick();
        assertTrue(settings().getBoolean("isPrivacyAgree", false));
        assertTrue(StatService.started);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        idle();
        assertTrue(home.homeFragment.isVisible());
        RecyclerView grid = home.homeFragment.getView().findViewById(R.id.rl_list);
        // The home grid holds 9 entries.
        assertEquals(9, grid.getAdapter().getItemCount());
    }

    @Test
    public void cancellingClosesWithoutStoringConsentOrStartingStatistics() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.findViewById(R.id.tv_cancel).performClick();
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        // contains checks that the key was never written, not merely that it is false.
        assertFalse(settings().contains("isPrivacyAgree"));
        assertFalse(StatService.started);
    }

    @Test
    public void laterLaunchStartsStatisticsHidesPromptAndOpensHomeAfterOneSecond() {
        // commit writes synchronously, so the rerun onCreate reads the stored consent.
        settings().edit().putBoolean("isPrivacyAgree", true).commit();
        // a new process: the application starts again with consent stored
        RuntimeEnvironment.getApplication().onCreate();
        assertTrue(StatService.started);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(View.GONE, splash.privacyLayout.getVisibility());
        // 900 ms starts nothing, and another 100 ms does, which pins the delay to exactly 1000 ms.
        ShadowLooper.idleMainLooper(900, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashLinksOpenTheAgreementPagesWithTheirHtmlAndBackClosesThem() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Spanned text = (Spanned) splash.linkText.getText();
        // Spans are told apart by start offset: the one at 5 is the service agreement, and any
        // other is the privacy clause, so getSpans order does not matter.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        String[] words = {"《服务协议》", "《隐私条款》"};
        Class<?>[] pages = {UserActivity.class, PrivacyActivity.class};
        String[] titles = {"<title>用户协议</title>", "<title>隐私政策</title>"};
        for (ClickableSpan link : links) {
            int i = text.getSpanStart(link) == 5 ? 0 : 1;
            assertEquals(words[i], text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString());
            link.onClick(splash.linkText);
            Intent next = shadowOf(splash).getNextStartedActivity();
            assertEquals(pages[i].getName(), next.getComponent().getClassName());

            // Each page loads its HTML with loadDataWithBaseURL. The check requires the page's own
            // title and a document ending in </html> and a newline.
            Activity page = Robolectric.buildActivity(pages[i].asSubclass(Activity.class), next).setup().get();
            WebView web = page.findViewById(R.id.webview);
            String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
            assertTrue(html.contains(titles[i]) && html.endsWith("</html>\n"));
            // Four seconds after a scroll to 300, the page must have returned the WebView to the
            // top.
            web.scrollTo(0, 300);
            ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
            assertEquals(0, web.getScrollY());
            page.findViewById(R.id.icon_back).performClick();
            assertTrue(page.isFinishing());
        }
    }
}
