/*
 * Keeps the state of one listening/reading test session in a single shared object: the question
 * groups, the current group and question position, and a flat answer sheet with one entry per
 * question. Callers set pageList, then call addQuestionIndex for a fresh attempt or
 * addParseQuestionIndex to review saved results, and the sheet and totals are rebuilt from the
 * groups. Every count, ratio and score is read from sheetList, so they reflect the last rebuild.
 * The title methods choose prompt text from the stored "is_english_six" flag and either a question
 * number or currentChapterIndex.
 */
package com.selrario.classroom.model.cet.listenread

import com.selrario.classroom.model.cet.listenread.bean.ListenReadGroupQuestionBean
import com.selrario.classroom.model.cet.listenread.bean.Question
import com.selrario.classroom.model.question.bean.AnswerSheetBean
import com.selrario.classroom.utils.SPUtil

object CetTopicManager {

    /**
     * Groups in display order; must be assigned before either rebuild method, since the totals and
     * sheetList are derived only from it.
     */
    var pageList: List<ListenReadGroupQuestionBean> = ArrayList()
    var pageTotalNum = 0 // 总页数
    /**
     * Index into pageList; together with currentQuestionIndex it drives getCurrentQuestion,
     * isFirstQuestion, isLastQuestion and getListenQuestionTitleByChapter.
     */
    var currentChapterIndex = 0 //当前页

    var topicTotalNum = 0   // 总题目数
    var currentQuestionIndex = 0 //当前题目下标

    /**
     * Rebuilt in group-then-question order, so entry k is the k-th question counting across all
     * groups.
     */
    var sheetList: MutableList<AnswerSheetBean> = ArrayList()

    /**
     * 对题型组，题目下标添加
     * */
    fun addQuestionIndex() {
        // Counts questions across all groups, e.g. groups holding 5 and 3 questions give 8.
        var index = 0
        // Cleared first so calling a rebuild again replaces the sheet instead of appending
        // duplicates.
        sheetList.clear()
        // 遍历组
        for (i in pageList.indices) {
            // 遍历组下的题目
            val question = pageList[i].question

            if (question != null && question.isNotEmpty()) {
                for (j in question.indices) {
                    // Result 2 is the value the undone counters look for, so a fresh attempt
                    // starts with every question counted as undone.
                    question[j].result = 2//默认值
                    index++
                    question[j].question_page_index = i //当前组号
                    question[j].question_index = j //题目小标
                    question[j].type = pageList[i].type //题目类型
                    sheetList.add(
                        AnswerSheetBean(
                            ArrayList(),
                            question[j].id,
                            question[j].question_sort,
                            2,
                            pageList[i].type,
                            question[j].score
                        )
                    )
                }
            }
        }
        // pageTotalNum counts every group, including ones whose question list is null or empty,
        // while topicTotalNum counts only questions actually present.
        topicTotalNum = index
        pageTotalNum = pageList.size
    }

    /**
     * 拿到当前题目
     * */
    fun getCurrentQuestion(): Question? {
        // Returns null only when the current group has no question list; indices outside the lists
        // make get throw rather than return null.
        return pageList[currentChapterIndex].question?.get(currentQuestionIndex)
    }

    /**
     * 解析的时候重新遍历出一份新的列表
     * */
    fun addParseQuestionIndex() {
        var index = 0
        sheetList.clear()
        // 遍历组
        for (i in pageList.indices) {
            // 遍历组下的题目
            val question = pageList[i].question

            if (question != null && question.isNotEmpty()) {
                for (j in question.indices) {
                    index++
                    question[j].question_page_index = i //当前组号
                    question[j].question_index = j //题目小标
                    question[j].type = pageList[i].type //题目类型
                    // Unlike addQuestionIndex, each question's existing result is copied to the
                    // sheet instead of being reset to 2, so review screens see the recorded
                    // outcomes.
                    sheetList.add(
                        AnswerSheetBean(
                            ArrayList(),
                            question[j].id,
                            question[j].question_sort,
                            question[j].result,
                            pageList[i].type,
                            question[j].score
                        )
                    )
                }
            }
        }
        topicTotalNum = index
        pageTotalNum = pageList.size
    }

    /**
     * 拿到题目的错题数量
     * */
    fun getWrongNum(): Int {
        // Result 0 is counted as wrong, 1 as right and 2 as undone by the counters below.
        return sheetList.filter { it.result == 0 }.size
    }

    /**
     * 拿到题目的正确数量
     * */
    fun getRightNum(): Int {
        return sheetList.filter { it.result == 1 }.size
    }

    /**
     * 拿到题目的未做数量
     * */
    fun getUndoNumWithOut5And6(): Int {
        // Entries of types 5 and 6 are left out of this undone count but still counted by
        // getAllUndoNum.
        return sheetList.filter { it.result == 2 && it.type != 5 && it.type != 6 }.size
    }

    /**
     * 拿到题目的未做数量
     * */
    fun getAllUndoNum(): Int {
        return sheetList.filter { it.result == 2 }.size
    }

    fun getListenTotalNumber(): Int {
        // Type 1 is counted as listening here, while types 2, 3 and 4 are counted as reading
        // further down.
        return sheetList.filter { it.type == 1 }.size
    }

    fun getListenRightNumber(): Int {
        return sheetList.filter { it.type == 1 }.filter { it.result == 1 }.size
    }

    fun getListenWrongNumber(): Int {
        return sheetList.filter { it.type == 1 }.filter { it.result == 0 }.size
    }

    fun getlistenAnswerNumber(): Int {
        return getListenWrongNumber() + getListenRightNumber()
    }

    fun getListenRightRatio(): Int {
        // Ratio over answered listening questions only, as an integer percent rounded down: 4
        // right and 1 wrong with 5 undone gives 4 * 100 / 5 = 80.
        return if (getlistenAnswerNumber() == 0) 0 else getListenRightNumber() * 100 / getlistenAnswerNumber()
    }

    /**
     * 拿到正确率
     * */
    fun getRightRatio(): Int {
        // Unlike the per-section ratios, this divides by all questions including undone ones: 3
        // right out of 10 total gives 30, and an empty sheet gives 0.
        return if (topicTotalNum == 0) 0 else getRightNum() * 100 / topicTotalNum
    }

    fun getListenExamScore(): Float {
        var score = 0f
        // Only right answers add their score, so wrong and undone listening questions contribute
        // nothing.
        var right = sheetList.filter { it.type == 1 }.filter { it.result == 1 }
        right.forEach {
            score += it.score
        }
        return score
    }

    fun getReadTotalNumber(): Int {
        return sheetList.filter { it.type == 2 || it.type == 3 || it.type == 4 }.size
    }

    fun getReadRightNumber(): Int {
        return sheetList.filter { it.type == 2 || it.type == 3 || it.type == 4 }.filter { it.result == 1 }.size
    }

    fun getReadWrongNumber(): Int {
        return sheetList.filter { it.type == 2 || it.type == 3 || it.type == 4 }.filter { it.result == 0 }.size
    }

    fun getReadAnswerNumber(): Int {
        return getReadWrongNumber() + getReadRightNumber()
    }

    fun getReadRightRatio(): Int {
        return if (getReadAnswerNumber() == 0) 0 else getReadRightNumber() * 100 / getReadAnswerNumber()
    }

    fun getReadExamScore(): Float {
        var score = 0f
        var right = sheetList.filter { it.type == 2 || it.type == 3 || it.type == 4 }.filter { it.result == 1 }
        right.forEach {
            score += it.score
        }
        return score
    }

    /**
     * 拿到考试分数
     * */
    fun getExamScore(): Float {
        // Entries whose type is outside 1 to 4 never add to this total.
        return getReadExamScore() + getListenExamScore()
    }

    /**
     * 拿到当前题目是否是最后一题
     * */
    fun isLastQuestion(): Boolean {
        // If the last group has a null question list, its size counts as 0, so the second
        // condition needs currentQuestionIndex of -1 and is otherwise false.
        return currentChapterIndex == pageTotalNum - 1
                && currentQuestionIndex == (pageList[currentChapterIndex].question?.size ?: 0) - 1
    }

    fun isFirstQuestion(): Boolean {
        return currentChapterIndex == 0 && currentQuestionIndex == 0
    }

    /**
     * 根据题号设置听力题目前的提示语
     * */
    fun getListenQuestionTitleByIndex(startIndex: Int, endIndex: Int): String {
        // The flag is read from stored preferences on each call and defaults to false, which
        // selects the second branch.
        if (SPUtil.getBoolean("is_english_six", false)) {
            // 如果是六级听力
            if (startIndex in 1..8) {
                // startIndex 1 to 8 takes this branch, 9 to 15 the next, and anything else,
                // including 0 or negative numbers, the last.
                return "Questions $startIndex and $endIndex are based on the conversation you have just heard."
            } else if (startIndex > 8 && startIndex <= 15) {
                return "Questions $startIndex to $endIndex are based on the passage you have just heard."
            } else {
                return "Questions $startIndex to $endIndex are based on the racording you have just heard."
            }
        } else {
            // Branches are picked by startIndex alone; endIndex is only placed into the text.
            when (startIndex) {
                in 1..4 -> {
                    return "Questions $startIndex and $endIndex are based on the news report you have just heard."
                }

                in 5..7 -> {
                    return "Questions $startIndex to $endIndex are based on the news report you have just heard."
                }

                in 8..15 -> {
                    return "Questions $startIndex to $endIndex are based on the conversation you have just heard."
                }

                else -> {
                    return "Questions $startIndex to $endIndex are based on the passage you have just heard."
                }
            }
        }
    }

    /**
     * 根据章节设置听力题目前的提示语
     * */
    fun getListenQuestionTitleByChapter(): String {
        // Stays empty when the chapter index has no matching case, for example chapter 0.
        var title = ""
        // 六级
        if (SPUtil.getBoolean("is_english_six", false)) {
            // Cases cover chapters 1 to 7 here and 1 to 8 in the second branch, so a different
            // number of chapters gets text depending on the flag.
            when (currentChapterIndex) {
                1 -> {
                    title = "Questions 1 to 4 are based on the conversation you have just heard."
                }

                2 -> {
                    title = "Questions 5 to 8 are based on the conversation you have just heard."
                }

                3 -> {
                    title = "Questions 9 to 11 are based on the passage you have just heard."
                }

                4 -> {
                    title = "Questions 12 to 15 are based on the passage you have just heard."
                }

                5 -> {
                    title = "Questions 16 to 18 are based on the racording you have just heard."
                }

                6 -> {
                    title = "Questions 19 to 21 are based on the racording you have just heard."
                }

                7 -> {
                    title = "Questions 22 to 25 are based on the racording you have just heard."
                }
            }
        } else { // 四级
            when (currentChapterIndex) {
                1 -> {
                    title = "Questions 1 and 2 are based on the news report you have just heard."
                }

                2 -> {
                    title = "Questions 3 and 4 are based on the news report you have just heard."
                }

                3 -> {
                    title = "Questions 5 to 7 are based on the news report you have just heard."
                }

                4 -> {
                    title = "Questions 8 to 11 are based on the conversation you have just heard."
                }

                5 -> {
                    title = "Questions 12 to 15 are based on the conversation you have just heard."
                }

                6 -> {
                    title = "Questions 16 to 18 are based on the passage you have just heard."
                }

                7 -> {
                    title = "Questions 19 to 21 are based on the passage you have just heard."
                }

                8 -> {
                    title = "Questions 22 to 25 are based on the passage you have just heard."
                }
            }
        }
        // Callers receive an empty string rather than null when no case matched.
        return title
    }
}
