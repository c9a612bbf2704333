/*
 * Builds and shows the app's popup windows: lucky-bag results and the winner list, image preview,
 * the combined-course entry list, the HD update prompt, and courier tracking with a call-phone
 * dialog. Each show method inflates its own layout, builds a window with PopupWindowBuilder, shows
 * it on rootView, then looks up views and attaches click handlers. The three lucky-bag result pops
 * hand the same bean on to showLuckybagMemberPop, and the express pop opens showCallPhonePop. The
 * only state kept between calls is enterClassListener. It must be set before a course's enter
 * button is tapped, because it is read at tap time.
 */
package com.selrario.classroom.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selrario.classroom.R
import com.selrario.classroom.adapter.ExpressInfoAdapter
import com.selrario.classroom.bean.ExpressBean
import com.selrario.classroom.model.combinecourse.adapter.CombineEnterClassAdapter
import com.selrario.classroom.model.combinecourse.bean.CombineCourseBean
import com.selrario.classroom.model.luckbag.adapter.AwardUserAdapter
import com.selrario.classroom.model.luckbag.bean.LuckyBagWinningBean
import com.selrario.classroom.model.luckbag.bean.Order
import com.selrario.classroom.utils.DensityUtil.dip2px
import com.selrario.classroom.widget.TipsDialog
import com.selrario.classroom.widget.pop.CustomPopWindow.PopupWindowBuilder

/**
 * Singleton object, so enterClassListener is shared by every caller and every enter-class pop
 * shown.
 */
object CommonPopUtils {

    // 幸运礼袋中奖弹窗
    fun showLuckybagWinPop(mContext: Context, rootView: View, bean: LuckyBagWinningBean) {
        // Inflated with no parent, so the root's layout_ attributes are dropped; the window's
        // dimensions come from the size() call instead.
        val contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_lucky_bag_win, null)
        val window = PopupWindowBuilder(mContext)
            .size(dip2px(mContext, 280f), dip2px(mContext, 213f))
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)
            .setAnimationStyle(R.style.anim_scale_from_center)
            .setView(contentView)
            .enableBackgroundDark(true)
            .setBgDarkAlpha(0.4f)
            .create()
        // The window is shown before the views are bound; this works because the handlers below
        // are only read when a tap happens.
        window.showAtLocation(rootView, Gravity.CENTER, 0, 0)
        // 初始化view
        val ivClose = contentView.findViewById<ImageView>(R.id.iv_close)
        val btnAddCs = contentView.findViewById<TextView>(R.id.btn_add_cs)
        val tvLookAwardUser = contentView.findViewById<TextView>(R.id.tv_look_award_user)
        // 设置点击事件
        ivClose.setOnClickListener {
            window.dissmiss()
        }
        // Closes this pop first, then opens the customer-service pop. The QR code and id are both
        // null when bean.user or its customer_service_info is null.
        btnAddCs.setOnClickListener {
            window.dissmiss()
            showOfficialAccountsPop(
                mContext, rootView,
                bean.user?.customer_service_info?.wx_qrcode,
                bean.user?.customer_service_info?.id
            )
        }
        // The member pop is shown before this one is dismissed, and it gets the unchanged bean, so
        // it reads bean.winning from the same object.
        tvLookAwardUser.setOnClickListener {
            showLuckybagMemberPop(mContext, rootView, bean)
            window.dissmiss()
        }

    }

    // 幸运礼袋未中奖弹窗
    fun showLuckybagUnWinPop(mContext: Context, rootView: View, bean: LuckyBagWinningBean) {
        // Same size and wiring as the win pop, but a different layout. Both the close icon and the
        // close button only dismiss the window.
        val contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_lucky_bag_unwin, null)
        val window = PopupWindowBuilder(mContext)
            .size(dip2px(mContext, 280f), dip2px(mContext, 213f))
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)
            .setAnimationStyle(R.style.anim_scale_from_center)
            .setView(contentView)
            .enableBackgroundDark(true)
            .setBgDarkAlpha(0.4f)
            .create()
        window.showAtLocation(rootView, Gravity.CENTER, 0, 0)
        // 初始化view
        val ivClose = contentView.findViewById<ImageView>(R.id.iv_close)
        val btnClose = contentView.findViewById<TextView>(R.id.btn_close)
        val tvLookAwardUser = contentView.findViewById<TextView>(R.id.tv_look_award_user)
        // 设置点击事件
        ivClose.setOnClickListener {
            window.dissmiss()
        }
        btnClose.setOnClickListener {
            window.dissmiss()
        }
        tvLookAwardUser.setOnClickListener {
            showLuckybagMemberPop(mContext, rootView, bean)
            window.dissmiss()
        }
    }

    // 幸运礼袋未参加弹窗
    fun showLuckybagUnJoinPop(mContext: Context, rootView: View, bean: LuckyBagWinningBean) {
        // Differs from the not-won pop only in the layout it inflates; sizes and click handling
        // are identical.
        val contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_lucky_bag_unjoin, null)
        val window = PopupWindowBuilder(mContext)
            .size(dip2px(mContext, 280f), dip2px(mContext, 213f))
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)
            .setAnimationStyle(R.style.anim_scale_from_center)
            .setView(contentView)
            .enableBackgroundDark(true)
            .setBgDarkAlpha(0.4f)
            .create()
        window.showAtLocation(rootView, Gravity.CENTER, 0, 0)
        // 初始化view
        val ivClose = contentView.findViewById<ImageView>(R.id.iv_close)
        val btnClose = contentView.findViewById<TextView>(R.id.btn_close)
        val tvLookAwardUser = contentView.findViewById<TextView>(R.id.tv_look_award_user)
        // 设置点击事件
        ivClose.setOnClickListener {
            window.dissmiss()
        }
        btnClose.setOnClickListener {
            window.dissmiss()
        }
        tvLookAwardUser.setOnClickListener {
            showLuckybagMemberPop(mContext, rootView, bean)
            window.dissmiss()
        }
    }

    // 图片预览弹窗
    fun showPreviewImgPop(mContext: Context?, rootView: View, bitmap: Bitmap) {
        // Fills the whole window and shows the caller's bitmap directly. The ImageView keeps that
        // reference, so the bitmap must stay usable while the pop is open.
        val contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_preview_img, null)
        val window = PopupWindowBuilder(mContext)
            .size(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)
            .setAnimationStyle(R.style.anim_scale_from_center)
            .setView(contentView)
            .enableBackgroundDark(true)
            .setBgDarkAlpha(0.4f)
            .create()
        window.showAtLocation(rootView, Gravity.CENTER, 0, 0)
        // 初始化view
        val ivClose = contentView.findViewById<ImageView>(R.id.iv_close)
        val ivImg = contentView.findViewById<ImageView>(R.id.iv_img)
        ivImg.setImageBitmap(bitmap)
        // 设置点击事件
        ivClose.setOnClickListener {
            window.dissmiss()
        }
    }

    // 点击查看中奖学员
    fun showLuckybagMemberPop(mContext: Context, rootView: View, bean: LuckyBagWinningBean) {
        val contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_lucky_bag_member, null)
        val window = PopupWindowBuilder(mContext)
            .size(dip2px(mContext, 280f), dip2px(mContext, 213f))
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)
            .setAnimationStyle(R.style.anim_scale_from_center)
            .setView(contentView)
            .enableBackgroundDark(true)
            .setBgDarkAlpha(0.4f)
            .create()
        window.showAtLocation(rootView, Gravity.CENTER, 0, 0)
        // 初始化view
        val ivClose = contentView.findViewById<ImageView>(R.id.iv_close)
        val tvAwardMemberCount = contentView.findViewById<TextView>(R.id.tv_award_member_count)
        val rvAwardUser = contentView.findViewById<RecyclerView>(R.id.recyclerView)

        // A null winning or null number counts as 0. For example, number 3 gives "3位幸运学员", while 0
        // or null shows the no-winner text.
        if ((bean.winning?.number ?: 0) > 0) {
            tvAwardMemberCount.text = "${bean.winning?.number}位幸运学员"
        } else {
            tvAwardMemberCount.text = "暂无中奖学员"
        }

        // 设置recyclerView 显示布局样式
        val adapter = AwardUserAdapter(bean.winning?.list)
        adapter.setEmptyView(R.layout.view_custom_empty_award_member, rvAwardUser.parent as ViewGroup)
        rvAwardUser.adapter = adapter
        rvAwardUser.layoutManager = LinearLayoutManager(mContext)

        // 设置点击事件
        ivClose.setOnClickListener {
            window.dissmiss()
        }
    }

    /**
     * Holds one listener at a time, and a later setOnEnterClassListener call replaces the earlier
     * one. While it is null, tapping enter still dismisses the pop, but nothing is called back.
     */
    private var enterClassListener: ((bean: CombineCourseBean) -> Unit)? = null

    fun setOnEnterClassListener(listener: (bean: CombineCourseBean) -> Unit) {
        this.enterClassListener = listener
    }
    
    // 多课程并轨-进入课程弹窗
    fun showEnterClassListPop(mContext: Context, rootView: View, courseList: List<CombineCourseBean>) {
        val contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_show_enter_class_list, null)
        // A width of -1 is MATCH_PARENT, so the sheet spans the screen width at a fixed 566 dp
        // height, anchored at the bottom.
        val window = PopupWindowBuilder(mContext)
            .size(-1, dip2px(mContext, 566f))
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)
            .setAnimationStyle(R.style.dialog_anim_bottom)
            .setView(contentView)
            .enableBackgroundDark(true)
            .setBgDarkAlpha(0.4f)
            .create()
        window.showAtLocation(rootView, Gravity.BOTTOM, 0, 0)

        //初始化view
        val iv_close = contentView.findViewById<ImageView>(R.id.iv_close)
        val rv_enter_class_list = contentView.findViewById<RecyclerView>(R.id.recyclerView)

        // The adapter is built from courseList itself, so the click position below indexes the
        // same list directly.
        val adapter = CombineEnterClassAdapter(courseList)
        rv_enter_class_list.adapter = adapter
        rv_enter_class_list.layoutManager = LinearLayoutManager(mContext)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id) {
                R.id.tv_enter_class -> {
                    // Acts only when ButtonUtils.isFastDoubleClick returns false for these
                    // arguments. The window is dismissed before the listener runs, so the callback
                    // sees the pop already closed.
                    if (!ButtonUtils.isFastDoubleClick(-1, 1000)) {
                        window.dissmiss()
                        enterClassListener?.invoke(courseList[position])
                    }
                }
                R.id.tv_copy_order -> {
                    if (!ButtonUtils.isFastDoubleClick(-1, 1000)) {
                        // Copies the tapped row's order_no. The pop stays open, so the user can
                        // copy several orders in turn.
                        KeyboardUtils.copyToClipboard(mContext, courseList[position].order_no)
                    }
                }
            }
        }
        // 设置点击事件
        iv_close.setOnClickListener {
            window.dissmiss()
        }


    }

    // 更新HD版本弹窗
    fun showUpdataHDPop(mContext: Context?, rootView: View) {
        val contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_updata_hd, null)
        val window = PopupWindowBuilder(mContext)
            .size(dip2px(mContext, 296f), dip2px(mContext, 453f))
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)
            .setAnimationStyle(R.style.anim_scale_from_center)
            .setView(contentView)
            .enableBackgroundDark(true)
            .setBgDarkAlpha(0.4f)
            .create()
        window.showAtLocation(rootView, Gravity.CENTER, 0, 0)
        // 初始化view
        val ivClose = contentView.findViewById<ImageView>(R.id.iv_close)

        // 设置点击事件
        ivClose.setOnClickListener {
            // Tapping this icon routes the user to the update instead of closing the pop. Huawei
            // and Xiaomi devices open the store page for this package; every other device
            // downloads directly.
            if (AuditUtil.isHuaweiDevices() || AuditUtil.isXiaomiDevices()) {
                // 华为、小米机型跳应用商店
                val uri = Uri.parse("market://details?id=com.selrario.classroom")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                // NEW_TASK is needed because mContext is a plain Context that may not be an
                // Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                mContext?.startActivity(intent)
            }else{
                // On this path mContext must be an Activity, because the cast is unconditional.
                DownloadUtils.downloadHD(mContext as Activity)
            }
        }
    }
    
    // 点击查看快递信息弹窗
    fun showExpressInfoPop(mContext: Context, rootView: View, expressList: List<ExpressBean>, order: Order?) {
        val contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_show_express_info_list, null)
        val window = PopupWindowBuilder(mContext)
            .size(-1, dip2px(mContext, 566f))
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)
            .setAnimationStyle(R.style.dialog_anim_bottom)
            .setView(contentView)
            .enableBackgroundDark(true)
            .setBgDarkAlpha(0.4f)
            .create()
        window.showAtLocation(rootView, Gravity.BOTTOM, 0, 0)
        // 初始化view
        val iv_close = contentView.findViewById<ImageView>(R.id.iv_close)
        val iv_express_company_logo = contentView.findViewById<ImageView>(R.id.iv_img)
        val rv_express_info = contentView.findViewById<RecyclerView>(R.id.recyclerView)
        val tv_copy_number = contentView.findViewById<TextView>(R.id.tv_copy_number)
        val tv_express_company = contentView.findViewById<TextView>(R.id.tv_express_company)
        val tv_express_number = contentView.findViewById<TextView>(R.id.tv_express_number)

        // 渲染数据
        ImageUtil.LoadImage(mContext, order?.express_company_icon, iv_express_company_logo)
        tv_express_company.text = order?.express_company
        tv_express_number.text = order?.express_number

        // 设置recyclerView 显示布局样式
        val adapter = ExpressInfoAdapter(expressList)
        rv_express_info.adapter = adapter
        rv_express_info.layoutManager = LinearLayoutManager(mContext)
        // Only the contact view inside a row reacts. Taps on other child views with a click
        // listener are ignored.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if(view?.id ==  R.id.tv_contact_dizimail){
                // 从物流信息中取出11位手机号
                val context = expressList[position].context
                // Takes the first run of 11 consecutive digits in the tracking text. For example,
                // "call 12345678901 today" yields "12345678901". A 12-digit run yields its first
                // 11 digits, and text with no such run opens no dialog.
                val result = Regex("\\d{11}").find(context)
                result?.let {
                    showCallPhonePop(mContext, it.value.toString())
                }
            }
        }

        // 设置点击事件
        tv_copy_number.setOnClickListener {
            KeyboardUtils.copyToClipboard(mContext, order?.express_number.toString())
        }
        iv_close.setOnClickListener {
            window.dissmiss()
        }
    }

    // 展示拨打电话弹窗
    private fun showCallPhonePop(mContext: Context, phone:String) {
        // The left button just closes the dialog; only the right button acts on the number.
        val dialog = TipsDialog(mContext,"提示",phone,"取消","确认", 1)
        //设置dialog点击外部可以隐藏
        dialog!!.setCanceledOnTouchOutside(true)
        dialog!!.setShowRightBtn()
        //设置左边按钮
        dialog.setOnLeftClickListener {
            dialog.dismiss()
        }
        //设置右边按钮
        dialog.setOnRightClickListener {
            // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call
            // to the user, so no call permission is required.
            val intent = Intent(Intent.ACTION_DIAL)
            intent.setData(Uri.parse("tel:$phone"))

            // 检查是否有应用能够处理 ACTION_DIAL 意图
            if (intent.resolveActivity(mContext.packageManager) != null) {
                mContext.startActivity(intent)
            } else {
                // 用户的设备上没有安装拨号器应用
                ToastUtils.showToastSafe("无法拨打电话，请检查设备是否安装了拨号器应用")
            }
        }
        //显示dialog
        dialog.show()


    }

}
