/*
 * Sets no layout of its own and only forwards and closes, so back navigation from the learning
 * screen skips it.
 */
package com.selrario.classroom.model.course.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.selrario.classroom.record.RecordVideoActivity

/**
 * 课程学习入口（旧名）：把 course_id / course_section_id 换成学习页 RecordVideoActivity 的
 * cid / sec_id 后转过去，自身随即关闭
 */
class NewCourseLearnActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = Intent(this, RecordVideoActivity::class.java)
        // A missing course_id or course_section_id is forwarded as -1; type is passed as the
        // string "2", not as an int.
        intent.putExtra("cid", this.intent.getIntExtra("course_id", -1))
        intent.putExtra("sec_id", this.intent.getIntExtra("course_section_id", -1))
        intent.putExtra("type", "2")
        startActivity(intent)
        finish()
    }
}
