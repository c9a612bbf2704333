/*
 * Binds courses offered for friend invitations, showing a cover image, title, enrolment count and
 * bean reward. The reward is drawn in a font loaded from the app's assets.
 */
package com.selrario.classroom.model.blackbean.adapter

import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.model.blackbean.bean.courseInviteBean
import com.selrario.classroom.utils.ImageUtil
import com.selrario.classroom.utils.StringUtils

class BlackBeanFriendCourseAdapter(mData: List<courseInviteBean>?) : BaseAdapter<courseInviteBean, BaseViewHolder>(R.layout.item_invite_friend_course, mData) {

    override fun onBindData(helper: BaseViewHolder, item: courseInviteBean) {
        val ivCover = helper.getView<ImageView>(R.id.iv_cover)

        val tvBeanCount = helper.getView<TextView>(R.id.tv_inite_bean_count)
        val tvSaleCount = helper.getView<TextView>(R.id.tv_sale_count)

        // The typeface is loaded from assets on every bind.
        val typeFace = Typeface.createFromAsset(mContext?.assets, "fonts/DIN-Medium.otf")
        tvBeanCount.setTypeface(typeFace)
        ImageUtil.LoadImage(mContext, item.cover, ivCover)

        // An is_show_sale of "0" hides the enrolment count with INVISIBLE, so it keeps its space
        // in the layout; any other value shows it.
        if(item.is_show_sale == "0"){
            tvSaleCount.visibility = View.INVISIBLE
        }else{
            tvSaleCount.visibility = View.VISIBLE
        }

        // Sets the title, enrolment text and reward, then registers the invite button as a child
        // click target for the owner's listener.
        helper.setText(R.id.tv_title,item.name)
            .setText(R.id.tv_sale_count,StringUtils.showMoreThan1W(item.sale_number)+"人已报名")
            .setText(R.id.tv_inite_bean_count,item.beans)
        //注意这里的id
        helper.addOnClickListener(R.id.tv_inivte)
    }
}
