/*
 * Binds course category items into item_model rows with their name and icon, optionally forcing
 * each row to the width the caller puts in itemWidth.
 */
package com.selrario.classroom.model.home.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.bean.MainCourseClassifyBean
import com.selrario.classroom.utils.ImageUtil

class ModelAdapter(mData: List<MainCourseClassifyBean>?) :
    BaseAdapter<MainCourseClassifyBean, BaseViewHolder>(R.layout.item_model, mData) {
    /** 每个 Item 的宽度 */
    public var itemWidth: Int = 0

    override fun onBindData(helper: BaseViewHolder, item: MainCourseClassifyBean) {
        // 动态设置宽度
        if (itemWidth > 0) {
            val layoutParams = helper.itemView.layoutParams
            // Written back only when the width differs, since assigning layoutParams requests a
            // new layout; null params are skipped, and an itemWidth of 0 leaves the layout's own
            // width.
            if (layoutParams != null && layoutParams.width != itemWidth) {
                layoutParams.width = itemWidth
                helper.itemView.layoutParams = layoutParams
            }
        }
        helper.setText(R.id.tv_name,item.name)
        val iv=helper.getView<ImageView>(R.id.iv_img)
        ImageUtil.LoadImage(mContext,item.icon,iv, R.mipmap.default_load_pic_circle, R.mipmap.default_load_pic_circle)
    }
}
