/*
 * Turns device tilt into player screen-mode changes for the playback activity. Each sensor reading
 * must pass four checks: system auto-rotate is on, the angle is known, the player is not locked,
 * and the activity allows rotation. A reading near 90° switches to fullscreen reverse landscape,
 * near 270° to fullscreen landscape, and within 7° of 0° back to portrait.
 * activity.currentOrientation holds the last bucket applied, so repeated readings in the same
 * bucket do nothing. Before going fullscreen, the global preScreenMode records whether the player
 * was windowed or portrait fullscreen, and the portrait branch reads it to restore that mode.
 */
package com.selrario.classroom.record

import android.hardware.SensorManager
import android.view.OrientationEventListener

import com.tencent.qcloud.tuikit.tuichat.util.DeviceUtil
import com.selrario.classroom.R
import com.selrario.classroom.thirdext.superplayer.SuperPlayerDef
import com.selrario.classroom.thirdext.superplayer.SuperPlayerGlobalConfig
import com.selrario.classroom.thirdext.superplayer.SuperPlayerView

/**
 * 重力旋转
 */
class LivePlayBackVideoActivityInitListenerClosure(private val activity: LivePlayBackVideoActivity) :
    OrientationEventListener(activity, SensorManager.SENSOR_DELAY_NORMAL) {
    override fun onOrientationChanged(orientation: Int) {
        // With system auto-rotate off, tilting never changes the player mode.
        if (!DeviceUtil.isAutoRotateOn(activity.mContext)) {
            return
        }
        // ORIENTATION_UNKNOWN (-1) fails the 7..353 test below, so without this check a flat
        // device would be handled as portrait.
        if (orientation == ORIENTATION_UNKNOWN) {
            return
        }
        // A player the user has locked ignores rotation.
        if (activity.findViewById<SuperPlayerView>(R.id.super_view).lockMode === SuperPlayerDef.PlayerLock.LOCK){
            return
        }
        if (!activity.isCanRotation){
            return
        }
        // Readings from 7 to 353 count as tilted. Readings of 354–359 or 0–6 are within 7° of
        // upright and fall through to the portrait branch.
        if (orientation <= 353 && orientation >= 7) {
            // Only ±6° windows around 90 and 270 act. Readings such as 60 or 120 reach the return
            // below, so the mode holds until the device is clearly turned.
            if (orientation in 84..96) { //旋转约90度
                if (activity.currentOrientation != 90) {
                    activity.currentOrientation = 90
                    if (activity.findViewById<SuperPlayerView>(R.id.super_view).playerMode === SuperPlayerDef.PlayerMode.WINDOW) {
                        // Records the mode before fullscreen so portrait can restore it; a player
                        // already in FULLSCREEN leaves the earlier value.
                        SuperPlayerGlobalConfig.getInstance().preScreenMode =
                            SuperPlayerDef.PlayerMode.WINDOW
                    } else if (activity.findViewById<SuperPlayerView>(R.id.super_view).playerMode === SuperPlayerDef.PlayerMode.PORTFULLSCREEN
                    ) {
                        SuperPlayerGlobalConfig.getInstance().preScreenMode =
                            SuperPlayerDef.PlayerMode.PORTFULLSCREEN
                    }
                    // A reading near 90 pairs with REVERSE_LANDSCAPE, and one near 270 pairs with
                    // LANDSCAPE below.
                    activity.findViewById<SuperPlayerView>(R.id.super_view)
                        .handleSwitchPlayMode(
                            SuperPlayerDef.PlayerMode.FULLSCREEN,
                            SuperPlayerDef.Orientation.REVERSE_LANDSCAPE
                        )
                    // Closes popups 1, 2, 4 and 5 so none is left open over the fullscreen player.
                    activity.mPopWindow?.dissmiss()
                    activity.mPopWindow2?.dissmiss()
                    activity.mPopWindow4?.dissmiss()
                    activity.mPopWindow5?.dissmiss()
                }
                return
            }
            // Upside-down readings (about 180°) are ignored and keep the current mode.
            if (orientation in 174..186) return
            if (orientation in 264..276) { //旋转约270度
                if (activity.currentOrientation != 270) {
                    activity.currentOrientation = 270
                    if (activity.findViewById<SuperPlayerView>(R.id.super_view).playerMode === SuperPlayerDef.PlayerMode.WINDOW) {
                        SuperPlayerGlobalConfig.getInstance().preScreenMode =
                            SuperPlayerDef.PlayerMode.WINDOW
                    } else if (activity.findViewById<SuperPlayerView>(R.id.super_view).playerMode === SuperPlayerDef.PlayerMode.PORTFULLSCREEN
                    ) {
                        SuperPlayerGlobalConfig.getInstance().preScreenMode =
                            SuperPlayerDef.PlayerMode.PORTFULLSCREEN
                    }
                    activity.findViewById<SuperPlayerView>(R.id.super_view).handleSwitchPlayMode(
                        SuperPlayerDef.PlayerMode.FULLSCREEN,
                        SuperPlayerDef.Orientation.LANDSCAPE
                    )
                    activity.mPopWindow?.dissmiss()
                    activity.mPopWindow2?.dissmiss()
                    activity.mPopWindow4?.dissmiss()
                    activity.mPopWindow5?.dissmiss()
                }
            }
            return
        }
        //判断为竖屏
        if (activity.currentOrientation != 0) {
            // The switch back runs once per change to the upright bucket.
            activity.currentOrientation = 0
            // Only a fullscreen player is restored; any other mode is left as it is, although
            // currentOrientation still becomes 0.
            if (activity.findViewById<SuperPlayerView>(R.id.super_view).playerMode === SuperPlayerDef.PlayerMode.FULLSCREEN
            ) {
                // Restores whichever mode preScreenMode recorded; if it holds neither WINDOW nor
                // PORTFULLSCREEN, no switch happens.
                if (SuperPlayerGlobalConfig.getInstance().preScreenMode === SuperPlayerDef.PlayerMode.WINDOW) {
                    // After restoring, preScreenMode is set back to FULLSCREEN until a later
                    // landscape entry records a new mode.
                    SuperPlayerGlobalConfig.getInstance().preScreenMode =
                        SuperPlayerDef.PlayerMode.FULLSCREEN
                    activity.findViewById<SuperPlayerView>(R.id.super_view)
                        .handleSwitchPlayMode(
                            SuperPlayerDef.PlayerMode.WINDOW,
                            SuperPlayerDef.Orientation.PORTRAIT
                        )
                } else if (SuperPlayerGlobalConfig.getInstance().preScreenMode
                    === SuperPlayerDef.PlayerMode.PORTFULLSCREEN
                ) {
                    SuperPlayerGlobalConfig.getInstance().preScreenMode =
                        SuperPlayerDef.PlayerMode.FULLSCREEN
                    activity.findViewById<SuperPlayerView>(R.id.super_view)
                        .handleSwitchPlayMode(
                            SuperPlayerDef.PlayerMode.PORTFULLSCREEN,
                            SuperPlayerDef.Orientation.PORTRAIT
                        )
                }
                // Popup 3 is closed whenever a fullscreen player meets an upright reading,
                // whichever mode was restored.
                activity.mPopWindow3?.dissmiss()
            }
        }
    }

}
