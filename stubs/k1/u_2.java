// Stand-in for a glide internal (the engine job) created by TaggedWrapper: only the constructor it calls.
package k1;

import androidx.core.util.Pools;

import com.bumptech.glide.load.engine.executor.GlideExecutor;

public class u_2 {
    public u_2(GlideExecutor diskCacheExecutor, GlideExecutor sourceExecutor, GlideExecutor sourceUnlimitedExecutor,
            GlideExecutor animationExecutor, q_2 engineJobListener, q_2 resourceListener, Pools.Pool pool) {
    }
}
