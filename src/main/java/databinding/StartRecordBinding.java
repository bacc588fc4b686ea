/*
 * Bundles ten views of one recording screen, passed in already found, into final fields, and gives
 * the root LinearLayout as the view to show.
 */
package databinding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fd.voice.view.RecordingBarView;

import app.view.ViewProvider;

/**
 * The views of activity_start_record that its screen uses.
 */
public class StartRecordBinding implements ViewProvider {
    public final LinearLayout root;
    public final ImageButton backImg;
    public final Chronometer chronometer;
    public final RecordingBarView recordingView;
    public final RecordingBarView recordingView2;
    public final TextView startRReset;
    public final TextView startRTv;
    public final TextView tvComplete;
    public final TextView tvRecord;
    public final TextView tvReset;

    /**
     * Parameter order matches the fields: five TextViews in a row and two RecordingBarView side by
     * side, so an argument mixed up among them still compiles and only shows up as the wrong view
     * reacting.
     */
    public StartRecordBinding(LinearLayout root, ImageButton backImg, Chronometer chronometer,
            RecordingBarView recordingView, RecordingBarView recordingView2, TextView startRReset,
            TextView startRTv, TextView tvComplete, TextView tvRecord, TextView tvReset) {
        this.root = root;
        this.backImg = backImg;
        this.chronometer = chronometer;
        this.recordingView = recordingView;
        this.recordingView2 = recordingView2;
        this.startRReset = startRReset;
        this.startRTv = startRTv;
        this.tvComplete = tvComplete;
        this.tvRecord = tvRecord;
        this.tvReset = tvReset;
    }

    @Override
    public View getView() {
        return root;
    }
}
