/*
 * Plays a live stream with the Tencent V2TXLivePlayer inside a RelativeLayout and stacks overlays
 * on the picture: a cover image, a live status view, a dynamic watermark and one control bar,
 * windowed or full screen. Each constructor runs initView, which moves the children of an inflated
 * layout into this view, then initPlayer, which creates the player, forwards its events to the
 * outer OnLiveSuperPlayerViewCallback and adds the windowed bar. The bars report clicks through
 * mControllerCallback, whose mode switches swap the bar, the layout params and the screen
 * orientation. The context must be an Activity for those switches.
 */
package com.selrario.classroom.live;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.tencent.live2.V2TXLivePlayer;
import com.tencent.live2.V2TXLivePlayerObserver;
import com.tencent.live2.impl.V2TXLivePlayerImpl;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.selrario.classroom.R;
import com.selrario.classroom.bean.Admin;
import com.selrario.classroom.bean.MultiMsgBean;
import com.selrario.classroom.live.player.LiveFullScreenPlayer;
import com.selrario.classroom.live.player.LivePlayer;
import com.selrario.classroom.live.player.LiveWindowPlayer;
import com.selrario.classroom.live.view.LiveStatusView;
import com.selrario.classroom.thirdext.superplayer.SuperPlayerDef;
import com.selrario.classroom.thirdext.superplayer.model.VipWatchModel;
import com.selrario.classroom.thirdext.superplayer.model.entity.DynamicWaterConfig;
import com.selrario.classroom.thirdext.superplayer.ui.view.DynamicWatermarkView;
import com.selrario.classroom.utils.ImageUtil;
import com.selrario.classroom.utils.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.util.List;

/**
 * Children are drawn in the order they are added, so the video sits at the bottom and the control
 * bar, added last, sits on top of the cover, status view and watermark.
 */
public class LiveSuperPlayerView extends RelativeLayout {

    private final static String TAG = "LiveSuperPlayerView";

    /**
     * Serves only as the inflation container; initView detaches the children it needs and never
     * adds mRootView itself to this view.
     */
    private ViewGroup mRootView;
    /**
     * Created once in initPlayer; every start, stop, pause, resume and snapshot call on this view
     * goes straight to it.
     */
    private V2TXLivePlayer mLivePlayer;

    // 窗口模式下的播放器控制UI
    private LiveWindowPlayer mWindowPlayer;

    //全屏播放器
    private LiveFullScreenPlayer mFullScreenPlayer;

    // TXCloudVideoView 是视频主画面渲染控件，承载解码后的视频画面显示。
    private TXCloudVideoView mTXCloudVideoView;

    /**
     * Shares one LayoutParams object with the video view after setVideoViewparm, so the cover
     * always covers exactly the video area.
     */
    private ImageView ivCover;
    // 播放器切换的布局参数
    private ViewGroup.LayoutParams mLayoutParamWindowMode;
    /**
     * Built by reflection in the posted runnable; while it is still null, onSwitchFullMode returns
     * without switching.
     */
    private ViewGroup.LayoutParams mLayoutParamFullScreenMode;
    /**
     * Both controller params fill the parent; they are passed when a control bar is re-added
     * during a mode switch.
     */
    private RelativeLayout.LayoutParams mVodControllerWindowParams;
    private RelativeLayout.LayoutParams mVodControllerFullScreenParams;
    /**
     * Starts as WINDOW, so initPlayer adds the windowed bar. It changes only at the end of
     * onSwitchFullMode and onSwitchWindowMode.
     */
    private SuperPlayerDef.PlayerMode mCurrentPlayMode = SuperPlayerDef.PlayerMode.WINDOW;
    private Context mContext;

    private LinearLayout mDynamicWatermarkLayout;
    private DynamicWatermarkView mDynamicWatermarkView;
    /**
     * Pushed to both control bars each time showVipView runs, so set it before that call.
     */
    public VipWatchModel vipWatchModel = null;
    private LiveStatusView liveNotStartView;

    @Override
    public int getGravity() {
        return super.getGravity();
    }

    public LiveSuperPlayerView(Context context) {
        super(context);
        initialize(context);
    }


    public LiveSuperPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public LiveSuperPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    /**
     * initView must run first: initPlayer renders into mTXCloudVideoView and adds mWindowPlayer,
     * both found by initView.
     */
    private void initialize(Context context) {
        mContext = context;
        initView();
        initPlayer();
    }

    private void initView() {
        // Inflating with a null parent gives a free-standing tree whose children can be taken out
        // one by one below.
        mRootView = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.superplayer_live_view, null);
        mTXCloudVideoView = mRootView.findViewById(R.id.superplayer_cloud_video_view);
        mWindowPlayer = mRootView.findViewById(R.id.superplayer_controller_small);
        mFullScreenPlayer = mRootView.findViewById(R.id.superplayer_controller_large);
        ivCover = mRootView.findViewById(R.id.iv_cover);

        liveNotStartView = mRootView.findViewById(R.id.live_not_start_view);

        mDynamicWatermarkLayout = mRootView.findViewById(R.id.superplayer_dynamic_watermark_layout);
        mDynamicWatermarkView = mRootView.findViewById(R.id.superplayer_dynamic_watermark);

        mVodControllerWindowParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        mVodControllerFullScreenParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        // mControllerCallback is a field initializer, which Java runs before the constructor body,
        // so it is already non-null here.
        mFullScreenPlayer.setCallback(mControllerCallback);
        mWindowPlayer.setCallback(mControllerCallback);


        // A view may have only one parent, so each child is detached from mRootView before
        // addView; adding it while still attached would throw IllegalStateException.
        mRootView.removeView(mTXCloudVideoView);
        mRootView.removeView(mWindowPlayer);
        mRootView.removeView(mFullScreenPlayer);
        mRootView.removeView(ivCover);
        mRootView.removeView(liveNotStartView);
        mRootView.removeView(mDynamicWatermarkLayout);

        // The control bars are left out here; initPlayer and the mode switches add exactly one of
        // them.
        addView(mTXCloudVideoView);
        addView(ivCover);
        addView(liveNotStartView);
        addView(mDynamicWatermarkLayout);
    }

    private void initPlayer() {
        mLivePlayer = new V2TXLivePlayerImpl(mContext);
        mLivePlayer.setRenderView(mTXCloudVideoView);
        // Player events are forwarded to mPlayerViewCallback; the error and playing handlers call
        // it without a null check, so the callback must be set before startLivePlay.
        mLivePlayer.setObserver(new V2TXLivePlayerObserver() {
            @Override
            public void onError(V2TXLivePlayer player, int code, String msg, Bundle extraInfo) {
                super.onError(player, code, msg, extraInfo);
                mPlayerViewCallback.onError(code);
            }

            @Override
            public void onVideoPlaying(V2TXLivePlayer player, boolean firstPlay, Bundle extraInfo) {
                super.onVideoPlaying(player, firstPlay, extraInfo);
                mPlayerViewCallback.onPlaying();
                // The watermark is shown each time the player reports video playing, including
                // after a restart.
                mDynamicWatermarkView.show();
            }


            @Override
            public void onSnapshotComplete(V2TXLivePlayer player, Bitmap image) {
                super.onSnapshotComplete(player, image);
                // The file and gallery writes run on AsyncTask's background executor, so the toast
                // below appears at once, before the save has finished.
                AsyncTask.execute(new Runnable() {
                    @Override
                    public void run() {
                        LiveSuperPlayerView.save2MediaStore(mContext, image);
                    }
                });
                ToastUtils.showToastSafe("截屏成功");
            }
        });
        // With the initial WINDOW mode the second branch runs: the windowed bar is added and
        // starts hidden.
        if (mCurrentPlayMode == SuperPlayerDef.PlayerMode.FULLSCREEN) {
            addView(mFullScreenPlayer);
            mFullScreenPlayer.hide();
        } else if (mCurrentPlayMode == SuperPlayerDef.PlayerMode.WINDOW) {
            addView(mWindowPlayer);
            mWindowPlayer.hide();
        }


        // Posting defers the work until this view is attached, when getLayoutParams returns the
        // params its parent assigned.
        post(new Runnable() {
            @Override
            public void run() {
                // The window-mode params are captured only while in window mode, so
                // onSwitchWindowMode can restore them later.
                if (mCurrentPlayMode == SuperPlayerDef.PlayerMode.WINDOW) {
                    mLayoutParamWindowMode = getLayoutParams();
                }
                try {
                    // Uses the (int, int) constructor of the parent's own params class; for a
                    // LinearLayout parent this builds LinearLayout.LayoutParams(MATCH_PARENT,
                    // MATCH_PARENT). If that class lacks such a constructor, the exception is
                    // printed and the full-screen params stay null.
                    Constructor c = getLayoutParams().getClass().getDeclaredConstructor(int.class, int.class);
                    mLayoutParamFullScreenMode = (ViewGroup.LayoutParams) c.newInstance(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        try {
            if (null != mDynamicWatermarkView)
                mDynamicWatermarkView.release();
        } catch (Throwable e) {
            Log.e(TAG, Log.getStackTraceString(e));
        }
    }

    /**
     * Writes the bitmap twice as a quality-100 JPEG: once to a file in a superplayer folder on
     * external storage, then into a new MediaStore images row. The row's SIZE is updated
     * afterwards. Returns early if there is no external storage directory.
     */
    public static void save2MediaStore(Context context, Bitmap bitmap) {
        File dir = Environment.getExternalStorageDirectory();

        if (dir == null) {
            return;
        }
        File appDir = new File(dir, "superplayer");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // Seconds, not milliseconds. MediaStore's DATE_ADDED and DATE_MODIFIED take seconds, and
        // the file name reuses the value: time 12345 gives 12345.jpg.
        long time = System.currentTimeMillis() / 1000;
        String displayName = time + ".jpg";
        File file = new File(appDir, displayName);
        String fileName = file.getAbsolutePath();

        // Two snapshots in the same second get the same name, so the older file is deleted and
        // replaced.
        File removeFile = new File(fileName);
        if (removeFile.exists()) {
            removeFile.delete();
        }
        // 写入图片文件
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // Errors from opening or writing the file are printed and the method goes on to the
            // gallery insert; the finally block closes the stream in every case.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();

        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // 插入系统图库
        try {
            // Any exception in this gallery block is caught and ignored, so a failed insert leaves
            // only the file on disk.
            ContentValues values = new ContentValues();
            ContentResolver cr = context.getContentResolver();
            values.put(MediaStore.Images.Media.DATA, fileName);
            values.put(MediaStore.Images.Media.TITLE, displayName);
            values.put(MediaStore.Images.Media.DISPLAY_NAME, displayName);
            values.put(MediaStore.Images.Media.DATE_ADDED, time);
            values.put(MediaStore.Images.Media.DATE_MODIFIED, time);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            values.put(MediaStore.Images.Media.WIDTH, bitmap.getWidth());
            values.put(MediaStore.Images.Media.HEIGHT, bitmap.getHeight());

            Uri url = cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            OutputStream outputStream = cr.openOutputStream(url);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.flush();
            outputStream.close();

            values.clear();
            // The size comes from the file written in the first step, not from the stream written
            // through the content resolver.
            values.put(MediaStore.Images.Media.SIZE, new File(fileName).length());
            cr.update(url, values, null, null);
        } catch (Exception e) {
        }
    }

    private void fullScreen(boolean fullscreen) {
        if (getContext() instanceof Activity) {
            Activity activity = (Activity) getContext();
        }
    }

    /**
     * The model goes to both bars first, so each VIP view is built from the current vipWatchModel.
     */
    public void showVipView() {
        mFullScreenPlayer.setVipWatchModel(vipWatchModel);
        mWindowPlayer.setVipWatchModel(vipWatchModel);
        if (mFullScreenPlayer != null) {
            mFullScreenPlayer.showVipView();
        }
        if (mWindowPlayer != null) {
            mWindowPlayer.showVipView();
        }
    }

    public void hideVipView() {
        if (mFullScreenPlayer != null) {
            mFullScreenPlayer.hideVipView();
        }
        if (mWindowPlayer != null) {
            mWindowPlayer.hideVipView();
        }
    }

    /**
     * Only the full-screen bar has the message box, so this method and the chat, mute and admin
     * setters below touch only mFullScreenPlayer.
     */
    public void hideEditSend() {
        if (mFullScreenPlayer != null)
            mFullScreenPlayer.hideEditSend();
    }

    public void addOneMsg(MultiMsgBean multiMsgBean) {
        mFullScreenPlayer.addOneMsg(multiMsgBean);
    }

    public void isShowMute(Boolean isShow) {
        mFullScreenPlayer.isShowMute(isShow);
    }

    public void setAdminList(List<Admin> adminList) {
        mFullScreenPlayer.setAdminList(adminList);
    }

    public void setAssistantList(List<Admin> assistantList) {
        mFullScreenPlayer.setAssistantList(assistantList);
    }

    public void stopPlay() {
        mLivePlayer.stopPlay();
    }

    /**
     * Returns the player's own result code for the start request unchanged.
     */
    public int startLivePlay(String url) {
        return mLivePlayer.startLivePlay(url);
    }

    public void resumeAudio() {
        mLivePlayer.resumeAudio();
    }

    public void resumeVideo() {
        mLivePlayer.resumeVideo();
    }

    public void pauseVideo() {
        mLivePlayer.pauseVideo();
    }

    public void pauseAudio() {
        mLivePlayer.pauseAudio();
    }

    /**
     * Null until setLivePlayerViewCallback runs; the mode-switch and countdown paths check for
     * null, but the player observer and the control-bar handlers call it directly.
     */
    private OnLiveSuperPlayerViewCallback mPlayerViewCallback;

    /**
     * 设置超级播放器事件回调
     *
     * @param callback
     */
    public void setLivePlayerViewCallback(OnLiveSuperPlayerViewCallback callback) {
        // A later call replaces the earlier callback; only one listener is kept.
        mPlayerViewCallback = callback;
    }


    /**
     * The video view and the cover share one params object, centered in this view; for example,
     * 640 by 360 gives a 640×360 area in the middle whatever this view's size.
     */
    public void setVideoViewparm(int width, int height) {
        RelativeLayout.LayoutParams tXCloudViewLayoutParams = new RelativeLayout.LayoutParams(width,
                height);
        tXCloudViewLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        mTXCloudVideoView.setLayoutParams(tXCloudViewLayoutParams);
        ivCover.setLayoutParams(tXCloudViewLayoutParams);
    }

    /**
     * 播放器控制UI回调
     */
    private LivePlayer.Callback mControllerCallback = new LivePlayer.Callback() {

        // FULLSCREEN is paired with landscape and WINDOW with portrait; any other mode is ignored.
        @Override
        public void onSwitchPlayMode(SuperPlayerDef.PlayerMode playMode) {
            if (playMode == SuperPlayerDef.PlayerMode.FULLSCREEN) {
                handleSwitchPlayMode(playMode, SuperPlayerDef.Orientation.LANDSCAPE);
            } else if (playMode == SuperPlayerDef.PlayerMode.WINDOW) {
                handleSwitchPlayMode(playMode, SuperPlayerDef.Orientation.PORTRAIT);
            }
        }

        @Override
        public void onBackPressed(SuperPlayerDef.PlayerMode currentMode) {
            // Back in full screen returns to window mode; in window mode nothing happens here, so
            // the host must handle the key itself.
            switch (currentMode) {
                case FULLSCREEN:
                    onSwitchPlayMode(SuperPlayerDef.PlayerMode.WINDOW);
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onSnapshot() {
            // The snapshot is delivered asynchronously to onSnapshotComplete in initPlayer, which
            // saves it to the gallery.
            mLivePlayer.snapshot();
        }

        @Override
        public void onClickHandleVip(int isLogin) {
            // A value of 1 means the user must log in; any other value is treated as a purchase
            // request.
            if (isLogin == 1) {
                mPlayerViewCallback.clickLogin();
            } else {
                mPlayerViewCallback.clickBuy();
            }
        }

        @Override
        public void sendMsg(String msg) {
            mPlayerViewCallback.sendMsg(msg);
        }
    };

    /**
     * Both bars are hidden first, so the bar shown after the switch starts hidden until the user
     * brings it up.
     */
    public void handleSwitchPlayMode(SuperPlayerDef.PlayerMode playMode, SuperPlayerDef.Orientation orientation) {
        boolean needFullScreen = playMode == SuperPlayerDef.PlayerMode.FULLSCREEN;

        fullScreen(needFullScreen);
        mFullScreenPlayer.hide();
        mWindowPlayer.hide();

        if (playMode == SuperPlayerDef.PlayerMode.FULLSCREEN) {
            onSwitchFullMode(playMode, orientation);
        } else if (playMode == SuperPlayerDef.PlayerMode.WINDOW) {
            onSwitchWindowMode(playMode, orientation);
        }

    }

    /**
     * Returns silently if the full-screen params are not built yet. If already in full screen, it
     * only repeats the start notice. Otherwise it swaps bars, resizes, notifies, rotates to
     * landscape and records the mode last.
     */
    private void onSwitchFullMode(SuperPlayerDef.PlayerMode playMode, SuperPlayerDef.Orientation orientation) {
        if (mLayoutParamFullScreenMode == null) {
            return;
        }
        if (mCurrentPlayMode == SuperPlayerDef.PlayerMode.FULLSCREEN) { //避免重复状态
            if (null != mPlayerViewCallback) {
                mPlayerViewCallback.onStartFullScreenPlay();
            }
            return;
        }

        removeView(mWindowPlayer);
        // The VIP overlay's visibility is carried from the windowed bar to the full-screen bar.
        if (mWindowPlayer.isShowingVipView()) {
            mFullScreenPlayer.showVipView();
        }
        addView(mFullScreenPlayer, mVodControllerFullScreenParams);
        setLayoutParams(mLayoutParamFullScreenMode);

        if (null != mPlayerViewCallback) {
            mPlayerViewCallback.onStartFullScreenPlay();
        }

        rotateScreenOrientation(orientation);
        mCurrentPlayMode = playMode;
    }

    /**
     * Acts only when leaving full screen: it clears the window's full-screen flags, swaps the bar
     * back, restores the saved params and rotates to portrait. The context must be an Activity.
     */
    private void onSwitchWindowMode(SuperPlayerDef.PlayerMode playMode, SuperPlayerDef.Orientation orientation) {
        if (mCurrentPlayMode == SuperPlayerDef.PlayerMode.FULLSCREEN) {
            if (mLayoutParamWindowMode == null) {
                // Without saved window params the mode stays FULLSCREEN and nothing changes.
                return;
            }
            WindowManager.LayoutParams attrs = ((Activity) getContext()).getWindow().getAttributes();
            // ANDing with the complement clears only the FLAG_FULLSCREEN bit and leaves the
            // window's other flags as they were.
            attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            ((Activity) getContext()).getWindow().setAttributes(attrs);
            ((Activity) getContext()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

            removeView(mFullScreenPlayer);
            // Mirrors onSwitchFullMode: the VIP overlay stays shown if it was shown on the
            // full-screen bar.
            if (mFullScreenPlayer.isShowingVipView()) {
                mWindowPlayer.showVipView();
            }
            addView(mWindowPlayer, mVodControllerWindowParams);
            setLayoutParams(mLayoutParamWindowMode);

            rotateScreenOrientation(orientation);
            if (null != mPlayerViewCallback) {
                mPlayerViewCallback.onStopFullScreenPlay();
            }
        }
        // Reached for a WINDOW request even when already in window mode, in which case the mode
        // just stays WINDOW.
        mCurrentPlayMode = playMode;
    }

    /**
     * 获取播放模式
     *
     * @return PlayerMode:返回播放模式
     */
    public SuperPlayerDef.PlayerMode getPlayerMode() {
        return mCurrentPlayMode;
    }

    /**
     * Maps each orientation to its ActivityInfo constant and asks the Activity to rotate; mContext
     * must be an Activity or the cast throws ClassCastException.
     */
    private void rotateScreenOrientation(SuperPlayerDef.Orientation orientation) {
        switch (orientation) {
            case LANDSCAPE:
                ((Activity) mContext).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                break;
            case PORTRAIT:
                ((Activity) mContext).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                break;
            case REVERSE_LANDSCAPE:
                ((Activity) mContext).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                break;
            case REVERSE_PORTRAIT:
                ((Activity) mContext).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
                break;
        }
    }

    /**
     * Takes a View visibility constant such as VISIBLE or GONE, applied only to the cover image.
     */
    public void isShowCover(int visibility) {
        ivCover.setVisibility(visibility);
    }

    /**
     * These four calls switch the status overlay between not started, preparing, started and
     * ended.
     */
    public void showLiveNotStart() {
        liveNotStartView.showLiveNotStart();
    }

    public void showPrepearLive() {
        liveNotStartView.showPrepearLive();
    }

    public void showLiveStart() {
        liveNotStartView.showLiveStart();
    }

    public void showLiveEnd() {
        liveNotStartView.showLiveEnd();
    }

    public void showOrHideBackBtn(boolean isShow) {
    }

    /**
     * 播放器事件回调
     */
    public interface OnLiveSuperPlayerViewCallback {

        /**
         * 开始全屏播放
         */
        void onStartFullScreenPlay();

        /**
         * 停止全屏播放
         */
        void onStopFullScreenPlay();

        /**
         * 播放失败
         *
         * @param code
         */
        void onError(int code);

        /**
         * 点击登录
         */
        void clickLogin();

        /**
         * 点击购买
         */
        void clickBuy();

        /**
         * Fired through the listener that startCountDown installs on the status view.
         */
        void onCountdownEnd();

        /**
         * Carries the text typed into the full-screen bar's message box.
         */
        void sendMsg(String msg);

        /**
         * Fired each time the player reports video playing, at the same moment the watermark is
         * shown.
         */
        void onPlaying();
    }

    /**
     * 播放状态回调接口
     */
    public interface OnLiveStatusCallBack {
        /**
         * 切换成视频播放态时回调.
         */
        public void onVideoPlaying();

        /**
         * 切换成等待加载视频态时回调.
         */
        public void onVideoLoading();

        /**
         * 播放失败时回调.
         */
        public void onError();
    }

    /**
     * The config is applied to the watermark view now, but the watermark only appears once video
     * is playing.
     */
    public void setDynamicWaterConfig(DynamicWaterConfig config) {
        mDynamicWatermarkView.setData(config);
    }

    /**
     * The countdown is started first and the listener attached next; its end is forwarded only if
     * mPlayerViewCallback is set.
     */
    public void startCountDown(long currentTime) {
        liveNotStartView.startCountDown(currentTime);
        liveNotStartView.setOnCountdownListener(new LiveStatusView.OnCountdownEndListener() {
            @Override
            public void onCountdownEnd() {
                if (mPlayerViewCallback != null) {
                    mPlayerViewCallback.onCountdownEnd();
                }
            }
        });
    }

    public void setCoverRes(String path){
        // Loads the image at path into the cover view through ImageUtil.
        ImageUtil.LoadImage(mContext,path,ivCover);
    }

}
