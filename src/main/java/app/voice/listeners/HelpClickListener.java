/*
 * Routes clicks on the help center screen by the type fixed at construction. Type 0 finishes the
 * help screen, and any other value opens the help detail screen on top of it.
 */
package app.voice.listeners;

import android.content.Intent;
import android.view.View;

import com.fd.voice.activity.HelpActivity;
import com.fd.voice.activity.HelpDetailActivity;

/**
 * 帮助中心-点击事件监听器
 */
public final class HelpClickListener implements View.OnClickListener {

    public final int type;

    public final HelpActivity activity;

    public HelpClickListener(HelpActivity cb, int type) {
        this.type = type;
        this.activity = cb;
    }

    @Override
    public final void onClick(View view) {

        final HelpActivity cb = this.activity;

        switch (type) {

            // 关闭活动页
            case 0: {

                cb.finish();

                break;
            }

            // 跳转到帮助详情页
            default: {

                // The help screen stays on the back stack, so back returns to it. The Intent
                // carries no extras, so every non-zero button opens the same detail page.
                cb.startActivity(new Intent(cb, HelpDetailActivity.class));

                break;
            }
        }

    }
}
