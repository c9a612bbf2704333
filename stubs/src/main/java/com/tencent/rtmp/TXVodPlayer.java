// Stand-in for Tencent LiteAV's TXVodPlayer. It plays only once TXLiveBase holds a licence that loaded
// as valid, which the stand-in SDK never does: a started file then gets one error event
// (PLAY_ERR_INVALID_LICENSE) on the main looper and nothing plays. With a valid licence no media would
// be decoded either: a started file "plays" for a fixed duration on a clock driven by a Handler on the
// main looper, and the listener gets the same events a real player sends (prepared, first frame,
// begin, progress every interval, end).
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXVodPlayer {
    /** Length every stand-in video has. */
    public static final int DURATION_MS = 10 * 60 * 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private ITXVodPlayListener listener;
    private TXCloudVideoView playerView;
    /** How often progress is reported, as the SDK's default. */
    private static final long PROGRESS_INTERVAL_MS = 500;
    private boolean mute;
    private float rate = 1f;
    private int renderMode = TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION;
    private int renderRotation = TXLiveConstants.RENDER_ROTATION_PORTRAIT;
    private float startTimeSec;

    private boolean started;
    private boolean playing;
    private long positionMs;
    private long clockAt;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!playing) {
                return;
            }
            advance();
            if (positionMs >= DURATION_MS) {
                positionMs = DURATION_MS;
                sendProgress();
                playing = false;
                send(TXLiveConstants.PLAY_EVT_PLAY_END, new Bundle());
                return;
            }
            sendProgress();
            handler.postDelayed(this, interval());
        }
    };

    public TXVodPlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView view) {
        playerView = view;
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    public void setStartTime(float seconds) {
        startTimeSec = seconds;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public void setRate(float rate) {
        advance();
        this.rate = rate > 0 ? rate : 1f;
    }

    public void setRenderMode(int mode) {
        renderMode = mode;
    }

    public void setRenderRotation(int rotation) {
        renderRotation = rotation;
    }

    public int startVodPlay(TXPlayInfoParams params) {
        if (params == null || params.getFileId() == null || params.getFileId().isEmpty()) {
            fail(TXLiveConstants.PLAY_ERR_FILE_NOT_FOUND, "no file to play");
            return -1;
        }
        return start();
    }

    public int startVodPlay(String url) {
        if (url == null || url.isEmpty()) {
            fail(TXLiveConstants.PLAY_ERR_FILE_NOT_FOUND, "no file to play");
            return -1;
        }
        return start();
    }

    private void fail(int event, String description) {
        Bundle b = new Bundle();
        b.putString(TXLiveConstants.EVT_DESCRIPTION, description);
        handler.post(() -> send(event, b));
    }

    private int start() {
        stopPlay(false);
        if (!TXLiveBase.hasValidLicence()) {
            fail(TXLiveConstants.PLAY_ERR_INVALID_LICENSE, "licence invalid, play failed");
            return 0;
        }
        started = true;
        positionMs = Math.max(0, Math.min(DURATION_MS, (long) (startTimeSec * 1000)));
        startTimeSec = 0;
        handler.post(() -> {
            if (!started) {
                return;
            }
            send(TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED, new Bundle());
            send(TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME, new Bundle());
            beginPlaying();
        });
        return 0;
    }

    private void beginPlaying() {
        if (!started || playing) {
            return;
        }
        playing = true;
        clockAt = SystemClock.uptimeMillis();
        send(TXLiveConstants.PLAY_EVT_PLAY_BEGIN, new Bundle());
        sendProgress();
        handler.postDelayed(tick, interval());
    }

    public void pause() {
        advance();
        playing = false;
        handler.removeCallbacks(tick);
    }

    public void resume() {
        if (started && positionMs < DURATION_MS) {
            beginPlaying();
        }
    }

    /** Seeks to the given second. */
    public void seek(int seconds) {
        seek((float) seconds);
    }

    /** Seeks to the given second. */
    public void seek(float seconds) {
        if (!started) {
            return;
        }
        advance();
        positionMs = Math.max(0, Math.min(DURATION_MS, (long) (seconds * 1000)));
        sendProgress();
    }

    public boolean isPlaying() {
        return playing;
    }

    public int stopPlay(boolean clearLastFrame) {
        started = false;
        playing = false;
        handler.removeCallbacksAndMessages(null);
        positionMs = 0;
        return 0;
    }

    public float getCurrentPlaybackTime() {
        advance();
        return positionMs / 1000f;
    }

    private long interval() {
        return PROGRESS_INTERVAL_MS;
    }

    private void advance() {
        if (playing) {
            long now = SystemClock.uptimeMillis();
            positionMs = Math.min(DURATION_MS, positionMs + (long) ((now - clockAt) * rate));
            clockAt = now;
        }
    }

    private void sendProgress() {
        Bundle b = new Bundle();
        b.putInt(TXLiveConstants.EVT_PLAY_PROGRESS_MS, (int) positionMs);
        b.putInt(TXLiveConstants.EVT_PLAY_DURATION_MS, DURATION_MS);
        send(TXLiveConstants.PLAY_EVT_PLAY_PROGRESS, b);
    }

    private void send(int event, Bundle bundle) {
        if (listener != null) {
            listener.onPlayEvent(this, event, bundle);
        }
    }
}
