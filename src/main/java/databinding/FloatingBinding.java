/*
 * Gathers the views of float_item_record into final fields; the constructor only stores them, so
 * the caller must pass views from that layout.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.view.ViewProvider;

/**
 * The views of float_item_record that its screen uses.
 */
public class FloatingBinding implements ViewProvider {
    public final LinearLayout root;
    public final TextView floatPause;
    public final TextView floatRecord;
    public final TextView floatStart;
    public final TextView floatingClean;
    public final RelativeLayout rlRecord;
    public final LinearLayout rlRecordList;
    public final RecyclerView serviceRv;

    /**
     * Four TextView arguments come one after another, and the compiler cannot catch them passed in
     * the wrong order.
     */
    public FloatingBinding(LinearLayout root, TextView floatPause, TextView floatRecord,
            TextView floatStart, TextView floatingClean, RelativeLayout rlRecord,
            LinearLayout rlRecordList, RecyclerView serviceRv) {
        this.root = root;
        this.floatPause = floatPause;
        this.floatRecord = floatRecord;
        this.floatStart = floatStart;
        this.floatingClean = floatingClean;
        this.rlRecord = rlRecord;
        this.rlRecordList = rlRecordList;
        this.serviceRv = serviceRv;
    }

    /**
     * Hands out the LinearLayout root as the view behind the whole group.
     */
    @Override
    public View getView() {
        return root;
    }
}
