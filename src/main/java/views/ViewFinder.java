package views;

import android.view.View;

/**
 * Looks up a required view of an inflated layout.
 */
public final class ViewFinder {
    private ViewFinder() {}

    /**
     * Returns the view with this id in root's tree, root included, or null when there is none.
     */
    public static View findChildView(int id, View root) {
        return root.findViewById(id);
    }
}
