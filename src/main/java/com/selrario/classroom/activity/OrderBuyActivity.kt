/*
 * Runs the order confirmation screen for a course: it shows the course, its teachers, the price
 * and the delivery address, lets the user pick a coupon and a payment method, and sends the order
 * request. Intent extras choose the path: buytype "0" loads coupons and orders through
 * orderPayment, and any other value shows the group-buy price and orders through orderGroupBuy.
 * Each server call goes through HttpClient.request with a closure object that receives the reply,
 * while requestWxPay and Alipay take signed data and launch the payment SDKs. Fields such as
 * payType, user_address_id, coupon_id and money are filled by clicks, the address EventBus event
 * and the coupon logic. checkInfo reads them in a fixed order before any order request. Every
 * resume looks again for an unpaid order of the same course and, when the course needs it, for the
 * agreement signing state.
 */
package com.selrario.classroom.activity

import android.content.Intent
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.alipay.sdk.app.PayTask
import com.fancy.rxretrofit.HttpClient
import com.gyf.immersionbar.ImmersionBar
import com.orhanobut.logger.Logger
import com.selrario.classroom.R
import com.selrario.classroom.adapter.CouponAdapter
import com.selrario.classroom.adapter.TeacherAdapter
import com.selrario.classroom.alipay.PayResult
import com.selrario.classroom.base.BaseActivity
import com.selrario.classroom.bean.AddressBean
import com.selrario.classroom.bean.ConfigBean
import com.selrario.classroom.bean.CouponBean
import com.selrario.classroom.bean.Course
import com.selrario.classroom.bean.GroupBuy
import com.selrario.classroom.bean.Info
import com.selrario.classroom.model.mine.activity.AddressListActivity
import com.selrario.classroom.net.Api
import com.selrario.classroom.utils.ArithUtil
import com.selrario.classroom.utils.ButtonUtils
import com.selrario.classroom.utils.DensityUtil
import com.selrario.classroom.utils.GsonUtil
import com.selrario.classroom.utils.MyEvent
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.SpanUtil
import com.selrario.classroom.utils.TextUtil
import com.selrario.classroom.utils.ToastUtils
import com.selrario.classroom.utils.pop.CommonPopUtils
import com.selrario.classroom.web.XWebView2Activity
import com.selrario.classroom.widget.ConfirmDialog
import com.selrario.classroom.widget.TipsDialog
import com.selrario.classroom.widget.pop.CustomPopWindow
import com.selrario.classroom.wxapi.WeChatUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as its own click listener, and onClick dispatches on the id of each view registered in
 * loadViewLayout.
 */
class OrderBuyActivity : BaseActivity(), View.OnClickListener {

    /**
     * Course from the "bean" extra; loadData needs its price to be non-null, and its course_id
     * goes into the order, coupon and agreement requests.
     */
    internal var bean: Course? = null
    internal var currentAddress: AddressBean? = null
    private var buytype: String? = null
    internal var adapter: CouponAdapter? = null
    internal var mList: MutableList<CouponBean> = ArrayList()
    /**
     * Coupons listed by the popup; getDefultSelectCoupon and upDataSelectCoupon set the isCanUsed
     * and isChecked flags on each entry.
     */
    internal var coupons: MutableList<CouponBean> = ArrayList()
    private var mPopWindow: CustomPopWindow? = null

    /**
     * Amount of the chosen coupon; getDefultSelectCoupon also uses it as the running maximum
     * without clearing it first.
     */
    var selectAmount = 0.0
    /**
     * Set by onEvent when an address arrives; checkInfo requires it non-empty for delivery
     * courses, and order requests send it only when non-null.
     */
    internal var user_address_id: String? = null
    /**
     * Only set in changePriceText when a coupon is selected; orderPayment leaves coupon_id out
     * while this is null.
     */
    private var coupon_id: String? = null
    /**
     * Course price copied in loadData; coupon eligibility and the payable amount are both computed
     * against it.
     */
    private var coursePrice: Double = 0.0
    private var teacherAdapter: TeacherAdapter? = null
    private val mTeacherList: MutableList<String> = ArrayList()
    private var groupBuyBean: GroupBuy? = null
    /**
     * Number of usable coupons counted by getDefultSelectCoupon, shown in the popup title.
     */
    var canUseCouponNum: Int = 0

    private var configBean: ConfigBean? = null
    private var json: String? = null
    internal var confirmDialog: ConfirmDialog? = null
    private var ispay: Boolean = false
    /**
     * Pending order id sent by orderPaymentCancel and passed to WaitPayDetailActivity; the dialog
     * listeners read it when tapped, not when the dialog is built.
     */
    internal var orderId: Int? = null
    private var order_id = ""
    /**
     * Amount to pay; each time it is updated it is also stored under pay_money in SPUtil.
     */
    private var money : Double = 0.0
    //1-微信，2-支付宝
    internal var payType = "0"
    /**
     * When "1", loadData fetches addresses and checkInfo requires one; any other value hides both
     * address panels.
     */
    private var isDelivery: String? = "1"
    /**
     * "-1" is the value that keeps stream_id out of the order requests; loadViewLayout replaces it
     * with the stream_id extra.
     */
    private var streamId: String? = "-1"
    /**
     * checkInfo stops with showTips while this is false and the course's is_course_agreement is
     * "1".
     */
    internal var isSignAgreement = false
    /**
     * When "0", checkInfo shows a warning popup and orders only from that popup's right button.
     */
    private var isRefund: String? = "1"
    var agreementUrl = ""
    /**
     * Reads the intent extras and cached config, wires the click listeners and sets up the
     * horizontal teacher list; loadData relies on bean, buytype, groupBuyBean and teacherAdapter
     * being set here.
     */
    protected override fun loadViewLayout() {
        title = "确认订单"
        setContentView(R.layout.activity_order_buy)
        bean = intent.getSerializableExtra("bean") as Course?
        groupBuyBean = intent.getSerializableExtra("groupBuyBean") as GroupBuy?
        buytype = intent.getStringExtra("buytype")
        streamId = intent.getStringExtra("stream_id")
        isRefund = intent.getStringExtra("is_refund")
        json = SPUtil.getString("config_bean")
        // Parsed from the JSON cached under config_bean; jumpAgreementActivity takes the H5 base
        // url from it.
        configBean = GsonUtil.GsonToBean(json, ConfigBean::class.java)
        SPUtil.put("type_buy", buytype)

        val tv_confirm_order: TextView = findViewById(R.id.tv_confirm_order)
        tv_confirm_order.setOnClickListener(this)
        val cl_no_address: ConstraintLayout = findViewById(R.id.cl_no_address)
        cl_no_address.setOnClickListener(this)
        val cl_address: ConstraintLayout = findViewById(R.id.cl_address)
        cl_address.setOnClickListener(this)
        val cl_alipay: ConstraintLayout = findViewById(R.id.cl_alipay)
        cl_alipay.setOnClickListener(this)
        val cl_wechat: ConstraintLayout = findViewById(R.id.cl_wechat)
        cl_wechat.setOnClickListener(this)
        val tv_choose_coupon: TextView = findViewById(R.id.tv_choose_coupon)
        tv_choose_coupon.setOnClickListener(this)

        val ll_agreement_class: LinearLayoutCompat = findViewById(R.id.ll_agreement_class)
        ll_agreement_class.setOnClickListener(this)
        //注册事件
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        teacherAdapter = TeacherAdapter(mTeacherList)
        var recyclerViewTeacher : RecyclerView = findViewById(R.id.recycler_view_teacher)
        recyclerViewTeacher.adapter = teacherAdapter
        recyclerViewTeacher.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
    }
    /**
     * Both bars are set to white with auto dark mode whatever color is passed in.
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
     * Fills the course section from bean, then sets up pricing: buytype "0" fetches coupons, which
     * later settle the payable amount, while any other value takes the fixed group price from
     * groupBuyBean.
     */
    override fun loadData() {
        bean?.run {
            val tv_name: TextView = findViewById(R.id.tv_name)
            tv_name.text = name
            //设置老师
            teacherAdapter?.replaceData(teachers)
            val tv_time: TextView = findViewById(R.id.tv_time)
            tv_time.text = "课程有效期：${study_end_date}  课时：${section_count}节"
            // Non-null assertion: a course without a price throws here.
            coursePrice = price!!
            isDelivery = is_delivery
            // Only delivery courses load addresses; other courses hide both the empty and the
            // filled address panels, and checkInfo skips the address check for them.
            if(isDelivery == "1"){
                getMyAddress()
            }else{
                findViewById<ConstraintLayout>(R.id.cl_no_address).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.cl_address).visibility = View.GONE
            }
            val tv_original_price: TextView = findViewById(R.id.tv_original_price)
            val priceText1 = "￥" + ArithUtil.subZero(price)
            tv_original_price.text = SpanUtil.setTextViewSizeSpannable(priceText1, 1, 10f, 16f)
            findViewById<TextView>(R.id.tv_postage).setTypeface(TextUtil.getBoldDin(mContext))
            findViewById<TextView>(R.id.tv_postage2).setTypeface(TextUtil.getBoldDin(mContext))
            findViewById<TextView>(R.id.tv_postage).text = SpanUtil.setTextViewSizeSpannable("￥0", 1, 10f, 16f)
            // Each name is followed by a space, so [A, B] gives "A B " with a trailing space.
            var teacherNames = ""
            for (i in 0 until teachers.size) {
                teacherNames += "${teachers[i]} "
            }
            findViewById<TextView>(R.id.tv_teacher_name).text = "主讲老师：${teacherNames}"
        }
        if (buytype == "0") {
            getCoupon()
        } else {
            // Group buy: the coupon row shows the difference between price and group_amount as a
            // discount, e.g. price 199 and group_amount 99 show -￥100, and money is group_amount
            // itself.
            groupBuyBean?.run {
                money = group_amount
                SPUtil.put("pay_money", money.toString())
                findViewById<TextView>(R.id.tv_choose_coupon).text = SpanUtil.setTextViewSizeSpannable(
                    "-￥${ArithUtil.subZero(ArithUtil.sub(bean!!.price!!, group_amount))}",
                    2,
                    10f,
                    16f
                )
                findViewById<TextView>(R.id.tv_buy_price).text =
                    SpanUtil.setTextViewSizeSpannable("￥${ArithUtil.subZero(group_amount)}", 1, 10f, 16f)
                findViewById<TextView>(R.id.tv_price).text =
                    SpanUtil.setTextViewSizeSpannable("￥${ArithUtil.subZero(group_amount)}", 1, 16f, 24f)
            }
        }

    }

    /**
     * Runs on every return to the screen, e.g. from WaitPayDetailActivity, the address list or the
     * agreement page: the pending-order dialog is dismissed first, then orderPaymentWait is
     * queried again for this course.
     */
    override fun onResume() {
        super.onResume()
        if(confirmDialog != null){
            confirmDialog!!.dismiss()
        }
        getOrderPaymentWait()
        // The agreement row appears, and its signing state is queried, only when
        // is_course_agreement is "1".
        if(bean?.is_course_agreement == "1"){
            findViewById<LinearLayoutCompat>(R.id.ll_agreement_class).visibility = View.VISIBLE
            orderCourseAgreementSign()

        }else{
            findViewById<LinearLayoutCompat>(R.id.ll_agreement_class).visibility = View.GONE

        }
    }

    private fun getOrderPaymentWait() {
        val params = JSONObject()
        // Only course_id is sent; OrderBuyActivityGetOrderPaymentWaitClosure handles the reply.
        params["course_id"] = bean?.course_id
        HttpClient.request(
            loading,
            Api.getInstance().orderPaymentWait(params),
            OrderBuyActivityGetOrderPaymentWaitClosure(this)
        )
    }

    /**
     * 课程协议签名
     */
    private fun orderCourseAgreementSign() {
        val params = JSONObject()
        params["course_id"] = bean?.course_id
        HttpClient.request(
            loading,
            Api.getInstance().orderCourseAgreementSign(params),
            OrderBuyActivityOrderCourseAgreementSignClosure(this)
        )
    }

    /**
     * 弹出待支付课程提示
     */
    internal fun showWaitPayOrderPop(){
        // The dialog is built once and reused, so later calls only show it again. Its left button
        // cancels the order, its right button continues payment in WaitPayDetailActivity, and
        // close leaves this screen.
        if(confirmDialog == null){
            confirmDialog = ConfirmDialog(mContext)
            confirmDialog?.setCanceledOnTouchOutside(false)
            confirmDialog?.setContentTextType(17)
            confirmDialog?.setTitle("提示")
            confirmDialog?.setContent("当前课程有未完成的订单")
            confirmDialog?.setLeftBtn("取消订单", R.color.text_c3c3c7, R.drawable.shape_corner_25_efefef)
            confirmDialog?.setRightBtn("继续支付", R.color.white, R.drawable.shape_corner_25_base_green)
            confirmDialog?.setCloseVisble(0)
            confirmDialog?.setOnLeftClickListener {
                orderPaymentCancel()
            }
            confirmDialog?.setOnRightClickListener {
                val intent = Intent(mContext, WaitPayDetailActivity::class.java)
                intent.putExtra("order_id", orderId.toString())
                intent.putExtra("course_id", bean?.course_id)
                startActivity(intent)
            }
            confirmDialog?.setOnCloseClickListener {
                confirmDialog?.dismiss()
                finish()
            }
        }
        confirmDialog?.show()
    }

    /**
     * 取消订单
     */
    private fun orderPaymentCancel() {
        val params = JSONObject()
        // orderId is read at call time, so it has to be set before the left button is tapped.
        params["order_id"] = orderId
        HttpClient.request(
            loading,
            Api.getInstance().orderPaymentCancel(params),
            OrderBuyActivityOrderPaymentCancelClosure(this)
        )
    }
    /**
     * 获取优惠券
     */
    internal fun getCoupon() {
        // Called from loadData only on the buytype "0" path; the reply goes to
        // OrderBuyActivityGetCouponClosure.
        val params = JSONObject()
        params["course_id"] = bean?.course_id
        params["status"] = 0
        HttpClient.request(loading, Api.getInstance().userCoupons(params), OrderBuyActivityGetCouponClosure(this))
    }

    /**
     * 课程正常购买传递优惠券id
     */
    private fun orderPayment() {
        // Optional fields are added only when present: coupon_id and user_address_id when
        // non-null, stream_id when not "-1", and the invite and promotion codes from SPUtil when
        // non-empty. checkInfo has already refused payType "0" before this runs.
        val params = JSONObject()
        params["course_id"] = bean?.course_id
        params["payment_type"] = payType
        if (coupon_id != null) {
            params["coupon_id"] = coupon_id
        }
        if (user_address_id != null) {
            params["user_address_id"] = user_address_id
        }
        if (streamId != "-1") {
            params["stream_id"] = streamId
        }
        params["source"] = "4"
        val inviteCode = SPUtil.getString("share_user_invite_code")
        val promotionCode = SPUtil.getString("share_user_promotion_code")
        if (!TextUtils.isEmpty(inviteCode)) {
            params["invite_code"] = inviteCode
        }
        if (!TextUtils.isEmpty(promotionCode)) {
            params["promotion_code"] = promotionCode
        }
        HttpClient.request(
            loading,
            Api.getInstance().orderPayment(params),
            OrderBuyActivityOrderPaymentClosure(this)
        )

    }
    /**
     * 课程团购传递拼团id
     */
    private fun orderGroupBuy() {
        // Same fields as orderPayment, except coupon_id, plus group_buy_id from groupBuyBean and a
        // fixed type of 1.
        val params = JSONObject()
        params["course_id"] = bean?.course_id
        params["payment_type"] = payType
        if (user_address_id != null) {
            params["user_address_id"] = user_address_id
        }
        if (streamId != "-1") {
            params["stream_id"] = streamId
        }
        params["group_buy_id"] = groupBuyBean?.id
        params["source"] = "4"
        params["type"] = 1

        val inviteCode = SPUtil.getString("share_user_invite_code")
        val promotionCode = SPUtil.getString("share_user_promotion_code")
        if (!TextUtils.isEmpty(inviteCode)) {
            params["invite_code"] = inviteCode
        }
        if (!TextUtils.isEmpty(promotionCode)) {
            params["promotion_code"] = promotionCode
        }
        HttpClient.request(
            loading,
            Api.getInstance().orderGroupBuy(params),
            OrderBuyActivityOrderGroupBuyClosure(this)
        )

    }
    private fun getMyAddress() {
        // Only called for delivery courses; the closure also receives mContext.
        val call = Api.getInstance().userAddress()
        HttpClient.request(loading, call, OrderBuyActivityGetMyAddressClosure(this, mContext))

    }

    /**
     * 再次支付
     */
    internal fun orderPaymentAgain(orderId: String?) {
        // Pays again for an existing order with the payType and address chosen now; the order id
        // comes from the argument, not from the orderId field.
        val params = JSONObject()
        params["order_id"] = orderId
        params["payment_type"] = payType
        params["source"] = "4"
        if (user_address_id != null) {
            params["user_address_id"] = user_address_id
        }
        val call = Api.getInstance().orderPaymentAgain(params)
        HttpClient.request(loading, call, OrderBuyActivityOrderPaymentAgainClosure(this, mContext))
    }
    /**
     * 发起微信支付
     */
    fun requestWxPay(info: Info) {
        // An empty code, "0" and "1" each show a toast; "success" shows nothing here.
        val code = WeChatUtil.wechatPay(this, info)
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showToast(applicationContext, "服务器异常，请稍候再试")
        } else if (code == "0") {
            ToastUtils.showToast(applicationContext, "您未安装微信")
        } else if (code == "1") {
            ToastUtils.showToast(applicationContext, "当前版本不支持支付功能")
        } else if (code == "success") {
        }


    }

    fun Alipay(sign: String?) {
        // PayTask.payV2 blocks until the Alipay flow ends and must not run on the main thread, so
        // it runs on a new thread and posts its result map to mHandler.
        val payRunnable = Runnable {
            Logger.e("支付宝请求数据：$sign")
            val alipay = PayTask(this@OrderBuyActivity)
            val result = alipay.payV2(sign, true)

            val msg = Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = result
            mHandler.sendMessage(msg)
        }

        // 在子线程中发起支付
        val payThread = Thread(payRunnable)
        payThread.start()
    }
    private val SDK_PAY_FLAG = 1001

    /**
     * Created during construction on the main thread with no explicit Looper, so it binds to the
     * main looper and handleMessage runs there.
     */
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    Logger.e("支付信息返回：${msg.obj}")
                    val payResult = PayResult(msg.obj as Map<String?, String?>)

                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    val resultInfo = payResult.result// 同步返回需要验证的信息
                    val resultStatus = payResult.resultStatus
                    // Status 6001 keeps this screen open; any other status opens
                    // OrderPayCommonActivity and finishes this one.
                    if (TextUtils.equals(resultStatus, "6001")) {

                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        //结束页面
                        val intent = Intent(mContext, OrderPayCommonActivity::class.java)
                        startActivity(intent)
                        finish()
                    }
                }
                else -> {
                }
            }
        }
    }
    /**
     * Index into coupons of the chosen coupon, or -1 for none; set by getDefultSelectCoupon and by
     * taps in the popup.
     */
    var selectPosition = -1
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_confirm_order -> {
                // checkInfo runs only when ButtonUtils.isFastDoubleClick returns false; the
                // payment method rows and the coupon row use the same check.
                if (!ButtonUtils.isFastDoubleClick(-1, 1000)) {
                    checkInfo()
                }
            }
            // Both address panels open the list with the current address; no activity result is
            // read here, and the chosen address is applied in onEvent.
            R.id.cl_no_address, R.id.cl_address -> {
                val intent = Intent(this, AddressListActivity::class.java)
                intent.putExtra("address", currentAddress)
                startActivity(intent)
            }
            R.id.cl_alipay -> {
                if (!ButtonUtils.isFastDoubleClick(-1, 1000)) {
                    // Swaps the two check icons so only one method shows as selected; the
                    // cl_wechat branch does the reverse.
                    payType = "2"
                    findViewById<ImageView>(R.id.iv_check_alipay).setImageResource(R.mipmap.icon_checked)
                    findViewById<ImageView>(R.id.iv_check_wechat).setImageResource(R.mipmap.icon_unchecked)
                }
            }
            R.id.cl_wechat -> {
                if (!ButtonUtils.isFastDoubleClick(-1, 1000)) {
                    payType = "1"
                    findViewById<ImageView>(R.id.iv_check_alipay).setImageResource(R.mipmap.icon_unchecked)
                    findViewById<ImageView>(R.id.iv_check_wechat).setImageResource(R.mipmap.icon_checked)
                }
            }
            R.id.tv_choose_coupon -> {
                if (!ButtonUtils.isFastDoubleClick(-1, 1000)) {
                    // Coupons apply only on the buytype "0" path; in group buy a tap on this row
                    // does nothing.
                    if (buytype == "0") {
                        if (coupons.size == 0) {
                            ToastUtils.showToastSafe("暂无可用优惠券")
                        } else {
                            showCouponPop()
                        }
                    }
                }
            }
            R.id.iv_back -> finish()
            R.id.ll_agreement_class -> jumpAgreementActivity()

            else -> {}
        }
    }

    private fun jumpAgreementActivity() {
        // Builds the H5 agreement page from app_h5_url plus the course_agreement_id and course_id
        // query values; the other query values are fixed.
        agreementUrl =
            configBean?.app_h5_url + "agreement/?course_agreement_id=${bean?.course_agreement_id}&course_id=${bean?.course_id}&course_agreement_type=2&from=app"

        val intent = Intent(mContext, XWebView2Activity::class.java)
        intent.putExtra("url", agreementUrl)
        intent.putExtra("title", "协议内容")
        mContext.startActivity(intent)
    }

    private fun showCouponPop() {
        //加载布局
        val popView =
            LayoutInflater.from(mContext).inflate(R.layout.pop_choose_coupon, null)
        // Width -1 is MATCH_PARENT and the height is 430dp converted to pixels; the window is
        // anchored to the bottom of mroot over a dimmed background.
        mPopWindow =
            CustomPopWindow.PopupWindowBuilder(this).size(-1, DensityUtil.dip2px(mContext, 430f))
                .setOutsideTouchable(true)
                .enableOutsideTouchableDissmiss(true)
                .setAnimationStyle(R.style.dialog_anim_bottom)
                .setView(popView).enableBackgroundDark(true)
                .setBgDarkAlpha(0.4f)
                .create()
                .showAtLocation(
                    findViewById<ConstraintLayout>(R.id.mroot),
                    Gravity.BOTTOM,
                    0,
                    0
                )

        val tv_title = popView.findViewById<TextView>(R.id.tv_title)
        val tv_save = popView.findViewById<TextView>(R.id.tv_save)
        val tv_close = popView.findViewById<TextView>(R.id.tv_close)
        val recylerView = popView.findViewById<RecyclerView>(R.id.recylerView)
        tv_title.text = "可选优惠券(${canUseCouponNum})"
        // A new adapter wraps the same coupons list each time, so isChecked flags from earlier
        // choices carry over.
        adapter = CouponAdapter(coupons)
        recylerView.adapter = adapter
        adapter?.run {
            setEmptyView(R.layout.view_custom_empty, recylerView.parent as ViewGroup)
        }
        // Taps on unusable coupons are ignored. A tap sets selectPosition at once; tv_save applies
        // it through changePriceText, while tv_close only dismisses, so selectPosition stays
        // changed and the price labels stay as they were.
        adapter?.setOnItemClickListener { adapter, view, position ->
            if (coupons[position].isCanUsed){
                selectPosition = position
                upDataSelectCoupon(position)
            }
        }
        recylerView.layoutManager = LinearLayoutManager(mContext)
        tv_save.setOnClickListener {
            changePriceText()
            mPopWindow?.dissmiss()
        }
        tv_close.setOnClickListener {
            mPopWindow?.dissmiss()
        }

    }

    /**
     * Radio-style selection: only the tapped index is checked and every other coupon is unchecked.
     */
    private fun upDataSelectCoupon(position: Int) {
        for(i in 0 until coupons.size){
            coupons[i].isChecked = i == position
        }
        adapter?.notifyDataSetChanged()
    }

    /**
     * Marks a coupon usable when coursePrice reaches its limit_amount, counts the usable ones and
     * picks the largest usable amount, with later coupons winning ties because of >=. E.g.
     * coursePrice 100 with coupons (limit 50, amount 10), (limit 120, amount 30) and (limit 80,
     * amount 20): the second is unusable, the count is 2, the pick moves from index 0 to index 2,
     * and changePriceText sets money to 80.
     */
    internal fun getDefultSelectCoupon(){
        //初始化默认的优惠券
        canUseCouponNum = 0
        for(i in 0 until coupons.size){
            coupons[i].isCanUsed = coursePrice >= coupons[i].limit_amount
        }
        for (i in 0 until coupons.size){
            if(coupons[i].isCanUsed){
                canUseCouponNum ++
                if(coupons[i].amount >= selectAmount){
                    selectAmount = coupons[i].amount
                    selectPosition = i
                }
            }
        }
        // Only usable coupons have isChecked rewritten; unusable ones keep their flag.
        for (i in 0 until coupons.size){
            if(coupons[i].isCanUsed){
                coupons[i].isChecked = selectPosition == i
            }
        }
        changePriceText()
    }

    /**
     * With a selection, it reloads selectAmount from that coupon, shows it as the discount, sets
     * money and both price labels to coursePrice minus it, and records coupon_id. Without one, the
     * labels show the full coursePrice and money is coursePrice minus selectAmount.
     */
    private fun changePriceText() {
        if (selectPosition != -1) {
            selectAmount = coupons[selectPosition].amount
            findViewById<TextView>(R.id.tv_choose_coupon).text = "-￥${ArithUtil.subZero(selectAmount)}"
            money =  ArithUtil.sub(coursePrice, selectAmount)
             SPUtil.put("pay_money", money.toString())
            findViewById<TextView>(R.id.tv_buy_price).text =
                SpanUtil.setTextViewSizeSpannable("￥${ArithUtil.subZero(ArithUtil.sub(coursePrice, selectAmount))}", 1, 12f, 16f)
            findViewById<TextView>(R.id.tv_price).text =
                SpanUtil.setTextViewSizeSpannable("￥${ArithUtil.subZero(ArithUtil.sub(coursePrice, selectAmount))}", 1, 12f, 20f)
            coupon_id = coupons[selectPosition].coupon_id
        } else {
            money =  ArithUtil.sub(coursePrice, selectAmount)
            SPUtil.put("pay_money", money.toString())
            findViewById<TextView>(R.id.tv_buy_price).text =
                SpanUtil.setTextViewSizeSpannable("￥${ArithUtil.subZero(coursePrice)}", 1, 12f, 16f)
            findViewById<TextView>(R.id.tv_price).text =
                SpanUtil.setTextViewSizeSpannable("￥${ArithUtil.subZero(coursePrice)}", 1, 12f, 20f)

        }
    }

    /**
     * Checks run in order and the first failure stops: unsigned agreement, no payment method, then
     * a missing address for delivery courses. When isRefund is "0", the order is sent only from
     * the warning popup's right button; otherwise it is sent at once, normal or group buy
     * according to buytype.
     */
    private fun checkInfo() {
        if(bean?.is_course_agreement == "1" && !isSignAgreement){
            showTips()
            return
        }
        if(payType == "0"){
            ToastUtils.showToastSafe( "请选择支付方式")
            return
        }
        if (isDelivery == "1") {
            if (user_address_id == null || user_address_id!!.isEmpty()) {
                ToastUtils.showToastSafe( "请选择收货地址")
                return
            }
        }

        if(isRefund == "0"){
            CommonPopUtils.showNotAllowDropCoursePop(mContext,findViewById(R.id.layout_base))
            // The listener is set after the popup is shown and repeats the buytype choice made
            // below.
            CommonPopUtils.setRightClickListener {
                if (buytype == "0") {
                    orderPayment()
                } else {
                    orderGroupBuy()
                }
            }
            return
        }

        if (buytype == "0") {
            orderPayment()
        } else {
            orderGroupBuy()
        }
    }


    private fun showTips() {
        // The right button opens the agreement page; onResume queries the signing state again on
        // return.
        val dialog = TipsDialog(mContext, "提示", "请先阅读并签署协议条款~",
            "取消", "去签署", 1)
        dialog!!.setCanceledOnTouchOutside(true)
        dialog!!.setShowRightBtn()
        dialog!!.setOnLeftClickListener { dialog!!.dismiss() }
        dialog!!.setOnRightClickListener {
            dialog!!.dismiss()
            jumpAgreementActivity()
        }
        dialog!!.show()
    }

    //接收选中的收货地址
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MyEvent) {
        // Runs on the main thread through @Subscribe, and other event types are ignored. The
        // address fills the three labels, supplies user_address_id for checkInfo and the order
        // requests, and swaps the empty panel for the filled one.
        if (event.type == MyEvent.EVENT_UPDATE_ADDRESS) {
            // This local bean hides the Course field of the same name only inside this block.
            var bean: AddressBean = event.data as AddressBean
            currentAddress = bean
            findViewById<TextView>(R.id.tv_address).text = "${bean.area_name} ${bean.street} ${bean.address}"
            findViewById<TextView>(R.id.tv_consignee).text = "${bean.consignee}"
            findViewById<TextView>(R.id.tv_phone).text = "  ${bean.phone}"
            user_address_id = bean.user_address_id
            findViewById<ConstraintLayout>(R.id.cl_no_address).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.cl_address).visibility = View.VISIBLE
        }
    }

}
