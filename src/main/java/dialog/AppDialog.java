package dialog;

import android.app.Dialog;
import android.content.Context;

import com.fd.voice.R;

/**
 * The contact dialog: the support address and a close control.
 */
public class AppDialog extends Dialog {

    public AppDialog(Context context, int theme) {
        super(context, theme);
        setContentView(R.layout.dialog_contact);
        findViewById(R.id.close).setOnClickListener(v -> dismiss());
    }
}
