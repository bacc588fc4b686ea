/*
 * Builds the voice pack page. It reads the "number" extra into packNumber, shows a loading dialog,
 * and starts b_2(10, this) on a new thread. The back icon and the left and right arrows use
 * VoicePackClickListener modes 0, 1 and 2. createBinding looks up eight child views in a fixed
 * order and stops at the first one missing, whose resource name appears in the thrown exception.
 */
package com.fd.voice.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.b_2;
import androidx.viewpager.widget.ViewPager;

import com.fd.voice.R;
import com.fd.voice.base.BaseActivity;
import com.fd.voice.view.CustomTabLayout;
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX;

import app.voice.listeners.VoicePackClickListener;

import bean.PackItem;

import databinding.VoicePackBinding;

import views.ViewFinder;

import app.view.ViewProvider;

import java.util.ArrayList;

import dialog.LoadingDialog;

public class VoicePackActivity extends BaseActivity<VoicePackBinding> {

    /**
     * The fallback for packNumber when the intent has no "number" extra.
     */
    public static final int DEFAULT_NUMBER = 0;
    public LoadingDialog loadingDialog;

    public int packNumber = DEFAULT_NUMBER;
    public ArrayList<PackItem> packList = new ArrayList<>();
    public final ArrayList itemList = new ArrayList();

    //初始化
    @Override
    public final void initView() {
        UltimateBarX.statusBarOnly(this)
                .fitWindow(false)
                .colorRes(R.color.transplant)
                .light(true)
                .apply();
        loadingDialog = new LoadingDialog(this);
        // getIntExtra returns DEFAULT_NUMBER, which is 0, when the extra is absent.
        packNumber = getIntent().getIntExtra("number", DEFAULT_NUMBER);
        binding.iconBack.setOnClickListener(new VoicePackClickListener(this, 0));
        // The dialog is shown before the thread starts, so it is already on screen while the
        // background work runs.
        loadingDialog.show("数据加载中...");
        // The work runs on a new thread rather than the main thread.
        new Thread(new b_2(10, this)).start();
        // The left and right arrows share one listener class and are told apart by ids 1 and 2.
        binding.packLeft.setOnClickListener(new VoicePackClickListener(this, 1));
        binding.packRight.setOnClickListener(new VoicePackClickListener(this, 2));
    }

    //绑定视图
    @Override
    public final ViewProvider createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_voice_pack, null, false);
        // id is updated before each lookup, so a failure leaves it on the missing view. For
        // example, if pack_name is absent, the exception reports R.id.pack_name.
        int id = R.id.icon_back;
        ImageButton iconBack = (ImageButton) ViewFinder.findChildView(id, view);
        if (iconBack != null) {
            id = R.id.pack_detail;
            TextView packDetail = (TextView) ViewFinder.findChildView(id, view);
            if (packDetail != null) {
                id = R.id.pack_img;
                ImageView packImg = (ImageView) ViewFinder.findChildView(id, view);
                if (packImg != null) {
                    id = R.id.pack_left;
                    ImageView packLeft = (ImageView) ViewFinder.findChildView(id, view);
                    if (packLeft != null) {
                        id = R.id.pack_name;
                        TextView packName = (TextView) ViewFinder.findChildView(id, view);
                        if (packName != null) {
                            id = R.id.pack_right;
                            ImageView packRight = (ImageView) ViewFinder.findChildView(id, view);
                            if (packRight != null) {
                                id = R.id.voice_tab;
                                CustomTabLayout voiceTab = (CustomTabLayout) ViewFinder.findChildView(id, view);
                                if (voiceTab != null) {
                                    id = R.id.voice_viewPager;
                                    ViewPager voiceViewPager = (ViewPager) ViewFinder.findChildView(id, view);
                                    if (voiceViewPager != null) {
                                        // All eight child views are stored, and the inflated root
                                        // is cast to LinearLayout.
                                        return new VoicePackBinding((LinearLayout) view, iconBack, packDetail, packImg,
                                                packLeft, packName, packRight, voiceTab, voiceViewPager);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The resource name turns the numeric id into a readable name for the exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
