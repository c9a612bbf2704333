/*
 * Binds each upcoming-live entry to a row showing its name, learner count, formatted start time
 * and cover. It picks the action button's label and style from the purchase, free and live flags.
 * The chosen state is also written back into the bean's type, so the click handler on the button
 * can tell a free signup (2) from the other states (0).
 */
package com.selrario.classroom.model.home.adapter

import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.bean.TodayLiveBean
import com.selrario.classroom.utils.ImageUtil
import com.selrario.classroom.utils.NearLiveTimeUtil
import com.selrario.classroom.utils.StringUtils

/**
 * @Description: 最近直播类型2
 */
class NearLiveTypeTwoAdapter(mData: List<TodayLiveBean>?) : BaseAdapter<TodayLiveBean, BaseViewHolder>(
    R.layout.item_near_live_type_two, mData
) {
    /**
     * Scratch value shared across binds; every branch below overwrites it, so nothing carries over
     * from one row to the next.
     */
    private var type = 0
    override fun onBindData(helper: BaseViewHolder, item: TodayLiveBean) {
        val iconImage = helper.getView<ImageView>(R.id.iv_course)
        val tvType = helper.getView<TextView>(R.id.tv_type)
        helper.setText(R.id.tv_name,item.course_name)
        helper.setText(R.id.tv_study_people,"最近在学"+StringUtils.showMoreThan1W(item.sale_number)+"人")
        // start_at is multiplied by 1000 before formatting, so a start_at of 60 is passed on as
        // 60000.
        helper.setText(R.id.tv_live_time,NearLiveTimeUtil.getFormattedTime(item.start_at * 1000).toString())
        ImageUtil.LoadImage(mContext, item.cover, iconImage)
        // Flags are compared as strings, so an is_buy that is not exactly "0", null included,
        // falls to the bought branch.
        if (item.is_buy == "0") {
            if (item.is_free == "0") { //试看
                showTestLook(tvType)
            } else { // 免费报名
                showBuyCourse(tvType)
                type = 2
            }
        } else {
            if (item.status == "1") {  //直播中 去观看
                showLive(tvType)
            } else { //已报名
                showAlreadyBuy(tvType)
            }
        }
        // Copies the state into the bean, so a later tap can read 2 for the free-signup button and
        // 0 for every other label.
        item.type = type
        // Only the button is registered as a clickable child; the adapter's child-click listener
        // receives its taps.
        helper.addOnClickListener(R.id.tv_type)
    }

    private fun showBuyCourse(tvType: TextView) {
        tvType.text = "免费报名"
        tvType.setTextColor(ContextCompat.getColor(mContext, R.color.white))
        tvType.setBackgroundResource(R.drawable.shape_corner_25_base_green)
    }

    private fun showAlreadyBuy(tvType: TextView) {
        tvType.text = "已报名"
        tvType.setTextColor(ContextCompat.getColor(mContext, R.color.text_level3))
        tvType.setBackgroundResource(R.drawable.shape_corner_25_efefef)
        type = 0
    }

    private fun showTestLook(tvType: TextView) {
        tvType.text = "免费试看"
        tvType.setTextColor(ContextCompat.getColor(mContext, R.color.white))
        tvType.setBackgroundResource(R.drawable.shape_corner_25_base_green)

        type = 0
    }

    private fun showLive(tvType: TextView) {
        tvType.text = "马上看"
        tvType.setTextColor(ContextCompat.getColor(mContext, R.color.white))
        tvType.setBackgroundResource(R.drawable.shape_corner_25_base_green)

        type = 0
    }
}
