// Stand-in for an emoji2 internal (emoji processing callback) merged into TypedHolder: only the members it calls.
package androidx.emoji2.text;

public interface w_2 {
    Object a();

    boolean b(CharSequence charSequence, int start, int end, f0_2 emoji);
}
