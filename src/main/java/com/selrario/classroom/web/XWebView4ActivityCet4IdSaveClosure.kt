/*
 * Copies quote-stripped values from owner.cet4Map into one AddExamReportBean and submits it via
 * addExamReport; the constructor map only gates the school fields, and the Int argument is unused.
 */
package com.selrario.classroom.web

import com.selrario.classroom.model.exam.bean.AddExamReportBean

internal class XWebView4ActivityCet4IdSaveClosure(
    private val map: Map<String, String>,
    private val owner: XWebView4Activity,
) : (Int) -> Unit {
    override fun invoke(value: Int) {
        //学校获取
        val bean = AddExamReportBean()

        // 学校2 is checked second, so when both are present its value overwrites 学校.
        if (map["学校"] != null && map["学校"] != "null") bean.school = owner.cet4Map["学校"]?.replace("\"", "") ?: ""
        if (map["学校2"] != null && map["学校2"] != "null") bean.school =
            owner.cet4Map["学校2"]?.replace("\"", "") ?: ""

        // A missing key falls back to 0, but non-numeric text makes toInt throw
        // NumberFormatException.
        bean.score = owner.cet4Map["总分"]?.replace("\"", "")?.toInt() ?: 0
        bean.cet_listen_score = owner.cet4Map["听力"]?.replace("\"", "")?.toInt() ?: 0
        bean.cet_read_score = owner.cet4Map["阅读"]?.replace("\"", "")?.toInt() ?: 0
        bean.cet_write_translation_score = owner.cet4Map["写作和翻译"]?.replace("\"", "")?.toInt() ?: 0
        bean.cet_exam_level = owner.cet4Map["等级"]?.replace("\"", "") ?: ""

        owner.matchList.apply { clear(); add(bean) }
        owner.addExamReport(
            owner.cet4Map["准考证号码"]?.replace("\"", "") ?: "",
            owner.matchList
        )
    }
}
