/*
 * Binds one slot in a team's member grid. An empty nickname marks an unfilled slot and gets a
 * placeholder. A filled slot gets the member's avatar and name, and a leader badge when type is 1.
 */
package com.selrario.classroom.model.help.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.model.help.bean.Members
import com.selrario.classroom.utils.ImageUtil

class TeamMemberAdapter(mDate: List<Members>?) :BaseAdapter<Members,BaseViewHolder>(R.layout.item_team_member,mDate){
    override fun onBindData(helper: BaseViewHolder, item: Members) {
        helper.setText(R.id.tv_name,item.nickname)
        // 1 团长 0成员

        val name = helper.getView<TextView>(R.id.tv_name)
        val image = helper.getView<ImageView>(R.id.iv_head)
        val tuanzhang = helper.getView<TextView>(R.id.tv_tuanzhang)


        // An empty or null nickname means no one holds this slot yet. The row shows "待邀请" in a
        // lighter colour with the add icon and always hides the leader badge.
        if (TextUtils.isEmpty(item.nickname)) {
            tuanzhang.visibility = View.GONE
            name.text = "待邀请"
            name.setTextColor(ContextCompat.getColor(mContext, R.color.base_light_black))
            image.setImageResource(R.mipmap.pintuan_add)
        } else {
            name.text = item.nickname
            name.setTextColor(ContextCompat.getColor(mContext, R.color.text_color))
            ImageUtil.LoadImage(mContext, item.avatar, image)


            // Only type 1 shows the badge. Both branches set visibility explicitly, so a reused
            // view does not carry over the previous member's badge.
            if (item.type == 1) {//1团长
                tuanzhang.visibility = View.VISIBLE
            } else {
                tuanzhang.visibility = View.GONE
            }
        }
    }
}
