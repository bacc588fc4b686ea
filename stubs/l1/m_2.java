// Stand-in for a glide internal (a poolable key) used by TypedHolder: only the members it calls.
package l1;

public interface m_2 {
    void a();
}
