/*
 * Binds one finished-course row with its cover, name, teacher names and validity date, plus a
 * divider that is hidden on the last row.
 */
package com.selrario.classroom.model.mycourses.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.bean.MyCourseBean
import com.selrario.classroom.utils.ImageUtil

/**
@说明 我的课程-完结课程
 */
class WanJieAdapter(mData: List<MyCourseBean>?) :
    BaseAdapter<MyCourseBean, BaseViewHolder>(R.layout.item_my_courses_wanjie_kecheng, mData) {

    override fun onBindData(helper: BaseViewHolder, item: MyCourseBean) {
        val iv_course_cover = helper!!.getView<ImageView>(R.id.iv_course_cover)
        val view_line = helper!!.getView<View>(R.id.view_line)
        var teacherSB = StringBuilder()
        // Each teacher name is followed by a space, so the line ends with one. teacher must be
        // non-null, or the !! throws.
        for (index in item!!.teacher!!.indices){
            teacherSB!!.append(item!!.teacher!!.get(index))
            teacherSB!!.append(" ")
        }
        ImageUtil.LoadImage(mContext, item!!.course_cover,iv_course_cover)
        helper.setText(R.id.tv_name,item!!.course_name)
        helper.setText(R.id.tv_teacher,"主讲老师："+teacherSB)
        helper.setText(R.id.tv_end_time,"课程有效期："+item!!.study_end_date)

        // adapterPosition is compared with the data size, so with 3 rows only position 2 hides
        // view_line. Every other row shows it again, which matters because views are recycled.
        if (helper!!.adapterPosition == mData.size -1){  //最后一个隐藏分割线
            view_line!!.visibility = View.GONE
        }else{
            view_line!!.visibility = View.VISIBLE
        }
    }

}
