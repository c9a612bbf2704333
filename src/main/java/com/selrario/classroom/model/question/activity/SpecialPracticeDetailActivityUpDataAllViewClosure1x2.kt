package com.selrario.classroom.model.question.activity

import android.widget.TextView

import com.selrario.classroom.R
import com.selrario.classroom.utils.TimeUtil

/**
 * Does the same as 1x1, writing the formatted time into tv_time on every tick.
 */
internal class SpecialPracticeDetailActivityUpDataAllViewClosure1x2(private val owner: SpecialPracticeDetailActivity):(Long)->Unit{
    override fun invoke(p1: Long) {
        owner.findViewById<TextView>(R.id.tv_time).text=TimeUtil.formattedTime(p1)
    }
}
