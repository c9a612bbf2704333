// Stand-in for Tencent LiteAV's V2TXLivePlayerImpl. It plays only once TXLiveBase holds a licence that
// loaded as valid, which the stand-in SDK never does: startLivePlay then returns
// V2TXLIVE_ERROR_INVALID_LICENSE, the observer gets that error once (onError, on the main looper) and
// nothing plays. An empty URL is an error too. With a valid licence no stream would be pulled either: a
// started URL is reported as playing (onVideoPlaying), and a snapshot is a blank bitmap the size of
// the render view.
package com.tencent.live2.impl;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.live2.V2TXLivePlayer;
import com.tencent.live2.V2TXLivePlayerObserver;
import com.tencent.rtmp.TXLiveBase;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class V2TXLivePlayerImpl implements V2TXLivePlayer {
    public static final int V2TXLIVE_OK = 0;
    public static final int V2TXLIVE_ERROR_INVALID_PARAMETER = -2;
    public static final int V2TXLIVE_ERROR_INVALID_LICENSE = -5;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private TXCloudVideoView renderView;
    private V2TXLivePlayerObserver observer;
    private boolean playing;
    private boolean firstPlay = true;

    public V2TXLivePlayerImpl(Context context) {
    }

    @Override
    public int setRenderView(TXCloudVideoView view) {
        renderView = view;
        return V2TXLIVE_OK;
    }

    @Override
    public int setObserver(V2TXLivePlayerObserver observer) {
        this.observer = observer;
        return V2TXLIVE_OK;
    }

    @Override
    public int startLivePlay(String url) {
        if (url == null || url.isEmpty()) {
            return fail(V2TXLIVE_ERROR_INVALID_PARAMETER, "empty url");
        }
        if (!TXLiveBase.hasValidLicence()) {
            return fail(V2TXLIVE_ERROR_INVALID_LICENSE, "licence invalid, play failed");
        }
        playing = true;
        handler.post(this::reportPlaying);
        return V2TXLIVE_OK;
    }

    private int fail(int code, String msg) {
        handler.post(() -> {
            if (observer != null) {
                observer.onError(this, code, msg, new Bundle());
            }
        });
        return code;
    }

    private void reportPlaying() {
        if (playing && observer != null) {
            observer.onVideoPlaying(this, firstPlay, new Bundle());
            firstPlay = false;
        }
    }

    @Override
    public int stopPlay() {
        playing = false;
        firstPlay = true;
        handler.removeCallbacksAndMessages(null);
        return V2TXLIVE_OK;
    }

    @Override
    public int pauseAudio() {
        return V2TXLIVE_OK;
    }

    @Override
    public int resumeAudio() {
        return V2TXLIVE_OK;
    }

    @Override
    public int pauseVideo() {
        return V2TXLIVE_OK;
    }

    @Override
    public int resumeVideo() {
        if (playing) {
            handler.post(this::reportPlaying);
        }
        return V2TXLIVE_OK;
    }

    @Override
    public int snapshot() {
        if (!playing) {
            return -1;
        }
        int w = renderView != null && renderView.getWidth() > 0 ? renderView.getWidth() : 16;
        int h = renderView != null && renderView.getHeight() > 0 ? renderView.getHeight() : 9;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        handler.post(() -> {
            if (observer != null) {
                observer.onSnapshotComplete(this, bitmap);
            }
        });
        return V2TXLIVE_OK;
    }
}
