package com.selrario.classroom.activity

import android.widget.TextView
import com.selrario.classroom.R
import unnamed.MyCallBack

// Callback for the course reservation request
class CoursesDetailActivityPostUsercourseReserveClosure(activity: CoursesDetailActivity) :
    MyCallBack<Void>(activity) {

    private var activity: CoursesDetailActivity? = null

    init {
        this.activity = activity
    }

    override fun onSuccess(t: Void?) {
        // Handle reservation success logic here

        // If the course has a class group, show the popup with the group key; otherwise show the popup without a class
        if (activity!!.courseBean?.reserve_group != null && activity!!.courseBean?.reserve_group?.group_no != null
            && activity!!.courseBean?.reserve_group?.android_key != null) {
            // The group key is read with !!; the condition above ensures android_key is present.
            activity!!.showReserveSucPop(activity!!.courseBean?.reserve_group?.android_key!!)
        } else {
            activity!!.showReserveSucPopNoClass()
        }

        // 设置按钮背景和文本状态
        activity!!.findViewById<TextView>(R.id.tv_buy)
            .setBackgroundResource(R.drawable.shape_corner_25_base_green_dark)
        // "1" marks the course as reserved on the activity; the button text and background change
        // to match.
        activity!!.isReserveStatus = "1"
        activity!!.findViewById<TextView>(R.id.tv_buy).text = "已预约"
    }
}
