package com.selrario.classroom.utils.pop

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
import com.selrario.classroom.utils.DensityUtil.dip2px
import com.selrario.classroom.utils.ImageUtil.LoadImage
import com.selrario.classroom.utils.SpanUtil
import com.selrario.classroom.widget.pop.CustomPopWindow
import kotlin.random.Random

@SuppressLint("SetTextI18n")
object CommonPopUtils {

    /**
     * Both listeners are lateinit and are never assigned in this file. A click or countdown end
     * before they are set throws UninitializedPropertyAccessException.
     */
    private lateinit var confirmListener: (Int, String) -> Unit
    private lateinit var awardRecordListener: () -> Unit//奖励弹窗

    /**
     * 福袋弹窗
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun showLuckybagPop(
        mContext: Context,
        rootView: View,
        luckyBag: LuckyBag
    ) {
        // Inflated with a null parent, so the popup's size comes from the builder, not the
        // layout's root params.
        val inflate = LayoutInflater.from(mContext).inflate(R.layout.pop_lucky_bag, null)
        val popupWindow = CustomPopWindow.PopupWindowBuilder(mContext)
            .size(ViewGroup.LayoutParams.MATCH_PARENT, dip2px(mContext, 461f)) //显示大小
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)//点击外部关闭
            .setAnimationStyle(R.style.dialog_anim_bottom)//动画
            .setView(inflate)//显示的布局，还可以通过设置一个View
            .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
            .setBgDarkAlpha(0.4f) // 控制亮度
            .create()
            .showAtLocation(rootView, Gravity.BOTTOM, 0, 0)

        // Holds the course id or danmu text from the first incomplete condition. It stays empty
        // when every condition is done.
        var actionValue = ""

        val ivClose = inflate.findViewById<ImageView>(R.id.iv_close)
        val ivRules = inflate.findViewById<ImageView>(R.id.iv_rules)
        val ivCourseCover = inflate.findViewById<ImageView>(R.id.iv_course_cover)
        val ivShopCover = inflate.findViewById<ImageView>(R.id.iv_shop_cover)
        val ivVirShopCover = inflate.findViewById<ImageView>(R.id.iv_vir_shop_cover)
        val ivBlackBeanCover = inflate.findViewById<ImageView>(R.id.iv_black_bean_cover)

        val tvJoinNumber = inflate.findViewById<TextView>(R.id.tv_join_number)
        val clCourse = inflate.findViewById<ConstraintLayout>(R.id.cl_course)
        val clShop = inflate.findViewById<ConstraintLayout>(R.id.cl_shop)
        val clVirShopBean = inflate.findViewById<ConstraintLayout>(R.id.cl_vir_shop_bean)
        val clBlackBean = inflate.findViewById<ConstraintLayout>(R.id.cl_black_bean)

        val tvCourseGoodsTitle = inflate.findViewById<TextView>(R.id.tv_course_goods_title)
        val tvShopGoodsTitle = inflate.findViewById<TextView>(R.id.tv_shop_goods_title)
        val tvCourseGoodsPrice = inflate.findViewById<TextView>(R.id.tv_course_goods_price)
        val tvShopGoodsPrice = inflate.findViewById<TextView>(R.id.tv_shop_goods_price)
        val tvCoursePrice = inflate.findViewById<TextView>(R.id.tv_course_price)
        val tvShopPrice = inflate.findViewById<TextView>(R.id.tv_shop_price)
        val tvVirShopPrice = inflate.findViewById<TextView>(R.id.tv_vir_shop_price)
        val tvVirShopGoodsTitle = inflate.findViewById<TextView>(R.id.tv_vir_shop_goods_title)
        val tvBlackBeanGoodsTitle = inflate.findViewById<TextView>(R.id.tv_black_bean_goods_title)
        val tvBlackBeanNumber = inflate.findViewById<TextView>(R.id.tv_black_bean_number)
        val tvJoinAction = inflate.findViewById<TextView>(R.id.tv_join_action)
        val tvSuffix = inflate.findViewById<TextView>(R.id.tv_suffix)
        val countdownView = inflate.findViewById<CountdownView>(R.id.countdown_view)

        val tvMultCourseStatus = inflate.findViewById<TextView>(R.id.tv_mult_course_status)
        val tvMultDanmuStatus = inflate.findViewById<TextView>(R.id.tv_mult_danmu_status)
        val tvMultDanmuLabel = inflate.findViewById<TextView>(R.id.tv_mult_danmu_label)
        val tvMultCourseLabel = inflate.findViewById<TextView>(R.id.tv_mult_course_label)
        val recyclerView = inflate.findViewById<RecyclerView>(R.id.recycler_view)
        val recyclerViewMult = inflate.findViewById<RecyclerView>(R.id.recycler_view_mult)
        val llMult = inflate.findViewById<LinearLayoutCompat>(R.id.ll_mult)
        val clMultCourse = inflate.findViewById<ConstraintLayout>(R.id.cl_mult_course)
        val clMultDanmu = inflate.findViewById<ConstraintLayout>(R.id.cl_mult_danmu)

        tvJoinNumber.text = "${luckyBag.join_number}人已参与"

        // All four prize cards start hidden, and the type switch shows exactly one. An unknown
        // type leaves every card hidden.
        clCourse.visibility = View.GONE
        clShop.visibility = View.GONE
        clVirShopBean.visibility = View.GONE
        clBlackBean.visibility = View.GONE
        when (luckyBag.type) {
            "1" -> {
                //商品
                clShop.visibility = View.VISIBLE

                tvShopGoodsTitle.text = luckyBag.goods_title.toString()
                tvShopGoodsPrice.text = "参考价值:￥${luckyBag.goods_price}"
                LoadImage(mContext, luckyBag.goods_cover, ivShopCover)
                // The prize is shown as free, "￥0". The span arguments size the leading character
                // differently from the rest.
                tvShopPrice.text =
                    SpanUtil.setTextViewSizeSpannable("￥0", 1, 10f, 14f)

            }
            "2" -> {
                //课程
                clCourse.visibility = View.VISIBLE

                tvCourseGoodsTitle.text = luckyBag.goods_title.toString()
                tvCourseGoodsPrice.text = "参考价值:￥${luckyBag.goods_price}"
                LoadImage(mContext, luckyBag.goods_cover, ivCourseCover)
                tvCoursePrice.text =
                    SpanUtil.setTextViewSizeSpannable("￥0", 1, 10f, 14f)

            }
            "3" -> {
                //虚拟商品--金豆
                clVirShopBean.visibility = View.VISIBLE

                tvVirShopGoodsTitle.text = luckyBag.goods_title.toString()
                LoadImage(mContext, luckyBag.goods_cover, ivVirShopCover)
                tvVirShopPrice.text = "参考价值:￥${luckyBag.goods_price}"
            }
            "4" -> {
                //黑豆
                tvBlackBeanGoodsTitle.text = luckyBag.goods_title.toString()
                LoadImage(mContext, luckyBag.goods_cover, ivBlackBeanCover)
                clBlackBean.visibility = View.VISIBLE
                // Black beans show a count (number) in place of a price.
                tvBlackBeanNumber.text = luckyBag.number.toString()
            }
        }

        //按钮动作类型：1报名课程 2发送弹幕 3参与开奖 4已参与
        var actions = 0

        //一键发送弹幕 单独显示
        val value = luckyBag.join_params?.filter { item -> item.type == 2 }
        when {
            // A null join_params shows nothing in either list. A non-null list with no danmu item
            // falls to the else branch, which shows the plain adapter.
            value == null -> {}
            value.isNotEmpty() -> {
                // If the first danmu condition has more than one message, the multi layout
                // (llMult) is shown in place of the plain list. The course status row is drawn
                // only if a type-1 param also exists.
                if ((value[0].value?.size ?: 0) > 1) {
                    llMult.visibility = View.VISIBLE
                    clMultDanmu.visibility = View.VISIBLE

                    val adapter = LuckyBagJoinSendMsgAdapter(value[0].value!!.toList())
                    recyclerViewMult.adapter = adapter
                    recyclerViewMult.layoutManager = LinearLayoutManager(mContext)
                    // This takes is_complete from join_params[0], the first param of any type, not
                    // from the filtered danmu item. The two match only when the danmu param comes
                    // first.
                    adapter.setIsComplete(luckyBag.join_params!![0].is_complete)

                    val coureLists = luckyBag.join_params!!.filter { item -> item.type == 1 }
                    if (coureLists.isNotEmpty()) {
                        clMultCourse.visibility = View.VISIBLE
                        if (coureLists[0].is_complete == 0) {
                            tvMultCourseStatus.setTextColor(
                                ContextCompat.getColor(
                                    mContext,
                                    R.color.base_orange4
                                )
                            )
                            tvMultCourseStatus.text = "未完成"
                            tvMultCourseLabel.setTextColor(
                                ContextCompat.getColor(
                                    mContext,
                                    R.color.text_333333
                                )
                            )
                        } else {
                            tvMultCourseStatus.setTextColor(
                                ContextCompat.getColor(
                                    mContext,
                                    R.color.text_999999
                                )
                            )
                            tvMultCourseStatus.text = "已完成"
                            tvMultCourseLabel.setTextColor(
                                ContextCompat.getColor(
                                    mContext,
                                    R.color.text_999999
                                )
                            )
                        }
                    }

                    if (value[0].is_complete == 0) {
                        tvMultDanmuStatus.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.base_orange4
                            )
                        )
                        tvMultDanmuStatus.text = "未完成"
                        tvMultDanmuLabel.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.text_333333
                            )
                        )
                    } else {
                        tvMultDanmuStatus.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.text_999999
                            )
                        )
                        tvMultDanmuStatus.text = "已完成"
                        tvMultDanmuLabel.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.text_999999
                            )
                        )
                    }

                } else {
                    recyclerView.visibility = View.VISIBLE

                    val adapter = LuckyBagJoinAdapter(luckyBag.join_params)
                    recyclerView.adapter = adapter
                }
            }
            else -> {
                recyclerView.visibility = View.VISIBLE

                val adapter =
                    LuckyBagJoinAdapter(luckyBag.join_params)
                recyclerView.adapter = adapter
            }
        }
        // A layout manager is set here in every branch, so the list can lay out even when it stays
        // hidden.
        recyclerView.layoutManager = LinearLayoutManager(mContext)

        //判断按钮是否可点击，以第一个未完成的条件为准
        var totalComplete = 0
        // Walks join_params in order and stops at the first item with is_complete == 0. That
        // item's type picks the button text and the value sent to confirmListener. Any earlier
        // completed items are counted in totalComplete.
        for (item in luckyBag.join_params.orEmpty()) {
            if (item.is_complete == 0) {
                when (item.type) {
                    //课程
                    1 -> {
                        actions = 1
                        // Only the first entry of a course item's value list is used. A null list
                        // gives the string "null", and an empty list throws.
                        actionValue = item.value?.get(0).toString()

                        tvJoinAction.text = "立即报名课程"
                        tvJoinAction.setBackgroundResource(R.drawable.shape_corner_25_ff7620)
                    }
                    //弹幕
                    2 -> {
                        actions = 2
                        // Random.nextInt(0, size) throws if the value list is empty, so a type-2
                        // item needs at least one message. Each time the popup opens, one message
                        // is picked at random as the danmu to send.
                        val randomValue = item.value?.let { Random.nextInt(0, it.size) }
                        if (randomValue != null) {
                            actionValue = item.value!![randomValue].toString()
                        }
                        tvJoinAction.setBackgroundResource(R.drawable.shape_corner_25_ff7620)
                        tvJoinAction.text = "一键发送弹幕"

                    }
                }
                break
            } else {
                totalComplete += 1
            }
        }
        luckyBag.join_params?.let {
            // Only when every join param is complete does the button switch to "join draw" (3) or
            // "joined" (4), based on is_join. An empty list also matches, since 0 == size. A null
            // list leaves actions at 0.
            if (totalComplete == it.size) {

                tvJoinAction.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                if (luckyBag.is_join == 0) {
                    actions = 3
                    tvJoinAction.text = "参与福袋开奖"
                    tvJoinAction.setBackgroundResource(R.drawable.shape_corner_25_ff7620)
                } else {
                    actions = 4
                    tvJoinAction.text = "参与成功 等待开奖"
                    tvJoinAction.setBackgroundResource(R.drawable.shape_corner_25_dd5904)

                }
            }
        }

        // Draw type "1" shows the live countdown. Type "2" shows a pending label and hides the
        // countdown, but the timer below still starts and can still end and fire the listener.
        when (luckyBag.draw_time_type) {
            "1" -> {
                countdownView.visibility = View.VISIBLE
            }

            "2" -> {
                tvSuffix.text = "待开奖"
                countdownView.visibility = View.GONE
            }
        }

        // The countdown length is end_at (seconds) × 1000 minus the current time, plus 2000 ms.
        // For example, end_at 1000 with now at 990000 gives 12000 ms. The double-bang means a null
        // end_at throws here, after the popup is already on screen.
        countdownView.start(luckyBag.end_at!!.times(1000) - System.currentTimeMillis() + 2000)
        // When the countdown ends, the award listener runs and this popup closes.
        countdownView.setOnCountdownEndListener {
            awardRecordListener.invoke()
            popupWindow.dissmiss()
        }


        // The button passes the chosen action code (0 to 4) and its value to the caller, then
        // closes the popup. Code 0 means no param matched a known type.
        tvJoinAction.setOnClickListener {
            confirmListener.invoke(actions, actionValue)
            popupWindow.dissmiss()
        }
        ivClose.setOnClickListener {
            popupWindow.dissmiss()
        }
        // The rules popup opens after this one closes, so the two never overlap on the same root
        // view.
        ivRules.setOnClickListener {
            popupWindow.dissmiss()
            showLuckyBagRulePop(mContext, rootView)
        }
    }

    /**
     * 福袋规则弹窗
     */
    private fun showLuckyBagRulePop(mContext: Context, rootView: View) {
        val inflate = LayoutInflater.from(mContext).inflate(R.layout.pop_lucky_bag_rule, null)
        val popupWindow = CustomPopWindow.PopupWindowBuilder(mContext)
            .size(
                dip2px(mContext, 280f),
                dip2px(mContext, 400f)
            ) //显示大小
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)//点击外部关闭
            .setAnimationStyle(R.style.anim_scale_from_center)//动画
            .setView(inflate)//显示的布局，还可以通过设置一个View
            .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
            .setBgDarkAlpha(0.4f) // 控制亮度
            .create()
            .showAtLocation(rootView, Gravity.CENTER, 0, 0)
        val ivClose = inflate.findViewById<ImageView>(R.id.iv_close)

        val tvContent2 = inflate.findViewById<TextView>(R.id.tv_content2)
        val text =
            "2、开奖后，中奖用户需要在直播结束后才可领取奖品。"
        tvContent2.text = text
        // The number 13 is passed to the color span as a character offset into the text, and the
        // two colors are applied on either side of it.
        SpanUtil.setContentColorSpan(
            tvContent2,
            text,
            13,
            Color.parseColor("#666666"),
            Color.parseColor("#FF7620")
        )

        ivClose.setOnClickListener {
            popupWindow.dissmiss()
        }
    }

    /**
     * 福袋中奖
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun showLuckybagWinPop(
        mContext: Context,
        rootView: View,
        bean: LuckyBagWinningBean,
    ) {
        val inflate = LayoutInflater.from(mContext).inflate(R.layout.pop_lucky_bag_win, null)
        val popupWindow = CustomPopWindow.PopupWindowBuilder(mContext)
            .size(
                dip2px(mContext, 280f),
                dip2px(mContext, 277f)
            ) //显示大小
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)//点击外部关闭
            .setAnimationStyle(R.style.anim_scale_from_center)//动画
            .setView(inflate)//显示的布局，还可以通过设置一个View
            .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
            .setBgDarkAlpha(0.4f) // 控制亮度
            .create()
            .showAtLocation(rootView, Gravity.CENTER, 0, 0)
        val ivClose = inflate.findViewById<ImageView>(R.id.iv_close)
        val tvWinTitle = inflate.findViewById<TextView>(R.id.tv_win_title)
        val ivGoodCoverDefault = inflate.findViewById<ImageView>(R.id.iv_good_cover_default)
        val ivGoodCover = inflate.findViewById<ImageView>(R.id.iv_good_cover)
        val tvAction = inflate.findViewById<TextView>(R.id.tv_join_action)
        val tvKefu = inflate.findViewById<TextView>(R.id.tv_kefu)
        val tvLookAwardUser = inflate.findViewById<TextView>(R.id.tv_look_award_user)

        tvWinTitle.text = bean.user?.goods_title
        // Type 1 prizes use the full cover image view; every other type uses the default-style
        // view.
        val isContent = if (bean.user?.type == 1) 1 else 0
        if (isContent == 1) {
            LoadImage(mContext, bean.user?.goods_cover, ivGoodCover)
            ivGoodCover.visibility = View.VISIBLE
            ivGoodCoverDefault.visibility = View.GONE
        } else {
            LoadImage(mContext, bean.user?.goods_cover, ivGoodCoverDefault)
            ivGoodCover.visibility = View.GONE
            ivGoodCoverDefault.visibility = View.VISIBLE
        }

        // The customer-service entry appears only for type 3 prizes.
        if (bean.user?.type == 3) {
            tvKefu.visibility = View.VISIBLE
        }

        ivClose.setOnClickListener {
            popupWindow.dissmiss()
        }

        // Closes the popup before opening the award record screen.
        tvAction.setOnClickListener {
            popupWindow.dissmiss()
            mContext.startActivity(Intent(mContext,AwardRecordListActivity::class.java))
        }

        tvKefu.setOnClickListener {
            onWinPopKefuClick(popupWindow, mContext, rootView, bean, it)
        }
        tvLookAwardUser.setOnClickListener {
            onWinPopAwardUserClick(mContext, rootView, bean, popupWindow, it)
        }
    }

}
