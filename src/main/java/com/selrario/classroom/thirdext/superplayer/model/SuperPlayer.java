/*
 * Wraps one TXVodPlayer that draws into a given video view and starts a model either by url or by
 * app id plus file id. It turns the SDK's event callbacks into a deduplicated play state and
 * whole-second progress for a single Observer. Pause, stop, seek, rate and mute go straight to the
 * SDK; pause and stop also set the state themselves. PLAYING, LOADING and END otherwise arrive
 * through onPlayEvent. setStartTime must be called before play to take effect. reset detaches the
 * listener, after which SDK events no longer change the state here.
 */
package com.selrario.classroom.thirdext.superplayer.model;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.selrario.classroom.thirdext.superplayer.SuperPlayerDef;
import com.selrario.classroom.thirdext.superplayer.SuperPlayerModel;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXPlayInfoParams;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * 点播播放内核：驱动 TXVodPlayer，把它的事件整理成播放状态与进度（秒）交给 Observer
 */
public class SuperPlayer implements ITXVodPlayListener {

    /**
     * 播放事件回调
     */
    public interface Observer {
        void onPlayStateChange(SuperPlayerDef.PlayerState state);

        /**
         * @param current  当前时间（秒）
         * @param duration 总时长（秒）
         */
        void onPlayProgress(long current, long duration);

        void onError(int code, String message);
    }

    private final TXVodPlayer mVodPlayer;
    private Observer mObserver;
    private SuperPlayerDef.PlayerState mState = SuperPlayerDef.PlayerState.INIT;
    /**
     * Pending start offset in seconds; play reads it and then clears it.
     */
    private float mStartTime;
    /**
     * Whole seconds. play seeds these from the start offset and the model's duration, and each
     * progress event overwrites them.
     */
    private long mProgress;
    private long mDuration;

    public SuperPlayer(Context context, TXCloudVideoView videoView) {
        mVodPlayer = new TXVodPlayer(context);
        mVodPlayer.setPlayerView(videoView);
        mVodPlayer.setVodListener(this);
        mVodPlayer.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION);
    }

    public void setObserver(Observer observer) {
        mObserver = observer;
    }

    /**
     * 下一次播放的起始时间（秒）
     */
    public void setStartTime(double startTime) {
        mStartTime = (float) startTime;
    }

    /**
     * 有 url 时播放 url，否则按 appId + fileId 播放云点播视频
     */
    public int play(SuperPlayerModel model) {
        // Stops any previous playback before the new source is set up.
        mVodPlayer.stopPlay(true);
        // Until the first progress event arrives, progress reports the start offset truncated,
        // e.g. 90.7 becomes 90.
        mProgress = (long) mStartTime;
        mDuration = model.duration;
        mVodPlayer.setStartTime(mStartTime);
        // Cleared after use, so a later play without setStartTime starts from the beginning.
        mStartTime = 0;
        // LOADING is announced before the start call, so a failing start goes LOADING and then
        // END.
        updateState(SuperPlayerDef.PlayerState.LOADING);
        int result;
        if (!TextUtils.isEmpty(model.url)) {
            result = mVodPlayer.startVodPlay(model.url);
        } else if (model.videoId != null) {
            result = mVodPlayer.startVodPlay(new TXPlayInfoParams(model.appId, model.videoId.fileId, model.videoId.pSign));
        } else {
            // With neither url nor videoId, -1 is treated as a start failure and the SDK is never
            // asked to play.
            result = -1;
        }
        // Any nonzero result, from the SDK or the -1 above, moves the state to END and tells the
        // observer; the same code is also returned to the caller.
        if (result != 0) {
            updateState(SuperPlayerDef.PlayerState.END);
            if (mObserver != null) mObserver.onError(result, "play failed");
        }
        return result;
    }

    public void pause() {
        mVodPlayer.pause();
        updateState(SuperPlayerDef.PlayerState.PAUSE);
    }

    public void resume() {
        // After END the SDK is rewound to 0 first, so resuming a finished video replays it from
        // the start.
        if (mState == SuperPlayerDef.PlayerState.END) {
            mVodPlayer.seek(0);
        }
        // The state is not changed here; PLAYING arrives later from onPlayEvent.
        mVodPlayer.resume();
    }

    public void seek(int position) {
        mVodPlayer.seek(position);
    }

    public void setRate(float rate) {
        mVodPlayer.setRate(rate);
    }

    public void setMute(boolean mute) {
        mVodPlayer.setMute(mute);
    }

    public void stop() {
        mVodPlayer.stopPlay(true);
        updateState(SuperPlayerDef.PlayerState.END);
    }

    public void reset() {
        mVodPlayer.stopPlay(true);
        // With the listener removed, later SDK events no longer reach onPlayEvent. The state is
        // set to INIT directly, bypassing updateState, so the observer is not notified.
        mVodPlayer.setVodListener(null);
        mState = SuperPlayerDef.PlayerState.INIT;
    }

    public SuperPlayerDef.PlayerState getPlayerState() {
        return mState;
    }

    public long getProgress() {
        return mProgress;
    }

    public long getDuration() {
        return mDuration;
    }

    /**
     * 当前播放时间（秒，带小数）
     */
    public float getCurrentPlayTime() {
        return mVodPlayer.getCurrentPlaybackTime();
    }

    private void updateState(SuperPlayerDef.PlayerState state) {
        // Repeated states are dropped, so the observer only sees transitions.
        if (mState == state) return;
        mState = state;
        if (mObserver != null) mObserver.onPlayStateChange(state);
    }

    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
        switch (event) {
            // Begin and loading-end map to PLAYING only while the SDK reports that it is playing,
            // so a paused player keeps PAUSE.
            case TXLiveConstants.PLAY_EVT_PLAY_BEGIN:
            case TXLiveConstants.PLAY_EVT_VOD_LOADING_END:
                if (player.isPlaying()) updateState(SuperPlayerDef.PlayerState.PLAYING);
                break;
            case TXLiveConstants.PLAY_EVT_PLAY_LOADING:
                updateState(SuperPlayerDef.PlayerState.LOADING);
                break;
            case TXLiveConstants.PLAY_EVT_PLAY_PROGRESS:
                // Integer division truncates milliseconds to whole seconds, e.g. 65999 ms becomes
                // 65.
                mProgress = param.getInt(TXLiveConstants.EVT_PLAY_PROGRESS_MS) / 1000;
                mDuration = param.getInt(TXLiveConstants.EVT_PLAY_DURATION_MS) / 1000;
                // Restores PLAYING when progress arrives while another state is held, e.g. after
                // resume, which sets no state itself.
                if (player.isPlaying() && mState != SuperPlayerDef.PlayerState.PLAYING) {
                    updateState(SuperPlayerDef.PlayerState.PLAYING);
                }
                if (mObserver != null) mObserver.onPlayProgress(mProgress, mDuration);
                break;
            case TXLiveConstants.PLAY_EVT_PLAY_END:
                updateState(SuperPlayerDef.PlayerState.END);
                break;
            default:
                // Any unhandled negative event code counts as an error: playback is marked END,
                // and the code is passed to the observer with the SDK description, or an empty
                // string when there is no bundle or no description.
                if (event < 0) {
                    updateState(SuperPlayerDef.PlayerState.END);
                    if (mObserver != null) {
                        mObserver.onError(event, param == null ? "" : param.getString(TXLiveConstants.EVT_DESCRIPTION, ""));
                    }
                }
                break;
        }
    }

    @Override
    public void onNetStatus(TXVodPlayer player, Bundle status) {
    }
}
