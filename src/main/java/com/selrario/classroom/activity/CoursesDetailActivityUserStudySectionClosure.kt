package com.selrario.classroom.activity

import android.content.Intent
import com.selrario.classroom.base.CurrentCourseSection
import com.selrario.classroom.utils.SPUtil
import unnamed.MyCallBack

// 继续学习网络请求回调 / Network request callback for continuing to learn
class CoursesDetailActivityUserStudySectionClosure(activity: CoursesDetailActivity) :
    MyCallBack<CurrentCourseSection>(activity) {

    private var activity: CoursesDetailActivity? = null

    init {
        this.activity = activity
    }

    /**
     * A null section does nothing and leaves the stored sec_id unchanged.
     */
    override fun onSuccess(t: CurrentCourseSection?) {
        // 如果接口返回成功 先存储小节的ID再根据此时的课程小节的类型做出相应的操作
        // If the interface returns success, the ID of the section is stored first, and then the corresponding operation is made according to the type of course section at this time.
        if (t != null) {
            // 存储小节的ID / Store the ID of the small section
            SPUtil.put("sec_id", t.course_section_id)

            // 类型1 额外传入小节状态 / Type 1 also passes the section status
            if (t.type == "1") {
                // Only type "1" passes status; types "2" and "3" send the same extras except
                // status, and all three open RecordVideoActivity.
                val intent = Intent(mContext, RecordVideoActivity::class.java)
                intent.putExtra("cid", t.course_id)
                intent.putExtra("cat_id", t.course_catalogue_id)
                intent.putExtra("sec_id", t.course_section_id)
                intent.putExtra("type", t.type)
                intent.putExtra("status", t.status)
                activity?.startActivity(intent)
            }

            // The three checks are independent ifs; a type other than "1", "2" or "3" stores
            // sec_id but starts nothing.
            if (t.type == "2") {
                val intent = Intent(mContext, RecordVideoActivity::class.java)
                intent.putExtra("cid", t.course_id)

                intent.putExtra("cat_id", t.course_catalogue_id)

                intent.putExtra("sec_id", t.course_section_id)
                intent.putExtra("type", t.type)
                activity?.startActivity(intent)
            }

            if (t.type == "3") {
                val intent = Intent(mContext, RecordVideoActivity::class.java)
                intent.putExtra("cid", t.course_id)
                intent.putExtra("cat_id", t.course_catalogue_id)
                intent.putExtra("sec_id", t.course_section_id)
                intent.putExtra("type", t.type)
                activity?.startActivity(intent)
            }
        }
    }
}
