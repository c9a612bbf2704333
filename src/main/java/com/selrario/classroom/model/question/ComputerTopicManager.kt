/*
 * Holds process-wide paging state for groups of computer questions: callers fill pageList and
 * pageTotalNum, move currentChapterIndex, and then read the current group.
 */
package com.selrario.classroom.model.question

import com.selrario.classroom.model.question.bean.ComputerGroupQuestionBean

object ComputerTopicManager {
    var currentChapterIndex = 0
    var pageTotalNum = 0
    var pageList: MutableList<ComputerGroupQuestionBean> = mutableListOf()

    fun isLastChapter(): Boolean {
        return currentChapterIndex == pageTotalNum -1
    }

    fun isFirstChapter(): Boolean {
        return currentChapterIndex == 0
    }

    fun getGroupQuestionBean(): ComputerGroupQuestionBean {
        // Throws IndexOutOfBoundsException when currentChapterIndex is outside pageList.
        return pageList[currentChapterIndex]
    }
}
