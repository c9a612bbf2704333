/*
 * On a non-null live-room result, this calls getCourse0rCouponList with it and only then
 * showCourseOrCouponPop. A null result triggers neither call.
 */
package com.selrario.classroom.fragment

import android.content.Context

import com.selrario.classroom.bean.LiveRoomInfo

import unnamed.MyCallBack

class ChatInteractWhiteFragmentGetUserLiveRoomInfoClosure(
    private val fragment: ChatInteractWhiteFragment,
    context: Context
) : MyCallBack<LiveRoomInfo>(context) {
    override fun onSuccess(response: LiveRoomInfo?) {
        if (response != null) {
            fragment.getCourse0rCouponList(response)
            fragment.showCourseOrCouponPop()
        }
    }
}
