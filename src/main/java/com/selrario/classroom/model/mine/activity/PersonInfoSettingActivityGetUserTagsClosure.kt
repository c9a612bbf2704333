/*
 * Fills the profile screen's year, education level, school, major and course-category labels from
 * the user tag response. A null response changes nothing, and each missing or blank part is shown
 * with the unselected placeholder text.
 */
package com.selrario.classroom.model.mine.activity

import android.text.TextUtils
import android.widget.TextView
import com.selrario.classroom.R
import com.selrario.classroom.model.schoolinfo.bean.UserTagBean
import com.selrario.classroom.utils.GsonUtil
import unnamed.MyCallBack

class PersonInfoSettingActivityGetUserTagsClosure(activity: PersonInfoSettingActivity) : MyCallBack<UserTagBean?>(activity) {
    private val activity: PersonInfoSettingActivity

    init {
        this.activity = activity
    }

    public override fun onSuccess(response: UserTagBean?) {
        if (null != response) {
            // A year of "0" is treated the same as no year and shows the placeholder.
            if (null != response.year && "0" != response.year) {
                activity.findViewById<TextView>(R.id.tv_year).text = response.year
            } else {
                activity.findViewById<TextView>(R.id.tv_year).text = "未选择"
            }
            if (null != response.education_level && !TextUtils.isEmpty(response.education_level?.name)) {
                activity.findViewById<TextView>(R.id.tv_level).text = response.education_level?.name
            } else {
                activity.findViewById<TextView>(R.id.tv_level).text = "未选择"
            }
            if (null != response.school && !TextUtils.isEmpty(response.school?.name)) {
                activity.findViewById<TextView>(R.id.tv_school).text = response.school?.name
            } else {
                activity.findViewById<TextView>(R.id.tv_school).text = "未选择"
            }
            if (null != response.major && !TextUtils.isEmpty(response.major?.name)) {
                activity.findViewById<TextView>(R.id.tv_major).text = response.major?.name
            } else {
                activity.findViewById<TextView>(R.id.tv_major).text = "未选择"
            }
            if (null != response.study_target) {
                // The raw study targets are kept on the activity as a Gson string, separate from
                // the label built below.
                activity.courseCategory = GsonUtil.GsonString(response.study_target)
                val categotys = response.study_target
                var label = ""
                // Names are joined with commas and no trailing comma, so targets named A and B
                // give "A,B". The label is rewritten on each pass, so the last pass holds the full
                // text, and an empty list leaves the view unchanged.
                for (i in categotys!!.indices) {
                    label += if (i == response.study_target!!.size - 1) {
                        categotys[i]!!.name
                    } else {
                        categotys[i]!!.name + ","
                    }
                    activity.findViewById<TextView>(R.id.tv_course_category).text = label
                }
            }
        }
    }
}
