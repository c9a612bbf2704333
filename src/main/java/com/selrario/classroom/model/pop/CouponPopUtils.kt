/*
 * Builds and shows full-screen coupon pop-ups, centered over a caller's root view, each with its
 * own layout, the coupon amount and threshold, and a countdown to expiry. The three unused-coupon
 * pop-ups send a tap to the course detail screen when the coupon type is "1", passing course_id;
 * any other type goes to the main tab screen after posting a JUMP_MAIN event. The leave and
 * course-detail pop-ups instead pass the coupon id and end_at to a confirm callback kept in this
 * singleton. Callers must set that callback first (and the cancel callback for the leave pop-up),
 * and the last one set serves every caller.
 */
package com.selrario.classroom.model.pop

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.iwgang.countdownview.CountdownView
import com.selrario.classroom.R
import com.selrario.classroom.activity.TabActivity
import com.selrario.classroom.bean.CouponBean
import com.selrario.classroom.bean.SecretCoupon
import com.selrario.classroom.manager.GlobalConfig
import com.selrario.classroom.model.course.activity.CoursesDetailActivity
import com.selrario.classroom.model.pop.adapter.ExpireCouponAdapter
import com.selrario.classroom.utils.ArithUtil
import com.selrario.classroom.utils.ImageUtil
import com.selrario.classroom.utils.MyEvent
import com.selrario.classroom.utils.SpanUtil
import com.selrario.classroom.widget.ani.FlipCardUtil
import com.selrario.classroom.widget.pop.CustomPopWindow
import org.greenrobot.eventbus.EventBus

/**
 * 描述：优惠券弹窗
 */
object CouponPopUtils {
    /**
     * Called only by showLeaveCouponPop and showCourseDetailCouponPop. It gets the coupon id and
     * the raw end_at, which is not multiplied by 1000. Being lateinit, invoking it before
     * setConfirmClickListener throws UninitializedPropertyAccessException.
     */
    private lateinit var confirmListener : (id : Int,miao : Long) -> Unit
    /**
     * Invoked only by the leave pop-up's cancel button. It must be set through
     * setCancelListenerClickListener before that button is tapped.
     */
    private lateinit var cancelListener : () -> Unit

    fun setConfirmClickListener(listener : (Int,Long) -> Unit){
        this.confirmListener = listener
    }

    fun setCancelListenerClickListener(listener : () -> Unit){
        this.cancelListener = listener
    }

    /**
     * Shows only the first coupon in the list. A null list leaves the layout's default texts and
     * never starts the countdown. A non-null list must hold at least one element, because list[0]
     * is read directly.
     */
    fun showUnUsedCouponPopSingle(mContext: Context, rootView: View, list: List<CouponBean>?){
        val view: View = LayoutInflater.from(mContext)
            .inflate(R.layout.pop_unused_coupon_single, null)
        val window: CustomPopWindow = CustomPopWindow.PopupWindowBuilder(mContext)
            .size(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            ) // 显示大小
            .setOutsideTouchable(false) // 是否PopupWindow 以外触摸dissmiss
            .setAnimationStyle(R.style.anim_scale_from_center) // 动画
            .setView(view) // 设置PopupWindow View
            .enableBackgroundDark(true) // 是否开启窗口以外阴影
            .setBgDarkAlpha(0.4f) // 透明度
            .create() // 创建 PopupWindow
            .showAtLocation(
                rootView,
                Gravity.CENTER,
                0,
                0
            ) // 显示 PopupWindow
        val tv_amount = view.findViewById<TextView>(R.id.tv_amount)
        val tv_use_limit_amount = view.findViewById<TextView>(R.id.tv_use_limit_amount)
        val tv_course_name = view.findViewById<TextView>(R.id.tv_course_name)
        val remainTime = view.findViewById<CountdownView>(R.id.remainTime)
        val rl_close = view.findViewById<RelativeLayout>(R.id.rl_close)
        val tv_use_now = view.findViewById<TextView>(R.id.tv_use_now)
        if(list != null){
            val bean = list[0]
            if (bean != null) {
                // end_at is treated as seconds and scaled to milliseconds to compare with the
                // clock. The day field is shown only when more than 86,400,000 ms (one day)
                // remains. For example, 2 days left is 172,800,000 ms, which is over the limit, so
                // days are shown; 5 hours left hides them. Milliseconds are never shown.
                if (bean.end_at * 1000 - System.currentTimeMillis() > 24 * 60 * 60 * 1000) {
                    remainTime.customTimeShow(true,true,true,true, false)
                }else{
                    remainTime.customTimeShow(false,true,true,true, false)
                }
                // The split index 1 is the length of the ￥ prefix, so the sign and the number can
                // take the two given sizes.
                tv_amount.setText(
                    SpanUtil.setTextViewSizeSpannable(
                        "￥" + ArithUtil.subZero(bean.amount),
                        1,
                        12f,
                        28f
                    )
                )
                tv_use_limit_amount.setText("满" + ArithUtil.subZero(bean.limit_amount) + "可用")
                tv_course_name.setText(bean.remark)
                // The remaining time is read from the clock again here rather than reused from the
                // check above, so the two values can differ by a few milliseconds.
                remainTime.start(bean.end_at * 1000 - System.currentTimeMillis())
            }
        }
        // Closing resets currentPopType to 0, marking that no coupon pop-up is active.
        rl_close.setOnClickListener {
            window.dissmiss()
            GlobalConfig.getInstance().currentPopType = 0
        }
        tv_use_now.setOnClickListener {
            // A null list gives a null type, which falls through to the main-screen branch.
            val type = list?.get(0)?.type
            // course_id must be a decimal integer string, or parseInt throws NumberFormatException
            // after the window is already dismissed. This path does not reset currentPopType.
            if (type == "1"){
                window.dissmiss()
                val intent = Intent(mContext, CoursesDetailActivity::class.java)
                intent.putExtra("course_id", Integer.parseInt(list!![0].course_id))
                mContext.startActivity(intent)
            }else{
                // Order: dismiss, reset currentPopType, post JUMP_MAIN so existing subscribers can
                // react, then start TabActivity.
                window.dissmiss()
                GlobalConfig.getInstance().currentPopType = 0
                val myEvent = MyEvent(MyEvent.JUMP_MAIN)
                EventBus.getDefault().post(myEvent)
                mContext.startActivity(Intent(mContext,TabActivity::class.java))
            }
        }
    }

    /**
     * Lists every coupon in a vertical RecyclerView through ExpireCouponAdapter, using the same
     * per-row routing as the single pop-up's button. The adapter receives the list as given,
     * including null.
     */
    fun showUnUsedCouponPopTwo(mContext: Context, rootView: View, list: List<CouponBean>?) {
        val view: View = LayoutInflater.from(mContext)
            .inflate(R.layout.pop_unused_coupon_two, null)
        val window: CustomPopWindow = CustomPopWindow.PopupWindowBuilder(mContext)
            .size(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            ) // 显示大小
            .setOutsideTouchable(false) // 是否PopupWindow 以外触摸dissmiss
            .setAnimationStyle(R.style.anim_scale_from_center) // 动画
            .setView(view) // 设置PopupWindow View
            .enableBackgroundDark(true) // 是否开启窗口以外阴影
            .setBgDarkAlpha(0.4f) // 透明度
            .create() // 创建 PopupWindow
            .showAtLocation(
                rootView,
                Gravity.CENTER,
                0,
                0
            ) // 显示 PopupWindow
        val recycler = view.findViewById<RecyclerView>(R.id.recycle)
        val rl_close = view.findViewById<RelativeLayout>(R.id.rl_close)
        val expireCouponAdapter = ExpireCouponAdapter(list)
        recycler.adapter = expireCouponAdapter
        recycler.layoutManager = LinearLayoutManager(mContext)
        // Only cl_coupon_area is handled. Other child clicks in a row do nothing.
        expireCouponAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.cl_coupon_area -> {
                    // position comes from the adapter, so the coupon is read back from the
                    // adapter's own data, not from the list argument.
                    val type = expireCouponAdapter.data?.get(position)?.type
                    if (type == "1"){
                        window.dissmiss()
                        val intent = Intent(mContext, CoursesDetailActivity::class.java)
                        // toInt throws NumberFormatException on a non-numeric course_id. A null
                        // coupon or course_id puts a null extra instead.
                        intent.putExtra("course_id", expireCouponAdapter.data?.get(position)?.course_id?.toInt())
                        mContext.startActivity(intent)
                    }else{
                        window.dissmiss()
                        GlobalConfig.getInstance().currentPopType = 0
                        val myEvent = MyEvent(MyEvent.JUMP_MAIN)
                        EventBus.getDefault().post(myEvent)
                        mContext.startActivity(Intent(mContext,TabActivity::class.java))
                    }
                }
            }
        }
        rl_close.setOnClickListener {
            window.dissmiss()
            GlobalConfig.getInstance().currentPopType = 0
        }
    }

    /**
     * Behaves like showUnUsedCouponPopTwo and differs only in the inflated layout.
     */
    fun showUnUsedCouponPopMult(mContext: Context, rootView: View, list: List<CouponBean>?) {
        val view: View = LayoutInflater.from(mContext)
            .inflate(R.layout.pop_unused_coupon_mult, null)
        val window: CustomPopWindow = CustomPopWindow.PopupWindowBuilder(mContext)
            .size(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            ) // 显示大小
            .setOutsideTouchable(false) // 是否PopupWindow 以外触摸dissmiss
            .setAnimationStyle(R.style.anim_scale_from_center) // 动画
            .setView(view) // 设置PopupWindow View
            .enableBackgroundDark(true) // 是否开启窗口以外阴影
            .setBgDarkAlpha(0.4f) // 透明度
            .create() // 创建 PopupWindow
            .showAtLocation(
                rootView,
                Gravity.CENTER,
                0,
                0
            ) // 显示 PopupWindow
        val recycler = view.findViewById<RecyclerView>(R.id.recycle)
        val rl_close = view.findViewById<RelativeLayout>(R.id.rl_close)
        val expireCouponAdapter = ExpireCouponAdapter(list)
        recycler.adapter = expireCouponAdapter
        recycler.layoutManager = LinearLayoutManager(mContext)
        // Only cl_coupon_area reacts. The type "1" and other-type branches match those in
        // showUnUsedCouponPopTwo.
        expireCouponAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.cl_coupon_area -> {
                    val type = expireCouponAdapter.data?.get(position)?.type
                    if (type == "1"){
                        window.dissmiss()
                        val intent = Intent(mContext, CoursesDetailActivity::class.java)
                        intent.putExtra("course_id", expireCouponAdapter.data?.get(position)?.course_id?.toInt())
                        mContext.startActivity(intent)
                    }else{
                        window.dissmiss()
                        GlobalConfig.getInstance().currentPopType = 0
                        val myEvent = MyEvent(MyEvent.JUMP_MAIN)
                        EventBus.getDefault().post(myEvent)
                        mContext.startActivity(Intent(mContext,TabActivity::class.java))
                    }
                }
            }
        }
        rl_close.setOnClickListener {
            window.dissmiss()
            GlobalConfig.getInstance().currentPopType = 0
        }
    }

    /**
     * Offers an exclusive coupon, showing its course name. Neither button resets currentPopType.
     * The decision is left to the confirm and cancel callbacks.
     */
    fun showLeaveCouponPop(mContext: Context, rootView: View,coupon: SecretCoupon){
        val view: View = LayoutInflater.from(mContext)
            .inflate(R.layout.pop_get_coupon, null)
        val window: CustomPopWindow = CustomPopWindow.PopupWindowBuilder(mContext)
            .size(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            ) // 显示大小
            .setOutsideTouchable(false) // 是否PopupWindow 以外触摸dissmiss
            .setAnimationStyle(R.style.anim_scale_from_center) // 动画
            .setView(view) // 设置PopupWindow View
            .enableBackgroundDark(true) // 是否开启窗口以外阴影
            .setBgDarkAlpha(0.4f) // 透明度
            .create() // 创建 PopupWindow
            .showAtLocation(
                rootView,
                Gravity.CENTER,
                0,
                0
            ) // 显示 PopupWindow
        val tv_amount = view.findViewById<TextView>(R.id.tv_amount)
        val tv_use_limit_amount = view.findViewById<TextView>(R.id.tv_use_limit_amount)
        val tv_title = view.findViewById<TextView>(R.id.tv_title)
        val tv_course_name = view.findViewById<TextView>(R.id.tv_course_name)
        val remainTime = view.findViewById<CountdownView>(R.id.remainTime)
        val tv_confirm = view.findViewById<TextView>(R.id.tv_use_now)
        val tv_cancel = view.findViewById<TextView>(R.id.tv_cancel)
        // Uses the same one-day threshold as the single pop-up: the day field is shown only above
        // 86,400,000 ms remaining.
        if (coupon.end_at * 1000 - System.currentTimeMillis() > 24 * 60 * 60 * 1000) {
            remainTime.customTimeShow(true,true,true,true, false)
        }else{
            remainTime.customTimeShow(false,true,true,true, false)
        }
        tv_amount.setText(SpanUtil.setTextViewSizeSpannable("￥" + ArithUtil.subZero(coupon.amount),1,12f,28f))
        tv_use_limit_amount.setText("满" + ArithUtil.subZero(coupon.limit_amount) + "可用")
        tv_title.setText("专属优惠券")
        tv_course_name.setText(coupon.course_name)
        remainTime.start(coupon.end_at * 1000 - System.currentTimeMillis())
        tv_confirm.setOnClickListener {
            // The callback runs before dismissal. If it was never set, the exception is thrown
            // first and the window stays open.
            confirmListener(coupon.id,coupon.end_at)
            window.dissmiss()
        }
        tv_cancel.setOnClickListener {
            // Likewise, cancelListener runs before dismiss and must already be set.
            cancelListener()
            window.dissmiss()
        }
    }

    /**
     * Shows a card that flips between a front and a back face, with a title GIF played once and
     * the amount followed by 元. Its only action button reports to confirmListener; cancelListener
     * is never used here.
     */
    fun showCourseDetailCouponPop(mContext: Context, rootView: View,coupon: SecretCoupon){
        val view: View = LayoutInflater.from(mContext)
            .inflate(R.layout.pop_course_detail_coupon, null)
        val window: CustomPopWindow = CustomPopWindow.PopupWindowBuilder(mContext)
            .size(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            ) // 显示大小
            .setOutsideTouchable(false) // 是否PopupWindow 以外触摸dissmiss
            .setAnimationStyle(R.style.anim_scale_from_center) // 动画
            .setView(view) // 设置PopupWindow View
            .enableBackgroundDark(true) // 是否开启窗口以外阴影
            .setBgDarkAlpha(0.4f) // 透明度
            .create() // 创建 PopupWindow
            .showAtLocation(
                rootView,
                Gravity.CENTER,
                0,
                0
            ) // 显示 PopupWindow
        val container = view.findViewById<ConstraintLayout>(R.id.container)
        val cf_front = view.findViewById<ConstraintLayout>(R.id.cf_front)
        val cf_back = view.findViewById<ConstraintLayout>(R.id.cf_back)
        val tv_amount = view.findViewById<TextView>(R.id.tv_amount)
        val tv_use_limit_amount = view.findViewById<TextView>(R.id.tv_use_limit_amount)
        val tv_title = view.findViewById<TextView>(R.id.tv_title)
        val remainTime = view.findViewById<CountdownView>(R.id.remainTime)
        val rl_close = view.findViewById<RelativeLayout>(R.id.rl_close)
        val tv_use_now = view.findViewById<TextView>(R.id.tv_use_now)
        val iv_gif_title = view.findViewById<ImageView>(R.id.iv_gif_title)
        ImageUtil.loadGifOneTimes(iv_gif_title,"file:///android_asset/course_detal_coupon_title.gif")
        if (coupon.end_at * 1000 - System.currentTimeMillis() > 24 * 60 * 60 * 1000) {
            remainTime.customTimeShow(true,true,true,true, false)
        }else{
            remainTime.customTimeShow(false,true,true,true, false)
        }
        // The flip starts right after the window is shown, before the texts below are filled in.
        FlipCardUtil.flip(mContext,container,cf_back,cf_front)
        val amount = ArithUtil.subZero(coupon.amount) + "元"
        // The split index is amount.length - 1, the position of the trailing 元. For example, if
        // subZero returns "50", the string is "50元" with length 3, so index 2 separates 元 from the
        // digits.
        tv_amount.text = SpanUtil.setTextViewSizeSpannable(amount,amount.length-1,56f,22f)
        tv_use_limit_amount.text = "满" + ArithUtil.subZero(coupon.limit_amount) + "可用"
        tv_title.text = "专属优惠券"
        remainTime.start(coupon.end_at * 1000 - System.currentTimeMillis())
        // Closing only dismisses the window. It neither calls cancelListener nor resets
        // currentPopType.
        rl_close.setOnClickListener {
            window.dissmiss()
        }
        tv_use_now.setOnClickListener {
            // Passes the raw end_at, like the leave pop-up, so the receiver gets the same units in
            // both cases.
            confirmListener(coupon.id,coupon.end_at)
            window.dissmiss()
        }
    }

}
