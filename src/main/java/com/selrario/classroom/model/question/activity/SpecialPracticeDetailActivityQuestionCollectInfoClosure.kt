/*
 * Fills the activity with pages for a list of collected questions: each question gets an exam page
 * matched to its type code and an answer-sheet entry, both appended to the activity's shared
 * lists. A starting page is then picked, and the pager and views are refreshed. Unlike the
 * ordinary question callback, no stored result is read and recite mode is not set.
 */
package com.selrario.classroom.model.question.activity

import android.os.Bundle
import com.selrario.classroom.base.BaseExamFragment
import com.selrario.classroom.model.question.bean.AnswerSheetBean
import com.selrario.classroom.model.question.bean.TopicBean
import com.selrario.classroom.model.question.fragment.MultChoiceFragment
import com.selrario.classroom.model.question.fragment.ShortAnswerFragment
import com.selrario.classroom.model.question.fragment.SingleChoiceFragment
import unnamed.MyCallBack

/**
 * 收藏题目列表回调;
 * */
class SpecialPracticeDetailActivityQuestionCollectInfoClosure (private val activity: SpecialPracticeDetailActivity):MyCallBack<TopicBean>(activity) {

    override fun onSuccess(response: TopicBean?) {
        activity.sheetList.clear()
        if (response?.list != null) {
            for (index in response.list!!.indices) {
                activity.mTitles.add("")
                // Unlisted or null type codes fall back to a single-choice page, so every question
                // still gets a page.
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
                // Numbers are 1-based while currentIndex below is 0-based: the first question has
                // index 1 but is page 0.
                bundle.putInt("index", index + 1)
                bundle.putInt("totalNumber", response.total_number)
                // sectionName comes from the activity, not from the response.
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
        }
        // Example: current_index 4 with 3 pages falls back to 0, and a null current_index is taken
        // as 0.
        if (response != null && activity.mFragments.isNotEmpty()) {
            activity.currentIndex = response.current_index?:0
            // With an empty or missing list no page is picked; an index outside the loaded pages
            // falls back to the first page.
            if (activity.currentIndex !in activity.mFragments.indices) activity.currentIndex = 0
            activity.fragment = activity.mFragments[activity.currentIndex] as BaseExamFragment
            activity.changeCollectionStatus()
        }

        // Called even when nothing was loaded, in which case fragment keeps its previous value.
        activity.initViewPager()
        activity.upDataAllView()
    }
}
