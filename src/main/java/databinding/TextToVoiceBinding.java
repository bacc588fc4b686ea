/*
 * Keeps the seven views of a text-entry screen, passed in already found, as final fields, with the
 * root RelativeLayout as its view.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.view.ViewProvider;

/**
 * The views of activity_text_to_voice that its screen uses.
 */
public class TextToVoiceBinding implements ViewProvider {
    public final RelativeLayout root;
    public final ImageButton backImg;
    public final Button btnChar;
    public final Button btnRecordss;
    public final EditText inputText;
    public final RecyclerView rvBacks;
    public final RecyclerView rvWhines;

    /**
     * btnChar and btnRecordss are both Buttons, and rvBacks and rvWhines are both RecyclerViews,
     * so swapping either pair in a call compiles unnoticed; keep the argument order equal to the
     * field order.
     */
    public TextToVoiceBinding(RelativeLayout root, ImageButton backImg, Button btnChar,
            Button btnRecordss, EditText inputText, RecyclerView rvBacks, RecyclerView rvWhines) {
        this.root = root;
        this.backImg = backImg;
        this.btnChar = btnChar;
        this.btnRecordss = btnRecordss;
        this.inputText = inputText;
        this.rvBacks = rvBacks;
        this.rvWhines = rvWhines;
    }

    @Override
    public View getView() {
        return root;
    }
}
