/*
 * Keeps the views of one screen, handed in by whoever found them, as final fields fixed at
 * construction, and gives the root as the view to show.
 */
package databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import app.view.ViewProvider;

/**
 * The views of activity_privacy that its screen uses.
 */
public class PrivacyBinding implements ViewProvider {
    public final LinearLayout root;
    public final ImageButton iconBack;
    public final WebView webview;

    public PrivacyBinding(LinearLayout root, ImageButton iconBack, WebView webview) {
        this.root = root;
        this.iconBack = iconBack;
        this.webview = webview;
    }

    @Override
    public View getView() {
        return root;
    }
}
