/*
 * Updates the voice pack header whenever a tab is selected. The tab position indexes packList, and
 * that entry's icon, name and description fill the cover image, title and description text.
 * Reselecting or unselecting a tab does nothing.
 */
package app.voice.listeners;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.fd.voice.activity.VoicePackActivity;
import com.google.android.material.tabs.TabLayout;

/**
 * 语音包tab切换事件监听器
 */
public final class VoicePackTabListener implements TabLayout.OnTabSelectedListener {

    public final VoicePackActivity activity;

    public VoicePackTabListener(VoicePackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {

        // 空方法体 - 用于重复选中回调
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {

        // The position is used directly as a packList index, so tab order must match the list. A
        // position past its end throws.
        int position = tab.getPosition();

        ImageView cover = activity.binding.coverImage;
        // icon holds a drawable resource id, which is resolved through the activity.
        Drawable icon = activity.getDrawable(activity.packList.get(position).icon);
        cover.setImageDrawable(icon);

        TextView title = activity.binding.titleText;
        title.setText(activity.packList.get(position).name);

        TextView description = activity.binding.descriptionText;
        description.setText(activity.packList.get(position).description);

    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {

        // 空方法体 - 用于取消选中回调
    }
}
