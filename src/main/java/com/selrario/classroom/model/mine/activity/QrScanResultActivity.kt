/*
 * Shows the result of a scanned QR login request and lets the user approve or reject it.
 * loadViewLayout parses the "content" extra into a ScanResultBean. A non-null bean puts the screen
 * in approve mode with a cancel button; otherwise it shows the configured tips and a back button.
 * Either path that reaches authQrcodeScanConfirm sends the uuid and an is_confirm value, and the
 * page closes whether the request succeeds or fails. The isClickCancel flag, set in onClick before
 * the request, decides both the value sent and whether a success toast and event follow.
 */
package com.selrario.classroom.model.mine.activity

import android.view.View

import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.fancy.rxretrofit.callback.BaseCallBack
import com.gyf.immersionbar.ImmersionBar
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseActivity
import com.selrario.classroom.bean.ConfigBean
import com.selrario.classroom.bean.ScanResultBean
import com.selrario.classroom.net.Api
import com.selrario.classroom.net.BaseModle
import com.selrario.classroom.utils.GsonUtil
import com.selrario.classroom.utils.ImageUtil
import com.selrario.classroom.utils.MyEvent
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.ToastUtils

import kotlinx.android.synthetic.main.activity_qr_scan_result.*

import org.greenrobot.eventbus.EventBus

import retrofit2.Response

class QrScanResultActivity : BaseActivity(), View.OnClickListener {


    /**
     * Null when the extra was not parsed into a bean, and this choice drives which mode the screen
     * shows.
     */
    private var scanResultBean: ScanResultBean? = null
    /**
     * True only in approve mode, so the confirm button sends a request instead of just closing the
     * page.
     */
    private var isSuccess = false
    var isClickCancel = false

    override fun loadViewLayout() {
        setTitle("授权登录")
        setContentView(R.layout.activity_qr_scan_result)

        val content = intent.getStringExtra("content")
        scanResultBean = GsonUtil.GsonToBean(content, ScanResultBean::class.java)

        ImageUtil.LoadImage(mContext, SPUtil.getString("user_face_url"), iv_head)
        tv_nickname.text = SPUtil.getString("user_nickname")

        if (scanResultBean != null) {
            iv_status.setImageResource(R.mipmap.scan_suc)
            tv_status.text = "授权登录"
            tv_content.text = scanResultBean?.subtitle
            tv_confirm.text = "授权登录"
            tv_cancel.visibility = View.VISIBLE
            isSuccess = true
        } else {
            iv_status.setImageResource(R.mipmap.scan_fail)
            tv_status.text = "停止访问"
            val gsonToBean =
                GsonUtil.GsonToBean(SPUtil.getString("config_bean"), ConfigBean::class.java)
            tv_content.text = gsonToBean?.scan_tips_text
            tv_confirm.text = "返回"
            tv_cancel.visibility = View.GONE
            isSuccess = false
        }
        initListener()
    }

    private fun initListener() {
        tv_confirm.setOnClickListener(this)
        tv_cancel.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_confirm -> {
                if (isSuccess) {
                    // Reset here so an earlier cancel tap does not turn this request into a
                    // rejection.
                    isClickCancel = false
                    authQrcodeScanConfirm()
                } else {
                    finish()
                }
            }
            R.id.tv_cancel -> {
                // Cancel is only visible in approve mode, so this path runs only after a bean was
                // parsed.
                isClickCancel = true
                authQrcodeScanConfirm()
            }
        }
    }

    private fun authQrcodeScanConfirm() {
        val jsonObject = JSONObject()
        jsonObject["uuid"] = scanResultBean?.uuid
        // 0 rejects the login request, 1 approves it
        if (isClickCancel) {
            jsonObject["is_confirm"] = 0
        } else {
            jsonObject["is_confirm"] = 1
        }
        val authQrcodeScanConfirm = Api.getInstance().authQrcodeScanConfirm(jsonObject)
        HttpClient.request(authQrcodeScanConfirm, object : BaseCallBack<BaseModle<Void>>(this) {
            override fun onObtain(response: Response<BaseModle<Void>>?) {
                // Only an approval shows the toast and posts FINISH_SCAN_PAGE on the default
                // EventBus; a rejection just finishes.
                if (!isClickCancel) {
                    ToastUtils.showToastSafe("登录成功")
                    EventBus.getDefault().post(MyEvent(MyEvent.FINISH_SCAN_PAGE))
                }
                finish()
            }

            // A failed request also closes the page, and no message is shown here.
            override fun onLose(response: Response<BaseModle<Void>>?, message: String?, code: Int) {
                finish()
            }
        })
    }

    /**
     * The bars are set to white whatever color is passed in, and auto dark mode is enabled for
     * them.
     */
    override fun initImmersionBar(color: Int) {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .autoDarkModeEnable(true)
            .init()
    }

    /**
     * Nothing is loaded here because all setup happens in loadViewLayout.
     */
    override fun loadData() {
    }


}
