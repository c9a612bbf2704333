/*
 * Shows one page at a time of the user's orders for a single status and turns taps on a row, or on
 * the buttons inside it, into detail screens, customer-service popups, confirm dialogs or order
 * API calls. Every tap first stores that row's order id and course id in fields, and the later
 * cancel, confirm, evaluate and study requests read those fields, so they act on the row tapped
 * last. Evaluating first fetches the tag list, then opens a bottom popup whose submit gathers the
 * text, star score and chosen tags and posts them. Responses go to separate callback classes that
 * are given this fragment, and a REFRESH_MY_ORDER event reloads from page 1.
 */
package com.selrario.classroom.model.mine.fragment

import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.selrario.classroom.R
import com.selrario.classroom.activity.OrderDetailActivity
import com.selrario.classroom.activity.RefundDetailActivity
import com.selrario.classroom.activity.WaitPayDetailActivity
import com.selrario.classroom.base.BaseListFragment
import com.selrario.classroom.bean.EvaluateTagBean
import com.selrario.classroom.bean.OrderBean
import com.selrario.classroom.model.course.activity.CoursesDetailActivity
import com.selrario.classroom.model.mine.adapter.OrderAdapter
import com.selrario.classroom.model.order.activity.OrderMainActivity
import com.selrario.classroom.net.Api
import com.selrario.classroom.net.BaseListBean
import com.selrario.classroom.utils.ButtonUtils
import com.selrario.classroom.utils.JudgeApplicationIsExistUtils
import com.selrario.classroom.utils.MyEvent
import com.selrario.classroom.utils.ToastUtils
import com.selrario.classroom.utils.pop.CommonPopUtils
import com.selrario.classroom.widget.ConfirmDialog
import com.selrario.classroom.widget.RatingBar
import com.selrario.classroom.widget.pop.CustomPopWindow
import com.zhy.view.flowlayout.TagFlowLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.MyCallBack

/**
 * status is sent unchanged as the "status" filter of every order-list request; it defaults to -1.
 */
class MyOrderFragment(var status: Int = -1) : BaseListFragment<OrderBean>() {

    /**
     * Set in initView by casting the host activity, so the cast throws if the fragment is placed
     * in any other activity.
     */
    var newActivity: OrderMainActivity? = null

    override fun getRefreshLayoutID(): Int {
        return R.id.refreshLayout
    }

    override fun getRecyclerViewID(): Int {
        return R.id.recyclerView
    }

    override fun getItemLayoutId(): Int {
        return 0
    }

    override fun getLayoutResourceID(): Int {
        return R.layout.fragment_base_list
    }

    /**
     * orderId, courseId and is_evaluate hold the row tapped last; courseId and is_evaluate stay -1
     * until the first tap.
     */
    private var orderId: String? = null
    private var courseId = -1
    private var is_evaluate = -1

    override fun initView() {
        // EventBus throws if the same subscriber is registered twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        newActivity = activity as OrderMainActivity

        setPaging(true)
        val adapter = OrderAdapter(mDatas)
        adapter.setOnItemClickListener { _, _, position ->
            orderId = adapter.data?.get(position)?.order_id
            // The !! throws a NullPointerException if the tapped order has no course_id;
            // is_evaluate on the next line does the same.
            courseId = adapter.data?.get(position)?.course_id!!
            is_evaluate = adapter.data?.get(position)?.is_evaluate!!
            // new_status picks the screen: 0, 1, 2, 3, 7 and 9 open order detail, 4 opens it with
            // is_evaluate added, and 5 and 6 open refund detail; any other value does nothing.
            when (mBaseAdapter?.getItem(position)?.new_status) {
                0, 1, 2, 3, 7, 9 -> {
                    val intent = Intent(context, OrderDetailActivity::class.java)
                    intent.putExtra("order_id", orderId)
                    intent.putExtra("course_id", courseId)
                    startActivity(intent)
                }

                4 -> {
                    val intent = Intent(context, OrderDetailActivity::class.java)
                    intent.putExtra("order_id", orderId)
                    intent.putExtra("course_id", courseId)
                    intent.putExtra("is_evaluate", is_evaluate)
                    startActivity(intent)
                }

                5, 6 -> {
                    val intent = Intent(context, RefundDetailActivity::class.java)
                    intent.putExtra("order_id", orderId)
                    startActivity(intent)
                }
            }
        }
        // orderId and courseId are stored before the switch because the dialogs and requests
        // opened below read these fields rather than the row.
        adapter.setOnItemChildClickListener { _, view, position -> //设置子控件点击时间，可自定义viewId
            orderId = adapter.data?.get(position)?.order_id
            courseId = adapter.data?.get(position)?.course_id!!
            when (view.id) {
                //点击我要续课弹出客服弹框
                R.id.tv_add_assistant1,
                R.id.tv_add_assistant2,
                R.id.tv_add_assistant3 -> {
                    // The popup opens only when ButtonUtils.isFastDoubleClick(-1, 1000L) returns
                    // false; the same check guards the evaluate, confirm, join and cancel buttons.
                    if (!ButtonUtils.isFastDoubleClick(-1, 1000L)) {
                        adapter.data[position]?.let {
                            showCustomerPop(it)
                        }
                    }
                }
                //点击进入学习跳入学习页面
                R.id.tv_study1,
                R.id.tv_study2,
                R.id.tv_study3 -> {
                    // Posts the courseId that was just stored from this row.
                    userStudySection()
                }
                //点击跳转支付界面
                R.id.tv_pay -> {
                    val intent = Intent(context, WaitPayDetailActivity::class.java)
                    intent.putExtra("order_id", orderId)
                    intent.putExtra("course_id", courseId)
                    startActivity(intent)
                }
                //点击评价
                R.id.tv_pinjia -> {
                    if (!ButtonUtils.isFastDoubleClick(-1, 1000L))
                        // Opens no popup at once; the popup appears only after the tag request
                        // succeeds.
                        evaluateTag()
                }
                //点击确认收货
                R.id.tv_queren_shou_huo -> {
                    if (!ButtonUtils.isFastDoubleClick(-1, 1000L))
                        showPaymentConfirmPop()
                }
                //点击再次购买
                R.id.tv_buy_again -> {
                    val intent = Intent(context, CoursesDetailActivity::class.java)
                    // Reads course_id straight from the row, so a null id is passed on as a null
                    // extra instead of throwing.
                    intent.putExtra("course_id", adapter.data?.get(position)?.course_id)
                    startActivity(intent)
                }
                //点击立即加入（官方群跳转QQ群）
                R.id.tv_enter_class1,
                R.id.tv_enter_class2,
                R.id.tv_enter_class3 -> {
                    if (!ButtonUtils.isFastDoubleClick(-1, 1000L)) {
                        adapter.data[position]?.let {
                            // source "1" joins a QQ group using the row's android_key and
                            // group_no, "2" shows the customer popup, and any other value does
                            // nothing.
                            if (it.source == "1") {//加入群聊
                                JudgeApplicationIsExistUtils.joinQQGroup(
                                    requireContext(),
                                    it.android_key,
                                    it.group_no
                                )
                            } else if (it.source == "2") {//点击添加微信助教
                                showCustomerPop(it)
                            }
                        }
                    }
                }
                //点击取消订单
                R.id.tv_cancel_order -> {
                    if (!ButtonUtils.isFastDoubleClick(-1, 1000L))
                        showCancelPop()
                }
            }
        }
        setAdapter(adapter)
        super.initView()
        setEmptyView(R.layout.view_custom_empty_order)
    }

    private fun evaluateTag() {
        val call = Api.getInstance().evaluateTag()
        HttpClient.request(loading, call, object : MyCallBack<BaseListBean<EvaluateTagBean>>(requireActivity()) {
            override fun onSuccess(response: BaseListBean<EvaluateTagBean>?) {
                // The old list is cleared first, so if the response is null or its list is not a
                // MutableList the popup opens with no tags.
                list.clear()
                (response?.list as? MutableList<EvaluateTagBean>)?.let { list = it }
                showPinjiaPop(list)
            }
        })
    }

    /**
     * 展示客服弹框
     */
    private fun showCustomerPop(item: OrderBean) {
        // Type "1" shows the official-account popup and "2" the consulting popup, both anchored to
        // the mroot view; any other type, or no customer, shows nothing, and customer is non-null
        // whenever either type matches.
        val type = item.customer?.type
        if (type == "1") {
            CommonPopUtils.showOfficialAccountsPop(context, requireView().findViewById<ConstraintLayout>(R.id.mroot),item.customer!!.wx_qrcode,item.customer!!.id)
        } else if (type == "2") {
            CommonPopUtils.showZiXunPop(context, requireView().findViewById<ConstraintLayout>(R.id.mroot),item.customer!!.wx_qrcode,item.customer!!.id)
        }
    }

    /**
     * 展示取消订单弹框
     */
    private fun showCancelPop() {
        // In this dialog the left button confirms and the right one only closes, which is the
        // reverse of the receive-confirmation dialog below.
        val dialog = ConfirmDialog(context)
        dialog.setTitle("取消订单")
        dialog.setContent("请确认要取消订单吗？")
        dialog.setRightBtn("取消", R.color.text_c3c3c7, R.drawable.shape_corner_25_efefef)
        dialog.setLeftBtn("确定", R.color.white, R.drawable.shape_corner_25_base_green)
        dialog.setOnLeftClickListener {
            // The dialog is handed to the cancel callback instead of being dismissed here, so it
            // stays open while the request runs.
            orderPaymentCancel(dialog)
        }
        dialog.setOnRightClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * 展示收货确认弹框
     */
    private fun showPaymentConfirmPop() {
        // Here the right button confirms and the left one closes.
        val dialog = ConfirmDialog(context)
        dialog.setTitle("确认收货")
        dialog.setContent("请确认已经收到货了哦~")
        dialog.setLeftBtn("取消", R.color.text_c3c3c7, R.drawable.shape_corner_25_efefef)
        dialog.setRightBtn("确定", R.color.white, R.drawable.shape_corner_25_base_green)
        dialog.setOnLeftClickListener {
            dialog.dismiss()
        }
        dialog.setOnRightClickListener {
            orderPaymentConfirm(dialog)
            // The dialog is dismissed right after the request starts, without waiting for its
            // response.
            dialog.dismiss()
        }
        dialog.show()
    }

    private var content: String? = null
    var mPopWindow: CustomPopWindow? = null
    var list: MutableList<EvaluateTagBean> = mutableListOf()
    /**
     * Star score sent with the evaluation; it is reset to 5 each time the popup opens, so a user
     * who never touches the bar sends 5.
     */
    private var starCount = 5f

    /**
     * 展示评价弹框
     */
    fun showPinjiaPop(list: MutableList<EvaluateTagBean>) {
        starCount = 5f
        val contentView = LayoutInflater.from(context).inflate(R.layout.pop_pinjia_course, null)
        // The popup fills the width, sits at the bottom of the mroot view and dims the screen
        // behind it to alpha 0.4.
        mPopWindow = CustomPopWindow.PopupWindowBuilder(context)
            .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)
            .setAnimationStyle(R.style.dialog_anim_bottom)
            .setView(contentView)
            .enableBackgroundDark(true)
            .setBgDarkAlpha(0.4f)
            .create().showAtLocation(
                requireView().findViewById<ConstraintLayout>(R.id.mroot),
                Gravity.BOTTOM,
                0,
                0
            )

        val rb = contentView.findViewById<RatingBar>(R.id.rb)
        val tv_close: TextView = contentView.findViewById(R.id.tv_close)
        val tv_commit: TextView = contentView.findViewById(R.id.tv_commit)
        val tv_title_count: TextView = contentView.findViewById(R.id.tv_title_count)
        val et: EditText = contentView.findViewById(R.id.et_discount)
        val flowLayout: TagFlowLayout = contentView.findViewById(R.id.recycler_flowLayout)
        // Each rating change replaces starCount, and that value is read when the evaluation is
        // submitted.
        rb.setOnRatingChangeListener(object : RatingBar.OnRatingChangeListener {
            override fun onRatingChange(ratingCount: Float) {
                starCount = ratingCount
            }
        })
        tv_close.setOnClickListener {
            mPopWindow?.dissmiss()
        }
        tv_commit.setOnClickListener {
            // The text is copied into content before checkInfo runs, because checkInfo and
            // userOrderEvaluate read the field, not the EditText.
            content = et.text.toString()
            checkInfo(flowLayout)
        }
        et.addTextChangedListener(PinjiaTextWatcher(tv_title_count))
        val adapter = PinjiaTagAdapter(list, this, flowLayout)
        flowLayout.adapter = adapter
        // At most 3 tags can be selected at once.
        flowLayout.setMaxSelectCount(3)
    }

    private fun checkInfo(flowLayout: TagFlowLayout) {
        // Only the text is checked; an empty or null content shows a toast and sends nothing,
        // while any star score is accepted.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showToastSafe("请填写您的感受")
            return
        }
        evaluate_tag_ids.clear()
        // selectedList holds positions in list, which are mapped to tag ids; for example,
        // selecting positions 0 and 2 sends list[0].evaluate_tag_id and list[2].evaluate_tag_id.
        for (i in flowLayout.selectedList) {
            evaluate_tag_ids.add(list[i].evaluate_tag_id)
            println(i)
        }
        userOrderEvaluate()
    }

    /**
     * Cleared at the start of every submit, so retrying does not append the same tag ids twice.
     */
    private var evaluate_tag_ids: MutableList<Int> = mutableListOf()
    private fun userOrderEvaluate() {
        val json = JSONObject()
        json["order_id"] = orderId
        // The score is sent as a string, so a rating of 4.0f is sent as "4.0".
        json["score"] = "" + starCount
        json["content"] = content
        json["evaluate_tag_ids"] = evaluate_tag_ids
        val call = Api.getInstance().userOrderEvaluate(json)
        HttpClient.request(loading, call, UserOrderEvaluateCallBack(this, requireActivity()))
    }

    private fun userStudySection() {
        val json = JSONObject()
        // Uses the course of the row tapped last, or -1 if no row has been tapped.
        json["course_id"] = courseId
        val call = Api.getInstance().userStudySection(json)
        HttpClient.request(loading, call, UserStudySectionCallBack(this, requireContext()))

    }

    /**
     * Loads whatever page currentPage currently points to.
     */
    override fun initData() {
        getMyOrder()
    }

    fun getMyOrder() {
        val json = JSONObject()
        // currentPage comes from BaseListFragment and is set back to 1 by the refresh event before
        // reloading.
        json["page"] = currentPage
        json["status"] = status
        val call = Api.getInstance().userOrderList(json)
        HttpClient.request(loading, call, GetMyOrderCallBack(this, requireActivity()))
    }

    private fun orderPaymentCancel(confirmDialog: ConfirmDialog) {
        val json = JSONObject()
        json["order_id"] = orderId
        val call = Api.getInstance().orderPaymentCancel(json)
        HttpClient.request(
            loading,
            call,
            OrderPaymentCancelCallBack(this, confirmDialog, requireActivity())
        )
    }

    private fun orderPaymentConfirm(confirmDialog: ConfirmDialog) {
        val json = JSONObject()
        json["order_id"] = orderId
        val call = Api.getInstance().orderPaymentConfirm(json)
        HttpClient.request(
            loading,
            call,
            OrderPaymentConfirmCallBack(this, confirmDialog, requireActivity())
        )

    }

    /**
     * The handler runs on the main thread, so it can safely call the activity and start a request
     * that shows loading.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MyEvent) {
        when (event.type) {
            MyEvent.REFRESH_MY_ORDER -> {
                // The activity's status list is refreshed as well, then this list reloads from
                // page 1.
                newActivity?.getOrderStatusList()
                currentPage = 1
                getMyOrder()
            }
        }
    }
}
