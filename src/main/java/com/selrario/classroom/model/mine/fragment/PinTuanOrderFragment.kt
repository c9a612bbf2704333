/*
 * Shows the user's group-buy orders for one status filter as a paged list, and handles the actions
 * on each order. Tapping a row or one of its buttons first copies that row's order id, course id
 * and group-buy record id into fields. Dialogs, popups and network calls started later read those
 * fields. Successful cancel, confirm-receipt and evaluation calls reset currentPage to 1 and
 * reload, so the list is replaced rather than extended. An EventBus REFRESH_MY_ORDER event
 * triggers the same reload and asks the host OrderMainActivity to refresh its group order status
 * list.
 */
package com.selrario.classroom.model.mine.fragment

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.umeng.socialize.bean.SHARE_MEDIA
import com.selrario.classroom.R
import unnamed.MyCallBack
import com.selrario.classroom.activity.OrderDetailActivity
import com.selrario.classroom.activity.RefundDetailActivity
import com.selrario.classroom.activity.WaitPayDetailActivity
import com.selrario.classroom.base.BaseListFragment
import com.selrario.classroom.base.CurrentCourseSection
import com.selrario.classroom.bean.ConfigBean
import com.selrario.classroom.bean.EvaluateTagBean
import com.selrario.classroom.bean.GroupOrderBean
import com.selrario.classroom.net.BaseListBean
import com.selrario.classroom.record.RecordVideoActivity
import com.selrario.classroom.model.course.activity.CoursesDetailActivity
import com.selrario.classroom.model.mine.adapter.PinTuanOrderAdapter
import com.selrario.classroom.model.order.activity.OrderMainActivity
import com.selrario.classroom.net.Api
import com.selrario.classroom.utils.ButtonUtils
import com.selrario.classroom.utils.GsonUtil
import com.selrario.classroom.utils.JudgeApplicationIsExistUtils
import com.selrario.classroom.utils.KeyboardUtils
import com.selrario.classroom.utils.MyEvent
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.ShareManager
import com.selrario.classroom.utils.ToastUtils
import com.selrario.classroom.utils.pop.CommonPopUtils
import com.selrario.classroom.widget.ConfirmDialog
import com.selrario.classroom.widget.RatingBar
import com.selrario.classroom.widget.pop.CustomPopWindow
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call

class PinTuanOrderFragment:BaseListFragment<GroupOrderBean>() {
    /**
     * Holds the order id of the last tapped row, read later by the cancel, confirm-receipt and
     * evaluation requests.
     */
    private var orderId: String? = null
    /**
     * Set from the "status" fragment argument and sent unchanged as the list filter; stays -1 when
     * the argument is absent.
     */
    private var status = -1
    /**
     * Course id of the last tapped row, used by the detail intents and by userStudySection.
     */
    private var courseId = -1
    /**
     * Refers to whichever popup was shown last, evaluation or share, so every dissmiss() call
     * closes the most recent one.
     */
    var mPopWindow: CustomPopWindow? = null
    /**
     * Assigned in initView by casting the host activity; used only by onEvent to refresh the
     * host's status list.
     */
    var newActivity: OrderMainActivity? =null
    private var json: String? = null
    private var configBean: ConfigBean? = null
    private var shareName: String=""
    private var shareCover: String=""
    private var sectionCount: String="" //总节数
    /**
     * Group-buy record id of the last tapped row; it forms the last path segment of the shared and
     * copied link.
     */
    private var group_buy_record_id: String? = null
    /**
     * Evaluation tags shown in the flow layout; checkInfo maps selected positions back into this
     * list, so it must be the same list the popup was built from.
     */
    var list: MutableList<EvaluateTagBean> = ArrayList()

    /**
     * Rating sent as the score; showPinjiaPop resets it to 5 so a rating from an earlier popup is
     * not reused.
     */
    private var starCount:Float=5.0f
    private var content: String? = null
    private var is_evaluate:Int=-1
    /**
     * Rebuilt from the current tag selection on every submit, so earlier selections never
     * accumulate.
     */
    private var evaluate_tag_ids: MutableList<Int> = ArrayList()


    companion object{
        // Stores status in the arguments Bundle, so onCreate can read it back after the fragment
        // is recreated.
        fun newInstance(status:Int):PinTuanOrderFragment{

            val fragment = PinTuanOrderFragment()
            val args = Bundle()
            args.putInt("status", status)
            fragment.arguments = args

            return fragment
        }
    }

    override fun getLayoutResourceID(): Int {
        return R.layout.fragment_base_list
    }

    override fun getRefreshLayoutID(): Int {
        return R.id.refreshLayout
    }

    override fun getRecyclerViewID(): Int {
        return R.id.recyclerView
    }

    override fun getItemLayoutId(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            status = it.getInt("status", -1)
        }
    }

    /**
     * The host must be OrderMainActivity, because the cast below throws for any other activity;
     * the isRegistered check keeps a repeated initView from registering with EventBus twice.
     */
    override fun initView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this) //订阅
        }
        newActivity=activity as OrderMainActivity
        setPaging(true)
        val mAdapter = PinTuanOrderAdapter(mDatas)
        // Copies the tapped row's ids into fields, then picks a detail screen by new_status. A
        // status of 4 also passes is_evaluate, 5 and 6 open the refund detail, 8 adds
        // group_buy_record_id, and values such as 10 or null match no branch and do nothing. The
        // !! on course_id and is_evaluate throws if the row lacks them.
        mAdapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            orderId = mAdapter.getData()?.get(i)?.order_id
            courseId = mAdapter.getData()?.get(i)?.course_id!!
            is_evaluate=mAdapter.getData()?.get(i)?.is_evaluate!!
            group_buy_record_id = mAdapter.getData()?.get(i)?.group_buy_record_id

            when (mBaseAdapter?.getItem(i)?.new_status) {
                0,1,2,3,7,9 ->{
                    val intent = Intent(context, OrderDetailActivity::class.java)
                    intent.putExtra("order_id", orderId)
                    intent.putExtra("course_id", courseId)
                    startActivity(intent)
                }
                4 ->{
                    val intent = Intent(context, OrderDetailActivity::class.java)
                    intent.putExtra("order_id", orderId)
                    intent.putExtra("course_id", courseId)
                    intent.putExtra("is_evaluate", is_evaluate)
                    startActivity(intent)
                }
                5-> {
                    val intent = Intent(context, RefundDetailActivity::class.java)
                    intent.putExtra("order_id", orderId)
                    startActivity(intent)
                }
                6-> {
                    val intent = Intent(context, RefundDetailActivity::class.java)
                    intent.putExtra("order_id", orderId)
                    startActivity(intent)
                }
                8-> {
                    val intent = Intent(context, OrderDetailActivity::class.java)
                    intent.putExtra("order_id", orderId)
                    intent.putExtra("group_buy_record_id", group_buy_record_id)
                    intent.putExtra("course_id", courseId)
                    startActivity(intent)
                }
            }

        }

        // Records the row's ids before branching, because the cancel and confirm dialogs, the
        // study request and the share popup read these fields instead of the row.
        mAdapter.setOnItemChildClickListener { baseQuickAdapter, view, position ->
            orderId = mAdapter.getData()?.get(position)?.order_id
            courseId = mAdapter.getData()?.get(position)?.course_id!!
            group_buy_record_id = mAdapter.getData()?.get(position)?.group_buy_record_id
            when (view.id) {
                R.id.tv_buy_again -> { //再次购买
                    val intent = Intent(context, CoursesDetailActivity::class.java)
                    intent.putExtra("course_id", mAdapter.getData()?.get(position)?.course_id)
                    startActivity(intent)
                }
                R.id.tv_pay -> { //立即支付
                    val intent = Intent(context, WaitPayDetailActivity::class.java)
                    intent.putExtra("order_id", orderId)
                    intent.putExtra("course_id", courseId)
                    startActivity(intent)
                }
                // Nothing happens while ButtonUtils.isFastDoubleClick(-1, 1000) returns true.
                // Source "1" joins a QQ group using android_key and group_no, source "2" shows the
                // customer popup, and any other source does nothing.
                R.id.tv_enter_class4, R.id.tv_enter_class5,R.id.tv_enter_class6 -> {//进入班级
                    if (!ButtonUtils.isFastDoubleClick(-1, 1000)) {
                        val bean: GroupOrderBean = mAdapter.getData()[position]
                        if (bean != null) {
                            if (bean.source == "1") {
                                JudgeApplicationIsExistUtils.joinQQGroup(requireContext(),bean.android_key, bean.group_no)
                            } else if (bean.source == "2") {
                                showCustomerPop(bean)
                            }
                        }
                    }
                }
                // Opens a confirmation dialog; the receipt request is sent only when its right
                // button is pressed.
                R.id.tv_queren_shou_huo->{//确认收货
                    if (!ButtonUtils.isFastDoubleClick(-1, 1000)) {
                        showPaymentConfirmPop()
                    }
                }
                // All three assistant buttons lead to the same customer popup for the row.
                R.id.tv_add_assistant4,R.id.tv_add_assistant5,R.id.tv_add_assistant6 -> {//添加助教
                    if (!ButtonUtils.isFastDoubleClick(-1, 1000)) {
                        val groupOrderBean: GroupOrderBean = mAdapter.getData()[position]
                        if (groupOrderBean != null) {
                            showCustomerPop(groupOrderBean)
                        }
                    }
                }
                R.id.tv_cancel ->{//取消订单
                    if (!ButtonUtils.isFastDoubleClick(-1, 1000)) {
                        showCancelPop()
                    }
                }
                // Unlike the other buttons, this one has no double-click check; it requests the
                // current section for the courseId just stored.
                R.id.tv_study1,R.id.tv_study2,R.id.tv_study3 -> {//学习
                        userStudySection()
                }
                R.id.tv_invite_friend ->{//邀请好友
                    if (!ButtonUtils.isFastDoubleClick(-1, 1000)) {
                        // Stores the title and the section-count text read by showSharePop's
                        // handlers; a section_count of 12 gives "课时：12节".
                        shareName = mAdapter.getData()?.get(position)?.course_name.toString()
                        sectionCount= "课时：" + mAdapter.getData()?.get(position)?.section_count + "节"
                        showSharePop()
                    }
                }

            }
        }

        setAdapter(mAdapter)
        super.initView()
        setEmptyView(R.layout.view_custom_empty_order)
    }

    /**
     * Loads the evaluation tags and, on success, opens the evaluation popup with them. A response
     * whose list is missing or not a MutableList keeps the previous tags.
     */
    private fun evaluateTag() {
        val loading= loading
        val call = Api.getInstance().evaluateTag()
        HttpClient.request(loading, call, object : MyCallBack<BaseListBean<EvaluateTagBean>>(requireActivity()){
            override fun onSuccess(result: BaseListBean<EvaluateTagBean>?) {
                // A response without a tag list keeps the last list; the result replaces `list`,
                // which checkInfo later indexes.
                (result?.list as? MutableList<EvaluateTagBean>)?.let { list = it }
                showPinjiaPop(list)
            }
        })
    }

    /**
     * Customer type "1" shows the official-account popup and "2" the consultant popup, both with
     * the customer's QR code and id. A null customer or any other type shows nothing.
     */
    private fun showCustomerPop(groupOrderBean: GroupOrderBean) {
        if (groupOrderBean.customer?.type == "1") {//公众号
            CommonPopUtils.showOfficialAccountsPop(context, requireView().findViewById(R.id.mroot),groupOrderBean.customer.wx_qrcode,groupOrderBean.customer.id)
        } else if (groupOrderBean.customer?.type == "2") {//咨询师
            CommonPopUtils.showZiXunPop(context, requireView().findViewById(R.id.mroot),groupOrderBean.customer.wx_qrcode,groupOrderBean.customer.id)
        }
    }
    /**
     * Here the left button ("确定") sends the cancel request and the right one only closes the
     * dialog. The dialog is passed along, so it closes only after the request succeeds.
     */
    private fun showCancelPop() {
        val confirmDialog = ConfirmDialog(context).apply {
            setTitle("取消订单")
            setContent("请确认要取消订单吗？")
            setRightBtn("取消",R.color.text_c3c3c7,R.drawable.shape_corner_25_efefef)
            setLeftBtn("确定",R.color.white,R.drawable.shape_corner_25_base_green)
            setOnLeftClickListener {
                orderPaymentCancel(this)
            }
            setOnRightClickListener {
                dismiss()
            }
        }
        confirmDialog.show()
    }
    /**
     * The sides are mirrored compared with showCancelPop: the left button closes the dialog and
     * the right one ("确定") sends the confirm-receipt request.
     */
    private fun showPaymentConfirmPop() {
        val confirmDialog = ConfirmDialog(context).apply {
            setTitle("确认收货")
            setContent("请确认已经收到货了哦~")
            setLeftBtn("取消",R.color.text_c3c3c7,R.drawable.shape_corner_25_efefef)
            setRightBtn("确定",R.color.white,R.drawable.shape_corner_25_base_green)
            setOnLeftClickListener {
                dismiss()
            }
            setOnRightClickListener {
                orderPaymentConfirm(this)
            }
        }
        confirmDialog.show()
    }
    /**
     * Builds a bottom popup with a rating bar, a text field with a live length counter, and a tag
     * flow layout limited to three selections. Pressing commit copies the text into content and
     * hands the layout to checkInfo, which validates the input and submits it.
     */
    fun showPinjiaPop(list: List<EvaluateTagBean>?) {
        starCount = 5.0f
        //弹出popwindow view的布局文件
        val view: View = LayoutInflater.from(context).inflate(R.layout.pop_pinjia_course, null)
        mPopWindow = CustomPopWindow.PopupWindowBuilder(context)
            .size(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)
            .setAnimationStyle(R.style.dialog_anim_bottom)
            .setView(view)
            .enableBackgroundDark(true)
            .setBgDarkAlpha(0.4f)
            .create()
            .showAtLocation(
                requireView().findViewById(R.id.mroot),
                Gravity.BOTTOM,
                0,
                0
            ) //显示PopWindow

        val rb = view.findViewById<RatingBar>(R.id.rb)
        val tvClose = view.findViewById<TextView>(R.id.tv_close)
        val tvCommit = view.findViewById<TextView>(R.id.tv_commit)
        val tv = view.findViewById<TextView>(R.id.tv)
        val etPingjia = view.findViewById<EditText>(R.id.et_pingjia)
        val mFlowLayout = view.findViewById<TagFlowLayout>(R.id.mFlowLayout)

        //一开始初始化是5星
        rb.setOnRatingChangeListener { starCount ->
            this.starCount=starCount

        }
        //关闭弹窗
        tvClose.setOnClickListener { mPopWindow?.dissmiss() }

        tvCommit.setOnClickListener {
            content = etPingjia.text.toString()
            checkInfo(mFlowLayout)
        }
        etPingjia.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // A null Editable is counted as 0 characters.
                tv.text = (s?.length ?: 0).toString()
            }
        })
        // Each tag becomes an inflated TextView showing its name; a null tag yields an empty
        // label.
        mFlowLayout.setAdapter(object : TagAdapter<EvaluateTagBean>(list) {
            override fun getView(parent: FlowLayout?, position: Int, t: EvaluateTagBean?): View {
                val tvTag = LayoutInflater.from(context).inflate(R.layout.item_evaluate_tag, mFlowLayout, false) as TextView
                tvTag.text = t?.name
                return tvTag
            }
        })
        mFlowLayout.setMaxSelectCount(3)
    }
    /**
     * Blank or null content shows a toast and stops, so nothing is sent. Otherwise each selected
     * position is looked up in the list field; for example, selecting positions {0, 2} sends
     * list[0].evaluate_tag_id and list[2].evaluate_tag_id.
     */
    private fun checkInfo(flowlayout: TagFlowLayout) {
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showToastSafe("请填写您的感受")
            return
        }
        evaluate_tag_ids.clear()

        val set: Set<Int> = flowlayout.getSelectedList()
        for (i in set) {
            evaluate_tag_ids.add(list[i].evaluate_tag_id)
            println(i)
        }
        userOrderEvaluate()
    }
    /**
     * Sends the rating as a string, so 4.0f becomes "4.0", together with the text and tag ids for
     * the stored orderId. On success it closes the popup and reloads from page 1.
     */
    private fun userOrderEvaluate() {
        val params = JSONObject()
        params["order_id"] = orderId
        params["score"] = starCount.toString()
        params["content"] = content
        params["evaluate_tag_ids"] = evaluate_tag_ids
        val loading= loading
        val call = Api.getInstance().userOrderEvaluate(params)
        HttpClient.request(loading, call, object : MyCallBack<Void>(requireActivity()){
            override fun onSuccess(result: Void?) {
                ToastUtils.showToastSafe("评价成功")
                mPopWindow?.dissmiss()
                // Setting page 1 first makes getMyPintuanOrder replace the rows instead of
                // appending to them.
                currentPage = 1; getMyPintuanOrder()
            }
        })
    }

    /**
     * Asks the server for the section to resume in courseId, then opens the video screen with its
     * course, catalogue and section ids, type and status.
     */
    private fun userStudySection() {
        val params = JSONObject()
        params["course_id"] = courseId
        val loading= loading
        val call = Api.getInstance().userStudySection(params)
        HttpClient.request(loading, call, object : MyCallBack<CurrentCourseSection>(requireContext()){
            override fun onSuccess(result: CurrentCourseSection?) {
                // 进入当前学习的小节
                val section = result ?: return
                val intent = Intent(requireContext(), RecordVideoActivity::class.java)
                intent.putExtra("cid", section.course_id)
                intent.putExtra("cat_id", section.course_catalogue_id)
                intent.putExtra("sec_id", section.course_section_id)
                intent.putExtra("type", section.type)
                intent.putExtra("status", section.status)
                startActivity(intent)
            }
        })
    }

    override fun initData() {
        getMyPintuanOrder()
    }
    /**
     * Requests the page currentPage for the status filter. Page 1 replaces the adapter data and
     * any other page appends to it; a null list leaves the rows unchanged.
     */
    fun getMyPintuanOrder() {
        val params = JSONObject()
        params["page"] = currentPage
        params["status"] = status
        val loading = loading
        val call = Api.getInstance()
            .userOrderGroupList(params)
        HttpClient.request(loading, call, object : MyCallBack<BaseListBean<GroupOrderBean>>(requireActivity()){
            override fun onSuccess(result: BaseListBean<GroupOrderBean>?) {
                if (result?.list != null) {
                    if (currentPage == 1) {
                        mBaseAdapter?.setNewData(result.list)
                    } else {
                        mBaseAdapter?.addData(result.list as MutableList<GroupOrderBean>)
                    }
                }
            }
        })
    }

    /**
     * Cancels the stored orderId. The dialog is dismissed only on success, so a failed request
     * leaves it open for another try.
     */
    private fun orderPaymentCancel(confirmDialog: ConfirmDialog) {
        val params = JSONObject()
        params["order_id"] = orderId
        val loading = loading
        val call = Api.getInstance()
            .orderPaymentCancel(params)
        HttpClient.request(
            loading,
            call,
            object : MyCallBack<Void>(requireActivity()) {
                override fun onSuccess(result: Void?) {
                    confirmDialog.dismiss()
                    currentPage = 1; getMyPintuanOrder()
                }
            })
    }

    /**
     * Confirms receipt of the stored orderId, with the same dismiss-on-success and
     * reload-from-page-1 handling as orderPaymentCancel.
     */
    private fun orderPaymentConfirm(confirmDialog: ConfirmDialog) {
        val params = JSONObject()
        params["order_id"] = orderId
        val loading = loading
        val call = Api.getInstance()
            .orderPaymentConfirm(params)
        HttpClient.request(loading, call, object : MyCallBack<Void>(requireActivity()){
            override fun onSuccess(result: Void?) {
                confirmDialog.dismiss()
                currentPage = 1; getMyPintuanOrder()
            }
        })
    }

    /**
     * Reads the saved config JSON to get h5_domain, then shows a bottom share popup. Every share
     * target uses the same link, h5_domain + "group/" + group_buy_record_id; a record id of 77
     * gives a link ending in "group/77".
     */
    private fun showSharePop() {

        json = SPUtil.getString("config_bean")
        configBean = GsonUtil.GsonToBean(json, ConfigBean::class.java)
        val view: View = LayoutInflater.from(context).inflate(R.layout.pop_share, null)
        mPopWindow = CustomPopWindow.PopupWindowBuilder(context)
            .size(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)
            .setAnimationStyle(R.style.dialog_anim_bottom)
            .setView(view)
            .enableBackgroundDark(true)
            .setBgDarkAlpha(0.4f)
            .create()
            .showAtLocation(
                requireView().findViewById(R.id.mroot),
                Gravity.BOTTOM,
                0,
                0
            )


        //微信
        view.findViewById<TextView>(R.id.tv_wechat).setOnClickListener {
            //直接分享网页
            if (JudgeApplicationIsExistUtils.isWeixinAvilible(requireContext())) {
                // The title prefixes the stored course name with "【限时拼团】", and the section-count
                // text serves as the description.
                ShareManager.shareUrl(
                    context,
                    "【限时拼团】" +shareName,  //分享标题
                    R.mipmap.share_logo,  //分享图片资源
                    configBean?.h5_domain + "group/" + group_buy_record_id,  //分享链接地址
                    sectionCount,//分享内容
                    SHARE_MEDIA.WEIXIN
                ) //微信

            } else {
                ToastUtils.showToastSafe("请先下载微信")
            }
        }
        //朋友圈
        view.findViewById<TextView>(R.id.tv_friend).setOnClickListener {
            // Moments sharing checks for WeChat too; only the SHARE_MEDIA target differs from the
            // WeChat button.
            if (JudgeApplicationIsExistUtils.isWeixinAvilible(requireContext())) {
                ShareManager.shareUrl(
                    context,
                    "【限时拼团】" +shareName,  //分享标题
                    R.mipmap.share_logo,  //分享图片资源
                    configBean?.h5_domain + "group/" + group_buy_record_id,  //分享链接地址
                    sectionCount,//分享内容
                    SHARE_MEDIA.WEIXIN_CIRCLE
                ) //微信朋友圈

            } else {
                ToastUtils.showToastSafe("请先下载微信")
            }
        }
        //QQ
        view.findViewById<TextView>(R.id.tv_qq).setOnClickListener {
            // Both QQ targets first check that the QQ client is installed and show a toast
            // otherwise.
            if (JudgeApplicationIsExistUtils.isQQClientAvailable(requireContext())) {

                ShareManager.shareUrl(
                    context,
                    "【限时拼团】" +shareName,  //分享标题
                    R.mipmap.share_logo,  //分享图片资源
                    configBean?.h5_domain + "group/" + group_buy_record_id,  //分享链接地址
                    sectionCount,//分享内容
                    SHARE_MEDIA.QQ
                ) //QQ

            } else {
                ToastUtils.showToastSafe("请先下载QQ")
            }
        }
        //QQ空间
        view.findViewById<TextView>(R.id.tv_share_space).setOnClickListener {
            if (JudgeApplicationIsExistUtils.isQQClientAvailable(requireContext())) {
                ShareManager.shareUrl(
                    context,
                    "【限时拼团】" +shareName,  //分享标题
                    R.mipmap.share_logo,  //分享图片资源
                    configBean?.h5_domain + "group/" + group_buy_record_id,  //分享链接地址
                    sectionCount,//分享内容
                    SHARE_MEDIA.QZONE
                ) //QQ空间
            } else {
                ToastUtils.showToastSafe("请先下载QQ")
            }
        }
        //复制链接
        view.findViewById<TextView>(R.id.tv_share_link).setOnClickListener {
            // Copying the link needs no installed app, so it has no client check.
            KeyboardUtils.copyToClipboard(context, configBean?.h5_domain + "group/" + group_buy_record_id)
        }
        // Closes the share popup, which mPopWindow refers to at this point.
        view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            mPopWindow?.dissmiss()
        }

    }

    /**
     * Runs on the main thread because it updates the list and the host activity. Only
     * REFRESH_MY_ORDER is handled; other event types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MyEvent) {
        when (event.getType()) {
            MyEvent.REFRESH_MY_ORDER -> {
                newActivity?.getGroupOrderStatusList()
                currentPage = 1
                getMyPintuanOrder()
            }
        }
    }
}
