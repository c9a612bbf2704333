/*
 * Handles a loaded question list by building one exam page and one matching answer-sheet entry per
 * question. It then picks the starting page and refreshes the activity's views. Everything is
 * written into the activity's shared lists (mTitles, mFragments, sheetList) and fields, and the
 * activity's pager and views read what this callback leaves there. The steps run in a fixed order:
 * pages and sheet entries first, then the current page, then initViewPager, upDataAllView and
 * changeReciteMode.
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
 * 获取题目并填充答案回调;
 * */
class SpecialPracticeDetailActivityQuestionAnanswerClosure (private val activity: SpecialPracticeDetailActivity):MyCallBack<TopicBean>(activity) {

    override fun onSuccess(response: TopicBean?) {
        // Only sheetList is emptied here; mTitles and mFragments are only appended to.
        activity.sheetList.clear()
        if (response?.list!=null){
            for (index in response.list!!.indices){
                activity.mTitles.add("")
                // The page kind follows the question's type code, and any code not listed,
                // including null, also gets a single-choice page.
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
                // Position is 1-based: with three questions the pages carry index 1, 2 and 3, and
                // the sheet entries get the same numbers.
                bundle.putInt("index", index+1)
                bundle.putInt("totalNumber", response.total_number)
                bundle.putString("sectionName", activity.sectionName)
                fragment.arguments = bundle

                activity.mFragments.add(fragment)
                //答题卡,没有作答结果时默认为2
                activity.sheetList.add(AnswerSheetBean(ArrayList(),response.list!![index].question_id, index+1,response.list!![index].result?.toInt()?:2))
            }
        }
        if (response != null) {
            activity.currentIndex = response.current_index?:0
            // current_index is used directly as a page index; one outside the loaded pages falls
            // back to the first page.
            if (activity.currentIndex !in activity.mFragments.indices) activity.currentIndex = 0
            if (activity.mFragments.isNotEmpty()) {
                activity.fragment = activity.mFragments[activity.currentIndex] as BaseExamFragment
                activity.changeCollectionStatus()
            }
        }

        // This runs even for a null response or an empty list, so the pager is set up from
        // whatever mFragments already holds.
        activity.initViewPager()
        activity.upDataAllView()

        //设置背诵模式
        activity.changeReciteMode()
    }
}
