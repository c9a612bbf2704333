/*
 * Shows the payment result of a combined-course order. loadViewLayout reads the transaction number
 * and the pay result from SPUtil, and loadData sends that transaction number to the payment-status
 * endpoint. When the call succeeds, the response is kept in resBean. The stored pay result then
 * picks the failure or success layout, and the response supplies the amount shown. The enter-class
 * button works only after that response has arrived, because it reads the course list from
 * resBean.
 */
package com.selrario.classroom.model.combinecourse.activity

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat

import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.gyf.immersionbar.ImmersionBar
import com.orhanobut.logger.Logger
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseActivity
import com.selrario.classroom.model.combinecourse.bean.CombineOrderPayResultBean
import com.selrario.classroom.model.order.activity.OrderMainActivity
import com.selrario.classroom.net.Api
import com.selrario.classroom.utils.ArithUtil
import com.selrario.classroom.utils.JudgeApplicationIsExistUtils
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.SpanUtil
import com.selrario.classroom.utils.ToastUtils
import com.selrario.classroom.utils.pop.CommonPopUtils

import unnamed.MyCallBack

/**
 * @Description: 套课下单-购买-支付结果页面
 */
class CombineOrderPayCommonActivity : BaseActivity(), View.OnClickListener {
    //支付状态查询返回的订单信息 点击进入班级时需要其中的课程列表
    var resBean: CombineOrderPayResultBean? = null
    /**
     * jointOrderPaymentStatus sends whatever this holds, so loadViewLayout must replace the "-1"
     * default before loadData runs.
     */
    private var transactionNo = "-1"
    /**
     * "1" selects the success layout and "2" the failure layout; any other value, including the
     * "-1" default, only shows the error toast.
     */
    var payResult = "-1"

    override fun loadViewLayout() {
        setContentView(R.layout.activity_combine_order_buy_common)
        setTitle("支付结果")
        findViewById<TextView>(R.id.tv_confirm_order).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_enter_class).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_pay_again).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)

        // Both keys are read from SPUtil storage, not from the Intent, so this screen depends on
        // values written before it opened.
        transactionNo = SPUtil.getString("transaction_no")
        payResult = SPUtil.getString("pay_result")

        Logger.e("CombineOrderPayCommonActivity  $payResult")
    }

    override fun loadData() {
        jointOrderPaymentStatus()
    }

    /**
     * 套课订单付款后状态查询
     */
    private fun jointOrderPaymentStatus() {
        val json = JSONObject()
        json["transaction_no"] = transactionNo
        // Results arrive only through onSuccess; no failure handling is written here, so a failed
        // request leaves the page unfilled.
        HttpClient.request(loading,
            Api.getInstance().jointOrderPaymentStatus(json),
            object : MyCallBack<CombineOrderPayResultBean?>(mContext) {
                override fun onSuccess(response: CombineOrderPayResultBean?) {
                    //成功
                    resBean = response
                    response?.let {
                        Logger.e("CombineOrderPayCommonActivity  $payResult")
                        // The branch follows the stored payResult, not any status in the response;
                        // the response only supplies the amount.
                        if (payResult == "2") {
                            payFail()
                            // A null payment_info or payment_amount falls back to 0.00 before
                            // subZero formats it; the same span call is repeated in the success
                            // branch.
                            findViewById<TextView>(R.id.tv_price).text =
                                SpanUtil.setTextViewSizeSpannable("￥${ArithUtil.subZero(it.payment_info?.payment_amount ?: 0.00)}",
                                    1,
                                    14F,
                                    20F)
                        } else if (payResult == "1") {
                            paySuccess()
                            findViewById<TextView>(R.id.tv_price).text =
                                SpanUtil.setTextViewSizeSpannable("￥${ArithUtil.subZero(it.payment_info?.payment_amount ?: 0.00)}",
                                    1,
                                    14F,
                                    20F)
                        } else { //异常
                            ToastUtils.showToastSafe("订单异常，请联系客服人员~")
                        }
                    }
                }
            })
    }

    /**
     * 支付失败
     */
    fun payFail() {
        // Only the failure containers are toggled here; the success containers keep whatever
        // visibility the layout gives them.
        toggleView(findViewById<LinearLayoutCompat>(R.id.cl_order_pay_fail), true)
        toggleView(findViewById<LinearLayoutCompat>(R.id.ll_pay_fail), true)
        findViewById<ImageView>(R.id.iv_pay_result).setImageResource(R.mipmap.icon_pay_fail)
        findViewById<TextView>(R.id.tv_pay_result).text = "支付失败"
        findViewById<TextView>(R.id.tv_pay_intro).text = "应付"
    }

    /**
     * 支付成功
     */
    fun paySuccess() {
        // Mirrors payFail with the success containers, icon and the "实付" label.
        toggleView(findViewById<LinearLayoutCompat>(R.id.cl_enter_class), true)
        toggleView(findViewById<LinearLayoutCompat>(R.id.ll_pay_success), true)
        findViewById<ImageView>(R.id.iv_pay_result).setImageResource(R.mipmap.icon_pay_success)
        findViewById<TextView>(R.id.tv_pay_result).text = "支付成功"
        findViewById<TextView>(R.id.tv_pay_intro).text = "实付"
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> finish()
            R.id.tv_enter_class -> {
                // course_list is force-unwrapped, so a tap before a successful status query, or a
                // null course list, throws NullPointerException.
                CommonPopUtils.showEnterClassListPop(this,
                    findViewById(R.id.layout_base),
                    resBean?.course_list!!.toMutableList())
                // The listener is set again on each tap. A source of 1 joins a QQ group and 2
                // opens a WeChat pop; any other source does nothing.
                CommonPopUtils.setEnterClassListener {
                    when (it.source) {
                        1 -> { //QQ
                            // Missing QQ data is passed on as empty strings rather than null.
                            JudgeApplicationIsExistUtils.joinQQGroup(this,
                                it.qq_qrcode?.android_key ?: "",
                                it.qq_qrcode?.group_no ?: "")
                        }
                        2 -> { //微信
                            // A customer type of "1" opens the official-account pop and "2" the
                            // consulting pop; other types do nothing. A null customer or id
                            // becomes the string "null" through toString().
                            when (it.customer?.type) {
                                "1" -> { //公众号弹窗
                                    CommonPopUtils.showOfficialAccountsPop(this,
                                        findViewById(R.id.mroot),
                                        it.customer?.wx_qrcode,
                                        it.customer?.id.toString())
                                }
                                "2" -> { //咨询弹窗
                                    CommonPopUtils.showZiXunPop(this,
                                        findViewById(R.id.mroot),
                                        it.customer?.wx_qrcode,
                                        it.customer?.id.toString())
                                }
                            }
                        }
                    }
                }
            }
            // Opens the order list without finishing this screen, so back returns here.
            R.id.tv_confirm_order -> startActivity(Intent(this, OrderMainActivity::class.java))
        }
    }

    /**
     * The color argument is not used; both system bars are always set to white.
     */
    override fun initImmersionBar(color: Int) {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .autoDarkModeEnable(true)
            .init()
    }
}
