/*
 * Binds each award winner to a row showing an avatar, a nickname and a goods title; BaseAdapter
 * calls onBindData with the holder and the item for each row.
 */
package com.selrario.classroom.model.luckbag.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.model.luckbag.bean.AwardUser
import com.selrario.classroom.utils.ImageUtil

class AwardUserAdapter(mData: MutableList<AwardUser>?) :
    BaseAdapter<AwardUser, BaseViewHolder>(R.layout.item_award_user, mData) {
    override fun onBindData(helper: BaseViewHolder, item: AwardUser) {
        //设置图片
        val ivAvatar = helper.getView<ImageView>(R.id.iv_avatar)
        // The avatar goes through LoadCircleImage, not the LoadImage used for goods covers.
        ImageUtil.LoadCircleImage(mContext, item.avatar, ivAvatar)
        // Text is set through the holder, so the name and title views are looked up by ID on every
        // bind.
        helper.setText(R.id.tv_name, item.nickname)
        helper.setText(R.id.tv_goods_title, item.goods_title)
    }
}
