/*
 * Lists one category of saved voice clips and plays a chosen clip. setSaveModelList may run before
 * the view exists: the list is kept in saveModelList and handed to the adapter when initRv creates
 * it, or pushed straight into an adapter that already exists. Static helpers give outside code the
 * list, the adapter and a way to stop playback.
 */
package com.fd.voice.fragment;

import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.voice.preset.TaggedWrapper;

import views.ViewFinder;

import com.fd.voice.R;
import com.fd.voice.base.BaseFragment;
import com.fd.voice.dao.SaveModel;

import adapters.SaveListAdapter;

import bindings.SaveBinding;

import java.util.List;

/**
 * 各分类的List 页面
 */
public class SaveFragment extends BaseFragment<SaveBinding> {


    /**
     * An empty player from initView, replaced on each playMusic and released when the view is
     * destroyed.
     */
    private MediaPlayer mediaPlayer;
    private SaveListAdapter adapter;
    private List<SaveModel> saveModelList;

    @Override
    public void initView() {
        mediaPlayer = new MediaPlayer();
        initRv();
    }

    private void initRv() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        // Takes whatever list was set before the view was made, which may be null.
        adapter = new SaveListAdapter(saveModelList);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new TaggedWrapper(19, this));
    }

    /**
     * Each call releases the previous player and loads the item's resource into a newly created
     * one. index must be valid in saveModelList. On completion the item's play flag is cleared
     * and the whole list is redrawn.
     */
    public void playMusic(final int index) {
        mediaPlayer.release();
        mediaPlayer = MediaPlayer.create(getActivity(), saveModelList.get(index).getResId());
        mediaPlayer.start();
        // The list is read through the field at completion, so if a list was swapped in meanwhile,
        // its item at index is the one cleared.
        mediaPlayer.setOnCompletionListener(mp -> {
            saveModelList.get(index).setIsPlay(false);
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mediaPlayer.release();
    }

    private void stopMusic() {
        if (mediaPlayer != null) {
            mediaPlayer.pause();
            mediaPlayer.stop();
        }
    }

    public void setSaveModelList(List<SaveModel> saveModelList) {
        this.saveModelList = saveModelList;
        // Before initView there is no adapter, so the list is only stored and initRv hands it over
        // later.
        if (adapter != null) {
            adapter.items = saveModelList;
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Static accessors let code that holds a fragment reference reach its private state; stopMusic
     * does nothing when the player is null.
     */
    public static List<SaveModel> getSaveModelList(SaveFragment fragment) {
        return fragment.saveModelList;
    }

    public static SaveListAdapter getAdapter(SaveFragment fragment) {
        return fragment.adapter;
    }

    public static void stopMusicHandler(SaveFragment fragment) {
        fragment.stopMusic();
    }

    @Override
    public SaveBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        View rootView = inflater.inflate(R.layout.fragment_save, container, false);
        int id;

        id = R.id.rv_save;
        RecyclerView _rv = (RecyclerView) ViewFinder.findChildView(id, rootView);
        if (_rv != null) {
            return new SaveBinding((RelativeLayout) rootView, _rv);
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
