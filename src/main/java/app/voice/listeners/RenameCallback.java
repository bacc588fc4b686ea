/*
 * Renames one recording. The position picks the FileModel from the activity's recordList, and the
 * file moves to the new name in the same folder. Then the model, the database row and the list
 * update, in that order.
 */
package app.voice.listeners;

import app.voice.preset.AudioUtils;
import app.voice.preset.TaggedWrapper;

import callback.SynthesisListener;

import com.fd.voice.activity.RecordFilesActivity;
import com.fd.voice.dao.DaoManager;
import com.fd.voice.dao.FileModel;

import java.io.File;

/**
 * The rename dialog of a record file. The file and its row take the new name.
 */
public final class RenameCallback implements SynthesisListener {
    public final int position;
    public final TaggedWrapper wrapper;

    public RenameCallback(int position, TaggedWrapper wrapper) {
        this.position = position;
        this.wrapper = wrapper;
    }

    @Override
    public void startSynthesis(String name) {
        RecordFilesActivity activity = (RecordFilesActivity) wrapper.value;
        FileModel model = activity.recordList.get(position);
        File file = new File(model.getPath());
        // The new name always gets ".mp3"; for example, voice/a.mp3 renamed to "b" becomes
        // voice/b.mp3.
        File renamed = new File(file.getParentFile(), name + ".mp3");
        // On failure nothing else changes, so the model and the database keep the old name and
        // path.
        if (!file.renameTo(renamed)) {
            AudioUtils.showMessage(activity, "重命名失败");
            return;
        }
        model.setName(name);
        model.setPath(renamed.getPath());
        DaoManager.getInstance().getDaoSession().getFileModelDao().update(model);
        activity.adapter.notifyDataSetChanged();
    }
}
