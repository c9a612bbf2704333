/*
 * Passes a successful team-buy record response to HelpCourseRecordActivity as its list and limit,
 * or as nulls when the response is null.
 */
package com.selrario.classroom.model.help.activity

import com.selrario.classroom.model.help.bean.TeamBuyRecordBean
import com.selrario.classroom.net.BaseListBean
import unnamed.MyCallBack

class GetRecordCallback(private val activity: HelpCourseRecordActivity) :
    MyCallBack<BaseListBean<TeamBuyRecordBean>>(activity) {
    override fun onSuccess(response: BaseListBean<TeamBuyRecordBean>?) {
        activity.onSuccessProcessData(response?.list, response?.limit)
    }
}
