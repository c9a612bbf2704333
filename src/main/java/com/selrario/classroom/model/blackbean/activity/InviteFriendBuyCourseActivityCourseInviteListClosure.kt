/*
 * Passes the course invite list response to InviteFriendBuyCourseActivity.onSuccessProcessData as
 * its list and limit. A null response passes null for both.
 */
package com.selrario.classroom.model.blackbean.activity

import com.selrario.classroom.model.blackbean.bean.courseInviteBean
import com.selrario.classroom.net.BaseListBean
import unnamed.MyCallBack

class InviteFriendBuyCourseActivityCourseInviteListClosure(val activity: InviteFriendBuyCourseActivity) :
    MyCallBack<BaseListBean<courseInviteBean>>(activity) {

    override fun onSuccess(response: BaseListBean<courseInviteBean>?) {
        activity.onSuccessProcessData(
            response?.list as MutableList<courseInviteBean>?,
            response?.limit
        )
    }
}
