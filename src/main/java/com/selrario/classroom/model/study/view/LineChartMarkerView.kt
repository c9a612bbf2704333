/*
 * Marker popup for an MPAndroidChart line chart: when a point is highlighted, refreshContent
 * writes its y value as minutes into the label, and getOffset positions the popup relative to that
 * point.
 */
package com.selrario.classroom.model.study.view

import android.content.Context
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.selrario.classroom.R

class LineChartMarkerView(context: Context, layoutResource: Int) :
    MarkerView(context, layoutResource) {

    private val tvMarker: TextView = findViewById(R.id.tv_marker)

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        if (e != null) {
            // toInt truncates, so a y of 12.7 shows as "12 分钟".
            tvMarker.text = "${e.y.toInt()} 分钟"
        }
        super.refreshContent(e, highlight)
    }

    override fun getOffset(): MPPointF {
        // Shifts the marker left by half its width and up by its height plus 10 pixels, centering
        // it just above the point.
        return MPPointF((-(width / 2)).toFloat(), (-height - 10).toFloat())
    }
}
