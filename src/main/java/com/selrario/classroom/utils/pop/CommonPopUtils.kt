package com.selrario.classroom.utils.pop

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.selrario.classroom.R
import com.selrario.classroom.bean.UserArticleComment
import com.selrario.classroom.model.combinecourse.bean.CombineCourseBean
import com.selrario.classroom.model.information.adapter.InfoCommentChildAdapter
import com.selrario.classroom.utils.DensityUtil
import com.selrario.classroom.utils.ImageUtil
import com.selrario.classroom.utils.KeyboardUtils
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.ToastUtils
import com.selrario.classroom.widget.ConfirmDialog
import com.selrario.classroom.widget.pop.CustomPopWindow
import com.selrario.classroom.wxapi.WeChatUtil

/**
 * Holds every popup's callbacks and currentPage as shared singleton state, so a listener set for
 * one screen stays in place for any later popup until it is replaced; set the needed listeners
 * right before each show call.
 */
object CommonPopUtils {
    var currentPage=1
    private var confirmListener: ((code:Int,str: String) ->Unit)?=null
    private var awardRecordListener: (()->Unit)?=null
    private var lookMemberListener: ((type: Int) ->Unit)?=null
    private var lookLuckyBagWinningListener: ((type: Int) ->Unit)?=null
    private var enterClassListener: ((bean: CombineCourseBean) ->Unit)?=null
    private var changeModeListener: ((type: Int) ->Unit)?=null
    private var changePagelistener: ((mode: Int) ->Unit)?=null
     private var cetChangePagelistener: ((mode: Int) ->Unit)?=null
     private var changeDanmukuStatuslistener: (()->Unit)?=null
    private var changeSizeModeListener: ((type: Int) ->Unit)?=null
    private var changeAutoModeListener: ((type: Int) ->Unit)?=null
    private var changeVoiceTypeModeListener: ((type: Int) ->Unit)?=null
    private var examTypeListener: ((type: Int) ->Unit)?=null//选卷弹框 选择是模拟卷还是真题卷确定
    private var savaExamListener: ((type: Int) ->Unit)?=null//选卷弹框 选择是模拟卷还是真题卷 保存已选择的试卷类型
    private var savaQuestionNumListener: ((type: Int) ->Unit)?=null//试卷练习模式-保存选择的答题卡数量
    private var onRefreshListener: (()->Unit)?=null//刷新
    private var onLoadMoreListener: (()->Unit)?=null//加载更多


    private var onLikeListener: ((postId: Int,ivLike:ImageView,tvLike:TextView) ->Unit)?=null
    private var onCommentListener: ((postId: Int,address:String,
                                     list:MutableList<UserArticleComment>,
                                     subCommentAdapter: InfoCommentChildAdapter,
                                     tvMessage: TextView) -> Unit)?=null
    private var onChildLikeListener: ((id: Int,view: InfoCommentChildAdapter,position:Int) -> Unit)?=null
    private var onChildDeleteListener: ((id: Int,view: InfoCommentChildAdapter,position:Int) -> Unit)?=null

    fun setOnRefreshListener(listener: () ->Unit){
        onRefreshListener=listener
    }
    fun setOnLoadMoreListener(listener: () ->Unit){
        onLoadMoreListener=listener
    }

    fun setChangeDanmukuStatusListener(listener: (() -> Unit)?) {
        changeDanmukuStatuslistener=listener
    }

    fun setChangePageListener(listener: (mode: Int) ->Unit) {
        changePagelistener=listener
    }
    fun setCetChangePageListener(listener: (mode: Int) ->Unit) {
        cetChangePagelistener=listener
    }
    fun setLeftClickListener(listener: (() -> Unit)?) {
        leftListener=listener
    }

    private var leftListener: (()->Unit)?=null
    /**
     * rightListener is lateinit, so reading it before setRightClickListener has run throws
     * UninitializedPropertyAccessException. The null checks in the right-button handlers compile
     * but cannot stop this; every right-button popup needs the setter called first.
     */
    private lateinit var rightListener: (()->Unit)
    private var sendListener: ((content: String) ->Unit)?=null
    fun setRightClickListener(listener:  (()->Unit)) {
        rightListener=listener
    }
    fun setSendClickListener(listener: (content: String) ->Unit) {
        sendListener=listener
    }
    fun setConfirmClickListener(listener: (code:Int,content: String) ->Unit) {
        confirmListener=listener
    }
    /**
     * 查看大礼包中奖名单监听
     */
    fun setLookAwardRecordListener( listener: (() -> Unit)){
        awardRecordListener=listener
    }
    fun setLookMemberListener( listener: ((type: Int) -> Unit)){
        lookMemberListener=listener
    }
    fun setLookLuckyBagWinningListener( listener: ((type: Int) -> Unit)?){
        lookLuckyBagWinningListener=listener
    }
    fun setEnterClassListener( listener: ((bean: CombineCourseBean) -> Unit)?){
        enterClassListener=listener
    }
    fun setChangeModeListener( listener: ((type: Int) -> Unit)){
        changeModeListener=listener
    }
    /**
     * 字号变化监听
     */
    fun setChangeSizeModeListener( listener: ((type: Int) -> Unit)){
        changeSizeModeListener=listener
    }
    fun setChangeAutoModeListener( listener: ((type: Int) -> Unit)){
        changeAutoModeListener=listener
    }
    fun setChangeVoiceTypeModeListener( listener: ((type: Int) -> Unit)){
        changeVoiceTypeModeListener=listener
    }

    fun setExamTypeListener( listener: ((type: Int) -> Unit)){
        examTypeListener=listener
    }
    fun setSavaExamListener( listener: ((type: Int) -> Unit)){
        savaExamListener=listener
    }
    fun setSavaQuestionNumListener( listener: ((type: Int) -> Unit)){
        savaQuestionNumListener=listener
    }

    /**
     * 公众号二维码弹框
     */
     fun showOfficialAccountsPop(mContext: Context?,rootView: View,wxQrcode:String?,serviceId:String?) {
        val popView =
            LayoutInflater.from(mContext).inflate(R.layout.pop_official_accounts, null)

        // The popup is 280dp wide, converted with DensityUtil.dip2px (about 840px on a 3x screen),
        // and as tall as its content. It is shown in the centre of rootView, so rootView must
        // already be attached to a window.
        val popWindow = CustomPopWindow.PopupWindowBuilder(mContext)
            .size(DensityUtil.dip2px(mContext, 280f), WindowManager.LayoutParams.WRAP_CONTENT)
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)
            .setAnimationStyle(R.style.anim_scale_from_center)
            .setView(popView)
            .enableBackgroundDark(true)
            .setBgDarkAlpha(0.4f)
            .create()
            .showAtLocation(rootView,Gravity.CENTER,0,0)
        val closeView = popView.findViewById<ImageView>(R.id.ivClose)
        val qrcodeView = popView.findViewById<ImageView>(R.id.iv_qrcode)
        val saveView = popView.findViewById<TextView>(R.id.tv_save_qrcode)
        val serviceView = popView.findViewById<TextView>(R.id.tvNumber)

            ImageUtil.LoadImage(mContext, wxQrcode, qrcodeView, R.mipmap.default_load_pic, R.mipmap.default_load_pic)

        // Tapping close dismisses through the popWindow value returned by showAtLocation.
        closeView.setOnClickListener { if(popWindow != null) popWindow!!.dissmiss() }

        saveView.setOnClickListener {
            // The QR image is loaded directly from wxQrcode, but the download prefixes the stored
            // "picture_prefix" value. A null wxQrcode is concatenated as the text "null".
            ImageUtil.donwloadImg(mContext, SPUtil.getString("picture_prefix")+wxQrcode)
        }
        serviceView.setOnClickListener {
            val iwxapi = WeChatUtil.regToWx(mContext)//注册到微信
            // regToWx is asserted non-null, so a null result throws here before the install check
            // can run.
            if(iwxapi!!.isWXAppInstalled()==false){
                ToastUtils.showToastSafe("您还未安装微信客户端")
                return@setOnClickListener
            }
            // from_app_type=1 tags the mini-program page as opened from the official-account
            // popup; the consult popup sends 2 for the same page. A null serviceId is sent as the
            // text "null".
            WeChatUtil.miniProgram(iwxapi,"YOUR_MINI_PROGRAM_ID",
                "pagesA/personal/kefu/index?from_app_type=1&from_app_id=$serviceId")
        }
    }
    /**
     * 通用蓝色提示框
     */
    fun showCommonBluePop(context: Context, title: String, content: String, leftContent: String, rightContent: String){
        var dialog = ConfirmDialog(context)
        dialog.setContentGravity(Gravity.LEFT)
        dialog.setTitle(title)
        dialog.setContent(content)
        dialog.setLeftBtn(leftContent,R.color.text_c3c3c7,R.drawable.shape_corner_25_efefef)
        dialog.setRightBtn(rightContent,R.color.white,R.drawable.shape_corner_25_base_blue)
        dialog.setOnLeftClickListener {
            if(leftListener!=null)leftListener!!.invoke()
            dialog.dismiss()
        }
        dialog.setOnRightClickListener {
            // The callback runs while the dialog is still showing, and dismiss follows; if the
            // callback throws, the dialog stays open.
            if(rightListener!=null)rightListener!!.invoke()
            dialog.dismiss()
        }
        dialog.show()
    }
    /**
     * 通用绿色夜间提示框
     */
    fun showCommonGreenNightPop(context: Context, title: String, content: String, leftContent: String, rightContent: String,nightMode:Int){
        var dialog = ConfirmDialog(context)
        dialog.setTitle(title)
        dialog.setContent(content)
        if (nightMode==1){
            dialog.setLeftBtn(leftContent,R.color.base_green,R.drawable.shape_corner_25_e7fbef)
            dialog.setRightBtn(rightContent,R.color.white,R.drawable.shape_corner_25_base_green)
        }else{
            dialog.setLeftBtn(leftContent,R.color.text_green_dark,R.drawable.shape_corner_25_8dbbac)
            dialog.setRightBtn(rightContent,R.color.white,R.drawable.shape_corner_25_dark_green)
        }
        dialog.setOnLeftClickListener {
            dialog.dismiss()
            // Here the dialog is dismissed before the callback runs, the reverse of the blue,
            // green and red popups, so the callback already sees the dialog closed, for example if
            // it opens another popup.
            if(leftListener!=null)leftListener!!.invoke()
        }
        dialog.setOnRightClickListener {
            dialog.dismiss()
            if(rightListener!=null)rightListener!!.invoke()
        }
        dialog.show()
    }

    /**
     * 通用绿色提示框
     */
    fun showCommonGreenPop(context: Context, title: String, content: String, leftContent: String, rightContent: String,contentType:Int){
        var dialog = ConfirmDialog(context)
        dialog.setTitle(title)
        dialog.setContent(content)
        dialog.setLeftBtn(leftContent,R.color.base_green,R.drawable.shape_corner_25_e7fbef)
        dialog.setRightBtn(rightContent,R.color.white,R.drawable.shape_corner_25_base_green)
        dialog.setContentGravity(contentType)
        dialog.setOnLeftClickListener {
            if(leftListener!=null)leftListener!!.invoke()
            dialog.dismiss()
        }
        dialog.setOnRightClickListener {
            if(rightListener!=null)rightListener!!.invoke()
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * 通用红色提示框
     */
    fun showCommonRedPop(context: Context, title: String, content: String, leftContent: String, rightContent: String,contentType:Int){
        var dialog = ConfirmDialog(context)
        dialog.setTitle(title)
        dialog.setContent(content)
        dialog.setLeftBtn(leftContent,R.color.text_999999,R.drawable.shape_corner_25_f6f6f6)
        dialog.setRightBtn(rightContent,R.color.white,R.drawable.shape_corner_25_base_red)
        dialog.setContentGravity (contentType)
        dialog.setOnLeftClickListener {
            if(leftListener!=null)leftListener!!.invoke()
            dialog.dismiss()
        }
        dialog.setOnRightClickListener {
            if(rightListener!=null)rightListener!!.invoke()
            dialog.dismiss()
        }
        dialog.show()
    }
    /**
     * 咨询老师弹框
     */
    fun showZiXunPop(mContext: Context?,rootView: View,wxQrcode: String?,serviceId: String?) {
        val popView =
            LayoutInflater.from(mContext).inflate(R.layout.pop_kefu, null)

        val popWindow = CustomPopWindow.PopupWindowBuilder(mContext)
            .size(DensityUtil.dip2px(mContext, 280f), WindowManager.LayoutParams.WRAP_CONTENT)
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)
            .setAnimationStyle(R.style.anim_scale_from_center)
            .setView(popView)
            .enableBackgroundDark(true)
            .setBgDarkAlpha(0.4f)
            .create()
            .showAtLocation(rootView,Gravity.CENTER,0,0)
        val closeView = popView.findViewById<ImageView>(R.id.ivClose)
        val qrcodeView = popView.findViewById<ImageView>(R.id.iv_qrcode)
        val saveView = popView.findViewById<TextView>(R.id.tv_save_qrcode)
        val serviceView = popView.findViewById<TextView>(R.id.tvNumber)
        // The image loads right after the popup is shown, with default_load_pic used as both the
        // placeholder and the error image.
        ImageUtil.LoadImage(mContext,wxQrcode,qrcodeView,R.mipmap.default_load_pic,R.mipmap.default_load_pic)
        closeView.setOnClickListener { if(popWindow != null) popWindow!!.dissmiss() }
        //保存二维码
        saveView.setOnClickListener { ImageUtil.donwloadImg(mContext,SPUtil.getString("picture_prefix")+wxQrcode) }
        //打开服务号
        serviceView.setOnClickListener {
            val iwxapi = WeChatUtil.regToWx(mContext)//注册到微信
            if(iwxapi!!.isWXAppInstalled()==false){
                ToastUtils.showToastSafe("您还未安装微信客户端")
                return@setOnClickListener
            }
            WeChatUtil.miniProgram(iwxapi,"YOUR_MINI_PROGRAM_ID",
                "pagesA/personal/kefu/index?from_app_type=2&from_app_id=$serviceId")
        }
    }

    /**
     * 加群弹框
     */
    fun showEnterGroupPop(context: Context, groupNo: String) {
        var dialog = ConfirmDialog(context)
        dialog.setTitle("加入QQ群")
        dialog.setIvIcon(R.mipmap.qq_icon)
        dialog.setContent("若无法跳转QQ群，请手动复制群号，在QQ中搜索群号并加入班群")
        dialog.setContent2("QQ群号:$groupNo")
        dialog.setLeftBtn("关闭", R.color.base_green, R.drawable.shape_corner_25_e7fbef)
        dialog.setRightBtn("复制群号", R.color.white, R.drawable.shape_corner_25_base_green)
        dialog.setOnLeftClickListener {
            dialog.dismiss()
        }
        dialog.setOnRightClickListener {
            KeyboardUtils.copyToClipboard(context, groupNo)
            dialog.dismiss()
        }
        dialog.show()
    }

}
