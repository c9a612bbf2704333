/*
 * Resolves color resource ids against the application context through one lazily created instance.
 */
package com.selrario.classroom.utils

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.selrario.classroom.MyApplication

/**
 * 读取应用资源
 */
class ResUtil private constructor() {

    companion object {
        val instance: ResUtil by lazy { ResUtil() }
    }

    fun getColor(@ColorRes id: Int): Int = ContextCompat.getColor(MyApplication.getContext(), id)
}
