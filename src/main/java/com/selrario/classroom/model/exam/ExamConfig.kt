/*
 * Holds the exam-type labels, a shared mutable type value, and a helper that colors a result label
 * by its exact text.
 */
package com.selrario.classroom.model.exam

import android.graphics.Color
import android.widget.TextView

object ExamConfig {
    //报考类型
    const val CONSTANT_NONE = "没有类型"
    const val CONSTANT_NCRE = "全国计算机等级考试"
    const val CONSTANT_CET4 = "英语四级"
    const val CONSTANT_CET6 = "英语六级"
    const val CONSTANT_NTCE = "中小学教师资格考试"

    /**
     * 根据文字，处理颜色
     */
    fun dealExamTextColor(textView: TextView, content: String) {
        // Only exact matches are colored; any other text, empty included, falls back to #333333.
        val colorString = when (content) {
            "优秀" ->
                "#FF7130"
            "良好" ->
                "#0AD192"
            "合格" ->
                "#0AD192"
            "及格" ->
                "#0AD192"
            "不及格" ->
                "#F64545"
            "不合格" ->
                "#F64545"
            "缺考" ->
                "#999999"
            else ->
                "#333333"
        }
        textView.setTextColor(Color.parseColor(colorString))
    }


    /**
     * Process-wide, starts empty, and any caller may overwrite it.
     */
    var type="" //报考类型
}
