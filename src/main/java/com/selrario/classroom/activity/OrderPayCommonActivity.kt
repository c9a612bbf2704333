/*
 * Shows the result of a course order payment and offers follow-up actions. loadViewLayout reads
 * the order id, transaction number and course id from SPUtil. loadData then either takes a
 * zero-price order from the "bean" intent extra and shows success at once, or asks the server for
 * the payment status and picks a success or failure layout. It always requests the order detail as
 * well, to show a delivery address. Success paths that join a QQ group or open an assistant run a
 * follow-up 500 ms later, and the click handler reuses the fields these calls fill.
 */
package com.selrario.classroom.activity

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.gyf.immersionbar.ImmersionBar
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseActivity
import com.selrario.classroom.bean.CourseOrderBean
import com.selrario.classroom.bean.MyOrderDetailBean
import com.selrario.classroom.bean.OrderPayResultBean
import com.selrario.classroom.model.order.activity.OrderMainActivity
import com.selrario.classroom.net.Api
import com.selrario.classroom.thirdext.superplayer.util.BackgroundTasks
import com.selrario.classroom.utils.ArithUtil
import com.selrario.classroom.utils.JudgeApplicationIsExistUtils
import com.selrario.classroom.utils.KeyboardUtils
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.SpanUtil
import com.selrario.classroom.utils.ToastUtils
import com.selrario.classroom.utils.pop.CommonPopUtils
import com.selrario.classroom.wxapi.WeChatUtil
import unnamed.MyCallBack

class OrderPayCommonActivity : BaseActivity(), View.OnClickListener {
    /**
     * Holds the latest payment-status response. The assistant popups read its customer, so until
     * that response arrives, tapping tv_add_assistant shows nothing.
     */
    var resBean: OrderPayResultBean? = null
    var payMoney = "0.0"
    /**
     * Replaced in loadViewLayout by the stored order id; used both for the detail request and for
     * the intents opened on click.
     */
    private var orderId = "-1"
    private var transactionNo = "-1"
    private var courseId = -1
    /**
     * Stays empty unless a success-with-class path fills it, and both the delayed group join and
     * the tv_enter_class button pass it on.
     */
    private var androidKey = ""
    private var groupNo = ""
    override fun loadViewLayout() {
        setContentView(R.layout.activity_order_buy_common)
        setTitle("支付结果")
        findViewById<TextView>(R.id.tv_confirm_order).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_confirm_order2).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_confirm_order3).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_enter_class).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_add_assistant).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_copy_order_num).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_pay_again).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.cl_address).setOnClickListener(this)
        // The requests sent from loadData depend on these three values, so they must be read
        // before loadData runs.
        orderId = SPUtil.getString("pay_order_id")
        transactionNo = SPUtil.getString("transaction_no")
        courseId = SPUtil.getInt("course_id", -1)
    }

    override fun loadData() {
        // A zero-price order (zero_pay "1") skips the status query and is shown as paid with a
        // price of ￥0. The is_join_group flag then chooses between the group layout and the plain
        // success layout.
        if (intent.getSerializableExtra("bean") != null) {
            val bean = intent.getSerializableExtra("bean") as CourseOrderBean
            if (bean.zero_pay == "1") {
                if (bean.is_join_group == "1") {
                    androidKey = bean.android_key
                    groupNo = bean.group_no
                    paySuccessWithClass()
                } else {
                    paySuccessWithNoClass()
                }
                findViewById<TextView>(R.id.tv_order_num).text = bean.order_no
                findViewById<TextView>(R.id.tv_price).text = SpanUtil.setTextViewSizeSpannable("￥0", 1, 16f, 36f)
            } else {
                orderPaymentStatus()
            }
        } else {
            orderPaymentStatus()
        }
        // Runs on every path, independent of the payment result, so the address card can appear
        // beside either the success or the failure layout.
        orderDetail()
    }

    /**
     * Posts transaction_no and course_id. Status 0 or 2 shows the failure layout labelled "应付",
     * and 3 shows success labelled "实付". Any other status only toasts and leaves the layout
     * unchanged, and a null response also clears resBean.
     */
    private fun orderPaymentStatus() {
        val map = JSONObject()
        map["transaction_no"] = transactionNo
        map["course_id"] = courseId
        val call = Api.getInstance().orderPaymentStatus(map)
        HttpClient.request(loading, call, object : MyCallBack<OrderPayResultBean?>(mContext) {
            override fun onSuccess(data: OrderPayResultBean?) {
                resBean = data
                if (data != null) {
                    when (data.status) {
                        0 -> {
                            payFail()
                            findViewById<TextView>(R.id.tv_pay_intro).text = "应付"
                            findViewById<TextView>(R.id.tv_order_num).text = data.order_no
                            findViewById<TextView>(R.id.tv_price).text = SpanUtil.setTextViewSizeSpannable("￥" + ArithUtil.subZero(data.payment_amount), 1, 14f, 20f)
                        }
                        2 -> {
                            payFail()
                            findViewById<TextView>(R.id.tv_pay_intro).text = "应付"
                            findViewById<TextView>(R.id.tv_order_num).text = data.order_no
                            findViewById<TextView>(R.id.tv_price).text = SpanUtil.setTextViewSizeSpannable("￥" + ArithUtil.subZero(data.payment_amount), 1, 14f, 20f)
                        }
                        3 -> {
                            findViewById<TextView>(R.id.tv_pay_intro).text = "实付"
                            findViewById<TextView>(R.id.tv_order_num).text = data.order_no
                            findViewById<TextView>(R.id.tv_price).text = SpanUtil.setTextViewSizeSpannable("￥" + ArithUtil.subZero(data.payment_amount), 1, 14f, 20f)
                            // Source picks the success layout: "0" plain, "1" QQ group, "2"
                            // assistant. Any other source leaves only the intro, order number and
                            // price filled.
                            when (data.source) {
                                "0" -> paySuccessWithNoClass()
                                "1" -> {
                                    // Stored before paySuccessWithClass because its delayed join,
                                    // and later the tv_enter_class button, read these fields.
                                    groupNo = data.group_no
                                    androidKey = data.android_key
                                    paySuccessWithClass()
                                }
                                "2" -> paySuccessWithAssistant()
                            }
                        }
                        else -> ToastUtils.showToastSafe("订单异常，请联系客服人员~")
                    }
                }
            }
        })
    }

    /**
     * Requests order type 0 by id. The address card appears only when is_delivery is non-zero and
     * new_status is 2, the case the inline comments mark as mailed and awaiting receipt.
     */
    private fun orderDetail() {
        val map = JSONObject()
        map["order_id"] = orderId
        map["type"] = 0
        val call = Api.getInstance().orderDetail(map)
        HttpClient.request(loading, call, object : MyCallBack<MyOrderDetailBean?>(this) {
            override fun onSuccess(data: MyOrderDetailBean?) {
                // The response can arrive after the screen is closed, so its views are touched
                // only while the activity is alive.
                if (!isDestroyed && !isFinishing) {
                    if (data != null) {
                        if (data.is_delivery != 0) {
                            //邮寄
                            if (data.new_status == 2) {
                                //待收货
                                fillAddress(data)
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Makes the address card visible and fills it, joining region and address with one space.
     * Tapping the card then opens OrderDetailActivity for the same order id.
     */
    fun fillAddress(bean: MyOrderDetailBean) {
        findViewById<ConstraintLayout>(R.id.cl_address).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_consignee).text = bean.consignee
        findViewById<TextView>(R.id.tv_phone).text = bean.phone
        findViewById<TextView>(R.id.tv_address).text = bean.region + " " + bean.address
    }

    /**
     * Reveals the order-number row and the enter-class button. About 500 ms later it starts the QQ
     * group join, unless the activity is gone or "type_buy" is stored as "1".
     */
    fun paySuccessWithClass() {
        toggleView(findViewById(R.id.ll_order_num), true)
        toggleView(findViewById(R.id.view_line), true)
        toggleView(findViewById(R.id.cl_enter_class), true)
        toggleView(findViewById(R.id.ll_pay_success), true)
        toggleView(findViewById(R.id.tv_enter_class), true)
        findViewById<ImageView>(R.id.iv_pay_result).setImageResource(R.mipmap.icon_pay_success)
        findViewById<TextView>(R.id.tv_pay_result).text = "支付成功"
        BackgroundTasks.getInstance().postDelayed({
            if (!isDestroyed && !isFinishing) {
                if (SPUtil.getString("type_buy") == "1") return@postDelayed
                JudgeApplicationIsExistUtils.joinQQGroup(mContext, androidKey, groupNo)
            }
        }, 500)
    }

    /**
     * Reveals the add-assistant layout, then after 500 ms shows a popup based on customer type.
     * Type "1" uses the official-accounts popup and type "2" the consult popup, each also opening
     * a WeChat mini program page with a matching from_app_type. Any other type, or no customer,
     * shows nothing.
     */
    fun paySuccessWithAssistant() {
        toggleView(findViewById(R.id.ll_order_num), true)
        toggleView(findViewById(R.id.view_line), true)
        toggleView(findViewById(R.id.cl_add_assistant), true)
        toggleView(findViewById(R.id.ll_pay_success), true)
        toggleView(findViewById(R.id.tv_add_assistant), true)
        findViewById<ImageView>(R.id.iv_pay_result).setImageResource(R.mipmap.icon_pay_success)
        findViewById<TextView>(R.id.tv_pay_result).text = "支付成功"
        BackgroundTasks.getInstance().postDelayed({
            if (SPUtil.getString("type_buy") == "1") return@postDelayed
            if (!isFinishing && !isDestroyed) {
                // The popups are anchored to mroot, so the delayed step does nothing while that
                // root is not attached to a window.
                if (!findViewById<LinearLayoutCompat>(R.id.mroot).isAttachedToWindow) return@postDelayed
                if (resBean?.customer?.type == "1") {
                    CommonPopUtils.showOfficialAccountsPop(this, findViewById(R.id.mroot), resBean?.customer?.wx_qrcode, resBean?.customer?.id)
                    // regToWx may return null, and the mini program is opened only when WeChat is
                    // installed. Otherwise a toast tells the user it is missing.
                    val wxapi = WeChatUtil.regToWx(this)
                    if (wxapi != null && wxapi.isWXAppInstalled) {
                        WeChatUtil.miniProgram(wxapi, "YOUR_MINI_PROGRAM_ID", "pagesA/personal/kefu/index?from_app_type=1&from_app_id=" + resBean?.customer?.id)
                    } else {
                        ToastUtils.showToastSafe("您还未安装微信客户端")
                    }
                } else if (resBean?.customer?.type == "2") {
                    CommonPopUtils.showZiXunPop(this, findViewById(R.id.mroot), resBean?.customer?.wx_qrcode, resBean?.customer?.id)
                    val wxapi = WeChatUtil.regToWx(this)
                    if (wxapi != null && wxapi.isWXAppInstalled) {
                        WeChatUtil.miniProgram(wxapi, "YOUR_MINI_PROGRAM_ID", "pagesA/personal/kefu/index?from_app_type=2&from_app_id=" + resBean?.customer?.id)
                    } else {
                        ToastUtils.showToastSafe("您还未安装微信客户端")
                    }
                }
            }
        }, 500)
    }

    /**
     * The plain success layout shows only the divider and the confirm button, with no order-number
     * row and no delayed follow-up.
     */
    fun paySuccessWithNoClass() {
        toggleView(findViewById(R.id.view), true)
        toggleView(findViewById(R.id.tv_confirm_order), true)
        findViewById<ImageView>(R.id.iv_pay_result).setImageResource(R.mipmap.icon_pay_success)
        findViewById<TextView>(R.id.tv_pay_result).text = "支付成功"
    }

    /**
     * Reveals the order-number row and the failure block, whose tv_pay_again opens
     * WaitPayDetailActivity. The copy-order button is restyled with the level-1 text color and
     * stroke.
     */
    fun payFail() {
        toggleView(findViewById(R.id.ll_order_num), true)
        toggleView(findViewById(R.id.view_line), true)
        toggleView(findViewById(R.id.cl_order_pay_fail), true)
        toggleView(findViewById(R.id.ll_pay_fail), true)
        findViewById<ImageView>(R.id.iv_pay_result).setImageResource(R.mipmap.icon_pay_fail)
        findViewById<TextView>(R.id.tv_pay_result).text = "支付失败"
        findViewById<TextView>(R.id.tv_copy_order_num).setTextColor(ContextCompat.getColor(mContext, R.color.text_level1))
        findViewById<TextView>(R.id.tv_copy_order_num).setBackgroundResource(R.drawable.shape_corner_25_stroke_level1)
    }

    /**
     * The color argument is ignored. Both bars are white, and the status bar content switches to
     * dark automatically.
     */
    override fun initImmersionBar(color: Int) {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .autoDarkModeEnable(true)
                .init()
    }

    /**
     * Dispatches taps for every view registered in loadViewLayout. Ids not matched here are
     * ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            // Sends the stored order and course ids so the order can be paid again.
            R.id.tv_pay_again -> {
                val intent = Intent(mContext, WaitPayDetailActivity::class.java)
                intent.putExtra("order_id", orderId)
                intent.putExtra("course_id", courseId)
                startActivity(intent)
            }
            // All three confirm buttons open OrderMainActivity, whatever "type_buy" holds.
            R.id.tv_confirm_order, R.id.tv_confirm_order2, R.id.tv_confirm_order3 -> {
                if (SPUtil.getString("type_buy") == "0") {
                    startActivity(Intent(this, OrderMainActivity::class.java))
                } else {
                    startActivity(Intent(this, OrderMainActivity::class.java))
                }

            }
            R.id.cl_address -> {
                val intent1 = Intent(this, OrderDetailActivity::class.java)
                intent1.putExtra("order_id", orderId)
                startActivity(intent1)
            }
            // Uses the key and group number saved by a success-with-class path. If no such path
            // ran, both are still empty.
            R.id.tv_enter_class -> JudgeApplicationIsExistUtils.joinQQGroup(mContext, androidKey, groupNo)
            // Shows the same popups as the delayed assistant step, but without launching the
            // WeChat mini program.
            R.id.tv_add_assistant -> {
                if (resBean?.customer?.type == "1") {
                    CommonPopUtils.showOfficialAccountsPop(mContext, findViewById(R.id.mroot), resBean?.customer?.wx_qrcode, resBean?.customer?.id)
                } else if (resBean?.customer?.type == "2") {
                    CommonPopUtils.showZiXunPop(mContext, findViewById(R.id.mroot), resBean?.customer?.wx_qrcode, resBean?.customer?.id)
                }
            }
            // Copies whatever tv_order_num currently shows, which is filled either from the intent
            // bean or from the status response.
            R.id.tv_copy_order_num -> KeyboardUtils.copyToClipboard(mContext, findViewById<TextView>(R.id.tv_order_num).text.toString())
        }
    }
}
