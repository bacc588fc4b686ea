// Stand-in for a core internal (the Runnable that shows the soft keyboard) posted by TaggedWrapper: only the members it calls.
package androidx.core.view;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class i0_2 implements Runnable {
    private final View view;

    public i0_2(View view, int kind) {
        this.view = view;
    }

    @Override
    public void run() {
        ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, 0);
    }
}
