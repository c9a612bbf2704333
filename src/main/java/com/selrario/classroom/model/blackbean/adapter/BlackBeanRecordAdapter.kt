/*
 * Binds bean exchange orders, showing the order number, goods title, quantity, bean cost and first
 * goods image. A status label takes its text and colour from the order status. Only a completed
 * order is shown in the muted text colour; failed, awaiting shipment, awaiting receipt and
 * refunded orders use orange.
 */
package com.selrario.classroom.model.blackbean.adapter

import android.graphics.Typeface
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.model.blackbean.bean.BeanOrderBean
import com.selrario.classroom.utils.ImageUtil

class BlackBeanRecordAdapter(mData: List<BeanOrderBean>?) :
    BaseAdapter<BeanOrderBean, BaseViewHolder>(R.layout.item_bean_order_record, mData) {
    override fun onBindData(helper: BaseViewHolder, item: BeanOrderBean) {

        val tvStatus = helper.getView<TextView>(R.id.tv_action)
        val tvBeans = helper.getView<TextView>(R.id.tv_bean)
        // The bean cost font is loaded from the app's assets on each bind.
        val typeFace = Typeface.createFromAsset(mContext?.assets, "fonts/DIN-Medium.otf")
        tvBeans.setTypeface(typeFace)

        val ivGoods = helper.getView<ImageView>(R.id.iv_goods)

        helper.setText(R.id.tv_number, "兑换单号：" + item.order_no)
            .setText(R.id.tv_title, item.goods_title)
            .setText(R.id.tv_count, "数量：" + item.number + "件")
            .setText(R.id.tv_bean, item.order_beans)

        // Only the first entry of goods_images is shown.
        ImageUtil.LoadImage(mContext,item.goods_images[0],ivGoods)

        // Status codes 0 to 4 map to failed, completed, awaiting shipment, awaiting receipt and
        // refunded. Any other code leaves the label's text and colour unchanged from the row's
        // previous binding.
        when(item.status){
            0 -> {
                tvStatus.text = "兑换失败"
                tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.base_orange))
            }
            1 -> {
                tvStatus.text = "已完成"
                tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.text_level3))
            }
            2 -> {
                tvStatus.text = "待发货"
                tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.base_orange))
            }
            3 -> {
                tvStatus.text = "待收货"
                tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.base_orange))
            }
            4 -> {
                tvStatus.text = "已退款"
                tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.base_orange))
            }
        }
    }
}
