/*
 * Binds each WatchHistoryBean into an item_recent_watch row, putting its name in the title and
 * loading its cover into the course icon.
 */
package com.selrario.classroom.model.mine.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.model.mine.bean.WatchHistoryBean
import com.selrario.classroom.utils.ImageUtil

class WatchHistoryAdapter(mData: MutableList<WatchHistoryBean>) :
    BaseAdapter<WatchHistoryBean, BaseViewHolder>(R.layout.item_recent_watch, mData) {

    override fun onBindData(helper: BaseViewHolder, item: WatchHistoryBean) {
        helper.setText(R.id.tv_name,item.name)
        val ivCourseImage = helper.getView<ImageView>(R.id.iv_course_icon)
        // Unlike the order adapters, this call passes default_load_pic for both extra image
        // arguments.
        ImageUtil.LoadImage(mContext,item.cover,ivCourseImage,R.mipmap.default_load_pic,R.mipmap.default_load_pic)
    }
}
