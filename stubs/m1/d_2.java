// Stand-in for a glide internal (a disk cache write lock) used by TypedHolder: only the members it uses.
package m1;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class d_2 {
    public final Lock a = new ReentrantLock();
    public int b;
}
