/*
 * Handles a successful question-list response the same way as the plain list closure, building one
 * fragment and one blank sheet entry per question on the owner. It differs in three ways.
 * totalNumber comes from the owner rather than the response. The local record is read for every
 * questionType under a subjectId-based key. Nothing is timed. After the current page is chosen,
 * the collection status, view pager and views are refreshed in that order.
 */
package com.selrario.classroom.model.question.activity

import android.os.Bundle

import com.selrario.classroom.base.BaseExamFragment
import com.selrario.classroom.model.question.bean.AnswerSheetBean
import com.selrario.classroom.model.question.bean.TopicBean
import com.selrario.classroom.model.question.fragment.MultChoiceFragment
import com.selrario.classroom.model.question.fragment.ShortAnswerFragment
import com.selrario.classroom.model.question.fragment.SingleChoiceFragment
import com.selrario.classroom.realm.QuestionRecordHelper
import com.selrario.classroom.utils.ToastUtils

import unnamed.MyCallBack

class SpecialPracticeDetailActivityQuestionVipListClosure(private val owner: SpecialPracticeDetailActivity):MyCallBack<TopicBean>(owner) {
    override fun onSuccess(response: TopicBean?) {

        // Clearing happens before the empty check, so an empty list leaves the sheet empty and
        // stops before any page is chosen.
        owner.sheetList.clear()
        if (response?.list.isNullOrEmpty()) {
            ToastUtils.showToastSafe("暂无可练习的题目")
            return
        }
        response?.list?.forEachIndexed { index, bean ->
            owner.mTitles.add("")
            val fragment: BaseExamFragment = when (bean.type) {
                "2" -> MultChoiceFragment()
                "3" -> ShortAnswerFragment()
                "4" -> ShortAnswerFragment()
                "6" -> ShortAnswerFragment()
                "7" -> ShortAnswerFragment()
                else -> SingleChoiceFragment()
            }
            val bundle = Bundle()
            bundle.putParcelable("bean", bean)
            bundle.putInt("index", index + 1)
            // The shown total is owner.totalNumber, which may differ from the number of questions
            // in this response.
            bundle.putInt("totalNumber", owner.totalNumber)
            bundle.putString("sectionName", owner.sectionName)
            fragment.arguments = bundle
            owner.mFragments.add(fragment)
            owner.sheetList.add(
                AnswerSheetBean(
                    answer = ArrayList(),
                    question_id = bean.question_id,
                    result = 2,
                    question_sort = index + 1,
                )
            )
        }
        //本地有作答记录时以本地记录为准
        val localList = QuestionRecordHelper.getQuestionRecord("${owner.categoryId}-${owner.subjectId}-${owner.questionType}")
        if (localList.isNotEmpty()){
            owner.sheetList=localList
        }


        //获取当前的fragment的收藏状态
        if ((response?.current_index ?: 0)>=owner.totalNumber){
            owner.currentIndex=0
        }else{
            owner.currentIndex=response?.current_index ?: 0
        }

        owner.fragment=owner.mFragments[owner.currentIndex] as BaseExamFragment
        owner.changeCollectionStatus()
        owner.initViewPager()
        owner.upDataAllView()
    }


}
