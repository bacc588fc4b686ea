/*
 * Holds the home fragment's views in final fields that the constructor fills once, storing them as
 * passed with no lookup or null check.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.TypedHolder;

import app.view.ViewProvider;

/**
 * The views of fragment_home that its screen uses.
 */
public class HomeBinding2 implements ViewProvider {
    public final ScrollView root;
    public final ImageView startRecordView;
    public final ImageView recordFilesView;
    public final ImageView helpView;
    public final ImageView textToVoiceView;
    public final TypedHolder floatHolder;
    public final RecyclerView listView;

    /**
     * Four ImageView arguments sit side by side, so a mix-up among them still compiles and only
     * shows at run time.
     */
    public HomeBinding2(ScrollView root, ImageView startRecordView, ImageView recordFilesView,
            ImageView helpView, ImageView textToVoiceView, TypedHolder floatHolder,
            RecyclerView listView) {
        this.root = root;
        this.startRecordView = startRecordView;
        this.recordFilesView = recordFilesView;
        this.helpView = helpView;
        this.textToVoiceView = textToVoiceView;
        this.floatHolder = floatHolder;
        this.listView = listView;
    }

    /**
     * Returns the ScrollView root as the view for the whole group.
     */
    @Override
    public View getView() {
        return root;
    }
}
