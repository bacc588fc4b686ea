/*
 * Builds a feedback screen from the activity_feed_back layout and wires up its back and commit
 * buttons. createBinding inflates the layout and checks that each required child view exists, in a
 * fixed order. It then packs the views it found into a FeedBackBinding. initView reads views back
 * through the binding field, so it can only work once that field holds the result of
 * createBinding. When the launching intent has the boolean extra isTou set to true, the same
 * layout is reused with both top views hidden and the title and content labels given alternate
 * text.
 */
package com.fd.voice.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.view.ViewProvider;
import app.voice.listeners.FeedbackClickListener;

import views.ViewFinder;

import com.fd.voice.R;
import com.fd.voice.base.BaseActivity;
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX;

import databinding.FeedBackBinding;

public class FeedBackActivity extends BaseActivity<FeedBackBinding> {
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }

    @Override
    public final ViewProvider createBinding() {
        // Inflated with a null parent and attachToRoot false, so the root starts detached and its
        // own layout params are not resolved against any parent here.
        View root = getLayoutInflater().inflate(R.layout.activity_feed_back, null, false);
        // 依次查找必需的子视图，缺失时抛出异常
        int id = R.id.back_img;
        // id always holds the last ID looked up, so when a check fails and control falls through
        // to the throw, the message names the first missing view. For example, if back_img and
        // commit exist but et_content does not, id ends as R.id.et_content.
        ImageButton backImg = (ImageButton) ViewFinder.findChildView(id, root);
        if (backImg != null) {
            id = R.id.commit;
            Button commit = (Button) ViewFinder.findChildView(id, root);
            if (commit != null) {
                id = R.id.et_content;
                EditText etContent = (EditText) ViewFinder.findChildView(id, root);
                if (etContent != null) {
                    id = R.id.et_phone;
                    // et_phone is only checked for presence and is not passed to the binding;
                    // top_view below is handled the same way.
                    if ((EditText) ViewFinder.findChildView(id, root) != null) {
                        // This cast assumes the layout's root element is a RelativeLayout; any
                        // other root type fails here with ClassCastException before the remaining
                        // lookups run.
                        RelativeLayout rootLayout = (RelativeLayout) root;
                        id = R.id.top_view;
                        if ((RelativeLayout) ViewFinder.findChildView(id, root) != null) {
                            id = R.id.top_view1;
                            TextView topView1 = (TextView) ViewFinder.findChildView(id, root);
                            if (topView1 != null) {
                                id = R.id.top_view2;
                                LinearLayout topView2 = (LinearLayout) ViewFinder.findChildView(id, root);
                                if (topView2 != null) {
                                    id = R.id.tv_content;
                                    TextView tvContent = (TextView) ViewFinder.findChildView(id, root);
                                    if (tvContent != null) {
                                        id = R.id.tv_title;
                                        TextView tvTitle = (TextView) ViewFinder.findChildView(id, root);
                                        if (tvTitle != null) {
                                            // Reached only when all nine lookups succeed.
                                            return new FeedBackBinding(rootLayout, backImg, commit, etContent,
                                                    topView1, topView2, tvContent, tvTitle);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its package:type/name form for the message,
        // and throws Resources.NotFoundException for an unknown ID.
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
        // A missing extra defaults to false, so the plain feedback form is shown unchanged.
        if (getIntent().getBooleanExtra("isTou", false)) {
            binding.topView1.setVisibility(View.GONE);
            binding.topView2.setVisibility(View.GONE);
            binding.tvTitle.setText("投诉");
            binding.tvContent.setText("投诉问题");
        }
        // Both buttons use the same listener class; only the second argument differs between the
        // two registrations.
        binding.backImg.setOnClickListener(new FeedbackClickListener(this, 0));
        binding.commit.setOnClickListener(new FeedbackClickListener(this, 1));
    }
}
