/*
 * Renders a full-screen live chat list, with each MultiMsgBean drawn by a layout chosen from its
 * item type. Text messages (type 0) and custom mention messages (type 4) go through parseMessage
 * and then bindChat. bindChat builds one spannable line of "nick: content" with a tappable nick
 * and, for mentions, a tappable highlighted @name. Type 2 shows a join welcome and type 3 a notice
 * tip. Sender roles come from the admin and assistant maps that callers fill through the two
 * setters; these maps are read at bind time, so new lists only show on rows bound afterwards.
 */
package com.selrario.classroom.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.orhanobut.logger.Logger
import com.tencent.imsdk.v2.V2TIMMessage
import com.selrario.classroom.R
import com.selrario.classroom.bean.Admin
import com.selrario.classroom.bean.AtMessageBean
import com.selrario.classroom.bean.MultiMsgBean
import com.selrario.classroom.bean.UserDetailBean
import com.selrario.classroom.utils.GsonUtil
import com.selrario.classroom.utils.SPUtil

class FullScreenMultiMsgAdapter(mData: List<MultiMsgBean>) :
    BaseMultiItemQuickAdapter<MultiMsgBean, BaseViewHolder>(mData) {

    private var nickClickListener: OnNickClickListener? = null
    /**
     * Set once in init and never refreshed. It is true only when the stored user detail parses to
     * a bean whose is_system_user equals 1, so a record that parses to null yields false.
     */
    private var isSystemUserCache: Boolean? = null

    /**
     * bindChat looks in adminMap before assistantMap, so a sender id present in both uses the
     * admin entry.
     */
    private var adminMap: Map<String, Admin> = emptyMap()
    private var assistantMap: Map<String, Admin> = emptyMap()

    fun setOnNickClickListener(listener: OnNickClickListener) {
        nickClickListener = listener
    }

    fun setadminList(list: List<Admin>) {
        // Replaces the whole map; with duplicate admin_id values, associateBy keeps the last
        // element.
        adminMap = list.associateBy { it.admin_id }
    }
    fun setAssistantList(list: List<Admin>) {
        assistantMap = list.associateBy { it.id }
    }

    init {
        // Types 0 and 4 share the text layout because both are bound by bindChat.
        addItemType(0, R.layout.item_msg_text)
        addItemType(4, R.layout.item_msg_text)
        addItemType(2, R.layout.item_msg_notice_member)
        addItemType(1, R.layout.item_msg_face)
        addItemType(3, R.layout.item_msg_notice_tip)
        val userDetail = SPUtil.getString("user_detail")
        val userBean= GsonUtil.GsonToBean(userDetail, UserDetailBean::class.java)
        // 转换为布尔值缓存起来
        // is_system_user = 1 代表是， 其他代表否
        isSystemUserCache = userBean?.is_system_user == 1
    }

    private fun isSystemUser(): Boolean {
        // 直接从缓存中读取，不再每次都解析 JSON
        return isSystemUserCache ?: false
    }

    override fun convert(helper: BaseViewHolder, item: MultiMsgBean?) {
        // A null item leaves the recycled row as it was last bound.
        if (item == null) return
        val timMessage = item.msg
        when (item.itemType) {
            0, 4 -> bindChat(
                helper,
                item
            )

            2 -> {
                // Welcome line for a member-join notice, built from the member info nickname.
                helper.getView<TextView>(R.id.tv_content).text =
                    "欢迎" + timMessage.memberInfo?.nickName + "加入学习"
            }
            3 -> {
                val clTip = helper.getView<ConstraintLayout>(R.id.cl_notice_tip)
                val tvContent = helper.getView<TextView>(R.id.tv_content)
                tvContent.text = timMessage.notice
                // The tip container is forced visible on every bind of a type 3 row.
                clTip.visibility = View.VISIBLE

            }
        }
    }
    interface OnNickClickListener {
        fun onNickClick(nickName: V2TIMMessage?)
    }
    // 根据消息 ID 查找 position
    fun findPositionByMsgId(msgId: String): Int {
        // Linear scan that returns the first index whose message ID matches. Rows without a V2TIM
        // message never match, and -1 means no row was found.
        data.forEachIndexed { index, item ->
            if (item.msg.v2TIMMessage?.msgID == msgId) {
                return index
            }
        }
        return -1
    }
    private fun highlightAtUser(span: SpannableStringBuilder, messageText: String, contentStart: Int, atBean: AtMessageBean, item: MultiMsgBean) {
        val atName = atBean.user?.nick ?: return
        val atString = "@$atName"
        val atIndex = messageText.indexOf(atString)

        if (atIndex != -1) {
            val atSpanStart = contentStart + atIndex
            val atSpanEnd = atSpanStart + atString.length

            span.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    Logger.d("点击了 @$atName")
                    nickClickListener?.onNickClick(item.msg.v2TIMMessage) // 处理点击跳转
                }
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = Color.parseColor(COLOR_AT_HIGHLIGHT)
                    ds.isUnderlineText = false
                }
            }, atSpanStart, atSpanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    /**
     * Returns the text to show plus an optional mention bean. For type 4, the custom element bytes
     * are read as UTF-8 JSON: missing or empty data, or a parse exception, gives ("", null),
     * otherwise inputMsg (or "") with the bean. Every other type uses the text element, or ""
     * without one.
     */
    private fun parseMessage(item: MultiMsgBean): Pair<String, AtMessageBean?> {
        if (item.itemType == 4) {
            val v2msg = item.msg.v2TIMMessage
            val customData = v2msg?.customElem?.data
            if (customData == null || customData.isEmpty()) return Pair("", null)

            val dataStr = String(customData, Charsets.UTF_8)
            return try {
                val atBean = GsonUtil.GsonToBean(dataStr, AtMessageBean::class.java)
                Pair(atBean?.inputMsg ?: "", atBean)
            } catch (e: Exception) {
                Pair("", null)
            }
        } else {
            val messageText = item.msg.v2TIMMessage?.textElem?.text ?: ""
            return Pair(messageText, null)
        }
    }

    private fun bindChat(helper: BaseViewHolder, item: MultiMsgBean) {
        val clAdmin = helper.getView<ConstraintLayout>(R.id.cl_admin_bg)
        val llBg = helper.getView<RelativeLayout>(R.id.rl_bg)
        val tvContent = helper.getView<TextView>(R.id.tv_content)
        val tvRole = helper.getView<TextView>(R.id.tv_role_tag)

        // Every style is reset first because rows are recycled. Without this reset, a row once
        // bound for an admin would keep the admin background, badge, role tag and click handling.
        llBg.setBackgroundResource(R.drawable.shape_corner_15_live_chat)
        tvRole.visibility = View.GONE
        clAdmin.visibility = View.GONE
        tvRole.text = ""
        tvContent.text = null
        tvContent.movementMethod = null
        tvContent.highlightColor = Color.TRANSPARENT
        tvContent.setTextColor(Color.WHITE)

        val imMessage = item.msg.v2TIMMessage
        var nick = imMessage?.nickName ?: ""
        val senderId = imMessage?.sender
        if (isSystemUser()) {
            // System users see the sender id after the nick, e.g. "Ann(1001)".
            nick = "$nick($senderId)"
        }

        val (messageContent, atBean) = parseMessage(item)

        val adminInfo = adminMap[senderId] ?: assistantMap[senderId]
        var isAdmin = false

        // Only role types present in roleConfig mark the sender as admin; an unknown type keeps
        // the normal style.
        if (adminInfo != null && roleConfig.containsKey(adminInfo.type)) {
            isAdmin = true
            val config = roleConfig[adminInfo.type]!!
            llBg.setBackgroundResource(R.drawable.shape_corner_15_live_chat_admin)
            tvRole.visibility = View.VISIBLE
            clAdmin.visibility = View.VISIBLE
            tvRole.text = config.first
            clAdmin.setBackgroundResource(config.second)
            // The role's space prefix goes before the nick, so every span offset below counts
            // those spaces as part of the nick.
            nick = config.third + nick
        }

        val fullText = "$nick: $messageContent"
        val spannableString = SpannableStringBuilder(fullText)

        // With nick "Ann" the text is "Ann: hi". The nick color covers 0 to 4 including the colon,
        // the content color covers 4 to 7 including the space, and content starts at 5
        // (nick.length + 2), which is the offset passed for the mention.
        spannableString.setSpan(
            ForegroundColorSpan(if (isAdmin) Color.parseColor(COLOR_ADMIN_NICK) else Color.parseColor(COLOR_NORMAL_NICK)),
            0,
            nick.length + 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor(COLOR_MESSAGE_CONTENT)),
            nick.length + 1,
            fullText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        if (atBean != null) {
            val messageContentStart = nick.length + 2
            highlightAtUser(spannableString, messageContent, messageContentStart, atBean, item)
        }

        // Covers the nick only, not the colon. It redraws in the nick color so the click span does
        // not restyle the name, and a tap passes the sender's message to the listener.
        val span = object : ClickableSpan() {
            override fun onClick(widget: View) {
                nickClickListener?.onNickClick(imMessage)
            }
            override fun updateDrawState(ds: TextPaint) {
                ds.color = if (isAdmin) Color.parseColor(COLOR_ADMIN_NICK) else Color.parseColor(COLOR_NORMAL_NICK)
                ds.isUnderlineText = false
            }
        }

        spannableString.setSpan(span, 0, nick.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        tvContent.text = spannableString
        // ClickableSpans receive taps only with a link movement method. The transparent highlight
        // color set above stops the tapped span from flashing.
        tvContent.movementMethod = LinkMovementMethod.getInstance()
        // Registers tv_content as a child long-click target, delivered through the adapter's
        // item-child long-click listener.
        helper.addOnLongClickListener(R.id.tv_content)
    }

    private companion object {
        const val COLOR_ADMIN_NICK = "#DBC29A"
        const val COLOR_NORMAL_NICK = "#BEFAE7"
        const val COLOR_MESSAGE_CONTENT = "#FFFFFF"
        const val COLOR_AT_HIGHLIGHT = "#FFA940" // 高亮色
    }

    /**
     * Keys are Admin.type strings mapping to the role label, the badge background and the space
     * prefix. Type "1" uses the long badge with a longer prefix; all others use the short one.
     */
    private val roleConfig = mapOf(
        "1" to Triple("管理员", R.mipmap.live_admin_yellow_long, "                  "),
        "2" to Triple("老师", R.mipmap.live_admin_yellow_short, "               "),
        "3" to Triple("助教", R.mipmap.live_admin_yellow_short, "               "),
        "4" to Triple("客服", R.mipmap.live_admin_yellow_short, "               "),
        "5" to Triple("销售", R.mipmap.live_admin_yellow_short, "               "),
        "6" to Triple("运营", R.mipmap.live_admin_yellow_short, "               ")
    )
}
