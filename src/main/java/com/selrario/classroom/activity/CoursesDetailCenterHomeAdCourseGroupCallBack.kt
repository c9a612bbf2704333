package com.selrario.classroom.activity

import com.selrario.classroom.bean.CourseCommonBean
import com.selrario.classroom.net.BaseListBean
import unnamed.MyCallBack

// 课程列表网络请求回调 / Network request callback of course list
class CoursesDetailCenterHomeAdCourseGroupCallBack(activity: CoursesDetailCenterActivity) :
    MyCallBack<BaseListBean<CourseCommonBean>>(activity) {

    private var activity: CoursesDetailCenterActivity? = null

    init {
        this.activity = activity
    }

    /**
     * The old list is replaced, not appended to, so a repeat request does not duplicate rows.
     */
    override fun onSuccess(t: BaseListBean<CourseCommonBean>?) {
        // 获取列表数据 / Obtain list data
        val list: List<CourseCommonBean>? = t?.list ?: return
        activity!!.list.clear()
        // A null body or null list returns above, before the old rows are cleared.
        activity!!.list.addAll(list!!)
        activity!!.adapter?.notifyDataSetChanged()
    }
}
