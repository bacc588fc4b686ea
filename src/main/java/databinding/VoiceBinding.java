/*
 * Wraps one fragment layout's root RelativeLayout and its single RecyclerView as final fields, set
 * once by the constructor; getView returns the root.
 */
package databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.view.ViewProvider;

/**
 * The views of fragment_voice that its screen uses.
 */
public class VoiceBinding implements ViewProvider {
    public final RelativeLayout root;
    public final RecyclerView rvHot;

    public VoiceBinding(RelativeLayout root, RecyclerView rvHot) {
        this.root = root;
        this.rvHot = rvHot;
    }

    @Override
    public View getView() {
        return root;
    }
}
