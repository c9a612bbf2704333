package com.selrario.classroom.utils.pop

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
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
import com.selrario.classroom.utils.AuditUtil
import com.selrario.classroom.utils.ButtonUtils
import com.selrario.classroom.utils.DensityUtil
import com.selrario.classroom.utils.DownloadUtils
import com.selrario.classroom.utils.ImageUtil
import com.selrario.classroom.utils.KeyboardUtils
import com.selrario.classroom.utils.ToastUtils
import com.selrario.classroom.widget.TipsDialog
import com.selrario.classroom.widget.pop.CustomPopWindow
import com.selrario.classroom.widget.pop.CustomPopWindow.PopupWindowBuilder

object CommonPopUtils {
    /**
     * 中奖查看客服微信点击事件监听
     */
    private fun luckybagWinOfficialClick(window: CustomPopWindow,
                                         mContext: Context, rootView: View,
                                         bean: LuckyBagWinningBean, view: View) {
        // The current popup is closed before the service popup opens, so only one dimmed layer is
        // on screen; both QR values may be null and are passed on as they are.
        window.dissmiss()
        showOfficialAccountsPop(mContext, rootView, bean.user?.customer_service_info?.wx_qrcode,
            bean.user?.customer_service_info?.id)
    }

    /* 中奖查看学员点击事件监听 */
    private fun luckybagWinMemberClick(mContext: Context, rootView: View,
                                       bean: LuckyBagWinningBean, window: CustomPopWindow,
                                       view: View) {
        // The member popup is shown first and this one is closed after, which keeps the dimmed
        // background continuous between the two.
        showLuckybagMemberPop(mContext, rootView, bean)
        window.dissmiss()
    }

    /**
     * 未中奖弹窗
     */
    fun showLuckybagUnWinPop(mContext: Context, rootView: View, bean: LuckyBagWinningBean) {
        val contentView = LayoutInflater.from(mContext)
            .inflate(R.layout.pop_lucky_bag_unwin, null)
        // All three lucky bag popups share the same 280 x 213 dp size, centered scale animation
        // and 0.4 dim, so they replace one another at the same spot.
        val window: CustomPopWindow = PopupWindowBuilder(mContext)
            .size(DensityUtil.dip2px(mContext, 280f),
                DensityUtil.dip2px(mContext, 213f))
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)
            .setAnimationStyle(R.style.anim_scale_from_center)
            .setView(contentView)
            .enableBackgroundDark(true)
            .setBgDarkAlpha(.4f).create()

        // The later listeners use the window returned by showAtLocation, which is the one that is
        // actually shown.
        val window1 = window.showAtLocation(rootView, Gravity.CENTER, 0, 0)
        val iv_close = contentView.findViewById<ImageView>(R.id.iv_close)
        val tv_confirm_master = contentView.findViewById<TextView>(R.id.tv_confirm_master)
        val tv_look_award_user = contentView.findViewById<TextView>(R.id.tv_look_award_user)

        iv_close.setOnClickListener { view -> window1.dissmiss() }
        tv_confirm_master.setOnClickListener { view -> window1.dissmiss() }
        tv_look_award_user.setOnClickListener { view ->
            showLuckybagMemberPop(mContext, rootView, bean)
            window1.dissmiss()
        }
    }

    /**
     * 未参与弹窗
     */
    fun showLuckybagUnJoinPop(mContext: Context, rootView: View, bean: LuckyBagWinningBean) {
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

        // The count text and the list come from the same winning object but are checked
        // separately: a null or zero number shows the "no winners" text, while the adapter still
        // shows whatever list is present, or the empty view when there is none.
        if ((bean.winning?.number ?:0) > 0) {
            tv_award_member_count.text = "${bean.winning?.number}位幸运学员"
        } else {
            tv_award_member_count.text = "暂无中奖学员"
        }
        val awardUserAdapter = AwardUserAdapter(bean.winning?.list)
        // The empty view is attached to the RecyclerView's parent, so the cast assumes the list
        // sits inside a ViewGroup in the layout.
        awardUserAdapter.setEmptyView(R.layout.view_custom_empty_award_member, recyclerView.parent as ViewGroup)
        recyclerView.adapter = awardUserAdapter
        recyclerView.layoutManager = LinearLayoutManager(mContext)

        iv_close.setOnClickListener { view -> window1.dissmiss() }
    }

    /**
     * One listener is held for the whole object and shared by every list popup; the object keeps
     * it alive for the life of the process.
     */
    private var enterClassListener:((CombineCourseBean)->Unit)? = null

    /**
     * 进组列表弹窗
     */
    fun showEnterClassListPop(mContext: Context, rootView: View, courseList:MutableList<CombineCourseBean>) {
        val contentView = LayoutInflater.from(mContext)
            .inflate(R.layout.pop_show_enter_class_list, null)
        // The bottom sheet fills the width at a fixed 566 dp height and slides up from the bottom
        // edge.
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
                R.id.tv_order_courses_enter ->
                    if (!ButtonUtils.isFastDoubleClick(-1, 1000L)){
                        // The window is dismissed before the listener runs, so any screen the
                        // listener opens is not covered by this popup.
                        window1.dissmiss()
                        // Nothing in this object assigns the listener, so while it is null,
                        // tapping enter only closes the popup.
                        enterClassListener?.invoke(courseList[position])
                    }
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
        // The context is nullable here, and inflate and the size conversion both receive it as
        // given; only the store launch guards against null.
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
            // On the two vendor checks the store page is opened through a market link; every other
            // device downloads directly, which needs the context to be an Activity or the cast
            // throws.
            if (AuditUtil.isHuaweiDevices() || AuditUtil.isXiaomiDevices()) {
                val uri = Uri.parse("market://details?id=com.selrario.classroom")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                // The new-task flag lets the store open from a non-Activity context.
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

        // Each tracking field may be null; the text views then show empty, and the image is left
        // to the loader's handling of a null path.
        ImageUtil.LoadImage(mContext, orderTracking?.express_company_icon, iv_express)
        tv_express_company.text = orderTracking?.express_company
        tv_express_number.text = orderTracking?.express_number

        val expressInfoAdapter = ExpressInfoAdapter(expressList)
        orderRecyclerView.adapter = expressInfoAdapter
        orderRecyclerView.layoutManager = LinearLayoutManager(mContext)

        expressInfoAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view?.id == R.id.tv_order_number_express_send) {
                // The first run of exactly eleven digits in the tracking text is taken as the
                // phone number; a longer digit run still matches on its first eleven digits, and
                // text without such a run does nothing.
                val regex = Regex("\\d{11}")
                regex.find(expressList[position].context)?.let {
                    // 找到符合条件的字符串
                    val phoneNumber = it.value
                    showCallPhonePop(mContext, phoneNumber)
                }
            }
        }
        tv_copy_express_number.setOnClickListener {
            // toString on a null express number yields the text "null", and that text is what gets
            // copied.
            KeyboardUtils.copyToClipboard(mContext, orderTracking?.express_number.toString())
        }
        back.setOnClickListener { window1.dissmiss() }
    }

    /**
     * 拨打电话弹窗
     */
    private fun showCallPhonePop(mContext: Context, phoneNumber: String) {
        // The last argument, 1, is a mode value passed through to TipsDialog unchanged.
        val dialog = TipsDialog(mContext,"提示",phoneNumber,"取消","确认",1)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setShowRightBtn()
        dialog.setOnLeftClickListener {
            dialog.dismiss()
        }
        dialog.setOnRightClickListener {
            // 创建一个拨打电话的意图
            val callIntent = Intent(Intent.ACTION_DIAL)
            callIntent.data = Uri.parse("tel:$phoneNumber")

            // 判断是否有拨号器
            val packageManager = mContext.packageManager
            // The resolve check comes before starting the dial intent, because starting it with no
            // matching activity would throw instead of showing the toast.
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
        // The full-screen size means an outside tap rarely lands outside, so closing depends
        // mostly on the close button.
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
        // The preview reuses the iv_express id inside its own layout.
        val preview_img = contentView.findViewById<ImageView>(R.id.iv_express)

        preview_img.setImageBitmap(bitmap)

        close.setOnClickListener { window1.dissmiss() }
    }

}
