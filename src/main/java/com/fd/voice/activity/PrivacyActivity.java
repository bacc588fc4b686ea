/*
 * Shows a privacy page from the app's assets in a WebView. createBinding requires icon_back,
 * title, top_view and webview, and keeps the back button and the WebView. initView reads
 * privacy.html into a string, loads it as HTML, sets a WebViewClient and posts a delayed task.
 * getFromAssets returns whatever it read before an IOException, which is an empty string if the
 * file cannot be opened.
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

import app.view.ViewProvider;
import app.voice.listeners.WebLogClient;

import views.ViewFinder;

import com.fd.voice.R;
import com.fd.voice.base.BaseActivity;
import app.voice.listeners.BackClickListener;
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX;

import databinding.PrivacyBinding;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class PrivacyActivity extends BaseActivity<PrivacyBinding> {
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }

    @Override
    public final ViewProvider createBinding() {
        View root = getLayoutInflater().inflate(R.layout.activity_privacy, null, false);
        // 依次查找必需的子视图，缺失时抛出异常
        int id = R.id.icon_back;
        // id follows each lookup so the thrown message names the first missing view.
        ImageButton iconBack = (ImageButton) ViewFinder.findChildView(id, root);
        if (iconBack != null) {
            // The root is cast to LinearLayout only after icon_back was found.
            LinearLayout rootLayout = (LinearLayout) root;
            id = R.id.title;
            if ((TextView) ViewFinder.findChildView(id, root) != null) {
                id = R.id.top_view;
                if ((RelativeLayout) ViewFinder.findChildView(id, root) != null) {
                    id = R.id.webview;
                    WebView webview = (WebView) ViewFinder.findChildView(id, root);
                    if (webview != null) {
                        return new PrivacyBinding(rootLayout, iconBack, webview);
                    }
                }
            }
        }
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
        binding.iconBack.setOnClickListener(new BackClickListener(this, 2));
        WebView webView = binding.webview;
        String html = getFromAssets("privacy.html");
        // With a null base URL the page resolves against about:blank, so relative links and
        // resources in the HTML have no real base.
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        // Set on the main thread during initView, before any page callbacks from the load above
        // can be delivered.
        binding.webview.setWebViewClient(new WebLogClient(0));
        // new Handler() binds to the calling thread's Looper, here the main thread, so the task
        // runs there about 4000 ms later with this activity passed in.
        new Handler().postDelayed(new b_2(5, this), 4000);
    }

    private String getFromAssets(String fileName) {
        AssetManager assetManager = getAssets();
        StringBuffer stringBuffer = new StringBuffer();
        try {
            // InputStreamReader without a charset uses the platform default, UTF-8 on Android,
            // which matches the "utf-8" given to loadDataWithBaseURL.
            BufferedReader br = new BufferedReader(new InputStreamReader(assetManager.open(fileName)));
            String line = br.readLine();
            while (line != null) {
                // readLine strips line terminators, so each line gets "\n" back. A non-empty file
                // therefore always ends with "\n", and CRLF line endings come back as LF.
                stringBuffer.append(line + "\n");
                line = br.readLine();
            }
            br.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuffer.toString();
    }
}
