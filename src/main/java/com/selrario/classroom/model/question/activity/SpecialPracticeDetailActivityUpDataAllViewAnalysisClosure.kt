/*
 * A (Long) -> Unit callback that ignores its argument, sets the time label to the answer-analysis
 * text and hides the clock icon.
 */
package com.selrario.classroom.model.question.activity

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.selrario.classroom.R

internal class SpecialPracticeDetailActivityUpDataAllViewAnalysisClosure(private val owner: SpecialPracticeDetailActivity):(Long)->Unit{
    override fun invoke(p1: Long) {
        owner.findViewById<TextView>(R.id.tv_time).text="答案解析"
        owner.findViewById<ImageView>(R.id.iv_clock).visibility=View.GONE
    }
}
