/*
 * Handles the splash screen's consent buttons. Type 0 records agreement in shared preferences,
 * starts the analytics service, opens the home screen and closes the splash. Any other value only
 * closes the splash.
 */
package app.voice.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.baidu.mobstat.StatService;
import com.fd.voice.activity.HomeActivity;
import com.fd.voice.activity.SplashActivity;

/**
 * Splash 启动页点击事件监听器
 */
public final class SplashClickListener implements View.OnClickListener {

    public final int type;

    public final SplashActivity activity;

    public SplashClickListener(SplashActivity cb, int type) {
        this.type = type;
        this.activity = cb;
    }

    @Override
    public final void onClick(View v) {

        final SplashActivity cb = this.activity;

        switch (type) {
            case 0: {

                // 点击同意隐私协议按钮，将参数保存到 xml
                SharedPreferences.Editor editor = ((SharedPreferences) cb.settings.value).edit();

                editor.putBoolean("isPrivacyAgree", true);
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so the flag is visible before the home screen starts.
                editor.apply();

                final Context context = cb;

                // 百度 mob-stat ( 设置状态和初始化 app)
                StatService.setAuthorizedState(context, false);
                StatService.start(context);

                // 启动主界面
                cb.startActivity(new Intent(cb, HomeActivity.class));

                // 结束启动页
                cb.finish();

                break;
            }

            default: {

                cb.finish();

                break;
            }
        }

    }
}
