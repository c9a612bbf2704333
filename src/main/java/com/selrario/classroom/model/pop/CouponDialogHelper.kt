/*
 * Shows one coupon popup at a time over the top activity and tracks it in a single shared
 * reference. getCouponDetail fetches a coupon by its code and passes it to showCouponDialog. On
 * the main thread, that method closes any open popup, builds a new dialog, fills it through
 * initViews, and records the coupon id under one of two keys, chosen by time left before expiry.
 * dismissCurrentDialog resets the global popup type and clears the reference. The dialog's own
 * dismiss listener also clears it, but only when it still points at that same dialog.
 */
package com.selrario.classroom.model.pop

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.selrario.classroom.R
import com.selrario.classroom.activity.TabActivity
import com.selrario.classroom.bean.Coupon
import com.selrario.classroom.bean.CouponInfo
import com.selrario.classroom.manager.ActivityTaskManager
import com.selrario.classroom.manager.GlobalConfig
import com.selrario.classroom.model.course.activity.CoursesDetailActivity
import com.selrario.classroom.net.Api
import com.selrario.classroom.utils.ArithUtil
import com.selrario.classroom.utils.MyEvent
import com.selrario.classroom.utils.SpanUtil

import unnamed.MyCallBack

import org.greenrobot.eventbus.EventBus

/**
 * 优惠券弹窗辅助类
 */
object CouponDialogHelper {

    /**
     * The only popup this helper tracks; null when none is open.
     */
    private var currentDialog: Dialog? = null

    /**
     * 显示优惠券弹窗（如果 Activity 存在）
     *
     * @param context 上下文
     * @param coupon 优惠券信息
     */
    public fun showCouponDialog(context: Context, coupon: Coupon) {
        // Posting to the main looper lets callers on any thread use this, because dialogs must be
        // built on the main thread. The work runs later, after this method has returned.
        Handler(Looper.getMainLooper()).post {
            // 关闭当前弹窗
            dismissCurrentDialog()
            // The dialog is attached to the last activity from ActivityTaskManager, not to the
            // passed context, because a dialog needs an activity window. If there is no such
            // activity, or it is finishing or destroyed, nothing is shown and no id is recorded.
            val currentActivity: Activity = ActivityTaskManager.getInstance().getLastActivity() ?: return@post
            if (currentActivity.isFinishing || currentActivity.isDestroyed) {
                return@post
            }

            // 创建新弹窗
            val dialog = Dialog(currentActivity, R.style.CouponDialogTheme)
            dialog.setContentView(R.layout.pop_recive_coupon)

            // 设置弹窗参数
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(true)

            val window = dialog.window
            window?.let {
                val params = it.attributes
                // Wrap content keeps the dialog at its layout's size, and the transparent
                // background removes the default window frame so only the layout is drawn.
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                it.attributes = params
                it.setBackgroundDrawableResource(android.R.color.transparent)
            }

            // 初始化视图
            initViews(dialog, coupon, context)

            // 显示弹窗
            dialog.show()
            // Saved after show so dismissCurrentDialog can close it. Next, end_at is read as
            // seconds, scaled to milliseconds and compared with six hours (21,600,000 ms). A
            // coupon ending three hours from now goes under key_coupon_under_six_date; one ending
            // in two days goes under key_coupon_more_than_six_date.
            currentDialog = dialog


            // 记录已展示的优惠券ID
            if (coupon.end_at.toLong() * 1000 - System.currentTimeMillis() < 6 * 60 * 60 * 1000) {
                //小于6小时 key_coupon_under_six_date
                CouponSpUtils.addShownId("key_coupon_under_six_date", coupon.coupon_id.toString())

            } else {
                CouponSpUtils.addShownId("key_coupon_more_than_six_date", coupon.coupon_id.toString())
            }

        }
    }

    /**
     * 初始化弹窗视图
     */
    private fun initViews(dialog: Dialog, coupon: Coupon, context: Context) {
        val tvEndTime = dialog.findViewById<TextView>(R.id.tv_end_time)
        val tvAmount = dialog.findViewById<TextView>(R.id.tv_amount)
        val tvLimit = dialog.findViewById<TextView>(R.id.tv_limit)
        val tvRemark = dialog.findViewById<TextView>(R.id.tv_remark)
        val rlClose = dialog.findViewById<RelativeLayout>(R.id.rl_close)
        val tvAction = dialog.findViewById<TextView>(R.id.tv_action)
        val tvTitle = dialog.findViewById<TextView>(R.id.tv_title)

        // 设置数据
        tvAmount.text = SpanUtil.setTextViewSizeSpannable(
                "￥" + ArithUtil.subZero(coupon.amount),
                1, 12f, 28f
        )
        tvLimit.text = "满" + ArithUtil.subZero(coupon.limit_amount) + "可用"
        tvRemark.text = coupon.remark
        tvEndTime.text = "有效期：" + coupon.start_date + "-" + coupon.end_date + " "

        // Type 1 is the course coupon. Any other value is treated as a platform coupon, and the
        // same check decides where the action button leads.
        if (coupon.type == 1) {//购课
            tvTitle.text = "专属优惠券"
        } else {
            tvTitle.text = "平台优惠券"
        }

        // 关闭按钮
        rlClose.setOnClickListener { v: View? ->
            dismissCurrentDialog()
        }

        // 去领取按钮
        tvAction.setOnClickListener { v: View? ->
            if (coupon.type == 1) {//购课
                val intent: Intent = Intent(context, CoursesDetailActivity::class.java)
                intent.putExtra("course_id", coupon.course_id)
                // Needed because context may not be an Activity, for example the application
                // context. Starting an activity from such a context without this flag throws.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) // 需要加这个标志
                context.startActivity(intent)
                dismissCurrentDialog()
            } else {
                val intent: Intent = Intent(context, TabActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) // 需要加这个标志
                // The JUMP_MAIN event is posted before TabActivity starts, so existing subscribers
                // get it first.
                val myEvent = MyEvent(MyEvent.JUMP_MAIN)
                EventBus.getDefault().post(myEvent)
                context.startActivity(intent)
                dismissCurrentDialog()
            }
        }

        // 弹窗关闭时清除引用
        dialog.setOnDismissListener { dialog1: DialogInterface? ->
            if (currentDialog === dialog) {
                currentDialog = null
            }
        }
    }

    /**
     * 关闭当前弹窗
     */
    public fun dismissCurrentDialog() {
        // Reset on every call, even when no popup is open.
        GlobalConfig.getInstance().currentPopType = 0
        try {
            currentDialog?.let { dialog ->
                if (dialog.isShowing) {
                    // 检查 Activity 是否还在
                    val ctx: Context = dialog.context
                    val activity: Activity? = ctx as? Activity
                    // If the dialog's context is an Activity, dismiss is skipped when that
                    // activity is finishing or destroyed. Any other context is dismissed without
                    // this check.
                    if (activity == null || (!activity.isFinishing && !activity.isDestroyed)) {
                        dialog.dismiss()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Cleared even when dismiss threw or was skipped, so the next showCouponDialog starts
            // with no tracked dialog.
            currentDialog = null
        }
    }

    /**
     * 将 context 转为 Activity，不是 Activity 时返回 null
     */
    private fun getCurrentActivity(context: Context): Activity? {
        return context as? Activity
    }

    /**
     * 检查是否正在显示优惠券弹窗
     */
    public val isShowing: Boolean
        get() = currentDialog?.isShowing ?: false


    // 网络请求辅助方法
    public fun getCouponDetail(context: Context, couponCode: String?) {
        val jsonObject = JSONObject()
        jsonObject.put("coupon_code", couponCode)
        // Sends coupon_code in the JSON body, including when it is null. The popup appears only
        // when both the response and its info are non-null.
        HttpClient.request(Api.getInstance().getCouponDetail(jsonObject), object : MyCallBack<CouponInfo?>(context) {
            override fun onSuccess(bean: CouponInfo?) {
                bean?.let {
                    if (it.info != null) {
                        showCouponDialog(context, it.info)
                    }
                }
            }
        })
    }

}
