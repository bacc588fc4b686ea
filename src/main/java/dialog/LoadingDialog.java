package dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.fd.voice.R;

/**
 * A progress dialog with one line of text.
 */
public class LoadingDialog extends Dialog {
    private final TextView messageView;

    public LoadingDialog(Context context) {
        super(context, R.style.AppDialog);
        setContentView(R.layout.dialog_real);
        messageView = findViewById(R.id.tv_message);
    }

    /**
     * Shows the dialog with this message; while it shows, only the message changes.
     */
    public void show(String message) {
        messageView.setText(message);
        show();
    }
}
