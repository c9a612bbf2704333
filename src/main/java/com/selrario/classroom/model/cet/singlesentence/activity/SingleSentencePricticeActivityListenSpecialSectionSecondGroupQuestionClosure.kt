/*
 * Takes the loaded sentence groups and stores them on the activity. It then rebuilds the shared
 * answer sheet in SingleSentenceManager with one entry per group, and runs the activity's setup
 * steps. Each entry holds the first question's saved answers, its id, a 1-based position and a
 * type. The type is 2 when that question has no saved answer and 1 otherwise.
 */
package com.selrario.classroom.model.cet.singlesentence.activity

import android.content.Context
import com.selrario.classroom.model.cet.singlesentence.SingleSentenceManager
import com.selrario.classroom.model.cet.singlesentence.bean.SingleSentenceAnswerBean
import com.selrario.classroom.model.cet.singlesentence.bean.SingleSentenceAnswerSheetBean
import com.selrario.classroom.model.cet.singlesentence.bean.SingleSentenceGroupQuestionBean
import com.selrario.classroom.net.BaseListBean
import unnamed.MyCallBack

/**
 * 获取精听二级类别的题目
 * */
class SingleSentencePricticeActivityListenSpecialSectionSecondGroupQuestionClosure(private val activity: SingleSentencePricticeActivity, context: Context) :
        MyCallBack<BaseListBean<SingleSentenceGroupQuestionBean>>(context) {
    override fun onSuccess(response: BaseListBean<SingleSentenceGroupQuestionBean>?) {
        response?.let {
            val list = it.list
            list?.let {
                activity.list = list as MutableList<SingleSentenceGroupQuestionBean>
                // The shared list is cleared first so that a repeated load does not append a
                // second set of entries.
                SingleSentenceManager.sheetList.clear()
                for (i in 0 until list.size) {
                    //type 用于判断答题卡中题目是否做过
                    var type = 1
                    var answerList: List<SingleSentenceAnswerBean>
                    if (list[i].question[0].user_answer.answer.isEmpty()) {
                        answerList = mutableListOf()
                        type = 2
                    } else {
                        answerList = list[i].question[0].user_answer.answer
                    }
                    // For example, a third group (i = 2) with no saved answer yields (empty list,
                    // its question id, 3, 2).
                    SingleSentenceManager.sheetList.add(SingleSentenceAnswerSheetBean(answerList as MutableList<SingleSentenceAnswerBean>, list[i].question[0].id, i + 1, type))
                }
                // These steps run only after the sheet is rebuilt, in this order; a null response
                // or null list skips them all.
                activity.setupTabs()
                activity.initPlayer()
                activity.startCountDown()
                activity.changeModeUI()
                activity.changeChildSizeUI()
            }
        }

    }
}
