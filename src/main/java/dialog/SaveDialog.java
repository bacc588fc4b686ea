package dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;

import com.fd.voice.R;

import callback.SynthesisListener;

/**
 * Asks for a file name, pre-filled with the default; confirm hands the text to the listener.
 */
public class SaveDialog extends Dialog {

    public SaveDialog(Context context, SynthesisListener listener, String defaultName) {
        super(context, R.style.AppDialog);
        setContentView(R.layout.dialog_save_file_name);
        EditText nameInput = findViewById(R.id.et_content);
        nameInput.setText(defaultName);
        findViewById(R.id.bt_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.bt_confirm).setOnClickListener(v -> {
            listener.startSynthesis(nameInput.getText().toString());
            dismiss();
        });
    }
}
