/*
 * Loads one order from the server and reshapes this screen around its status codes, then turns
 * each button tap into a follow-up request or another screen. loadViewLayout runs initView, which
 * reads the intent extras and the stored config and wires the listeners; loadData then calls
 * orderDetail. Its success callback copies the response into activity fields, toggles views by
 * group-buy id, status, logistics_status and service_status, and runs initStatus last so the
 * status rules win. onClick reads the cached status to choose an action. Confirming receipt and
 * changing the address call orderDetail again, while cancelling and evaluating finish the screen;
 * address changes arrive through the EventBus subscription registered in initView.
 */
package com.selrario.classroom.activity

import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import unnamed.MyCallBack
import com.gyf.immersionbar.ImmersionBar
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseActivity
import com.selrario.classroom.bean.AddressBean
import com.selrario.classroom.bean.ConfigBean
import com.selrario.classroom.bean.EvaluateTagBean
import com.selrario.classroom.bean.ExpressBean
import com.selrario.classroom.bean.GroupBuyBean
import com.selrario.classroom.bean.MyOrderDetailBean
import com.selrario.classroom.bean.UserStudySectionBean
import com.selrario.classroom.model.course.activity.CoursesDetailActivity
import com.selrario.classroom.model.course.activity.NewCourseLearnActivity
import com.selrario.classroom.model.luckbag.bean.Order
import com.selrario.classroom.model.mine.activity.AddressListActivity
import com.selrario.classroom.net.Api
import com.selrario.classroom.utils.ArithUtil
import com.selrario.classroom.utils.GsonUtil
import com.selrario.classroom.utils.JudgeApplicationIsExistUtils
import com.selrario.classroom.utils.KeyboardUtils
import com.selrario.classroom.utils.MyEvent
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.TimeUtil
import com.selrario.classroom.utils.ToastUtils
import com.selrario.classroom.utils.pop.CommonPopUtils
import com.selrario.classroom.web.XWebView2Activity
import com.selrario.classroom.widget.ConfirmDialog
import com.selrario.classroom.widget.RatingBar
import com.selrario.classroom.widget.pop.CustomPopWindow
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout
import java.io.Serializable
import java.util.TimerTask
import kotlinx.android.synthetic.main.activity_order_detail.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OrderDetailActivity : BaseActivity(), View.OnClickListener {

    /**
     * Order id taken from the launching intent; it is the key sent in every order request below
     * (detail, cancel, confirm, evaluate, address).
     */
    private var order_id: String? = null
    internal var group_buy_record_id: String? = null
    internal var myOrderDetailBean: MyOrderDetailBean? = null
    internal var countdownTime: Long = 0 //剩余倒计时时间  毫秒

    //每次执行倒计时减少一秒并刷新时分秒
    internal var timer: TimerTask = object : TimerTask() {
        // On each run, a negative remainder writes the zero texts and returns without subtracting,
        // so later runs keep showing zeros. Otherwise one second is subtracted before formatting,
        // so the first display is already one second below the starting value.
        override fun run() {
            if (countdownTime < 0) {
                // TimerTask runs on the timer's background thread, and Android views may only be
                // changed on the main thread, so every text update is posted through
                // runOnUiThread.
                runOnUiThread {
                    tv_hour.text = ".00"
                    tv_minute.text = "00"
                    tv_second.text = "00"
                }
                return
            }
            countdownTime -= 1000
            val hour = TimeUtil.timeToTotalHours(countdownTime)
            val minute = TimeUtil.timeToMinute(countdownTime)
            val second = TimeUtil.timeToSecond(countdownTime)
            runOnUiThread {
                // Pads one-digit values to two digits, e.g. 7 becomes "07"; values with two or
                // more digits are shown as they are, so 125 hours stays "125".
                if (hour.toString().length == 1) {
                    tv_hour.text = "0$hour"
                } else {
                    tv_hour.text = hour.toString()
                }
                if (minute.toString().length == 1) {
                    tv_minute.text = "0$minute"
                } else {
                    tv_minute.text = minute.toString()
                }
                if (second.toString().length == 1) {
                    tv_second.text = "0$second"
                } else {
                    tv_second.text = second.toString()
                }
            }
        }
    }
    /**
     * -1 marks values not known yet; course_id and is_evaluate first come from the intent, and
     * orderDetail later overwrites them from the response.
     */
    internal var course_id = -1
    internal var course_agreement_id = -1
    internal var status = -1
    internal var is_evaluate = -1
    internal var user_address_id: String? = null

    /**
     * Copied from the order response and used later: shareName and sectionCount by the share
     * popup, and groupNo by the QQ-group join.
     */
    internal var shareName = ""
    private var shareCover = ""
    internal var sectionCount = ""
    internal var groupNo = ""

    //app在手机里的标识,作用：加入QQ群，会判断当前手机安装了哪个APP
    internal var android_key = ""
    /**
     * Holds the last non-empty tracking list from showExpressList; the tap on cl_current_address
     * opens the tracking popup only while this list has entries.
     */
    private var expressList = mutableListOf<ExpressBean>()
    /**
     * Address handed to AddressListActivity as a Serializable extra. orderDetail and
     * fillAddressInfo rebuild it from the order, and onEvent replaces it with the address the user
     * picked.
     */
    private var currentAddress: AddressBean? = null

    private var json: String? = null
    internal var configBean: ConfigBean? = null

    /**
     * Rating sent as the score; it stays 5 until the rating bar reports a change. Because it is a
     * field, a second evaluation popup starts from the last rating chosen.
     */
    private var starCount = 5f
    internal var mPopWindow: CustomPopWindow? = null
    /**
     * Tag ids for the evaluation request; checkInfo clears and rebuilds them on each submit.
     */
    private val evaluate_tag_ids = ArrayList<Int>()
    /**
     * Evaluation tags from the server. Positions selected in the flow layout are used as indexes
     * into this list, so it must be the same list that was given to the tag adapter.
     */
    internal var list: List<EvaluateTagBean> = ArrayList()
    private var content: String? = null
    /**
     * Starts true, so the first tap on ll_expand collapses the detail rows.
     */
    private var isExpand = true
    var agreementUrl = ""
    /**
     * Sets the layout before initView so the synthetic view references exist when the listeners
     * are attached.
     */
    override fun loadViewLayout() {
        setContentView(R.layout.activity_order_detail)
        setHead_title(8)
        setHeadBackColor(R.color.white)
        initView()
    }

    /**
     * The isRegistered check matters because EventBus throws when the same subscriber is
     * registered twice.
     */
    private fun initView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        order_id = intent.getStringExtra("order_id")
        group_buy_record_id = intent.getStringExtra("group_buy_record_id")
        // Only a starting value; orderDetail replaces it with the course id from the response.
        course_id = intent.getIntExtra("course_id", -1)
        is_evaluate = intent.getIntExtra("is_evaluate", -1)
        // The config JSON is read from shared preferences and parsed with Gson. Its h5_domain
        // feeds the group-buy share link and its app_h5_url feeds the agreement page.
        json = SPUtil.getString("config_bean")
        configBean = GsonUtil.GsonToBean(json, ConfigBean::class.java)


        tv_short_left.setOnClickListener(this)
        tv_short_right.setOnClickListener(this)
        tv_long.setOnClickListener(this)
        tv_enter_class.setOnClickListener(this)
        tv_add_assistant.setOnClickListener(this)
        cl_course.setOnClickListener(this)
        ll_expand.setOnClickListener(this)
        iv_back.setOnClickListener(this)
        cl_address.setOnClickListener(this)
        cl_current_address.setOnClickListener(this)
        ll_agreement_class.setOnClickListener(this)
        // Both copy buttons read the view text at tap time, so they copy whatever orderDetail last
        // wrote there, and an empty string before the response arrives.
        tv_copy_yundanhao.setOnClickListener {
            KeyboardUtils.copyToClipboard(
                mContext, tv_yundanhao.text.toString()
            )
        }
        tv_copy_order_num.setOnClickListener {
            KeyboardUtils.copyToClipboard(
                mContext, tv_order_num.text.toString()
            )
        }
    }

    /**
     * The first load; the same orderDetail call is also reused as a refresh after receipt
     * confirmation and after an address change.
     */
    override fun loadData() {
        orderDetail()
    }

    /**
     * Posts order_id with type 0 and renders the response. Every view toggle below depends on the
     * order of the blocks, because later blocks overwrite the visibility set by earlier ones.
     */
    internal fun orderDetail() {
        val jsonObject = JSONObject()
        jsonObject.put("order_id", order_id)
        jsonObject.put("type", 0)

        HttpClient.request(loading,
            Api.getInstance().orderDetail(jsonObject),
            object : MyCallBack<MyOrderDetailBean>(this@OrderDetailActivity) {
                // The bean is stored first because initStatus, fillAddressInfo and showExpressList
                // read myOrderDetailBean rather than the callback argument. The non-null
                // assertions throw a NullPointerException if the result is null.
                override fun onSuccess(result: MyOrderDetailBean?) {
                    myOrderDetailBean = result
                    course_agreement_id = myOrderDetailBean?.course_agreement_id ?: -1
                    course_id = myOrderDetailBean?.course_id ?: -1
                    shareName = myOrderDetailBean!!.course_name
                    status = myOrderDetailBean!!.status
                    is_evaluate = myOrderDetailBean!!.is_evaluate
                    android_key = myOrderDetailBean!!.android_key
                    groupNo = myOrderDetailBean!!.tx_group_number
                    shareCover = myOrderDetailBean!!.course_cover
                    sectionCount = myOrderDetailBean!!.course_section_count
                    // This address includes the street from the order. fillAddressInfo may later
                    // replace it with one that uses region as area_name and has no street.
                    currentAddress = AddressBean()
                    currentAddress!!.area_name = myOrderDetailBean!!.area_name
                    currentAddress!!.street = myOrderDetailBean!!.street
                    currentAddress!!.address = myOrderDetailBean!!.address
                    currentAddress!!.consignee = myOrderDetailBean!!.consignee
                    currentAddress!!.phone = myOrderDetailBean!!.phone
                    currentAddress!!.user_address_id = myOrderDetailBean!!.user_address_id

                    tv_course_name.text = "【${myOrderDetailBean?.course_name}】\t\t${myOrderDetailBean?.sku_name}"
                    // The course price is run through ArithUtil.subZero, while the order price
                    // below prints payment_amount unchanged.
                    tv_course_price.text = "￥" + ArithUtil.subZero(myOrderDetailBean?.payment_amount!!)
                    tv_order_price.text = "￥" + myOrderDetailBean?.payment_amount
                    tv_order_num.text = myOrderDetailBean?.order_no ?: ""
                    tv_dialog.text = myOrderDetailBean?.source_name ?: ""
                    tv_phone.text = myOrderDetailBean?.phone ?: ""
                    tv_yundanhao.text = myOrderDetailBean?.express_number ?: ""
                    // A null or empty express company hides the tracking-number and company rows.
                    // A logistics_status of 3 further down makes both rows visible again
                    // regardless.
                    var expressCompany = myOrderDetailBean?.express_company ?: ""
                    if (expressCompany == "") {
                        ll_yundanhao.visibility = View.GONE
                        ll_yundan_company.visibility = View.GONE
                    }
                    tv_express_status.text = myOrderDetailBean?.express_status ?: ""
                    tv_original_price.text = "￥" + myOrderDetailBean?.total_amount
                    tv_xiadan_time.text = myOrderDetailBean?.cTime ?: ""
                    tv_pay_time.text = myOrderDetailBean?.payment_time ?: ""
                    var confirmTime = myOrderDetailBean?.confirm_time ?: ""
                    if (confirmTime == "") {
                        ll_shouhou_time.visibility = View.GONE
                    } else {
                        tv_shouhou_time.text = myOrderDetailBean?.confirm_time
                    }
                    // Called before the status branches; it always makes cl_current_address
                    // visible and loads the first tracking entry.
                    showExpressList(myOrderDetailBean?.express_details)

                    // A non-zero group_buy_record_id hides the group-buy panel, and zero hides the
                    // ll_pr_info rows and their dividers. initStatus later sets cl_pintuan_info
                    // again: visible only for status 8 and hidden for statuses 0, 1, 2, 3, 4, 7
                    // and 9.
                    if (myOrderDetailBean?.group_buy_record_id != 0) {
                        cl_pintuan_info.visibility = View.GONE
                    } else {
                        ll_pr_info_base.visibility = View.GONE
                        ll_pr_info.visibility = View.GONE
                        View9.visibility = View.GONE
                        View10.visibility = View.GONE
                    }
                    // The order price and label are shown for statuses 0, 1, 3 and 4. Label 2 or 3
                    // picks a tag text and any other label hides the tag; statuses 2, 7, 8 and 9
                    // hide both.
                    if (myOrderDetailBean?.status == 0 || myOrderDetailBean?.status == 1 ||
                        myOrderDetailBean?.status == 3 || myOrderDetailBean?.status == 4
                    ) {
                        tv_order_price.visibility = View.VISIBLE
                        if (myOrderDetailBean?.label == 2) {
                            tv_order_label.visibility = View.VISIBLE
                            tv_order_label.text = "阶梯课"
                        } else if (myOrderDetailBean?.label == 3) {
                            tv_order_label.visibility = View.VISIBLE
                            tv_order_label.text = "直购课"
                        } else {
                            tv_order_label.visibility = View.GONE
                        }
                    } else {
                        tv_order_price.visibility = View.GONE
                        tv_order_label.visibility = View.GONE
                    }

                    // The three logistics checks run one after another. Status 1 shows
                    // ll_expand_current and any other value hides it, but status 3 with an
                    // unmatched service_status shows it again.
                    if (myOrderDetailBean?.logistics_status == 1) {   // 待发货
                        tv_long.visibility = View.GONE
                        tv_add_assistant.visibility = View.GONE
                        ll_expand_current.visibility = View.VISIBLE
                        ll_yundanhao.visibility = View.GONE
                        ll_yundan_company.visibility = View.GONE
                        ll_wuliu_status.visibility = View.GONE
                        ll_service_status.visibility = View.GONE
                        ll_current_address.visibility = View.VISIBLE
                        tv_status_current.text = "待发货"
                    } else {
                        ll_expand_current.visibility = View.GONE
                    }
                    if (myOrderDetailBean?.logistics_status == 2) {   // 待收货
                        ll_wuliu_status.visibility = View.VISIBLE
                        ll_current_address.visibility = View.VISIBLE
                        ll_yundanhao.visibility = View.GONE
                        ll_yundan_company.visibility = View.GONE
                        ll_service_status.visibility = View.GONE
                        ll_current_address.visibility = View.VISIBLE
                    }
                    // For service_status 1 to 5, the service row gets that status's text, the
                    // address card is hidden and the order-number row is shown. Any other value
                    // hides the service row, shows the address card and fills it from the order.
                    if (myOrderDetailBean?.logistics_status == 3) {   // 已完成
                        ll_yundanhao.visibility = View.VISIBLE
                        ll_yundan_company.visibility = View.VISIBLE
                        ll_wuliu_status.visibility = View.GONE
                        ll_service_status.visibility = View.VISIBLE
                        if (myOrderDetailBean?.service_status == 1) {
                            tv_service_status.text = "出版中"
                            ll_service_status.visibility = View.VISIBLE
                            cl_address.visibility = View.GONE
                            ll_order_no.visibility = View.VISIBLE
                        } else if (myOrderDetailBean?.service_status == 2) {
                            tv_service_status.text = "已出版"
                            ll_service_status.visibility = View.VISIBLE
                            cl_address.visibility = View.GONE
                            ll_order_no.visibility = View.VISIBLE
                        } else if (myOrderDetailBean?.service_status == 3) {
                            tv_service_status.text = "服务中"
                            ll_service_status.visibility = View.VISIBLE
                            cl_address.visibility = View.GONE
                            ll_order_no.visibility = View.VISIBLE
                        } else if (myOrderDetailBean?.service_status == 4) {
                            tv_service_status.text = "已开课登记"
                            ll_service_status.visibility = View.VISIBLE
                            cl_address.visibility = View.GONE
                            ll_order_no.visibility = View.VISIBLE
                        } else if (myOrderDetailBean?.service_status == 5) {
                            tv_service_status.text = "服务结束"
                            ll_service_status.visibility = View.VISIBLE
                            cl_address.visibility = View.GONE
                            ll_order_no.visibility = View.VISIBLE
                        } else {
                            ll_service_status.visibility = View.GONE
                            cl_address.visibility = View.VISIBLE
                            ll_expand_current.visibility = View.VISIBLE
                            ll_order_no.visibility = View.GONE
                            fillAddressInfo()
                        }
                    }
                    // Runs after the logistics blocks, so its settings for shared views win; for
                    // example, status 9 hides cl_address even when the logistics branch showed it,
                    // and status 2 shows tv_long after logistics_status 1 hid it.
                    initStatus()
                    // The urge label stays visible only when is_urge_order is exactly 1.
                    if (myOrderDetailBean?.is_urge_order != 1) {
                        tv_yundan_status.visibility = View.GONE
                    }
                }
            })
    }

    /**
     * Each status value has its own independent block, and at most one block matches. Status
     * values not listed here, such as 5 or 6, leave the layout as orderDetail set it. Only
     * statuses 1 and 3 set the short-button texts, and they are also the only statuses that show
     * ll_pinjia.
     */
    internal fun initStatus() {
        if (status == 0) {
            tv_pay_price1.text = "应付款:￥" + ArithUtil.subZero(myOrderDetailBean?.payment_amount!!)
            tv_fukuan.text = "应付："
            tv_status.text = "已关闭"
            tv_status_content.text = "订单已超时已关闭，请点击下方按钮重新购买~"
            tv_status_content.visibility = View.VISIBLE
            tv_count_down.visibility = View.GONE
            cl_bottom.visibility = View.VISIBLE
            tv_long.visibility = View.VISIBLE
            ll_pinjia.visibility = View.GONE
            tv_long.text = "重新下单"
            ll_fukuan_time.visibility = View.GONE
            cl_enter_class.visibility = View.GONE
            cl_pintuan_info.visibility = View.GONE
        }
        // The texts and styles set here match onClick, where status 1 sends the left button to the
        // cancel dialog and the right button to WaitPayDetailActivity.
        if (status == 1) {
            tv_pay_price1.text = "应付款:￥" + ArithUtil.subZero(myOrderDetailBean?.payment_amount!!)
            tv_fukuan.text = "应付："
            tv_status.text = "待付款"
            tv_status_content.text = "请在30分钟内付款，超时订单将自动关闭~"
            tv_status_content.visibility = View.VISIBLE
            tv_count_down.visibility = View.VISIBLE
            cl_bottom.visibility = View.VISIBLE
            tv_long.visibility = View.GONE
            ll_pinjia.visibility = View.VISIBLE
            tv_short_left.text = "取消"
            tv_short_left.setTextColor(Color.parseColor("#FF999999"))
            tv_short_left.setBackgroundResource(R.drawable.shape_corner_25_stroke_gray)
            tv_short_right.text = "继续支付"
            tv_short_right.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            tv_short_right.setBackgroundResource(R.drawable.shape_corner_25_ff4141)
            ll_fukuan_time.visibility = View.GONE
            cl_enter_class.visibility = View.GONE
            cl_pintuan_info.visibility = View.GONE
        }
        if (status == 2) {    //待发货
            tv_pay_price1.text = "实付款:￥" + ArithUtil.subZero(myOrderDetailBean?.payment_amount!!)
            tv_status.text = "待发货"
            tv_count_down.visibility = View.GONE
            ll_pinjia.visibility = View.GONE
            cl_bottom.visibility = View.VISIBLE
            tv_long.visibility = View.VISIBLE
            tv_long.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            tv_long.text = "立即学习"
            ll_fukuan_time.visibility = View.VISIBLE
            cl_pintuan_info.visibility = View.GONE
            cl_address.visibility = View.VISIBLE
            fillAddressInfo()
        }
        // Status 9 shows the class or assistant entry and fills the address fields, but hides the
        // address card, so the address cannot be changed from here.
        if (status == 9) {   // 已排单
            tv_pay_price1.text = "实付款:￥" + ArithUtil.subZero(myOrderDetailBean?.payment_amount!!)
            tv_status.text = "已排单"
            tv_count_down.visibility = View.GONE
            ll_pinjia.visibility = View.GONE
            cl_bottom.visibility = View.VISIBLE
            tv_long.visibility = View.VISIBLE
            tv_long.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            tv_long.text = "立即学习"
            ll_fukuan_time.visibility = View.VISIBLE
            showEnterClassOrAssistant()
            cl_pintuan_info.visibility = View.GONE
            cl_address.visibility = View.GONE
            fillAddressInfo()
        }
        // tv_long is given a label but then hidden, so only the short pair is shown. In onClick,
        // the left button opens the course and the right button asks to confirm receipt.
        if (status == 3) {    //待收货
            tv_pay_price1.text = "实付款:￥" + ArithUtil.subZero(myOrderDetailBean?.payment_amount!!)
            tv_status.text = "待收货"
            tv_count_down.visibility = View.GONE
            cl_bottom.visibility = View.VISIBLE
            ll_pinjia.visibility = View.VISIBLE
            tv_long.visibility = View.GONE
            tv_long.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            tv_long.text = "确认收货"
            ll_fukuan_time.visibility = View.VISIBLE
            showEnterClassOrAssistant()
            cl_pintuan_info.visibility = View.GONE
            tv_short_left.text = "立即学习"
            tv_short_left.setBackgroundResource(R.drawable.shape_corner_25_stroke_green)
            tv_short_left.setTextColor(ContextCompat.getColor(mContext, R.color.base_green))
            tv_short_right.text = "确认收货"
            tv_short_right.setBackgroundResource(R.drawable.shape_corner_25_base_green)
            tv_short_right.setTextColor(ContextCompat.getColor(mContext, R.color.white))
        }
        if (status == 4) {    //已完成
            // A refund above zero is subtracted before formatting, e.g. a payment of 99.0 with a
            // refund of 20.0 shows 79.0 through subZero. A null refund counts as 0.0 and takes the
            // plain branch.
            if ((myOrderDetailBean?.refund_amount ?: 0.0) > 0) {
                tv_pay_price1.text = "实付款:￥" + ArithUtil.subZero(myOrderDetailBean?.payment_amount!! - myOrderDetailBean?.refund_amount!!)
                tv_status.text = "已完成"
            } else {
                tv_pay_price1.text = "实付款:￥" + ArithUtil.subZero(myOrderDetailBean?.payment_amount!!)
                tv_status.text = "已完成"
            }
            tv_count_down.visibility = View.GONE
            ll_fukuan_time.visibility = View.VISIBLE
            showEnterClassOrAssistant()
            cl_pintuan_info.visibility = View.GONE
            cl_bottom.visibility = View.VISIBLE
            ll_pinjia.visibility = View.GONE
            tv_long.visibility = View.VISIBLE
            tv_long.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            tv_long.text = "立即学习"
        }
        if (status == 7) {
            tv_pay_price1.text = "应付款:￥" + ArithUtil.subZero(myOrderDetailBean?.payment_amount!!)
            tv_fukuan.text = "应付："
            tv_status.text = "已取消"
            tv_status_content.text = "订单已取消，如需再次购买请单击下方按钮~"
            tv_count_down.visibility = View.GONE
            cl_bottom.visibility = View.VISIBLE
            ll_pinjia.visibility = View.GONE
            tv_long.visibility = View.VISIBLE
            tv_long.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            tv_long.text = "重新下单"
            ll_fukuan_time.visibility = View.GONE
            cl_enter_class.visibility = View.GONE
            cl_pintuan_info.visibility = View.GONE
        }
        // groupBuyRecord uses group_buy_record_id from the launching intent, not the id in the
        // order response.
        if (status == 8) {   // 拼团中
            tv_pay_price1.text = "实付款:￥" + ArithUtil.subZero(myOrderDetailBean?.payment_amount!!)
            tv_status.text = "拼团中"
            tv_status_content.text = "赶快邀请好友一起拼团吧~"
            tv_count_down.visibility = View.GONE
            cl_bottom.visibility = View.VISIBLE
            tv_long.visibility = View.VISIBLE
            ll_pinjia.visibility = View.GONE
            tv_long.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            tv_long.setBackgroundResource(R.drawable.shape_gradient_red_25)
            tv_long.text = "邀请好友一起参团"
            ll_fukuan_time.visibility = View.VISIBLE
            cl_enter_class.visibility = View.GONE
            cl_pintuan_info.visibility = View.VISIBLE
            cl_location_info.visibility = View.GONE
            groupBuyRecord()
        }
    }

    /**
     * Source "1" shows the class-entry block and "2" shows the assistant block. Neither branch
     * hides anything, so for other sources both keep their current visibility.
     */
    fun showEnterClassOrAssistant() {
        if (myOrderDetailBean?.source == "1") {
            cl_enter_class.visibility = View.VISIBLE
        }
        if (myOrderDetailBean?.source == "2") {
            cl_add_assistant.visibility = View.VISIBLE
        }
    }

    /**
     * Does nothing when no order is loaded. Unlike orderDetail, it builds the address from region
     * and sets no street.
     */
    private fun fillAddressInfo() {
        myOrderDetailBean?.let {
            tv_consignee.text = it.consignee
            tv_phone2.text = it.phone
            tv_address.text = it.region + " " + it.address
            currentAddress = AddressBean()
            currentAddress!!.area_name = it.region
            currentAddress!!.address = it.address
            currentAddress!!.consignee = it.consignee
            currentAddress!!.phone = it.phone
            currentAddress!!.user_address_id = it.user_address_id
        }
    }

    /**
     * need_num picks the panel: 3 or 10 shows the matching panel with a count such as "2/3" for
     * two joined users, and any other value leaves both panels as they are. A null result returns
     * before touching any view.
     */
    private fun groupBuyRecord() {
        val jsonObject = JSONObject()
        jsonObject.put("group_buy_record_id", group_buy_record_id)

        HttpClient.request(loading,
            Api.getInstance().groupBuyRecord(jsonObject),
            object : MyCallBack<GroupBuyBean>(this@OrderDetailActivity) {
                override fun onSuccess(result: GroupBuyBean?) {
                    val groupBuyBean = result ?: return
                    when (groupBuyBean.need_num) {
                        3 -> {
                            ll_pintuan_info3.visibility = View.VISIBLE
                            cl_pintuan_info.visibility = View.VISIBLE
                            cl_location_info.visibility = View.GONE
                            count3.text = "${groupBuyBean.user_list.size}/3"
                        }
                        10 -> {
                            ll_pintuan_info10.visibility = View.VISIBLE
                            cl_pintuan_info.visibility = View.VISIBLE
                            cl_location_info.visibility = View.GONE
                            count10.text = "${groupBuyBean.user_list.size}/10"
                        }
                    }
                }
            })
    }

    /**
     * Transparent status bar with dark icons over the white header, and a white navigation bar.
     */
    override fun initImmersionBar(color: Int) {
        ImmersionBar.with(this)
            .statusBarColor(R.color.transparent)
            .navigationBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
    }

    /**
     * For a non-empty list, it stores the list and shows its first entry with the arrow that leads
     * to the full list. For a null or empty list, it hides the arrow, keeps any earlier
     * expressList, and shows the order's region and address instead.
     */
    fun showExpressList(list: List<ExpressBean>?) {
        cl_current_address.visibility = View.VISIBLE
        if ((list?.size ?: 0) > 0) {
            expressList = list as MutableList<ExpressBean>
            tv_status_detail.text = expressList[0].status_detail
            tv_date.text = expressList[0].date
            tv_content.text = expressList[0].context
            iv_arrow.visibility = View.VISIBLE
        } else {
            iv_arrow.visibility = View.GONE
            tv_status_detail.text = "暂无物流信息"
            tv_date.text = ""
            tv_content.text = myOrderDetailBean?.region + "  " + myOrderDetailBean?.address
        }
    }

    /**
     * Button taps are dispatched by view id, and most branches also check the cached status field.
     * Because status holds one value, at most one status check in each branch runs.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }
            // Status 1 asks to cancel, 3 opens the course study screen, and 4 loads the evaluation
            // tags.
            R.id.tv_short_left -> {
                if (status == 1) {
                    showCancelPop()
                }
                if (status == 3) {
                    userStudySection()
                }
                if (status == 4) {
                    evaluateTag()
                }
            }
            // Status 1 continues to the pending-payment screen with the order and course ids, 3
            // asks to confirm receipt, and 4 opens the study screen.
            R.id.tv_short_right -> {
                if (status == 1) {
                    val it = Intent(mContext, WaitPayDetailActivity::class.java)
                    it.putExtra("order_id", order_id)
                    it.putExtra("course_id", course_id)
                    startActivity(it)
                }
                if (status == 3) {
                    showPaymentConfirmPop()
                }
                if (status == 4) {
                    userStudySection()
                }
            }
            // Statuses 2 and 4 open the study screen, 3 confirms receipt, 0 and 7 reopen the
            // course page to buy again, and 8 shares the group-buy link.
            R.id.tv_long -> {
                if (status == 2 || status == 4) {
                    userStudySection()
                }
                if (status == 3) {
                    showPaymentConfirmPop()
                }
                if (status == 0 || status == 7) {
                    val intent = Intent(mContext, CoursesDetailActivity::class.java)
                    intent.putExtra("course_id", course_id)
                    startActivity(intent)
                }
                if (status == 8) {
                    // The share link is h5_domain followed by "group/" and the record id; a domain
                    // D and an id 12 give "Dgroup/12".
                    val s = "【限时拼团】$shareName"
                    CommonPopUtils.showSharePop(
                        this@OrderDetailActivity,
                        mroot,
                        "分享课程给好友",
                        s,
                        "${configBean?.h5_domain}group/${group_buy_record_id}",
                        sectionCount
                    )
                }
            }
            R.id.tv_enter_class -> {    //进入课堂
                // Uses the android_key and tx_group_number copied from the response; both stay
                // empty strings until orderDetail succeeds.
                JudgeApplicationIsExistUtils.joinQQGroup(mContext, android_key, groupNo)
            }
            R.id.cl_course -> {    //查看课程详情
                val it = Intent(mContext, CoursesDetailActivity::class.java)
                it.putExtra("course_id", course_id)
                startActivity(it)
            }
            R.id.tv_add_assistant -> {  //加微助理
                // Customer type "1" and type "2" open different QR popups; other types, or a
                // missing customer, do nothing.
                if (myOrderDetailBean != null && myOrderDetailBean?.customer != null) {
                    val customerBean = myOrderDetailBean!!.customer!!
                    when (customerBean.type) {
                        "1" -> {
                            CommonPopUtils.showOfficialAccountsPop(
                                mContext, mroot,
                                customerBean.wx_qrcode, customerBean.id
                            )
                        }
                        "2" -> {
                            CommonPopUtils.showZiXunPop(
                                mContext, mroot,
                                customerBean.wx_qrcode, customerBean.id
                            )
                        }
                    }
                }
            }
            // Flips isExpand and shows or hides the six detail rows together. This can reveal
            // ll_fukuan_time even for statuses whose initStatus block hid it.
            R.id.ll_expand -> {
                isExpand = !isExpand
                if (isExpand) {
                    tv_expand.text = "收起"
                    iv_expand.setImageResource(R.mipmap.arrow_gray_up)
                    ll_order_num.visibility = View.VISIBLE
                    ll_xiadan_time.visibility = View.VISIBLE
                    ll_fukuan_time.visibility = View.VISIBLE
                    ll_original_price.visibility = View.VISIBLE
                    ll_deducation_price.visibility = View.VISIBLE
                    ll_fukuan.visibility = View.VISIBLE
                } else {
                    tv_expand.text = "展开"
                    iv_expand.setImageResource(R.mipmap.arrow_gray_down)
                    ll_order_num.visibility = View.GONE
                    ll_xiadan_time.visibility = View.GONE
                    ll_fukuan_time.visibility = View.GONE
                    ll_original_price.visibility = View.GONE
                    ll_deducation_price.visibility = View.GONE
                    ll_fukuan.visibility = View.GONE
                }

            }
            // Opens the tracking popup only when showExpressList has stored entries; the Order
            // carries the express number, company and icon from the response.
            R.id.cl_current_address -> {
                if (expressList.size > 0) {
                    val order = Order(
                        0, 0, 0, "", "", "4", "1",
                        myOrderDetailBean?.express_number,
                        myOrderDetailBean?.express_company,
                        myOrderDetailBean?.express_company_icon
                    )
                    CommonPopUtils.showExpressInfoPop(this, layout_base, expressList, order)
                }
            }
            // Passes the current address to the list screen. The new choice comes back here
            // through onEvent, not through an activity result.
            R.id.cl_address -> {
                val it = Intent(this, AddressListActivity::class.java)
                it.putExtra(
                    "address",
                    currentAddress as Serializable?
                )
                startActivity(it)
            }
            R.id.ll_agreement_class -> {
                jumpAgreementActivity()
            }
        }
    }

    /**
     * Confirm-receipt dialog: the right button sends the confirmation and then closes the dialog,
     * and the left button only closes it.
     */
    private fun showPaymentConfirmPop() {
        val dialog = ConfirmDialog(mContext)
        dialog.setTitle("确认收货")
        dialog.setContent("请确认已经收到货了哦~")
        dialog.setLeftBtn("取消", R.color.text_c3c3c7, R.drawable.shape_corner_25_efefef)
        dialog.setRightBtn("确定", R.color.white, R.drawable.shape_corner_25_base_green)
        dialog.setOnLeftClickListener { dialog.dismiss() }
        dialog.setOnRightClickListener {
            orderPaymentConfirm()
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * On success, the screen closes instead of refreshing.
     */
    private fun orderPaymentCancel() {
        val jsonObject = JSONObject()
        jsonObject.put("order_id", order_id)
        HttpClient.request(loading,
            Api.getInstance().orderPaymentCancel(jsonObject),
            object : MyCallBack<Any>(this@OrderDetailActivity) {
                override fun onSuccess(result: Any?) {
                    finish()
                }
            })
    }

    /**
     * On success, orderDetail runs again so the screen redraws with the new status.
     */
    private fun orderPaymentConfirm() {
        val jsonObject = JSONObject()
        jsonObject.put("order_id", order_id)
        HttpClient.request(loading,
            Api.getInstance().orderPaymentConfirm(jsonObject),
            object : MyCallBack<Any>(this@OrderDetailActivity) {
                override fun onSuccess(result: Any?) {
                    orderDetail()
                }
            })
    }

    /**
     * The buttons are swapped compared with showPaymentConfirmPop: confirm is on the left and
     * cancel on the right, so the left listener is the one that cancels the order.
     */
    private fun showCancelPop() {
        val dialog = ConfirmDialog(mContext)
        dialog.setTitle("取消订单")
        dialog.setContent("请确认要取消订单吗？")
        dialog.setRightBtn("取消", R.color.text_c3c3c7, R.drawable.shape_corner_25_efefef)
        dialog.setLeftBtn("确定", R.color.white, R.drawable.shape_corner_25_base_green)
        dialog.setOnLeftClickListener {
            orderPaymentCancel()
            dialog.dismiss()
        }
        dialog.setOnRightClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Asks the server for the learning position in course_id and opens the learn screen with it.
     * Playback starts at 0 with an empty share id, and a null result still starts the screen with
     * null or empty extras.
     */
    private fun userStudySection() {
        val jsonObject = JSONObject()
        jsonObject.put("course_id", course_id)
        HttpClient.request(loading,
            Api.getInstance().userStudySection(jsonObject),
            object : MyCallBack<UserStudySectionBean>(this@OrderDetailActivity) {
                override fun onSuccess(result: UserStudySectionBean?) {
                    val bean = result
                    val it = Intent(mContext, NewCourseLearnActivity::class.java)
                    it.putExtra("course_id", bean?.course_id)
                    it.putExtra("course_student_type", bean?.course_student_type)
                    it.putExtra("course_section_count", bean?.course_section_count ?: "")
                    it.putExtra("course_cover", bean?.course_cover ?: "")
                    it.putExtra("course_section_id", bean?.course_section_id)
                    it.putExtra("course_name", bean?.course_name ?: "")
                    it.putExtra("course_section_name", bean?.course_section_name ?: "")
                    it.putExtra("course_section_cover", bean?.course_section_cover ?: "")
                    it.putExtra("last_minute_second", 0)
                    it.putExtra("group_id", bean?.group_id)
                    it.putExtra("share_uuid", "")
                    startActivity(it)
                }
            })
    }

    /**
     * The tags are stored in the list field before the popup is shown, so checkInfo later indexes
     * the same list the adapter displays.
     */
    private fun evaluateTag() {
        HttpClient.request(loading,
            Api.getInstance().evaluateTag(),
            object : MyCallBack<List<EvaluateTagBean>>(this@OrderDetailActivity) {
                override fun onSuccess(result: List<EvaluateTagBean>?) {
                    list = result!!
                    showPinjiaPop(list)
                }
            })
    }

    /**
     * Shows a bottom popup with a rating bar, a text box with a live character count and a tag
     * layout limited to three selections. The popup is kept in mPopWindow so that both close and a
     * successful submit can dismiss it.
     */
    internal fun showPinjiaPop(list: List<EvaluateTagBean>) {
        val view = LayoutInflater.from(mContext).inflate(R.layout.pop_pinjia_course, null)
        mPopWindow = CustomPopWindow.PopupWindowBuilder(mContext)
            .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)
            .setAnimationStyle(R.style.dialog_anim_bottom)
            .setView(view)
            .enableBackgroundDark(true)
            .setBgDarkAlpha(0.4f)
            .create()
            .showAtLocation(mroot, Gravity.BOTTOM, 0, 0)
        val rb = view.findViewById<RatingBar>(R.id.rb)
        val tv_close = view.findViewById<TextView>(R.id.tv_close)
        val tv_commit = view.findViewById<TextView>(R.id.tv_commit)
        val tv_num = view.findViewById<TextView>(R.id.tv_num)
        val et = view.findViewById<EditText>(R.id.et)
        val flowlayout = view.findViewById<TagFlowLayout>(R.id.flowlayout)
        rb.setOnRatingChangeListener { star ->
            starCount = star
        }
        tv_close.setOnClickListener {
            mPopWindow?.dissmiss()
        }
        tv_commit.setOnClickListener {
            content = et.text.toString()
            checkInfo(flowlayout)
        }
        et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Counts characters in the current text, e.g. typing "good" shows 4; a null Editable
            // shows 0.
            override fun afterTextChanged(s: Editable?) {
                tv_num.text = (s?.length ?: 0).toString()
            }
        })
        val adapter = object : TagAdapter<EvaluateTagBean>(list) {
            override fun getView(parent: FlowLayout?, position: Int, t: EvaluateTagBean?): View {
                val tv = TextView(mContext)
                tv.text = t?.name
                return tv
            }
        }
        flowlayout.adapter = adapter
        flowlayout.setMaxSelectCount(3)

    }

    /**
     * Empty feedback text stops with a toast and sends nothing. Otherwise each selected position
     * is mapped to its tag id, e.g. positions 0 and 2 with ids 11 and 15 give [11, 15], in the
     * set's iteration order.
     */
    private fun checkInfo(flowlayout: TagFlowLayout) {
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showToastSafe("请填写您的感受")
            return
        }
        // Clearing first stops ids from an earlier, failed submit from being sent twice.
        evaluate_tag_ids.clear()
        val selectPosSet = flowlayout.selectedList
        val it = selectPosSet.iterator()
        while (it.hasNext()) {
            val intValue = it.next()
            evaluate_tag_ids.add(list[intValue].evaluate_tag_id)
            println(intValue)
        }
        userOrderEvaluate()
    }

    /**
     * The score is sent as the float's string, e.g. 4.0f becomes "4.0"; the tag ids go as a list.
     * On success, the popup closes and the screen finishes.
     */
    private fun userOrderEvaluate() {
        val jsonObject = JSONObject()
        jsonObject.put("order_id", order_id)
        jsonObject.put("score", starCount.toString())
        jsonObject.put("content", content)
        jsonObject.put("evaluate_tag_ids", evaluate_tag_ids)

        HttpClient.request(loading,
            Api.getInstance().userOrderEvaluate(jsonObject),
            object : MyCallBack<Any>(this@OrderDetailActivity) {
                override fun onSuccess(result: Any?) {
                    mPopWindow?.dissmiss()
                    finish()
                }
            })
    }

    /**
     * Saves the chosen address on the order, sending area_name as region, and reloads the order on
     * success so the views match the server.
     */
    private fun orderAddress(addressBean: AddressBean) {
        val jsonObject = JSONObject()
        jsonObject.put("order_id", order_id)
        jsonObject.put("user_address_id", addressBean.user_address_id)
        jsonObject.put("consignee", addressBean.consignee)
        jsonObject.put("phone", addressBean.phone)
        jsonObject.put("province", addressBean.province)
        jsonObject.put("city", addressBean.city)
        jsonObject.put("area", addressBean.area)
        jsonObject.put("region", addressBean.area_name)
        jsonObject.put("address", addressBean.address)
        HttpClient.request(loading,
            Api.getInstance().orderAddress(jsonObject),
            object : MyCallBack<Any>(this@OrderDetailActivity) {
                override fun onSuccess(result: Any?) {
                    orderDetail()
                }
            })
    }

    /**
     * Runs on the main thread, so views can be set directly. The views update at once, before the
     * request; the orderDetail reload after a successful save then redraws them from the server
     * data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MyEvent) {
        if (event.type == MyEvent.EVENT_UPDATE_ADDRESS) {
            val addressBean = event.data as AddressBean
            currentAddress = addressBean
            tv_address.text = addressBean.area_name + " " + addressBean.street + " " + addressBean.address
            tv_consignee.text = addressBean.consignee + "  "
            tv_phone2.text = addressBean.phone
            user_address_id = addressBean.user_address_id
            orderAddress(addressBean)
        }
    }

    /**
     * Builds app_h5_url plus "agreement/?" with the agreement id, course id, type 3 and from=app;
     * ids 5 and 42 give
     * "…agreement/?course_agreement_id=5&course_id=42&course_agreement_type=3&from=app".
     */
    private fun jumpAgreementActivity() {
        agreementUrl =
            configBean?.app_h5_url + "agreement/?" + "course_agreement_id=${course_agreement_id}" + "&course_id=${course_id}" + "&course_agreement_type=3&from=app"
        val intent = Intent(mContext, XWebView2Activity::class.java)
        intent.putExtra("url", agreementUrl)
        intent.putExtra("title", "协议内容")
        mContext.startActivity(intent)
    }

    /**
     * Cancelling the task stops any further countdown runs after the views are gone; calling
     * cancel on a task that was never scheduled does no harm.
     */
    override fun onDestroy() {
        super.onDestroy()
        timer.cancel()
    }
}
