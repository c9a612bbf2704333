/*
 * Binds each SpeedBean to an item_speed row that shows its speed with an x suffix, such as "1.5x".
 * The row is green when the item is selected and white otherwise.
 */
package com.selrario.classroom.thirdext.superplayer.ui.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.thirdext.superplayer.ui.bean.SpeedBean

class SpeedAdapter(mData: MutableList<SpeedBean>) :
    BaseAdapter<SpeedBean, BaseViewHolder>(R.layout.item_speed, mData) {

    override fun onBindData(helper: BaseViewHolder, item: SpeedBean) {
        val tvProgress = helper.getView<TextView>(R.id.iv_progress)
        tvProgress.text = "${item.speed}x"
        // Both branches set a color, because a reused row view would otherwise keep the previous
        // item's color.
        if (item.isSelect) {
            tvProgress.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.superplayer_color_tint_green
                )
            )
        } else {
            tvProgress.setTextColor(ContextCompat.getColor(mContext, R.color.superplayer_white))
        }
    }
}
