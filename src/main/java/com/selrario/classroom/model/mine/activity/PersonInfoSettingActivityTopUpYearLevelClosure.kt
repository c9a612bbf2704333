/*
 * Stores the year and education level options from the response on the activity, replacing its
 * yearList and levelList; a null response keeps the old lists.
 */
package com.selrario.classroom.model.mine.activity

import com.selrario.classroom.bean.NameAndIdBean
import com.selrario.classroom.model.schoolinfo.bean.YearLevelBean
import unnamed.MyCallBack

class PersonInfoSettingActivityTopUpYearLevelClosure(activity: PersonInfoSettingActivity) : MyCallBack<YearLevelBean?>(
    activity
) {
    private val activity: PersonInfoSettingActivity

    init {
        this.activity = activity
    }

    public override fun onSuccess(response: YearLevelBean?) {
        if (null != response) {
            activity.yearList = response.year as MutableList<String>
            activity.levelList = response.level as MutableList<NameAndIdBean>
        }
    }
}
