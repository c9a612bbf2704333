/*
 * Binds one exam subject row with its name and icon, using the circular default picture both as
 * the placeholder and on load failure, and marks subjects the user has already added.
 */
package com.selrario.classroom.model.exam.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.model.exam.bean.ExamSubjectBean
import com.selrario.classroom.utils.ImageUtil

class ExamSubjectAdapter(mData: MutableList<ExamSubjectBean>?) :
    BaseAdapter<ExamSubjectBean, BaseViewHolder>(R.layout.item_exam_subject, mData) {
    override fun onBindData(helper: BaseViewHolder, item: ExamSubjectBean) {
        helper.setText(R.id.tv_name, item.name)
        val tv_isAdd = helper.getView<TextView>(R.id.tv_is_add)
        val name = helper.getView<TextView>(R.id.tv_name)
        val imageView = helper.getView<ImageView>(R.id.iv_icon)
        ImageUtil.LoadImage(
            mContext,
            item.icon, imageView, R.mipmap.default_load_pic_circle,
            R.mipmap.default_load_pic_circle
        )
        // isAdd is nullable, so only an explicit true shows the added tag and greys the name.
        // False or null hides the tag and uses the darker text, and both branches set both views
        // so recycled rows are reset.
        if (item.isAdd == true) {
            tv_isAdd.visibility = View.VISIBLE
            name.setTextColor(ContextCompat.getColor(mContext, R.color.text_999999))
        } else {
            tv_isAdd.visibility = View.GONE
            name.setTextColor(ContextCompat.getColor(mContext, R.color.text_333333))
        }

    }
}
