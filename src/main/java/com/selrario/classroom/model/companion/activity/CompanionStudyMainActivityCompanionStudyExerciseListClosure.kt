/*
 * Shows how many study partners a practice-list response reports and passes the list and its limit
 * to onSuccessProcessData on the activity.
 */
package com.selrario.classroom.model.companion.activity

import android.content.Context
import android.view.View
import android.widget.TextView

import com.selrario.classroom.R
import com.selrario.classroom.model.companion.bean.CompainionPracticeBean
import com.selrario.classroom.net.BaseListBean

import unnamed.MyCallBack

class CompanionStudyMainActivityCompanionStudyExerciseListClosure(private val activity:CompanionStudyMainActivity,context: Context):MyCallBack<BaseListBean<CompainionPracticeBean>>(context) {
    override fun onSuccess(response: BaseListBean<CompainionPracticeBean>?) {
        // A total of 0 hides the count; otherwise the total is shown followed by the suffix.
        if (response!=null&&response.total==0){
            activity.findViewById<TextView>(R.id.tv_study_num).visibility=View.GONE
        }else{
            activity.findViewById<TextView>(R.id.tv_study_num).text="${response?.total}小伙伴"
            activity.findViewById<TextView>(R.id.tv_study_num).visibility=View.VISIBLE
        }
        // Runs in every case, passing nulls when the response is null.
        activity.onSuccessProcessData(response?.list, response?.limit)

    }
}
