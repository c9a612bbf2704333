/*
 * Draws one member slot of a group-buy grid. A record with an empty or null nickname becomes an
 * open slot with the add icon and a placeholder label. Otherwise the slot shows the member's name
 * and avatar, plus the leader label for the host.
 */
package com.selrario.classroom.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.bean.RecordX
import com.selrario.classroom.utils.ImageUtil

/**
 *  @description  : 拼团者头像
 **/
class PinTuanMemberAdapter(mDate: List<RecordX?>?) : BaseAdapter<RecordX, BaseViewHolder>(
    R.layout.item_pintuan_member, mDate){
    override fun onBindData(helper: BaseViewHolder, item: RecordX) {
        // This text is overwritten in both branches below, so it has no lasting effect.
        helper.setText(R.id.tv_name, item.nickname)
        val tvNickname = helper.getView<TextView>(R.id.tv_name)
        val ivAvatar = helper.getView<ImageView>(R.id.iv_avatar)
        val tvLeader = helper.getView<TextView>(R.id.tv_tuanzhang)

        if (TextUtils.isEmpty(item.nickname)) {
            tvLeader.visibility = View.GONE
            tvNickname.text = "待邀请"
            tvNickname.setTextColor(ContextCompat.getColor(mContext, R.color.base_light_black))
            ivAvatar.setImageResource(R.mipmap.pintuan_add)
        } else {
            tvNickname.text = item.nickname
            tvNickname.setTextColor(ContextCompat.getColor(mContext, R.color.text_color))
            ImageUtil.LoadImage(mContext, item.avatar, ivAvatar)
            // Only the value 1 marks the host; any other value hides the label, which must be
            // reset here because holders are reused.
            if (item.is_host == 1) {
                tvLeader.visibility = View.VISIBLE
            } else {
                tvLeader.visibility = View.GONE
            }
        }
    }
}
