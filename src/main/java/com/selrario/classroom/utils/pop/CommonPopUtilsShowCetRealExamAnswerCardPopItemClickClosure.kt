/*
 * Click handler for the real-exam answer card: p1 indexes the question group and p2 the question
 * in it. A found question_sort goes to CommonPopUtils.cetChangePagelistener, and the popup closes
 * even when none is found.
 */
package com.selrario.classroom.utils.pop

import com.selrario.classroom.model.cet.listenread.bean.ListenReadGroupQuestionBean
import com.selrario.classroom.widget.pop.CustomPopWindow

internal class CommonPopUtilsShowCetRealExamAnswerCardPopItemClickClosure(private val pagelist: MutableList<ListenReadGroupQuestionBean>, private val mPopWindow: CustomPopWindow) : Function2<Int, Int, Unit> {
    override fun invoke(p1: Int, p2: Int) {
        val question = pagelist[p1].question ?.get(p2)?.question_sort
        question?.let { CommonPopUtils.cetChangePagelistener.invoke(it) }
        mPopWindow.dissmiss()
    }

}
