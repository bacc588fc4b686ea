package androidx.core.widget;

import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import app.voice.listeners.RecordTimerTask;
import app.voice.listeners.VoicePackTabListener;
import app.voice.preset.AudioUtils;
import app.voice.preset.VoiceCategories;

import com.fd.voice.activity.HomeActivity;
import com.fd.voice.activity.PrivacyActivity;
import com.fd.voice.activity.RecordResultActivity;
import com.fd.voice.activity.SplashActivity;
import com.fd.voice.activity.TextToVoiceActivity;
import com.fd.voice.activity.UserActivity;
import com.fd.voice.activity.VoicePackActivity;
import com.fd.voice.fragment.VoiceFragment;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.util.concurrent.CountDownLatch;

import bean.PackItem;

/**
 * Tasks of several pages; the kind decides what runs and what the target is.
 */
public final class b_2 implements Runnable {
    public final int kind;
    public final Object target;

    public b_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 5: {
                // 4 s after loading, the agreement page is shown from its top.
                ((PrivacyActivity) target).binding.webview.scrollTo(0, 0);
                break;
            }
            case 6: {
                recordTimerTick((RecordTimerTask) target);
                break;
            }
            case 7: {
                SplashActivity activity = (SplashActivity) target;
                activity.startActivity(new Intent(activity, HomeActivity.class));
                activity.finish();
                break;
            }
            case 8: {
                synthesize((TextToVoiceActivity) target);
                break;
            }
            case 9: {
                ((UserActivity) target).binding.webview.scrollTo(0, 0);
                break;
            }
            default: {
                VoicePackActivity activity = (VoicePackActivity) target;
                activity.packList = VoiceCategories.getCategories();
                activity.runOnUiThread(() -> showPacks(activity));
                break;
            }
        }
    }

    /**
     * One second of playback: the bar and the remaining time move on; after the last second the
     * page goes back to its idle state.
     */
    private static void recordTimerTick(RecordTimerTask task) {
        RecordResultActivity activity = task.activity;
        activity.progress++;
        activity.binding.progressBar.setProgress(activity.progress);
        activity.binding.tvTime.setText(AudioUtils.formatDuration(
                Math.max(0, activity.recordDuration - activity.progress * 1000)));
        if (activity.progress >= task.seconds) {
            activity.timer.cancel();
            activity.player.pause();
            activity.player.stop();
            activity.progress = 0;
            activity.binding.progressBar.setProgress(0);
            activity.binding.tvTime.setText(AudioUtils.formatDuration(activity.recordDuration));
            activity.binding.btnPlay.setSelected(false);
            activity.binding.leftWave.stopAnim();
            activity.binding.rightWave.stopAnim();
        }
    }

    /**
     * Worker thread: the platform TextToSpeech writes the text to recordPath, which becomes the
     * page's audio (title) and what save stores, until a mix; then, on the UI thread, the dialog
     * closes and the audio plays.
     */
    private static void synthesize(TextToVoiceActivity activity) {
        String text = activity.binding.inputText.getText().toString();
        CountDownLatch ready = new CountDownLatch(1);
        CountDownLatch done = new CountDownLatch(1);
        TextToSpeech tts = new TextToSpeech(activity, status -> ready.countDown());
        try {
            ready.await();
            tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                @Override
                public void onStart(String utteranceId) {
                }

                @Override
                public void onDone(String utteranceId) {
                    done.countDown();
                }

                @Override
                public void onError(String utteranceId) {
                    done.countDown();
                }
            });
            if (tts.synthesizeToFile(text, null, new File(activity.recordPath), "tts") == TextToSpeech.SUCCESS) {
                done.await();
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        tts.shutdown();
        activity.title = activity.recordPath;
        activity.processState = TextToVoiceActivity.DEFAULT_STATE;
        activity.runOnUiThread(() -> {
            activity.loadingDialog.dismiss();
            activity.playAudio(activity.title);
        });
    }

    /**
     * UI thread: one tab and one VoiceFragment page per pack, the header listener, then the pack
     * given as "number" is selected and the loading dialog closes.
     */
    private static void showPacks(VoicePackActivity activity) {
        for (PackItem pack : activity.packList) {
            VoiceFragment fragment = new VoiceFragment();
            fragment.setPackList(pack);
            activity.itemList.add(fragment);
        }
        activity.binding.voiceViewPager.setAdapter(new FragmentPagerAdapter(activity.getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return (Fragment) activity.itemList.get(position);
            }

            @Override
            public int getCount() {
                return activity.itemList.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return activity.packList.get(position).name;
            }
        });
        TabLayout tabLayout = activity.binding.tabLayout;
        tabLayout.setupWithViewPager(activity.binding.voiceViewPager);
        VoicePackTabListener listener = new VoicePackTabListener(activity);
        tabLayout.addOnTabSelectedListener(listener);
        TabLayout.Tab tab = tabLayout.getTabAt(activity.packNumber);
        // The first tab is already selected, so it gets its header directly.
        if (tab.isSelected()) {
            listener.onTabSelected(tab);
        } else {
            tab.select();
        }
        activity.loadingDialog.dismiss();
    }
}
