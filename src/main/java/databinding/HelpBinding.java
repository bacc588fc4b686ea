/*
 * Keeps the help screen's views, passed in once and never changed, so each field points at the
 * same view for the binding's whole life.
 */
package databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import app.view.ViewProvider;

/**
 * The views of activity_help that its screen uses.
 */
public class HelpBinding implements ViewProvider {
    public final LinearLayout root;
    public final ImageButton backImg;
    public final ImageView hImg;
    public final ImageView gameView;
    public final ImageView chatView;
    public final RadioGroup radioGroup;

    /**
     * Three ImageView arguments follow one another and must arrive in field order.
     */
    public HelpBinding(LinearLayout root, ImageButton backImg, ImageView hImg, ImageView gameView,
            ImageView chatView, RadioGroup radioGroup) {
        this.root = root;
        this.backImg = backImg;
        this.hImg = hImg;
        this.gameView = gameView;
        this.chatView = chatView;
        this.radioGroup = radioGroup;
    }

    /**
     * Gives back the LinearLayout root as the group's view.
     */
    @Override
    public View getView() {
        return root;
    }
}
