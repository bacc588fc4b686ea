/*
 * Sets up a page that turns typed text into voice and mixes it with a background sound. It shows
 * two five-column grids: voice styles, handled by TextToVoiceCallback mode 1, and background
 * effects, handled by mode 2. Three buttons share TextToVoiceClickListener with ids 0 to 2.
 * mixAudio runs an ffmpeg amix command that writes to outputPath and attaches an FFmpegObserver.
 * When the command completes, the observer posts a TextToVoiceTask to the UI thread, which plays
 * the result and dismisses the dialog. initView has to run before mixAudio, because it creates
 * loadingDialog, outputPath and mediaPlayer, which the mix path and playback use.
 */
package com.fd.voice.activity;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.fd.voice.R;
import com.fd.voice.base.BaseActivity;
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX;

import app.voice.listeners.TextToVoiceCallback;
import app.voice.listeners.TextToVoiceClickListener;

import adapter.ItemAdapter;

import bean.ItemData;

import io.microshow.aisound.AiSound;
import io.microshow.rxffmpeg.RxFFmpegInvoke;

import databinding.TextToVoiceBinding;

import views.ViewFinder;

import app.view.ViewProvider;

import ffmpeg.CommandSubscriber;

import java.io.IOException;
import java.util.ArrayList;

import dialog.LoadingDialog;

import app.voice.preset.AudioUtils;
import app.voice.preset.VoiceFileUtils;

import org.fmod.FMOD;

public class TextToVoiceActivity extends BaseActivity<TextToVoiceBinding> {


    /**
     * Zero is the starting value for both selectedVoiceId and processState.
     */
    public static final int DEFAULT_STATE = 0;
    public int selectedVoiceId = DEFAULT_STATE;

    public int selectedIndex;
    public String title;
    public String outputPath;
    public String recordPath;
    public String lastText;

    /**
     * initView resets this to DEFAULT_STATE, and mixAudio sets it to 2.
     */
    public int processState = DEFAULT_STATE;
    public LoadingDialog loadingDialog;
    public MediaPlayer mediaPlayer;

    public boolean isProcessing = false;
    /**
     * Each mixAudio call replaces this with a new observer, so it refers only to the latest mix.
     */
    public FFmpegObserver ffmpegObserver;

    /**
     * Lists of ItemData. Here the third argument is a raw resource id, while in voiceList it is a
     * small integer.
     */
    public final ArrayList<ItemData> effectList = new ArrayList<>();
    /**
     * Filled in initView in display order. The third values run from 0 to 9 but are not in
     * sequence.
     */
    public final ArrayList<ItemData> voiceList = new ArrayList<>();
    public boolean isRecording = false;
    public boolean isPlaying = false;


    //初始化
    @Override
    public final void initView() {
        UltimateBarX.statusBarOnly(this)
                .fitWindow(false)
                .colorRes(R.color.transplant)
                .light(true)
                .apply();
        // reading a static field makes sure AiSound is initialized
        int aiSoundFlag = AiSound.a;
        // The check means FMOD is initialised only once, even when this page is created again.
        if (!FMOD.checkInit()) {
            FMOD.init(getApplicationContext());
        }
        loadingDialog = new LoadingDialog(this);
        // The path is built once per page, so every mix writes to the same file, and ffmpeg's -y
        // flag overwrites it.
        outputPath = VoiceFileUtils.createVoiceFilePath(this, "output");
        recordPath = VoiceFileUtils.createVoiceFilePath(this, "record_2");
        // A single player serves the whole page: playAudio resets it for each file, and onDestroy
        // releases it.
        mediaPlayer = new MediaPlayer();
        processState = DEFAULT_STATE;
        voiceList.add(new ItemData(R.mipmap.music_img1, "原声", 0));
        voiceList.add(new ItemData(R.mipmap.music_img2, "女生", 9));
        voiceList.add(new ItemData(R.mipmap.music_img3, "男生", 8));
        voiceList.add(new ItemData(R.mipmap.music_img4, "萝莉", 1));
        voiceList.add(new ItemData(R.mipmap.music_img5, "大叔", 2));
        voiceList.add(new ItemData(R.mipmap.music_img6, "惊悚", 3));
        voiceList.add(new ItemData(R.mipmap.music_img7, "搞怪", 4));
        voiceList.add(new ItemData(R.mipmap.music_img8, "空灵", 5));
        voiceList.add(new ItemData(R.mipmap.music_img9, "和声", 6));
        voiceList.add(new ItemData(R.mipmap.music_img10, "颤音", 7));
        // Five columns with ten entries give two rows of five.
        StaggeredGridLayoutManager voiceLayoutManager = new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL);
        binding.rvWhines.setLayoutManager(voiceLayoutManager);
        ItemAdapter voiceAdapter = new ItemAdapter(this, voiceList);
        binding.rvWhines.setAdapter(voiceAdapter);
        // The second argument tells the shared callback which grid was tapped: 1 for voices here,
        // 2 for effects below.
        voiceAdapter.listener = new TextToVoiceCallback(this, 1);
        effectList.add(new ItemData(R.mipmap.btn_img1, "海边", R.raw.haibian));
        effectList.add(new ItemData(R.mipmap.btn_img2, "雷声", R.raw.leiyu));
        effectList.add(new ItemData(R.mipmap.btn_img3, "雨声", R.raw.yusheng));
        effectList.add(new ItemData(R.mipmap.btn_img4, "风声", R.raw.fengsheng));
        effectList.add(new ItemData(R.mipmap.btn_img5, "飙车", R.raw.biaoche));
        effectList.add(new ItemData(R.mipmap.btn_img6, "办公室", R.raw.bangongsi));
        effectList.add(new ItemData(R.mipmap.btn_img7, "鬼屋", R.raw.guiwu));
        effectList.add(new ItemData(R.mipmap.btn_img8, "工地", R.raw.gongdi));
        effectList.add(new ItemData(R.mipmap.btn_img9, "工作", R.raw.gongzuo));
        effectList.add(new ItemData(R.mipmap.btn_img10, "冲咖啡", R.raw.chongkafei));
        StaggeredGridLayoutManager effectLayoutManager = new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL);
        binding.rvBacks.setLayoutManager(effectLayoutManager);
        ItemAdapter effectAdapter = new ItemAdapter(this, effectList);
        binding.rvBacks.setAdapter(effectAdapter);
        effectAdapter.listener = new TextToVoiceCallback(this, 2);
        // The ids 0, 1 and 2 tell the shared listener whether back, record or the text button was
        // pressed.
        binding.backImg.setOnClickListener(new TextToVoiceClickListener(this, 0));
        binding.btnRecordss.setOnClickListener(new TextToVoiceClickListener(this, 1));
        binding.btnChar.setOnClickListener(new TextToVoiceClickListener(this, 2));
    }

    //绑定视图
    @Override
    public final ViewProvider createBinding() {
        // The layout is inflated without a parent, and its root is cast to RelativeLayout when the
        // binding is built.
        View view = getLayoutInflater().inflate(R.layout.activity_text_to_voice, null, false);
        // id always holds the last view looked up, so the exception names the first one missing.
        // For example, if et_char is absent, the throw reports R.id.et_char.
        int id = R.id.back_img;
        ImageButton backImg = (ImageButton) ViewFinder.findChildView(id, view);
        if (backImg != null) {
            id = R.id.banner_layouts;
            // banner_layouts is only checked for presence. It is not kept in the binding, and
            // rl_top below is handled the same way.
            if ((FrameLayout) ViewFinder.findChildView(id, view) != null) {
                id = R.id.btn_char;
                Button btnChar = (Button) ViewFinder.findChildView(id, view);
                if (btnChar != null) {
                    id = R.id.btn_recordss;
                    Button btnRecordss = (Button) ViewFinder.findChildView(id, view);
                    if (btnRecordss != null) {
                        id = R.id.et_char;
                        EditText etChar = (EditText) ViewFinder.findChildView(id, view);
                        if (etChar != null) {
                            id = R.id.rl_top;
                            if ((RelativeLayout) ViewFinder.findChildView(id, view) != null) {
                                id = R.id.rv_backs;
                                RecyclerView rvBacks = (RecyclerView) ViewFinder.findChildView(id, view);
                                if (rvBacks != null) {
                                    id = R.id.rv_whines;
                                    RecyclerView rvWhines = (RecyclerView) ViewFinder.findChildView(id, view);
                                    if (rvWhines != null) {
                                        // Only the root and six child views go into the binding.
                                        return new TextToVoiceBinding((RelativeLayout) view, backImg, btnChar,
                                                btnRecordss, etChar, rvBacks, rvWhines);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Carries the output path and the play flag from mixAudio to completion. Start is ignored, and
     * progress and messages are only logged.
     */
    public class FFmpegObserver extends CommandSubscriber {
        public final String outputPath;
        public final boolean playAfter;

        public FFmpegObserver(Context context, String outputPath, boolean playAfter) {
            this.outputPath = outputPath;
            this.playAfter = playAfter;
        }

        // the activity this observer reports to
        public TextToVoiceActivity getActivity() {
            return TextToVoiceActivity.this;
        }

        @Override
        public final void onStart() {
        }

        @Override
        public final void onProgress(int progress, long progressTime) {
            Log.i("------", "progress:" + progress);
        }

        @Override
        public final void onMessage(String message) {
            Log.i("------", "message:" + message);
        }

        @Override
        public final void onComplete() {
            // Playback and dialog dismissal go through runOnUiThread, so they happen on the main
            // thread whatever thread calls onComplete.
            TextToVoiceActivity.this.runOnUiThread(new TextToVoiceTask(this));
        }
    }

    //播放音乐
    public final void playAudio(String path) {
        // A synthesis or mix that ends after the page is destroyed plays nothing, as its player
        // is released then.
        if (isDestroyed()) return;
        // reset returns the player to its idle state, which lets setDataSource be called again
        // after an earlier file.
        mediaPlayer.reset();
        try {
            // A failure in setDataSource or prepare is only printed, and the player is left not
            // started.
            mediaPlayer.setDataSource(path);
            if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
                try {
                    // prepare is synchronous, so it blocks the calling thread until the file is
                    // ready.
                    mediaPlayer.prepare();
                    // 开始播放
                    mediaPlayer.start();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (IOException e2) {
            e2.printStackTrace();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Released after super. Because playAudio checks isDestroyed first, a late completion does
        // not touch the released player.
        mediaPlayer.release();
    }

    /**
     * effectRes selects the effect file through AudioUtils. processState becomes 2 while the mix
     * runs.
     */
    public static void mixAudio(TextToVoiceActivity textToVoiceActivity, int effectRes, String srcPath, boolean playAfter) {
        // The dialog stays up until TextToVoiceTask dismisses it after ffmpeg completes.
        textToVoiceActivity.loadingDialog.show("加载中");
        textToVoiceActivity.processState = 2;
        // amix mixes both inputs, and duration=first cuts the output to the length of srcPath: 10
        // s of speech over a 60 s rain track gives 10 s of mp3. The string is split on single
        // spaces, so each path must contain no space to stay one argument.
        String[] commands = ("ffmpeg -y -i " + srcPath + " -i " + AudioUtils.getEffectPath(textToVoiceActivity, effectRes) + " -filter_complex amix=inputs=2:duration=first:dropout_transition=2 -f mp3 " + textToVoiceActivity.outputPath).split(" ");
        // The qualified new creates the inner observer bound to this activity.
        textToVoiceActivity.ffmpegObserver = textToVoiceActivity.new FFmpegObserver(textToVoiceActivity, textToVoiceActivity.outputPath, playAfter);
        // Subscribing starts the ffmpeg run, and its callbacks reach the stored observer.
        RxFFmpegInvoke.getInstance().runCommandRxJava(commands).subscribe(textToVoiceActivity.ffmpegObserver);
    }
}
