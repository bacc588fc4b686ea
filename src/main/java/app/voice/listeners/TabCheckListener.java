/*
 * Reacts to radio-group changes on two screens, with type deciding which. Type 0 casts the held
 * activity to the help screen and shows either the game or the chat panel. Any other value casts
 * it to the home screen and switches the bottom-tab fragment. The held activity must match the
 * type, or the cast throws. A checked id that is not listed changes nothing.
 */
package app.voice.listeners;

import android.graphics.Color;
import android.view.View;
import android.widget.RadioGroup;

import com.fd.voice.R;
import com.fd.voice.activity.HelpActivity;
import com.fd.voice.activity.HomeActivity;
import com.fd.voice.base.BaseActivity;

/**
 * 设置 tab 切换监听
 */
public final class TabCheckListener implements RadioGroup.OnCheckedChangeListener {

    public final int type;

    /**
     * Typed as the shared base so one class can serve both screens; each branch gets the concrete
     * class back by a cast.
     */
    public final BaseActivity activity;

    public TabCheckListener(BaseActivity cb, int type) {
        this.type = type;
        this.activity = cb;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {

        final BaseActivity cb = this.activity;

        switch (type) {

            case 0: { // 帮助页切换模块

                int rbGame = R.id.rb_game;
                final HelpActivity helpActivity = (HelpActivity) cb;

                // The two ifs are independent, so an id that matches neither leaves both panels as
                // they were.
                if (i == rbGame) {

                    helpActivity.binding.gameView.setVisibility(View.VISIBLE);
                    helpActivity.binding.chatView.setVisibility(View.GONE);

                }

                int rbChat = R.id.rb_chat;
                if (i == rbChat) {
                    helpActivity.binding.gameView.setVisibility(View.GONE);
                    helpActivity.binding.chatView.setVisibility(View.VISIBLE);
                }

                break;
            }

            default: { // 首页- 底部导航切换

                int tab1 = R.id.tab_1;

                final HomeActivity homeActivity = (HomeActivity) cb;

                if (i == tab1) {

                    // The first three tabs set the same opaque white tab-bar background.
                    homeActivity.binding.mainTab.setBackgroundColor(Color.parseColor("#FFFFFFFF"));

                    // switchFragment is static and takes the activity and the fragment to show.
                    // Each tab maps to one fragment field kept on the activity.
                    HomeActivity.switchFragment(homeActivity, homeActivity.homeFragment);
                    // break leaves the switch once a tab matches, skipping the remaining id
                    // checks.
                    break;
                }

                int tab2 = R.id.tab_2;

                if (i == tab2) {

                    homeActivity.binding.mainTab.setBackgroundColor(Color.parseColor("#FFFFFFFF"));

                    HomeActivity.switchFragment(homeActivity, homeActivity.voiceFragment);

                    break;
                }

                int tab3 = R.id.tab_3;

                if (i == tab3) {

                    homeActivity.binding.mainTab.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
                    HomeActivity.switchFragment(homeActivity, homeActivity.saveFragment);
                    break;
                }

                int tab4 = R.id.tab_4;

                if (i == tab4) {

                    // Only this tab sets a background color different from the other three.
                    homeActivity.binding.mainTab.setBackgroundColor(Color.parseColor("#FFF4F5F9"));
                    HomeActivity.switchFragment(homeActivity, homeActivity.myFragment);
                }

                break;
            }

        }
    }

}
