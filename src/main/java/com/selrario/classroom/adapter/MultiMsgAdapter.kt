/*
 * Renders chat rows by item type. Text and custom messages go through bindChat, while member-join
 * and tip rows only set a line of text. bindChat builds one spannable line, "nick: content",
 * colours the nickname and the content, marks staff senders with a role tag and background, and
 * makes the nickname and an @mention clickable through OnNickClickListener. Staff detection needs
 * setadminList or setAssistantList to have been called. Until then both maps are empty and every
 * sender renders as a normal user.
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

/**
 * 消息适配器
 */
class MultiMsgAdapter(mData: List<MultiMsgBean>) :
    BaseMultiItemQuickAdapter<MultiMsgBean, BaseViewHolder>(mData) {

    interface OnNickClickListener {
        fun onNickClick(nickName: V2TIMMessage?)
    }

    private var nickClickListener: OnNickClickListener? = null

    fun setOnNickClickListener(listener: OnNickClickListener) {
        nickClickListener = listener
    }

    /**
     * Keyed by admin_id. If two entries share an ID, associateBy keeps the last one.
     */
    private var adminMap: Map<String, Admin> = emptyMap()

    // 注入方法（外部调用者传入！）
    fun setadminList(list: List<Admin>) {
        adminMap = list.associateBy { it.admin_id }
    }

    /**
     * Keyed by id rather than admin_id, and consulted only when adminMap has no entry for the
     * sender.
     */
    private var assistantMap: Map<String, Admin> = emptyMap()

    // 注入助教列表，以 id 为键
    fun setAssistantList(list: List<Admin>) {
        assistantMap = list.associateBy { it.id }
    }

    /**
     * Maps a role code to its tag text, its tag background and a nickname padding. Only codes
     * listed here count as staff in bindChat. The padding is a run of spaces put before the
     * nickname, and it is longer for the role that uses the long background.
     */
    private val roleConfig = mapOf(
        "1" to Triple("管理员", R.mipmap.live_admin_yellow_long,     "                  "),
        "2" to Triple("老师", R.mipmap.live_admin_yellow_short,      "               "),
        "3" to Triple("助教", R.mipmap.live_admin_yellow_short,      "               "),
        "4" to Triple("客服", R.mipmap.live_admin_yellow_short,      "               "),
        "5" to Triple("销售", R.mipmap.live_admin_yellow_short,      "               "),
        "6" to Triple("运营", R.mipmap.live_admin_yellow_short,      "               "),
    )

    /**
     * Set once in init and never refreshed, so a later change to the stored user_detail is not
     * seen by this adapter instance.
     */
    private var isSystemUserCache: Boolean? = null

    init {
        // 0  文本消息布局
        addItemType(0, R.layout.item_msg_text)
        // 4  自定义消息布局
        addItemType(4, R.layout.item_msg_text)
        // 2  成员信息布局
        addItemType(2, R.layout.item_msg_notice_member)
        // 1  表情消息布局
        addItemType(1, R.layout.item_msg_face)
        // 3  提示消息布局
        addItemType(3, R.layout.item_msg_notice_tip)

        val userBean: UserDetailBean? =
            GsonUtil.GsonToBean(SPUtil.getString("user_detail"), UserDetailBean::class.java)

        isSystemUserCache = userBean != null && userBean.is_system_user == 1
    }

    override fun convert(helper: BaseViewHolder, item: MultiMsgBean?) {
        if (item == null) return
        // Types 0 and 4 share one layout and one binder, and parseMessage tells them apart.
        val viewType = item.itemType
        when (viewType) {
            4, 0 -> bindChat(helper, item)

            2 -> {   // 2 进场消息
                helper.getView<TextView>(R.id.msg_content_tv).setText("欢迎" + item.msg.memberInfo?.nickName + "加入学习")
            }

            3 -> {  // 3 提示消息
                helper.getView<TextView>(R.id.msg_content_tv).setText(item.msg.notice)
                helper.getView<ConstraintLayout>(R.id.cl_notice_tip).setVisibility(View.GONE)

            }
            else -> {

            }
        }

    }

    companion object {
        @Deprecated("") const val COLOR_ADMIN_NICK   = "#DBC29A"
        @Deprecated("") const val COLOR_NORMAL_NICK  = "#BEFAE7"
        @Deprecated("") const val COLOR_AT_HIGHLIGHT = "#FFA940"
        @Deprecated("") const val COLOR_MESSAGE_CONTENT = "#FFFFFF"
    }

    private fun isSystemUser(): Boolean {

        return isSystemUserCache ?: false
    }

    /**
     * Scans the current data in order by IM message ID. It returns the first matching index, or -1
     * when nothing matches.
     */
    fun findPositionByMsgId(msgId: String?): Int {
        data.forEachIndexed { index, bean ->
            val v2TIMMessage = bean.msg.v2TIMMessage
            val id = v2TIMMessage?.msgID
            if (id == msgId) return index
        }
        return -1
    }

    private fun highlightAtUser(
        span: SpannableStringBuilder,
        messageText: String,
        contentStart: Int,
        atBean: AtMessageBean,
        item: MultiMsgBean,
    ) {
        // If the bean has no nick, or "@nick" does not appear in the content, nothing is
        // highlighted.
        val nick = atBean.user?.nick ?: return
        val atText = "@$nick"

        val startInContent = messageText.indexOf(atText)
        if (startInContent == -1) return

        val startInSpan = contentStart + startInContent
        val endInSpan = startInSpan + atText.length

        span.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                Logger.d("点击了 @$nick")
                nickClickListener?.onNickClick(item.msg.v2TIMMessage)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor(COLOR_AT_HIGHLIGHT)
                ds.isUnderlineText = false
            }
        }, startInSpan, endInSpan, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }


    /**
     * 解析消息
     */
    private fun parseMessage(item: MultiMsgBean):  Pair<String, AtMessageBean?>{
        // Returns the text to display and, for custom messages only, the parsed mention data.
        // Every other type reads the plain text element and returns no mention.
        when (item.itemType) {
            4 -> {
                val bytes = item.msg.v2TIMMessage?.customElem?.data
                if (bytes == null || bytes.isEmpty()) {
                    return "" to null
                }
                val customMsg = String(bytes, Charsets.UTF_8)
                var atBean: AtMessageBean? = null
                // A JSON parse failure is swallowed and leaves atBean null, so the row shows empty
                // content with no mention.
                try {
                    atBean = GsonUtil.GsonToBean(customMsg, AtMessageBean::class.java)
                } catch (e: Exception) {
                }
                val content = atBean?.inputMsg ?: ""
                return content to atBean
            }
            else -> {
                val content = item.msg.v2TIMMessage?.textElem?.text ?: ""
                return content to null
            }
        }
    }
    /**
     * Builds the chat line and its spans. The nickname changes (sender suffix, then padding) must
     * come before fullText is built, because every span offset is taken from the final nickName
     * length.
     */
    private fun bindChat(helper: BaseViewHolder, item: MultiMsgBean) {
        val cl_admin_bg = helper.getView< ConstraintLayout>(R.id.cl_admin_bg)
        val rl_content_bg = helper.getView< RelativeLayout>(R.id.rl_content_bg)
        var msg_content_tv = helper.getView< TextView>(R.id.msg_content_tv)
        var tv_admin_tag = helper.getView< TextView>(R.id.tv_admin_tag)

        // Background, tag, text, movement method and colour are reset first because rows are
        // recycled and the admin branch changes all of them.
        rl_content_bg.setBackgroundResource(R.drawable.shape_corner_15_live_chat)
        tv_admin_tag.setVisibility(View.GONE)
        cl_admin_bg.setVisibility(View.GONE) //管理员标签，默认不显示
        tv_admin_tag.text = ""
        msg_content_tv.text = null

        msg_content_tv.movementMethod = null
        msg_content_tv.highlightColor = Color.TRANSPARENT
        msg_content_tv.setTextColor(Color.WHITE)

        //消息源动对象及信息字段
        val msg = item.msg.v2TIMMessage

        // 1. 基础信息
        var nickName = msg?.nickName ?: ""
        val sender = msg?.sender

        // System users see the sender ID appended, for example "Ann(u42)". This makes nickName
        // longer, and the span offsets below include it.
        if(isSystemUser()){
            nickName+="(${sender})"
        }
        // 2. 解析消息内容
        val (messageText, atBean) = parseMessage(item)

        // 3. 判断管理员
        val adminBean = adminMap[sender] ?: assistantMap[sender]
        val isAdmin = adminBean != null && roleConfig.containsKey(adminBean.type)

        val fullText: String

        if (isAdmin) {
            // The !! cannot fail here, because isAdmin already required adminBean to be non-null
            // and its type to be in roleConfig.
            val (adminNick, iconRes, nickPadding) = roleConfig[adminBean!!.type]!!
            rl_content_bg.setBackgroundResource(R.drawable.shape_corner_15_live_chat_admin)
            tv_admin_tag.visibility = View.VISIBLE
            cl_admin_bg.visibility = View.VISIBLE

            tv_admin_tag.text = adminNick
            cl_admin_bg.setBackgroundResource(iconRes)


            nickName = nickPadding + nickName
            fullText = "$nickName: $messageText"
        } else {
            fullText = "$nickName: $messageText"
        }

        // The nickname colour covers nickName plus the colon, from 0 to length+1. The content
        // colour runs from there to the end, so it includes the space after the colon. With "Ann"
        // these ranges are 0–4 and 4–end.
        val spannable = SpannableStringBuilder(fullText)

        // ✅ 4. 固定颜色区域
        // ------ 不可变区域：昵称 + 冒号 ------
        spannable.setSpan(
            ForegroundColorSpan(Color.parseColor(if (isAdmin) COLOR_ADMIN_NICK else COLOR_NORMAL_NICK)),
            0,
            nickName.length + 1,   // 固定：昵称(含前缀空格) + ":"
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // ✅ 5. 消息内容区域（白色 + 可高亮 + 可点击）
        spannable.setSpan(
            ForegroundColorSpan(Color.parseColor(COLOR_MESSAGE_CONTENT)),
            nickName.length + 1,  // 昵称 + ":"
            fullText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // ✅ 6. @用户高亮（可点击，黄色）
        if (atBean != null) {
            // nickName.length + 2 skips both the colon and the space that fullText puts before
            // messageText.
            highlightAtUser(
                span = spannable,
                messageText = messageText,
                contentStart = nickName.length + 2,
                atBean = atBean,
                item = item
            )
        }

        // 7. 昵称点击事件
        spannable.setSpan(object : ClickableSpan() {
            // This span ends before the colon, so only the name (padding included) can be clicked.
            // Its draw colour matches the nickname foreground span set above.
            override fun onClick(widget: View) {
                nickClickListener?.onNickClick(msg)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor(if(isAdmin)COLOR_ADMIN_NICK else COLOR_NORMAL_NICK)
                ds.isUnderlineText = false
            }
        }, 0, nickName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // 8. 设置最终文本
        msg_content_tv.text = spannable
        // LinkMovementMethod is needed for the ClickableSpans to receive taps. The transparent
        // highlightColor set earlier hides the press highlight.
        msg_content_tv.movementMethod = LinkMovementMethod.getInstance()

        //长按消息内容监听
         helper.addOnLongClickListener(R.id.msg_content_tv)
    }


}
