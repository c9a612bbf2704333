/*
 * Logs the submitted study duration on success; realStudyTime is kept only for that log line and
 * the response is ignored.
 */
package com.selrario.classroom.activity

import com.orhanobut.logger.Logger

import unnamed.MyCallBack

// Callback for submitting study progress to the server.
class LiveVideoBlackActivityVideoStudyTimeClosure(
    activity: LiveVideoBlackActivity,
    private val realStudyTime: Int
) : MyCallBack<Void>(activity) {

    override fun onSuccess(response: Void?) {
        Logger.e("LiveVideoActivity -->  我提交了学习进度 学习时长为= $realStudyTime")
    }
}
