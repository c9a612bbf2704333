package com.selrario.classroom.model.schoolinfo.activity

import android.view.View

import com.selrario.classroom.bean.NameAndIdBean
import com.selrario.classroom.net.BaseListBean

import unnamed.MyCallBack

/**
 * Shows the schools found for the current keyword, or the "not found" hint when there are none.
 */
class EnterSchoolStepTwoActivityTopUpSchoolSearchClosure(private val activity: EnterSchoolStepTwoActivity) :
    MyCallBack<BaseListBean<NameAndIdBean>>(activity) {

    override fun onSuccess(response: BaseListBean<NameAndIdBean>?) {
        // A null response or null list leaves the previous results and hint untouched.
        response?.list?.let {
            if (!it.isNullOrEmpty()) {
                activity.llSchoolNotFind.visibility = View.GONE
                activity.schoolNameList.clear()
                // Replaces the whole list rather than appending, so each search result stands
                // alone. The cast assumes the parsed list is mutable.
                activity.schoolNameList.addAll(it as MutableList<NameAndIdBean>)
                activity.schoolInfoAdapter.notifyDataSetChanged()
            } else {
                activity.llSchoolNotFind.visibility = View.VISIBLE
                activity.tvSchoolNotFind.text =
                    "未找到“${activity.keyword}”请尝试输入其他关键词或选择“其他“"
                // The list is cleared and the adapter is notified.
                activity.schoolNameList.clear()
                activity.schoolInfoAdapter.notifyDataSetChanged()
            }
        }
    }
}
