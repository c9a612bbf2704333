/*
 * Shows the results of a major search on the profile screen. A non-empty list replaces majorList
 * and hides the not-found panel, while an empty list clears majorList and shows a message naming
 * the activity's keyword. A null response or null list leaves everything as it was.
 */
package com.selrario.classroom.model.mine.activity

import android.view.View
import com.selrario.classroom.bean.NameAndIdBean
import com.selrario.classroom.net.BaseListBean
import unnamed.MyCallBack

class PersonInfoSettingActivityTopUpMajorSearchClosure(activity: PersonInfoSettingActivity) : MyCallBack<BaseListBean<NameAndIdBean?>?>(
    activity
) {
    private val activity: PersonInfoSettingActivity

    init {
        this.activity = activity
    }

    public override fun onSuccess(response: BaseListBean<NameAndIdBean?>?) {
        if (null != response) {
            if (null != response.list) {
                // The schoolInfoAdapter is notified whether majorList is refilled with results
                // or cleared for an empty result.
                if (!response.list!!.isEmpty()) {
                    activity.llMajorNotFind.visibility = View.GONE
                    activity.majorList.clear()
                    activity.majorList.addAll(response.list as MutableList<NameAndIdBean>)
                    // Both the major search and the school search notify this same
                    // schoolInfoAdapter.
                    activity.schoolInfoAdapter.notifyDataSetChanged()
                } else {
                    activity.llMajorNotFind.visibility = View.VISIBLE
                    activity.tvMajorNotFind.text =
                        "未找到“" + activity.keyword + "”请尝试输入其他关键词或选择“其他“"
                    activity.majorList.clear()
                    activity.schoolInfoAdapter.notifyDataSetChanged()
                }
            }
        }
    }
}
