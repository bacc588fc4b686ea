/*
 * Hosts the main screen: four pages share one FrameLayout, and a RadioGroup of four tab buttons
 * sits alongside them. initView creates the four fragments and adds them all in one transaction
 * with only the home page visible, recording that page in currentFragment. switchFragment hides
 * the page held in currentFragment, shows the target and updates the field. currentFragment must
 * therefore always name the page that is actually shown.
 */
package com.fd.voice.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.view.ViewProvider;
import app.voice.listeners.TabCheckListener;

import views.ViewFinder;

import com.fd.voice.R;
import com.fd.voice.base.BaseActivity;
import com.fd.voice.fragment.HomeFragment;
import com.fd.voice.fragment.TabMyFragment;
import com.fd.voice.fragment.TabSaveFragment;
import com.fd.voice.fragment.TabVocieFragment;
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX;

import databinding.HomeBinding;

public class HomeActivity extends BaseActivity<HomeBinding> {
    public static final int DEFAULT_FLAG;

    /**
     * Set in initView and updated by switchFragment; it is what the next switch hides.
     */
    public Fragment currentFragment;
    /**
     * The four page fields are filled in initView and stay as the instances that switchFragment
     * toggles; each is added under its own tag.
     */
    public HomeFragment homeFragment;
    public TabVocieFragment voiceFragment;
    public TabSaveFragment saveFragment;
    public TabMyFragment myFragment;

    static {
        DEFAULT_FLAG = 0;
    }

    @Override
    public final ViewProvider createBinding() {
        View root = getLayoutInflater().inflate(R.layout.activity_home, null, false);
        // 依次查找必需的子视图，缺失时抛出异常
        int id = R.id.main_fragment;
        // id tracks each lookup, so the exception names the first missing view.
        FrameLayout fragmentContainer = (FrameLayout) ViewFinder.findChildView(id, root);
        if (fragmentContainer != null) {
            id = R.id.main_tab;
            RadioGroup mainTab = (RadioGroup) ViewFinder.findChildView(id, root);
            if (mainTab != null) {
                id = R.id.tab_1;
                if ((RadioButton) ViewFinder.findChildView(id, root) != null) {
                    id = R.id.tab_2;
                    if ((RadioButton) ViewFinder.findChildView(id, root) != null) {
                        id = R.id.tab_3;
                        if ((RadioButton) ViewFinder.findChildView(id, root) != null) {
                            id = R.id.tab_4;
                            if ((RadioButton) ViewFinder.findChildView(id, root) != null) {
                                // Only the container and the tab group are kept; the four tab
                                // buttons are checked for presence only, and the root is assumed
                                // to be a RelativeLayout.
                                return new HomeBinding((RelativeLayout) root, fragmentContainer, mainTab);
                            }
                        }
                    }
                }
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
        // New page instances are created on every initView call, including after the activity is
        // recreated.
        homeFragment = new HomeFragment();
        voiceFragment = new TabVocieFragment();
        saveFragment = new TabSaveFragment();
        myFragment = new TabMyFragment();
        // 添加全部页面，只显示首页
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Pages that the manager restored after a recreation are removed, so only these four stay.
        for (Fragment restored : fragmentManager.getFragments()) transaction.remove(restored);
        // All four pages are added at once and the others are hidden, so later switches only
        // toggle visibility and no page's views are destroyed.
        transaction.add(R.id.main_fragment, homeFragment, "home");
        transaction.add(R.id.main_fragment, voiceFragment, "voice");
        transaction.hide(voiceFragment);
        transaction.add(R.id.main_fragment, saveFragment, "save");
        transaction.hide(saveFragment);
        transaction.add(R.id.main_fragment, myFragment, "my");
        transaction.hide(myFragment);
        // commit() schedules the transaction to run later on the main thread, while
        // currentFragment is set at once below.
        transaction.commit();
        currentFragment = homeFragment;
        binding.mainTab.setOnCheckedChangeListener(new TabCheckListener(this, 1));
    }

    /**
     * Example: with home visible and target saveFragment, one transaction hides home and shows
     * save, and currentFragment becomes saveFragment. Calling it again with saveFragment returns
     * without any transaction.
     */
    public static void switchFragment(HomeActivity activity, Fragment target) {
        // This is a reference comparison, so only the exact fragment instance already held counts
        // as current.
        if (target == activity.currentFragment) return;
        // 隐藏当前页面，显示目标页面
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        // Hide and show go in the same transaction so both changes apply together.
        transaction.hide(activity.currentFragment);
        transaction.show(target);
        transaction.commit();
        activity.currentFragment = target;
    }
}
