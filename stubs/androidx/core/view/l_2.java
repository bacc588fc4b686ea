// Stand-in for a core internal interface merged into TaggedWrapper: no member of it is called.
package androidx.core.view;

public interface l_2 {
}
