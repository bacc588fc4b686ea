/*
 * Keeps fragment_save's root layout and its RecyclerView, stored once by the constructor.
 */
package bindings;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.view.ViewProvider;

/**
 * The views of fragment_save that its screen uses.
 */
public class SaveBinding implements ViewProvider {
    public final RelativeLayout root;
    public final RecyclerView recyclerView;

    public SaveBinding(RelativeLayout root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    /**
     * Returns the RelativeLayout root as the group's view.
     */
    @Override
    public View getView() {
        return root;
    }
}
