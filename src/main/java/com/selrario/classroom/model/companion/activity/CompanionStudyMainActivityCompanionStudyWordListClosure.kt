/*
 * Turns a word-list response into a launch of WordPricticeActivity in study mode 8. The words are
 * wrapped in a CetWordBean stored in DataHolder, and only its key plus a CompanionParamBean of
 * course, section and study ids travel in the Intent.
 */
package com.selrario.classroom.model.companion.activity

import android.content.Context
import android.content.Intent

import com.selrario.classroom.model.cet.word.activity.WordPricticeActivity
import com.selrario.classroom.model.cet.word.bean.CetWordBean
import com.selrario.classroom.model.cet.word.bean.WordBean
import com.selrario.classroom.model.companion.bean.CompanionParamBean
import com.selrario.classroom.model.companion.bean.CompanionWordListBean
import com.selrario.classroom.utils.DataHolder

import unnamed.MyCallBack

class CompanionStudyMainActivityCompanionStudyWordListClosure(private val activity: CompanionStudyMainActivity,context: Context):MyCallBack<CompanionWordListBean>(context) {
    override fun onSuccess(response: CompanionWordListBean?) {
        response?.let {
            val bean = CetWordBean()
            bean.list = it.question_list as MutableList<WordBean>
            // total_number is simply the count of words received.
            bean.total_number = bean.list.size
            // Each launch gets its own key from the millisecond clock, so a bean stored by an
            // earlier launch keeps its own entry.
            val keyId = "WORD_DATA_${System.currentTimeMillis()}"
            DataHolder.put(keyId, bean)
            // The new Intent replaces the activity's own intent property and is then passed to
            // startActivity.
            activity.intent = Intent(mContext, WordPricticeActivity::class.java)
            activity.intent.putExtra("studyMode", 8)
            activity.intent.putExtra("data_key",keyId)
            val paramBean=CompanionParamBean()
            paramBean.course_id=activity.cid
            paramBean.course_section_id=activity.sec_id
            paramBean.companion_study_id=activity.companion_study_id
            paramBean.companion_study_question_id=activity.companion_study_question_id
            activity.intent.putExtra("companion_param_bean",paramBean)
            activity.startActivity(activity.intent)
        }

    }
}
