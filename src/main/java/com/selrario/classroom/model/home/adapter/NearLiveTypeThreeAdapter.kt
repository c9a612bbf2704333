/*
 * Binds upcoming live course rows much like the type-one adapter, adding a live gif and rules for
 * which of start time and study count is visible. The tv_type button follows the same is_buy,
 * is_free and status cases, stores 2 or 0 in item.type, and is registered for child clicks.
 */
package com.selrario.classroom.model.home.adapter

import android.view.View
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

//最近直播即将开始,正常样式
class NearLiveTypeThreeAdapter(mData: List<TodayLiveBean>?) :
    BaseAdapter<TodayLiveBean, BaseViewHolder>(R.layout.item_near_live_type_three, mData) {
    /**
     * Adapter-wide state; each bind sets it on every path before copying it into item.type.
     */
    private var type = 0
    override fun onBindData(helper: BaseViewHolder, item: TodayLiveBean) {
        val ivBg = helper.getView<ImageView>(R.id.iv_bg)
        val tvType=helper.getView<TextView>(R.id.tv_type)
        val ivLive = helper.getView<ImageView>(R.id.iv_live)
        val tvStudyPeople = helper.getView<TextView>(R.id.tv_study_people)
        val tvLiveTime = helper.getView<TextView>(R.id.tv_live_time)
        //基础
        helper.setText(R.id.tv_name,item.course_name)
        helper.setText(R.id.tv_study_people,"最近在学"+StringUtils.showMoreThan1W(item.sale_number)+"人")
        // start_at is multiplied by 1000 before formatting, e.g. 3600 becomes 3600000.
        helper.setText(R.id.tv_live_time, NearLiveTimeUtil.getFormattedTime(item.start_at*1000).toString())
        // is_show_sale "0" hides the study count; both branches below set this visibility again,
        // the second one always hiding it.
        if (item.is_show_sale=="0"){
            tvStudyPeople.visibility=View.GONE
        }else{
            tvStudyPeople.visibility=View.VISIBLE
        }
        ImageUtil.LoadImage(mContext,item.cover,ivBg)

        if (item.status=="1"){
            // The animated live icon loads only while status is "1"; other rows clear ivLive.
            ImageUtil.loadGif(ivLive, "file:///android_asset/course_catalog_living_white.gif")
            if (item.is_show_sale=="0"){
                tvStudyPeople.visibility=View.GONE
            }else{
                tvStudyPeople.visibility=View.VISIBLE
            }
            // Live rows swap time for gif: e.g. status "1" with is_show_sale "1" shows gif and
            // count but no start time.
            tvLiveTime.visibility=View.GONE
        }else{
            tvLiveTime.visibility=View.VISIBLE
            tvStudyPeople.visibility=View.GONE
            // Needed because rows are recycled, so a view last bound to a live item would still
            // show the gif.
            ivLive.setImageDrawable(null)
        }

        //报名状态
        if (item.is_buy == "0") {
            if (item.is_free == "0") {
                //显示免费试听
                showTestLook(tvType)
            } else {
                //显示购买
                showBuyCourse(tvType)
                // showBuyCourse does not touch type, so it is set here.
                type = 2
            }
        } else {
            if (item.status == "1") {

                showLive(tvType)
            } else {
                showAlreadyBuy(tvType)
            }
        }
        item.type=type
        helper.addOnClickListener(R.id.tv_type)
    }

    private fun showBuyCourse(tv_type: TextView) {
        tv_type.text = "免费报名"
        tv_type.setTextColor(ContextCompat.getColor(mContext, R.color.white))
        tv_type.setBackgroundResource(R.drawable.shape_corner_25_base_green)
    }

    private fun showAlreadyBuy(tv_type: TextView) {
        tv_type.text = "已报名"
        tv_type.setTextColor(ContextCompat.getColor(mContext, R.color.text_level3))
        tv_type.setBackgroundResource(R.drawable.shape_corner_25_efefef)
        type = 0
    }

    private fun showTestLook(tv_type: TextView) {
        tv_type.text = "免费试看"
        tv_type.setTextColor(ContextCompat.getColor(mContext, R.color.white))
        tv_type.setBackgroundResource(R.drawable.shape_corner_25_base_green)
        type = 0
    }

    private fun showLive(tv_type: TextView) {
        tv_type.text = "马上看"
        tv_type.setTextColor(ContextCompat.getColor(mContext, R.color.white))
        tv_type.setBackgroundResource(R.drawable.shape_corner_25_base_green)
        type = 0
    }
}
