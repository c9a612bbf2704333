/*
 * Builds and shows the lucky-bag popups: a bottom sheet for a single LuckyBag, a centered rule
 * dialog reached from it, and a centered winning dialog built from a LuckyBagWinningBean.
 * showLuckybagPop inflates its layout, fills the prize card by bag type and the join-condition
 * list, then walks join_params to pick the action button's text and the (selectedType,
 * selectedValue) pair. It also starts the draw countdown. A tap on the button passes that pair to
 * confirmListener, and the end of the countdown runs awardRecordListener. Because both listeners
 * live on the singleton object, every popup shown reads the same two fields. Each popup's window
 * is captured by its own click lambdas, which dismiss it.
 */
package com.selrario.classroom.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.iwgang.countdownview.CountdownView
import com.selrario.classroom.R
import com.selrario.classroom.bean.LuckyBag
import com.selrario.classroom.model.luckbag.adapter.LuckyBagJoinAdapter
import com.selrario.classroom.model.luckbag.adapter.LuckyBagJoinSendMsgAdapter
import com.selrario.classroom.model.luckbag.bean.LuckyBagWinningBean
import com.selrario.classroom.model.mine.activity.AwardRecordListActivity
import com.selrario.classroom.widget.pop.CustomPopWindow
import kotlin.random.Random

/**
 * A singleton, so the listener fields below are shared by every popup this object shows, not kept
 * per call.
 */
object CommonPopUtils {
    /**
     * Both listeners are lateinit and may be unassigned, so each is invoked only when it has been
     * initialized.
     */
    private lateinit var confirmListener: (type: Int, value: String) -> Unit
    private lateinit var awardRecordListener: () -> Unit




    /**
     * 福袋弹窗
     * @param mContext Context
     * @param rootView View
     * @param luckyBag LuckyBag
     */
    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
    fun showLuckybagPop(
        mContext: Context,
        rootView: View,
        luckyBag: LuckyBag,
    ) {
        val view = LayoutInflater.from(mContext)
            .inflate(R.layout.pop_lucky_bag, null)// 加载布局文件
        // The sheet is full width and 461dp tall, anchored to the bottom of rootView. Tapping
        // outside it dismisses it, and the background is dimmed to 0.4 alpha while it is open.
        var window = CustomPopWindow.PopupWindowBuilder(mContext)
            .size(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(mContext, 461f))
            .setOutsideTouchable(true)//是否pop可点击，非pop区域是否可点击
            .enableOutsideTouchableDissmiss(true)//点击pop之外消失
            .setAnimationStyle(R.style.dialog_anim_bottom)
            .setView(view)//显示的布局，还可以通过设置一个View
            .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
            .setBgDarkAlpha(0.4f)
            .create()
            .showAtLocation(rootView, Gravity.BOTTOM, 0, 0)//显示PopWindow

        // selectedType and selectedValue are captured by the tv_action click lambda and passed to
        // confirmListener. They stay 0 and an empty string when join_params is null, or when it is
        // empty and is_join is neither 0 nor anything else that sets them.
        var selectedType = 0
        var selectedValue = ""
        var iv_close: ImageView = view.findViewById(R.id.iv_close)
        var iv_rule: ImageView = view.findViewById(R.id.iv_id_a)
        var iv_course_cover: ImageView = view.findViewById(R.id.iv_course_cover)
        var iv_shop_cover: ImageView = view.findViewById(R.id.iv_shop_cover)
        var iv_vir_shop_cover: ImageView = view.findViewById(R.id.iv_vir_shop_cover)
        var iv_black_bean_cover: ImageView = view.findViewById(R.id.iv_black_bean_cover)
        
        var tv_join_number: TextView = view.findViewById(R.id.tv_join_number)
        var cl_course: ConstraintLayout = view.findViewById(R.id.cl_id_a)
        var cl_shop: ConstraintLayout = view.findViewById(R.id.cl_shop)
        var cl_vir_shop_bean: ConstraintLayout = view.findViewById(R.id.cl_vir_shop_bean)
        var cl_black_bean: ConstraintLayout = view.findViewById(R.id.cl_black_bean)
        
        var tv_course_goods_title: TextView = view.findViewById(R.id.tv_course_goods_title)
        var tv_shop_goods_title: TextView = view.findViewById(R.id.tv_shop_goods_title)
        var tv_course_goods_price: TextView = view.findViewById(R.id.tv_course_goods_price)
        var tv_shop_goods_price: TextView = view.findViewById(R.id.tv_shop_goods_price)
        var tv_course_price: TextView = view.findViewById(R.id.tv_course_price)
        var tv_shop_price: TextView = view.findViewById(R.id.tv_shop_price)
        var tv_vir_shop_goods_price: TextView = view.findViewById(R.id.tv_id_a)
        var tv_vir_shop_goods_title: TextView = view.findViewById(R.id.tv_vir_shop_goods_title)
        var tv_black_bean_goods_title: TextView = view.findViewById(R.id.tv_black_bean_goods_title)
        var tv_black_bean_number: TextView = view.findViewById(R.id.tv_id_b)

        var tv_action: TextView = view.findViewById(R.id.tv_action)
        var tv_suffix: TextView = view.findViewById(R.id.tv_suffix)
        var countdown_view: CountdownView = view.findViewById(R.id.countdownView)

        var tv_mult_course_status: TextView = view.findViewById(R.id.tv_mult_course_status)
        var tv_mult_danmu_status: TextView = view.findViewById(R.id.tv_mult_danmu_status)
        var tv_mult_danmu_title: TextView = view.findViewById(R.id.tv_danmu_id_a)
        var tv_mult_course_title: TextView = view.findViewById(R.id.tv_course_id_a)

        var recyclerView: RecyclerView = view.findViewById(R.id.recycler_view)
        var recyclerViewMult: RecyclerView = view.findViewById(R.id.recycler_view_mult)
        var llMult: LinearLayoutCompat = view.findViewById(R.id.ll_mult)
        var clMultCourse: ConstraintLayout = view.findViewById(R.id.cl_mult_course)

        var clMultDanmu: ConstraintLayout = view.findViewById(R.id.cl_mult_danmu)

        tv_join_number.text = "${luckyBag.join_number}人已参与"

        // All four prize cards are hidden first so that only the card matching luckyBag.type
        // becomes visible. A null type, or a type other than "1" to "4", leaves every card hidden.
        cl_course.visibility = View.GONE
        cl_shop.visibility = View.GONE
        cl_vir_shop_bean.visibility = View.GONE
        cl_black_bean.visibility = View.GONE

        luckyBag.type?.let {
            when (it) {
                "4" -> {
                    tv_black_bean_goods_title.text = luckyBag.goods_title.toString()
                    ImageUtil.LoadImage(mContext, luckyBag.goods_cover,iv_black_bean_cover)
                    cl_black_bean.visibility = View.VISIBLE
                    //数量
                    tv_black_bean_number.text = luckyBag.number.toString()
                }
                //虚拟商品
                "3" -> {
                    cl_vir_shop_bean.visibility = View.VISIBLE

                    tv_vir_shop_goods_title.text = luckyBag.goods_title.toString()
                    ImageUtil.LoadImage(mContext, luckyBag.goods_cover,iv_vir_shop_cover)

                    //参考价值
                    tv_vir_shop_goods_price.text = "参考价值:￥${luckyBag.goods_price}"
                }
                //实物商品
                "1" -> {
                    cl_shop.visibility = View.VISIBLE

                    tv_shop_goods_title.text = luckyBag.goods_title.toString()
                    tv_shop_goods_price.text = "参考价值:￥${luckyBag.goods_price}"
                    ImageUtil.LoadImage(mContext, luckyBag.goods_cover,iv_shop_cover)

                    // Physical and course prizes show a reference price, and this spannable shows
                    // the price actually charged as "￥0". Both are built the same way in the "2"
                    // branch.
                    tv_shop_price.text = SpanUtil.setTextViewSizeSpannable("￥0",1,10f,14f)
                }
                // 课程商品
                "2" -> {
                    cl_course.visibility = View.VISIBLE

                    tv_course_goods_title.text = luckyBag.goods_title.toString()
                    tv_course_goods_price.text = "参考价值:￥${luckyBag.goods_price}"
                    ImageUtil.LoadImage(mContext, luckyBag.goods_cover,iv_course_cover)

                    tv_course_price.text = SpanUtil.setTextViewSizeSpannable("￥0",1,10f,14f)
                }
            }
        }

        //处理参与条件
        luckyBag.join_params?.let { joinParams ->

            // 筛选 type == 2 的元素
            val filteredList = joinParams.filter { it.type == 2 }

            // 如果有满足条件的元素，取第一个
            val joinParamsDanmuType = if (filteredList.isNotEmpty()) filteredList[0] else null

            // The single-list layout is used when there is no type-2 (send danmu) condition, or
            // its value list is null, empty or has one entry. For example, a type-2 condition with
            // three messages takes the else branch and shows the multi layout instead.
            if (joinParamsDanmuType == null || joinParamsDanmuType.value.isNullOrEmpty()||joinParamsDanmuType.value!!.size <= 1) {

                recyclerView.visibility = View.VISIBLE

                // This adapter gets the whole join_params list, not just the filtered type-2
                // entry.
                val luckyBagJoinAdapter = LuckyBagJoinAdapter(luckyBag.join_params)
                recyclerView.adapter = luckyBagJoinAdapter
            }else{
                //多条
                llMult.visibility = View.VISIBLE
                clMultDanmu.visibility = View.VISIBLE

                // In the multi layout, each message of the type-2 condition becomes a row, and the
                // adapter is told that condition's is_complete so it can render the rows to match.
                val luckyBagJoinSendMsgAdapter = LuckyBagJoinSendMsgAdapter(joinParamsDanmuType.value!!.toList())
                recyclerViewMult.adapter = luckyBagJoinSendMsgAdapter

                recyclerViewMult.setLayoutManager(LinearLayoutManager(mContext))

                // 设置 isComplete 字段
                luckyBagJoinSendMsgAdapter.setIsComplete(joinParamsDanmuType.is_complete)

                // 筛选 type == 1 的元素
                val filteredListFinishCourseType = joinParams.filter { it.type == 1 }

                // 如果有满足条件的元素，取第一个
                val joinParamsFinishCourseType = if (filteredListFinishCourseType.isNotEmpty()) filteredListFinishCourseType[0] else null
                // The course (type 1) row of the multi layout appears only if join_params also
                // holds a type-1 condition. Only the first such condition is used.
                if (joinParamsFinishCourseType != null) {
                    clMultCourse.visibility = View.VISIBLE

                    if (joinParamsFinishCourseType.is_complete == 0) {
                        tv_mult_course_status.setTextColor(ContextCompat.getColor(mContext,R.color.base_orange4))
                        tv_mult_course_status.text = "未完成"

                        tv_mult_course_title.setTextColor(ContextCompat.getColor(mContext,R.color.text_333333))

                    }else{
                        tv_mult_course_status.setTextColor(ContextCompat.getColor(mContext,R.color.text_999999))
                        tv_mult_course_status.text = "已完成"

                        tv_mult_course_title.setTextColor(ContextCompat.getColor(mContext,R.color.text_999999))

                    }
                }

                // The danmu row uses the same colour rule as the course row: orange "未完成" with a
                // dark title while is_complete is 0, otherwise grey "已完成" with a grey title.
                if (joinParamsDanmuType.is_complete == 0) {
                    tv_mult_danmu_status.setTextColor(ContextCompat.getColor(mContext,R.color.base_orange4))
                    tv_mult_danmu_status.text = "未完成"

                    tv_mult_danmu_title.setTextColor(ContextCompat.getColor(mContext,R.color.text_333333))

                }else{
                    tv_mult_danmu_status.setTextColor(ContextCompat.getColor(mContext,R.color.text_999999))
                    tv_mult_danmu_status.text = "已完成"

                    tv_mult_danmu_title.setTextColor(ContextCompat.getColor(mContext,R.color.text_999999))

                }

            }


        }
        // The layout manager for the single list is set here, after the branch above, so it is
        // applied whether or not that list was made visible.
        recyclerView.setLayoutManager(LinearLayoutManager(mContext))

        // This second pass over join_params decides the action button. Completed conditions are
        // counted and skipped, and the first incomplete one sets the button and stops the loop.
        luckyBag.join_params?.let { joinParams ->
            var joinCompleteCount = 0
            for (param in joinParams) {
                // Any non-zero is_complete counts as done. For example, with [type 1 complete,
                // type 2 incomplete] the count reaches 1, then the type-2 branch runs and the loop
                // breaks.
                if (param.is_complete != 0) {
                    joinCompleteCount++
                    continue
                }
                // A first incomplete condition whose type is neither 1 nor 2 sets nothing here,
                // but it still ends the loop.
                when(param.type) {
                    //课程
                    1 -> {
                        selectedType = 1
                        // For a course condition, the first entry of its value list becomes
                        // selectedValue, paired with selectedType 1.
                        selectedValue = param.value?.get(0).toString()
                        tv_action.text = "立即报名课程"

                        tv_action.setBackgroundResource(R.drawable.shape_corner_25_ff7620)
                    }
                    //发送弹幕
                    2 -> {
                        //选择随机
                        selectedType = 2
                        if (param.value != null) {
                            // For a danmu condition, one message is picked uniformly from the
                            // value list, from index 0 to size-1, so a repeated open can prefill a
                            // different message.
                            val index = Random.nextInt(0, param.value!!.size)
                            selectedValue = param.value?.get(index).toString()
                        }
                        tv_action.setBackgroundResource(R.drawable.shape_corner_25_ff7620)
                        tv_action.text = "一键发送弹幕"
                    }

                }
                //只处理第一个未完成的条件
                break
            }
            // The count equals the list size only when every condition was complete, because the
            // loop breaks at the first incomplete one. In that case is_join chooses between 3
            // (join the draw) and 4 (already joined, waiting).
            if(luckyBag.join_params?.size == joinCompleteCount){
                //参与成功 等待开奖
                tv_action.setTextColor(ContextCompat.getColor(mContext,R.color.white))

                if (luckyBag.is_join == 0) {
                    selectedType = 3
                    tv_action.text = "参与福袋开奖"
                    tv_action.setBackgroundResource(R.drawable.shape_corner_25_ff7620)
                } else {
                    //等待开奖
                    selectedType = 4
                    tv_action.text = "参与成功 等待开奖"
                    tv_action.setBackgroundResource(R.drawable.shape_corner_25_dd5904)
                }
            }
        }

        //福袋状态 1 马上开奖 2 等待开奖
        val statusStr = luckyBag.draw_time_type
        // "1" shows the countdown and "2" hides it and sets the suffix to "待开奖". Any other value
        // leaves both views as inflated.
        if (statusStr == "1") {
            //立即开奖时间
            countdown_view.visibility = View.VISIBLE
        } else if (statusStr == "2") {
            //等待开奖
            tv_suffix.text = "待开奖"
            countdown_view.visibility = View.GONE
        }
        //倒计时
        val endTime = luckyBag.end_at!! * 1000 - System.currentTimeMillis() + 2000
        // end_at is in seconds and is scaled to milliseconds, and the current time is taken from
        // it, with 2000 ms added. For example, an end time 30 s from now gives a 32,000 ms
        // countdown. start runs whatever draw_time_type is, including when the view was set to
        // GONE above.
        countdown_view.start(endTime)

        // When the countdown finishes, awardRecordListener runs first if set and then this popup closes.
        countdown_view.setOnCountdownEndListener { cv ->
            if (::awardRecordListener.isInitialized) awardRecordListener.invoke()
            window.dissmiss()
        }

        // The pair passed to the listener is whatever the join_params pass left, fixed when the
        // popup was built. The popup is dismissed whether or not a listener is set.
        tv_action.setOnClickListener {
            if (::confirmListener.isInitialized) confirmListener(selectedType, selectedValue)
            window.dissmiss()
        }

        iv_close.setOnClickListener {
            window.dissmiss()
        }
        // The bag sheet is dismissed before the rule dialog opens, so the two are never shown
        // together. Closing the rule dialog does not bring the sheet back.
        iv_rule.setOnClickListener {
            window.dissmiss()
            showLuckyBagRulePop(mContext,rootView)
        }
    }
    /**
     * 福袋说明
     * @param mContext Context
     * @param rootView View
     */
    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
    private fun showLuckyBagRulePop(
        mContext: Context,
        rootView: View,
    ) {
        val view = LayoutInflater.from(mContext)
            .inflate(R.layout.pop_lucky_bag_rule, null)// 加载布局文件
        val width = DensityUtil.dip2px(mContext, 280f)
        // The rule dialog is 280 by 400 dp, centered on rootView, and scales in from the centre.
        var window = CustomPopWindow.PopupWindowBuilder(mContext)
            .size(width, DensityUtil.dip2px(mContext, 400f))
            .setOutsideTouchable(true)//是否pop可点击，非pop区域是否可点击
            .enableOutsideTouchableDissmiss(true)//点击pop之外消失
            .setAnimationStyle(R.style.anim_scale_from_center)
            .setView(view)//显示的布局，还可以通过设置一个View
            .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
            .setBgDarkAlpha(0.4f)
            .create()
            .showAtLocation(rootView, Gravity.CENTER, 0, 0)//显示PopWindow

        var iv_close: ImageView = view.findViewById(R.id.iv_close)
        var tv_content2: TextView = view.findViewById(R.id.tv_content2)
        tv_content2.text = "2、开奖后，中奖用户需要在直播结束后才可领取奖品。"

        // The same sentence is passed again to SpanUtil, with 13 and the two colours #666666 and
        // #FF7620, to restyle the text set just above.
        SpanUtil.setContentColorSpan(tv_content2,"2、开奖后，中奖用户需要在直播结束后才可领取奖品。",13,Color.parseColor("#666666"),Color.parseColor("#FF7620"))

        iv_close.setOnClickListener {
            window.dissmiss()
        }

    }
    /**
     * 中奖弹窗
     * @param mContext Context
     * @param rootView View
     */
    fun showLuckybagWinPop(
        mContext: Context,
        rootView: View,
        bean: LuckyBagWinningBean
    ) {
        val view = LayoutInflater.from(mContext)
            .inflate(R.layout.pop_lucky_bag_win, null)// 加载布局文件
        val width = DensityUtil.dip2px(mContext, 280f)
        // The winning dialog is 280 by 277 dp and centered, and it is dismissed by tapping outside
        // it like the other two popups.
        var window = CustomPopWindow.PopupWindowBuilder(mContext)
            .size(width,  DensityUtil.dip2px(mContext, 277f))//显示大小
            .setOutsideTouchable(true)//是否pop可点击，非pop区域是否可点击
            .enableOutsideTouchableDissmiss(true)//点击pop之外消失
            .setAnimationStyle(R.style.anim_scale_from_center)
            .setView(view)//显示的布局，还可以通过设置一个View
            .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
            .setBgDarkAlpha(0.4f)
            .create()
            .showAtLocation(rootView, Gravity.CENTER, 0, 0)//显示PopWindow

        var iv_close: ImageView = view.findViewById(R.id.iv_close)
        var tv_goods_title: TextView = view.findViewById(R.id.tv_goods_title)
        var iv_default_cover: ImageView = view.findViewById(R.id.iv_default_cover)
        var iv_good_cover: ImageView = view.findViewById(R.id.iv_good_cover)
        var tv_action: TextView = view.findViewById(R.id.tv_action)
        var tv_kefu: TextView = view.findViewById(R.id.tv_kefu)
        var tv_look_award_user: TextView = view.findViewById(R.id.tv_look_award_user)

        tv_goods_title.setText(bean.user?.goods_title)
        // Only user type 1 shows the prize image in iv_good_cover. Every other type, including a
        // null user, loads into iv_default_cover and hides the other view.
        if (bean.user?.type == 1) {
            ImageUtil.LoadImage(mContext, bean.user?.goods_cover,iv_good_cover)
            iv_good_cover.visibility = View.VISIBLE
            iv_default_cover.visibility = View.GONE
        }else{
            ImageUtil.LoadImage(mContext, bean.user?.goods_cover,iv_default_cover)
            iv_good_cover.visibility = View.GONE
            iv_default_cover.visibility = View.VISIBLE
        }
        // The tv_kefu entry is made visible only for user type 3. For other types it keeps the
        // visibility it has in the inflated layout.
        if (bean.user?.type == 3) {
            tv_kefu.visibility = View.VISIBLE
        }

        iv_close.setOnClickListener {
            window.dissmiss()
        }

        // The dialog is dismissed before AwardRecordListActivity is started with mContext.
        tv_action.setOnClickListener {

            window.dissmiss()
            //立即前往
            mContext.startActivity(
                Intent(
                    mContext,
                    AwardRecordListActivity::class.java
                )
            )
        }

        // The customer-service tap hands the window, context, anchor view, bean and tapped view to
        // onWinKefuClick. This dialog is not dismissed here, unlike the close and action taps.
        tv_kefu.setOnClickListener {
            onWinKefuClick(window, mContext, rootView, bean, it)
        }
        // The view-winners tap passes the same values as the customer-service tap to
        // onWinLookAwardUserClick, but in a different order, with the window after the bean.
        tv_look_award_user.setOnClickListener {
            onWinLookAwardUserClick(mContext, rootView, bean, window, it)
        }
    }
}
