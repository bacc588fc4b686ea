/*
 * Holds two untyped slots, data and context, that serve many unrelated roles. These include
 * building emoji spans, naming a cache directory, routing Glide load results to a generator, and
 * keeping a grouped linked map whose circular list is headed by data and indexed by a HashMap in
 * context. Other roles release reference-counted locks, merge ViewPager child insets, and run an
 * FFmpeg command as a Flowable source. Nothing checks type before casting, so each method must be
 * called only on a holder built for its role.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.core.graphics.Insets;
import androidx.core.provider.FontsContractCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.ViewCompat;
import androidx.emoji2.text.f0_2;
import androidx.emoji2.text.g0_2;
import androidx.emoji2.text.i0_2;
import androidx.emoji2.text.w_2;
import androidx.viewpager.widget.ViewPager;

import app.view.ViewProvider;
import app.voice.preset.TaggedWrapper;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.bumptech.glide.util.ExceptionPassthroughInputStream;
import com.bumptech.glide.util.Preconditions;

import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import k1.h0_2;

// What data and context hold depends on type.
public final class TypedHolder implements w_2, OnApplyWindowInsetsListener, ViewProvider, DataFetcher.DataCallback, DiskLruCacheFactory.CacheDirectoryGetter, r1.q_2, FlowableOnSubscribe {
    /**
     * Role code. Only getCacheDirectory, toString and the int constructor branch on it; the other
     * methods rely on the caller.
     */
    public final int type;
    /**
     * Not final because b() creates the span wrapper lazily on the first emoji match.
     */
    public Object data;
    public final Object context;

    /**
     * Returns the wrapper built by b(), or null if no match ever added a span.
     */
    @Override
    public Object a() {
        return (i0_2) data;
    }

    @Override
    public boolean b(CharSequence charSequence, int start, int end, f0_2 emoji) {
        int flags = emoji.c;
        // A match whose emoji.c has bit value 4 set is accepted without adding a span.
        if ((flags & 4) > 0) {
            return true;
        }
        i0_2 spannable = (i0_2) data;
        // The first match wraps the text once. A Spannable input is reused, anything else is
        // copied into a SpannableString, and later matches add spans to the same wrapper.
        if (spannable == null) {
            Spannable source = null;
            if (charSequence instanceof Spannable) {
                source = (Spannable) charSequence;
            }
            if (source == null) {
                source = new SpannableString(charSequence);
            }
            spannable = new i0_2(source);
            data = spannable;
        }
        androidx.emoji2.text.k factory = (androidx.emoji2.text.k) context;
        // getClass() only serves to throw a NullPointerException when context is null.
        factory.getClass();
        g0_2 span = new g0_2(emoji);
        // Exclusive-exclusive flags keep the span from growing when text is inserted at its edges.
        spannable.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return true;
    }

    @Override
    public File getCacheDirectory() {
        // For type 10, data is a parent path String and context a child name. Otherwise data is a
        // Context and context an optional subdirectory name. A missing cache dir yields null.
        switch(type) {
            case 10:
                return new File((String) data, (String) context);
            default:
                File cacheDir = ((Context) data).getCacheDir();
                if (cacheDir == null) {
                    return null;
                }
                String str = (String) context;
                if (str != null) {
                    cacheDir = new File(cacheDir, str);
                }
                return cacheDir;
        }

    }

    @Override
    public void d(Bitmap bitmap, BitmapPool pool) {
        // The stream records any IOException instead of throwing it mid-decode. The bitmap goes
        // back to the pool before the rethrow so it is not lost.
        IOException exception = ((ExceptionPassthroughInputStream) context).getException();
        if (exception != null) {
            if (bitmap != null) {
                pool.put(bitmap);
            }
            // the interface declares no checked exception, so it is rethrown unchecked
            throw sneakyThrow(exception);
        }
    }

    @Override
    public View getView() {
        return (RelativeLayout) data;
    }

    @Override
    public void onLoadFailed(Exception exception) {
        // data is the LoadData captured when the load started, and context is the generator it
        // reports to.
        ModelLoader.LoadData expected = (ModelLoader.LoadData) data;
        h0_2 generator = (h0_2) this.context;
        ModelLoader.LoadData current = generator.f;
        // A result only counts while generator.f is still the LoadData captured here; a callback from
        // a replaced load is ignored.
        if (current != null && current == expected) {
            k1.d_2 key = generator.g;
            DataFetcher fetcher = expected.fetcher;
            DataSource source = fetcher.getDataSource();
            // A failure is forwarded with the generator's key g and the fetcher's data source to
            // generator.b.b.
            generator.b.b(key, exception, fetcher, source);
        }
    }

    @Override
    public void onDataReady(Object obj) {
        ModelLoader.LoadData expected = (ModelLoader.LoadData) data;
        h0_2 generator = (h0_2) this.context;
        ModelLoader.LoadData current = generator.f;
        // Applies the same staleness check as onLoadFailed.
        if (current == null || current != expected) {
            return;
        }
        DiskCacheStrategy strategy = generator.a.p;
        // A non-null result whose source strategy.isDataCacheable accepts is kept in generator.e, and l() is
        // called instead of passing it on.
        if (obj != null && strategy.isDataCacheable(expected.fetcher.getDataSource())) {
            generator.e = obj;
            generator.b.l();
            return;
        }
        // A null result, or one from an uncacheable source, is handed straight to generator.b.c
        // with both the source key and the generator's key.
        Key dataKey = expected.sourceKey;
        k1.d_2 key = generator.g;
        DataFetcher fetcher = expected.fetcher;
        DataSource source = fetcher.getDataSource();
        generator.b.c(dataKey, obj, fetcher, source, key);
    }

    /**
     * data is a RecyclableBufferedInputStream; this call only forwards to its fixMarkLimit.
     */
    @Override
    public void h() {
        ((RecyclableBufferedInputStream) data).fixMarkLimit();
    }

    /**
     * Finds or creates the entry for key, moves it to the front just after head, and pops its
     * newest value. When an equal key is already mapped, the passed key is handed to key.a() and
     * the stored one is kept.
     */
    public Object takeRecycled(l1.m_2 key) {
        HashMap keyToEntry = (HashMap) context;
        l1.g_2 entry = (l1.g_2) keyToEntry.get(key);
        if (entry == null) {
            entry = new l1.g_2(key);
            keyToEntry.put(key, entry);
        } else {
            key.a();
        }
        // d is the previous link and c the next. Joining the neighbours detaches the entry; the
        // next lines insert it between head and head.c. Example: taking B from head<->A<->B gives
        // head<->B<->A.
        l1.g_2 previous = entry.d;
        previous.c = entry.c;
        entry.c.d = previous;
        l1.g_2 head = (l1.g_2) data;
        l1.g_2 next = head.c;
        entry.d = head;
        entry.c = next;
        next.d = entry;
        entry.d.c = entry;
        ArrayList values = entry.b;
        // Returns null when the entry has no values. The entry still stays in the list and the
        // map.
        if ((values != null ? values.size() : 0) > 0) {
            ArrayList list = entry.b;
            return list.remove(list.size() - 1);
        }
        return null;
    }

    /**
     * data is the callback and context the Handler, so the callback runs on that handler's thread.
     * When e.b is 0, a runnable carrying e.a is posted; otherwise one carrying the code i is
     * posted.
     */
    public void dispatchResult(g0.e e) {
        int i = e.b;
        FontsContractCompat.FontRequestCallback callback = (FontsContractCompat.FontRequestCallback) data;
        Handler handler = (Handler) context;
        if (i == 0)
            handler.post(new androidx.recyclerview.widget.f_2(1, callback, e.a));
        else
            handler.post(new androidx.emoji2.text.m_2(callback, i));
    }

    /**
     * A new key is linked in at the tail, just before head, which is the end removeLeastRecent
     * scans first. An existing entry is not moved, and the value is appended to its list.
     */
    public void addToKeyList(l1.m_2 key, Object obj) {
        HashMap keyToEntry = (HashMap) context;
        l1.g_2 entry = (l1.g_2) keyToEntry.get(key);
        if (entry == null) {
            entry = new l1.g_2(key);
            entry.d = entry;
            l1.g_2 head = (l1.g_2) data;
            entry.d = head.d;
            entry.c = head;
            head.d = entry;
            entry.d.c = entry;
            keyToEntry.put(key, entry);
        } else {
            key.a();
        }
        if (entry.b == null) {
            entry.b = new ArrayList<>();
        }
        entry.b.add(obj);
    }

    /**
     * The TextWatcher r0.m_2 is kept in context. The shared editable factory is created once with
     * double-checked locking.
     */
    public TypedHolder(EditText editText, boolean z) {
        type = 13;
        data = editText;
        context = new r0.m_2(editText, z);
        editText.addTextChangedListener((TextWatcher) context);
        if (r0.b_2.b == null) {
            synchronized (r0.b_2.a) {
                if (r0.b_2.b == null) {
                    r0.b_2 factory = new r0.b_2();
                    try {
                        // A failed class lookup is ignored, so the shared factory is still
                        // published.
                        r0.b_2.c = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, r0.b_2.class.getClassLoader());
                    } catch (Throwable ignored) {
                    }
                    r0.b_2.b = factory;
                }
            }
        }
        editText.setEditableFactory(r0.b_2.b);
    }

    /**
     * Decrements the lock's holder count under this holder's monitor. Example: count 2 becomes 1
     * and the lock stays mapped; count 1 becomes 0 and it is removed and offered to the pool,
     * which keeps at most 10. A key with no lock fails the null check; a count below 1 throws
     * IllegalStateException.
     */
    public void releaseLock(String str) {
        m1.d_2 lock;
        synchronized (this) {
            HashMap<String, m1.d_2> hashMap = (HashMap<String, m1.d_2>) data;
            lock = hashMap.get(str);
            Preconditions.checkNotNull(lock, "Argument must not be null");
            int i = lock.b;
            if (i < 1) {
                throw new IllegalStateException("Cannot release a lock that is not held, safeKey: " + str + ", interestedThreads: " + lock.b);
            }
            int i2 = i - 1;
            lock.b = i2;
            if (i2 == 0) {
                m1.d_2 remove = hashMap.remove(str);
                if (!remove.equals(lock)) {
                    throw new IllegalStateException("Removed the wrong lock, expected to remove: " + lock + ", but actually removed: " + remove + ", safeKey: " + str);
                }
                m1.e pool = (m1.e) this.context;
                synchronized (pool.a) {
                    if (pool.a.size() < 10) {
                        pool.a.offer(remove);
                    }
                }
            }
        }
        // The unlock runs after leaving the synchronized block, so this holder's monitor is not
        // held while the lock is released.
        lock.a.unlock();
    }

    /**
     * Walks backward from the tail (head.d) and returns the newest value of the first entry that
     * has one. Empty entries met along the way are unlinked, dropped from the map and passed to
     * a(). Returns null once the walk is back at head.
     */
    public Object removeLeastRecent() {
        l1.g_2 head = (l1.g_2) data;
        l1.g_2 last = head.d;
        while (!last.equals(head)) {
            ArrayList values = last.b;
            int i = values != null ? values.size() : 0;
            Object obj = null;
            if (i > 0) {
                values = last.b;
                obj = values.remove(values.size() - 1);
            }
            if (obj != null) {
                return obj;
            } else {
                l1.g_2 previous = last.d;
                previous.c = last.c;
                last.c.d = previous;
                ((HashMap) context).remove(last.a);
                last.a.a();
                // The unlinked entry still keeps its own d link, so the walk can continue
                // backward.
                last = last.d;
            }
        }
        return null;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat originalInsets) {
        // The view handles the insets first; if it consumes them, the children are never
        // dispatched.
        WindowInsetsCompat applied = ViewCompat.onApplyWindowInsets(v, originalInsets);
        if (applied.isConsumed()) {
            return applied;
        }
        Rect mTempRect = (Rect) data;
        mTempRect.left = applied.getSystemWindowInsetLeft();
        mTempRect.top = applied.getSystemWindowInsetTop();
        mTempRect.right = applied.getSystemWindowInsetRight();
        mTempRect.bottom = applied.getSystemWindowInsetBottom();
        ViewPager mViewPager = (ViewPager) context;
        int childCount = mViewPager.getChildCount();
        // Each child gets the same full insets, and the result keeps, per side, the smallest value
        // seen. Example: parent top 48, children returning 0 and 48 give top 0.
        for (int i = 0; i < childCount; ++i) {
            WindowInsetsCompat childInsets = ViewCompat.dispatchApplyWindowInsets(mViewPager.getChildAt(i), applied);
            mTempRect.left = Math.min(childInsets.getSystemWindowInsetLeft(), mTempRect.left);
            mTempRect.top = Math.min(childInsets.getSystemWindowInsetTop(), mTempRect.top);
            mTempRect.right = Math.min(childInsets.getSystemWindowInsetRight(), mTempRect.right);
            mTempRect.bottom = Math.min(childInsets.getSystemWindowInsetBottom(), mTempRect.bottom);
        }
        WindowInsetsCompat.Builder builder = new WindowInsetsCompat.Builder(applied);
        Insets insets = Insets.of(mTempRect.left, mTempRect.top, mTempRect.right, mTempRect.bottom);
        builder.setSystemWindowInsets(insets);
        return builder.build();
    }

    @Override
    public void subscribe(FlowableEmitter emitter) {
        // The wrapper routes FFmpeg listener events to the emitter. data holds the command
        // arguments, and onClean runs after runFFmpegCmd returns.
        TaggedWrapper listener = new TaggedWrapper(25, emitter);
        RxFFmpegInvoke ffmpeg = (RxFFmpegInvoke) context;
        ffmpeg.setFFmpegListener(listener);
        ffmpeg.runFFmpegCmd((String[]) data);
        ffmpeg.onClean();
    }

    @Override
    public String toString() {
        String result;
        int i;
        // Type 8 lists entries front to back as {key:count}, trimming the final ", ", e.g.
        // "GroupedLinkedMap( {k:2}, {j:0} )". Type 12 prints nine values of i, then the object
        // itself; with data null, as the n.g_2 constructor leaves it, the output is "[ ] null".
        switch(type) {
            case 8:
                StringBuilder stringBuilder = new StringBuilder("GroupedLinkedMap( ");
                boolean hasFirst = false;
                l1.g_2 head = (l1.g_2) data;
                for (l1.g_2 entry = head.c; !entry.equals(head); entry = entry.c) {
                    hasFirst = true;
                    stringBuilder.append('{');
                    stringBuilder.append(entry.a);
                    stringBuilder.append(':');
                    ArrayList values = entry.b;
                    i = values != null ? values.size() : 0;
                    stringBuilder.append(i);
                    stringBuilder.append("}, ");
                }
                if (hasFirst) {
                    stringBuilder.delete(stringBuilder.length() - 2, stringBuilder.length());
                }
                stringBuilder.append(" )");
                return stringBuilder.toString();
            case 12:
                result = "[ ";
                n.i_2 variable = (n.i_2) data;
                if (variable != null) {
                    for (i = 0; i < 9; i++) {
                        result = result + ((n.i_2) data).i[i] + " ";
                    }
                }
                variable = (n.i_2) data;
                return result + "] " + variable;
            default:
                return super.toString();
        }
    }

    public TypedHolder(ViewPager viewPager) {
        type = 3;
        context = viewPager;
        data = new Rect();
    }

    /**
     * Takes context before data, the reverse of the next constructor.
     */
    public TypedHolder(Object obj, Object obj2, int i, boolean z) {
        type = i;
        context = obj;
        data = obj2;
    }
    public TypedHolder(int i, Object obj, Object obj2) {
        type = i;
        data = obj;
        context = obj2;
    }
    /**
     * Type 9 builds the lock map and its pool. Any other type builds an empty linked-map head and
     * its index.
     */
    public TypedHolder(int i) {
        type = i;
        switch (type) {
            case 9:
                data = new HashMap<String, m1.d_2>();
                context = new m1.e(0);
                break;

            default:
                data = new l1.g_2(null);
                context = new HashMap<>();
                break;
        }
    }

    public TypedHolder(n.g_2 value) {
        type = 12;
        this.context = value;
    }

    /**
     * Builds parallel color and position arrays. The second list needs at least as many elements
     * as the first, and a null element fails on unboxing.
     */
    public TypedHolder(ArrayList<Integer> arrayList, ArrayList<Float> arrayList2) {
        type = 0;
        int size = arrayList.size();
        data = new int[size];
        context = new float[size];
        for (int i = 0; i < size; i++) {
            ((int[]) data)[i] = arrayList.get(i);
            ((float[]) context)[i] = arrayList2.get(i);
        }
    }

    /**
     * Two colors placed at positions 0 and 1.
     */
    public TypedHolder(int i, int i2) {
        type = 0;
        data = new int[]{i, i2};
        context = new float[]{0f, 1f};
    }

    /**
     * Three colors placed at positions 0, 0.5 and 1.
     */
    public TypedHolder(int i, int i2, int i3) {
        type = 0;
        data = new int[]{i, i2, i3};
        context = new float[]{0f, 0.5f, 1f};
    }

    // Throws the given exception without the compiler requiring it to be declared.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure removes the cast to T, so any Throwable passes through. The RuntimeException
        // return type only lets callers write throw sneakyThrow(...); nothing is ever returned.
        throw (T) thrown;
    }
}
