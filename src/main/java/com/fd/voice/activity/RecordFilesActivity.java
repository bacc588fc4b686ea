/*
 * Lists saved recordings in a RecyclerView after pruning stale entries. initView loads every
 * FileModel record from the database. It then deletes each record whose file path no longer exists
 * on disk, removing it both from the database table and from the list. The pruned list goes to a
 * RecordFilesAdapter, and item clicks are routed to a listener built with this activity.
 */
package com.fd.voice.activity;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.view.ViewProvider;
import app.voice.preset.TaggedWrapper;

import views.ViewFinder;

import com.fd.voice.R;
import com.fd.voice.base.BaseActivity;
import com.fd.voice.dao.DaoManager;
import com.fd.voice.dao.DaoUitls;
import com.fd.voice.dao.FileModel;
import app.voice.listeners.BackClickListener;
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX;

import adapter.RecordFilesAdapter;

import databinding.RecordFilesBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RecordFilesActivity extends BaseActivity<RecordFilesBinding> {
    public static final int DEFAULT_FLAG;

    /**
     * The list returned by getAllFiles after the pruning loop; the same object is handed to the
     * adapter.
     */
    public List<FileModel> recordList;
    public RecordFilesAdapter adapter;
    public MediaPlayer mediaPlayer;

    static {
        DEFAULT_FLAG = 0;
    }

    @Override
    public final ViewProvider createBinding() {
        View root = getLayoutInflater().inflate(R.layout.activity_record_files, null, false);
        // 依次查找必需的子视图，缺失时抛出异常
        int id = R.id.back_img;
        // id tracks each lookup, so the exception below names the first missing view.
        ImageButton backImg = (ImageButton) ViewFinder.findChildView(id, root);
        if (backImg != null) {
            id = R.id.rv_me_record_file;
            RecyclerView rvMeRecordFile = (RecyclerView) ViewFinder.findChildView(id, root);
            if (rvMeRecordFile != null) {
                // Assumes the layout root is a LinearLayout.
                return new RecordFilesBinding((LinearLayout) root, backImg, rvMeRecordFile);
            }
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {
        UltimateBarX.statusBarOnly(this)
                .fitWindow(false)
                .colorRes(R.color.transplant)
                .light(true)
                .apply();
        recordList = DaoUitls.getAllFiles(this);
        // 遍历记录表，删去文件已不存在的相关记录
        Iterator<FileModel> iterator = recordList.iterator();
        while (iterator.hasNext()) {
            // Example: among three records where the second one's file was deleted from storage,
            // the second is removed from the FileModel table and from the list, leaving two rows.
            FileModel model = iterator.next();
            if (!new File(model.getPath()).exists()) {
                DaoManager.getInstance().getDaoSession().getFileModelDao().delete(model);
                // Removing through the iterator keeps the loop valid; removing from recordList
                // directly would make the next call to next() throw
                // ConcurrentModificationException.
                iterator.remove();
            }
        }
        // A single MediaPlayer is kept in a field for the whole activity, released at destroy.
        mediaPlayer = new MediaPlayer();
        binding.backImg.setOnClickListener(new BackClickListener(this, 3));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvMeRecordFile.setLayoutManager(layoutManager);
        if (recordList == null) recordList = new ArrayList<>();
        adapter = new RecordFilesAdapter(recordList);
        binding.rvMeRecordFile.setAdapter(adapter);
        adapter.setOnItemClickListener(new TaggedWrapper(11, this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Frees the player's native resources; any later call on this MediaPlayer throws
        // IllegalStateException.
        mediaPlayer.release();
    }
}
