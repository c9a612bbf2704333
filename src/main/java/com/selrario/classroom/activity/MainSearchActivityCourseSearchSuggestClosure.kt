/*
 * Callback that empties the activity's shared result list, fills it with the response's strings,
 * and refreshes the results adapter.
 */
package com.selrario.classroom.activity

import android.content.Context
import com.selrario.classroom.net.BaseListBean
import unnamed.MyCallBack

class MainSearchActivityCourseSearchSuggestClosure(private val activity: MainSearchActivity, context: Context) :
    MyCallBack<BaseListBean<String>?>(context) {
    override fun onSuccess(response: BaseListBean<String>?) {
        activity.list.clear()
        val list = activity.list as MutableList<String>
        list.addAll(response?.list as MutableList<String>)
        activity.adapter?.notifyDataSetChanged()
    }
}
