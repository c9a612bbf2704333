/*
 * Binds each UserRank to one item_rank row by filling the rank number, nickname and total study
 * time, and loading the avatar image into the header view through ImageUtil.
 */
package com.selrario.classroom.model.rank.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.model.rank.bean.UserRank
import com.selrario.classroom.utils.ImageUtil
import com.selrario.classroom.utils.TimeUtil

class RankAdapter(data: MutableList<UserRank>) :
    BaseAdapter<UserRank, BaseViewHolder>(R.layout.item_rank, data) {
    override fun onBindData(helper: BaseViewHolder, item: UserRank) {
        val rank: TextView = helper.getView(R.id.tv_rank)
        val name: TextView = helper.getView(R.id.tv_name)
        val time: TextView = helper.getView(R.id.tv_study_time)
        val head: ImageView = helper.getView(R.id.iv_header)

        rank.text = item.rank.toString()
        name.text = item.nickname
        // study_time_total is converted by TimeUtil.timeToHourOrMin and then turned into text, so
        // the row shows whatever that conversion returns.
        time.text = TimeUtil.timeToHourOrMin(item.study_time_total).toString()
        ImageUtil.LoadImage(mContext, item.avatar, head)
    }
}
