/*
 * Binds each black bean award record to a row of item_black_bean_award, choosing the task icon,
 * bean badge, colours and action label from the record's status and bean count. Rows are recycled,
 * so each status branch sets the visibility of the bean icon and count itself rather than relying
 * on defaults. The action label is registered as a child click target, so a click on it reaches
 * whatever OnItemChildClickListener the owner attaches. The divider is hidden only on the last
 * row.
 */
package com.selrario.classroom.model.blackbean.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.model.blackbean.bean.BlackBeanRecord
import com.selrario.classroom.utils.StringUtils

class BlackBeanAwardAdapter(mData: List<BlackBeanRecord>?) : BaseAdapter<BlackBeanRecord, BaseViewHolder>(R.layout.item_black_bean_award, mData) {
    override fun onBindData(helper: BaseViewHolder, item: BlackBeanRecord) {
        // The bean count text always gets a leading plus sign, even in branches that then hide it.
        helper.setText(R.id.tv_title, item.record_title).setText(R.id.tv_remark, item.remark).setText(R.id.tv_beans,"+"+item.beans)

        val ivTask = helper.getView<ImageView>(R.id.iv_task)
        val ivBeanStatus = helper.getView<ImageView>(R.id.iv_bean_status)
        val tvBeans = helper.getView<TextView>(R.id.tv_beans)
        val tvAction = helper.getView<TextView>(R.id.tv_action)
        val viewLine = helper.getView<View>(R.id.view_line)

        when(item.status){
            1 -> {
                // Status 1 with zero or fewer beans shows an in-progress label and hides the bean
                // badge; with beans it shows a countdown until they can be claimed.
                if (item.beans <= 0){
                    ivBeanStatus.visibility = View.GONE
                    tvBeans.visibility = View.GONE
                    ivTask.setImageResource(R.mipmap.black_bean_task_loading)
                    ivBeanStatus.setImageResource(R.mipmap.black_bean_gray)
                    tvBeans.setTextColor(ContextCompat.getColor(mContext,R.color.text_level3))
                    tvAction.setTextColor(ContextCompat.getColor(mContext,R.color.text_level3))
                    tvAction.setBackgroundResource(R.drawable.shape_corner_25_efefef)
                    tvAction.setText("进行中")
                }else{
                    ivBeanStatus.visibility = View.VISIBLE
                    tvBeans.visibility = View.VISIBLE
                    ivTask.setImageResource(R.mipmap.black_bean_task_finish_gray)
                    ivBeanStatus.setImageResource(R.mipmap.black_bean_gray)
                    tvBeans.setTextColor(ContextCompat.getColor(mContext,R.color.text_level3))
                    tvAction.setTextColor(ContextCompat.getColor(mContext,R.color.text_level3))
                    tvAction.setBackgroundResource(R.drawable.shape_corner_25_efefef)

                    // enter_at is multiplied by 1000 to match the milliseconds of
                    // currentTimeMillis, so it is read as seconds. For example, an enter_at one
                    // hour ahead leaves 3,600,000 ms, which afterTimeCanGetAward formats before
                    // the claim-after suffix is appended.
                    tvAction.setText(StringUtils.afterTimeCanGetAward(1000*item.enter_at-System.currentTimeMillis())+"后领取")
                }
            }
            // Status 2 is the claimable state, drawn in green with a yellow bean.
            2 -> {
                ivBeanStatus.visibility = View.VISIBLE
                tvBeans.visibility = View.VISIBLE

                ivTask.setImageResource(R.mipmap.black_bean_task_finish_yellow)
                ivBeanStatus.setImageResource(R.mipmap.black_bean_yellow)
                tvBeans.setTextColor(ContextCompat.getColor(mContext,R.color.base_green))
                tvAction.setTextColor(ContextCompat.getColor(mContext,R.color.base_green))

                tvAction.setBackgroundResource(R.drawable.shape_corner_25_e7fbef)
                tvAction.setText("领取")
            }
            3 -> {
                //已领取
                ivTask.setImageResource(R.mipmap.black_bean_task_finish_gray)
                ivBeanStatus.visibility = View.GONE
                tvBeans.visibility = View.GONE
                tvAction.setTextColor(ContextCompat.getColor(mContext,R.color.text_level3))
                tvAction.setBackgroundResource(R.drawable.shape_corner_25_efefef)
                tvAction.setText("已领取")
            }
        }

        // Hides the divider under the final row only.
        if (helper.adapterPosition == mData.size-1){
            viewLine.visibility = View.GONE
        }else{
            viewLine.visibility = View.VISIBLE
        }
        //注意这里的id
        helper.addOnClickListener(R.id.tv_action)
    }
}
