/*
 * Keeps the feedback screen's views as final fields, set once by a constructor that stores exactly
 * what it is given, without looking views up or checking for null.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.view.ViewProvider;

/**
 * The views of activity_feed_back that its screen uses.
 */
public class FeedBackBinding implements ViewProvider {
    public final RelativeLayout root;
    public final ImageButton backImg;
    public final Button commit;
    public final EditText feedbackInput;
    public final TextView topView1;
    public final LinearLayout topView2;
    public final TextView tvContent;
    public final TextView tvTitle;

    /**
     * Arguments come in field order, and three are TextViews, so swapping two of them compiles but
     * binds the wrong view.
     */
    public FeedBackBinding(RelativeLayout root, ImageButton backImg, Button commit,
            EditText feedbackInput, TextView topView1, LinearLayout topView2, TextView tvContent,
            TextView tvTitle) {
        this.root = root;
        this.backImg = backImg;
        this.commit = commit;
        this.feedbackInput = feedbackInput;
        this.topView1 = topView1;
        this.topView2 = topView2;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the RelativeLayout root, the single view standing for the whole group.
     */
    @Override
    public View getView() {
        return root;
    }
}
