/*
 * Handles the video-play response by setting the player cover, copying the purchase and trial
 * flags (each "0" when missing) and the course name into the activity, then choosing one of three
 * paths. When the course is neither bought nor open for trial, the cover is hidden, the VIP view
 * is shown with VipWatchModel(2) and playback is not set up. In the other two paths the cover
 * stays, the VIP view is hidden, and the live section's bean, status and room id are stored before
 * initPlayInfo() runs.
 */
package com.selrario.classroom.activity

import android.view.View

import com.orhanobut.logger.Logger
import com.selrario.classroom.R
import com.selrario.classroom.bean.VideoBean
import com.selrario.classroom.live.LiveSuperPlayerView
import com.selrario.classroom.thirdext.superplayer.model.VipWatchModel

import unnamed.MyCallBack

// Video play callback — responsible for initializing player
// state (vip mode / buy mode) then delegating to initPlayInfo().
class LiveVideoBlackActivityGetVideoPlayClosure(private val activity: LiveVideoBlackActivity) : MyCallBack<VideoBean>(activity) {

    override fun onSuccess(response: VideoBean?) {
        activity.findViewById<LiveSuperPlayerView>(R.id.live_super_player_view).setCoverRes(response?.cover)
        // Both flags are compared as strings, so a null response leaves them at "0" and falls into
        // the first branch.
        activity.isBuy = response?.is_buy ?: "0"
        activity.isTest = response?.is_test ?: "0"
        activity.shareTitle = response?.course_name ?: ""
        activity.setTitle(activity.shareTitle)

        // Purchase decides first: is_buy "1" takes the bought path whatever is_test is, while
        // is_buy "0" with is_test "1" takes the trial path.
        if (activity.isBuy == "0") {
            if (activity.isTest == "0") {
                activity.findViewById<LiveSuperPlayerView>(R.id.live_super_player_view).isShowCover(View.GONE)
                activity.findViewById<LiveSuperPlayerView>(R.id.live_super_player_view).vipWatchModel = VipWatchModel(2)
                activity.findViewById<LiveSuperPlayerView>(R.id.live_super_player_view).showVipView()
                // This branch records only the live status; liveBean, videoBean and roomId are
                // left as they were.
                activity.liveStatus = response?.live?.status ?: "0"
                Logger.e("${activity.TAG} -->  没有购买也不让试看 跳转课程详情让购买")
            } else {
                activity.findViewById<LiveSuperPlayerView>(R.id.live_super_player_view).isShowCover(View.VISIBLE)
                activity.findViewById<LiveSuperPlayerView>(R.id.live_super_player_view).hideVipView()
                Logger.e("${activity.TAG} -->  没有购买但是让试看")
                // With no live section the cover and hidden VIP view stay as set, but nothing is
                // stored and initPlayInfo() is not called.
                response?.live?.let { live ->
                    activity.liveBean = live
                    activity.videoBean = response
                    activity.liveStatus = live.status
                    activity.roomId = activity.liveBean?.room_id
                    // Only an is_show of "1" passes true; any other value, including a null bean,
                    // passes false.
                    activity.isShowLivePeopleNum(activity.liveBean?.is_show == "1")
                    // Runs last so it can read the bean, status and room id set just above.
                    activity.initPlayInfo()
                }
            }
        } else {
            activity.findViewById<LiveSuperPlayerView>(R.id.live_super_player_view).isShowCover(View.VISIBLE)
            activity.findViewById<LiveSuperPlayerView>(R.id.live_super_player_view).hideVipView()
            Logger.e("${activity.TAG} -->  已经购买课程随便看 ")
            response?.live?.let { live ->
                activity.liveBean = live
                activity.videoBean = response
                activity.liveStatus = live.status
                activity.roomId = activity.liveBean?.room_id
                activity.isShowLivePeopleNum(activity.liveBean?.is_show == "1")
                activity.initPlayInfo()
            }
        }

        response?.live?.let { it.assistant }
    }
}
