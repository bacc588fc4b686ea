// Stand-in for a glide internal (a data rewinder) merged into TaggedWrapper: only the members it implements.
package i1;

public interface g_2 {
    Object i();
}
