/*
 * Same flow for the companion answer card: group p1 and question p2 are looked up, and a non-null
 * question_sort goes to CommonPopUtils.cetChangePagelistener. The popup is dismissed whether or
 * not one was found.
 */
package com.selrario.classroom.utils.pop

import com.selrario.classroom.model.cet.listenread.bean.ListenReadGroupQuestionBean
import com.selrario.classroom.widget.pop.CustomPopWindow

internal class CommonPopUtilsShowCompanionAnswerCardPopItemClickClosure(private val pagelist: MutableList<ListenReadGroupQuestionBean>, private val mPopWindow: CustomPopWindow) :
    (Int, Int) -> Unit {
    override fun invoke(p1: Int, p2: Int) {
        pagelist[p1].question ?.get(p2)?.question_sort?.let {
            CommonPopUtils.cetChangePagelistener(it)
        }
        mPopWindow.dissmiss()
    }
}
