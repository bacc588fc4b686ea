/*
 * Keeps fragment_tab_save's root, its CustomTabLayout strip and its ViewPager, stored once by the
 * constructor.
 */
package bindings;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.fd.voice.view.CustomTabLayout;

import app.view.ViewProvider;

/**
 * The views of fragment_tab_save that its screen uses.
 */
public class TabSaveBinding implements ViewProvider {
    public final FrameLayout root;
    public final CustomTabLayout voiceTab;
    public final ViewPager voicePager;

    public TabSaveBinding(FrameLayout root, CustomTabLayout voiceTab, ViewPager voicePager) {
        this.root = root;
        this.voiceTab = voiceTab;
        this.voicePager = voicePager;
    }

    /**
     * Returns the FrameLayout root as the group's view.
     */
    @Override
    public View getView() {
        return root;
    }
}
