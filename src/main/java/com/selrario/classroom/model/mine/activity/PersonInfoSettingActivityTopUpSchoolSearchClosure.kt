/*
 * Shows the results of a school search on the profile screen, working like the major search but on
 * schoolNameList and the school not-found views. A non-empty list replaces the old names, and an
 * empty one shows a message with the activity's keyword. A null response or list changes nothing.
 */
package com.selrario.classroom.model.mine.activity

import android.view.View
import com.selrario.classroom.bean.NameAndIdBean
import com.selrario.classroom.net.BaseListBean
import unnamed.MyCallBack

class PersonInfoSettingActivityTopUpSchoolSearchClosure(activity: PersonInfoSettingActivity) :
    MyCallBack<BaseListBean<NameAndIdBean?>?>(activity) {
    private val activity: PersonInfoSettingActivity

    init {
        this.activity = activity
    }

    public override fun onSuccess(response: BaseListBean<NameAndIdBean?>?) {
        if (null != response) {
            if (null != response.list) {
                if (!response.list!!.isEmpty()) {
                    activity.llSchoolNotFind.visibility = View.GONE
                    activity.schoolNameList.clear()
                    // The old entries are cleared first, so each search shows only its own
                    // results.
                    activity.schoolNameList.addAll(response.list as MutableList<NameAndIdBean>)
                    activity.schoolInfoAdapter.notifyDataSetChanged()
                } else {
                    activity.llSchoolNotFind.visibility = View.VISIBLE
                    activity.tvSchoolNotFind.text =
                        "未找到“" + activity.keyword + "”请尝试输入其他关键词或选择“其他“"
                    // The list is cleared and the adapter notified, so rows already on screen
                    // are removed.
                    activity.schoolNameList.clear()
                    activity.schoolInfoAdapter.notifyDataSetChanged()
                }
            }
        }
    }
}
