/*
 * Does the same binding as TeacherVerAdapter but uses a different row layout and takes a mutable,
 * nullable list. That list is exposed as the public property mData, so callers can reach the same
 * list object the adapter was built with.
 */
package com.selrario.classroom.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.bean.TeacherBean
import com.selrario.classroom.utils.ImageUtil

class TeacherVer22Adapter(var mData: MutableList<TeacherBean?>?) : BaseAdapter<TeacherBean, BaseViewHolder>(R.layout.item_teacher_with_icon_22,mData){
    /**
     * Binds the nickname and loads the avatar with LoadCircleImage, into the item_teacher_with_icon_22
     * layout.
     */
    override fun onBindData(helper: BaseViewHolder, item: TeacherBean) {
        helper.setText(R.id.tv_name,item.nickname)
        val ivAvatar = helper.getView<ImageView>(R.id.iv_avatar)
        ImageUtil.LoadCircleImage(mContext, item.avatar, ivAvatar)
    }
}
