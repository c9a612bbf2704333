/*
 * Builds the easy-error practice pages from a fetched list, with one type-matched exam page and
 * one blank answer-sheet entry per question, and shows them. When a local answer record exists for
 * this category and question type, it replaces the freshly built sheet, while the pages still come
 * from the response. The page count passed to each page and the bound on the starting page both
 * come from the activity's totalNumber, not from the response.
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

/**
 * 易错题练习 获取题目列表回调;
 * */
class SpecialPracticeDetailActivityQuestionEasyErrorListClosure(private val activity: SpecialPracticeDetailActivity):MyCallBack<TopicBean>(activity) {

    override fun onSuccess(response: TopicBean?) {
        activity.sheetList.clear()
        // An empty or missing list only shows a toast: the pager is not set up and mFragments
        // stays as it was.
        if (response?.list.isNullOrEmpty()){
            ToastUtils.showToastSafe("暂无可练习的题目")
            return
        }
        response?.list?.indices?.forEach { index ->
            activity.mTitles.add("")
            val fragment:BaseExamFragment = when (response.list!![index].type) {
                "1",
                "5" -> {
                    /****************************单选题*********************/
                    SingleChoiceFragment()
                }
                "2" -> {
                    /****************************多选题*********************/
                    MultChoiceFragment()
                }
                "3",
                "4",
                "6",
                "7" -> {
                    /****************************问答题*********************/
                    ShortAnswerFragment()
                }
                else -> {
                    SingleChoiceFragment()
                }
            }
            val bundle = Bundle()
            bundle.putParcelable("bean", response.list!![index])
            bundle.putInt("index", index + 1)
            // totalNumber is taken from the activity, unlike the other list callbacks, which take
            // it from the response.
            bundle.putInt("totalNumber", activity.totalNumber)
            bundle.putString("sectionName", activity.sectionName)
            fragment.arguments = bundle

            activity.mFragments.add(fragment)
            //答题卡,默认没选中答案
            activity.sheetList.add(
                AnswerSheetBean(
                    ArrayList(),
                    response.list!![index].question_id,
                    index + 1,
                    2
                )
            )
        }

        //有本地做题记录时使用本地答题卡
        val recordHelper = QuestionRecordHelper.getQuestionRecord("${activity.categoryId}-0-${activity.questionType}")
        if (recordHelper.isNotEmpty()) {
            // The stored list replaces sheetList whole; nothing here checks it against the new
            // pages.
            activity.sheetList = recordHelper
        }

        // Example: with totalNumber 20, a current_index of 20 or more gives 0, 7 gives 7, and null
        // gives 0.
        activity.currentIndex = if (response?.current_index?:0 >= activity.totalNumber){
            0
        }else{
            response?.current_index?:0
        }

        activity.fragment = activity.mFragments[activity.currentIndex] as BaseExamFragment
        activity.changeCollectionStatus()

        activity.initViewPager()
        activity.upDataAllView()
    }
}
