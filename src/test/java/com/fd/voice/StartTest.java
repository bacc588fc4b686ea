package com.fd.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.voice.preset.TaggedWrapper;

import com.fd.voice.activity.HomeActivity;
import com.fd.voice.activity.SplashActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @After
    public void forgetSettings() {
        // the settings wrapper is a process-wide singleton; each test has its own application
        TaggedWrapper.instance = null;
    }

    @Test
    public void firstLaunchAsksConsentAndAgreeingOpensHomeWithItsGrid() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(View.VISIBLE, splash.privacyLayout.getVisibility());

        splash.findViewById(R.id.tv_agree).performClick();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.homeFragment.isVisible());
        RecyclerView grid = home.homeFragment.getView().findViewById(R.id.rl_list);
        assertEquals(9, grid.getAdapter().getItemCount());
    }
}
