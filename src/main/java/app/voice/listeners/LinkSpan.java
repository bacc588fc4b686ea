/*
 * Clickable text span for the agreement links on the splash screen. Type 0 opens the user
 * agreement screen and any other value opens the privacy agreement screen. Each is started from
 * the held splash activity with no extras, and the splash screen stays underneath.
 */
package app.voice.listeners;

import android.content.Context;
import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import com.fd.voice.activity.PrivacyActivity;
import com.fd.voice.activity.SplashActivity;
import com.fd.voice.activity.UserActivity;

/**
 * 协议点击事件监听器
 */
public final class LinkSpan extends ClickableSpan {

    /**
     * Chosen per span when the span is attached to its text; 0 marks the user agreement link.
     */
    public final int type;

    public final SplashActivity activity;

    public LinkSpan(SplashActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        switch (this.type) {
            case 0: {

                Context context = activity;

                // 跳转到用户协议活动页
                context.startActivity(new Intent(context, UserActivity.class));
                break;
            }

            default: {

                Context context = activity;

                // 跳转到隐私协议活动页
                context.startActivity(new Intent(context, PrivacyActivity.class));
                break;
            }
        }
    }
}
