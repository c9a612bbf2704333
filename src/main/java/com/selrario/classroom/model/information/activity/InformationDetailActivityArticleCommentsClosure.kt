/*
 * Callback that hands a fetched page of article comments to the activity as a list and a limit. A
 * null response passes null for both.
 */
package com.selrario.classroom.model.information.activity

import com.selrario.classroom.bean.UserArticleComment
import com.selrario.classroom.net.BaseListBean
import unnamed.MyCallBack

class InformationDetailActivityArticleCommentsClosure(
    private val activity: InformationDetailActivity
) : MyCallBack<BaseListBean<UserArticleComment>>(activity) {

    override fun onSuccess(s: BaseListBean<UserArticleComment>?) {
        activity.onSuccessProcessData(s?.list, s?.limit)
    }
}
