/*
 * Shows a paged list of the user's past course orders for one chosen year, and sends each tap to a
 * detail screen, a request or a popup. Row and button taps first copy the row's order id and
 * course id into fields. The confirm, cancel, study and evaluate requests later read those fields,
 * so each action uses the row tapped last. Choosing a year clears the rows, goes back to page 1
 * and reloads. Evaluation runs in a fixed order: the tags are fetched, the popup is shown, the
 * input is checked, then the rating is submitted.
 */
package com.selrario.classroom.model.order.activity

import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat

import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.gyf.immersionbar.ImmersionBar
import com.selrario.classroom.R
import com.selrario.classroom.activity.OrderDetailActivity
import com.selrario.classroom.activity.RefundDetailActivity
import com.selrario.classroom.activity.WaitPayDetailActivity
import com.selrario.classroom.base.BaseListActivity
import com.selrario.classroom.bean.EvaluateTagBean
import com.selrario.classroom.bean.OrderBean
import com.selrario.classroom.model.course.activity.CoursesDetailActivity
import com.selrario.classroom.model.mine.adapter.HistoryOrderAdapter
import com.selrario.classroom.net.Api
import com.selrario.classroom.net.BaseListBean
import com.selrario.classroom.utils.ButtonUtils
import com.selrario.classroom.utils.DatePickerViewUtils
import com.selrario.classroom.utils.DateUtils
import com.selrario.classroom.utils.JudgeApplicationIsExistUtils
import com.selrario.classroom.utils.TimeUtil
import com.selrario.classroom.utils.ToastUtils
import com.selrario.classroom.utils.pop.CommonPopUtils
import com.selrario.classroom.widget.ConfirmDialog
import com.selrario.classroom.widget.RatingBar
import com.selrario.classroom.widget.pop.CustomPopWindow
import com.zhy.view.flowlayout.TagFlowLayout

import unnamed.MyCallBack

/**
 * @desc desc:课程历史订单
 */
class MyOrderHistoryListActivity : BaseListActivity<OrderBean>() {
    /**
     * Id of the order tapped last. The confirm-receipt, cancel and evaluate requests send it.
     */
    private var orderId: String? = null
    /**
     * Stays -1 until a row is tapped. It is passed to the detail screens and sent by
     * userStudySection.
     */
    private var courseId = -1
    /**
     * Copied from the tapped row, but only completed orders (status 4) pass it on to the detail
     * screen.
     */
    private var is_evaluate = -1
    /**
     * The year filter, sent as the "date" field and shown in the header as, for example, "2024年".
     */
    private var currentYear = TimeUtil.year
    var mPopWindow: CustomPopWindow? = null
    /**
     * EvaluateTagCallback replaces this list. checkInfo maps the selected tag positions back
     * through it, so it must hold the same order as the list given to the tag adapter.
     */
    var list: MutableList<EvaluateTagBean> = mutableListOf()
    /**
     * Set back to 5 each time the popup opens, so a user who never touches the stars submits 5.
     */
    private var starCount = 5f
    private var content: String? = null
    /**
     * Built again from the selected tags on every submit, so tags from an earlier attempt do not
     * carry over.
     */
    private var evaluate_tag_ids: MutableList<Int> = mutableListOf()

    override fun requestList() {
        userOrderHistoricalList()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_my_order_history_list
    }

    override fun getItemLayoutId(): Int {
        return 0
    }

    override fun getRecyclerViewID(): Int {
        return R.id.rv_list
    }

    override fun getRefreshLayoutID(): Int {
        return R.id.refresh_layout
    }

    override fun initView() {
        setTitle("历史订单")
        setPaging(true)
        val adapter = HistoryOrderAdapter(mDatas)
        adapter.setOnItemClickListener { _, _, position ->
            orderId = adapter.data?.get(position)?.order_id
            // Every row must carry course_id and is_evaluate, because a null value throws here.
            courseId = adapter.data?.get(position)?.course_id!!
            is_evaluate = adapter.data?.get(position)?.is_evaluate!!
            val status: Int? = adapter.getItem(position)?.new_status
            // Statuses 0, 1, 2, 3, 7 and 9 open the order detail without the evaluation flag.
            // Status 4 adds it. Statuses 5 and 6 open the refund detail with only the order id.
            // Any other status makes the tap do nothing.
            when (status) {
                0//全额
                , 1//定金
                , 2//尾款
                , 3//未付
                , 7//服务中
                , 9//代付//未过期状态
                -> {
                    val intent = Intent(mContext, OrderDetailActivity::class.java)
                    intent.putExtra("order_id", orderId)
                    intent.putExtra("course_id", courseId)
                    startActivity(intent)
                }
                4//已完成
                -> {
                    val intent = Intent(mContext, OrderDetailActivity::class.java)
                    intent.putExtra("order_id", orderId)
                    intent.putExtra("course_id", courseId)
                    intent.putExtra("is_evaluate", is_evaluate)
                    startActivity(intent)
                }
                5//退款中
                -> {
                    val intent = Intent(mContext, RefundDetailActivity::class.java)
                    intent.putExtra("order_id", orderId)
                    startActivity(intent)
                }
                6//已退款
                -> {
                    val intent = Intent(mContext, RefundDetailActivity::class.java)
                    intent.putExtra("order_id", orderId)
                    startActivity(intent)
                }
            }
        }
        // These ids are stored before the when block, so the popups and requests started below act
        // on this row.
        adapter.setOnItemChildClickListener { _, view, position ->
            orderId = adapter.data?.get(position)?.order_id
            courseId = adapter.data?.get(position)?.course_id!!
            when (view.id) {
                R.id.tv_pay -> {
                    val intent = Intent(mContext, WaitPayDetailActivity::class.java)
                    intent.putExtra("order_id", orderId)
                    intent.putExtra("course_id", courseId)
                    startActivity(intent)
                }
                R.id.tv_pinjia -> {
                    // A tap that the fast-double-click check reports as a repeat is dropped, so
                    // the tag request is not sent twice.
                    if (ButtonUtils.isFastDoubleClick(-1, 1000)) return@setOnItemChildClickListener
                    // This only fetches the tags. The popup opens later, from EvaluateTagCallback,
                    // when the response arrives.
                    evaluateTag()
                }
                R.id.tv_add_assistant1, R.id.tv_add_assistant2, R.id.tv_add_assistant3 -> {
                    if (ButtonUtils.isFastDoubleClick(-1, 1000)) return@setOnItemChildClickListener
                    val data = adapter.data[position] ?: return@setOnItemChildClickListener
                    showCustomerPop(data)
                }
                // Sends the courseId stored just above.
                R.id.tv_study1, R.id.tv_study2, R.id.tv_study3 -> userStudySection()
                R.id.tv_enter_class1, R.id.tv_enter_class2, R.id.tv_enter_class3 -> {
                    if (ButtonUtils.isFastDoubleClick(-1, 1000))
                        return@setOnItemChildClickListener
                    val data = adapter.data[position] ?: return@setOnItemChildClickListener
                    // Source "1" joins a QQ group with the row's key and group number. Source "2"
                    // shows the customer popup. Any other value does nothing.
                    when (data.source) {
                        "1" -> JudgeApplicationIsExistUtils.joinQQGroup(
                            mContext, data.android_key,
                            data.group_no
                        )
                        "2" -> {
                            showCustomerPop(data)
                        }
                    }
                }
                R.id.tv_queren_shou_huo -> {
                    if (ButtonUtils.isFastDoubleClick(-1, 1000)) return@setOnItemChildClickListener
                    showPaymentConfirmPop()
                }
                R.id.tv_cancel_order -> {
                    if (ButtonUtils.isFastDoubleClick(-1, 1000)) return@setOnItemChildClickListener
                    showCancelPop()
                }
                R.id.tv_buy_again -> {
                    val intent = Intent(mContext, CoursesDetailActivity::class.java)
                    // Reads course_id straight from the row instead of from the courseId field.
                    intent.putExtra("course_id", adapter.data?.get(position)?.course_id)
                    startActivity(intent)
                }
                else -> {
                }
            }
        }
        setAdapter(adapter)
        super.initView()
        setEmptyView(R.layout.view_custom_empty_order_history)
        // Labels the header with the starting year before any reload happens.
        findViewById<TextView>(R.id.tv_time).text = currentYear.toString() + "年"
        initListener()
    }

    private fun initListener() {
        findViewById<TextView>(R.id.tv_time).setOnClickListener {
            DatePickerViewUtils.getInstance().getBeforeYearDateView(mContext, 2022,
                { date, _ ->
                    (mDatas as? MutableList<OrderBean>)?.clear()
                    currentPage = 1
                    // The picked date is formatted as "yyyy" and parsed, so a date in 2023 becomes
                    // 2023.
                    currentYear = DateUtils.formatDateTime(date, "yyyy").toInt()
                    findViewById<TextView>(R.id.tv_time).text = currentYear.toString() + "年"
                    userOrderHistoricalList()
                },
                DateUtils.parseCalendar(currentYear.toString(), "yyyy")
            )
        }
    }

    /**
     *  ## 获取用户已过期订单列表
     */
    fun userOrderHistoricalList() {
        val jsonObject = JSONObject()
        // Ten orders per page. currentPage is whatever page the base list holds now.
        jsonObject["page"] = currentPage//   页数
        jsonObject["date"] = currentYear
        jsonObject["limit"] = 10//页条数
        HttpClient.request(
            loading, Api.getInstance().userOrderHistoricalList(jsonObject),
            object : MyCallBack<BaseListBean<OrderBean>>(mContext) {
                override fun onSuccess(appResponse: BaseListBean<OrderBean>?) {
                    // The base list decides from the page whether to replace or append.
                    onSuccessProcessData(appResponse?.list, appResponse?.limit)
                }
            }
        )
    }

    private fun showCustomerPop(item: OrderBean) {
        // Customer type "1" shows the official-account popup and "2" shows the consultant popup. A
        // null customer or any other type shows nothing.
        when (item.customer?.type) {
            "1" -> { //1:公众号
                CommonPopUtils.showOfficialAccountsPop(
                    mContext,
                    findViewById<LinearLayoutCompat>(R.id.mroot),
                    item.customer.wx_qrcode,
                    item.customer.id
                )
            }
            "2" -> { //2:咨询师
                CommonPopUtils.showZiXunPop(
                    mContext,
                    findViewById<LinearLayoutCompat>(R.id.mroot),
                    item.customer.wx_qrcode,
                    item.customer.id
                )
            }
        }
    }

    /**
     * In this dialog the left button confirms and the right one dismisses, which is the reverse of
     * the receipt dialog. The dialog is passed to the request instead of being closed here.
     */
    private fun showCancelPop() {
        val dialog = ConfirmDialog(mContext)
        dialog.setTitle("取消订单")
        dialog.setContent("请确认要取消订单吗？")
        dialog.setRightBtn("取消", R.color.text_c3c3c7, R.drawable.shape_corner_25_efefef)
        dialog.setLeftBtn("确定", R.color.white, R.drawable.shape_corner_25_base_green)
        dialog.setOnLeftClickListener { orderPaymentCancel(dialog) }
        dialog.setOnRightClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * ## 用户学习界面
     */
    private fun userStudySection() {
        val jsonObject = JSONObject()
        jsonObject["course_id"] = courseId
        val call = Api.getInstance().userStudySection(jsonObject)
        HttpClient.request(loading, call, UserStudySectionCallback(this,mContext))
    }

    /**
     * ## 评价标签列表
     */
    private fun evaluateTag() {
        val call = Api.getInstance().evaluateTag()
        HttpClient.request(loading, call, EvaluateTagCallback(this,mContext))
    }

    fun showPinjiaPop(list: MutableList<EvaluateTagBean>) {
        // Set back on each open, because starCount persists between popups.
        starCount = 5f
        val view = LayoutInflater.from(mContext).inflate(R.layout.pop_pinjia_course, null)
        mPopWindow = CustomPopWindow.PopupWindowBuilder(mContext)
            .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)
            .setAnimationStyle(R.style.dialog_anim_bottom)
            .setView(view)
            .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
            .setBgDarkAlpha(0.4f) // 控制亮度
            .create()
            .showAtLocation(findViewById<LinearLayoutCompat>(R.id.mroot), Gravity.BOTTOM, 0, 0)
        val rb = view.findViewById<RatingBar>(R.id.rb)
        val tv_close = view.findViewById<TextView>(R.id.tv_close)
        val tv_commit = view.findViewById<TextView>(R.id.tv_commit)
        val tv_content_size = view.findViewById<TextView>(R.id.tv_content_size)
        val et_content = view.findViewById<EditText>(R.id.et_content)
        val flowlayout = view.findViewById<TagFlowLayout>(R.id.flowlayout)
        // Keeps starCount up to date, so submit reads the last rating without querying the bar.
        rb.setOnRatingChangeListener { RatingCount -> starCount = RatingCount.toFloat() }
        tv_close.setOnClickListener {
            mPopWindow?.dissmiss()
        }
        //提交
        tv_commit.setOnClickListener {
            content = et_content.text.toString()
            checkInfo(flowlayout)
        }
        // The text watcher receives the length label, so the label changes as the user types.
        et_content.addTextChangedListener(PinjiaTextWatcher(tv_content_size))
        val tagAdapter =
            PinjiaTagAdapter(list, this, flowlayout)
        flowlayout.adapter = tagAdapter
        // No more than three tags can be chosen, so evaluate_tag_ids holds three ids at most.
        flowlayout.setMaxSelectCount(3)
    }

    /**
     * 确认收货
     */
    private fun showPaymentConfirmPop() {
        val dialog = ConfirmDialog(mContext)
        dialog.setTitle("确认收货")
        dialog.setContent("请确认已经收到货了哦~")
        dialog.setLeftBtn("取消", R.color.text_c3c3c7, R.drawable.shape_corner_25_efefef)
        dialog.setRightBtn("确定", R.color.white, R.drawable.shape_corner_25_base_green)
        dialog.setOnLeftClickListener { dialog.dismiss() }
        // Here the right button confirms. The dialog closes as soon as the request starts, but it
        // is also passed to the callback.
        dialog.setOnRightClickListener {
            orderPaymentConfirm(dialog)
            dialog.dismiss()
        }
        dialog.show()
    }


    /**
     * ## 用户确认回款
     */
    private fun orderPaymentConfirm(dialog: ConfirmDialog) {
        val jsonObject = JSONObject()
        jsonObject["order_id"] = orderId
        val call = Api.getInstance().orderPaymentConfirm(jsonObject)
        HttpClient.request(loading, call, OrderPaymentConfirmCallback(this,dialog,mContext))
    }

    /**
     * ## 用户取消回款
     */
    private fun orderPaymentCancel(dialog: ConfirmDialog) {
        val jsonObject = JSONObject()
        jsonObject["order_id"] = orderId
        val call = Api.getInstance().orderPaymentCancel(jsonObject)
        HttpClient.request(loading,call, OrderPaymentCancelCallback(this,dialog,mContext))
    }

    /**
     * 校验信息
     */
    private fun checkInfo(flowlayout: TagFlowLayout) {
        // A null or empty review stops the submit with a toast. The rating and the tags are not
        // required.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showToastSafe("请填写您的感受")
            return
        }
        evaluate_tag_ids.clear()
        // selectedList holds positions, not ids. For example, selecting positions 0 and 2 sends
        // list[0] and list[2]'s evaluate_tag_id.
        for (index in flowlayout.selectedList) {
            evaluate_tag_ids.add(list[index].evaluate_tag_id)
            println(index)
        }
        userOrderEvaluate()
    }

    /**
     * ## 订单评价
     */
    private fun userOrderEvaluate() {
        val jsonObject = JSONObject()
        jsonObject["order_id"] = orderId
        // The rating is sent as text, for example 4 stars becomes "4.0".
        jsonObject["score"] = starCount.toString()
        jsonObject["content"] = content
        // The ids are sent as a JSON array, and it is empty when no tag was chosen.
        jsonObject["evaluate_tag_ids"] = evaluate_tag_ids
        val call = Api.getInstance().userOrderEvaluate(jsonObject)
        HttpClient.request(loading, call, UserOrderEvaluateCallback(this,mContext))
    }

    /**
     * 初始化沉浸式
     * Init immersion bar.
     */
    override fun initImmersionBar(defaultLayoutColor: Int) {
        // Ignores defaultLayoutColor and always uses white status and navigation bars.
        ImmersionBar.with(this@MyOrderHistoryListActivity)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .autoDarkModeEnable(true).fitsSystemWindows(true)
            .init()
    }
}
