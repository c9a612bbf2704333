/*
 * Drives the chat and promotion overlay of a live room: it joins the room's IM group, shows
 * incoming group text in a list, and reacts to custom control messages for kick, mute, viewer
 * count and product pushes. One Timer task ticks every second and is the only clock for the
 * rotating course or coupon card, the welcome banner for joining members and the banner for recent
 * purchases. Group callbacks and server calls fill the shared queues and lists (joinMemberList,
 * shoppingCartList, viewList, popList), and the tick consumes them on the main thread. initView
 * must run before initGroup, because it creates the adapter, loads the config and starts the
 * timer. onDestroy cancels the tick, detaches both IM listeners and leaves the group.
 */
package com.selrario.classroom.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.fancy.rxretrofit.callback.BaseCallBack
import com.orhanobut.logger.Logger
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.util.BackgroundTasks
import com.selrario.classroom.R
import com.selrario.classroom.model.course.activity.CoursesDetailActivity
import com.selrario.classroom.activity.LiveVideoBlackActivity
import com.selrario.classroom.adapter.CartPopAdapter
import com.selrario.classroom.adapter.MultPopCourseOrCouponBean
import com.selrario.classroom.adapter.MultiMsgAdapter
import com.selrario.classroom.base.BaseFragment
import com.selrario.classroom.bean.Admin
import com.selrario.classroom.bean.ConfigBean
import com.selrario.classroom.bean.IMCustomData
import com.selrario.classroom.bean.KickBean
import com.selrario.classroom.bean.Live
import com.selrario.classroom.bean.LiveRoomInfo
import com.selrario.classroom.bean.MsgBean
import com.selrario.classroom.bean.MultiMsgBean
import com.selrario.classroom.bean.PopCourseOrCouponBean
import com.selrario.classroom.bean.ShoppingCart
import com.selrario.classroom.net.Api
import com.selrario.classroom.utils.ArithUtil
import com.selrario.classroom.utils.ButtonUtils
import com.selrario.classroom.utils.DensityUtil
import com.selrario.classroom.utils.GsonUtil
import com.selrario.classroom.utils.ImageUtil
import com.selrario.classroom.utils.LiveKickUtil
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.SpanUtil
import com.selrario.classroom.utils.ToastUtils
import com.selrario.classroom.widget.RadiusImageView
import com.selrario.classroom.widget.pop.CustomPopWindow

import java.nio.charset.Charset
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

import kotlin.text.Charsets

class ChatInteractWhiteFragment : BaseFragment(), View.OnClickListener {
    /**
     * Tick counter for the course or coupon cycle; it starts at -1 so the first tick lands on 0
     * and shows a card at once, and writing -1 again restarts the cycle on the next tick.
     */
    private var countdownTime: Int = -1
    private var coursePop: CustomPopWindow? = null
    /**
     * Count of messages that arrived while the list was not scrolled to the bottom; it feeds the
     * "N new messages" tip and is reset to 0 whenever the list reaches the end.
     */
    private var tips_count = 0
    private var isAddNoticeTip = false
    private var liveRoomInfo: LiveRoomInfo? = null
    private var currentLivePeople = 0
    private var roomId: String = ""
    private lateinit var adapter: MultiMsgAdapter
    private lateinit var adminList: MutableList<Admin>
    private var json: String? = null
    private var configBean: ConfigBean? = null
    private var newactivity: LiveVideoBlackActivity? = null
    /**
     * Course section id sent as course_section_id when the room's course and coupon list is
     * fetched.
     */
    var sec_id = 0
    /**
     * Rotation list for the single card: only courses with status 0 and coupons with status 0 and
     * stock above 0, with courses and coupons interleaved.
     */
    var viewList = mutableListOf<PopCourseOrCouponBean>()
    /**
     * Rows of the bottom popup: every coupon first, then every course, with no status filter.
     */
    var popList = mutableListOf<MultPopCourseOrCouponBean>()
    lateinit var cartPopAdapter: CartPopAdapter
    /**
     * Seconds a card stays hidden between two showings; getCourse0rCouponList replaces it only
     * with a nonzero server value.
     */
    private var intervalTime = 10
    /**
     * Seconds a card stays visible; like intervalTime it keeps the default 5 when the server sends
     * 0.
     */
    private var showTime = 5
    /**
     * Index into viewList of the card now shown; -1 means none yet, and showCourseOrCouponView
     * increments before use so the next card shown is index 0.
     */
    private var currentIndex = -1
    /**
     * True while no welcome-banner animation is running; the tick starts a new one only when this
     * is true, so enter and exit fades never overlap.
     */
    private var animEnd = true
    /**
     * Same guard as animEnd, for the purchase banner.
     */
    private var animEnd2 = true
    /**
     * Last finished phase of the welcome banner; the tick starts the opposite phase next, so the
     * banner alternates fade-in and fade-out.
     */
    private var animTypeMember = MEMBER_OUT_ANIM
    private var animTypeCourseOrCoupon = COURSE_OR_COUPON_OUT_ANIM
    /**
     * Set to IM_MSG_IS_SHOP_PUSH by a push message so that rooms without auto popup still show one
     * card cycle, and set back to NORMAL when that card is hidden.
     */
    private var sendNoticeType = NORMAL
    /**
     * Nicknames waiting for the welcome banner, taken from the head; group callbacks add at most
     * up to 10 entries.
     */
    private var joinMemberList = mutableListOf<String>()
    /**
     * Purchase or claim events waiting for the purchase banner, capped at 10 entries by the group
     * listener.
     */
    private var shoppingCartList = mutableListOf<ShoppingCart>()
    private var isShowPeopleNum = false
    /**
     * Runs on the Timer's own thread once per second, so every view change is posted to the main
     * thread; countdownTime and both queues are read here and changed on the main thread.
     */
    private val timerTask: TimerTask = object : TimerTask() {
        override fun run() {
            // With the defaults (interval 10, show 5) the period is 15: ticks 0, 15, 30 show a
            // card and ticks 5, 20, 35 hide it.
            countdownTime++
            if (countdownTime % (intervalTime + showTime) == 0) {
                BackgroundTasks.getInstance().runOnUiThread {
                    // Cards rotate by themselves only when the room has is_auto_popup "1";
                    // otherwise a card appears only after a push message has set sendNoticeType.
                    if (liveRoomInfo?.is_auto_popup == "1") {
                        showCourseOrCouponView()
                    } else {
                        if (sendNoticeType == IM_MSG_IS_SHOP_PUSH) {
                            showCourseOrCouponView()
                        }
                    }
                }
            }
            // The hide point is showTime ticks after each show point, so one card is visible for
            // showTime seconds and both cards stay hidden for intervalTime seconds.
            if (countdownTime % (intervalTime + showTime) == showTime) {
                BackgroundTasks.getInstance().runOnUiThread {
                    if (liveRoomInfo?.is_auto_popup == "1") {
                        hideCourseOrCouponView()
                    } else {
                        if (sendNoticeType == IM_MSG_IS_SHOP_PUSH) {
                            hideCourseOrCouponView()
                            // Ending the push mode here means a push without auto popup shows
                            // exactly one card cycle.
                            sendNoticeType = NORMAL
                        }
                    }
                }
            }
            // The welcome banner moves only while names are queued, so after the last name has
            // faded in, the fade-out waits until another name arrives.
            if (animEnd && joinMemberList.size > 0) {
                BackgroundTasks.getInstance().runOnUiThread {
                    if (animTypeMember == MEMBER_ENTER_ANIM) {
                        startMemberOutAnim()
                    } else {
                        startMemberEnterAnim()
                    }
                }
            }
            // The purchase banner follows the same alternating enter/exit rule, driven by
            // shoppingCartList.
            if (animEnd2 && shoppingCartList.size > 0) {
                BackgroundTasks.getInstance().runOnUiThread {
                    if (animTypeCourseOrCoupon == COURSE_OR_COUPON_ENTER_ANIM) {
                        startCourseOrConponOutAnim()
                    } else {
                        startCourseOrConponEnterAnim()
                    }
                }
            }
        }
    }

    /**
     * Receives every new IM message but acts only on those from the current room's group; messages
     * for other groups are ignored.
     */
    private val advancedMsgListener = object : V2TIMAdvancedMsgListener() {
        override fun onRecvNewMessage(msg: V2TIMMessage?) {
            if (msg?.groupID == roomId) {
                if (msg?.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                    val msgBean = MsgBean(msg, null, "")
                    // Appends the incoming text to the chat list as item type 0.
                    adapter.addData(MultiMsgBean(0, msgBean))
                    // canScrollVertically(1) is true when the user has scrolled up from the
                    // bottom; in that case the list is not moved and the unread tip counts up, for
                    // example three messages while reading older text show "3条新消息".
                    if (requireView().findViewById<RecyclerView>(R.id.recycler_view).canScrollVertically(1)) {
                        tips_count++
                        requireView().findViewById<TextView>(R.id.tv_count)
                            .setText("${tips_count}条新消息")
                        requireView().findViewById<LinearLayout>(R.id.ll_more_msg_tips)
                            .setVisibility(View.VISIBLE)
                    } else {
                        // When the user is already at the bottom the new message is followed by
                        // scrolling to the last item and the tip is cleared.
                        tips_count = 0
                        requireView().findViewById<LinearLayout>(R.id.ll_more_msg_tips)
                            .setVisibility(View.GONE)
                        requireView().findViewById<RecyclerView>(R.id.recycler_view)
                            .smoothScrollToPosition(adapter.itemCount - 1)
                    }
                }
                // Face messages are read for index and data, but nothing is added to the list for
                // them.
                if (msg?.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_FACE) {
                    val v2TIMFaceElem = msg!!.getFaceElem()
                    val index = v2TIMFaceElem.getIndex()
                    val data = v2TIMFaceElem.getData()
                }
                // Custom messages carry a command in description and its argument as UTF-8 bytes
                // in data.
                if (msg?.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                    val v2TIMCustomElem = msg!!.getCustomElem() // type = 2
                    Logger.e("onRecvNewMessage customData:${msg.customElem.data}")
                    // A LOGOUT command applies only when its payload equals the stored userId of
                    // this user.
                    if (v2TIMCustomElem.description == "LOGOUT") {
                        if (String(v2TIMCustomElem.data, Charsets.UTF_8) == SPUtil.getString("userId")) {
                            ToastUtils.showToastSafe("您已被踢出直播间")
                            val kickBeanList = mutableListOf<KickBean>()
                            // Appends a new KickBean for this room, time and user to the kick list
                            // already stored, writes the whole list back as JSON under
                            // kick_live_info, then closes the host activity.
                            LiveKickUtil.getLiveKickList()?.let { kickBeanList.addAll(it) }
                            kickBeanList.add(KickBean(roomId, System.currentTimeMillis(), SPUtil.getString("userId")))
                            SPUtil.put("kick_live_info", GsonUtil.GsonString(kickBeanList))
                            Logger.e("ChatInteractFragment" + System.currentTimeMillis())
                            activity?.finish()
                        }
                    }
                    // Payload "1" turns the viewer count display on and any other value turns it
                    // off; the count is then requested again for this room.
                    if (v2TIMCustomElem.description == "IS_SHOW_NUM") {
                        isShowPeopleNum = (String(v2TIMCustomElem.data, Charsets.UTF_8) == "1")
                        newactivity?.isShowLivePeopleNum(isShowPeopleNum)
                        newactivity?.getLivePeopleNum(roomId)
                    }
                    // Payload "1" switches the input to the muted state, anything else back to
                    // normal input.
                    if (v2TIMCustomElem.description == "IS_MUTE") {
                        isShowMute((String(v2TIMCustomElem.data, Charsets.UTF_8) == "1"))
                    }
                    // The payload is the item id and the extension gives its kind; String.toInt
                    // throws NumberFormatException on a payload that is not an integer, and this
                    // handler does not catch it.
                    if (v2TIMCustomElem.description == "IS_SHOP_PUSH") {
                        sendNoticeType = IM_MSG_IS_SHOP_PUSH
                        val couponOrCourseId = String(v2TIMCustomElem.data, Charsets.UTF_8).toInt()
                        val couponOrCourseType = v2TIMCustomElem.extension.toString(Charsets.UTF_8)
                        // Extension "1" looks the id up among courses and "2" among coupons; other
                        // extensions leave the push mode set without choosing a card.
                        if (couponOrCourseType == "1") {
                            showViewById(1, couponOrCourseId)
                        } else if (couponOrCourseType == "2") {
                            showViewById(4, couponOrCourseId)
                        }
                    }
                }

            }
        }

    }
    /**
     * Handles server-side custom data and member join or leave events for the room group.
     */
    private val groupListener = object : V2TIMGroupListener() {
        override fun onReceiveRESTCustomData(groupID: String?, customData: ByteArray?) {
            super.onReceiveRESTCustomData(groupID, customData)
            // Data for any other group is dropped before any parsing.
            if (roomId != groupID) {
                return
            }
            val data = customData?.toString(Charset.defaultCharset())
            // The plain text "Start live" asks the host activity to start pulling the stream; all
            // other data is parsed as JSON.
            if (data == "Start live") {
                activity?.let {
                    newactivity?.pullStream()
                }
            } else {
                val data1 = customData?.toString(Charset.defaultCharset())
                // A body that does not parse into IMCustomData returns here, so the log line at
                // the end is skipped for it.
                val imCustomData = GsonUtil.GsonToBean(data1, IMCustomData::class.java) ?: return
                if (imCustomData.type == "shopping_cart") {
                    // The params object is turned back into JSON and parsed again as ShoppingCart
                    // so that its fields become typed.
                    val shoppingCart = GsonUtil.GsonToBean(
                        GsonUtil.GsonString(imCustomData.params),
                        ShoppingCart::class.java
                    )
                    // Events past the tenth queued one are dropped and never shown.
                    if (shoppingCartList.size < 10) {
                        shoppingCartList.add(shoppingCart)
                    }
                }
            }

            Logger.e("onReceiveRESTCustomData customData:${customData?.toString(Charset.defaultCharset())}")
        }

        //群组中新成员进群的回调
        override fun onMemberEnter(groupID: String?, memberList: MutableList<V2TIMGroupMemberInfo>?) {
            // memberList is force-unwrapped, so a null list for the current room throws.
            if (groupID == roomId) {
                for (index in memberList!!.indices) {
                    val msgBean = MsgBean(null, memberList[index], "")
                    val memberInfo = msgBean.memberInfo
                    if (memberInfo != null && memberInfo.nickName != null) {
                        // Members without a nickname and the user's own nickname are not queued;
                        // the count below still includes them.
                        if (msgBean.memberInfo?.nickName != SPUtil.getString("user_nickname") && joinMemberList.size < 10) {
                            joinMemberList.add(memberInfo.nickName)
                        }
                    }
                }
                // The count grows by the whole list size, for example 4 members joining at once
                // add 4 even if only 3 get a welcome.
                currentLivePeople += memberList.size
                newactivity?.updatePeopleNum(currentLivePeople)
            }
        }

        // Decrements without comparing groupID and never lets the count drop below 0.
        override fun onMemberLeave(groupID: String?, member: V2TIMGroupMemberInfo?) {
            currentLivePeople--
            if (currentLivePeople < 0) {
                currentLivePeople = 0
            }
            newactivity?.updatePeopleNum(currentLivePeople)
        }
    }
    private var isFirstInit = true

    /**
     * Layout inflated for this fragment.
     */
    override fun getLayoutResourceID(): Int {
        return R.layout.floating_window
    }

    override fun initData() {

    }

    /**
     * Loads the stored config, starts the one-second tick, wires the click targets and the chat
     * list, and registers the message listener.
     */
    override fun initView() {
        json = SPUtil.getString("config_bean")
        configBean = GsonUtil.GsonToBean(json, ConfigBean::class.java)
        val timer = Timer()
        // Delay 0 and period 1000 ms: the first tick runs at once and each later tick one second
        // after the one before.
        timer.schedule(timerTask, 0, 1000)
        // The host must be a LiveVideoBlackActivity; the cast throws ClassCastException for any
        // other host, and null is not allowed here either.
        newactivity = activity as LiveVideoBlackActivity
        requireView().findViewById<ImageView>(R.id.iv_bag).setOnClickListener(this)
        requireView().findViewById<LinearLayoutCompat>(R.id.ll_get_coupon).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_send).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.ll_more_msg_tips).setOnClickListener(this)
        requireView().findViewById<LinearLayoutCompat>(R.id.ll_course_intro).setOnClickListener(this)
        requireView().findViewById<LinearLayoutCompat>(R.id.ll_coupon).setOnClickListener(this)
        // mData belongs to the companion object, so every instance of this fragment shares it;
        // clearing it here gives the new adapter an empty list.
        mData.clear()
        adapter = MultiMsgAdapter(mData)
        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.recycler_view).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Once scrolling stops at the bottom, the unread tip is cleared, just as on a
                // click of the tip.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (!requireView().findViewById<RecyclerView>(R.id.recycler_view)
                            .canScrollVertically(1)
                    ) {
                        tips_count = 0
                        requireView().findViewById<LinearLayout>(R.id.ll_more_msg_tips)
                            .setVisibility(View.GONE)
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        })

        //添加im监听
        V2TIMManager.getMessageManager().addAdvancedMsgListener(advancedMsgListener);
        // Enter key press sends the trimmed text; returning false lets the EditText still handle
        // the key.
        requireView().findViewById<EditText>(R.id.et_chat).setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                val trim = requireView().findViewById<EditText>(R.id.et_chat).text.trim()
                sendMsg(trim.toString())
            }
            false
        }
    }

    /**
     * 加入直播间群组并初始化聊天区；没有房间号时清空聊天区
     */
    fun initGroup(live: Live?) {
        // With a room id the chat is reset, the room notice is added and the group is joined;
        // without one everything is cleared and the bottom bar, welcome banner and cards are
        // hidden.
        if (live?.room_id != null) {
            roomId = live!!.room_id
            requireView().findViewById<LinearLayoutCompat>(R.id.ll_bottom).setVisibility(View.VISIBLE)
            if (live.admin_list != null) {
                // The admin list is cast to MutableList and handed to the adapter, which shares
                // it.
                adminList = live.admin_list as MutableList<Admin>
            } else {
                adminList = mutableListOf()
            }
            adapter.data.clear()
            joinMemberList.clear()
            shoppingCartList.clear()
            // The user's own nickname is queued first, so the first welcome banner greets the
            // user.
            joinMemberList.add(SPUtil.getString("user_nickname"))
            val msgBean =
                MsgBean(null, null, configBean?.live_notice ?: "")
            adapter.setadminList(adminList)
            adapter.addData(MultiMsgBean(3, msgBean))
            if (!isAddNoticeTip) {
                isAddNoticeTip = true
            }
            V2TIMManager.getInstance().joinGroup(roomId, "", object : V2TIMCallback {
                override fun onSuccess() {
                    // The mute state and viewer count are applied only after the join succeeds, so
                    // a failed join leaves the input in its last state.
                    isShowMute(live?.is_mute == "1")
                    newactivity?.getLivePeopleNum(roomId)
                }

                override fun onError(code: Int, desc: String?) {
                    // Code 10015 gets a toast saying the group does not exist or was dissolved;
                    // every other error gets a generic join failure toast.
                    if (code == 10015) {
                        ToastUtils.showToastSafe("群组不存在或已经被解散")
                    } else {
                        ToastUtils.showToastSafe("加入群组失败")
                    }
                }
            })
            // Group events start arriving only after this registration, which follows the join
            // request without waiting for its result.
            V2TIMManager.getInstance().addGroupListener(groupListener);
        } else {
            roomId = ""
            joinMemberList.clear()
            adapter.data.clear()
            adapter.notifyDataSetChanged()
            requireView().findViewById<LinearLayoutCompat>(R.id.ll_bottom)
                .setVisibility(View.GONE)
            requireView().findViewById<LinearLayoutCompat>(R.id.ll_welcome).setVisibility(View.GONE)
            hideCourseOrCouponView()
        }
    }

    /**
     * Fades the welcome banner in from 0.2 to 1 alpha over 700 ms with the name at the head of the
     * queue; the name is removed only when the fade ends.
     */
    private fun startMemberEnterAnim() {
        requireView().findViewById<LinearLayoutCompat>(R.id.ll_welcome).setVisibility(View.VISIBLE)
        // Called only by the tick when joinMemberList is not empty, so index 0 exists at this
        // point.
        requireView().findViewById<TextView>(R.id.tv_name).text = joinMemberList[0]
        animEnd = false
        val welcome_view: ObjectAnimator = ObjectAnimator.ofFloat(
            requireView().findViewById<LinearLayoutCompat>(R.id.ll_welcome),
            "alpha", 0.2f, 1f
        )
        welcome_view.setInterpolator(AccelerateDecelerateInterpolator())
        welcome_view.setDuration(700)
        welcome_view.start()
        welcome_view.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // The size check keeps removeAt from throwing if initGroup cleared the queue
                // during the fade.
                if (joinMemberList.size > 0) joinMemberList.removeAt(0)
                animTypeMember = MEMBER_ENTER_ANIM
                animEnd = true
            }
        })
    }

    /**
     * Fades the welcome banner out from 1 to 0 over 300 ms and marks the out phase, so the next
     * tick with a queued name fades in again.
     */
    private fun startMemberOutAnim() {
        animEnd = false
        val welcome_view: ObjectAnimator = ObjectAnimator.ofFloat(
            requireView().findViewById<LinearLayoutCompat>(R.id.ll_welcome),
            "alpha", 1F, 0F
        )
        welcome_view.setInterpolator(DecelerateInterpolator())
        welcome_view.setDuration(300)
        welcome_view.start()
        welcome_view.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                animEnd = true
                animTypeMember = MEMBER_OUT_ANIM
            }
        })
    }

    /**
     * Shows the head purchase event with a buyer name and labels chosen by its type; the event is
     * removed from the queue when the 700 ms fade-in ends.
     */
    private fun startCourseOrConponEnterAnim() {
        val shoppingCart = shoppingCartList[0]
        requireView().findViewById<LinearLayoutCompat>(R.id.ll_get_coupon)
            .setVisibility(View.VISIBLE)
        requireView().findViewById<TextView>(R.id.tv_buy_user_name).text = shoppingCart.nickname
        // Types 1, 2 and 3 are course purchases and 4 is a coupon claim; any other type keeps the
        // labels of the previous event.
        when (shoppingCart.type) {
            1, 2, 3 -> {
                requireView().findViewById<TextView>(R.id.tv_buy_user_type).text = "购买了课程"
                requireView().findViewById<TextView>(R.id.tv_buy_user_type2).text = "去购买"
            }
            4 -> {
                requireView().findViewById<TextView>(R.id.tv_buy_user_type).text = "领取了优惠券"
                requireView().findViewById<TextView>(R.id.tv_buy_user_type2).text = "去领取"
            }
        }
        animEnd2 = false
        val welcome_view: ObjectAnimator = ObjectAnimator.ofFloat(
            requireView().findViewById<LinearLayoutCompat>(R.id.ll_get_coupon),
            "alpha", 0.2f, 1f
        )
        welcome_view.setInterpolator(AccelerateDecelerateInterpolator())
        welcome_view.setDuration(700)
        welcome_view.start()
        welcome_view.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                if (shoppingCartList.size > 0) shoppingCartList.removeAt(0)
                animTypeCourseOrCoupon = COURSE_OR_COUPON_ENTER_ANIM
                animEnd2 = true
            }
        })
    }

    /**
     * Fades the purchase banner out over 300 ms and marks the out phase for the next tick.
     */
    private fun startCourseOrConponOutAnim() {
        animEnd2 = false
        val welcome_view: ObjectAnimator = ObjectAnimator.ofFloat(
            requireView().findViewById<LinearLayoutCompat>(R.id.ll_get_coupon),
            "alpha", 1F, 0F
        )
        welcome_view.setInterpolator(DecelerateInterpolator())
        welcome_view.setDuration(300)
        welcome_view.start()
        welcome_view.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                animEnd2 = true
                animTypeCourseOrCoupon = COURSE_OR_COUPON_OUT_ANIM
            }
        })

    }

    /**
     * Muted: the mute label is turned on, the input off and the send button is grey and disabled;
     * not muted reverses all three.
     */
    private fun isShowMute(isShow: Boolean) {
        if (isShow) {
            toggleView(requireView().findViewById<TextView>(R.id.tv_mute), true)
            toggleView(requireView().findViewById<EditText>(R.id.et_chat), false)
            requireView().findViewById<TextView>(R.id.tv_send)
                .setBackgroundResource(R.drawable.shape_corner_25_424554)
            requireView().findViewById<TextView>(R.id.tv_send).setEnabled(false)
        } else {
            toggleView(requireView().findViewById<TextView>(R.id.tv_mute), false)
            toggleView(requireView().findViewById<EditText>(R.id.et_chat), true)
            requireView().findViewById<TextView>(R.id.tv_send)
                .setBackgroundResource(R.drawable.shape_corner_25_answer_card_normal)
            requireView().findViewById<TextView>(R.id.tv_send).setEnabled(true)
        }
    }

    /**
     * One handler for every view that registers this fragment as its click listener.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            // Jumps to the newest message and resets the unread tip.
            R.id.ll_more_msg_tips -> {
                requireView().findViewById<RecyclerView>(R.id.recycler_view)
                    .smoothScrollToPosition(adapter.itemCount - 1)
                requireView().findViewById<LinearLayout>(R.id.ll_more_msg_tips)
                    .setVisibility(View.GONE)
                tips_count = 0
            }
            R.id.tv_send -> {
                val trim = requireView().findViewById<EditText>(R.id.et_chat).text.trim()
                sendMsg(trim.toString())
            }
            // Handles iv_alipay with a 1000 ms double-click guard before reloading the course and
            // coupon data.
            R.id.iv_alipay -> {
                if (!ButtonUtils.isFastDoubleClick(-1, 1000)) {
                    getUserLiveRoomInfo()
                }
            }
            // Tapping the purchase banner reloads the course and coupon data from the server.
            R.id.ll_get_coupon -> {
                getUserLiveRoomInfo()
            }
            // Opens the course of the card shown at currentIndex, passing the room's stream id,
            // then calls the activity's commitAndResetCountDown.
            R.id.ll_course_intro -> {
                val intent = Intent(context, CoursesDetailActivity::class.java)
                // currentIndex and viewList are both driven by the tick, so this reads the card
                // that showCourseOrCouponView placed on screen most recently.
                intent.putExtra("course_id", viewList[currentIndex].course?.id)
                intent.putExtra("stream_id", liveRoomInfo?.stream_id)
                startActivity(intent)
                newactivity?.commitAndResetCountDown()
            }
            R.id.ll_coupon -> {
                // Status 0 means the coupon can still be claimed, so the tap claims it; for a
                // claimed coupon of type 1 the tap opens the course it belongs to, and other types
                // do nothing.
                if (viewList[currentIndex].coupon?.status == 0) {
                    getCourseCoupon(viewList[currentIndex].coupon?.id ?: 0)
                } else {
                    if (viewList[currentIndex].coupon?.type == 1) {
                        val intent = Intent(context, CoursesDetailActivity::class.java)
                        intent.putExtra("course_id", viewList[currentIndex].coupon?.course_id)
                        intent.putExtra("stream_id", liveRoomInfo?.stream_id)
                        startActivity(intent)
                        newactivity?.commitAndResetCountDown()
                    }
                }
            }

        }
    }

    /**
     * Builds a full-width bottom popup, 487 dp tall, over rootView and lists popList in it; the
     * layout passed to setEmptyView is shown when popList is empty.
     */
    fun showCourseOrCouponPop() {
        val inflater = LayoutInflater.from(context)
        val popView: View = inflater.inflate(R.layout.notification_action, null)
        coursePop =
            CustomPopWindow.PopupWindowBuilder(context)
                .size(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    DensityUtil.dip2px(context, 487f)
                )
                .setOutsideTouchable(true)
                .enableOutsideTouchableDissmiss(true).setAnimationStyle(R.style.dialog_anim_bottom)
                .setView(popView).enableBackgroundDark(true).setBgDarkAlpha(1f).create()
                .showAtLocation(rootView, Gravity.BOTTOM, 0, 0)
        val view = popView.findViewById<ImageView>(R.id.tv_cancel)
        val recycleView = popView.findViewById<RecyclerView>(R.id.push_pure_bigview_banner)
        cartPopAdapter = CartPopAdapter(popList)
        recycleView.adapter = cartPopAdapter
        cartPopAdapter.setEmptyView(R.layout.test_design_checkbox, recycleView.parent as ViewGroup)
        // Row taps open a course page: itemType 0 rows open their course, itemType 1 rows open the
        // course of a coupon of type 1; the popup is closed after the launch.
        cartPopAdapter.setOnItemClickListener { adapter, view, position ->
            if (popList[position].itemType == 0) {
                val intent = Intent(context, CoursesDetailActivity::class.java)
                intent.putExtra("course_id", popList[position].popCourseOrCouponBean.course?.id)
                intent.putExtra("stream_id", liveRoomInfo?.stream_id)
                startActivity(intent)
                newactivity?.commitAndResetCountDown()
                coursePop?.dissmiss()
            }
            if (popList[position].itemType == 1) {
                if (popList[position].popCourseOrCouponBean.coupon?.type == 1) {
                    //跳课程详情
                    val intent = Intent(context, CoursesDetailActivity::class.java)
                    intent.putExtra(
                        "course_id",
                        popList[position].popCourseOrCouponBean.coupon?.course_id
                    )
                    intent.putExtra("stream_id", liveRoomInfo?.stream_id)
                    startActivity(intent)
                    newactivity?.commitAndResetCountDown()
                    coursePop?.dissmiss()
                }
            }
        }
        // The get button claims a coupon only when its status is 0 and its stock is above 0 (a
        // missing stock counts as 0); otherwise a coupon of type 1 opens its course page.
        cartPopAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tv_get) {
                if (popList[position].popCourseOrCouponBean.coupon?.status == 0 && (popList[position].popCourseOrCouponBean.coupon?.stock ?: 0) > 0) {
                    getCourseCoupon(popList[position].popCourseOrCouponBean.coupon?.id ?: 0)
                } else {
                    if (popList[position].popCourseOrCouponBean.coupon?.type == 1) {
                        //跳课程详情
                        val intent = Intent(context, CoursesDetailActivity::class.java)
                        intent.putExtra(
                            "course_id",
                            popList[position].popCourseOrCouponBean.coupon?.course_id
                        )
                        intent.putExtra("stream_id", liveRoomInfo?.stream_id)
                        startActivity(intent)
                        newactivity?.commitAndResetCountDown()
                        coursePop?.dissmiss()
                    }
                }
            }
        }
        recycleView.layoutManager = LinearLayoutManager(context)
        // The cancel image closes the popup.
        view.setOnClickListener {
            coursePop?.dissmiss()
        }
    }

    /**
     * Closes the popup from outside; does nothing when it was never shown.
     */
    fun dissmissPop() {
        coursePop?.dissmiss()
    }

    /**
     * Posts coupon_id and stream_id to the claim endpoint; a missing coupon id is sent as 0 by the
     * callers.
     */
    private fun getCourseCoupon(coupon_id: Int) {
        val jsonObject = JSONObject()
        jsonObject.put("coupon_id", coupon_id)
        jsonObject.put("stream_id", liveRoomInfo?.stream_id)
        HttpClient.request(
            loading,
            Api.getInstance().courseCoupon(jsonObject),
            object : BaseCallBack<String>(requireActivity()) {
                // Both results reset the cycle so a card is shown on the next tick, and mark that
                // the user has acted so a later list load does not reset the cycle again.
                override fun successCallBack(t: String?) {
                    if (t == "0") {
                        isFirstInit = false
                        countdownTime = -1
                    } else {
                        isFirstInit = false
                        countdownTime = -1
                        // Any result other than "0" also points the rotation at this id through
                        // showViewById.
                        showViewById(1, coupon_id)
                    }
                }
            })
    }


    /**
     * Reloads courses and coupons for sec_id and rebuilds both lists; when the stored is_login
     * flag is false it returns without a request, but isFirstInit is already cleared.
     */
    private fun getUserLiveRoomInfo() {
        isFirstInit = false
        if (!SPUtil.getBoolean("is_login")) return
        val jsonObject = JSONObject()
        jsonObject.put("course_section_id", sec_id)
        HttpClient.request(
            Api.getInstance().userLiveRoom(jsonObject),
            object : BaseCallBack<LiveRoomInfo>(requireContext()) {
                override fun successCallBack(t: LiveRoomInfo?) {
                    if (t != null) {
                        // A null result leaves the current lists as they are.
                        getCourse0rCouponList(t)
                    }
                }
            })


    }

    //1、2、3 为课程，4 为优惠券
    private fun showViewById(couponOrCourseType: Int, couponOrCourseId: Int) {
        for (i in 0 until viewList.size) {
            when (couponOrCourseType) {
                //课程
                1, 2, 3 -> {
                    if (viewList[i].course != null && couponOrCourseId == viewList[i].course?.id) {
                        if (viewList[i].course?.status == 0) {
                            hideCourseOrCouponView()
                            // Setting i - 1 works because showCourseOrCouponView increments first:
                            // a match at i = 2 sets 1, and the next tick shows entry 2.
                            currentIndex = i - 1
                            // -1 makes the next tick a show tick, so the chosen entry appears
                            // within about a second.
                            countdownTime = -1
                            return
                        }
                    }
                }
                //优惠券
                4 -> {
                    if (viewList[i].coupon != null && couponOrCourseId == viewList[i].coupon?.id) {
                        if (viewList[i].coupon?.status == 0) {
                            hideCourseOrCouponView()
                            currentIndex = i - 1
                            countdownTime = -1
                            return
                        }
                    }
                }
            }
        }
    }

    /**
     * Rebuilds viewList and popList from the server data and applies its timings; the lists are
     * cleared first, so if either source list is null they stay empty and liveRoomInfo keeps its
     * old value.
     */
    fun getCourse0rCouponList(list: LiveRoomInfo) {
        viewList.clear()
        popList.clear()
        if (list.coupon_list == null || list.course_list == null) return
        liveRoomInfo = list
        if (list.interval_time != 0) {
            intervalTime = list.interval_time
        }
        if (list.show_time != 0) {
            showTime = list.show_time
        }
        // size is the longer of the two lists so that one loop can interleave both, for example 2
        // courses and 3 coupons give 3 rounds.
        val size: Int = if (list.coupon_list!!.size > list.course_list!!.size) {
            list.coupon_list!!.size
        } else {
            list.course_list!!.size
        }
        // With no courses and no coupons the bag icon is turned off and the send button on;
        // otherwise the reverse.
        if (size == 0) {
            toggleView(requireView().findViewById<ImageView>(R.id.iv_bag), false)
            toggleView(requireView().findViewById<TextView>(R.id.tv_send), true)
            return
        } else {
            toggleView(requireView().findViewById<ImageView>(R.id.iv_bag), true)
            toggleView(requireView().findViewById<TextView>(R.id.tv_send), false)
        }
        // Each round adds course i and then coupon i when they qualify, so 2 courses and 3 coupons
        // give course0, coupon0, course1, coupon1, coupon2.
        for (index in 0 until size) {
            if (index < list.course_list!!.size) {
                if (list.course_list!![index].status == 0) {
                    val popCourseOrCouponBean = PopCourseOrCouponBean()
                    popCourseOrCouponBean.type = 0
                    popCourseOrCouponBean.course = list.course_list!![index]
                    viewList.add(popCourseOrCouponBean)
                }
            }
            if (index < list.coupon_list!!.size) {
                // Coupons that are already claimed or out of stock are left out of the rotation
                // but still appear in popList.
                if (list.coupon_list!![index].status == 0 && list.coupon_list!![index].stock > 0) {
                    val popCourseOrCouponBean = PopCourseOrCouponBean()
                    popCourseOrCouponBean.type = 1
                    popCourseOrCouponBean.coupon = list.coupon_list!![index]
                    viewList.add(popCourseOrCouponBean)
                }
            }
        }
        // popList is built without any filter: all coupons as type 1, then all courses as type 0.
        for (index in 0 until list.coupon_list!!.size) {
            val multCourseOrCoupon = MultPopCourseOrCouponBean(
                PopCourseOrCouponBean(
                    1, coupon = list.coupon_list!![index]
                )
            )
            popList.add(multCourseOrCoupon)
        }
        for (index in 0 until list.course_list!!.size) {
            val multCourseOrCoupon = MultPopCourseOrCouponBean(
                PopCourseOrCouponBean(
                    0, course = list.course_list!![index]
                )
            )
            popList.add(multCourseOrCoupon)
        }
        // Only a load before any user-triggered fetch or claim restarts the cycle; later loads
        // keep the current timing.
        if (isFirstInit) {
            countdownTime = -1
        }
    }

    /**
     * Advances currentIndex round-robin and fills the course card or the coupon card for that
     * entry; with an empty viewList nothing is shown.
     */
    private fun showCourseOrCouponView() {
        if (viewList.size == 0) return
        currentIndex++
        if (currentIndex >= viewList.size) {
            currentIndex = 0
        }
        if (currentIndex < viewList.size) {
            when (viewList[currentIndex].type) {
                0 -> {
                    requireView().findViewById<LinearLayoutCompat>(R.id.ll_course_intro)
                        .setVisibility(View.VISIBLE)
                    ImageUtil.LoadImage(
                        context,
                        viewList[currentIndex].course?.cover,
                        requireView().findViewById<RadiusImageView>(R.id.iv_course)
                    )
                    requireView().findViewById<TextView>(R.id.tv_course_name).text =
                        viewList[currentIndex].course?.name
                    // Price display in this order: free courses show "免费", group-buy courses the
                    // group amount, courses with a coupon the price minus the coupon amount, and
                    // all others the plain price; a missing amount counts as 0.0.
                    if (viewList[currentIndex].course != null && viewList[currentIndex].course?.is_free == 1) {
                        toggleView(requireView().findViewById<TextView>(R.id.tv_group_suf), false)
                        toggleView(requireView().findViewById<TextView>(R.id.tv_coupon_suf), false)
                        // In each pricing branch, status 0 picks one background and any other
                        // status picks the other.
                        if (viewList[currentIndex].course?.status == 0) {
                            requireView().findViewById<ConstraintLayout>(R.id.cl_type)
                                .setBackgroundResource(R.mipmap.record_video1)
                        } else {
                            requireView().findViewById<ConstraintLayout>(R.id.cl_type)
                                .setBackgroundResource(R.mipmap.record_video2)
                        }
                        requireView().findViewById<TextView>(R.id.tv_price).text = "免费"
                    } else {
                        if (viewList[currentIndex].course != null && viewList[currentIndex].course?.is_group_buy == 1) {
                            if (viewList[currentIndex].course?.status == 0) {
                                requireView().findViewById<ConstraintLayout>(R.id.cl_type)
                                    .setBackgroundResource(R.mipmap.record_video3)
                            } else {
                                requireView().findViewById<ConstraintLayout>(R.id.cl_type)
                                    .setBackgroundResource(R.mipmap.record_video4)
                            }
                            toggleView(requireView().findViewById<TextView>(R.id.tv_group_suf), true)
                            toggleView(requireView().findViewById<TextView>(R.id.tv_coupon_suf), false)
                            requireView().findViewById<TextView>(R.id.tv_price).text =
                                SpanUtil.setTextViewSizeSpannable(
                                    "￥${
                                        ArithUtil.subZero(
                                            viewList[currentIndex].course?.group_amount ?: 0.0
                                        )
                                    }", 1, 10.0f, 16.0f
                                )
                        } else {
                            if (viewList[currentIndex].course != null && viewList[currentIndex].course?.is_coupon == 1) {
                                if (viewList[currentIndex].course?.status == 0) {
                                    requireView().findViewById<ConstraintLayout>(R.id.cl_type)
                                        .setBackgroundResource(R.mipmap.recent_login)
                                } else {
                                    requireView().findViewById<ConstraintLayout>(R.id.cl_type)
                                        .setBackgroundResource(R.mipmap.record_shadow)
                                }
                                toggleView(
                                    requireView().findViewById<TextView>(R.id.tv_group_suf),
                                    false
                                )
                                toggleView(
                                    requireView().findViewById<TextView>(R.id.tv_coupon_suf),
                                    true
                                )
                                // ArithUtil.sub computes the discounted price, for example price
                                // 99.0 and coupon_amount 20.0 give 79.0, which is then passed
                                // through ArithUtil.subZero.
                                requireView().findViewById<TextView>(R.id.tv_price).text =
                                    SpanUtil.setTextViewSizeSpannable(
                                        "￥${
                                            ArithUtil.subZero(
                                                ArithUtil.sub(
                                                    viewList[currentIndex].course?.price ?: 0.0,
                                                    viewList[currentIndex].course?.coupon_amount
                                                        ?: 0.0
                                                )
                                            )
                                        }", 1, 10.0f, 16.0f
                                    )
                            } else {
                                if (viewList[currentIndex].course?.status == 0) {
                                    requireView().findViewById<ConstraintLayout>(R.id.cl_type)
                                        .setBackgroundResource(R.mipmap.recent_login)
                                } else {
                                    requireView().findViewById<ConstraintLayout>(R.id.cl_type)
                                        .setBackgroundResource(R.mipmap.record_shadow)
                                }
                                toggleView(
                                    requireView().findViewById<TextView>(R.id.tv_group_suf),
                                    false
                                )
                                toggleView(
                                    requireView().findViewById<TextView>(R.id.tv_coupon_suf),
                                    false
                                )
                                requireView().findViewById<TextView>(R.id.tv_price).text =
                                    SpanUtil.setTextViewSizeSpannable(
                                        "￥${
                                            ArithUtil.subZero(
                                                viewList[currentIndex].course?.price
                                                    ?: 0.0
                                            )
                                        }", 1, 10.0f, 16.0f
                                    )
                            }
                        }
                    }
                }
                1 -> {
                    requireView().findViewById<LinearLayoutCompat>(R.id.ll_coupon)
                        .setVisibility(View.VISIBLE)
                    requireView().findViewById<TextView>(R.id.tv_limit_amount).text =
                        "满${ArithUtil.subZero(viewList[currentIndex].coupon?.limit_amount ?: 0.0)}元使用"
                    // The text size pair is chosen by the length of the amount string including
                    // the "￥" sign; lengths 6, 7 and 8 get smaller pairs, and any other length,
                    // such as a short amount like "￥50" (length 3), uses 14/32.
                    val amountStr = "￥${
                        ArithUtil.subZero(
                            viewList[currentIndex].coupon?.amount ?: 0.0
                        )
                    }"
                    when (amountStr.length) {
                        6 -> requireView().findViewById<TextView>(R.id.tv_amount)
                            .setText(SpanUtil.setTextViewSizeSpannable(amountStr, 1, 14.0f, 26.0f))
                        7 -> requireView().findViewById<TextView>(R.id.tv_amount)
                            .setText(SpanUtil.setTextViewSizeSpannable(amountStr, 1, 12.0f, 20.0f))
                        8 -> requireView().findViewById<TextView>(R.id.tv_amount)
                            .setText(SpanUtil.setTextViewSizeSpannable(amountStr, 1, 10.0f, 16.0f))
                        else -> requireView().findViewById<TextView>(R.id.tv_amount)
                            .setText(SpanUtil.setTextViewSizeSpannable(amountStr, 1, 14.0f, 32.0f))
                    }
                    // Claimed coupons (status 1) show "去使用" when their type is 1 and "已领取"
                    // otherwise; every other status shows "立即领取".
                    if (viewList[currentIndex].coupon?.status == 1) {
                        if (viewList[currentIndex].coupon?.type == 1) {
                            requireView().findViewById<TextView>(R.id.tv_coupon_type).setText("去使用")
                        } else {
                            requireView().findViewById<TextView>(R.id.tv_coupon_type).setText("已领取")
                        }
                    } else {
                        requireView().findViewById<TextView>(R.id.tv_coupon_type).setText("立即领取")
                    }
                }
            }
        }
    }

    /**
     * Hides both the course card and the coupon card; the tick calls it at each hide point, and
     * showViewById and initGroup call it too.
     */
    private fun hideCourseOrCouponView() {
        requireView().findViewById<LinearLayoutCompat>(R.id.ll_course_intro)
            .setVisibility(View.GONE)
        requireView().findViewById<LinearLayoutCompat>(R.id.ll_coupon).setVisibility(View.GONE)
    }

    /**
     * Sends non-empty text to the current room group; a blank string does nothing.
     */
    internal fun sendMsg(content: String) {
        if (!TextUtils.isEmpty(content)) {
            V2TIMManager.getInstance().sendGroupTextMessage(
                content,
                roomId,
                V2TIMMessage.V2TIM_PRIORITY_NORMAL,
                object : V2TIMValueCallback<V2TIMMessage> {
                    // On success the input is cleared and the sent message is appended and
                    // scrolled to, since this method is what adds it to the local list.
                    override fun onSuccess(msg: V2TIMMessage) {
                        requireView().findViewById<EditText>(R.id.et_chat).getText().clear()
                        val msgBean = MsgBean(msg, null, "")
                        adapter.addData(MultiMsgBean(0, msgBean))
                        requireView().findViewById<RecyclerView>(R.id.recycler_view)
                            .smoothScrollToPosition(adapter.itemCount - 1)
                    }

                    override fun onError(code: Int, desc: String?) {
                        // Error 10017 shows a toast saying the user is muted; other send errors
                        // are silent.
                        if (code == 10017) {
                            ToastUtils.showToastSafe("您已被禁言，请联系管理员")
                        }
                    }
                })
        }
    }

    /**
     * Sets the starting viewer count that the member join and leave callbacks then raise and
     * lower.
     */
    fun setCurrentLivePeople(currentLivePeople: Int) {
        this.currentLivePeople = currentLivePeople
    }

    /**
     * Stops the tick and detaches both IM listeners so no callback touches the destroyed fragment,
     * then leaves the group only if a room was joined.
     */
    override fun onDestroy() {
        super.onDestroy()
        timerTask.cancel()
        V2TIMManager.getInstance().removeGroupListener(groupListener)
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(advancedMsgListener)
        if (!TextUtils.isEmpty(roomId)) {
            V2TIMManager.getInstance().quitGroup(roomId, null)
        }
    }

    /**
     * The animation phase values and the notice modes are compared only against each other, so
     * only their distinctness matters.
     */
    companion object {
        const val TAG = "ChatInteractFragment"
        const val MEMBER_ENTER_ANIM = 1 //成员进入动画
        const val MEMBER_OUT_ANIM = 2 //成员离开动画
        const val IM_MSG_IS_SHOP_PUSH = 3 //IM消息是自动推送
        const val NORMAL = 4 //正常模式
        const val COURSE_OR_COUPON_ENTER_ANIM = 5 //课程或优惠券进入动画
        const val COURSE_OR_COUPON_OUT_ANIM = 6 //课程或优惠券离开动画

        /**
         * Static chat data shared by every instance of this fragment and handed to the adapter in
         * initView.
         */
        var mData: MutableList<MultiMsgBean> = ArrayList()
    }
}
