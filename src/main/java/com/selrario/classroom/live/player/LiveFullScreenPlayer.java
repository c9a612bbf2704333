/*
 * Full-screen live overlay that inflates its layout and wires buttons, a volume slider, gesture
 * handling and a chat list, forwarding user actions to the LivePlayer.Callback held by the base
 * class. Taps toggle the top and bottom bars, and most interactions restart a shared 7-second
 * timer that posts mHideViewRunnable. The volume slider maps 0–100 progress onto the system music
 * stream and back. Incoming chat messages enter a bounded queue through addOneMsg, and a
 * self-rescheduling task drains that queue onto the RecyclerView at a paced rate. Detaching from
 * the window stops the task and empties the queue.
 */
package com.selrario.classroom.live.player;

import android.content.Context;
import android.media.AudioManager;
import android.os.Build;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.liteav.base.Log;
import com.selrario.classroom.R;
import com.selrario.classroom.adapter.FullScreenMultiMsgAdapter;
import com.selrario.classroom.bean.Admin;
import com.selrario.classroom.bean.MultiMsgBean;
import com.selrario.classroom.callback.SendMsgListener;
import com.selrario.classroom.live.view.LiveVipWatchView;
import com.selrario.classroom.thirdext.superplayer.SuperPlayerDef;
import com.selrario.classroom.thirdext.superplayer.model.utils.VideoGestureDetector;
import com.selrario.classroom.thirdext.superplayer.ui.view.VolumeBrightnessProgressLayout;
import com.selrario.classroom.utils.KeyboardUtils;
import com.selrario.classroom.widget.VerticalSeekBar;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

public class LiveFullScreenPlayer extends AbsLivePlayer implements View.OnClickListener, LiveVipWatchView.VipWatchViewClickListener  , View.OnFocusChangeListener{

    // 消息缓冲队列参数
    private static final int MSG_QUEUE_MAX_SIZE = 50;
    /**
     * Delay between two queued inserts. After MSG_BATCH_SIZE inserts the task waits
     * MSG_BATCH_REST_INTERVAL instead, so a full queue shows at most 5 messages per 1.6 s (4×150 +
     * 1000).
     */
    private static final long MSG_ITEM_INTERVAL = 150;
    private static final int MSG_BATCH_SIZE = 5;
    private static final long MSG_BATCH_REST_INTERVAL = 1000;

    private GestureDetector mGestureDetector;
    private VideoGestureDetector mVideoGestureDetector;
    /**
     * Gates whether touches reach mGestureDetector; nothing in this class sets it to false.
     */
    private boolean mIsOpenGesture = true;
    /**
     * Tracks whether the top and bottom bars are visible; toggle() reads it to choose between hide
     * and show.
     */
    private boolean isShowing;
    private LinearLayout mLayoutTop, mLayoutBottom;
    private ImageView mIvBack, mIvSnapshot,mIvSound;
    /**
     * Time of the last accepted click, used by onClick to drop clicks that come within 300 ms.
     */
    private long mLastClickTime;
    /**
     * Flips on each chat-button click and decides whether the chat list is shown.
     */
    private  boolean mIsShowKeyBoard=false;
    private ImageView ivChat,ivKeyboard,ivShrinkScrren;
    private RecyclerView recyclerViewChat;
    private VolumeBrightnessProgressLayout mGestureVolumeBrightnessProgressLayout;
    private SendMsgListener sendMsgListener;
    private LinearLayoutCompat mLlSoundBg;//音量
    private VerticalSeekBar mSeekBar;//音量
    private AudioManager mAudioManager;
    private TextView mTvSoundPercent;
    /**
     * True only while updateCurrentVolume moves the slider itself, so the change listener does not
     * write that value back to the system volume.
     */
    private boolean mIsSyncingVolume = false;
    private List mData = new ArrayList<>();
    private FullScreenMultiMsgAdapter adapter = null;
    //发送聊天消息
    private  EditText etSendMsg;
    private TextView tvMute;

    /**
     * Capped at MSG_QUEUE_MAX_SIZE by addOneMsg and drained one item per run by mMsgQueueTask.
     */
    private final Queue<MultiMsgBean> mPendingMsgQueue = new LinkedList<>();
    /**
     * Inserts since the last rest pause; reset to 0 when it reaches MSG_BATCH_SIZE, when the queue
     * task starts, and on detach.
     */
    private int mCurrentBatchCount = 0;
    private boolean isMsgQueueRunning = false;
    /**
     * Reposts itself on every run, even when the queue is empty, so after the first post it keeps
     * polling every 150 ms until onDetachedFromWindow removes it.
     */
    private final Runnable mMsgQueueTask = new Runnable() {
        @Override
        public void run() {
            // 从队列取一条新消息
            MultiMsgBean msg = mPendingMsgQueue.poll();
            if (msg != null) {
                insertMsgNow(msg);
                mCurrentBatchCount++;
            }

            // 判断是否触发 5条 批量休息
            if (mCurrentBatchCount >= MSG_BATCH_SIZE) {
                mCurrentBatchCount = 0;
                postDelayed(this, MSG_BATCH_REST_INTERVAL); // 休息1秒
            } else {
                postDelayed(this, MSG_ITEM_INTERVAL); // 正常间隔0.15秒
            }
        }
    };
    private Context context;

    public LiveFullScreenPlayer(Context context) {
        super(context);
        initialize(context);
    }

    public LiveFullScreenPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public LiveFullScreenPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    /**
     * Views are built first, so the gesture callbacks can reach
     * mGestureVolumeBrightnessProgressLayout. mVideoGestureDetector is created after the
     * GestureDetector, which is why the callbacks null-check it.
     */
    private void initialize(Context context) {
        this.context=context;
        initView(context);

        mGestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true from onDown lets the detector receive the later scroll and tap
                // events of the same gesture; the reset passes the current view width to the video
                // detector.
                if (mVideoGestureDetector != null) {
                    mVideoGestureDetector.reset(getWidth(), 0);
                }
                return true;
            }
            @Override
            public void onShowPress(MotionEvent e) {
                super.onShowPress(e);
            }
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // A double tap only shows the bars, never hides them, and restarts the 7-second
                // auto-hide timer.
                show();
                // 设置定时器,7秒钟没操作,隐藏控制条
                if (mHideViewRunnable != null) {
                    removeCallbacks(mHideViewRunnable);
                    postDelayed(mHideViewRunnable, 7000);
                }
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // A confirmed single tap waits out the double-tap window, so a double tap does not
                // also toggle.
                toggle();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (e1 == null || e2 == null) {
                    return false;
                }
                if (mVideoGestureDetector != null && mGestureVolumeBrightnessProgressLayout != null) {
                    // Scroll deltas go to VideoGestureDetector, with the progress layout's height
                    // as its reference, and results come back through the listener below.
                    mVideoGestureDetector.check(mGestureVolumeBrightnessProgressLayout.getHeight(), e1, e2, distanceX, distanceY);
                }
                return true;
            }
        });
        // With long press off, a held finger still yields scroll events instead of ending in a
        // long press.
        mGestureDetector.setIsLongpressEnabled(false);

        mVideoGestureDetector = new VideoGestureDetector(getContext());
        mVideoGestureDetector.setVideoGestureListener(new VideoGestureDetector.VideoGestureListener() {
            @Override
            public void onSeekGesture(float percent) {

            }

            @Override
            public void onVolumeGesture(float percent) {
                // The volume value is shown as reported, while the brightness value below is
                // multiplied by 100 first.
                if (mGestureVolumeBrightnessProgressLayout != null) {
                    mGestureVolumeBrightnessProgressLayout.setImageResource(R.drawable.superplayer_ic_volume_max);
                    mGestureVolumeBrightnessProgressLayout.setProgress((int) percent);
                    mGestureVolumeBrightnessProgressLayout.show();
                }
            }

            @Override
            public void onBrightnessGesture(float percent) {
                if (mGestureVolumeBrightnessProgressLayout != null) {
                    mGestureVolumeBrightnessProgressLayout.setProgress((int) (percent * 100));
                    mGestureVolumeBrightnessProgressLayout.setImageResource(R.drawable.superplayer_ic_light_max);
                    mGestureVolumeBrightnessProgressLayout.show();
                }
            }
        });
    }

    private void initView(Context context) {

        // Inflating with this view as root attaches the layout directly to it, so the findViewById
        // calls below search it.
        LayoutInflater.from(context).inflate(R.layout.superplayer_live_player_fullscreen, this);
        mLayoutTop = (LinearLayout) findViewById(R.id.superplayer_ll_title);
        mLayoutBottom = (LinearLayout) findViewById(R.id.superplayer_ll_bottom);
        ivChat = (ImageView) findViewById(R.id.iv_chat);
        ivKeyboard = (ImageView) findViewById(R.id.iv_keyboard);
        mIvBack = (ImageView) findViewById(R.id.superplayer_iv_back);
        ivShrinkScrren = (ImageView) findViewById(R.id.iv_shrink_scrren);
        mIvSnapshot = (ImageView) findViewById(R.id.superplayer_iv_snapshot);
        mGestureVolumeBrightnessProgressLayout = (VolumeBrightnessProgressLayout) findViewById(R.id.superplayer_gesture_progress);
        mIvSound = (ImageView) findViewById(R.id.iv_sound);
        mLlSoundBg = (LinearLayoutCompat) findViewById(R.id.ll_sound_bg);
        mSeekBar = (VerticalSeekBar) findViewById(R.id.seek_bar);
        mTvSoundPercent = (TextView) findViewById(R.id.tv_sound_percent);
        recyclerViewChat = (RecyclerView) findViewById(R.id.recycler_view_chat);
        etSendMsg = (EditText)findViewById(R.id.et_send_msg);
        tvMute=(TextView)findViewById(R.id.tv_mute);

        mVipWatchView = (LiveVipWatchView) findViewById(R.id.superplayer_vip_watch_view);

        // Must run after all the lookups above, because it dereferences these views.
        initListener();

        // setMin exists only from API 26; below that, the slider's minimum stays at its default of
        // 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mSeekBar.setMin(0);
        }
        mSeekBar.setMax(100);
        // The listener is attached before updateCurrentVolume, whose setProgress call is shielded
        // by mIsSyncingVolume.
        mSeekBar.setOnSeekBarChangeListener(mVolumeChangeListener);
        mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        updateCurrentVolume();

        initRecycleView(context);
    }

    private void initListener() {
        ivChat.setOnClickListener(this);
        ivKeyboard.setOnClickListener(this);
        mIvBack.setOnClickListener(this);
        ivShrinkScrren.setOnClickListener(this);
        mIvSound.setOnClickListener(this);
        mIvSnapshot.setOnClickListener(this);
        mVipWatchView.setVipWatchViewClickListener(this);
        mVipWatchView.showOrHideVipBackBtn(true);
        etSendMsg.setOnFocusChangeListener(this);
        etSendMsg.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // On key-down, Enter sends the text with line breaks removed and clears the field.
                // Returning false leaves both key-down and key-up to default handling.
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        if (mControllerCallback != null) {
                            mControllerCallback.sendMsg(etSendMsg.getText().toString().replace("\n",""));
                        }
                        etSendMsg.getText().clear();
                    }
                    return false;
                }
                return false;
            }
        });

    }
    private void initRecycleView(Context context){
        // Empties mData before handing it to a new adapter.
        mData.clear();
        adapter = new FullScreenMultiMsgAdapter(mData);
        recyclerViewChat.setAdapter(adapter);
        recyclerViewChat.setLayoutManager(new LinearLayoutManager(context));
        recyclerViewChat.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override public void onScrollStateChanged(RecyclerView rv, int newState) {
                // 空方法 不需要处理
            }
            @Override public void onScrolled(RecyclerView rv, int dx, int dy) {
                super.onScrolled(rv, dx, dy);
            }
        });
    }

    /**
     * 刷新当前音量状态
     */
    private void updateCurrentVolume() {
        // Scales the music-stream volume to the slider's 0–100 range with truncation: volume 7 of
        // max 15 gives 7/15×100 = 46.67, so 46% and the third icon.
        int currentVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int maxVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int percent = (int) ((float) currentVolume / maxVolume * mSeekBar.getMax());

        // Icon buckets are 0, 1–33, 34–66 and 67–100.
        if (percent == 0){
            mIvSound.setImageResource(R.mipmap.icon_live_sound1);
        } else if (percent > 0 && percent <= 33){
            mIvSound.setImageResource(R.mipmap.icon_live_sound2);
        } else if (percent > 33 && percent <= 66){
            mIvSound.setImageResource(R.mipmap.icon_live_sound3);
        } else if (percent > 66 && percent <= 100){
            mIvSound.setImageResource(R.mipmap.icon_live_sound4);
        }
        mTvSoundPercent.setText(percent + "%");
        mIsSyncingVolume = true;
        mSeekBar.setProgress(percent);
        mIsSyncingVolume = false;
    }

    private void updateVolumeProgress(int progress) {
        // Maps slider progress back to a stream volume with truncation: progress 46 with max 15
        // gives 0.46×15 = 6.9, so 6, one step below the 7 that produced 46.
        float percent = progress / (float) mSeekBar.getMax();
        // The label is set before the range check, so out-of-range progress still shows its
        // number.
        mTvSoundPercent.setText(progress + "%");
        if (percent < 0 || percent > 1) {
            return;
        }
        if (mAudioManager != null) {
            int maxVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            int current = (int) (percent * maxVolume);
            // Flags of 0 mean the system shows no volume UI of its own.
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, current, 0);

            if (progress == 0){
                mIvSound.setImageResource(R.mipmap.icon_live_sound1);
            } else if (progress > 0 && progress <= 33){
                mIvSound.setImageResource(R.mipmap.icon_live_sound2);
            } else if (progress > 33 && progress <= 66){
                mIvSound.setImageResource(R.mipmap.icon_live_sound3);
            } else if (progress > 66 && progress <= 100){
                mIvSound.setImageResource(R.mipmap.icon_live_sound4);
            }
        }
    }

    @Override
    public void show() {
        // Only makes the bars visible; callers that want auto-hide reschedule mHideViewRunnable
        // themselves.
        isShowing = true;
        mLayoutTop.setVisibility(VISIBLE);
        mLayoutBottom.setVisibility(VISIBLE);

    }

    @Override
    public void hide() {
        // Also closes the volume panel along with the bars.
        isShowing = false;
        mLayoutTop.setVisibility(GONE);
        mLayoutBottom.setVisibility(GONE);
        mLlSoundBg.setVisibility(GONE);// 隐藏音量
    }
    /**
     * Hiding leaves any pending hide runnable in place, while showing restarts the 7-second timer.
     */
    private void toggle() {
        if (isShowing) {
            hide();
        } else {
            show();
            if (mHideViewRunnable != null) {
                removeCallbacks(mHideViewRunnable);
                postDelayed(mHideViewRunnable, 7 * 1000);
            }
        }
    }
    /**
     * When true, the chat input is replaced by tvMute; it is set through isShowMute(Boolean).
     */
    private boolean isShowMute=true;
    @Override
    public void onClick(View view) {
        long current = System.currentTimeMillis();
        // One shared timestamp debounces every button: a second click within 300 ms of the last
        // accepted one, on any button, is dropped.
        if (current - mLastClickTime < 300) {
            return;
        }
        mLastClickTime = current;
        int id = view.getId();
        // Back and shrink both ask the callback to switch to window mode.
        if (id == R.id.superplayer_iv_back || id == R.id.iv_shrink_scrren) {
            if (mControllerCallback != null) {
                mControllerCallback.onSwitchPlayMode(SuperPlayerDef.PlayerMode.WINDOW);
            }
        } else if (id == R.id.superplayer_iv_snapshot) {
            if (mControllerCallback != null) {
                mControllerCallback.onSnapshot();
            }
        } else if (id == R.id.iv_sound){ // 控制音量
            // Opening the volume panel cancels the auto-hide timer and refreshes the slider from
            // the system volume, which may have changed outside this view.
            if (mLlSoundBg.getVisibility() == VISIBLE){
                mLlSoundBg.setVisibility(GONE);
            } else {
                if (mHideViewRunnable != null){
                    removeCallbacks(mHideViewRunnable);
                }
                updateCurrentVolume();
                mLlSoundBg.setVisibility(VISIBLE);
            }
        } else if (id == R.id.iv_chat){
           //弹出聊天框
            mIsShowKeyBoard=!mIsShowKeyBoard;
            if(mIsShowKeyBoard){
                ivChat.setImageResource(R.mipmap.chat_open);
                recyclerViewChat.setVisibility(View.VISIBLE);
            }else{
                ivChat.setImageResource(R.mipmap.chat_close);
                recyclerViewChat.setVisibility(View.GONE);
            }
            // 显示/隐藏 EditText
            if(isShowMute){
                // Reapplied on every chat click, whether the list is opening or closing, from the
                // current isShowMute flag.
                etSendMsg.setVisibility(GONE);
                tvMute.setVisibility(View.VISIBLE);
            }else {
                etSendMsg.setVisibility(View.VISIBLE);
                tvMute.setVisibility(GONE);
            }

        }
    }

    /**
     * Drives the system volume from the slider. Each change also restarts the auto-hide timer that
     * opening the panel cancelled.
     */
    private SeekBar.OnSeekBarChangeListener mVolumeChangeListener = new SeekBar.OnSeekBarChangeListener() {

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Also fires for the setProgress call in updateCurrentVolume; that call leaves the
            // volume as it is and only restarts the hide timer.
            if (!mIsSyncingVolume) {
                updateVolumeProgress(progress);
            }

            if (mHideViewRunnable != null) {
                removeCallbacks(mHideViewRunnable);
                postDelayed(mHideViewRunnable, 7 * 1000);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    };

    /**
     * Returns true, so this view consumes the whole touch stream; the gesture detector sees it
     * only while mIsOpenGesture is set.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mIsOpenGesture) {
            if (mGestureDetector != null) {
                mGestureDetector.onTouchEvent(event);
            }
        }
        // DOWN cancels the pending hide and UP schedules a new one 7 s later, so the bars stay up
        // while a finger is down.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            Log.i("GestureDetector", "GestureDetector---------->ACTION_DOWN");
            removeCallbacks(mHideViewRunnable);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            postDelayed(mHideViewRunnable, 7 * 1000);
        }
        return true;
    }

    public void showVipView(){
        // Relies on mVipWatchView having been found in initView.
        mVipWatchView.showVipView();
    }

    @Override
    public void onClickVipTitleBack() {
        if (mControllerCallback != null) {
            mControllerCallback.onBackPressed(SuperPlayerDef.PlayerMode.FULLSCREEN);
        }
    }

    @Override
    public void onClickVipBtn(int index) {
        if (mControllerCallback != null) {
            mControllerCallback.onClickHandleVip(index);
        }
    }

    // 外部调用：把消息放入队列(实现UI线程防抖)
    public void addOneMsg(MultiMsgBean item) {
        // Null items are ignored.
        if (item == null) return;
        // 队列超限时，丢弃最早一条
        while (mPendingMsgQueue.size() >= MSG_QUEUE_MAX_SIZE) {
            // With 50 pending, the oldest is dropped, leaving 49, and the offer below brings the
            // count back to 50, so the newest messages are kept.
            MultiMsgBean removed = mPendingMsgQueue.poll();
            if (removed == null) {
                break;
            }
        }

        // 加入消息队列
        mPendingMsgQueue.offer(item);

        // 如果队列没有在运行，启动队列任务
        if (!isMsgQueueRunning) {
            // The flag stays true until detach, because the task keeps reposting itself; later
            // calls only enqueue.
            isMsgQueueRunning = true;
            mCurrentBatchCount = 0;
            post(mMsgQueueTask);
        }
    }

    // 真正插入列表
    private void insertMsgNow(MultiMsgBean item) {
        // Appends through the adapter and smooth-scrolls to the new last item, so the latest
        // message stays in view.
        if (adapter != null && recyclerViewChat != null) {
            adapter.addData(item);
            recyclerViewChat.smoothScrollToPosition(adapter.getItemCount() - 1);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // 销毁视图时清除队列任务
        removeCallbacks(mMsgQueueTask);
        mPendingMsgQueue.clear();
        // Clearing the flag lets a later addOneMsg restart the task once the view is attached
        // again.
        isMsgQueueRunning = false;
        mCurrentBatchCount = 0;
        super.onDetachedFromWindow();
    }

    public void isShowMute(Boolean isShow){
        // Applies the flag at once and stores it, so the chat-button click reapplies the same
        // choice.
        isShowMute=isShow;
        if(isShowMute){
            tvMute.setVisibility(VISIBLE);
            etSendMsg.setVisibility(GONE);
        }else{
            tvMute.setVisibility(GONE);
            etSendMsg.setVisibility(VISIBLE);
        }
    }
    //刷新administrator管理员列表
    public void setAdminList(List<Admin> list){
        // adapter is created in initView, so these can be called any time after construction.
        adapter.setadminList(list);
    }
    //刷新Assistant助理列表
    public void setAssistantList(List<Admin> list){
        adapter.setAssistantList(list);
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Focus on the input opens the keyboard and cancels auto-hide, so the bars stay up while
        // typing. Losing focus hides the keyboard and restarts the 7-second timer.
        if (hasFocus) {
            KeyboardUtils.openKeybord(etSendMsg,context);
            //显示键盘 取消隐藏
            removeCallbacks(mHideViewRunnable);
        } else {
            //隐藏键盘
            KeyboardUtils.hideKeyboard(etSendMsg,context);
            // 设置定时器,7秒钟没操作,隐藏控制条
            if (mHideViewRunnable != null) {
                removeCallbacks(mHideViewRunnable);
                postDelayed(mHideViewRunnable, 7000);
            }
        }
    }

    @Override
    public void onShowVipView() {

    }


    public void hideEditSend(){
    }
}
