/*
 * Keeps activity_home's root, its FrameLayout mainFragment and its RadioGroup mainTab, each set
 * once by the constructor.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import app.view.ViewProvider;

/**
 * The views of activity_home that its screen uses.
 */
public class HomeBinding implements ViewProvider {
    public final RelativeLayout root;
    public final FrameLayout mainFragment;
    public final RadioGroup mainTab;

    public HomeBinding(RelativeLayout root, FrameLayout mainFragment, RadioGroup mainTab) {
        this.root = root;
        this.mainFragment = mainFragment;
        this.mainTab = mainTab;
    }

    /**
     * Returns the RelativeLayout root as the group's view.
     */
    @Override
    public View getView() {
        return root;
    }
}
