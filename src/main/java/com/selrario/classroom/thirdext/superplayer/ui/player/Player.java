/*
 * Defines the contract between a playback control layer and the player view. The player pushes its
 * state, title, progress in seconds, play type, background, watermark and key-frame markers into
 * the implementer. The implementer reports user actions back through the registered Callback. In
 * WindowPlayer, each forward checks the callback for null first, so actions made before
 * setCallback are dropped.
 */
package com.selrario.classroom.thirdext.superplayer.ui.player;

import android.graphics.Bitmap;

import com.selrario.classroom.thirdext.superplayer.SuperPlayerDef;
import com.selrario.classroom.thirdext.superplayer.model.entity.PlayKeyFrameDescInfo;

import java.util.List;

/**
 * 播放控制层与播放器视图之间的约定：播放器把状态和进度推给控制层，控制层把用户操作通过 Callback 交给播放器视图
 */
public interface Player {

    void show();

    void hide();

    void release();

    /**
     * Registers the receiver of every user action that the control layer forwards.
     */
    void setCallback(Callback callback);

    /**
     * x and y are fractions of the view's width and height. WindowPlayer centres the bitmap on
     * that point and hides the watermark when the bitmap is null.
     */
    void setWatermark(Bitmap bitmap, float x, float y);

    void updatePlayState(SuperPlayerDef.PlayerState playState);

    void updateTitle(String title);

    /**
     * @param current  当前播放时间（秒）
     * @param duration 总时长（秒）
     */
    void updateVideoProgress(long current, long duration);

    void updatePlayType(SuperPlayerDef.PlayerType type);

    void setBackground(Bitmap bitmap);

    void showBackground();

    void hideBackground();

    /**
     * Each entry's time is read in the same unit as the duration from updateVideoProgress, so
     * WindowPlayer can place it as a fraction of the seek bar.
     */
    void updateKeyFrameDescInfo(List<PlayKeyFrameDescInfo> list);

    /**
     * 控制层上的用户操作
     */
    interface Callback {
        void onSwitchPlayMode(SuperPlayerDef.PlayerMode playMode);

        void onBackPressed(SuperPlayerDef.PlayerMode playMode);

        void onSharePressed();

        void onMorePress();

        void onResume();

        void onPause();

        /**
         * position is in seconds; WindowPlayer derives it from the duration last passed to
         * updateVideoProgress.
         */
        void onSeekTo(int position);

        void onResumeLive();

        void onSpeedChange(float speedLevel);

        void changeFullScreenSpeedUI(float speedLevel);

        void onShowNoteById(PlayKeyFrameDescInfo info, SuperPlayerDef.PlayerMode playMode);

        void openDate();

        void companionPractice();

        void jumpLivePlayBack();

        void jumpLive();

        void playNext();

        void rePlay();

        void showNotePop(PlayKeyFrameDescInfo info);

        void showMistakePop();

        void updateLandWindowDanmakuStatus();

        void showSendDanmakuPopPort();

        void showSendDanmakuPopLand();

        void showOfficialAccount(String wxQrcode, String serviceId);

        void jumpCourseDetail(int courseId);

        void jumpTaoboOrTmall(String productId, String type);

        void onClickVipTitleBack(SuperPlayerDef.PlayerMode playMode);

        void onClickVipRetry();

        void onClickHandleVip(int type);

        void onCloseVipTip();
    }
}
