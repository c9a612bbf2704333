/*
 * Binds one BannerBean into an item_person_center_mode row. The name becomes the label and the
 * icon URL is loaded with a placeholder. An exact match on the name string can then swap in a
 * bundled mipmap icon and decides whether the tv_right view shows.
 */
package com.selrario.classroom.model.mine.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.bean.BannerBean
import com.selrario.classroom.utils.ImageUtil

class PersonCenterModeAdapter(mData: MutableList<BannerBean>) :
    BaseAdapter<BannerBean, BaseViewHolder>(R.layout.item_person_center_mode, mData) {
    override fun onBindData(helper: BaseViewHolder, item: BannerBean) {

        helper.setText(R.id.tv_name, item.name)
        val tvRight: TextView = helper.getView(R.id.tv_right)
        val ivIcon: ImageView = helper.getView(R.id.ic_icon)
        // The same placeholder resource is passed for both image arguments. For names matched
        // below, setImageResource then puts a bundled mipmap on this same view.
        ImageUtil.LoadImage(
            mContext, item.icon, ivIcon,
            R.mipmap.default_load_pic_circle, R.mipmap.default_load_pic_circle
        )

        // Matching is on the exact display name, so a name that differs in any character falls
        // through. Only "准考证" shows tvRight. A name with no branch keeps the loaded icon and
        // leaves tvRight as the reused row had it.
        when (item.name) {
            "拼团订单" -> {
                ivIcon.setImageResource(R.mipmap.person_center3)
                tvRight.visibility = View.GONE
            }
            "我的账号" -> {
                ivIcon.setImageResource(R.mipmap.person_center2)
                tvRight.visibility = View.GONE
            }
            "上课提醒" -> {
                ivIcon.setImageResource(R.mipmap.person_center1)
                tvRight.visibility = View.GONE

            }
            "客服帮助" -> {
                ivIcon.setImageResource(R.mipmap.person_center4)
                tvRight.visibility = View.GONE
            }
            "意见反馈" -> {
                ivIcon.setImageResource(R.mipmap.person_center5)
                tvRight.visibility = View.GONE
            }
            "设置" -> {
                ivIcon.setImageResource(R.mipmap.person_center6)
                tvRight.visibility = View.GONE
            }
            "我的预约" -> {
                ivIcon.setImageResource(R.mipmap.person_center7)
                tvRight.visibility = View.GONE
            }
            "中奖记录" -> {
                ivIcon.setImageResource(R.mipmap.person_center17)
                tvRight.visibility = View.GONE
            }
            "证件照处理" -> {
                ivIcon.setImageResource(R.mipmap.person_center18)
                tvRight.visibility = View.GONE
            }
            "准考证" -> {
                tvRight.visibility = View.VISIBLE
                ivIcon.setImageResource(R.mipmap.person_center19)
            }
        }


    }
}
