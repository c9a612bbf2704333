/*
 * Binds today's live course rows: the time range, course and section names, a nested horizontal
 * teacher list, and a status label with a live animation. The status string picks the label text
 * and color and decides whether the animation shows.
 */
package com.selrario.classroom.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.bean.TodayCourseBean
import com.selrario.classroom.utils.ImageUtil
import com.selrario.classroom.utils.TextUtil
import com.selrario.classroom.utils.TimeUtil

class LiveCalendarAdapter(mData: MutableList<TodayCourseBean>) :
    BaseAdapter<TodayCourseBean, BaseViewHolder>(R.layout.item_live_calendar, mData) {
    var mData  = mData
    override fun onBindData(helper: BaseViewHolder, item: TodayCourseBean) {
        val tv_time = helper.getView<TextView>(R.id.tv_time)
        val tv_title = helper.getView<TextView>(R.id.tv_title)
        val tv_des = helper.getView<TextView>(R.id.tv_content)
        val tv_name = helper.getView<TextView>(R.id.tv_name)
        val img_live = helper.getView<ImageView>(R.id.img_live)
        val rvTeacher = helper.getView<RecyclerView>(R.id.rv_teacher)
        // A new teacher adapter and layout manager are created on each bind, so the nested list
        // always reflects this item's teacher_list.
        rvTeacher.adapter= TeacherHorAdapter(item.teacher_list)
        rvTeacher.layoutManager=LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        tv_time.setTypeface(TextUtil.getMediumDin(mContext))
        // start_at and end_at are multiplied by 1000 before formatting as HH:mm, e.g. 3600 becomes
        // 3600000. The range shows as "start-end".
        tv_time.text = TimeUtil.unixTimestamp2BeijingTime(item.start_at*1000L,"HH:mm") + "-" + TimeUtil.unixTimestamp2BeijingTime(item.end_at*1000L,"HH:mm")
        tv_title.text = item.course_name
        tv_des.text = item.course_section_name
        // The animation is loaded for every row; the status checks below decide whether it is
        // visible.
        ImageUtil.loadGif(img_live,"file:///android_asset/course_catalog_living.gif")
        // The four checks are independent. Status "1" (live now) is the only one that shows the
        // animation; "2" is upcoming in green; "3" (ended) and "0" (not started) use the muted
        // color. Any other value changes neither the label nor the icon.
        if (item.status=="1"){
            tv_name.text = "正在直播"
            tv_name.setTextColor(ContextCompat.getColor(mContext,R.color.base_green));
            img_live.visibility= View.VISIBLE
        }
        if (item.status=="2"){
            tv_name.text = "即将直播"
            tv_name.setTextColor(ContextCompat.getColor(mContext,R.color.base_green));
            img_live.visibility= View.GONE
        }
        if (item.status=="3"){
            tv_name.text = "直播已结束"
            tv_name.setTextColor(ContextCompat.getColor(mContext,R.color.text_level3));
            img_live.visibility= View.GONE
        }
        if (item.status=="0"){
            tv_name.text = "未开始"
            tv_name.setTextColor(ContextCompat.getColor(mContext,R.color.text_level3));
            img_live.visibility= View.GONE
        }
    }
}
