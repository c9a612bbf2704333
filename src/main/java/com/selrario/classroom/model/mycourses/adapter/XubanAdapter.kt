/*
 * Binds one renewal-course row with its cover, name, teacher names, and old and new validity
 * dates, plus a divider hidden on the last row.
 */
package com.selrario.classroom.model.mycourses.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.bean.RenewCourseBean
import com.selrario.classroom.utils.ImageUtil

/**
@说明 我的课程-续班课程
 */
class XubanAdapter(mData: List<RenewCourseBean>?) :
    BaseAdapter<RenewCourseBean, BaseViewHolder>(R.layout.item_my_courses_xuban_kecheng, mData) {

    override fun onBindData(helper: BaseViewHolder, item: RenewCourseBean) {
        val iv_course_cover = helper!!.getView<ImageView>(R.id.iv_course_cover)
        val view_line = helper!!.getView<View>(R.id.view_line)
        var teacherSB = StringBuilder()
        // Each name is followed by a space, so ["A"] gives "A ". teacher must be non-null, or the
        // !! throws.
        for (index in item!!.teacher!!.indices){
            teacherSB!!.append(item!!.teacher!!.get(index))
            teacherSB!!.append(" ")
        }
        ImageUtil.LoadImage(mContext, item!!.course_cover,iv_course_cover)
        helper.setText(R.id.tv_name,item!!.course_name)
        helper.setText(R.id.tv_teacher,"主讲老师："+teacherSB)
        // Both dates are shown as received, with no formatting here. old_study_end_date is the
        // current validity, and new_study_end_date is the renewed end.
        helper.setText(R.id.tv_old_study_time,"课程有效期："+item!!.old_study_end_date)
        helper.setText(R.id.tv_new_study_time,"续课有效期至："+item!!.new_study_end_date)

        // With 4 rows, only position 3 hides view_line. The else branch shows it again for
        // recycled views.
        if (helper!!.adapterPosition == mData.size -1){  //最后一个隐藏分割线
            view_line!!.visibility = View.GONE
        }else{
            view_line!!.visibility = View.VISIBLE
        }
    }

}
