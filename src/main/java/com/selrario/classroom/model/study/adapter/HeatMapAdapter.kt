/*
 * Binds one heatmap day per cell. Each cell shows the day of the month from the item's date. Its
 * background is one of four tiers chosen by total_time, with bounds at 60, 3600 and 7200.
 */
package com.selrario.classroom.model.study.adapter

import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.model.study.bean.Heatmap
import com.selrario.classroom.utils.TimeUtil

class HeatMapAdapter(mData: MutableList<Heatmap>) :
    BaseAdapter<Heatmap, BaseViewHolder>(R.layout.item_heat_map, mData) {
    override fun onBindData(helper: BaseViewHolder, item: Heatmap) {
        val constraintLayout = helper.getView<ConstraintLayout>(R.id.constraintLayout)
        // The date is multiplied by 1000 before formatting, so it is taken to be in seconds; "dd"
        // keeps only the day.
        helper.getView<TextView>(R.id.tv_num).text =
            TimeUtil.unixTimestamp2BeijingTime(item.date * 1000,"dd")
        //根据学习时长划分4档颜色
        if (item.total_time <= 60) {
            // Values up to 60 take the darkest tier, and so do zero and negative values.
            constraintLayout.setBackgroundResource(R.drawable.shape_corner_2_32373a)
        } else if (item.total_time > 60 && item.total_time <= 60 * 60) {
            // Values from 61 to 3600 take this tier; for example, 90 lands here.
            constraintLayout.setBackgroundResource(R.drawable.shape_corner_2_base_green_15)
        } else if (item.total_time > 60 * 60 && item.total_time <= 2 * 60 * 60) {
            // Values from 3601 to 7200 take this tier; 7200 itself lands here.
            constraintLayout.setBackgroundResource(R.drawable.shape_corner_2_base_green_46)
        } else {
            // Anything above 7200, such as 7201, takes the full green tier.
            constraintLayout.setBackgroundResource(R.drawable.shape_corner_2_base_green)
        }
    }
}
