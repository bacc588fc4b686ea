/*
 * Holds the same three view types as PrivacyBinding, a root LinearLayout, an ImageButton and a
 * WebView, as final fields set once, with root as the view to show.
 */
package databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import app.view.ViewProvider;

/**
 * The views of activity_user that its screen uses.
 */
public class UserBinding implements ViewProvider {
    public final LinearLayout root;
    public final ImageButton iconBack;
    public final WebView webview;

    public UserBinding(LinearLayout root, ImageButton iconBack, WebView webview) {
        this.root = root;
        this.iconBack = iconBack;
        this.webview = webview;
    }

    @Override
    public View getView() {
        return root;
    }
}
