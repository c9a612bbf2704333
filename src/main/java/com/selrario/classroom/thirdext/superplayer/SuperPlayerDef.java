/*
 * Groups the enums that the player view and its controllers use for display mode, playback state,
 * source type, fullscreen lock and requested orientation; they carry no data beyond their
 * constants.
 */
package com.selrario.classroom.thirdext.superplayer;

/**
 * 播放器的各类状态定义
 */
public class SuperPlayerDef {

    /**
     * 播放模式：窗口、横屏全屏、竖屏全屏、悬浮窗
     */
    public enum PlayerMode {
        WINDOW,
        FULLSCREEN,
        PORTFULLSCREEN,
        FLOAT
    }

    /**
     * 播放状态
     */
    public enum PlayerState {
        INIT,
        PLAYING,
        PAUSE,
        LOADING,
        END
    }

    /**
     * 播放类型：点播、直播、直播时移
     */
    public enum PlayerType {
        VOD,
        LIVE,
        LIVE_SHIFT
    }

    /**
     * 全屏时的锁屏状态
     */
    public enum PlayerLock {
        LOCK,
        UNLOCK
    }

    /**
     * 屏幕方向
     */
    public enum Orientation {
        /**
         * SuperPlayerView maps each constant to the matching ActivityInfo orientation.
         */
        LANDSCAPE,
        PORTRAIT,
        REVERSE_LANDSCAPE,
        REVERSE_PORTRAIT
    }
}
