// Stand-in for an emoji2 internal (a Spannable wrapper) used by TypedHolder: only the members it calls.
package androidx.emoji2.text;

import android.text.Spannable;

public class i0_2 {
    private final Spannable spannable;

    public i0_2(Spannable spannable) {
        this.spannable = spannable;
    }

    public void setSpan(Object what, int start, int end, int flags) {
        spannable.setSpan(what, start, end, flags);
    }
}
