/*
 * Shows a finished recording, lets the user pick a voice effect and a background sound, and plays
 * or mixes the result. initView reads the recording path from the launching intent and measures
 * its length. It fills two ten-item lists, hands each to its own grid adapter, and wires the back,
 * save and play buttons to one shared listener class told apart by an index. mixAudio runs an
 * FFmpeg command that blends the recording with a raw background sound into outputPath. When
 * FFmpeg finishes, its MixSubscriber hands a RecordResultTask to the UI thread. One MediaPlayer is
 * reused by every playAudio call, and onDestroy releases it, after which playAudio returns at
 * once.
 */
package com.fd.voice.activity;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.view.ViewProvider;
import app.voice.listeners.RecordResultCallback;
import app.voice.listeners.RecordResultClickListener;
import app.voice.preset.AudioUtils;
import app.voice.preset.VoiceFileUtils;

import com.fd.voice.R;
import com.fd.voice.base.BaseActivity;
import com.fd.voice.view.RecordingBarView;
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX;

import adapter.ItemAdapter;

import views.ViewFinder;

import bean.ItemData;

import ffmpeg.FFmpegSubscriber;

import io.microshow.aisound.AiSound;
import io.microshow.rxffmpeg.RxFFmpegInvoke;

import databinding.RecordResultBinding;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Timer;

import dialog.LoadingDialog;

import org.fmod.FMOD;

public class RecordResultActivity extends BaseActivity<RecordResultBinding> {
    public static final int initialFlag = 0;
    public String recordFile;
    /**
     * Every mix writes to this same path, and the FFmpeg -y flag lets each new mix overwrite the
     * one before.
     */
    public String outputPath;
    /**
     * Created once in initView and reused for every playback, because playAudio resets it instead
     * of making a new one; onDestroy releases it.
     */
    public MediaPlayer player;
    public boolean isPlaying = false;
    public boolean isMixing = false;
    public int selectedVoiceId = 0;
    /**
     * Length of the recording as AudioUtils measures it in initView; both time labels show this
     * value.
     */
    public int recordDuration;
    public int selectedList = 0;
    public int selectedBackground;
    /**
     * Filled in initView; each item's third value is a raw resource id, the same kind of value
     * mixAudio takes as backgroundRes.
     */
    public final ArrayList<ItemData> backgroundItems = new ArrayList<>();
    /**
     * Filled in initView; the third values 0 to 9 each appear exactly once, so no two voice
     * entries share one.
     */
    public final ArrayList<ItemData> voiceItems = new ArrayList<>();
    public Timer timer;
    public int progress = 0;
    /**
     * Taken from the launching intent's "path" extra in initView; it is the file whose duration
     * fills the time labels.
     */
    public String recordPath;

    /**
     * Receives FFmpeg events for one mix. It keeps the output path and playAfter flag so the
     * finishing task can read them.
     */
    public class MixSubscriber extends FFmpegSubscriber {
        public final String outputPath;
        public final boolean playAfter;

        public MixSubscriber(Context context, String output, boolean playAfter) {
            this.outputPath = output;
            this.playAfter = playAfter;
        }

        // the activity this subscriber reports to
        public RecordResultActivity getActivity() {
            return RecordResultActivity.this;
        }

        @Override
        public final void onProgress(int progress, long progressTime) {

        }

        @Override
        public final void onMessage(String message) {
            Log.i("------", "message:" + message);
        }

        @Override
        public final void onFinish() {
            // runOnUiThread runs the task at once when already on the main thread and posts it
            // otherwise, so the task may touch views and the player whatever thread FFmpeg reports
            // on.
            runOnUiThread(new RecordResultTask(this));
        }

        @Override
        public final void onCancel() {

        }
    }


    /**
     * Static, but it works entirely through the given activity: it shows the loading dialog and
     * resolves the background raw resource to a file path. The new MixSubscriber is kept in
     * mixSubscriber before it is subscribed, so the activity holds the subscriber of the latest
     * mix, and playAfter travels inside it to the finishing task.
     */
    public static void mixAudio(RecordResultActivity activity, int backgroundRes, String recordPath, boolean playAfter) {
        activity.loadingDialog.show("加载中");
        String backgroundFile = AudioUtils.getRawFilePath(activity, backgroundRes);
        // amix blends the two inputs, and duration=shortest ends the output with the shorter one,
        // so a 10 s recording over a 60 s background gives a 10 s mix. dropout_transition=2 is the
        // number of seconds over which volume is renormalised when an input ends, and -f mp3
        // forces MP3 output. The whole string is split on single spaces, and each piece becomes
        // one argument.
        String[] commands = ("ffmpeg -y -i " + recordPath + " -i " + backgroundFile + " -filter_complex amix=inputs=2:duration=shortest:dropout_transition=2 -f mp3 " + activity.outputPath).split(" ");
        activity.mixSubscriber = activity.new MixSubscriber(activity, activity.outputPath, playAfter);
        RxFFmpegInvoke.getInstance().runCommandRxJava(commands).subscribe(activity.mixSubscriber);
    }

    public LoadingDialog loadingDialog;
    public MixSubscriber mixSubscriber;

    @Override
    public final ViewProvider createBinding() {
        // Inflated without a parent; the root is later cast to RelativeLayout for the binding.
        View view = getLayoutInflater().inflate(R.layout.activity_record_result, null, false);
        // id is reassigned before each lookup, so when a lookup fails it still holds that view's
        // id and the exception below names it; a missing bt_save, for example, leaves id at
        // R.id.bt_save.
        int id = R.id.back_img;
        ImageButton imgBtnBack = (ImageButton) ViewFinder.findChildView(id, view);
        if (imgBtnBack != null) {
            id = R.id.bt_save;
            Button btnSave = (Button) ViewFinder.findChildView(id, view);
            if (btnSave != null) {
                id = R.id.btn_play;
                ImageView btnPlay = (ImageView) ViewFinder.findChildView(id, view);
                if (btnPlay != null) {
                    id = R.id.recordingView;
                    RecordingBarView recordingView = (RecordingBarView) ViewFinder.findChildView(id, view);
                    if (recordingView != null) {
                        id = R.id.recordingView2;
                        RecordingBarView recordingView2 = (RecordingBarView) ViewFinder.findChildView(id, view);
                        if (recordingView2 != null) {
                            id = R.id.rl_top;
                            RelativeLayout rlTop = (RelativeLayout) ViewFinder.findChildView(id, view);
                            if (rlTop != null) {
                                id = R.id.rv_back;
                                RecyclerView rvBack = (RecyclerView) ViewFinder.findChildView(id, view);
                                if (rvBack != null) {
                                    id = R.id.rv_whine;
                                    RecyclerView rvWhine = (RecyclerView) ViewFinder.findChildView(id, view);
                                    if (rvWhine != null) {
                                        id = R.id.sb_volume;
                                        SeekBar sbVolume = (SeekBar) ViewFinder.findChildView(id, view);
                                        if (sbVolume != null) {
                                            id = R.id.tv_musci_duration;
                                            TextView tvMusciDuration = (TextView) ViewFinder.findChildView(id, view);
                                            if (tvMusciDuration != null) {
                                                id = R.id.tv_time;
                                                TextView tvTime = (TextView) ViewFinder.findChildView(id, view);
                                                if (tvTime != null) {
                                                    // Reached only when all eleven lookups succeeded.
                                                    return new RecordResultBinding((RelativeLayout) view, imgBtnBack, btnSave, btnPlay, recordingView, recordingView2, rvBack, rvWhine, sbVolume, tvMusciDuration, tvTime);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing id into its full resource name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void initView() {
        UltimateBarX.statusBarOnly(this)
                .fitWindow(false)
                .colorRes(R.color.transplant)
                .light(true)
                .apply();

        // Reading a static field of AiSound forces its class initialisation.
        int aiSoundValue = AiSound.a;
        // FMOD.init runs only when FMOD.checkInit returns false, and it is given the application
        // context, not this activity.
        if (!FMOD.checkInit()) {
            FMOD.init(this.getApplicationContext());
        }
        recordPath = getIntent().getStringExtra("path");
        // This must come after recordPath is read; the same duration fills both the length label
        // and the time label.
        recordDuration = AudioUtils.getDuration(this, recordPath);
        binding.tvMusciDuration.setText(AudioUtils.formatDuration(recordDuration));
        binding.tvTime.setText(AudioUtils.formatDuration(recordDuration));
        // Created before any click listener is attached, because mixAudio shows it.
        loadingDialog = new LoadingDialog(this);
        recordFile = VoiceFileUtils.createVoiceFilePath(this, "record_1");
        outputPath = VoiceFileUtils.createVoiceFilePath(this, "output");
        player = new MediaPlayer();
        voiceItems.add(new ItemData(R.mipmap.music_img1, "原声", 0));
        voiceItems.add(new ItemData(R.mipmap.music_img2, "女生", 9));
        voiceItems.add(new ItemData(R.mipmap.music_img3, "男生", 8));
        voiceItems.add(new ItemData(R.mipmap.music_img4, "萝莉", 1));
        voiceItems.add(new ItemData(R.mipmap.music_img5, "大叔", 2));
        voiceItems.add(new ItemData(R.mipmap.music_img6, "惊悚", 3));
        voiceItems.add(new ItemData(R.mipmap.music_img7, "搞怪", 4));
        voiceItems.add(new ItemData(R.mipmap.music_img8, "空灵", 5));
        voiceItems.add(new ItemData(R.mipmap.music_img9, "和声", 6));
        voiceItems.add(new ItemData(R.mipmap.music_img10, "颤音", 7));
        // Five columns, so the ten voice entries fill two rows.
        StaggeredGridLayoutManager voiceLayoutManager = new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL);
        binding.rvWhine.setLayoutManager(voiceLayoutManager);
        ItemAdapter voiceAdapter = new ItemAdapter(this, voiceItems);
        binding.rvWhine.setAdapter(voiceAdapter);
        // The second argument tells the voice grid (0) from the background grid (1), so one
        // callback class serves both lists.
        voiceAdapter.listener = new RecordResultCallback(this, 0);
        backgroundItems.add(new ItemData(R.mipmap.btn_img1, "海边", R.raw.haibian));
        backgroundItems.add(new ItemData(R.mipmap.btn_img2, "雷声", R.raw.leiyu));
        backgroundItems.add(new ItemData(R.mipmap.btn_img3, "雨声", R.raw.yusheng));
        backgroundItems.add(new ItemData(R.mipmap.btn_img4, "风声", R.raw.fengsheng));
        backgroundItems.add(new ItemData(R.mipmap.btn_img5, "飙车", R.raw.biaoche));
        backgroundItems.add(new ItemData(R.mipmap.btn_img6, "办公室", R.raw.bangongsi));
        backgroundItems.add(new ItemData(R.mipmap.btn_img7, "鬼屋", R.raw.guiwu));
        backgroundItems.add(new ItemData(R.mipmap.btn_img8, "工地", R.raw.gongdi));
        backgroundItems.add(new ItemData(R.mipmap.btn_img9, "工作", R.raw.gongzuo));
        backgroundItems.add(new ItemData(R.mipmap.btn_img10, "冲咖啡", R.raw.chongkafei));
        StaggeredGridLayoutManager backLayoutManager = new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL);
        binding.rvBack.setLayoutManager(backLayoutManager);
        ItemAdapter backAdapter = new ItemAdapter(this, backgroundItems);
        binding.rvBack.setAdapter(backAdapter);
        backAdapter.listener = new RecordResultCallback(this, 1);
        // One listener class serves all three buttons; the index marks back (0), save (1) or play
        // (2).
        binding.backImg.setOnClickListener(new RecordResultClickListener(this, 0));
        binding.btSave.setOnClickListener(new RecordResultClickListener(this, 1));
        binding.btnPlay.setOnClickListener(new RecordResultClickListener(this, 2));
    }

    /**
     * reset returns the player to the idle state, so setDataSource is allowed whatever played
     * before. prepare blocks the calling thread until the file is ready. An IOException from
     * either step is only printed, so playback simply does not start. A mix that ends after the
     * page is destroyed plays nothing, as its player is released then.
     */
    public final void playAudio(String filePath, boolean looping) {
        if (isDestroyed()) return;
        // reset also stops any sound that is playing, so a new call replaces the old sound instead
        // of playing over it.
        player.reset();
        try {
            player.setDataSource(filePath);
            if (player != null && !player.isPlaying()) {
                try {
                    // prepare blocks until the file is ready, so start only runs on a prepared
                    // player.
                    player.prepare();
                    player.start();
                    if (looping) {
                        player.setLooping(true);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // After release the object cannot be used again, which is why playAudio checks isDestroyed
        // before touching it.
        if (player != null) {
            player.pause();
            player.stop();
            player.release();
        }
        // The timer's last tick would stop the released player.
        if (timer != null) timer.cancel();

    }

}
