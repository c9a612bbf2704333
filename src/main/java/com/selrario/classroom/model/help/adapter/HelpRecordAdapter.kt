/*
 * Binds one team-buy record row: loads the course cover into the header image, shows the course
 * name and the original price, then picks the status label and its background from the record's
 * status string. The price text is "原价：￥" followed by the course price as returned by
 * ArithUtil.subZero.
 */
package com.selrario.classroom.model.help.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.model.help.bean.TeamBuyRecordBean
import com.selrario.classroom.utils.ArithUtil
import com.selrario.classroom.utils.ImageUtil

class HelpRecordAdapter(mData: List<TeamBuyRecordBean>?) :BaseAdapter<TeamBuyRecordBean,BaseViewHolder>(R.layout.item_help_record,mData){
    override fun onBindData(helper: BaseViewHolder, item: TeamBuyRecordBean) {
        val ivHeader = helper.getView<ImageView>(R.id.iv_header)

        val tvStatus = helper.getView<TextView>(R.id.tv_status)

        ImageUtil.LoadImage(mContext, item.course.cover, ivHeader)

        helper.setText(R.id.tv_name,  item.course.name)
        helper.setText(R.id.tv_course_time, "原价：￥${ArithUtil.subZero(item.course.price)}")
        helper.setText(R.id.tv_name, item.course.name)

        // Status is matched as a string, not a number: "0" shows a grey failed label, while "1"
        // (succeeded) and "2" (in progress) share the gradient background and differ only in text.
        // Any other value sets neither the text nor the background.
        when(item.status) {
            "0" -> {
                tvStatus.text = "组队失败"
                tvStatus.setBackgroundResource(R.drawable.shape_corner_12_c3c3c7)
            }
            "1" -> {
                tvStatus.text = "组队成功"
                tvStatus.setBackgroundResource(R.drawable.shape_gradient_help_course_getting_btn)
            }
            "2" -> {
                tvStatus.text = "进行中"
                tvStatus.setBackgroundResource(R.drawable.shape_gradient_help_course_getting_btn)

            }
        }

    }
}
