package com.google.android.material.datepicker;

import android.app.Activity;
import android.view.View;

/**
 * Merged back-button lambdas (1 help detail, 2 privacy, 3 record files, 4 user agreement): each
 * closes its page.
 */
public final class d_2 implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public d_2(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
