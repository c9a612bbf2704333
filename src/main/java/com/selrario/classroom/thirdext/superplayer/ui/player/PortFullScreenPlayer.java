/*
 * Provides the portrait full-screen player control layer: it inflates a layout, registers itself
 * as listener on its buttons, seek bar and popups, and turns taps, drags and seek-bar moves into
 * calls on mControllerCallback. Playback drives it from outside through updatePlayState,
 * updateVideoProgress, updatePlayType and updateKeyFrameDescInfo. These keep mCurrentPlayState,
 * mProgress, mDuration and mLivePushDuration, which the touch and seek handlers later read to
 * compute seek targets. A drag gesture sets mIsChangingSeekBarProgress so that progress updates
 * stop moving the bar until the finger lifts and onTouchEvent commits the seek. Popups for a
 * course, a product or an official account share one countdownTimer, and each show method opens
 * its popup only when none of the three is visible.
 */
package com.selrario.classroom.thirdext.superplayer.ui.player;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.orhanobut.logger.Logger;
import com.selrario.classroom.R;
import com.selrario.classroom.bean.BindOfficialAccount;
import com.selrario.classroom.bean.ConfigBean;
import com.selrario.classroom.bean.Course;
import com.selrario.classroom.bean.VideoBean;
import com.selrario.classroom.model.course.activity.CoursesDetailActivity;
import com.selrario.classroom.thirdext.superplayer.SuperPlayerDef;
import com.selrario.classroom.thirdext.superplayer.SuperPlayerGlobalConfig;
import com.selrario.classroom.thirdext.superplayer.SuperPlayerModel;
import com.selrario.classroom.thirdext.superplayer.model.BindCourse;
import com.selrario.classroom.thirdext.superplayer.model.entity.PlayKeyFrameDescInfo;
import com.selrario.classroom.thirdext.superplayer.model.net.LogReport;
import com.selrario.classroom.thirdext.superplayer.model.utils.BindProduct;
import com.selrario.classroom.thirdext.superplayer.model.utils.VideoGestureDetector;
import com.selrario.classroom.thirdext.superplayer.ui.adapter.SpeedPortAdapter;
import com.selrario.classroom.thirdext.superplayer.ui.bean.SpeedBean;
import com.selrario.classroom.thirdext.superplayer.ui.view.PointFloatSeekBar;
import com.selrario.classroom.thirdext.superplayer.ui.view.VideoProgressLayout;
import com.selrario.classroom.thirdext.superplayer.ui.view.VipWatchView;
import com.selrario.classroom.thirdext.superplayer.ui.view.VolumeBrightnessProgressLayout;
import com.selrario.classroom.thirdext.superplayer.util.CountdownTimer;
import com.selrario.classroom.utils.GsonUtil;
import com.selrario.classroom.utils.ImageUtil;
import com.selrario.classroom.utils.JudgeApplicationIsExistUtils;
import com.selrario.classroom.utils.SPUtil;
import com.selrario.classroom.utils.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Acts as its own listener for clicks, seek-bar drags, key-frame point taps and the VIP overlay,
 * so those events arrive at methods of this class before anything is forwarded to the callback.
 */
public class PortFullScreenPlayer extends AbsPlayer implements View.OnClickListener, PointFloatSeekBar.OnSeekBarChangeListener, VipWatchView.VipWatchViewClickListener, PointFloatSeekBar.OnSeekBarPointClickListener {

    private LinearLayout mLayoutTop;
    private RelativeLayout mLayoutBase;
    private LinearLayout mLayoutExitPortFullScreen;
    private LinearLayout mllSend;
    private LinearLayout mLayoutBottom;
    private RelativeLayout mLayoutReplay;
    private LinearLayout mLayoutJumpLive;
    private LinearLayout mLayoutOpenData;
    private TextView mTvDataName;
    private TextView mTvOpenData;
    private LinearLayout mLayoutCompanionPractice;
    private LinearLayout mLayoutLivePlayBack;
    private TextView mTvCompanionPractice;
    private TextView mTvLivePlayBack;
    private LinearLayout mLayoutGoPC;
    private LinearLayout mLayoutLiveEnd;
    private TextView mTvTitle;
    private ImageView mIvPause, mIvLive;
    private ImageView mIvPause2;
    private ImageView mIvBack;

    private ImageView mIvBack2;
    private ImageView mIvShare;
    private ImageView mIvMore;
    private ImageView mIvSpeed;
    private TextView mTvCurrent;
    private TextView mTvDuration;
    private TextView mTvSection, mTvName;
    private TextView mTvCourseName, mTvCourseTime, mTvOnlineNum, mTvPlayVolume;
    private TextView mTvLiveStatus;
    private ImageView mIvJumpLive;
    private ImageView mIvPlayNext, mIvRePlay;
    private PointFloatSeekBar mSeekBarProgress;
    private ProgressBar mPbLiveLoading;
    private ImageView mImageCover;
    private ImageView mImageStartAndResume;
    private LinearLayout mLayoutLandFullScreen;
    private TextView mTvBackToLive;
    private TextView mTvNote, mTvSpeed;
    private TextView mTvMistake;
    private ImageView mIvDanmakuStatus;
    private TextView mTvVttText;
    private ImageView mBackground;
    private ImageView mIvWatermark;
    private VolumeBrightnessProgressLayout mGestureVolumeBrightnessProgressLayout;
    private VideoProgressLayout mGestureVideoProgressLayout;
    private GestureDetector mGestureDetector;

    /**
     * mWaterMarkBmpX and mWaterMarkBmpY are fractions of this view's width and height that give
     * the watermark's centre, as setWatermark uses them.
     */
    private Bitmap mWaterMarkBmp;
    private float mWaterMarkBmpX;
    private float mWaterMarkBmpY;
    private Bitmap mBackgroundBmp;
    /**
     * Set by show and cleared by hide; toggle reads it to decide which of the two a single tap
     * calls.
     */
    private boolean isShowing;

    /**
     * updateVideoProgress clamps both to zero or more; in live modes it also caps mDuration at
     * 7200. The seek handlers scale seek-bar fractions by mDuration.
     */
    private long mDuration;
    private long mProgress;
    /**
     * Largest progress value reported so far in live modes; live seek targets are measured back
     * from it. preparePlayVideo resets it to 0.
     */
    private long mLivePushDuration;
    /**
     * Time of the last accepted click; onClick drops any click that comes within 300 ms of it.
     */
    private long mLastClickTime;

    private SuperPlayerDef.PlayerType mPlayType = SuperPlayerDef.PlayerType.VOD;
    /**
     * Last state passed to updatePlayState; togglePlayState picks resume or pause from it. It
     * starts at END, so a toggle before any state update asks to resume.
     */
    private SuperPlayerDef.PlayerState mCurrentPlayState = SuperPlayerDef.PlayerState.END;
    private boolean mIsOpenGesture = true;
    private VideoGestureDetector mVideoGestureDetector;
    /**
     * True from the first seek-gesture update until the finger lifts; while it is set,
     * updateVideoProgress leaves the seek bar alone so playback ticks do not fight the drag.
     */
    private boolean mIsChangingSeekBarProgress;
    /**
     * Set by release; afterwards preparePlayVideo skips loading the cover image.
     */
    private boolean isDestroy = false;
    private List<PlayKeyFrameDescInfo> mTXPlayKeyFrameDescInfoList;

    private LinearLayoutCompat mSpeedView;
    /**
     * Starts at 1, so the "1.0" entry of the speed list is preselected in initView; field
     * initializers run before the constructor body calls initialize.
     */
    private float mCurrentSpeedLevel = 1;
    private RecyclerView recyclerViewSpeed;

    /**
     * isScroll is set by onScroll and cleared on ACTION_UP, and speed3play does nothing while it
     * is set. isThreeSpeedPlay is set by speed3play and keeps scroll gestures from reaching
     * mVideoGestureDetector until the finger lifts.
     */
    private boolean isScroll = false;
    private boolean isThreeSpeedPlay = false;
    /**
     * Key frame whose text onSeekBarPointClick showed last; it is passed on when that text is
     * tapped.
     */
    private PlayKeyFrameDescInfo info;
    /**
     * Index into mTXPlayKeyFrameDescInfoList of the last tapped seek-bar point, read by
     * seekToKeyFramePos; -1 until a point is tapped.
     */
    private int mSelectedPos = -1;

    /**
     * One timer shared by the three popups; each show method replaces it, and each close method
     * cancels whichever timer is current.
     */
    private CountdownTimer countdownTimer;
    private ConstraintLayout mClRecommendCourse, mClBindProduct;
    private TextView mTvCloseCourse, tv_close_bind_product, tv_bind_product_type, tv_bind_product_name;
    private TextView mTvRecordCourseName;
    private ImageView mIvCover2;
    private ImageView iv_cover_bind_product;

    private BindOfficialAccount officialAccount;
    private ConstraintLayout mClOfficialAccount;
    private TextView mTvCloseOfficialAccount;
    private boolean isShowNoteBtn;
    private boolean isShowMistakeBtn;

    /**
     * One SpeedBean per configured speed, in config order; their select flags are what the adapter
     * highlights.
     */
    private List<SpeedBean> speedList;
    private SpeedPortAdapter adapter;
    private ConfigBean configBean;
    /**
     * Course id for the recommended-course popup. showBindCourse sets it, and it is sent as the
     * course_id extra when that popup is tapped; -1 until then.
     */
    private int bind_id = -1;

    public PortFullScreenPlayer(Context context) {
        super(context);
        initialize(context);
    }

    public PortFullScreenPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public PortFullScreenPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }


    /**
     * Read from SPUtil with a default of true. Although it is declared after the constructors,
     * this initializer still runs before initialize, so initView sees the stored value.
     * updateDanmakuStatus flips it.
     */
    private boolean danmakuIsOpen = SPUtil.getBoolean("danmaku_is_open", true);

    /**
     * Builds the view tree first, because the gesture callbacks read mSeekBarProgress and the
     * overlay views. Long press is turned off on the detector, so the only delayed action on a
     * press is onShowPress posting mSpeedRunnable after 1500 ms; onTouchEvent removes that
     * runnable on ACTION_UP.
     */
    private void initialize(Context context) {
        initView(context);
        mGestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {

            @Override
            public void onShowPress(MotionEvent e) {
                super.onShowPress(e);
                // Removing before posting keeps at most one mSpeedRunnable pending, even if
                // presses repeat.
                removeCallbacks(mSpeedRunnable);
                postDelayed(mSpeedRunnable, 1500);
                com.tencent.liteav.base.Log.i("GestureDetector", "GestureDetector---------->onShowPress");
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // While the VIP overlay is shown, the double tap is consumed without toggling
                // playback.
                if (isShowingVipView()) return true;
                togglePlayState();
                show();
                // Restarts the 7000 ms delay of mHideViewRunnable from this tap.
                if (mHideViewRunnable != null) {
                    removeCallbacks(mHideViewRunnable);
                    postDelayed(mHideViewRunnable, 7000);
                }
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                toggle();
                return true;
            }


            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Set before the null check, so even an incomplete scroll blocks speed3play for
                // the rest of this touch.
                isScroll = true;
                if (e1 == null || e2 == null) return false;
                if (mVideoGestureDetector != null && mGestureVolumeBrightnessProgressLayout != null) {
                    // During held 3x playback, drags are ignored, so the speed-up never mixes with
                    // volume, brightness or seek gestures.
                    if (!isThreeSpeedPlay)
                        mVideoGestureDetector.check(mGestureVolumeBrightnessProgressLayout.getHeight(), e1, e2, distanceX, distanceY);
                }
                return true;
            }

            @Override
            public boolean onDown(MotionEvent e) {
                if (mVideoGestureDetector != null) {
                    // Each touch starts the detector from the current view width and seek-bar
                    // progress, so a horizontal drag seeks relative to where the bar is now; the
                    // sensitivity of 8 is passed again on every touch.
                    mVideoGestureDetector.reset(getWidth(), mSeekBarProgress.getProgress());
                    mVideoGestureDetector.changeVideoProgressSensitivity(8);
                }
                return true;
            }

        });
        mGestureDetector.setIsLongpressEnabled(false);
        mVideoGestureDetector = new VideoGestureDetector(getContext());
        mVideoGestureDetector.setVideoGestureListener(new VideoGestureDetector.VideoGestureListener() {
            @Override
            public void onBrightnessGesture(float newBrightnessPercentage) {
                if (mGestureVolumeBrightnessProgressLayout == null) return;
                mGestureVolumeBrightnessProgressLayout.setProgress((int) (newBrightnessPercentage * 100));
                mGestureVolumeBrightnessProgressLayout.setImageResource(R.drawable.superplayer_ic_light_max);
                mGestureVolumeBrightnessProgressLayout.show();
            }

            @Override
            public void onVolumeGesture(float volumePercentage) {
                if (mGestureVolumeBrightnessProgressLayout == null) return;
                mGestureVolumeBrightnessProgressLayout.setImageResource(R.drawable.superplayer_ic_volume_max);
                mGestureVolumeBrightnessProgressLayout.setProgress((int) volumePercentage);
                mGestureVolumeBrightnessProgressLayout.show();
            }

            @Override
            public void onSeekGesture(float progress) {
                // Keeps updateVideoProgress from moving the bar until onTouchEvent clears this
                // flag when the finger lifts.
                mIsChangingSeekBarProgress = true;
                if (mGestureVideoProgressLayout != null) {
                    if (progress > mSeekBarProgress.getMax())
                        progress = mSeekBarProgress.getMax();
                    if (progress < 0) progress = 0;
                    mGestureVideoProgressLayout.setProgress((int) progress);
                    mGestureVideoProgressLayout.show();
                    float percentage = progress / mSeekBarProgress.getMax();
                    float currentTime = mDuration * percentage;
                    Logger.e("onSeekGesture --> progress = " + progress + "percentage = " + percentage + "currentTime = " + currentTime);
                    // Example: mLivePushDuration 10000 and percentage 0.5 give 10000 - 0.5 * 7200
                    // = 6400; with 3000 they give 1500.
                    if (mPlayType == SuperPlayerDef.PlayerType.LIVE || mPlayType == SuperPlayerDef.PlayerType.LIVE_SHIFT) {
                        // live time-shift only covers the last 7200 seconds
                        if (mLivePushDuration > 7200)
                            currentTime = (int) (mLivePushDuration - (1 - percentage) * 7200);
                        else
                            currentTime = mLivePushDuration * percentage;
                        mGestureVideoProgressLayout.setTimeText(formattedTime((long) currentTime));
                    } else {
                        mGestureVideoProgressLayout.setTimeText(formattedTime((long) currentTime) + " / " + formattedTime(mDuration));
                    }
                    mGestureVideoProgressLayout.setCurrentTime(currentTime);
                }
                if (mSeekBarProgress != null) mSeekBarProgress.setProgress(progress);
            }
        });
    }

    /**
     * Finds the views, registers this class as click listener, builds the speed menu from
     * configuration and sets the danmaku controls from danmakuIsOpen. The layout is expected to
     * contain every id looked up here, because the results are dereferenced directly.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.superplayer_vod_player_fullscreen_port, this);
        mLayoutTop = (LinearLayout) findViewById(R.id.superplayer_rl_top);
        mLayoutBase = (RelativeLayout) findViewById(R.id.ll_base);
        mLayoutTop.setOnClickListener(this);

        mLayoutBottom = findViewById(R.id.superplayer_ll_bottom);
        mLayoutBottom.setOnClickListener(this);

        mLayoutReplay = findViewById(R.id.superplayer_ll_replay);
        mLayoutJumpLive = findViewById(R.id.superplayer_ll_jump_live);

        mLayoutOpenData = findViewById(R.id.superplayer_ll_open_data);
        mTvDataName = findViewById(R.id.tv_data_name);
        mTvOpenData = findViewById(R.id.tv_open_data);

        mLayoutCompanionPractice = findViewById(R.id.superplayer_ll_companion_practice);
        mLayoutLivePlayBack = findViewById(R.id.superplayer_ll_live_play_back);
        mTvCompanionPractice = findViewById(R.id.tv_companion_practice);
        mTvLivePlayBack = findViewById(R.id.tv_live_play_back);

        mLayoutGoPC = findViewById(R.id.superplayer_ll_go_pc);
        mLayoutLiveEnd = findViewById(R.id.superplayer_ll_live_end);

        mTvTitle = (TextView) findViewById(R.id.superplayer_tv_title);
        mIvPause = findViewById(R.id.superplayer_iv_pause);
        mIvPause2 = findViewById(R.id.superplayer_iv_pause2);
        mIvBack = (ImageView) findViewById(R.id.superplayer_iv_back);
        mIvBack2 = (ImageView) findViewById(R.id.superplayer_iv_back2);
        mIvShare = (ImageView) findViewById(R.id.superplayer_iv_share);
        mIvMore = (ImageView) findViewById(R.id.superplayer_iv_more);
        mIvSpeed = findViewById(R.id.iv_speed);
        mTvCurrent = (TextView) findViewById(R.id.superplayer_tv_current);
        mTvDuration = (TextView) findViewById(R.id.superplayer_tv_duration);
        mTvSection = findViewById(R.id.tv_section);
        mTvName = findViewById(R.id.tv_name);
        mTvCourseName = findViewById(R.id.tv_course_name);
        mTvCourseTime = findViewById(R.id.tv_course_time);
        mTvOnlineNum = findViewById(R.id.superplayer_tv_online_num);
        mTvPlayVolume = findViewById(R.id.tv_play_volume);

        mTvLiveStatus = findViewById(R.id.tv_live_status);
        mIvJumpLive = findViewById(R.id.iv_jump_live);
        mSeekBarProgress = (PointFloatSeekBar) findViewById(R.id.superplayer_seekbar_progress);
        // Max 100 is the scale that most progress math divides by through getMax; onTouchEvent and
        // updatePlayType's LIVE case use 100 directly.
        mSeekBarProgress.setProgress(0);
        mSeekBarProgress.setMax(100);
        mSeekBarProgress.setOnPointClickListener(this);
        mSeekBarProgress.setOnSeekBarChangeListener(this);
        mTvBackToLive = (TextView) findViewById(R.id.superplayer_tv_back_to_live);
        mPbLiveLoading = (ProgressBar) findViewById(R.id.superplayer_pb_live);
        mImageCover = (ImageView) findViewById(R.id.superplayer_cover_view);
        mImageStartAndResume = (ImageView) findViewById(R.id.superplayer_resume);
        mIvPlayNext = (ImageView) findViewById(R.id.superplayer_iv_play_next);
        mIvRePlay = (ImageView) findViewById(R.id.superplayer_iv_replay);
        mIvLive = findViewById(R.id.iv_live);

        mSpeedView = findViewById(R.id.superplayer_rg);
        recyclerViewSpeed = findViewById(R.id.recycler_view_speed);
        mTvSpeed = findViewById(R.id.superplayer_tv_speed);
        mTvNote = findViewById(R.id.superplayer_tv_note);
        mTvMistake = findViewById(R.id.superplayer_tv_mistake);
        mIvDanmakuStatus = findViewById(R.id.iv_danmaku_status);
        mllSend = findViewById(R.id.ll_send);
        mImageStartAndResume.setOnClickListener(this);

        mLayoutExitPortFullScreen = findViewById(R.id.superplayer_exit_port_full_screen);
        mLayoutLandFullScreen = findViewById(R.id.superplayer_land_full_screen);

        mClOfficialAccount = findViewById(R.id.cl_official_account);
        mTvCloseOfficialAccount = findViewById(R.id.tv_close_official_account);
        mClRecommendCourse = findViewById(R.id.cl_recommend_course);
        mClBindProduct = findViewById(R.id.cl_bind_product);
        mTvCloseCourse = findViewById(R.id.tv_close_course);
        tv_close_bind_product = findViewById(R.id.tv_close_bind_product);
        tv_bind_product_type = findViewById(R.id.tv_bind_product_type);
        tv_bind_product_name = findViewById(R.id.tv_bind_product_name);
        mTvRecordCourseName = findViewById(R.id.tv_recommend_course_name);
        mIvCover2 = findViewById(R.id.iv_cover2);
        iv_cover_bind_product = findViewById(R.id.iv_cover_bind_product);

        tv_close_bind_product.setOnClickListener(this);
        mTvCloseCourse.setOnClickListener(this);
        mClOfficialAccount.setOnClickListener(this);
        mClRecommendCourse.setOnClickListener(this);
        mClBindProduct.setOnClickListener(this);
        mTvNote.setOnClickListener(this);
        mTvMistake.setOnClickListener(this);
        mTvSpeed.setOnClickListener(this);

        mIvBack.setOnClickListener(this);
        mIvBack2.setOnClickListener(this);
        mIvShare.setOnClickListener(this);
        mIvMore.setOnClickListener(this);
        mTvBackToLive.setOnClickListener(this);
        mIvPause.setOnClickListener(this);
        mIvPause2.setOnClickListener(this);
        mIvPlayNext.setOnClickListener(this);
        mIvRePlay.setOnClickListener(this);
        mIvLive.setOnClickListener(this);

        mLayoutTop.setOnClickListener(this);
        mLayoutReplay.setOnClickListener(this);
        mIvJumpLive.setOnClickListener(this);

        mTvOpenData.setOnClickListener(this);
        mTvCompanionPractice.setOnClickListener(this);
        mTvLivePlayBack.setOnClickListener(this);

        mLayoutExitPortFullScreen.setOnClickListener(this);
        mLayoutLandFullScreen.setOnClickListener(this);
        mIvDanmakuStatus.setOnClickListener(this);
        mllSend.setOnClickListener(this);
        mTvCloseOfficialAccount.setOnClickListener(this);

        mGestureVolumeBrightnessProgressLayout = (VolumeBrightnessProgressLayout) findViewById(R.id.superplayer_gesture_progress);
        mGestureVideoProgressLayout = (VideoProgressLayout) findViewById(R.id.superplayer_video_progress_layout);
        mBackground = (ImageView) findViewById(R.id.superplayer_small_iv_background);
        // mBackgroundBmp holds a bitmap that setBackground received while mBackground was not yet
        // found; passing it here applies it now that the view exists.
        setBackground(mBackgroundBmp);
        mIvWatermark = (ImageView) findViewById(R.id.superplayer_small_iv_water_mark);
        mVipWatchView = (VipWatchView) findViewById(R.id.superplayer_vip_watch_view);
        mVipWatchView.setVipWatchViewClickListener(this);
        mVipWatchView.showOrHideVipBackBtn(true);
        mTvVttText = (TextView) findViewById(R.id.superplayer_small_tv_vtt_text);
        mTvVttText.setOnClickListener(this);

        // Speeds come from the ConfigBean stored as JSON under config_bean. The same bean later
        // supplies the show and close times of the popups.
        String video_speeds = (configBean = GsonUtil.GsonToBean(SPUtil.getString("config_bean"), ConfigBean.class)).getVideo_speeds();

        // An empty or missing setting falls back to the six default speeds.
        if (TextUtils.isEmpty(video_speeds))
            video_speeds = "0.5,0.75,1.0,1.25,1.5,2.0";
        List<String> list = Arrays.asList(video_speeds.split(","));

        speedList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            SpeedBean speedBean = new SpeedBean();
            speedBean.setSpeed(list.get(i));
            // Entries are compared as parsed floats, so "1.0" matches the initial level 1; a list
            // with no value equal to 1 starts with nothing selected.
            if (mCurrentSpeedLevel == Float.parseFloat(list.get(i))) {
                speedBean.setSelect(true);
            } else speedBean.setSelect(false);
            speedList.add(speedBean);
        }

        adapter = new SpeedPortAdapter(speedList);
        recyclerViewSpeed.setAdapter(adapter);
        recyclerViewSpeed.setLayoutManager(new LinearLayoutManager(context));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                // Reads the speed from the string list by position; this matches speedList because
                // both were built in the same order.
                changeSpeed(Float.parseFloat(list.get(position)));
            }
        });

        if (danmakuIsOpen) {
            mllSend.setVisibility(VISIBLE);
            mIvDanmakuStatus.setImageResource(R.drawable.icon_danmaku_open_white);
        } else {
            mllSend.setVisibility(INVISIBLE);
            mIvDanmakuStatus.setImageResource(R.drawable.icon_danmaku_close_white);
        }

    }

    /**
     * INIT, PAUSE and END ask the callback to resume; PLAYING and LOADING ask it to pause and hide
     * the replay layer. The icon changes only when updatePlayState is called back with the new
     * state, and the controls are shown in every case.
     */
    private void togglePlayState() {
        switch (mCurrentPlayState) {
            case INIT:
            case PAUSE:
            case END:
                if (mControllerCallback != null) mControllerCallback.onResume();
                break;
            case PLAYING:
            case LOADING:
                if (mControllerCallback != null) mControllerCallback.onPause();
                mLayoutReplay.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        show();
    }

    /**
     * A tap while the controls are up calls hide; otherwise it calls show and restarts the 7000 ms
     * delay of mHideViewRunnable.
     */
    private void toggle() {
        if (isShowing) hide();
        else {
            show();
            if (mHideViewRunnable != null) {
                removeCallbacks(mHideViewRunnable);
                postDelayed(mHideViewRunnable, 7000);
            }
        }
    }

    public void setPlayNextButtonVisibility(boolean visibility) {
        toggleView(mIvPlayNext, visibility);
    }

    /**
     * Both branches hide the start button; only the spinner depends on showLoading, and the replay
     * layer is hidden either way.
     */
    private void updateStartUI(boolean showLoading) {
        if (showLoading) {
            toggleView(mImageStartAndResume, false);
            toggleView(mPbLiveLoading, true);
        } else {
            toggleView(mImageStartAndResume, false);
            toggleView(mPbLiveLoading, false);
        }
        toggleView(mLayoutReplay, false);
    }

    /**
     * Resets the view for a new model: the cover image (coverPictureUrl, else placeholderImage),
     * the play icon, progress 0 of model.duration, and mLivePushDuration back to 0. playAction 1
     * disables seeking until updatePlayState reports PLAYING or LOADING, which enable it again;
     * playAction 0 shows the loading spinner.
     */
    public void preparePlayVideo(SuperPlayerModel model) {
        if (!isDestroy) {
            if (model.coverPictureUrl != null)
                Glide.with(getContext()).load(model.coverPictureUrl).placeholder(R.drawable.superplayer_default).into(mImageCover);
            else
                Glide.with(getContext()).load(model.placeholderImage).placeholder(R.drawable.superplayer_default).into(mImageCover);
        }
        mLivePushDuration = 0;
        toggleView(mImageCover, true);
        mIvPause.setImageResource(R.drawable.superplayer_ic_vod_play_normal);
        updateVideoProgress(0, model.duration);
        mSeekBarProgress.setEnabled(model.playAction != 1);
        updateStartUI(model.playAction == 0);

    }

    public void initCover(String cover) {
        Glide.with(getContext()).load(cover).placeholder(R.drawable.superplayer_default).into(mImageCover);
    }

    @Override
    public void setWatermark(final Bitmap bitmap, final float x, final float y) {
        mWaterMarkBmp = bitmap;
        mWaterMarkBmpX = x;
        mWaterMarkBmpY = y;
        if (bitmap != null) {
            post(() -> {
                float width = PortFullScreenPlayer.this.getWidth();
                float height = PortFullScreenPlayer.this.getHeight();
                int left = (int) (width * mWaterMarkBmpX) - bitmap.getWidth() / 2;
                int top = (int) (height * mWaterMarkBmpY) - bitmap.getHeight() / 2;
                mIvWatermark.setX(left);
                mIvWatermark.setY(top);
                mIvWatermark.setVisibility(View.VISIBLE);
                setBitmap(mIvWatermark, bitmap);
            });
        } else {
            mIvWatermark.setVisibility(View.GONE);
        }
    }

    @Override
    public void show() {
        isShowing = true;
        mLayoutTop.setVisibility(View.VISIBLE);
        mLayoutBottom.setVisibility(View.VISIBLE);
        if (mPlayType == SuperPlayerDef.PlayerType.LIVE_SHIFT)
            mTvBackToLive.setVisibility(View.VISIBLE);

    }

    /**
     * Keeps the flag and maps it to VISIBLE or GONE on the note button; the mistake setter below
     * works the same way.
     */
    public void setIsShowNoteBtn(boolean isShowNoteBtn) {
        this.isShowNoteBtn = isShowNoteBtn;
        if (isShowNoteBtn) mTvNote.setVisibility(View.VISIBLE);
        else mTvNote.setVisibility(View.GONE);
    }

    public void setIsShowMistakeBtn(boolean isShowMistakeBtn) {
        this.isShowMistakeBtn = isShowMistakeBtn;
        if (isShowMistakeBtn) mTvMistake.setVisibility(View.VISIBLE);
        else mTvMistake.setVisibility(View.GONE);
    }

    public void showOrHideNextBtn(boolean isShow) {
        mIvPlayNext.setVisibility(isShow ? VISIBLE : GONE);
    }

    public void showOrHideBackBtn(boolean isShow) {
    }

    public void showVipView() {
        mVipWatchView.playEndShowVipView();
    }

    /**
     * Sets a status label for the codes "0", "1" and "2"; any other code keeps the previous text.
     * The panel is shown either way, and an animated GIF from the app assets is loaded into
     * mIvLive without disk caching.
     */
    public void showJumpLiveVideoView(String status) {
        if (status.equals("0")) {
            mTvLiveStatus.setText("\u672a\u5f00\u59cb");
        }
        if (status.equals("1")) {
            mTvLiveStatus.setText("\u6b63\u5728\u76f4\u64ad");
        }
        if (status.equals("2")) {
            mTvLiveStatus.setText("\u5373\u5c06\u76f4\u64ad");
        }

        toggleView(mLayoutJumpLive, true);
        Glide.with(mIvLive.getContext()).asGif()
                .load("file:///android_asset/course_catalog_living_white.gif")
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(mIvLive);
    }

    /**
     * Labels the next section as jumpPosition + 1, so index 0 reads as section 1; isRec is not
     * read.
     */
    public void showJumpInfo(String name, int isRec, int jumpPosition) {
        mTvSection.setText("\u7ee7\u7eed\u5b66\u4e60:\u7b2c" + (jumpPosition + 1) + "\u8282");
        mTvName.setText(name);
    }

    public void setmImageCover(String url) {
        Glide.with(getContext()).load(url).placeholder(R.drawable.superplayer_default).into(mImageCover);
    }

    public void showOpenDataView(String name) {
        toggleView(mLayoutOpenData, true);
        mTvDataName.setText(name);
    }

    public void showGoPcView() {
        toggleView(mLayoutGoPC, true);
    }

    public void showCompanionPractice() {
        toggleView(mLayoutCompanionPractice, true);
    }

    public void showLivePlayBack() {
        toggleView(mLayoutLivePlayBack, true);
    }

    /**
     * Also brings the cover image back over the video.
     */
    public void showLiveEndView() {
        toggleView(mLayoutLiveEnd, true);
        toggleView(mImageCover, true);
    }

    public void hideJumpLiveVideoView() {
        toggleView(mLayoutJumpLive, false);
    }

    public void hideOpenDataView() {
        toggleView(mLayoutOpenData, false);
    }

    public void hideGoPcView() {
        toggleView(mLayoutGoPC, false);
    }

    /**
     * Hides the six overlay panels: jump-to-live, open data, go-to-PC, live end, companion
     * practice and live playback.
     */
    public void hideAllTypeView() {
        toggleView(mLayoutJumpLive, false);
        toggleView(mLayoutOpenData, false);
        toggleView(mLayoutGoPC, false);
        toggleView(mLayoutLiveEnd, false);
        toggleView(mLayoutCompanionPractice, false);
        toggleView(mLayoutLivePlayBack, false);
    }

    @Override
    public void hide() {
        isShowing = false;
        mTvVttText.setVisibility(GONE);
        if (mPlayType == SuperPlayerDef.PlayerType.LIVE_SHIFT)
            mTvBackToLive.setVisibility(GONE);
    }

    public void toggleCoverView(boolean visible) {
        toggleView(mImageCover, visible);
    }

    /**
     * Shows the spinner in place of the start button without touching the replay layer.
     */
    public void prepareLoading() {
        toggleView(mPbLiveLoading, true);
        toggleView(mImageStartAndResume, false);
    }

    @Override
    public void updatePlayState(SuperPlayerDef.PlayerState newPlayState) {
        switch (newPlayState) {
            case INIT:
                mIvPause.setImageResource(R.drawable.superplayer_ic_vod_play_normal);
                mIvPause2.setVisibility(GONE);
                break;
            case PAUSE:
                mIvPause.setImageResource(R.drawable.superplayer_ic_vod_play_normal);
                toggleView(mPbLiveLoading, false);
                toggleView(mLayoutReplay, false);
                toggleView(mImageStartAndResume, false);
                mIvPause2.setVisibility(VISIBLE);
                break;
            case END:
                mIvPause.setImageResource(R.drawable.superplayer_ic_vod_play_normal);
                toggleView(mPbLiveLoading, false);
                toggleView(mLayoutReplay, true);
                mIvPause2.setVisibility(GONE);
                break;
            case PLAYING:
                mSeekBarProgress.setEnabled(true);
                mIvPause.setImageResource(R.drawable.superplayer_ic_vod_pause_normal);
                toggleView(mImageStartAndResume, false);
                toggleView(mPbLiveLoading, false);
                toggleView(mLayoutReplay, false);
                mIvPause2.setVisibility(GONE);
                break;
            case LOADING:
                mSeekBarProgress.setEnabled(true);
                mIvPause.setImageResource(R.drawable.superplayer_ic_vod_pause_normal);
                toggleView(mPbLiveLoading, true);
                toggleView(mLayoutReplay, false);
                mIvPause2.setVisibility(GONE);
                break;
            default:
                break;
        }
        mCurrentPlayState = newPlayState;
    }

    @Override
    public void updateTitle(String title) {
        mTvTitle.setText(title);
    }

    @Override
    public void updateVideoProgress(long currentTimeMillis, long playableTimeMillis) {
        mProgress = currentTimeMillis < 0 ? 0 : currentTimeMillis;
        mDuration = playableTimeMillis < 0 ? 0 : playableTimeMillis;


        mTvCurrent.setText(formattedTime(mProgress));
        float percent;
        if (mDuration > 0) percent = mProgress / (float) mDuration;
        else
            percent = 1;
        // For VOD, progress 0 gives percent 0 even when the duration is 0; the live branch below
        // recomputes percent anyway.
        if (mProgress == 0) percent = 0;

        // In live modes mLivePushDuration keeps the furthest point seen, and the bar shows
        // distance from the live edge within a 7200 window. For example, mDuration 9000 and
        // mProgress 8000 give shift 1000, mDuration capped to 7200, and percent 1 - 1000/7200,
        // about 0.86. mDuration itself is overwritten with the capped value.
        if (mPlayType == SuperPlayerDef.PlayerType.LIVE || mPlayType == SuperPlayerDef.PlayerType.LIVE_SHIFT) {
            mLivePushDuration = mLivePushDuration > mProgress ? mLivePushDuration : mProgress;
            long shiftDuration = mDuration - mProgress;
            mDuration = mDuration > 7200 ? 7200 : mDuration;
            percent = 1.0f - shiftDuration / (float) mDuration;
        } else {
            mVipWatchView.setCurrentTime(currentTimeMillis);
        }

        // Rejects NaN and out-of-range values before the bar or the duration text is touched. For
        // example, in live mode with mDuration and mProgress both 0 the division is 0/0, and
        // nothing after this line runs.
        if (!(percent >= 0 && percent <= 1)) {
            return;
        }
        float progress = percent * mSeekBarProgress.getMax();
        if (!mIsChangingSeekBarProgress) {
            // When no drag is in progress, plain LIVE pins the bar to max instead of using the
            // computed position.
            if (mPlayType == SuperPlayerDef.PlayerType.LIVE) {
                mSeekBarProgress.setProgress(mSeekBarProgress.getMax());
            } else {
                mSeekBarProgress.setProgress(progress);
            }
        }


        mTvDuration.setText(formattedTime(mDuration));

    }

    @Override
    public void updatePlayType(SuperPlayerDef.PlayerType playType) {
        mPlayType = playType;
        switch (playType) {
            case VOD:
                mTvBackToLive.setVisibility(GONE);
                mTvDuration.setVisibility(VISIBLE);
                break;
            case LIVE:
                mTvBackToLive.setVisibility(GONE);
                mTvDuration.setVisibility(GONE);
                mSeekBarProgress.setProgress(100);
                break;
            case LIVE_SHIFT:
                if (mLayoutBottom.getVisibility() == VISIBLE)
                    mTvBackToLive.setVisibility(VISIBLE);
                mTvDuration.setVisibility(GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public void setBackground(Bitmap bmp) {
        post(new Runnable() {
            @Override
            public void run() {
                if (bmp == null) return;
                if (mBackground == null) {
                    mBackgroundBmp = bmp;
                } else {
                    setBitmap(mBackground, bmp);
                }
            }
        });
    }

    /**
     * Uses setBackground from API 16 (JELLY_BEAN) on and the older setBackgroundDrawable before
     * that; in both cases the bitmap becomes the view's background, not its image content.
     */
    private void setBitmap(ImageView view, Bitmap bmp) {
        if (view == null || bmp == null) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            view.setBackground(new BitmapDrawable(getContext().getResources(), bmp));
        } else {
            view.setBackgroundDrawable(new BitmapDrawable(getContext().getResources(), bmp));
        }
    }

    @Override
    public void showBackground() {
        post(new Runnable() {
            @Override
            public void run() {
                ValueAnimator va = ValueAnimator.ofFloat(0, 1);
                final int duration = 500;
                va.setDuration(duration);
                va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                        float currentValue = (float) valueAnimator.getAnimatedValue();
                        mBackground.setAlpha(currentValue);
                        if (currentValue == 1) {
                            mBackground.setVisibility(View.VISIBLE);
                        }
                    }
                });
                va.start();
            }
        });
    }

    @Override
    public void speed3play() {
        if (!isScroll)
            if (mControllerCallback != null) {
                isThreeSpeedPlay = true;
                mControllerCallback.onSpeedChange(3.0f);
                mIvSpeed.setVisibility(VISIBLE);
            }
    }


    @Override
    public void release() {
        isDestroy = true;
    }

    /**
     * Centres the key-frame text on viewX once layout has given it a width, then clamps it to the
     * screen. With viewX 1000, width 200 and screen 1080 the start is 900, which overflows, so the
     * margin becomes 880; viewX 50 gives -50, which is clamped to 0.
     */
    private void adjustVttTextViewPos(final int viewX) {
        mTvVttText.post(new Runnable() {
            @Override
            public void run() {
                int vttTvWidth = mTvVttText.getWidth();
                int startX = viewX - vttTvWidth / 2;

                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mTvVttText.getLayoutParams();
                layoutParams.leftMargin = startX;
                if (startX < 0) {
                    layoutParams.leftMargin = 0;
                }
                int screenWidth = getResources().getDisplayMetrics().widthPixels;
                if (startX + vttTvWidth > screenWidth) {
                    layoutParams.leftMargin = screenWidth - vttTvWidth;
                }

                mTvVttText.setLayoutParams(layoutParams);
            }
        });
    }

    @Override
    public void hideBackground() {
        post(new Runnable() {
            @Override
            public void run() {
                if (mBackground.getVisibility() != VISIBLE) {
                    return;
                }
                ValueAnimator va = ValueAnimator.ofFloat(1, 0);
                final int duration = 500;
                va.setDuration(duration);
                va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                        float currentValue = (float) valueAnimator.getAnimatedValue();
                        mBackground.setAlpha(currentValue);
                        if (currentValue == 0) {
                            mBackground.setVisibility(View.GONE);
                        }
                    }
                });
                va.start();
            }
        });
    }

    @Override
    public void updateKeyFrameDescInfo(final List<PlayKeyFrameDescInfo> infos) {
        mTXPlayKeyFrameDescInfoList = infos;
        postDelayed(new Runnable() {
            @Override
            public void run() {
                List<PointFloatSeekBar.PointParams> pointList = new ArrayList<>();
                if (mTXPlayKeyFrameDescInfoList != null) {
                    for (PlayKeyFrameDescInfo info : mTXPlayKeyFrameDescInfoList) {
                        int pos = (int) (info.time / mDuration * mSeekBarProgress.getMax());
                        PointFloatSeekBar.PointParams pointParams = new PointFloatSeekBar.PointParams(pos, Color.WHITE);
                        pointList.add(pointParams);
                    }
                }
                mSeekBarProgress.setPointList(pointList);
            }
        }, 500);
    }

    /**
     * Flips danmakuIsOpen and switches the send button between VISIBLE and INVISIBLE, which keeps
     * its space, along with the matching icon.
     */
    public void updateDanmakuStatus() {
        danmakuIsOpen = !danmakuIsOpen;
        if (danmakuIsOpen) {
            mllSend.setVisibility(VISIBLE);
            mIvDanmakuStatus.setImageResource(R.drawable.icon_danmaku_open_white);
        } else {
            mllSend.setVisibility(INVISIBLE);
            mIvDanmakuStatus.setImageResource(R.drawable.icon_danmaku_close_white);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mIsOpenGesture) {
            if (mGestureDetector != null) {
                mGestureDetector.onTouchEvent(event);
            }
        }
        // finishing a seek gesture commits the new position
        boolean uponTouch = event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_UP;
        // On release after a seek gesture, the time stored on the overlay becomes the seek target.
        // For example, 30 with mDuration 120 moves the bar to 30 * 100 / 120 = 25, and long
        // division truncates. The flag is then cleared so playback updates move the bar again.
        if (uponTouch && mVideoGestureDetector != null && mVideoGestureDetector.isVideoProgressModel()) {
            if (mVideoGestureDetector.getVideoProgress() > mSeekBarProgress.getMax()) {
                mSeekBarProgress.getMax();
            }
            int newPosition = (int) mGestureVideoProgressLayout.getCurrentTime();
            if (mDuration != 0) {
                mSeekBarProgress.setProgress(newPosition * 100 / mDuration);
            }
            if (mControllerCallback != null) mControllerCallback.onSeekTo(newPosition);
            mIsChangingSeekBarProgress = false;
            if (mPlayType == SuperPlayerDef.PlayerType.VOD) {
                mVipWatchView.setCurrentTime(newPosition);
            }
        }
        // A new touch removes the pending hide. A release removes the pending speed-up, restores
        // the global play rate, hides the speed icon and schedules the hide again after 7000 ms.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            removeCallbacks(mHideViewRunnable);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            isScroll = false;
            isThreeSpeedPlay = false;
            removeCallbacks(mSpeedRunnable);
            if (mControllerCallback != null) {
                mControllerCallback.onSpeedChange(SuperPlayerGlobalConfig.getInstance().playRate);
                mIvSpeed.setVisibility(GONE);
            }
            postDelayed(mHideViewRunnable, 7000);
        }

        return true;
    }

    @Override
    public void onClick(View view) {
        if (System.currentTimeMillis() - mLastClickTime < 300) return;
        mLastClickTime = System.currentTimeMillis();
        int id = view.getId();
        // Both back buttons and the exit area record PORTFULLSCREEN as the previous mode before
        // reporting back; the landscape button records it too before switching.
        if (id == R.id.superplayer_iv_back || id == R.id.superplayer_iv_back2 || id == R.id.superplayer_exit_port_full_screen) {
            if (mControllerCallback != null) {
                SuperPlayerGlobalConfig.getInstance().preScreenMode = SuperPlayerDef.PlayerMode.PORTFULLSCREEN;
                mControllerCallback.onBackPressed(SuperPlayerDef.PlayerMode.PORTFULLSCREEN);
            }
        } else if (id == R.id.superplayer_land_full_screen) {
            if (mControllerCallback != null) {
                SuperPlayerGlobalConfig.getInstance().preScreenMode = SuperPlayerDef.PlayerMode.PORTFULLSCREEN;
                mControllerCallback.onSwitchPlayMode(SuperPlayerDef.PlayerMode.FULLSCREEN);
            }
        } else if (id == R.id.superplayer_iv_share) {
            if (mControllerCallback != null) mControllerCallback.onSharePressed();
        } else if (id == R.id.superplayer_iv_more) {
            if (mControllerCallback != null) {
                mControllerCallback.onMorePress();
            }
        } else if (id == R.id.superplayer_iv_pause || id == R.id.superplayer_iv_pause2 || id == R.id.superplayer_resume) {
            togglePlayState();
        } else if (id == R.id.superplayer_small_tv_vtt_text) {
            // Tapping the key-frame text seeks to that point and resumes, hides the controls, and
            // asks for the note of info in portrait full-screen mode.
            seekToKeyFramePos();
            mTvVttText.setVisibility(GONE);
            hide();
            if (mControllerCallback != null) {
                mControllerCallback.onShowNoteById(info, SuperPlayerDef.PlayerMode.PORTFULLSCREEN);
            }
        } else if (id == R.id.tv_open_data) {
            if (mControllerCallback != null) mControllerCallback.openDate();
        } else if (id == R.id.tv_companion_practice) {
            if (mControllerCallback != null) mControllerCallback.companionPractice();
        } else if (id == R.id.tv_live_play_back) {
            if (mControllerCallback != null) mControllerCallback.jumpLivePlayBack();
        } else if (id == R.id.superplayer_tv_back_to_live) {
            if (mControllerCallback != null) mControllerCallback.onResumeLive();
        } else if (id == R.id.superplayer_iv_play_next) {
            if (mControllerCallback != null) mControllerCallback.playNext();
        } else if (id == R.id.superplayer_iv_replay) {
            if (mControllerCallback != null) mControllerCallback.rePlay();
        } else if (id == R.id.iv_jump_live) {
            if (mControllerCallback != null) mControllerCallback.jumpLive();
        } else if (id == R.id.superplayer_tv_note) {
            if (mControllerCallback != null) mControllerCallback.showNotePop(null);
        } else if (id == R.id.superplayer_tv_mistake) {
            if (mControllerCallback != null) mControllerCallback.showMistakePop();
        } else if (id == R.id.superplayer_tv_speed) {
            // The speed button toggles the menu; showSpeedView also schedules mHideSpeedRunnable,
            // so an open menu closes after 5000 ms.
            if (mSpeedView.getVisibility() == VISIBLE) mSpeedView.setVisibility(INVISIBLE);
            else showSpeedView();
        } else if (id == R.id.iv_danmaku_status) {
            updateDanmakuStatus();
            if (mControllerCallback != null) mControllerCallback.updateLandWindowDanmakuStatus();
        } else if (id == R.id.ll_send) {
            if (mControllerCallback != null) mControllerCallback.showSendDanmakuPopPort();
        } else if (id == R.id.tv_close_bind_product) {
            closeBindProduct();
        } else if (id == R.id.tv_close_course) {
            closeRecommendPop();
        } else if (id == R.id.tv_close_official_account) {
            closeOfficialAccountPop();
        } else if (id == R.id.cl_recommend_course) {
            // bind_id is whatever showBindCourse stored last, or -1 before any call.
            Intent intent = new Intent(getContext(), CoursesDetailActivity.class);
            intent.putExtra("course_id", bind_id);
            getContext().startActivity(intent);
        } else if (id == R.id.cl_official_account) {
            showOfficialAccount();
        } else if (id == R.id.cl_bind_product) {
            // Types "1" and "2" send product_id to different store helpers; any other type does
            // nothing.
            if (bindProduct.type.equals("1")) {
                JudgeApplicationIsExistUtils.INSTANCE.gotoTmallShop(getContext(), bindProduct.product_id);
            } else if (bindProduct.type.equals("2")) {
                JudgeApplicationIsExistUtils.INSTANCE.gotoTaobaoShop(getContext(), bindProduct.product_id);
            }
        }
    }

    /**
     * Removing first keeps only one hide pending, so reopening the menu restarts the 5000 ms.
     */
    private void showSpeedView() {
        removeCallbacks(mHideSpeedRunnable);
        postDelayed(mHideSpeedRunnable, 5000);
        mSpeedView.setVisibility(VISIBLE);
    }

    /**
     * INVISIBLE keeps the menu's space in the layout while it is hidden.
     */
    private void hideSpeedView() {
        mSpeedView.setVisibility(INVISIBLE);
    }

    /**
     * Does nothing without a callback. Otherwise it writes the speed to
     * SuperPlayerGlobalConfig.playRate, which onTouchEvent restores after a hold, and tells the
     * callback to change speed and update the other full-screen view. It then updates the label,
     * closes the menu and moves the selection.
     */
    private void changeSpeed(Float currentSpeedLevel) {
        if (mControllerCallback != null) {
            SuperPlayerGlobalConfig.getInstance().playRate = currentSpeedLevel;
            mCurrentSpeedLevel = currentSpeedLevel;
            mControllerCallback.onSpeedChange(currentSpeedLevel);
            if (mControllerCallback != null) {
                mControllerCallback.changeFullScreenSpeedUI(currentSpeedLevel);
            }
            mTvSpeed.setText("\u500d\u901fX" + currentSpeedLevel);
            mSpeedView.setVisibility(INVISIBLE);
            changeSelectSpeed(currentSpeedLevel);
        }
    }

    /**
     * Posted by showSpeedView so the speed menu closes on its own.
     */
    protected Runnable mHideSpeedRunnable = new Runnable() {
        @Override
        public void run() {
            hideSpeedView();
        }
    };

    /**
     * Compares each parsed entry by exact float equality; a speed that is not in the list leaves
     * every item unselected. The whole adapter is refreshed afterwards.
     */
    private void changeSelectSpeed(Float speed) {
        for (int i = 0; i < speedList.size(); i++) {
            if (speed.floatValue() == Float.parseFloat(speedList.get(i).getSpeed())) {
                speedList.get(i).setSelect(true);
            } else speedList.get(i).setSelect(false);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Reads the time at mSelectedPos, which onSeekBarPointClick set; with no list it seeks to 0.
     * It seeks, then resumes, then hides the key-frame text and the replay layer.
     */
    private void seekToKeyFramePos() {
        float time = 0;
        if (mTXPlayKeyFrameDescInfoList != null) {
            time = mTXPlayKeyFrameDescInfoList.get(mSelectedPos).time;
        }

        if (mControllerCallback != null) {
            mControllerCallback.onSeekTo((int) time);
            mControllerCallback.onResume();
        }

        mTvVttText.setVisibility(GONE);
        toggleView(mLayoutReplay, false);
    }

    @Override
    public void onProgressChanged(PointFloatSeekBar seekBar, float progress, boolean fromUser) {
        if (mGestureVideoProgressLayout != null && fromUser) {
            mGestureVideoProgressLayout.show();
            float percentage = progress / seekBar.getMax();
            float currentTime = mDuration * percentage;

            if (mPlayType == SuperPlayerDef.PlayerType.LIVE || mPlayType == SuperPlayerDef.PlayerType.LIVE_SHIFT) {
                if (mLivePushDuration > 7200)
                    currentTime = (int) (mLivePushDuration - (1 - percentage) * 7200);
                else
                    currentTime = mLivePushDuration * percentage;
                mGestureVideoProgressLayout.setTimeText(formattedTime((long) currentTime));
            } else {
                mGestureVideoProgressLayout.setTimeText(formattedTime((long) currentTime) + " / " + formattedTime(mDuration));
            }

            mGestureVideoProgressLayout.setProgress((int) progress);
        }
    }

    @Override
    public void onStartTrackingTouch(PointFloatSeekBar seekBar) {
        removeCallbacks(mHideViewRunnable);
    }

    @Override
    public void onStopTrackingTouch(PointFloatSeekBar seekBar) {
        float progress = seekBar.getProgress();
        int max = seekBar.getMax();
        switch (mPlayType) {
            case VOD:
                // Values outside 0..max skip the VOD seek but still reschedule the hide.
                if (progress >= 0 && progress <= max) {
                    toggleView(mLayoutReplay, false);
                    int time = (int) (mDuration * (progress / max));
                    boolean canShowVipView = mVipWatchView.canShowVipWatchView(time);
                    if (mControllerCallback != null) {
                        mControllerCallback.onSeekTo(time);
                    }
                    if (canShowVipView) {
                        mVipWatchView.setCurrentTime(time);
                    }
                }
                break;
            case LIVE:
            case LIVE_SHIFT:
                toggleView(mPbLiveLoading, true);
                int time;
                // beyond 7200 seconds only the last 7200 seconds can be seeked
                if (mLivePushDuration > 7200)
                    time = (int) (mLivePushDuration - (max - progress) * 7200 * 1.0f / max);
                else
                    time = (int) (mLivePushDuration * progress * 1.0f / max);
                if (mControllerCallback != null) mControllerCallback.onSeekTo(time);
                break;
        }
        postDelayed(mHideViewRunnable, 7000);
    }

    @Override
    public void onSeekBarPointClick(View parent, final int i) {


        if (mTXPlayKeyFrameDescInfoList != null) {
            LogReport.getInstance().uploadLogs("player_point", 0, 0);
            mSelectedPos = i;
            parent.post(new Runnable() {
                @Override
                public void run() {
                    final int[] location = new int[2];
                    parent.getLocationInWindow(location);
                    final int x = location[0];
                    info = mTXPlayKeyFrameDescInfoList.get(i);
                    String content = info.content;
                    mTvVttText.setText(formattedTime((long) info.time) + " " + content);
                    mTvVttText.setVisibility(VISIBLE);
                    adjustVttTextViewPos(x);
                }
            });
        }
    }

    /**
     * Inverts the argument into mIsOpenGesture, which onTouchEvent checks before feeding the
     * gesture detector.
     */
    public void disableGesture(boolean disable) {
        mIsOpenGesture = !disable;
    }

    @Override
    public void onClickVipTitleBack() {
        if (mControllerCallback != null) {
            mControllerCallback.onClickVipTitleBack(SuperPlayerDef.PlayerMode.WINDOW);
            mControllerCallback.onSeekTo(0);
        }
    }

    @Override
    public void onClickVipRetry() {
        if (mControllerCallback != null) {
            mControllerCallback.onClickVipRetry();
        }
    }

    @Override
    public void onShowVipView() {
        if (mControllerCallback != null) {
            mControllerCallback.onPause();
        }
    }

    @Override
    public void onClickVipBtn(int type) {
        if (mControllerCallback != null) {
            mControllerCallback.onClickHandleVip(type);
        }
    }

    @Override
    public void onCloseVipTip() {
        if (mControllerCallback != null) {
            mControllerCallback.onCloseVipTip();
        }
    }

    /**
     * Updates only the label and the selection; unlike changeSpeed it makes no callback, so
     * calling it from the callback side causes no further calls.
     */
    public void changePortFullScreenSpeedUI(Float currentSpeedLevel) {
        mTvSpeed.setText("\u500d\u901fX" + currentSpeedLevel);
        changeSelectSpeed(currentSpeedLevel);
    }

    /**
     * The online count and play volume are both formatted by StringUtils.showMoreThan1W, with a
     * fixed suffix and unit text.
     */
    public void setVideoBean(VideoBean bean) {
        mTvOnlineNum.setText(StringUtils.showMoreThan1W(bean.getVideo().getLook_number()) + "\u4eba\u5728\u770b");
        mTvPlayVolume.setText(StringUtils.showMoreThan1W(bean.getVideo().getPlay_volume(), "\u4e07"));
    }

    /**
     * Shows the course name and its study end date after a fixed label.
     */
    public void setCourseInfo(Course course) {
        mTvCourseName.setText(course.getName());
        mTvCourseTime.setText("\u8bfe\u7a0b\u6709\u6548\u671f\uff1a" + course.getStudy_end_date());
    }

    /**
     * officialAccount is stored before the visibility check, so a later tap on the popup uses the
     * newest account even when this call showed nothing. The configured show and close times are
     * multiplied by 1000 as long values, so large settings do not overflow int.
     */
    public void showBindOfficialAccountList(BindOfficialAccount officialAccount, Context context) {

        this.officialAccount = officialAccount;

        // Opens only when the course, product and account popups are all GONE.
        if (!(mClRecommendCourse.getVisibility() == GONE && mClBindProduct.getVisibility() == GONE && mClOfficialAccount.getVisibility() == GONE)) {
            return;
        }

        countdownTimer = new CountdownTimer(configBean.getVideo_bind_course_show_time() * 1000L,
                configBean.getVideo_bind_course_close_time() * 1000L, 1000, mTvCloseOfficialAccount, mClOfficialAccount);
        countdownTimer.setOnFinishListener(new CountdownTimer.OnFinishListener() {
            @Override
            public void onFinish() {
                mClOfficialAccount.setVisibility(GONE);
                mTvCloseOfficialAccount.setText("\u5012\u8ba1\u65f6\u7ed3\u675f");
            }
        });
        mClOfficialAccount.setVisibility(VISIBLE);
        countdownTimer.start();

    }

    /**
     * Uses the same guard and timer setup as the account popup; it also fills in the name and
     * cover and stores course.id in bind_id for the tap handler.
     */
    public void showBindCourse(BindCourse course, Context context) {

        if (!(mClRecommendCourse.getVisibility() == GONE && mClBindProduct.getVisibility() == GONE && mClOfficialAccount.getVisibility() == GONE)) {
            return;
        }

        countdownTimer = new CountdownTimer(configBean.getVideo_bind_course_show_time() * 1000L, configBean.getVideo_bind_course_close_time() * 1000L, 1000, mTvCloseCourse, mClRecommendCourse);

        countdownTimer.setOnFinishListener(new CountdownTimer.OnFinishListener() {
            @Override
            public void onFinish() {
                mClRecommendCourse.setVisibility(GONE);
                mTvCloseCourse.setText("\u5012\u8ba1\u65f6\u7ed3\u675f");
            }
        });
        mClRecommendCourse.setVisibility(VISIBLE);
        mTvRecordCourseName.setText(course.name);
        bind_id = course.id;
        ImageUtil.LoadImage(context, course.cover, mIvCover2);
        countdownTimer.start();
    }

    /**
     * Last product shown by showBindProduct; the popup's click handler reads its type and
     * product_id.
     */
    BindProduct bindProduct;

    /**
     * Types "1" and "2" each get their own label and background, while other types keep whatever
     * the label showed before. The product is stored only after the guard passes.
     */
    public void showBindProduct(BindProduct bindProduct, Context context) {
        if (!(mClRecommendCourse.getVisibility() == GONE && mClBindProduct.getVisibility() == GONE && mClOfficialAccount.getVisibility() == GONE)) {
            return;
        }

        countdownTimer = new CountdownTimer(configBean.getVideo_bind_course_show_time() * 1000L, configBean.getVideo_bind_course_close_time() * 1000L, 1000, tv_close_bind_product, mClBindProduct);
        countdownTimer.setOnFinishListener(new CountdownTimer.OnFinishListener() {
            @Override
            public void onFinish() {
                mClBindProduct.setVisibility(GONE);
                tv_close_bind_product.setText("\u5012\u8ba1\u65f6\u7ed3\u675f");
            }
        });
        mClBindProduct.setVisibility(VISIBLE);
        if (bindProduct.type.equals("1")) {
            tv_bind_product_type.setText("\u5929\u732b");
            tv_bind_product_type.setBackgroundResource(R.drawable.shape_corner_4_base_red_lefttop);
        } else if (bindProduct.type.equals("2")) {
            tv_bind_product_type.setText("\u6dd8\u5b9d");
            tv_bind_product_type.setBackgroundResource(R.drawable.shape_corner_4_base_orange_lefttop);
        }
        this.bindProduct = bindProduct;
        tv_bind_product_name.setText(bindProduct.name);
        ImageUtil.LoadImage(context, bindProduct.cover, iv_cover_bind_product);
        countdownTimer.start();
    }

    /**
     * Each close cancels the shared timer, the one created by the show call that ran last, then
     * hides its own popup.
     */
    private void closeOfficialAccountPop() {
        countdownTimer.cancel();
        mClOfficialAccount.setVisibility(GONE);
    }

    private void closeRecommendPop() {
        countdownTimer.cancel();
        mClRecommendCourse.setVisibility(GONE);
    }

    private void closeBindProduct() {
        countdownTimer.cancel();
        mClBindProduct.setVisibility(GONE);
    }


    /**
     * Passes the stored account's QR code and id to the callback.
     */
    private void showOfficialAccount() {

        if (mControllerCallback != null) {
            mControllerCallback.showOfficialAccount(officialAccount.getAccount_qrcode(), officialAccount.getId());
        }

    }

}
