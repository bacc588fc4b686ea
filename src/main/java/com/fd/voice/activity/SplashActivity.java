/*
 * Decides on the launch screen whether to show the privacy consent panel. initView reads an
 * "isPrivacyAgree" flag from the shared preferences held by TaggedWrapper. When the flag is true,
 * the panel is hidden and a task is posted to run after one second. Otherwise the panel is shown
 * and waits for a tap on agree or cancel. The panel's link line is styled so that each of its two
 * bracketed titles gets its own colour span and its own LinkSpan.
 */
package com.fd.voice.activity;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.b_2;

import app.view.ViewProvider;
import app.voice.listeners.LinkSpan;
import app.voice.listeners.SplashClickListener;
import app.voice.preset.TaggedWrapper;

import views.ViewFinder;

import com.fd.voice.R;
import com.fd.voice.base.BaseActivity;
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX;

public class SplashActivity extends BaseActivity<TaggedWrapper> {
    public static final int initialFlag = 0;
    public LinearLayout privacyLayout;
    public TaggedWrapper settings;
    public TextView linkText;


    @Override
    public final ViewProvider createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_splash, null, false);
        // Lookups go in two levels, first the panel inside the root and then the three text views
        // inside the panel, so a panel that lacks one of them fails with the name of the missing
        // id.
        int privacyLayoutId = R.id.first_privacy_layout;
        View privacyLayoutView = ViewFinder.findChildView(privacyLayoutId, view);
        if (privacyLayoutView == null) {
            String missingId = view.getResources().getResourceName(privacyLayoutId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        int viewId = R.id.tv_agree;
        TextView tvAgree = (TextView) ViewFinder.findChildView(viewId, privacyLayoutView);
        if (tvAgree == null) {
            String missingId = privacyLayoutView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        viewId = R.id.tv_cancel;
        TextView tvCancel = (TextView) ViewFinder.findChildView(viewId, privacyLayoutView);
        if (tvCancel == null) {
            String missingId = privacyLayoutView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        viewId = R.id.tv_link;
        TextView tvLink = (TextView) ViewFinder.findChildView(viewId, privacyLayoutView);
        if (tvLink != null) {
            LinearLayout privacyLayout = (LinearLayout) privacyLayoutView;
            RelativeLayout rootLayout = (RelativeLayout) view;
            // The binding wraps only the root layout and the number 15; the child views found
            // above are only checked for presence, and initView looks them up again.
            return new TaggedWrapper(15, rootLayout);
        }
        String missingId = privacyLayoutView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void initView() {
        UltimateBarX.statusBarOnly(this)
                .fitWindow(false)
                .colorRes(R.color.transplant)
                .light(false)
                .apply();

        // settings.value is cast to SharedPreferences below, so this instance must hold them.
        settings = TaggedWrapper.getInstance(getApplicationContext());
        privacyLayout = findViewById(R.id.first_privacy_layout);
        linkText = findViewById(R.id.tv_link);
        String text = "详情请查看《服务协议》与《隐私条款》";
        linkText.setText(text);
        SpannableStringBuilder spannableString = new SpannableStringBuilder(text);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FF846BFF"));

        // Offsets are character indices into text. In 详情请查看《服务协议》与《隐私条款》 the range 5–11 covers
        // 《服务协议》 at indices 5 to 10, and 12–18 covers 《隐私条款》, which leaves 与 at index 11
        // uncoloured. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the span.
        spannableString.setSpan(colorSpan, 5, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The index 0 or 1 tells the two link spans apart.
        LinkSpan agreementLink = new LinkSpan(this, 0);

        spannableString.setSpan(agreementLink, 5, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A span object marks one range only, so the second link gets its own colour span.
        spannableString.setSpan(new ForegroundColorSpan(colorSpan.getForegroundColor()), 12, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        LinkSpan privacyLink = new LinkSpan(this, 1);
        spannableString.setSpan(privacyLink, 12, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod makes the TextView pass touches to clickable spans in its text;
        // without it a TextView does not dispatch clicks to spans.
        linkText.setMovementMethod(LinkMovementMethod.getInstance());
        // Replaces the plain text set above with the styled version.
        linkText.setText(spannableString);
        // The default is false, so a first launch with nothing stored shows the panel.
        if (((SharedPreferences) settings.value).getBoolean("isPrivacyAgree", false)) {
            privacyLayout.setVisibility(View.GONE);
            // new Handler() binds to the looper of the current thread, here the main thread, so
            // the task runs there after 1000 ms.
            new Handler().postDelayed(new b_2(7, this), 1000);
        } else {
            privacyLayout.setVisibility(View.VISIBLE);
        }

        // Index 0 marks the agree button and index 1 the cancel button for the shared listener
        // class.
        findViewById(R.id.tv_agree).setOnClickListener(new SplashClickListener(this, 0));
        findViewById(R.id.tv_cancel).setOnClickListener(new SplashClickListener(this, 1));
    }
}
