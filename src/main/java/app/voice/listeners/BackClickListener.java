package app.voice.listeners;

import android.app.Activity;
import android.view.View;

/**
 * The back button of a page (1 help detail, 2 privacy, 3 record files, 4 user agreement): it
 * closes the page.
 */
public final class BackClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public BackClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
