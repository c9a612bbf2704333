/*
 * Handles a successful question-list response by building, on the owning activity, one exam
 * fragment and one blank answer-sheet entry per question. It then picks the starting page and
 * refreshes the views. The owner's mFragments, mTitles and sheetList are filled here, so the
 * view-pager setup at the end must run after them. For questionType 4, a locally stored sheet
 * replaces the blank one. The request time and the fragment setup time are both logged.
 */
package com.selrario.classroom.model.question.activity

import android.os.Bundle

import com.orhanobut.logger.Logger
import com.selrario.classroom.base.BaseExamFragment
import com.selrario.classroom.model.question.bean.AnswerSheetBean
import com.selrario.classroom.model.question.bean.TopicBean
import com.selrario.classroom.model.question.fragment.MultChoiceFragment
import com.selrario.classroom.model.question.fragment.ShortAnswerFragment
import com.selrario.classroom.model.question.fragment.SingleChoiceFragment
import com.selrario.classroom.realm.QuestionRecordHelper
import com.selrario.classroom.utils.ToastUtils

import unnamed.MyCallBack

class SpecialPracticeDetailActivityQuestionListClosure(
    private val owner: SpecialPracticeDetailActivity,
    private val startTime: Long
) : MyCallBack<TopicBean>(owner) {
    override fun onSuccess(response: TopicBean?) {
        // startTime is passed in by the caller, so the first log shows the time from that moment
        // until the response arrived.
        val endTime = System.currentTimeMillis()
        Logger.e("time  -- > 接口调用时长为 ${endTime - startTime}毫秒")
        // The sheet is cleared before the empty check, so an empty or null list leaves the owner
        // with no sheet entries and skips the view-pager setup.
        owner.sheetList.clear()
        if (response?.list.isNullOrEmpty()) {
            ToastUtils.showToastSafe("暂无可练习的题目")
            return
        }
        response?.list?.forEachIndexed { index, bean ->
            owner.mTitles.add("")
            // Type "2" gets a multiple-choice page, "3", "4", "6" and "7" get a short-answer page,
            // and any other value falls back to single choice.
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
            // Positions are 1-based, so the first question gets index 1 and question_sort 1, and
            // sheet entries line up with mFragments entry by entry.
            bundle.putInt("index", index + 1)
            bundle.putInt("totalNumber", response.total_number)
            bundle.putString("sectionName", owner.sectionName)
            fragment.arguments = bundle
            owner.mFragments.add(fragment)
            // Every entry starts with result 2 and an empty answer; the report code counts 2 as
            // unanswered, 1 as right and 0 as wrong.
            owner.sheetList.add(
                AnswerSheetBean(
                    answer = ArrayList(),
                    question_id = bean.question_id,
                    result = 2,
                    question_sort = index + 1,
                )
            )
        }

        if (owner.questionType== 4){
            //本地有作答记录时以本地记录为准
            val localList = QuestionRecordHelper.getQuestionRecord("${owner.categoryId}-${owner.otherId}-${owner.questionType}")
            if (localList.isNotEmpty()){
                owner.sheetList=localList
            }
        }

        Logger.e("time  -- > 初始化fragment时长为 ${System.currentTimeMillis() - endTime}毫秒")

        if (response != null) {
            // A null current_index counts as 0, and a value at or past total_number (for example
            // 20 with total_number 20) restarts at the first page.
            if ((response.current_index ?: 0)>=response.total_number){
                owner.currentIndex=0
            }else{
                owner.currentIndex=response.current_index ?: 0
            }

            //获取当前的fragment的收藏状态
            owner.fragment=owner.mFragments[owner.currentIndex] as BaseExamFragment
            owner.changeCollectionStatus()
        }
        owner.initViewPager()
        owner.upDataAllView()
    }
}
