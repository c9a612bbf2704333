package com.selrario.classroom.utils.pop

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bm.library.PhotoView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.selrario.classroom.R
import com.selrario.classroom.bean.Customer
import com.selrario.classroom.model.cet.listenread.adapter.CetAnswerCardAdapter
import com.selrario.classroom.model.login.activity.LoginActivity
import com.selrario.classroom.model.question.bean.AnswerSheetBean
import com.selrario.classroom.utils.DensityUtil
import com.selrario.classroom.utils.ImageUtil
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.ToastUtils
import com.selrario.classroom.widget.pop.CustomPopWindow
import com.selrario.classroom.wxapi.WeChatUtil

/**
 * Holds shared callbacks for every popup built here. The lateinit ones must be set before a popup
 * fires them, or Kotlin throws UninitializedPropertyAccessException.
 */
class CommonPopUtils {

    companion object {
        /**
         * No setter is shown for this nullable callback, so the danmaku toggle skips it through
         * the safe call while it stays null.
         */
        private var changeDanmukuStatuslistener: (() -> Unit)? = null

        fun setOnSendDanmakuListener(sendClickListener: (String) -> Unit) {
            sendListener = sendClickListener
        }

        /**
         * Called with the typed text by both send-danmaku popups. Empty text never reaches it.
         */
        private lateinit var sendListener: (String) -> Unit
        fun setSelectChangeListener(clickListener: () -> Unit){
            rightListener = clickListener
        }
        /**
         * Fired by the answer card's submit button.
         */
        private lateinit var rightListener: () -> Unit

        /**
         * Receives an AnswerSheetBean.question_sort when an answer card cell is tapped.
         */
        lateinit var cetChangePagelistener: (Int) -> Unit
        fun setCetChangePagelistener( listener: (Int) -> Unit){
            cetChangePagelistener = listener
        }


    }




    /**
     * Bottom sheet answer card, 400dp tall, with one cell per entry in answerlist. cetType picks a
     * pre-submit or report layout, and nightMode picks the palette.
     */
    @SuppressLint("InflateParams", "ResourceType")
    fun showCetAnswerCardPop(
        mContext: Context, rootView: View, answerlist: MutableList<AnswerSheetBean>, nightMode: Int, cetType: Int,
    ) {
        //初始化视图
        val view: View = LayoutInflater.from(mContext)
            .inflate(R.layout.pop_answer_card_cet, null)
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
        // Report mode shows right/error legends and hides the "done" legend and the submit button.
        // cetType 3, 9 and 10 mean report mode, and anything else, including 1, means pre-submit.
        var reportType = false
        reportType = when (cetType) {
            1 -> false
            3 -> true
            9, 10 -> true
            else -> false
        }
        // nightMode 2 gives the dark palette and 1 the light palette. Any other value leaves the
        // colours from the layout file unchanged.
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
        // Pre-submit mode only shows the "done" legend and the submit button. The right/error
        // legends are hidden because there is no result yet.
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
        // Five cells per row. For example, 23 answers fill four full rows and three cells of a
        // fifth.
        recyclerView.layoutManager = GridLayoutManager(mContext, 5)
        // reportType tells the adapter whether to draw cells as done/undone or as right/wrong.
        val adapter = CetAnswerCardAdapter(answerlist, nightMode, reportType)
        // A cell with a null question_sort changes no page, but the popup is still dismissed.
        adapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>?, view1: View?, position: Int ->
            answerlist[position].question_sort?.let {
                cetChangePagelistener.invoke(it)
            }
            popupWindow.dissmiss()
        }
        recyclerView.adapter = adapter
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
        // Centered dialog 280dp wide whose height follows the content. Tapping outside closes it.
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
        // Local copy of the switch state, captured by the click and text listeners below. Toggling
        // it does not change the caller's value.
        var danmukuIsOpen = danmakuIsOpen
        // A logged-out user is sent to login and gets null instead of a popup, so callers must
        // handle null.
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
        // Initial state only sets the hint and whether send is enabled. The send background stays
        // as the layout declares until the user types or toggles.
        if (danmukuIsOpen) {
            ivDanmaku.setImageResource(R.mipmap.icon_danmaku_open_gray)
            etDanmaku.hint = "点我发弹幕~"
            tvSend.isEnabled = true
        } else {
            ivDanmaku.setImageResource(R.mipmap.icon_danmaku_close_gray)
            etDanmaku.hint = "弹幕已关闭"
            tvSend.isEnabled = false
        }
        // Each tap flips the local state, tells changeDanmukuStatuslistener (if any), then redraws
        // the icon, hint and send button.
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
        tvSend.setOnClickListener {
            //发送弹幕
            if (etDanmaku.text.toString().isEmpty()) {
                ToastUtils.showToastSafe("弹幕不能为空")
                return@setOnClickListener
            }
            sendListener.invoke(etDanmaku.text.toString())
            // Clearing triggers afterTextChanged, which resets the counter to 0 and greys the send
            // button before the popup closes.
            etDanmaku.text.clear()
            // 关闭输入法
            val imm = mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // The keyboard is hidden using the popup's own window token. If that token is null,
            // hideSoftInputFromWindow has nothing to match and the keyboard may stay up.
            imm.hideSoftInputFromWindow(popupWindow.popupWindow?.contentView?.windowToken, 0)
            popupWindow.dissmiss()
        }
        // Focus is requested here so that the delayed showSoftInput below targets this field.
        etDanmaku.requestFocus()
        etDanmaku.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Shows the current character count, for example "12" after twelve characters.
                tvTextNum.text = etDanmaku.text.length.toString()
                // The send button turns green only while danmaku is on and the field has text.
                // Otherwise it is grey.
                if (danmukuIsOpen && etDanmaku.text.isNotEmpty()) {
                    tvSend.setBackgroundResource(R.drawable.shape_corner_25_base_green)
                } else {
                    tvSend.setBackgroundResource(R.drawable.shape_corner_25_d2d6d4)
                }
            }
        })
        // The 100 ms delay gives the popup window time to attach and take focus. showSoftInput
        // called right after showAtLocation can be ignored.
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
        // Same login gate as the portrait popup. A null return means no popup was shown.
        if (!SPUtil.getBoolean("is_login")) {
            val intent = Intent(mContext, LoginActivity::class.java)
            mContext.startActivity(intent)
            return null
        }
        //初始化视图
        val view: View = LayoutInflater.from(mContext)
            .inflate(R.layout.pop_send_danmaku_land, null)
        // Landscape version without the on/off switch or the character counter. Sending is always
        // enabled.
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
            // Passes the text to the same sendListener the portrait popup uses.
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

            override fun afterTextChanged(s: Editable?) {
                // Green while there is text, grey when the field is empty.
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
        // Centered 280dp image card. Tapping the image opens a WeChat mini program, and the close
        // icon only dismisses.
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
        ivImage.setOnClickListener {
            // The popup is dismissed before the WeChat check, so it closes even when WeChat is
            // missing.
            popupWindow.dissmiss()
            val api = WeChatUtil.regToWx(mContext)
            // api is force-unwrapped. A null from regToWx throws NullPointerException here.
            if (!api!!.isWXAppInstalled) {
                ToastUtils.showToastSafe("您还未安装微信客户端")
                return@setOnClickListener
            }
            // If officialAccount is null, Kotlin string templates put the literal text "null" into
            // both query values.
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
        // Full-screen preview with a fully opaque dark background (alpha 1f), so nothing behind it
        // shows.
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
        // Turns on PhotoView's pinch and double-tap zoom.
        photoView.enable()
        ImageUtil.LoadImage(mContext, imgUrl, photoView)
        // Any tap on the image closes the preview.
        photoView.setOnClickListener {
            popupWindow.dissmiss()
        }
    }

}
