/*
 * Converts a listen-read group question into a single-sentence group question. The group fields
 * are copied over, and only the first inner question is carried into a new one-element question
 * list.
 */
package com.selrario.classroom.model.cet.singlesentence

import com.selrario.classroom.model.cet.listenread.bean.ListenReadGroupQuestionBean
import com.selrario.classroom.model.cet.singlesentence.bean.Question
import com.selrario.classroom.model.cet.singlesentence.bean.RightAnswer
import com.selrario.classroom.model.cet.singlesentence.bean.SingleSentenceGroupQuestionBean

object ConverUtil {
    fun convertBean(bean: ListenReadGroupQuestionBean): SingleSentenceGroupQuestionBean {
        val newBean = SingleSentenceGroupQuestionBean()
        newBean.type = "${bean.type}"
        newBean.id = bean.id
        newBean.content = bean.content
        newBean.translation = bean.translation
        newBean.listen_audio = bean.listen_audio
        val questionList = mutableListOf<Question>()
        val question = Question()
        // This throws if bean.question is empty, and any questions after index 0 are dropped.
        question.id = bean.question[0].id
        question.section_id = bean.question[0].section_id
        question.number = bean.question[0].number
        question.title = bean.question[0].title
        question.title_translation = bean.question[0].title_translation
        question.is_collect = bean.question[0].is_collect
        question.source = bean.question[0].source
        val optionList = bean.question[0].options
        // Only each option's text is carried over into the new option type.
        question.options = optionList.map { it -> com.selrario.classroom.model.cet.singlesentence.bean.Option(it.text) }.toMutableList()
        // Every option becomes a right answer, numbered from 1 in list order, so options [A, B, C]
        // give RightAnswer(1, A), RightAnswer(2, B), RightAnswer(3, C).
        question.right_answer = optionList.mapIndexed { index, item -> RightAnswer(index + 1, item.text) }.toMutableList()
        questionList.add(question)
        newBean.question = questionList
        return newBean
    }
}
