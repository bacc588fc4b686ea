/*
 * Shows a help detail page from activity_help_detail, with only the back button wired up.
 * createBinding requires back_img, top_view and tv_title, but keeps only the root LinearLayout and
 * the back button in a HelpDetailBinding. initView colours the status bar and registers the back
 * listener.
 */
package com.fd.voice.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.view.ViewProvider;

import views.ViewFinder;

import com.fd.voice.R;
import com.fd.voice.base.BaseActivity;
import app.voice.listeners.BackClickListener;
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX;

import databinding.HelpDetailBinding;

public class HelpDetailActivity extends BaseActivity<HelpDetailBinding> {
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }

    @Override
    public final ViewProvider createBinding() {
        View root = getLayoutInflater().inflate(R.layout.activity_help_detail, null, false);
        // 依次查找必需的子视图，缺失时抛出异常
        int id = R.id.back_img;
        // id follows each lookup, so a missing view is reported by the name of the first one not
        // found.
        ImageButton backImg = (ImageButton) ViewFinder.findChildView(id, root);
        if (backImg != null) {
            // The root cast runs only after back_img was found; a root that is not a LinearLayout
            // throws ClassCastException here.
            LinearLayout rootLayout = (LinearLayout) root;
            id = R.id.top_view;
            if ((RelativeLayout) ViewFinder.findChildView(id, root) != null) {
                id = R.id.tv_title;
                if ((TextView) ViewFinder.findChildView(id, root) != null) {
                    return new HelpDetailBinding(rootLayout, backImg);
                }
            }
        }
        // Reached when back_img, top_view or tv_title is missing.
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
        // BackClickListener also handles back buttons elsewhere with a different int argument. 1 belongs to this
        // screen.
        binding.backImg.setOnClickListener(new BackClickListener(this, 1));
    }

}
