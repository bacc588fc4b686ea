/*
 * Handles the voice pack screen's close button and its tab-stepping buttons. Type 1 moves the tab
 * selection one step left and any other value one step right. Each stops at the first or last tab.
 */
package app.voice.listeners;

import android.view.View;

import com.fd.voice.activity.VoicePackActivity;
import com.google.android.material.tabs.TabLayout;

/**
 * 语音包点击事件
 */
public final class VoicePackClickListener implements View.OnClickListener {

    public final int type;

    public final VoicePackActivity activity;

    public VoicePackClickListener(VoicePackActivity cb, int type) {
        this.type = type;
        this.activity = cb;
    }

    @Override
    public final void onClick(View view) {

        final VoicePackActivity cb = this.activity;

        switch (type) {
            case 0: { // 关闭当前活动页
                cb.finish();
                break;
            }

            case 1: { // tab 左滑

                int position = cb.binding.tabLayout.getSelectedTabPosition();

                // At position 0 the click does nothing. getSelectedTabPosition returns -1 when no
                // tab is selected, which also does nothing here.
                if (position > 0) {

                    --position;

                    TabLayout.Tab tab = cb.binding.tabLayout.getTabAt(position);

                    tab.select();
                }

                break;
            }

            default: { // tab 右滑

                int position = cb.binding.tabLayout.getSelectedTabPosition();
                int next = position + 1;

                // The upper bound comes from packList, so the tabs must match packList one to one.
                // For example, 4 packs allow moving right only from positions 0 to 2.
                int size = cb.packList.size();
                int last = size - 1;

                if (position < last) {
                    TabLayout.Tab tab = cb.binding.tabLayout.getTabAt(next);
                    tab.select();
                }

                break;
            }
        }
    }
}
