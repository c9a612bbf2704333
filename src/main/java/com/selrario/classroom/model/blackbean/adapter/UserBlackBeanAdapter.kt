/*
 * Binds one bean log entry: the remark, the creation time and the balance text, plus the change
 * amount, whose sign and colour come from op_type.
 */
package com.selrario.classroom.model.blackbean.adapter

import android.graphics.Typeface
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.model.blackbean.bean.UserBlackBeanLogInfo

class UserBlackBeanAdapter(mData: List<UserBlackBeanLogInfo>?) : BaseAdapter<UserBlackBeanLogInfo, BaseViewHolder>(R.layout.item_user_black_bean_log_info, mData) {
    override fun onBindData(helper: BaseViewHolder, item: UserBlackBeanLogInfo) {
        helper.setText(R.id.tv_remark, item.remark)
            .setText(R.id.tv_create_time, item.created_at)
            .setText(R.id.tv_balance_bean, "余额"+item.balance_beans)
        val view = helper.getView<TextView>(R.id.tv_operation_bean)
        // The typeface is loaded from assets on every bind. createFromAsset throws if
        // fonts/DIN-Medium.otf is missing from assets.
        view.typeface = Typeface.createFromAsset(mContext?.assets, "fonts/DIN-Medium.otf")
        // op_type 0 shows "-" plus beans in text_level3, and 1 shows "+" plus beans in base_green.
        // Any other value sets neither, so a recycled row keeps the previous entry's amount and
        // colour.
        when(item.op_type) {
            0 ->{
                view.setTextColor(ContextCompat.getColor(mContext,R.color.text_level3))
                view.text = "-"+item.beans
            }
            1 ->{
                view.setTextColor(ContextCompat.getColor(mContext,R.color.base_green))
                view.text = "+"+item.beans
            }
        }
    }
}
