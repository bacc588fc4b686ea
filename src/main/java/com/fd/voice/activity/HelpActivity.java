/*
 * Shows a help screen built from activity_help, with an image, two background images and a radio
 * group. createBinding checks nine child views in a fixed order and keeps the root plus five of
 * them in a HelpBinding. The two radio buttons, the top bar and the title are only checked for
 * presence. initView sets up the status bar, then attaches click listeners to the back button and
 * the image, and a checked-change listener to the radio group.
 */
package com.fd.voice.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.view.ViewProvider;
import app.voice.listeners.HelpClickListener;
import app.voice.listeners.TabCheckListener;

import views.ViewFinder;

import com.fd.voice.R;
import com.fd.voice.base.BaseActivity;
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX;

import databinding.HelpBinding;

public class HelpActivity extends BaseActivity<HelpBinding> {
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }

    @Override
    public final ViewProvider createBinding() {
        View root = getLayoutInflater().inflate(R.layout.activity_help, null, false);
        // 依次查找必需的子视图，缺失时抛出异常
        int id = R.id.back_img;
        // Each failed check leaves id on the view just looked up, so the exception below reports
        // the first absent view.
        ImageButton backImg = (ImageButton) ViewFinder.findChildView(id, root);
        if (backImg != null) {
            id = R.id.h_img;
            ImageView hImg = (ImageView) ViewFinder.findChildView(id, root);
            if (hImg != null) {
                id = R.id.help_bg_1;
                ImageView helpBg1 = (ImageView) ViewFinder.findChildView(id, root);
                if (helpBg1 != null) {
                    id = R.id.help_bg_2;
                    ImageView helpBg2 = (ImageView) ViewFinder.findChildView(id, root);
                    if (helpBg2 != null) {
                        // The root is cast to LinearLayout only after the four image views were
                        // found; any other root type throws ClassCastException here.
                        LinearLayout rootLayout = (LinearLayout) root;
                        id = R.id.radioGroup;
                        RadioGroup radioGroup = (RadioGroup) ViewFinder.findChildView(id, root);
                        if (radioGroup != null) {
                            id = R.id.rb_chat;
                            // rb_chat, rb_game, top_view and tv_title are checked for presence
                            // only and are not passed to HelpBinding.
                            if ((RadioButton) ViewFinder.findChildView(id, root) != null) {
                                id = R.id.rb_game;
                                if ((RadioButton) ViewFinder.findChildView(id, root) != null) {
                                    id = R.id.top_view;
                                    if ((RelativeLayout) ViewFinder.findChildView(id, root) != null) {
                                        id = R.id.tv_title;
                                        if ((TextView) ViewFinder.findChildView(id, root) != null) {
                                            return new HelpBinding(rootLayout, backImg, hImg, helpBg1, helpBg2,
                                                    radioGroup);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any of the nine views is absent.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {
        UltimateBarX.statusBarOnly(this)
                .fitWindow(false)
                .colorRes(R.color.transplant)
                .light(true)
                .apply();
        binding.backImg.setOnClickListener(new HelpClickListener(this, 0));
        binding.hImg.setOnClickListener(new HelpClickListener(this, 1));
        // The same listener class is used in HomeActivity with argument 1; this screen passes 0.
        binding.radioGroup.setOnCheckedChangeListener(new TabCheckListener(this, 0));
    }
}
