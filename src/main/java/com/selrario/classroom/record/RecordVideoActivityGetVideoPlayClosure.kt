/*
 * Handles a successful video-detail response: it stores the VideoBean on RecordVideoActivity and
 * refreshes the play count, cover, subtitles, notes, common mistakes and tab titles. It then
 * branches on the response type to start playback, show a toast, open the data view or show
 * companion practice. All work goes through the activity's fields and methods and the
 * SuperPlayerView looked up by id, so the layout, fragments and pager adapter must already exist
 * when this runs. The play count and cover are refreshed even for a null response; everything
 * after the null check needs a non-null response.
 */
package com.selrario.classroom.record

import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat

import com.flyco.tablayout.SlidingTabLayout
import com.selrario.classroom.R
import com.selrario.classroom.bean.VideoBean
import com.selrario.classroom.thirdext.superplayer.SuperPlayerView
import com.selrario.classroom.thirdext.superplayer.model.entity.PlayKeyFrameDescInfo
import com.selrario.classroom.utils.DownloadUtils
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.StringUtils
import com.selrario.classroom.utils.ToastUtils

import unnamed.MyCallBack

/**
 * 录播详情回调
 */
class RecordVideoActivityGetVideoPlayClosure(private val activity: RecordVideoActivity) : MyCallBack<VideoBean?>(activity) {
    /**
     * A null response still sets videoBean to null, and the play count is then built from 0.
     */
    override fun onSuccess(response: VideoBean?) {
        //首次进入展示目录引导
        if (!SPUtil.getBoolean("is_show_catalog_guide", false)){
            // The flag is written right after the guide is shown, so step 1 of the catalog guide
            // appears only while is_show_catalog_guide is still false.
            activity.showStep1()
            SPUtil.put("is_show_catalog_guide",true)
        }

        // Stored before the views below are refreshed, because they read from activity.videoBean
        // rather than from response.
        activity.videoBean = response
        //刷新播放量
        activity.findViewById<TextView>(R.id.tv_play_volume).text =
            "播放量" + StringUtils.showMoreThan1W(
                activity.videoBean?.video?.play_volume ?: 0, "万"
            )
        //展示缩略图
        activity.findViewById<SuperPlayerView>(R.id.super_view).initCover(
            SPUtil.getString("picture_prefix") + activity.videoBean?.cover
        )
        // Beyond this point response is non-null.
        if (response == null) return
        //下载字幕文件
        if (response.video?.subtitle_url!="") {
            // 检查是否为 .vtt 文件
            if (response.video?.subtitle_url?.endsWith(".vtt") == true) {
                // A .vtt path gets the picture prefix prepended and is saved as subtitle.vtt, and
                // the VTT closure is registered as the finish listener.
                DownloadUtils.downloadSubtitle(
                    activity,
                    SPUtil.getString("picture_prefix") + response.video?.subtitle_url,
                    "subtitle.vtt"
                )
                // A path cannot end in both .vtt and .srt, so at most one of the two listeners is
                // registered per response.
                DownloadUtils.setOnSubtitleDownloadFinishListener(RecordVideoActivityGetVideoPlayOnSuccessVttClosure(activity))
            }
            // A null subtitle_url also enters this branch, because null is not equal to "". Then
            // neither suffix matches, so nothing is downloaded and activity.subtitles is left as
            // it was. The same happens for any other extension.
            if (response.video?.subtitle_url?.endsWith(".srt") == true){
                DownloadUtils.downloadSubtitle(
                    activity,
                    SPUtil.getString("picture_prefix") + response.video?.subtitle_url,
                    "subtitle.srt"
                )
                DownloadUtils.setOnSubtitleDownloadFinishListener(RecordVideoActivityGetVideoPlayOnSuccessSrtClosure(activity))
            }

        }else{
            // An empty subtitle_url clears the parsed subtitles and stores has_subtitle as false
            // before the subtitle view is hidden.
            activity.subtitles.clear()
            SPUtil.put("has_subtitle",false)
            //隐藏字幕
            activity.hideSubtitle()
        }
        // A missing video gives the replay fragment id 0.
        activity.liveReplayFragment?.videoId = response.video?.id ?: 0
        activity.isBuy = response.is_buy
        activity.companionStudyId = response.companion_study_id
        activity.material = response.material
        activity.noteList = response.video?.note_list
        activity.mistakeList = response.video?.common_mistake_list
        //默认选中第一条
        if (!activity.noteList.isNullOrEmpty()){
            // Only the first entry is marked; the other entries keep whatever isSelect value they
            // already had.
            activity.noteList!!.first().isSelect = true
        }
        if (!activity.mistakeList.isNullOrEmpty()){
            activity.mistakeList!!.first().isSelect = true
        }
        //隐藏播放器上的各类提示页
        activity.findViewById<SuperPlayerView>(R.id.super_view).hideAllTypeView()
        // Builds one key-frame entry per note from its name, progress and id. With no notes, the
        // empty list is still passed to updateKeyFrameDescInfo.
        val descInfos = ArrayList<PlayKeyFrameDescInfo>()
        if (activity.noteList != null && activity.noteList!!.size>0) {
            for (i in activity.noteList!!.indices) {
                descInfos.add(
                    PlayKeyFrameDescInfo(
                        activity.noteList!![i].name, activity.noteList!![i].progress,
                        activity.noteList!![i].id
                    )
                )
            }
        }
        activity.findViewById<SuperPlayerView>(R.id.super_view).updateKeyFrameDescInfo(descInfos)
        // The fragments receive the same list objects whose first items were just marked selected.
        activity.videoNoteFragment?.setNoteList1(activity.noteList)
        activity.videoEasyErrorFragment?.setNoteList1(activity.mistakeList)
        // A note_count of 5 gives "5" and the tab reads 笔记5; 0 or null gives "" and the tab reads
        // 笔记. The note count comes from note_count, while the mistake count below comes from the
        // list size.
        val noteCount = if ((response.video?.note_count ?: 0) > 0) {
            response.video?.note_count.toString()
        } else {
            ""
        }

        val errorCount = if ((activity.mistakeList?.size ?: 0) > 0) {
            activity.mistakeList?.size.toString()
        } else {
            ""
        }
        // Titles are rebuilt on every response in the order catalog, notes, mistakes, danmaku,
        // then handed to the pager adapter before the tab layout is redrawn.
        activity.mTitles = arrayOf(
            "目录", "笔记$noteCount", "易错点$errorCount", "弹幕"
        ).toMutableList()
        activity.pagerAdapter?.mTitles = activity.mTitles
        activity.findViewById<SlidingTabLayout>(R.id.up_tabLayout).notifyDataSetChanged()

        activity.initTipView()

        // type "1" is a live class, "2" a normal video, "3" the data page and "4" companion
        // practice; any other value does nothing more.
        when(response.type){
            /**
             * 直播
             */
            "1"->{
                // Only "1" and "0" are handled; any other is_show_playback value skips both.
                when(response.is_show_playback){
                    /**
                     * 已存在回放 播放回放视频
                     */
                    "1"->{
                        // transcode_status "2" and "0" only show a toast; only "1" sets up and
                        // starts the replay.
                        when(response.video?.transcode_status){
                            /**
                             * 转码中
                             */
                            "2"->{
                                ToastUtils.showToastSafe("直播回放生成中，请稍后再试")
                            }
                            /**
                             * 转码失败 toast提示
                             */
                            "0"->{
                                ToastUtils.showToastSafe("转码失败")
                            }
                            /**
                             * 转码成功
                             */
                            "1"->{
                                //判断是否有笔记
                                activity.isShowNote = (activity.noteList?.size ?: 0) > 0
                                // Clearing before refilling keeps repeated responses from piling
                                // up entries. bind_course and bind_product must be non-null here
                                // because of !!.
                                activity.bindCourseList.clear()
                                activity.bindProductList.clear()
                                activity.bindCourseList.addAll(response.video?.bind_course!!)
                                activity.bindProductList.addAll(response.video?.bind_product!!)
                                // Unlike the normal-video branch, the replay sets only the note
                                // button and leaves bindOfficialAccountList and the mistake button
                                // unchanged.
                                activity.findViewById<SuperPlayerView>(R.id.super_view).isShowNoteBtn(activity.isShowNote)
                                activity.findViewById<SuperPlayerView>(R.id.super_view).videoBean = response
                                activity.findViewById<LinearLayoutCompat>(R.id.ll_record_danmaku_info).visibility = View.VISIBLE
                                if (activity.isShowNote){
                                    //传入笔记数据
                                    activity.findViewById<SuperPlayerView>(R.id.super_view).setNoteListInfo(
                                        response.video?.note_list,
                                        SPUtil.getString("Tokegn")
                                    )

                                }
                                //播放视频
                                if (!TextUtils.isEmpty(response.video?.file_id)) {
                                    // Playback is set up only when file_id is non-empty;
                                    // isCanRotation is what lets the orientation listener start
                                    // acting.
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
                    "0"->{
                        //停止播放
                        activity.findViewById<SuperPlayerView>(R.id.super_view).stopPlay()
                        // No replay exists, so isCanRotation is not set and no play info is
                        // loaded.
                        activity.findViewById<SuperPlayerView>(R.id.super_view).onPause()
                        activity.findViewById<SuperPlayerView>(R.id.super_view).showLiveEndView()
                        activity.showTipViewByType(R.mipmap.icon_record_live_no_replay,"当前直播课程已结束，暂无回放生成，下次记得准时观看直播哦~")
                    }
                }
            }
            /**
             * 普通视频
             */
            "2"->{
                when(response.video?.transcode_status){
                    /**
                     * 转码中
                     */
                    "2"->{
                        ToastUtils.showToastSafe("视频转码中，请稍后再试")
                    }
                    /**
                     * 转码失败 toast提示
                     */
                    "0"->{
                        ToastUtils.showToastSafe("转码失败")
                    }
                    /**
                     * 转码成功
                     */
                    "1"->{
                        // Both flags follow list size: 3 notes and 0 mistakes turn on only the
                        // note button.
                        activity.isShowNote = (activity.noteList?.size ?: 0) > 0
                        activity.isShowMistake = (activity.mistakeList?.size ?: 0) > 0
                        activity.bindCourseList.clear()
                        activity.bindProductList.clear()
                        activity.bindOfficialAccountList.clear()
                        activity.bindCourseList.addAll(response.video?.bind_course!!)
                        activity.bindProductList.addAll(response.video?.bind_product!!)
                        // bind_official_account may be null and falls back to an empty list, while
                        // the two lists above use !!.
                        activity.bindOfficialAccountList.addAll(response.video?.bind_official_account ?: arrayListOf())
                        activity.findViewById<SuperPlayerView>(R.id.super_view).isShowNoteBtn(activity.isShowNote)
                        activity.findViewById<SuperPlayerView>(R.id.super_view).setIsShowMistakeBtn(activity.isShowMistake)
                        activity.findViewById<SuperPlayerView>(R.id.super_view).videoBean = response
                        activity.findViewById<LinearLayoutCompat>(R.id.ll_record_danmaku_info).visibility = View.VISIBLE
                        if (activity.isShowNote){
                            //传入笔记数据
                            activity.findViewById<SuperPlayerView>(R.id.super_view).setNoteListInfo(
                                response.video?.note_list,
                                SPUtil.getString("Tokegn")
                            )
                        }
                        if (activity.isShowMistake){
                            //传入易错点数据
                            activity.findViewById<SuperPlayerView>(R.id.super_view).setMistakeInfoList(
                                response.video?.common_mistake_list,
                                SPUtil.getString("Tokegn")
                            )
                        }
                        //播放视频
                        if (!TextUtils.isEmpty(response.video?.file_id)) {
                            activity.isCanRotation = true
                            activity.file_id = response.video!!.file_id
                            activity.initPlayInfo()
                        }

                    }
                }

            }
            /**
             * 跳转资料页
             */
            "3"->{
                // The data page turns both buttons off; isCanRotation is not touched, so gravity
                // rotation stays as it was.
                activity.isShowNote = false
                activity.isShowMistake = false

                activity.findViewById<SuperPlayerView>(R.id.super_view).isShowNoteBtn(activity.isShowNote)
                activity.findViewById<SuperPlayerView>(R.id.super_view).setIsShowMistakeBtn(activity.isShowMistake)
                activity.findViewById<SuperPlayerView>(R.id.super_view).showCover()
                activity.jumpDataView()
                activity.hideRecordInfo()
            }
            /**
             * 伴学练习
             */
            "4"->{
                // Companion practice leaves the note and mistake flags and buttons as they were.
                activity.findViewById<SuperPlayerView>(R.id.super_view).showCover()
                activity.findViewById<SuperPlayerView>(R.id.super_view).showCompanionPractice()
                activity.showTipViewByType(R.mipmap.icon_record_companion,"伴学练习题，快来练习吧！")
            }
        }
    }
}
