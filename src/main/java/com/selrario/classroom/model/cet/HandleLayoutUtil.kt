/*
 * Resizes two stacked panels after a vertical drag: the bottom panel's height drops by deltaY, and
 * the top scroll view gets layoutBase's height minus the bottom panel's height from before the
 * change.
 */
package com.selrario.classroom.model.cet

import android.content.Context
import android.view.ViewGroup

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.widget.NestedScrollView

import com.orhanobut.logger.Logger
import com.selrario.classroom.utils.DensityUtil

object HandleLayoutUtil {

    fun adjustLayouts(
        topLayout: NestedScrollView,
        bottomLayout: LinearLayoutCompat,
        layoutBase: ViewGroup,
        deltaY: Int,
        mContext: Context
    ) {
        val topParams = topLayout.layoutParams as LinearLayoutCompat.LayoutParams
        val bottomParams = bottomLayout.layoutParams as LinearLayoutCompat.LayoutParams

        var bottomHeight = bottomParams.height - deltaY
        val topHeight = layoutBase.height - bottomParams.height

        Logger.e("LongReadFragment  -->  topHeight = ${layoutBase.height-bottomParams.height}   bottomParams = ${bottomParams.height}  layoutbase = ${layoutBase.height}  deltaY = $deltaY" )
        // Both heights change only when the new bottom height lies strictly between 200 and the
        // dip2px bound; e.g. 600 px with deltaY 100 gives 500, which is applied only if the bound
        // exceeds 500.
        if (bottomHeight > 200 && bottomHeight < DensityUtil.dip2px(mContext, 453f)) {
            topParams.height = topHeight
            bottomParams.height = bottomHeight
            topLayout.layoutParams = topParams
            bottomLayout.layoutParams = bottomParams
        }
    }
}
