// Stand-in for a glide internal (the pool of write locks) used by TypedHolder: only the members it uses.
package m1;

import java.util.ArrayDeque;
import java.util.Queue;

public class e {
    public final Queue<d_2> a = new ArrayDeque<>();

    public e(int unused) {
    }
}
