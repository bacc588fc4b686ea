/*
 * Keeps the nine views of the voice pack screen, passed in already found, as final fields, with
 * the root LinearLayout as the view to show.
 */
package databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.fd.voice.view.CustomTabLayout;

import app.view.ViewProvider;

/**
 * The views of activity_voice_pack that its screen uses.
 */
public class VoicePackBinding implements ViewProvider {
    public final LinearLayout root;
    public final ImageButton iconBack;
    public final TextView descriptionText;
    public final ImageView coverImage;
    public final ImageView packLeft;
    public final TextView titleText;
    public final ImageView packRight;
    public final CustomTabLayout tabLayout;
    public final ViewPager voiceViewPager;

    /**
     * The three ImageViews and the two TextViews are interleaved rather than grouped, so
     * coverImage, packLeft and packRight, or descriptionText and titleText, can be swapped in a
     * call without a compile error.
     */
    public VoicePackBinding(LinearLayout root, ImageButton iconBack, TextView descriptionText,
            ImageView coverImage, ImageView packLeft, TextView titleText, ImageView packRight,
            CustomTabLayout tabLayout, ViewPager voiceViewPager) {
        this.root = root;
        this.iconBack = iconBack;
        this.descriptionText = descriptionText;
        this.coverImage = coverImage;
        this.packLeft = packLeft;
        this.titleText = titleText;
        this.packRight = packRight;
        this.tabLayout = tabLayout;
        this.voiceViewPager = voiceViewPager;
    }

    @Override
    public View getView() {
        return root;
    }
}
