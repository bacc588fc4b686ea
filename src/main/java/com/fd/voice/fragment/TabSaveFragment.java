/*
 * Shows the saved clips under category tabs, one SaveFragment page per category in a ViewPager.
 * Each onResume reloads every saved model through DaoUitls, rebuilds the category list and sorts
 * the models into categories by save type. The first resume builds tabs and pages; later ones only
 * hand the new lists to the existing pages. initView stays empty because all of this waits for
 * onResume.
 */
package com.fd.voice.fragment;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.fd.voice.R;
import com.fd.voice.base.BaseFragment;
import com.fd.voice.dao.DaoUitls;
import com.fd.voice.dao.SaveModel;
import com.fd.voice.view.CustomTabLayout;
import com.google.android.material.tabs.TabLayout;

import views.ViewFinder;

import adapters.TabPagerAdapter;

import bean.SaveTabBean;

import bindings.TabSaveBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏界面
 */
public class TabSaveFragment extends BaseFragment<TabSaveBinding> {
    /**
     * Pages in tab order: index i here matches index i of saveTabBeans, which refreshFragmentData
     * relies on.
     */
    private List<SaveFragment> tabFragment = new ArrayList<>();
    private List<SaveTabBean> saveTabBeans;
    private List<SaveModel> allSaveModels;
    /**
     * Becomes true only once the posted initPageView has run, and chooses between building and
     * refreshing in onResume.
     */
    private boolean isInited = false;

    @Override
    public void initView() {

    }

    /**
     * Index 0 holds the full list; the other nine start empty for sortTabData to fill by matching
     * titles.
     */
    private List<SaveTabBean> getAllData() {
        List<SaveTabBean> saveTabBeans = new ArrayList<>();
        saveTabBeans.add(new SaveTabBean("全部收藏", allSaveModels));
        saveTabBeans.add(new SaveTabBean("热门语音", new ArrayList<>()));
        saveTabBeans.add(new SaveTabBean("游戏", new ArrayList<>()));
        saveTabBeans.add(new SaveTabBean("萝莉", new ArrayList<>()));
        saveTabBeans.add(new SaveTabBean("搞笑", new ArrayList<>()));
        saveTabBeans.add(new SaveTabBean("女神", new ArrayList<>()));
        saveTabBeans.add(new SaveTabBean("男神", new ArrayList<>()));
        saveTabBeans.add(new SaveTabBean("御姐", new ArrayList<>()));
        saveTabBeans.add(new SaveTabBean("温柔男友", new ArrayList<>()));
        saveTabBeans.add(new SaveTabBean("温柔女友", new ArrayList<>()));
        return saveTabBeans;
    }

    private void initPageView() {
        // Clears earlier tabs and pages so a rebuild does not add to them.
        tabFragment.clear();
        binding.voiceTab.removeAllTabs();
        for (int i = 0; i < saveTabBeans.size(); i++) {
            TabLayout.Tab newTab = binding.voiceTab.newTab().setText(saveTabBeans.get(i).title);
            binding.voiceTab.addTab(newTab);
            SaveFragment fragment = new SaveFragment();
            fragment.setSaveModelList(saveTabBeans.get(i).saveModels);
            tabFragment.add(fragment);
        }
        // The pager adapter uses the activity's fragment manager and takes the same page list and
        // tab beans.
        TabPagerAdapter adapter = new TabPagerAdapter(getActivity().getSupportFragmentManager(), tabFragment, saveTabBeans);
        binding.voicePager.setAdapter(adapter);
        binding.voiceTab.setupWithViewPager(binding.voicePager);
        binding.voiceTab.setTabsFromPagerAdapter(adapter);
        // Opens on tab 0, the list of all saved clips.
        binding.voiceTab.getTabAt(0).select();
    }

    //直接刷新各分页的List
    private void refreshFragmentData() {
        for (int i = 0; i < tabFragment.size(); i++) {
            tabFragment.get(i).setSaveModelList(saveTabBeans.get(i).saveModels);
        }
    }

    private void sortTabData() {
        // Starts at 1 because index 0 already holds allSaveModels; each later tab gets a new list.
        // A model whose save type equals the title at index 3 ends up in tab 3 as well as tab 0,
        // and a type that matches no title appears only in tab 0.
        for (int i = 1; i < saveTabBeans.size(); i++) {
            List<SaveModel> saveModels = new ArrayList<>();
            for (SaveModel m : allSaveModels) {
                if (m.getSaveType().equals(saveTabBeans.get(i).title)) {
                    saveModels.add(m);
                }
            }
            saveTabBeans.get(i).saveModels = saveModels;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Without a context the fragment is detached, so nothing is loaded.
        if (getContext() != null) {
            allSaveModels = DaoUitls.getAllSaveModels(getActivity());
            saveTabBeans = getAllData();
            sortTabData();
            if (!isInited) {
                // Posted to the main looper, so page setup runs after this onResume returns.
                new Handler(Looper.getMainLooper()).post(() -> {
                    initPageView();
                    isInited = true;
                });
            } else {
                // Existing pages keep their fragments; setSaveModelList swaps each list and
                // redraws any page whose adapter exists.
                refreshFragmentData();

            }
        }
    }

    @Override
    public TabSaveBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        View rootView = inflater.inflate(R.layout.fragment_tab_save, container, false);
        int id;

        id = R.id.voice_tab;
        CustomTabLayout _voiceTab = (CustomTabLayout) ViewFinder.findChildView(id, rootView);
        if (_voiceTab != null) {
            id = R.id.voice_viewPager;
            ViewPager _voicePager = (ViewPager) ViewFinder.findChildView(id, rootView);
            if (_voicePager != null) {
                return new TabSaveBinding((FrameLayout) rootView, _voiceTab, _voicePager);
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }


}
