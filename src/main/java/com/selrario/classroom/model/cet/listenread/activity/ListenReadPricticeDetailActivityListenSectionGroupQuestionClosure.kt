/*
 * After a section submission succeeds, opens CetPracticeReportActivity with the returned _id and
 * the current title text, then finishes the practice screen.
 */
package com.selrario.classroom.model.cet.listenread.activity

import android.content.Intent
import android.widget.TextView
import com.selrario.classroom.R
import com.selrario.classroom.bean.NameAndIdBean
import unnamed.MyCallBack

class ListenReadPricticeDetailActivityListenSectionGroupQuestionClosure internal constructor(private val activity:ListenReadPricticeDetailActivity)
    :MyCallBack<NameAndIdBean>(activity){
    override fun onSuccess(response: NameAndIdBean?) {
        val intent = Intent(mContext, CetPracticeReportActivity::class.java)
        intent.putExtra("record_id", response?._id)
        // The label is taken from tv_real_exam_title as it is currently shown, so that view must
        // exist in the activity's layout when this runs.
        intent.putExtra("source_from", activity.findViewById<TextView>(R.id.tv_real_exam_title).text.toString())
        activity.startActivity(intent)
        activity.finish()
    }
}
