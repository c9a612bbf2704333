package com.selrario.classroom.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.gyf.immersionbar.ImmersionBar
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseActivity
import com.selrario.classroom.bean.ConfigBean
import com.selrario.classroom.utils.GsonUtil
import com.selrario.classroom.utils.KeyboardUtils
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.VersionUtils
import com.selrario.classroom.web.XWebView2Activity

/**
 * 关于我们
 */
class AboutUsActivity : BaseActivity(), View.OnClickListener {
    private var json: String? = null//读取之前的
    private var configBean: ConfigBean? = null
    override fun loadViewLayout() {
        json = SPUtil.getString("config_bean")
        configBean = GsonUtil.GsonToBean(
            json, ConfigBean::class.java
        )


        setTitle("关于我们")
        setContentView(R.layout.activity_about_us)
        findViewById<TextView>(R.id.tv_version).text = VersionUtils.getVersionName(mContext)
        findViewById<ConstraintLayout>(R.id.cl_pinjia).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_link).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_icp_code).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_link).text = configBean?.home_domain
        findViewById<TextView>(R.id.tv_copy_right).text = configBean?.copyright
    }

    override fun initImmersionBar(color: Int) {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .autoDarkModeEnable(true)
            .init()
    }

    override fun loadData() {

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cl_pinjia -> {
                // Points at the store listing for this app's own package; the NEW_TASK flag starts
                // the store in a separate task.
                val uri =
                    Uri.parse("market://details?id=" + mContext.packageName)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // On a device with no app that handles market links, ActivityNotFoundException is
                // caught and ignored, so the tap does nothing.
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                }
            }

            R.id.tv_link -> {
                // Copies whatever the link view currently displays, which is the configured home
                // domain or empty text.
                KeyboardUtils.copyToClipboard(
                    mContext,
                    findViewById<TextView>(R.id.tv_link).text.toString()
                )
            }

            R.id.tv_icp_code -> {
                // Passes the filing site's address and page title as extras to the in-app web
                // view.
                val intent = Intent(mContext, XWebView2Activity::class.java)
                intent.putExtra("url", "https://beian.miit.gov.cn/")
                intent.putExtra("title", "ICP/IP地址/域名信息备案管理系统")
                startActivity(intent)
            }
        }
    }
}
