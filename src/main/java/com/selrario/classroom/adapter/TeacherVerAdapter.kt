/*
 * Binds a TeacherBean into item_teacher_with_icon, with the nickname as text and the avatar loaded
 * through LoadCircleImage. A null nickname or avatar is passed on to those calls without any
 * check.
 */
package com.selrario.classroom.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.bean.TeacherBean
import com.selrario.classroom.utils.ImageUtil

/**
 *  @description  :竖向显示也讲老师
 **/
class TeacherVerAdapter(var mData: List<TeacherBean?>?) : BaseAdapter<TeacherBean, BaseViewHolder>(R.layout.item_teacher_with_icon,mData){
    override fun onBindData(helper: BaseViewHolder, item: TeacherBean) {
        helper.setText(R.id.tv_name,item.nickname)
        val ivAvatar = helper.getView<ImageView>(R.id.iv_avatar)
        ImageUtil.LoadCircleImage(mContext, item.avatar, ivAvatar)
    }
}
