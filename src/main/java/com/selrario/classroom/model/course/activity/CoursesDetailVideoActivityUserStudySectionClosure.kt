/*
 * Handles the reply that gives the user's current study section. It saves the section id to
 * preferences and then opens RecordVideoActivity according to the section's string type. Types "1"
 * to "4" each start the screen with the course, catalogue and section ids and the type. A null
 * response does nothing.
 */
package com.selrario.classroom.model.course.activity

import android.content.Intent
import com.selrario.classroom.base.CurrentCourseSection
import com.selrario.classroom.record.RecordVideoActivity
import com.selrario.classroom.utils.SPUtil
import unnamed.MyCallBack

class CoursesDetailVideoActivityUserStudySectionClosure(private val activity: CoursesDetailVideoActivity) :
    MyCallBack<CurrentCourseSection>(activity) {
    override fun onSuccess(response: CurrentCourseSection?) {
        response?.let {
            // The id is saved before any type check. So it is stored even when the type matches no
            // branch, such as "5", and then no screen opens.
            SPUtil.put("sec_id", it.course_section_id)
            // The type is compared as a string, so only the exact text "1" matches.
            if (it.type == "1") {
                val intent = Intent(mContext, RecordVideoActivity::class.java)
                intent.putExtra("cid", it.course_id)
                intent.putExtra("cat_id", it.course_catalogue_id)
                intent.putExtra("sec_id", it.course_section_id)
                intent.putExtra("type", it.type)
                // Only type "1" passes status, so the other types start the screen without it.
                intent.putExtra("status", it.status)
                activity.startActivity(intent)
            }
            if (it.type == "2") {
                val intent = Intent(mContext, RecordVideoActivity::class.java)
                intent.putExtra("cid", it.course_id)
                intent.putExtra("cat_id", it.course_catalogue_id)
                intent.putExtra("sec_id", it.course_section_id)
                intent.putExtra("type", it.type)
                activity.startActivity(intent)
            }
            // Types "3" and "4" pass the same extras as type "2".
            if (it.type == "3" || it.type == "4") {
                val intent = Intent(mContext, RecordVideoActivity::class.java)
                intent.putExtra("cid", it.course_id)
                intent.putExtra("cat_id", it.course_catalogue_id)
                intent.putExtra("sec_id", it.course_section_id)
                intent.putExtra("type", it.type)
                activity.startActivity(intent)
            }
        }
    }
}
