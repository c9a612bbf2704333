/*
 * A non-null live room info is passed to getCourse0rCouponList, and then showCourseOrCouponPop is
 * called, in that order; a null response does nothing.
 */
package com.selrario.classroom.fragment

import android.content.Context
import com.selrario.classroom.bean.LiveRoomInfo
import unnamed.MyCallBack

class UserLiveRoomInfoCallback(
    private val fragment: ChatInteractBlackFragment,
    context: Context
) : MyCallBack<LiveRoomInfo>(context) {
    override fun onSuccess(response: LiveRoomInfo?) {
        response?.let {
            fragment.getCourse0rCouponList(it)
            fragment.showCourseOrCouponPop()
        }
    }
}
