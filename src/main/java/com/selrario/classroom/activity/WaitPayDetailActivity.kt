/*
 * Lets the user pay again for an order that is still unpaid. It fetches the order's payment
 * details by the order_id extra, then fills in the prices, the delivery address and a countdown.
 * Tapping a payment row sets payType, and confirming goes through a double-click guard and
 * checkInfo to orderPaymentAgain, whose response starts either the WeChat or the Alipay flow.
 * Alipay runs on a worker thread and reports back through mHandler on the main thread. An address
 * chosen on another screen arrives as an EventBus MyEvent and sets user_address_id, which the next
 * payment request sends.
 */
package com.selrario.classroom.activity

import android.content.Intent
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.alibaba.fastjson.JSONObject
import com.alipay.sdk.app.PayTask
import com.fancy.rxretrofit.HttpClient
import com.gyf.immersionbar.ImmersionBar
import com.orhanobut.logger.Logger
import com.selrario.classroom.R
import com.selrario.classroom.alipay.PayResult
import com.selrario.classroom.base.BaseActivity
import com.selrario.classroom.bean.AddressBean
import com.selrario.classroom.bean.CourseOrderBean
import com.selrario.classroom.bean.Info
import com.selrario.classroom.bean.OrderDetailBean
import com.selrario.classroom.model.mine.activity.AddressListActivity
import com.selrario.classroom.net.Api
import com.selrario.classroom.utils.ArithUtil
import com.selrario.classroom.utils.ButtonUtils
import com.selrario.classroom.utils.MyEvent
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.SpanUtil
import com.selrario.classroom.utils.ToastUtils
import com.selrario.classroom.wxapi.WeChatUtil

import java.io.Serializable

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import cn.iwgang.countdownview.CountdownView

import unnamed.MyCallBack

class WaitPayDetailActivity : BaseActivity(),View.OnClickListener {
    /**
     * Message code that tags Alipay results posted to mHandler, so that handleMessage can pick
     * them out.
     */
    private val SDK_PAY_FLAG = 1001
    private var ispay = false
    private var orderId: String? = null
    var money: Double = 0.0
    /**
     * Stays null until an address-update event arrives, and only then does orderPaymentAgain send
     * an address id.
     */
    private var user_address_id: String? = null
    var courseId: Int? = -1
    /**
     * Payment method chosen on screen: "0" until a row is tapped, "1" for the WeChat row, "2" for
     * the Alipay row. While it is "0", checkInfo refuses to pay.
     */
    var payType: String = "0"
    /**
     * Address handed to the address list screen. It is built from the order details or replaced by
     * an address-update event.
     */
    var currentAddress: AddressBean? = null

    override fun loadViewLayout() {
        setTitle("等待支付")
        setContentView(R.layout.activity_wait_pay_detail)
        orderId = intent.getStringExtra("order_id")
        // Defaults to -1 when the extra is absent; it is saved under course_id when payment
        // starts.
        courseId = intent.getIntExtra("course_id", -1)
        findViewById<ConstraintLayout>(R.id.cl_alipay).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.cl_wechat).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_confirm_order).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.cl_address).setOnClickListener(this)
        // EventBus throws if the same subscriber registers twice, so this check keeps a repeated
        // call from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun loadData() {
        getOrderPaymentDetail()
    }

    override fun initImmersionBar(statusBarColor: Int) {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .autoDarkModeEnable(true)
            .init()
    }

    private fun getOrderPaymentDetail() {
        val jsonObject = JSONObject()
        jsonObject["order_id"] = orderId
        HttpClient.request(
            loading,
            Api.getInstance().orderPaymentDetail(jsonObject),
            object : MyCallBack<OrderDetailBean?>(this) {
                override fun onSuccess(response: OrderDetailBean?) {
                    findViewById<TextView>(R.id.tv_name).setText(response?.course_name)
                    findViewById<TextView>(R.id.tv_original_price).setText("￥${response?.order_amount}")
                    findViewById<TextView>(R.id.tv_coupon_price).setText("-￥${response?.deduction_amount}")
                    // payment_amount is asserted non-null here. The amount is kept on the activity
                    // and also persisted as a string under pay_money.
                    this@WaitPayDetailActivity.money = response?.payment_amount!!
                    SPUtil.put("pay_money", this@WaitPayDetailActivity.money.toString())
                    SPUtil.put("type_buy",response?.type)
                    findViewById<TextView>(R.id.tv_buy_price).setText(
                        SpanUtil.setTextViewSizeSpannable(
                            "￥" + ArithUtil.subZero(response?.payment_amount),
                            1, 12f, 16f
                        )
                    )
                    findViewById<TextView>(R.id.tv_price).setText(
                        SpanUtil.setTextViewSizeSpannable(
                            "￥" + ArithUtil.subZero(response?.payment_amount),
                            1, 12f, 20f
                        )
                    )

                    // A missing is_delivery counts as 1, so the address block is shown and
                    // prefilled.
                    isDelivery = response?.is_delivery ?: 1
                    if (isDelivery == 1) {
                        // The response fields are copied into a fresh AddressBean so that the
                        // address list screen receives the order's current address.
                        currentAddress = AddressBean()
                        currentAddress?.area_name = response?.area ?: ""
                        currentAddress?.address = response?.address ?: ""
                        currentAddress?.consignee = response?.consignee ?: ""
                        currentAddress?.phone = response?.phone ?: ""
                        currentAddress?.user_address_id = response?.user_address_id ?: ""
                        findViewById<ConstraintLayout>(R.id.cl_address).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_address).text = "${response?.region}" + "  " + "${response?.address}"
                        findViewById<TextView>(R.id.tv_consignee).text = "${response?.consignee}"
                        findViewById<TextView>(R.id.tv_phone).text = "  " + "${response?.phone}"
                    } else {
                        findViewById<ConstraintLayout>(R.id.cl_address).visibility = View.GONE
                    }
                    // created_at is in seconds, and the countdown ends 30 minutes (1,800,000 ms)
                    // after creation. For example, an order created 10 minutes ago starts at
                    // 1,200,000 ms, and a null created_at starts it at 0.
                    findViewById<CountdownView>(R.id.tv_count_down).start(
                        response?.created_at?.times(1000)?.plus(1800000)?.minus(
                            System.currentTimeMillis()
                        ) ?: 0
                    )
                }
            })

    }

    private fun orderPaymentAgain() {
        val jsonObject = JSONObject()
        jsonObject["order_id"] = orderId
        jsonObject["payment_type"] = payType
        // Only an address picked through onEvent is sent; otherwise the request carries no address
        // id.
        if (user_address_id != null) {
            jsonObject["user_address_id"] = user_address_id
        }
        HttpClient.request(
            loading,
            Api.getInstance().orderPaymentAgain(jsonObject),
            object : MyCallBack<CourseOrderBean?>(mContext) {
                override fun onSuccess(response: CourseOrderBean?) {
                    // These values are saved before either payment flow starts.
                    SPUtil.put("wechat_pay_jump_activity", "1")
                    SPUtil.put("pay_order_id", response?.order_id)
                    SPUtil.put("transaction_no", response?.transaction_no)
                    SPUtil.put("course_id", courseId)
                    // WeChat needs the info block from the response, while Alipay only needs the
                    // sign string; payType picks which flow runs.
                    if (payType == "1" && response?.info != null) {
                        requestWxPay(response.info)
                    }
                    if (payType == "2") {
                        Alipay(response?.sign)
                    }
                }
            })
    }

    var isDelivery = 1
    fun requestWxPay(info: Info) {
        val result: String = WeChatUtil.wechatPay(this, info)
        // WeChatUtil returns a status string. Empty, "0" and "1" each show a message (service
        // error, WeChat not installed, unsupported version), and "success" does nothing more here.
        if (TextUtils.isEmpty(result)) {
            ToastUtils.showToast(applicationContext, "服务器异常，请稍候再试")
        } else if (result == "0") {
            ToastUtils.showToast(applicationContext, "您未安装微信")
        } else if (result == "1") {
            ToastUtils.showToast(applicationContext, "当前版本不支持支付功能")
        } else if (result == "success") {

        }
    }


    /**
     * Built with the looper of the thread that constructs the activity, so results posted from the
     * Alipay worker thread are handled on the main thread, where views and startActivity can be
     * used.
     */
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    Logger.e("支付信息返回：" + msg.obj)
                    // The Alipay SDK returns its result as a map, and PayResult reads the status
                    // and result fields from it.
                    val payResult = PayResult(msg.obj as Map<String?, String?>)
                    val resultInfo: String = payResult.result
                    val resultStatus: String = payResult.resultStatus
                    // Status 6001 leaves the user on this screen. Any other status opens
                    // OrderPayCommonActivity and closes this one.
                    if (TextUtils.equals(resultStatus, "6001")) {
                    } else {
                        val intent = Intent(mContext, OrderPayCommonActivity::class.java)
                        startActivity(intent)
                        finish()
                    }
                }
            }
        }
    }

    fun Alipay(sign: String?) {
        // payV2 blocks until the Alipay flow returns, so it runs on a new thread and hands the
        // result map to mHandler under SDK_PAY_FLAG.
        val runnable = Runnable {
            Logger.e("支付宝请求数据：$sign")
            val alipay = PayTask(this)
            val result = alipay.payV2(sign, true)
            val msg = Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = result
            mHandler.sendMessage(msg)
        }
        val payThread = Thread(runnable)
        payThread.start()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back_text -> finish()
            R.id.tv_confirm_order -> {
                // A click within 1000 ms of the previous one is ignored, which stops a second
                // payment request from a double tap.
                if (!ButtonUtils.isFastDoubleClick(-1, (1000).toLong()))checkInfo()
            }

            R.id.cl_alipay -> {
                payType = "2"
                findViewById<ImageView>(R.id.iv_check_alipay).setImageResource(R.mipmap.icon_checked)
                findViewById<ImageView>(R.id.iv_check_wechat).setImageResource(R.mipmap.icon_unchecked)
            }

            R.id.cl_wechat -> {
                payType = "1"
                findViewById<ImageView>(R.id.iv_check_alipay).setImageResource(R.mipmap.icon_unchecked)
                findViewById<ImageView>(R.id.iv_check_wechat).setImageResource(R.mipmap.icon_checked)
            }

            R.id.tv_address, R.id.cl_address -> {
                val intent = Intent(this, AddressListActivity::class.java)
                intent.putExtra("address", currentAddress as Serializable?)
                startActivity(intent)
            }
        }
    }


    private fun checkInfo() {
        // "0" means no payment row has been tapped yet.
        if (payType == "0") {
            ToastUtils.showToastSafe("请选择支付方式")
            return
        }
        orderPaymentAgain()
    }

    /**
     * Runs on the main thread, so the address views can be updated directly. The event data must
     * be an AddressBean, or the cast throws.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(mEvent: MyEvent) {
        if (mEvent.type == MyEvent.EVENT_UPDATE_ADDRESS) {
            val mAddressBean: AddressBean = mEvent.data as AddressBean
            currentAddress = mAddressBean
            findViewById<TextView>(R.id.tv_address).text =
                mAddressBean.area_name + " " + mAddressBean.street + " " + mAddressBean.address
            findViewById<TextView>(R.id.tv_consignee).text = "${mAddressBean.consignee}"
            findViewById<TextView>(R.id.tv_phone).text = "  " + mAddressBean.phone
            // Saving the id here is what makes the next orderPaymentAgain call include
            // user_address_id.
            user_address_id = mAddressBean.user_address_id
        }
    }
}
