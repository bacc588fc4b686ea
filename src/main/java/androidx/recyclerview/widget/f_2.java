package androidx.recyclerview.widget;

import android.graphics.Typeface;

import androidx.core.provider.FontsContractCompat;
import androidx.fragment.app.FragmentActivity;

import app.voice.listeners.RecordResultCallback;
import app.voice.listeners.TextToVoiceCallback;
import app.voice.preset.AudioUtils;
import app.voice.preset.VoiceFileUtils;

import com.fd.voice.activity.RecordResultActivity;
import com.fd.voice.activity.TextToVoiceActivity;
import com.fd.voice.dao.DaoManager;
import com.fd.voice.dao.FileModel;

import dialog.LoadingDialog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Kind 1 hands a retrieved font to its callback; kinds 3 and 4 save the result of the record
 * result page (3) or the text to voice page (4) under the name confirmed in the save dialog.
 */
public final class f_2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public f_2(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    public f_2(Object target, String name, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = name;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                // Hands the retrieved typeface to the font request callback.
                ((FontsContractCompat.FontRequestCallback) target).onTypefaceRetrieved((Typeface) arg);
                break;
            case 3: {
                // The last mix if one was chosen after a voice, else the recording.
                RecordResultActivity activity = ((RecordResultCallback) target).activity;
                String source = activity.selectedList == 2 ? activity.outputPath : activity.recordPath;
                saveResult(activity, activity.loadingDialog, source, (String) arg);
                break;
            }
            default: {
                TextToVoiceActivity activity = ((TextToVoiceCallback) target).activity;
                String source = activity.processState == 2 ? activity.outputPath : activity.title;
                saveResult(activity, activity.loadingDialog, source, (String) arg);
                break;
            }
        }
    }

    /**
     * Worker thread: copies source to voice/<name>.mp3 and stores its FileModel row, then closes
     * the dialog on the UI thread with the outcome.
     */
    private static void saveResult(FragmentActivity activity, LoadingDialog dialog, String source, String name) {
        String path = VoiceFileUtils.createVoiceFilePath(activity, name);
        String message = "保存成功";
        try {
            Files.copy(new File(source).toPath(), new File(path).toPath(), StandardCopyOption.REPLACE_EXISTING);
            DaoManager.getInstance().getDaoSession().getFileModelDao().insert(new FileModel(null, name, path));
        } catch (IOException e) {
            e.printStackTrace();
            message = "保存失败";
        }
        String result = message;
        activity.runOnUiThread(() -> {
            dialog.dismiss();
            AudioUtils.showMessage(activity, result);
        });
    }
}
