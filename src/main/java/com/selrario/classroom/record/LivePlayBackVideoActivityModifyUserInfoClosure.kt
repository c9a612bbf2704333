/*
 * Once user info is modified, runs the activity's question category request again with its stored
 * questionCategoryId.
 */
package com.selrario.classroom.record

import unnamed.MyCallBack

/**
 * 修改用户信息回调
 */
class LivePlayBackVideoActivityModifyUserInfoClosure(private val activity: LivePlayBackVideoActivity) : MyCallBack<Void?>(activity) {
    override fun onSuccess(response: Void?) {
        activity.questionCategory(activity.questionCategoryId)
    }
}
