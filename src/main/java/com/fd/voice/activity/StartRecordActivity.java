/*
 * Sets up the recording screen. It binds the layout, shows one line of text picked at random from
 * a fixed list, and creates an AudioRecorder aimed at a new "record" file path. Every button goes
 * to one StartRecordClickListener class, told apart by an index from 0 to 4. The public fields
 * recording, elapsedMillis, hasRecorded and completed start at false or zero. The reset and
 * complete buttons begin hidden.
 */
package com.fd.voice.activity;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.view.ViewProvider;
import app.voice.listeners.StartRecordClickListener;
import app.voice.preset.AudioRecorder;
import app.voice.preset.VoiceFileUtils;

import views.ViewFinder;

import com.fd.voice.R;
import com.fd.voice.base.BaseActivity;
import com.fd.voice.view.RecordingBarView;
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX;

import databinding.StartRecordBinding;

import java.util.ArrayList;
import java.util.Random;

/**
 * 开始录制
 */
public class StartRecordActivity extends BaseActivity<StartRecordBinding> {
    public static final int initialValue = 0;
    public AudioRecorder audioRecorder;
    public String recordPath;
    public boolean recording = false;
    public long elapsedMillis = 0;
    public boolean hasRecorded = false;
    public boolean completed = false;
    public final ArrayList<String> tips = new ArrayList<>();

    @Override
    public final ViewProvider createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_start_record, null, false);
        // id tracks the lookup in progress, so the exception below names the first missing view; a
        // missing tv_complete, for example, leaves id at R.id.tv_complete.
        int id = R.id.back_img;
        ImageButton imgBack = (ImageButton) ViewFinder.findChildView(id, view);
        if (imgBack != null) {
            id = R.id.chronometer;
            Chronometer chronometer = (Chronometer) ViewFinder.findChildView(id, view);
            if (chronometer != null) {
                id = R.id.recordingView;
                RecordingBarView recordingView = (RecordingBarView) ViewFinder.findChildView(id, view);
                if (recordingView != null) {
                    id = R.id.recordingView2;
                    RecordingBarView recordingView2 = (RecordingBarView) ViewFinder.findChildView(id, view);
                    if (recordingView2 != null) {
                        id = R.id.start_r_btn;
                        TextView startRBtn = (TextView) ViewFinder.findChildView(id, view);
                        if (startRBtn != null) {
                            id = R.id.start_r_reset;
                            TextView startRReset = (TextView) ViewFinder.findChildView(id, view);
                            if (startRReset != null) {
                                id = R.id.start_r_tv;
                                TextView startRTv = (TextView) ViewFinder.findChildView(id, view);
                                if (startRTv != null) {
                                    id = R.id.tv_complete;
                                    TextView tvComplete = (TextView) ViewFinder.findChildView(id, view);
                                    if (tvComplete != null) {
                                        id = R.id.tv_record;
                                        TextView tvRecord = (TextView) ViewFinder.findChildView(id, view);
                                        if (tvRecord != null) {
                                            id = R.id.tv_reset;
                                            TextView tvReset = (TextView) ViewFinder.findChildView(id, view);
                                            if (tvReset != null) {
                                                // Reached only after all ten lookups succeed; the
                                                // root is cast to LinearLayout.
                                                return new StartRecordBinding((LinearLayout) view, imgBack, chronometer, recordingView, recordingView2, startRReset, startRTv, tvComplete, tvRecord, tvReset);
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
        // Ten candidate lines; one of them is shown at random each time the page opens.
        tips.add("宝宝在吗你的网漏了能不能把网补一下我快要被别的鱼挤出来了");
        tips.add("为什么不公开我们的关系就因为我们没关系吗");
        tips.add("钱给别人花信息给我发你小子拿我当傻瓜");
        tips.add("喜欢我的人老多了你算老大");
        tips.add("我要转型了转成没你不型");
        tips.add("名声在外有好有坏以前是舔狗现在是纯爱");
        tips.add("宝宝谢谢你玩我不然都没人和我玩");
        tips.add("会就是会，不会就是不会，约会是什么意思，大约会一点? 那别玩了");
        tips.add("那些曾经打倒我的人 谢谢你们 躺着真的很舒服");
        tips.add("我知道，你喜欢玩抽象 逗别人开心，其实你内心敏感，渴望有人好好爱你");
        recordPath = VoiceFileUtils.createVoiceFilePath(this, "record");
        // The recorder is given recordPath when it is built, so the path has to be created first.
        audioRecorder = new AudioRecorder(recordPath);
        binding.backImg.setOnClickListener(new StartRecordClickListener(this, 0));
        binding.tvRecord.setOnClickListener(new StartRecordClickListener(this, 1));
        // In a Chronometer format string, %s is replaced by the elapsed time, so "%s" shows only
        // the time, such as 01:05.
        binding.chronometer.setFormat("%s");
        // The indices 0 to 4 tell the five controls apart inside the shared listener class.
        binding.tvComplete.setOnClickListener(new StartRecordClickListener(this, 2));
        binding.tvReset.setOnClickListener(new StartRecordClickListener(this, 3));
        binding.startRReset.setOnClickListener(new StartRecordClickListener(this, 4));
        // Both start hidden, so a new page offers only the record and restart controls.
        binding.tvReset.setVisibility(View.GONE);
        binding.tvComplete.setVisibility(View.GONE);
        // nextInt(size) returns 0 to size−1, so with ten tips any index from 0 to 9 can be drawn
        // and none is out of range; an empty list would set the text to null.
        binding.startRTv.setText(tips != null && !tips.isEmpty() ? tips.get(new Random().nextInt(tips.size())) : null);
        // Only recordingView is reset here; recordingView2 stays as it was inflated.
        binding.recordingView.reset();
    }
}
