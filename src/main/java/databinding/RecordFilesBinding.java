/*
 * Keeps the back button and the list of one screen, passed in already found, as final fields, with
 * the root LinearLayout as the screen's view.
 */
package databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.view.ViewProvider;

/**
 * The views of activity_record_files that its screen uses.
 */
public class RecordFilesBinding implements ViewProvider {
    public final LinearLayout root;
    public final ImageButton backImg;
    /**
     * Arrives with whatever adapter the caller set; nothing here sets one.
     */
    public final RecyclerView rvMeRecordFile;

    public RecordFilesBinding(LinearLayout root, ImageButton backImg, RecyclerView rvMeRecordFile) {
        this.root = root;
        this.backImg = backImg;
        this.rvMeRecordFile = rvMeRecordFile;
    }

    @Override
    public View getView() {
        return root;
    }
}
