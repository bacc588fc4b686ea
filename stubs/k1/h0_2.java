// Stand-in for a glide internal (the source generator) used by TypedHolder: only the members it reads.
package k1;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.ModelLoader;

public class h0_2 {
    public Helper a;
    public Callback b;
    public Object e;
    public volatile ModelLoader.LoadData f;
    public d_2 g;

    public static class Helper {
        public DiskCacheStrategy p;
    }

    public interface Callback {
        void b(d_2 key, Exception exception, DataFetcher fetcher, DataSource source);

        void c(Key dataKey, Object data, DataFetcher fetcher, DataSource source, d_2 key);

        void l();
    }
}
