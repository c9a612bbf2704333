/*
 * Binds each Admin to a member list row by setting the nickname, turning the type code into a role
 * label and loading the avatar. Codes "1" to "6" show the label and hide tv_people. Any other
 * code, null included, hides the label and shows tv_people instead.
 */
package com.selrario.classroom.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.bean.Admin
import com.selrario.classroom.utils.ImageUtil

class MemberAdapter (mDate: List<Admin>) :
    BaseAdapter<Admin, BaseViewHolder>(R.layout.item_member, mDate) {

    /**
     * Every branch sets the visibility of both views, because recycled rows keep whatever state
     * the previous item left behind.
     */
    override fun onBindData(helper: BaseViewHolder, item: Admin) {
        var tvType:TextView = helper.getView(R.id.tv_member_type)
        var tvPeople:TextView = helper.getView(R.id.tv_people)
        val ivAvatar = helper.getView<ImageView>(R.id.imag)
        helper.setText(R.id.tv_nickname ,item.nickname)
        // Codes are compared as strings, so a code like " 1" or "01" falls through to the else
        // branch.
        if (item.type  == "1"){
            tvType.setText("管理员")
            tvType.visibility = View.VISIBLE
            tvPeople.visibility = View .GONE
        }else if (item.type == "2"){
            tvType.setText("老师")
            tvType.visibility = View.VISIBLE
            tvPeople.visibility = View .GONE
        }else if (item.type == "3"){
            tvType.setText("助教")
            tvType.visibility = View.VISIBLE
            tvPeople.visibility = View .GONE
        }else if (item.type == "4"){
            tvType.setText("客服")
            tvType.visibility = View.VISIBLE
            tvPeople.visibility = View .GONE
        }else if (item.type == "5"){
            tvType.setText("销售")
            tvType.visibility = View.VISIBLE
            tvPeople.visibility = View .GONE
        }else if (item.type == "6"){
            tvType.setText("运营")
            tvType.visibility = View.VISIBLE
            tvPeople.visibility = View .GONE
        }else{
            //学员不显示标签
            tvType.setText("学员")
            tvType.visibility = View.GONE
            tvPeople.visibility = View.VISIBLE

        }
        // The avatar value is passed to ImageUtil as it is, with no picture prefix added, unlike
        // the image-only adapters.
        ImageUtil.LoadImage(mContext,item.avatar,ivAvatar)
    }

}
