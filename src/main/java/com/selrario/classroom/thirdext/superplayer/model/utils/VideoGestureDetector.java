/*
 * Turns a drag into one of three adjustments: seek position, window brightness or music-stream
 * volume. The caller calls reset on each touch down, which records the width, starting progress,
 * volume and brightness. Every scroll is then passed to check. check fixes the mode on the first
 * scroll and computes each new value from the total offset since the down event, not from
 * per-event deltas. Results go to the listener, and volume and brightness are also applied
 * directly to AudioManager and to the hosting Activity's window.
 */
package com.selrario.classroom.thirdext.superplayer.model.utils;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;

/**
 * 播放器滑动手势：横向滑动调进度，左半屏竖向滑动调亮度，右半屏竖向滑动调音量。
 * 一次触摸只判定一种手势，由 reset 重新开始。
 */
public class VideoGestureDetector {

    private static final int NONE = 0;
    private static final int VOLUME = 1;
    private static final int BRIGHTNESS = 2;
    private static final int VIDEO_PROGRESS = 3;

    private final Context mContext;
    private final AudioManager mAudioManager;
    private VideoGestureListener mVideoGestureListener;

    private int mScrollMode = NONE;
    private int mVideoWidth;
    /**
     * Progress at touch down and the latest value computed from it, both in whatever units the
     * caller passed to reset.
     */
    private float mDownProgress;
    private float mVideoProgress;
    /**
     * Divides the seek change; at 1, a full-width swipe moves 100 units.
     */
    private float mSensitivity = 1;
    private int mDownVolume;
    /**
     * Brightness at touch down, from 0 to 1.
     */
    private float mDownBrightness;

    public interface VideoGestureListener {
        /**
         * @param newBrightness 亮度 0~1
         */
        void onBrightnessGesture(float newBrightness);

        /**
         * @param volumePercent 音量 0~100
         */
        void onVolumeGesture(float volumePercent);

        /**
         * @param progress 进度条位置
         */
        void onSeekGesture(float progress);
    }

    public VideoGestureDetector(Context context) {
        mContext = context;
        mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public void setVideoGestureListener(VideoGestureListener listener) {
        mVideoGestureListener = listener;
    }

    /**
     * 横向滑满一屏对应的进度为 100 / sensitivity
     */
    public void changeVideoProgressSensitivity(float sensitivity) {
        // Zero and negative values are ignored, so the division in check never divides by zero or
        // reverses direction.
        if (sensitivity > 0) mSensitivity = sensitivity;
    }

    public void reset(int videoWidth, float progress) {
        mScrollMode = NONE;
        mVideoWidth = videoWidth;
        mDownProgress = progress;
        mVideoProgress = progress;
        // Without an AudioManager the starting volume is taken as 0.
        mDownVolume = mAudioManager == null ? 0 : mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        Window window = getWindow();
        float brightness = window == null ? -1 : window.getAttributes().screenBrightness;
        // A negative window brightness is replaced by 0.5 as the starting point. This covers the
        // follow-system value and the case where the context is not an Activity.
        mDownBrightness = brightness < 0 ? 0.5f : brightness;
    }

    public boolean isVideoProgressModel() {
        return mScrollMode == VIDEO_PROGRESS;
    }

    public float getVideoProgress() {
        return mVideoProgress;
    }

    public void check(int height, MotionEvent downEvent, MotionEvent moveEvent, float distanceX, float distanceY) {
        // A non-positive height would make the volume and brightness ratios divide by zero, so the
        // event is skipped.
        if (height <= 0) return;
        float offsetX = moveEvent.getX() - downEvent.getX();
        // Y is inverted, so dragging upward gives a positive offset and raises volume or
        // brightness.
        float offsetY = downEvent.getY() - moveEvent.getY();
        if (mScrollMode == NONE) {
            // The choice uses this scroll's per-event deltas, and a tie goes to vertical. The mode
            // then stays fixed until the next reset.
            if (Math.abs(distanceX) > Math.abs(distanceY)) {
                mScrollMode = VIDEO_PROGRESS;
            } else if (downEvent.getX() < mVideoWidth / 2f) {
                mScrollMode = BRIGHTNESS;
            } else {
                mScrollMode = VOLUME;
            }
        }
        // The mode is still decided without a listener, but nothing is applied.
        if (mVideoGestureListener == null) return;
        switch (mScrollMode) {
            case VOLUME: {
                if (mAudioManager == null) return;
                int max = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                // Full height maps to the whole volume range, e.g. max 15, height 600 and a 200 px
                // upward drag from volume 5 give 5 + round(5.0) = 10, then clamped to 0..max.
                int volume = mDownVolume + Math.round(offsetY / height * max);
                volume = Math.max(0, Math.min(max, volume));
                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
                // Reported as a percentage of max, with a zero max reported as 0.
                mVideoGestureListener.onVolumeGesture(max == 0 ? 0 : volume * 100f / max);
                break;
            }
            case BRIGHTNESS: {
                // A full-height drag spans the whole 0 to 1 range, e.g. starting at 0.5 and
                // dragging up 300 of 600 px gives 1.0.
                float brightness = mDownBrightness + offsetY / height;
                // Clamped to 0.01..1, so a brightness of 0 is never written.
                brightness = Math.max(0.01f, Math.min(1f, brightness));
                Window window = getWindow();
                if (window != null) {
                    WindowManager.LayoutParams params = window.getAttributes();
                    params.screenBrightness = brightness;
                    window.setAttributes(params);
                }
                mVideoGestureListener.onBrightnessGesture(brightness);
                break;
            }
            case VIDEO_PROGRESS: {
                if (mVideoWidth <= 0) return;
                // For example, width 1000, sensitivity 8 and a 400 px drag to the right from 20
                // give 20 + 0.4 * 100 / 8 = 25. The value is not clamped here.
                mVideoProgress = mDownProgress + offsetX / mVideoWidth * 100f / mSensitivity;
                mVideoGestureListener.onSeekGesture(mVideoProgress);
                break;
            }
            default:
                break;
        }
    }

    private Window getWindow() {
        // Brightness can only be applied when the context is an Activity; otherwise there is no
        // window.
        return mContext instanceof Activity ? ((Activity) mContext).getWindow() : null;
    }
}
