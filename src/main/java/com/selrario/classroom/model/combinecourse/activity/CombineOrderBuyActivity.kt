/*
 * Confirms and pays for a bundle of courses passed in through the intent extras. It shows the
 * prices and, when any course ships physically, loads the default address and requires one before
 * paying. Tapping confirm checks the chosen payment method and address, then posts the course ids
 * to the server. The reply starts either WeChat pay or Alipay. Alipay runs on a worker thread and
 * reports back through mHandler, which saves the outcome and opens the result page. Addresses
 * picked on the address list screen arrive later as EventBus events.
 */
package com.selrario.classroom.model.combinecourse.activity

import android.content.Intent
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSONObject
import com.alipay.sdk.app.PayTask
import com.fancy.rxretrofit.HttpClient
import com.gyf.immersionbar.ImmersionBar
import com.orhanobut.logger.Logger
import com.selrario.classroom.R
import com.selrario.classroom.alipay.PayResult
import com.selrario.classroom.base.BaseActivity
import com.selrario.classroom.bean.AddressBean
import com.selrario.classroom.bean.Course
import com.selrario.classroom.bean.CourseOrderBean
import com.selrario.classroom.bean.Info
import com.selrario.classroom.model.combinecourse.adapter.CombineOrderCourseAdapter
import com.selrario.classroom.model.mine.activity.AddressListActivity
import com.selrario.classroom.net.Api
import com.selrario.classroom.utils.ArithUtil
import com.selrario.classroom.utils.ButtonUtils
import com.selrario.classroom.utils.MyEvent
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.SpanUtil
import com.selrario.classroom.utils.TextUtil
import com.selrario.classroom.utils.ToastUtils
import com.selrario.classroom.wxapi.WeChatUtil

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.MyCallBack

/**
 * 确认订单
 */
class CombineOrderBuyActivity : BaseActivity(), View.OnClickListener {
    /**支付方式 1微信 2支付宝**/
    var payType: String = "0"//支付方式 0:未选择 1:微信 2:支付帛
    /**
     * Set in initView to "1" when at least one course has is_delivery "1", otherwise "0".
     * checkInfo demands an address only when it is "1".
     */
    private var isDelivery: String = "1" // 0否 1是 快递
    private var adapter: CombineOrderCourseAdapter? = null
    private var list: MutableList<Course>? = null
    /**
     * The three totals come from intent extras and default to 0.0 when absent. They are only
     * displayed; jointOrderPayment never sends them to the server.
     */
    private var reduceTotalPrice = 0.0
    private var payTotalPrice = 0.0
    private var originTotalPrice = 0.0
    /**
     * Filled once in initView, one entry per course and in list order. It is sent as course_ids.
     */
    val courseIds: MutableList<String> = arrayListOf<String>()
    /**
     * Null until getMyAddress finds an address or onEvent delivers one. checkInfo treats null or
     * empty as no address chosen.
     */
    var user_address_id: String? = null
    var currentAddress: AddressBean? = null//当前默认地址
    override fun loadViewLayout() {
        setTitle("确认订单")
        setContentView(R.layout.activity_combine_order_buy)
        // initView reads the intent and may start the address request, so it runs before the
        // listeners are attached.
        initView()
        initListener()
    }

    private fun initListener() {
        findViewById<TextView>(R.id.tv_confirm_order).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.cl_no_address).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.cl_address).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.cl_alipay).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.cl_wechat).setOnClickListener(this)
        // The guard matters because EventBus rejects a second registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

    }

    private fun initView() {
        // The caller must supply a serializable "list" extra; if it is missing, this cast to a
        // non-null type throws.
        this.list = intent.getSerializableExtra("list") as MutableList<Course>
        this.list?.run {
            for (i in 0 until size) {
                courseIds.add(this[i].id.toString())
            }
        }

        reduceTotalPrice = intent.getDoubleExtra("reduceTotalPrice", 0.0)
        originTotalPrice = intent.getDoubleExtra("originTotalPrice", 0.0)
        payTotalPrice = intent.getDoubleExtra("payTotalPrice", 0.0)


        adapter = CombineOrderCourseAdapter(list)
        findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(mContext)
        findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
        findViewById<TextView>(R.id.tv_total_num).text = "共" + list?.size + "门"
        // For example, courses with is_delivery "0", "1", "0" give a count of 1, which is above 0.
        // isDelivery becomes "1" and the default address is fetched.
        if ((list?.filter { it.is_delivery == "1" }?.size ?: 0) > 0) {//有实物课，显示地址选择
            isDelivery = "1"
            getMyAddress()
        } else {
            isDelivery = "0"

        }

    }

    /**
     * Displays the totals read by initView, so it depends on initView having already run.
     */
    override fun loadData() {
        findViewById<TextView>(R.id.tv_original_price).typeface = TextUtil.getBoldDin(mContext)
        findViewById<TextView>(R.id.tv_postage).typeface = TextUtil.getBoldDin(mContext)
        findViewById<TextView>(R.id.tv_postage2).typeface = TextUtil.getBoldDin(mContext)
        findViewById<TextView>(R.id.tv_price).typeface = TextUtil.getBoldDin(mContext)
        findViewById<TextView>(R.id.tv_price2).typeface = TextUtil.getBoldDin(mContext)
        findViewById<TextView>(R.id.tv_reduce_total_price).typeface = TextUtil.getBoldDin(mContext)

        // Postage is always shown as ￥0 here; no code path in this activity changes it.
        findViewById<TextView>(R.id.tv_postage).text = SpanUtil.setTextViewSizeSpannable("￥0", 1, 10f, 16f)
        findViewById<TextView>(R.id.tv_original_price).text = SpanUtil.setTextViewSizeSpannable("￥" + ArithUtil.subZero(originTotalPrice), 1, 10f, 16f)
        findViewById<TextView>(R.id.tv_reduce_total_price).text = SpanUtil.setTextViewSizeSpannable("-￥" + ArithUtil.subZero(reduceTotalPrice), 2, 10f, 16f)
        findViewById<TextView>(R.id.tv_price).text = SpanUtil.setTextViewSizeSpannable("￥" + ArithUtil.subZero(payTotalPrice), 1, 10f, 16f)
        findViewById<TextView>(R.id.tv_price2).text = SpanUtil.setTextViewSizeSpannable("￥" + ArithUtil.subZero(payTotalPrice), 1, 16f, 24f)


    }

    override fun initImmersionBar(color: Int) {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .autoDarkModeEnable(true)
            .init()
    }

    /**组合课支付接口**/
    private fun jointOrderPayment() {
        val obj = JSONObject()
        obj["course_ids"] = courseIds
        obj["payment_type"] = payType
        obj["source"] = "4"
        // The address id is only added once one is known. For orders with no physical course it
        // can still be present if the user picked an address.
        if (null != user_address_id)
            obj["user_address_id"] = user_address_id
        HttpClient.request(loading,
            Api.getInstance().jointOrderPayment(obj),
            object : MyCallBack<CourseOrderBean>(this@CombineOrderBuyActivity) {
                override fun onSuccess(response: CourseOrderBean?) {
                    // Both values are written through SPUtil before either payment flow starts, so
                    // they outlive this activity.
                    SPUtil.put("wechat_pay_jump_activity", "2")
                    SPUtil.put("transaction_no", response?.transaction_no)
                    // WeChat pay starts only when info is present. A missing info, or a payType
                    // other than "1" or "2", ends the request with no message.
                    if (payType == "1" && null != response?.info)
                        requestWxPay(response.info!!)
                    if (payType == "2")
                        Alipay(response?.sign)
                }
            })
    }

    /**获取默认收货地址**/
    private fun getMyAddress() {
        HttpClient.request(
            loading,
            Api.getInstance().userAddress(),
            object : MyCallBack<AddressBean>(mContext) {
                override fun onSuccess(response: AddressBean?) {
                    // A null or empty address counts as no address. The empty-state card is shown,
                    // and currentAddress and user_address_id keep their earlier values.
                    if (null != response?.address && response.address != "") {
                        currentAddress = response
                        findViewById<ConstraintLayout>(R.id.cl_address).visibility = ConstraintLayout.VISIBLE
                        findViewById<ConstraintLayout>(R.id.cl_no_address).visibility = ConstraintLayout.GONE
                        findViewById<TextView>(R.id.tv_address).text = response.area_name + " " + response.street + " " + response.address
                        findViewById<TextView>(R.id.tv_consignee).text = response.consignee.toString() + ""
                        findViewById<TextView>(R.id.tv_phone).text = "  " + response.phone
                        user_address_id = response.user_address_id.toString() + ""
                    } else {
                        findViewById<ConstraintLayout>(R.id.cl_no_address).visibility = ConstraintLayout.VISIBLE
                        findViewById<ConstraintLayout>(R.id.cl_address).visibility = ConstraintLayout.GONE

                    }
                }
            })
    }


    fun requestWxPay(info: Info) {
        // Each known return value maps to a toast: empty for a server error, "0" for WeChat not
        // installed, "1" for an unsupported version. "success" and any other value show nothing.
        val s: String = WeChatUtil.wechatPay(this, info)
        if (TextUtils.isEmpty(s)) {
            ToastUtils.showToast(applicationContext, "服务器异常，请稍候再试")
        } else if (s == "0") {
            ToastUtils.showToast(applicationContext, "您未安装微信")
        } else if (s == "1") {
            ToastUtils.showToast(applicationContext, "当前版本不支持支付功能")
        } else if (s == "success") {
        }

    }

    /**支付宝支付**/
    fun Alipay(sign: String?) {
        // payV2 blocks until the Alipay flow ends, so the result is sent as a message rather than
        // handled here, keeping UI work off this worker thread.
        val payRunnable = Runnable {
            Logger.e("支付宝请求数据：" + sign)
            val alipay = PayTask(this@CombineOrderBuyActivity)
            val result: Map<String, String> = alipay.payV2(sign, true)
            val msg = Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = result
            mHandler.sendMessage(msg)
        }
        // 必须异步调用
        val payThread = Thread(payRunnable)
        payThread.start()
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so
     * handleMessage runs there and may touch views and start activities.
     */
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    Logger.e("支付信息返回："+ msg.obj)
                    @Suppress("UNCHECKED_CAST") val resultMap: Map<String?, String?> = msg.obj as Map<String?, String?>
                    val payResult = PayResult(resultMap)
                    val resultInfo: String = payResult.result
                    val resultStatus: String = payResult.resultStatus
                    //判断resultStatus 为“9000”则代表支付成功，具体状态码代表含义可参考接口文档
                    if (TextUtils.equals(resultStatus, "9000")) {
                        SPUtil.put("pay_result", "1")
                    } else {
                        SPUtil.put("pay_result", "2")
                    }
                    //resultStatus 为“6001”时不跳转结果页
                    if (TextUtils.equals(resultStatus, "6001")) return
                    startActivity(Intent(mContext, CombineOrderPayCommonActivity::class.java))
                    finish()
                }
            }
        }
    }
    /**
     * This is declared after mHandler but read only inside handleMessage, which runs after
     * construction, so the order of initialisation does not matter.
     */
    private val SDK_PAY_FLAG = 1001

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> finish()
            R.id.tv_confirm_order -> {
                if (ButtonUtils.isFastDoubleClick(-1, 1000)) return
                checkInfo()
            }
            R.id.cl_alipay -> {
                if (ButtonUtils.isFastDoubleClick(-1, 1000)) return
                // Selecting a method only updates payType and swaps the two check icons; nothing
                // is sent until confirm.
                payType = "2"
                findViewById<ImageView>(R.id.iv_check_alipay).setImageResource(R.mipmap.icon_checked)
                findViewById<ImageView>(R.id.iv_check_wechat).setImageResource(R.mipmap.icon_unchecked)
            }
            R.id.cl_wechat -> {
                if (ButtonUtils.isFastDoubleClick(-1, 1000)) return
                payType = "1"
                findViewById<ImageView>(R.id.iv_check_alipay).setImageResource(R.mipmap.icon_unchecked)
                findViewById<ImageView>(R.id.iv_check_wechat).setImageResource(R.mipmap.icon_checked)
            }

            R.id.cl_no_address, R.id.cl_address -> {
                // currentAddress may be null when no default address exists. The chosen address
                // comes back through onEvent, not through an activity result.
                startActivity(Intent(this, AddressListActivity::class.java).let {
                    it.putExtra("address", currentAddress); it })
            }

        }
    }

    /**
     * The payment method is checked before the address, so only one toast shows per tap, and the
     * request goes out only when both checks pass.
     */
    private fun checkInfo() {
        if (payType == "0")
            return ToastUtils.showToastSafe("请选择支付方式")
        if (isDelivery == "1")
            if (user_address_id.isNullOrEmpty()) return ToastUtils.showToastSafe("请选择收货地址")
        jointOrderPayment()

    }

    /**
     * 接收地址选择列表返回地址
     * **/
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(myEvent: MyEvent) {
        when (myEvent.type) {
            MyEvent.EVENT_UPDATE_ADDRESS//选中的当前地址
            -> {
                // Any EVENT_UPDATE_ADDRESS event must carry an AddressBean; any other payload
                // makes this cast throw.
                val currentAddress = myEvent.data as AddressBean
                this.currentAddress = currentAddress
                findViewById<TextView>(R.id.tv_address).text = currentAddress.area_name + " " + currentAddress.street + " " + currentAddress.address
                findViewById<TextView>(R.id.tv_consignee).text = currentAddress.consignee.toString() + ""
                findViewById<TextView>(R.id.tv_phone).text = "  " + currentAddress.phone
                user_address_id = currentAddress.user_address_id.toString() + ""
                // The filled card is forced visible here, so a page that showed the no-address
                // state switches over as soon as an address is chosen.
                findViewById<ConstraintLayout>(R.id.cl_no_address).visibility = ConstraintLayout.GONE
                findViewById<ConstraintLayout>(R.id.cl_address).visibility = ConstraintLayout.VISIBLE
            }
        }
    }
}
