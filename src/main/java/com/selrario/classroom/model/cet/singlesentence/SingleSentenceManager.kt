/*
 * Process-wide single-sentence session state, shared by every caller: the answer sheet list,
 * current index, topic total, and a count of sheet entries whose result is 2.
 */
package com.selrario.classroom.model.cet.singlesentence

import com.selrario.classroom.model.cet.singlesentence.bean.SingleSentenceAnswerSheetBean

object SingleSentenceManager {

    var sheetList: MutableList<SingleSentenceAnswerSheetBean> = mutableListOf()

    var currentIndex: Int = 0
    var topicTotalNum: Int = 0

    fun getUndoSize(): Int {
        return sheetList.filter { it.result == 2 }.size
    }

}
