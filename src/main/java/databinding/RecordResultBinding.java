/*
 * Bundles the eleven views of one screen, passed in already found, into final fields that screen
 * code reads directly; getView gives the root RelativeLayout.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fd.voice.view.RecordingBarView;

import app.view.ViewProvider;

/**
 * The views of activity_record_result that its screen uses.
 */
public class RecordResultBinding implements ViewProvider {
    public final RelativeLayout root;
    public final ImageButton backImg;
    public final Button btSave;
    public final ImageView btnPlay;
    public final RecordingBarView leftWave;
    public final RecordingBarView rightWave;
    public final RecyclerView rvBack;
    public final RecyclerView rvWhine;
    public final SeekBar progressBar;
    public final TextView tvMusciDuration;
    public final TextView tvTime;

    /**
     * Arguments go in field order, and several share a type (two RecordingBarView, two
     * RecyclerView, two TextView), so swapping leftWave with rightWave or rvBack with rvWhine
     * still compiles; check the call order when adding a view.
     */
    public RecordResultBinding(RelativeLayout root, ImageButton backImg, Button btSave,
            ImageView btnPlay, RecordingBarView leftWave, RecordingBarView rightWave,
            RecyclerView rvBack, RecyclerView rvWhine, SeekBar progressBar,
            TextView tvMusciDuration, TextView tvTime) {
        this.root = root;
        this.backImg = backImg;
        this.btSave = btSave;
        this.btnPlay = btnPlay;
        this.leftWave = leftWave;
        this.rightWave = rightWave;
        this.rvBack = rvBack;
        this.rvWhine = rvWhine;
        this.progressBar = progressBar;
        this.tvMusciDuration = tvMusciDuration;
        this.tvTime = tvTime;
    }

    @Override
    public View getView() {
        // Only root is returned; the other fields are reached through the binding itself.
        return root;
    }
}
