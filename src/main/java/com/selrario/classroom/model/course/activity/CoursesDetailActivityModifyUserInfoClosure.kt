/*
 * After a successful user-info change, reloads the question category using the activity's stored
 * questionCategoryId.
 */
package com.selrario.classroom.model.course.activity

import unnamed.MyCallBack

class CoursesDetailActivityModifyUserInfoClosure internal constructor(private val activity: CoursesDetailActivity) : MyCallBack<Void>(
    activity
) {
    override fun onSuccess(response: Void?) {
        activity.questionCategory(activity.questionCategoryId)
    }
}
