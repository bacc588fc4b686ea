/*
 * Lists the clips of one voice pack and plays the tapped clip through a single MediaPlayer.
 * setPackList must be called before the view is built, because initRv reads the pack's clip list
 * and image. A row tap calls playMusic with its position, and the completion listener clears that
 * clip's playing flag and refreshes the adapter. onDestroyView releases the player, and the two
 * static helpers give outside code the clip list and stopMusic.
 */
package com.fd.voice.fragment;

import views.ViewFinder;

import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fd.voice.R;
import com.fd.voice.base.BaseFragment;

import adapter.WhineAdapter;

import app.voice.preset.TaggedWrapper;

import bean.PackItem;
import bean.VoiceClip;

import databinding.VoiceBinding;

import java.util.List;

public class VoiceFragment extends BaseFragment<VoiceBinding> {
    private MediaPlayer mediaPlayer;
    private WhineAdapter adapter;
    private List<VoiceClip> whineBeanList;
    private PackItem voicePageBean;

    @Override
    public VoiceBinding inflateBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        View view = inflater.inflate(R.layout.fragment_voice, viewGroup, false);
        int id = R.id.rv_hot;
        RecyclerView rvHot = (RecyclerView) ViewFinder.findChildView(id, view);
        if (rvHot == null) {
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new VoiceBinding((RelativeLayout) view, rvHot);
    }

    @Override
    public void initView() {
        // A fresh player for each view, matching the release in onDestroyView.
        mediaPlayer = new MediaPlayer();
        initRv();
    }

    public void playMusic(int position) {
        // Releasing the previous player first means at most one clip sounds at a time; a stopped
        // or completed player is released here too.
        mediaPlayer.release();
        // position must be a valid index into whineBeanList, or get throws.
        mediaPlayer = MediaPlayer.create(getActivity(), whineBeanList.get(position).resId);
        mediaPlayer.start();
        // When playback ends, only this clip has its playing flag cleared.
        mediaPlayer.setOnCompletionListener(mp -> markNotPlaying(position, mp));
    }

    public void setPackList(PackItem voicePageBean) {
        this.voicePageBean = voicePageBean;
        this.whineBeanList = voicePageBean.whineBeanList;
    }

    private void initRv() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.rvHot.setLayoutManager(manager);
        // voicePageBean is still null here unless setPackList ran first.
        adapter = new WhineAdapter(whineBeanList, voicePageBean.imageRes);
        binding.rvHot.setAdapter(adapter);
        adapter.setOnItemClickListener((view, i) -> playMusic(i));
        adapter.clickListener = new TaggedWrapper(20, this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mediaPlayer.release();
    }

    private void stopMusic() {
        // The player is paused and stopped but kept, so the next playMusic still finds one to
        // release.
        if (mediaPlayer != null) {
            mediaPlayer.pause();
            mediaPlayer.stop();
        }
    }

    public static List<VoiceClip> getWhineBeanList(VoiceFragment fragment) {
        return fragment.whineBeanList;
    }

    public static void stopPlayback(VoiceFragment fragment) {
        fragment.stopMusic();
    }

    private void markNotPlaying(int i, MediaPlayer mediaPlayer) {
        whineBeanList.get(i).playing = false;
        // The whole data set is refreshed because the adapter is not told which row changed.
        adapter.notifyDataSetChanged();
    }
}
