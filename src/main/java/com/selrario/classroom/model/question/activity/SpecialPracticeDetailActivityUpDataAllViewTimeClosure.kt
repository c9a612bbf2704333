/*
 * A (Long) -> Unit callback that writes its argument, formatted by TimeUtil.formattedTime, into
 * the activity's tv_time view.
 */
package com.selrario.classroom.model.question.activity

import android.widget.TextView

import com.selrario.classroom.R
import com.selrario.classroom.utils.TimeUtil

internal class SpecialPracticeDetailActivityUpDataAllViewTimeClosure(private val owner: SpecialPracticeDetailActivity):(Long)->Unit{
    override fun invoke(p1: Long) {
        owner.findViewById<TextView>(R.id.tv_time).text=TimeUtil.formattedTime(p1)
    }
}
