/*
 * Holds the help detail screen's root and back button, stored once by the constructor.
 */
package databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import app.view.ViewProvider;

/**
 * The views of activity_help_detail that its screen uses.
 */
public class HelpDetailBinding implements ViewProvider {
    public final LinearLayout root;
    public final ImageButton backImg;

    public HelpDetailBinding(LinearLayout root, ImageButton backImg) {
        this.root = root;
        this.backImg = backImg;
    }

    /**
     * Returns the root LinearLayout as the group's view.
     */
    @Override
    public View getView() {
        return root;
    }
}
