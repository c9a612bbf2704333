/*
 * Handles a successful VideoAddBean response for RecordVideoActivity by storing the bean and its
 * study time on the activity, then rebuilding the activity's videoModeList of label and icon
 * entries. The source, question_category and official_account values decide which optional entries
 * appear, while the download and evaluation entries are added for any non-null response.
 */
package com.selrario.classroom.record

import com.selrario.classroom.R
import com.selrario.classroom.bean.LocalData
import com.selrario.classroom.bean.VideoAddBean

import unnamed.MyCallBack

class RecordVideoActivityCourseAdditionalDataClosure(val activity: RecordVideoActivity) :
    MyCallBack<VideoAddBean>(activity) {
    override fun onSuccess(data: VideoAddBean?) {
        activity.videoAddBean = data
        // A missing study_time becomes 0, so the activity's studyTime is never left null.
        var studyTime = activity.videoAddBean?.study_time
        if (studyTime == null) {
            studyTime = 0
        }
        activity.studyTime = studyTime
        // Clearing first stops repeated responses from stacking duplicate entries, and a null
        // response leaves the list empty.
        activity.videoModeList.clear()
        if (data != null) {
            // Sources "1" and "2" each add one different entry, and any other source adds neither.
            if (data.source == "1")
                activity.videoModeList.add(
                    LocalData(
                        "加入班群",
                        R.mipmap.record_video1
                    )
                )
            if (data.source == "2")
                activity.videoModeList.add(
                    LocalData(
                        "助教微信",
                        R.mipmap.record_video7
                    )
                )
            activity.videoModeList.add(
                LocalData(
                    "下载课程",
                    R.mipmap.record_video2
                )
            )
            if (data.question_category != null) {
                activity.videoModeList.add(
                    LocalData(
                        "题库",
                        R.mipmap.record_video3
                    )
                )
            }
            if (data.official_account != null) {
                activity.videoModeList.add(
                    LocalData(
                        "公众号",
                        R.mipmap.record_video4
                    )
                )
            }
            activity.videoModeList.add(
                LocalData(
                    "评价",
                    R.mipmap.record_video5
                )
            )

            // The record_video6 entry only fills a short list: with source "3" and neither
            // optional field set, the list holds 2 entries, so it is added to make 3, while source
            // "1" with both optional fields gives 5 and skips it.
            if (activity.videoModeList.size < 4) {
                activity.videoModeList.add(
                    LocalData(
                        "客服",
                        R.mipmap.record_video6
                    )
                )
            }

        }
    }
}
