// Stand-in for a core internal (ContentInfoCompat over a platform ContentInfo, absent from core 1.6.0) used by TaggedWrapper: only the members it uses.
package androidx.core.view;

public final class i_2 {
    public final f_2 a;

    public i_2(f_2 a) {
        this.a = a;
    }
}
