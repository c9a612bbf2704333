/*
 * Binds today's live course rows: name, start time and cover, plus a tv_type button whose label,
 * colours and background follow the is_buy, is_free and status strings. The chosen case is stored
 * on the item as type, 2 for the 免费报名 button and 0 otherwise, and tv_type is registered for child
 * clicks.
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

//最近直播直播中,正常样式
class NearLiveTypeOneAdapter(mData: List<TodayLiveBean>?) :
    BaseAdapter<TodayLiveBean, BaseViewHolder>(R.layout.item_near_live_type_one, mData) {
    /**
     * Adapter-wide, not per row; every branch below sets it before it is copied into item.type.
     */
    private var type = 0
    override fun onBindData(helper: BaseViewHolder, item: TodayLiveBean) {
        val ivBg = helper.getView<ImageView>(R.id.iv_bg)
        val tvType=helper.getView<TextView>(R.id.tv_type)
        val tvStudyPeople = helper.getView<TextView>(R.id.tv_study_people)
        //基础
        helper.setText(R.id.tv_name,item.course_name)
        helper.setText(R.id.tv_study_people,"最近在学"+StringUtils.showMoreThan1W(item.sale_number)+"人")
        // start_at is multiplied by 1000 before formatting, e.g. 3600 becomes 3600000.
        helper.setText(R.id.tv_live_time, NearLiveTimeUtil.getFormattedTime(item.start_at*1000).toString())
        // The study count is always hidden in this style, although its text is filled above.
        tvStudyPeople.visibility=View.GONE
        ImageUtil.LoadImage(mContext,item.cover,ivBg)

        //报名状态
        if (item.is_buy == "0") {
            if (item.is_free == "0") {
                //显示免费试听
                showTestLook(tvType)
            } else {
                //显示购买
                showBuyCourse(tvType)
                // Set here because showBuyCourse, unlike the other helpers, leaves type alone.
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
