/*
 * Binds one OrderBean into an item_order_new row with the same steps and the same flag, source and
 * status mapping as HistoryOrderAdapter. The badges and the enter-class and assistant buttons are
 * set from is_sign_course_agreement, is_joint, source and the customer id. All six panels are then
 * hidden before new_status shows one of them with its label and colour, the order fields are
 * filled in, and the child click ids are registered. The two adapters differ only in the layout
 * and in the fallback status branch, which here clears the text without setting a colour.
 */
package com.selrario.classroom.model.mine.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.bean.OrderBean
import com.selrario.classroom.utils.ArithUtil
import com.selrario.classroom.utils.ImageUtil

class OrderAdapter(mData: List<OrderBean>?) :
    BaseAdapter<OrderBean, BaseViewHolder>(R.layout.item_order_new, mData) {
    override fun onBindData(helper: BaseViewHolder, item: OrderBean) {

        // Each panel is hidden below, and at most one is shown again by the new_status switch.
        val llDaiFaHuo: LinearLayoutCompat = helper.getView(R.id.ll_dai_fa_huo)
        val llDaiFuKuan: LinearLayoutCompat = helper.getView(R.id.ll_dai_fu_kuan)
        val llDaiShouHuo: LinearLayoutCompat = helper.getView(R.id.ll_dai_shou_huo)
        val llTuiKuan: LinearLayoutCompat = helper.getView(R.id.ll_tui_kuan)
        val llFinish: LinearLayoutCompat = helper.getView(R.id.ll_finish)
        val llCancel: LinearLayoutCompat = helper.getView(R.id.ll_cancel)


        val tvStatus: TextView = helper.getView(R.id.tv_status)


        // tvAction1 is bound to tv_enter_class1, and within a source branch the three enter-class
        // views always get matching visibility and labels.
        val tvAction1: TextView = helper.getView(R.id.tv_enter_class1)
        val tvEnterClass2: TextView = helper.getView(R.id.tv_enter_class2)
        val tvEnterClass3: TextView = helper.getView(R.id.tv_enter_class3)

        val tvAddAssistant1: TextView = helper.getView(R.id.tv_add_assistant1)
        val tvAddAssistant2: TextView = helper.getView(R.id.tv_add_assistant2)
        val tvAddAssistant3: TextView = helper.getView(R.id.tv_add_assistant3)



        val tvIsCombine: TextView = helper.getView(R.id.tv_is_combine)
        val tvIsSignAgreement: TextView = helper.getView(R.id.tv_is_sign_agreement)

        val ivCover: ImageView = helper.getView(R.id.iv_cover)








        // The badge shows only for the exact string "1". Both branches are needed so that a reused
        // row drops a badge left by a previous order.
        if (item.is_sign_course_agreement == "1") {
            tvIsSignAgreement.visibility = View.VISIBLE
        } else {
            tvIsSignAgreement.visibility = View.GONE
        }
        if (item.is_joint == "1") {
            tvIsCombine.visibility = View.VISIBLE
        } else {
            tvIsCombine.visibility = View.GONE
        }


        // A null source falls back to "0", which hides the enter-class buttons.
        var source = item.source ?: "0"
        // Assistant buttons only show for source "1" orders with a bound customer
        var hasId = false
        if (source == "1") {
            // For example, source "1" with customer id "42" sets hasId, but id "0", an empty id or
            // a null customer does not.
            if (!item.customer?.id.isNullOrEmpty() && item.customer?.id != "0") {
                hasId = true
            }
        }
        // The same view ids carry the label for source "1" and for source "2", so on click only
        // the item's source distinguishes the two actions. Unlisted sources match no branch and
        // leave these buttons unchanged from the row's previous binding.
        when (source) {
            "0" -> {
                tvAction1.visibility = View.GONE
                tvEnterClass2.visibility = View.GONE
                tvEnterClass3.visibility = View.GONE
            }
            "1" -> {
                tvAction1.visibility = View.VISIBLE
                tvEnterClass2.visibility = View.VISIBLE
                tvEnterClass3.visibility = View.VISIBLE
                tvAction1.text = "加入班群"
                tvEnterClass2.text = "加入班群"
                tvEnterClass3.text = "加入班群"
            }
            "2" -> {
                tvAction1.visibility = View.VISIBLE
                tvEnterClass2.visibility = View.VISIBLE
                tvEnterClass3.visibility = View.VISIBLE
                tvAction1.text = "添加助教"
                tvEnterClass2.text = "添加助教"
                tvEnterClass3.text = "添加助教"
            }
        }
        // These are assigned unconditionally, so assistant buttons are cleared on reuse and not
        // only shown.
        tvAddAssistant1.visibility = if (hasId) View.VISIBLE else View.GONE
        tvAddAssistant2.visibility = if (hasId) View.VISIBLE else View.GONE
        tvAddAssistant3.visibility = if (hasId) View.VISIBLE else View.GONE


        // This blanket reset must run before the status switch, which only ever turns a panel on.
        // Skipping it would leave the previous order's panel visible on a reused row.
        llDaiFaHuo.visibility = View.GONE
        llDaiFuKuan.visibility = View.GONE
        llDaiShouHuo.visibility = View.GONE
        llTuiKuan.visibility = View.GONE
        llFinish.visibility = View.GONE
        llCancel.visibility = View.GONE




        helper.setText(R.id.tv_order_no, "订单号:" + item.order_no)
        // The raw toString() of created_at is displayed unformatted.
        helper.setText(R.id.tv_order_time, item.created_at.toString())

        helper.setText(R.id.tv_course_name, item.course_name)
        ImageUtil.LoadImage(mContext, item.course_cover, ivCover)

        // The price text is the currency sign plus ArithUtil.subZero(payment_amount).
        helper.setText(R.id.tv_order_price, "￥" + ArithUtil.subZero(item.payment_amount))
        // Statuses 2 and 9 share the awaiting-shipment panel, 5 and 6 share the refund panel, and
        // 0 and 7 share the cancel panel. Status 8 or any unlisted value leaves every panel hidden
        // and clears the status text.
        when (item.new_status) {
            // Colours are base_red for 1, 5 and 6, base_orange for 2, 3 and 9, text_c3c3c7 for 4
            // and 7, and text_color for 0. The fallback sets no colour, so an unlisted status
            // keeps whatever colour this row's view last received.
            0 ->{
                tvStatus.text = "订单超时已关闭"
                tvStatus.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.text_color
                    )
                )
                llCancel.visibility = View.VISIBLE
            }
            1 -> {
                tvStatus.text = "待付款"
                tvStatus.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.base_red
                    )
                )
                llDaiFuKuan.visibility = View.VISIBLE
            }
            2 -> {
                tvStatus.text = "待发货"
                tvStatus.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.base_orange
                    )
                )
                llDaiFaHuo.visibility = View.VISIBLE
            }
            9 -> {
                tvStatus.text = "已排单"
                tvStatus.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.base_orange
                    )
                )
                llDaiFaHuo.visibility = View.VISIBLE
            }
            3 -> {
                tvStatus.text = "待收货"
                tvStatus.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.base_orange
                    )
                )
                llDaiShouHuo.visibility = View.VISIBLE
            }
            4 -> {
                tvStatus.text = "已完成"
                tvStatus.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.text_c3c3c7
                    )
                )
                llFinish.visibility = View.VISIBLE

            }
            5 -> {
                tvStatus.text = "退款中"
                tvStatus.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.base_red
                    )
                )
                llTuiKuan.visibility = View.VISIBLE

            }
            6 -> {
                tvStatus.text = "退款完成"
                tvStatus.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.base_red
                    )
                )
                llTuiKuan.visibility = View.VISIBLE

            }
            7 -> {
                tvStatus.text = "已取消"
                tvStatus.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.text_c3c3c7
                    )
                )
                llCancel.visibility = View.VISIBLE

            }
            else -> tvStatus.text = ""

        }

        // The ids are registered on every bind even when their views are hidden, so taps reach the
        // adapter's item-child click listener along with the row position.
        helper.addOnClickListener(R.id.tv_pay)
        helper.addOnClickListener(R.id.tv_cancel_order)
        helper.addOnClickListener(R.id.tv_enter_class1)
        helper.addOnClickListener(R.id.tv_enter_class2)
        helper.addOnClickListener(R.id.tv_enter_class3)

        helper.addOnClickListener(R.id.tv_add_assistant1)
        helper.addOnClickListener(R.id.tv_add_assistant2)
        helper.addOnClickListener(R.id.tv_add_assistant3)

        helper.addOnClickListener(R.id.tv_study1)
        helper.addOnClickListener(R.id.tv_study2)
        helper.addOnClickListener(R.id.tv_study3)

        helper.addOnClickListener(R.id.tv_queren_shou_huo)
        helper.addOnClickListener(R.id.tv_buy_again)

    }
}
