/*
 * Handles the replay detail response for the playback screen. It stores the detail on the
 * activity, starts a subtitle download whose finish listener parses the file by its extension, and
 * points the chat fragment at the replay's room. It then either starts playback or shows the ended
 * view, depending on is_show_playback and transcode_status. The response fields drive each step,
 * and the activity methods do the actual loading.
 */
package com.selrario.classroom.record

import android.text.TextUtils
import android.widget.TextView

import com.selrario.classroom.R
import com.selrario.classroom.bean.VideoBean
import com.selrario.classroom.thirdext.superplayer.SuperPlayerView
import com.selrario.classroom.utils.DownloadUtils
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.ToastUtils

import unnamed.MyCallBack

/**
 * 直播回放详情回调
 */
class LivePlayBackVideoActivityGetVideoPlayClosure(private val activity: LivePlayBackVideoActivity) : MyCallBack<VideoBean?>(activity) {
    /**
     * Stores the replay detail, loads its subtitles and chat history, then plays the replay once
     * it has been transcoded.
     */
    override fun onSuccess(response: VideoBean?) {
        // This is assigned before the null check, so a null response also clears the stored
        // detail.
        activity.videoBean = response
        if (response == null) return
        //下载字幕文件
        if (response.video?.subtitle_url != "") {
            if (response.video?.subtitle_url?.endsWith(".vtt") == true) {
                DownloadUtils.downloadSubtitle(
                    activity,
                    SPUtil.getString("picture_prefix") + response.video?.subtitle_url,
                    "subtitle.vtt"
                )
                // The listener is set after the download call and parses the file saved under the
                // same name. URLs ending in any other extension download nothing.
                DownloadUtils.setOnSubtitleDownloadFinishListener(LivePlayBackVideoActivityGetVideoPlayOnSuccessVttClosure(activity))
            }
            if (response.video?.subtitle_url?.endsWith(".srt") == true) {
                DownloadUtils.downloadSubtitle(
                    activity,
                    SPUtil.getString("picture_prefix") + response.video?.subtitle_url,
                    "subtitle.srt"
                )
                DownloadUtils.setOnSubtitleDownloadFinishListener(LivePlayBackVideoActivityGetVideoPlayOnSuccessSrtClosure(activity))
            }
        } else {
            // With no subtitle URL, the old cues are dropped and the stored flag is set to false
            // before the subtitle view is hidden.
            activity.subtitles.clear()
            SPUtil.put("has_subtitle", false)
            activity.hideSubtitle()
        }
        activity.companionStudyId = response.companion_study_id
        activity.material = response.material
        //直播间聊天记录
        activity.liveChatFragment?.setLiveRoomId(
            response.video?.live_room_id ?: 0,
            activity.findViewById<TextView>(R.id.tv_live_msg_num)
        )
        activity.findViewById<SuperPlayerView>(R.id.super_view).hideAllTypeView()
        // Only "1" and "0" are handled; any other value leaves the player with its views hidden
        // and nothing playing.
        when (response.is_show_playback) {
            /**
             * 已存在回放 播放回放视频
             */
            "1" -> {
                // Only status "1" starts playback. "2" and "0" just show a toast, and other codes
                // do nothing.
                when (response.video?.transcode_status) {
                    "2" -> ToastUtils.showToastSafe("直播回放生成中，请稍后再试")
                    "0" -> ToastUtils.showToastSafe("转码失败")
                    "1" -> {
                        // The lists are cleared first so that a repeated response does not
                        // duplicate the bound courses and products.
                        activity.bindCourseList.clear()
                        activity.bindProductList.clear()
                        activity.bindCourseList.addAll(response.video?.bind_course!!)
                        activity.bindProductList.addAll(response.video?.bind_product!!)
                        activity.findViewById<SuperPlayerView>(R.id.super_view).videoBean = response
                        //播放视频
                        if (!TextUtils.isEmpty(response.video?.file_id)) {
                            // Rotation is enabled only once a file id is set, and the orientation
                            // listener checks this flag before switching modes.
                            activity.isCanRotation = true
                            activity.file_id = response.video!!.file_id
                            activity.initPlayInfo()
                        }
                    }
                }
            }
            /**
             * 无回放
             */
            "0" -> {
                // Without a replay, the player is stopped and paused before the ended view is
                // shown.
                activity.findViewById<SuperPlayerView>(R.id.super_view).stopPlay()
                activity.findViewById<SuperPlayerView>(R.id.super_view).onPause()
                activity.findViewById<SuperPlayerView>(R.id.super_view).showLiveEndView()
            }
        }
    }
}
