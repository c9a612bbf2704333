/*
 * Runs the chat and promotion overlay of a live-class room. It joins a V2TIM group, turns incoming
 * text, @-mention and control messages into chat rows or UI changes through two listeners, and
 * sends the user's text or, for assistants, targeted @ messages. A one-second coroutine loop
 * drives everything timed: it rotates viewList items through the promo card, picks an active lucky
 * bag every third tick, and starts welcome and purchase banner fades gated by the animEnd flags,
 * while a second loop counts the bag deadline down. The host LiveVideoBlackActivity feeds room
 * data in through initGroup and getCourse0rCouponList and receives rows, lists, mute state and
 * head counts back.
 */
package com.selrario.classroom.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.fancy.rxretrofit.callback.HttpCallback
import com.fancy.rxretrofit.exception.NetError
import com.orhanobut.logger.Logger
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.selrario.classroom.R
import com.selrario.classroom.activity.LiveVideoBlackActivity
import com.selrario.classroom.adapter.CartPopAdapter
import com.selrario.classroom.adapter.MultPopCourseOrCouponBean
import com.selrario.classroom.adapter.MultiMsgAdapter
import com.selrario.classroom.base.BaseFragment
import com.selrario.classroom.bean.Admin
import com.selrario.classroom.bean.AtMessageBean
import com.selrario.classroom.bean.AtUser
import com.selrario.classroom.bean.ConfigBean
import com.selrario.classroom.bean.CouponBuyBean
import com.selrario.classroom.bean.Course
import com.selrario.classroom.bean.IMCustomData
import com.selrario.classroom.bean.KickBean
import com.selrario.classroom.bean.Live
import com.selrario.classroom.bean.LiveRoomInfo
import com.selrario.classroom.bean.LuckyBag
import com.selrario.classroom.bean.MsgBean
import com.selrario.classroom.bean.MultiMsgBean
import com.selrario.classroom.bean.NumberBean
import com.selrario.classroom.bean.PopCourseOrCouponBean
import com.selrario.classroom.bean.Sender
import com.selrario.classroom.bean.ShoppingCart
import com.selrario.classroom.live.LiveNoticeBean
import com.selrario.classroom.model.course.activity.CoursesDetailActivity
import com.selrario.classroom.model.course.activity.UploadWorkActivity
import com.selrario.classroom.model.luckbag.adapter.PopupLuckBagAdapter
import com.selrario.classroom.model.luckbag.bean.LuckyBagIdBean
import com.selrario.classroom.model.luckbag.bean.LuckyBagListBean
import com.selrario.classroom.model.mine.activity.FeedBackActivity
import com.selrario.classroom.net.Api
import com.selrario.classroom.utils.ArithUtil
import com.selrario.classroom.utils.AuditUtil
import com.selrario.classroom.utils.ButtonUtils
import com.selrario.classroom.utils.DensityUtil
import com.selrario.classroom.utils.GsonUtil
import com.selrario.classroom.utils.ImageUtil
import com.selrario.classroom.utils.JudgeApplicationIsExistUtils
import com.selrario.classroom.utils.LiveKickUtil
import com.selrario.classroom.utils.LoginUtils
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.SpanUtil
import com.selrario.classroom.utils.TimeUtil
import com.selrario.classroom.utils.ToastUtils
import com.selrario.classroom.utils.pop.CommonPopUtils
import com.selrario.classroom.widget.CensorWordUtil
import com.selrario.classroom.widget.pop.CustomPopWindow

import java.io.Serializable
import java.nio.charset.Charset

import kotlin.comparisons.maxOf
import kotlin.text.Charsets

import kotlinx.android.synthetic.main.fragment_chat_interact_black.*
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class ChatInteractBlackFragment : BaseFragment(), View.OnClickListener, MultiMsgAdapter.OnNickClickListener {
    /**
     * Host activity, cast in initView; every call back into it (message rows, admin lists, mute,
     * people count) is skipped while this is null.
     */
    private var newactivity: LiveVideoBlackActivity? = null
    /**
     * Bean of the latest @ message row, assigned only when an ASSIGN_USER message is received or
     * sent; being lateinit, it must not be read before one of those happens.
     */
    private lateinit var customMsgBean: MsgBean
    /**
     * Id of the latest @ message seen or sent; tapping the @-me banner scrolls the chat to the row
     * carrying this id.
     */
    private var msgID: String = ""

    /**
     * Once-per-second lucky-bag countdown bound to the view lifecycle; cancelling any earlier job
     * first keeps a single loop alive. Each tick leaves a pending-draw label alone, otherwise
     * decrements luckyBagCountdownTime and shows the remaining time or, once below zero, switches
     * to the drawn label and clears luckBag. Example: starting at 60 the label shows 59 after one
     * tick and turns to drawn after 61 ticks. With the initial -1 the first tick already goes
     * negative, so the label reads as drawn until the timer loop picks a bag and sets a deadline.
     */
    private fun startLuckyBagCountdown() {
        countdownJob?.cancel()

        countdownJob = viewLifecycleOwner.lifecycleScope.launch {
            // isAdded ends the loop once the fragment is detached, on top of the coroutine's own
            // cancellation.
            while (isActive && isAdded) {
                // 每秒执行一次
                if (tv_lucky_bag_time.text=="待开奖"){
                    // 待开奖时不走倒计时
                }else{
                    luckyBagCountdownTime--
                    if(luckyBagCountdownTime < 0){
                        tv_lucky_bag_time.text="已开奖"
                        luckBag =null
                    }else if (luckBag?.status != 2){
                        tv_lucky_bag_time.text=TimeUtil.formattedTime(luckyBagCountdownTime)
                    }
                }
                delay(1000)
            }
        }
    }

    /**
     * Job of the lucky-bag countdown loop; cancelled when the loop restarts and in onDestroy.
     */
    private var countdownJob: Job? = null
    /**
     * Seconds left before the current lucky bag draws, set by the timer loop from end_at; a
     * negative value means no countdown is running.
     */
    private var luckyBagCountdownTime = -1L
    /**
     * Seconds between promo cards and seconds each card stays up, replaced by
     * getCourse0rCouponList from room info. With 10 and 5 the cycle is 15 ticks: a card shows at
     * tick 0, hides at tick 5, and the next one shows at tick 15.
     */
    private var intervalTime = 10
    private var showTime = 5
    /**
     * Index into viewList of the card on screen. showCourseOrCouponView advances it before use, so
     * -1 makes the first card index 0, and setting it to i - 1 makes item i the next card shown.
     */
    private var currentIndex = -1
    /**
     * getUserLiveRoomInfo clears this before its first refresh, so only the activity's initial
     * list load resets countdownTime.
     */
    private var isFirstInit = true  //第一次进入直播间的标识，之后重新初始化列表时不重置计时
    /**
     * True when the current user's id is in the room's assistant list; only then does a nickname
     * tap start an @ message.
     */
    private var isAssistant = false
    /**
     * Ensures the notice row is handed to the activity once, however often initGroup runs.
     */
    private var isAddNoticeTip = false

    /**
     * Gates for the welcome and purchase banners: false while a fade runs, so the timer loop never
     * starts an overlapping animation on the same banner.
     */
    private var animEnd = true
    private var animEnd2 = true
    /**
     * Which fade ran last for each banner; the timer loop runs the opposite one next, so a banner
     * alternates fade-in and fade-out on successive free ticks.
     */
    private var animTypeMember = MEMBER_OUT_ANIM
    private var animTypeCourseOrCoupon = COURSE_OR_COUPON_OUT_ANIM
    /**
     * NORMAL, or IM_MSG_IS_SHOP_PUSH after a shop push arrives; the latter lets the timer show a
     * card even with auto popup off, and the timer sets it back to NORMAL after hiding that card.
     */
    private var sendNoticeType = NORMAL

    /**
     * Head-count display switch from IS_SHOW_NUM messages, followed by the two counts whose larger
     * value updatePeopleNum reports: currentLivePeople from group member events, currentImPeople
     * from online_number pushes.
     */
    private var isShowPeopleNum = false;
    private var currentLivePeople = 0
    private var currentImPeople = 0

    //课程、优惠券等自动弹出的计时
    private var countdownTime = -1

    //自动弹出课程、优惠券的计时任务
    private var timerJob: Job? = null

    /**
     * Course section id sent as course_section_id when the room's promo lists are loaded.
     */
    var sec_id :Int= 0

    /**
     * Adapter of the promo list popup, replaced each time that popup is built.
     */
    var cartPopAdapter: CartPopAdapter? = null
    private lateinit var adapter: MultiMsgAdapter
    private var coursePop: CustomPopWindow? = null
    /**
     * Course set through isShowBuyCourse; supplies the consultant avatar, the buy button target
     * and the course_id sent when entering a lucky bag.
     */
    var courseBean: Course? = null
    /**
     * viewList holds only items eligible for the rotating card (coupons open and in stock, a valid
     * consultant, open courses, all products); popList holds every item for the bag popup, grouped
     * in the same order.
     */
    var viewList: MutableList<PopCourseOrCouponBean> = ArrayList()
    var popList: MutableList<MultPopCourseOrCouponBean> = ArrayList()
    /**
     * Latest room info from getCourse0rCouponList; supplies stream_id, live_room_id and the
     * auto-popup flag read by the timer.
     */
    private var liveRoomInfo: LiveRoomInfo? = null
    var type = 0
    /**
     * Raw config JSON from preferences and its parsed form; configBean provides the message length
     * cap and the default room notice.
     */
    private var json: String? = null
    private var configBean: ConfigBean? = null

    private var isSendAtMsg = false // 顾问是否发送了@某人的消息

    /**
     * Message whose sender the assistant tapped; clickSend reads its nickname, sender id and msgID
     * to address the @ message.
     */
    private var message: V2TIMMessage? = null
    override fun initData() {

    }

    /**
     * Needs a created view, since both loops run in viewLifecycleOwner's scope and the synthetic
     * view references resolve against the fragment's view; the host must be a
     * LiveVideoBlackActivity, or the cast below throws.
     */
    override fun initView() {
        // Config saved under config_bean in preferences, parsed here so clickSend, sendMsg and
        // initGroup can read the length cap and default notice.
        json = SPUtil.getString("config_bean")
        configBean = GsonUtil.GsonToBean(json, ConfigBean::class.java)

        // 启动协程倒计时
        startLuckyBagCountdown()

        startTimerWithCoroutine()



        // The report icon is shown only when both AuditUtil checks pass.
        if (AuditUtil.isHuaweiOrHonorDevices&& AuditUtil.isHuaweiAudit()) {
            iv_report.toggleView(true)

        }

        newactivity = activity as LiveVideoBlackActivity

        iv_bag.setOnClickListener(this)

        //关闭@我的浮动框
        tv_close_at_me.setOnClickListener(this)
        ll_get_coupon.setOnClickListener(this)
        tv_send.setOnClickListener(this)
        ll_more_msg_tips.setOnClickListener(this)
        ll_course_intro.setOnClickListener(this)

        ll_service.setOnClickListener(this)

        // 绑定商品
        ll_bind_product.setOnClickListener(this)

        ll_coupon.setOnClickListener(this)
        iv_buy_course.setOnClickListener(this)
        iv_report.setOnClickListener(this)

        cl_lucky_bag.setOnClickListener(this)

        iv_lucky_bag_clock.setOnClickListener(this)

        // 初始化消息列表
        mData.clear()
        // The adapter wraps mData, cleared just before, so a re-created view starts with an empty
        // chat list.
        adapter = MultiMsgAdapter(mData)
        adapter.setOnNickClickListener(this)
        recycler_view.adapter = adapter
        recycler_view.layoutManager = LinearLayoutManager(context)

        // Scrolling by hand to the bottom (idle and unable to scroll further down) clears the
        // new-message counter and hides its tip.
        recycler_view.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !recycler_view.canScrollVertically(1)) {
                    tips_count = 0
                    ll_more_msg_tips.visibility = View.GONE
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        })

        // Incoming group messages reach advancedMsgListener from here until onDestroy removes it.
        V2TIMManager.getMessageManager().addAdvancedMsgListener(advancedMsgListener)


        // 设置键盘回车事件
        et_chat.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                // 处理回车事件
                clickSend()
            }
            // Returning false lets the key event continue to the edit text's default handling
            // after the send.
            false
        }
    }

    fun showAtMeContent(atBean: AtMessageBean) {
        val nickName = atBean.sender.nickName
        val text = "$nickName @我：${atBean.text}"

        //  创建SpannableStringBuilder并设置颜色
        val spannableString = SpannableStringBuilder(text)

        // 设置昵称部分的颜色
        val pinkColor = Color.parseColor("#F5D28E")
        spannableString.setSpan(ForegroundColorSpan(pinkColor), 0, nickName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // 设置"@我"部分为橙色
        val orangeColor = Color.parseColor("#FF9800") // 指定橙色
        val atStart = nickName.length + 1 // "@我"开始于昵称和空格之后
        val atEnd = atStart + "@我".length
        spannableString.setSpan(ForegroundColorSpan(orangeColor), atStart, atEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // 设置消息内容部分为白色
        val whiteColor = Color.WHITE // 指定白色
        spannableString.setSpan(ForegroundColorSpan(whiteColor), atEnd + 1, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)


        // 设置点击效果
        val nickClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
            }
        }
        // atStart - 1 equals nickName.length, so this span covers only the nickname; the spans
        // make the text react under LinkMovementMethod, and their onClick bodies do nothing.
        spannableString.setSpan(nickClickableSpan, 0, atStart - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val atClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
            }
        }
        spannableString.setSpan(atClickableSpan, atStart, atEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)


        // 设置TextView显示内容
        tv_at_me_content.text = spannableString

        // 设置TextView可点击
        tv_at_me_content.movementMethod = LinkMovementMethod.getInstance()
        tv_at_me_content.highlightColor = Color.TRANSPARENT // 去掉点击时的背景色

        // A tap on the banner scrolls to the row of the stored msgID and hides the banner.
        tv_at_me_content.setOnClickListener {
            // 查询消息
            jumpPositionByMsgId(msgID)

        }

    }

    /**
     * Handles messages of the current room only: text becomes a type-0 row, custom messages are
     * dispatched on their description, and face messages are read without a row. Each row added to
     * the adapter is also handed to the activity through addOneMsg.
     */
    private val advancedMsgListener = object : V2TIMAdvancedMsgListener() {
        override fun onRecvNewMessage(msg: V2TIMMessage?) {
            if (null != msg && msg.groupID.equals(roomId)) {
                // 开始解析消息... 比如文本消息
                if (null != msg && msg.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                    var bean: MsgBean = MsgBean(msg,null,"")
                    adapter.addData(MultiMsgBean(0, bean))
                    addOneMsg(MultiMsgBean(0, bean))
                    // canScrollVertically(1) true means the user has scrolled up, so the list
                    // stays in place and the unread counter grows; otherwise the list follows the
                    // newest message. Once the counter passes 1000 and the list holds more than
                    // 1000 rows, each further message removes the row at position 900.
                    if (recycler_view.canScrollVertically(1)) {
                        if (tips_count > 1000) {
                            if (adapter.data.size > 1000) {
                                adapter.remove(900)
                            }
                        }
                        tips_count++
                        tv_count.text = "$tips_count" + "条新消息"
                        ll_more_msg_tips.visibility = View.VISIBLE
                    } else {
                        tips_count = 0
                        ll_more_msg_tips.visibility = View.GONE
                        recycler_view.scrollToPosition(adapter.itemCount - 1)
                    }
                }

                // 开始解析消息... 表情消息
                if (null != msg && msg.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_FACE) {

                    // 至此，表情消息已经接收成功了，消息的内容存储在 faceElem 里面。
                    val faceElem = msg.faceElem
                    val index = faceElem!!.index // 表情索引
                }

                // 开始解析消息... 自定义消息
                if (null != msg && msg.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {

                    // 至此，自定义消息已经接收成功了，消息的内容存储在 customElem 里面。
                    val customElem = msg.customElem
                    Logger.e("onRecvNewMessage customData:" + customElem.data)
                    Logger.e(
                        "onRecvNewMessage customData:" + String(customElem.data) + " + description = " + customElem.description
                    )

                    // 管理员@指定某人信息的解析
                    if (customElem.description == "ASSIGN_USER") {

                        // The data bytes hold AtMessageBean JSON, as clickSend builds it; the
                        // banner appears only when the target user id equals the stored userId.
                        val atBean = GsonUtil.GsonToBean(String(customElem.data), AtMessageBean::class.java)

                        if (atBean.user.userID == SPUtil.getString("userId")) {
                            layout_at_me.visibility = View.VISIBLE

                            showAtMeContent(atBean)
                        }

                        // Every ASSIGN_USER message, targeted at this user or not, updates msgID
                        // and becomes a type-4 row.
                        msgID = msg.msgID

                        customMsgBean = MsgBean(msg, null, "")
                        adapter.addData(MultiMsgBean(4, customMsgBean))
                        addOneMsg(MultiMsgBean(4, customMsgBean))
                    }

                    if (customElem.description == "LOGOUT") {
                        // Kick notice whose data is the removed user's id. For the current user,
                        // the stored kick list is extended with this room, the time and the user
                        // id, saved back under kick_live_info, and the activity finishes.
                        if (String(customElem.data) == SPUtil.getString("userId")) {
                            ToastUtils.showToastSafe("您已被踢出直播间")

                            val liveKickList: MutableList<KickBean> = ArrayList()
                            val list = LiveKickUtil.getLiveKickList()
                            if (list != null) {
                                liveKickList.addAll(list)
                            }
                            liveKickList.add(
                                KickBean(
                                    roomId, System.currentTimeMillis(), SPUtil.getString(
                                        "userId"
                                    )
                                )
                            )
                            SPUtil.put("kick_live_info", GsonUtil.GsonString(liveKickList))
                            Logger.e(TAG + System.currentTimeMillis())
                            activity?.finish()
                        }
                    }

                    //是否展示人数
                    if (customElem.description == "IS_SHOW_NUM") {
                        // Data "1" turns the head count on, anything else off; a fresh count is
                        // requested either way.
                        isShowPeopleNum = (String(customElem.data) == "1")
                        newactivity?.isShowLivePeopleNum(isShowPeopleNum)
                        newactivity?.getLivePeopleNum(roomId)
                    }
                    if (customElem.description == "IS_MUTE") {
                        isShowMute(String(customElem.data) == "1")
                    }
                    // Shop push: data carries the item id and extension the item kind, mapped to
                    // showViewById's codes (course 1, coupon 4, product 5, consultant 6). Setting
                    // sendNoticeType first lets the timer show the card even with auto popup off;
                    // an unknown extension only changes the notice type.
                    if (customElem.description == "IS_SHOP_PUSH") {
                        sendNoticeType = IM_MSG_IS_SHOP_PUSH
                        var couponOrCourseId = String(customElem.data)
                        //   1 课程  2 优惠券  3 绑定商品  4 顾问
                        Logger.e("$TAG    String(customElem.extension) = ${String(customElem.extension)} couponOrCourseId = $couponOrCourseId")
                        when (String(customElem.extension)) {
                            "1" -> {
                                showViewById(1, couponOrCourseId)
                            }
                            "2" -> {
                                showViewById(4, couponOrCourseId)
                            }
                            "3" -> {
                                showViewById(5, couponOrCourseId)
                            }
                            "4" -> {
                                showViewById(6, couponOrCourseId)
                            }
                        }
                    }
                }
            }
        }
    }
    /**
     * Handles server-side custom data and member changes for the room. Plain strings are matched
     * first (stream start, total mute on, total mute off) and end handling; any other text is
     * parsed as IMCustomData JSON and dispatched on its type.
     */
    private val groupListener: V2TIMGroupListener = object : V2TIMGroupListener() {
        override fun onReceiveRESTCustomData(groupID: String?, customData: ByteArray?) {
            super.onReceiveRESTCustomData(groupID, customData)
            // Data for any other group is ignored.
            if (roomId != groupID) return
            Logger.e("onReceiveRESTCustomData customData:" + (customData?.toString(Charset.defaultCharset())))
            when (customData?.toString(Charset.defaultCharset())) {
                "Start live" -> {
                    //已开播，拉流播放
                    if (activity!= null){
                        newactivity?.pullStream()
                    }
                    return
                }
                "totalMute" -> {
                    isShowMute(true)
                    return
                }
                "cancelTotalMute" -> {
                    isShowMute(false)
                    return
                }
            }
            val bean = GsonUtil.GsonToBean(customData?.toString(Charset.defaultCharset()), IMCustomData::class.java)
            // Text that does not parse into a bean ends handling here.
            if (bean==null) return
            when (bean?.type) {
                "shopping_cart" -> {
                    val cartBean = GsonUtil.GsonToBean(GsonUtil.GsonString(bean.params), ShoppingCart::class.java)
                    //最多保留十条购买信息
                    if (shoppingCartList.size < 10) {
                        // Purchase banners queue up to ten entries; pushes arriving while ten are
                        // queued are dropped until the banner consumes some.
                        shoppingCartList.add(cartBean)
                    }
                }
                "live_notice" -> {
                    val liveNoticeBean = GsonUtil.GsonToBean(GsonUtil.GsonString(bean.params), LiveNoticeBean::class.java)
                    tv_notice_tip.text=liveNoticeBean.notice
                }
                "online_number" -> {
                    val numberBean: NumberBean = GsonUtil.GsonToBean(GsonUtil.GsonString(bean.params), NumberBean::class.java)
                    currentImPeople = numberBean.number

                    updatePeopleNum()
                }
                "lucky_bag_progressing_new" -> {
                    val luckyBag = GsonUtil.GsonToBean(GsonUtil.GsonString(bean.params), LuckyBag::class.java)
                    // The bag joins the list the timer loop scans every third tick, and the clock
                    // icon becomes visible to list joinable bags.
                    luckyBagList.add(luckyBag)

                    iv_lucky_bag_clock.toggleView(true)
                }
                "lucky_bag_drawing" -> {
                    tv_lucky_bag_time.text="已开奖"
                    // Status 2 keeps the countdown loop from writing a time over the drawn label.
                    if (luckBag!=null){
                        luckBag!!.status=2
                    }
                }
                "lucky_bag_deleted_new" -> {
                    val luckyBagId = GsonUtil.GsonToBean(GsonUtil.GsonString(bean.params), LuckyBagIdBean::class.java)
                    // Only the first bag with the matching id is removed.
                    val deletedLuckyBags = luckyBagList.filter { it.id == luckyBagId.lucky_bag_id }
                    if (deletedLuckyBags.isNotEmpty()){
                        luckyBagList.remove(deletedLuckyBags[0])
                    }
                }
            }
        }

        // Queues up to ten nicknames for the welcome banner, skipping members whose nickname
        // equals the user's own, and adds the whole batch size to currentLivePeople before
        // reporting the count.
        override fun onMemberEnter(groupID: String?, memberList: MutableList<V2TIMGroupMemberInfo>?) {
            if (groupID.equals(roomId)) {
                for (index in memberList!!.indices) {
                    var bean: MsgBean? = MsgBean(null, memberList[index],"")

                    bean!!.memberInfo?.let {
                        // 获取nick_name（昵称）
                        val nickName = it.nickName

                        if (nickName != null && bean!!.memberInfo?.nickName != SPUtil.getString("user_nickname") && joinMemberList.size < 10) {
                            joinMemberList.add(nickName)
                        }
                    }
                }
                currentLivePeople += memberList.size

                updatePeopleNum()
            }
        }

        // Lowers the join count by one, clamped at zero; updatePeopleNum still reports the IM
        // count if that is larger.
        override fun onMemberLeave(groupID: String?, member: V2TIMGroupMemberInfo?) {
            currentLivePeople--

            if(currentLivePeople < 0){
                currentLivePeople = 0
            }

            updatePeopleNum()
        }
    }
    /**
     * Main one-second loop. Each tick advances countdownTime and uses its position in the interval
     * + show cycle to show or hide the promo card, looks for an active lucky bag every third tick
     * while none is held, and starts the next banner fade once the previous one has ended. Example
     * with intervalTime 10 and showTime 5: ticks 0, 15, 30 show a card and ticks 5, 20, 35 hide
     * it. Setting countdownTime to -1 elsewhere makes the next tick count as 0 and show a card at
     * once.
     */
    private fun startTimerWithCoroutine(){
        timerJob?.cancel()

        timerJob = viewLifecycleOwner.lifecycleScope.launch {
            while (isActive && isAdded) {
                countdownTime++

                val event = countdownTime % (intervalTime + showTime)

                //到达展示时间点
                if (event == 0) {
                    // Auto popup "1" rotates cards every cycle; otherwise a card shows only after
                    // a shop push has set IM_MSG_IS_SHOP_PUSH.
                    if (liveRoomInfo?.is_auto_popup == "1"){
                        showCourseOrCouponView()
                        Logger.e("$TAG   event = is_auto_popup== 1")
                    }else{
                        when (sendNoticeType) {
                            //IM 消息中 课程或者优惠券的弹出。
                            IM_MSG_IS_SHOP_PUSH -> {
                                showCourseOrCouponView()
                                Logger.e("$TAG   event = IM_MSG_IS_SHOP_PUSH")
                            }

                            NORMAL -> Logger.e("$TAG   event = NORMAL")
                        }
                    }
                }


                //展示时间结束，隐藏课程或优惠券。
                if (countdownTime % (intervalTime + showTime) == showTime) {
                    if (liveRoomInfo?.is_auto_popup == "1"){
                        hideCourseOrCouponView()
                    }else{
                        when (sendNoticeType) {
                            IM_MSG_IS_SHOP_PUSH -> {
                                hideCourseOrCouponView()
                                // Back to NORMAL, so without auto popup one push yields one
                                // showing.
                                sendNoticeType = NORMAL
                            }
                        }
                    }

                }

                // The scan runs only while no bag is held; the countdown loop clears luckBag once
                // its time runs out, which allows another pick.
                if (countdownTime % 3 == 0) {
                    if (luckBag == null) {
                        val nowTime = System.currentTimeMillis()
                        for(index in luckyBagList.indices){
                            val bag = luckyBagList[index]
                            // Time-based bags (type "1") qualify from 2 seconds after start_at
                            // until end_at, both in seconds; the loop goes on, so the last
                            // qualifying one is kept. A type "2" bag with status 1 is shown as
                            // pending draw and ends the scan.
                            if(bag.draw_time_type == "1"){
                                if(bag.start_at!! * 1000 + 2000  < nowTime && nowTime < bag.end_at!! * 1000){
                                    //时间符合条件
                                    luckBag = bag
                                }
                            } else if(bag.draw_time_type == "2" && bag.status == 1){
                                //自动开奖
                                tv_lucky_bag_time.text="待开奖"
                                luckBag = bag
                                break
                            }
                        }
                        //找到了一个福袋，显示福袋并计算倒计时
                        if (luckBag != null) {

                            cl_lucky_bag.visibility = View.VISIBLE
                            if (tv_lucky_bag_time.text!="待开奖") {
                                // Seconds until end_at plus 2 seconds, truncated. Example: end_at
                                // * 1000 - now = 58,500 ms gives (58,500 + 2,000) / 1000 = 60.
                                // Pending-draw bags get no deadline here.
                                luckyBagCountdownTime = (luckBag!!.end_at!! * 1000 - nowTime + 2000).div(1000)
                            }
                        }
                    }
                }

                //开始延时动画。
                if (animEnd){
                    // With names queued, a shown name fades out on one free tick and the next name
                    // fades in on a later one, so each name takes at least two ticks.
                    if (joinMemberList.isNotEmpty()){
                        if (animTypeMember == MEMBER_ENTER_ANIM) {
                            startMemberOutAnim()
                        }else{
                            startMemberEnterAnim()
                        }
                    }
                }
                // The purchase banner follows the same alternation over shoppingCartList.
                if (animEnd2){
                    if (shoppingCartList.isNotEmpty()){
                        if (animTypeCourseOrCoupon == COURSE_OR_COUPON_ENTER_ANIM) {
                            startCourseOrConponOutAnim()
                        }else{
                            startCourseOrConponEnterAnim()
                        }
                    }
                }
                delay(1000L) // 等待1000毫秒 (1秒)
            }
        }

    }

    /**
     * Shows the head of joinMemberList and fades the banner in over 700 ms; the name is removed
     * only when the fade ends, while animEnd keeps the timer from touching the banner.
     */
    private fun startMemberEnterAnim() {
        ll_welcome.visibility = View.VISIBLE
        tv_name.text = joinMemberList[0]
        animEnd = false

        val animator = ObjectAnimator.ofFloat(ll_welcome!!, "alpha", 0.2f, 1f)
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.duration = 700 //ms
        animator.start()
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                if (joinMemberList.size > 0) {
                    joinMemberList.removeAt(0)
                }
                animTypeMember = MEMBER_ENTER_ANIM
                animEnd = true
            }

        })
    }


    /**
     * Fades the welcome banner out over 300 ms and records the out state, so the next free tick
     * fades in the following name.
     */
    private fun startMemberOutAnim() {
        animEnd = false

        val animator = ObjectAnimator.ofFloat(ll_welcome!!, "alpha", 1f, 0f)
        animator.interpolator = DecelerateInterpolator()
        animator.duration = 300 //ms
        animator.start()
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                animEnd = true
                animTypeMember = MEMBER_OUT_ANIM

            }
        })

    }


    /**
     * Fills the purchase banner from the queue head: types 1 to 3 get the course-bought wording, 4
     * the coupon wording, and any other type keeps the previous texts. The entry is dequeued when
     * the 700 ms fade ends.
     */
    private fun startCourseOrConponEnterAnim() {
        val courseCart = shoppingCartList[0]

        ll_get_coupon.visibility = View.VISIBLE
        cl_get_coupon.visibility = View.VISIBLE
        tv_buy_user_name.text = courseCart.nickname
        when (courseCart.type) {
            1, 2, 3 -> {
                tv_buy_user_type.text = "购买了课程"
                tv_buy_user_type2.text = "去购买"
            }
            4 -> {
                tv_buy_user_type.text = "领取了优惠券"
                tv_buy_user_type2.text = "去领取"
            }
        }

        animEnd2 = false

        val animator = ObjectAnimator.ofFloat(ll_get_coupon!!, "alpha", 0.2f, 1f)
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.duration = 700 //ms
        animator.start()
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                if (shoppingCartList.size > 0) {
                    shoppingCartList.removeAt(0)
                }
                animTypeCourseOrCoupon = COURSE_OR_COUPON_ENTER_ANIM
                animEnd2 = true
            }

        })
    }


    /**
     * Fades the purchase banner out over 300 ms; the next free tick shows the next queued
     * purchase.
     */
    private fun startCourseOrConponOutAnim() {
        animEnd2 = false

        val animator = ObjectAnimator.ofFloat(ll_get_coupon!!, "alpha", 1f, 0f)
        animator.interpolator = DecelerateInterpolator()
        animator.duration = 300 //ms
        animator.start()
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                animEnd2 = true
                animTypeCourseOrCoupon = COURSE_OR_COUPON_OUT_ANIM

            }
        })
    }

    /**
     * Unread count shown in the new-message tip while the user is scrolled up.
     */
    private var tips_count = 0
    /**
     * Assigned only in initGroup, when the room data carries the respective list.
     */
    private lateinit var adminList: MutableList<Admin>
    private lateinit var assistantList: MutableList<Admin>
    /**
     * Queue of purchase banners, capped at ten in groupListener and cleared by initGroup and by a
     * successful coupon claim.
     */
    private var shoppingCartList: MutableList<ShoppingCart> = ArrayList()
    /**
     * Group id of the joined room; empty means no room, and onDestroy quits only a non-empty one.
     */
    private var roomId = ""
    private var mData: MutableList<MultiMsgBean> = ArrayList()

    /**
     * Nicknames waiting for the welcome banner; initGroup seeds it with the user's own nickname.
     */
    private var joinMemberList: MutableList<String> = ArrayList()
    private fun setAdminList(adminList: MutableList<Admin>) {
        newactivity?.setAdminList(adminList)
    }

    private fun setAssistantList(adminList: MutableList<Admin>) {
        newactivity?.setAssistantList(adminList)
    }

    /**
     * Mirrors a chat row into the activity, which keeps its own message list; rows are handed over
     * as they are added here.
     */
    private fun addOneMsg(multiMsgBean: MultiMsgBean) {
        newactivity?.addOneMsg(multiMsgBean)
    }

    /**
     * 判断推送的内容是否在当前列表里面
     *  1、2、3 课程  4 优惠券  5 绑定商品  6 顾问
     */
    private fun showViewById(couponOrCourseType: Int, couponOrCourseId: String) {
        // Finds the pushed item in viewList by id and queues it as the next card: currentIndex =
        // index - 1 together with countdownTime = -1 makes the next tick show exactly that item.
        // Example: a match at index 3 sets currentIndex 2; the next tick reaches countdownTime 0
        // and showCourseOrCouponView steps to 3. Courses and coupons match only while their status
        // is 0; without a match nothing is rescheduled.
        for (index in viewList.indices) {
            when (couponOrCourseType) {
                1, 2, 3 -> {
                    if (couponOrCourseId == "${viewList[index].course?.id}" && viewList[index].course?.status == 0) {
                        hideCourseOrCouponView()
                        currentIndex = index - 1
                        //发送课程确认 时间重新计时，
                        countdownTime = -1
                        return
                    }
                }
                4 -> {
                    if (couponOrCourseId == "${viewList[index].coupon?.id}" && viewList[index].coupon?.status == 0) {
                        hideCourseOrCouponView()
                        currentIndex = index - 1
                        //发送优惠券确认 时间重新计时，
                        countdownTime = -1
                        return
                    }
                }

                5 -> {
                    if (couponOrCourseId == viewList[index].bind_product?.product_id) {
                        hideCourseOrCouponView()
                        currentIndex = index - 1
                        //发送商品绑定确认 时间重新计时，
                        countdownTime = -1
                        return
                    }
                }

                // 顾问信息
                6 -> {
                    if (couponOrCourseId == "${viewList[index].service?.id}") {
                        hideCourseOrCouponView()
                        currentIndex = index - 1
                        //发送顾问确认 时间重新计时，
                        countdownTime = -1
                        return
                    }
                }
            }
        }
    }


    /**
     * 初始化课程、优惠券、顾问和商品列表。
     */
    fun getCourse0rCouponList(liveRoomInfo: LiveRoomInfo) {
        // Rebuilds the lucky-bag list and both promo lists from fresh room info, called by the
        // host activity and by getUserLiveRoomInfo. currentIndex is kept, and
        // showCourseOrCouponView wraps it to 0 if the new list is shorter.
        this.liveRoomInfo = liveRoomInfo


        //进行后台 推送的福袋数据的处理
        if (!liveRoomInfo.lucky_bag_list.isNullOrEmpty()) {
            luckyBagList.clear()
            luckyBagList.addAll(liveRoomInfo.lucky_bag_list!!)

            iv_lucky_bag_clock.toggleView( true)
        } else {
            iv_lucky_bag_clock.toggleView( false)
        }

        viewList.clear()
        popList.clear()

        //刷新时间
        if (liveRoomInfo?.interval_time != 0) {
            // A zero interval_time leaves both durations at their current values; show_time is
            // read under the same interval_time check.
            intervalTime = liveRoomInfo?.interval_time!!
        }
        if (liveRoomInfo?.interval_time != 0) {
            showTime = liveRoomInfo.show_time!!
        }

        val serviceInfo=liveRoomInfo.service
        // A consultant counts only with a non-empty title and a non-zero id; the same test guards
        // both consultant entries below.
        val flagService = (serviceInfo?.title?.isNotEmpty() == true) && liveRoomInfo.service.id != 0

        //直播间没有商品时隐藏购物袋
        if (maxOf(
                liveRoomInfo.coupon_list?.size ?: 0,
                liveRoomInfo.course_list?.size ?: 0,
                liveRoomInfo.bind_product?.size ?: 0,
                if (flagService) 1 else 0
            ) == 0){
            // With no coupons, courses, products or consultant the bag icon hides and the method
            // returns, leaving viewList and popList empty while the lucky-bag data above is
            // already applied.
            iv_bag.toggleView(false)
            return
        }else{
            iv_bag.toggleView(true)
        }

        if (liveRoomInfo.coupon_list != null) {
            for (index in liveRoomInfo.coupon_list.indices) {
                // The rotating card takes only coupons with status 0 and stock left; the popup
                // list below takes every coupon, so used or claimed ones still appear there.
                if(liveRoomInfo.coupon_list[index].status == 0 && liveRoomInfo.coupon_list[index].stock > 0) {
                    val popCourseOrCouponBean = PopCourseOrCouponBean(1, null, liveRoomInfo.coupon_list[index], null, null)
                    viewList.add(popCourseOrCouponBean)
                }

            }
        }
        if (liveRoomInfo.service != null && liveRoomInfo.service.title.isNotEmpty() && liveRoomInfo.service.id != 0) {
            //顾问
            val popCourseOrCouponBean = PopCourseOrCouponBean(2, null, null, liveRoomInfo.service,null)
            // The consultant avatar is the current course cover, or empty before isShowBuyCourse
            // has run.
            liveRoomInfo.service.avatar = courseBean?.cover?:""
            viewList.add(popCourseOrCouponBean)
        }
        if (liveRoomInfo.course_list != null) {
            for (index in liveRoomInfo.course_list.indices) {
                if (liveRoomInfo.course_list[index].status == 0) {
                    val popCourseOrCouponBean = PopCourseOrCouponBean(0, liveRoomInfo.course_list[index], null, null, null)
                    viewList.add(popCourseOrCouponBean)
                }
            }
        }

        //商品
        if (liveRoomInfo.bind_product != null) {
            for (index in liveRoomInfo.bind_product.indices) {
                val popCourseOrCouponBean = PopCourseOrCouponBean(3, null, null, null, liveRoomInfo.bind_product[index])
                viewList.add(popCourseOrCouponBean)
            }
        }



        //弹出框的放置 优惠券
        if (liveRoomInfo.coupon_list != null) {
            for (index in liveRoomInfo.coupon_list.indices) {
                val multPopCourseOrCouponBean = MultPopCourseOrCouponBean(PopCourseOrCouponBean(1, null, liveRoomInfo.coupon_list[index], null,null))
                popList.add(multPopCourseOrCouponBean)
            }
        }
        //顾问
        if (liveRoomInfo.service != null && liveRoomInfo.service.title.isNotEmpty() && liveRoomInfo.service.id != 0) {
            val multPopCourseOrCouponBean = MultPopCourseOrCouponBean(PopCourseOrCouponBean(2, null, null, liveRoomInfo.service,null))
            popList.add(multPopCourseOrCouponBean)
        }
        // 课程
        if (liveRoomInfo.course_list != null) {
            for (index in liveRoomInfo.course_list.indices) {
                val multPopCourseOrCouponBean = MultPopCourseOrCouponBean(PopCourseOrCouponBean(0, liveRoomInfo.course_list[index], null, null,null))
                popList.add(multPopCourseOrCouponBean)
            }
        }
        // 商品
        if (liveRoomInfo.bind_product != null) {
            for (index in liveRoomInfo.bind_product.indices) {
                val multPopCourseOrCouponBean = MultPopCourseOrCouponBean(PopCourseOrCouponBean(3, null, null, null,liveRoomInfo.bind_product[index]))
                popList.add(multPopCourseOrCouponBean)
            }
        }


        //第一次初始化 重新开始计时
        if (isFirstInit) {
            // Only the first load restarts the cycle at -1; refreshes through getUserLiveRoomInfo,
            // which clears isFirstInit, keep the running count.
            countdownTime = -1
        }
    }

    /**
     *  福袋相关变量
     */
    var luckBag: LuckyBag? = null
    /**
     * Id of the last bag chosen in the bag list popup.
     */
    var joinCourseId = 0

    /**
     * Bags known for the room, from room info and from progress or delete pushes; the timer loop
     * picks luckBag from this list.
     */
    private var luckyBagList :MutableList<LuckyBag> = ArrayList()

    /**
     * 点击事件
     */
    override fun onClick(v: View?) {
        // Any click within 1000 ms of the previous one is dropped.
        if (ButtonUtils.isFastDoubleClick(-1, 1000)) {
            return
        }

        when (v?.id) {
            R.id.ll_more_msg_tips -> {
                recycler_view.scrollToPosition(adapter.itemCount - 1)
                ll_more_msg_tips.visibility = View.GONE
                tips_count = 0
            }
            R.id.tv_close_at_me -> {
                layout_at_me.visibility=View.GONE
            }


            //立即领取:弹框
            R.id.ll_get_coupon -> {
                // The purchase banner's button opens the promo list popup after refreshing room
                // info.
                getUserLiveRoomInfo()
            }

            R.id.iv_bag ->
            {
                // Shows an already built popup at once; getUserLiveRoomInfo then skips rebuilding
                // while it is showing. The first tap, with no popup yet, opens it only after the
                // request returns, and only for logged-in users.
                coursePop?.showAtLocation(rootView, Gravity.BOTTOM, 0, 0)

                //获取直播间及购物车内容
                getUserLiveRoomInfo()
            }

            R.id.ll_coupon -> // 直播间内 优惠券
            {
                // The card handlers read viewList at currentIndex, the item the card shows. A
                // coupon with status 0 is claimed; otherwise a course coupon opens its course
                // page.
                val coupon = viewList[currentIndex].coupon
                if (coupon?.status == 0) {
                    getCourseCoupon(coupon?.id ?: 0)

                } else if (viewList[currentIndex].coupon?.type == 1) {
                    //跳转课程详情
                    val intent = Intent(context, CoursesDetailActivity::class.java)
                    intent.putExtra("course_id", viewList[currentIndex].coupon?.course_id as Serializable?)
                    intent.putExtra("stream_id", liveRoomInfo?.stream_id)

                    startActivity(intent)
                    newactivity?.commitAndResetCountDown()
                }
            }

            R.id.ll_course_intro -> {
                val intent = Intent(context, CoursesDetailActivity::class.java)
                intent.putExtra("course_id", viewList[currentIndex].course?.id as Serializable?)
                intent.putExtra("stream_id", liveRoomInfo?.stream_id)
                startActivity(intent)

                newactivity?.commitAndResetCountDown()
            }

            R.id.ll_service -> {
                viewList[currentIndex].service?.apply {
                    CommonPopUtils.showZiXunPop(context, rootView, wx_qrcode, "$id")
                }
            }

            R.id.ll_bind_product -> {
                viewList[currentIndex].bind_product?.apply {
                    // Product type "1" and "2" open the matching shop app with product_id; other
                    // types do nothing.
                    if (type == "1") { // 天猫
                        JudgeApplicationIsExistUtils.gotoTmallShop(requireActivity(),product_id)

                    } else if (type == "2") { // 淘宝
                        JudgeApplicationIsExistUtils.gotoTaobaoShop(requireActivity(),product_id)
                    }
                }
            }

            // Until the label reads drawn, a tap enters the current bag; afterwards it asks for
            // winnings of luckBag, or of the last known bag once luckBag has been cleared.
            R.id.cl_lucky_bag -> {
                if (tv_lucky_bag_time.text != "已开奖") {
                    luckyBag()
                } else {
                    (luckBag ?: luckyBagList.lastOrNull())?.let { luckyBagWinning(it.id) }
                }
            }
            // The clock icon lists the bags the user can join.
            R.id.iv_lucky_bag_clock -> {
                getLuckyBagList()

            }
            R.id.iv_report -> {
                startActivity(Intent(context, FeedBackActivity::class.java))
            }
            R.id.iv_buy_course -> {
                val intent = Intent(context, CoursesDetailActivity::class.java)
                // Opens the course from isShowBuyCourse, without a stream_id.
                intent.putExtra("course_id", courseBean?.course_id as Serializable?)
                startActivity(intent)
            }
            R.id.tv_send -> {
                clickSend()
            }
        }
    }

    /**
     * Sends the input as chat text or, for an assistant who tapped a nickname, as an @ message.
     * The length check uses configBean's cap, 100 when unset, and a cap of 0 or less turns it off;
     * with cap 100 a 120-character message is rejected with a toast.
     */
    private fun clickSend() {
        val content = et_chat.getText().toString().trim()
        if (content.isEmpty()) return

        var maxMsgLength = configBean?.live_message_max_length
        if (maxMsgLength == null) {
            maxMsgLength = 100
        }
        if (maxMsgLength > 0 && content.length > maxMsgLength) {
            ToastUtils.showToastSafe("消息长度不能超过" + maxMsgLength + "字")
            return
        }


        // Must run before any send path clears et_chat, since it compares the current input with
        // the bag password.
        isLuckyBagBarrage()

        // The targeted path needs an assistant, a prior nickname tap and an "@" in the text.
        if (isAssistant && isSendAtMsg && content.contains("@")) {  // 顾问在发送消息时,是@某人的消息
            // 这段代码用于进行关键文字的过滤
            val endStr = CensorWordUtil.getInstance(context, "CensorWords.txt").replaceSensitiveWord(content, 2, "*")

            val nickName = message?.nickName ?: ""
            val targetStr = "@$nickName"

            if (nickName.isNotEmpty()) {  // 如果此时找到了被@用户的昵称,就发送@消息
                // The first "@nick" is cut from the filtered text to form the body, while the
                // whole filtered text travels as inputMsg; when the filtered text lacks the tag,
                // it goes out as plain chat instead.
                if (endStr.contains(targetStr)) {
                    val atText = endStr.replaceFirst(targetStr, "").trim()

                    et_chat.getText().clear()

                    // 处理结束,发送@某人的IM消息
                    val atBean = AtMessageBean()
                    atBean.msgID = message?.msgID?:""
                    atBean.text = atText
                    atBean.inputMsg = endStr

                    val atUser = AtUser()
                    atUser.userID = message?.sender?:""
                    atUser.nick = nickName

                    atBean.user = atUser

                    val sender = Sender()
                    sender.id = SPUtil.getString("userId")
                    sender.nickName = SPUtil.getString("user_nickname")?:""
                    sender.type = "user"

                    atBean.sender = sender

                    val messageOid = GsonUtil.GsonString(atBean)

                    // ASSIGN_USER is the description advancedMsgListener matches on the receiving
                    // side, and the UTF-8 bytes match the receiver's String(customElem.data)
                    // decode.
                    val v2TIMMessage = V2TIMManager.getMessageManager().createCustomMessage(messageOid.toByteArray(Charsets.UTF_8), "ASSIGN_USER", null)
                    V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, null, roomId, V2TIMMessage.V2TIM_PRIORITY_NORMAL, false, null, object : V2TIMSendCallback<V2TIMMessage> {
                            override fun onSuccess(t: V2TIMMessage?) {

                                // On success the sent message becomes a type-4 row like received @
                                // messages, and isSendAtMsg resets, so the next message is plain
                                // unless another nickname is tapped.
                                msgID = v2TIMMessage.msgID

                                customMsgBean = MsgBean(v2TIMMessage, null, "")
                                adapter.addData(MultiMsgBean(4, customMsgBean))
                                addOneMsg(MultiMsgBean(4, customMsgBean))

                                isSendAtMsg = false
                            }

                            override fun onError(code: Int, desc: String?) {
                                ToastUtils.showToastSafe("onError " + desc)
                            }

                            override fun onProgress(progress: Int) {

                            }
                        }
                    )
                } else {
                    // Without the tag the filtered text is sent as ordinary chat; sendMsg filters
                    // and checks its length again.
                    sendMsg(endStr)
                    et_chat.getText().clear()
                }
            } else {
                sendMsg(endStr)
                et_chat.getText().clear()
            }
        } else {
            sendMsg(content)
            et_chat.getText().clear()
        }

    }

    /**
     * Scrolls to the row whose message id matches when the adapter finds one (-1 meaning none) and
     * hides the @-me banner either way.
     */
    private fun jumpPositionByMsgId(msgID: String?) {
        val index = adapter.findPositionByMsgId(msgID)
        if (index != -1) {
            recycler_view.scrollToPosition(index)
        }
        layout_at_me.visibility = View.GONE
    }

    /**
     * For the current bag, each unfinished join condition of type 2 carries a password as the
     * first entry of value; if the trimmed input equals it, the bag-chat call is made, once per
     * matching condition.
     */
    private fun isLuckyBagBarrage() {
        if (luckBag != null) { // 福袋数据不为空
            val join_params_list = luckBag!!.join_params
            if (join_params_list != null) {
                for (i in join_params_list.indices) {
                    if (join_params_list.get(i).type == 2 && join_params_list.get(i).is_complete == 0) {
                        // 获取到指定的口令
                        val pw = join_params_list.get(i).value?.get(0)

                        if (pw == et_chat.text.trim().toString()) { // 输入的口令与设置的口令一致
                            Logger.e("tst 设置直播间的福袋弹幕发送者")

                            luckyBagBarrage()
                        }
                    }
                }
            }
        }
    }
    /**
     * Filters the text, sends it to the room as group text and, on success, adds a type-0 row and
     * scrolls to the end. The input is cleared before the send result arrives.
     */
    internal fun sendMsg(content: String) {
        if (!TextUtils.isEmpty(content)) {
            var maxMsgLength = configBean?.live_message_max_length
            if (maxMsgLength == null) {
                maxMsgLength = 100
            }
            if (maxMsgLength > 0 && content.length > maxMsgLength) {
                ToastUtils.showToastSafe("消息长度不能超过" + maxMsgLength + "字")
                return
            }

            //使用敏感词库 替换关键字
            val msgContent = CensorWordUtil.getInstance(this.context, "CensorWords.txt").replaceSensitiveWord(content, 2, "*")
            et_chat.getText().clear()
            //文字信息的发送
            V2TIMManager.getInstance().sendGroupTextMessage(msgContent, roomId, V2TIMMessage.V2TIM_PRIORITY_NORMAL, object : V2TIMValueCallback<V2TIMMessage> {
                    override fun onSuccess(message: V2TIMMessage) {
                        val bean: MsgBean = MsgBean(message, null, "")
                        adapter.addData(MultiMsgBean(0, bean))
                        addOneMsg(MultiMsgBean(0, bean))
                        // Only text with no "*" after filtering is reported to the backend through
                        // liveSendMessage.
                        if (!msgContent.contains("*")) {
                            //把过滤后的消息和用户信息发送给后端
                            liveSendMessage(msgContent, bean?.v2TIMMessage?.nickName?:"")
                        }

                        recycler_view.scrollToPosition(adapter.itemCount - 1)
                    }

                    override fun onError(code: Int, desc: String) {
                        // Error 10017 is shown as a mute notice; other errors show nothing.
                        if (code == 10017) {
                            ToastUtils.showToastSafe("您已被禁言，请联系管理员")
                        }
                    }
                })
        }
    }


    /**
     * 初始化 聊天室消息
     */

    fun initGroup(
        live: Live?
    ) {
        // Returns when the fragment has no view, since everything below touches view references.
        if (!isAdded || view == null) {
            return
        }
        //聊天室基本信息。
        if (live?.notice.isNullOrEmpty() && live != null) {
            // An empty notice is filled with the configured default.
            val live_notice = configBean?.live_notice ?: ""
            live.notice = live_notice
        }

        // With a room id the chat is reset and the group joined; without one every room-related
        // view and list is cleared and the card hidden.
        if (live?.room_id != null) {
            roomId = live.room_id
            //显示底部聊天栏。
            ll_bottom.visibility = View.VISIBLE

            //设置管理员列表
            live.admin_list?.let {
                adminList = it.toMutableList()
                adapter.setadminList(adminList)
                setAdminList(adminList)
            }
            //设置助理列表
            live.assistant?.let { assistant ->
                assistantList = assistant.toMutableList()
                adapter.setAssistantList(assistantList)
                setAssistantList(assistantList)
                // An assistant is any entry whose id equals the stored userId; this enables
                // nickname taps for @ messages.
                isAssistant = assistant.any { it.id == SPUtil.getString("userId") }
            }

            joinMemberList.clear()
            // Seeding with the user's own nickname makes the welcome banner greet them first,
            // since onMemberEnter skips their own entry.
            joinMemberList.add(SPUtil.getString("user_nickname"))

            val shopJoinInfoBean = MsgBean(null, null, live.notice)

            if (!isAddNoticeTip) {
                addOneMsg(MultiMsgBean(3, shopJoinInfoBean))

                isAddNoticeTip = true
            }
            // The notice fills the tip bar on every call, and the adapter list and purchase queue
            // restart empty for the new room.
            tv_notice_tip.text=shopJoinInfoBean.notice
            tv_notice_tip.visibility = View.VISIBLE
            adapter.data.clear()
            adapter.notifyDataSetChanged()
            shoppingCartList.clear()

            //加入直播聊天室。
            V2TIMManager.getInstance().joinGroup(roomId, "", object : V2TIMCallback {
                override fun onError(code: Int, desc: String?) {
                    // 10015 is reported as a missing or dissolved group; any other code as a
                    // generic join failure.
                    if(code == 10015){
                        ToastUtils.showToastSafe("群组不存在或已经被解散")
                    } else{
                        ToastUtils.showToastSafe("加入群组失败")
                    }
                }

                override fun onSuccess() {
                    //加入直播聊天室成功是否设置了全局禁言。

                    isShowMute(live.is_mute == "1")

                    // After joining, the room's is_mute flag applies and the head count is
                    // requested from the activity.
                    newactivity?.getLivePeopleNum(roomId)
                }
            })
            // Group pushes and member changes reach groupListener from here until onDestroy
            // removes it.
            V2TIMManager.getInstance().addGroupListener(groupListener);
        } else {
            roomId = ""
            joinMemberList.clear()
            adapter.data.clear()
            adapter.notifyDataSetChanged()
            ll_bottom.visibility = View.GONE
            ll_welcome.visibility = View.GONE
            hideCourseOrCouponView()

        }
    }

    /**
     * 是否禁言
     *    true 禁言 false 取消禁言
     */
    private fun isShowMute(isMute: Boolean) {
        // Mute hides the input, shows the mute label and disables send with its muted background;
        // unmute reverses all three. The activity receives the same state either way.
        if (isMute) {
            tv_mute.toggleView(true)
            et_chat.toggleView(
                false
            )
            tv_send.setBackgroundResource(R.drawable.shape_corner_25_85e9ec)
            tv_send.isEnabled = false
            newactivity?.isShowMute(isMute)
        } else {
            tv_mute.toggleView(
                false
            )
            et_chat.toggleView(
                true
            )
            tv_send.setBackgroundResource(R.drawable.shape_corner_25_base_green)
            tv_send.isEnabled = true
            newactivity?.isShowMute(isMute)
        }
    }

    /**
     * Builds the promo list popup over popList; returns if it is already showing, so repeated taps
     * never stack popups.
     */
    fun showCourseOrCouponPop() {
        if (coursePop?.isShowing == true) {
            return
        }
        val popView = LayoutInflater.from(context).inflate(R.layout.pop_choose_recommend_course, null)
        // Full width, 487 dp tall, anchored to the bottom and dismissed by outside touches.
        coursePop = CustomPopWindow.PopupWindowBuilder(context).size(-1, DensityUtil.dip2px(context, 487F)).setOutsideTouchable(true).enableOutsideTouchableDissmiss(true).setAnimationStyle(R.style.dialog_anim_bottom).setView(popView).enableBackgroundDark(true) // 弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(1f) // 控制亮度
                .create().showAtLocation(rootView, Gravity.BOTTOM, 0, 0)
        val iv_close = popView.findViewById<ImageView>(R.id.iv_close)
        val recycler_view = popView.findViewById<RecyclerView>(R.id.recycler_view)

        cartPopAdapter = CartPopAdapter(popList)
        recycler_view.adapter = cartPopAdapter
        // An empty popList shows the custom empty view.
        cartPopAdapter?.setEmptyView(R.layout.view_custom_empty, recycler_view.parent as ViewGroup)

        // 设置各item的点击事件
        cartPopAdapter?.setOnItemClickListener { adapter, view, position ->
            //跳转到课程详情页
            if (popList[position].itemType == 0) {
                // Item type 0 is a course, 1 a coupon (only course coupons react to a row tap), 2
                // the consultant and 3 a product, matching the first argument of
                // PopCourseOrCouponBean in getCourse0rCouponList.
                val intent = Intent(context, CoursesDetailActivity::class.java)
                intent.putExtra("course_id", popList[position].popCourseOrCouponBean.course?.id as Serializable?)
                intent.putExtra("stream_id", liveRoomInfo?.stream_id)
                startActivity(intent)

                newactivity?.commitAndResetCountDown()

                coursePop?.dissmiss()
            }
            // 点击优惠券跳转到课程详情页
            if (popList[position].itemType == 1 && popList[position].popCourseOrCouponBean.coupon?.type == 1) {
                val intent = Intent(context, CoursesDetailActivity::class.java)
                intent.putExtra("course_id", popList[position].popCourseOrCouponBean.coupon?.course_id as Serializable?)
                intent.putExtra("stream_id", liveRoomInfo?.stream_id)
                startActivity(intent)

                newactivity?.commitAndResetCountDown()

                coursePop?.dissmiss()
            }
            // 顾问点击事件
            if (popList[position].itemType == 2) {
                coursePop?.dissmiss()
                val service = popList[position].popCourseOrCouponBean.service
                CommonPopUtils.showZiXunPop(context, rootView, service?.wx_qrcode, service?.id.toString())
            }

            // 商品点击事件
            if (popList[position].itemType == 3) {
                coursePop?.dissmiss()
                popList[position].popCourseOrCouponBean.bind_product?.apply {
                    if (type == "1") { // 天猫
                        JudgeApplicationIsExistUtils.gotoTmallShop(requireActivity(),product_id)

                    } else if (type == "2") { // 淘宝
                        JudgeApplicationIsExistUtils.gotoTaobaoShop(requireActivity(),product_id)

                    }
                }
            }
        }
        // 设置各item中控件的点击事件
        cartPopAdapter?.let {

            // The coupon status button claims while status is 0 and stock is positive, otherwise
            // opens the course of a course coupon and closes the popup.
            it.setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.cl_coupon_status -> {
                        if (popList[position].popCourseOrCouponBean.coupon?.status == 0 && (popList[position].popCourseOrCouponBean.coupon?.stock ?: 0) > 0) {
                            getCourseCoupon(popList[position].popCourseOrCouponBean.coupon?.id ?: 0)
                        } else if (popList[position].popCourseOrCouponBean.coupon?.type == 1) {
                            //跳转课程详情
                            val intent = Intent(context, CoursesDetailActivity::class.java)
                            intent.putExtra("course_id", popList[position].popCourseOrCouponBean.coupon?.course_id as Serializable?)
                            intent.putExtra("stream_id", liveRoomInfo?.stream_id)
                            startActivity(intent)

                            newactivity?.commitAndResetCountDown()

                            coursePop?.dissmiss()

                        }
                    }
                }
            }
        }
        recycler_view.layoutManager = LinearLayoutManager(context)

        iv_close.setOnClickListener {
            coursePop?.dissmiss()
        }
    }

    fun dissmissPop() {
        coursePop?.dissmiss()
    }


    /**
     * Reports the larger of the two counts, e.g. 120 from pushes against 95 from joins shows 120;
     * equal counts report the join count.
     */
    private fun updatePeopleNum() {
        //取IM人数和进群人数中较大的
        if(currentImPeople > currentLivePeople){
            newactivity?.updatePeopleNum(currentImPeople)
        }else{
            newactivity?.updatePeopleNum(currentLivePeople)
        }

    }

    /**
     * 轮流展示课程、优惠券、顾问或商品
     * 0 课程
     * 1 优惠券
     * 2 顾问
     * 3 绑定商品
     */
    private fun showCourseOrCouponView() {
        // Advances to the next viewList item, wrapping to 0, and fills the card for its type; the
        // card stays up until the timer calls hideCourseOrCouponView at the end of the show time.
        // An empty viewList shows nothing and leaves currentIndex unchanged.
        if (viewList.size == 0) {
            return
        }

        //展示当前循环的index
        currentIndex++
        //如果展示的内容大于下表总数，currentIndex 从头来过。
        if (currentIndex >= viewList.size) {
            currentIndex = 0
        }
        if (currentIndex < viewList.size) {
            when (viewList[currentIndex].type) {
                0 -> { //视频课展示。
                    ll_course_intro.visibility = View.VISIBLE
                    ImageUtil.LoadImage(context, viewList[currentIndex].course?.cover, iv_course)
                    tv_course_name.text = viewList[currentIndex].course?.name
                    // Course pricing is checked in the order free, team buy, group buy, coupon,
                    // then full price, and the first flag equal to 1 wins. Status 0 takes the
                    // active badge, any other status the alternate one.
                    if (viewList[currentIndex].course?.is_free == 1) {
                        tv_group_suf.toggleView(false)
                        tv_coupon_suf.toggleView(false)

                        if (viewList[currentIndex].course?.status == 0) {
                            cl_type.setBackgroundResource(R.mipmap.tip_free)
                        } else {
                            cl_type.setBackgroundResource(R.mipmap.tip_free2)
                        }
                        tv_price.text = "免费"
                    } else if (viewList[currentIndex].course?.is_team_buy == 1) {
                        tv_group_suf.toggleView(false)
                        tv_coupon_suf.toggleView(false)

                        if (viewList[currentIndex].course?.status == 0) {
                            cl_type.setBackgroundResource(R.mipmap.tip_team_free)
                        } else {
                            cl_type.setBackgroundResource(R.mipmap.tip_free2)
                        }
                        tv_price.text = "限时免费"
                    } else if (viewList[currentIndex].course?.is_group_buy == 1) {
                        if (viewList[currentIndex].course?.status == 0) {
                            cl_type.setBackgroundResource(R.mipmap.tip_group)
                        } else {
                            cl_type.setBackgroundResource(R.mipmap.tip_group2)
                        }
                        tv_group_suf.toggleView(true)
                        tv_coupon_suf.toggleView(false)
                        tv_price.text = SpanUtil.setTextViewSizeSpannable("￥" + ArithUtil.subZero((viewList[currentIndex].course?.group_amount ?: 0.0)), 1, 10f, 16f)
                    } else if (viewList[currentIndex].course?.is_coupon == 1) {
                        if (viewList[currentIndex].course?.status == 0) {
                            cl_type.setBackgroundResource(R.mipmap.tip_coupon)
                        } else {
                            cl_type.setBackgroundResource(R.mipmap.tip_coupon2)
                        }
                        tv_group_suf.toggleView(false)
                        tv_coupon_suf.toggleView(true)
                        // Coupon price is price minus coupon_amount, e.g. price 199 and
                        // coupon_amount 50 give 149 before formatting.
                        tv_price.text = SpanUtil.setTextViewSizeSpannable("￥" + ArithUtil.subZero(ArithUtil.sub((viewList[currentIndex].course?.price ?: 0.0), viewList[currentIndex].course?.coupon_amount ?: 0.0)), 1, 10f, 16f)
                    } else {
                        if (viewList[currentIndex].course?.status == 0) {
                            cl_type.setBackgroundResource(R.mipmap.tip_coupon)
                        } else {
                            cl_type.setBackgroundResource(R.mipmap.tip_coupon2)
                        }
                        tv_group_suf.toggleView(false)
                        tv_coupon_suf.toggleView(false)
                        tv_price.text = SpanUtil.setTextViewSizeSpannable("￥" + ArithUtil.subZero(viewList[currentIndex].course?.price ?: 0.0), 1, 10f, 16f)
                    }
                }
                1 -> // 优惠券展示。
                {
                    ll_coupon.visibility = View.VISIBLE
                    tv_limit_amount.text = "满" + ArithUtil.subZero(viewList[currentIndex].coupon?.limit_amount ?: 0.0) + "元使用"
                    val amountText = "￥" + ArithUtil.subZero(viewList[currentIndex].coupon?.amount ?: 0.0)
                    // Font sizes follow the length of the formatted amount including the ￥ sign:
                    // 6, 7 and 8 characters get smaller pairs, any other length the largest; if
                    // the text is "￥1000" (5 characters) it takes 14f and 32f.
                    when (amountText.length) {
                        6 -> {
                            tv_amount.text = SpanUtil.setTextViewSizeSpannable(amountText, 1, 14f, 26f)
                        }
                        7 -> {
                            tv_amount.text = SpanUtil.setTextViewSizeSpannable(amountText, 1, 12f, 20f)
                        }
                        8 -> {
                            tv_amount.text = SpanUtil.setTextViewSizeSpannable(amountText, 1, 10f, 16f)
                        }
                        else -> {
                            tv_amount.text = SpanUtil.setTextViewSizeSpannable(amountText, 1, 14f, 32f)

                        }
                    }

                    // Status 1 offers use-now for course coupons and reads claimed for others; any
                    // other status offers claiming.
                    if (viewList[currentIndex].coupon?.status == 1) {
                        if (viewList[currentIndex].coupon?.type == 1) {
                            tv_coupon_type.text = "去使用"
                        } else {
                            tv_coupon_type.text = "已领取"
                        }
                    } else {
                        tv_coupon_type.text = "立即领取"

                    }
                }

                2 -> { //顾问内容 (个性沟通)
                    ll_service.visibility = View.VISIBLE
                    // The consultant image is the course cover, the same value
                    // getCourse0rCouponList assigns as avatar.
                    ImageUtil.LoadImage(context, courseBean?.cover ?: "", iv_service)
                    tv_service_name.text = viewList[currentIndex].service?.title
                }

                3 -> { // 绑定商品
                    ll_bind_product.visibility = View.VISIBLE
                    viewList[currentIndex].bind_product?.apply {
                        if (type == "1") { // 天猫
                            tv_bind_product_type.text="天猫"
                            tv_bind_product_type.setBackgroundResource(R.drawable.shape_corner_4_base_red_lefttop)

                            cl_bind_product_type.setBackgroundResource(R.mipmap.tip_bind_product_tmall)
                        } else if (type == "2") { // 淘宝
                            tv_bind_product_type.text="淘宝"
                            tv_bind_product_type.setBackgroundResource(R.drawable.shape_corner_4_base_orange_lefttop)
                            cl_bind_product_type.setBackgroundResource(R.mipmap.tip_bind_product_taobao)
                        }
                        tv_bind_product_name.text=name // 商品名称
                        tv_bind_product_price.text= SpanUtil.setTextViewSizeSpannable("￥" +ArithUtil.subZero(price.toDouble()),1,10f,14f)
                        // Strike-through marks the original price, which is hidden when price and
                        // original_price are equal as given.
                        tv_bind_product_origin_price.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                        tv_bind_product_origin_price.text= SpanUtil.setTextViewSizeSpannable("￥" +ArithUtil.subZero(original_price.toDouble()),1,8f,10f)
                        if (price == original_price) {
                            tv_bind_product_origin_price.visibility = View.GONE
                        } else {
                            tv_bind_product_origin_price.visibility = View.VISIBLE
                        }
                        ImageUtil.LoadImage(context,cover,iv_bind_product_cover)
                    }
                }
            }
        }

    }

    /**
     * 隐藏 课程，优惠券等信息
     */
    private fun hideCourseOrCouponView() {
        // Hides all four card kinds together, so callers need not know which kind was up.
        ll_course_intro.visibility = View.GONE
        ll_coupon.visibility = View.GONE
        ll_service.visibility = View.GONE
        ll_bind_product.visibility = View.GONE
    }

    @JvmName("toggleViewOf")
    private fun View.toggleView(isShow: Boolean) = toggleView(this, isShow)

    /**
     * Ends the loading state started by requests that pass loading.
     */
    private fun hideLoading() {
        loading?.showLoadSuccess()
    }

    /**
     * Tells the backend the password chat for the current bag was sent; only errors reach the
     * user.
     */
    fun luckyBagBarrage() {
        val params = JSONObject()
        params["lucky_bag_id"] = luckBag?.id
        HttpClient.request(Api.instance.luckyBagBarrage(params), object : HttpCallback<Any?>(requireContext()) {
            override fun success(t: Any?) {
                hideLoading()
            }

            override fun error(error: NetError?) {
                hideLoading()
                ToastUtils.showToastSafe(error?.message)
            }
        })
    }


    /**
     * Enters the current bag with the course id. When the bag needs a comment, success passes the
     * returned id to joinLuckyBag; otherwise the last known bag takes the returned id and the
     * label and status switch to drawn.
     */
    private fun luckyBag() {
        val params = JSONObject()
        params["course_id"] = courseBean?.course_id
        params["lucky_bag_id"] = luckBag?.id
        HttpClient.request(loading, Api.instance.luckyBag(params), object : HttpCallback<LuckyBagIdBean?>(requireContext()) {
            override fun success(t: LuckyBagIdBean?) {
                hideLoading()
                if (luckBag?.need_comment == true) {
                    joinLuckyBag(t?.lucky_bag_id!!)
                    return
                }
                luckyBagList.lastOrNull()?.id = t!!.lucky_bag_id
                tv_lucky_bag_time.text="已开奖"
                luckBag?.status=2
            }

            override fun error(error: NetError?) {
                hideLoading()
                ToastUtils.showToastSafe(error?.message)
            }
        })
    }


    /**
     * Loads joinable bags for the room; an already joined list ends in a toast, otherwise a
     * full-screen popup lists can_join_list.
     */
    private fun getLuckyBagList() {

        val params = JSONObject()
        params["live_room_id"] = liveRoomInfo?.live_room_id
        HttpClient.request(Api.instance.luckyBagList(params), object : HttpCallback<LuckyBagListBean?>(requireContext()) {
            override fun success(t: LuckyBagListBean?) {
                if (t?.joined_list?.isNotEmpty() == true) {
                    ToastUtils.showToastSafe("您已提交！")
                    return
                }

                //显示福袋列表
                val popupView: View = LayoutInflater.from(context).inflate(R.layout.fragment_pop_luck_rv, null)

                val coursePop = CustomPopWindow.PopupWindowBuilder(context).size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).setOutsideTouchable(true).setAnimationStyle(R.style.dialog_anim_bottom).setView(popupView).enableBackgroundDark(true) // 弹出popWindow时，背景是否变暗
                        .setBgDarkAlpha(1f) // 控制亮度
                        .create().showAtLocation(this@ChatInteractBlackFragment.rootView, Gravity.BOTTOM, 0, 0)
                popupView.findViewById<View>(R.id.iv_close).setOnClickListener { coursePop.dissmiss() }
                popupView.findViewById<View>(R.id.tv_count).toggleView(false)
                val recyclerView = popupView.findViewById<RecyclerView>(R.id.rv_popup_luck)
                val linearLayoutManager = LinearLayoutManager(this@ChatInteractBlackFragment.context)
                recyclerView.layoutManager = linearLayoutManager
                val popupLuckBagAdapter = PopupLuckBagAdapter()
                recyclerView.adapter = popupLuckBagAdapter
                if (t?.can_join_list?.isEmpty() == true) {
                    popupLuckBagAdapter.setList(arrayListOf())
                } else {
                    popupLuckBagAdapter.setList(t?.can_join_list)
                }

                popupLuckBagAdapter?.apply {
                    setOnItemChildClickListener { adapter, view, position ->

                        when (view.id) {
                            R.id.btn_join_luckbag -> {
                                // 判断是否需要提交
                                joinCourseId = getItem(position).id
                                // Bags needing a comment send the user to submit work, or to login
                                // first, instead of joining now; others join with the bag's id as
                                // course id and show a toast here in addition to joinLuckyBag's
                                // own.
                                if (getItem(position).need_comment) {
                                    // 弹出课程小作业提交
                                    if (SPUtil.getBoolean("is_login")) {
                                        val intent = Intent(context, UploadWorkActivity::class.java)
                                        intent.putExtra("course_id", getItem(position).id)
                                        context?.startActivity(intent)
                                    } else {
                                        LoginUtils.gotoLoginWithSourceId(context, getItem(position).id)
                                    }
                                    return@setOnItemChildClickListener
                                }

                                joinLuckyBag(joinCourseId)
                                ToastUtils.showToastSafe("提交成功")
                            }

                            R.id.ll_join_ino -> {
                                val intent = Intent(context, CoursesDetailActivity::class.java)
                                intent.putExtra("course_id", getItem(position).id)
                                context?.startActivity(intent)
                            }
                        }
                    }
                }
            }

            override fun error(error: NetError?) {
                ToastUtils.showToastSafe(error?.message)
            }
        })
    }


    /**
     * Joins the current luckBag; a non-zero joinCourseId adds course_id to the request.
     */
    fun joinLuckyBag(joinCourseId: Int) {
        val params = JSONObject()
        params["live_room_id"] = liveRoomInfo?.live_room_id
        params["lucky_bag_id"] = luckBag?.id
        if (joinCourseId != 0) {
            params["course_id"] = joinCourseId
        }

        HttpClient.request(loading, Api.instance.joinLuckyBag(params), object : HttpCallback<Any?>(requireContext()) {
            override fun success(t: Any?) {
                hideLoading()
                ToastUtils.showToastSafe("提交成功")
            }

            override fun error(error: NetError?) {
                hideLoading()
                ToastUtils.showToastSafe(error?.message)
            }
        })
    }


    /**
     * Asks for the result of the given bag; the response goes to LuckyBagWinningCallback.
     */
    fun luckyBagWinning(luckyBagId: Int) {
        val params = JSONObject()
        params["live_room_id"] = liveRoomInfo?.live_room_id
        params["lucky_bag_id"] = luckyBagId
        HttpClient.request(loading, Api.instance.luckyBagWinning(params), LuckyBagWinningCallback(this, requireContext()))
    }

    /**
     * Claims a coupon for the current stream. On success the purchase banner and card hide, and
     * currentIndex - 1 with countdownTime -1 make the next tick show the same card again; the
     * purchase queue is emptied.
     */
    private fun getCourseCoupon(couponId: Int) {
        val params = JSONObject()
        params["coupon_id"] = couponId
        params["stream_id"] = liveRoomInfo?.stream_id
        HttpClient.request(loading, Api.instance.courseCoupon(params), object : HttpCallback<CouponBuyBean?>(requireActivity()) {
            override fun success(t: CouponBuyBean?) {
                hideLoading()

                ll_get_coupon.toggleView(false)

                // 立即领取优惠券 成功
                ToastUtils.showToastSafe("优惠券领取成功")

                hideCourseOrCouponView()
                currentIndex -= 1

                //发送优惠券确认 时间重新计时，
                countdownTime = -1

                shoppingCartList.clear()
            }

            override fun error(error: NetError?) {
                hideLoading()
                ToastUtils.showToastSafe(error?.message)
            }
        })

    }

    /**
     *  获取所有推荐弹框的展示内容
     */
    private fun getUserLiveRoomInfo() {
        // Cleared before the login check, so even a skipped request stops later list loads from
        // resetting the cycle. Logged-out users get neither a request nor a popup.
        isFirstInit = false
        // 判断是否登录
        if (!SPUtil.getBoolean("is_login"))
            return
        val params = JSONObject()
        params["course_section_id"] = sec_id
        HttpClient.request(loading, Api.instance.userLiveRoom(params), object : HttpCallback<LiveRoomInfo?>(requireContext()) {
            override fun success(t: LiveRoomInfo?) {
                t?.let { getCourse0rCouponList(it) }

                // The popup opens on success and on failure; after a failure it shows the lists
                // from the last load.
                showCourseOrCouponPop()
            }

            override fun error(error: NetError?) {
                showCourseOrCouponPop()
            }
        })
    }

    /**
     * Logs a sent chat line to the backend as user type 0; result and errors are ignored.
     */
    fun liveSendMessage(content: String, nickname: String) {
        val params = JSONObject()
        params["live_room_id"] = liveRoomInfo?.live_room_id
        params["content"] = content
        params["nickname"] = nickname
        params["user_type"] = 0
        HttpClient.request(Api.instance.liveSendMessage(params), object : HttpCallback<Any?>(requireContext()) {
            override fun success(t: Any?) {
            }

            override fun error(error: NetError?) {
            }
        })
    }

    /**
     * Sets the join count from the activity without reporting it; the next member event or online
     * push calls updatePeopleNum.
     */
    fun setCurrentLivePeople(currentLivePeople: Int) {
        this.currentLivePeople = currentLivePeople
    }

    fun isShowBuyCourse(course: Course) {
        courseBean = course
    }

    /**
     * Stops both loops, removes the two V2TIM listeners and leaves the joined group, if there is
     * one.
     */
    override fun onDestroy() {
        super.onDestroy()

        countdownJob?.cancel()
        timerJob?.cancel()

        V2TIMManager.getInstance().removeGroupListener(groupListener)

        V2TIMManager.getMessageManager().removeAdvancedMsgListener(advancedMsgListener)
        if (!TextUtils.isEmpty(roomId)) {
            V2TIMManager.getInstance().quitGroup(roomId, null)
        }

    }

    override fun onNickClick(message: V2TIMMessage?) {

        if (message?.nickName == null) return
        if (message?.sender == SPUtil.getString("userId")) return

        if (!isAssistant) {  // 用户不是助理
            return
        }

        isSendAtMsg = true

        // @某人时的编辑
        this.message = message

        // 在输入框中追加@某人
        val content = et_chat.text?.toString()?: ""

        if (content.contains("@" + message.nickName + " ")) {
            et_chat.setSelection(content.length)
            return
        }

        val newMessage = content + "@" + message.nickName + " "

        et_chat.setText(newMessage)
        et_chat.setSelection(newMessage.length)

        // 弹出键盘
        showKeyboard()
    }

    private fun showKeyboard() {
        // Posting runs focus and keyboard after the pending view work, once the new text is in
        // place.
        et_chat.post {
            // 获取焦点
            et_chat.requestFocus()

            val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(et_chat, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    companion object {
        /**
         * Animation states and notice types are distinct ints; each field that holds them is
         * compared only against its own pair.
         */
        const val TAG = "ChatInteractFragment"
        const val MEMBER_ENTER_ANIM = 1
        const val MEMBER_OUT_ANIM = 2
        const val IM_MSG_IS_SHOP_PUSH = 3
        const val NORMAL = 4
        const val COURSE_OR_COUPON_ENTER_ANIM = 5
        const val COURSE_OR_COUPON_OUT_ANIM = 6
    }

    /**
     * Layout whose views the synthetic references in this class resolve to.
     */
    override fun getLayoutResourceID(): Int {
        return R.layout.fragment_chat_interact_black
    }
}
