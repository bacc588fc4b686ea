/*
 * The "my" tab: each click handler set in initView opens another screen, shows a dialog, clears
 * the cache directory, opens a web page or switches the host's tab. initVersion shows the
 * installed version name. inflateBinding finds required views by id in a fixed order and throws
 * NullPointerException naming the first one that is missing.
 */
package com.fd.voice.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fd.voice.R;
import com.fd.voice.activity.FeedBackActivity;
import com.fd.voice.activity.HomeActivity;
import com.fd.voice.activity.PrivacyActivity;
import com.fd.voice.activity.UserActivity;
import com.fd.voice.base.BaseFragment;

import views.ViewFinder;

import app.voice.preset.CacheUtils;

import bindings.TabMyBinding;

import dialog.AppDialog;

import java.io.File;

public class TabMyFragment extends BaseFragment<TabMyBinding> {

    @Override
    public void initView() {
        binding.privacyView.setOnClickListener(v -> startActivity(new Intent(getActivity(), PrivacyActivity.class)));
        initVersion();
        // Any exception from clearing is printed and swallowed, and the toast appears in either
        // case.
        binding.clearCacheView.setOnClickListener(v -> {
            // getActivity is read at click time into a local that shadows the context field set by
            // the base class.
            Context context = getActivity();
            try {
                // Only the directory from getCacheDir is passed to CacheUtils.clear.
                File file = context.getCacheDir();
                CacheUtils.clear(file);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Toast.makeText(context, "已清除缓存", Toast.LENGTH_LONG).show();
        });

        // A new dialog with the AppDialog style is built on every click.
        binding.appDialogView.setOnClickListener(v -> new AppDialog(getActivity(), R.style.AppDialog).show());
        // The host must be HomeActivity, or this cast throws. The click
        // switches its tab group to tab_3.
        binding.switchTabView.setOnClickListener(v -> ((HomeActivity) requireActivity()).binding.mainTab.check(R.id.tab_3));
        // Opens the same feedback screen as feedbackView but adds the boolean extra isTou set
        // true; the plain feedback row passes no extra.
        binding.complaintView.setOnClickListener(v ->{
            // 投诉
            Intent intent = new Intent(getActivity(), FeedBackActivity.class);
            intent.putExtra("isTou",true);
            startActivity(intent);
        });
         binding.userView.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), UserActivity.class));
        });
        // An implicit ACTION_VIEW intent for a fixed web address; if no app can handle it,
        // startActivity throws ActivityNotFoundException.
        binding.beianView.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://beian.miit.gov.cn/"));
            startActivity(intent);
        });
        binding.feedbackView.setOnClickListener(v -> startActivity(new Intent(getActivity(), FeedBackActivity.class)));
    }

    /**
     * Reads this app's own package info with no flags; if the lookup fails the error is only
     * printed and the version text keeps its layout value.
     */
    private void initVersion() {
        try {
            PackageManager manager = getActivity().getPackageManager();
            PackageInfo info = manager.getPackageInfo(getActivity().getPackageName(), 0);
            String version = info.versionName;
            binding.versionView.setText(version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public TabMyBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
         // id is set before each lookup, so a failed one leaves it naming that view; for example,
         // with toFeed absent the chain stops there and the message names toFeed. The root must be
         // a LinearLayout for the final cast.
         View rootView = inflater.inflate(R.layout.fragment_tab_my, container, false);
        int id;

        id = R.id.login_rl;
        LinearLayout _loginLayout = (LinearLayout) ViewFinder.findChildView(id, rootView);
        if (_loginLayout != null) {
            id = R.id.set_save;
            TextView _switchTabView = (TextView) ViewFinder.findChildView(id, rootView);
            if (_switchTabView != null) {
                id = R.id.set_top1;
                LinearLayout _serviceTermsLayout = (LinearLayout) ViewFinder.findChildView(id, rootView);
                if (_serviceTermsLayout != null) {
                    id = R.id.toAgreement;
                    LinearLayout _userView = (LinearLayout) ViewFinder.findChildView(id, rootView);
                    if (_userView != null) {
                        id = R.id.toBeian;
                        LinearLayout _beianView = (LinearLayout) ViewFinder.findChildView(id, rootView);
                        if (_beianView != null) {
                            id = R.id.toContact;
                            TextView _appDialogView = (TextView) ViewFinder.findChildView(id, rootView);
                            if (_appDialogView != null) {
                                id = R.id.toFeed;
                                LinearLayout _feedbackView = (LinearLayout) ViewFinder.findChildView(id, rootView);
                                if (_feedbackView != null) {
                                    id = R.id.toHuancun;
                                    TextView _clearCacheView = (TextView) ViewFinder.findChildView(id, rootView);
                                    if (_clearCacheView != null) {
                                        id = R.id.toPrivacy;
                                        LinearLayout _privacyView = (LinearLayout) ViewFinder.findChildView(id, rootView);
                                        if (_privacyView != null) {
                                            id = R.id.toTousu;
                                            TextView _complaintView = (TextView) ViewFinder.findChildView(id, rootView);
                                            if (_complaintView != null) {
                                                id = R.id.version_name;
                                                TextView _versionView = (TextView) ViewFinder.findChildView(id, rootView);
                                                if (_versionView != null) {
                                                    return new TabMyBinding((LinearLayout) rootView, _switchTabView, _userView, _beianView, _appDialogView, _feedbackView, _clearCacheView, _privacyView, _complaintView, _versionView);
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

        // Every failed lookup in the chain falls through to here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

}
