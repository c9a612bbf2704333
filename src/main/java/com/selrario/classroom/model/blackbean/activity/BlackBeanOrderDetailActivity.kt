/*
 * Shows one exchange order fetched by its id, filling the status header, price rows and whichever
 * receiving, virtual-account or delivery panel the order's status and type call for.
 * loadViewLayout reads the id from the intent and wires the clicks, then loadData starts the
 * detail request. Its callback stores the response in bean, hides every optional panel and reveals
 * only the ones that apply. The express list kept by showExpressList feeds the logistics popup.
 * Confirming receipt posts to the server, sends a refresh event and reloads the detail, so the
 * screen shows the new status.
 */
package com.selrario.classroom.model.blackbean.activity

import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.view.View

import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.gyf.immersionbar.ImmersionBar
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseActivity
import com.selrario.classroom.bean.ExpressBean
import com.selrario.classroom.model.blackbean.bean.BlackBeanOrderDetailBean
import com.selrario.classroom.model.luckbag.bean.Order
import com.selrario.classroom.net.Api
import com.selrario.classroom.utils.ImageUtil
import com.selrario.classroom.utils.KeyboardUtils
import com.selrario.classroom.utils.MyEvent
import com.selrario.classroom.utils.SpanUtil
import com.selrario.classroom.utils.pop.CommonPopUtils
import com.selrario.classroom.widget.ConfirmDialog

import kotlinx.android.synthetic.main.activity_black_bean_order_detail.*

import org.greenrobot.eventbus.EventBus

import unnamed.MyCallBack

class BlackBeanOrderDetailActivity : BaseActivity(), View.OnClickListener {

    /**
     * Holds the last detail response and is null until the first request succeeds; the logistics
     * click reads the express number, company and icon from it.
     */
    var bean: BlackBeanOrderDetailBean? = null

    /**
     * Stays -1 when the intent has no "bean_order_id", and is sent to the server unchanged by both
     * the detail and the confirm requests.
     */
    private var beanOrderId: Int = -1
    /**
     * Replaced only when showExpressList gets a non-empty list; initFillView does not clear it, so
     * a list from an earlier response stays after a reload.
     */
    private var expressList: MutableList<ExpressBean> = mutableListOf()

    override fun loadViewLayout() {
        setContentView(R.layout.activity_black_bean_order_detail)
        // The id must be read here, before loadData runs, because both requests build their body
        // from it.
        beanOrderId = intent.getIntExtra("bean_order_id", -1)
        setTitle("订单详情")
        initListener()
    }

    private fun initListener() {
        tv_copy_order_num.setOnClickListener(this)
        tv_copy_yundan_num.setOnClickListener(this)
        cl_bottom.setOnClickListener(this)
        cl_address_info.setOnClickListener(this)
    }

    override fun loadData() {
        beanOrderDetail()
        // The request on the line above is asynchronous, so these fonts are applied before any
        // response text arrives.
        tv_unit_price2.typeface =
            Typeface.createFromAsset(mContext?.assets, "fonts/DIN-Medium.otf")
        tv_total_price.typeface =
            Typeface.createFromAsset(mContext?.assets, "fonts/DIN-Medium.otf")
    }

    /**
     * 订单详情
     */
    private fun beanOrderDetail() {
        val parms = JSONObject().apply {
            put("bean_order_id", beanOrderId)
        }
        // The response reaches onSuccess of a MyCallBack bound to this activity.
        HttpClient.request(
            loading,
            Api.getInstance().beanOrderDetail(parms),
            object : MyCallBack<BlackBeanOrderDetailBean>(this) {

                override fun onSuccess(response: BlackBeanOrderDetailBean?) {
                    // A null response leaves the screen as it was.
                    response?.let {

                        bean = it
                        // Must run before the status branch, because the branches below only make
                        // panels visible; after a confirm-and-reload, panels from the previous
                        // status would otherwise stay on screen.
                        initFillView()
                        ImageUtil.LoadImage(mContext, it.goods_images[0], iv_cover)
                        tv_title.text = it.goods_title
                        // For example, number 2 shows "数量：2件".
                        tv_buy_num.text = "数量：" + it.number + "件"
                        tv_unit_price.text = it.goods_beans.toString()
                        //订单信息
                        fillOrderInfo(it)
                        //状态 0 兑换失败 1 已完成 2 待发货 3 待收货 4 已退款
                        when (it.status) {
                            // Within each status, type "0" uses the address panels and type "1"
                            // the account panel; any other type string shows neither.
                            0 -> {
                                iv_status.setImageResource(R.mipmap.icon_order_type0)
                                tv_status.text = "兑换失败"
                                tv_status_intro.text = "订单兑换失败~"

                                //收货信息
                                when (it.type) {
                                    "0" -> {
                                        // A failed order shows the address and express list only
                                        // when is_delivery is 1.
                                        if (it.is_delivery == 1) {
                                            fillReceiveInfo(it)
                                            showExpressList(it.express_list)
                                        }
                                    }
                                    "1" -> {
                                        fillVirtualReceiveInfo(it)
                                    }
                                }
                            }
                            // A completed order shows the delivery panel, with carrier and
                            // waybill, instead of the plain receiving panel.
                            1 -> {
                                iv_status.setImageResource(R.mipmap.icon_order_type4)
                                tv_status.text = "已完成"
                                tv_status_intro.text = "订单交易成功~"

                                //收货信息
                                when (it.type) {
                                    "0" -> {
                                        if (it.is_delivery == 1) {
                                            fillPeisongInfo(it)
                                            showExpressList(it.express_list)
                                        }
                                    }
                                    "1" -> {
                                        fillVirtualReceiveInfo(it)
                                    }
                                }
                            }
                            // Awaiting shipment shows the address without checking is_delivery and
                            // loads no express list, so the logistics arrow stays hidden.
                            2 -> {
                                iv_status.setImageResource(R.mipmap.icon_order_type2)
                                tv_status.text = "待发货"
                                tv_status_intro.text = "您的订单已提交，请耐心等待~"
                                //收货信息
                                when (it.type) {
                                    "0" -> {
                                        fillReceiveInfo(it)
                                    }
                                    "1" -> {
                                        fillVirtualReceiveInfo(it)
                                    }
                                }
                            }
                            3 -> {
                                iv_status.setImageResource(R.mipmap.icon_order_type3)
                                tv_status.text = "待收货"
                                tv_status_intro.text = "您的订单已发货，请耐心等待~"
                                // Only this status reveals the bottom bar, whose click opens the
                                // receipt confirmation.
                                cl_bottom.visibility = View.VISIBLE

                                //收货信息
                                when (it.type) {
                                    "0" -> {
                                        fillPeisongInfo(it)
                                        showExpressList(it.express_list)
                                    }
                                    "1" -> {
                                        fillVirtualReceiveInfo(it)
                                    }
                                }
                            }
                            // Refunded orders fill no receiving panel; instead the order section
                            // is retitled and the total row relabelled.
                            4 -> {
                                iv_status.setImageResource(R.mipmap.icon_order_type5)
                                tv_status.text = "已退款"
                                tv_status_intro.text = "您的订单已经退款成功～"

                                // initFillView does not reset these colours; they keep this value
                                // until another status sets them.
                                tv_status.setTextColor(Color.parseColor("#37363B"))
                                tv_status_intro.setTextColor(Color.parseColor("#37363B"))
                                //退款信息
                                tv_order_title.text = "退款信息"
                                tv_heji.text = SpanUtil.setContentColorSpan(
                                    tv_heji,
                                    "退款金额(原路返回)",
                                    4,
                                    Color.parseColor("#37363B"),
                                    Color.parseColor("#9899A2")
                                )
                            }
                        }

                        // isEmpty treats both null and "" as no remark.
                        if (TextUtils.isEmpty(it.remark)) {
                            tv_mark.text = "暂无备注"
                        } else {
                            tv_mark.text = it.remark
                        }

                    }
                }

            }
        )
    }

    /**
     * 订单信息
     */
    private fun fillOrderInfo(detail: BlackBeanOrderDetailBean?) {
        tv_unit_price2.text = detail?.goods_beans
        tv_time.text = detail?.created_at
        // With a null detail this shows "null件", since Kotlin turns a null into the text "null"
        // when calling toString.
        tv_buy_num2.text = detail?.number.toString() + "件"
        tv_order_num.text = detail?.order_no
        tv_total_price.text = detail?.order_beans
    }

    /**
     * 收货信息
     */
    private fun fillReceiveInfo(detail: BlackBeanOrderDetailBean?) {
        // The caller decides when this panel shows; initFillView hid it before.
        cl_receive_info.visibility = View.VISIBLE

        tv_consignee.text = detail?.consignee
        tv_phone.text = detail?.phone
        // Region and address are joined with one space; a null part appears as "null" in the
        // joined string.
        tv_address.text = detail?.region + " " + detail?.address
    }

    /**
     * 收货信息
     */
    private fun fillVirtualReceiveInfo(detail: BlackBeanOrderDetailBean?) {
        cl_receive_info_virtual.visibility = View.VISIBLE

        tv_account_virtual.text = detail?.account
    }

    /**
     * 配送信息
     */
    private fun fillPeisongInfo(detail: BlackBeanOrderDetailBean?) {
        // Repeats consignee, phone and address in this panel's own views, so the plain receiving
        // panel is not needed alongside it.
        cl_peisong_info.visibility = View.VISIBLE
        tv_peisong_fangshi.text = detail?.express_company
        tv_yundan_num.text = detail?.express_number
        //收货信息
        tv_consignee2.text = detail?.consignee
        tv_phone2.text = detail?.phone
        tv_address2.text = detail?.region + " " + detail?.address

    }

    /**
     * 全部隐藏
     */
    private fun initFillView() {
        // Brings every optional area back to hidden, so each response starts from the same
        // baseline.
        cl_bottom.visibility = View.GONE
        cl_receive_info_virtual.visibility = View.GONE
        cl_receive_info.visibility = View.GONE
        cl_peisong_info.visibility = View.GONE

        // Only showExpressList shows the arrow again, and only for a non-empty list.
        iv_right_arrow.visibility = View.GONE
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_copy_order_num -> {//复制订单编号
                // Copies whatever text the last response put in the view, not a value read from
                // bean.
                KeyboardUtils.copyToClipboard(mContext, tv_order_num.text.toString())
            }
            R.id.tv_copy_yundan_num -> {//复制运单号
                KeyboardUtils.copyToClipboard(mContext, tv_yundan_num.text.toString())
            }
            R.id.cl_bottom -> {//确定收货
                showReceivingPop()
            }
            R.id.cl_address_info -> {//物流信息
                // The tap does nothing until a non-empty express list has been kept.
                if (expressList.size > 0) {
                    // Builds an Order only to carry the express number, company and icon into the
                    // shared popup. The other fields are fixed values; nothing from this order is
                    // used for them.
                    val order = Order(
                        0, 0, 0, "", "", "4", "1",
                        express_number = bean?.express_number,
                        express_company = bean?.express_company,
                        express_company_icon = bean?.express_company_icon
                    )
                    CommonPopUtils.showExpressInfoPop(this, layout_base, expressList, order)
                }
            }
        }
    }

    /**
     * 显示确认收货弹窗
     */
    private fun showReceivingPop() {
        val dialog = ConfirmDialog(mContext)
        dialog.setTitle("确认收货")
        dialog.setContent("请确认已经收到货了哦~")
        dialog.setLeftBtn("取消", R.color.base_gray, R.drawable.shape_corner_25_stroke_gray)
        dialog.setRightBtn("确认收货", R.color.base_green, R.drawable.shape_corner_25_stroke_green)
        dialog.setOnLeftClickListener { dialog.dismiss() }
        // The dialog closes straight after the request starts; it does not wait for the server's
        // answer.
        dialog.setOnRightClickListener {
            orderConfirm()
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * 兑换礼品确认收货
     */
    fun orderConfirm() {
        // Same body as the detail request: only the order id.
        val parms = JSONObject().apply {
            put("bean_order_id", beanOrderId)
        }
        HttpClient.request(
            loading,
            Api.getInstance().orderConfirm(parms),
            object : MyCallBack<Void>(this) {
                override fun onSuccess(response: Void?) {
                    // Other EventBus subscribers to REFRESH_BLACK_BEAN_ORDER can reload their
                    // data, then this screen fetches its own detail again to show the new status.
                    EventBus.getDefault().post(MyEvent(MyEvent.REFRESH_BLACK_BEAN_ORDER))
                    beanOrderDetail()
                }
            }
        )
    }


    /**
     * 显示物流信息
     */
    fun showExpressList(it: List<ExpressBean>?) {
        // A null list counts as size 0 and goes to the else branch.
        if ((it?.size ?: 0) > 0) {
            // Keeps the same list object that the response holds, for the logistics popup.
            expressList = it as MutableList<ExpressBean>
            // The first entry's text replaces the status line that the status branch set.
            tv_status_intro.text = it[0].context
            iv_right_arrow.visibility = View.VISIBLE
        } else {
            iv_right_arrow.visibility = View.GONE
        }
    }


    /**
     * Both bars are always white whatever colour is passed in, with ImmersionBar's automatic
     * dark-mode handling turned on.
     */
    override fun initImmersionBar(color: Int) {
        ImmersionBar
            .with(this).fitsSystemWindows(true)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .autoDarkModeEnable(true)
            .init()
    }

}
