/*
 * Holds ten views of fragment_tab_my in final fields, each set once by the constructor exactly as
 * passed, with no lookup or null check.
 */
package bindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.view.ViewProvider;

/**
 * The views of fragment_tab_my that its screen uses.
 */
public class TabMyBinding implements ViewProvider {
    public final LinearLayout root;
    public final TextView switchTabView;
    public final LinearLayout userView;
    public final LinearLayout beianView;
    public final TextView appDialogView;
    public final LinearLayout feedbackView;
    public final TextView clearCacheView;
    public final LinearLayout privacyView;
    public final TextView complaintView;
    public final TextView versionView;

    /**
     * TextView and LinearLayout arguments are interleaved, so two of the same type swapped still
     * compile; the argument order has to match the fields.
     */
    public TabMyBinding(LinearLayout root, TextView switchTabView, LinearLayout userView,
            LinearLayout beianView, TextView appDialogView, LinearLayout feedbackView,
            TextView clearCacheView, LinearLayout privacyView, TextView complaintView,
            TextView versionView) {
        this.root = root;
        this.switchTabView = switchTabView;
        this.userView = userView;
        this.beianView = beianView;
        this.appDialogView = appDialogView;
        this.feedbackView = feedbackView;
        this.clearCacheView = clearCacheView;
        this.privacyView = privacyView;
        this.complaintView = complaintView;
        this.versionView = versionView;
    }

    /**
     * Returns the LinearLayout root as the group's view.
     */
    @Override
    public View getView() {
        return root;
    }
}
