/*
 * Submits filterList via addExamReport, keyed by the first entry's quote-stripped exam_card; the
 * list must be non-empty and that field non-null.
 */
package com.selrario.classroom.web

import com.selrario.classroom.model.exam.bean.AddExamReportBean

internal class XWebView4ActivityNtceListSaveClosure(
    private val owner: XWebView4Activity,
    private val filterList: List<AddExamReportBean>,
) : (Int) -> Unit {
    override fun invoke(value: Int) {
        owner.addExamReport(
            filterList[0].exam_card!!.replace("\"", ""),
            filterList
        )
    }
}
