// Stand-in for a glide internal (the decode callbacks) merged into TypedHolder: only the members it implements.
package r1;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public interface q_2 {
    void d(Bitmap bitmap, BitmapPool pool);

    void h();
}
