/*
 * Contract for live-player overlay views: show and hide controls, a background bitmap, and a
 * Callback that reports mode switches, back presses, snapshots, VIP button presses and chat text.
 */
package com.selrario.classroom.live.player;

import android.graphics.Bitmap;

import com.selrario.classroom.thirdext.superplayer.SuperPlayerDef;

public interface LivePlayer {

    void show();
    void hide();
    void setBackground(Bitmap bitmap);
    void setCallback(Callback callback);

    interface Callback{
        void onSwitchPlayMode(SuperPlayerDef.PlayerMode mode);
        void onBackPressed(SuperPlayerDef.PlayerMode mode);
        void onSnapshot();
        void onClickHandleVip(int btnType);

        void sendMsg(String msg);
    }
}
