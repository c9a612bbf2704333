/*
 * Builds the app's popup windows with CustomPopWindow's builder. Each show method inflates a
 * layout, shows it over rootView, looks up its child views and wires their clicks; the click
 * lambdas capture the popup so they can dismiss it. Callbacks shared across pops live in the
 * companion object and are stored by setters or assigned directly, so they must be in place before
 * the clicks that read them. Both danmaku pops check the login flag first and cap their input at
 * 20 bytes. The chest pop repeats the prize list to fill a horizontal lottery strip and hands the
 * spin and the follow-up clicks to onOpenChestClick and the other on…Click methods.
 */
package com.selrario.classroom.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Build
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bm.library.PhotoView
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.selrario.classroom.R
import com.selrario.classroom.bean.Customer
import com.selrario.classroom.model.login.activity.LoginActivity
import com.selrario.classroom.model.question.adapter.CetAnswerSheetAdapter
import com.selrario.classroom.model.question.adapter.LotteryAdapter
import com.selrario.classroom.model.question.bean.AnswerSheetBean
import com.selrario.classroom.model.question.bean.Prize
import com.selrario.classroom.model.question.bean.QuestionChestBean
import com.selrario.classroom.widget.pop.CustomPopWindow
import com.selrario.classroom.wxapi.WeChatUtil

/**
 * 通用pop弹框类
 */
class CommonPopUtils {
    /**
     * Fields here exist once per process, so every pop opened later reads the same callbacks, and
     * setting one again replaces it for all of them.
     */
    companion object {
        /**
         * Set by setOnSendDanmakuListener before any send pop is used; a send click before then
         * throws UninitializedPropertyAccessException.
         */
        private lateinit var sendListener: (text: String) -> Unit

        /**
         * Both danmaku pops read this field at click time, not when they open, so a later call
         * also changes where an already open pop sends its text.
         */
        fun setOnSendDanmakuListener(sendClickListener: (String) -> Unit) {
            sendListener = sendClickListener
        }
        /**
         * Invoked with ?. by the on/off toggle in showSendDanmakuPop, so a toggle while this is
         * null only updates the pop itself.
         */
        private var changeDanmukuStatuslistener: (() -> Unit)? = null

        /**
         * CET答題卡 切換練習題按鈕 点击事件
         */
        private lateinit var rightListener: () -> Unit

        /**
         * Stores the callback that the answer sheet's iv_right click runs; a second call
         * overwrites the first.
         */
        fun setSelectChangeListener(clickListener: () -> Unit){
            rightListener = clickListener
        }

        /**
         * CET答題卡 頁碼選擇 点击事件
         */
        internal lateinit var cetChangePagelistener: (position: Int) -> Unit


        /**
         * 显示 只有一张图片 的pop
         *
         * @param mContext 上下文
         * @param rootView 根布局
         */
        fun showOnlyImagePop(mContext: Context?, rootView: View, officialAccount: Customer?, winnowQuestionImgUrl:String?) {
            // Inflating with a null parent drops the layout root's own layout params, so the size
            // given to the builder below decides the popup's dimensions.
            val view = LayoutInflater.from(mContext)
                .inflate(R.layout.pop_only_image, null)
            // Width is 280dp converted to pixels; -2 equals ViewGroup.LayoutParams.WRAP_CONTENT,
            // so height follows the content. The chain's result is the shown popup, which the
            // click handlers below dismiss.
            val popWindow = CustomPopWindow.PopupWindowBuilder(mContext)
                .size(DensityUtil.dip2px(mContext, 280f), -2)
                .setOutsideTouchable(true)
                .enableOutsideTouchableDissmiss(true)
                .setAnimationStyle(R.style.anim_scale_from_center)
                .setView(view)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.4f)
                .create()
                .showAtLocation(rootView, Gravity.CENTER, 0, 0)

            val iv_image: ImageView = view.findViewById(R.id.iv_image)
            // The loaded image is the tap target that leads to the WeChat mini program; only
            // iv_close closes without leaving.
            ImageUtil.LoadImage(mContext, winnowQuestionImgUrl, iv_image)
            val iv_close: ImageView = view.findViewById(R.id.iv_close)
            iv_image.setOnClickListener {
                // Dismisses before the WeChat check, so the pop closes even when only the toast is
                // shown.
                popWindow.dissmiss()
                //判断是否安装了微信客户端
                val api: IWXAPI? = WeChatUtil.regToWx(mContext)
                // Requires regToWx to return a non-null api, since the !! on the safe call throws
                // a NullPointerException otherwise. When officialAccount is null, the page path
                // below gets the text "null" as from_app_id, because Kotlin templates render null
                // that way.
                if (!api?.isWXAppInstalled!!) {
                    ToastUtils.showToastSafe("您还未安装微信客户端")
                    return@setOnClickListener
                }
                // 启动微信小程序
                WeChatUtil.miniProgram(
                    api,
                    "YOUR_MINI_PROGRAM_ORIGINAL_ID",
                    "pagesA/personal/kefu/index?from_app_type=1&from_app_id=${officialAccount?.id}"
                )
            }
            // The close icon only dismisses; nothing else happens on this path.
            iv_close.setOnClickListener {
                popWindow.dissmiss()
            }
        }

        /**
         * 显示图片预览的pop
         *
         * @param mContext 上下文
         * @param rootView 根布局
         */
        fun showImgPreviewPop(mContext: Context?, rootView: View, imgUrl: String?) {
            val view = LayoutInflater.from(mContext)
                .inflate(R.layout.pop_image_preview, null)
            // Full-screen popup with a fully opaque dim (alpha 1f), so nothing behind the preview
            // shows through.
            val popWindow = CustomPopWindow.PopupWindowBuilder(mContext)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setOutsideTouchable(true)
                .enableOutsideTouchableDissmiss(true)
                .setAnimationStyle(R.style.anim_scale_from_center)
                .setView(view)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(1f)
                .create()
                .showAtLocation(rootView, Gravity.CENTER, 0, 0)
            val mPhotoView: PhotoView = view.findViewById(R.id.photo_view)
            // Turns on PhotoView's pinch and double-tap zoom for the preview.
            mPhotoView.enable()
            // PhotoView is an ImageView subclass; the cast only matches the loader's parameter
            // type.
            ImageUtil.LoadImage(mContext, imgUrl, mPhotoView as ImageView)
            // A single tap anywhere on the picture closes the preview.
            mPhotoView.setOnClickListener {
                popWindow.dissmiss()
            }
        }

        /**
         * 显示宝箱pop
         * category_id  宝箱id
         * record_id   互动id
         *
         * @param mContext 上下文
         * @param rootView 根布局
         */
        fun showOpenChestPop(
            mContext: Context, rootView: View, category_id: Int, record_id: Int,
            questionChestBean: QuestionChestBean
        ) {
            // Both stay 0 in this method and are passed as Int values to onOpenChestClick, so
            // anything done to them there does not come back here.
            var cyclerMax = 0
            var cycler2Max = 0
            //获取的奖品在新的集合中的定位
            var cyclerPrizePosition = 0
            //奖品列表在转盘中重复的轮数
            var cyclerNum = 25 / (questionChestBean.prizes?.size ?: 1)
            // cyclerNum is the count of extra list copies in the strip: with 6 prizes it is 25 / 6
            // = 4, and the loop below appends 5 copies, 30 items. A null list divides by 1, giving
            // 25; an empty list divides by 0 and throws ArithmeticException.
            var prizes: MutableList<Prize> = arrayListOf()
            // Scans every prize, so when prize_id matches several the last one wins, and with no
            // match the position stays 0 and the first prize is shown as the win.
            questionChestBean.prizes?.let {
                for (i in it.indices) {
                    if (it[i].id == questionChestBean.prize_id) {
                        //找到了要开的宝箱的定位
                        cyclerPrizePosition = i
                    }
                }
                // The cast makes no copy; prizes is the bean's own list object from here on.
                prizes = it as MutableList<Prize>
            }
            var prizes2 = arrayListOf<Prize>()
            // The range 1..(cyclerNum + 1) runs cyclerNum + 1 times, each appending the whole list
            // in order, so prize i sits at i, i + n, i + 2n and so on, n being the list size.
            for (i in 1..(cyclerNum + 1)) {
                prizes2.addAll(prizes)
            }
            // The no-argument Handler binds to the calling thread's Looper, so this method must
            // run on a thread that has one, normally the main thread.
            val handler = Handler()
            val view = LayoutInflater.from(mContext)
                .inflate(R.layout.pop_open_chest, null)
            // Full-screen popup; step layouts cl_step1 to cl_step3 inside it are switched by the
            // click handlers rather than by opening new pops.
            val popWindow = CustomPopWindow.PopupWindowBuilder(mContext)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setOutsideTouchable(true)
                .enableOutsideTouchableDissmiss(true)
                .setAnimationStyle(R.style.anim_scale_from_center)
                .setView(view)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.4f)
                .create()
                .showAtLocation(rootView, Gravity.CENTER, 0, 0)
            val ivClose: ImageView = view.findViewById(R.id.iv_close)
            val ivClose2: ImageView = view.findViewById(R.id.iv_close2)
            val iv_shop_img: ImageView = view.findViewById(R.id.iv_image)
            val iv_chest_treasure: ImageView = view.findViewById(R.id.iv_chest_treasure)
            val tv_open_chest: TextView = view.findViewById<TextView>(R.id.tv_open_chest)
            val tv_shop_goods_price: TextView = view.findViewById(R.id.tv_shop_goods_price)
            val tv_shop_goods_title: TextView = view.findViewById(R.id.tv_shop_goods_title)
            val tv_number: TextView = view.findViewById(R.id.tv_number)
            val container: ConstraintLayout = view.findViewById(R.id.container)
            val cl_step1: ConstraintLayout = view.findViewById(R.id.cl_step1)
            val cl_step2: ConstraintLayout = view.findViewById(R.id.cl_step2)
            val cl_step3: ConstraintLayout = view.findViewById(R.id.cl_step3)
            val rcv_open_chest: RecyclerView = view.findViewById(R.id.rcv_open_chest)
            val ll_logistics: LinearLayoutCompat = view.findViewById(R.id.ll_logistics)
            val ll_black_bean: LinearLayoutCompat = view.findViewById(R.id.ll_black_bean)
            val tv_look_my_award: TextView = view.findViewById(R.id.tv_look_my_award)
            val tv_to_deal_with: TextView = view.findViewById<TextView>(R.id.tv_to_deal_with)
            val tv_fuli: TextView = view.findViewById(R.id.tv_fuli)
            // The layout's iv_chest_treasure drawable must be an animation list or this cast
            // throws ClassCastException; the frames start at once, so the chest animates as soon
            // as the pop appears.
            val frameAnimation: AnimationDrawable =
                iv_chest_treasure.drawable as AnimationDrawable
            frameAnimation.start()
            // The prize card is filled from the won prize before any spin. If prizes was null or
            // empty, prizes is empty here and indexing throws; a cover list that is null yields a
            // null url, while an empty one throws on get(0).
            ImageUtil.LoadImage(
                mContext,
                prizes[cyclerPrizePosition].cover?.get(0),
                iv_shop_img
            )
            tv_shop_goods_price.text = "￥" + prizes[cyclerPrizePosition].price
            tv_shop_goods_title.text = prizes[cyclerPrizePosition].name
            tv_number.text = prizes[cyclerPrizePosition].number.toString()

            // Only type 1 takes the logistics branch; a null type (the safe call yields null) and
            // every other value show the black-bean row instead.
            if (prizes[cyclerPrizePosition].type?.toInt() == 1) {
                ll_logistics.visibility = View.VISIBLE
                tv_to_deal_with.text = "去领奖"
                tv_fuli.visibility = View.GONE
            } else {
                ll_black_bean.visibility = View.VISIBLE
                tv_to_deal_with.text = "去使用"
                tv_fuli.visibility = View.VISIBLE
            }
            // The strip scrolls horizontally over prizes2, the repeated list, while the card above
            // uses prizes.
            rcv_open_chest.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            val lotteryAdapter = LotteryAdapter(prizes2)
            rcv_open_chest.adapter = lotteryAdapter
            // Arguments are read at tap time, but none of these locals change after setup, so
            // every tap passes the same numbers and views.
            tv_open_chest.setOnClickListener {
                onOpenChestClick(
                    cl_step1,
                    cl_step2,
                    cycler2Max,
                    cyclerNum,
                    prizes,
                    cyclerPrizePosition,
                    cyclerMax,
                    handler,
                    rcv_open_chest,
                    mContext,
                    container,
                    cl_step3,
                    it
                )
            }
            // The two close icons go to different handlers, both given the popup so either can
            // dismiss it.
            ivClose.setOnClickListener {
                onCloseClick(popWindow, it)
            }
            ivClose2.setOnClickListener {
                onCloseSecondClick(popWindow, it)
            }
            tv_look_my_award.setOnClickListener {
                onLookAwardClick(category_id, record_id, mContext, it)
            }
            // Passes the button itself, whose label was set by the type branch above to either the
            // claim text or the use text.
            tv_to_deal_with.setOnClickListener {
                onFuliClick(tv_to_deal_with, popWindow, mContext, category_id, record_id, it)
            }
        }

        /**
         * 显示格式错误的pop
         * title 标题
         * message 提示消息
         */
        fun showFormatErrorPopWindow(
            mContext: Context, rootView: View, title: String,
            message: String, status: Int, listener: (ok: Boolean) -> Unit
        ) {
        }

        /**
         * 显示体验消息的pop
         *
         * @param mContext 上下文
         * @param rootView 根布局
         *
         */
        fun showExpericePop(
            mContext: Context?, rootView: View,
            content: String?
        ) {
            val view = LayoutInflater.from(mContext).inflate(R.layout.pop_experice, null)
            // Same 280dp wrap-height centred dialog style as showOnlyImagePop.
            val popWindow = CustomPopWindow.PopupWindowBuilder(mContext)
                .size(DensityUtil.dip2px(mContext, 280f), -2)
                .setOutsideTouchable(true)
                .enableOutsideTouchableDissmiss(true)
                .setAnimationStyle(R.style.anim_scale_from_center)
                .setView(view)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.4f)
                .create()
                .showAtLocation(rootView, Gravity.CENTER, 0, 0)
            val iv_close: ImageView = view.findViewById(R.id.iv_close)
            val tv_content: TextView = view.findViewById(R.id.tv_content)
            // A null content leaves the TextView empty, since TextView.setText treats null as
            // empty text.
            tv_content.text = content
            // The close icon is the only control; tapping outside also dismisses because
            // outside-touch dismissal is enabled.
            iv_close.setOnClickListener {
                popWindow.dissmiss()
            }
        }

        /**
         * 显示发送弹幕的pop(横屏)
         *
         * @param mContext 上下文
         * @param rootView 根布局
         */
        @SuppressLint("SetTextI18n")
        fun showSendDanmakuPopLand(mContext: Context, rootView: View): CustomPopWindow? {
            // When the stored login flag is false this opens LoginActivity and returns null
            // without showing anything, so callers must handle a null result.
            if (!SPUtil.getBoolean("is_login")) {
                mContext.startActivity(Intent(mContext, LoginActivity::class.java))
                return null
            }
            val view = LayoutInflater.from(mContext).inflate(R.layout.pop_send_danmaku_land, null)
            // Full width, content height, slid in from and anchored to the bottom of rootView.
            val popWindow = CustomPopWindow.PopupWindowBuilder(mContext)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOutsideTouchable(true)
                .enableOutsideTouchableDissmiss(true)
                .setAnimationStyle(R.style.dialog_anim_bottom)
                .setView(view)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.4f)
                .create()
                .showAtLocation(rootView, Gravity.BOTTOM, 0, 0)
            val et_send_danmaku: EditText = view.findViewById(R.id.et_send_danmaku)
            val tv_send_danmaku: TextView = view.findViewById(R.id.tv_send_danmaku)
            tv_send_danmaku.setOnClickListener {
                // isEmpty, not isBlank, so text made only of spaces is still sent.
                if (et_send_danmaku.text.toString().isEmpty()) {
                    ToastUtils.showToastSafe("弹幕不能为空")
                    return@setOnClickListener
                }
                // Clearing right after the send fires the TextWatcher below with empty text, which
                // disables the send button until something is typed again.
                sendListener.invoke(et_send_danmaku.text.toString())
                et_send_danmaku.text.clear()
                val imm: InputMethodManager =
                    mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Hides the keyboard through the popup content view's window token, then
                // dismisses; the safe-call chain yields a null token if any link is missing.
                imm.hideSoftInputFromWindow(popWindow?.popupWindow?.contentView?.windowToken, 0)
                popWindow.dissmiss()//取消弹出框
            }
            // Focus is requested now so the delayed keyboard request below has a focused field to
            // attach to.
            et_send_danmaku.requestFocus()
            et_send_danmaku.addTextChangedListener(object : TextWatcher {
                // editStart and editEnd hold the range the latest edit inserted, read by
                // afterTextChanged when trimming.
                private var editStart = 0
                private var editEnd = 0

                @RequiresApi(Build.VERSION_CODES.O)
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Android calls beforeTextChanged, then this, then afterTextChanged, so these
                    // values replace the selection saved before. Pasting 4 characters at offset 2
                    // gives editStart 2 and editEnd 6.
                    editStart = start
                    editEnd = start + count
                }

                @RequiresApi(Build.VERSION_CODES.O)
                override fun beforeTextChanged(
                    s: CharSequence, start: Int, count: Int,
                    after: Int
                ) {
                    editStart = et_send_danmaku.selectionStart
                    editEnd = et_send_danmaku.selectionEnd
                }

                @RequiresApi(Build.VERSION_CODES.O)
                override fun afterTextChanged(s: Editable) {
                    // Send is enabled exactly when the field has text.
                    tv_send_danmaku.isEnabled = s.isNotEmpty()

                    var edt: String = et_send_danmaku.getText().toString()
                    // The limit counts bytes of the platform default charset, not characters, so
                    // with UTF-8 a Chinese character costs 3 bytes and about six fit; an edit that
                    // pushes past 20 is trimmed from the end of the newly inserted text.
                    if (edt.toByteArray().size > 20) {
                        // editStart and editEnd mark the text inserted by this edit (from
                        // onTextChanged); only its tail is removed until the text fits.
                        var cut = editEnd
                        // Example in UTF-8: "abc" with 6 Chinese characters pasted at the end
                        // gives editStart 3, editEnd 9 and 21 bytes. Cut 9 still counts 21, so cut
                        // steps to 8, giving 3 + 15 = 18 bytes, and one character is removed. The
                        // cut > editStart bound means at most the whole insertion is dropped.
                        while (cut > editStart && (s.substring(0, cut) + s.substring(editEnd)).toByteArray().size > 20) {
                            // Steps back one code point rather than one char, so a surrogate pair
                            // such as an emoji is never split.
                            cut = Character.offsetByCodePoints(s, cut, -1)
                        }
                        // Deleting from the Editable re-enters this watcher; the text now fits, so
                        // the size check is false and no further trim happens.
                        s.delete(cut, editEnd)
                        val temp = cut
                        // Setting the text resets the cursor, so the saved cut offset is restored
                        // next, leaving the cursor at the end of the kept text.
                        et_send_danmaku.text = s
                        et_send_danmaku.setSelection(temp)
                    }
                }
            })
            // The keyboard request waits 100 ms instead of running at once, letting the popup's
            // window attach before showSoftInput is called.
            et_send_danmaku.postDelayed({
                //打开输入法
                val inputMethodManager =
                    mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.showSoftInput(et_send_danmaku, InputMethodManager.SHOW_IMPLICIT)
            }, 100)

            // The caller gets the popup so it can dismiss or track it; null only comes from the
            // login branch above.
            return popWindow
        }

        /**
         * 显示发送弹幕的pop
         *
         * @param mContext 上下文
         * @param rootView 根布局
         */
        @SuppressLint("SetTextI18n")
        fun showSendDanmakuPop(
            mContext: Context,
            rootView: View,
            danmakuIsOpen: Boolean
        ): CustomPopWindow? {
            // A local copy captured by the toggle and the watcher, so both see each flip; the
            // caller's own flag is not updated by it.
            var isOpen = danmakuIsOpen
            // Same login gate as the landscape pop: no login means LoginActivity opens and null is
            // returned.
            if (!SPUtil.getBoolean("is_login")) {
                mContext.startActivity(Intent(mContext, LoginActivity::class.java))
                return null
            }
            val view = LayoutInflater.from(mContext).inflate(R.layout.pop_send_danmaku, null)
            val popWindow = CustomPopWindow.PopupWindowBuilder(mContext)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOutsideTouchable(true)
                .enableOutsideTouchableDissmiss(true)
                .setAnimationStyle(R.style.dialog_anim_bottom)
                .setView(view)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.4f)
                .create()
                .showAtLocation(rootView, Gravity.BOTTOM, 0, 0)

            val iv_open: ImageView = view.findViewById(R.id.iv_open)
            val et_send_danmaku: EditText = view.findViewById(R.id.et_send_danmaku)
            val tv_send_danmaku: TextView = view.findViewById(R.id.tv_send_danmaku)
            val tv_text_num: TextView = view.findViewById(R.id.tv_text_num)
            // The initial state sets icon, hint and enabled flag only; the button background is
            // first set by the toggle or the TextWatcher.
            if (isOpen) {
                //打开
                iv_open.setImageResource(R.mipmap.icon_danmaku_open_gray)
                et_send_danmaku.hint = "点我发弹幕~"
                tv_send_danmaku.isEnabled = true
            } else {
                //关闭
                iv_open.setImageResource(R.mipmap.icon_danmaku_close_gray)
                et_send_danmaku.hint = "弹幕已关闭"
                tv_send_danmaku.isEnabled = false
            }
            iv_open.setOnClickListener {
                // The state flips before the listener runs; the listener gets no argument, so the
                // new state is held only in isOpen here.
                isOpen = !isOpen
                changeDanmukuStatuslistener?.invoke()
                if (isOpen) {
                    //打开
                    iv_open.setImageResource(R.mipmap.icon_danmaku_open_gray)
                    et_send_danmaku.hint = "点我发弹幕~"
                    // When turned on, the button is green only if text is already waiting;
                    // otherwise it stays grey but enabled.
                    if (et_send_danmaku.text.isNotEmpty()) {
                        tv_send_danmaku.setBackgroundResource(R.drawable.shape_corner_25_base_green)
                    } else {
                        tv_send_danmaku.setBackgroundResource(R.drawable.shape_corner_25_d2d6d4)
                    }
                    tv_send_danmaku.isEnabled = true
                } else {
                    //关闭
                    iv_open.setImageResource(R.mipmap.icon_danmaku_close_gray)
                    et_send_danmaku.hint = "弹幕已关闭"
                    tv_send_danmaku.setBackgroundResource(R.drawable.shape_corner_25_d2d6d4)
                    tv_send_danmaku.isEnabled = false
                }
            }
            // Same send path as the landscape pop; while danmaku is closed this button is
            // disabled, so sending can only happen while open.
            tv_send_danmaku.setOnClickListener {
                if (et_send_danmaku.text.toString().isEmpty()) {
                    ToastUtils.showToastSafe("弹幕不能为空")
                    return@setOnClickListener
                }
                sendListener.invoke(et_send_danmaku.text.toString())
                // Clearing fires the watcher: when open the button turns grey but stays enabled,
                // and the empty check above blocks an empty send.
                et_send_danmaku.text.clear()
                val imm: InputMethodManager =
                    mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(popWindow?.popupWindow?.contentView?.windowToken, 0)
                popWindow.dissmiss()//取消弹出框
            }
            et_send_danmaku.requestFocus()
            et_send_danmaku.addTextChangedListener(object : TextWatcher {
                private var editStart = 0
                private var editEnd = 0

                @RequiresApi(Build.VERSION_CODES.O)
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // The counter shows characters while the limit counts bytes, so six Chinese
                    // characters read 6/20 although they fill 18 of the 20 bytes in UTF-8.
                    tv_text_num.text = "${s.length}/20"
                    editStart = start
                    editEnd = start + count
                }

                @RequiresApi(Build.VERSION_CODES.O)
                override fun beforeTextChanged(
                    s: CharSequence, start: Int, count: Int,
                    after: Int
                ) {
                    editStart = et_send_danmaku.selectionStart
                    editEnd = et_send_danmaku.selectionEnd
                }

                @RequiresApi(Build.VERSION_CODES.O)
                override fun afterTextChanged(s: Editable) {
                    // While open the button stays enabled and only its colour tracks whether there
                    // is text; while closed it is grey and disabled whatever the text.
                    if (isOpen) {
                        //开
                        if (s.isNotEmpty()) {
                            tv_send_danmaku.setBackgroundResource(R.drawable.shape_corner_25_base_green)
                        } else {
                            tv_send_danmaku.setBackgroundResource(R.drawable.shape_corner_25_d2d6d4)
                        }
                        tv_send_danmaku.isEnabled = true
                    } else {
                        tv_send_danmaku.setBackgroundResource(R.drawable.shape_corner_25_d2d6d4)
                        tv_send_danmaku.isEnabled = false
                    }
                    var edt: String = et_send_danmaku.getText().toString()
                    // Same byte limit and trimming as showSendDanmakuPopLand: more than 20 bytes
                    // in the platform default charset triggers a trim.
                    if (edt.toByteArray().size > 20) {
                        // Trims the tail of the text inserted by this edit (range saved in
                        // onTextChanged) until the text fits.
                        var cut = editEnd
                        while (cut > editStart && (s.substring(0, cut) + s.substring(editEnd)).toByteArray().size > 20) {
                            // Moves one code point back, so surrogate pairs are removed whole.
                            cut = Character.offsetByCodePoints(s, cut, -1)
                        }
                        s.delete(cut, editEnd)
                        val temp = cut
                        // Re-entering the watcher through delete and this assignment is harmless
                        // because the trimmed text is within the limit; the cursor is then put
                        // back at the cut.
                        et_send_danmaku.text = s
                        et_send_danmaku.setSelection(temp)
                    }
                }
            })
            // The keyboard opens 100 ms later, after the popup is shown and the field holds focus.
            et_send_danmaku.postDelayed({
                //打开输入法
                val inputMethodManager =
                    mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.showSoftInput(et_send_danmaku, InputMethodManager.SHOW_IMPLICIT)
            }, 100)
            return popWindow
        }

        /**
         * CET答题卡
         */
        @RequiresApi(Build.VERSION_CODES.O)
        @SuppressLint("SetTextI18n")
        fun showCetAnswerCardPop(
            activity: Context, rootView: View, questionType: Int, index: Int,
            answerlist: MutableList<AnswerSheetBean>,
            listener: ((position1: Int) -> Unit)?
        ) {
            val view = LayoutInflater.from(activity).inflate(R.layout.pop_cet_answer_sheet, null)
            // Slides in from the right over the whole screen; no dim alpha is set, so the
            // builder's default applies.
            val popupWindow = CustomPopWindow.PopupWindowBuilder(activity)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setOutsideTouchable(true)
                .enableOutsideTouchableDissmiss(true)
                .setAnimationStyle(R.style.AnimSlideFromRight)
                .setView(view)
                .enableBackgroundDark(true)
                .create()
                .showAtLocation(rootView, Gravity.CENTER, 0, 0)
            val cl1 = view.findViewById<ConstraintLayout>(R.id.cl_1)
            val cl2 = view.findViewById<ConstraintLayout>(R.id.cl_2)
            val cl3 = view.findViewById<ConstraintLayout>(R.id.cl_3)
            val ivRight = view.findViewById<ImageView>(R.id.iv_right)
            val ivClose = view.findViewById<ImageView>(R.id.iv_close)
            val tv_anwsered_num = view.findViewById<TextView>(R.id.tv_anwsered_totle_num)
            val tv_not_respon_num = view.findViewById<TextView>(R.id.tv_not_respon_num)
            val tv_totle_num = view.findViewById<TextView>(R.id.tv_totle_num)
            // Counts come from the position alone: index 4 in a list of 20 shows 5 answered, 15
            // not answered and 20 total.
            tv_anwsered_num.text = (index+1).toString()
            //未回答的数量显示
            val not_resp_num = answerlist.size - (index+1)
            tv_not_respon_num.text = not_resp_num.toString()
            tv_totle_num.text = answerlist.size.toString()
            // Exactly one of the three sections is fully opaque for types 0, 1 and 2; any other
            // value leaves all three at their layout alpha.
            when(questionType){
                //回答中
                0->{
                    cl1.alpha = 1f
                    cl2.alpha = 0.5f
                    cl3.alpha = 0.5f
                }
                //回答完毕
                1->{
                    cl1.alpha = 0.5f
                    cl2.alpha = 1f
                    cl3.alpha = 0.5f
                }
                //查看解析
                2->{
                    cl1.alpha = 0.5f
                    cl2.alpha = 0.5f
                    cl3.alpha = 1f
                }
            }//加载答题数据
            val cetAnswerSheetAdapter = CetAnswerSheetAdapter(R.layout.item_cet_anwser_sheet, answerlist)
            // A tap sends the item's question_sort to cetChangePagelistener, which must be
            // assigned before or the lateinit read throws; a null sort skips the callback, but the
            // sheet still closes.
            cetAnswerSheetAdapter.setOnItemClickListener { adapter, view, position ->
                val question_sort = answerlist[position].question_sort

                question_sort?.let {
                    //内置回调
                    cetChangePagelistener.invoke(it.toInt())
                }

                popupWindow.dissmiss()
            }
            rootView.findViewById<RecyclerView>(R.id.rv_show_answer_sheet)
                .apply {
                    // Ten columns per row, filled top to bottom.
                    layoutManager = GridLayoutManager(activity, 10, RecyclerView.VERTICAL, false)
                    adapter = cetAnswerSheetAdapter
                }

            ivRight.setOnClickListener {
                // Must be set by setSelectChangeListener before the right arrow is tapped, or the
                // invoke throws.
                rightListener.invoke()
            }

            // Only dismisses; choosing an item above also closes the sheet.
            ivClose.setOnClickListener {
                popupWindow.dissmiss()
            }
        }

        /**
         * 问答题 收藏成功页面
         */
        @RequiresApi(Build.VERSION_CODES.O)
        @SuppressLint("SetTextI18n")
        fun showColletctSuccessPop() {

        }
    }
}
