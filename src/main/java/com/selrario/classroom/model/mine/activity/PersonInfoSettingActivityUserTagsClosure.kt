/*
 * After the user tags are saved, clears the activity's schoolId, year, level and majorId
 * selections, so a later save starts from none.
 */
package com.selrario.classroom.model.mine.activity

import unnamed.MyCallBack

class PersonInfoSettingActivityUserTagsClosure(activity: PersonInfoSettingActivity) : MyCallBack<Void?>(activity) {
    private val activity: PersonInfoSettingActivity

    init {
        this.activity = activity
    }

    public override fun onSuccess(response: Void?) {
        activity.schoolId = null
        activity.year = null
        activity.level = null
        activity.majorId = null
    }
}
