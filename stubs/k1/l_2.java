// Stand-in for a glide internal (the decode job) created by TaggedWrapper: only the constructor it calls.
package k1;

import androidx.core.util.Pools;

public class l_2 {
    public l_2(p_2 diskCacheProvider, Pools.Pool pool) {
    }
}
