/*
 * Checks a user-tag response and schedules the tag-entry screen when every tag is unset. The check
 * needs year "0", education level, major and school ids of 0 and an empty course_category. A null
 * for any of these makes a comparison false, so nothing is scheduled. After 1500 ms the
 * is_jump_user_tag flag is set and EnterSchoolStepOneActivity is started.
 */
package com.selrario.classroom.model.mine.fragment

import android.content.Context
import android.content.Intent
import com.tencent.qcloud.tuicore.util.BackgroundTasks
import com.selrario.classroom.model.schoolinfo.activity.EnterSchoolStepOneActivity
import com.selrario.classroom.model.schoolinfo.bean.UserTagBean
import com.selrario.classroom.utils.SPUtil
import unnamed.MyCallBack

class PersonCenterFragmentGetUserTagsClosure(private val fragment: PersonCenterFragment, context: Context) :
    MyCallBack<UserTagBean?>(context) {
    override fun onSuccess(response: UserTagBean?) {
        if (null != response) {
            if ("0" == response.year) {
                if (0 == response.education_level?.id && 0 == response.major?.id && 0 == response.school?.id && response.course_category?.size == 0) {
                    BackgroundTasks.getInstance().postDelayed({
                        SPUtil.put(
                            "is_jump_user_tag",
                            true
                        )
                        // The flag is written before this check, so it is stored even when the
                        // fragment has lost its context by then and no screen opens.
                        val ctx = fragment.context ?: return@postDelayed
                        val intent =
                            Intent(ctx, EnterSchoolStepOneActivity::class.java)
                        ctx.startActivity(intent)
                    }, 1500)
                }
            }
        }
    }

}
