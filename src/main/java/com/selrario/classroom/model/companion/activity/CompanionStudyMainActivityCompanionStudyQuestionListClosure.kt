/*
 * Turns a question-list response into a launch of ListenReadPricticeDetailActivity. It copies the
 * course, section and study ids from the activity into a CompanionParamBean, picks the cet_type
 * extra from the question type, and hands the questions over through CetTopicManager.pageList
 * rather than through the Intent.
 */
package com.selrario.classroom.model.companion.activity

import android.content.Context
import android.content.Intent

import com.selrario.classroom.model.cet.listenread.CetTopicManager
import com.selrario.classroom.model.cet.listenread.activity.ListenReadPricticeDetailActivity
import com.selrario.classroom.model.cet.listenread.bean.ListenReadGroupQuestionBean
import com.selrario.classroom.model.companion.bean.CompanionParamBean
import com.selrario.classroom.model.companion.bean.CompanionQuestionListBean

import unnamed.MyCallBack

class CompanionStudyMainActivityCompanionStudyQuestionListClosure(private val activity:CompanionStudyMainActivity ,context: Context):MyCallBack<CompanionQuestionListBean>(context) {
    override fun onSuccess(response: CompanionQuestionListBean?) {
        response?.let {
            val intent = Intent(mContext, ListenReadPricticeDetailActivity::class.java)
            val param=CompanionParamBean()
            param.course_id=activity.cid
            param.course_section_id=activity.sec_id
            param.companion_study_id=activity.companion_study_id
            param.companion_study_question_id=activity.companion_study_question_id
            param.companion_question_type=it.question_type
            // Question type 8 maps to cet_type 7; every other type, for example 5, maps to
            // cet_type 8.
            if (it.question_type==8){
                intent.putExtra("cet_type",7)
            }else{
                intent.putExtra("cet_type",8)
            }

            intent.putExtra("companion_param_bean",param)
            intent.putExtra("exam_title","课后练习套题")
            // pageList is assigned before startActivity, so it already holds this list when the
            // detail screen starts.
            CetTopicManager.pageList = it.question_list as MutableList<ListenReadGroupQuestionBean>
            activity.startActivity(intent)
        }

    }
}
