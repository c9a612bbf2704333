/*
 * A RelativeLayout that moves the video surface, danmaku, subtitle and watermark layers out of one
 * inflated layout, then keeps one of four controller views attached on top and swaps it when the
 * play mode changes. A SuperPlayer drives playback and reports state, progress and errors through
 * an observer, which this view passes to the window, landscape and portrait controllers and the
 * danmaku view before calling the page's callback. Controller actions come back through one shared
 * callback that switches modes, seeks, pauses, resumes and forwards page events. Layout params for
 * the modes are captured only after the view has a parent, and the mode switches do nothing until
 * then.
 */
package com.selrario.classroom.thirdext.superplayer;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.kuaishou.akdanmaku.data.DanmakuItemData;
import com.selrario.classroom.R;
import com.selrario.classroom.bean.BindOfficialAccount;
import com.selrario.classroom.bean.Course;
import com.selrario.classroom.bean.VideoBean;
import com.selrario.classroom.thirdext.superplayer.model.BindCourse;
import com.selrario.classroom.thirdext.superplayer.model.NoteInfo;
import com.selrario.classroom.thirdext.superplayer.model.SuperPlayer;
import com.selrario.classroom.thirdext.superplayer.model.entity.PlayKeyFrameDescInfo;
import com.selrario.classroom.thirdext.superplayer.model.utils.BindProduct;
import com.selrario.classroom.thirdext.superplayer.ui.bean.Subtitle;
import com.selrario.classroom.thirdext.superplayer.ui.player.AbsPlayer;
import com.selrario.classroom.thirdext.superplayer.ui.player.FloatPlayer;
import com.selrario.classroom.thirdext.superplayer.ui.player.FullScreenPlayer;
import com.selrario.classroom.thirdext.superplayer.ui.player.Player;
import com.selrario.classroom.thirdext.superplayer.ui.player.PortFullScreenPlayer;
import com.selrario.classroom.thirdext.superplayer.ui.player.WindowPlayer;
import com.selrario.classroom.thirdext.superplayer.ui.view.DanmuView;
import com.selrario.classroom.thirdext.superplayer.ui.view.DynamicWatermarkView;
import com.selrario.classroom.thirdext.superplayer.ui.view.ScaleTxCloudVideoView;
import com.selrario.classroom.thirdext.superplayer.ui.view.SubtitleView;

import java.lang.reflect.Constructor;
import java.util.List;

/**
 * 点播播放器视图：视频画面、弹幕、字幕、动态水印，加上按播放模式切换的控制层
 * （窗口 WindowPlayer、横屏全屏 FullScreenPlayer、竖屏全屏 PortFullScreenPlayer、悬浮窗 FloatPlayer），
 * 同一时刻只挂一个控制层。Context 需为 Activity 才能切换全屏与旋转屏幕。
 * 试看限制（SuperPlayerModel.vipWatchMode）交给各控制层的 VipWatchView 执行：播放到试看时间即暂停并显示付费界面。
 */
public class SuperPlayerView extends RelativeLayout {

    /**
     * Used for inflating, and when it is an Activity, for window flags and requested orientation.
     */
    private Context mContext;
    private ScaleTxCloudVideoView mTXCloudVideoView;
    private WindowPlayer mWindowPlayer;
    private FullScreenPlayer mFullScreenPlayer;
    private PortFullScreenPlayer mPortFullScreenPlayer;
    private FloatPlayer mFloatPlayer;
    private DanmuView mDanmuView;
    private SubtitleView mSubtitleView;
    private LinearLayout mDynamicWatermarkLayout;
    private DynamicWatermarkView mDynamicWatermarkView;

    /**
     * Created once in initPlayer and bound to mTXCloudVideoView.
     */
    private SuperPlayer mSuperPlayer;
    /**
     * Last model given to playWithModel; the retry action replays it and the PLAYING state checks
     * it for a watermark config.
     */
    private SuperPlayerModel mCurrentModel;
    private VideoBean mVideoBean;
    private OnSuperPlayerViewCallback mPlayerViewCallback;
    /**
     * Starts as WINDOW to match the window controller attached in initView; only the two switch
     * methods change it, and currentController reads it to find the attached controller.
     */
    private SuperPlayerDef.PlayerMode mCurrentPlayMode = SuperPlayerDef.PlayerMode.WINDOW;
    /**
     * Starts true; both danmaku toggles invert it, so the first toggle closes danmaku.
     */
    private boolean mDanmakuIsOpen = true;

    /**
     * Window params are the ones the parent gave this view; full-screen params are a MATCH_PARENT
     * instance of the same class; both are captured in the posted runnable and reapplied by the
     * switch methods.
     */
    private ViewGroup.LayoutParams mLayoutParamWindowMode;
    private ViewGroup.LayoutParams mLayoutParamFullScreenMode;
    /**
     * One params instance is shared by every controller added, so each one fills this view.
     */
    private final RelativeLayout.LayoutParams mControllerParams =
            new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

    /**
     * Every constructor ends in initialize, so child views and the player exist before any public
     * call.
     */
    public SuperPlayerView(Context context) {
        super(context);
        initialize(context);
    }

    public SuperPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public SuperPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    /**
     * initView must run first, because initPlayer binds SuperPlayer to the video view that
     * initView finds.
     */
    private void initialize(Context context) {
        mContext = context;
        initView();
        initPlayer();
    }

    private void initView() {
        // Inflated without a parent, so the root only serves as a container whose children are
        // moved into this view.
        ViewGroup rootView = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.superplayer_vod_view, null);
        mTXCloudVideoView = rootView.findViewById(R.id.superplayer_cloud_video_view);
        mWindowPlayer = rootView.findViewById(R.id.superplayer_controller_small);
        mFullScreenPlayer = rootView.findViewById(R.id.superplayer_controller_large);
        mPortFullScreenPlayer = rootView.findViewById(R.id.superplayer_controller_port_full);
        mFloatPlayer = rootView.findViewById(R.id.superplayer_controller_float);
        mDanmuView = rootView.findViewById(R.id.superplayer_danmuku_view);
        mSubtitleView = rootView.findViewById(R.id.subtitle_view);
        mDynamicWatermarkLayout = rootView.findViewById(R.id.superplayer_dynamic_watermark_layout);
        mDynamicWatermarkView = rootView.findViewById(R.id.superplayer_dynamic_watermark);

        // 布局以 null 为父布局加载，子 view 需先从原父布局移除才能加到本 view
        addView(detach(mTXCloudVideoView));
        // Children are added in drawing order, so danmaku, subtitles and the watermark draw above
        // the video, and the controller added later draws above all of them.
        addView(detach(mDanmuView));
        addView(detach(mSubtitleView));
        // The watermark view is put inside its wrapper with full-size params only if the layout
        // did not already nest it there; the wrapper is then moved in.
        if (mDynamicWatermarkView.getParent() != mDynamicWatermarkLayout) {
            mDynamicWatermarkLayout.addView(detach(mDynamicWatermarkView),
                    new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        addView(detach(mDynamicWatermarkLayout));
        // Every controller is taken out of the inflated root so any of them can later be added
        // here; only the window controller is attached now, and it starts hidden.
        for (AbsPlayer player : new AbsPlayer[]{mWindowPlayer, mFullScreenPlayer, mPortFullScreenPlayer, mFloatPlayer}) {
            detach(player);
        }
        addView(mWindowPlayer, mControllerParams);
        mWindowPlayer.hide();

        // All four controllers share mControllerCallback, so an action behaves the same in
        // whichever mode is showing.
        for (AbsPlayer player : new AbsPlayer[]{mWindowPlayer, mFullScreenPlayer, mPortFullScreenPlayer, mFloatPlayer}) {
            player.setCallback(mControllerCallback);
        }

        // 构造时还没有父布局，布局参数要等挂到父布局后才能取到
        post(new Runnable() {
            @Override
            public void run() {
                // If the parent has given no params yet, neither field is set, and both switch
                // methods then return without doing anything.
                if (getLayoutParams() == null) return;
                // Recorded only while in window mode, since these are the params
                // switchToWindowMode restores.
                if (mCurrentPlayMode == SuperPlayerDef.PlayerMode.WINDOW) {
                    mLayoutParamWindowMode = getLayoutParams();
                }
                try {
                    // Creates params of the parent's own class through its (int, int) constructor,
                    // e.g. a LinearLayout parent yields LinearLayout.LayoutParams of MATCH_PARENT
                    // by MATCH_PARENT; if the class lacks that constructor the exception is
                    // printed and full-screen switching stays off.
                    Constructor<?> c = getLayoutParams().getClass().getDeclaredConstructor(int.class, int.class);
                    mLayoutParamFullScreenMode = (ViewGroup.LayoutParams) c.newInstance(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void initPlayer() {
        mSuperPlayer = new SuperPlayer(mContext, mTXCloudVideoView);
        // Observer callbacks pass playback events to the three non-float controllers and the
        // danmaku view, then to the page callback when one is set.
        mSuperPlayer.setObserver(new SuperPlayer.Observer() {
            @Override
            public void onPlayStateChange(SuperPlayerDef.PlayerState state) {
                // Controllers are updated before the null check below, so their UI follows the
                // state even without a page callback.
                for (AbsPlayer player : controllers()) {
                    player.updatePlayState(state);
                }
                if (mPlayerViewCallback == null) return;
                switch (state) {
                    case PLAYING:
                        // Shown only when the current model carries a watermark config; this sits
                        // after the callback null check, so it runs only when a callback is set.
                        if (mCurrentModel != null && mCurrentModel.dynamicWaterConfig != null) {
                            mDynamicWatermarkView.show();
                        }
                        mPlayerViewCallback.onPlaying();
                        break;
                    case PAUSE:
                        mPlayerViewCallback.onPause();
                        break;
                    case END:
                        mPlayerViewCallback.onPlayEnd();
                        break;
                    // INIT and LOADING reach no page callback.
                    default:
                        break;
                }
            }

            @Override
            public void onPlayProgress(long current, long duration) {
                for (AbsPlayer player : controllers()) {
                    player.updateVideoProgress(current, duration);
                }
                // Progress arrives in seconds while the danmaku view works in milliseconds, e.g.
                // 75 s becomes 75000.
                mDanmuView.updateProgress(current * 1000);
                if (mPlayerViewCallback != null) mPlayerViewCallback.onPlayProgress(current, duration);
            }

            @Override
            public void onError(int code, String message) {
                // The page receives only the numeric code as text, e.g. -1 becomes "-1"; the
                // message is not passed on.
                if (mPlayerViewCallback != null) mPlayerViewCallback.onError(String.valueOf(code));
            }
        });
    }

    /**
     * Removes the view from its parent when it has one and returns it, so the call can sit inside
     * addView; a view with no parent passes through unchanged.
     */
    private static <T extends View> T detach(T view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    /**
     * Holds the window, landscape and portrait controllers; the float controller gets none of the
     * state, progress, trial, VIP or cover updates from the loops that use this.
     */
    private AbsPlayer[] controllers() {
        return new AbsPlayer[]{mWindowPlayer, mFullScreenPlayer, mPortFullScreenPlayer};
    }

    /**
     * WINDOW and any mode not listed fall through to the window controller.
     */
    private AbsPlayer currentController() {
        switch (mCurrentPlayMode) {
            case FULLSCREEN:
                return mFullScreenPlayer;
            case PORTFULLSCREEN:
                return mPortFullScreenPlayer;
            case FLOAT:
                return mFloatPlayer;
            default:
                return mWindowPlayer;
        }
    }

    /**
     * May be null; every place that calls the callback checks it first.
     */
    public void setPlayerViewCallback(OnSuperPlayerViewCallback callback) {
        mPlayerViewCallback = callback;
    }

    /**
     * 开始播放；试看限制、水印、封面随 model 一起设置
     */
    public void playWithModel(SuperPlayerModel model) {
        // Stored first so retry and the PLAYING watermark check see this model.
        mCurrentModel = model;
        // The trial limit goes to the three non-float controllers; per the model field, a null
        // value means no limit.
        for (AbsPlayer player : controllers()) {
            player.setVipWatchModel(model.vipWatchMode);
        }
        mWindowPlayer.preparePlayVideo(model);
        mFullScreenPlayer.preparePlayVideo(model);
        mPortFullScreenPlayer.preparePlayVideo(model);
        mDynamicWatermarkView.setData(model.dynamicWaterConfig);
        // The rate from the global config is applied before play, so e.g. a saved 1.5 carries over
        // to the new video.
        mSuperPlayer.setRate(SuperPlayerGlobalConfig.getInstance().playRate);
        mSuperPlayer.play(model);
    }

    /**
     * 下一次 playWithModel 的起始时间（秒）
     */
    public void setStartTime(double startTime) {
        // The danmaku view moves to the same point in milliseconds, e.g. 90.5 s becomes 90500; any
        // fraction below a millisecond is cut by the long cast.
        mSuperPlayer.setStartTime(startTime);
        mDanmuView.seekTo((long) (startTime * 1000));
    }

    public void onPause() {
        mSuperPlayer.pause();
    }

    /**
     * 继续播放；已到试看时间时不播放，显示付费界面
     */
    public void onResume() {
        // The trial limit is checked against the current progress through the attached controller;
        // past it, the VIP view is shown on the three non-float controllers and resume is not
        // called.
        if (currentController().isBeyondVipWatchTime(mSuperPlayer.getProgress())) {
            showVipView();
            return;
        }
        mSuperPlayer.resume();
    }

    /**
     * Seeks even past the trial limit, then shows the VIP view when the target, in seconds, lies
     * beyond it; the danmaku view gets time × 1000, e.g. 30 becomes 30000.
     */
    public void seekToTime(int time) {
        mSuperPlayer.seek(time);
        mDanmuView.seekTo(time * 1000L);
        if (currentController().isBeyondVipWatchTime(time)) {
            showVipView();
        }
    }

    public void stopPlay() {
        mSuperPlayer.stop();
    }

    /**
     * Resets the player and releases the watermark and the three non-float controllers.
     */
    public void resetPlayer() {
        mSuperPlayer.reset();
        mDynamicWatermarkView.release();
        for (AbsPlayer player : controllers()) {
            player.release();
        }
    }

    public SuperPlayerDef.PlayerState getPlayerState() {
        return mSuperPlayer.getPlayerState();
    }

    public SuperPlayerDef.PlayerMode getPlayerMode() {
        return mCurrentPlayMode;
    }

    /**
     * Lock state is kept only by the landscape controller; every other mode reports UNLOCK.
     */
    public SuperPlayerDef.PlayerLock getLockMode() {
        return mCurrentPlayMode == SuperPlayerDef.PlayerMode.FULLSCREEN
                ? mFullScreenPlayer.getLockMode() : SuperPlayerDef.PlayerLock.UNLOCK;
    }

    /**
     * 当前播放时间（秒）
     */
    public long getmProgress() {
        return mSuperPlayer.getProgress();
    }

    /**
     * 视频总时长（秒）
     */
    public long getmDuration() {
        return mSuperPlayer.getDuration();
    }

    /**
     * Kotlin 中以 mProgress / mDuration 属性读取
     */
    public long getMProgress() {
        return getmProgress();
    }

    public long getMDuration() {
        return getmDuration();
    }

    /**
     * 当前播放时间（秒，带小数），用于字幕
     */
    public float getCurrentPlayTime() {
        return mSuperPlayer.getCurrentPlayTime();
    }

    /**
     * Shown on all three non-float controllers whatever the mode, so it is already visible after a
     * switch between them.
     */
    public void showVipView() {
        for (AbsPlayer player : controllers()) {
            player.showVipView();
        }
    }

    /**
     * Hides the VIP view on the same three controllers showVipView uses.
     */
    public void hideHelpView() {
        for (AbsPlayer player : controllers()) {
            player.hideVipView();
        }
    }

    /**
     * The cover is toggled on the three non-float controllers only.
     */
    public void showCover() {
        mWindowPlayer.toggleCoverView(true);
        mFullScreenPlayer.toggleCoverView(true);
        mPortFullScreenPlayer.toggleCoverView(true);
    }

    public void initCover(String cover) {
        mWindowPlayer.initCover(cover);
        mFullScreenPlayer.initCover(cover);
        mPortFullScreenPlayer.initCover(cover);
    }

    public VideoBean getVideoBean() {
        return mVideoBean;
    }

    /**
     * A null bean is stored but not passed on, so the controllers keep their previous bean.
     */
    public void setVideoBean(VideoBean videoBean) {
        mVideoBean = videoBean;
        if (videoBean == null) return;
        mWindowPlayer.setVideoBean(videoBean);
        mFullScreenPlayer.setVideoBean(videoBean);
        mPortFullScreenPlayer.setVideoBean(videoBean);
    }

    /**
     * Course info goes only to the portrait full-screen controller.
     */
    public void setCourseInfo(Course course) {
        mPortFullScreenPlayer.setCourseInfo(course);
    }

    public void isShowNoteBtn(boolean isShow) {
        mWindowPlayer.setIsShowNoteBtn(isShow);
        mFullScreenPlayer.setIsShowNoteBtn(isShow);
        mPortFullScreenPlayer.setIsShowNoteBtn(isShow);
    }

    /**
     * The window controller gets no mistake button setting.
     */
    public void setIsShowMistakeBtn(boolean isShow) {
        mFullScreenPlayer.setIsShowMistakeBtn(isShow);
        mPortFullScreenPlayer.setIsShowMistakeBtn(isShow);
    }

    /**
     * Note and mistake lists go only to the landscape controller.
     */
    public void setNoteListInfo(List<NoteInfo> noteList, String token) {
        mFullScreenPlayer.setNoteListInfo(noteList, token);
    }

    public void setMistakeInfoList(List<NoteInfo> mistakeList, String token) {
        mFullScreenPlayer.setMistakeInfoList(mistakeList, token);
    }

    public void updateKeyFrameDescInfo(List<PlayKeyFrameDescInfo> list) {
        for (AbsPlayer player : controllers()) {
            player.updateKeyFrameDescInfo(list);
        }
    }

    public void showOrHideNextBtn(boolean isShow) {
        mWindowPlayer.showOrHideNextBtn(isShow);
        mFullScreenPlayer.showOrHideNextBtn(isShow);
        mPortFullScreenPlayer.showOrHideNextBtn(isShow);
    }

    public void showJumpInfo(String name, int isRec, int jumpPosition) {
        mWindowPlayer.showJumpInfo(name, isRec, jumpPosition);
        mFullScreenPlayer.showJumpInfo(name, isRec, jumpPosition);
        mPortFullScreenPlayer.showJumpInfo(name, isRec, jumpPosition);
    }

    /**
     * The jump state is set first, then the cover is loaded and made visible on all three
     * controllers.
     */
    public void showJumpLiveVideoView(String status, String cover) {
        mWindowPlayer.showJumpLiveVideoView(status);
        mFullScreenPlayer.showJumpLiveVideoView(status);
        mPortFullScreenPlayer.showJumpLiveVideoView(status);
        initCover(cover);
        showCover();
    }

    public void showOpenDataView(String name) {
        mWindowPlayer.showOpenDataView(name);
        mFullScreenPlayer.showOpenDataView(name);
        mPortFullScreenPlayer.showOpenDataView(name);
    }

    public void showGoPcView() {
        mWindowPlayer.showGoPcView();
        mFullScreenPlayer.showGoPcView();
        mPortFullScreenPlayer.showGoPcView();
    }

    public void showCompanionPractice() {
        mWindowPlayer.showCompanionPractice();
        mFullScreenPlayer.showCompanionPractice();
        mPortFullScreenPlayer.showCompanionPractice();
    }

    public void showLiveEndView() {
        mWindowPlayer.showLiveEndView();
        mFullScreenPlayer.showLiveEndView();
        mPortFullScreenPlayer.showLiveEndView();
    }

    public void hideAllTypeView() {
        mWindowPlayer.hideAllTypeView();
        mFullScreenPlayer.hideAllTypeView();
        mPortFullScreenPlayer.hideAllTypeView();
    }

    /**
     * 推荐课程/商品/公众号弹窗只在全屏控制层上显示，窗口模式由页面自己显示
     */
    public void showBindCourse(BindCourse course, Context context) {
        // FLOAT mode matches neither branch either, so in window or float mode nothing is shown.
        if (mCurrentPlayMode == SuperPlayerDef.PlayerMode.FULLSCREEN) {
            mFullScreenPlayer.showBindCourse(course, context);
        } else if (mCurrentPlayMode == SuperPlayerDef.PlayerMode.PORTFULLSCREEN) {
            mPortFullScreenPlayer.showBindCourse(course, context);
        }
    }

    public void showBindProduct(BindProduct product, Context context) {
        if (mCurrentPlayMode == SuperPlayerDef.PlayerMode.FULLSCREEN) {
            mFullScreenPlayer.showBindProduct(product, context);
        } else if (mCurrentPlayMode == SuperPlayerDef.PlayerMode.PORTFULLSCREEN) {
            mPortFullScreenPlayer.showBindProduct(product, context);
        }
    }

    public void showBindOfficialAccountList(BindOfficialAccount account, Context context) {
        if (mCurrentPlayMode == SuperPlayerDef.PlayerMode.FULLSCREEN) {
            mFullScreenPlayer.showBindOfficialAccountList(account, context);
        } else if (mCurrentPlayMode == SuperPlayerDef.PlayerMode.PORTFULLSCREEN) {
            mPortFullScreenPlayer.showBindOfficialAccountList(account, context);
        }
    }

    public void showSubtitle(Subtitle subtitle) {
        mSubtitleView.showSubtitle(subtitle);
    }

    public void hideSubtitle() {
        mSubtitleView.hideSubtitle();
    }

    // ---------------- 弹幕 ----------------

    public void updateDanmakuData(List<DanmakuItemData> list) {
        mDanmuView.setData(list);
    }

    /**
     * Adds the item to the danmaku data and shows it at once instead of waiting for playback to
     * reach its position.
     */
    public void appendDanmaku(DanmakuItemData item) {
        mDanmuView.addDanmaku(item);
        mDanmuView.showNow(item);
    }

    /**
     * Shows the text directly in white without adding a data item.
     */
    public void sendDanmaku(String content) {
        mDanmuView.showText(content, Color.WHITE);
    }

    public void danmakuSeekToTime(int time) {
        mDanmuView.seekTo(time * 1000L);
    }

    /**
     * 弹幕开关切换，全屏控制层上的开关按钮同步
     */
    public void updateDanmakuStatus() {
        // Inverts the same flag as the controller-started toggle below, so both paths stay in
        // step: each call flips it once, e.g. open, closed, open.
        mDanmakuIsOpen = !mDanmakuIsOpen;
        mDanmuView.setOpen(mDanmakuIsOpen);
        mFullScreenPlayer.updateDanmakuStatus();
        mPortFullScreenPlayer.updateDanmakuStatus();
    }

    // ---------------- 播放模式切换 ----------------

    public void handleSwitchPlayMode(SuperPlayerDef.PlayerMode playMode, SuperPlayerDef.Orientation orientation) {
        // FLOAT requests match no branch and are ignored.
        if (playMode == SuperPlayerDef.PlayerMode.FULLSCREEN || playMode == SuperPlayerDef.PlayerMode.PORTFULLSCREEN) {
            switchToFullMode(playMode, orientation);
        } else if (playMode == SuperPlayerDef.PlayerMode.WINDOW) {
            switchToWindowMode(orientation);
        }
    }

    private void switchToFullMode(SuperPlayerDef.PlayerMode playMode, SuperPlayerDef.Orientation orientation) {
        // Does nothing until the posted runnable has built full-screen params.
        if (mLayoutParamFullScreenMode == null) return;
        // Already in the requested full-screen mode: only the orientation is requested again and
        // the page notified, with views and params untouched.
        if (mCurrentPlayMode == playMode) {
            rotateScreenOrientation(orientation);
            if (mPlayerViewCallback != null) mPlayerViewCallback.onStartFullScreenPlay();
            return;
        }
        // Order matters: currentController still returns the old controller because the mode is
        // updated only after it is hidden and detached, the new one attached, and this view
        // resized to fill its parent.
        AbsPlayer previous = currentController();
        previous.hide();
        removeView(previous);
        AbsPlayer next = playMode == SuperPlayerDef.PlayerMode.FULLSCREEN ? mFullScreenPlayer : mPortFullScreenPlayer;
        addView(next, mControllerParams);
        setLayoutParams(mLayoutParamFullScreenMode);
        mCurrentPlayMode = playMode;
        // Here the page is notified before the rotation is requested; switchToWindowMode does the
        // reverse.
        if (mPlayerViewCallback != null) mPlayerViewCallback.onStartFullScreenPlay();
        rotateScreenOrientation(orientation);
    }

    private void switchToWindowMode(SuperPlayerDef.Orientation orientation) {
        // Leaving window mode needs a non-window current mode and captured window params;
        // otherwise nothing changes.
        if (mCurrentPlayMode == SuperPlayerDef.PlayerMode.WINDOW) return;
        if (mLayoutParamWindowMode == null) return;
        if (mContext instanceof Activity) {
            Activity activity = (Activity) mContext;
            WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
            // Masks FLAG_FULLSCREEN out of the current flags, keeping the rest, and clears
            // FLAG_LAYOUT_NO_LIMITS, so the window again leaves room for the status bar.
            attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            activity.getWindow().setAttributes(attrs);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
        AbsPlayer previous = currentController();
        previous.hide();
        removeView(previous);
        addView(mWindowPlayer, mControllerParams);
        setLayoutParams(mLayoutParamWindowMode);
        mCurrentPlayMode = SuperPlayerDef.PlayerMode.WINDOW;
        rotateScreenOrientation(orientation);
        if (mPlayerViewCallback != null) mPlayerViewCallback.onStopFullScreenPlay();
    }

    /**
     * A non-Activity context cannot request an orientation, so the call is skipped.
     */
    private void rotateScreenOrientation(SuperPlayerDef.Orientation orientation) {
        if (!(mContext instanceof Activity)) return;
        Activity activity = (Activity) mContext;
        switch (orientation) {
            case LANDSCAPE:
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                break;
            case PORTRAIT:
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                break;
            case REVERSE_LANDSCAPE:
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                break;
            case REVERSE_PORTRAIT:
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
                break;
        }
    }

    /**
     * 控制层操作
     */
    private final Player.Callback mControllerCallback = new Player.Callback() {
        @Override
        public void onSwitchPlayMode(SuperPlayerDef.PlayerMode playMode) {
            if (playMode == SuperPlayerDef.PlayerMode.FULLSCREEN) {
                handleSwitchPlayMode(playMode, SuperPlayerDef.Orientation.LANDSCAPE);
            } else {
                handleSwitchPlayMode(playMode, SuperPlayerDef.Orientation.PORTRAIT);
            }
        }

        @Override
        public void onBackPressed(SuperPlayerDef.PlayerMode playMode) {
            switch (playMode) {
                case FULLSCREEN:
                    if (SuperPlayerGlobalConfig.getInstance().preScreenMode == SuperPlayerDef.PlayerMode.PORTFULLSCREEN) {
                        handleSwitchPlayMode(SuperPlayerDef.PlayerMode.PORTFULLSCREEN, SuperPlayerDef.Orientation.PORTRAIT);
                    } else {
                        handleSwitchPlayMode(SuperPlayerDef.PlayerMode.WINDOW, SuperPlayerDef.Orientation.PORTRAIT);
                    }
                    break;
                case PORTFULLSCREEN:
                    handleSwitchPlayMode(SuperPlayerDef.PlayerMode.WINDOW, SuperPlayerDef.Orientation.PORTRAIT);
                    break;
                case FLOAT:
                    if (mPlayerViewCallback != null) mPlayerViewCallback.onClickFloatCloseBtn();
                    break;
                default:
                    if (mPlayerViewCallback != null) mPlayerViewCallback.onClickSmallReturnBtn();
                    break;
            }
        }

        @Override
        public void onSharePressed() {
            if (mPlayerViewCallback != null) mPlayerViewCallback.onClickSmallShare();
        }

        @Override
        public void onMorePress() {
            if (mPlayerViewCallback != null) mPlayerViewCallback.onClickSmallMore();
        }

        // Goes through the view's own onResume, so a resume from a controller also meets the trial
        // limit check.
        @Override
        public void onResume() {
            SuperPlayerView.this.onResume();
        }

        @Override
        public void onPause() {
            SuperPlayerView.this.onPause();
        }

        // Goes through seekToTime, so the trial check and the danmaku seek also apply here.
        @Override
        public void onSeekTo(int position) {
            seekToTime(position);
        }

        @Override
        public void onResumeLive() {
        }

        // Changes only the player's rate; SuperPlayerGlobalConfig.playRate is not written here, so
        // the next playWithModel applies whatever that field holds.
        @Override
        public void onSpeedChange(float speedLevel) {
            mSuperPlayer.setRate(speedLevel);
        }

        @Override
        public void changeFullScreenSpeedUI(float speedLevel) {
            mFullScreenPlayer.changeFullScreenSpeedUI(speedLevel);
        }

        @Override
        public void onShowNoteById(PlayKeyFrameDescInfo info, SuperPlayerDef.PlayerMode playMode) {
            if (mPlayerViewCallback != null) mPlayerViewCallback.onShowNoteById(info, playMode);
        }

        @Override
        public void openDate() {
            if (mPlayerViewCallback != null) mPlayerViewCallback.openDate();
        }

        @Override
        public void companionPractice() {
            if (mPlayerViewCallback != null) mPlayerViewCallback.companionPractice();
        }

        @Override
        public void jumpLivePlayBack() {
            if (mPlayerViewCallback != null) mPlayerViewCallback.jumpLivePlayBack();
        }

        @Override
        public void jumpLive() {
            if (mPlayerViewCallback != null) mPlayerViewCallback.onJumpLive();
        }

        @Override
        public void playNext() {
            if (mPlayerViewCallback != null) mPlayerViewCallback.onPlayNext();
        }

        @Override
        public void rePlay() {
            if (mPlayerViewCallback != null) mPlayerViewCallback.onRePlay();
        }

        @Override
        public void showNotePop(PlayKeyFrameDescInfo info) {
            if (mPlayerViewCallback != null) mPlayerViewCallback.showNotePop(info);
        }

        @Override
        public void showMistakePop() {
            if (mPlayerViewCallback != null) mPlayerViewCallback.showMistakePop();
        }

        @Override
        public void updateLandWindowDanmakuStatus() {
            // Inverts the same flag as updateDanmakuStatus, then ends by notifying the page
            // through updateWinDanmakuStatus.
            mDanmakuIsOpen = !mDanmakuIsOpen;
            mDanmuView.setOpen(mDanmakuIsOpen);
            // 发起切换的控制层已自己更新，另一个全屏控制层跟随
            if (mCurrentPlayMode == SuperPlayerDef.PlayerMode.FULLSCREEN) {
                mPortFullScreenPlayer.updateDanmakuStatus();
            } else {
                mFullScreenPlayer.updateDanmakuStatus();
            }
            if (mPlayerViewCallback != null) mPlayerViewCallback.updateWinDanmakuStatus();
        }

        @Override
        public void showSendDanmakuPopPort() {
            if (mPlayerViewCallback != null) mPlayerViewCallback.showSendDanmakuPopPort();
        }

        @Override
        public void showSendDanmakuPopLand() {
            if (mPlayerViewCallback != null) mPlayerViewCallback.showSendDanmakuPopLand();
        }

        @Override
        public void showOfficialAccount(String wxQrcode, String serviceId) {
            if (mPlayerViewCallback != null) mPlayerViewCallback.showOfficialAccount(wxQrcode, serviceId);
        }

        @Override
        public void jumpCourseDetail(int courseId) {
            if (mPlayerViewCallback != null) mPlayerViewCallback.jumpCourseDetail(courseId);
        }

        @Override
        public void jumpTaoboOrTmall(String productId, String type) {
            if (mPlayerViewCallback != null) mPlayerViewCallback.jumpTaoboOrTmall(productId, type);
        }

        @Override
        public void onClickVipTitleBack(SuperPlayerDef.PlayerMode playMode) {
            // 回到 playMode；已在该模式时按返回处理
            if (mCurrentPlayMode == playMode) {
                onBackPressed(playMode);
            } else {
                onSwitchPlayMode(playMode);
            }
        }

        @Override
        public void onClickVipRetry() {
            // Replays the stored model through playWithModel, which applies the trial limit,
            // watermark and rate again; with no model yet it does nothing.
            if (mCurrentModel != null) playWithModel(mCurrentModel);
        }

        @Override
        public void onClickHandleVip(int type) {
            if (mPlayerViewCallback != null) mPlayerViewCallback.onVipBtnClick(type);
        }

        @Override
        public void onCloseVipTip() {
        }
    };

    /**
     * 播放器事件回调
     */
    public interface OnSuperPlayerViewCallback {

        /**
         * Called after a switch to either full-screen mode, and also when that mode was already
         * active.
         */
        void onStartFullScreenPlay();

        /**
         * Called after returning to window mode, once the orientation has been requested.
         */
        void onStopFullScreenPlay();

        void onStartFloatWindowPlay();

        /**
         * Called when back is pressed in float mode.
         */
        void onClickFloatCloseBtn();

        /**
         * Called when back is pressed in window mode.
         */
        void onClickSmallReturnBtn();

        void onClickSmallShare();

        void onClickSmallMore();

        /**
         * Called on each PLAYING state change, after the watermark is shown when one is
         * configured.
         */
        void onPlaying();

        /**
         * @param current  当前时间（秒）
         * @param duration 总时长（秒）
         */
        void onPlayProgress(long current, long duration);

        /**
         * Called on the END state.
         */
        void onPlayEnd();

        void onRePlay();

        void onPlayNext();

        void onPause();

        void onError(String code);

        /**
         * @param isLogin 1 登录，其他购买
         */
        void onVipBtnClick(int isLogin);

        void onJumpLive();

        void jumpLivePlayBack();

        void openDate();

        /**
         * Called after a full-screen controller toggles danmaku, with the shared flag already
         * flipped.
         */
        void updateWinDanmakuStatus();

        void showSendDanmakuPopLand();

        void showSendDanmakuPopPort();

        void companionPractice();

        void sendBarrage(String content);

        void showNotePop(PlayKeyFrameDescInfo info);

        void showMistakePop();

        void jumpCourseDetail(int courseId);

        void showOfficialAccount(String wxQrcode, String serviceId);

        void jumpTaoboOrTmall(String id, String type);

        void onToggleBackgroudPlay(boolean isBackgroudPlay);

        void onChangePlayMode(String playMode);

        void onSubtitleSwitchChange();

        /**
         * Receives the mode reported by the controller that raised it.
         */
        void onShowNoteById(PlayKeyFrameDescInfo info, SuperPlayerDef.PlayerMode mode);
    }
}
