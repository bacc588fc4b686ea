/*
 * Runs a draggable overlay window holding a few text controls and a grid of voice-effect items.
 * onCreate makes sure FMOD is initialised and fetches the WindowManager. onStartCommand, once
 * overlay permission is granted and only while no binding exists, inflates the layout and wires
 * the controls to FloatClickListener instances and the grid to MusicAdapter. It then adds the view
 * at a compact 70 by 70 dp size. onTouch moves the window while the finger drags and turns short
 * taps into clicks, showCompactView and setViewSize resize that same window, and onDestroy removes
 * the view and frees the player.
 */
package com.fd.voice.service;

import views.ViewFinder;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.voice.preset.AudioRecorder;

import com.fd.voice.R;
import app.voice.listeners.FloatVoiceCallback;

import adapter.MusicAdapter;

import bean.ItemData;

import io.microshow.aisound.AiSound;

import databinding.FloatingBinding;

import java.util.ArrayList;

import listener.FloatClickListener;

import org.fmod.FMOD;

public class FloatingService extends Service implements View.OnTouchListener {

    /**
     * touchStartX and touchStartY follow the finger through a drag, while downX and downY keep the
     * point where it went down, so the end of the gesture can be compared with its start.
     */
    public int touchStartY;
    public int touchStartX;
    public int downX;
    public int downY;
    public WindowManager windowManager;
    /**
     * Shared by onTouch, setViewSize and showCompactView; it stays null until onStartCommand adds
     * the overlay, so those methods must not run before that.
     */
    public WindowManager.LayoutParams layoutParams;
    public FloatingBinding binding;
    public MediaPlayer mediaPlayer;
    public static final int STATE_IDLE = 0;
    public AudioRecorder audioRecorder;
    public String pendingPath;
    public boolean isShown = false;
    /**
     * Raw list of ItemData effect entries, handed to MusicAdapter.
     */
    public ArrayList musicItems;

    @Override
    public final IBinder onBind(Intent intent) {
        // TODO: Return the communication channel to the service.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Read only so that the AiSound class is loaded before any effect is played.
        int aiSoundMode = AiSound.a;
        // FMOD is initialised only when checkInit reports it is not, so a service recreated in the
        // same process does not initialise it twice.
        if (!FMOD.checkInit()) {
            FMOD.init(this.getApplicationContext());
        }
        this.windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        mediaPlayer = new MediaPlayer();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // 确保在Service被销毁时移除View
        if (binding != null && binding.root != null) {
            try {

                // A null window token means the view is not attached, so removeView is skipped
                // rather than called on a view the window manager does not hold.
                if (binding.root.getWindowToken() != null) {
                    windowManager.removeView(binding.root);
                }
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }

        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
                mediaPlayer.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Cleared even when stop or release fails, so later code finds no player through this
            // field.
            mediaPlayer = null;
        }
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // Read once and used below to choose the overlay window type.
        int currentVersion = Build.VERSION.SDK_INT;
        //已获得悬浮窗权限时才显示悬浮窗，已显示时不再添加
        if (binding == null && Settings.canDrawOverlays(this)) {
            LayoutInflater layoutInflater = LayoutInflater.from(this);
            View bindView = layoutInflater.inflate(R.layout.float_item_record, null, false);
            // As in the fragments, id tracks the last lookup, so the exception after the nested
            // checks names the first view that could not be found.
            int id = R.id.float_pause;
            TextView floatPause = (TextView) ViewFinder.findChildView(id, bindView);
            if (floatPause != null) {
                id = R.id.float_record;
                TextView floatRecord = (TextView) ViewFinder.findChildView(id, bindView);
                if (floatRecord != null) {
                    id = R.id.float_start;
                    TextView floatStart = (TextView) ViewFinder.findChildView(id, bindView);
                    if (floatStart != null) {
                        id = R.id.floating_clean;
                        TextView floatingClean = (TextView) ViewFinder.findChildView(id, bindView);
                        if (floatingClean != null) {
                            id = R.id.rl_record;
                            RelativeLayout rlRecord = (RelativeLayout) ViewFinder.findChildView(id, bindView);
                            if (rlRecord != null) {
                                id = R.id.rl_record_list;
                                LinearLayout rlRecordList = (LinearLayout) ViewFinder.findChildView(id, bindView);
                                if (rlRecordList != null) {
                                    id = R.id.service_rv;
                                    RecyclerView serviceRv = (RecyclerView) ViewFinder.findChildView(id, bindView);
                                    if (serviceRv != null) {
                                        // From here on binding is non-null, so any later start
                                        // skips this whole block.
                                        binding = new FloatingBinding((LinearLayout) bindView, floatPause, floatRecord, floatStart, floatingClean, rlRecord, rlRecordList, serviceRv);

                                        // Both the compact container and the expanded list use
                                        // this service as their touch listener, so the window can
                                        // be dragged by either.
                                        rlRecord.setOnTouchListener(this);
                                        binding.rlRecordList.setOnTouchListener(this);
                                        //初始化音效列表
                                        musicItems = new ArrayList();
                                        // The five controls share one listener class and differ
                                        // only in the integer passed along with the service.
                                        binding.floatingClean.setOnClickListener(new FloatClickListener(this, 0));
                                        binding.rlRecord.setOnClickListener(new FloatClickListener(this, 1));
                                        binding.floatRecord.setOnClickListener(new FloatClickListener(this, 2));
                                        binding.floatPause.setOnClickListener(new FloatClickListener(this, 3));
                                        binding.floatStart.setOnClickListener(new FloatClickListener(this, 4));

                                        // Ten entries in a five-column grid fill two rows; the
                                        // integers are passed to ItemData unchanged and are not
                                        // read here.
                                        musicItems.add(new ItemData(R.mipmap.music_img1, "原声", 0));
                                        musicItems.add(new ItemData(R.mipmap.music_img2, "女生", 9));
                                        musicItems.add(new ItemData(R.mipmap.music_img3, "男生", 8));
                                        musicItems.add(new ItemData(R.mipmap.music_img4, "萝莉", 1));
                                        musicItems.add(new ItemData(R.mipmap.music_img5, "大叔", 2));
                                        musicItems.add(new ItemData(R.mipmap.music_img6, "惊悚", 3));
                                        musicItems.add(new ItemData(R.mipmap.music_img7, "搞怪", 4));
                                        musicItems.add(new ItemData(R.mipmap.music_img8, "空灵", 5));
                                        musicItems.add(new ItemData(R.mipmap.music_img9, "和声", 6));
                                        musicItems.add(new ItemData(R.mipmap.music_img10, "颤音", 7));

                                        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL);
                                        binding.serviceRv.setLayoutManager(staggeredGridLayoutManager);
                                        MusicAdapter musicAdapter = new MusicAdapter(FloatingService.this, musicItems);
                                        binding.serviceRv.setAdapter(musicAdapter);

                                        musicAdapter.onItemClickListener = new FloatVoiceCallback(3, this);
                                        //实例化WindowManager.LayoutParam类给WindowManager设置参数
                                        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                                        //此处是类成员 方便调用
                                        this.layoutParams = layoutParams;
                                        //设置这个Window的类型，一些系统的Window要对应相关的type。
                                        layoutParams.type = currentVersion >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
                                        //设置window的一些标记；避免其他应用获取其事件并且悬浮窗外的的其他view可获得其事件
                                        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
                                        //制定像素格式
                                        layoutParams.format = PixelFormat.RGBA_8888;
                                        //初始设置悬浮窗口位置
                                        layoutParams.x = 300;
                                        // x and y are in pixels and are the values onTouch later
                                        // shifts during a drag.
                                        layoutParams.y = 0;
                                        //将View对象添加給WindowManager
                                        windowManager.addView(binding.root, layoutParams);
                                        // Must follow addView, because setViewSize calls
                                        // updateViewLayout on this view; 70 dp at a density of 3.0
                                        // becomes 210 pixels.
                                        setViewSize(70, 70);
                                        return super.onStartCommand(intent, flags, startId);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when one of the lookups above returned null.
            String resourceName = bindView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Taken when the overlay already exists or permission is missing.
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 点击以及移动事件设置处理
     */
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // DOWN records the start point, MOVE moves the window by the change since the last event,
        // and UP turns the gesture into a click unless the finger moved past the touch slop.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: { // 手指按下
                // 获取当前点击事件的坐标
                touchStartX = (int) event.getRawX();
                touchStartY = (int) event.getRawY();
                downX = touchStartX;
                downY = touchStartY;
                return true;
            }
            case MotionEvent.ACTION_MOVE: { // 拖动
                // 获取当前手指的坐标
                int touchCurrentX = (int) event.getRawX();
                int touchCurrentY = (int) event.getRawY();
                // getRawY是触摸位置相对于屏幕的坐标，getY是相对于按钮的坐标
                // 计算手指移动了多少
                layoutParams.x += touchCurrentX - touchStartX;
                layoutParams.y += touchCurrentY - touchStartY;
                touchStartX = touchCurrentX;
                touchStartY = touchCurrentY;
                windowManager.updateViewLayout(binding.root, layoutParams);
                return true;
            }
            case MotionEvent.ACTION_UP:
                // The touch is consumed, so the view's click listener only runs through this call.
                // A drag is no click.
                int slop = ViewConfiguration.get(this).getScaledTouchSlop();
                if (Math.abs((int) event.getRawX() - downX) <= slop && Math.abs((int) event.getRawY() - downY) <= slop) {
                    view.performClick();
                }
                return true;
            // Other actions, such as ACTION_CANCEL, fall through and return false.
            default:
                break;
        }
        return false;
    }

    //默认大小
    public final void showCompactView() {
        // Returns the overlay to the layout onStartCommand sets up, with the window reset to 70 by
        // 70 dp; it needs binding and layoutParams, so it must not run before the overlay is
        // added.
        binding.floatRecord.setVisibility(View.VISIBLE);
        binding.floatPause.setVisibility(View.GONE);
        binding.floatStart.setVisibility(View.GONE);
        binding.rlRecord.setVisibility(View.VISIBLE);
        binding.rlRecordList.setVisibility(View.GONE);
        setViewSize(70, 70);
    }

    /**
     * 设置悬浮框大小
     *
     * @param width  宽度
     * @param height 高度
     */
    public final void setViewSize(int width, int height) {
        // 可以在这里设置悬浮框的宽度和高度
        int widthPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, width, getResources().getDisplayMetrics());
        int heightPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height, getResources().getDisplayMetrics());

        layoutParams.width = widthPx;
        layoutParams.height = heightPx;
        // updateViewLayout needs the view to be attached to this window manager, so this works
        // only after addView.
        windowManager.updateViewLayout(binding.root, layoutParams);
    }

}
