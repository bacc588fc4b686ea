/*
 * Holds a banner image and a list of one tab page as final fields, set once from views found by
 * the caller.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.view.ViewProvider;

/**
 * The views of fragment_tab_vocie that its screen uses.
 */
public class TabVoiceBinding implements ViewProvider {
    public final LinearLayout root;
    public final ImageView packBanner;
    public final RecyclerView rlList;

    public TabVoiceBinding(LinearLayout root, ImageView packBanner, RecyclerView rlList) {
        this.root = root;
        this.packBanner = packBanner;
        this.rlList = rlList;
    }

    @Override
    public View getView() {
        // Callers wanting the list use rlList; getView gives only the root.
        return root;
    }
}
