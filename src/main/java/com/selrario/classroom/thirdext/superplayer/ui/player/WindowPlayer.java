/*
 * Portrait window-mode control layer that draws the player's state and progress and turns touches
 * into Player.Callback requests. Taps and scrolls go through a GestureDetector into a
 * VideoGestureDetector, which reports brightness, volume or seek gestures. A seek gesture only
 * moves the on-screen preview and the seek bar; the actual seek is sent on ACTION_UP or
 * ACTION_CANCEL. The mIsChangingSeekBarProgress flag stops progress updates from pulling the bar
 * back during a drag. togglePlayState decides between pause and resume from the last state given
 * to updatePlayState. The controls are shown and hidden through isShowing, and mHideViewRunnable
 * is rescheduled with a 7000 ms delay after each interaction.
 */
package com.selrario.classroom.thirdext.superplayer.ui.player;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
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

import com.bumptech.glide.Glide;
import com.selrario.classroom.R;
import com.selrario.classroom.bean.VideoBean;
import com.selrario.classroom.thirdext.superplayer.SuperPlayerDef;
import com.selrario.classroom.thirdext.superplayer.SuperPlayerGlobalConfig;
import com.selrario.classroom.thirdext.superplayer.SuperPlayerModel;
import com.selrario.classroom.thirdext.superplayer.model.entity.PlayKeyFrameDescInfo;
import com.selrario.classroom.thirdext.superplayer.model.utils.VideoGestureDetector;
import com.selrario.classroom.thirdext.superplayer.ui.view.PointFloatSeekBar;
import com.selrario.classroom.thirdext.superplayer.ui.view.VideoProgressLayout;
import com.selrario.classroom.thirdext.superplayer.ui.view.VipWatchView;
import com.selrario.classroom.thirdext.superplayer.ui.view.VolumeBrightnessProgressLayout;
import com.selrario.classroom.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 窗口模式（竖屏小窗）的播放控制层
 */
public class WindowPlayer extends AbsPlayer implements View.OnClickListener, PointFloatSeekBar.OnSeekBarChangeListener,
        PointFloatSeekBar.OnSeekBarPointClickListener, VipWatchView.VipWatchViewClickListener {

    private LinearLayout mLayoutTop;
    private LinearLayout mLayoutBottom;
    private RelativeLayout mLayoutReplay;
    private LinearLayout mLayoutJumpLive;
    private LinearLayout mLayoutOpenData;
    private LinearLayout mLayoutCompanionPractice;
    private LinearLayout mLayoutLivePlayBack;
    private LinearLayout mLayoutGoPC;
    private LinearLayout mLayoutLiveEnd;
    private LinearLayout mLayoutNote;
    private TextView mTvTitle;
    private TextView mTvCurrent;
    private TextView mTvDuration;
    private TextView mTvDataName;
    private TextView mTvLiveStatus;
    private TextView mTvSection;
    private TextView mTvName;
    private TextView mTvOnlineNum;
    private TextView mTvPlayCount;
    private TextView mTvBackToLive;
    private TextView mTvVttText;
    private ImageView mIvPause;
    private ImageView mIvPlayNext;
    private ImageView mImageCover;
    private ImageView mImageStartAndResume;
    private ImageView mBackground;
    private ImageView mIvWatermark;
    private ProgressBar mPbLiveLoading;
    private PointFloatSeekBar mSeekBarProgress;
    private VolumeBrightnessProgressLayout mGestureVolumeBrightnessProgressLayout;
    private VideoProgressLayout mGestureVideoProgressLayout;
    private GestureDetector mGestureDetector;
    private VideoGestureDetector mVideoGestureDetector;

    /**
     * True while the top and bottom bars are visible; toggle() and updatePlayType read it.
     */
    private boolean isShowing;
    /**
     * Set by a seek gesture and cleared once that gesture's seek is sent. While it is true,
     * updateVideoProgress leaves the seek bar where the finger put it.
     */
    private boolean mIsChangingSeekBarProgress;
    /**
     * Last duration and position in seconds from updateVideoProgress, clamped to be non-negative.
     * All seek-bar to time conversions use mDuration.
     */
    private long mDuration;
    private long mProgress;
    /**
     * Time of the last accepted click, used to drop clicks that arrive within 300 ms of it.
     */
    private long mLastClickTime;
    private SuperPlayerDef.PlayerType mPlayType = SuperPlayerDef.PlayerType.VOD;
    /**
     * Starts as END, so a tap before any state update asks the callback to resume.
     */
    private SuperPlayerDef.PlayerState mCurrentPlayState = SuperPlayerDef.PlayerState.END;
    /**
     * Markers last passed to updateKeyFrameDescInfo, kept in the same order as the seek-bar points
     * built from them, so a point index selects its entry.
     */
    private List<PlayKeyFrameDescInfo> mTXPlayKeyFrameDescInfoList;
    /**
     * Key frame picked by the last seek-bar point click; a click on the VTT text seeks to it.
     */
    private PlayKeyFrameDescInfo info;

    public WindowPlayer(Context context) {
        super(context);
        initialize(context);
    }

    public WindowPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public WindowPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    /**
     * Inflates the views before building the detectors, because the listeners read the seek bar
     * and gesture layouts.
     */
    private void initialize(Context context) {
        initView(context);
        mGestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // While isShowingVipView() reports true, a double tap is consumed without changing
                // playback.
                if (isShowingVipView()) return true;
                togglePlayState();
                show();
                removeCallbacks(mHideViewRunnable);
                // Shows the controls and restarts the 7000 ms countdown of mHideViewRunnable, so a
                // double tap leaves the bars up like a single tap does.
                postDelayed(mHideViewRunnable, 7000);
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                toggle();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // The platform can hand a null first event to onScroll; such a scroll is ignored.
                if (e1 == null || e2 == null) return false;
                mVideoGestureDetector.check(mGestureVolumeBrightnessProgressLayout.getHeight(), e1, e2, distanceX, distanceY);
                return true;
            }

            @Override
            public boolean onDown(MotionEvent e) {
                // Every new touch restarts the gesture detector with the current width and
                // seek-bar progress, so a seek gesture moves relative to where the bar already is.
                mVideoGestureDetector.reset(getWidth(), mSeekBarProgress.getProgress());
                return true;
            }
        });
        // With long press disabled, a finger held still before dragging still produces scroll
        // events instead of being taken as a long press.
        mGestureDetector.setIsLongpressEnabled(false);
        mVideoGestureDetector = new VideoGestureDetector(getContext());
        mVideoGestureDetector.setVideoGestureListener(new VideoGestureDetector.VideoGestureListener() {
            @Override
            public void onBrightnessGesture(float newBrightness) {
                // newBrightness is a 0..1 fraction, scaled to the layout's 0..100 range, for
                // example 0.4 becomes 40.
                mGestureVolumeBrightnessProgressLayout.setProgress((int) (newBrightness * 100));
                mGestureVolumeBrightnessProgressLayout.setImageResource(R.drawable.superplayer_ic_light_max);
                mGestureVolumeBrightnessProgressLayout.show();
            }

            @Override
            public void onVolumeGesture(float volumePercent) {
                mGestureVolumeBrightnessProgressLayout.setImageResource(R.drawable.superplayer_ic_volume_max);
                // volumePercent is already a percentage, so it is only truncated.
                mGestureVolumeBrightnessProgressLayout.setProgress((int) volumePercent);
                mGestureVolumeBrightnessProgressLayout.show();
            }

            @Override
            public void onSeekGesture(float progress) {
                // Seek previews only apply to VOD; live streams ignore horizontal drags.
                if (mPlayType != SuperPlayerDef.PlayerType.VOD) return;
                mIsChangingSeekBarProgress = true;
                // Clamps the gesture progress to 0..max. For example, with max 100, mDuration 200
                // and progress 40, currentTime is 200 * 40 / 100 = 80 s, shown as 80 s against 200
                // s. That value is stored in the layout for the seek on ACTION_UP.
                progress = Math.max(0, Math.min(mSeekBarProgress.getMax(), progress));
                float currentTime = mDuration * progress / mSeekBarProgress.getMax();
                mGestureVideoProgressLayout.setProgress((int) progress);
                mGestureVideoProgressLayout.setTimeText(formattedTime((long) currentTime) + " / " + formattedTime(mDuration));
                mGestureVideoProgressLayout.setCurrentTime(currentTime);
                mGestureVideoProgressLayout.show();
                mSeekBarProgress.setProgress(progress);
            }
        });
    }

    private void initView(Context context) {
        // Inflates into this view itself. The seek bar is then fixed to the 0..100 range that all
        // percent conversions here assume.
        LayoutInflater.from(context).inflate(R.layout.superplayer_vod_player_window, this);
        mLayoutTop = findViewById(R.id.superplayer_rl_top);
        mLayoutBottom = findViewById(R.id.superplayer_ll_bottom);
        mLayoutReplay = findViewById(R.id.superplayer_ll_replay);
        mLayoutJumpLive = findViewById(R.id.superplayer_ll_jump_live);
        mLayoutOpenData = findViewById(R.id.superplayer_ll_open_data);
        mLayoutCompanionPractice = findViewById(R.id.superplayer_ll_companion_practice);
        mLayoutLivePlayBack = findViewById(R.id.superplayer_ll_live_play_back);
        mLayoutGoPC = findViewById(R.id.superplayer_ll_go_pc);
        mLayoutLiveEnd = findViewById(R.id.superplayer_ll_live_end);
        mLayoutNote = findViewById(R.id.superplayer_ll_note);
        mTvTitle = findViewById(R.id.superplayer_tv_title);
        mTvCurrent = findViewById(R.id.superplayer_tv_current);
        mTvDuration = findViewById(R.id.superplayer_tv_duration);
        mTvDataName = findViewById(R.id.tv_data_name);
        mTvLiveStatus = findViewById(R.id.tv_live_status);
        mTvSection = findViewById(R.id.tv_section);
        mTvName = findViewById(R.id.tv_name);
        mTvOnlineNum = findViewById(R.id.superplayer_tv_online_num);
        mTvPlayCount = findViewById(R.id.superplayer_tv_play_count);
        mTvBackToLive = findViewById(R.id.superplayer_tv_back_to_live);
        mTvVttText = findViewById(R.id.superplayer_small_tv_vtt_text);
        mIvPause = findViewById(R.id.superplayer_iv_pause);
        mIvPlayNext = findViewById(R.id.superplayer_iv_play_next);
        mImageCover = findViewById(R.id.superplayer_cover_view);
        mImageStartAndResume = findViewById(R.id.superplayer_resume);
        mBackground = findViewById(R.id.superplayer_small_iv_background);
        mIvWatermark = findViewById(R.id.superplayer_small_iv_water_mark);
        mPbLiveLoading = findViewById(R.id.superplayer_pb_live);
        mSeekBarProgress = findViewById(R.id.superplayer_seekbar_progress);
        mSeekBarProgress.setProgress(0);
        mSeekBarProgress.setMax(100);
        mSeekBarProgress.setOnSeekBarChangeListener(this);
        mSeekBarProgress.setOnPointClickListener(this);
        mGestureVolumeBrightnessProgressLayout = findViewById(R.id.superplayer_gesture_progress);
        mGestureVideoProgressLayout = findViewById(R.id.superplayer_video_progress_layout);
        mVipWatchView = findViewById(R.id.superplayer_vip_watch_view);
        mVipWatchView.setVipWatchViewClickListener(this);

        // Each id must exist in the inflated layout, because the findViewById result is used
        // without a null check.
        int[] clickIds = {R.id.superplayer_iv_back, R.id.superplayer_iv_back2, R.id.superplayer_iv_share,
                R.id.superplayer_iv_more, R.id.superplayer_iv_fullscreen_land, R.id.superplayer_iv_fullscreen_port,
                R.id.superplayer_iv_pause, R.id.superplayer_resume, R.id.superplayer_iv_replay,
                R.id.superplayer_iv_play_next, R.id.iv_jump_live, R.id.tv_open_data, R.id.tv_companion_practice,
                R.id.tv_live_play_back, R.id.superplayer_ll_note, R.id.superplayer_ll_danmaku,
                R.id.superplayer_tv_back_to_live, R.id.superplayer_small_tv_vtt_text};
        for (int id : clickIds) {
            findViewById(id).setOnClickListener(this);
        }
    }

    /**
     * Only asks the callback to change playback; the icons and overlays change when the resulting
     * state comes back through updatePlayState. A pause also hides the replay layout at once.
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
                toggleView(mLayoutReplay, false);
                break;
            default:
                break;
        }
    }

    /**
     * Hides the bars if they are shown. Otherwise shows them and restarts the 7000 ms
     * mHideViewRunnable countdown, so repeated taps never queue it twice.
     */
    private void toggle() {
        if (isShowing) {
            hide();
        } else {
            show();
            removeCallbacks(mHideViewRunnable);
            postDelayed(mHideViewRunnable, 7000);
        }
    }

    @Override
    public void show() {
        isShowing = true;
        mLayoutTop.setVisibility(VISIBLE);
        mLayoutBottom.setVisibility(VISIBLE);
        // The back-to-live button only appears with the bars in time-shift mode.
        if (mPlayType == SuperPlayerDef.PlayerType.LIVE_SHIFT) mTvBackToLive.setVisibility(VISIBLE);
    }

    @Override
    public void hide() {
        isShowing = false;
        mLayoutTop.setVisibility(GONE);
        mLayoutBottom.setVisibility(GONE);
        // Hiding the bars also dismisses any key-frame text shown by a point click.
        mTvVttText.setVisibility(GONE);
        if (mPlayType == SuperPlayerDef.PlayerType.LIVE_SHIFT) mTvBackToLive.setVisibility(GONE);
    }

    public void preparePlayVideo(SuperPlayerModel model) {
        // Prefers the cover URL and falls back to the placeholder image; if both are null, the
        // cover view is shown without loading anything.
        String cover = model.coverPictureUrl != null ? model.coverPictureUrl : model.placeholderImage;
        if (cover != null) initCover(cover);
        toggleView(mImageCover, true);
        mIvPause.setImageResource(R.drawable.superplayer_ic_vod_play_normal);
        updateVideoProgress(0, model.duration);
        // For manual play the seek bar stays disabled until a PLAYING or LOADING state enables it.
        // The loading spinner is shown only for auto play.
        mSeekBarProgress.setEnabled(model.playAction != SuperPlayerModel.PLAY_ACTION_MANUAL_PLAY);
        toggleView(mImageStartAndResume, false);
        toggleView(mPbLiveLoading, model.playAction == SuperPlayerModel.PLAY_ACTION_AUTO_PLAY);
        toggleView(mLayoutReplay, false);
    }

    public void initCover(String cover) {
        // Loads asynchronously with Glide, showing the default drawable until the image arrives.
        Glide.with(getContext()).load(cover).placeholder(R.drawable.superplayer_default).into(mImageCover);
    }

    public void toggleCoverView(boolean visible) {
        toggleView(mImageCover, visible);
    }

    public void setVideoBean(VideoBean bean) {
        // Leaves both counters unchanged when the bean has no video.
        if (bean.getVideo() == null) return;
        mTvOnlineNum.setText(StringUtils.showMoreThan1W(bean.getVideo().getLook_number()) + "人在看");
        mTvPlayCount.setText(StringUtils.showMoreThan1W(bean.getVideo().getPlay_volume(), "万"));
    }

    public void showOrHideNextBtn(boolean isShow) {
        toggleView(mIvPlayNext, isShow);
    }

    public void setIsShowNoteBtn(boolean isShow) {
        toggleView(mLayoutNote, isShow);
    }

    /**
     * Status "0", "1" and "2" map to not started, live and coming soon. Any other value keeps the
     * previous text, but the layout is still shown.
     */
    public void showJumpLiveVideoView(String status) {
        if ("0".equals(status)) mTvLiveStatus.setText("未开始");
        if ("1".equals(status)) mTvLiveStatus.setText("正在直播");
        if ("2".equals(status)) mTvLiveStatus.setText("即将直播");
        toggleView(mLayoutJumpLive, true);
    }

    public void showJumpInfo(String name, int isRec, int jumpPosition) {
        // jumpPosition is zero-based, so position 2 is shown as section 3.
        mTvSection.setText("继续学习:第" + (jumpPosition + 1) + "节");
        mTvName.setText(name);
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

    public void showLiveEndView() {
        toggleView(mLayoutLiveEnd, true);
        toggleView(mImageCover, true);
    }

    /**
     * Clears the overlays shown by the show* methods above; the replay, note and cover views are
     * left as they are.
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
    public void updateTitle(String title) {
        mTvTitle.setText(title);
    }

    @Override
    public void updatePlayState(SuperPlayerDef.PlayerState playState) {
        // Each state sets the icon and overlays for itself. For example, END shows the replay
        // layout and hides the spinner and resume button, while INIT and unknown states only reset
        // the icon.
        switch (playState) {
            case PLAYING:
                mSeekBarProgress.setEnabled(true);
                mIvPause.setImageResource(R.drawable.superplayer_ic_vod_pause_normal);
                toggleView(mImageStartAndResume, false);
                toggleView(mPbLiveLoading, false);
                toggleView(mLayoutReplay, false);
                toggleView(mImageCover, false);
                break;
            case LOADING:
                mSeekBarProgress.setEnabled(true);
                mIvPause.setImageResource(R.drawable.superplayer_ic_vod_pause_normal);
                toggleView(mPbLiveLoading, true);
                toggleView(mLayoutReplay, false);
                break;
            case PAUSE:
                mIvPause.setImageResource(R.drawable.superplayer_ic_vod_play_normal);
                toggleView(mPbLiveLoading, false);
                toggleView(mLayoutReplay, false);
                toggleView(mImageStartAndResume, true);
                break;
            case END:
                mIvPause.setImageResource(R.drawable.superplayer_ic_vod_play_normal);
                toggleView(mPbLiveLoading, false);
                toggleView(mImageStartAndResume, false);
                toggleView(mLayoutReplay, true);
                break;
            case INIT:
            default:
                mIvPause.setImageResource(R.drawable.superplayer_ic_vod_play_normal);
                break;
        }
        // Stored after the views change; togglePlayState reads this value on the next tap.
        mCurrentPlayState = playState;
    }

    @Override
    public void updateVideoProgress(long current, long duration) {
        // Negative inputs are clamped to 0 so the labels and the percent never go negative.
        mProgress = current < 0 ? 0 : current;
        mDuration = duration < 0 ? 0 : duration;
        mTvCurrent.setText(formattedTime(mProgress));
        mTvDuration.setText(formattedTime(mDuration));
        if (mPlayType == SuperPlayerDef.PlayerType.VOD) {
            // Only VOD updates the VIP view's current time.
            mVipWatchView.setCurrentTime(mProgress);
        }
        // With a zero duration the percent is 0 instead of a division by zero. For example,
        // current 30 and duration 120 give 0.25, which puts the bar at 25 of 100. A position past
        // the duration gives a percent above 1 and leaves the bar untouched.
        float percent = mDuration > 0 ? mProgress / (float) mDuration : 0;
        if (percent < 0 || percent > 1) return;
        if (!mIsChangingSeekBarProgress) {
            // Live streams pin the bar at its maximum, because there is no finite position.
            if (mPlayType == SuperPlayerDef.PlayerType.LIVE) {
                mSeekBarProgress.setProgress(mSeekBarProgress.getMax());
            } else {
                mSeekBarProgress.setProgress(percent * mSeekBarProgress.getMax());
            }
        }
    }

    @Override
    public void updatePlayType(SuperPlayerDef.PlayerType playType) {
        mPlayType = playType;
        // The back-to-live button is visible only in time-shift mode while the bars are showing.
        // The duration label is shown only for VOD.
        mTvBackToLive.setVisibility(playType == SuperPlayerDef.PlayerType.LIVE_SHIFT && isShowing ? VISIBLE : GONE);
        mTvDuration.setVisibility(playType == SuperPlayerDef.PlayerType.VOD ? VISIBLE : GONE);
    }

    @Override
    public void setWatermark(Bitmap bitmap, float x, float y) {
        if (bitmap == null) {
            mIvWatermark.setVisibility(GONE);
            return;
        }
        // Placement is posted to the view's queue, so width and height are read when the runnable
        // runs rather than at call time. For example, x = 0.5 on a 1000 px wide view with a 100 px
        // bitmap sets X to 450.
        post(() -> {
            mIvWatermark.setX(getWidth() * x - bitmap.getWidth() / 2f);
            mIvWatermark.setY(getHeight() * y - bitmap.getHeight() / 2f);
            mIvWatermark.setImageBitmap(bitmap);
            mIvWatermark.setVisibility(VISIBLE);
        });
    }

    @Override
    public void setBackground(Bitmap bitmap) {
        // A null bitmap keeps the current background.
        if (bitmap == null) return;
        post(() -> mBackground.setBackground(new BitmapDrawable(getResources(), bitmap)));
    }

    @Override
    public void showBackground() {
        post(() -> mBackground.setVisibility(VISIBLE));
    }

    @Override
    public void hideBackground() {
        post(() -> mBackground.setVisibility(GONE));
    }

    @Override
    public void updateKeyFrameDescInfo(List<PlayKeyFrameDescInfo> list) {
        mTXPlayKeyFrameDescInfoList = list;
        // Runs after 500 ms and reads the field again at that time, so the newest list and
        // mDuration are used. For example, a key frame at 30 s in a 120 s video gets point 25 of
        // 100. A null list or zero duration clears all points.
        postDelayed(() -> {
            List<PointFloatSeekBar.PointParams> pointList = new ArrayList<>();
            if (mTXPlayKeyFrameDescInfoList != null && mDuration > 0) {
                for (PlayKeyFrameDescInfo keyFrame : mTXPlayKeyFrameDescInfoList) {
                    int pos = (int) (keyFrame.time / mDuration * mSeekBarProgress.getMax());
                    pointList.add(new PointFloatSeekBar.PointParams(pos, Color.WHITE));
                }
            }
            mSeekBarProgress.setPointList(pointList);
        }, 500);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event is consumed and always passes through the gesture detector first, so gesture
        // state is updated before the seek check below.
        mGestureDetector.onTouchEvent(event);
        boolean uponTouch = event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL;
        // Ends a seek gesture: the time stored by onSeekGesture is sent once, and then the flag is
        // cleared so progress updates move the bar again.
        if (uponTouch && mVideoGestureDetector.isVideoProgressModel() && mIsChangingSeekBarProgress) {
            int newPosition = (int) mGestureVideoProgressLayout.getCurrentTime();
            seekAndCheckVip(newPosition);
            mIsChangingSeekBarProgress = false;
        }
        // Touch down cancels the pending mHideViewRunnable, and touch up schedules it again after
        // 7000 ms.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            removeCallbacks(mHideViewRunnable);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            postDelayed(mHideViewRunnable, 7000);
        }
        return true;
    }

    /**
     * Hides the replay layout, asks the callback to seek and gives the VIP view the new time. The
     * seek and tap paths all reach the callback through this method.
     */
    private void seekAndCheckVip(int time) {
        toggleView(mLayoutReplay, false);
        if (mControllerCallback != null) mControllerCallback.onSeekTo(time);
        mVipWatchView.setCurrentTime(time);
    }

    @Override
    public void onClick(View view) {
        // The click time is saved before the callback check, so even clicks that are dropped for a
        // missing callback start a new 300 ms window.
        if (System.currentTimeMillis() - mLastClickTime < 300) return;
        mLastClickTime = System.currentTimeMillis();
        if (mControllerCallback == null) return;
        int id = view.getId();
        if (id == R.id.superplayer_iv_back || id == R.id.superplayer_iv_back2) {
            mControllerCallback.onBackPressed(SuperPlayerDef.PlayerMode.WINDOW);
        } else if (id == R.id.superplayer_iv_share) {
            mControllerCallback.onSharePressed();
        } else if (id == R.id.superplayer_iv_more) {
            mControllerCallback.onMorePress();
        } else if (id == R.id.superplayer_iv_fullscreen_land) {
            // Records window mode as the mode before landscape full screen in the shared global
            // config, then asks for the switch.
            SuperPlayerGlobalConfig.getInstance().preScreenMode = SuperPlayerDef.PlayerMode.WINDOW;
            mControllerCallback.onSwitchPlayMode(SuperPlayerDef.PlayerMode.FULLSCREEN);
        } else if (id == R.id.superplayer_iv_fullscreen_port) {
            mControllerCallback.onSwitchPlayMode(SuperPlayerDef.PlayerMode.PORTFULLSCREEN);
        } else if (id == R.id.superplayer_iv_pause || id == R.id.superplayer_resume) {
            togglePlayState();
        } else if (id == R.id.superplayer_iv_replay) {
            mControllerCallback.rePlay();
        } else if (id == R.id.superplayer_iv_play_next) {
            mControllerCallback.playNext();
        } else if (id == R.id.iv_jump_live) {
            mControllerCallback.jumpLive();
        } else if (id == R.id.tv_open_data) {
            mControllerCallback.openDate();
        } else if (id == R.id.tv_companion_practice) {
            mControllerCallback.companionPractice();
        } else if (id == R.id.tv_live_play_back) {
            mControllerCallback.jumpLivePlayBack();
        } else if (id == R.id.superplayer_ll_note) {
            // The note button passes no key frame, unlike the VTT text click below.
            mControllerCallback.showNotePop(null);
        } else if (id == R.id.superplayer_ll_danmaku) {
            mControllerCallback.showSendDanmakuPopPort();
        } else if (id == R.id.superplayer_tv_back_to_live) {
            mControllerCallback.onResumeLive();
        } else if (id == R.id.superplayer_small_tv_vtt_text) {
            // The text is hidden before the seek. The seek and the note request use the key frame
            // stored by onSeekBarPointClick; nothing is sent if none was picked.
            mTvVttText.setVisibility(GONE);
            if (info != null) {
                seekAndCheckVip((int) info.time);
                mControllerCallback.onShowNoteById(info, SuperPlayerDef.PlayerMode.WINDOW);
            }
        }
    }

    @Override
    public void onProgressChanged(PointFloatSeekBar seekBar, float progress, boolean fromUser) {
        // Dragging the VOD seek bar only shows the preview time, for example progress 50 of 100 on
        // a 300 s video shows 150 s. The seek is sent when the finger lifts.
        if (fromUser && mPlayType == SuperPlayerDef.PlayerType.VOD) {
            float currentTime = mDuration * progress / seekBar.getMax();
            mGestureVideoProgressLayout.setTimeText(formattedTime((long) currentTime) + " / " + formattedTime(mDuration));
            mGestureVideoProgressLayout.setProgress((int) progress);
            mGestureVideoProgressLayout.show();
        }
    }

    @Override
    public void onStartTrackingTouch(PointFloatSeekBar seekBar) {
        // Holding the seek bar cancels the pending mHideViewRunnable while the drag lasts.
        removeCallbacks(mHideViewRunnable);
    }

    @Override
    public void onStopTrackingTouch(PointFloatSeekBar seekBar) {
        if (mPlayType == SuperPlayerDef.PlayerType.VOD) {
            // Maps the released position onto mDuration and seeks there for VOD only. The
            // mHideViewRunnable countdown restarts for every play type.
            seekAndCheckVip((int) (mDuration * (seekBar.getProgress() / seekBar.getMax())));
        }
        postDelayed(mHideViewRunnable, 7000);
    }

    @Override
    public void onSeekBarPointClick(View view, int pos) {
        // pos is the index of the clicked point, which matches the list order used to build the
        // points. An index past the list is ignored.
        if (mTXPlayKeyFrameDescInfoList == null || pos >= mTXPlayKeyFrameDescInfoList.size()) return;
        info = mTXPlayKeyFrameDescInfoList.get(pos);
        // Shows the key frame's time and text and keeps the key frame for a later tap on that
        // text.
        mTvVttText.setText(formattedTime((long) info.time) + " " + info.content);
        mTvVttText.setVisibility(VISIBLE);
    }

    @Override
    public void onShowVipView() {
        // Asks the callback to pause when the VIP view appears.
        if (mControllerCallback != null) mControllerCallback.onPause();
    }

    /**
     * The VIP view's callbacks are passed straight to the controller with window mode added where
     * the callback needs it. Each does nothing while no callback is set.
     */
    @Override
    public void onClickVipTitleBack() {
        if (mControllerCallback != null) {
            mControllerCallback.onClickVipTitleBack(SuperPlayerDef.PlayerMode.WINDOW);
        }
    }

    @Override
    public void onClickVipRetry() {
        if (mControllerCallback != null) mControllerCallback.onClickVipRetry();
    }

    @Override
    public void onClickVipBtn(int type) {
        if (mControllerCallback != null) mControllerCallback.onClickHandleVip(type);
    }

    @Override
    public void onCloseVipTip() {
        if (mControllerCallback != null) mControllerCallback.onCloseVipTip();
    }
}
