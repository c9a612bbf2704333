/*
 * Shows the app's popups and confirm dialogs, and holds the callbacks they fire. Screens register
 * lambdas through the setters of one process-wide singleton, so each listener slot keeps whatever
 * was set last and is shared by every caller. The blue and green confirm dialogs read leftListener
 * and rightListener when their buttons are clicked. The two QR-code popups load an image, save it
 * under a stored URL prefix and open a WeChat mini program page, differing only in layout and the
 * from_app_type value. The gift popup lists GiftCourse items and opens a course detail screen for
 * items that carry a course id.
 */
package com.selrario.classroom.utils

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.selrario.classroom.R
import com.selrario.classroom.adapter.GiftAdapter
import com.selrario.classroom.bean.GiftCourse
import com.selrario.classroom.bean.UserArticleComment
import com.selrario.classroom.model.combinecourse.bean.CombineCourseBean
import com.selrario.classroom.model.course.activity.CoursesDetailActivity
import com.selrario.classroom.model.information.adapter.InfoCommentChildAdapter
import com.selrario.classroom.widget.ConfirmDialog
import com.selrario.classroom.widget.pop.CustomPopWindow
import com.selrario.classroom.wxapi.WeChatUtil

/**
 * A Kotlin object has a single instance, so every field below lives for the whole process and is
 * shared by all screens that call it.
 */
object CommonPopUtils {
    /**
     * Public mutable page counter starting at 1; any caller can read or reset it.
     */
    var currentPage = 1
    /**
     * Each listener slot pairs a private nullable field with a setter; setting a new lambda
     * replaces the previous one rather than adding to it.
     */
    private var onLoadMoreListener: (() -> Unit)?=null
    fun setOnLoadMoreListener(listener: (() -> Unit)) {
        onLoadMoreListener=listener
    }
    private var onRefreshListener: (() -> Unit)?=null
    fun setOnRefreshListener(listener: (() -> Unit)) {
        onRefreshListener=listener
    }
    private var changeDanmukuStatuslistener: (() -> Unit)?=null
    fun setChangeDanmukuStatusListener(listener: (() -> Unit)?) {
        changeDanmukuStatuslistener=listener
    }
    /**
     * Receives the article id plus the like icon and count views, so the handler can update them
     * in place.
     */
    private var onLikeListener: ((articleId:Int,imgview:ImageView,tvLike:TextView) -> Unit)?=null
    fun setOnLikeListener(listener: ((articleId:Int,imgview:ImageView,tvLike:TextView) -> Unit)?) {
        onLikeListener=listener
    }
    /**
     * Receives the child comment adapter and the item position, letting the handler change that
     * one row.
     */
    private var onChildLikeListener: ((articleId: Int, adapter: InfoCommentChildAdapter, pos: Int) -> Unit)?=null
    fun setOnChildLikeListener(listener: ((articleId: Int, adapter: InfoCommentChildAdapter, pos: Int) -> Unit)?) {
        onChildLikeListener=listener
    }
    private var onChildDeleteListener: ((articleId: Int, childadapter: InfoCommentChildAdapter, position:Int) -> Unit)?=null
    fun setOnChildDeleteListener(listener: ((articleId: Int, childadapter: InfoCommentChildAdapter, position:Int) -> Unit)?) {
        onChildDeleteListener=listener
    }
    /**
     * Receives the article id, a user id, the current comment list, the child adapter and the
     * reply TextView, so the handler can post a reply and refresh the list.
     */
    private var onCommentListener: ((articleId:Int, userId:String, commentList:List<UserArticleComment>, adapter: InfoCommentChildAdapter,tvReply:TextView ) -> Unit)?=null
    fun setOnCommentListener(listener: ((articleId:Int, userId:String, commentList:List<UserArticleComment>, adapter: InfoCommentChildAdapter,tvReply:TextView )-> Unit)?) {
        onCommentListener=listener
    }
    private var changePagelistener: ((position:Int)->Unit)?=null
    fun setChangePageListener(listener: ((position:Int)->Unit)) {
        changePagelistener=listener
    }
    private var cetChangePagelistener: ((position:Int)->Unit)?=null
    fun setCetChangePageListener(listener: ((position:Int)->Unit)) {
        cetChangePagelistener=listener
    }
    private var leftListener: (() -> Unit)?=null
    fun setLeftClickListener(listener: (() -> Unit)?) {
        leftListener=listener
    }
    /**
     * Declared lateinit with no null check at its call sites, so setRightClickListener must run
     * before any right-button click in the confirm dialogs below, or reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var rightListener: (() -> Unit)
    fun setRightClickListener(listener: (() -> Unit)) {
        rightListener=listener
    }
    private var sendListener: ((content:String) -> Unit)?=null
    fun setSendClickListener(listener: ((content:String)->Unit)) {
        sendListener=listener
    }
    /**
     * Receives a position and optional text content.
     */
    private var confirmListener: ((position:Int,content:String?)->Unit)?=null
    fun setConfirmClickListener(listener: ((position:Int,content:String?)->Unit)) {
        confirmListener=listener
    }

    private var awardRecordListener: (()-> Unit)?=null
    fun setLookAwardRecordListener(listener: ((  )->Unit)){
        this.awardRecordListener=listener
    }
    /**
     * Receives the order id whose member list should be shown.
     */
    private var lookMemberListener: ((order_id:Int)->Unit)?=null
    fun setLookMemberListener(listener: ((order_id:Int)->Unit)){
        this.lookMemberListener=listener
    }
    private var lookLuckyBagWinningListener: ((bag_id:Int)->Unit)?=null
    fun setLookLuckyBagWinningListener(listener: ((bag_id:Int)->Unit)?){
        this.lookLuckyBagWinningListener=listener
    }

    /**
     * Receives the whole CombineCourseBean for the course being entered.
     */
    private var enterClassListener: ((currentCourse: CombineCourseBean)-> Unit)?=null
    fun setEnterClassListener(listener: ((currentCourse: CombineCourseBean)->Unit)?){
        this.enterClassListener=listener
    }
    /**
     * The mode, size, auto and voice-type slots each pass only the selected option's position.
     */
    private var changeModeListener: ((modePosition:Int)-> Unit)?=null
    fun setChangeModeListener(listener: ((modePosition:Int)->Unit)){
        this.changeModeListener=listener
    }
    private var changeSizeModeListener: ((sizePosition:Int)-> Unit)?=null
    fun setChangeSizeModeListener(listener: ((sizePosition:Int)-> Unit)){
        this.changeSizeModeListener=listener
    }
    private var changeAutoModeListener: ((autoPosition:Int)-> Unit)?=null
    fun setChangeAutoModeListener(listener: ((autoPosition:Int)-> Unit)){
        this.changeAutoModeListener=listener
    }
    private var changeVoiceTypeModeListener: ((changeVoiceTypePosition:Int)-> Unit)?=null
    fun setChangeVoiceTypeModeListener(listener: ((changeVoiceTypePosition:Int)-> Unit)){
        this.changeVoiceTypeModeListener=listener
    }
    /**
     * The exam type, save exam and question count slots likewise pass only the chosen position.
     */
    private var examTypeListener: ((position:Int)-> Unit)?=null
    fun setExamTypeListener(listener: ((position:Int)-> Unit)){
        this.examTypeListener=listener
    }

    private var savaExamListener: ((position:Int)-> Unit)?=null
    fun setSavaExamListener(listener: ((position:Int)-> Unit)){
        this.savaExamListener=listener
    }

    private var savaQuestionNumListener: ((position:Int)-> Unit)?=null
    fun setSavaQuestionNumListener(listener: ((position:Int)-> Unit)){
        this.savaQuestionNumListener=listener
    }

    /**
     * Builds a popup 280dp wide and content-high, centered over rootView, with the background
     * dimmed to 0.4 alpha; tapping outside dismisses it.
     */
    fun showOfficialAccountsPop(mContext: Context?, rootView: View, wxQrcode:String?,serviceId:String?) {
        var popWindow: CustomPopWindow?=null
        val contentView: View = LayoutInflater.from(mContext).inflate(R.layout.pop_official_accounts, null)


        // The builder chain ends in showAtLocation, and its CustomPopWindow result is stored here
        // so the close button's handler can dismiss it later.
        popWindow = CustomPopWindow.PopupWindowBuilder(mContext)
            .size(DensityUtil.dip2px(mContext, 280f), ViewGroup.LayoutParams.WRAP_CONTENT)
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)
            .setAnimationStyle(R.style.anim_scale_from_center)
            .setView(contentView)
            .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
            .setBgDarkAlpha(0.4f) // 控制亮度
            .create()
            .showAtLocation(rootView, Gravity.CENTER, 0, 0)

        val iv_close = contentView.findViewById<ImageView>(R.id.iv_close)
        val iv_pop_qcode = contentView.findViewById<ImageView>(R.id.iv_pop_qcode)
        val tv_save_qrcode = contentView.findViewById<TextView>(R.id.tv_save_qrcode)
        val tv_search_wx = contentView.findViewById<TextView>(R.id.tv_search_wx)
        // Shows wxQrcode exactly as passed, with default_load_pic given for both image fallbacks.
        ImageUtil.LoadImage(mContext,wxQrcode,iv_pop_qcode,R.mipmap.default_load_pic,R.mipmap.default_load_pic)
        iv_close.setOnClickListener {
            popWindow?.dissmiss()
        }
        tv_save_qrcode.setOnClickListener {
            // Saving prepends the stored "picture_prefix" value to wxQrcode, unlike the display
            // call above, which uses wxQrcode unprefixed.
            ImageUtil.donwloadImg(mContext, SPUtil.getString("picture_prefix")+wxQrcode)
        }
        tv_search_wx.setOnClickListener {
            // The WeChat API is registered on every tap rather than once per popup.
            val api: IWXAPI? = WeChatUtil.regToWx(mContext)
            val isWXInstall = api?.isWXAppInstalled
            // If regToWx returns null, isWXInstall is null and the !! throws; otherwise a missing
            // WeChat client shows a toast and stops here.
            if (!isWXInstall!!) {
                ToastUtils.showToastSafe("您还未安装微信客户端")
                return@setOnClickListener
            }
            // Opens the customer-service mini program page with from_app_type=1 and serviceId
            // appended as from_app_id.
            WeChatUtil.miniProgram(api, "YOUR_MINI_PROGRAM_ID", "pagesA/personal/kefu/index?from_app_type=1&from_app_id="+serviceId)

        }
    }


    /**
     * 通用蓝色点击Pop
     */
    fun showCommonBluePop(context: Context,title:String,content:String,leftContent:String,rightContent:String) {
        // Content is aligned left. The left button runs leftListener if one is set, and the right
        // button runs rightListener; in both cases the listener runs before the dialog is
        // dismissed.
        val confirmDialog = ConfirmDialog(context)
        confirmDialog.contentGravity=Gravity.LEFT
        confirmDialog.title=title
        confirmDialog.content=content
        confirmDialog.setLeftBtn(leftContent,R.color.text_c3c3c7,R.drawable.shape_corner_25_efefef)
        confirmDialog.setRightBtn(rightContent,R.color.white,R.drawable.shape_corner_25_base_blue)
        confirmDialog.setOnLeftClickListener {
            //取消
            leftListener?.invoke()
            confirmDialog.dismiss()
        }
        confirmDialog.setOnRightClickListener {
            //确定
            rightListener.invoke()
            confirmDialog.dismiss()
        }
        confirmDialog.show()
    }
    /**
     * 通用绿色点击Pop
     */
    fun showCommonGreenPop(context: Context,title:String,content:String,leftContent:String,rightContent:String) {
        // Same flow as the blue dialog but with green colors, and contentGravity is left at
        // ConfirmDialog's own default.
        val confirmDialog = ConfirmDialog(context)
        confirmDialog.title=title
        confirmDialog.content=content
        confirmDialog.setLeftBtn(leftContent,R.color.base_green,R.drawable.shape_corner_25_e7fbef)
        confirmDialog.setRightBtn(rightContent,R.color.white,R.drawable.shape_corner_25_base_green)
        confirmDialog.setOnLeftClickListener {
            //取消
            leftListener?.invoke()
            confirmDialog.dismiss()
        }
        confirmDialog.setOnRightClickListener {
            //确定
            rightListener.invoke()
            confirmDialog.dismiss()
        }
        confirmDialog.show()
    }
    /**
     * 通用绿色点击Pop,contentGravity可设置文字居中还是靠左
     */
    fun showCommonGreenPop(context: Context,title:String,content:String,leftContent:String,rightContent:String,contentType:Int) {
        // contentType is passed straight to contentGravity, for example Gravity.CENTER or
        // Gravity.LEFT. Unlike the other overload, the left button here only dismisses and never
        // calls leftListener.
        val confirmDialog = ConfirmDialog(context)
        confirmDialog.title=title
        confirmDialog.content=content
        confirmDialog.setLeftBtn(leftContent,R.color.base_green,R.drawable.shape_corner_25_e7fbef)
        confirmDialog.setRightBtn(rightContent,R.color.white,R.drawable.shape_corner_25_base_green)
        confirmDialog.contentGravity=contentType
        confirmDialog.setOnLeftClickListener {
            //取消
            confirmDialog.dismiss()
        }
        confirmDialog.setOnRightClickListener {
            //确定
            rightListener.invoke()
            confirmDialog.dismiss()
        }
        confirmDialog.show()
    }

    /**
     * 显示咨询的Pop
     */
    fun showZiXunPop(mContext: Context?, rootView: View, wxQrcode:String?,serviceId:String?) {
        // Same popup as showOfficialAccountsPop, except that it inflates pop_kefu and sends
        // from_app_type=2.
        var popWindow: CustomPopWindow?=null
        val contentView: View = LayoutInflater.from(mContext).inflate(R.layout.pop_kefu, null)


        popWindow = CustomPopWindow.PopupWindowBuilder(mContext)
            .size(DensityUtil.dip2px(mContext, 280f), ViewGroup.LayoutParams.WRAP_CONTENT)
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)
            .setAnimationStyle(R.style.anim_scale_from_center)
            .setView(contentView)
            .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
            .setBgDarkAlpha(0.4f) // 控制亮度
            .create()
            .showAtLocation(rootView, Gravity.CENTER, 0, 0)

        val iv_close = contentView.findViewById<ImageView>(R.id.iv_close)
        val iv_pop_qcode = contentView.findViewById<ImageView>(R.id.iv_pop_qcode)
        val tv_save_qrcode = contentView.findViewById<TextView>(R.id.tv_save_qrcode)
        val tv_search_wx = contentView.findViewById<TextView>(R.id.tv_search_wx)
        ImageUtil.LoadImage(mContext,wxQrcode,iv_pop_qcode,R.mipmap.default_load_pic,R.mipmap.default_load_pic)
        iv_close.setOnClickListener {
            popWindow?.dissmiss()
        }
        tv_save_qrcode.setOnClickListener {
            ImageUtil.donwloadImg(mContext, SPUtil.getString("picture_prefix")+wxQrcode)
        }
        tv_search_wx.setOnClickListener {
            val api: IWXAPI? = WeChatUtil.regToWx(mContext)
            val isWXInstall = api?.isWXAppInstalled
            // A null API from regToWx makes this !! throw; an uninstalled client only shows a
            // toast.
            if (!isWXInstall!!) {
                ToastUtils.showToastSafe("您还未安装微信客户端")
                return@setOnClickListener
            }
            // from_app_type=2 is the only value that distinguishes this launch from the
            // official-accounts popup.
            WeChatUtil.miniProgram(api, "YOUR_MINI_PROGRAM_ID", "pagesA/personal/kefu/index?from_app_type=2&from_app_id="+serviceId)

        }
    }

    /**
     * 显示拉群的Pop
     */
    fun showEnterGroupPop(context: Context, groupNo:String) {
        // Title, icon and help text are fixed, and only the group number varies; it is shown after
        // the "QQ群号:" label.
        val confirmDialog = ConfirmDialog(context)
        confirmDialog.title="加入QQ群"
        confirmDialog.ivIcon=R.mipmap.qq_icon
        confirmDialog.content="若无法跳转QQ群，请手动复制群号，在QQ中搜索群号并加入班群"
        confirmDialog.content2="QQ群号:"+groupNo
        confirmDialog.setLeftBtn("关闭",R.color.base_green,R.drawable.shape_corner_25_e7fbef)
        confirmDialog.setRightBtn("复制群号",R.color.white,R.drawable.shape_corner_25_base_green)
        confirmDialog.setOnLeftClickListener {
            //取消
            confirmDialog.dismiss()
        }
        confirmDialog.setOnRightClickListener {
            //确定
            KeyboardUtils.copyToClipboard(context,groupNo)
            // The copied text is the bare groupNo without the label, so it can be pasted straight
            // into a search.
            confirmDialog.dismiss()
        }
        confirmDialog.show()
    }

    /**显示礼物pop*/
    fun showGiftPop(mContext: Context?, rootView:View, gift:MutableList<GiftCourse>?){
        // Full-width popup 436dp tall, anchored to the bottom of rootView with the bottom dialog
        // animation.
        var popWindow: CustomPopWindow?=null
        val contentView: View = LayoutInflater.from(mContext).inflate(R.layout.pop_gift, null)


        popWindow = CustomPopWindow.PopupWindowBuilder(mContext)
            .size(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(mContext, 436f))
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)
            .setAnimationStyle(R.style.dialog_anim_bottom)//动画风格
            .setView(contentView)
            .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
            .setBgDarkAlpha(0.4f) // 控制亮度
            .create()
            .showAtLocation(rootView, Gravity.BOTTOM, 0, 0)

        val iv_close = contentView.findViewById<ImageView>(R.id.iv_close)
        val rv_gift = contentView.findViewById<RecyclerView>(R.id.rv_gift)
        // The gift list is handed to the adapter as given, and clicks below read items back
        // through adapter.data.
        val adapter = GiftAdapter(gift)
        rv_gift.adapter=adapter
        rv_gift.layoutManager=LinearLayoutManager(mContext)
        adapter.setOnItemClickListener { _, _, position ->
            if (adapter.data[position].course_id!=0){
                var intent =Intent(mContext,CoursesDetailActivity::class.java)
                intent.putExtra("course_id",adapter.data[position].course_id)
                // With a null context the safe call skips starting the activity.
                mContext?.startActivity(intent)
            }

        }
        // The close button is the only explicit way to dismiss this popup; outside touches also
        // dismiss it through the builder setting.
        iv_close.setOnClickListener {
            popWindow?.dissmiss()
        }
    }

}
