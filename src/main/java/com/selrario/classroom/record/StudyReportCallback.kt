/*
 * Callback for progress report requests sent by StudyReport.videoStudyReport. On success it writes
 * a log line and changes no state.
 */
package com.selrario.classroom.record

import android.content.Context
import com.orhanobut.logger.Logger
import unnamed.MyCallBack

/**
 * 视频学习进度上报回调。
 *
 * @param context 上下文
 */
class StudyReportCallback(context: Context) : MyCallBack<Void?>(context) {
    override fun onSuccess(t: Void?) {
        // 上报成功后仅打印日志
        Logger.e("recordVideoActivity -->提交了学习进度")
    }
}
