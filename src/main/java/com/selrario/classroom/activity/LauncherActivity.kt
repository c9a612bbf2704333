/*
 * Entry screen that runs the privacy consent step, fetches the splash and pop-up ads, then moves
 * once to the guide or ad screen. loadData shows the consent dialog until user_is_agree_premission
 * is stored; agreeing stores it, starts the SDKs and goes on to the ad request. The ad request and
 * a 3-second timeout race to call jumpNext, and isJumped lets the first call start the next
 * screen.
 */
package com.selrario.classroom.activity

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.fancy.rxretrofit.callback.BaseCallBack
import com.gyf.immersionbar.ImmersionBar
import com.selrario.classroom.MyApplication
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseActivity
import com.selrario.classroom.bean.ConfigBean
import com.selrario.classroom.bean.HomeBannerPopBean
import com.selrario.classroom.databinding.ActivityLauncherBinding
import com.selrario.classroom.databinding.PopUserPremissionBinding
import com.selrario.classroom.model.pop.GlobalGetLiveFloatInfo
import com.selrario.classroom.net.Api
import com.selrario.classroom.net.BaseModle
import com.selrario.classroom.utils.GsonUtil
import com.selrario.classroom.utils.LauncherTime
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.ToastUtils
import com.selrario.classroom.web.XWebView2Activity
import retrofit2.Response

/**
 * 启动页：隐私协议 -> 引导页（首次）/ 闪屏广告 -> 首页
 */
class LauncherActivity : BaseActivity() {
    private lateinit var binding: ActivityLauncherBinding

    // 广告接口无响应时最多等待的时间
    private val maxWaitTime = 3000L
    /**
     * The handler uses the main looper, so the timeout runnable runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * The first jumpNext sets this; later calls from the timeout or a late response then return
     * early.
     */
    private var isJumped = false
    /**
     * One instance is kept so that removeCallbacks can cancel exactly the timeout that was posted.
     */
    private val jumpRunnable = Runnable { jumpNext() }

    override fun loadViewLayout() {
        setHead_title(8)
        binding = ActivityLauncherBinding.inflate(layoutInflater)
        setContentView2(binding.root)
    }

    override fun loadData() {
        LauncherTime.logEnd("LauncherActivity")
        //获取后台配置（协议地址等）
        GlobalGetLiveFloatInfo.getConfig(mContext)
        if (SPUtil.getBoolean("user_is_agree_premission")) {
            getBannerPopup()
        } else {
            showPremissionPop()
        }
    }

    /**
     * 用户协议与隐私政策弹窗，不同意则退出
     */
    private fun showPremissionPop() {
        val popBinding = PopUserPremissionBinding.inflate(layoutInflater)
        val dialog = Dialog(mContext, R.style.comfirm_dialog)
        dialog.setContentView(popBinding.root)
        // Back presses and outside taps are ignored, so the dialog stays until agree or disagree
        // is tapped.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        popBinding.tvContent.text =
            "欢迎使用！在使用前请您仔细阅读《用户服务协议》与《隐私政策》，我们将严格按照协议内容使用和保护您的个人信息。点击“同意”即表示您已阅读并同意上述协议。"
        popBinding.tvAgreement.setOnClickListener {
            openAgreement(getConfigBean()?.service_agreement, "服务协议")
        }
        popBinding.tvPrivacy.setOnClickListener {
            openAgreement(getConfigBean()?.privacy_agreement, "隐私协议")
        }
        popBinding.tvDisagree.setOnClickListener {
            dialog.dismiss()
            finish()
        }
        popBinding.tvAgree.setOnClickListener {
            // Agree is refused until the checkbox is ticked, and nothing is stored in that case.
            if (!popBinding.cbTongyi.isChecked) {
                ToastUtils.showToastSafe("请阅读并同意用户服务协议与隐私策略")
                return@setOnClickListener
            }
            SPUtil.put("user_is_agree_premission", true)
            // The SDKs start here on first consent, because MyApplication.onCreate skipped them
            // while the flag was unset.
            MyApplication.getInstance().initSdk()
            dialog.dismiss()
            getBannerPopup()
        }
        dialog.show()
    }

    private fun getConfigBean(): ConfigBean? {
        // The config is read at click time, so the links use whatever was stored by then. With no
        // bean, the url extra is null.
        return GsonUtil.GsonToBean(SPUtil.getString("config_bean"), ConfigBean::class.java)
    }

    private fun openAgreement(url: String?, title: String) {
        val intent = Intent(mContext, XWebView2Activity::class.java)
        intent.putExtra("url", url)
        intent.putExtra("title", title)
        startActivity(intent)
    }

    /**
     * 获取闪屏广告和首页弹窗广告，分别交给ADActivity和TabActivity展示
     */
    private fun getBannerPopup() {
        // The timeout is posted before the request, so the screen moves on after 3 s even if no
        // response arrives.
        handler.postDelayed(jumpRunnable, maxWaitTime)
        HttpClient.request(
            Api.getInstance().homeBannerPopup(JSONObject()),
            object : BaseCallBack<BaseModle<HomeBannerPopBean>>(mContext) {
                override fun onObtain(response: Response<BaseModle<HomeBannerPopBean>>?) {
                    // Ads are saved only when the body carries data; otherwise the ads saved
                    // earlier stay in place.
                    response?.body()?.data?.let {
                        SPUtil.put("flash_ads", GsonUtil.GsonString(it.flash_ads))
                        SPUtil.put("popup_ads", GsonUtil.GsonString(it.popup_ads))
                    }
                    // This goes through the UI thread like the timeout, so isJumped is read and
                    // set on one thread.
                    runOnUiThread { jumpNext() }
                }

                // 请求失败时沿用上次保存的广告
                override fun onLose(response: Response<BaseModle<HomeBannerPopBean>>?, message: String?, failCode: Int) {
                    runOnUiThread { jumpNext() }
                }
            })
    }

    /**
     * 首次打开进入引导页，否则进入闪屏广告页；捕获的uri一并传递
     */
    private fun jumpNext() {
        // The isFinishing check stops a jump after the activity has begun finishing, for example
        // after disagree.
        if (isJumped || isFinishing) return
        isJumped = true
        // Removing the timeout matters when the response arrived before it.
        handler.removeCallbacks(jumpRunnable)
        val uri: Uri? = intent.data
        // If is_show_guide reads true, the next screen is ADActivity; otherwise it is
        // GuideActivity.
        val target = if (SPUtil.getBoolean("is_show_guide")) ADActivity::class.java else GuideActivity::class.java
        val i = Intent(this@LauncherActivity, target)
        if (uri != null) {
            i.data = uri
        }
        startActivity(i)
        finish()
    }

    override fun initImmersionBar(color: Int) {
        ImmersionBar.with(this)
            .statusBarColor(R.color.transparent)
            .navigationBarColor(R.color.white)
            .autoDarkModeEnable(true)
            .init()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This drops a pending timeout so it cannot start a screen after this one is destroyed.
        handler.removeCallbacks(jumpRunnable)
    }
}
