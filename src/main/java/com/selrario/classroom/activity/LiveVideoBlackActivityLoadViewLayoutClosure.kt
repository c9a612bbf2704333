/*
 * Follows physical rotation through OrientationEventListener and maps the sensor angle to a player
 * mode, only while system auto-rotate is on. Only readings near 0, 90, 180 or 270 degrees act;
 * angles between the bands match no branch, so the current mode holds. The activity's
 * currentOrientation remembers the last band, so repeated readings in the same band do not switch
 * the player again, and each real switch hides the soft keyboard first.
 */
package com.selrario.classroom.activity

import android.view.OrientationEventListener

import com.tencent.qcloud.tuikit.tuichat.util.DeviceUtil
import com.selrario.classroom.R
import com.selrario.classroom.live.LiveSuperPlayerView
import com.selrario.classroom.thirdext.superplayer.SuperPlayerDef
import com.selrario.classroom.utils.KeyboardUtils

// Orientation listener — called whenever the phone physically rotates so the
// player view always matches the current screen orientation (portrait/landscape).
class LiveVideoBlackActivityLoadViewLayoutClosure(private val activity: LiveVideoBlackActivity) : OrientationEventListener(activity, 3) {

    override fun onOrientationChanged(orientation: Int) {
        // Returning here keeps the player in its current mode while the user has rotation locked.
        if (!DeviceUtil.isAutoRotateOn(activity.mContext)) return
        if (orientation == ORIENTATION_UNKNOWN) return

        when {
            // This band wraps around zero: 354 to 359 and 0 to 6 both count as upright, so
            // readings of 355 and 3 both map to 0.
            orientation > 353 || orientation < 7 -> {
                if (activity.currentOrientation != 0) {
                    KeyboardUtils.hideKeybord(activity)
                    activity.currentOrientation = 0
                    activity.findViewById<LiveSuperPlayerView>(R.id.live_super_player_view).handleSwitchPlayMode(
                        SuperPlayerDef.PlayerMode.WINDOW,
                        SuperPlayerDef.Orientation.PORTRAIT
                    )
                }
            }
            // Each band spans 13 degrees; a reading such as 100 or 45 changes nothing.
            orientation in 84..96 -> {
                // The chat popup is dismissed on every reading in a landscape band, before the
                // check for an unchanged orientation.
                activity.chatInteractFragment?.dissmissPop()
                if (activity.currentOrientation != 90) {
                    KeyboardUtils.hideKeybord(activity)
                    activity.currentOrientation = 90
                    // A sensor angle of 90 maps to REVERSE_LANDSCAPE and 270 maps to LANDSCAPE.
                    activity.findViewById<LiveSuperPlayerView>(R.id.live_super_player_view).handleSwitchPlayMode(
                        SuperPlayerDef.PlayerMode.FULLSCREEN,
                        SuperPlayerDef.Orientation.REVERSE_LANDSCAPE
                    )
                }
            }
            // Upside-down keeps WINDOW mode with REVERSE_PORTRAIT and does not dismiss the chat
            // popup.
            orientation in 174..186 -> {
                if (activity.currentOrientation != 180) {
                    KeyboardUtils.hideKeybord(activity)
                    activity.currentOrientation = 180
                    activity.findViewById<LiveSuperPlayerView>(R.id.live_super_player_view).handleSwitchPlayMode(
                        SuperPlayerDef.PlayerMode.WINDOW,
                        SuperPlayerDef.Orientation.REVERSE_PORTRAIT
                    )
                }
            }
            orientation in 264..276 -> {
                activity.chatInteractFragment?.dissmissPop()
                if (activity.currentOrientation != 270) {
                    KeyboardUtils.hideKeybord(activity)
                    activity.currentOrientation = 270
                    activity.findViewById<LiveSuperPlayerView>(R.id.live_super_player_view).handleSwitchPlayMode(
                        SuperPlayerDef.PlayerMode.FULLSCREEN,
                        SuperPlayerDef.Orientation.LANDSCAPE
                    )
                }
            }
        }
    }
}
