/*
 * Shows a fixed HTML page from the asset agreent.html in a WebView. It reads the file line by line
 * into a buffer and loads it as data, with WebLogClient mode 1 as the client. The back icon uses
 * BackClickListener mode 4, and b_2(9, this) is posted to a Handler to run after 4000 ms.
 */
package com.fd.voice.activity;

import android.content.res.AssetManager;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.b_2;

import com.fd.voice.R;
import com.fd.voice.base.BaseActivity;
import app.voice.listeners.BackClickListener;
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX;

import databinding.UserBinding;

import views.ViewFinder;

import app.view.ViewProvider;

import app.voice.listeners.WebLogClient;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class UserActivity extends BaseActivity<UserBinding> {


    public static final int DEFAULT_VALUE = 0;

    //初始化
    @Override
    public final void initView() {
        UltimateBarX.statusBarOnly(this)
                .fitWindow(false)
                .colorRes(R.color.transplant)
                .light(true)
                .apply();
        binding.iconBack.setOnClickListener(new BackClickListener(this, 4));
        WebView webView = binding.webview;
        AssetManager assets = getAssets();
        // readLine strips line endings, so each line gets "\n" added back.
        StringBuffer stringBuffer = new StringBuffer();
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(assets.open("agreent.html")));
            while (true) {
                String line = reader.readLine();
                if (line == null) {
                    break;
                }
                stringBuffer.append(line + "\n");
            }
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // With a null base URL, relative links in the HTML have no site to resolve against.
        webView.loadDataWithBaseURL(null, stringBuffer.toString(), "text/html", "utf-8", null);
        binding.webview.setWebViewClient(new WebLogClient(1));
        // The no-argument Handler uses the current thread's looper, here the main thread.
        new Handler().postDelayed(new b_2(9, this), 4000);
    }

    //绑定视图
    @Override
    public final ViewProvider createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_user, null, false);
        int id = R.id.icon_back;
        ImageButton iconBack = (ImageButton) ViewFinder.findChildView(id, view);
        if (iconBack != null) {
            // The root is cast to LinearLayout before the child checks run.
            LinearLayout root = (LinearLayout) view;
            id = R.id.title;
            // title and top_view are only checked for presence and are not stored in the binding.
            if ((TextView) ViewFinder.findChildView(id, view) != null) {
                id = R.id.top_view;
                if ((RelativeLayout) ViewFinder.findChildView(id, view) != null) {
                    id = R.id.webview;
                    WebView webview = (WebView) ViewFinder.findChildView(id, view);
                    if (webview != null) {
                        return new UserBinding(root, iconBack, webview);
                    }
                }
            }
        }
        // id holds the first view that failed its lookup, so the message names it.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
