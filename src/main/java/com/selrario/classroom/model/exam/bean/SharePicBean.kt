/*
 * Pairs a bg value with a nullable Bitmap and a layout that defaults to null.
 */
package com.selrario.classroom.model.exam.bean

import android.graphics.Bitmap

import androidx.constraintlayout.widget.ConstraintLayout

data class SharePicBean(
    val bg: Int,
    var bitmap: Bitmap?,
    var clbg: ConstraintLayout? = null
)
