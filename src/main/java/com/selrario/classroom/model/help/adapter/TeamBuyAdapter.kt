/*
 * Binds one team-buy offer row. It shows the course cover, name, validity date, lesson count,
 * original price and the team size needed, and registers the get button as a child click target.
 */
package com.selrario.classroom.model.help.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.model.help.bean.TeamBuyList
import com.selrario.classroom.utils.ArithUtil
import com.selrario.classroom.utils.ImageUtil
import com.selrario.classroom.utils.TimeUtil

class TeamBuyAdapter(mData: List<TeamBuyList>) :BaseAdapter<TeamBuyList,BaseViewHolder>(R.layout.item_team_buy,mData) {
    override fun onBindData(helper: BaseViewHolder, item: TeamBuyList) {
        val ivHeader = helper.getView<ImageView>(R.id.iv_header)

        ImageUtil.LoadImage(mContext, item.course.cover, ivHeader)
        helper.setText(R.id.tv_name,  item.course.name)
        // study_end_at is in Unix seconds, so it is multiplied by 1000 before being formatted as
        // yyyy-MM-dd.
        helper.setText(R.id.tv_youxiao,  "课程有效期：${TimeUtil.unixTimestamp2BeijingTime(item.course.study_end_at.toLong() * 1000,"yyyy-MM-dd")}")
        helper.setText(R.id.tv_ke, "课时：${item.course.section_count}节")
        helper.setText(R.id.tv_course_time, "原价：￥${ArithUtil.subZero(item.course.price)}")
        helper.setText(R.id.tv_people, "${item.limit_count}人成队")

        // The get area's taps go to the adapter's child click listener, where the caller can tell
        // them apart from row taps.
        helper.addOnClickListener(R.id.ll_get)
    }
}
