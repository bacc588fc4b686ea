/*
 * Lets one stored object serve many callback interfaces at once; most methods cast value to the
 * type they expect, so a call succeeds only on a wrapper built around that type. The constructors
 * set kind 0 for the preferences singleton, 3 for a ContentInfo.Builder, 4 for a built ContentInfo
 * and 14 for a CollectionInfo, and callers pass other kinds directly. The list callbacks branch on
 * kind: 11 reaches into a RecordFilesActivity and 19 into a SaveFragment. A kind 3 wrapper turns
 * into kind 4 wrappers through k(), and the progress methods forward to a FlowableEmitter.
 */
package app.voice.preset;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import androidx.core.util.Pools;
import androidx.appcompat.widget.x3;
import androidx.core.view.i0_2;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.profileinstaller.ProfileInstallReceiver;

import app.view.ViewProvider;

import app.voice.listeners.NoOpCompletionListener;
import app.voice.listeners.RenameCallback;

import com.bumptech.glide.load.engine.executor.GlideExecutor;
import com.bumptech.glide.util.pool.FactoryPools;
import com.fd.voice.activity.RecordFilesActivity;
import com.fd.voice.activity.VoicePackActivity;
import com.fd.voice.dao.DaoManager;
import com.fd.voice.dao.FileModel;
import com.fd.voice.dao.SaveModel;
import com.fd.voice.fragment.HomeFragment;
import com.fd.voice.fragment.SaveFragment;
import com.fd.voice.fragment.TabVocieFragment;
import com.fd.voice.fragment.VoiceFragment;
import com.fd.voice.service.ShareService;

import adapter.WhineAdapter;

import io.reactivex.FlowableEmitter;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.Objects;

import k1.p_2;
import k1.q_2;

import l2.CommandListener;

import dialog.SaveDialog;

import org.greenrobot.greendao.AbstractDao;

/**
 * Wraps a single object; the kind it was created with decides how each callback treats that object.
 */
public class TaggedWrapper implements
        androidx.core.view.f_2,
        androidx.core.view.h_2,
        androidx.core.view.l_2,
        l2.ClickListener,
        i1.g_2,
        ViewProvider,
        f2.ItemListener,
        CommandListener,
        AccessibilityViewCommand,
        r1.k,
        s2.ProgressCallback,
        x0.f_2,
        FactoryPools.Factory {
    /**
     * Set lazily by getInstance and then reused; it holds the kind 0 wrapper around the
     * preferences file.
     */
    public static TaggedWrapper instance;
    /**
     * Stored untyped and cast in each callback, so calling a method meant for another kind throws
     * ClassCastException.
     */
    public final Object value;
    /**
     * Read only by the switch statements; methods without a switch ignore it and depend on the
     * type of value alone.
     */
    public final int kind;

    /**
     * Used for the kinds the other constructors don't set, such as 11, 16, 18 or 19; nothing
     * checks that kind matches the type of value.
     */
    public TaggedWrapper(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Kind 0 wraps the app-private SharedPreferences named "SharedPreferencesUtils"; callers reach
     * it through getInstance so that only one exists.
     */
    public TaggedWrapper(Context context) {
        this.kind = 0;
        this.value = context.getSharedPreferences("SharedPreferencesUtils", Context.MODE_PRIVATE);
    }

    /**
     * The parameters arrive with selectionMode before hierarchical and are reordered here to match
     * the platform's obtain(rowCount, columnCount, hierarchical, selectionMode).
     */
    public static TaggedWrapper obtainCollectionInfo(int rowCount, int columnCount, int selectionMode, boolean hierarchical) {
        return new TaggedWrapper(14, AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, hierarchical, selectionMode));
    }


    /**
     * Starts a new builder from the clip and its source; q, setExtras and B fill in the rest
     * before k builds it.
     */
    public TaggedWrapper(ClipData data, int media) {
        this.kind = 3;
        this.value = new ContentInfo.Builder(data, media);
    }

    public TaggedWrapper(androidx.core.view.i_2 payload) {
        this.kind = 3;
        // The payload's ContentInfo is copied into a new builder, so its fields can be changed
        // before rebuilding; a null ContentInfo throws NullPointerException.
        ContentInfo info = payload.a.p();
        Objects.requireNonNull(info);
        this.value = new ContentInfo.Builder(info);
    }

    public TaggedWrapper(ContentInfo wrapped) {
        // Kind 4 is the read-only form that the getters r, m, h, a, getExtras and p read from.
        this.kind = 4;
        Objects.requireNonNull(wrapped);
        this.value = wrapped;
    }

    @Override
    public View getView() {
        // Only works when value is a RelativeLayout; for any other kind the cast throws.
        return (RelativeLayout) value;
    }

    @Override
    public void l(int code, Serializable data) {
        // A code that matches no case below keeps this empty text and is logged at debug level.
        String description = "";
        switch (code) {
            case 1:
                description = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                description = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                description = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                description = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                description = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                description = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                description = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                description = "RESULT_PARSE_EXCEPTION";
                break;

            case 10:
                description = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                description = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                break;
        }
        // Only for these three codes is data cast to Throwable, so any non-null data passed with
        // them must be a Throwable.
        if (code == 7
                || code == 8
                || code == 6) {
            Log.e("ProfileInstaller", description, (Throwable) data);
        } else {
            Log.d("ProfileInstaller", description);
        }
        ((ProfileInstallReceiver) value).setResultCode(code);
    }

    @Override
    public void o() {
        // Only logs; unlike l, it sets no result code on the receiver.
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public int r() {
        // This getter and the ones after it delegate straight to the wrapped ContentInfo and need
        // a kind 4 wrapper.
        return ((ContentInfo) value).getSource();
    }

    @Override
    public int m() {
        return ((ContentInfo) value).getFlags();
    }

    @Override
    public ClipData h() {
        return ((ContentInfo) value).getClip();
    }

    @Override
    public Uri a() {
        return ((ContentInfo) value).getLinkUri();
    }

    @Override
    public Bundle getExtras() {
        return ((ContentInfo) value).getExtras();
    }

    @Override
    public ContentInfo p() {
        // Returns the wrapped instance itself rather than a copy.
        return (ContentInfo) value;
    }

    /**
     * Each update goes out as a ProgressEvent built from 100, the progress and the time; onCancel
     * sends one built from -100 instead, and neither call ends the stream.
     */
    @Override
    public void onProgress(int progress, long progressTime) {
        ((FlowableEmitter) value).onNext(new s2.ProgressEvent(100, progress, progressTime));
    }

    @Override
    public void shareToSecondaryApp(int position) {
        // Kind 11 passes the recording's path under "filepath" with "share" set to 1, while the
        // other branches pass the item's raw resource id under "path". The service is started
        // before the share app opens, and position must be a valid index into the backing list or
        // get throws.
        switch (kind) {
            case 11: {
                RecordFilesActivity activity = (RecordFilesActivity) value;
                Intent intent = new Intent(activity, ShareService.class);
                intent.putExtra("filepath", activity.recordList.get(position).getPath());
                intent.putExtra("share", 1);
                activity.startService(intent);
                AudioUtils.openSecondaryShareApp(activity);
                break;
            }
            case 19: {
                SaveFragment fragment = (SaveFragment) value;
                Intent intent = new Intent(fragment.getActivity(), ShareService.class);
                intent.putExtra("path", SaveFragment.getSaveModelList(fragment).get(position).getResId());
                fragment.getActivity().startService(intent);
                AudioUtils.openSecondaryShareApp(fragment.getActivity());
                break;
            }
            default: {
                VoiceFragment fragment = (VoiceFragment) value;
                Intent intent = new Intent(fragment.getActivity(), ShareService.class);
                intent.putExtra("path", VoiceFragment.getWhineBeanList(fragment).get(position).resId);
                fragment.getActivity().startService(intent);
                AudioUtils.openSecondaryShareApp(fragment.getActivity());
                break;
            }
        }
    }

    @Override
    public void shareToPrimaryApp(int position) {
        // Uses the same extras and order of calls as shareToSecondaryApp; only the last call
        // differs, opening the primary share app instead.
        switch (kind) {
            case 11: {
                RecordFilesActivity activity = (RecordFilesActivity) value;
                Intent intent = new Intent(activity, ShareService.class);
                intent.putExtra("filepath", activity.recordList.get(position).getPath());
                intent.putExtra("share", 1);
                activity.startService(intent);
                AudioUtils.openPrimaryShareApp(activity);
                break;
            }
            case 19: {
                SaveFragment fragment = (SaveFragment) value;
                Intent intent = new Intent(fragment.getActivity(), ShareService.class);
                intent.putExtra("path", SaveFragment.getSaveModelList(fragment).get(position).getResId());
                fragment.getActivity().startService(intent);
                AudioUtils.openPrimaryShareApp(fragment.getActivity());
                break;
            }
            default: {
                VoiceFragment fragment = (VoiceFragment) value;
                Intent intent = new Intent(fragment.getActivity(), ShareService.class);
                intent.putExtra("path", VoiceFragment.getWhineBeanList(fragment).get(position).resId);
                fragment.getActivity().startService(intent);
                AudioUtils.openPrimaryShareApp(fragment.getActivity());
                break;
            }
        }
    }

    @Override
    public void shareItemFile(int position) {
        // Kind 11 shares the recording's path directly. The other branches first copy the raw
        // resource to "<name>.mp3" in external files, reusing a copy that already exists, and then
        // share that path, which is null when the copy failed.
        switch (kind) {
            case 11: {
                RecordFilesActivity activity = (RecordFilesActivity) value;
                AudioUtils.shareAudioFile(activity, activity.recordList.get(position).getPath());
                break;
            }
            case 19: {
                SaveFragment fragment = (SaveFragment) value;
                int resId = SaveFragment.getSaveModelList(fragment).get(position).getResId();
                String path = VoiceFileUtils.copyRawResourceToFile(fragment.getActivity(), resId,
                        SaveFragment.getSaveModelList(fragment).get(position).getSaveName() + ".mp3");
                AudioUtils.shareAudioFile(fragment.getActivity(), path);
                break;
            }
            default: {
                VoiceFragment fragment = (VoiceFragment) value;
                int resId = VoiceFragment.getWhineBeanList(fragment).get(position).resId;
                String path = VoiceFileUtils.copyRawResourceToFile(fragment.getActivity(), resId,
                        VoiceFragment.getWhineBeanList(fragment).get(position).name + ".mp3");
                AudioUtils.shareAudioFile(fragment.getActivity(), path);
                break;
            }
        }
    }

    @Override
    public void deleteItem(int position) {
        // The database row goes first, then the list entry, then the adapter is refreshed, so
        // get(position) still finds the right item when it is deleted; kinds other than 11 and 19
        // delete nothing.
        switch (kind) {
            case 11: {
                AbstractDao<FileModel, Long> fileDao = DaoManager.getInstance().getDaoSession().getFileModelDao();
                RecordFilesActivity activity = (RecordFilesActivity) value;
                fileDao.deleteByKey(activity.recordList.get(position).getId());
                activity.recordList.remove(position);
                activity.adapter.notifyDataSetChanged();
                break;
            }
            case 19: {
                AbstractDao<SaveModel, Long> saveDao = DaoManager.getInstance().getDaoSession().getSaveModelDao();
                SaveFragment fragment = (SaveFragment) value;
                saveDao.delete(SaveFragment.getSaveModelList(fragment).get(position));
                SaveFragment.getSaveModelList(fragment).remove(position);
                SaveFragment.getAdapter(fragment).notifyDataSetChanged();
            }
        }
    }

    @Override
    public void playItem(int position) {
        switch (kind) {
            case 11: {
                RecordFilesActivity activity = (RecordFilesActivity) value;
                // Resetting returns the player to its idle state, which setDataSource needs after
                // an earlier playback or error.
                activity.mediaPlayer.reset();
                try {
                    activity.mediaPlayer.setDataSource(activity.recordList.get(position).getPath());
                    // Both IOException handlers only print the error and leave the player
                    // unstarted; the outer one catches setDataSource failures.
                    if (activity.mediaPlayer != null && !activity.mediaPlayer.isPlaying()) {
                        try {
                            activity.mediaPlayer.prepare();
                            activity.mediaPlayer.start();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        activity.mediaPlayer.setOnCompletionListener(new NoOpCompletionListener());
                        break;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            }
            case 19: {
                SaveFragment fragment = (SaveFragment) value;
                // For kind 19 and the default branch, playback is left to the fragment's own
                // playMusic.
                fragment.playMusic(position);
                break;
            }
            default: {
                VoiceFragment fragment = (VoiceFragment) value;
                fragment.playMusic(position);
                break;
            }
        }
    }

    /**
     * Kind 18 starts from HomeFragment and every other kind from TabVocieFragment. Both pass the
     * position as "number".
     */
    @Override
    public void openVoicePack(int position) {
        switch (kind) {
            case 18: {
                HomeFragment fragment = (HomeFragment) value;
                Intent intent = new Intent(fragment.getActivity(), VoicePackActivity.class);
                intent.putExtra("number", position);
                fragment.startActivity(intent);
                break;
            }
            default: {
                TabVocieFragment fragment = (TabVocieFragment) value;
                Intent intent = new Intent(fragment.getActivity(), VoicePackActivity.class);
                intent.putExtra("number", position);
                fragment.startActivity(intent);
                break;
            }
        }
    }

    @Override
    public void saveItem(int position) {
        // Kind 11 opens a SaveDialog filled with the file name minus every ".mp3", so
        // "/x/take1.mp3" gives "take1", and hands the position and this wrapper to the callback.
        // Kind 19 does nothing, and other kinds save under the VoiceFragment item's name.
        switch (kind) {
            case 11: {
                RenameCallback listener = new RenameCallback(position, this);
                RecordFilesActivity activity = (RecordFilesActivity) value;
                String filePath = activity.recordList.get(position).getPath();
                String fileName = new File(filePath).getName().replace(".mp3", "");
                SaveDialog dialog = new SaveDialog(activity, listener, fileName);
                dialog.show();
                break;
            }
            case 19:
                break;
            default:
                WhineAdapter.saveVoice(VoiceFragment.getWhineBeanList((VoiceFragment) value).get(position).name);
                break;
        }
    }

    @Override
    public void stopPlayback() {
        switch (kind) {
            case 11: {
                RecordFilesActivity activity = (RecordFilesActivity) value;
                // Pauses and then stops, and only when a player exists.
                if (activity.mediaPlayer != null) {
                    activity.mediaPlayer.pause();
                    activity.mediaPlayer.stop();
                }
                break;
            }
            case 19:
                SaveFragment.stopMusicHandler((SaveFragment) value);
                break;
            default:
                VoiceFragment.stopPlayback((VoiceFragment) value);
                break;
        }
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onCancel() {
        ((FlowableEmitter) value).onNext(new s2.ProgressEvent(-100));
    }

    /**
     * Turns the message into a plain Throwable, which ends the stream with an error.
     */
    @Override
    public void onError(String message) {
        ((FlowableEmitter) value).onError(new Throwable(message));
    }

    @Override
    public void onComplete() {
        ((FlowableEmitter) value).onComplete();
    }

    /**
     * Synchronized so that concurrent first calls create only one instance; on later calls the
     * context argument is ignored.
     */
    public static synchronized TaggedWrapper getInstance(Context context) {
        if (instance == null) {
            instance = new TaggedWrapper(context);
        }
        return instance;
    }

    public void hideSoftInput() {
        // Value must be a View; a null value does nothing, and otherwise the view's window token
        // identifies the window whose keyboard is hidden.
        View view = (View) value;
        if (view != null) {
            ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void showSoftInput() {
        View view = (View) value;
        if (view != null) {
            View target;
            // A view that is neither in edit mode nor a text editor is not used as the target, so
            // the root's current focus is taken; otherwise the view itself requests focus and
            // becomes the target.
            if (!view.isInEditMode() && !view.onCheckIsTextEditor()) {
                target = view.getRootView().findFocus();
            } else {
                view.requestFocus();
                target = view;
            }
            // Fall back to the content root when nothing holds the focus.
            if (target == null) {
                target = view.getRootView().findViewById(android.R.id.content);
            }
            // The task is posted only when the target's window has focus; otherwise the method
            // ends without acting.
            if (target != null && target.hasWindowFocus()) {
                target.post(new i0_2(target, 0));
            }
        }
    }

    @Override
    public void q(Uri uri) {
        ((ContentInfo.Builder) value).setLinkUri(uri);
    }

    @Override
    public void setExtras(Bundle b) {
        ((ContentInfo.Builder) value).setExtras(b);
    }

    @Override
    public androidx.core.view.i_2 k() {
        // Each call builds a new ContentInfo and wraps it in a fresh kind 4 TaggedWrapper, so
        // later setter calls don't change wrappers that were already returned.
        return new androidx.core.view.i_2(new TaggedWrapper(((ContentInfo.Builder) value).build()));
    }

    @Override
    public void B(int flags) {
        ((ContentInfo.Builder) value).setFlags(flags);
    }
    @Override
    public Object i() {
        // Returns the raw wrapped object with no cast, whatever the kind.
        return value;
    }

    @Override
    public Object create() {
        // A FactoryPools pool calls this when it has no free instance, so each call builds a new
        // object. Kind 16 reads fields b and c of an a0.d_2, and any other kind expects an x3 with
        // fields a to g.
        switch (kind) {
            case 16: {
                a0.d_2 pair = (a0.d_2) value;

                p_2 source = (p_2) pair.b;

                Pools.Pool owner = (Pools.Pool) pair.c;

                return new k1.l_2(source, owner);
            }
            default: {
                x3 holder = (x3) value;

                GlideExecutor diskCacheExecutor = (GlideExecutor) holder.a;
                GlideExecutor sourceExecutor = (GlideExecutor) holder.b;
                GlideExecutor sourceUnlimitedExecutor = (GlideExecutor) holder.c;

                GlideExecutor animationExecutor = (GlideExecutor) holder.d;

                q_2 qualifier1 = (q_2) holder.e;

                q_2 qualifier2 = (q_2) holder.f;

                Pools.Pool pool = (Pools.Pool) holder.g;

                // The arguments keep the a-to-g order in which the fields were read.
                return new k1.u_2(diskCacheExecutor, sourceExecutor, sourceUnlimitedExecutor, animationExecutor, qualifier1, qualifier2, pool);
            }
        }
    }


    @Override
    public int g() throws IOException {
        // Java evaluates the left call first, so the first byte read becomes the high byte: bytes
        // 0x12 then 0x34 give 0x1234.
        return ((this.u() << 8) | this.u());
    }

    @Override
    public short u() throws IOException {
        int ch = ((InputStream) value).read();

        // At end of stream this throws r1.j_2 instead of returning -1, so g never combines a
        // missing byte into its result.
        if (ch == -1) {
            throw new r1.j_2();
        }
        return (short) ch;
    }

    @Override
    public long skip(long amount) throws IOException {
        // A negative amount skips nothing and returns 0.
        if (amount < 0) {
            return 0;
        }
        long remaining = amount;
        while (remaining > 0) {
            long skipped = ((InputStream) value).skip(remaining);
            if (skipped > 0) {
                remaining -= skipped;
            } else {
                // InputStream.skip may return 0 before the end, so one byte is read to tell a
                // stall apart from the real end.
                int skippedByte = ((InputStream) value).read();

                if (skippedByte == -1) {
                    break;
                } else {
                    remaining--;
                }
            }
        }
        // Returns the count actually passed: asking for 10 with 6 bytes left gives skip 6, then
        // skip 0 and read -1, so 10 - 4 = 6.
        return amount - remaining;
    }

    @Override
    public boolean perform(View child, AccessibilityViewCommand.CommandArguments info) {
        DrawerLayout parent = (DrawerLayout) value;
        // Closes with animation only when the drawer is open and not locked open; returning false
        // leaves the accessibility action unhandled.
        if (parent.isDrawerOpen(child) && parent.getDrawerLockMode(child) != DrawerLayout.LOCK_MODE_LOCKED_OPEN) {
            parent.closeDrawer(child, true);
            return true;
        }
        return false;
    }


    @Override
    public String toString() {
        // Kind 4 prints the wrapped ContentInfo, and kinds 27 and 28 append the wrapped fragment
        // to the default identity string.
        switch (kind) {
            case 4: {
                return "ContentInfoCompat{" + value + "}";
            }
            case 27: {
                return super.toString() + "{fragment=" + value + "}";
            }
            case 28: {
                return super.toString() + "{fragment=" + value + "}";
            }
            default: {
                return super.toString();
            }
        }
    }
}
