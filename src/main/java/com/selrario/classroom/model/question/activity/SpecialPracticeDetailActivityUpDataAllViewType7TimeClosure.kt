package com.selrario.classroom.model.question.activity

import android.widget.TextView

import com.selrario.classroom.R
import com.selrario.classroom.utils.TimeUtil

/**
 * Question type 7's tick callback. Does the same as SpecialPracticeDetailActivityUpDataAllViewTimeClosure,
 * writing the formatted time into tv_time on every tick.
 */
internal class SpecialPracticeDetailActivityUpDataAllViewType7TimeClosure(private val owner: SpecialPracticeDetailActivity):(Long)->Unit{
    override fun invoke(p1: Long) {
        owner.findViewById<TextView>(R.id.tv_time).text=TimeUtil.formattedTime(p1)
    }
}
