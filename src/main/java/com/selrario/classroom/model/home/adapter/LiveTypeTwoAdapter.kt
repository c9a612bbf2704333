/*
 * Binds the rows of this live-course list with name, recent learner count, today's start time and
 * cover. Status "1" shows a live badge with an animated GIF; any other status shows the start time
 * instead. The action button's label and colors come from the purchase, free and live flags. Each
 * bind writes a type code onto the item and registers the button as a child click target.
 */
package com.selrario.classroom.model.home.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.bean.TodayLiveBean
import com.selrario.classroom.utils.ImageUtil
import com.selrario.classroom.utils.StringUtils
import com.selrario.classroom.utils.TimeUtil

/**
 *  首页直播 二
 */
class LiveTypeTwoAdapter(mData: List<TodayLiveBean>?) :
    BaseAdapter<TodayLiveBean, BaseViewHolder>(R.layout.item_live_type_two, mData) {
    /**
     * Every branch of the purchase decision sets this before it is copied, so a previous row's
     * value never carries over.
     */
    private var type = 0
    override fun onBindData(helper: BaseViewHolder, item: TodayLiveBean) {
        val ivCover = helper.getView<ImageView>(R.id.iv_cover)
        val tvType = helper.getView<TextView>(R.id.tv_type)
        val ivLive = helper.getView<ImageView>(R.id.iv_live)
        val tvStudyPeople = helper.getView<TextView>(R.id.tv_study_people)
        val tvLiveTime = helper.getView<TextView>(R.id.tv_live_time)
        val llLiving = helper.getView<LinearLayoutCompat>(R.id.ll_living)
        helper.setText(R.id.tv_name, item.course_name)
        helper.setText(R.id.tv_study_people, "最近在学" + StringUtils.showMoreThan1W(item.sale_number) + "人")
        // start_at is in seconds and is multiplied to milliseconds for formatting; the label
        // always says "today".
        helper.setText(R.id.tv_live_time, "今天 " + TimeUtil.unixTimestamp2BeijingTime(item.start_at * 1000, "HH:mm") + " 直播")
        ImageUtil.LoadImage(mContext, item.cover,ivCover)
        // Only "1" counts as live; the learner count can show only then, and only when
        // is_show_sale is not "0".
        if (item.status == "1") {
            llLiving.visibility = View.VISIBLE
            ImageUtil.loadGif(ivLive, "file:///android_asset/course_catalog_living_white.gif")
            if (item.is_show_sale == "0") { //不显示
                tvStudyPeople.visibility = View.GONE
            } else { //显示
                tvStudyPeople.visibility = View.VISIBLE
            }
            tvLiveTime.visibility = View.GONE
        } else {
            llLiving.visibility = View.GONE
            tvLiveTime.visibility = View.VISIBLE
            tvStudyPeople.visibility = View.GONE
        }
        // Not bought: trial view if not free, free sign-up if free. Bought: watch-now while live,
        // otherwise a grey signed-up label.
        if (item.is_buy == "0") { // 没有购买
            if (item.is_free == "0") { //不免费
                showTestLook(tvType)
            } else { //免费
                showBuyCourse(tvType)
                // Assigned after the call because showBuyCourse leaves type unchanged.
                type = 2
            }
        } else {
            if (item.status == "1") { //直播中
                showLive(tvType)
            } else {
                showAlreadyBuy(tvType)//已购买 未直播
            }
        }
        // Leaves 2 on the item for free sign-up and 0 for every other case.
        item.type = type
        // The library sends taps on tv_type to the adapter's child-click listener.
        helper.addOnClickListener(R.id.tv_type)
    }

    private fun showBuyCourse(tvType: TextView) {
        tvType.text = "免费报名"
        tvType.setTextColor(ContextCompat.getColor(mContext, R.color.white))
        tvType.setBackgroundResource(R.drawable.shape_corner_25_base_green)
    }

    private fun showAlreadyBuy(tvType: TextView) { //未开始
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
