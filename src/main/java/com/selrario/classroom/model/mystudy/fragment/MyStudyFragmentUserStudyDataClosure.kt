/*
 * Fills the study statistics on the fragment's view: consecutive days, total days, total finished
 * tasks and today's study time. The study time is formatted by TimeSpanUtils with "小时" and "分钟" as
 * unit labels. If the fragment has no view, the method returns early. A null response leaves the
 * existing text unchanged.
 */
package com.selrario.classroom.model.mystudy.fragment

import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.selrario.classroom.R
import com.selrario.classroom.model.mystudy.bean.StudyDataBean
import com.selrario.classroom.utils.TimeSpanUtils

import unnamed.MyCallBack

class MyStudyFragmentUserStudyDataClosure(
    private val fragment: MyStudyFragment,
    activity: FragmentActivity
) : MyCallBack<StudyDataBean>(activity) {

    override fun onSuccess(response: StudyDataBean?) {
        val view = fragment.view ?: return
        if (response != null) {
            view.findViewById<TextView>(R.id.tv_time1).text =
                response.continue_days.toString()
            view.findViewById<TextView>(R.id.tv_time2).text =
                response.total_days.toString()
            view.findViewById<TextView>(R.id.tv_time3).text =
                response.finish_task_total.toString()
            view.findViewById<TextView>(R.id.tv_today_study_time).text =
                TimeSpanUtils.format(response.today_study_time, 0, 0, 32, 14, "小时", "分钟")
        }
    }
}
