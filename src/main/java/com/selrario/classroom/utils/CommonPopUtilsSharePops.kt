/*
 * Builds and shows the app's pop-ups: two share sheets, a team course-claim rules dialog, a
 * teacher intro card, a sign-in success card and a lucky-bag preview list. Each pop-up method
 * inflates a layout and builds a CustomPopWindow anchored to rootView, which is already visible
 * when its child views are filled in. Click listeners wired afterwards dismiss it. The share
 * handlers first check that the target client app is installed, then hand the content to
 * ShareManager with a SHARE_MEDIA target, or show a toast instead. Callbacks back to callers go
 * through listener fields in the companion object, shared by every instance, and each runs only
 * once assigned.
 */
package com.selrario.classroom.utils

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.umeng.socialize.bean.SHARE_MEDIA
import com.selrario.classroom.R
import com.selrario.classroom.adapter.ShareIconAdapter
import com.selrario.classroom.bean.LocalData
import com.selrario.classroom.bean.LuckyBag
import com.selrario.classroom.bean.TeacherBean
import com.selrario.classroom.model.luckbag.adapter.LuckyBagPreviewAdapter
import com.selrario.classroom.utils.ImageUtil.LoadImage
import com.selrario.classroom.utils.JudgeApplicationIsExistUtils.isQQClientAvailable
import com.selrario.classroom.utils.JudgeApplicationIsExistUtils.isWeiboIAvilible
import com.selrario.classroom.utils.JudgeApplicationIsExistUtils.isWeixinAvilible
import com.selrario.classroom.utils.KeyboardUtils.copyToClipboard
import com.selrario.classroom.utils.ToastUtils.showToastSafe
import com.selrario.classroom.widget.ConfirmDialog
import com.selrario.classroom.widget.pop.CustomPopWindow

/**
 * Instances hold no state of their own; the only state is the companion's listeners, so any
 * instance fires the same callbacks.
 */
class CommonPopUtils {

//    新版分享弹窗
    fun showNewSharePop(
        mContext: Context,
        rootView: View,
        title:String,
        list: List<LocalData>,
        shareTitle:String,
        shareUrl: String,
        des: String,
        shareLogo: Any
    ){
        // Inflated with a null parent, so the layout root's own layout_ attributes are ignored;
        // the window size comes from the builder's size() call instead.
        val contentView: View = LayoutInflater.from(mContext).inflate(R.layout.pop_share_new, null)
        // The chain ends in showAtLocation, so the sheet is on screen before its views are filled.
        // The returned window is kept so the listeners below can dismiss it. Bottom gravity with
        // zero offsets pins this full-width sheet to the bottom of rootView's window.
        val popupWindow: CustomPopWindow = CustomPopWindow.PopupWindowBuilder(mContext)
            .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) //如果不设置弹出的popwindow的宽高可能会出现显示不全
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)
            .setAnimationStyle(R.style.dialog_anim_bottom)
            .setView(contentView)
            .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
            .setBgDarkAlpha(0.4f) // 控制亮度
            .create()
            .showAtLocation(rootView, Gravity.BOTTOM, 0, 0)

        val shareTitleView  = contentView.findViewById<TextView>(R.id.tv_title)
        val cancelView  = contentView.findViewById<TextView>(R.id.tv_cancel)
        val shareListView  = contentView.findViewById<RecyclerView>(R.id.rv_list)

        // The adapter and the click handler use the same list, so a clicked position always
        // indexes the entry that was drawn.
        val adapter = ShareIconAdapter(list)
        shareListView.adapter  = adapter
        // Five icons per row, so six entries give one row of 5 and a second row of 1.
        shareListView.layoutManager  = GridLayoutManager(mContext,5)
        // Dispatch goes by the entry's name text, not by position; an entry whose name matches
        // none of these labels does nothing. The sheet stays open after a share.
        adapter.setOnItemClickListener { adapter, view, position ->
            when(list[position].name){
                "微信" ->{
                    // WeChat friends and Moments both require the WeChat client; without it only
                    // the toast is shown.
                    if (isWeixinAvilible(mContext)) {
                        // shareLogo is typed Any. A String goes to shareArticle and an Int goes to
                        // shareUrl, the call that showSharePop feeds a mipmap id. A logo of any
                        // other type makes the tap do nothing, with no toast.
                        if (shareLogo is String){
                            ShareManager.shareArticle(
                                mContext, shareTitle, shareLogo,
                                shareUrl, des, SHARE_MEDIA.WEIXIN
                            )
                        }else if (shareLogo is Int){
                            ShareManager.shareUrl(
                                mContext, shareTitle, shareLogo as Int,
                                shareUrl, des, SHARE_MEDIA.WEIXIN
                            )
                        }
                    } else {
                        showToastSafe("请先下载微信")
                    }
                }
                "朋友圈" ->{
                    // Same branch as the one above, differing only in the WEIXIN_CIRCLE target.
                    if (isWeixinAvilible(mContext)) {
                        if (shareLogo is String) {
                            ShareManager.shareArticle(
                                mContext,
                                shareTitle,
                                shareLogo,
                                shareUrl,
                                des,
                                SHARE_MEDIA.WEIXIN_CIRCLE
                            )
                        } else if (shareLogo is Int) {
                            ShareManager.shareUrl(
                                mContext,
                                shareTitle,
                                shareLogo as Int,
                                shareUrl,
                                des,
                                SHARE_MEDIA.WEIXIN_CIRCLE
                            )
                        }
                    } else {
                        showToastSafe("请先下载微信")
                    }
                }
                "QQ" ->{
                    // QQ and Qzone are both gated on the QQ client check.
                    if (isQQClientAvailable(mContext)) {
                        if (shareLogo is String) {
                            ShareManager.shareArticle(
                                mContext,
                                shareTitle,
                                shareLogo,
                                shareUrl,
                                des,
                                SHARE_MEDIA.QQ
                            )
                        } else if (shareLogo is Int) {
                            ShareManager.shareUrl(
                                mContext,
                                shareTitle,
                                shareLogo as Int,
                                shareUrl,
                                des,
                                SHARE_MEDIA.QQ
                            )
                        }
                    } else {
                        showToastSafe("请先下载QQ")
                    }
                }
                "QQ空间" ->{
                    if (isQQClientAvailable(mContext)) {
                        if (shareLogo is String) {
                            ShareManager.shareArticle(
                                mContext,
                                shareTitle,
                                shareLogo,
                                shareUrl,
                                des,
                                SHARE_MEDIA.QZONE
                            )
                        } else if (shareLogo is Int) {
                            ShareManager.shareUrl(
                                mContext,
                                shareTitle,
                                shareLogo as Int,
                                shareUrl,
                                des,
                                SHARE_MEDIA.QZONE
                            )
                        }
                    } else {
                        showToastSafe("请先下载QQ")
                    }
                }
                "微博" ->{
                    // Weibo has its own install check and maps to the SINA target.
                    if (isWeiboIAvilible(mContext)) {
                        if (shareLogo is String) {
                            ShareManager.shareArticle(
                                mContext,
                                shareTitle,
                                shareLogo,
                                shareUrl,
                                des,
                                SHARE_MEDIA.SINA
                            )
                        } else if (shareLogo is Int) {
                            ShareManager.shareUrl(
                                mContext,
                                shareTitle,
                                shareLogo as Int,
                                shareUrl,
                                des,
                                SHARE_MEDIA.SINA
                            )
                        }
                    } else {
                        showToastSafe("请先下载微博")
                    }
                }
                "复制链接"->{
                    // Copies the raw share URL; this branch shows no toast of its own and needs no
                    // client check.
                    copyToClipboard(mContext,shareUrl)
                }
            }
        }

        // The title is set after the sheet is shown and becomes visible on the open sheet.
        shareTitleView.text = title

        // Cancel only closes the sheet; tapping outside it also closes it, because outside-touch
        // dismissal is enabled.
        cancelView.setOnClickListener {
            popupWindow!!.dissmiss()
        }
    }


    //    分享弹窗
    fun showSharePop(
        mContext: Context,
        rootView: View,
        title:String,
        shareTitle:String,
        shareUrl: String,
        des: String,
    ){
        // Uses fixed buttons instead of a list, always shares with the app's share_logo mipmap
        // through shareUrl, and has no Weibo entry.
        val contentView: View = LayoutInflater.from(mContext).inflate(R.layout.pop_share, null)
        val popupWindow: CustomPopWindow = CustomPopWindow.PopupWindowBuilder(mContext)
            .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) //如果不设置弹出的popwindow的宽高可能会出现显示不全
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)
            .setAnimationStyle(R.style.dialog_anim_bottom)
            .setView(contentView)
            .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
            .setBgDarkAlpha(0.4f) // 控制亮度
            .create()
            .showAtLocation(rootView, Gravity.BOTTOM, 0, 0)

        // Each id must exist in pop_share. A missing view yields null here and throws when its
        // listener or text is set.
        val closeView  = contentView.findViewById<ImageView>(R.id.iv_close)
        val shareTitleView  = contentView.findViewById<TextView>(R.id.tv_title)
        val weixinView  = contentView.findViewById<TextView>(R.id.tv_weixin)
        val circleView  = contentView.findViewById<TextView>(R.id.tv_circle)
        val qqView  = contentView.findViewById<TextView>(R.id.tv_qq)
        val spaceView  = contentView.findViewById<TextView>(R.id.tv_share_space)
        val linkView  = contentView.findViewById<TextView>(R.id.tv_share_link)
        val cancelView  = contentView.findViewById<TextView>(R.id.tv_cancel)

        shareTitleView.text = title

        // The close icon and the cancel button both just dismiss.
        closeView.setOnClickListener {
            popupWindow.dissmiss()
        }

        // Each share button repeats the install-check-then-share pattern, with only the
        // SHARE_MEDIA target and the toast text changing.
        weixinView.setOnClickListener {
            if (isWeixinAvilible(mContext)) {
                ShareManager.shareUrl(
                    mContext, shareTitle, R.mipmap.share_logo,
                    shareUrl, des, SHARE_MEDIA.WEIXIN
                )
            }else{
                showToastSafe("请先下载微信")
            }
        }
        circleView.setOnClickListener {
            if (isWeixinAvilible(mContext)) {
                ShareManager.shareUrl(
                    mContext, shareTitle, R.mipmap.share_logo,
                    shareUrl, des, SHARE_MEDIA.WEIXIN_CIRCLE
                )
            }else{
                showToastSafe("请先下载微信")
            }
        }
        qqView.setOnClickListener {
            if (isQQClientAvailable(mContext)) {
                ShareManager.shareUrl(
                    mContext, shareTitle, R.mipmap.share_logo,
                    shareUrl, des, SHARE_MEDIA.QQ
                )
            }else{
                showToastSafe("请先下载QQ")
            }
        }

        // Qzone shares are gated on the QQ client, not on a separate check.
        spaceView.setOnClickListener {
            if (isQQClientAvailable(mContext)) {
                ShareManager.shareUrl(
                    mContext, shareTitle, R.mipmap.share_logo,
                    shareUrl, des, SHARE_MEDIA.QZONE
                )
            }else{
                showToastSafe("请先下载QQ")
            }
        }

        // Copying the link leaves the sheet open.
        linkView.setOnClickListener {
            copyToClipboard(mContext,shareUrl)
        }

        cancelView.setOnClickListener {
            popupWindow!!.dissmiss()
        }
    }

    //    组队领课规则弹窗
    fun showHelpPop(
        mContext: Context,
        content:String,
        leftContent:String,
        rightContent:String
    ){
        // Uses ConfirmDialog, not CustomPopWindow, so it needs no root view and is centered by the
        // dialog itself.
        val ConfirmDialog = ConfirmDialog(mContext)
        // Left-aligned content suits multi-line rule text.
        ConfirmDialog.setContentGravity(Gravity.LEFT)
        ConfirmDialog.setTitle("组队领课规则")
        ConfirmDialog.setCloseVisble(View.VISIBLE)
        ConfirmDialog.setContent(content)
        ConfirmDialog.setContentTextSize(12f)
        // The left button only closes the dialog; its text and colours come from the caller's
        // label plus fixed resources.
        ConfirmDialog.setLeftBtn(
            leftContent, R.color.text_c3c3c7,
            R.drawable.shape_corner_25_efefef
        )
        ConfirmDialog.setRightBtn(
            rightContent, R.color.white,
            R.drawable.shape_corner_25_base_blue
        )

        ConfirmDialog.setOnLeftClickListener {
            ConfirmDialog.dismiss()
        }

        // The caller's callback runs first, then the dialog closes, so the callback sees it still
        // open.
        ConfirmDialog.setOnRightClickListener {
            if (isRightListenerSet()) rightListener.invoke()
            ConfirmDialog.dismiss()
        }

        // Shown last, after every setter, so it appears fully configured.
        ConfirmDialog.show()
    }

    //    教师简介
    fun showTeacherIntroPop(
        mContext: Context?,
        rootView: View,
        teacherBean: TeacherBean
    ){
        // mContext is nullable here and is passed on unchanged to LayoutInflater, the builder,
        // DensityUtil and LoadImage.
        val contentView: View = LayoutInflater.from(mContext).inflate(R.layout.pop_teacher_intro, null)
        // Fixed 280 dp width converted by DensityUtil, with height wrapping the content; centered
        // with a scale animation instead of sliding from the bottom.
        val popupWindow: CustomPopWindow = CustomPopWindow.PopupWindowBuilder(mContext)
            .size(
                DensityUtil.dip2px(mContext,280f),
                ViewGroup.LayoutParams.WRAP_CONTENT
            ) //如果不设置弹出的popwindow的宽高可能会出现显示不全
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)
            .setAnimationStyle(R.style.anim_scale_from_center)
            .setView(contentView)
            .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
            .setBgDarkAlpha(0.4f) // 控制亮度
            .create()
            .showAtLocation(rootView, Gravity.CENTER, 0, 0)

        val closeView  = contentView.findViewById<ImageView>(R.id.iv_close)
        val avatarView  = contentView.findViewById<ImageView>(R.id.iv_avatar)
        val nameView  = contentView.findViewById<TextView>(R.id.tv_name)
        val introView  = contentView.findViewById<TextView>(R.id.tv_teacher_intro)

        // The avatar goes into the view through ImageUtil.LoadImage.
        LoadImage(mContext,teacherBean.avatar,avatarView)

        nameView.text = teacherBean.nickname

        // isEmpty checks only for zero length, so an intro of spaces shows as blank text, not as
        // the placeholder.
        if (teacherBean.good_at.isEmpty()){
            introView.text = "老师暂未添加描述"
        }else{
            introView.text = teacherBean.good_at
        }

        // Only the close icon and outside touches dismiss this card.
        closeView.setOnClickListener {
            popupWindow!!.dissmiss()
        }
    }


//    签到成功弹窗
    fun showSignSucPop(
        mContext: Context,
        rootView: View,
        beanCount:String
    ){
        // Same centered 280 dp card setup as the teacher intro, with a different layout.
        val contentView: View = LayoutInflater.from(mContext).inflate(R.layout.pop_sign_success, null)
        val popupWindow: CustomPopWindow = CustomPopWindow.PopupWindowBuilder(mContext)
            .size(
                DensityUtil.dip2px(mContext,280f),
                ViewGroup.LayoutParams.WRAP_CONTENT
            ) //如果不设置弹出的popwindow的宽高可能会出现显示不全
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)
            .setAnimationStyle(R.style.anim_scale_from_center)
            .setView(contentView)
            .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
            .setBgDarkAlpha(0.4f) // 控制亮度
            .create()
            .showAtLocation(rootView, Gravity.CENTER, 0, 0)

        val confirmView  = contentView.findViewById<TextView>(R.id.tv_confirm)
        val beanCountView  = contentView.findViewById<TextView>(R.id.tv_bean_count)

        // The count is shown exactly as the caller formatted it; no parsing or units are added.
        beanCountView.text = beanCount

        confirmView.setOnClickListener {
            popupWindow!!.dissmiss()
        }
    }

//    福袋预览弹窗
    fun showLuckybagPreviewPop(
        mContext: Context,
        rootView: View,
        luckyBag: List<LuckyBag>
    ){
        // Both sides are fixed, 280 by 500 dp, so a long lucky-bag list scrolls inside the card
        // instead of growing the window.
        val contentView: View = LayoutInflater.from(mContext).inflate(R.layout.pop_lucky_bag_preview, null)
        val popupWindow: CustomPopWindow = CustomPopWindow.PopupWindowBuilder(mContext)
            .size(
                DensityUtil.dip2px(mContext,280f),
                DensityUtil.dip2px(mContext,500f)
            ) //如果不设置弹出的popwindow的宽高可能会出现显示不全
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)
            .setAnimationStyle(R.style.anim_scale_from_center)
            .setView(contentView)
            .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
            .setBgDarkAlpha(0.4f) // 控制亮度
            .create()
            .showAtLocation(rootView, Gravity.CENTER, 0, 0)

        val closeView  = contentView.findViewById<ImageView>(R.id.iv_close)
        val previewRecycler  = contentView.findViewById<RecyclerView>(R.id.rv_list)

        // Adapter and handlers share luckyBag, so a position indexes the bag that was clicked.
        val adapter = LuckyBagPreviewAdapter(luckyBag)

        previewRecycler.adapter  = adapter
        previewRecycler.layoutManager  = LinearLayoutManager(mContext)

        // Child clicks are told apart by view id; only the record icon is handled, and other child
        // ids are ignored.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id){
                R.id.iv_record -> {
                    // Dismisses before invoking the callback, so whatever the callback opens is
                    // not covered by this preview.
                    popupWindow!!.dissmiss()
                    if (isLookMemberListenerSet()) lookMemberListener.invoke(luckyBag[position].id)
                }
            }
        }

        // A tap elsewhere on a row always closes the preview. Only a bag with nonzero status also
        // reports its id to the winning listener; for example, status 0 just closes, while status
        // 1 passes luckyBag[position].id.
        adapter.setOnItemClickListener { adapter, view, position ->
            popupWindow!!.dissmiss()

            if (luckyBag[position].status !=0){
                lookLuckyBagWinningListener?.invoke(luckyBag[position].id)
            }
        }

        closeView.setOnClickListener {
            popupWindow.dissmiss()
        }
    }

    /**
     * Companion fields are static, so an assigned listener stays in effect for all later pop-ups
     * until it is reassigned.
     */
    companion object{
        /**
         * Nullable and called through a safe call, so while it is null a row tap only closes the
         * preview.
         */
        private var lookLuckyBagWinningListener: ((Int) -> Unit)? = null
        /**
         * This is lateinit and only invoked once assigned, so tapping the record icon before that
         * just closes the preview.
         */
        private lateinit var lookMemberListener:(Int) -> Unit
        /**
         * This is only invoked once assigned, so the right button of the rules dialog otherwise
         * just closes it.
         */
        private lateinit var rightListener:() -> Unit

        /**
         * Asks the property reference whether it is initialized, because reading an unassigned
         * lateinit throws UninitializedPropertyAccessException.
         */
        private fun isLookMemberListenerSet() = ::lookMemberListener.isInitialized

        private fun isRightListenerSet() = ::rightListener.isInitialized
    }
}
