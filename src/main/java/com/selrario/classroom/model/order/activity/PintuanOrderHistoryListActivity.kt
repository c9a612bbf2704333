/*
 * Shows the user's past group-buy orders for one chosen year as a paged list, and sends taps on
 * rows and row buttons to detail screens, dialogs, popups and order requests. Each list request
 * sends the page, the year and a page size of 10. A tap on a row or a button first copies that
 * row's order id, course id and group record id into fields. The dialogs, the share popup and the
 * requests read those fields later, so they act on the row tapped last. The rating popup stores
 * the score, the text and the chosen tags in fields, and checkInfo checks them before
 * userOrderEvaluate sends them.
 */
package com.selrario.classroom.model.order.activity

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.gyf.immersionbar.ImmersionBar
import com.umeng.socialize.bean.SHARE_MEDIA
import com.selrario.classroom.R
import com.selrario.classroom.activity.OrderDetailActivity
import com.selrario.classroom.activity.RefundDetailActivity
import com.selrario.classroom.activity.WaitPayDetailActivity
import com.selrario.classroom.base.BaseListActivity
import com.selrario.classroom.bean.ConfigBean
import com.selrario.classroom.bean.EvaluateTagBean
import com.selrario.classroom.bean.GroupOrderBean
import com.selrario.classroom.model.course.activity.CoursesDetailActivity
import com.selrario.classroom.model.mine.adapter.PinTuanHistoryOrderAdapter
import com.selrario.classroom.net.Api
import com.selrario.classroom.utils.ButtonUtils
import com.selrario.classroom.utils.DatePickerViewUtils
import com.selrario.classroom.utils.DateUtils
import com.selrario.classroom.utils.GsonUtil
import com.selrario.classroom.utils.JudgeApplicationIsExistUtils
import com.selrario.classroom.utils.KeyboardUtils
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.ShareManager
import com.selrario.classroom.utils.TimeUtil
import com.selrario.classroom.utils.ToastUtils
import com.selrario.classroom.utils.pop.CommonPopUtils
import com.selrario.classroom.widget.ConfirmDialog
import com.selrario.classroom.widget.RatingBar
import com.selrario.classroom.widget.pop.CustomPopWindow
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

/**
 * 我的拼团历史订单页面
 *
 */
class PintuanOrderHistoryListActivity : BaseListActivity<GroupOrderBean>() {

    /**
     * Copied from the row tapped last; read by the share link and by the intent extras for status
     * 8.
     */
    private var group_buy_record_id: String? = null
    private var orderId: String? = null
    /**
     * Stays -1 until a row is tapped; later sent as course_id by userStudySection and the detail
     * intents.
     */
    private var courseId = -1
    /**
     * Refreshed only by a whole-row tap, not by button taps, and forwarded only for status 4.
     */
    private var is_evaluate = -1

    /**
     * Set on each invite tap: shareName from course_name and sectionCount as "课时：N节", so a
     * section_count of 12 gives "课时：12节".
     */
    private var shareName = ""
    private var shareCover = ""
    private var sectionCount = ""

    /**
     * Sent as the date filter of every list request; starts at the current year and changes only
     * through the picker in initListener.
     */
    private var currentYear = TimeUtil.getYear()

    override fun getLayoutId(): Int {
        return R.layout.activity_my_order_history_list
    }

    override fun getRecyclerViewID(): Int {
        return R.id.base_listview
    }

    override fun getItemLayoutId(): Int {
        // Returns 0 because rows are drawn by the PinTuanHistoryOrderAdapter installed in
        // initView.
        return 0
    }

    override fun getRefreshLayoutID(): Int {
        return R.id.srl_refresh_layout
    }

    override fun initView() {
        title = "历史订单"
        setPaging(true)
        val adapter = PinTuanHistoryOrderAdapter(mDatas)
        // A row tap first copies the row's ids into the shared fields, then chooses the target
        // screen by new_status.
        adapter.setOnItemClickListener { _, _, position ->
            orderId = adapter.data[position]?.order_id
            courseId = adapter.data[position]?.course_id!!
            is_evaluate = adapter.data[position]?.is_evaluate!!
            group_buy_record_id = adapter.data[position]?.group_buy_record_id
            val item = adapter.getItem(position)
            // Statuses 0, 1, 2, 3, 7 and 9 open the order detail with order_id and course_id. 4
            // also adds is_evaluate, 5 and 6 open the refund detail with only order_id, and 8 adds
            // group_buy_record_id. Any other status does nothing.
            when (item?.new_status) {
                0, 1, 2, 3, 7, 9 -> {
                    val intent = Intent(mContext, OrderDetailActivity::class.java)
                    intent.putExtra("order_id", orderId)
                    intent.putExtra("course_id", courseId)
                    startActivity(intent)
                }
                4 -> {
                    val intent = Intent(mContext, OrderDetailActivity::class.java)
                    intent.putExtra("order_id", orderId)
                    intent.putExtra("course_id", courseId)
                    intent.putExtra("is_evaluate", is_evaluate)
                    startActivity(intent)
                }
                5 -> {
                    val intent = Intent(mContext, RefundDetailActivity::class.java)
                    intent.putExtra("order_id", orderId)
                    startActivity(intent)
                }
                6 -> {
                    val intent = Intent(mContext, RefundDetailActivity::class.java)
                    intent.putExtra("order_id", orderId)
                    startActivity(intent)
                }
                8 -> {
                    val intent = Intent(mContext, OrderDetailActivity::class.java)
                    intent.putExtra("order_id", orderId)
                    intent.putExtra("group_buy_record_id", group_buy_record_id)
                    intent.putExtra("course_id", courseId)
                    startActivity(intent)
                }
            }
        }


        // A button tap refreshes orderId, courseId and group_buy_record_id before dispatch,
        // because the dialogs and requests below read these fields rather than the row.
        adapter.setOnItemChildClickListener { _, view, position ->
            orderId = adapter.data[position]?.order_id
            courseId = adapter.data[position]?.course_id!!
            group_buy_record_id = adapter.data[position]?.group_buy_record_id
            when (view.id) {
                //再次购买
                R.id.tv_buy_again -> {
                    val intent = Intent(mContext, CoursesDetailActivity::class.java)
                    intent.putExtra("course_id", adapter.data[position]?.course_id)
                    startActivity(intent)
                }
                //邀请好友
                R.id.tv_invite_friend -> {
                    // Invite, confirm-receipt, cancel, assistant and class-group buttons act only
                    // when ButtonUtils reports no fast double click, and all of them pass the same
                    // arguments (-1, 1000).
                    if (!ButtonUtils.isFastDoubleClick(-1, 1000)) {
                        shareName = adapter.data[position]?.course_name.toString()
                        sectionCount = "课时：${adapter.data[position]?.section_count}节"
                        showSharePop()
                    }
                }
                //支付
                R.id.tv_pay -> {
                    val intent = Intent(mContext, WaitPayDetailActivity::class.java)
                    intent.putExtra("order_id", orderId)
                    intent.putExtra("course_id", courseId)
                    startActivity(intent)
                }
                //确认收货
                R.id.tv_queren_shou_huo -> {
                    if (!ButtonUtils.isFastDoubleClick(-1, 1000)) {
                        showPaymentConfirmPop()
                    }
                }
                //取消订单
                R.id.tv_cancel -> {
                    if (!ButtonUtils.isFastDoubleClick(-1, 1000)) {
                        showCancelPop()
                    }
                }
                //学习一节
                R.id.tv_study1, R.id.tv_study2, R.id.tv_study3 -> {
                    // Sends the courseId copied from this row just above.
                    userStudySection()
                }
                //加助教
                R.id.tv_add_assistant4, R.id.tv_add_assistant5, R.id.tv_add_assistant6 -> {
                    if (!ButtonUtils.isFastDoubleClick(-1, 1000)) {
                        val bean: GroupOrderBean? = adapter.data[position]
                        if (bean != null) {
                            showCustomerPop(bean)
                        }
                    }
                }
                //进入上课群
                R.id.tv_enter_class4, R.id.tv_enter_class5, R.id.tv_enter_class6 -> {
                    if (!ButtonUtils.isFastDoubleClick(-1, 1000)) {
                        val bean: GroupOrderBean? = adapter.data[position]
                        if (bean != null) {
                            // A source of "1" joins a QQ group using the row's android_key and
                            // group_no, and "2" shows the customer popup. Any other value, null
                            // included, does nothing.
                            val source = bean.source
                            if (source == "1") {
                                JudgeApplicationIsExistUtils.joinQQGroup(mContext, bean.android_key, bean.group_no)
                            } else if (source == "2") {
                                showCustomerPop(bean)
                            }

                        }
                    }
                }
            }
        }
        // The adapter is installed before the base initialization runs, and the empty view is set
        // after it.
        setAdapter(adapter)
        super.initView()
        setEmptyView(R.layout.view_custom_empty_order_history)

        (findViewById<TextView>(R.id.tv_time)).text="${currentYear}年"

        // The year label must already exist here, since the listener is attached to the same
        // tv_time view.
        initListener()

    }

    private fun initListener() {
        findViewById<TextView>(R.id.tv_time).setOnClickListener {
            // Opens a year picker that starts on currentYear, parsed back from its "yyyy" string.
            DatePickerViewUtils.getInstance().getBeforeYearDateView(mContext, 2022,
                { date, v ->
                    (mDatas as? MutableList<GroupOrderBean>)?.clear()
                    currentPage = 1
                    // The picked date is formatted as a four-digit year and parsed to Int, then
                    // shown followed by 年.
                    currentYear=DateUtils.formatDateTime(date, "yyyy").toInt()
                    findViewById<TextView>(R.id.tv_time).text="${currentYear}年"
                    userOrderGroupHistoricalList()

                }, DateUtils.parseCalendar(currentYear.toString(), "yyyy"))
        }
    }

    /**
     * Uses the same request as the year picker, so paging and year changes share one query.
     */
    override fun requestList() {
        userOrderGroupHistoricalList()
    }

    /**
     * 我的拼团历史订单
     *
     */
    internal fun userOrderGroupHistoricalList() {
        // The body carries the current page, the selected year and a fixed limit of 10. The third
        // page of a year therefore sends page 3 with that year and limit 10.
        val `object` = JSONObject()
        `object`["page"] = currentPage
        `object`["date"] = currentYear
        `object`["limit"] = 10
        HttpClient.request(loading, Api.getInstance().userOrderGroupHistoricalList(`object`), userOrderGroupHistoricalListCallBack(this))
    }

    /**
     * 显示客服二维码弹框
     */
    private fun showCustomerPop(item: GroupOrderBean) {
        // A null customer makes type null, so neither branch runs. The !! operators are reached
        // only after type matched, which means customer was non-null.
        var customer = item.customer
        var type = customer?.type
        if (type == "1") {
            CommonPopUtils.showOfficialAccountsPop(mContext, findViewById(R.id.mroot), customer!!.wx_qrcode, customer!!.id)
        } else if (type == "2") {
            CommonPopUtils.showZiXunPop(mContext, findViewById(R.id.mroot), customer!!.wx_qrcode, customer!!.id)
        }
    }


    /**
     * 取消订单
     */
    private fun showCancelPop() {
        // Unlike the confirm-receipt dialog, here the left button says 确定 and cancels the order,
        // while the right button (取消) only closes the dialog.
        val dialog = ConfirmDialog(mContext)
        dialog.setTitle("取消订单")
        dialog.setContent("请确认要取消订单吗？")
        dialog.setRightBtn("取消", R.color.text_c3c3c7, R.drawable.shape_corner_25_efefef)
        dialog.setLeftBtn("确定", R.color.white, R.drawable.shape_corner_25_base_green)
        dialog.setOnLeftClickListener({
            // The dialog is passed to the request callback instead of being dismissed here.
            orderPaymentCancel(dialog)
        })
        dialog.setOnRightClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun userStudySection() {
        val `object` = JSONObject()
        `object`["course_id"] = courseId
        // courseId comes from the row whose study button was tapped last.
        HttpClient.request(loading, Api.getInstance().userStudySection(`object`), userStudySectionCallBack(this, mContext))
    }

    /**
     * Shared by the rating and share popups; opening either one replaces the reference, so the
     * close buttons dismiss the popup opened most recently.
     */
    internal var mPopWindow: CustomPopWindow? = null

    private fun evaluateTag() {
        // Fetches the evaluation tags through evaluateTagCallBack with this activity and context.
        HttpClient.request(loading, Api.getInstance().evaluateTag(), evaluateTagCallBack(this, mContext))
    }

    /**
     * 点评课程弹框
     */
    internal var list: MutableList<EvaluateTagBean> = ArrayList()
    /**
     * Resets starCount to 5 on each opening, so a new rating starts at full stars. The tag adapter
     * reads the parameter list, but checkInfo maps selected positions through the field list, so
     * both must be the same list for tag ids to match.
     */
    internal fun showPinjiaPop(list: MutableList<EvaluateTagBean>) {
        starCount = 5f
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
                .showAtLocation(findViewById(R.id.mroot), Gravity.BOTTOM, 0, 0)

        val rb = view.findViewById(R.id.rb) as RatingBar

        val tv_close = view.findViewById(R.id.tv_close) as TextView
        val tv_commit = view.findViewById(R.id.tv_commit) as TextView
        val tv_text_size = view.findViewById(R.id.tv_text_size) as TextView
        val editText = view.findViewById(R.id.edit_context) as EditText
        val mFlowLayout = view.findViewById<TagFlowLayout>(R.id.mFlowLayout)


        // Keeps the latest rating in starCount for userOrderEvaluate.
        rb.setOnRatingChangeListener { ratingCount ->

            starCount = ratingCount

        }

        tv_close.setOnClickListener { mPopWindow?.dissmiss() }
        // Captures the text at submit time, then validates and sends it through checkInfo.
        tv_commit.setOnClickListener {
            content = editText.text.toString()
            checkInfo(mFlowLayout);
        }

        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {


            }

            override fun afterTextChanged(editable: Editable) {
                // Shows the typed length over 200. For example, 15 characters display "15/200".
                tv_text_size.setText(editable.length.toString() + "/200");
            }
        })


        val mCommentTagsAdapters = object : TagAdapter<EvaluateTagBean>(list) {
            override fun getView(parent: FlowLayout, position: Int, o: EvaluateTagBean): View {
                val tv = LayoutInflater.from(mContext).inflate(R.layout.view_custom_commont, mFlowLayout, false) as TextView
                tv.text = list[position].name
                return tv
            }
        }
        mFlowLayout.adapter = mCommentTagsAdapters
        // At most three tags can be selected, so at most three ids reach evaluate_tag_ids.
        mFlowLayout.setMaxSelectCount(3)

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
        dialog.setOnLeftClickListener {
            dialog.dismiss()
        }
        // The dialog is passed to the request and then dismissed at once, without waiting for the
        // response.
        dialog.setOnRightClickListener {
            orderPaymentConfirm(dialog)
            dialog.dismiss()
        }
        dialog.show()
    }


    /**
     * 确认收货
     */
    private fun orderPaymentConfirm(confirmDialog: ConfirmDialog) {
        val `object` = JSONObject()
        // orderId is the row whose confirm button was tapped last.
        `object`["order_id"] = orderId
        HttpClient.request(loading, Api.getInstance().orderPaymentConfirm(`object`), orderPaymentConfirmCallBack(this, confirmDialog, mContext))
    }

    /**
     * 取消订单
     */
    private fun orderPaymentCancel(confirmDialog: ConfirmDialog) {
        val `object` = JSONObject()
        // Cancels the order of the row tapped last. Because the dialog is modal, the button tap
        // that set orderId happens before this.
        `object`["order_id"] = orderId
        HttpClient.request(loading, Api.getInstance().orderPaymentCancel(`object`), orderPaymentCancelCallBack(this, confirmDialog, mContext))
    }


    /**
     * Filled from the edit box only when commit is pressed.
     */
    private var content: String? = null

    /**
     * Rebuilt on each submit from the selected tag positions.
     */
    private var evaluate_tag_ids: MutableList<Int> = ArrayList()

    /**
     * Default full rating; reset by showPinjiaPop and updated by the rating bar.
     */
    private var starCount = 5f

    private fun checkInfo(flowlayout: TagFlowLayout) {
        // Empty or null text stops the submit with a toast, and no request is sent.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showToastSafe("请填写您的感受")
            return
        }
        // Clearing first stops ids from an earlier submit being sent again.
        evaluate_tag_ids.clear()

        // selectedList holds positions in the tag list, which are turned into evaluate_tag_id
        // values. Positions 0 and 2 send the ids of the first and third tags.
        for (i in flowlayout.selectedList) {
            evaluate_tag_ids.add(list[i].evaluate_tag_id)
            println(i)
        }

        userOrderEvaluate();
    }

    /**
     * 订单评论
     */
    private fun userOrderEvaluate() {
        val `object` = JSONObject()
        `object`["order_id"] = orderId
        // The score is sent as the Float's text, so 4.5 stars becomes "4.5" and the default 5
        // becomes "5.0".
        `object`["score"] = starCount.toString()
        `object`["content"] = content
        `object`["evaluate_tag_ids"] = evaluate_tag_ids

        HttpClient.request(loading, Api.getInstance().userOrderEvaluate(`object`), userOrderEvaluateCallBack(this, mContext))
    }

    /**
     * 初始化沉浸式
     * Init immersion bar.
     */
    override fun initImmersionBar(color: Int) {
        // Sets white status and navigation bars, with dark mode handled automatically and content
        // fitted to the system windows.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .autoDarkModeEnable(true)
                .fitsSystemWindows(true)
                .init()
    }

    /**
     * 分享弹框
     */
    private fun showSharePop() {
        // The config is read from preferences and parsed each time the popup opens; its h5_domain
        // is the base of every share link.
        var bean: ConfigBean? = GsonUtil.GsonToBean(SPUtil.getString("config_bean"), ConfigBean::class.java)
        val view = LayoutInflater.from(mContext).inflate(R.layout.pop_share, null)
        mPopWindow = CustomPopWindow.PopupWindowBuilder(mContext)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOutsideTouchable(true)
                .enableOutsideTouchableDissmiss(true)
                .setAnimationStyle(R.style.dialog_anim_bottom)
                .setView(view)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.4f)
                .create()
                .showAtLocation(findViewById(R.id.mroot), Gravity.BOTTOM, 0, 0)

        view.findViewById<TextView>(R.id.tv_share_wechat_friends).setOnClickListener {
            if (JudgeApplicationIsExistUtils.isWeixinAvilible(mContext)) {
                // Every share target builds the same link: h5_domain + "group/" +
                // group_buy_record_id, so a domain "D/" and record 42 give "D/group/42". Only the
                // SHARE_MEDIA target differs.
                ShareManager.shareUrl(mContext, "【限时拼团】" + shareName, R.mipmap.share_logo, "${bean?.h5_domain}group/$group_buy_record_id", sectionCount, SHARE_MEDIA.WEIXIN)
            } else {
                ToastUtils.showToastSafe("请先下载微信")
            }
        }

        view.findViewById<TextView>(R.id.tv_share_friends).setOnClickListener {
            // Same share link and title as the branch above, but sent to WEIXIN_CIRCLE.
            if (JudgeApplicationIsExistUtils.isWeixinAvilible(mContext)) {
                ShareManager.shareUrl(mContext, "【限时拼团】" + shareName, R.mipmap.share_logo, "${bean?.h5_domain}group/$group_buy_record_id", sectionCount, SHARE_MEDIA.WEIXIN_CIRCLE)
            } else {
                ToastUtils.showToastSafe("请先下载微信")
            }
        }
        view.findViewById<TextView>(R.id.tv_share_qq_friends).setOnClickListener {
            // The QQ targets check for the QQ client instead of WeChat.
            if (JudgeApplicationIsExistUtils.isQQClientAvailable(mContext)) {
                ShareManager.shareUrl(mContext, "【限时拼团】" + shareName, R.mipmap.share_logo, "${bean?.h5_domain}group/$group_buy_record_id", sectionCount, SHARE_MEDIA.QQ)
            } else {
                ToastUtils.showToastSafe("请先下载QQ")
            }
        }
        view.findViewById<TextView>(R.id.tv_share_space).setOnClickListener {
            if (JudgeApplicationIsExistUtils.isQQClientAvailable(mContext)) {
                ShareManager.shareUrl(mContext, "【限时拼团】" + shareName, R.mipmap.share_logo, "${bean?.h5_domain}group/$group_buy_record_id", sectionCount, SHARE_MEDIA.QZONE)
            } else {
                ToastUtils.showToastSafe("请先下载QQ")
            }
        }
        view.findViewById<TextView>(R.id.tv_share_link).setOnClickListener {
            // Copies the same group link to the clipboard with no app check.
            KeyboardUtils.copyToClipboard(mContext, "${bean?.h5_domain}group/$group_buy_record_id")
        }
        // Closes the shared popup reference, which at this point is the share popup.
        view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener { mPopWindow?.dissmiss() }
    }

}
