/*
 * Binds a TeacherBean into item_teacher_hor, with the nickname as text and the avatar loaded
 * through ImageUtil.LoadImage. The vertical teacher adapters use LoadCircleImage instead.
 */
package com.selrario.classroom.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.bean.TeacherBean
import com.selrario.classroom.utils.ImageUtil

class TeacherHorAdapter(var mData: List<TeacherBean?>?) : BaseAdapter<TeacherBean, BaseViewHolder>(R.layout.item_teacher_hor,mData){
    override fun onBindData(helper: BaseViewHolder, item: TeacherBean) {
        helper.setText(R.id.tv_name,item.nickname)
        val ivAvatar = helper.getView<ImageView>(R.id.iv_avatar)
        ImageUtil.LoadImage(mContext,item.avatar,ivAvatar)
    }
}
