/*
 * Renders each GroupOrderBean as one item_order_pintuan_history row in a group-purchase order
 * list. onBindData works in a fixed order: it looks up the views, starts the countdown and sets
 * the agreement badge. It then labels the enter-class buttons from source and shows the
 * add-assistant buttons only for source "1" with a real customer id. Next it hides every action
 * area, reveals the one new_status selects and sets the status text and colour. Last, it registers
 * child clicks for every action button so the owning screen can react by view id.
 */
package com.selrario.classroom.model.mine.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import cn.iwgang.countdownview.CountdownView
import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.bean.GroupOrderBean
import com.selrario.classroom.utils.ArithUtil
import com.selrario.classroom.utils.ImageUtil

/**
 * mData may be null. It is passed straight to BaseAdapter together with the history row layout.
 */
class PinTuanHistoryOrderAdapter(mData: List<GroupOrderBean>?) :
    BaseAdapter<GroupOrderBean, BaseViewHolder>(R.layout.item_order_pintuan_history, mData) {
    
    /**
     * Called for each row as it is bound. Views are looked up by id on every call rather than
     * cached in fields.
     */
    override fun onBindData(helper: BaseViewHolder, item: GroupOrderBean) {
        val llDaiFaHuo = helper.getView<LinearLayoutCompat>(R.id.ll_dai_fa_huo)
        val llDaiFuKuan = helper.getView<LinearLayoutCompat>(R.id.ll_dai_fu_kuan)
        val llDaiShouHuo = helper.getView<LinearLayoutCompat>(R.id.ll_dai_shou_huo)
        val llTuiKuan = helper.getView<LinearLayoutCompat>(R.id.ll_tui_kuan)
        val llFinish = helper.getView<LinearLayoutCompat>(R.id.ll_finish)
        val llCancel = helper.getView<LinearLayoutCompat>(R.id.ll_cancel)
        val llDaiChengTuan = helper.getView<LinearLayoutCompat>(R.id.ll_dai_cheng_tuan)
        val tvOrderStatus = helper.getView<TextView>(R.id.tv_order_status)
        val tvEnterClass4 = helper.getView<TextView>(R.id.tv_enter_class4)
        val tvEnterClass5 = helper.getView<TextView>(R.id.tv_enter_class5)
        val tvEnterClass6 = helper.getView<TextView>(R.id.tv_enter_class6)
        //添加助教4,5,6
        val tvAddAssistant4 = helper.getView<TextView>(R.id.tv_add_assistant4)
        val tvAddAssistant5 = helper.getView<TextView>(R.id.tv_add_assistant5)
        val tvAddAssistant6 = helper.getView<TextView>(R.id.tv_add_assistant6)

        val tvIsSignAgreement = helper.getView<TextView>(R.id.tv_is_sign_agreement)
        val ivCourseIcon = helper.getView<ImageView>(R.id.iv_course_icon)
        // finish_time is multiplied by 1000 before CountdownView.start, which takes milliseconds,
        // so it is read as seconds remaining. For example, 3600 becomes 3,600,000 ms, a one-hour
        // countdown. The countdown restarts on every bind, so a recycled row counts down for its
        // current item.
        val countdownview = helper.getView<CountdownView>(R.id.countdownview)
        //开启倒计时
        countdownview.start((item!!.finish_time*1000))
        //倒计时结束回调
        countdownview.setOnCountdownEndListener {

        }
        // The agreement badge shows only when is_sign_course_agreement is exactly the string "1".
        // Null, "0" or any other value hides it.
        if (item.is_sign_course_agreement=="1"){
            tvIsSignAgreement.visibility=View.VISIBLE
        }else{
            tvIsSignAgreement.visibility=View.GONE
        }

        // 根据订单来源动态处理三个按钮：助教/班群/不显示，按钮由外层customer.id控制是否可见
        val source = item?.source ?: "0"
        val customer = item?.customer
        // hasAssistant is false when customer is null, its id is null or empty, or the id is "0".
        // An id such as "57" gives true.
        val hasAssistant = !customer?.id.isNullOrEmpty() && customer?.id != "0"
        // Both conditions are required. Source "2" with id "57" still hides the add-assistant
        // buttons, because for that source the enter-class buttons themselves are relabelled to
        // add a teaching assistant.
        val showByButtons = source == "1" && hasAssistant
        // A null source falls back to "0", which hides the three enter-class buttons. "1" labels
        // them as join class group and "2" as add teaching assistant, so the same ids mean
        // different actions and a click handler has to check source.
        when (source) {
            "1" -> {
                tvEnterClass4.visibility = View.VISIBLE
                tvEnterClass5.visibility = View.VISIBLE
                tvEnterClass6.visibility = View.VISIBLE
                tvEnterClass4.text = "加入班群"
                tvEnterClass5.text = "加入班群"
                tvEnterClass6.text = "加入班群"
            }
            "0" -> {
                tvEnterClass4.visibility = View.GONE
                tvEnterClass5.visibility = View.GONE
                tvEnterClass6.visibility = View.GONE
            }
            "2" -> {
                tvEnterClass4.visibility = View.VISIBLE
                tvEnterClass5.visibility = View.VISIBLE
                tvEnterClass6.visibility = View.VISIBLE
                tvEnterClass4.text = "添加助教"
                tvEnterClass5.text = "添加助教"
                tvEnterClass6.text = "添加助教"
            }
        }
        // 按钮的显示由外层customer.id控制，不影响主按钮
        tvAddAssistant4.visibility = if (showByButtons) View.VISIBLE else View.GONE
        tvAddAssistant5.visibility = if (showByButtons) View.VISIBLE else View.GONE
        tvAddAssistant6.visibility = if (showByButtons) View.VISIBLE else View.GONE

        // 默认隐藏所有功能区域
        llDaiFaHuo.visibility = View.GONE
        // Every action area is hidden first so that only the one chosen by new_status below is
        // visible for statuses 0 to 9.
        llDaiFuKuan.visibility = View.GONE
        llDaiShouHuo.visibility = View.GONE
        llTuiKuan.visibility = View.GONE
        llFinish.visibility = View.GONE
        llCancel.visibility = View.GONE
        llDaiChengTuan.visibility = View.GONE

        // created_at is passed through a string template, so it is accepted whatever its type.
        helper.setText(R.id.tv_order_time,"${item.created_at}")
        helper.getView<TextView>(R.id.tv_order_num).text = "订单号:"+item.order_no
        // setText returns the holder, so the name, price and validity lines are chained. The price
        // is payment_amount passed through ArithUtil.subZero with a ￥ prefix. Validity joins
        // study_end_at with section_count lessons.
        helper.setText(R.id.tv_name,item.course_name)
            .setText(R.id.tv_price,"￥"+ArithUtil.subZero(item.payment_amount))
            .setText(R.id.tv_valid_time,"有效时间："+item.study_end_at+" 课时"+item.section_count+"节")
        ImageUtil.LoadImage(mContext,item.course_cover,ivCourseIcon)
        //订单状态
        //status //订单状态：0拼团失败，1待付款，2待发货，3待收货，4拼团成功，5退款中，6退款完成，7已取消，8待成团,9已排单

        when(item.new_status){
            //0拼团失败，1待付款，2待发货，3待收货，4拼团成功，5退款中，6退款完成，7已取消，8待成团,9已排单
            0->{
                // Some action areas are shared: 0 and 7 show llCancel, 2 and 9 show llDaiFaHuo,
                // and 5 and 6 show llTuiKuan. Those pairs offer the same buttons and differ only
                // in label and colour.
                tvOrderStatus.text="拼团失败"
                tvOrderStatus.setTextColor(ContextCompat.getColor(mContext,R.color.base_red))
                llCancel.visibility=View.VISIBLE
            }
            1->{
                tvOrderStatus.text="待付款"
                tvOrderStatus.setTextColor(ContextCompat.getColor(mContext,R.color.base_red))
                llDaiFuKuan.visibility=View.VISIBLE
            }
            2->{
                tvOrderStatus.text="待发货"
                tvOrderStatus.setTextColor(ContextCompat.getColor(mContext,R.color.base_orange))
                llDaiFaHuo.visibility=View.VISIBLE
            }
            3->{
                tvOrderStatus.text="待收货"
                tvOrderStatus.setTextColor(ContextCompat.getColor(mContext,R.color.base_orange))
                llDaiShouHuo.visibility=View.VISIBLE
            }
            4->{
                tvOrderStatus.text="拼团成功"
                tvOrderStatus.setTextColor(ContextCompat.getColor(mContext,R.color.base_green))
                llFinish.visibility=View.VISIBLE
            }
            5->{
                tvOrderStatus.text="退款中"
                tvOrderStatus.setTextColor(ContextCompat.getColor(mContext,R.color.base_red))
                llTuiKuan.visibility=View.VISIBLE
            }
            6->{
                tvOrderStatus.text="退款完成"
                tvOrderStatus.setTextColor(ContextCompat.getColor(mContext,R.color.base_red))
                llTuiKuan.visibility=View.VISIBLE
            }
            7->{
                tvOrderStatus.text="已取消"
                // Cancelled is the only status drawn in grey text_c3c3c7. Success (4) is green,
                // statuses 2, 3 and 9 are orange, and 0, 1, 5, 6 and 8 are red.
                tvOrderStatus.setTextColor(ContextCompat.getColor(mContext,R.color.text_c3c3c7))
                llCancel.visibility=View.VISIBLE
            }
            8->{
                tvOrderStatus.text="待成团"
                tvOrderStatus.setTextColor(ContextCompat.getColor(mContext,R.color.base_red))
                llDaiChengTuan.visibility=View.VISIBLE
            }
            9->{
                tvOrderStatus.text="已排单"
                tvOrderStatus.setTextColor(ContextCompat.getColor(mContext,R.color.base_orange))
                llDaiFaHuo.visibility=View.VISIBLE
            }
        }

        // Clicks are registered on every bind for all action buttons, including those inside
        // hidden areas. The library passes each click to the adapter's child-click listener with
        // the view id, so the screen tells the buttons apart by id.
        helper.addOnClickListener(R.id.tv_pay)
        helper.addOnClickListener(R.id.tv_cancel)
        helper.addOnClickListener(R.id.tv_invite_friend)//邀请好友
        // The enter-class and add-assistant buttons each exist as three copies, suffixed 4, 5 and
        // 6, and each id is registered on its own.
        helper.addOnClickListener(R.id.tv_enter_class4)
        helper.addOnClickListener(R.id.tv_enter_class5)
        helper.addOnClickListener(R.id.tv_enter_class6)
        helper.addOnClickListener(R.id.tv_add_assistant4)
        helper.addOnClickListener(R.id.tv_add_assistant5)
        helper.addOnClickListener(R.id.tv_add_assistant6)
        helper.addOnClickListener(R.id.tv_study1)
        helper.addOnClickListener(R.id.tv_study2)
        helper.addOnClickListener(R.id.tv_study3)
        helper.addOnClickListener(R.id.tv_queren_shou_huo)
        helper.addOnClickListener(R.id.tv_buy_again)
    }
}
