/*
 * Builds and shows the app's popups and confirm dialogs. Each show method inflates a layout and
 * wraps it in a CustomPopWindow made by PopupWindowBuilder, or in a ConfirmDialog, TipsDialog or
 * plain PopupWindow. It then shows the window at the bottom or centre of the given root view and
 * wires its buttons. Because CommonPopUtils is a singleton object, the set...Listener methods
 * store the callbacks that popups report through in its fields. A caller must therefore assign the
 * matching listener before a popup uses it, and a later assignment replaces it for every screen.
 * Settings choices are written to SPUtil under shared keys and passed on through these listeners.
 * The comment reply popup keeps its page counter in the shared currentPage field.
 */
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
import android.content.Intent
import android.graphics.BitmapFactory
import android.util.Base64
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.umeng.socialize.bean.SHARE_MEDIA
import com.selrario.classroom.adapter.GiftAdapter
import com.selrario.classroom.adapter.ShareIconAdapter
import com.selrario.classroom.bean.GiftCourse
import com.selrario.classroom.bean.LocalData
import com.selrario.classroom.model.course.activity.CoursesDetailActivity
import com.selrario.classroom.utils.JudgeApplicationIsExistUtils
import com.selrario.classroom.utils.ShareManager
import android.view.ViewGroup
import com.selrario.classroom.bean.LuckyBag
import com.selrario.classroom.bean.TeacherBean
import com.selrario.classroom.model.luckbag.adapter.LuckyBagPreviewAdapter
import android.annotation.SuppressLint
import android.graphics.Color
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import cn.iwgang.countdownview.CountdownView
import com.selrario.classroom.model.luckbag.adapter.LuckyBagJoinAdapter
import com.selrario.classroom.model.luckbag.adapter.LuckyBagJoinSendMsgAdapter
import com.selrario.classroom.model.luckbag.bean.LuckyBagWinningBean
import com.selrario.classroom.model.mine.activity.AwardRecordListActivity
import com.selrario.classroom.utils.DensityUtil.dip2px
import com.selrario.classroom.utils.ImageUtil.LoadImage
import com.selrario.classroom.utils.SpanUtil
import kotlin.random.Random
import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import com.selrario.classroom.adapter.ExpressInfoAdapter
import com.selrario.classroom.bean.ExpressBean
import com.selrario.classroom.model.combinecourse.adapter.CombineEnterClassAdapter
import com.selrario.classroom.model.luckbag.adapter.AwardUserAdapter
import com.selrario.classroom.model.luckbag.bean.Order
import com.selrario.classroom.utils.AuditUtil
import com.selrario.classroom.utils.ButtonUtils
import com.selrario.classroom.utils.DownloadUtils
import com.selrario.classroom.widget.TipsDialog
import com.selrario.classroom.widget.pop.CustomPopWindow.PopupWindowBuilder
import com.selrario.classroom.model.question.adapter.AnswerCardAdapter
import com.selrario.classroom.model.question.bean.AnswerSheetBean
import com.orhanobut.logger.Logger
import kotlin.jvm.internal.Ref
import android.widget.Switch
import android.widget.PopupWindow
import com.selrario.classroom.model.exam.adapter.ExamSubjectAdapter
import com.selrario.classroom.model.exam.bean.ExamSubjectBean
import android.widget.EditText
import com.selrario.classroom.model.exam.ExamConfig
import com.selrario.classroom.model.exam.adapter.ExamTeacherChildAdapter
import com.selrario.classroom.model.exam.bean.AddExamReportBean
import com.selrario.classroom.model.cet.listenread.bean.ListenReadGroupQuestionBean
import com.selrario.classroom.model.cet.topic.adapter.CetRealExamAnswerCardAdapter
import com.selrario.classroom.model.companion.adapter.CompanionCardAdapter
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import com.bm.library.PhotoView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.selrario.classroom.bean.Customer
import com.selrario.classroom.model.cet.listenread.adapter.CetAnswerCardAdapter
import com.selrario.classroom.model.login.activity.LoginActivity
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.ActionBar
import android.graphics.drawable.AnimationDrawable
import android.os.Handler
import android.text.TextUtils
import android.view.animation.AccelerateDecelerateInterpolator
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.selrario.classroom.activity.TabActivity
import com.selrario.classroom.bean.ConfigBean
import com.selrario.classroom.model.question.adapter.LotteryAdapter
import com.selrario.classroom.model.question.bean.Prize
import com.selrario.classroom.model.question.bean.QuestionChestBean
import com.selrario.classroom.utils.GsonUtil
import com.selrario.classroom.utils.MyEvent
import com.selrario.classroom.web.XWebViewActivity
import org.greenrobot.eventbus.EventBus
import android.content.Context.INPUT_METHOD_SERVICE
import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.fancy.rxretrofit.callback.BaseCallBack
import com.selrario.classroom.net.BaseListBean
import unnamed.MyCallBack
import com.selrario.classroom.bean.Material
import com.selrario.classroom.model.datapreview.activity.MultPreviewActivity
import com.selrario.classroom.net.Api
import com.selrario.classroom.record.adapter.DownloadProjectAdapter
import com.selrario.classroom.utils.FileDownloadHelper
import java.io.File
import android.widget.LinearLayout
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.selrario.classroom.adapter.TeacherVer22Adapter
import com.selrario.classroom.bean.Course
import com.selrario.classroom.bean.CourseStudyDetailBean
import com.selrario.classroom.model.cet.singlesentence.adapter.SingleSentenceAnswerCardAdapter
import com.selrario.classroom.model.cet.singlesentence.bean.SingleSentenceAnswerSheetBean
import com.selrario.classroom.utils.GradientCircleProgressView
import com.selrario.classroom.utils.TimeSpanUtils
import com.selrario.classroom.widget.TipsOnlyOneBtnDialog

/**
 *  @Title : CommonPopUtils
 *  @Description : 通用的弹窗工具类
 */
// Popup helpers that build and show the help, teacher intro, sign-success and
// lucky bag preview windows, together with the listener fields they call back into.
@SuppressLint("StaticFieldLeak")
object CommonPopUtils {
    /**
     * Page number for the reply list of showInfoReplyPop. It is public and lives in this object,
     * so one value serves every reply popup. showInfoReplyPop and pull-to-refresh set it to 1, and
     * articleCommentReplyList adds 1 only after a page comes back non-empty, so it names the next
     * page to request.
     */
    var currentPage=1
    /**
     * Stored by setOnRefreshListener. Like the other callback fields, it stays set after a popup
     * closes until another setter call replaces it.
     */
    private var onRefreshListener: (()->Unit)?=null//刷新
    private var onLoadMoreListener: (()->Unit)?=null//加载更多


    /**
     * Called with a comment id, the like icon and the like count view, so the caller can send the
     * like request and then update those two views itself. showInfoReplyPop passes the header
     * comment's views.
     */
    private var onLikeListener: ((postId: Int,ivLike:ImageView,tvLike:TextView) ->Unit)?=null
    /**
     * Receives the comment id and a text: the reply prefix 回复@nickname： from showInfoReplyPop, or
     * the typed content from onReplyCommentClick. It also receives the live reply list, its
     * adapter and the reply-count view, so the caller can append a new reply and refresh the popup
     * in place.
     */
    private var onCommentListener: ((postId: Int,address:String,
                                     list:MutableList<UserArticleComment>,
                                     subCommentAdapter: InfoCommentChildAdapter,
                                     tvMessage: TextView) -> Unit)?=null
    /**
     * Both child callbacks receive the reply's id, the reply adapter and the tapped position. This
     * lets the caller change or remove that row through the adapter after its request.
     */
    private var onChildLikeListener: ((id: Int,view: InfoCommentChildAdapter,position:Int) -> Unit)?=null
    private var onChildDeleteListener: ((id: Int,view: InfoCommentChildAdapter,position:Int) -> Unit)?=null

    /**
     * Every setter here only stores the lambda in a field of this singleton. The field is read
     * when a popup button is tapped, not when the popup opens. So the last assignment before the
     * tap is the one that runs, even if it came from another screen.
     */
    fun setOnRefreshListener(listener: () ->Unit){
        onRefreshListener=listener
    }
    fun setOnLoadMoreListener(listener: () ->Unit){
        onLoadMoreListener=listener
    }

    /**
     * Accepts null. showSendDanmakuPop calls this field with ?., so a null value turns the danmaku
     * toggle into a purely local change.
     */
    fun setChangeDanmukuStatusListener(listener: (() -> Unit)?) {
        changeDanmukuStatuslistener=listener
    }

    /**
     * The page listener receives the tapped item's adapter position, counted from 0.
     * showAnswerCardPop and showSingleSentenceAnswerCardPop report through it.
     */
    fun setChangePageListener(listener: (mode: Int) ->Unit) {
        changePagelistener=listener
    }
    /**
     * Writes the same field as setCetChangePagelistener further down. showCetAnswerCardPop passes
     * question_sort to it, not the adapter position.
     */
    fun setCetChangePageListener(listener: (mode: Int) ->Unit) {
        cetChangePagelistener=listener
    }
    /**
     * leftListener is nullable, and only the ConfirmDialog helpers read it. Passing null leaves
     * their left button as a plain dismiss.
     */
    fun setLeftClickListener(listener: (() -> Unit)?) {
        leftListener=listener
    }

    private var leftListener: (()->Unit)?=null
    /**
     * Shared by most popups here: the ConfirmDialog helpers, showHelpPop, the answer cards,
     * showNoExamReportPop, showActivateVipPop, showOpenChestPop and showNotAllowDropCoursePop all
     * call it. setRightClickListener, setRightListener and setSelectChangeListener all write this
     * one field. As a lateinit it throws UninitializedPropertyAccessException if a tap reaches it
     * before any of them ran.
     */
    private lateinit var rightListener: (()->Unit)
    fun setRightClickListener(listener:  (()->Unit)) {
        rightListener=listener
    }
    /**
     * sendListener is shared by the danmaku, comment and word input popups. onReplyCommentClick
     * also overwrites it, so a later send from any of them goes to the reply forwarder until it is
     * set again.
     */
    fun setSendClickListener(listener: (content: String) ->Unit) {
        sendListener=listener
    }
    /**
     * confirmListener receives the action code and value that showLuckybagPop prepared. The codes
     * are 1 with a course value, 2 with a chosen message, 3 to join the draw and 4 when already
     * joined. The code is 0 when join_params is null or no branch set one.
     */
    fun setConfirmClickListener(listener: (code:Int,content: String) ->Unit) {
        confirmListener=listener
    }
    /**
     * 查看大礼包中奖名单监听
     */
    fun setLookAwardRecordListener( listener: (() -> Unit)){
        // Called by showLuckybagPop's countdown when it reaches zero, just before that popup is
        // dismissed. It must be set before such a popup is shown.
        awardRecordListener=listener
    }
    /**
     * lookMemberListener receives the lucky bag id when the record icon of a row in
     * showLuckybagPreviewPop is tapped.
     */
    fun setLookMemberListener( listener: ((type: Int) -> Unit)){
        lookMemberListener=listener
    }
    /**
     * Nullable. When it is null, tapping a drawn bag in the preview still closes the popup but
     * nothing else happens.
     */
    fun setLookLuckyBagWinningListener( listener: ((type: Int) -> Unit)?){
        lookLuckyBagWinningListener=listener
    }
    /**
     * Receives the CombineCourseBean of the row whose open-class button was tapped in
     * showEnterClassListPop. A null value makes that tap only close the list.
     */
    fun setEnterClassListener( listener: ((bean: CombineCourseBean) -> Unit)?){
        enterClassListener=listener
    }
    /**
     * The second showWordSettingPop overload assigns changeModeListener directly. Opening that
     * popup replaces whatever was set here for every later caller, including
     * showQuestionSettingPop.
     */
    fun setChangeModeListener( listener: ((type: Int) -> Unit)){
        changeModeListener=listener
    }
    /**
     * 字号变化监听
     */
    fun setChangeSizeModeListener( listener: ((type: Int) -> Unit)){
        // Likewise replaced by the second showWordSettingPop overload. Size codes differ by popup:
        // 1 to 3 in the question and word settings popups, and 0, 2 and 3 in the third overload.
        changeSizeModeListener=listener
    }
    /**
     * Used only by the third showWordSettingPop overload. It passes 1 when its switch turns on and
     * 2 when it turns off.
     */
    fun setChangeAutoModeListener( listener: ((type: Int) -> Unit)){
        changeAutoModeListener=listener
    }
    /**
     * Receives 1 or 2 from the third showWordSettingPop overload, the same value that overload
     * stores under word_voice_mode.
     */
    fun setChangeVoiceTypeModeListener( listener: ((type: Int) -> Unit)){
        changeVoiceTypeModeListener=listener
    }

    /**
     * examTypeListener gets the tapped position in showExamTypePop's list, and only for subjects
     * not already added.
     */
    fun setExamTypeListener( listener: ((type: Int) -> Unit)){
        examTypeListener=listener
    }
    /**
     * savaExamListener is called with 1 by the save buttons of showCetPop, showComputerPop and
     * showTeacherPop, after each closes its popup.
     */
    fun setSavaExamListener( listener: ((type: Int) -> Unit)){
        savaExamListener=listener
    }
    /**
     * savaQuestionNumListener gets the count from showQuestionNumPop only after it has been
     * checked against the allowed range.
     */
    fun setSavaQuestionNumListener( listener: ((type: Int) -> Unit)){
        savaQuestionNumListener=listener
    }

    /**
     * 公众号二维码弹框
     */
     fun showOfficialAccountsPop(mContext: Context?,rootView: View,wxQrcode:String?,serviceId:String?) {
        // Inflated with a null parent, so the layout's root size attributes are not applied. The
        // builder below sets the window to 280 dp wide with content height instead.
        val popView =
            LayoutInflater.from(mContext).inflate(R.layout.pop_official_accounts, null)

        // The chain ends with showAtLocation, and its return value is what the close button later
        // dismisses. The window dims the screen behind it to 0.4 alpha and closes on an outside
        // touch.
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

            // The same placeholder drawable is passed for both the loading image and the failure
            // image.
            ImageUtil.LoadImage(mContext, wxQrcode, qrcodeView, R.mipmap.default_load_pic, R.mipmap.default_load_pic)

        closeView.setOnClickListener { if(popWindow != null) popWindow!!.dissmiss() }

        // The save button downloads the QR code from the stored picture_prefix joined to wxQrcode.
        // The image view above receives wxQrcode unchanged. The popup stays open after saving.
        saveView.setOnClickListener {
            ImageUtil.donwloadImg(mContext, SPUtil.getString("picture_prefix")+wxQrcode)
        }
        // regToWx must return an API object, because the !! throws NullPointerException otherwise.
        // When the client app is not installed, a toast is shown and nothing is opened. The popup
        // stays on screen in both cases.
        serviceView.setOnClickListener {
            val iwxapi = WeChatUtil.regToWx(mContext)//注册到微信
            if(iwxapi!!.isWXAppInstalled()==false){
                ToastUtils.showToastSafe("您还未安装微信客户端")
                return@setOnClickListener
            }
            // from_app_type=1 marks this entry point, while showZiXunPop uses the same page path
            // with 2. A null serviceId is interpolated as the text null.
            WeChatUtil.miniProgram(iwxapi,"YOUR_MINI_PROGRAM_ID",
                "pagesA/personal/kefu/index?from_app_type=1&from_app_id=$serviceId")
        }
    }
    /**
     * 通用蓝色提示框
     */
    fun showCommonBluePop(context: Context, title: String, content: String, leftContent: String, rightContent: String){
        // Left text alignment is set only in this helper. The green and red variants take the
        // gravity as a parameter, and the green night variant keeps the dialog's default.
        var dialog = ConfirmDialog(context)
        dialog.setContentGravity(Gravity.LEFT)
        dialog.setTitle(title)
        dialog.setContent(content)
        dialog.setLeftBtn(leftContent,R.color.text_c3c3c7,R.drawable.shape_corner_25_efefef)
        dialog.setRightBtn(rightContent,R.color.white,R.drawable.shape_corner_25_base_blue)
        // The shared listener runs before the dialog is dismissed, the same order as the green and
        // red variants. showCommonGreenNightPop dismisses first.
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
     * 通用绿色夜间提示框
     */
    fun showCommonGreenNightPop(context: Context, title: String, content: String, leftContent: String, rightContent: String,nightMode:Int){
        // nightMode 1 selects the light green palette, and any other value selects the dark green
        // palette. Callers must pass exactly 1 for the light look.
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
        // Dismisses before invoking, so a listener that opens another dialog does so after this
        // one is gone.
        dialog.setOnLeftClickListener {
            dialog.dismiss()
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
        // contentType goes straight to setContentGravity, so it must be a Gravity constant such as
        // Gravity.LEFT or Gravity.CENTER.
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
        // Grey left button and red right button. Otherwise the wiring matches showCommonGreenPop,
        // including the shared leftListener and rightListener.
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
        // Same wiring as showOfficialAccountsPop, but with the pop_kefu layout. Only the mini
        // program query below differs.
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
            // from_app_type=2 tells this consult entry apart from the official account popup,
            // which sends 1 on the same page path.
            WeChatUtil.miniProgram(iwxapi,"YOUR_MINI_PROGRAM_ID",
                "pagesA/personal/kefu/index?from_app_type=2&from_app_id=$serviceId")
        }
    }

    /**
     * 加群弹框
     */
    fun showEnterGroupPop(context: Context, groupNo: String) {
        // Neither button reads the shared listeners: left just closes, and right copies groupNo to
        // the clipboard and closes. Nothing here opens QQ itself; the dialog text asks the user to
        // search for the number.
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


    /**
     * Bottom sheet of gift courses, 436 dp tall, sliding in from the bottom. Row taps can open the
     * course page, and the close icon dismisses.
     */
    fun showGiftPop(mContext: Context?, rootView: View, gift: MutableList<GiftCourse>?) {
        val contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_gift, null)
        val windowPop = CustomPopWindow.PopupWindowBuilder(mContext)
            .size(android.view.ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(mContext, 436f))
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)
            .setAnimationStyle(R.style.dialog_anim_bottom)
            .setView(contentView)
            .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
            .setBgDarkAlpha(0.4f)
            .create()
            .showAtLocation(
                rootView, Gravity.BOTTOM, 0, 0
            )

        val ivClose = contentView.findViewById<ImageView>(R.id.iv_close)
        val rvGift = contentView.findViewById<RecyclerView>(R.id.recyclerView)
        // A null gift list becomes an empty adapter list, so the sheet still opens, with no rows.
        val giftAdapter = GiftAdapter(gift ?: mutableListOf())
        rvGift.adapter = giftAdapter
        rvGift.layoutManager = LinearLayoutManager(mContext)
        // Only rows with a non-zero course_id open the course page; rows with 0 do nothing. The
        // sheet stays open behind the new activity, and a null context skips the start through ?.
        giftAdapter.setOnItemClickListener { adapter, view, position ->
            if (giftAdapter.data[position].course_id != 0) {
                val intent = Intent(mContext, CoursesDetailActivity::class.java)
                intent.putExtra("course_id", giftAdapter.data[position].course_id)
                mContext?.startActivity(intent)
            }
        }
        ivClose.setOnClickListener {
            if (windowPop != null) {
                windowPop.dissmiss()
            }

        }

    }

    /**
     * Share sheet driven by a list of icons. The list decides which targets appear and in what
     * order, and shareLogo decides which share call is used.
     */
    fun showNewSharePop(
        mContext: Context,
        rootView: View, title: String, list: MutableList<LocalData>, shareTitle: String, shareUrl: String, des: String, shareLogo: Any
    ) {
        val contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_share_new, null)

        val windowPop = CustomPopWindow.PopupWindowBuilder(mContext)
            .size(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT)
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)
            .setAnimationStyle(R.style.dialog_anim_bottom)
            .setView(contentView)
            .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
            .setBgDarkAlpha(0.4f)
            .create()
            .showAtLocation(
                rootView, Gravity.BOTTOM, 0, 0
            )

        val tvTypeName = contentView.findViewById<TextView>(R.id.tv_type_name)
        val tvCancel = contentView.findViewById<TextView>(R.id.tv_cancel)
        val rvShareList = contentView.findViewById<RecyclerView>(R.id.recyclerView)
        // The cast only widens the element type to nullable for the adapter. Generic casts are not
        // checked at runtime, so the adapter and the click handler below share the same list
        // object.
        val shareAdapter = ShareIconAdapter(list as MutableList<LocalData?>)
        rvShareList.adapter = shareAdapter
        // Five share icons per row.
        rvShareList.layoutManager = GridLayoutManager(mContext, 5)
        // Dispatches on the tapped item's name, so the names in list must match these labels
        // exactly; any other name does nothing. The sheet is not dismissed after a share or a
        // copy.
        shareAdapter.setOnItemClickListener { adapter, view, position ->


            when (list.get(position).name) {

                "复制链接" -> {
                    // Copies only shareUrl to the clipboard. shareTitle and des are not used for
                    // this item.
                    KeyboardUtils.copyToClipboard(mContext, shareUrl)
                }
                "微信" -> {
                    // shareLogo picks the share call. An Int is treated as a drawable resource and
                    // sent through shareUrl, and a String as an image URL through shareArticle.
                    // Any other type shares nothing. The same pattern repeats for each target
                    // below.
                    if (JudgeApplicationIsExistUtils.isWeixinAvilible(mContext)) {
                        if (shareLogo is Int) {
                            ShareManager.shareUrl(
                                mContext, shareTitle,
                                shareLogo, shareUrl,
                                des, SHARE_MEDIA.WEIXIN
                            )
                        } else if (shareLogo is String) {
                            ShareManager.shareArticle(
                                mContext, shareTitle,
                                shareLogo, shareUrl, des,
                                SHARE_MEDIA.WEIXIN
                            )
                        }
                    } else {
                        ToastUtils.showToastSafe("请先下载微信")
                    }

                }
                "微博" -> {
                    // Weibo availability is checked with its own client check. When it fails, only
                    // the toast is shown.
                    if (JudgeApplicationIsExistUtils.isWeiboIAvilible(mContext)) {
                        if (shareLogo is Int) {
                            ShareManager.shareUrl(
                                mContext, shareTitle,
                                shareLogo, shareUrl,
                                des, SHARE_MEDIA.SINA
                            )
                        } else if (shareLogo is String) {
                            ShareManager.shareArticle(
                                mContext, shareTitle,
                                shareLogo, shareUrl, des,
                                SHARE_MEDIA.SINA
                            )
                        }
                    } else {
                        ToastUtils.showToastSafe("请先下载微博")
                    }
                }
                "QQ" -> {
                    // QQ and QQ空间 both gate on the QQ client check and differ only in the
                    // SHARE_MEDIA target.
                    if (JudgeApplicationIsExistUtils.isQQClientAvailable(mContext)) {
                        if (shareLogo is Int) {
                            ShareManager.shareUrl(
                                mContext, shareTitle,
                                shareLogo, shareUrl,
                                des, SHARE_MEDIA.QQ
                            )
                        } else if (shareLogo is String) {
                            ShareManager.shareArticle(
                                mContext, shareTitle,
                                shareLogo, shareUrl, des,
                                SHARE_MEDIA.QQ
                            )
                        }
                    } else {
                        ToastUtils.showToastSafe("请先下载QQ")
                    }
                }
                "QQ空间" -> {
                    if (JudgeApplicationIsExistUtils.isQQClientAvailable(mContext)) {
                        if (shareLogo is Int) {
                            ShareManager.shareUrl(
                                mContext, shareTitle,
                                shareLogo, shareUrl,
                                des, SHARE_MEDIA.QZONE
                            )
                        } else if (shareLogo is String) {
                            ShareManager.shareArticle(
                                mContext, shareTitle,
                                shareLogo, shareUrl, des,
                                SHARE_MEDIA.QZONE
                            )
                        }
                    } else {
                        ToastUtils.showToastSafe("请先下载QQ")
                    }
                }
                "朋友圈" -> {
                    // 朋友圈 needs the WeChat client, so it reuses the WeChat check with the
                    // WEIXIN_CIRCLE target.
                    if (JudgeApplicationIsExistUtils.isWeixinAvilible(mContext)) {
                        if (shareLogo is Int) {
                            ShareManager.shareUrl(
                                mContext, shareTitle,
                                shareLogo, shareUrl,
                                des, SHARE_MEDIA.WEIXIN_CIRCLE
                            )
                        } else if (shareLogo is String) {
                            ShareManager.shareArticle(
                                mContext, shareTitle,
                                shareLogo, shareUrl, des,
                                SHARE_MEDIA.WEIXIN_CIRCLE
                            )
                        }
                    } else {
                        ToastUtils.showToastSafe("请先下载微信")
                    }
                }

            }
        }
        tvTypeName.text = title
        tvCancel.setOnClickListener {
            windowPop.dissmiss()
        }
    }

    /**
     * Share sheet with a fixed set of buttons. Every target shares shareUrl with the bundled
     * share_logo drawable, and only the link button copies instead of sharing.
     */
    fun showSharePop(mContext: Context, rootView: View, title: String, shareTitle: String, shareUrl: String, des: String) {
        val contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_share, null)

        val windowPop = CustomPopWindow.PopupWindowBuilder(mContext)
            .size(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT)
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)
            .setAnimationStyle(R.style.dialog_anim_bottom)
            .setView(contentView)
            .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
            .setBgDarkAlpha(0.4f)
            .create()
            .showAtLocation(
                rootView, Gravity.BOTTOM, 0, 0
            )

        val ivClose = contentView.findViewById<ImageView>(R.id.iv_close)
        val tvTypeName = contentView.findViewById<TextView>(R.id.tv_type_name)
        val tvWeixin = contentView.findViewById<TextView>(R.id.tv_share_weixin)
        val tvFriendsGroup = contentView.findViewById<TextView>(R.id.tv_share_friend_group)
        val tvQQ = contentView.findViewById<TextView>(R.id.tv_share_qq)
        val tvSpace = contentView.findViewById<TextView>(R.id.tv_share_space)
        val tvLink = contentView.findViewById<TextView>(R.id.tv_share_link)
        val tvCancel = contentView.findViewById<TextView>(R.id.tv_cancel)
        tvTypeName.text = title
        ivClose.setOnClickListener {
            if (windowPop != null) {
                windowPop.dissmiss()
            }

        }
        // Each share button first checks that the target client is installed. If it is not, only a
        // toast appears and the sheet stays open.
        tvWeixin.setOnClickListener {
            if (JudgeApplicationIsExistUtils.isWeixinAvilible(mContext)) {
                ShareManager.shareUrl(
                    mContext, shareTitle,
                    R.mipmap.share_logo, shareUrl,
                    des, SHARE_MEDIA.WEIXIN
                )
            } else {
                ToastUtils.showToastSafe("请先下载微信")
            }
        }
        tvFriendsGroup.setOnClickListener {
            if (JudgeApplicationIsExistUtils.isWeixinAvilible(mContext)) {
                ShareManager.shareUrl(
                    mContext, shareTitle,
                    R.mipmap.share_logo, shareUrl,
                    des, SHARE_MEDIA.WEIXIN_CIRCLE
                )
            } else {
                ToastUtils.showToastSafe("请先下载微信")
            }
        }
        tvQQ.setOnClickListener {
            if (JudgeApplicationIsExistUtils.isQQClientAvailable(mContext)) {
                ShareManager.shareUrl(
                    mContext, shareTitle,
                    R.mipmap.share_logo, shareUrl,
                    des, SHARE_MEDIA.QQ
                )
            } else {
                ToastUtils.showToastSafe("请先下载QQ")
            }
        }
        tvSpace.setOnClickListener {
            if (JudgeApplicationIsExistUtils.isQQClientAvailable(mContext)) {
                ShareManager.shareUrl(
                    mContext, shareTitle,
                    R.mipmap.share_logo, shareUrl,
                    des, SHARE_MEDIA.QZONE
                )
            } else {
                ToastUtils.showToastSafe("请先下载QQ")
            }
        }
        // Copying the link does not close the sheet; only cancel and the close icon do.
        tvLink.setOnClickListener {
            KeyboardUtils.copyToClipboard(mContext, shareUrl)
        }

        tvCancel.setOnClickListener {
            windowPop.dissmiss()
        }
    }
    /**
     * base64的图片分享保存
     */
    fun showSharePicPop(mContext: Context, rootView: View, shareTitle: String, base64ImageUrl: String, des: String) {
        val contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_share_img, null)

        val windowPop = CustomPopWindow.PopupWindowBuilder(mContext)
            .size(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT)
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)
            .setAnimationStyle(R.style.dialog_anim_bottom)
            .setView(contentView)
            .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
            .setBgDarkAlpha(0.4f)
            .create()
            .showAtLocation(
                rootView, Gravity.BOTTOM, 0, 0
            )

        val tvWeixin = contentView.findViewById<TextView>(R.id.tv_share_weixin)
        val tvFriendsGroup = contentView.findViewById<TextView>(R.id.tv_share_friend_group)
        val tvQQ = contentView.findViewById<TextView>(R.id.tv_share_qq)
        val tvSpace = contentView.findViewById<TextView>(R.id.tv_share_space)
        val tvDownload = contentView.findViewById<TextView>(R.id.tv_share_download)
        val tvCancel = contentView.findViewById<TextView>(R.id.tv_cancel)
        val ivShareImg = contentView.findViewById<ImageView>(R.id.iv_share_img)
        //把base64的内容转换成Bitmap
        val decodeByte = Base64.decode(base64ImageUrl.replace("data:image/png;base64,", ""), Base64.DEFAULT)
        // decodeByteArray returns null when the bytes are not an image. In that case the preview
        // is cleared, and the share and save buttons receive a null bitmap.
        val bitmap = BitmapFactory.decodeByteArray(decodeByte, 0, decodeByte.size)
        ivShareImg.setImageBitmap(bitmap)
        // All four share buttons send the same decoded bitmap, so decoding happens once, when the
        // sheet opens.
        tvWeixin.setOnClickListener {
            if (JudgeApplicationIsExistUtils.isWeixinAvilible(mContext)) {
                ShareManager.shareBitmap(
                    mContext, bitmap,
                    SHARE_MEDIA.WEIXIN
                )
            } else {
                ToastUtils.showToastSafe("请先下载微信")
            }
        }
        tvFriendsGroup.setOnClickListener {
            if (JudgeApplicationIsExistUtils.isWeixinAvilible(mContext)) {
                ShareManager.shareBitmap(
                    mContext, bitmap,
                    SHARE_MEDIA.WEIXIN_CIRCLE
                )
            } else {
                ToastUtils.showToastSafe("请先下载微信")
            }
        }
        tvQQ.setOnClickListener {
            if (JudgeApplicationIsExistUtils.isQQClientAvailable(mContext)) {
                ShareManager.shareBitmap(
                    mContext, bitmap,
                    SHARE_MEDIA.QQ
                )
            } else {
                ToastUtils.showToastSafe("请先下载QQ")
            }
        }
        tvSpace.setOnClickListener {
            if (JudgeApplicationIsExistUtils.isQQClientAvailable(mContext)) {
                ShareManager.shareBitmap(
                    mContext, bitmap,
                    SHARE_MEDIA.QZONE
                )
            } else {
                ToastUtils.showToastSafe("请先下载QQ")
            }
        }
        // Every exception thrown by saveFile is reported with the storage permission toast. The
        // success toast only shows when saveFile returns normally.
        tvDownload.setOnClickListener {
            try {
                ImageUtil.saveFile(mContext, bitmap)
                ToastUtils.showToastSafe("保存图片成功")
            } catch (e: Exception) {
                ToastUtils.showToastSafe("保存失败，请检查存储权限")
            }
        }

        tvCancel.setOnClickListener {
            windowPop.dissmiss()
        }
    }

    private lateinit var lookMemberListener: (Id: Int) -> Unit
    private var lookLuckyBagWinningListener: ((LuckyBagId: Int) -> Unit)? = null

    /**
     * Rules dialog with a close icon, 12 sp left-aligned content and a fixed title. The left
     * button only closes, and the right button calls the shared rightListener before closing.
     */
    fun showHelpPop(mContext: Context,content: String,leftContent: String,rightContent: String){
        val confirmDialog = ConfirmDialog(mContext)
        confirmDialog.setContentGravity(Gravity.LEFT)
        confirmDialog.setTitle("组队领课规则")
        confirmDialog.setCloseVisble(View.VISIBLE)
        confirmDialog.setContent(content)
        confirmDialog.setContentTextSize(12f)
        confirmDialog.setLeftBtn(leftContent,R.color.text_c3c3c7,R.drawable.shape_corner_25_efefef)
        confirmDialog.setRightBtn(rightContent,R.color.white,R.drawable.shape_corner_25_base_blue)
        confirmDialog.setOnLeftClickListener{
                confirmDialog.dismiss()
            }
        confirmDialog.setOnRightClickListener{
                rightListener.invoke()
                confirmDialog.dismiss()
            }
        confirmDialog.show()
    }

    /**
     * Centered card with a teacher's avatar, nickname and good_at text, closed by its icon.
     */
    fun showTeacherIntroPop(mContext: Context?,rootView: View,teacherBean: TeacherBean){
        // Built with create() and shown in a separate statement, so popWindow holds the created
        // window itself.
        val contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_teacher_intro, null)
        val popWindow: CustomPopWindow = CustomPopWindow.PopupWindowBuilder(mContext)
            .size(
                DensityUtil.dip2px(mContext,280f),
                ViewGroup.LayoutParams.WRAP_CONTENT)
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)
            .setAnimationStyle(R.style.anim_scale_from_center)
            .setView(contentView)
            .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
            .setBgDarkAlpha(0.4f) // 控制亮度
            .create()
        popWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0)

        val mIvClose = contentView.findViewById<ImageView>(R.id.iv_close)
        val mIvAvatar = contentView.findViewById<ImageView>(R.id.iv_avatar)
        val mTvTeacherName = contentView.findViewById<TextView>(R.id.tv_teacher_name)
        val mTvTeacherIntro = contentView.findViewById<TextView>(R.id.tv_teacher_intro)
        ImageUtil.LoadImage(mContext,teacherBean.avatar,mIvAvatar)
        mTvTeacherName.text = teacherBean.nickname
        // good_at is a non-null String here. An empty value shows the fallback text instead of a
        // blank line.
        if (teacherBean.good_at.isEmpty()){
            mTvTeacherIntro.text = "老师暂未添加描述"
        }else{
            mTvTeacherIntro.text = teacherBean.good_at
        }

        mIvClose.setOnClickListener {
            popWindow.dissmiss()
        }
    }

    /**
     * Centered card confirming a sign-in. The sure button is the only way to close it besides an
     * outside touch.
     */
    fun showSignSucPop(mContext: Context,rootView: View,beanCount: String){
        val contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_sign_success, null)
        val popWindow: CustomPopWindow = CustomPopWindow.PopupWindowBuilder(mContext)
            .size(
                DensityUtil.dip2px(mContext,280f),
                ViewGroup.LayoutParams.WRAP_CONTENT)
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)
            .setAnimationStyle(R.style.anim_scale_from_center)
            .setView(contentView)
            .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
            .setBgDarkAlpha(0.4f) // 控制亮度
            .create()
        popWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0)

        val mTvSure = contentView.findViewById<TextView>(R.id.tv_sure)
        val mTvSignCount = contentView.findViewById<TextView>(R.id.tv_sign_count)
        // beanCount is displayed exactly as given, so any formatting is the caller's job.
        mTvSignCount.text = beanCount

        mTvSure.setOnClickListener {
            popWindow.dissmiss()
        }

    }

    /**
     * Centered card listing lucky bags. The row record icon asks for members, and a row tap asks
     * for the winners of drawn bags.
     */
    fun showLuckybagPreviewPop(mContext: Context, rootView: View,luckyBag: MutableList<LuckyBag>){
        val contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_lucky_bag_preview, null)
        // Fixed at 280 by 500 dp, so a long list scrolls inside the card.
        val popWindow: CustomPopWindow = CustomPopWindow.PopupWindowBuilder(mContext)
            .size(DensityUtil.dip2px(mContext,280f),DensityUtil.dip2px(mContext,500f))
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)
            .setAnimationStyle(R.style.anim_scale_from_center)
            .setView(contentView)
            .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
            .setBgDarkAlpha(0.4f) // 控制亮度
            .create()
        popWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0)

        val mIvClose = contentView.findViewById<ImageView>(R.id.iv_close)
        val mRvPreviewAwardList = contentView.findViewById<RecyclerView>(R.id.rv_preview_award_list)
        val previewAwardAdapter = LuckyBagPreviewAdapter(luckyBag)
        mRvPreviewAwardList.adapter = previewAwardAdapter
        mRvPreviewAwardList.layoutManager = LinearLayoutManager(mContext)

        // The record icon closes the popup first. It then asks for the member list of that bag
        // through lookMemberListener, which must already be set.
        previewAwardAdapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id){
                R.id.iv_record -> {
                    popWindow.dissmiss()
                    lookMemberListener.invoke(luckyBag[position].id)
                }
            }

        }

        // Any row tap closes the popup. Only bags whose status is not 0 are then reported to
        // lookLuckyBagWinningListener, so a tap on a status-0 bag just closes it.
        previewAwardAdapter.setOnItemClickListener{adapter, view, position ->
            popWindow.dissmiss()
            if(luckyBag[position].status!=0)
                lookLuckyBagWinningListener?.invoke(luckyBag[position].id)
        }
        mIvClose.setOnClickListener {
            popWindow.dissmiss()
        }
    }


    private lateinit var confirmListener: (Int, String) -> Unit
    private lateinit var awardRecordListener: () -> Unit//奖励弹窗

    /**
     * 福袋弹窗
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun showLuckybagPop(
        mContext: Context,
        rootView: View,
        luckyBag: LuckyBag
    ) {
        // Fills a 461 dp bottom sheet from one LuckyBag: a prize panel by type, the join
        // conditions, an action button chosen from the first unfinished condition, and a countdown
        // to end_at. The button reports through confirmListener, and the countdown end runs
        // awardRecordListener.
        val inflate = LayoutInflater.from(mContext).inflate(R.layout.pop_lucky_bag, null)
        val popupWindow = CustomPopWindow.PopupWindowBuilder(mContext)
            .size(ViewGroup.LayoutParams.MATCH_PARENT, dip2px(mContext, 461f)) //显示大小
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)//点击外部关闭
            .setAnimationStyle(R.style.dialog_anim_bottom)//动画
            .setView(inflate)//显示的布局，还可以通过设置一个View
            .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
            .setBgDarkAlpha(0.4f) // 控制亮度
            .create()
            .showAtLocation(rootView, Gravity.BOTTOM, 0, 0)

        // actionValue travels with actions to confirmListener. It stays empty unless a course or
        // danmu condition is the first unfinished one.
        var actionValue = ""

        val ivClose = inflate.findViewById<ImageView>(R.id.iv_close)
        val ivRules = inflate.findViewById<ImageView>(R.id.iv_rules)
        val ivCourseCover = inflate.findViewById<ImageView>(R.id.iv_course_cover)
        val ivShopCover = inflate.findViewById<ImageView>(R.id.iv_shop_cover)
        val ivVirShopCover = inflate.findViewById<ImageView>(R.id.iv_vir_shop_cover)
        val ivBlackBeanCover = inflate.findViewById<ImageView>(R.id.iv_black_bean_cover)

        val tvJoinNumber = inflate.findViewById<TextView>(R.id.tv_join_number)
        val clCourse = inflate.findViewById<ConstraintLayout>(R.id.cl_course)
        val clShop = inflate.findViewById<ConstraintLayout>(R.id.cl_shop)
        val clVirShopBean = inflate.findViewById<ConstraintLayout>(R.id.cl_vir_shop_bean)
        val clBlackBean = inflate.findViewById<ConstraintLayout>(R.id.cl_black_bean)

        val tvCourseGoodsTitle = inflate.findViewById<TextView>(R.id.tv_course_goods_title)
        val tvShopGoodsTitle = inflate.findViewById<TextView>(R.id.tv_shop_goods_title)
        val tvCourseGoodsPrice = inflate.findViewById<TextView>(R.id.tv_course_goods_price)
        val tvShopGoodsPrice = inflate.findViewById<TextView>(R.id.tv_shop_goods_price)
        val tvCoursePrice = inflate.findViewById<TextView>(R.id.tv_course_price)
        val tvShopPrice = inflate.findViewById<TextView>(R.id.tv_shop_price)
        val tvVirShopPrice = inflate.findViewById<TextView>(R.id.tv_vir_shop_price)
        val tvVirShopGoodsTitle = inflate.findViewById<TextView>(R.id.tv_vir_shop_goods_title)
        val tvBlackBeanGoodsTitle = inflate.findViewById<TextView>(R.id.tv_black_bean_goods_title)
        val tvBlackBeanNumber = inflate.findViewById<TextView>(R.id.tv_black_bean_number)
        val tvJoinAction = inflate.findViewById<TextView>(R.id.tv_join_action)
        val tvSuffix = inflate.findViewById<TextView>(R.id.tv_suffix)
        val countdownView = inflate.findViewById<CountdownView>(R.id.countdown_view)

        val tvMultCourseStatus = inflate.findViewById<TextView>(R.id.tv_mult_course_status)
        val tvMultDanmuStatus = inflate.findViewById<TextView>(R.id.tv_mult_danmu_status)
        val tvMultDanmuLabel = inflate.findViewById<TextView>(R.id.tv_mult_danmu_label)
        val tvMultCourseLabel = inflate.findViewById<TextView>(R.id.tv_mult_course_label)
        val recyclerView = inflate.findViewById<RecyclerView>(R.id.recycler_view)
        val recyclerViewMult = inflate.findViewById<RecyclerView>(R.id.recycler_view_mult)
        val llMult = inflate.findViewById<LinearLayoutCompat>(R.id.ll_mult)
        val clMultCourse = inflate.findViewById<ConstraintLayout>(R.id.cl_mult_course)
        val clMultDanmu = inflate.findViewById<ConstraintLayout>(R.id.cl_mult_danmu)

        tvJoinNumber.text = "${luckyBag.join_number}人已参与"

        // All four prize panels are hidden first, so that exactly one is shown for types 1 to 4.
        // Any other type leaves all four hidden.
        clCourse.visibility = View.GONE
        clShop.visibility = View.GONE
        clVirShopBean.visibility = View.GONE
        clBlackBean.visibility = View.GONE
        when (luckyBag.type) {
            "1" -> {
                //商品
                clShop.visibility = View.VISIBLE

                tvShopGoodsTitle.text = luckyBag.goods_title.toString()
                tvShopGoodsPrice.text = "参考价值:￥${luckyBag.goods_price}"
                LoadImage(mContext, luckyBag.goods_cover, ivShopCover)
                // Goods and course prizes show a fixed ￥0 as their price, with the reference value
                // in the line above it.
                tvShopPrice.text =
                    SpanUtil.setTextViewSizeSpannable("￥0", 1, 10f, 14f)

            }
            "2" -> {
                //课程
                clCourse.visibility = View.VISIBLE

                tvCourseGoodsTitle.text = luckyBag.goods_title.toString()
                tvCourseGoodsPrice.text = "参考价值:￥${luckyBag.goods_price}"
                LoadImage(mContext, luckyBag.goods_cover, ivCourseCover)
                tvCoursePrice.text =
                    SpanUtil.setTextViewSizeSpannable("￥0", 1, 10f, 14f)

            }
            "3" -> {
                //虚拟商品--金豆
                clVirShopBean.visibility = View.VISIBLE

                tvVirShopGoodsTitle.text = luckyBag.goods_title.toString()
                LoadImage(mContext, luckyBag.goods_cover, ivVirShopCover)
                // Gold-bean prizes show only the reference value, without the ￥0 price line.
                tvVirShopPrice.text = "参考价值:￥${luckyBag.goods_price}"
            }
            "4" -> {
                //黑豆
                tvBlackBeanGoodsTitle.text = luckyBag.goods_title.toString()
                LoadImage(mContext, luckyBag.goods_cover, ivBlackBeanCover)
                clBlackBean.visibility = View.VISIBLE
                // Black-bean prizes show the bean number instead of any price.
                tvBlackBeanNumber.text = luckyBag.number.toString()
            }
        }

        //按钮动作类型：1报名课程 2发送弹幕 3参与开奖 4已参与
        var actions = 0

        //一键发送弹幕 单独显示
        val value = luckyBag.join_params?.filter { item -> item.type == 2 }
        when {
            // With join_params null this when does nothing, so neither condition list is made
            // visible.
            value == null -> {}
            // At least one danmu condition exists, and only the first of them is inspected below.
            value.isNotEmpty() -> {
                // More than one preset message switches to the multi layout, which has its own
                // message list. Zero or one message uses the plain condition list. For example, a
                // value list of size 3 gives the multi layout and size 1 the plain list.
                if ((value[0].value?.size ?: 0) > 1) {
                    llMult.visibility = View.VISIBLE
                    clMultDanmu.visibility = View.VISIBLE

                    // The !! holds here because the size check above only passes when value is
                    // non-null.
                    val adapter = LuckyBagJoinSendMsgAdapter(value[0].value!!.toMutableList())
                    recyclerViewMult.adapter = adapter
                    recyclerViewMult.layoutManager = LinearLayoutManager(mContext)
                    // The message rows take is_complete from the danmu item they list.
                    adapter.setIsComplete(value[0].is_complete)

                    // In the multi layout the course condition gets its own status row. Only the
                    // first course item's is_complete is shown.
                    val coureLists = luckyBag.join_params!!.filter { item -> item.type == 1 }
                    if (coureLists.isNotEmpty()) {
                        clMultCourse.visibility = View.VISIBLE
                        // is_complete 0 means unfinished: orange 未完成 with a dark label. Any other
                        // value means finished: grey 已完成 with a grey label. The danmu row below
                        // follows the same rule.
                        if (coureLists[0].is_complete == 0) {
                            tvMultCourseStatus.setTextColor(
                                ContextCompat.getColor(
                                    mContext,
                                    R.color.base_orange4
                                )
                            )
                            tvMultCourseStatus.text = "未完成"
                            tvMultCourseLabel.setTextColor(
                                ContextCompat.getColor(
                                    mContext,
                                    R.color.text_333333
                                )
                            )
                        } else {
                            tvMultCourseStatus.setTextColor(
                                ContextCompat.getColor(
                                    mContext,
                                    R.color.text_999999
                                )
                            )
                            tvMultCourseStatus.text = "已完成"
                            tvMultCourseLabel.setTextColor(
                                ContextCompat.getColor(
                                    mContext,
                                    R.color.text_999999
                                )
                            )
                        }
                    }

                    if (value[0].is_complete == 0) {
                        tvMultDanmuStatus.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.base_orange4
                            )
                        )
                        tvMultDanmuStatus.text = "未完成"
                        tvMultDanmuLabel.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.text_333333
                            )
                        )
                    } else {
                        tvMultDanmuStatus.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.text_999999
                            )
                        )
                        tvMultDanmuStatus.text = "已完成"
                        tvMultDanmuLabel.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.text_999999
                            )
                        )
                    }

                } else {
                    // With one or no preset message, the plain list shows every join condition,
                    // not only the danmu one.
                    recyclerView.visibility = View.VISIBLE

                    val adapter = LuckyBagJoinAdapter(luckyBag.join_params?.toMutableList())
                    recyclerView.adapter = adapter
                }
            }
            else -> {
                // Reached when join_params has no danmu condition at all. The plain list then
                // shows all conditions.
                recyclerView.visibility = View.VISIBLE

                val adapter =
                    LuckyBagJoinAdapter(luckyBag.join_params?.toMutableList())
                recyclerView.adapter = adapter
            }
        }
        // Set in every branch, even when this list stays hidden behind the multi layout.
        recyclerView.layoutManager = LinearLayoutManager(mContext)

        //判断按钮是否可点击，以第一个未完成的条件为准
        var totalComplete = 0
        // Walks the conditions in order and stops at the first with is_complete 0, which decides
        // the button. Example: [course done, danmu not done, course not done] counts 1 and sets
        // actions 2 with a random message. The later course item is never looked at.
        for (item in luckyBag.join_params.orEmpty()) {
            if (item.is_complete == 0) {
                when (item.type) {
                    //课程
                    1 -> {
                        actions = 1
                        // The course action value is the first element of the condition's value
                        // list, as text. When value is null, toString on the null result gives the
                        // text null.
                        actionValue = item.value?.get(0).toString()

                        tvJoinAction.text = "立即报名课程"
                        tvJoinAction.setBackgroundResource(R.drawable.shape_corner_25_ff7620)
                    }
                    //弹幕
                    2 -> {
                        actions = 2
                        // Picks one of the preset messages at random for the one-tap send. The
                        // upper bound of Random.nextInt is exclusive, so any index from 0 to
                        // size-1 can come out.
                        val randomValue = item.value?.let { Random.nextInt(0, it.size) }
                        if (randomValue != null) {
                            actionValue = item.value!![randomValue].toString()
                        }
                        tvJoinAction.setBackgroundResource(R.drawable.shape_corner_25_ff7620)
                        tvJoinAction.text = "一键发送弹幕"

                    }
                }
                // break keeps totalComplete below the list size. That is what stops the all-done
                // block below from overriding the button set here.
                break
            } else {
                totalComplete += 1
            }
        }
        // Reached with every condition finished, including an empty list, where 0 == 0. is_join 0
        // offers joining the draw (3), and any other value shows the waiting state (4). A null
        // join_params skips this, leaving actions 0.
        luckyBag.join_params?.let {
            if (totalComplete == it.size) {

                tvJoinAction.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                if (luckyBag.is_join == 0) {
                    actions = 3
                    tvJoinAction.text = "参与福袋开奖"
                    tvJoinAction.setBackgroundResource(R.drawable.shape_corner_25_ff7620)
                } else {
                    actions = 4
                    tvJoinAction.text = "参与成功 等待开奖"
                    tvJoinAction.setBackgroundResource(R.drawable.shape_corner_25_dd5904)

                }
            }
        }

        // draw_time_type 1 shows the countdown, and 2 hides it and shows 待开奖. The countdown is
        // started below for every type, so its end callback also fires while it is hidden.
        when (luckyBag.draw_time_type) {
            "1" -> {
                countdownView.visibility = View.VISIBLE
            }

            "2" -> {
                tvSuffix.text = "待开奖"
                countdownView.visibility = View.GONE
            }
        }

        // end_at is in seconds. It is turned into milliseconds, the current time is subtracted,
        // and 2000 ms are added. For example, an end_at 60 s in the future gives 60000 + 2000 =
        // 62000 ms. end_at must be non-null or the !! throws.
        countdownView.start(luckyBag.end_at!!.times(1000) - System.currentTimeMillis() + 2000)
        // When the countdown ends, the award callback runs before the popup closes, so
        // awardRecordListener must be set by then.
        countdownView.setOnCountdownEndListener {
            awardRecordListener.invoke()
            popupWindow.dissmiss()
        }


        // actions and actionValue are read at tap time, but they are only set while the sheet is
        // built, so they stay fixed for its lifetime.
        tvJoinAction.setOnClickListener {
            confirmListener.invoke(actions, actionValue)
            popupWindow.dissmiss()
        }
        ivClose.setOnClickListener {
            popupWindow.dissmiss()
        }
        // The rules open in a new centered popup after this sheet closes. Nothing reopens this
        // sheet when the rules are closed.
        ivRules.setOnClickListener {
            popupWindow.dissmiss()
            showLuckyBagRulePop(mContext, rootView)
        }
    }

    /**
     * 福袋规则弹窗
     */
    private fun showLuckyBagRulePop(mContext: Context, rootView: View) {
        val inflate = LayoutInflater.from(mContext).inflate(R.layout.pop_lucky_bag_rule, null)
        val popupWindow = CustomPopWindow.PopupWindowBuilder(mContext)
            .size(
                dip2px(mContext, 280f),
                dip2px(mContext, 400f)
            ) //显示大小
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)//点击外部关闭
            .setAnimationStyle(R.style.anim_scale_from_center)//动画
            .setView(inflate)//显示的布局，还可以通过设置一个View
            .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
            .setBgDarkAlpha(0.4f) // 控制亮度
            .create()
            .showAtLocation(rootView, Gravity.CENTER, 0, 0)
        val ivClose = inflate.findViewById<ImageView>(R.id.iv_close)

        val tvContent2 = inflate.findViewById<TextView>(R.id.tv_content2)
        val text =
            "2、开奖后，中奖用户需要在直播结束后才可领取奖品。"
        tvContent2.text = text
        SpanUtil.setContentColorSpan(
            tvContent2,
            text,
            13,
            Color.parseColor("#666666"),
            Color.parseColor("#FF7620")
        )

        ivClose.setOnClickListener {
            popupWindow.dissmiss()
        }
    }

    /**
     * 福袋中奖
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun showLuckybagWinPop(
        mContext: Context,
        rootView: View,
        bean: LuckyBagWinningBean,
    ) {
        // Result card for a winning user. The cover view and the customer-service button depend on
        // bean.user.type, and each button closes this card before moving on.
        val inflate = LayoutInflater.from(mContext).inflate(R.layout.pop_lucky_bag_win, null)
        val popupWindow = CustomPopWindow.PopupWindowBuilder(mContext)
            .size(
                dip2px(mContext, 280f),
                dip2px(mContext, 277f)
            ) //显示大小
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)//点击外部关闭
            .setAnimationStyle(R.style.anim_scale_from_center)//动画
            .setView(inflate)//显示的布局，还可以通过设置一个View
            .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
            .setBgDarkAlpha(0.4f) // 控制亮度
            .create()
            .showAtLocation(rootView, Gravity.CENTER, 0, 0)
        val ivClose = inflate.findViewById<ImageView>(R.id.iv_close)
        val tvWinTitle = inflate.findViewById<TextView>(R.id.tv_win_title)
        val ivGoodCoverDefault = inflate.findViewById<ImageView>(R.id.iv_good_cover_default)
        val ivGoodCover = inflate.findViewById<ImageView>(R.id.iv_good_cover)
        val tvAction = inflate.findViewById<TextView>(R.id.tv_join_action)
        val tvKefu = inflate.findViewById<TextView>(R.id.tv_kefu)
        val tvLookAwardUser = inflate.findViewById<TextView>(R.id.tv_look_award_user)

        tvWinTitle.text = bean.user?.goods_title
        // Type 1 prizes use ivGoodCover. Every other type, and a null user, use the default cover
        // view.
        val isContent = if (bean.user?.type == 1) 1 else 0
        if (isContent == 1) {
            LoadImage(mContext, bean.user?.goods_cover, ivGoodCover)
            ivGoodCover.visibility = View.VISIBLE
            ivGoodCoverDefault.visibility = View.GONE
        } else {
            LoadImage(mContext, bean.user?.goods_cover, ivGoodCoverDefault)
            ivGoodCover.visibility = View.GONE
            ivGoodCoverDefault.visibility = View.VISIBLE
        }

        // The customer-service button is shown only for type 3; for other types it keeps its
        // layout visibility.
        if (bean.user?.type == 3) {
            tvKefu.visibility = View.VISIBLE
        }

        ivClose.setOnClickListener {
            popupWindow.dissmiss()
        }

        // Closes and opens the award record list. No extras are passed to that activity.
        tvAction.setOnClickListener {
            popupWindow.dissmiss()
            mContext.startActivity(Intent(mContext,AwardRecordListActivity::class.java))
        }

        tvKefu.setOnClickListener {
            luckybagWinOfficialClick(popupWindow, mContext, rootView, bean, it)
        }
        tvLookAwardUser.setOnClickListener {
            luckybagWinMemberClick(mContext, rootView, bean, popupWindow, it)
        }
    }

    /**
     * 中奖查看客服微信点击事件监听
     */
    private fun luckybagWinOfficialClick(window: CustomPopWindow,
                                         mContext: Context, rootView: View,
                                         bean: LuckyBagWinningBean, view: View) {
        // Dismisses first, then opens the official account popup on the same root view with the
        // customer service QR code and id. Both are null when user or customer_service_info is
        // absent.
        window.dissmiss()
        showOfficialAccountsPop(mContext, rootView, bean.user?.customer_service_info?.wx_qrcode,
            bean.user?.customer_service_info?.id)
    }

    /* 中奖查看学员点击事件监听 */
    private fun luckybagWinMemberClick(mContext: Context, rootView: View,
                                       bean: LuckyBagWinningBean, window: CustomPopWindow,
                                       view: View) {
        // Here the member popup is shown before this one is dismissed, the reverse of the
        // customer-service path.
        showLuckybagMemberPop(mContext, rootView, bean)
        window.dissmiss()
    }

    /**
     * 未中奖弹窗
     */
    fun showLuckybagUnWinPop(mContext: Context, rootView: View, bean: LuckyBagWinningBean) {
        val contentView = LayoutInflater.from(mContext)
            .inflate(R.layout.pop_lucky_bag_unwin, null)
        val window: CustomPopWindow = PopupWindowBuilder(mContext)
            .size(DensityUtil.dip2px(mContext, 280f),
                DensityUtil.dip2px(mContext, 213f))
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)
            .setAnimationStyle(R.style.anim_scale_from_center)
            .setView(contentView)
            .enableBackgroundDark(true)
            .setBgDarkAlpha(.4f).create()

        // The value returned by showAtLocation is the one used for dismissing, as in the popups
        // built in one chain.
        val window1 = window.showAtLocation(rootView, Gravity.CENTER, 0, 0)
        val iv_close = contentView.findViewById<ImageView>(R.id.iv_close)
        val tv_confirm_master = contentView.findViewById<TextView>(R.id.tv_confirm_master)
        val tv_look_award_user = contentView.findViewById<TextView>(R.id.tv_look_award_user)

        // Both the close icon and the confirm button only dismiss.
        iv_close.setOnClickListener { view -> window1.dissmiss() }
        tv_confirm_master.setOnClickListener { view -> window1.dissmiss() }
        // Opens the winner list with the same bean, then closes this popup.
        tv_look_award_user.setOnClickListener { view ->
            showLuckybagMemberPop(mContext, rootView, bean)
            window1.dissmiss()
        }
    }

    /**
     * 未参与弹窗
     */
    fun showLuckybagUnJoinPop(mContext: Context, rootView: View, bean: LuckyBagWinningBean) {
        // Same card and wiring as showLuckybagUnWinPop, using the pop_lucky_bag_unjoin layout.
        val contentView = LayoutInflater.from(mContext)
            .inflate(R.layout.pop_lucky_bag_unjoin, null)
        val window: CustomPopWindow = PopupWindowBuilder(mContext)
            .size(DensityUtil.dip2px(mContext, 280f),
                DensityUtil.dip2px(mContext, 213f))
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)
            .setAnimationStyle(R.style.anim_scale_from_center)
            .setView(contentView)
            .enableBackgroundDark(true)
            .setBgDarkAlpha(.4f).create()

        val window1 = window.showAtLocation(rootView, Gravity.CENTER, 0, 0)
        val iv_close = contentView.findViewById<ImageView>(R.id.iv_close)
        val tv_confirm_master = contentView.findViewById<TextView>(R.id.tv_confirm_master)
        val tv_look_award_user = contentView.findViewById<TextView>(R.id.tv_look_award_user)

        iv_close.setOnClickListener { window1.dissmiss() }
        tv_confirm_master.setOnClickListener { window1.dissmiss() }
        tv_look_award_user.setOnClickListener { view ->
            showLuckybagMemberPop(mContext, rootView, bean)
            window1.dissmiss()
        }
    }

    /**
     * 中奖学员弹窗
     */
    fun showLuckybagMemberPop(mContext: Context, rootView: View, bean: LuckyBagWinningBean) {
        val contentView = LayoutInflater.from(mContext)
            .inflate(R.layout.pop_lucky_bag_member, null)
        val window: CustomPopWindow = PopupWindowBuilder(mContext)
            .size(DensityUtil.dip2px(mContext, 280f),
                DensityUtil.dip2px(mContext, 213f))
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)
            .setAnimationStyle(R.style.anim_scale_from_center)
            .setView(contentView)
            .enableBackgroundDark(true)
            .setBgDarkAlpha(.4f).create()

        val window1 = window.showAtLocation(rootView, Gravity.CENTER, 0, 0)
        val iv_close = contentView.findViewById<ImageView>(R.id.iv_close)
        val tv_award_member_count = contentView.findViewById<TextView>(R.id.tv_award_member_count)
        val recyclerView = contentView.findViewById<RecyclerView>(R.id.order_recyclerView)

        // A null winning block or a number of 0 shows 暂无中奖学员. Otherwise the server's count is
        // shown; for example, 3 gives 3位幸运学员. The count text does not depend on the list size.
        if ((bean.winning?.number ?:0) > 0) {
            tv_award_member_count.text = "${bean.winning?.number}位幸运学员"
        } else {
            tv_award_member_count.text = "暂无中奖学员"
        }
        // The adapter takes a copy of the winners list; when there are no rows, the empty view set
        // below is displayed.
        val awardUserAdapter = AwardUserAdapter(bean.winning?.list?.toMutableList())
        // The empty view is inflated into the RecyclerView's parent, which the cast requires to be
        // a ViewGroup.
        awardUserAdapter.setEmptyView(R.layout.view_custom_empty_award_member, recyclerView.parent as ViewGroup)
        recyclerView.adapter = awardUserAdapter
        recyclerView.layoutManager = LinearLayoutManager(mContext)

        iv_close.setOnClickListener { view -> window1.dissmiss() }
    }

    private var enterClassListener:((CombineCourseBean)->Unit)? = null

    /**
     * 进组列表弹窗
     */
    fun showEnterClassListPop(mContext: Context, rootView: View, courseList:MutableList<CombineCourseBean>) {
        val contentView = LayoutInflater.from(mContext)
            .inflate(R.layout.pop_show_enter_class_list, null)
        // A 566 dp bottom sheet listing the combined courses that can be entered.
        val window: CustomPopWindow = PopupWindowBuilder(mContext)
            .size(MATCH_PARENT, DensityUtil.dip2px(mContext, 566f))
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)
            .setAnimationStyle(R.style.dialog_anim_bottom)
            .setView(contentView)
            .enableBackgroundDark(true)
            .setBgDarkAlpha(.4f).create()

        val window1 = window.showAtLocation(rootView, Gravity.BOTTOM, 0, 0)
        val back = contentView.findViewById<ImageView>(R.id.iv_close)
        val orderRecyclerView = contentView.findViewById<RecyclerView>(R.id.order_recyclerView)

        val enterClassAdapter = CombineEnterClassAdapter(courseList)
        orderRecyclerView.adapter = enterClassAdapter
        orderRecyclerView.layoutManager = LinearLayoutManager(mContext)

        enterClassAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                // isFastDoubleClick with id -1 and 1000 ms ignores a second tap within one second.
                // The accepted tap closes the sheet and hands that row's bean to
                // enterClassListener, which may be null.
                R.id.tv_open_class ->
                    if (!ButtonUtils.isFastDoubleClick(-1, 1000L)){
                        window1.dissmiss()
                        enterClassListener?.invoke(courseList[position])
                    }
                // Copying the order number keeps the sheet open, behind the same one-second tap
                // guard.
                R.id.tv_order_courses_check_order_number ->
                    if (!ButtonUtils.isFastDoubleClick(-1, 1000L)) {
                        KeyboardUtils.copyToClipboard(mContext, courseList[position].order_no)
                    }
            }
        }
        back.setOnClickListener { window1.dissmiss() }
    }

    /**
     * 更新hd弹窗
     */
    fun showUpdataHDPop(mContext: Context?, rootView: View) {
        val contentView = LayoutInflater.from(mContext)
            .inflate(R.layout.pop_updata_hd, null)
        val window: CustomPopWindow = PopupWindowBuilder(mContext)
            .size(DensityUtil.dip2px(mContext, 296f),
                DensityUtil.dip2px(mContext, 453f))
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)
            .setAnimationStyle(R.style.anim_scale_from_center)
            .setView(contentView)
            .enableBackgroundDark(true)
            .setBgDarkAlpha(.4f).create()

        window.showAtLocation(rootView, Gravity.CENTER, 0, 0)
        val iv_updata = contentView.findViewById<ImageView>(R.id.iv_updata)

        iv_updata.setOnClickListener {
            // On the two device makers flagged by AuditUtil, the store page for the app's package
            // is opened. Every other device downloads through DownloadUtils.downloadHD, which
            // needs mContext to be an Activity because of the cast.
            if (AuditUtil.isHuaweiDevices || AuditUtil.isXiaomiDevices) {
                val uri = Uri.parse("market://details?id=com.selrario.classroom")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                // NEW_TASK lets the intent start even when mContext is not an Activity. A null
                // mContext skips the launch.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                if (mContext != null) {
                    mContext.startActivity(intent)
                }
            } else {
                DownloadUtils.downloadHD(mContext as Activity)
            }
        }
    }

    /**
     * 显示快递信息列表弹窗
     */
    fun showExpressInfoPop(mContext: Context, rootView: View, expressList: MutableList<ExpressBean>, orderTracking: Order?) {
        val contentView = LayoutInflater.from(mContext)
            .inflate(R.layout.pop_show_express_info_list, null)
        val window: CustomPopWindow = PopupWindowBuilder(mContext)
            .size(MATCH_PARENT, DensityUtil.dip2px(mContext, 566f))
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)
            .setAnimationStyle(R.style.dialog_anim_bottom)
            .setView(contentView)
            .enableBackgroundDark(true)
            .setBgDarkAlpha(.4f).create()

        val window1 = window.showAtLocation(rootView, Gravity.BOTTOM, 0, 0)
        val back = contentView.findViewById<ImageView>(R.id.iv_close)
        val iv_express = contentView.findViewById<ImageView>(R.id.iv_express)
        val orderRecyclerView = contentView.findViewById<RecyclerView>(R.id.order_recyclerView)
        val tv_copy_express_number = contentView.findViewById<TextView>(R.id.tv_copy_express_number)
        val tv_express_company = contentView.findViewById<TextView>(R.id.tv_express_company)
        val tv_express_number = contentView.findViewById<TextView>(R.id.tv_express_number)

        // The header fields are read from orderTracking. A null orderTracking gives null texts and
        // a null URL for the icon load.
        ImageUtil.LoadImage(mContext, orderTracking?.express_company_icon, iv_express)
        tv_express_company.text = orderTracking?.express_company
        tv_express_number.text = orderTracking?.express_number

        val expressInfoAdapter = ExpressInfoAdapter(expressList)
        orderRecyclerView.adapter = expressInfoAdapter
        orderRecyclerView.layoutManager = LinearLayoutManager(mContext)

        expressInfoAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view?.id == R.id.tv_content) {
                // Finds the first run of 11 digits in the tapped entry's context text and offers
                // to dial it. For example, text containing 12345678901 yields that number, and a
                // 13-digit run yields its first 11 digits. Text with no such run does nothing.
                val regex = Regex("\\d{11}")
                regex.find(expressList[position].context)?.let {
                    // 找到符合条件的字符串
                    val phoneNumber = it.value
                    showCallPhonePop(mContext, phoneNumber)
                }
            }
        }
        tv_copy_express_number.setOnClickListener {
            // toString on a null express_number copies the text null.
            KeyboardUtils.copyToClipboard(mContext, orderTracking?.express_number.toString())
        }
        back.setOnClickListener { window1.dissmiss() }
    }

    /**
     * 拨打电话弹窗
     */
    private fun showCallPhonePop(mContext: Context, phoneNumber: String) {
        // TipsDialog is built with fixed 取消 and 确认 labels, and setShowRightBtn makes the second
        // button visible.
        val dialog = TipsDialog(mContext,"提示",phoneNumber,"取消","确认",1)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setShowRightBtn()
        dialog.setOnLeftClickListener {
            dialog.dismiss()
        }
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed. resolveActivity checks that some app handles it before starting; otherwise a
        // toast explains. The dialog stays open in both cases.
        dialog.setOnRightClickListener {
            // 创建一个拨打电话的意图
            val callIntent = Intent(Intent.ACTION_DIAL)
            callIntent.data = Uri.parse("tel:$phoneNumber")

            // 判断是否有拨号器
            val packageManager = mContext.packageManager
            val resolveInfo = packageManager.resolveActivity(callIntent, PackageManager.MATCH_DEFAULT_ONLY)

            if (resolveInfo != null) {
                // 如果有拨号器，则直接进行拨号
                mContext.startActivity(callIntent)
            } else {
                ToastUtils.showToastSafe("无法拨打电话，请检查设备是否安装了拨号器应用")
            }
        }
        dialog.show()
    }

    /**
     * 预览图片弹窗
     */
    fun showPreviewImgPop(mContext: Context?, rootView: View, bitmap: Bitmap) {
        val contentView = LayoutInflater.from(mContext)
            .inflate(R.layout.pop_preview_img, null)
        // Full-screen window; the bitmap fills the iv_express view of the preview layout, and only
        // the close icon or an outside touch closes it.
        val window: CustomPopWindow = PopupWindowBuilder(mContext)
            .size(MATCH_PARENT, MATCH_PARENT)
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)
            .setAnimationStyle(R.style.anim_scale_from_center)
            .setView(contentView)
            .enableBackgroundDark(true)
            .setBgDarkAlpha(.4f).create()

        val window1 = window.showAtLocation(rootView, Gravity.CENTER, 0, 0)
        val close = contentView.findViewById<ImageView>(R.id.iv_close)
        val preview_img = contentView.findViewById<ImageView>(R.id.iv_express)

        preview_img.setImageBitmap(bitmap)

        close.setOnClickListener { window1.dissmiss() }
    }

    /*

    学生答题卡
    * */
    fun showAnswerCardPop(mContext:Context,rootView:View,answerlist:MutableList<AnswerSheetBean>,nightMode:Int){
        // question_type is read from SPUtil with default 4 and decides which counters are shown
        // below.
        val answertype = SPUtil.getInt("question_type", 4)
        var rightNum = 0
        var errorNum = 0
        val pop_club = LayoutInflater.from(mContext).inflate(R.layout.pop_answer_card, null)
        val basepopupWindow =  CustomPopWindow.PopupWindowBuilder(mContext)
            .size(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(mContext,353f))
            .setOutsideTouchable(true).enableOutsideTouchableDissmiss(true).setAnimationStyle(R.style.dialog_anim_bottom).setView(pop_club).enableBackgroundDark(true).setBgDarkAlpha(0.4f)
            .create().showAtLocation(rootView, Gravity.BOTTOM, 0, 0)
        val mainlay = pop_club.findViewById<LinearLayoutCompat>(R.id.main_lay)
        val tv_card = pop_club.findViewById<TextView>(R.id.tv_card)
        val tv_upload = pop_club.findViewById<TextView>(R.id.tv_upload)
        val tv_rigth = pop_club.findViewById<TextView>(R.id.tv_rigth_num)
        val iv_right = pop_club.findViewById<ImageView>(R.id.iv_right)
        val iv_error = pop_club.findViewById<ImageView>(R.id.iv_error)
        val tv_error = pop_club.findViewById<TextView>(R.id.tv_error_num)
        val iv_close = pop_club.findViewById<ImageView>(R.id.iv_close)
        val gridview = pop_club.findViewById<RecyclerView>(R.id.gridview)

        // result 1 counts as right and 0 as wrong; any other value counts as neither. Example:
        // results [1, 0, 1, -1] give right 2 and wrong 1.
        rightNum=answerlist.filter { it.result==1 }.size
        errorNum=answerlist.filter { it.result==0 }.size
        // 1: day mode, 2: night mode
        when(nightMode){
            // nightMode 1 is the light look and 2 the dark look. Any other value keeps the
            // layout's own colours.
            1->{
                mainlay.setBackgroundResource(R.drawable.shape_corner_8_base_white_top)
                tv_card.setTextColor(ContextCompat.getColor(mContext,R.color.text_333333))
                tv_rigth.setTextColor(ContextCompat.getColor(mContext,R.color.text_333333))
                tv_error.setTextColor(ContextCompat.getColor(mContext,R.color.text_333333))
                tv_upload.setTextColor(ContextCompat.getColor(mContext,R.color.white))
                tv_upload.setBackgroundResource(R.drawable.shape_corner_25_base_green)
                iv_close.setImageResource(R.mipmap.common_pop_close_black)
                iv_right.setImageResource(R.mipmap.icon_answer_right_day)
                iv_error.setImageResource(R.mipmap.icon_answer_error_day)
            }
            2->{
                mainlay.setBackgroundResource(R.drawable.shape_corner_8_base_black_top)
                tv_card.setTextColor(ContextCompat.getColor(mContext,R.color.text_efefef))
                tv_rigth.setTextColor(ContextCompat.getColor(mContext,R.color.text_efefef))
                tv_error.setTextColor(ContextCompat.getColor(mContext,R.color.text_efefef))
                tv_upload.setTextColor(ContextCompat.getColor(mContext,R.color.text_efefef))
                tv_upload.setBackgroundResource(R.drawable.shape_corner_25_base_green_dark)
                iv_close.setImageResource(R.mipmap.common_pop_close_white)
                iv_right.setImageResource(R.mipmap.icon_answer_right_night)
                iv_error.setImageResource(R.mipmap.icon_answer_error_night)
            }
        }
        when (answertype){
            // Types 1 and 3 hide both counters and both icons.
            1,3->{
                tv_rigth.visibility= View.GONE
                tv_error.visibility= View.GONE
                iv_right.visibility= View.GONE
                iv_error.visibility= View.GONE
            }
            // Only types 4, 5, 6 and 9 write the computed counts. Other types leave the counter
            // texts as the layout has them.
            4,5,6,9->{
                tv_rigth.text = rightNum.toString()
                tv_error.text = errorNum.toString()
            }
            // Types 10 and 11 hide the submit button and the two icons, but leave the counter
            // texts visible.
            10,11-> {
                tv_upload.visibility= View.GONE
                iv_right.visibility= View.GONE
                iv_error.visibility= View.GONE
            }
        }

        // Six answer cells per row.
        gridview.layoutManager = GridLayoutManager(mContext, 6)
        val answerAdapter = AnswerCardAdapter(answerlist, nightMode)
        // A cell tap reports its adapter position to changePagelistener and closes the card. The
        // listener must already be set.
        answerAdapter.setOnItemClickListener { _, _, position -> changePagelistener.invoke(position)
            basepopupWindow.dissmiss()
        }
        gridview.adapter = answerAdapter

        tv_upload.setOnClickListener {
            // Submitting needs at least one item with result 0 or 1. With none, a toast shows and
            // the card stays open.
            if (rightNum==0&&errorNum==0){
                ToastUtils.showToastSafe("您还没有答题")
                return@setOnClickListener
            }

            // The shared rightListener performs the submit, and the card closes after it returns.
            rightListener.invoke()
            basepopupWindow.dissmiss()
        }

        iv_close.setOnClickListener {
            basepopupWindow.dissmiss()
        }

    }





    /**
     * 确定公共提示弹窗
     */
    fun showCommonTips(mContext:Context,title: String, content: String, leftContent:String, rightContent: String) {
        // Only the left button gets a handler here, which dismisses. Outside touches also close
        // the dialog.
        val dialog = TipsDialog(mContext, title, content, leftContent, rightContent,1)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setOnLeftClickListener { dialog.dismiss() }
        dialog.show()
    }






    /**
     * 题目设置弹窗
     */
    fun showQuestionSettingPop(mContext: Context, rootView: View, mode: Int, size: Int) {
        // mode and size are copied into locals, so every listener below reads and updates the same
        // pair while the popup is open.
        var currentMode = mode; // 1日间，2夜间
        var currentSize = size; // 1小 2中 3大
        val contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_question_setting, null);
        val customPopWindow = CustomPopWindow.PopupWindowBuilder(mContext)
            .size(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(mContext, 238f))
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)
            .setAnimationStyle(R.style.dialog_anim_bottom)
            .setView(contentView)
            .enableBackgroundDark(true)
            .setBgDarkAlpha(0.40f)
            .create()
            .showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
        val ll_base = contentView.findViewById<LinearLayoutCompat>(R.id.ll_base);
        val ll_moon = contentView.findViewById<LinearLayoutCompat>(R.id.ll_moon);
        val ll_sun = contentView.findViewById<LinearLayoutCompat>(R.id.ll_sun);
        val tv_moon = contentView.findViewById<TextView>(R.id.tv_moon);
        val iv_moon = contentView.findViewById<ImageView>(R.id.iv_moon);
        val tv_sun = contentView.findViewById<TextView>(R.id.tv_sun);
        val iv_sun = contentView.findViewById<ImageView>(R.id.iv_sun);
        val iv_close = contentView.findViewById<ImageView>(R.id.iv_close);
        val tv_title = contentView.findViewById<TextView>(R.id.tv_title);
        val tv_zhuti = contentView.findViewById<TextView>(R.id.tv_zhuti);
        val tv_ziti = contentView.findViewById<TextView>(R.id.tv_ziti);
        val ll_small = contentView.findViewById<LinearLayoutCompat>(R.id.ll_small);
        val ll_middle = contentView.findViewById<LinearLayoutCompat>(R.id.ll_middle);
        val ll_large = contentView.findViewById<LinearLayoutCompat>(R.id.ll_large);
        val tv_small1 = contentView.findViewById<TextView>(R.id.tv_small1);
        val tv_small2 = contentView.findViewById<TextView>(R.id.tv_small2);
        val tv_middle1 = contentView.findViewById<TextView>(R.id.tv_middle1);
        val tv_middle2 = contentView.findViewById<TextView>(R.id.tv_middle2);
        val tv_large1 = contentView.findViewById<TextView>(R.id.tv_large1);
        val tv_large2 = contentView.findViewById<TextView>(R.id.tv_large2);


        // 设置模式
        when (currentMode) {
            // 日间
            1 -> {
                // Day (1) draws the white sheet with the sun tab selected, and night (2) below
                // draws the black sheet with the moon tab selected. Other mode values leave the
                // layout colours.
                ll_base.setBackgroundResource(R.drawable.shape_corner_8_base_white_top);
                ll_sun.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_select_day);
                tv_sun.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                iv_sun.setImageResource(R.mipmap.icon_sun_select_day);
                ll_moon.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_unselect_day);
                tv_moon.setTextColor(ContextCompat.getColor(mContext, R.color.text_333333));
                iv_moon.setImageResource(R.mipmap.icon_moon_unselect_day);

                iv_close.setImageResource(R.mipmap.common_pop_close_black);
                tv_title.setTextColor(ContextCompat.getColor(mContext, R.color.text_level1));
                tv_zhuti.setTextColor(ContextCompat.getColor(mContext, R.color.text_level1));
                tv_ziti.setTextColor(ContextCompat.getColor(mContext, R.color.text_level1));
                Logger.e("mode = 日间");

                // The size row follows the day palette: the selected pair in text_level1 and the
                // others in text_c3c3c7. A size outside 1 to 3 leaves all six labels at their
                // layout state.
                when (currentSize) {
                    1 -> {
                        settextMode(tv_small1, true, ContextCompat.getColor(mContext, R.color.text_level1));
                        settextMode(tv_small2, true, ContextCompat.getColor(mContext, R.color.text_level1));
                        settextMode(tv_middle1, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7));
                        settextMode(tv_middle2, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7));
                        settextMode(tv_large1, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7));
                        settextMode(tv_large2, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7));
                    }
                    2 -> {
                        settextMode(tv_small1, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7));
                        settextMode(tv_small2, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7));
                        settextMode(tv_middle1, true, ContextCompat.getColor(mContext, R.color.text_level1));
                        settextMode(tv_middle2, true, ContextCompat.getColor(mContext, R.color.text_level1));
                        settextMode(tv_large1, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7));
                        settextMode(tv_large2, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7));
                    }
                    3 -> {
                        settextMode(tv_small1, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7));
                        settextMode(tv_small2, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7));
                        settextMode(tv_middle1, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7));
                        settextMode(tv_middle2, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7));
                        settextMode(tv_large1, true, ContextCompat.getColor(mContext, R.color.text_level1));
                        settextMode(tv_large2, true, ContextCompat.getColor(mContext, R.color.text_level1));
                    }
                }
            }
            // 夜间
            2 -> {
                ll_base.setBackgroundResource(R.drawable.shape_corner_8_base_black_top);
                ll_moon.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_select_night);
                tv_moon.setTextColor(ContextCompat.getColor(mContext, R.color.text_efefef));
                iv_moon.setImageResource(R.mipmap.icon_moon_select_night);
                ll_sun.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_unselect_night);
                tv_sun.setTextColor(ContextCompat.getColor(mContext, R.color.text_level3));
                iv_sun.setImageResource(R.mipmap.icon_sun_unselect_day);

                iv_close.setImageResource(R.mipmap.common_pop_close_white);
                tv_title.setTextColor(ContextCompat.getColor(mContext, R.color.text_efefef));
                tv_zhuti.setTextColor(ContextCompat.getColor(mContext, R.color.text_efefef));
                tv_ziti.setTextColor(ContextCompat.getColor(mContext, R.color.text_efefef));
                Logger.e("mode = 夜间");
                // Night palette for the size row: the selected pair in text_efefef and the others
                // in text_999999.
                when (currentSize) {
                    1 -> {
                        settextMode(tv_small1, true, ContextCompat.getColor(mContext, R.color.text_efefef));
                        settextMode(tv_small2, true, ContextCompat.getColor(mContext, R.color.text_efefef));
                        settextMode(tv_middle1, false, ContextCompat.getColor(mContext, R.color.text_999999));
                        settextMode(tv_middle2, false, ContextCompat.getColor(mContext, R.color.text_999999));
                        settextMode(tv_large1, false, ContextCompat.getColor(mContext, R.color.text_999999));
                        settextMode(tv_large2, false, ContextCompat.getColor(mContext, R.color.text_999999));
                    }
                    2 -> {
                        settextMode(tv_small1, false, ContextCompat.getColor(mContext, R.color.text_999999));
                        settextMode(tv_small2, false, ContextCompat.getColor(mContext, R.color.text_999999));
                        settextMode(tv_middle1, true, ContextCompat.getColor(mContext, R.color.text_efefef));
                        settextMode(tv_middle2, true, ContextCompat.getColor(mContext, R.color.text_efefef));
                        settextMode(tv_large1, false, ContextCompat.getColor(mContext, R.color.text_999999));
                        settextMode(tv_large2, false, ContextCompat.getColor(mContext, R.color.text_999999));
                    }
                    3 -> {
                        settextMode(tv_small1, false, ContextCompat.getColor(mContext, R.color.text_999999));
                        settextMode(tv_small2, false, ContextCompat.getColor(mContext, R.color.text_999999));
                        settextMode(tv_middle1, false, ContextCompat.getColor(mContext, R.color.text_999999));
                        settextMode(tv_middle2, false, ContextCompat.getColor(mContext, R.color.text_999999));
                        settextMode(tv_large1, true, ContextCompat.getColor(mContext, R.color.text_efefef));
                        settextMode(tv_large2, true, ContextCompat.getColor(mContext, R.color.text_efefef));
                    }
                }
            }
        }


        // Dismisses the popup only. Each theme or size tap below has already stored its choice and
        // passed it on.
        iv_close.setOnClickListener {
            customPopWindow.dissmiss();
        }
        // 切换成夜间
        ll_moon.setOnClickListener {
            // When the mode is already night, the theme is not repainted and nothing is stored or
            // reported. The size row below is still redrawn in night colours.
            if (currentMode == 1) {
                // currentMode is updated before the size repaint so that the later size taps use
                // the night branch. The choice is stored before the listener runs, as in
                // selectNightMode.
                currentMode = 2;
                SPUtil.put("day_or_night_mode", 2);
                changeModeListener.invoke(2);
                ll_base.setBackgroundResource(R.drawable.shape_corner_8_base_black_top);
                ll_moon.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_select_night);
                tv_moon.setTextColor(ContextCompat.getColor(mContext, R.color.text_efefef));
                iv_moon.setImageResource(R.mipmap.icon_moon_select_night);
                ll_sun.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_unselect_night);
                tv_sun.setTextColor(ContextCompat.getColor(mContext, R.color.text_level3));
                iv_sun.setImageResource(R.mipmap.icon_sun_unselect_day);

                iv_close.setImageResource(R.mipmap.common_pop_close_white);
                tv_title.setTextColor(ContextCompat.getColor(mContext, R.color.text_efefef));
                tv_zhuti.setTextColor(ContextCompat.getColor(mContext, R.color.text_efefef));
                tv_ziti.setTextColor(ContextCompat.getColor(mContext, R.color.text_efefef));
            }
            // 选择大小
            when (currentSize) {
                1 -> {
                    settextMode(tv_small1, true, ContextCompat.getColor(mContext, R.color.text_efefef));
                    settextMode(tv_small2, true, ContextCompat.getColor(mContext, R.color.text_efefef));
                    settextMode(tv_middle1, false, ContextCompat.getColor(mContext, R.color.text_999999));
                    settextMode(tv_middle2, false, ContextCompat.getColor(mContext, R.color.text_999999));
                    settextMode(tv_large1, false, ContextCompat.getColor(mContext, R.color.text_999999));
                    settextMode(tv_large2, false, ContextCompat.getColor(mContext, R.color.text_999999));
                }
                2 -> {
                    settextMode(tv_small1, false, ContextCompat.getColor(mContext, R.color.text_999999));
                    settextMode(tv_small2, false, ContextCompat.getColor(mContext, R.color.text_999999));
                    settextMode(tv_middle1, true, ContextCompat.getColor(mContext, R.color.text_efefef));
                    settextMode(tv_middle2, true, ContextCompat.getColor(mContext, R.color.text_efefef));
                    settextMode(tv_large1, false, ContextCompat.getColor(mContext, R.color.text_999999));
                    settextMode(tv_large2, false, ContextCompat.getColor(mContext, R.color.text_999999));
                }
                3 -> {
                    settextMode(tv_small1, false, ContextCompat.getColor(mContext, R.color.text_999999));
                    settextMode(tv_small2, false, ContextCompat.getColor(mContext, R.color.text_999999));
                    settextMode(tv_middle1, false, ContextCompat.getColor(mContext, R.color.text_999999));
                    settextMode(tv_middle2, false, ContextCompat.getColor(mContext, R.color.text_999999));
                    settextMode(tv_large1, true, ContextCompat.getColor(mContext, R.color.text_efefef));
                    settextMode(tv_large2, true, ContextCompat.getColor(mContext, R.color.text_efefef));
                }
            }
        }

        // 切换成日间
        ll_sun.setOnClickListener {
            // Mirror of the moon tap. Only a switch from night changes the theme, while the size
            // row is always redrawn in day colours.
            if (currentMode == 2) {
                currentMode = 1;
                SPUtil.put("day_or_night_mode", 1);
                changeModeListener.invoke(1);
                ll_base.setBackgroundResource(R.drawable.shape_corner_8_base_white_top);
                ll_sun.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_select_day);
                tv_sun.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                iv_sun.setImageResource(R.mipmap.icon_sun_select_day);
                ll_moon.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_unselect_day);
                tv_moon.setTextColor(ContextCompat.getColor(mContext, R.color.text_333333));
                iv_moon.setImageResource(R.mipmap.icon_moon_unselect_day);

                iv_close.setImageResource(R.mipmap.common_pop_close_black);
                tv_title.setTextColor(ContextCompat.getColor(mContext, R.color.text_level1));
                tv_zhuti.setTextColor(ContextCompat.getColor(mContext, R.color.text_level1));
                tv_ziti.setTextColor(ContextCompat.getColor(mContext, R.color.text_level1));
            }
            // 选择大小
            when (currentSize) {
                1 -> {
                    settextMode(tv_small1, true, ContextCompat.getColor(mContext, R.color.text_level1));
                    settextMode(tv_small2, true, ContextCompat.getColor(mContext, R.color.text_level1));
                    settextMode(tv_middle1, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7));
                    settextMode(tv_middle2, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7));
                    settextMode(tv_large1, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7));
                    settextMode(tv_large2, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7));
                }
                2 -> {
                    settextMode(tv_small1, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7));
                    settextMode(tv_small2, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7));
                    settextMode(tv_middle1, true, ContextCompat.getColor(mContext, R.color.text_level1));
                    settextMode(tv_middle2, true, ContextCompat.getColor(mContext, R.color.text_level1));
                    settextMode(tv_large1, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7));
                    settextMode(tv_large2, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7));
                }
                3 -> {
                    settextMode(tv_small1, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7));
                    settextMode(tv_small2, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7));
                    settextMode(tv_middle1, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7));
                    settextMode(tv_middle2, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7));
                    settextMode(tv_large1, true, ContextCompat.getColor(mContext, R.color.text_level1));
                    settextMode(tv_large2, true, ContextCompat.getColor(mContext, R.color.text_level1));
                }
            }
        }


        // 小
        ll_small.setOnClickListener {
            // The size tap branches on the theme so the highlight colors match the current
            // background. If currentMode is neither 1 nor 2, no branch runs and currentSize is
            // left unchanged. Either way the size is then stored and passed on, as in
            // selectSmallSize.
            when (currentMode) {
                1 -> {
                    currentSize = 1;
                    settextMode(tv_small1, true, ContextCompat.getColor(mContext, R.color.text_level1));
                    settextMode(tv_small2, true, ContextCompat.getColor(mContext, R.color.text_level1));
                    settextMode(tv_middle1, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7));
                    settextMode(tv_middle2, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7));
                    settextMode(tv_large1, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7));
                    settextMode(tv_large2, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7));
                }
                2 -> {
                    currentSize = 1;
                    settextMode(tv_small1, true, ContextCompat.getColor(mContext, R.color.text_efefef));
                    settextMode(tv_small2, true, ContextCompat.getColor(mContext, R.color.text_efefef));
                    settextMode(tv_middle1, false, ContextCompat.getColor(mContext, R.color.text_999999));
                    settextMode(tv_middle2, false, ContextCompat.getColor(mContext, R.color.text_999999));
                    settextMode(tv_large1, false, ContextCompat.getColor(mContext, R.color.text_999999));
                    settextMode(tv_large2, false, ContextCompat.getColor(mContext, R.color.text_999999));
                }
            }
            SPUtil.put("font_size_mode", 1);
            changeSizeModeListener.invoke(1);
        }
        // 中
        ll_middle.setOnClickListener {
            // Same structure as the small option. It repaints for the current theme, then stores 2
            // and reports it even when 2 was already selected.
            when (currentMode) {
                1 -> {
                    currentSize = 2;
                    settextMode(tv_small1, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7));
                    settextMode(tv_small2, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7));
                    settextMode(tv_middle1, true, ContextCompat.getColor(mContext, R.color.text_level1));
                    settextMode(tv_middle2, true, ContextCompat.getColor(mContext, R.color.text_level1));
                    settextMode(tv_large1, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7));
                    settextMode(tv_large2, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7));
                }
                2 -> {
                    currentSize = 2;
                    settextMode(tv_small1, false, ContextCompat.getColor(mContext, R.color.text_999999));
                    settextMode(tv_small2, false, ContextCompat.getColor(mContext, R.color.text_999999));
                    settextMode(tv_middle1, true, ContextCompat.getColor(mContext, R.color.text_efefef));
                    settextMode(tv_middle2, true, ContextCompat.getColor(mContext, R.color.text_efefef));
                    settextMode(tv_large1, false, ContextCompat.getColor(mContext, R.color.text_999999));
                    settextMode(tv_large2, false, ContextCompat.getColor(mContext, R.color.text_999999));
                }
            }
            SPUtil.put("font_size_mode", 2);
            changeSizeModeListener.invoke(2);
        }
        // 大
        ll_large.setOnClickListener {
            // Stores and reports 3 on every tap, including a tap on the size already selected.
            when (currentMode) {
                1 -> {
                    currentSize = 3;
                    settextMode(tv_small1, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7));
                    settextMode(tv_small2, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7));
                    settextMode(tv_middle1, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7));
                    settextMode(tv_middle2, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7));
                    settextMode(tv_large1, true, ContextCompat.getColor(mContext, R.color.text_level1));
                    settextMode(tv_large2, true, ContextCompat.getColor(mContext, R.color.text_level1));
                }
                2 -> {
                    currentSize = 3;
                    settextMode(tv_small1, false, ContextCompat.getColor(mContext, R.color.text_999999));
                    settextMode(tv_small2, false, ContextCompat.getColor(mContext, R.color.text_999999));
                    settextMode(tv_middle1, false, ContextCompat.getColor(mContext, R.color.text_999999));
                    settextMode(tv_middle2, false, ContextCompat.getColor(mContext, R.color.text_999999));
                    settextMode(tv_large1, true, ContextCompat.getColor(mContext, R.color.text_efefef));
                    settextMode(tv_large2, true, ContextCompat.getColor(mContext, R.color.text_efefef));
                }
            }
            SPUtil.put("font_size_mode", 3);
            changeSizeModeListener.invoke(3);
        }
    }

    /**
     * Must be assigned before any theme tap or select method runs; invoking an unassigned lateinit
     * throws UninitializedPropertyAccessException, and both call it with no check.
     */
    private lateinit var changeModeListener: ((mode: Int) -> Unit)
    /**
     * 题目设置
     * day_or_night_mode： 1天  2夜
     * font_size_mode： 1小号字  2中号字  3大号字
     *
     * */
    private fun selectDayMode(
        context: Context,
        currentMode: Ref.IntRef,
        currentSize: Ref.IntRef,
        topLayout: LinearLayoutCompat,
        dayLayout: LinearLayoutCompat,
        dayTabText: TextView,
        dayCheckImg: ImageView,
        nightLayout: LinearLayoutCompat,
        nightTabText: TextView,
        nightCheckImg: ImageView,
        titleCloseImg: ImageView,
        titleText: TextView,
        subTitleText: TextView,
        fontSizeText: TextView,
        smallDayText: TextView,
        smallNightText: TextView,
        middleDayText: TextView,
        middleNightText: TextView,
        largeDayText: TextView,
        largeNightText: TextView
    ) {
        // Acts only when switching from night, so a call in day mode changes nothing. Mode and
        // size arrive as Ref.IntRef, so the new mode written here is seen by the caller's other
        // handlers sharing the same Ref.
        if (currentMode.element == 2) {
            currentMode.element = 1
            // The mode is stored and reported before the views are repainted.
            SPUtil.put("day_or_night_mode", 1)
            changeModeListener.invoke(1)
            topLayout.setBackgroundResource(R.drawable.shape_corner_8_base_white_top)
            dayLayout.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_select_day)
            dayTabText.setTextColor(ContextCompat.getColor(context, R.color.white))
            dayCheckImg.setImageResource(R.mipmap.icon_sun_select_day)
            nightLayout.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_unselect_day)
            nightTabText.setTextColor(ContextCompat.getColor(context, R.color.text_333333))
            nightCheckImg.setImageResource(R.mipmap.icon_moon_unselect_day)
            titleCloseImg.setImageResource(R.mipmap.common_pop_close_black)
            titleText.setTextColor(ContextCompat.getColor(context, R.color.text_level1))
            subTitleText.setTextColor(ContextCompat.getColor(context, R.color.text_level1))
            fontSizeText.setTextColor(ContextCompat.getColor(context, R.color.text_level1))
            // The size highlights are redrawn in the day palette so the selected pair stays
            // readable on the white sheet.
            when (currentSize.element) {
                1 -> {
                    settextMode(
                        textView = smallDayText,
                        isSelect = true,
                        color = ContextCompat.getColor(context, R.color.text_level1)
                    )
                    settextMode(
                        textView = smallNightText,
                        isSelect = true,
                        color = ContextCompat.getColor(context, R.color.text_level1)
                    )
                    settextMode(
                        textView = middleDayText,
                        isSelect = false,
                        color = ContextCompat.getColor(context, R.color.text_c3c3c7)
                    )
                    settextMode(
                        textView = middleNightText,
                        isSelect = false,
                        color = ContextCompat.getColor(context, R.color.text_c3c3c7)
                    )
                    settextMode(
                        textView = largeDayText,
                        isSelect = false,
                        color = ContextCompat.getColor(context, R.color.text_c3c3c7)
                    )
                    settextMode(
                        textView = largeNightText,
                        isSelect = false,
                        color = ContextCompat.getColor(context, R.color.text_c3c3c7)
                    )
                }
                2 -> {
                    settextMode(
                        textView = smallDayText,
                        isSelect = false,
                        color = ContextCompat.getColor(context, R.color.text_c3c3c7)
                    )
                    settextMode(
                        textView = smallNightText,
                        isSelect = false,
                        color = ContextCompat.getColor(context, R.color.text_c3c3c7)
                    )
                    settextMode(
                        textView = middleDayText,
                        isSelect = true,
                        color = ContextCompat.getColor(context, R.color.text_level1)
                    )
                    settextMode(
                        textView = middleNightText,
                        isSelect = true,
                        color = ContextCompat.getColor(context, R.color.text_level1)
                    )
                    settextMode(
                        textView = largeDayText,
                        isSelect = false,
                        color = ContextCompat.getColor(context, R.color.text_c3c3c7)
                    )
                    settextMode(
                        textView = largeNightText,
                        isSelect = false,
                        color = ContextCompat.getColor(context, R.color.text_c3c3c7)
                    )
                }
                3 -> {
                    settextMode(
                        textView = smallDayText,
                        isSelect = false,
                        color = ContextCompat.getColor(context, R.color.text_c3c3c7)
                    )
                    settextMode(
                        textView = smallNightText,
                        isSelect = false,
                        color = ContextCompat.getColor(context, R.color.text_c3c3c7)
                    )
                    settextMode(
                        textView = middleDayText,
                        isSelect = false,
                        color = ContextCompat.getColor(context, R.color.text_c3c3c7)
                    )
                    settextMode(
                        textView = middleNightText,
                        isSelect = false,
                        color = ContextCompat.getColor(context, R.color.text_c3c3c7)
                    )
                    settextMode(
                        textView = largeDayText,
                        isSelect = true,
                        color = ContextCompat.getColor(context, R.color.text_level1)
                    )
                    settextMode(
                        textView = largeNightText,
                        isSelect = true,
                        color = ContextCompat.getColor(context, R.color.text_level1)
                    )
                }
            }
        }
    }

    private fun selectNightMode(
        context: Context,
        currentMode: Ref.IntRef,
        currentSize: Ref.IntRef,
        topLayout: LinearLayoutCompat,
        nightLayout: LinearLayoutCompat,
        nightTabText: TextView,
        nightCheckImg: ImageView,
        dayLayout: LinearLayoutCompat,
        dayTabText: TextView,
        dayCheckImg: ImageView,
        titleCloseImg: ImageView,
        titleText: TextView,
        subTitleText: TextView,
        fontSizeText: TextView,
        smallDayText: TextView,
        smallNightText: TextView,
        middleDayText: TextView,
        middleNightText: TextView,
        largeDayText: TextView,
        largeNightText: TextView
    ) {
        // Mirror of selectDayMode. It acts only when switching from day, stores and reports 2,
        // then repaints in the night palette.
        if (currentMode.element == 1) {
            currentMode.element = 2
            SPUtil.put("day_or_night_mode", 2)
            changeModeListener.invoke(2)
            topLayout.setBackgroundResource(R.drawable.shape_corner_8_base_black_top)
            nightLayout.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_select_night)
            nightTabText.setTextColor(ContextCompat.getColor(context, R.color.text_efefef))
            nightCheckImg.setImageResource(R.mipmap.icon_moon_select_night)
            dayLayout.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_unselect_night)
            dayTabText.setTextColor(ContextCompat.getColor(context, R.color.text_level3))
            dayCheckImg.setImageResource(R.mipmap.icon_sun_unselect_day)
            titleCloseImg.setImageResource(R.mipmap.common_pop_close_white)
            titleText.setTextColor(ContextCompat.getColor(context, R.color.text_efefef))
            subTitleText.setTextColor(ContextCompat.getColor(context, R.color.text_efefef))
            fontSizeText.setTextColor(ContextCompat.getColor(context, R.color.text_efefef))
            when (currentSize.element) {
                1 -> {
                    settextMode(
                        textView = smallDayText,
                        isSelect = true,
                        color = ContextCompat.getColor(context, R.color.text_efefef)
                    )
                    settextMode(
                        textView = smallNightText,
                        isSelect = true,
                        color = ContextCompat.getColor(context, R.color.text_efefef)
                    )
                    settextMode(
                        textView = middleDayText,
                        isSelect = false,
                        color = ContextCompat.getColor(context, R.color.text_999999)
                    )
                    settextMode(
                        textView = middleNightText,
                        isSelect = false,
                        color = ContextCompat.getColor(context, R.color.text_999999)
                    )
                    settextMode(
                        textView = largeDayText,
                        isSelect = false,
                        color = ContextCompat.getColor(context, R.color.text_999999)
                    )
                    settextMode(
                        textView = largeNightText,
                        isSelect = false,
                        color = ContextCompat.getColor(context, R.color.text_999999)
                    )
                }
                2 -> {
                    settextMode(
                        textView = smallDayText,
                        isSelect = false,
                        color = ContextCompat.getColor(context, R.color.text_999999)
                    )
                    settextMode(
                        textView = smallNightText,
                        isSelect = false,
                        color = ContextCompat.getColor(context, R.color.text_999999)
                    )
                    settextMode(
                        textView = middleDayText,
                        isSelect = true,
                        color = ContextCompat.getColor(context, R.color.text_efefef)
                    )
                    settextMode(
                        textView = middleNightText,
                        isSelect = true,
                        color = ContextCompat.getColor(context, R.color.text_efefef)
                    )
                    settextMode(
                        textView = largeDayText,
                        isSelect = false,
                        color = ContextCompat.getColor(context, R.color.text_999999)
                    )
                    settextMode(
                        textView = largeNightText,
                        isSelect = false,
                        color = ContextCompat.getColor(context, R.color.text_999999)
                    )
                }
                3 -> {
                    settextMode(
                        textView = smallDayText,
                        isSelect = false,
                        color = ContextCompat.getColor(context, R.color.text_999999)
                    )
                    settextMode(
                        textView = smallNightText,
                        isSelect = false,
                        color = ContextCompat.getColor(context, R.color.text_999999)
                    )
                    settextMode(
                        textView = middleDayText,
                        isSelect = false,
                        color = ContextCompat.getColor(context, R.color.text_999999)
                    )
                    settextMode(
                        textView = middleNightText,
                        isSelect = false,
                        color = ContextCompat.getColor(context, R.color.text_999999)
                    )
                    settextMode(
                        textView = largeDayText,
                        isSelect = true,
                        color = ContextCompat.getColor(context, R.color.text_efefef)
                    )
                    settextMode(
                        textView = largeNightText,
                        isSelect = true,
                        color = ContextCompat.getColor(context, R.color.text_efefef)
                    )
                }
            }
        }
    }

    private fun selectSmallSize(
        context: Context,
        currentSize: Ref.IntRef,
        currentMode: Ref.IntRef,
        smallDayText: TextView,
        smallNightText: TextView,
        middleDayText: TextView,
        middleNightText: TextView,
        largeDayText: TextView,
        largeNightText: TextView
    ) {
        // Skipped when small is already selected, so a repeated tap neither writes nor reports.
        // The Ref is updated after the listener runs, so the listener still finds the previous
        // size in it.
        if (currentSize.element != 1) {
            // A mode other than 1 or 2 skips the repaint but still stores and reports the size.
            when (currentMode.element) {
                1 -> {
                    settextMode(
                        textView = smallDayText,
                        isSelect = true,
                        color = ContextCompat.getColor(context, R.color.text_level1)
                    )
                    settextMode(
                        textView = smallNightText,
                        isSelect = true,
                        color = ContextCompat.getColor(context, R.color.text_level1)
                    )
                    settextMode(
                        textView = middleDayText,
                        isSelect = false,
                        color = ContextCompat.getColor(context, R.color.text_c3c3c7)
                    )
                    settextMode(
                        textView = middleNightText,
                        isSelect = false,
                        color = ContextCompat.getColor(context, R.color.text_c3c3c7)
                    )
                    settextMode(
                        textView = largeDayText,
                        isSelect = false,
                        color = ContextCompat.getColor(context, R.color.text_c3c3c7)
                    )
                    settextMode(
                        textView = largeNightText,
                        isSelect = false,
                        color = ContextCompat.getColor(context, R.color.text_c3c3c7)
                    )
                }
                2 -> {
                    settextMode(
                        textView = smallDayText,
                        isSelect = true,
                        color = ContextCompat.getColor(context, R.color.text_efefef)
                    )
                    settextMode(
                        textView = smallNightText,
                        isSelect = true,
                        color = ContextCompat.getColor(context, R.color.text_efefef)
                    )
                    settextMode(
                        textView = middleDayText,
                        isSelect = false,
                        color = ContextCompat.getColor(context, R.color.text_999999)
                    )
                    settextMode(
                        textView = middleNightText,
                        isSelect = false,
                        color = ContextCompat.getColor(context, R.color.text_999999)
                    )
                    settextMode(
                        textView = largeDayText,
                        isSelect = false,
                        color = ContextCompat.getColor(context, R.color.text_999999)
                    )
                    settextMode(
                        textView = largeNightText,
                        isSelect = false,
                        color = ContextCompat.getColor(context, R.color.text_999999)
                    )
                }
            }
            SPUtil.put("font_size_mode", 1)
            changeSizeModeListener.invoke(1)
            currentSize.element = 1
        }
    }

    private fun selectMediumSize(
        context: Context,
        currentSize: Ref.IntRef,
        currentMode: Ref.IntRef,
        smallDayText: TextView,
        smallNightText: TextView,
        middleDayText: TextView,
        middleNightText: TextView,
        largeDayText: TextView,
        largeNightText: TextView
    ) {
        // Same rule as selectSmallSize, for the medium size: no effect when 2 is already selected.
        if (currentSize.element != 2) {
            when (currentMode.element) {
                1 -> {
                    settextMode(
                        textView = smallDayText,
                        isSelect = false,
                        color = ContextCompat.getColor(context, R.color.text_c3c3c7)
                    )
                    settextMode(
                        textView = smallNightText,
                        isSelect = false,
                        color = ContextCompat.getColor(context, R.color.text_c3c3c7)
                    )
                    settextMode(
                        textView = middleDayText,
                        isSelect = true,
                        color = ContextCompat.getColor(context, R.color.text_level1)
                    )
                    settextMode(
                        textView = middleNightText,
                        isSelect = true,
                        color = ContextCompat.getColor(context, R.color.text_level1)
                    )
                    settextMode(
                        textView = largeDayText,
                        isSelect = false,
                        color = ContextCompat.getColor(context, R.color.text_c3c3c7)
                    )
                    settextMode(
                        textView = largeNightText,
                        isSelect = false,
                        color = ContextCompat.getColor(context, R.color.text_c3c3c7)
                    )
                }
                2 -> {
                    settextMode(
                        textView = smallDayText,
                        isSelect = false,
                        color = ContextCompat.getColor(context, R.color.text_999999)
                    )
                    settextMode(
                        textView = smallNightText,
                        isSelect = false,
                        color = ContextCompat.getColor(context, R.color.text_999999)
                    )
                    settextMode(
                        textView = middleDayText,
                        isSelect = true,
                        color = ContextCompat.getColor(context, R.color.text_efefef)
                    )
                    settextMode(
                        textView = middleNightText,
                        isSelect = true,
                        color = ContextCompat.getColor(context, R.color.text_efefef)
                    )
                    settextMode(
                        textView = largeDayText,
                        isSelect = false,
                        color = ContextCompat.getColor(context, R.color.text_999999)
                    )
                    settextMode(
                        textView = largeNightText,
                        isSelect = false,
                        color = ContextCompat.getColor(context, R.color.text_999999)
                    )
                }
            }
            SPUtil.put("font_size_mode", 2)
            changeSizeModeListener.invoke(2)
            currentSize.element = 2
        }
    }

    /**
     * Replaced by the second showWordSettingPop overload with a forwarder to that popup's
     * selectSizeListener.
     */
    private lateinit var changeSizeModeListener: (Int) -> Unit

    // Click handler of the large font size option in the question setting popup:
    // recolours the size options for the current mode, stores size 3 and notifies the listener.
    private fun applySizeSelection(
        currentSize: Ref.IntRef,
        currentMode: Ref.IntRef,
        tvSmall1: TextView,
        mContext: Context,
        tvSmall2: TextView,
        tvMiddle1: TextView,
        tvMiddle2: TextView,
        tvLarge1: TextView,
        tvLarge2: TextView,
        view: View
    ) {
        // No effect when large is already selected. A mode other than 1 or 2 skips the repaint but
        // still stores and reports 3.
        if (currentSize.element != 3) {
            if (currentMode.element == 1) {
                settextMode(tvSmall1, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                settextMode(tvSmall2, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                settextMode(tvMiddle1, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                settextMode(tvMiddle2, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                settextMode(tvLarge1, true, ContextCompat.getColor(mContext, R.color.text_level1))
                settextMode(tvLarge2, true, ContextCompat.getColor(mContext, R.color.text_level1))
            } else if (currentMode.element == 2) {
                settextMode(tvSmall1, false, ContextCompat.getColor(mContext, R.color.text_999999))
                settextMode(tvSmall2, false, ContextCompat.getColor(mContext, R.color.text_999999))
                settextMode(tvMiddle1, false, ContextCompat.getColor(mContext, R.color.text_999999))
                settextMode(tvMiddle2, false, ContextCompat.getColor(mContext, R.color.text_999999))
                settextMode(tvLarge1, true, ContextCompat.getColor(mContext, R.color.text_efefef))
                settextMode(tvLarge2, true, ContextCompat.getColor(mContext, R.color.text_efefef))
            }
            SPUtil.put("font_size_mode", 3)
            changeSizeModeListener(3)
            currentSize.element = 3
        }
    }


    /**
     * Shows the word settings popup at the bottom of rootView and keeps the user's choices in
     * local variables while it is open. mode is 1 for day and 2 for night, size is 1 to 3 for small
     * to large, auto is 1 for automatic voice on, and voiceType is 1 for tv_amarican and 2 for
     * tv_english. The chosen values are only written back into these variables; nothing here returns
     * them or passes them on when the popup closes.
     */
    fun showWordSettingPop(mContext: Context, rootView: View, mode: Int, size: Int, auto: Int, voiceType: Int) {
        // Each setting lives in a local var so that every click listener below reads and writes
        // the same value. A size click therefore uses the mode chosen most recently, not the mode
        // passed in.
        var currentMode = mode
        var currentSize = size
        var currentAuto = auto
        var currentVoiceType = voiceType

        // 336 dp bottom sheet. Every colour below is set in code for the starting theme, because
        // the layout holds only one look.
        val popView: View = LayoutInflater.from(mContext).inflate(R.layout.pop_word_setting,null)
        val popupWindow = CustomPopWindow.PopupWindowBuilder(mContext)
            .size(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(mContext,336f))
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)
            .setAnimationStyle(R.style.dialog_anim_bottom)
            .setView(popView)
            .enableBackgroundDark(true)
            .setBgDarkAlpha(0.4f)
            .create()
            .showAtLocation(rootView, Gravity.BOTTOM, 0, 0)
        //外观
        val ll_white = popView.findViewById<LinearLayoutCompat>(R.id.ll_white)
        val ll_moon = popView.findViewById<LinearLayoutCompat>(R.id.ll_moon)
        val ll_sun = popView.findViewById<LinearLayoutCompat>(R.id.ll_sun)
        val tv_moon = popView.findViewById<TextView>(R.id.tv_moon)
        val iv_moon = popView.findViewById<ImageView>(R.id.iv_moon)
        val tv_sun = popView.findViewById<TextView>(R.id.tv_sun)
        val iv_sun = popView.findViewById<ImageView>(R.id.iv_sun)
        val iv_close = popView.findViewById<ImageView>(R.id.iv_close)
        //标题
        val tv_title_word = popView.findViewById<TextView>(R.id.tv_title_word)
        //各设置项标题
        val tv_zhuti = popView.findViewById<TextView>(R.id.tv_zhuti)
        val tv_ziti = popView.findViewById<TextView>(R.id.tv_ziti)
        val tv_fayin = popView.findViewById<TextView>(R.id.tv_fayin)
        val tv_voice_type = popView.findViewById<TextView>(R.id.tv_voice_type)
        //字号
        val ll_small = popView.findViewById<LinearLayoutCompat>(R.id.ll_small)
        val ll_middle = popView.findViewById<LinearLayoutCompat>(R.id.ll_middle)
        val ll_large = popView.findViewById<LinearLayoutCompat>(R.id.ll_large)
        val tv_small1 = popView.findViewById<TextView>(R.id.tv_small1)
        val tv_small2 = popView.findViewById<TextView>(R.id.tv_small2)
        val tv_middle1 = popView.findViewById<TextView>(R.id.tv_middle1)
        val tv_middle2 = popView.findViewById<TextView>(R.id.tv_middle2)
        val tv_large1 = popView.findViewById<TextView>(R.id.tv_large1)
        val tv_large2 = popView.findViewById<TextView>(R.id.tv_large2)
        //自动语音
        val switchAutoVoice = popView.findViewById<Switch>(R.id.switch_auto_voice)
        //发音
        val tv_amarican = popView.findViewById<TextView>(R.id.tv_amarican)
        val tv_english = popView.findViewById<TextView>(R.id.tv_english)

        // isCheck tracks the auto-voice switch for the listeners below. Only currentAuto 1 turns
        // the switch on. Any other value leaves the switch as the layout declares it, with isCheck
        // starting false.
        var isCheck=false
        if (currentAuto==1){
            isCheck=true
            switchAutoVoice.isChecked=isCheck
        }else if (currentAuto==1){
            isCheck=false
            switchAutoVoice.isChecked=isCheck
        }
        //mode 1=日间   2=夜间
        if (currentMode ==2){
            ll_white.setBackgroundResource(R.drawable.shape_corner_8_base_black_top)//全部的背景框

            ll_moon.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_select_night)//选择的主题背景框
            tv_moon.setTextColor(ContextCompat.getColor(mContext,R.color.text_efefef))
            iv_moon.setImageResource(R.mipmap.icon_moon_select_night)

            ll_sun.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_unselect_night)//选择的主题背景框
            tv_sun.setTextColor(ContextCompat.getColor(mContext,R.color.text_level3))
            iv_sun.setImageResource(R.mipmap.icon_sun_unselect_day)

            iv_close.setImageResource(R.mipmap.common_pop_close_white)
            tv_title_word.setTextColor(ContextCompat.getColor(mContext,R.color.text_efefef))

            tv_zhuti.setTextColor(ContextCompat.getColor(mContext,R.color.text_efefef))
            tv_ziti.setTextColor(ContextCompat.getColor(mContext,R.color.text_efefef))
            tv_fayin.setTextColor(ContextCompat.getColor(mContext,R.color.text_efefef))
            tv_voice_type.setTextColor(ContextCompat.getColor(mContext,R.color.text_efefef))

            Logger.e("mode = 夜间")
            when (currentSize){
                1 -> {
                    settextMode(tv_small1, true, ContextCompat.getColor(mContext,R.color.text_efefef))
                    settextMode(tv_small2,true,ContextCompat.getColor(mContext,R.color.text_efefef))
                    settextMode(tv_middle1, false, ContextCompat.getColor(mContext,R.color.text_999999))
                    settextMode(tv_middle2,false,ContextCompat.getColor(mContext,R.color.text_999999))
                    settextMode(tv_large1, false, ContextCompat.getColor(mContext,R.color.text_999999))
                    settextMode(tv_large2,false,ContextCompat.getColor(mContext,R.color.text_999999))
                }
                2 -> {
                    settextMode(tv_small1, false, ContextCompat.getColor(mContext,R.color.text_999999))
                    settextMode(tv_small2,false,ContextCompat.getColor(mContext,R.color.text_999999))
                    settextMode(tv_middle1, true, ContextCompat.getColor(mContext,R.color.text_efefef))
                    settextMode(tv_middle2,true,ContextCompat.getColor(mContext,R.color.text_efefef))
                    settextMode(tv_large1, false, ContextCompat.getColor(mContext,R.color.text_999999))
                    settextMode(tv_large2,false,ContextCompat.getColor(mContext,R.color.text_999999))
                }
                3 -> {
                    settextMode(tv_small1, false, ContextCompat.getColor(mContext,R.color.text_999999))
                    settextMode(tv_small2,false,ContextCompat.getColor(mContext,R.color.text_999999))
                    settextMode(tv_middle1, false, ContextCompat.getColor(mContext,R.color.text_999999))
                    settextMode(tv_middle2,false,ContextCompat.getColor(mContext,R.color.text_999999))
                    settextMode(tv_large1, true, ContextCompat.getColor(mContext,R.color.text_efefef))
                    settextMode(tv_large2,true,ContextCompat.getColor(mContext,R.color.text_efefef))
                }
            }

            // The night track drawable is set here, and the day branch below sets the day one.
            switchAutoVoice.setTrackResource(R.drawable.switch_ios_track_selector_night)
            // voiceType 1 highlights tv_amarican and 2 highlights tv_english. Other values leave
            // both options unstyled.
            when (currentVoiceType){
                1 -> {
                    tv_amarican.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_select_night)
                    tv_amarican.setTextColor(ContextCompat.getColor(mContext,R.color.text_efefef))

                    tv_english.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_unselect_night)
                    tv_english.setTextColor(ContextCompat.getColor(mContext,R.color.text_level3))
                }
                2 -> {
                    tv_amarican.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_unselect_night)
                    tv_amarican.setTextColor(ContextCompat.getColor(mContext,R.color.text_level3))

                    tv_english.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_select_night)
                    tv_english.setTextColor(ContextCompat.getColor(mContext,R.color.text_efefef))
                }

            }
        }else if (currentMode ==1){
            ll_white.setBackgroundResource(R.drawable.shape_corner_8_base_white_top)//全部的背景框
            ll_sun.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_select_day)//选择的主题背景框
            tv_sun.setTextColor(ContextCompat.getColor(mContext,R.color.white))
            iv_sun.setImageResource(R.mipmap.icon_sun_select_day)

            ll_moon.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_unselect_day)//选择的主题背景框
            tv_moon.setTextColor(ContextCompat.getColor(mContext,R.color.text_333333))
            iv_moon.setImageResource(R.mipmap.icon_moon_unselect_day)

            iv_close.setImageResource(R.mipmap.common_pop_close_black)
            tv_title_word.setTextColor(ContextCompat.getColor(mContext,R.color.text_level1))

            tv_zhuti.setTextColor(ContextCompat.getColor(mContext,R.color.text_level1))
            tv_ziti.setTextColor(ContextCompat.getColor(mContext,R.color.text_level1))
            tv_fayin.setTextColor(ContextCompat.getColor(mContext,R.color.text_level1))
            tv_voice_type.setTextColor(ContextCompat.getColor(mContext,R.color.text_level1))

            Logger.e("mode = 日间")
            when (currentSize){
                1 -> {
                    settextMode(tv_small1, true, ContextCompat.getColor(mContext,R.color.text_level1))
                    settextMode(tv_small2,true,ContextCompat.getColor(mContext,R.color.text_level1))
                    settextMode(tv_middle1, false, ContextCompat.getColor(mContext,R.color.text_c3c3c7))
                    settextMode(tv_middle2,false,ContextCompat.getColor(mContext,R.color.text_c3c3c7))
                    settextMode(tv_large1, false, ContextCompat.getColor(mContext,R.color.text_c3c3c7))
                    settextMode(tv_large2,false,ContextCompat.getColor(mContext,R.color.text_c3c3c7))
                }
                2 -> {
                    settextMode(tv_small1, false, ContextCompat.getColor(mContext,R.color.text_c3c3c7))
                    settextMode(tv_small2,false,ContextCompat.getColor(mContext,R.color.text_c3c3c7))
                    settextMode(tv_middle1, true, ContextCompat.getColor(mContext,R.color.text_level1))
                    settextMode(tv_middle2,true,ContextCompat.getColor(mContext,R.color.text_level1))
                    settextMode(tv_large1, false, ContextCompat.getColor(mContext,R.color.text_c3c3c7))
                    settextMode(tv_large2,false,ContextCompat.getColor(mContext,R.color.text_c3c3c7))
                }
                3 -> {
                    settextMode(tv_small1, false, ContextCompat.getColor(mContext,R.color.text_c3c3c7))
                    settextMode(tv_small2,false,ContextCompat.getColor(mContext,R.color.text_c3c3c7))
                    settextMode(tv_middle1, false, ContextCompat.getColor(mContext,R.color.text_c3c3c7))
                    settextMode(tv_middle2,false,ContextCompat.getColor(mContext,R.color.text_c3c3c7))
                    settextMode(tv_large1, true, ContextCompat.getColor(mContext,R.color.text_level1))
                    settextMode(tv_large2,true,ContextCompat.getColor(mContext,R.color.text_level1))
                }
            }
            switchAutoVoice.setTrackResource(R.drawable.switch_ios_track_selector_day)
            when (currentVoiceType){
                1 -> {
                    tv_amarican.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_select_day)
                    tv_amarican.setTextColor(ContextCompat.getColor(mContext,R.color.white))

                    tv_english.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_unselect_day)
                    tv_english.setTextColor(ContextCompat.getColor(mContext,R.color.text_333333))
                }
                2 -> {
                    tv_amarican.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_unselect_day)
                    tv_amarican.setTextColor(ContextCompat.getColor(mContext,R.color.text_333333))

                    tv_english.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_select_day)
                    tv_english.setTextColor(ContextCompat.getColor(mContext,R.color.white))
                }

            }
        }

        // Closing only dismisses the popup.
        iv_close.setOnClickListener {
            popupWindow.dissmiss()
        }
        // The moon handler sets mode 2 and repaints without checking the previous mode, so
        // repeated taps just repaint the same state.
        val wordSettingClickListener = View.OnClickListener {
            currentMode=2
            ll_white.setBackgroundResource(R.drawable.shape_corner_8_base_black_top)//全部的背景框

            ll_moon.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_select_night)//选择的主题背景框
            tv_moon.setTextColor(ContextCompat.getColor(mContext,R.color.text_efefef))
            iv_moon.setImageResource(R.mipmap.icon_moon_select_night)

            ll_sun.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_unselect_night)//选择的主题背景框
            tv_sun.setTextColor(ContextCompat.getColor(mContext,R.color.text_level3))
            iv_sun.setImageResource(R.mipmap.icon_sun_unselect_day)

            iv_close.setImageResource(R.mipmap.common_pop_close_white)
            tv_title_word.setTextColor(ContextCompat.getColor(mContext,R.color.text_efefef))

            tv_zhuti.setTextColor(ContextCompat.getColor(mContext,R.color.text_efefef))
            tv_ziti.setTextColor(ContextCompat.getColor(mContext,R.color.text_efefef))
            tv_fayin.setTextColor(ContextCompat.getColor(mContext,R.color.text_efefef))
            tv_voice_type.setTextColor(ContextCompat.getColor(mContext,R.color.text_efefef))

            // The size and voice choices are re-applied from the shared variables, so whatever was
            // chosen before the theme change stays highlighted.
            when (currentSize){
                1 -> {
                    settextMode(tv_small1, true, ContextCompat.getColor(mContext,R.color.text_efefef))
                    settextMode(tv_small2,true,ContextCompat.getColor(mContext,R.color.text_efefef))
                    settextMode(tv_middle1, false, ContextCompat.getColor(mContext,R.color.text_999999))
                    settextMode(tv_middle2,false,ContextCompat.getColor(mContext,R.color.text_999999))
                    settextMode(tv_large1, false, ContextCompat.getColor(mContext,R.color.text_999999))
                    settextMode(tv_large2,false,ContextCompat.getColor(mContext,R.color.text_999999))
                }
                2 -> {
                    settextMode(tv_small1, false, ContextCompat.getColor(mContext,R.color.text_999999))
                    settextMode(tv_small2,false,ContextCompat.getColor(mContext,R.color.text_999999))
                    settextMode(tv_middle1, true, ContextCompat.getColor(mContext,R.color.text_efefef))
                    settextMode(tv_middle2,true,ContextCompat.getColor(mContext,R.color.text_efefef))
                    settextMode(tv_large1, false, ContextCompat.getColor(mContext,R.color.text_999999))
                    settextMode(tv_large2,false,ContextCompat.getColor(mContext,R.color.text_999999))
                }
                3 -> {
                    settextMode(tv_small1, false, ContextCompat.getColor(mContext,R.color.text_999999))
                    settextMode(tv_small2,false,ContextCompat.getColor(mContext,R.color.text_999999))
                    settextMode(tv_middle1, false, ContextCompat.getColor(mContext,R.color.text_999999))
                    settextMode(tv_middle2,false,ContextCompat.getColor(mContext,R.color.text_999999))
                    settextMode(tv_large1, true, ContextCompat.getColor(mContext,R.color.text_efefef))
                    settextMode(tv_large2,true,ContextCompat.getColor(mContext,R.color.text_efefef))
                }
            }
            when (currentVoiceType){
                1 -> {
                    tv_amarican.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_select_night)
                    tv_amarican.setTextColor(ContextCompat.getColor(mContext,R.color.text_efefef))

                    tv_english.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_unselect_night)
                    tv_english.setTextColor(ContextCompat.getColor(mContext,R.color.text_level3))
                }
                2 -> {
                    tv_amarican.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_unselect_night)
                    tv_amarican.setTextColor(ContextCompat.getColor(mContext,R.color.text_level3))

                    tv_english.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_select_night)
                    tv_english.setTextColor(ContextCompat.getColor(mContext,R.color.text_efefef))
                }
            }
        }
        ll_moon.setOnClickListener(wordSettingClickListener)
        // Besides repainting, the sun handler re-applies isCheck to the switch and sets the day
        // track; the moon handler leaves the switch untouched.
        ll_sun.setOnClickListener {
            currentMode=1
            ll_white.setBackgroundResource(R.drawable.shape_corner_8_base_white_top)//全部的背景框

            ll_sun.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_select_day)//选择的主题背景框
            tv_sun.setTextColor(ContextCompat.getColor(mContext,R.color.white))
            iv_sun.setImageResource(R.mipmap.icon_sun_select_day)

            ll_moon.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_unselect_day)//选择的主题背景框
            tv_moon.setTextColor(ContextCompat.getColor(mContext,R.color.text_333333))
            iv_moon.setImageResource(R.mipmap.icon_moon_unselect_day)

            iv_close.setImageResource(R.mipmap.common_pop_close_black)
            tv_title_word.setTextColor(ContextCompat.getColor(mContext,R.color.text_level1))

            tv_zhuti.setTextColor(ContextCompat.getColor(mContext,R.color.text_level1))
            tv_ziti.setTextColor(ContextCompat.getColor(mContext,R.color.text_level1))
            tv_fayin.setTextColor(ContextCompat.getColor(mContext,R.color.text_level1))
            tv_voice_type.setTextColor(ContextCompat.getColor(mContext,R.color.text_level1))

            tv_moon.setTextColor(ContextCompat.getColor(mContext,R.color.text_333333))
            switchAutoVoice.isChecked=isCheck
            switchAutoVoice.setTrackResource(R.drawable.switch_ios_track_selector_day)
            when (currentSize){
                1 -> {
                    settextMode(tv_small1, true, ContextCompat.getColor(mContext,R.color.text_level1))
                    settextMode(tv_small2,true,ContextCompat.getColor(mContext,R.color.text_level1))
                    settextMode(tv_middle1, false, ContextCompat.getColor(mContext,R.color.text_c3c3c7))
                    settextMode(tv_middle2,false,ContextCompat.getColor(mContext,R.color.text_c3c3c7))
                    settextMode(tv_large1, false, ContextCompat.getColor(mContext,R.color.text_c3c3c7))
                    settextMode(tv_large2,false,ContextCompat.getColor(mContext,R.color.text_c3c3c7))
                }
                2 -> {
                    settextMode(tv_small1, false, ContextCompat.getColor(mContext,R.color.text_c3c3c7))
                    settextMode(tv_small2,false,ContextCompat.getColor(mContext,R.color.text_c3c3c7))
                    settextMode(tv_middle1, true, ContextCompat.getColor(mContext,R.color.text_level1))
                    settextMode(tv_middle2,true,ContextCompat.getColor(mContext,R.color.text_level1))
                    settextMode(tv_large1, false, ContextCompat.getColor(mContext,R.color.text_c3c3c7))
                    settextMode(tv_large2,false,ContextCompat.getColor(mContext,R.color.text_c3c3c7))
                }
                3 -> {
                    settextMode(tv_small1, false, ContextCompat.getColor(mContext,R.color.text_c3c3c7))
                    settextMode(tv_small2,false,ContextCompat.getColor(mContext,R.color.text_c3c3c7))
                    settextMode(tv_middle1, false, ContextCompat.getColor(mContext,R.color.text_c3c3c7))
                    settextMode(tv_middle2,false,ContextCompat.getColor(mContext,R.color.text_c3c3c7))
                    settextMode(tv_large1, true, ContextCompat.getColor(mContext,R.color.text_level1))
                    settextMode(tv_large2,true,ContextCompat.getColor(mContext,R.color.text_level1))
                }

            }
            when (currentVoiceType){
                1 -> {
                    tv_amarican.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_select_day)
                    tv_amarican.setTextColor(ContextCompat.getColor(mContext,R.color.white))

                    tv_english.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_unselect_day)
                    tv_english.setTextColor(ContextCompat.getColor(mContext,R.color.text_333333))
                }
                2 -> {
                    tv_amarican.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_unselect_day)
                    tv_amarican.setTextColor(ContextCompat.getColor(mContext,R.color.text_333333))

                    tv_english.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_select_day)
                    tv_english.setTextColor(ContextCompat.getColor(mContext,R.color.white))
                }
            }

        }
        // Each size option sets the local size and repaints for the current theme. Any mode other
        // than 2 uses the day colours.
        ll_small.setOnClickListener {
            currentSize=1
            if (currentMode==2){
                settextMode(tv_small1, true, ContextCompat.getColor(mContext,R.color.text_efefef))
                settextMode(tv_small2,true,ContextCompat.getColor(mContext,R.color.text_efefef))
                settextMode(tv_middle1, false, ContextCompat.getColor(mContext,R.color.text_999999))
                settextMode(tv_middle2,false,ContextCompat.getColor(mContext,R.color.text_999999))
                settextMode(tv_large1, false, ContextCompat.getColor(mContext,R.color.text_999999))
                settextMode(tv_large2,false,ContextCompat.getColor(mContext,R.color.text_999999))
            }else{
                settextMode(tv_small1, true, ContextCompat.getColor(mContext,R.color.text_level1))
                settextMode(tv_small2,true,ContextCompat.getColor(mContext,R.color.text_level1))
                settextMode(tv_middle1, false, ContextCompat.getColor(mContext,R.color.text_c3c3c7))
                settextMode(tv_middle2,false,ContextCompat.getColor(mContext,R.color.text_c3c3c7))
                settextMode(tv_large1, false, ContextCompat.getColor(mContext,R.color.text_c3c3c7))
                settextMode(tv_large2,false,ContextCompat.getColor(mContext,R.color.text_c3c3c7))
            }

        }
        ll_middle.setOnClickListener {
            currentSize=2
            if (currentMode==2){
                settextMode(tv_small1, false, ContextCompat.getColor(mContext,R.color.text_999999))
                settextMode(tv_small2,false,ContextCompat.getColor(mContext,R.color.text_999999))
                settextMode(tv_middle1, true, ContextCompat.getColor(mContext,R.color.text_efefef))
                settextMode(tv_middle2,true,ContextCompat.getColor(mContext,R.color.text_efefef))
                settextMode(tv_large1, false, ContextCompat.getColor(mContext,R.color.text_999999))
                settextMode(tv_large2,false,ContextCompat.getColor(mContext,R.color.text_999999))
            }else{
                settextMode(tv_small1, false, ContextCompat.getColor(mContext,R.color.text_c3c3c7))
                settextMode(tv_small2,false,ContextCompat.getColor(mContext,R.color.text_c3c3c7))
                settextMode(tv_middle1, true, ContextCompat.getColor(mContext,R.color.text_level1))
                settextMode(tv_middle2,true,ContextCompat.getColor(mContext,R.color.text_level1))
                settextMode(tv_large1, false, ContextCompat.getColor(mContext,R.color.text_c3c3c7))
                settextMode(tv_large2,false,ContextCompat.getColor(mContext,R.color.text_c3c3c7))
            }

        }
        ll_large.setOnClickListener {
            currentSize=3
            if (currentMode==2){
                settextMode(tv_small1, false, ContextCompat.getColor(mContext,R.color.text_999999))
                settextMode(tv_small2,false,ContextCompat.getColor(mContext,R.color.text_999999))
                settextMode(tv_middle1, false, ContextCompat.getColor(mContext,R.color.text_999999))
                settextMode(tv_middle2,false,ContextCompat.getColor(mContext,R.color.text_999999))
                settextMode(tv_large1, true, ContextCompat.getColor(mContext,R.color.text_efefef))
                settextMode(tv_large2,true,ContextCompat.getColor(mContext,R.color.text_efefef))
            }else{
                settextMode(tv_small1, false, ContextCompat.getColor(mContext,R.color.text_c3c3c7))
                settextMode(tv_small2,false,ContextCompat.getColor(mContext,R.color.text_c3c3c7))
                settextMode(tv_middle1, false, ContextCompat.getColor(mContext,R.color.text_c3c3c7))
                settextMode(tv_middle2,false,ContextCompat.getColor(mContext,R.color.text_c3c3c7))
                settextMode(tv_large1, true, ContextCompat.getColor(mContext,R.color.text_level1))
                settextMode(tv_large2,true,ContextCompat.getColor(mContext,R.color.text_level1))
            }
        }

        //自动语音
        switchAutoVoice.setOnClickListener {
            // Toggles the local flag and forces the switch to match it, keeping 1 for on and 0 for
            // off in currentAuto.
            isCheck = !isCheck
            if (isCheck){
                currentAuto =1
            }else{
                currentAuto =0
            }
            switchAutoVoice.isChecked=isCheck
        }
        //发音
        tv_amarican.setOnClickListener {
            // The voice options follow the same pattern: update the local value, then repaint in
            // night colours for mode 2 or day colours otherwise.
            currentVoiceType=1
            if (currentMode==2){
                tv_amarican.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_select_night)
                tv_amarican.setTextColor(ContextCompat.getColor(mContext,R.color.text_efefef))

                tv_english.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_unselect_night)
                tv_english.setTextColor(ContextCompat.getColor(mContext,R.color.text_level3))
            }else{
                tv_amarican.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_select_day)
                tv_amarican.setTextColor(ContextCompat.getColor(mContext,R.color.white))
                tv_english.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_unselect_day)
                tv_english.setTextColor(ContextCompat.getColor(mContext,R.color.text_333333))
            }

        }
        tv_english.setOnClickListener {
            currentVoiceType=2
            if (currentMode==2){
                tv_amarican.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_unselect_night)
                tv_amarican.setTextColor(ContextCompat.getColor(mContext,R.color.text_level3))

                tv_english.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_select_night)
                tv_english.setTextColor(ContextCompat.getColor(mContext,R.color.text_efefef))
            }else{
                tv_amarican.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_unselect_day)
                tv_amarican.setTextColor(ContextCompat.getColor(mContext,R.color.text_333333))
                tv_english.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_select_day)
                tv_english.setTextColor(ContextCompat.getColor(mContext,R.color.white))
            }
        }
    }

    /**
     * 设置字体大小和暗黑模式
     */
    fun showWordSettingPop(
        context: Context,
        anchorView: View,
        switchOnOffListener: () -> Unit,
        selectSizeListener: (Int) -> Unit,
        selectModeListener: (Int) -> Unit,
        selectVoiceTypeListener: (Int) -> Unit,
        oneModeListener: (Int) -> Unit,
        oneSizeModeListener: (Int) -> Unit
    ) {
        // This overload reads its starting state from SPUtil instead of parameters and reports
        // changes through the given callbacks. It is shown in a plain PopupWindow at the end,
        // after every view is wired.
        val view = LayoutInflater.from(context).inflate(R.layout.common_pop_word_setting, null)

        val layoutNight = view.findViewById<LinearLayoutCompat>(R.id.ll_night_mode)
        val tvNight = view.findViewById<TextView>(R.id.tv_night_mode)
        val imgNight = view.findViewById<ImageView>(R.id.img_night_mode)
        val layoutDay = view.findViewById<LinearLayoutCompat>(R.id.ll_day_mode)
        val tvDay = view.findViewById<TextView>(R.id.tv_day_mode)
        val imgDay = view.findViewById<ImageView>(R.id.img_day_mode)
        val imgClose = view.findViewById<ImageView>(R.id.img_close)
        val topLayout = view.findViewById<LinearLayoutCompat>(R.id.ll_top)
        val title1 = view.findViewById<TextView>(R.id.tv_title1)
        val title2 = view.findViewById<TextView>(R.id.tv_title2)
        val title3 = view.findViewById<TextView>(R.id.tv_title3)
        val title4 = view.findViewById<TextView>(R.id.tv_title4)
        val title5 = view.findViewById<TextView>(R.id.tv_title5)

        val tvVoiceType1 = view.findViewById<TextView>(R.id.tv_voice_type1)
        val tvVoiceType2 = view.findViewById<TextView>(R.id.tv_voice_type2)

        // 开关状态，切回日间模式时恢复
        val switchAuto = view.findViewById<Switch>(R.id.switch_auto)
        // isCheck mirrors the switch through its change listener, so the day tap below can put the
        // switch back to the last state the user chose.
        var isCheck = switchAuto.isChecked
        switchAuto.setOnCheckedChangeListener { _, checked ->
            isCheck = checked
        }

        // switchOnOffListener runs once here as the sheet opens, and once more from the dismiss
        // listener when it closes.
        switchOnOffListener.invoke()
        // The voice type comes from word_select_voice_type with default 1. The taps below only
        // update the local value and call selectVoiceTypeListener; nothing in this method writes
        // that key.
        var currentVoiceType =  SPUtil.getInt("word_select_voice_type", 1)
        when(currentVoiceType){
            1->{
                // The starting voice highlight always uses the day palette. The night tap below
                // repaints it in night colours.
                tvVoiceType1.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_select_day)
                tvVoiceType1.setTextColor(ContextCompat.getColor(context,R.color.white))
                tvVoiceType2.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_unselect_day)
                tvVoiceType2.setTextColor(ContextCompat.getColor(context,R.color.text_333333))
            }
            2->{
                tvVoiceType1.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_unselect_day)
                tvVoiceType1.setTextColor(ContextCompat.getColor(context,R.color.text_333333))
                tvVoiceType2.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_select_day)
                tvVoiceType2.setTextColor(ContextCompat.getColor(context,R.color.white))
            }
        }
        tvVoiceType1.setOnClickListener {
            currentVoiceType = 1
            tvVoiceType1.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_select_day)
            tvVoiceType1.setTextColor(ContextCompat.getColor(context, R.color.white))
            tvVoiceType2.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_unselect_day)
            tvVoiceType2.setTextColor(ContextCompat.getColor(context, R.color.text_333333))

            // 选择男声
            selectVoiceTypeListener.invoke(1)
        }
        tvVoiceType2.setOnClickListener {
            currentVoiceType = 2
            tvVoiceType1.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_unselect_day)
            tvVoiceType1.setTextColor(ContextCompat.getColor(context, R.color.text_333333))
            tvVoiceType2.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_select_day)
            tvVoiceType2.setTextColor(ContextCompat.getColor(context, R.color.white))

            // 选择女声
            selectVoiceTypeListener.invoke(2)
        }

        // The starting theme comes from day_or_night_mode with default 1. A value other than 1 or
        // 2 leaves the layout colours.
        var currentMode= SPUtil.getInt("day_or_night_mode", 1)
        when  (currentMode){
            1 ->{
                //白天
                topLayout.setBackgroundResource(R.drawable.shape_corner_8_base_white_top)
                layoutDay.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_select_day)
                tvDay.setTextColor(ContextCompat.getColor(context,R.color.white))
                imgDay.setImageResource(R.mipmap.icon_sun_select_day)
                layoutNight.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_unselect_day)
                tvNight.setTextColor(ContextCompat.getColor(context,R.color.text_333333))
                imgNight.setImageResource(R.mipmap.icon_moon_unselect_day)
                imgClose.setImageResource(R.mipmap.common_pop_close_black)
                title1.setTextColor(ContextCompat.getColor(context,R.color.text_level1))
                title2.setTextColor(ContextCompat.getColor(context,R.color.text_level1))
                title3.setTextColor(ContextCompat.getColor(context,R.color.text_level1))
                title4.setTextColor(ContextCompat.getColor(context,R.color.text_level1))
                title5.setTextColor(ContextCompat.getColor(context,R.color.text_level1))
            }
            2 ->{
                //夜间
                topLayout.setBackgroundResource(R.drawable.shape_corner_8_base_black_top)
                layoutDay.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_unselect_night)
                tvDay.setTextColor(ContextCompat.getColor(context, R.color.text_level3))
                imgDay.setImageResource(R.mipmap.icon_sun_unselect_day)
                layoutNight.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_select_night)
                tvNight.setTextColor(ContextCompat.getColor(context,R.color.text_efefef))
                imgNight.setImageResource(R.mipmap.icon_moon_select_night)
                imgClose.setImageResource(R.mipmap.common_pop_close_white)
                title1.setTextColor(ContextCompat.getColor(context,R.color.text_efefef))
                title2.setTextColor(ContextCompat.getColor(context,R.color.text_efefef))
                title3.setTextColor(ContextCompat.getColor(context,R.color.text_efefef))
                title4.setTextColor(ContextCompat.getColor(context,R.color.text_efefef))
                title5.setTextColor(ContextCompat.getColor(context,R.color.text_efefef))
            }
        }

        // 字体大小
        val tvSmall1 = view.findViewById<TextView>(R.id.tv_small_size_1)
        val tvSmall2 = view.findViewById<TextView>(R.id.tv_small_size_2)
        val tvMiddle1 = view.findViewById<TextView>(R.id.tv_middle_size_1)
        val tvMiddle2 = view.findViewById<TextView>(R.id.tv_middle_size_2)
        val tvLarge1 = view.findViewById<TextView>(R.id.tv_large_size_1)
        val tvLarge2 = view.findViewById<TextView>(R.id.tv_large_size_2)


        // The starting size comes from font_size_mode with default 1, using the 1 to 3 codes.
        var currentSize = SPUtil.getInt("font_size_mode", 1)

        // Assigns the object's shared changeModeListener. From now on, any theme change in this
        // object, including from showQuestionSettingPop, is forwarded to this sheet's
        // selectModeListener. changeSizeModeListener is replaced the same way further down.
        changeModeListener = {
            mode ->
            // 刷新主题
            selectModeListener(mode)
        }
        // 日间模式
        layoutDay.setOnClickListener {
            // Only a switch from night does anything. The new mode is stored and reported before
            // the repaint, the switch gets its tracked state back, and sizes and voice type are
            // redrawn in day colours.
            if(currentMode ==2){
                currentMode = 1
                SPUtil.put("day_or_night_mode",1)
                changeModeListener.invoke(1)
                layoutDay.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_select_day)
                tvDay.setTextColor(ContextCompat.getColor(context,R.color.white))
                imgDay.setImageResource(R.mipmap.icon_sun_select_day)
                topLayout.setBackgroundResource(R.drawable.shape_corner_8_base_white_top)
                layoutNight.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_unselect_day)
                tvNight.setTextColor(ContextCompat.getColor(context,R.color.text_333333))
                imgNight.setImageResource(R.mipmap.icon_moon_unselect_day)
                imgClose.setImageResource(R.mipmap.common_pop_close_black)
                title1.setTextColor(ContextCompat.getColor(context,R.color.text_level1))
                title2.setTextColor(ContextCompat.getColor(context,R.color.text_level1))
                title3.setTextColor(ContextCompat.getColor(context,R.color.text_level1))
                title4.setTextColor(ContextCompat.getColor(context,R.color.text_level1))
                title5.setTextColor(ContextCompat.getColor(context,R.color.text_level1))
                switchAuto.isChecked = isCheck
                when(currentSize){
                    1->{
                        settextMode(tvSmall1,true,ContextCompat.getColor(context,R.color.text_level1))
                        settextMode(tvSmall2,true,ContextCompat.getColor(context,R.color.text_level1))
                        settextMode(tvMiddle1,false,ContextCompat.getColor(context,R.color.text_c3c3c7))
                        settextMode(tvMiddle2,false,ContextCompat.getColor(context,R.color.text_c3c3c7))
                        settextMode(tvLarge1,false,ContextCompat.getColor(context,R.color.text_c3c3c7))
                        settextMode(tvLarge2,false,ContextCompat.getColor(context,R.color.text_c3c3c7))
                    }
                    2->{
                        settextMode(tvSmall1,false,ContextCompat.getColor(context,R.color.text_c3c3c7))
                        settextMode(tvSmall2,false,ContextCompat.getColor(context,R.color.text_c3c3c7))
                        settextMode(tvMiddle1,true,ContextCompat.getColor(context,R.color.text_level1))
                        settextMode(tvMiddle2,true,ContextCompat.getColor(context,R.color.text_level1))
                        settextMode(tvLarge1,false,ContextCompat.getColor(context,R.color.text_c3c3c7))
                        settextMode(tvLarge2,false,ContextCompat.getColor(context,R.color.text_c3c3c7))
                    }
                    3->{
                        settextMode(tvSmall1,false,ContextCompat.getColor(context,R.color.text_c3c3c7))
                        settextMode(tvSmall2,false,ContextCompat.getColor(context,R.color.text_c3c3c7))
                        settextMode(tvMiddle1,false,ContextCompat.getColor(context,R.color.text_c3c3c7))
                        settextMode(tvMiddle2,false,ContextCompat.getColor(context,R.color.text_c3c3c7))
                        settextMode(tvLarge1,true,ContextCompat.getColor(context,R.color.text_level1))
                        settextMode(tvLarge2,true,ContextCompat.getColor(context,R.color.text_level1))
                    }
                }
                when(currentVoiceType){
                    1->{
                        tvVoiceType1.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_select_day)
                        tvVoiceType1.setTextColor(ContextCompat.getColor(context,R.color.white))
                        tvVoiceType2.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_unselect_day)
                        tvVoiceType2.setTextColor(ContextCompat.getColor(context,R.color.text_333333))
                    }
                    2->{
                        tvVoiceType1.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_unselect_day)
                        tvVoiceType1.setTextColor(ContextCompat.getColor(context,R.color.text_333333))
                        tvVoiceType2.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_select_day)
                        tvVoiceType2.setTextColor(ContextCompat.getColor(context,R.color.white))
                    }
                }
            }
        }
        layoutNight.setOnClickListener {
            // 夜间模式
            if(currentMode == 1){
                // Night switch: the mode is stored and reported first, then the sheet, titles,
                // sizes and voice type are redrawn in the night palette.
                currentMode = 2
                SPUtil.put("day_or_night_mode",2)
                changeModeListener.invoke(2)
                topLayout.setBackgroundResource(R.drawable.shape_corner_8_base_black_top)
                layoutNight.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_select_night)
                tvNight.setTextColor(ContextCompat.getColor(context,R.color.text_efefef))
                imgNight.setImageResource(R.mipmap.icon_moon_select_night)
                layoutDay.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_unselect_night)
                tvDay.setTextColor(ContextCompat.getColor(context, R.color.text_level3))
                imgDay.setImageResource(R.mipmap.icon_sun_unselect_day)
                imgClose.setImageResource(R.mipmap.common_pop_close_white)
                title1.setTextColor(ContextCompat.getColor(context,R.color.text_efefef))
                title2.setTextColor(ContextCompat.getColor(context,R.color.text_efefef))
                title3.setTextColor(ContextCompat.getColor(context,R.color.text_efefef))
                title4.setTextColor(ContextCompat.getColor(context,R.color.text_efefef))
                title5.setTextColor(ContextCompat.getColor(context,R.color.text_efefef))
                when(currentSize){
                    1->{
                        settextMode(tvSmall1,true,ContextCompat.getColor(context,R.color.text_efefef))
                        settextMode(tvSmall2,true,ContextCompat.getColor(context,R.color.text_efefef))
                        settextMode(tvMiddle1,false,ContextCompat.getColor(context,R.color.text_999999))
                        settextMode(tvMiddle2,false,ContextCompat.getColor(context,R.color.text_999999))
                        settextMode(tvLarge1,false,ContextCompat.getColor(context,R.color.text_999999))
                        settextMode(tvLarge2,false,ContextCompat.getColor(context,R.color.text_999999))
                    }
                    2->{
                        settextMode(tvSmall1,false,ContextCompat.getColor(context,R.color.text_999999))
                        settextMode(tvSmall2,false,ContextCompat.getColor(context,R.color.text_999999))
                        settextMode(tvMiddle1,true,ContextCompat.getColor(context,R.color.text_efefef))
                        settextMode(tvMiddle2,true,ContextCompat.getColor(context,R.color.text_efefef))
                        settextMode(tvLarge1,false,ContextCompat.getColor(context,R.color.text_999999))
                        settextMode(tvLarge2,false,ContextCompat.getColor(context,R.color.text_999999))
                    }
                    3->{
                        settextMode(tvSmall1,false,ContextCompat.getColor(context,R.color.text_999999))
                        settextMode(tvSmall2,false,ContextCompat.getColor(context,R.color.text_999999))
                        settextMode(tvMiddle1,false,ContextCompat.getColor(context,R.color.text_999999))
                        settextMode(tvMiddle2,false,ContextCompat.getColor(context,R.color.text_999999))
                        settextMode(tvLarge1,true,ContextCompat.getColor(context,R.color.text_efefef))
                        settextMode(tvLarge2,true,ContextCompat.getColor(context,R.color.text_efefef))
                    }
                }
                when(currentVoiceType){
                    1->{
                        tvVoiceType1.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_select_night)
                        tvVoiceType1.setTextColor(ContextCompat.getColor(context,R.color.text_efefef))
                        tvVoiceType2.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_unselect_night)
                        tvVoiceType2.setTextColor(ContextCompat.getColor(context,R.color.text_level3))
                    }
                    2->{
                        tvVoiceType1.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_unselect_night)
                        tvVoiceType1.setTextColor(ContextCompat.getColor(context,R.color.text_level3))
                        tvVoiceType2.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_select_night)
                        tvVoiceType2.setTextColor(ContextCompat.getColor(context,R.color.text_efefef))
                    }
                }
            }
        }


        // The sizes are first drawn in day colours for the stored size, and the block below
        // redraws them for the stored theme, so the night colours win in mode 2. For example, mode
        // 2 with size 3 ends with the large pair in text_efefef.
        when(currentSize){
            1->{
                settextMode(tvSmall1,true,context.getColor(R.color.text_level1))
                settextMode(tvSmall2,true,ContextCompat.getColor(context,R.color.text_level1))

                settextMode(tvMiddle1,false,ContextCompat.getColor(context,R.color.text_c3c3c7))
                settextMode(tvMiddle2,false,ContextCompat.getColor(context,R.color.text_c3c3c7))
                settextMode(tvLarge1,false,ContextCompat.getColor(context,R.color.text_c3c3c7))
                settextMode(tvLarge2,false,ContextCompat.getColor(context,R.color.text_c3c3c7))

            }
            2->{
                settextMode(tvMiddle1,true,ContextCompat.getColor(context,R.color.text_level1))
                settextMode(tvMiddle2,true,ContextCompat.getColor(context,R.color.text_level1))

                settextMode(tvSmall1,false,ContextCompat.getColor(context,R.color.text_c3c3c7))
                settextMode(tvSmall2,false,ContextCompat.getColor(context,R.color.text_c3c3c7))
                settextMode(tvLarge1,false,ContextCompat.getColor(context,R.color.text_c3c3c7))
                settextMode(tvLarge2,false,ContextCompat.getColor(context,R.color.text_c3c3c7))
            }
            3->{
                settextMode(tvLarge1,true,ContextCompat.getColor(context,R.color.text_level1))
                settextMode(tvLarge2,true,ContextCompat.getColor(context,R.color.text_level1))

                settextMode(tvSmall1,false,ContextCompat.getColor(context,R.color.text_c3c3c7))
                settextMode(tvSmall2,false,ContextCompat.getColor(context,R.color.text_c3c3c7))
                settextMode(tvMiddle1,false,ContextCompat.getColor(context,R.color.text_c3c3c7))
                settextMode(tvMiddle2,false,ContextCompat.getColor(context,R.color.text_c3c3c7))
            }
        }

        // 按当前模式刷新大小
        if(currentMode == 2){
            if(currentSize ==1){
                settextMode(tvSmall1,true,ContextCompat.getColor(context,R.color.text_efefef))
                settextMode(tvSmall2,true,ContextCompat.getColor(context,R.color.text_efefef))

                settextMode(tvLarge1,false,ContextCompat.getColor(context,R.color.text_999999))
                settextMode(tvLarge2,false,ContextCompat.getColor(context,R.color.text_999999))
                settextMode(tvMiddle1,false,ContextCompat.getColor(context,R.color.text_999999))
                settextMode(tvMiddle2,false,ContextCompat.getColor(context,R.color.text_999999))
            }
            if(currentSize ==2){
                settextMode(tvMiddle1,true,ContextCompat.getColor(context,R.color.text_efefef))
                settextMode(tvMiddle2,true,ContextCompat.getColor(context,R.color.text_efefef))

                settextMode(tvSmall1,false,ContextCompat.getColor(context,R.color.text_999999))
                settextMode(tvSmall2,false,ContextCompat.getColor(context,R.color.text_999999))
                settextMode(tvLarge1,false,ContextCompat.getColor(context,R.color.text_999999))
                settextMode(tvLarge2,false,ContextCompat.getColor(context,R.color.text_999999))
            }
            if(currentSize ==3){
                settextMode(tvLarge1,true,ContextCompat.getColor(context,R.color.text_efefef))
                settextMode(tvLarge2,true,ContextCompat.getColor(context,R.color.text_efefef))

                settextMode(tvSmall1,false,ContextCompat.getColor(context,R.color.text_999999))
                settextMode(tvSmall2,false,ContextCompat.getColor(context,R.color.text_999999))
                settextMode(tvMiddle1,false,ContextCompat.getColor(context,R.color.text_999999))
                settextMode(tvMiddle2,false,ContextCompat.getColor(context,R.color.text_999999))
            }

        }else{
            if(currentSize ==1){
                settextMode(tvSmall1,true,ContextCompat.getColor(context,R.color.text_level1))
                settextMode(tvSmall2,true,ContextCompat.getColor(context,R.color.text_level1))

                settextMode(tvLarge1,false,ContextCompat.getColor(context,R.color.text_c3c3c7))
                settextMode(tvLarge2,false,ContextCompat.getColor(context,R.color.text_c3c3c7))
                settextMode(tvMiddle1,false,ContextCompat.getColor(context,R.color.text_c3c3c7))
                settextMode(tvMiddle2,false,ContextCompat.getColor(context,R.color.text_c3c3c7))
            }
            if(currentSize ==2){
                settextMode(tvMiddle1,true,ContextCompat.getColor(context,R.color.text_level1))
                settextMode(tvMiddle2,true,ContextCompat.getColor(context,R.color.text_level1))

                settextMode(tvSmall1,false,ContextCompat.getColor(context,R.color.text_c3c3c7))
                settextMode(tvSmall2,false,ContextCompat.getColor(context,R.color.text_c3c3c7))
                settextMode(tvLarge1,false,ContextCompat.getColor(context,R.color.text_c3c3c7))
                settextMode(tvLarge2,false,ContextCompat.getColor(context,R.color.text_c3c3c7))
            }
            if(currentSize ==3){
                settextMode(tvLarge1,true,ContextCompat.getColor(context,R.color.text_level1))
                settextMode(tvLarge2,true,ContextCompat.getColor(context,R.color.text_level1))

                settextMode(tvSmall1,false,ContextCompat.getColor(context,R.color.text_c3c3c7))
                settextMode(tvSmall2,false,ContextCompat.getColor(context,R.color.text_c3c3c7))
                settextMode(tvMiddle1,false,ContextCompat.getColor(context,R.color.text_c3c3c7))
                settextMode(tvMiddle2,false,ContextCompat.getColor(context,R.color.text_c3c3c7))
            }

        }

        // Replaces the shared changeSizeModeListener. Size taps here, and in this object's other
        // popups opened later, then reach this sheet's selectSizeListener.
        changeSizeModeListener = {
            mode->
            // 刷新大小
            selectSizeListener(mode)
        }
        // Only tvSmall1, tvMiddle1 and tvLarge1 get tap handlers. A tap on the selected size does
        // nothing. Otherwise the row is repainted for the current theme, the size is stored and
        // reported, and only then is currentSize updated.
        tvSmall1.setOnClickListener {

            if(currentSize !=1){
                if(currentMode==2){
                    settextMode(tvSmall1,true,ContextCompat.getColor(context,R.color.text_efefef))
                    settextMode(tvSmall2,true,ContextCompat.getColor(context,R.color.text_efefef))

                    settextMode(tvMiddle1,false,ContextCompat.getColor(context,R.color.text_999999))
                    settextMode(tvMiddle2,false,ContextCompat.getColor(context,R.color.text_999999))
                    settextMode(tvLarge1,false,ContextCompat.getColor(context,R.color.text_999999))
                    settextMode(tvLarge2,false,ContextCompat.getColor(context,R.color.text_999999))
                }else if(currentMode ==1){
                    settextMode(tvSmall1,true,ContextCompat.getColor(context,R.color.text_level1))
                    settextMode(tvSmall2,true,ContextCompat.getColor(context,R.color.text_level1))

                    settextMode(tvMiddle1,false,ContextCompat.getColor(context,R.color.text_c3c3c7))
                    settextMode(tvMiddle2,false,ContextCompat.getColor(context,R.color.text_c3c3c7))
                    settextMode(tvLarge1,false,ContextCompat.getColor(context,R.color.text_c3c3c7))
                    settextMode(tvLarge2,false,ContextCompat.getColor(context,R.color.text_c3c3c7))
                }

                SPUtil.put("font_size_mode",1)
                // 选择小字体
                changeSizeModeListener.invoke( 1)
                currentSize = 1
            }
        }
        tvMiddle1.setOnClickListener {
            if(currentSize !=2){
                if(currentMode==2){
                    settextMode(tvMiddle1,true,ContextCompat.getColor(context,R.color.text_efefef))
                    settextMode(tvMiddle2,true,ContextCompat.getColor(context,R.color.text_efefef))

                    settextMode(tvSmall1,false,ContextCompat.getColor(context,R.color.text_999999))
                    settextMode(tvSmall2,false,ContextCompat.getColor(context,R.color.text_999999))
                    settextMode(tvLarge1,false,ContextCompat.getColor(context,R.color.text_999999))
                    settextMode(tvLarge2,false,ContextCompat.getColor(context,R.color.text_999999))
                }else if(currentMode ==1){
                    settextMode(tvMiddle1,true,ContextCompat.getColor(context,R.color.text_level1))
                    settextMode(tvMiddle2,true,ContextCompat.getColor(context,R.color.text_level1))

                    settextMode(tvSmall1,false,ContextCompat.getColor(context,R.color.text_c3c3c7))
                    settextMode(tvSmall2,false,ContextCompat.getColor(context,R.color.text_c3c3c7))
                    settextMode(tvLarge1,false,ContextCompat.getColor(context,R.color.text_c3c3c7))
                    settextMode(tvLarge2,false,ContextCompat.getColor(context,R.color.text_c3c3c7))
                }

                SPUtil.put("font_size_mode",2)

                // 选择中等字体
                changeSizeModeListener.invoke( 2)
                // oneSizeModeListener is called from the middle and large taps, but not from the
                // small one.
                oneSizeModeListener(2)
                currentSize = 2
            }
        }
        tvLarge1.setOnClickListener {

            if(currentSize !=3){
                if(currentMode==2){
                    settextMode(tvLarge1,true,ContextCompat.getColor(context,R.color.text_efefef))
                    settextMode(tvLarge2,true,ContextCompat.getColor(context,R.color.text_efefef))

                    settextMode(tvMiddle1,false,ContextCompat.getColor(context,R.color.text_999999))
                    settextMode(tvMiddle2,false,ContextCompat.getColor(context,R.color.text_999999))
                    settextMode(tvSmall1,false,ContextCompat.getColor(context,R.color.text_999999))
                    settextMode(tvSmall2,false,ContextCompat.getColor(context,R.color.text_999999))
                }else if(currentMode ==1){
                    settextMode(tvLarge1,true,ContextCompat.getColor(context,R.color.text_level1))
                    settextMode(tvLarge2,true,ContextCompat.getColor(context,R.color.text_level1))

                    settextMode(tvMiddle1,false,ContextCompat.getColor(context,R.color.text_c3c3c7))
                    settextMode(tvMiddle2,false,ContextCompat.getColor(context,R.color.text_c3c3c7))
                    settextMode(tvSmall1,false,ContextCompat.getColor(context,R.color.text_c3c3c7))
                    settextMode(tvSmall2,false,ContextCompat.getColor(context,R.color.text_c3c3c7))
                }

                SPUtil.put("font_size_mode",3)

                // 选择大字体
                changeSizeModeListener.invoke( 3)
                oneSizeModeListener(2)
                currentSize = 3
            }
        }

        // A plain PopupWindow that fills the screen, unlike the builder-based popups above. There
        // is no background dimming, and it is made focusable and touchable before being shown at
        // the bottom.
        val popupWindow = PopupWindow(
            view,
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true
        popupWindow.isTouchable = true
        popupWindow.animationStyle = R.style.PopupWindowStyle
        popupWindow.update()
        popupWindow.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0)
        // Tapping close dismisses the popup, and the dismiss listener below then calls
        // switchOnOffListener once.
        imgClose.setOnClickListener {
            popupWindow.dismiss()
        }
        popupWindow.setOnDismissListener {
            // 弹窗消失时
            switchOnOffListener.invoke()
        }
    }


    private lateinit var changeAutoModeListener: ((mode: Int) -> Unit)
    private lateinit var changeVoiceTypeModeListener: ((mode: Int) -> Unit)
    private lateinit var examTypeListener: ((position: Int) -> Unit)
    //字号设置弹窗
    fun showWordSettingPop(mContext: Context, rootView: View, isDayMode: Boolean, currentSize: Int, autoMode: Int, resultCallback: ((size: Int, mode: Int) -> Unit)) {
        // This overload uses the size codes 0, 2 and 3 and a day/night tab pair. Changes are
        // stored in SPUtil, reported through the object's shared listeners and, for some taps,
        // through resultCallback.
        var currentAuto = autoMode
        // 1：日间模式，2：夜间模式
        var currentMode = if (isDayMode) 1 else 2
        //字号适配
        val view =
            LayoutInflater.from(mContext).inflate(R.layout.pop_show_word_setting_pop, null)
        // A 434 dp bottom sheet.
        val window = CustomPopWindow.PopupWindowBuilder(mContext)
            .size(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(mContext, 434f))
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)
            .setAnimationStyle(R.style.dialog_anim_bottom)
            .setView(view)
            .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
            .setBgDarkAlpha(0.4f) // 控制亮度
            .create()
            .showAtLocation(
                rootView,
                Gravity.BOTTOM, 0, 0
            )
        var tvSmall1: TextView = view.findViewById(R.id.tv_small_1)
        var tvSmall2: TextView = view.findViewById(R.id.tv_small_2)
        var tvMiddle1: TextView = view.findViewById(R.id.tv_middle_1)
        var tvMiddle2: TextView = view.findViewById(R.id.tv_middle_2)
        var tvLarge1: TextView = view.findViewById(R.id.tv_big_1)
        var tvLarge2: TextView = view.findViewById(R.id.tv_big_2)
        var tvDay: TextView = view.findViewById(R.id.tv_day)
        var tvNight: TextView = view.findViewById(R.id.tv_night)
        var ivClose: ImageView = view.findViewById(R.id.iv_close)
        var s: Switch = view.findViewById(R.id.s1)
        //声音类型
        var tvGuide: TextView = view.findViewById(R.id.tv_guide)
        var tvAccurate: TextView = view.findViewById(R.id.tv_accurate)
        // The voice mode is read from word_voice_mode with default 1. 1 selects tvGuide and any
        // other value tvAccurate. The starting colours follow isDayMode, not a stored theme.
        var currentVoiceType =
            SPUtil.getInt("word_voice_mode", 1)
        if (currentVoiceType == 1) {
            tvGuide.isSelected = true
            tvAccurate.isSelected = false
            if (isDayMode) {
                tvGuide.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_select_day)
                tvGuide.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                tvAccurate.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_unselect_day)
                tvAccurate.setTextColor(ContextCompat.getColor(mContext, R.color.text_333333))

            } else {
                tvGuide.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_select_night)
                tvGuide.setTextColor(ContextCompat.getColor(mContext, R.color.text_efefef))
                tvAccurate.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_unselect_night)
                tvAccurate.setTextColor(ContextCompat.getColor(mContext, R.color.text_level3))
            }

        } else {
            tvGuide.isSelected = false
            tvAccurate.isSelected = true
            if (isDayMode) {
                tvGuide.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_unselect_day)
                tvGuide.setTextColor(ContextCompat.getColor(mContext, R.color.text_333333))
                tvAccurate.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_select_day)
                tvAccurate.setTextColor(ContextCompat.getColor(mContext, R.color.white))

            } else {
                tvGuide.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_unselect_night)
                tvGuide.setTextColor(ContextCompat.getColor(mContext, R.color.text_level3))
                tvAccurate.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_select_night)
                tvAccurate.setTextColor(ContextCompat.getColor(mContext, R.color.text_efefef))
            }

        }

        //初始字号
        var currentSize = currentSize
        // Starting highlight by size code: 0 shows small in day colours, 1 middle in day colours,
        // 2 middle in night colours and 3 large in night colours. Any other value leaves the
        // layout state.
        when (currentSize) {
            0 -> {
                settextMode(tvSmall1, true, ContextCompat.getColor(mContext, R.color.text_level1))
                settextMode(tvSmall2, true, ContextCompat.getColor(mContext, R.color.text_level1))
                settextMode(tvMiddle1, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                settextMode(tvMiddle2, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                settextMode(tvLarge1, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                settextMode(tvLarge2, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
            }

            1 -> {
                settextMode(tvSmall1, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                settextMode(tvSmall2, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                settextMode(tvMiddle1, true, ContextCompat.getColor(mContext, R.color.text_level1))
                settextMode(tvMiddle2, true, ContextCompat.getColor(mContext, R.color.text_level1))
                settextMode(tvLarge1, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                settextMode(tvLarge2, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
            }
            2 -> {
                settextMode(tvSmall1, false, ContextCompat.getColor(mContext, R.color.text_999999))
                settextMode(tvSmall2, false, ContextCompat.getColor(mContext, R.color.text_999999))
                settextMode(tvMiddle1, true, ContextCompat.getColor(mContext, R.color.text_efefef))
                settextMode(tvMiddle2, true, ContextCompat.getColor(mContext, R.color.text_efefef))
                settextMode(tvLarge1, false, ContextCompat.getColor(mContext, R.color.text_999999))
                settextMode(tvLarge2, false, ContextCompat.getColor(mContext, R.color.text_999999))
            }
            3 -> {
                settextMode(tvSmall1, false, ContextCompat.getColor(mContext, R.color.text_999999))
                settextMode(tvSmall2, false, ContextCompat.getColor(mContext, R.color.text_999999))
                settextMode(tvMiddle1, false, ContextCompat.getColor(mContext, R.color.text_999999))
                settextMode(tvMiddle2, false, ContextCompat.getColor(mContext, R.color.text_999999))
                settextMode(tvLarge1, true, ContextCompat.getColor(mContext, R.color.text_efefef))
                settextMode(tvLarge2, true, ContextCompat.getColor(mContext, R.color.text_efefef))
            }
        }
        //是否跟读
        var isCheck = false
        //是否自动模式
        var autoMode = SPUtil.getInt("word_auto_mode", 0)
        // The local autoMode shadows the parameter. Any non-zero stored value checks the switch
        // here. The block at the end of the method runs last, though, and keeps the switch on only
        // for 1; for example, a stored 2 is checked here and then unchecked.
        if (autoMode != 0) {
            s.isChecked = true
        } else {
            s.isChecked = false
        }
        //初始模式
        if (currentMode == 1) {//日间模式
            // The selected theme tab gets the blue outline drawable and base_color text, and the
            // other tab loses its background.
            tvDay.background = ContextCompat.getDrawable(
                mContext,
                R.drawable.shape_line_0080ff_corner_2
            );
            tvDay.setTextColor(ContextCompat.getColor(mContext, R.color.base_color));
            tvNight.background = null
            tvNight.setTextColor(ContextCompat.getColor(mContext, R.color.text_church_level2))
        } else {
            tvNight.background = ContextCompat.getDrawable(
                mContext,
                R.drawable.shape_line_0080ff_corner_2
            );
            tvNight.setTextColor(ContextCompat.getColor(mContext, R.color.base_color));
            tvDay.background = null
            tvDay.setTextColor(ContextCompat.getColor(mContext, R.color.text_church_level2))
        }
        ivClose.setOnClickListener {
            window.dissmiss()
        }
        // Small taps store and report size 0, and they are the only size taps that also call
        // resultCallback, with the current mode. They are skipped when 0 is already selected and
        // always repaint in day colours. tvSmall2 repeats this handler.
        tvSmall1.setOnClickListener {
            if (currentSize != 0) {
                settextMode(tvSmall1, true, ContextCompat.getColor(mContext, R.color.text_level1))
                settextMode(tvSmall2, true, ContextCompat.getColor(mContext, R.color.text_level1))
                settextMode(tvMiddle1, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                settextMode(tvMiddle2, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                settextMode(tvLarge1, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                settextMode(tvLarge2, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                SPUtil.put("font_size_mode", 0)
                changeSizeModeListener.invoke(0)
                currentSize = 0;
                resultCallback.invoke(0, currentMode)
            }
        }
        tvSmall2.setOnClickListener {
            if (currentSize != 0) {
                settextMode(tvSmall1, true, ContextCompat.getColor(mContext, R.color.text_level1))
                settextMode(tvSmall2, true, ContextCompat.getColor(mContext, R.color.text_level1))
                settextMode(tvMiddle1, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                settextMode(tvMiddle2, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                settextMode(tvLarge1, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                settextMode(tvLarge2, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                SPUtil.put("font_size_mode", 0)
                changeSizeModeListener.invoke(0)
                currentSize = 0;
                resultCallback.invoke(0, currentMode)
            }
        }
        // Middle taps store and report 2 and repaint for the current theme; mode values other than
        // 1 and 2 skip the repaint. tvMiddle2 repeats this handler.
        tvMiddle1.setOnClickListener {
            if (currentSize != 2) {
                if (currentMode == 1) {
                    settextMode(
                        tvSmall1,
                        false,
                        ContextCompat.getColor(mContext, R.color.text_c3c3c7)
                    )
                    settextMode(
                        tvSmall2,
                        false,
                        ContextCompat.getColor(mContext, R.color.text_c3c3c7)
                    )
                    settextMode(
                        tvMiddle1,
                        true,
                        ContextCompat.getColor(mContext, R.color.text_level1)
                    )
                    settextMode(
                        tvMiddle2,
                        true,
                        ContextCompat.getColor(mContext, R.color.text_level1)
                    )
                    settextMode(
                        tvLarge1,
                        false,
                        ContextCompat.getColor(mContext, R.color.text_c3c3c7)
                    )
                    settextMode(
                        tvLarge2,
                        false,
                        ContextCompat.getColor(mContext, R.color.text_c3c3c7)
                    )
                } else if (currentMode == 2) {
                    settextMode(
                        tvSmall1,
                        false,
                        ContextCompat.getColor(mContext, R.color.text_999999)
                    )
                    settextMode(
                        tvSmall2,
                        false,
                        ContextCompat.getColor(mContext, R.color.text_999999)
                    )
                    settextMode(
                        tvMiddle1,
                        true,
                        ContextCompat.getColor(mContext, R.color.text_efefef)
                    )
                    settextMode(
                        tvMiddle2,
                        true,
                        ContextCompat.getColor(mContext, R.color.text_efefef)
                    )
                    settextMode(
                        tvLarge1,
                        false,
                        ContextCompat.getColor(mContext, R.color.text_999999)
                    )
                    settextMode(
                        tvLarge2,
                        false,
                        ContextCompat.getColor(mContext, R.color.text_999999)
                    )
                }
                SPUtil.put("font_size_mode", 2)
                changeSizeModeListener.invoke(2)
                currentSize = 2;
            }
        }
        tvMiddle2.setOnClickListener {
            if (currentSize != 2) {
                if (currentMode == 1) {
                    settextMode(
                        tvSmall1,
                        false,
                        ContextCompat.getColor(mContext, R.color.text_c3c3c7)
                    )
                    settextMode(
                        tvSmall2,
                        false,
                        ContextCompat.getColor(mContext, R.color.text_c3c3c7)
                    )
                    settextMode(
                        tvMiddle1,
                        true,
                        ContextCompat.getColor(mContext, R.color.text_level1)
                    )
                    settextMode(
                        tvMiddle2,
                        true,
                        ContextCompat.getColor(mContext, R.color.text_level1)
                    )
                    settextMode(
                        tvLarge1,
                        false,
                        ContextCompat.getColor(mContext, R.color.text_c3c3c7)
                    )
                    settextMode(
                        tvLarge2,
                        false,
                        ContextCompat.getColor(mContext, R.color.text_c3c3c7)
                    )
                } else if (currentMode == 2) {
                    settextMode(
                        tvSmall1,
                        false,
                        ContextCompat.getColor(mContext, R.color.text_999999)
                    )
                    settextMode(
                        tvSmall2,
                        false,
                        ContextCompat.getColor(mContext, R.color.text_999999)
                    )
                    settextMode(
                        tvMiddle1,
                        true,
                        ContextCompat.getColor(mContext, R.color.text_efefef)
                    )
                    settextMode(
                        tvMiddle2,
                        true,
                        ContextCompat.getColor(mContext, R.color.text_efefef)
                    )
                    settextMode(
                        tvLarge1,
                        false,
                        ContextCompat.getColor(mContext, R.color.text_999999)
                    )
                    settextMode(
                        tvLarge2,
                        false,
                        ContextCompat.getColor(mContext, R.color.text_999999)
                    )
                }
                SPUtil.put("font_size_mode", 2)
                changeSizeModeListener.invoke(2)
                currentSize = 2;
            }
        }
        // Large taps store and report 3 with the same structure. tvLarge2 repeats this handler.
        tvLarge1.setOnClickListener {
            if (currentSize != 3) {
                if (currentMode == 1) {
                    settextMode(
                        tvSmall1,
                        false,
                        ContextCompat.getColor(mContext, R.color.text_c3c3c7)
                    )
                    settextMode(
                        tvSmall2,
                        false,
                        ContextCompat.getColor(mContext, R.color.text_c3c3c7)
                    )
                    settextMode(
                        tvMiddle1,
                        false,
                        ContextCompat.getColor(mContext, R.color.text_c3c3c7)
                    )
                    settextMode(
                        tvMiddle2,
                        false,
                        ContextCompat.getColor(mContext, R.color.text_c3c3c7)
                    )
                    settextMode(tvLarge1, true, ContextCompat.getColor(mContext, R.color.text_level1))
                    settextMode(tvLarge2, true, ContextCompat.getColor(mContext, R.color.text_level1))
                } else if (currentMode == 2) {
                    settextMode(
                        tvSmall1,
                        false,
                        ContextCompat.getColor(mContext, R.color.text_999999)
                    )
                    settextMode(
                        tvSmall2,
                        false,
                        ContextCompat.getColor(mContext, R.color.text_999999)
                    )
                    settextMode(
                        tvMiddle1,
                        false,
                        ContextCompat.getColor(mContext, R.color.text_999999)
                    )
                    settextMode(
                        tvMiddle2,
                        false,
                        ContextCompat.getColor(mContext, R.color.text_999999)
                    )
                    settextMode(tvLarge1, true, ContextCompat.getColor(mContext, R.color.text_efefef))
                    settextMode(tvLarge2, true, ContextCompat.getColor(mContext, R.color.text_efefef))

                }
                SPUtil.put("font_size_mode", 3)
                changeSizeModeListener.invoke(3)
                currentSize = 3;
            }
        }
        tvLarge2.setOnClickListener {
            if (currentSize != 3) {
                if (currentMode == 1) {
                    settextMode(
                        tvSmall1,
                        false,
                        ContextCompat.getColor(mContext, R.color.text_c3c3c7)
                    )
                    settextMode(
                        tvSmall2,
                        false,
                        ContextCompat.getColor(mContext, R.color.text_c3c3c7)
                    )
                    settextMode(
                        tvMiddle1,
                        false,
                        ContextCompat.getColor(mContext, R.color.text_c3c3c7)
                    )
                    settextMode(
                        tvMiddle2,
                        false,
                        ContextCompat.getColor(mContext, R.color.text_c3c3c7)
                    )
                    settextMode(tvLarge1, true, ContextCompat.getColor(mContext, R.color.text_level1))
                    settextMode(tvLarge2, true, ContextCompat.getColor(mContext, R.color.text_level1))
                } else if (currentMode == 2) {
                    settextMode(
                        tvSmall1,
                        false,
                        ContextCompat.getColor(mContext, R.color.text_999999)
                    )
                    settextMode(
                        tvSmall2,
                        false,
                        ContextCompat.getColor(mContext, R.color.text_999999)
                    )
                    settextMode(
                        tvMiddle1,
                        false,
                        ContextCompat.getColor(mContext, R.color.text_999999)
                    )
                    settextMode(
                        tvMiddle2,
                        false,
                        ContextCompat.getColor(mContext, R.color.text_999999)
                    )
                    settextMode(tvLarge1, true, ContextCompat.getColor(mContext, R.color.text_efefef))
                    settextMode(tvLarge2, true, ContextCompat.getColor(mContext, R.color.text_efefef))
                }
                SPUtil.put("font_size_mode", 3)
                changeSizeModeListener.invoke(3)
                currentSize = 3;
            }
        }


        // tvGuide writes 1 and tvAccurate writes 2, matching the mapping used for the initial
        // highlight above. The taps are not deduplicated, so each one persists the value and
        // notifies the listener again.
        tvAccurate.setOnClickListener {
            currentVoiceType = 2
            SPUtil.put("word_voice_mode", currentVoiceType)
            changeVoiceTypeModeListener.invoke(currentVoiceType)
            if (currentMode == 1) {
                tvGuide.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_unselect_day)
                tvGuide.setTextColor(ContextCompat.getColor(mContext, R.color.text_333333))
                tvAccurate.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_select_day)
                tvAccurate.setTextColor(ContextCompat.getColor(mContext, R.color.white))

            } else {
                tvGuide.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_unselect_night)
                tvGuide.setTextColor(ContextCompat.getColor(mContext, R.color.text_level3))
                tvAccurate.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_select_night)
                tvAccurate.setTextColor(ContextCompat.getColor(mContext, R.color.text_efefef))
            }

        }
        tvGuide.setOnClickListener {
            currentVoiceType = 1
            SPUtil.put("word_voice_mode", currentVoiceType)
            changeVoiceTypeModeListener.invoke(currentVoiceType)
            if (currentMode == 1) {
                tvGuide.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_select_day)
                tvGuide.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                tvAccurate.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_unselect_day)
                tvAccurate.setTextColor(ContextCompat.getColor(mContext, R.color.text_333333))

            } else {
                tvGuide.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_select_night)
                tvGuide.setTextColor(ContextCompat.getColor(mContext, R.color.text_efefef))
                tvAccurate.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_unselect_night)
                tvAccurate.setTextColor(ContextCompat.getColor(mContext, R.color.text_level3))
            }
        }
        // The switch handler keeps its own isCheck, which starts false, and forces the switch to
        // match it. On is stored as 1 and off as 2 under word_auto_mode before
        // changeAutoModeListener is called.
        s.setOnClickListener {
            isCheck = !isCheck
            s.isChecked = isCheck
            if (s.isChecked) {
                SPUtil.put("word_auto_mode", 1)
                currentAuto = 1
            } else {
                SPUtil.put("word_auto_mode", 2)
                currentAuto = 2
            }
            changeAutoModeListener.invoke(currentAuto)

        }
        // Night tab: resultCallback receives the size before the reset. The size is then reset to
        // 0 and drawn in day colours, stored with word_default_mode 0, and reported. Example: from
        // size 3 the callback gets (3, 2) and the size listener then gets 0.
        tvNight.setOnClickListener {
            if (currentMode == 1) {
                currentMode = 2
                resultCallback.invoke(currentSize, currentMode)
                tvNight.background = ContextCompat.getDrawable(
                    mContext,
                    R.drawable.shape_line_0080ff_corner_2
                );
                tvNight.setTextColor(ContextCompat.getColor(mContext, R.color.base_color));
                tvDay.background = null
                tvDay.setTextColor(ContextCompat.getColor(mContext, R.color.text_church_level2))
                settextMode(tvSmall1, true, ContextCompat.getColor(mContext, R.color.text_level1))
                settextMode(tvSmall2, true, ContextCompat.getColor(mContext, R.color.text_level1))
                settextMode(tvMiddle1, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                settextMode(tvMiddle2, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                settextMode(tvLarge1, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                settextMode(tvLarge2, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                currentSize = 0;
                SPUtil.put("word_default_mode", 0)
                SPUtil.put("font_size_mode", currentSize)
                changeSizeModeListener.invoke(currentSize)
            }


        }
        // The day tab mirrors the night tab with word_default_mode 1. Its guard is currentMode !=
        // 1, so any non-day mode can switch.
        tvDay.setOnClickListener {
            if (currentMode != 1) {
                currentMode = 1
                resultCallback.invoke(currentSize, currentMode)
                tvDay.background = ContextCompat.getDrawable(
                    mContext,
                    R.drawable.shape_line_0080ff_corner_2
                );
                tvDay.setTextColor(ContextCompat.getColor(mContext, R.color.base_color));
                tvNight.background = null
                tvNight.setTextColor(ContextCompat.getColor(mContext, R.color.text_church_level2))
                settextMode(tvSmall1, true, ContextCompat.getColor(mContext, R.color.text_level1))
                settextMode(tvSmall2, true, ContextCompat.getColor(mContext, R.color.text_level1))
                settextMode(tvMiddle1, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                settextMode(tvMiddle2, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                settextMode(tvLarge1, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                settextMode(tvLarge2, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                currentSize = 0;
                SPUtil.put("word_default_mode", 1)
                SPUtil.put("font_size_mode", currentSize)
                changeSizeModeListener.invoke(currentSize)
            }

        }
        // This block runs after every listener is attached and sets the switch from the stored
        // auto value: 1 shows it on and anything else shows it off.
        if (autoMode == 1) {
            s.isChecked = true
        } else {
            s.isChecked = false
        }
    }

    /**
     * Sets both the selected state and the text colour of one size label. Every size row in the
     * settings popups goes through this, so state-dependent drawables on those labels follow the
     * selection.
     */
    fun settextMode(textView: TextView, isSelect: Boolean, color: Int) {

        textView.isSelected = isSelect
        textView.setTextColor(color)
    }


    //试卷类型选择
    fun showExamTypePop(mContext: Context, rootView: View, sublist: MutableList<ExamSubjectBean>?) {
        val view = LayoutInflater.from(mContext).inflate(R.layout.pop_show_exam_type_pop, null)
        val window = CustomPopWindow.PopupWindowBuilder(mContext)
            .size(
                ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtil.dip2px(mContext, 409f)
            )
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)
            .setAnimationStyle(R.style.dialog_anim_bottom)
            .setView(view)
            .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
            .setBgDarkAlpha(0.4f) // 控制亮度
            .create()
            .showAtLocation(
                rootView,
                Gravity.BOTTOM, 0, 0
            )
        var ivClose = view.findViewById<ImageView>(R.id.iv_close)
        var rvList = view.findViewById<RecyclerView>(R.id.rv_list)
        var examSubjectAdapter = ExamSubjectAdapter(sublist)
        rvList.adapter = examSubjectAdapter
        rvList.layoutManager = LinearLayoutManager(mContext)
        // A subject already marked isAdd is refused with a toast, and the list stays open.
        // Otherwise its position goes to examTypeListener and the list closes. With a null
        // sublist, subject is null and isAdd == true is false, so the position is still reported.
        examSubjectAdapter.setOnItemClickListener { adapter, view, position ->
            var subject = sublist?.get(position)
            if (subject?.isAdd == true) {
                ToastUtils.showToastSafe("该类型的准考证已被录入，可修改已有准考证")
            } else {
                examTypeListener.invoke(position)
                window.dissmiss()
            }


        }
        ivClose.setOnClickListener {
            window.dissmiss()
        }


    }

    //四六级成绩弹窗
    fun showCetPop(
        mContext: Context,
        rootView: View,
        map: Map<String, String>,
        examCardList: List<String>
    ) {
        val view = LayoutInflater.from(mContext).inflate(R.layout.pop_cet, null)
        val window = CustomPopWindow.PopupWindowBuilder(mContext)
            .size(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)
            .setAnimationStyle(R.style.dialog_anim_bottom)
            .setView(view)
            .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
            .setBgDarkAlpha(0.4f) // 控制亮度
            .create()
            .showAtLocation(
                rootView,
                Gravity.BOTTOM, 0, 0
            )
        var ivClose = view.findViewById<ImageView>(R.id.iv_close)
        var btnSave = view.findViewById<TextView>(R.id.btn_save)
        var btnWrong = view.findViewById<TextView>(R.id.tv_confirm2)
        var tvTip = view.findViewById<TextView>(R.id.tv_tip)
        var tvCardCode = view.findViewById<TextView>(R.id.tv_card_code)
        var tvA6 = view.findViewById<TextView>(R.id.tv_a6)
        var tvCampus = view.findViewById<TextView>(R.id.tv_campus)
        var tvListen = view.findViewById<TextView>(R.id.tv_listen)
        var tvRead = view.findViewById<TextView>(R.id.tv_read)
        var tvWrite = view.findViewById<TextView>(R.id.tv_write)
        var tvLevel = view.findViewById<TextView>(R.id.tv_level)
        // Map values may carry surrounding double quotes, and every field strips them before
        // display.
        tvCardCode.text = map?.get("准考证号码")?.replace("\"", "")
        tvA6.text = map?.get("总分")?.replace("\"", "")
        // Both school keys are checked and 学校2 is applied second, so it wins when both are
        // present. The literal text null counts as absent.
        if (map?.get("学校") != null && map?.get("学校") != "null") {
            tvCampus.text = map?.get("学校")?.replace("\"", "")
        }
        if (map?.get("学校2") != null && map?.get("学校2") != "null") {
            tvCampus.text = map?.get("学校2")?.replace("\"", "")
        }
        tvListen.text = map?.get("听力")?.replace("\"", "")
        tvRead.text = map?.get("阅读")?.replace("\"", "")
        tvWrite.text = map?.get("写作和翻译")?.replace("\"", "")
        tvLevel.text = map?.get("等级")?.replace("\"", "")
        //判断是否能保存  examCardList
        if (examCardList.contains(map?.get("准考证号码")?.replace("\"", ""))) {
            btnSave.text = "确认保存"
            tvTip.text = "注：成绩保存后可在【准考证-成绩单】查看"
            tvTip.setTextColor(ContextCompat.getColor(mContext, R.color.text_666666))
            // Closes before calling savaExamListener with 1.
            btnSave.setOnClickListener {
                window?.dissmiss()
                savaExamListener.invoke(1)
            }
        } else {
            btnSave.text = "我知道了"
            btnWrong.visibility = View.VISIBLE
            btnSave.setTextColor(ContextCompat.getColor(mContext, R.color.text_999999))
            btnSave.setBackgroundResource(R.drawable.shape_corner_25_stroke_dddddd)
            tvTip.text = "该成绩还未添加准考证，无法保存成绩，请添加准考证"
            tvTip.setTextColor(ContextCompat.getColor(mContext, R.color.base_red3))
            btnSave.setOnClickListener {
                window?.dissmiss()
            }
            btnWrong.setOnClickListener {
                // The second button shows this popup again with the same data on top of the
                // current one, which stays open.
                showCetPop(mContext, rootView, map, examCardList)
            }
        }
        ivClose.setOnClickListener {
            window?.dissmiss()
        }
    }


    /**
     * 电脑提示
     */
    @SuppressLint("SetTextI18n")
    public fun showComputerPop(mContext: Context, rootView: View, matchList: MutableList<AddExamReportBean>, isRecExamCard: Boolean) {

        var window: CustomPopWindow? = null

        val view = LayoutInflater.from(mContext).inflate(R.layout.pop_computer, null)
        window = CustomPopWindow.PopupWindowBuilder(mContext)
                .size(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
                .setOutsideTouchable(true)
                .enableOutsideTouchableDissmiss(true)
                .setAnimationStyle(R.style.dialog_anim_bottom)
                .setView(view)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.4f) // 控制亮度
                .create()
                .showAtLocation(rootView, Gravity.BOTTOM, 0, 0)

        val ivClose = view.findViewById<ImageView>(R.id.iv_close)
        val tvContent = view.findViewById<TextView>(R.id.tv_content)
        val tvButton = view.findViewById<TextView>(R.id.tv_button)
        val tvConfirm2 = view.findViewById<TextView>(R.id.tv_confirm2)
        val tvSubject = view.findViewById<TextView>(R.id.tv_subject)
        val tvResult = view.findViewById<TextView>(R.id.tv_result)
        val tvExamCard = view.findViewById<TextView>(R.id.tv_exam_card)

        // Only the first matched report is shown, so matchList must not be empty; matchList[0]
        // throws IndexOutOfBoundsException otherwise.
        tvSubject.text = matchList[0].subject_name
        tvResult.text = matchList[0].result
        // dealExamTextColor picks the result text colour from the result value.
        ExamConfig.dealExamTextColor(tvResult, matchList[0].result)
        tvExamCard.text = matchList[0].exam_card
        if (isRecExamCard) {
            tvButton.text="确认保存"
            tvContent.text="注：成绩保存后可在【准考证-成绩单】查看"
            tvContent.setTextColor(ContextCompat.getColor(mContext,R.color.text_666666))
            tvButton.setOnClickListener {
                window?.dissmiss()
                savaExamListener.invoke(1)
            }
        } else {
            tvButton.text ="我知道了"
            tvConfirm2.visibility=View.VISIBLE
            tvButton.setTextColor(ContextCompat.getColor(mContext,R.color.text_999999))
            tvButton.setBackgroundResource(R.drawable.shape_corner_25_stroke_dddddd)
            tvContent.text ="该成绩还未添加准考证，无法保存成绩，请添加准考证"
            tvContent.setTextColor(ContextCompat.getColor(mContext,R.color.base_red3))
            tvButton.setOnClickListener {
                window?.dissmiss()
            }
            // In the unsaved state, the second button copies the exam card number and keeps the
            // sheet open.
            tvConfirm2.setOnClickListener {
                //复制
                KeyboardUtils.copyToClipboard(mContext,matchList[0].exam_card)
            }
        }

        ivClose.setOnClickListener {
            window?.dissmiss()
        }
    }

    private lateinit var savaExamListener:(Int)->Unit

    /**
     * 老师提示
     */
    @SuppressLint("SetTextI18n")
    public fun showTeacherPop(mContext: Context, rootView: View, matchList: MutableList<AddExamReportBean>, isRecExamCard: Boolean) {

        var window: CustomPopWindow? = null

        val view = LayoutInflater.from(mContext).inflate(R.layout.pop_teacher, null)
        // A 630 dp sheet listing every report in matchList, with the same save rules as
        // showComputerPop.
        window = CustomPopWindow.PopupWindowBuilder(mContext)
                .size(ConstraintLayout.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(mContext,630f))
                .setOutsideTouchable(true)
                .enableOutsideTouchableDissmiss(true)
                .setAnimationStyle(R.style.dialog_anim_bottom)
                .setView(view)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.4f) // 控制亮度
                .create()
                .showAtLocation(rootView, Gravity.BOTTOM, 0, 0)

        val ivClose = view.findViewById<ImageView>(R.id.iv_close)
        val tvButton = view.findViewById<TextView>(R.id.tv_button)
        val tvConfirm2 = view.findViewById<TextView>(R.id.tv_confirm2)
        val tvExamCard = view.findViewById<TextView>(R.id.tv_exam_card)
        val tvContent = view.findViewById<TextView>(R.id.tv_content)
        val rvExamChild  = view.findViewById<RecyclerView>(R.id.rv_exam_child)

        if (isRecExamCard) {
            tvButton.text="确认保存"
            tvContent.text="注：成绩保存后可在【准考证-成绩单】查看"
            tvContent.setTextColor(ContextCompat.getColor(mContext,R.color.text_666666))
            tvButton.setOnClickListener {
                window?.dissmiss()
                savaExamListener.invoke(1)
            }
        } else {
            tvButton.text ="我知道了"
            tvConfirm2.visibility=View.VISIBLE
            tvButton.setTextColor(ContextCompat.getColor(mContext,R.color.text_999999))
            tvButton.setBackgroundResource(R.drawable.shape_corner_25_stroke_dddddd)
            tvContent.text ="该成绩还未添加准考证，无法保存成绩，请添加准考证"
            tvContent.setTextColor(ContextCompat.getColor(mContext,R.color.base_red3))
            tvButton.setOnClickListener {
                window?.dissmiss()
            }
            tvConfirm2.setOnClickListener {
                //复制
                KeyboardUtils.copyToClipboard(mContext,matchList[0].exam_card)
            }
        }

        // The exam card shown is the first report's, so matchList needs at least one element.
        tvExamCard.text = matchList[0].exam_card

        var adapter = ExamTeacherChildAdapter(matchList)
        rvExamChild.adapter=adapter
        rvExamChild.layoutManager=LinearLayoutManager(mContext)
        // Tapping a row's cl_expand flips that report's isExpand flag and refreshes the whole
        // list.
        adapter.setOnItemChildClickListener { adapter1, view, position ->
            when (view?.id) {
                R.id.cl_expand->{
                    matchList[position].isExpand = !matchList[position].isExpand;
                    adapter1.notifyDataSetChanged()
                }
            }
        }
        ivClose.setOnClickListener {
            window?.dissmiss()
        }
    }

    /**
     * 没有匹配到考试或者学段
     */
    @SuppressLint("SetTextI18n")
    public fun showNoExamReportPop(mContext: Context?, rootView: View) {

        var window: CustomPopWindow? = null

        val view = LayoutInflater.from(mContext).inflate(R.layout.pop_no_exam_report, null)
        window = CustomPopWindow.PopupWindowBuilder(mContext)
                .size(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
                .setOutsideTouchable(true)
                .enableOutsideTouchableDissmiss(true)
                .setAnimationStyle(R.style.dialog_anim_bottom)
                .setView(view)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.4f) // 控制亮度
                .create()
                .showAtLocation(rootView, Gravity.BOTTOM, 0, 0)

        val ivClose = view.findViewById<ImageView>(R.id.iv_close)
        val tvCancel = view.findViewById<TextView>(R.id.tv_cancel)
        val tvButton = view.findViewById<TextView>(R.id.tv_button)

        ivClose.setOnClickListener {
            window?.dissmiss()
        }
        tvCancel.setOnClickListener {
            window?.dissmiss()
        }
        // The action button calls the shared rightListener and then closes. The cancel button and
        // the close icon only close.
        tvButton.setOnClickListener {
            rightListener.invoke()
            window?.dissmiss()
        }

    }

    /**
     * Writes the same rightListener field as setRightClickListener.
     */
    public fun setRightListener(rightListener: () -> Unit) {
        this.rightListener = rightListener
    }

    /**
     * 每日作业设置题目数量
     */
    @SuppressLint("StringFormatMatches")
    public fun showQuestionNumPop(mContext: Context?, rootView: View, minNumber:Int, maxNumber:Int, realNumber:Int) {

        // realNumber is copied to a local because the minus and plus buttons change it.
        var realNumber=realNumber
        var window: CustomPopWindow? = null

        val view = LayoutInflater.from(mContext).inflate(R.layout.pop_question_num, null)
        window = CustomPopWindow.PopupWindowBuilder(mContext)
                .size(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
                .setOutsideTouchable(true)
                .enableOutsideTouchableDissmiss(true)
                .setAnimationStyle(R.style.dialog_anim_bottom)
                .setView(view)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.4f) // 控制亮度
                .create()
                .showAtLocation(rootView, Gravity.BOTTOM, 0, 0)

        val layout = view.findViewById<ConstraintLayout>(R.id.layout)
        val ivClose = view.findViewById<ImageView>(R.id.iv_close)
        val btnMinus = view.findViewById<TextView>(R.id.btn_minus)
        val btnPlus = view.findViewById<TextView>(R.id.btn_plus)
        val etNumber = view.findViewById<EditText>(R.id.et_number)
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)

        tvTitle.text = "每日题目（最少"+minNumber+"题）"
        etNumber.setText(realNumber.toString())

        // The steppers have no bounds; the range is only checked on confirm. They also ignore
        // hand-typed text: starting from realNumber 10 with 20 typed, plus shows 11.
        btnMinus.setOnClickListener {
            etNumber.setText((--realNumber).toString())
        }

        btnPlus.setOnClickListener {
            etNumber.setText((++realNumber).toString())
        }

        ivClose.setOnClickListener {
            window?.dissmiss()
        }

        // The view with id layout acts as the confirm button. The typed value must parse as an Int
        // within minNumber..maxNumber, inclusive. Example: with 5 and 50, 50 is accepted and
        // closes the popup, while 51 or empty text shows 题目只能设置5-50题之间哦 and keeps it open.
        layout.setOnClickListener {
            val inputNumber = etNumber.text.toString().toIntOrNull()
            if (inputNumber != null && minNumber <= inputNumber && inputNumber <= maxNumber) {
                savaQuestionNumListener.invoke(Integer.parseInt(etNumber.text.toString()))
                window?.dissmiss()
            } else {
                ToastUtils.showToastSafe("题目只能设置"+minNumber+"-"+maxNumber+"题之间哦")
            }
           }
    }

    private lateinit var savaQuestionNumListener:(Int)->Unit
    @SuppressLint("StringFormatMatches")
    fun showActivateVipPop(mContext: Context) {
        // The right button calls the shared rightListener before closing, and the left button only
        // closes.
        val dialog=TipsDialog(mContext,"提示","该题库为指定课程专属题库需激活才可使用","取消","去激活",1)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setShowRightBtn()
        dialog.setLeftTextColor(R.color.text_level3)
        dialog.setRightTextColor(R.color.base_green)
        dialog.setContentGravity(Gravity.CENTER)
        dialog.setOnLeftClickListener { dialog.dismiss() }
        dialog.setOnRightClickListener {
            rightListener.invoke()
            dialog.dismiss()
        }
        dialog.show()
    }

   /**
     * 考试答题卡
     */
    fun showCompanionAnswerCardPop(
        mContext: Context,
        rootView: View,
        pagelist: MutableList<ListenReadGroupQuestionBean>,
        answerlist: MutableList<AnswerSheetBean>,
        nightMode: Int = 0,
        cetType: Int = 0
    ) {
        // Answer card grouped by page. Each pagelist entry holds its questions, and the adapter
        // lists them per group.
        val card = LayoutInflater.from(mContext).inflate(R.layout.pop_companion_answer_card, null)
        val mPopupWindow =
            CustomPopWindow.PopupWindowBuilder(mContext).size(
                ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtil.dip2px(mContext, 600f)
            )
                .setOutsideTouchable(true)
                .enableOutsideTouchableDissmiss(true)
                .setAnimationStyle(R.style.dialog_anim_bottom)
                .setView(card)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.4f)//屏幕透明度0.0-1.0 1追明显
                .create()
                .showAtLocation(rootView, Gravity.BOTTOM, 0, 0) //显示PopupWindow


        val monthRv = card.findViewById<RecyclerView>(R.id.pop_rb)
        val tvBack = card.findViewById<ImageView>(R.id.iv_back)
        val tvCard = card.findViewById<TextView>(R.id.tv_card)

        val tvStatus = card.findViewById<View>(R.id.lin_status)
        val tvStatus1 = card.findViewById<TextView>(R.id.tv_status)
        val tvStatus1Do = card.findViewById<View>(R.id.view_do)
        val tvStatus1Do1 = card.findViewById<TextView>(R.id.tv_view_do)
        val tvStatus1Answer = card.findViewById<View>(R.id.view_right)
        val tvStatus1Answer1 = card.findViewById<TextView>(R.id.tv_view_right)
        val tvStatus1Undo = card.findViewById<View>(R.id.view_error)
        val tvStatus1Undo1 = card.findViewById<TextView>(R.id.tv_view_error)

        val linLayout = card.findViewById<LinearLayoutCompat>(R.id.lin_layout)
        val tvCommit = card.findViewById<TextView>(R.id.tv_commit)
        // true: the card shows right/wrong results instead of the commit button
        val showResult = (cetType != 7 && cetType == 9)



        // nightMode 1 is light and 2 dark. The default 0 keeps the layout's colours.
        when (nightMode) {
            1 -> {
                tvCard.setTextColor(ContextCompat.getColor(mContext, R.color.text_333333))
                tvStatus1.setTextColor(ContextCompat.getColor(mContext, R.color.text_999999))
                tvStatus1Do1.setTextColor(ContextCompat.getColor(mContext, R.color.text_999999))
                tvStatus.setBackgroundResource(R.drawable.shape_corner_25_answer_report_undo)
                tvStatus1Do.setBackgroundResource(R.drawable.shape_corner_25_base_green)
                tvStatus1Answer1.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.text_999999
                    )
                )
                tvStatus1Undo1.setTextColor(ContextCompat.getColor(mContext, R.color.text_999999))
                tvStatus1Answer.setBackgroundResource(R.drawable.shape_corner_25_base_green)
                tvStatus1Undo.setBackgroundResource(R.drawable.shape_corner_25_answer_card_error)
                linLayout.setBackgroundResource(R.drawable.shape_corner_8_base_white_top)
                tvCommit.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                tvCommit.setBackgroundResource(R.drawable.shape_corner_25_base_green)
            }
            2 -> {
                tvCard.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                tvStatus1.setTextColor(ContextCompat.getColor(mContext, R.color.text_999999))
                tvStatus1Do1.setTextColor(ContextCompat.getColor(mContext, R.color.text_999999))
                tvStatus.setBackgroundResource(R.drawable.shape_corner_25_stroke_c3c3c7)
                tvStatus1Do.setBackgroundResource(R.drawable.shape_corner_25_base_green_dark)
                tvStatus1Answer1.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.text_999999
                    )
                )
                tvStatus1Undo1.setTextColor(ContextCompat.getColor(mContext, R.color.text_999999))
                tvStatus1Answer.setBackgroundResource(R.drawable.shape_corner_25_base_green_dark)
                tvStatus1Undo.setBackgroundResource(R.drawable.shape_corner_25_dark_red)
                linLayout.setBackgroundResource(R.drawable.shape_corner_8_base_black_top)
                tvCommit.setTextColor(ContextCompat.getColor(mContext, R.color.text_efefef))
                tvCommit.setBackgroundResource(R.drawable.shape_corner_25_base_green_dark)
            }
        }

        // showResult false keeps the answered legend; true shows the right and wrong legends
        // instead. The commit button is set visible or left as it is; it is never hidden in this
        // method.
        if(!showResult){
            tvCommit.visibility = View.VISIBLE
            tvStatus1Answer1.visibility = View.GONE
            tvStatus1Undo1.visibility = View.GONE
            tvStatus1Answer.visibility = View.GONE
            tvStatus1Undo.visibility = View.GONE
            tvStatus1Do1.visibility = View.VISIBLE
            tvStatus1Do.visibility = View.VISIBLE
        }else{
            tvStatus1Answer1.visibility = View.VISIBLE
            tvStatus1Undo1.visibility = View.VISIBLE
            tvStatus1Answer.visibility = View.VISIBLE
            tvStatus1Undo.visibility = View.VISIBLE
            tvStatus1Do.visibility = View.GONE
            tvStatus1Do1.visibility = View.GONE
        }
        // Before showing the card without results, each question's result is copied from
        // answerlist, matched by question_sort. Every question needs a match, because filter()[0]
        // throws IndexOutOfBoundsException when none is found. With duplicates, the first match
        // wins.
        if (!showResult){
            tvCommit.visibility = View.VISIBLE

            val size= pagelist.size
            for (i in 0 until size){
                pagelist[i].question?.let { questions ->
                    for (j in 0 until questions.size){
                        questions[j].result =
                            answerlist.filter { it.question_sort == questions[j].question_sort }[0].result
                    }
                }
            }

        }


        val  linearLayoutManager = LinearLayoutManager(mContext)
        val optionAdapter = CompanionCardAdapter(
            pagelist,
            nightMode,
            showResult
        )
        monthRv.adapter = optionAdapter
        monthRv.layoutManager = linearLayoutManager
        // Row taps go to a closure object built with the page list and this popup.
        optionAdapter.setOnChildClickListener(
            CommonPopUtilsShowCompanionAnswerCardPopItemClickClosure(
                pagelist,
                mPopupWindow
            )
        )

        // Commit calls rightListener and leaves the card open; closing is left to the listener.
        tvCommit.setOnClickListener {
            rightListener.invoke()
        }


        tvBack.setOnClickListener {
            mPopupWindow.dissmiss()
        }

    }

    /**
     * 四六级真题-答题卡
     */
    fun showCetRealExamAnswerCardPop(
        mContext: Context,
        rootView: View,
        pagelist: MutableList<ListenReadGroupQuestionBean>,
        answerlist: MutableList<AnswerSheetBean>,
        nightMode: Int = 0,
        cetType: Int = 0
    ) {
        val card = LayoutInflater.from(mContext).inflate(R.layout.pop_answer_card_cet_real_exam, null)
        val mPopupWindow =
            CustomPopWindow.PopupWindowBuilder(mContext).size(
                ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtil.dip2px(mContext, 707f)
            )
                .setOutsideTouchable(true)
                .enableOutsideTouchableDissmiss(true)
                .setAnimationStyle(R.style.dialog_anim_bottom)
                .setView(card)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.4f)//屏幕透明度0.0-1.0 1追明显
                .create()
                .showAtLocation(rootView, Gravity.BOTTOM, 0, 0) //显示PopupWindow


        val monthRv = card.findViewById<RecyclerView>(R.id.pop_rb)
        val tvBack = card.findViewById<ImageView>(R.id.iv_back)
        val tvCard = card.findViewById<TextView>(R.id.tv_card)

        val tvStatus = card.findViewById<View>(R.id.lin_status)
        val tvStatus1 = card.findViewById<TextView>(R.id.tv_status)
        val tvStatus1Do = card.findViewById<View>(R.id.view_do)
        val tvStatus1Do1 = card.findViewById<TextView>(R.id.tv_view_do)
        val tvStatus1Answer = card.findViewById<View>(R.id.view_right)
        val tvStatus1Answer1 = card.findViewById<TextView>(R.id.tv_view_right)
        val tvStatus1Undo = card.findViewById<View>(R.id.view_error)
        val tvStatus1Undo1 = card.findViewById<TextView>(R.id.tv_view_error)

        val linLayout = card.findViewById<LinearLayoutCompat>(R.id.lin_layout)
        val tvCommit = card.findViewById<TextView>(R.id.tv_commit)
        // true: the card shows right/wrong results instead of the commit button
        var showResult = false

        // cetType 2 shows the answered legend. 4 shows the right and wrong legends and puts the
        // adapter into result mode. Other types keep the layout's visibility.
        when (cetType) {
            2 ->{
                tvStatus1Do.visibility = View.VISIBLE
                tvStatus1Do1.visibility = View.VISIBLE
                tvStatus1Answer.visibility = View.GONE
                tvStatus1Undo.visibility = View.GONE
                tvStatus1Answer1.visibility = View.GONE
                tvStatus1Undo1.visibility = View.GONE



            }
            4 ->{
                tvStatus1Do.visibility = View.GONE
                tvStatus1Do1.visibility = View.GONE
                tvStatus1Answer.visibility = View.VISIBLE
                tvStatus1Undo.visibility = View.VISIBLE
                tvStatus1Answer1.visibility = View.VISIBLE
                tvStatus1Undo1.visibility = View.VISIBLE
                showResult = true

            }
            else -> {

            }
        }
        when (nightMode) {
            1 -> {
                tvCard.setTextColor(ContextCompat.getColor(mContext, R.color.text_333333))
                tvStatus1.setTextColor(ContextCompat.getColor(mContext, R.color.text_999999))
                tvStatus1Do1.setTextColor(ContextCompat.getColor(mContext, R.color.text_999999))
                tvStatus.setBackgroundResource(R.drawable.shape_corner_25_answer_report_undo)
                tvStatus1Do.setBackgroundResource(R.drawable.shape_corner_25_base_green)
                tvStatus1Answer1.setTextColor(
                        ContextCompat.getColor(
                                mContext,
                                R.color.text_999999
                        )
                )
                tvStatus1Undo1.setTextColor(ContextCompat.getColor(mContext, R.color.text_999999))
                tvStatus1Answer.setBackgroundResource(R.drawable.shape_corner_25_base_green)
                tvStatus1Undo.setBackgroundResource(R.drawable.shape_corner_25_answer_card_error)
                linLayout.setBackgroundResource(R.drawable.shape_corner_8_base_white_top)
                tvCommit.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                tvCommit.setBackgroundResource(R.drawable.shape_corner_25_base_green)
            }
            2 -> {
                tvCard.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                tvStatus1.setTextColor(ContextCompat.getColor(mContext, R.color.text_999999))
                tvStatus1Do1.setTextColor(ContextCompat.getColor(mContext, R.color.text_999999))
                tvStatus1Answer1.setTextColor(ContextCompat.getColor(mContext, R.color.text_999999))
                tvStatus1Undo1.setTextColor(ContextCompat.getColor(mContext, R.color.text_999999))
                tvStatus.setBackgroundResource(R.drawable.shape_corner_25_stroke_c3c3c7)
                tvStatus1Do.setBackgroundResource(R.drawable.shape_corner_25_base_green_dark)

                tvStatus1Answer.setBackgroundResource(R.drawable.shape_corner_25_base_green_dark)
                tvStatus1Undo.setBackgroundResource(R.drawable.shape_corner_25_dark_red)
                linLayout.setBackgroundResource(R.drawable.shape_corner_8_base_black_top)
                tvCommit.setTextColor(ContextCompat.getColor(mContext, R.color.text_efefef))
                tvCommit.setBackgroundResource(R.drawable.shape_corner_25_base_green_dark)
            }
        }

        // Same result copy as in showCompanionAnswerCardPop, done whenever result mode is off.
        // Every question_sort must appear in answerlist.
        if (!showResult){
            tvCommit.visibility = View.VISIBLE

            val size= pagelist.size
            for (i in 0 until size){
                pagelist[i].question?.let { questions ->
                    for (j in 0 until questions.size){
                        questions[j].result =
                                answerlist.filter { it.question_sort == questions[j].question_sort }[0].result
                    }
                }
            }

        }


        val  linearLayoutManager = LinearLayoutManager(mContext)
        val optionAdapter = CetRealExamAnswerCardAdapter(
                pagelist,
                nightMode,
                showResult
        )
        monthRv.adapter = optionAdapter
        monthRv.layoutManager = linearLayoutManager
        optionAdapter.setOnChildClickListener(
            CommonPopUtilsShowCetRealExamAnswerCardPopItemClickClosure(
                pagelist,
                mPopupWindow
            )
        )

        tvCommit.setOnClickListener {
            rightListener.invoke()
        }


        tvBack.setOnClickListener {
            mPopupWindow.dissmiss()
        }

    }

        /**
         * Nullable. showSendDanmakuPop calls it with no arguments each time the toggle is tapped,
         * so the caller must track the on or off state itself.
         */
        private var changeDanmukuStatuslistener: (() -> Unit)? = null

        /**
         * Writes the same sendListener as setSendClickListener.
         */
        fun setOnSendDanmakuListener(sendClickListener: (String) -> Unit) {
            sendListener = sendClickListener
        }

        /**
         * Writes rightListener, the same field as setRightClickListener.
         */
        fun setSelectChangeListener(clickListener: () -> Unit){
            rightListener = clickListener
        }
        /**
         * internal, so code in the same module can also assign it directly.
         * setCetChangePageListener and setCetChangePagelistener both write it.
         */
        internal lateinit var cetChangePagelistener: (Int) -> Unit
        fun setCetChangePagelistener( listener: (Int) -> Unit){
            cetChangePagelistener = listener
        }


    @SuppressLint("InflateParams", "ResourceType")
    fun showCetAnswerCardPop(
        mContext: Context, rootView: View, answerlist: MutableList<AnswerSheetBean>, nightMode: Int, cetType: Int,
    ) {
        //初始化视图
        val view: View = LayoutInflater.from(mContext)
            .inflate(R.layout.pop_answer_card_cet, null)
        // A 400 dp sheet holding a five-column grid.
        val popupWindow: CustomPopWindow = CustomPopWindow.PopupWindowBuilder(mContext)
            .size(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                DensityUtil.dip2px(mContext, 400F)
            )
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)
            .setAnimationStyle(R.style.dialog_anim_bottom)
            .setView(view)
            .enableBackgroundDark(true)
            .setBgDarkAlpha(0.4f)
            .create()
            .showAtLocation(rootView, Gravity.BOTTOM, 0, 0)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        val closeView = view.findViewById<ImageView>(R.id.iv_close)
        val titleBg = view.findViewById<View>(R.id.v_title_bg)
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        val viewDo = view.findViewById<View>(R.id.view_do)
        val tvViewDo = view.findViewById<TextView>(R.id.tv_view_do)
        val viewRight = view.findViewById<View>(R.id.view_right)
        val tvViewRight = view.findViewById<TextView>(R.id.tv_view_right)
        val viewError = view.findViewById<View>(R.id.view_error)
        val tvViewError = view.findViewById<TextView>(R.id.tv_view_error)
        val layoutBottom = view.findViewById<LinearLayoutCompat>(R.id.layout_bottom)
        val tvCard = view.findViewById<TextView>(R.id.tv_card)
        val tvSubmit = view.findViewById<TextView>(R.id.tv_submit)
        var reportType = false
        // cetType 3, 9 and 10 show the result view. 1 and every other value show the unsubmitted
        // view with the submit button.
        reportType = when (cetType) {
            1 -> false
            3 -> true
            9, 10 -> true
            else -> false
        }
        // nightMode 2 is dark and 1 light. Other values keep the layout's colours.
        when (nightMode) {
            2 -> {
                tvCard.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.text_999999))
                tvViewDo.setTextColor(ContextCompat.getColor(mContext, R.color.text_999999))
                titleBg.setBackgroundResource(R.drawable.shape_corner_25_stroke_c3c3c7)
                viewDo.setBackgroundResource(R.drawable.shape_corner_25_base_green_dark)
                tvViewRight.setTextColor(ContextCompat.getColor(mContext, R.color.text_999999))
                tvViewError.setTextColor(ContextCompat.getColor(mContext, R.color.text_999999))
                viewRight.setBackgroundResource(R.drawable.shape_corner_25_base_green_dark)
                viewError.setBackgroundResource(R.drawable.shape_corner_25_dark_red)
                layoutBottom.setBackgroundResource(R.drawable.shape_corner_8_base_black_top)
                tvSubmit.setTextColor(ContextCompat.getColor(mContext, R.color.text_efefef))
                tvSubmit.setBackgroundResource(R.drawable.shape_corner_25_base_green_dark)
            }
            1 -> {
                tvCard.setTextColor(ContextCompat.getColor(mContext, R.color.text_333333))
                tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.text_999999))
                tvViewDo.setTextColor(ContextCompat.getColor(mContext, R.color.text_999999))
                titleBg.setBackgroundResource(R.drawable.shape_corner_25_answer_report_undo)
                viewDo.setBackgroundResource(R.drawable.shape_corner_25_base_green)
                tvViewRight.setTextColor(ContextCompat.getColor(mContext, R.color.text_999999))
                tvViewError.setTextColor(ContextCompat.getColor(mContext, R.color.text_999999))
                viewRight.setBackgroundResource(R.drawable.shape_corner_25_base_green)
                viewError.setBackgroundResource(R.drawable.shape_corner_25_answer_card_error)
                layoutBottom.setBackgroundResource(R.drawable.shape_corner_8_base_white_top)
                tvSubmit.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                tvSubmit.setBackgroundResource(R.drawable.shape_corner_25_base_green)

            }
            else -> {
            }
        }
        if (!reportType) {
            //未提交
            tvSubmit.visibility = View.VISIBLE
            tvViewRight.visibility = View.GONE
            tvViewError.visibility = View.GONE
            viewRight.visibility = View.GONE
            viewError.visibility = View.GONE
            tvViewDo.visibility = View.VISIBLE
            viewDo.visibility = View.VISIBLE
        } else {
            tvViewRight.visibility = View.VISIBLE
            tvViewError.visibility = View.VISIBLE
            viewRight.visibility = View.VISIBLE
            viewError.visibility = View.VISIBLE
            tvViewDo.visibility = View.GONE
            viewDo.visibility = View.GONE

        }
        recyclerView.layoutManager = GridLayoutManager(mContext, 5)
        val adapter = CetAnswerCardAdapter(answerlist, nightMode, reportType)
        // Reports the tapped item's question_sort, not its position, to cetChangePagelistener. A
        // null question_sort skips the call, but the card still closes.
        adapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>?, view1: View?, position: Int ->
            answerlist[position].question_sort?.let {
                cetChangePagelistener.invoke(it)
            }
            popupWindow.dissmiss()
        }
        recyclerView.adapter = adapter
        // Submit calls rightListener and leaves the card open.
        tvSubmit.setOnClickListener {
            rightListener.invoke()
        }
        closeView.setOnClickListener { popupWindow.dissmiss() }

    }
    /**
     * 功能说明：体验课弹窗
     */
    @SuppressLint("InflateParams")
    fun showExpericePop(mContext: Context?, rootView: View, content: String?) {
        //初始化视图
        val view: View = LayoutInflater.from(mContext)
            .inflate(R.layout.pop_experice, null)
        val popupWindow: CustomPopWindow = CustomPopWindow.PopupWindowBuilder(mContext)
            .size(DensityUtil.dip2px(mContext, 280F), ConstraintLayout.LayoutParams.WRAP_CONTENT)
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)
            .setAnimationStyle(R.style.anim_scale_from_center)
            .setView(view)
            .enableBackgroundDark(true)
            .setBgDarkAlpha(0.4f)
            .create()
            .showAtLocation(rootView, Gravity.CENTER, 0, 0)
        val closeView = view.findViewById<ImageView>(R.id.iv_close)
        val tvContent = view.findViewById<TextView>(R.id.tv_content)
        // A null content clears the text.
        tvContent.text = content
        closeView.setOnClickListener { popupWindow.dissmiss() }


    }
    /**
     * 功能说明：发送弹幕弹窗
     */
    @SuppressLint("InflateParams")
    fun showSendDanmakuPop(
        mContext: Context, rootView: View, danmakuIsOpen: Boolean
    ): CustomPopWindow? {
        // Local copy of the danmaku switch state. The toggle below flips it and the text watcher
        // reads it.
        var danmukuIsOpen = danmakuIsOpen
        // When is_login is false, this opens the login screen and returns null without showing
        // anything. Callers must handle a null result.
        if (!SPUtil.getBoolean("is_login")) {
            val intent = Intent(mContext, LoginActivity::class.java)
            mContext.startActivity(intent)
            return null
        }
        //初始化视图
        val view: View = LayoutInflater.from(mContext)
            .inflate(R.layout.pop_send_danmaku, null)
        val popupWindow = CustomPopWindow.PopupWindowBuilder(mContext)
            .size(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)
            .setAnimationStyle(R.style.dialog_anim_bottom)
            .setView(view)
            .enableBackgroundDark(true)
            .setBgDarkAlpha(0.4f)
            .create()
            .showAtLocation(rootView, Gravity.BOTTOM, 0, 0)
        //弹幕开关
        val ivDanmaku = view.findViewById<ImageView>(R.id.iv_danmaku)
        //编辑框
        val etDanmaku = view.findViewById<EditText>(R.id.et_send_danmaku)
        val tvSend = view.findViewById<TextView>(R.id.tv_send)
        val tvTextNum = view.findViewById<TextView>(R.id.tv_text_num)
        // The send button is enabled only while danmaku are on. With them off, the hint changes
        // and sending is blocked.
        if (danmukuIsOpen) {
            ivDanmaku.setImageResource(R.mipmap.icon_danmaku_open_gray)
            etDanmaku.hint = "点我发弹幕~"
            tvSend.isEnabled = true
        } else {
            ivDanmaku.setImageResource(R.mipmap.icon_danmaku_close_gray)
            etDanmaku.hint = "弹幕已关闭"
            tvSend.isEnabled = false
        }
        // Flips the local state, notifies the caller, then repaints. Turning danmaku off greys the
        // send button and disables it.
        ivDanmaku.setOnClickListener {
            danmukuIsOpen = !danmukuIsOpen
            changeDanmukuStatuslistener?.invoke()
            if (danmukuIsOpen) {
                ivDanmaku.setImageResource(R.mipmap.icon_danmaku_open_gray)
                etDanmaku.hint = "点我发弹幕~"
                if (tvSend.text.isNotEmpty()) {
                    tvSend.setBackgroundResource(R.drawable.shape_corner_25_base_green)
                } else {
                    tvSend.setBackgroundResource(R.drawable.shape_corner_25_d2d6d4)
                }
                tvSend.isEnabled = true
            } else {
                ivDanmaku.setImageResource(R.mipmap.icon_danmaku_close_gray)
                etDanmaku.hint = "弹幕已关闭"
                tvSend.setBackgroundResource(R.drawable.shape_corner_25_d2d6d4)
                tvSend.isEnabled = false
            }
        }
        // Empty text shows a toast and keeps the popup. Otherwise the text goes to sendListener,
        // the field is cleared, the keyboard is hidden using the popup's window token, and the
        // popup closes.
        tvSend.setOnClickListener {
            //发送弹幕
            if (etDanmaku.text.toString().isEmpty()) {
                ToastUtils.showToastSafe("弹幕不能为空")
                return@setOnClickListener
            }
            sendListener.invoke(etDanmaku.text.toString())
            etDanmaku.text.clear()
            // 关闭输入法
            val imm = mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(popupWindow.popupWindow?.contentView?.windowToken, 0)
            popupWindow.dissmiss()
        }
        etDanmaku.requestFocus()
        etDanmaku.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Shows the character count, and colours the send button green only when danmaku are
            // on and the field has text.
            override fun afterTextChanged(s: Editable?) {
                tvTextNum.text = etDanmaku.text.length.toString()
                if (danmukuIsOpen && etDanmaku.text.isNotEmpty()) {
                    tvSend.setBackgroundResource(R.drawable.shape_corner_25_base_green)
                } else {
                    tvSend.setBackgroundResource(R.drawable.shape_corner_25_d2d6d4)
                }
            }
        })
        // Delayed 100 ms so the focused edit field is attached to its window when the keyboard is
        // requested.
        etDanmaku.postDelayed({
            val imm = mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(etDanmaku, InputMethodManager.SHOW_IMPLICIT)
        }, 100)
        return popupWindow
    }


    /**
     * 功能说明：横屏发送弹幕弹窗
     */
    @SuppressLint("InflateParams")
    fun showSendDanmakuPopLand(
        mContext: Context, rootView: View
    ): CustomPopWindow? {
        // Same login gate as the portrait popup. This landscape variant has no on/off toggle and
        // no character count.
        if (!SPUtil.getBoolean("is_login")) {
            val intent = Intent(mContext, LoginActivity::class.java)
            mContext.startActivity(intent)
            return null
        }
        //初始化视图
        val view: View = LayoutInflater.from(mContext)
            .inflate(R.layout.pop_send_danmaku_land, null)
        val popupWindow = CustomPopWindow.PopupWindowBuilder(mContext)
            .size(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)
            .setAnimationStyle(R.style.dialog_anim_bottom)
            .setView(view)
            .enableBackgroundDark(true)
            .setBgDarkAlpha(0.4f)
            .create()
            .showAtLocation(rootView, Gravity.BOTTOM, 0, 0)
        //编辑框
        val etDanmaku = view.findViewById<EditText>(R.id.et_send_danmaku)
        val tvSend = view.findViewById<TextView>(R.id.tv_send)
        //发送弹幕
        tvSend.setOnClickListener {
            if (etDanmaku.text.toString().isEmpty()) {
                ToastUtils.showToastSafe("弹幕不能为空")
                return@setOnClickListener
            }
            sendListener.invoke(etDanmaku.text.toString())
            etDanmaku.text.clear()
            // 关闭输入法
            val imm = mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(popupWindow.popupWindow?.contentView?.windowToken, 0)
            popupWindow.dissmiss()
        }
        etDanmaku.requestFocus()
        etDanmaku.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The send button turns green whenever the field has text.
            override fun afterTextChanged(s: Editable?) {
                if (etDanmaku.text.isNotEmpty()) {
                    tvSend.setBackgroundResource(R.drawable.shape_corner_25_base_green)
                } else {
                    tvSend.setBackgroundResource(R.drawable.shape_corner_25_d2d6d4)
                }
            }
        })

        etDanmaku.postDelayed({
            val imm = mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(etDanmaku, InputMethodManager.SHOW_IMPLICIT)
        }, 100)
        return popupWindow
    }

    /**
     * 功能说明：仅有一张图片
     */
    @SuppressLint("InflateParams")
    fun showOnlyImagePop(
        mContext: Context?, rootView: View, officialAccount: Customer?,
        winnowQuestionImgUrl:String?
    ) {
        //初始化视图
        val view: View = LayoutInflater.from(mContext).inflate(R.layout.pop_only_image, null)
        val popupWindow = CustomPopWindow.PopupWindowBuilder(mContext)
            .size(DensityUtil.dip2px(mContext, 280F), ConstraintLayout.LayoutParams.WRAP_CONTENT)
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)
            .setAnimationStyle(R.style.anim_scale_from_center)
            .setView(view)
            .enableBackgroundDark(true)
            .setBgDarkAlpha(0.4f)
            .create()
            .showAtLocation(rootView, Gravity.CENTER, 0, 0)
        val ivImage = view.findViewById<ImageView>(R.id.iv_image)
        ImageUtil.LoadImage(mContext, winnowQuestionImgUrl, ivImage)
        val closeView = view.findViewById<ImageView>(R.id.iv_close)
        // An image tap closes the popup and opens the customer service mini program with the
        // account's type and id. A null officialAccount puts the text null into both query values.
        ivImage.setOnClickListener {
            popupWindow.dissmiss()
            val api = WeChatUtil.regToWx(mContext)
            // regToWx must return non-null, or the !! throws.
            if (!api!!.isWXAppInstalled) {
                ToastUtils.showToastSafe("您还未安装微信客户端")
                return@setOnClickListener
            }
            WeChatUtil.miniProgram(api, "YOUR_MINI_PROGRAM_ORIGIN_ID", "pagesA/personal/kefu/index?from_app_type=${officialAccount?.type}&from_app_id=${officialAccount?.id}")
        }
        closeView.setOnClickListener { popupWindow.dissmiss() }
    }
    /**
     * 功能说明：图片预览
     */
    @SuppressLint("InflateParams")
    fun showImgPreviewPop(mContext: Context?, rootView: View, imgUrl: String?) {
        //初始化视图
        val view: View = LayoutInflater.from(mContext)
            .inflate(R.layout.pop_image_preview, null)
        val popupWindow = CustomPopWindow.PopupWindowBuilder(mContext)
            .size(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT)
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)
            .setAnimationStyle(R.style.anim_scale_from_center)
            .setView(view)
            .enableBackgroundDark(true)
            .setBgDarkAlpha(1f)
            .create()
            .showAtLocation(rootView, Gravity.CENTER, 0, 0)
        val photoView = view.findViewById<PhotoView>(R.id.photoView)
        // enable() turns on the zoom gestures of the PhotoView. A single tap on the image closes
        // the preview.
        photoView.enable()
        ImageUtil.LoadImage(mContext, imgUrl, photoView)
        photoView.setOnClickListener {
            popupWindow.dissmiss()
        }
    }

    /**
     * 开启题目宝箱的弹窗
     */
    @SuppressLint("SetTextI18n")
    fun showOpenChestPop(
        mContext: Context,
        rootView: View,
        category_id: Int,
        record_id: Int,
        questionChestBean: QuestionChestBean
    ) {
        // currentIndex and targetIndex drive the scrolling draw animation, and the Runnable below
        // captures both.
        var currentIndex = 0
        var targetIndex = 0
        // A null prize list counts as 1 here. An empty list gives 0, and the division below then
        // throws ArithmeticException, so prizes must not be empty.
        val repeatCount = questionChestBean.prizes?.size ?: 1
        // Integer division sets how many full passes the strip makes before the final one.
        // Example: 4 prizes give 25 / 4 = 6.
        val repeatTimes = 25 / repeatCount
        var the_position =0
        var mylist: List<Prize> = mutableListOf<Prize>()
        // 只遍历一次原始列表
        questionChestBean.prizes?.let { prizes ->
            for (i in prizes.indices) {
                if (prizes[i].id == questionChestBean.prize_id) {
                    the_position = i
                }
            }
            // The cast makes mylist the same object as the prize list, not a copy.
            mylist =  prizes as MutableList<Prize>
        }

        // The strip repeats the prize list repeatTimes + 1 times. With 4 prizes and 6 passes that
        // is 7 copies, or 28 items, so the target index below always lies inside the last copy.
        val repeatedList = mutableListOf<Prize>()
        // 生成目标列表（原始列表重复 repeatTimes + 1 次）
        for (i in 1..repeatTimes + 1) {
            repeatedList.addAll(mylist)
        }

        val lotteryAdapter: LotteryAdapter
        // This Handler is bound to the calling thread's Looper, so this method must run on a
        // thread that has one, normally the main thread.
        val mHandler = Handler()


        //加载布局
        val popView =
            LayoutInflater.from(mContext).inflate(R.layout.pop_open_chest, null)
        val window = CustomPopWindow.PopupWindowBuilder(mContext)
            .size(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT)
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)
            .setAnimationStyle(R.style.anim_scale_from_center)
            .setView(popView)
            .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
            .setBgDarkAlpha(0.4f) //控制亮度
            .create()
            .showAtLocation(rootView, Gravity.CENTER, 0, 0)
        //初始化控件
        val ivClose = popView.findViewById<ImageView>(R.id.iv_close)
        val ivClose2 = popView.findViewById<ImageView>(R.id.iv_close2)
        val ivPrize = popView.findViewById<ImageView>(R.id.iv_prize)
        val ivChestTreasure = popView.findViewById<ImageView>(R.id.iv_chest_treasure)
        val tvOpenChest = popView.findViewById<TextView>(R.id.tv_open_chest)
        val tv_shop_goods_price = popView.findViewById<TextView>(R.id.tv_shop_goods_price)
        val tv_prize_name = popView.findViewById<TextView>(R.id.tv_prize_name)
        val tv_prize_number = popView.findViewById<TextView>(R.id.tv_prize_number)
        val container = popView.findViewById<ConstraintLayout>(R.id.container)
        val cl_step1 = popView.findViewById<ConstraintLayout>(R.id.cl_step1)
        val cl_step2 = popView.findViewById<ConstraintLayout>(R.id.cl_step2)
        val cl_step3 = popView.findViewById<ConstraintLayout>(R.id.cl_step3)
        val rv_lottery = popView.findViewById<RecyclerView>(R.id.rv_lottery)
        val ll_award = popView.findViewById<LinearLayoutCompat>(R.id.ll_award)
        val ll_black_bean = popView.findViewById<LinearLayoutCompat>(R.id.ll_black_bean)
        val tv_look_my_award = popView.findViewById<TextView>(R.id.tv_look_my_award)
        val tv_action = popView.findViewById<TextView>(R.id.tv_action)
        val tv_fuli = popView.findViewById<TextView>(R.id.tv_fuli)


        (ivChestTreasure.drawable as AnimationDrawable).start()
        // The result card is filled right away, although it is shown only after the animation.
        // mylist must contain the_position, so a null prize list, which leaves mylist empty, fails
        // here. Only the first cover image is used.
        ImageUtil.LoadImage(mContext, mylist[the_position].cover?.get(0), ivPrize)
        tv_shop_goods_price.text = "￥" + mylist[the_position].price
        tv_prize_name.text = mylist[the_position].name
        tv_prize_number.text = mylist[the_position].number.toString()

        // Type 1 prizes show the award box and a 去领奖 button. Every other type shows the black-bean
        // box, the 去使用 button and the welfare hint. tv_action's click handler branches on exactly
        // these two texts.
        when (mylist[the_position].type) {
            1 -> {
                ll_award.visibility = View.VISIBLE
                tv_action.text = "去领奖"
                tv_fuli.visibility = View.GONE

            }

            else -> {
                ll_black_bean.visibility = View.VISIBLE
                tv_action.text = "去使用"
                tv_fuli.visibility = View.VISIBLE
            }
        }

        // A horizontal strip, so smoothScrollToPosition moves the prizes sideways.
        rv_lottery.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        lotteryAdapter = LotteryAdapter(repeatedList)
        rv_lottery.adapter = lotteryAdapter

        //点击事件
        // 打开宝箱按钮点击事件
        tvOpenChest.setOnClickListener {
            // rightListener runs as soon as the chest is tapped, before any animation. Then the
            // closed-chest step fades from 1 to 0.1 over one second.
            rightListener.invoke()
            val chestOpenAnimator = ObjectAnimator.ofFloat(cl_step1, "alpha", 1f, 0.1f)
            chestOpenAnimator.interpolator = AccelerateDecelerateInterpolator()
            chestOpenAnimator.duration = 1000L

            chestOpenAnimator.start()
            // The end listener is added after start(). That still works because the animation can
            // only end on a later frame.
            chestOpenAnimator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {

                        val initialDelay =  50L // 初始延迟时间
                        cl_step2.visibility = View.VISIBLE
                        cl_step1.visibility = View.GONE
                    // The target is the winner's slot in the last copy. Example: 4 prizes, 6
                    // passes and winner index 2 give 6 * 4 + 2 = 26, which lies inside 24 to 27.
                    targetIndex=( (repeatTimes  * mylist.size)+the_position)
                    currentIndex = 0

                    // 逐项滚动抽奖列表，到达中奖位置后翻转卡片
                    mHandler.post(object : Runnable {
                        override fun run() {
                            // One step every 50 ms: the strip scrolls to the next index until
                            // currentIndex reaches targetIndex, so 26 steps take about 1.3 s. One
                            // second later the strip is hidden and the card flips to the result.
                            rv_lottery.smoothScrollToPosition(currentIndex)
                            if (currentIndex >= targetIndex) {
                                mHandler.postDelayed({
                                    container.visibility = View.VISIBLE
                                    cl_step2.visibility = View.GONE
                                    flipCard(mContext, container, cl_step2, cl_step3)
                                }, 1000)
                            } else {
                                currentIndex++
                                mHandler.postDelayed(this, initialDelay)
                            }
                        }
                    })
                }
            })
        }
        ivClose.setOnClickListener() {
            window.dissmiss()
        }

        ivClose2.setOnClickListener() {
            window.dissmiss()
        }

        // Builds the order details URL from app_h5_url in the stored config_bean JSON, plus the
        // category and record ids, and opens it in the web view with the right button hidden. A
        // missing config makes app_h5_url the text null in the URL.
        tv_look_my_award.setOnClickListener() {
            val apph5 = GsonUtil.GsonToBean(
                SPUtil.getString("config_bean"),
                ConfigBean::class.java
            )

            var apph5_url =
                apph5?.app_h5_url +
                        "treasureChest/orderDetails?from=app&category_id=$category_id&record_id=" + record_id
            val myintent = Intent(mContext, XWebViewActivity::class.java)
            myintent.putExtra("is_hide_right", true)
            myintent.putExtra("url", apph5_url)
            mContext.startActivity(myintent)
        }

        tv_action.setOnClickListener() {
            // The branch depends on the button text set above, so both strings must stay identical
            // to 去使用 and 去领奖.
            if (tv_action.text == "去使用") {
                // JUMP_WELFARE is posted on the default EventBus before TabActivity starts, so
                // only subscribers registered at that moment receive it.
                window.dissmiss()
                val intent = Intent(mContext, TabActivity::class.java)
                //切换到题库
                EventBus.getDefault().post(MyEvent(MyEvent.JUMP_WELFARE))
                mContext.startActivity(intent)
            } else if (tv_action.text == "去领奖") {
                // The award branch opens the same order details page as the look-my-award link and
                // keeps the popup open.
                val apph5 = GsonUtil.GsonToBean(
                    SPUtil.getString("config_bean"),
                    ConfigBean::class.java
                )

                var apph5_url =
                    apph5?.app_h5_url +
                            "treasureChest/orderDetails?from=app&category_id=$category_id&record_id=" + record_id
                val myintent = Intent(mContext, XWebViewActivity::class.java)
                myintent.putExtra("url", apph5_url)
                myintent.putExtra("is_hide_right", true)
                mContext.startActivity(myintent)

            }
        }
    }



    /**
     * 翻转卡片动画
     */
    internal fun flipCard(
        mContext: Context,
        container :View,
        cl_step2 : View, cl_step3 : View
    ){
        // isFront is local to this call and flips when the turn ends.
        var isFront = true
        // 设置缩放级别以禁用抖动
        val distance = 1600000.toFloat()
        // Only the container rotates, so only it gets the large camera distance of density times
        // 1,600,000. On density 3 that is 4,800,000. The two faces get 0.
        val scale = mContext.getResources().getDisplayMetrics().density * distance
        container.setCameraDistance(scale)
        cl_step2.setCameraDistance(0f)
        cl_step3.setCameraDistance(0f)
        // 设置背面初始方向以匹配当前相机
        cl_step3.setScaleX(-1f)
        // 创建动画集
        val animatorSet = AnimatorSet()

        // 动画：0 到 180 度
        val animator1 =
            ObjectAnimator.ofFloat(container, "rotationY", 0f, 180f)
        // One 1000 ms turn of the container from 0 to 180 degrees.
        animator1.setDuration(1000)
        animator1.interpolator = AccelerateDecelerateInterpolator()
        animator1.addUpdateListener { animation ->
            Logger.e("showOpenChestPop animatedValue = " + (animation.animatedValue as Float))
            // At 90 degrees the card is edge-on, so the faces swap there: below 90 the draw step
            // shows, and from 90 on the result step shows. cl_step3 was mirrored with scaleX -1
            // beforehand, so it reads the right way round once the container has turned past 90.
            if ((animation.animatedValue as Float) >= 90) {
                cl_step3.setVisibility(View.VISIBLE)
                cl_step2.setVisibility(View.INVISIBLE)
            } else {
                cl_step3.setVisibility(View.INVISIBLE)
                cl_step2.setVisibility(View.VISIBLE)
            }
        }
        animatorSet.play(animator1)

        // 动画监听器
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // 动画结束后切换正反面状态
                isFront = !isFront
                // After the turn the rotations are reset to 0 without animating.
                container.rotationY = 0f
                cl_step3.rotationY = 0f
            }
        })

        animatorSet.start()
    }





    /**
     * 点赞
     */
    fun setOnLikeListener(listener: (Int,ImageView,TextView) -> Unit) {
        // Read by the header like icon of showInfoReplyPop and by onReplyLikeClick.
        onLikeListener = listener
    }

    /**
     *  点赞子评论
     */
    fun setOnChildLikeListener(listener: (Int,InfoCommentChildAdapter,Int) -> Unit) {
        onChildLikeListener = listener
    }

    /**
     *  删除子评论
     */
    fun setOnChildDeleteListener(listener: (Int,InfoCommentChildAdapter,Int) -> Unit) {
        onChildDeleteListener = listener
    }

    fun setOnCommentListener(listener: (Int,String,MutableList<UserArticleComment>,InfoCommentChildAdapter,TextView) -> Unit) {
        onCommentListener = listener
    }

    /**
     * 显示评论回复弹窗
     */
    fun showInfoReplyPop(mContext: Context, rootView: View, comment: UserArticleComment,activity: Activity){
        // The shared page counter restarts at 1 for every new reply popup.
        currentPage = 1

        //加载布局
        var child_id = comment.id
        // This list is both the adapter's data and the loader's target, so loaded pages appear in
        // the adapter without replacing it.
        var sublist = mutableListOf<UserArticleComment>()
        val popView =
            LayoutInflater.from(mContext).inflate(R.layout.pop_show_info_reply_pop, null)
        val window = CustomPopWindow.PopupWindowBuilder(mContext)
            .size(ActionBar.LayoutParams.MATCH_PARENT,  DensityUtil.dip2px(mContext,679f))
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)
            .setAnimationStyle(R.style.dialog_anim_bottom)
            .setView(popView)
            .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
            .setBgDarkAlpha(0.4f) //控制亮度
            .create()
            .showAtLocation(rootView, Gravity.BOTTOM, 0, 0)
        //初始化控件
        val ivClose = popView.findViewById<ImageView>(R.id.iv_close)
        val ivAvatar = popView.findViewById<ImageView>(R.id.iv_avatar)
        val tvNickname = popView.findViewById<TextView>(R.id.tv_user_nickname)
        val tvContent = popView.findViewById<TextView>(R.id.tv_content)
        val tv_created_at = popView.findViewById<TextView>(R.id.tv_created_at)
        val tvStatus = popView.findViewById<TextView>(R.id.tv_status)
        val tvLikes = popView.findViewById<TextView>(R.id.tv_likes)
        val tv_huifu = popView.findViewById<TextView>(R.id.tv_huifu)
        val tv_reply_count = popView.findViewById<TextView>(R.id.tv_reply_count)
        val tv_more = popView.findViewById<TextView>(R.id.tv_more)
        val ivStatus = popView.findViewById<ImageView>(R.id.iv_status)
        val ivIsLike = popView.findViewById<ImageView>(R.id.iv_is_like)
        val ll_status = popView.findViewById<LinearLayoutCompat>(R.id.ll_status)


        tv_created_at.text = comment.created_at
        tvContent.text = comment.content
        tv_reply_count.text = comment.reply_count.toString()
        tvLikes.text = comment.likes.toString()

        // Decides after layout whether the header comment needs the expand control.
        showContentLines(tvContent, comment, tvStatus, ivStatus, ll_status)

        val srl_info_detail = popView.findViewById<SmartRefreshLayout>(R.id.srl_info_detail)
        val rv_comment = popView.findViewById<RecyclerView>(R.id.recycler_view_child)
        ImageUtil.LoadImage(mContext, comment.user_avatar, ivAvatar)
        tvNickname.text = comment.user_nickname
        val reply_adapter = InfoCommentChildAdapter(sublist)
        reply_adapter.setImageTypeBig()
        rv_comment.adapter = reply_adapter
        rv_comment.layoutManager = LinearLayoutManager(mContext)
        // Reply rows route like taps from the icon or from the like count text to
        // onChildLikeListener, with that reply's id and position.
        reply_adapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_is_like || view.id == R.id.tv_child_like) {
                onChildLikeListener?.invoke(reply_adapter.data[position].id, reply_adapter, position)
            } else if (view.id == R.id.iv_delete){
                // Taps on iv_delete are routed to the delete listener.
                onChildDeleteListener?.invoke(reply_adapter.data[position].id, reply_adapter, position)
            }

        }
        //点击事件
        ivClose.setOnClickListener() {
            window.dissmiss()
        }
        // is_like 1 shows the red heart, and any other value shows the outline.
        if (comment.is_like == 1)
            ivIsLike.setImageResource(R.mipmap.red_like)
        else
            ivIsLike.setImageResource(R.mipmap.unlike)

        ivIsLike.setOnClickListener() {
            // Likes the header comment itself. The listener updates the icon and count it
            // receives.
            onLikeListener?.invoke(child_id, ivIsLike, tvLikes)
        }

        // child_id comes from comment.id and must be non-null, or the !! throws. This first call
        // loads page 1.
        articleCommentReplyList(mContext, (child_id!!), srl_info_detail, reply_adapter, sublist)

        // Pull-to-refresh restarts at page 1, which also makes the loader clear the list before
        // adding.
        srl_info_detail.setOnRefreshListener() {
            currentPage = 1
            articleCommentReplyList(
                mContext,
                (child_id!!),
                srl_info_detail,
                reply_adapter,
                sublist
            )
        }

        //加载布局
        val view_load_more =
            activity.layoutInflater.inflate(
                R.layout.view_load_more,
                rv_comment.parent as ViewGroup,
                false
            )

        view_load_more.setOnClickListener() {
            // The next page number was already set by the previous successful load.
            articleCommentReplyList(
                mContext,
                (child_id!!),
                srl_info_detail,
                reply_adapter,
                sublist
            )

        }
        // The load-more view is inflated with the activity's inflater against the list's parent,
        // so its layout params resolve. It is added as a footer and stays at the end of the list.
        reply_adapter.addFooterView(view_load_more)


        // isShown is true only when ll_status and all its ancestors are visible. When it is, the
        // content opens to all lines and the arrow turns to 180°. Otherwise the content is clamped
        // to 3 lines and the arrow turns to 360°.
        tvStatus.setOnClickListener() {
            if (ll_status.isShown) {
                tvContent.maxLines = Int.MAX_VALUE;//改变默认的行数
                tvContent.ellipsize = null;
                ivStatus.animate().rotation(180f);
            } else {
                tvContent.maxLines = 3;//改变默认的行数
                tvContent.ellipsize = TextUtils.TruncateAt.END;
                ivStatus.animate().rotation(360f);
            }
        }

        // Both the reply text and the more link pass the prefix 回复@nickname： together with the
        // header comment's id, the live list, the adapter and the count view.
        tv_huifu.setOnClickListener() {
            onCommentListener?.invoke(child_id, "回复@" + comment.user_nickname + "：", sublist, reply_adapter, tv_reply_count)
        }

        tv_more.setOnClickListener() {
            onCommentListener?.invoke(child_id, "回复@" + comment.user_nickname + "：", sublist, reply_adapter, tv_reply_count)

        }

    }



    /**
     *  回复列表子项点击：删除、点赞、展开/收起
     **/
    private fun onReplyItemChildClick(
        adapter: InfoCommentChildAdapter,
        view: View,
        position: Int
    ) {
        // A null row falls back to id 0. The status row flips the item's expand flag and redraws
        // just that row.
        when (view.id) {
            R.id.iv_delete -> {
                onChildDeleteListener?.invoke(adapter.data[position]?.id ?: 0, adapter, position)
            }
            R.id.iv_is_like -> {
                onChildLikeListener?.invoke(adapter.data[position]?.id ?: 0, adapter, position)
            }
            R.id.ll_status -> {
                adapter.data[position]?.expand = !adapter.data[position]?.expand!!
                adapter.notifyItemChanged(position)
            }
        }
    }

    private fun dismissReplyPop(popupWindow: CustomPopWindow) {
        popupWindow.dissmiss()
    }

    private fun onReplyLikeClick(commentId: Int, ivIsLike: ImageView, tvLikes: TextView) {
        onLikeListener?.invoke(commentId, ivIsLike, tvLikes)
    }

    /**
     *  下拉刷新：从第一页重新加载回复
     **/
    private fun refreshReplyList(
        mContext: Context,
        commentId: Int,
        refreshLayout: SmartRefreshLayout,
        adapter: InfoCommentChildAdapter,
        sublist: MutableList<UserArticleComment>?
    ) {
        // Restarts the shared counter, so articleCommentReplyList clears the list before adding
        // page 1.
        currentPage = 1
        articleCommentReplyList(mContext, commentId, refreshLayout, adapter, sublist)
    }

    private fun loadMoreReplyList(
        mContext: Context,
        commentId: Int,
        refreshLayout: SmartRefreshLayout,
        adapter: InfoCommentChildAdapter,
        sublist: MutableList<UserArticleComment>?
    ) {
        // Load-more uses whatever page the last non-empty load left in currentPage.
        articleCommentReplyList(mContext, commentId, refreshLayout, adapter, sublist)
    }

    private fun onCommentStatusClick(
        comment: UserArticleComment,
        tvContent: TextView,
        tvStatus: TextView,
        ivStatus: ImageView,
        llStatus: LinearLayoutCompat
    ) {
        // Flips the stored expand flag and redraws the comment text with it.
        comment.expand = !comment.expand
        showContentLines(tvContent, comment, tvStatus, ivStatus, llStatus)
    }

    /**
     *  打开发送框，发送后回调评论监听
     **/
    private fun onReplyCommentClick(
        mContext: Context,
        rootView: View,
        commentId: Int,
        sublist: MutableList<UserArticleComment>?,
        adapter: InfoCommentChildAdapter,
        tvCommentCount: TextView
    ) {
        // Shows the send popup first, then points the shared sendListener at a forwarder to
        // onCommentListener. When the user is not logged in, the popup does not open, but
        // sendListener is still replaced.
        showSendCommentPop(mContext, rootView)
        setSendClickListener { content ->
            onCommentListener?.invoke(commentId, content ?: "", sublist ?: mutableListOf(), adapter, tvCommentCount)
        }
    }

    /**
     *  超过5行时显示展开/收起
     **/
    private fun showContentLines(
        tvContent: TextView,
        comment: UserArticleComment,
        tvStatus: TextView,
        ivStatus: ImageView,
        llStatus: LinearLayoutCompat
    ) {
        // maxLines is opened up first so lineCount measures the full text. The check runs in post,
        // so it happens after layout.
        tvContent.maxLines = Int.MAX_VALUE
        tvContent.post {
            // A view without a layout yet is left as it is.
            if (tvContent.layout != null) {
                // Up to 5 lines hides the expand control, and more lines show it. For example, 7
                // lines with expand false show 展开 and clamp the text to 5 lines.
                if (tvContent.lineCount <= 5) {
                    llStatus.visibility = View.GONE
                } else {
                    llStatus.visibility = View.VISIBLE
                }
                if (comment.expand) {
                    tvContent.maxLines = Int.MAX_VALUE
                    tvStatus.text = "收起"
                    ivStatus.setImageResource(R.mipmap.arrow_gray_up)
                } else {
                    tvContent.maxLines = 5
                    tvStatus.text = "展开"
                    ivStatus.setImageResource(R.mipmap.arrow_gray_down)
                }
            }
        }
    }

    private fun articleCommentReplyList(
        mContext: Context,
        commentId: Int,
        refreshLayout: SmartRefreshLayout,
        adapter: InfoCommentChildAdapter,
        sublist: MutableList<UserArticleComment>?
    ) {
        // Requests one page of 10 replies for the comment, using the shared currentPage.
        val params = JSONObject()
        params["article_comment_id"] = commentId
        params["page"] = currentPage
        params["limit"] = 10
        HttpClient.request(
            Api.getInstance().articleCommentReplyList(params),
            object : MyCallBack<BaseListBean<UserArticleComment>>(mContext) {
                // On success the refresh spinner stops, and page 1 clears the list first. A
                // non-empty page is appended and advances currentPage; an empty page leaves it, so
                // the next load asks for the same page. Example: 10 rows on page 1 move it to 2, 3
                // rows on page 2 move it to 3, 0 rows on page 3 keep 3.
                override fun onSuccess(data: BaseListBean<UserArticleComment>?) {
                    refreshLayout.finishRefresh()
                    if (currentPage == 1) {
                        sublist?.clear()
                    }
                    if (!data?.list.isNullOrEmpty()) {
                        sublist?.addAll(data?.list ?: emptyList())
                        currentPage++
                    }
                    adapter.notifyDataSetChanged()
                }
            })
    }

    fun showInfoCommendPop(
        mContext: Context,
        rootView: View,
        sublist: MutableList<String>?
    ) {
        val popView =
            LayoutInflater.from(mContext).inflate(R.layout.pop_show_info_commend_pop, null)
        // A width of -1 is the value of MATCH_PARENT. The popup only shows the inflated layout,
        // and no view in it is bound here.
        CustomPopWindow.PopupWindowBuilder(mContext)
            .size(-1, DensityUtil.dip2px(mContext, 679f))
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)
            .setAnimationStyle(R.style.dialog_anim_bottom)
            .setView(popView)
            .enableBackgroundDark(true)
            .setBgDarkAlpha(0.4f)
            .create()
            .showAtLocation(rootView, Gravity.BOTTOM, 0, 0)


    }

    /**
     *  发送评论
     **/
    fun showSendCommentPop(
        mContext: Context,
        rootView: View,
    ): CustomPopWindow? {
        // Login gate: when is_login is false, this opens the login screen and returns null.
        if (!SPUtil.getBoolean("is_login")) {
            mContext.startActivity(Intent(mContext, LoginActivity::class.java))
            return null
        }
        val popView =
            LayoutInflater.from(mContext).inflate(R.layout.pop_send_comment, null)
        // The comment input has no background dimming, unlike the other bottom sheets.
        val popupWindow = CustomPopWindow.PopupWindowBuilder(mContext)
            .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)
            .setAnimationStyle(R.style.dialog_anim_bottom)
            .setView(popView)
            .enableBackgroundDark(false)
            .create()
            .showAtLocation(rootView, Gravity.BOTTOM, 0, 0)

        val etSend = popView.findViewById<EditText>(R.id.et_send)
        val tvSend = popView.findViewById<TextView>(R.id.tv_send)
        val tvTextNum = popView.findViewById<TextView>(R.id.tv_text_num)

        tvSend.setOnClickListener {
            onSendClick(etSend, mContext, popupWindow)

        }
        etSend.requestFocus()


        etSend.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                // Shows the count out of 200. At 200 or more, a toast appears on every change and
                // the button keeps its previous background. Empty text turns the button pale.
                tvTextNum.text = "${editable.length}/200"
                when {
                    editable.isEmpty() -> {
                        tvSend.setBackgroundResource(R.drawable.shape_fdc89b_30dp)
                    }
                    editable.length >= 200 -> {
                        ToastUtils.showToastSafe("仅可输入200字")
                    }
                    else -> {
                        tvSend.setBackgroundResource(R.drawable.shape_fdc89b_fb9624_gradient)

                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        // 延迟100ms后显示键盘
        etSend.postDelayed({
            // Runs 100 ms after the popup is shown, so the focused field is attached when the
            // keyboard is requested.
            focusSendInput(mContext, etSend)
        }, 100)
        return popupWindow
    }

    private fun onSendClick(
        etSend: EditText,
        mContext: Context,
        popupWindow: CustomPopWindow?
    ) {
        // Empty text shows a toast and keeps the popup. Otherwise the text goes to sendListener,
        // which must be set, and the field is cleared. Then the keyboard closes and the popup is
        // dismissed.
        if (etSend.text.toString().isEmpty()) {
            ToastUtils.showToastSafe("请输入您的评论")
        } else {
            sendListener(etSend.text.toString())
            //清除内容
            etSend.text.clear()
            val inputMethodManager = mContext.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(
                popupWindow?.popupWindow?.contentView?.windowToken,
                0
            )
            // popupWindow is the value showSendCommentPop passes after showing the popup, so this
            // call receives it non-null.
            popupWindow!!.dissmiss()
        }
    }

    /**
     * Requests the soft keyboard for etSend. showSendCommentPop calls it 100 ms after showing the
     * popup.
     */
    private fun focusSendInput(
        mContext: Context,
        etSend: EditText
    ) {
        val inputMethodManager = mContext.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(etSend, InputMethodManager.SHOW_IMPLICIT)
    }


    /**
     *  下载pop
     **/
    fun showDownloadProjectPop(mContext: Context, rootView: View, sublist: List<Material>) {
        val popView =
            LayoutInflater.from(mContext).inflate(R.layout.pop_download_project_pop, null)

        // Download state is recomputed from disk every time the list opens. It is 2 when the file
        // exists under filesDir with a length above 0, else 0. Any earlier state, including 1, is
        // overwritten.
        sublist.forEachIndexed { index, material ->
            // 根据文件名判断文件是否存在
            val fileName = material.name
            // A name that resolves outside filesDir gives null and counts as not downloaded.
            val file = resolveInFilesDir(mContext, fileName)

            // 只有文件存在且大小大于0才认为已下载
            if (file != null && file.exists() && file.length() > 0) {
                sublist[index].download_status = 2
            } else {
                sublist[index].download_status = 0
            }

        }


        val popupWindow = CustomPopWindow.PopupWindowBuilder(mContext)
            .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)
            .setAnimationStyle(R.style.dialog_anim_bottom)
            .setView(popView)
            .enableBackgroundDark(true)
            .setBgDarkAlpha(0.4f)
            .create()
            .showAtLocation(rootView, Gravity.BOTTOM, 0, 0)
        val ivClose = popView.findViewById<ImageView>(R.id.iv_close)
        val rvProject = popView.findViewById<RecyclerView>(R.id.rv_project)

        ivClose.setOnClickListener { dismissDownloadPop(popupWindow) }
        val downloadAdapter = DownloadProjectAdapter(sublist)
        rvProject.adapter = downloadAdapter
        rvProject.layoutManager= LinearLayoutManager(mContext)

        downloadAdapter.setOnItemClickListener { adapter, view, position ->
            onDownloadItemClick(sublist, mContext, downloadAdapter, adapter, view, position)
        }
    }

    private fun dismissDownloadPop(popupWindow: CustomPopWindow?) {
        popupWindow?.dissmiss()
    }

    private fun resolveInFilesDir(mContext: Context, fileName: String?): File? {
        // Both paths are canonical, so .. segments and symbolic links are resolved before the
        // prefix check. Examples: a.pdf becomes filesDir/a.pdf and is returned, and ../a.pdf ends
        // outside and gives null. A null or empty name resolves to filesDir itself, which lacks
        // the trailing separator, so it also gives null.
        val baseDir = mContext.filesDir.canonicalFile
        val file = File(baseDir, fileName ?: "").canonicalFile
        return if (file.path.startsWith(baseDir.path + File.separator)) file else null
    }

    private fun onDownloadItemClick(
        sublist: List<Material>,
        mContext: Context,
        downloadAdapter: DownloadProjectAdapter,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val material = sublist[position] ?: return

        // Status 0 starts a download, 1 shows a toast and 2 opens the preview. Other values do
        // nothing.
        when (material.download_status) {
            0 -> {
                // 未下载，开始下载
                if (resolveInFilesDir(mContext, sublist[position]?.name) == null) {
                    return
                }
                FileDownloadHelper.downloadFile(
                    context = mContext,
                    url = sublist[position]?.url ?: "",
                    fileName = sublist[position]?.name ?: "",
                    listener = object : FileDownloadHelper.DownloadListener {
                        override fun onProgress(progress: Float) {
                            // 更新进度，但不超过100%
                            val progressValue = (progress * 100).toInt().coerceIn(1, 99) // 通知前最多只到99%
                            material.progress = progressValue
                            // Status 1 is set with each progress update, so taps during the
                            // download show the in-progress toast.
                            material.download_status = 1
                            downloadAdapter.notifyItemChanged(position)
                        }

                        override fun onSuccess(file: File) {
                            // 确保进度是100%
                            material.progress = 100
                            material.download_status = 2
                            downloadAdapter.notifyItemChanged(position)
                        }

                        // Failure resets the row to 0, so a later tap retries, and it shows the
                        // helper's message.
                        override fun onFailure(errorMsg: String) {
                            material.progress = 0
                            material.download_status = 0
                            downloadAdapter.notifyItemChanged(position)
                            ToastUtils.showToastSafe(errorMsg)
                        }

                        // onStart resets progress and status to 0. Status only becomes 1 with the
                        // first progress update.
                        override fun onStart() {
                            material.progress = 0
                            material.download_status = 0
                            downloadAdapter.notifyItemChanged(position)
                        }
                    }
                )
            }
            1 -> {
                // 正在下载
                ToastUtils.showToastSafe("文件正在下载中")
            }
            2 -> {
                // 已下载，预览
                val intent = Intent(mContext, MultPreviewActivity::class.java)
                // The whole Material goes to the preview screen under the key bean.
                intent.putExtra("bean", material)
                mContext.startActivity(intent)
            }
        }
    }

    private lateinit var sendListener: (String) -> Unit
    private lateinit var changePagelistener: (Int) -> Unit

    /**
     * Word input sheet with the same flow as the danmaku input, but without the toggle. The field
     * may start with mMyText.
     */
    fun showSendWordPop(
        mContext: Context,
        rootView: View,
        mMyText: String? = null
    ): CustomPopWindow? {
        // Login gate like the other input popups: it opens the login screen and returns null.
        if (!SPUtil.getBoolean("is_login")) {
            mContext.startActivity(Intent(mContext, LoginActivity::class.java))
            return null
        }
        val contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_send_word, null)
        val popWindow = CustomPopWindow.PopupWindowBuilder(mContext)
            .size(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)
            .setAnimationStyle(R.style.dialog_anim_bottom)
            .setView(contentView)
            .enableBackgroundDark(true)
            .setBgDarkAlpha(0.4f)
            .create()
            .showAtLocation(rootView, Gravity.BOTTOM, 0, 0)

        val etSendDanmaku = contentView.findViewById<EditText>(R.id.et_send_danmaku)
        // Prefills the field, and a null mMyText becomes empty text.
        etSendDanmaku.setText(mMyText ?: "")
        val tvSend = contentView.findViewById<TextView>(R.id.tv_send)
        // Empty input shows 请输入单词. Otherwise the word goes to sendListener, the field is cleared,
        // the keyboard is hidden and the popup closes.
        tvSend.setOnClickListener {
            if (etSendDanmaku.text.toString().isEmpty()) {
                ToastUtils.showToastSafe("请输入单词")
                return@setOnClickListener
            }
            sendListener.invoke(etSendDanmaku.text.toString())
            etSendDanmaku.text.clear()
            (mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(popWindow?.popupWindow?.contentView?.windowToken, 0)
            popWindow.dissmiss()
        }
        etSendDanmaku.requestFocus()
        etSendDanmaku.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The send button's selected state follows whether the field has text.
                tvSend.isSelected = !s.isNullOrEmpty()
            }
        })
        etSendDanmaku.postDelayed({
            (mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .showSoftInput(etSendDanmaku, InputMethodManager.SHOW_IMPLICIT)
        }, 100)
        return popWindow
    }

    /**
     * Answer card for single-sentence practice: five cells per row. A tap jumps to that item, and
     * the submit button hands over to rightListener.
     */
    fun showSingleSentenceAnswerCardPop(
        mContext: Context,
        rootView: View,
        answerlist: List<SingleSentenceAnswerSheetBean>,
        nightMode: Int
    ) {
        val contentView =
            LayoutInflater.from(mContext).inflate(R.layout.pop_answer_card_single_sentence, null)
        val popWindow = CustomPopWindow.PopupWindowBuilder(mContext)
            .size(
                LinearLayout.LayoutParams.MATCH_PARENT,
                DensityUtil.dip2px(mContext, 353f),
            )
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)
            .setAnimationStyle(R.style.dialog_anim_bottom)
            .setView(contentView)
            .enableBackgroundDark(true)
            .setBgDarkAlpha(0.4f)
            .create()
            .showAtLocation(rootView, Gravity.BOTTOM, 0, 0)

        val recyclerView = contentView.findViewById<RecyclerView>(R.id.recyclerView)
        val ivClose = contentView.findViewById<ImageView>(R.id.iv_close)
        val llContinueAnswer = contentView.findViewById<View>(R.id.ll_continue_answer)
        val tvAnswerCardAnswer = contentView.findViewById<TextView>(R.id.tv_answer_card_answer)
        val viewDo = contentView.findViewById<View>(R.id.view_do)
        val tvViewDo = contentView.findViewById<TextView>(R.id.tv_view_do)
        val llAnswerCard = contentView.findViewById<LinearLayoutCompat>(R.id.ll_answer_card)
        val tvAnswerCardTitle = contentView.findViewById<TextView>(R.id.tv_card)
        val tvSubmitAnswer = contentView.findViewById<TextView>(R.id.tv_cancel_course)
        // nightMode 1 is light and 2 dark. Other values keep the layout's colours.
        when (nightMode) {
            1 -> {
                // 浅色模式
                tvAnswerCardTitle.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.text_333333
                    )
                )
                tvAnswerCardAnswer.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.text_999999
                    )
                )
                tvViewDo.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.text_999999
                    )
                )
                llContinueAnswer.setBackgroundResource(R.drawable.shape_corner_25_answer_report_undo)
                viewDo.setBackgroundResource(R.drawable.shape_corner_25_base_green)
                llAnswerCard.setBackgroundResource(R.drawable.shape_corner_8_base_white_top)
                tvSubmitAnswer.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                tvSubmitAnswer.setBackgroundResource(R.drawable.shape_corner_25_base_green)
            }
            2 -> {
                // 深色模式
                tvAnswerCardTitle.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.white
                    )
                )
                tvAnswerCardAnswer.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.text_999999
                    )
                )
                tvViewDo.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.text_999999
                    )
                )
                llContinueAnswer.setBackgroundResource(R.drawable.shape_corner_25_stroke_c3c3c7)
                viewDo.setBackgroundResource(R.drawable.shape_corner_25_base_green_dark)
                llAnswerCard.setBackgroundResource(R.drawable.shape_corner_8_base_black_top)
                tvSubmitAnswer.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.text_efefef
                    )
                )
                tvSubmitAnswer.setBackgroundResource(R.drawable.shape_corner_25_base_green_dark)
            }
        }
        val adapter = SingleSentenceAnswerCardAdapter(answerlist, nightMode)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = GridLayoutManager(mContext, 5)
        // Reports the tapped position to changePagelistener, then closes the card.
        adapter.setOnItemClickListener { _, _, position ->
            changePagelistener.invoke(position)
            popWindow.dissmiss()
        }

        // Closes first, then calls rightListener, the reverse of the order in showAnswerCardPop.
        tvSubmitAnswer.setOnClickListener {
            popWindow.dissmiss()
            rightListener.invoke()
        }
        ivClose.setOnClickListener {
            popWindow.dissmiss()
        }
    }


    /**
     * 不允许撤销该课程弹窗
     */
    fun showNotAllowDropCoursePop(mContext: Context?, rootView: View) {
        val contentView =
            LayoutInflater.from(mContext).inflate(R.layout.pop_not_allow_drop_course, null)
        val popWindow =
            CustomPopWindow.PopupWindowBuilder(mContext)
                .size(DensityUtil.dip2px(mContext, 277F), LinearLayout.LayoutParams.WRAP_CONTENT)
                .setOutsideTouchable(true)
                .enableOutsideTouchableDissmiss(true)
                .setAnimationStyle(R.style.anim_scale_from_center)
                .setView(contentView)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.4f)
                .create()
                .showAtLocation(rootView, Gravity.CENTER, 0, 0)

        val ivClose = contentView.findViewById<ImageView>(R.id.iv_close)
        val tvContent = contentView.findViewById<TextView>(R.id.tv_content)
        val tvCancelCourse = contentView.findViewById<TextView>(R.id.tv_cancel_course)
        // Colours the layout's own text in two colours through SpanUtil. The numeric argument and
        // colours are tied to that text, so changing the layout string means checking them.
        SpanUtil.setContentColorSpan(
            tvContent,
            tvContent.text.toString(),
            1,
            Color.parseColor("#F64545"),
            Color.parseColor("#333333")
        )
        ivClose.setOnClickListener {
            popWindow.dissmiss()
        }
        // The cancel-course button calls rightListener and then closes. The close icon only
        // closes.
        tvCancelCourse.setOnClickListener {
            rightListener.invoke()
            popWindow.dissmiss()
        }
    }

    /**
     * 课程学习
     */
    fun showCourseStudyPop(
        mContext: Context,
        rootView: View,
        courseStudyDetailBean: CourseStudyDetailBean,
        courseBean: Course?,
    ) {
        val contentView =
            LayoutInflater.from(mContext).inflate(R.layout.pop_course_study_pop, null)
        CustomPopWindow.PopupWindowBuilder(mContext)
            .size(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)
            .setAnimationStyle(R.style.dialog_anim_bottom)
            .setView(contentView)
            .enableBackgroundDark(true)
            .setBgDarkAlpha(0.4f)
            .create()
            .showAtLocation(rootView, Gravity.BOTTOM, 0, 0)

        // Despite its name, ivClose is the tv_content text view. Tapping it opens a one-button
        // notice about how study time is counted.
        val ivClose = contentView.findViewById<TextView>(R.id.tv_content)
        val tvHint = contentView.findViewById<TextView>(R.id.tvHint)
        val tvActiveTime = contentView.findViewById<TextView>(R.id.tvActiveTime)
        val rvTeacher = contentView.findViewById<RecyclerView>(R.id.rvTeacher)

        val tvFinishCourse = contentView.findViewById<TextView>(R.id.tv_finish_task)
        val tvAllCourse = contentView.findViewById<TextView>(R.id.tv_total_task)

        val tvAllTime = contentView.findViewById<TextView>(R.id.tv_study_time_total)
        val tvLiveTime = contentView.findViewById<TextView>(R.id.tv_live_study_time)
        val tvDemandTime = contentView.findViewById<TextView>(R.id.tv_video_study_time)

        val courseChart = contentView.findViewById<PieChart>(R.id.course_chart)

        val circleCourse = contentView.findViewById<GradientCircleProgressView>(R.id.circle_progress_course)
        val circleTime = contentView.findViewById<GradientCircleProgressView>(R.id.circle_progress_live_study)

        // With a null courseBean, the name, validity date and teacher list stay at their layout
        // state.
        courseBean?.let {
            tvHint.text = it.name.toString()
            tvActiveTime.text = "有效期：" + it.study_end_date
            val teacherVer22Adapter = TeacherVer22Adapter(it.teacher_list.toMutableList<TeacherBean?>())
            rvTeacher.adapter = teacherVer22Adapter
            rvTeacher.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        }

        ivClose.setOnClickListener {
            val tipsDialog = TipsOnlyOneBtnDialog(mContext,
                "温馨提示",
                "累计时长以实际观看直播或者录播视频时长为准，数据统计截止于昨天24点。",
                "我知道了")
            tipsDialog.setOnLeftClickListener {
                tipsDialog.dismiss()
            }
            tipsDialog.show()
        }

        // finish_task and total_task render as a count over a total, for example 3 and /8节.
        tvFinishCourse.text = "${courseStudyDetailBean.finish_task}"
        tvAllCourse.text = "/${courseStudyDetailBean.total_task}节"

        tvAllTime.text = TimeSpanUtils.format(courseStudyDetailBean.study_time_total.toLong(), 0, 0, 20, 14, null, null)
        tvLiveTime.text = TimeSpanUtils.format(courseStudyDetailBean.live_study_time_total.toLong(), 0, 0, 14, 10, null, null)
        tvDemandTime.text = TimeSpanUtils.format(courseStudyDetailBean.video_study_time_total.toLong(), 0, 0, 14, 10, null, null)

        // Integer percent of finished tasks: 3 of 8 gives 300 / 8 = 37. With total_task 0 the
        // progress is left unset.
        if (courseStudyDetailBean.total_task != 0) circleCourse.setProgress((courseStudyDetailBean.finish_task * 100) / courseStudyDetailBean.total_task)
        circleCourse.setGradientColors(Color.parseColor("#FF9A27"), Color.parseColor("#FF9A27"))
        // Share of live study in total time, as an integer percent: 90 of 300 gives 30. With
        // study_time_total 0 the progress is left unset.
        if (courseStudyDetailBean.study_time_total != 0) circleTime.setProgress((courseStudyDetailBean.live_study_time_total * 100) / courseStudyDetailBean.study_time_total)
        circleTime.setGradientColors(Color.parseColor("#06CBFC"), Color.parseColor("#06CBFC"))

        val pieData: PieData
        if (courseStudyDetailBean.live_study_time_total == 0 && courseStudyDetailBean.video_study_time_total == 0) {
            // No study time yet: show a single grey placeholder slice
            val entries = listOf(
                PieEntry(40f, ""),
            )
            // With a single entry the slice fills the whole circle, so the value 40 only needs to
            // be positive.
            val dataSet = PieDataSet(entries, "").apply {
                colors = mutableListOf(
                    Color.parseColor("#F2F2F2")
                )
            }
            pieData = PieData(dataSet)
        } else {
            // Otherwise live and recorded time become two slices sized by their share of the sum;
            // for example, 90 and 210 give 30% and 70%.
            val entries = listOf(
                PieEntry(courseStudyDetailBean.live_study_time_total.toFloat(), "直播学习时长"),
                PieEntry(courseStudyDetailBean.video_study_time_total.toFloat(), "录播学习时长"),
            )
            val dataSet = PieDataSet(entries, "").apply {
                colors = mutableListOf(
                    Color.parseColor("#6DB3FF"),
                    Color.parseColor("#76EDC1")
                )
            }
            pieData = PieData(dataSet)
        }

        // Hide description, legend, and invalidate
        courseChart.description.isEnabled = false
        courseChart.legend.isEnabled = false
        courseChart.setDrawEntryLabels(false)

        // Value labels are turned off on the data after it is attached. Both happen before the
        // redraw below.
        courseChart.data = pieData
        pieData.setDrawValues(false)

        // Animates the slices in over 1000 ms, then invalidates to draw with the new data.
        courseChart.animateY(1000)
        courseChart.invalidate()
    }


    /**
     * 通用单按钮弹窗
     */
    fun showCommonOneBtnPop(
        mContext: Context,
        rootView: View,
        title: String,
        content: String,
        confirm: String
    ) {
        // Centered 280 dp card with a darker 0.8 background.
        val contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_common_one_btn, null)
        val popWindow = CustomPopWindow.PopupWindowBuilder(mContext)
            .size(DensityUtil.dip2px(mContext, 280f), LinearLayout.LayoutParams.WRAP_CONTENT)
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)
            .setAnimationStyle(R.style.anim_scale_from_center)
            .setView(contentView)
            .enableBackgroundDark(true)
            .setBgDarkAlpha(0.8f)
            .create()
            .showAtLocation(rootView, Gravity.CENTER, 0, 0)

        // The title view id is taken from the imported tuichat library's R class, not the app's.
        // The layout must contain a view with that id.
        val tvTitle = contentView.findViewById<TextView>(com.tencent.qcloud.tuikit.tuichat.R.id.tv_title)
        val tvContent = contentView.findViewById<TextView>(R.id.tv_hint_content)
        val tvCancelCourse = contentView.findViewById<TextView>(R.id.tv_cancel_course)
        tvTitle.text = title
        tvContent.text = content
        tvCancelCourse.text = confirm
        // The only button closes the popup, and no listener is called.
        tvCancelCourse.setOnClickListener {
            popWindow.dissmiss()
        }
    }
}
