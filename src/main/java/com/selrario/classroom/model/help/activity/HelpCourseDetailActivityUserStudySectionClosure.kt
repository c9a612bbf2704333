/*
 * Handles the current-section response for HelpCourseDetailActivity. It first saves the section id
 * through SPUtil. It then opens RecordVideoActivity with the course, catalogue and section ids,
 * choosing the type and status extras from the response's type and status. A null response does
 * nothing, and a type other than "1" to "4" only saves the id.
 */
package com.selrario.classroom.model.help.activity

import android.content.Intent
import com.selrario.classroom.base.CurrentCourseSection
import com.selrario.classroom.record.RecordVideoActivity
import com.selrario.classroom.utils.SPUtil
import unnamed.MyCallBack

class HelpCourseDetailActivityUserStudySectionClosure(private val activity: HelpCourseDetailActivity) :
    MyCallBack<CurrentCourseSection>(activity) {
    override fun onSuccess(response: CurrentCourseSection?) {
        if (response != null) {
            // This is saved before any type check, so it is stored even when no screen is opened.
            SPUtil.put("sec_id", response.course_section_id)
            if (response.type == "1") {
                // Type "1" with status "3" is forwarded as type "2", while any other status keeps
                // type "1"; both branches also pass the status.
                if (response.status == "3") {
                    val intent = Intent(mContext, RecordVideoActivity::class.java)
                    intent.putExtra("cid", response.course_id)
                    intent.putExtra("cat_id", response.course_catalogue_id)
                    intent.putExtra("sec_id", response.course_section_id)
                    intent.putExtra("type", "2")
                    intent.putExtra("status", response.status)
                    activity.startActivity(intent)
                } else {
                    val intent = Intent(mContext, RecordVideoActivity::class.java)
                    intent.putExtra("cid", response.course_id)
                    intent.putExtra("cat_id", response.course_catalogue_id)
                    intent.putExtra("sec_id", response.course_section_id)
                    intent.putExtra("type", response.type)
                    intent.putExtra("status", response.status)
                    activity.startActivity(intent)
                }
            }
            // Types "2", "3" and "4" send identical extras with no status extra, unlike type "1".
            if (response.type == "2") {
                val intent = Intent(mContext, RecordVideoActivity::class.java)
                intent.putExtra("cid", response.course_id)
                intent.putExtra("cat_id", response.course_catalogue_id)
                intent.putExtra("sec_id", response.course_section_id)
                intent.putExtra("type", response.type)
                activity.startActivity(intent)
            }
            if (response.type == "3" || response.type == "4") {
                val intent = Intent(mContext, RecordVideoActivity::class.java)
                intent.putExtra("cid", response.course_id)
                intent.putExtra("cat_id", response.course_catalogue_id)
                intent.putExtra("sec_id", response.course_section_id)
                intent.putExtra("type", response.type)
                activity.startActivity(intent)
            }
        }
    }
}
