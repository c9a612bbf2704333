/*
 * Shared base for course-detail screens that play a course video and show the course's sign-up,
 * reservation, team-buy and share pop-ups. The single TXVodPlayer in mVodPlayer renders into
 * videoView, and the methods move that one view between the float layout (R.id.float_layout) and
 * the full-screen container (R.id.cl_full_contain). setCallback wires the float layout, the
 * full-screen seek bar and the double-tap view back to this class, so their events reach
 * onShowFullScreen, onHideFloatView, onChangeMute, onProgressChanged and onDoubleTap. The pop-ups
 * read shared fields such as courseBean, teamBuy, configBean, shareTitle and groupNo, which must
 * be filled before they are opened.
 */
package com.selrario.classroom.model.course.activity

import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.fancy.rxretrofit.HttpClient
import com.gyf.immersionbar.ImmersionBar
import com.orhanobut.logger.Logger
import com.tencent.rtmp.TXPlayInfoParams
import com.tencent.rtmp.TXVodPlayer
import com.tencent.rtmp.ui.TXCloudVideoView
import com.umeng.socialize.bean.SHARE_MEDIA
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseActivity
import com.selrario.classroom.bean.ConfigBean
import com.selrario.classroom.bean.Course
import com.selrario.classroom.bean.TeamBuy
import com.selrario.classroom.bean.VideoInfo
import com.selrario.classroom.model.course.player.CourseFloatLayout
import com.selrario.classroom.net.Api
import com.selrario.classroom.thirdext.superplayer.ui.view.CustomView
import com.selrario.classroom.thirdext.superplayer.ui.view.PointSeekBar
import com.selrario.classroom.utils.DensityUtil
import com.selrario.classroom.utils.JudgeApplicationIsExistUtils
import com.selrario.classroom.utils.KeyboardUtils
import com.selrario.classroom.utils.QRCodeUtil
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.ShareManager
import com.selrario.classroom.utils.ToastUtils
import com.selrario.classroom.utils.UmengEvent
import com.selrario.classroom.utils.pop.CommonPopUtils
import com.selrario.classroom.widget.ConfirmDialog
import com.selrario.classroom.widget.TipsDialog
import com.selrario.classroom.widget.pop.CustomPopWindow

/**
 * 课程视频播放的公共方法抽取
 */
abstract class CoursesDetailVideoActivity: BaseActivity(), CourseFloatLayout.Callback,
    PointSeekBar.OnSeekBarChangeListener, CustomView.OnDoubleTapClickLisnter {
    /**
     * Holds the pop window currently on screen, so its cancel and close buttons can dismiss it;
     * showSharePop and showSharePicPop each overwrite it with their own window.
     */
    var mPopWindow: CustomPopWindow? = null

    /**
     * Starts true, so the first playback is muted; changeMute flips it and startPlayVideo
     * reapplies it after each start.
     */
    var isMute: Boolean = true  //是否静音
    var groupNo: String = ""
    /**
     * Full share link, rebuilt on every showSharePop call and encoded into the poster's QR code,
     * so the poster needs showSharePop to have run first.
     */
    var shareUrl2: String = ""
    var shareTitle: String = ""
    var shareCover: String = ""
    var sectionCount: String = ""
    var teacherString: String = ""
    var fisrtTeacher: String = ""

    var course_id: Int = -1
    /**
     * Total length used to turn the seek bar's percent into a seek position; it stays 0 until set
     * elsewhere, so every seek goes to 0.
     */
    var durationMs: Int = 0    //视频总时长

    var courseBean: Course? = null
    var teamBuy: TeamBuy? = null
    var configBean: ConfigBean? = null
    var videoInfo: VideoInfo? = null

    protected var isStartPlay = false
    /**
     * One video view that is reparented between the float layout and the full-screen container,
     * never copied.
     */
    protected var videoView: TXCloudVideoView? = null
    protected var mVodPlayer: TXVodPlayer? = null

    /**
     * Must run after a layout holding these three ids is set, because findViewById returns null
     * otherwise and the calls fail.
     */
    fun setCallback(){
        findViewById<CourseFloatLayout>(R.id.float_layout).setCallback(this)
        findViewById<PointSeekBar>(R.id.full_seekbar_progress).setOnSeekBarChangeListener(this)
        findViewById<CustomView>(R.id.custom_view).setOnDoubleTapClickLisnter(this)
    }

    /**
     * 隐藏播放器
     */
    protected fun hideVideoView(){
        // Only hides the float layout; playback is not paused here, unlike onHideFloatView.
        findViewById<CourseFloatLayout>(R.id.float_layout).visibility = View.GONE
    }

    /**
     * 显示布局
     */
    fun showVideoView(){
        findViewById<CourseFloatLayout>(R.id.float_layout).visibility = View.VISIBLE
        // Each call restarts playback from scratch through startPlayVideo, not a resume.
        startPlayVideo()
    }

    /**
     * 开始播放
     */
    protected fun startPlayVideo() {
        // The view is attached to the layout before the player is bound to it and play starts, so
        // the first frames have a surface to draw on.
        findViewById<CourseFloatLayout>(R.id.float_layout).addVideoView(videoView)    //将播放器加入到布局中
        mVodPlayer?.setPlayerView(videoView)
        // Identifies the video by app id, file id and signature from videoInfo; when videoInfo is
        // null the app id falls back to 0 and the other two are null.
        val p = TXPlayInfoParams(videoInfo?.app_id ?: 0, videoInfo?.file_id, videoInfo?.sign)
        mVodPlayer?.startVodPlay(p)
        // Mute is applied after startVodPlay, so the current isMute state holds for the new
        // playback.
        mVodPlayer?.setMute(isMute)
        // Marks that play has begun, which lets onDoubleTap toggle pause and resume instead of
        // starting playback again.
        isStartPlay = true
    }

    /**
     * 沉浸横屏
     */

    private fun showFullStatusBar() {
        //沉浸式状态栏
        ImmersionBar.with(this)
            .fitsSystemWindows(true) //使用该属性,必须指定状态栏颜色
            .statusBarColor(R.color.text_333333)
            .navigationBarColor(R.color.text_333333)
            .autoDarkModeEnable(true) //自动状态栏字体和导航栏图标变色，必须指定状态栏颜色和导航栏颜色才可以自动变色哦
            .init()
    }

    /**
     * 浮窗模式状态栏为白色
     */
    private fun showFloatStatusBar() {
        //沉浸式状态栏
        ImmersionBar.with(this)
            .fitsSystemWindows(true) //使用该属性,必须指定状态栏颜色
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .autoDarkModeEnable(true) //自动状态栏字体和导航栏图标变色，必须指定状态栏颜色和导航栏颜色才可以自动变色哦
            .init()
    }

    /**
     * 退出全屏
     */
    protected fun onExitFullScreen() {
        // Reverses onShowFullScreen: the title bar comes back, the video view leaves the
        // full-screen container before it joins the float layout, and the status bar turns white.
        setHead_title(View.VISIBLE)
        // A view can have only one parent, so it is removed from the full-screen container before
        // addVideoView adds it to the float layout.
        findViewById<ConstraintLayout>(R.id.cl_full_contain).removeView(videoView)
        findViewById<CourseFloatLayout>(R.id.float_layout).addVideoView(videoView)
        findViewById<CourseFloatLayout>(R.id.float_layout).visibility = View.VISIBLE
        findViewById<ConstraintLayout>(R.id.cl_full_all).visibility = View.GONE
        showFloatStatusBar()
    }

    /**
     * 视频全屏
     */
    override fun onShowFullScreen() {
        // Hides the title bar and shows the full-screen overlay, then moves the video view into
        // cl_full_contain and darkens the status bar.
        setHead_title(View.GONE)
        findViewById<ConstraintLayout>(R.id.cl_full_all).visibility = View.VISIBLE
        // Detaching from the float layout first, then clearing the container, keeps the later
        // addView from meeting a view that still has a parent or a leftover child.
        findViewById<CourseFloatLayout>(R.id.float_layout).removeVideoView()
        findViewById<ConstraintLayout>(R.id.cl_full_contain).removeAllViews()
        findViewById<ConstraintLayout>(R.id.cl_full_contain).addView(videoView)
        showFullStatusBar()
    }

    /**
     * 显示浮窗
     */
    protected fun onShowFloatView() {
        // Swaps the collapsed placeholder (ll_float_view) back for the float player and resumes
        // the same playback where it paused.
        findViewById<CourseFloatLayout>(R.id.float_layout).visibility = View.VISIBLE
        findViewById<LinearLayoutCompat>(R.id.ll_float_view).visibility = View.GONE
        mVodPlayer?.resume()
    }

    /**
     * Collapses the float player into the placeholder view and pauses the video, so it can
     * continue from the same point in onShowFloatView.
     */
    override fun onHideFloatView() {
        findViewById<CourseFloatLayout>(R.id.float_layout).visibility = View.GONE
        findViewById<LinearLayoutCompat>(R.id.ll_float_view).visibility = View.VISIBLE
        mVodPlayer?.pause()
    }

    override fun onChangeMute() {
        changeMute()
    }

    /**
     * 改变静音
     */
    fun changeMute() {
        // Flips the flag, applies it to the player and swaps the full-screen sound icon: a muted
        // player shows the closed icon, an unmuted one the open icon.
        isMute = !isMute
        mVodPlayer?.setMute(isMute)
        if (isMute) {
            findViewById<ImageView>(R.id.iv_full_sound).setImageResource(R.mipmap.course_full_sound_close)
        } else {
            findViewById<ImageView>(R.id.iv_full_sound).setImageResource(R.mipmap.course_full_sound_open)
        }
    }

    /**
     * 免费课报名加qq群弹窗
     */
    fun showFreeSucPop(android_key: String) {
        // The right button joins the QQ group with the given key and the groupNo field as last set
        // (empty by default, filled by enterClass); the dialog stays open after that tap.
        val dialog = ConfirmDialog(mContext)
        dialog.setTitle("报名成功")
        dialog.setContent("您已报名成功，加入班群可享受更多免费服务哦~")
        dialog.setLeftBtn("暂不需要", R.color.base_green, R.drawable.shape_corner_25_e7fbef)
        dialog.setRightBtn("立即加入", R.color.white, R.drawable.shape_corner_25_base_green)
        dialog.setOnLeftClickListener { dialog.dismiss() }
        dialog.setOnRightClickListener { JudgeApplicationIsExistUtils.joinQQGroup(mContext,android_key,groupNo) }
        dialog.show()
    }


    /**
     * 海报分享
     */
    private fun showSharePicPop() {
        // Logs the share event first, then inflates the poster layout and shows it from the bottom
        // of the root view with a dimmed background.
        UmengEvent.recordShare("课程详情海报分享", mContext)

        val view = LayoutInflater.from(mContext).inflate(R.layout.pop_share_pic, null)
        mPopWindow = CustomPopWindow.PopupWindowBuilder(mContext)
            .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)
            .setAnimationStyle(R.style.dialog_anim_bottom)
            .setView(view).enableBackgroundDark(true).setBgDarkAlpha(0.4f)
            .create().showAtLocation(findViewById<RelativeLayout>(R.id.mroot), Gravity.BOTTOM, 0, 0)

        // Encodes shareUrl2, as built by the last showSharePop call, into a 300 by 300 QR bitmap.
        val qrcode = QRCodeUtil.createQRImage(shareUrl2, 300, 300)

        val ivQrCode = view.findViewById<ImageView>(R.id.iv_qr_code)
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        val tv_info = view.findViewById<TextView>(R.id.tv_info)
        val tv_teacher = view.findViewById<TextView>(R.id.tv_teacher)

        tvTitle.text = shareTitle
        // Built by joining the end date with the section count, e.g. a study_end_date of
        // 2025-12-31 and a sectionCount of "12节" give "课程有效期：2025-12-31 | 12节".
        tv_info.text = "课程有效期：" + courseBean?.study_end_date +" | "+ sectionCount
        tv_teacher.text = "主讲老师：" + teacherString
        ivQrCode.setImageBitmap(qrcode)

        val iv_show_icon = view.findViewById<ImageView>(R.id.iv_show_icon)
        val cl_show_all = view.findViewById<ConstraintLayout>(R.id.cl_show_all)

        // The cover URL is the stored picture_prefix followed by shareCover; the loaded image goes
        // to a target that is given the icon view, the poster view, this activity and cl_show_all.
        Glide.with(mContext)
            .load(SPUtil.getString("picture_prefix") + shareCover)
            .into(CoursesDetailVideoActivityShowSharePicPopClosure(iv_show_icon, view, this, cl_show_all))

        view.findViewById<TextView>(R.id.tv_cancle).setOnClickListener { mPopWindow?.dissmiss() }
        view.findViewById<ImageView>(R.id.iv_close).setOnClickListener { mPopWindow?.dissmiss() }

    }

    /**
     * 预约成功
     */
    fun showReserveSucPop(android_key: String) {
        // The left button closes this dialog before opening the share pop, so only one of them is
        // on screen; the right button joins the reservation QQ group and leaves the dialog open.
        val dialog = ConfirmDialog(mContext)
        dialog.setTitle("预约成功")
        dialog.setContent("您已预约成功加入预约群可获得更多开售福利和抽奖")
        dialog.setLeftBtn("分享给好友", R.color.base_green, R.drawable.shape_corner_25_e7fbef)
        dialog.setRightBtn("加入预约群", R.color.white, R.drawable.shape_corner_25_base_green)
        dialog.setCloseVisble(View.VISIBLE)
        dialog.setOnLeftClickListener {
            dialog.dismiss()
            showSharePop()
        }
        dialog.setOnRightClickListener {
            enterClass()
        }
        dialog.show()
    }

    /**
     * 分享
     */
    fun showSharePop() {
        UmengEvent.recordShare("课程分享", mContext)

        val view = LayoutInflater.from(mContext).inflate(R.layout.pop_share_detail, null)

        // The user's invite code is read on each call, so the link follows the current user.
        val user_invite_code = SPUtil.getString("user_invite_code")
        // The link is the h5 domain, then courseDetail/, the course id, the invite code as ic and
        // the course id again as cd; e.g. course 42 and code AB1 give
        // "…courseDetail/42?ic=AB1&cd=42".
        shareUrl2 = configBean?.h5_domain + "courseDetail/" + course_id + "?ic=" + user_invite_code + "&cd=" + course_id
        // Copy-link text: the same link wrapped with a prefix, the course title in 「」 and an
        // instruction to open it, copied as a whole by tv_share_link.
        val shareUrl = "【星语学院】" + configBean?.h5_domain + "courseDetail/" + course_id + "?ic=" + user_invite_code + "&cd=" + course_id + " 「" + shareTitle + "」点击链接直接打开 或者 复制后在APP中打开"

        mPopWindow = CustomPopWindow.PopupWindowBuilder(mContext)
            .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)
            .setAnimationStyle(R.style.dialog_anim_bottom)
            .setView(view).enableBackgroundDark(true).setBgDarkAlpha(0.4f)
            .create().showAtLocation(findViewById<RelativeLayout>(R.id.mroot), Gravity.BOTTOM, 0, 0)

        val tvText = view.findViewById<TextView>(R.id.tv_text)
        // The reward count comes from the course's invite_beans, shown as 0 when the course or the
        // value is missing.
        tvText.text = "好友通过您分享的链接购买此课程后，最高可获得" + (courseBean?.invite_beans
            ?: 0) + "黑豆，您可在“个人中心-黑豆商城”中领取奖励"

        // WeChat and Moments sharing are offered only when WeChat is installed, QQ and Qzone only
        // when QQ is installed; otherwise a toast asks the user to install the app.
        view.findViewById<TextView>(R.id.tv_wx).setOnClickListener {
            if (JudgeApplicationIsExistUtils.isWeixinAvilible(mContext)) {
                ShareManager.shareUrl(
                    mContext, shareTitle, R.mipmap.share_logo, shareUrl2,
                    "$fisrtTeacher    $sectionCount", SHARE_MEDIA.WEIXIN
                )
            } else {
                ToastUtils.showToastSafe("请先下载微信")
            }
        }
        view.findViewById<TextView>(R.id.tv_cicle).setOnClickListener {
            if (JudgeApplicationIsExistUtils.isWeixinAvilible(mContext)) {
                ShareManager.shareUrl(
                    mContext, shareTitle, R.mipmap.share_logo, shareUrl2,
                    "$fisrtTeacher  $sectionCount", SHARE_MEDIA.WEIXIN_CIRCLE
                )
            } else {
                ToastUtils.showToastSafe("请先下载微信")
            }
        }
        view.findViewById<TextView>(R.id.tv_qq).setOnClickListener {
            if (JudgeApplicationIsExistUtils.isQQClientAvailable(mContext)) {
                ShareManager.shareUrl(
                    mContext, shareTitle, R.mipmap.share_logo, shareUrl2,
                    "$fisrtTeacher  $sectionCount", SHARE_MEDIA.QQ
                )
            } else {
                ToastUtils.showToastSafe("请先下载QQ")
            }
        }
        view.findViewById<TextView>(R.id.tv_share_space).setOnClickListener {
            if (JudgeApplicationIsExistUtils.isQQClientAvailable(mContext)) {
                ShareManager.shareUrl(
                    mContext, shareTitle, R.mipmap.share_logo, shareUrl2,
                    "$fisrtTeacher  $sectionCount", SHARE_MEDIA.QZONE
                )
            } else {
                ToastUtils.showToastSafe("请先下载QQ")
            }
        }
        view.findViewById<TextView>(R.id.tv_share_link).setOnClickListener { KeyboardUtils.copyToClipboard(mContext, shareUrl) }
        // The share pop is dismissed first, so the poster pop can take over mPopWindow.
        view.findViewById<TextView>(R.id.tv_pic).setOnClickListener {
            mPopWindow?.dissmiss()
            showSharePicPop()
        }

        view.findViewById<TextView>(R.id.tv_cancle).setOnClickListener { mPopWindow?.dissmiss() }
        view.findViewById<ImageView>(R.id.iv_close).setOnClickListener { mPopWindow?.dissmiss() }
    }


    /**
     * 组队领课规则
     */
    fun showHelpPop() {
        // Rule text is left-aligned at 12sp; its first line is filled from teamBuy, e.g. validity
        // 24 and limit_count 3 give "1、24小时内人数不足3人，则组队失败".
        val dialog = ConfirmDialog(mContext)
        dialog.setContentGravity(Gravity.LEFT)
        dialog.setTitle("组队领课规则")
        dialog.setContentTextSize(12f)
        dialog.setCloseVisble(View.VISIBLE)
        dialog.setContent("1、" + teamBuy?.validity + "小时内人数不足" + teamBuy?.limit_count + "人，则组队失败\n" +
                "2、组队期间不能手动结束组队\n" +
                "3、组队成功后，所有队员均可免费获得课程\n" +
                "4、同一账号最多能加入2个组队中的队伍")
        dialog.setLeftBtn("取消", R.color.text_c3c3c7, R.drawable.shape_corner_25_efefef)
        dialog.setRightBtn("创建队伍", R.color.white, R.drawable.shape_corner_25_base_green)
        dialog.setOnLeftClickListener { dialog.dismiss() }
        // Creating a team sends the apply request while the rules dialog stays open.
        dialog.setOnRightClickListener { teamBuyApply() }
        dialog.show()
    }

    /**
     * 预约成功弹窗，内容来自课程的预约模板
     */
    fun showReserveSucPopType2() {
        // Returns without showing anything when the course or its reserve template is missing.
        val reserveTemplate = courseBean?.reserve_template ?: return
        val dialog = Dialog(mContext, R.style.comfirm_dialog)
        val view = layoutInflater.inflate(R.layout.dialog_reserve_type2, null)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setWindowAnimations(R.style.anim_scale_from_center)
        // Outside taps do not close this dialog; only its three buttons do.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setContentView(view)

        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        val tvSubtitle = view.findViewById<TextView>(R.id.tv_subtitle)
        val tvGuide = view.findViewById<TextView>(R.id.tv_guide)
        val llBenefits = view.findViewById<LinearLayout>(R.id.ll_benefits)
        val llBtnQq = view.findViewById<LinearLayout>(R.id.tv_btn_qq)
        val llBtnClose = view.findViewById<LinearLayout>(R.id.tv_btn_close)
        val tvShareTip = view.findViewById<TextView>(R.id.tv_share_tip)
        val ivClose = view.findViewById<ImageView>(R.id.iv_close)

        tvTitle.text = reserveTemplate.title
        tvSubtitle.text = reserveTemplate.subtitle
        tvGuide.text = reserveTemplate.hint

        //逐条生成福利列表：图标 + 文字
        llBenefits.removeAllViews()
        for (benefit in reserveTemplate.benefit_list) {
            val row = LinearLayout(this)
            row.orientation = LinearLayout.HORIZONTAL
            row.setGravity(Gravity.CENTER_VERTICAL)
            val rowParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(this, 32f))
            // The first row gets no top margin and each later row gets 12; childCount is read
            // before the row is added, so it counts the rows already placed.
            rowParams.topMargin = if (llBenefits.childCount > 0) 12 else 0
            row.layoutParams = rowParams

            val icon = ImageView(this)
            icon.setImageResource(R.mipmap.benefit_icon)
            val iconSize = DensityUtil.dip2px(this, 18f)
            val iconParams = LinearLayout.LayoutParams(iconSize, iconSize)
            iconParams.marginEnd = DensityUtil.dip2px(this, 8f)
            icon.layoutParams = iconParams
            row.addView(icon)

            val text = TextView(this)
            text.text = benefit
            text.textSize = 13f
            text.setTextColor(ContextCompat.getColor(this, R.color.text_333333))
            text.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            row.addView(text)

            llBenefits.addView(row)
        }

        (llBtnQq.getChildAt(1) as? TextView)?.text = reserveTemplate.primary_btn_text
        (llBtnClose.getChildAt(1) as? TextView)?.text = reserveTemplate.secondary_btn_text
        tvShareTip.text = reserveTemplate.footer_text

        // The QQ group is joined only when the reservation group has a non-empty key; the dialog
        // closes either way.
        llBtnQq.setOnClickListener {
            val androidKey = courseBean?.reserve_group?.android_key ?: ""
            val groupNumber = courseBean?.reserve_group?.group_no ?: ""
            if (androidKey.isNotEmpty()) {
                JudgeApplicationIsExistUtils.joinQQGroup(this, androidKey, groupNumber)
            }
            dialog.dismiss()
        }
        llBtnClose.setOnClickListener {
            // The consult pop opens only when the template lists service ids, the first one is
            // above 0 and the course has a service; e.g. ids [0, 5] show nothing, because only the
            // first id is checked.
            if (reserveTemplate.service_ids.isNotEmpty() && (reserveTemplate.service_ids.firstOrNull() ?: 0) > 0) {
                courseBean?.service?.let { service ->
                    CommonPopUtils.showZiXunPop(
                        this, findViewById<RelativeLayout>(R.id.mroot),
                        service.wx_qrcode, service.id.toString()
                    )
                }
            }
            dialog.dismiss()
        }
        ivClose.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * 预约成功（无班群）
     */
    fun showReserveSucPopNoClass() {
        // One-button tips dialog; unlike the reservation dialogs above it closes on an outside
        // tap.
        val dialog = TipsDialog(mContext, "预约成功", "请前往“个人中心->我的预约”查看", "我知道了", "", 1)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setOnLeftClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * 免费课报名成功，引导开始学习
     */
    fun showFreeSucPop2() {
        val dialog = ConfirmDialog(mContext)
        dialog.setTitle("报名成功")
        dialog.setContent("您已报名成功，点击按钮开始学习吧~")
        dialog.setLeftBtn("关闭", R.color.base_green, R.drawable.shape_corner_25_e7fbef)
        dialog.setRightBtn("立即学习", R.color.white, R.drawable.shape_corner_25_base_green)
        dialog.setOnLeftClickListener { dialog.dismiss() }
        // Sends the sign-up request, then closes the dialog without waiting for the response.
        dialog.setOnRightClickListener {
            userStudySection()
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * 进入qq群
     */
    fun enterClass() {
        // Missing reservation data becomes empty strings, and groupNo is stored so later pops such
        // as showFreeSucPop reuse it.
        val android_key = courseBean?.reserve_group?.android_key ?: ""
        groupNo = courseBean?.reserve_group?.group_no ?: ""
        JudgeApplicationIsExistUtils.joinQQGroup(mContext, android_key, groupNo)
    }

    /**
     * 课程报名
     */
    fun userStudySection() {
        val jsonbject = JSONObject()
        jsonbject.put("course_id", course_id)
        // Posts {"course_id": course_id} with the loading indicator; the response goes to the
        // closure object built with this activity.
        HttpClient.request(loading, Api.getInstance().userStudySection(jsonbject), CoursesDetailVideoActivityUserStudySectionClosure(this))
    }

    /**
     * 组队领课
     */
    private fun teamBuyApply() {
        val jsonbject = JSONObject()
        // When teamBuy is null the team_buy_id is put as null rather than skipped.
        jsonbject.put("team_buy_id", teamBuy?.id)
        HttpClient.request(loading, Api.getInstance().activityTeamBuyApply(jsonbject), CoursesDetailVideoActivityTeamBuyApplyClosure(this))
    }


    /**
     * ===================================================seekbar ===============================================
     */

    override fun onProgressChanged(seekBar: PointSeekBar, progress: Int, fromUser: Boolean) {
        // Only drags by the user seek, so progress set by code does not seek again.
        if (fromUser) {
            Logger.e("onProgressChanged -->1  progress = $progress  durationMs = $durationMs    time = ${durationMs * progress / 100}")
            // progress is taken as a percent of durationMs with integer math, e.g. durationMs 600
            // and progress 25 seek to 150; 601 and 33 give 198.
            mVodPlayer?.seek(durationMs * progress / 100)
        }
    }

    /**
     * Required by the seek listener; nothing happens on touch start or stop.
     */
    override fun onStartTrackingTouch(seekBar: PointSeekBar) {}
    override fun onStopTrackingTouch(seekBar: PointSeekBar) {}

    /**
     * Before the first play a double tap starts the video; after that it toggles pause and resume
     * and shows the rl_play overlay only while paused.
     */
    override fun onDoubleTap() {
        if (isStartPlay) {
            if (mVodPlayer?.isPlaying == true) {
                mVodPlayer?.pause()
                findViewById<RelativeLayout>(R.id.rl_play).visibility = View.VISIBLE
            } else {
                mVodPlayer?.resume()
                findViewById<RelativeLayout>(R.id.rl_play).visibility = View.GONE
            }
        } else {
            startPlayVideo()
        }
    }

    /**
     * Empty implementation of the base activity's load hook.
     */
    override fun loadData() {}

}
