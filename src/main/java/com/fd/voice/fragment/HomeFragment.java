/*
 * Home screen: four tab images open their activities, a switch starts and stops FloatingService,
 * and a three-column grid shows the voice categories. The switch state is kept as the boolean
 * isOpen in the shared preferences reached through TaggedWrapper.getInstance. initView restores
 * the selection from it and starts the service again when isOpen is stored true but the service is
 * not running. A tap on the switch goes to switchAction, which either runs the permission checks
 * of requestOnclick or stops the service. inflateBinding looks up each required view by id and
 * throws, naming the first one that is missing.
 */
package com.fd.voice.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.TypedHolder;
import app.voice.preset.GridSpacingDecoration;
import app.voice.preset.PermissionRequester;
import app.voice.preset.ServiceChecker;
import app.voice.preset.TaggedWrapper;
import app.voice.preset.UnitUtils;
import app.voice.preset.VoiceCategories;

import com.fd.voice.R;
import com.fd.voice.activity.HelpActivity;
import com.fd.voice.activity.RecordFilesActivity;
import com.fd.voice.activity.StartRecordActivity;
import com.fd.voice.activity.TextToVoiceActivity;
import com.fd.voice.base.BaseFragment;
import com.fd.voice.service.FloatingService;

import views.ViewFinder;

import adapters.GridAdapter;

import bindings.HomeBinding2;

import androidx.core.content.PermissionChecker;

public class HomeFragment extends BaseFragment<HomeBinding2> {

    /**
     * Intent of the last service start made by this fragment instance; null until then, and used
     * to stop that service before starting it again.
     */
    private Intent intentService;

    /**
     * A true flag goes through the permission and start path. A false flag deselects the switch.
     * The service is stopped and isOpen stored false when it is running, also when an earlier
     * launch started it and this fragment holds no intent of it.
     */
    private void switchAction(boolean turnOn) {
        if (turnOn) requestOnclick();
        else {
            ((ImageView) binding.floatHolder.context).setSelected(false);
            if (ServiceChecker.isFloatingServiceRunning(getActivity())) {
                getActivity().stopService(new Intent(getActivity(), FloatingService.class));
                // The same preference store that initView reads, so the next view creation shows
                // the switch off; apply writes asynchronously.
                SharedPreferences sharedPreferences = ((SharedPreferences) TaggedWrapper.getInstance(
                        getActivity()).value);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putBoolean("isOpen", false);
                editor.apply();
            }
        }
    }


    private void initListView() {
        // Three columns, the same count given to the spacing decoration; 7 dp is converted to
        // pixels for the current screen density.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        binding.listView.setLayoutManager(layoutManager);
        binding.listView.addItemDecoration(new GridSpacingDecoration(3, UnitUtils.dpToPx(getActivity(), 7.0F), true));
        GridAdapter gridAdapter = new GridAdapter(VoiceCategories.getCategories());
        binding.listView.setAdapter(gridAdapter);
        gridAdapter.listener = new TaggedWrapper(18, this);
    }

    /**
     * Checks run in order. Without overlay permission it only opens the system settings screen.
     * Without record audio it requests that permission.
     * Only with both does it start the service. The switch stays unselected in the first two
     * cases.
     */
    private void requestOnclick() {
        // The settings screen is opened without waiting for a result, so after granting, the user
        // taps the switch again to go on.
        if (!Settings.canDrawOverlays(getActivity())) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
            startActivity(intent);
        } else if (PermissionChecker.checkSelfPermission(getActivity(), Manifest.permission.RECORD_AUDIO) ==
                PermissionChecker.PERMISSION_GRANTED) {
            // When the service already runs nothing changes, the switch included.
            if (!ServiceChecker.isFloatingServiceRunning(getActivity())) {
                // 如果服务没有运行，则启动服务
                ((ImageView) binding.floatHolder.context).setSelected(true);
                // A service started earlier by this fragment is stopped before a fresh intent
                // replaces the reference.
                if (intentService != null) {
                    getActivity().stopService(intentService);
                }
                intentService = new Intent(getActivity(), FloatingService.class);
                getActivity().startService(intentService);
                SharedPreferences sharedPreferences = ((SharedPreferences) TaggedWrapper.getInstance(getActivity()).value);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                // Stored true so that initView on a later launch selects the switch and restarts
                // the service.
                editor.putBoolean("isOpen", true);
                editor.apply();
            }
        } else PermissionRequester.request(getActivity());
    }


    @Override
    public void initView() {
        // Each tab button opens its activity. The float switch shows the stored isOpen value, and
        // a tap passes the opposite of its current selection to switchAction.
        binding.startRecordView.setOnClickListener(v -> startActivity(new Intent(getActivity(), StartRecordActivity.class)));
        binding.textToVoiceView.setOnClickListener(v -> startActivity(new Intent(getActivity(), TextToVoiceActivity.class)));
        binding.recordFilesView.setOnClickListener(v -> startActivity(new Intent(getActivity(), RecordFilesActivity.class)));
        binding.helpView.setOnClickListener(v -> startActivity(new Intent(getActivity(), HelpActivity.class)));

        ((ImageView) binding.floatHolder.context).setSelected(((SharedPreferences)
                TaggedWrapper.getInstance(getActivity()).value).getBoolean("isOpen",
                false));
        ((ImageView) binding.floatHolder.context).setOnClickListener(v -> switchAction(!v.isSelected()));
        // Restores a service that was left on: with isOpen stored true, the service not running
        // and record audio granted, it is started again. Only record audio is checked here, and
        // isOpen is left as stored when that permission is missing.
        if (((SharedPreferences) TaggedWrapper.getInstance(getActivity()).value).getBoolean("isOpen", false)) {
            if (!ServiceChecker.isFloatingServiceRunning(getActivity())) {
                if (PermissionChecker.checkSelfPermission(getActivity(), Manifest.permission.RECORD_AUDIO) ==
                        PermissionChecker.PERMISSION_GRANTED) {
                    // intentService is null on the first view of this instance, but onCreateView
                    // can run again for the same fragment.
                    if (intentService != null) {
                        getActivity().stopService(intentService);
                    }
                    intentService = new Intent(getActivity(), FloatingService.class);
                    getActivity().startService(intentService);
                }
            }
        }
        initListView();

    }

    @Override
    public HomeBinding2 inflateBinding(LayoutInflater inflater, ViewGroup container) {
        // Each lookup sets id first, so whichever check fails, id names that view in the
        // exception; for example, with h_tab_3 absent the search stops with id set to h_tab_3, and
        // the final throw reports it.
        View rootView = inflater.inflate(R.layout.fragment_home, container, false);
        int id;

        id = R.id.h_tab_1;
        ImageView _startRecordView = (ImageView) ViewFinder.findChildView(id, rootView);
        if (_startRecordView != null) {
            id = R.id.h_tab_2;
            ImageView _recordFilesView = (ImageView) ViewFinder.findChildView(id, rootView);
            if (_recordFilesView != null) {
                id = R.id.h_tab_3;
                ImageView _helpView = (ImageView) ViewFinder.findChildView(id, rootView);
                if (_helpView != null) {
                    id = R.id.h_tab_4;
                    ImageView _textToVoiceView = (ImageView) ViewFinder.findChildView(id, rootView);
                    if (_textToVoiceView != null) {
                        id = R.id.layout_float_view;
                        View float_view = ViewFinder.findChildView(id, rootView);
                        if (float_view != null) {
                            id = R.id.h_float_title;
                            // The title and switch image are looked up inside the float layout
                            // rather than the whole root.
                            ImageView _iv_float_close = (ImageView) ViewFinder.findChildView(id, float_view);
                            if (_iv_float_close != null) {
                                id = R.id.iv_switch;
                                ImageView _iv_float_btn = (ImageView) ViewFinder.findChildView(id, float_view);
                                if (_iv_float_btn != null) {
                                    // The holder is built from the float layout and the switch
                                    // image; the rest of this class casts its context member to
                                    // ImageView.
                                    TypedHolder _float = new TypedHolder(5, (RelativeLayout) float_view, _iv_float_btn);
                                    id = R.id.rl_list;
                                    RecyclerView _listView = (RecyclerView) ViewFinder.findChildView(id, rootView);
                                    if (_listView != null) {
                                        // The root must be a ScrollView, or this cast throws
                                        // ClassCastException.
                                        return new HomeBinding2((ScrollView) rootView, _startRecordView, _recordFilesView, _helpView, _textToVoiceView, _float, _listView);
                                    }
                                    // Only a missing list view lands here.
                                    String missingId = rootView.getResources().getResourceName(id);
                                    throw new NullPointerException("Missing required view with ID: " + missingId);
                                }
                            }
                            // views inside the float layout are reported through its own resources
                            String missingId = float_view.getResources().getResourceName(id);
                            throw new NullPointerException("Missing required view with ID: " + missingId);
                        }
                    }
                }
            }
        }

        // Reached when a tab image or the float layout is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

}
