/*
 * Binds the radar category tabs. Each row shows the category name, colored base green when
 * selected and dark gray otherwise. Each row has a divider line except the last one, so a
 * single-item list shows no divider.
 */
package com.selrario.classroom.model.study.adapter

import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.model.study.bean.RadarChartBean

class RadarTypeAdapter(mData: MutableList<RadarChartBean>?) :
    BaseAdapter<RadarChartBean, BaseViewHolder>(R.layout.item_radar_type, mData) {
    override fun onBindData(helper: BaseViewHolder, item: RadarChartBean) {
        var tvCategoryName = helper.getView<TextView>(R.id.tv_category_name)
        var view = helper.getView<View>(R.id.view_line)
        tvCategoryName.text = item.category_name
        // Comparing with true makes a null selected flag behave as unselected.
        if (item.selected == true) {
            tvCategoryName.setTextColor(ContextCompat.getColor(mContext, R.color.base_green))
        } else {
            tvCategoryName.setTextColor(ContextCompat.getColor(mContext, R.color.text_333333))
        }
        // The position is compared with the adapter's current data size; the last row hides its
        // divider, and the other rows must set VISIBLE again because rows are reused.
        if (helper.bindingAdapterPosition == mData.size - 1) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
        }
    }
}
