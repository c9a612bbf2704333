/*
 * Binds one reservation row: the sale start and end times, course name and section count, a status
 * label with an optional buy button and clean button, and up to two teachers in a horizontal list.
 * The status branch is chosen from is_buy, then status, then sale_status, and the sale_status 1
 * case also compares the current time with sale_start_at. Clicks on tv_clean and tv_buy_status are
 * registered so ReserveActivity's child-click listener can handle them.
 */
package com.selrario.classroom.model.mycourses.adapter

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.adapter.TeacherVerAdapter
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.bean.TeacherBean
import com.selrario.classroom.model.mycourses.bean.ReserveBean
import com.selrario.classroom.utils.TimeUtil
import java.util.ArrayList

class ReserveAdapter(mData: List<ReserveBean>?) : BaseAdapter<ReserveBean, BaseViewHolder>(R.layout.item_reserve, mData) {
    override fun onBindData(helper: BaseViewHolder, item: ReserveBean) {
        // Timestamps arrive in seconds and are multiplied by 1000 to get milliseconds, so 60
        // becomes 60000. A null time is treated as 0.
        helper!!.setText(
            R.id.tv_sale_start_at,
            "开售时间：" + TimeUtil.unixTimestamp2BeijingTime((item!!.sale_start_at ?: 0L) * 1000, "yyyy-MM-dd HH:mm:ss")
        )
        helper!!.setText(
            R.id.tv_sale_end_at,
            "报名截止时间：" + TimeUtil.unixTimestamp2BeijingTime((item!!.sale_end_at ?: 0L) * 1000, "yyyy-MM-dd") + "      课时：" + item?.section_count + '节'
        )
        helper!!.setText(R.id.tv_name, item.course_name)
        val tv_status = helper.getView<TextView>(R.id.tv_status)
        val tv_buy_status = helper.getView<TextView>(R.id.tv_buy_status)
        val tv_clean = helper.getView<TextView>(R.id.tv_clean)

        // is_buy is compared with != 0, while ReserveActivity's row tap checks == 1. A value such
        // as 2 therefore shows 已购买 here but is not treated as bought on tap.
        if (item?.is_buy != 0){           //已购买
            tv_clean!!.visibility = View.VISIBLE
            tv_buy_status!!.visibility = View.GONE
            tv_status!!.text = "已购买"
            tv_status!!.setTextColor(ContextCompat.getColor(mContext, R.color.text_c3c3c7))
        }else if (item?.status == 0){     //停售
            tv_status!!.text = "已停售"
            tv_status!!.setTextColor(ContextCompat.getColor(mContext, R.color.text_c3c3c7))
            tv_clean!!.visibility = View.VISIBLE
            tv_buy_status!!.visibility = View.GONE
        }else if (item?.sale_status == 1){    //开售
            // When sale_status is 1, the row shows the green 去购买 button only once the current time
            // passes sale_start_at in milliseconds. Before that it shows 已预约 with a grey 待开售
            // button and hides tv_clean.
            if(System.currentTimeMillis() > (item.sale_start_at ?: 0L) * 1000){
                tv_clean!!.visibility = View.VISIBLE
                tv_buy_status!!.visibility = View.VISIBLE
                tv_status!!.text = "开售中"
                tv_status!!.setTextColor(ContextCompat.getColor(mContext, R.color.base_green))
                tv_buy_status!!.text = "去购买"
                tv_buy_status!!.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                tv_buy_status!!.setBackgroundResource(R.drawable.shape_corner_25_base_green)
            }else{
                tv_clean!!.visibility = View.GONE
                tv_buy_status!!.visibility = View.VISIBLE
                tv_status!!.text = "已预约"
                tv_status!!.setTextColor(ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                tv_buy_status!!.text = "待开售"
                tv_buy_status!!.setTextColor(ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                tv_buy_status!!.setBackgroundResource(R.drawable.shape_corner_25_efefef)
            }
        }else if (item?.sale_status == 2){
            tv_status!!.text = "已停售"
            tv_status!!.setTextColor(ContextCompat.getColor(mContext, R.color.text_c3c3c7))
            tv_clean!!.visibility = View.VISIBLE
            tv_buy_status!!.visibility = View.GONE
        } else if (item?.sale_status == 3){    //结束
            tv_status!!.text = "已停售"
            tv_status!!.setTextColor(ContextCompat.getColor(mContext, R.color.text_c3c3c7))
            tv_clean!!.visibility = View.VISIBLE
            tv_buy_status!!.visibility = View.GONE
        }

        val rv_teacher_ver = helper.getView<RecyclerView>(R.id.rv_teacher_ver)
        // Shows at most two teachers. A null or short list is passed in as it is, and a longer one
        // is cut to its first two, so five teachers give two.
        if ((item.teacher_list?.size ?: 0) <= 2){
            rv_teacher_ver.adapter = TeacherVerAdapter(item.teacher_list)
        }else{
            var teacherList: MutableList<TeacherBean> = ArrayList()
            teacherList.add(item.teacher_list!!.get(0))
            teacherList.add(item.teacher_list!!.get(1))
            rv_teacher_ver.adapter = TeacherVerAdapter(teacherList)
        }
        rv_teacher_ver.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)

        // These registrations make taps on the two buttons reach ReserveActivity's
        // setOnItemChildClickListener. There tv_buy_status opens details and tv_clean opens the
        // delete dialog.
        helper!!.addOnClickListener(R.id.tv_clean)
        helper!!.addOnClickListener(R.id.tv_buy_status)

    }

}
