/*
 * Shows the customer-service help screen, taking the WeChat QR code image and the service id from
 * the config JSON cached in SPUtil. loadViewLayout parses that config before wiring the buttons,
 * so the download handler, the add handler and loadData's image load all read the same configBean.
 * The add button opens a WeChat mini program page only when the WeChat client is installed.
 */
package com.selrario.classroom.model.mine.activity

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.gyf.immersionbar.ImmersionBar
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseActivity
import com.selrario.classroom.bean.ConfigBean
import com.selrario.classroom.utils.GsonUtil
import com.selrario.classroom.utils.ImageUtil
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.ToastUtils
import com.selrario.classroom.wxapi.WeChatUtil

class KefuHelpActivity : BaseActivity() {

    private var json: String? = null
    private var configBean: ConfigBean? = null
    private var isFront = true

    override fun loadViewLayout() {
        // Every later use reads configBean with safe calls, so a null bean passes a null QR code
        // URL and service id on instead of throwing.
        json = SPUtil.getString("config_bean")
        configBean = GsonUtil.GsonToBean(json,ConfigBean::class.java)
        setContentView(R.layout.activity_kefu_help)
        setTitle("客服帮助")
        findViewById<TextView>(R.id.tv_download_qrcode).setOnClickListener {
            ImageUtil.donwloadImg(mContext, configBean?.kf_wx_qrcode)
        }

        findViewById<TextView>(R.id.tv_add).setOnClickListener {
            // Registration with WeChat is repeated on each tap, and the install check stops the
            // flow with a toast before any mini program launch.
            var iwxapi: IWXAPI? = WeChatUtil.regToWx(mContext)
            if (!iwxapi!!.isWXAppInstalled) {
                ToastUtils.showToastSafe("您还未安装微信客户端")
                return@setOnClickListener
            }
            // The page path carries from_app_type=2 and the config's we_com_service_id as query
            // parameters; a null id is interpolated as the text null.
            WeChatUtil.miniProgram(
                iwxapi,
                "YOUR_MINI_PROGRAM_ID",
                "pagesA/personal/kefu/index?from_app_type=2&from_app_id=${configBean?.we_com_service_id}"
            )
        }
    }

    override fun loadData() {
        // Reads the configBean set in loadViewLayout, so the QR code shown here and the one the
        // download button saves come from the same config.
        ImageUtil.LoadImage(mContext,configBean?.kf_wx_qrcode,findViewById<ImageView>(R.id.iv_qrcode))
    }

    override fun initImmersionBar(color: Int) {
        // Uses a white status bar and navigation bar whatever the color argument is, with
        // dark-mode icon adjustment enabled.
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .autoDarkModeEnable(true)
            .init()
    }

    private fun flipCard() {
        val scale = resources.displayMetrics.density
        var cameraDist = 1600000 * scale
        findViewById<View>(R.id.card_container).cameraDistance = cameraDist //设置镜头距离
        findViewById<LinearLayout>(R.id.frontView).cameraDistance = 0f
        findViewById<LinearLayout>(R.id.backView).cameraDistance = 0f
        val animatorSet = AnimatorSet()
        val flipAnimatorX: ObjectAnimator
        flipAnimatorX =
            ObjectAnimator.ofFloat(findViewById<View>(R.id.card_container), "rotationY", 0f, 180f)
        flipAnimatorX.duration = 500
        flipAnimatorX.repeatCount = 10
        flipAnimatorX.interpolator = AccelerateDecelerateInterpolator()
        flipAnimatorX.addUpdateListener { animation ->
            val value = flipAnimatorX.animatedValue as Float
            if (value >= 90f) {
                findViewById<LinearLayout>(R.id.backView).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.frontView).visibility = View.INVISIBLE
            } else {
                findViewById<LinearLayout>(R.id.backView).visibility = View.INVISIBLE
                findViewById<LinearLayout>(R.id.frontView).visibility = View.VISIBLE
            }
        }
        animatorSet.play(flipAnimatorX)
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                isFront = !isFront
                findViewById<View>(R.id.card_container).rotationY = 0f }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        animatorSet.start()

    }

}
