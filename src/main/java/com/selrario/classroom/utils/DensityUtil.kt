/*
 * Converts between dp, sp and pixels and reports the screen size, all from the display metrics of
 * the given context, or of the system resources when the context is null.
 */
package com.selrario.classroom.utils

import android.content.Context
import android.content.res.Resources

/**
 * dp、sp 与 px 的换算，屏幕宽高（px）
 */
object DensityUtil {

    private fun metrics(context: Context?) = (context?.resources ?: Resources.getSystem()).displayMetrics

    @JvmStatic
    fun dip2px(context: Context?, dpValue: Float): Int {
        // Adding 0.5 before truncating rounds to the nearest pixel: 10dp at density 2.75 gives
        // 27.5 + 0.5 = 28px.
        return (dpValue * metrics(context).density + 0.5f).toInt()
    }

    @JvmStatic
    fun px2dip(context: Context?, pxValue: Float): Int {
        return (pxValue / metrics(context).density + 0.5f).toInt()
    }

    @JvmStatic
    fun px2dip(context: Context?, pxValue: Int): Int = px2dip(context, pxValue.toFloat())

    @JvmStatic
    fun sp2px(context: Context?, spValue: Float): Int {
        // scaledDensity includes the user's font size setting, so sp values grow with it.
        return (spValue * metrics(context).scaledDensity + 0.5f).toInt()
    }

    @JvmStatic
    fun getScreenWidth(context: Context?): Int = metrics(context).widthPixels

    @JvmStatic
    fun getScreenHeight(context: Context?): Int = metrics(context).heightPixels
}
