/*
 * Sets up app-wide services at process start: FFmpeg debug off, GreenDao database, and Baidu
 * statistics only once privacy consent is stored.
 */
package com.fd.voice;

import android.app.Application;
import android.content.SharedPreferences;

import com.baidu.mobstat.StatService;
import com.fd.voice.dao.DaoManager;

import io.microshow.rxffmpeg.RxFFmpegInvoke;

import app.voice.preset.TaggedWrapper;

public class MyApplication  extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
        RxFFmpegInvoke.getInstance().setDebug(false);
        DaoManager.getInstance().initGreenDao(this);

        // Consent defaults to false, so a fresh install skips statistics until the flag is saved
        // as true.
        boolean isPrivacyAgree = ((SharedPreferences) TaggedWrapper.getInstance(getApplicationContext()).value).getBoolean("isPrivacyAgree", false);
        if (isPrivacyAgree){
            StatService.setAuthorizedState(this, false); // 在百度统计中设置隐私协议
            StatService.start(this);
        }
    }
}
