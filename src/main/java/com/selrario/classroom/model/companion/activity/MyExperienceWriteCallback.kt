/*
 * After a successful experience submission, posts a CLOSE_COMPANION_REPORT event on the default
 * EventBus, shows a success toast and finishes the submitting activity.
 */
package com.selrario.classroom.model.companion.activity

import com.selrario.classroom.utils.MyEvent
import com.selrario.classroom.utils.ToastUtils

import org.greenrobot.eventbus.EventBus

import unnamed.MyCallBack

class MyExperienceWriteCallback(private val activity: MyExperienceActivity):MyCallBack<Void>(activity) {
    override fun onSuccess(response: Void?) {
        EventBus.getDefault().post(MyEvent(MyEvent.CLOSE_COMPANION_REPORT))
        ToastUtils.showToastSafe("发布成功")
        activity.finish()
    }
}
