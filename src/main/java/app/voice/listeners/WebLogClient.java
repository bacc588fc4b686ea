/*
 * WebView client that logs page start and finish under the tag TAG, then hands off to the default
 * WebViewClient handling. Both branches of each method do the same thing, so type does not change
 * the outcome.
 */
package app.voice.listeners;

import android.graphics.Bitmap;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * web 监听器
 */
public final class WebLogClient extends WebViewClient {

    /**
     * Used only by the switch in each callback; every value gives the same logging.
     */
    public final int type;

    public WebLogClient(int type) {
        this.type = type;
    }

    @Override
    public final void onPageFinished(WebView webView, String s) {
        switch (type) {
            case 0: {

                Log.i("TAG", "onPageFinished: 结束");
                // Calling super keeps the base class handling after the log line.
                super.onPageFinished(webView, s);

                break;
            }
            default: {

                Log.i("TAG", "onPageFinished: 结束");

                super.onPageFinished(webView, s);
                break;
            }
        }
    }

    @Override
    public final void onPageStarted(WebView webView, String s, Bitmap bitmap) {
        switch (type) {
            case 0: {
                // Logs at info level before passing the page start on to the base class.
                Log.i("TAG", "onPageFinished: 开始");

                super.onPageStarted(webView, s, bitmap);
                break;
            }
            default: {
                Log.i("TAG", "onPageFinished: 开始");
                super.onPageStarted(webView, s, bitmap);
                break;
            }
        }
    }
}
