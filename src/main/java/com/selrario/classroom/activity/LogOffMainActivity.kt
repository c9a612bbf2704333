/*
 * Runs the account-closing flow. Tapping the log-off text opens a centered popup, and its confirm
 * button does nothing until the agreement checkbox is checked. Confirming then opens a reusable
 * confirmation dialog whose left button sends the close request. A successful close posts an
 * EventBus event and chains into the logout request, which wipes the stored session values and
 * finishes the activity. The popup and dialog are held in fields so later callbacks can dismiss
 * them, and configBean is parsed from stored JSON before the popup can open, supplying the
 * agreement link.
 */
package com.selrario.classroom.activity

import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.fancy.rxretrofit.HttpClient
import com.gyf.immersionbar.ImmersionBar
import com.umeng.message.PushAgent
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseActivity
import com.selrario.classroom.bean.ConfigBean
import com.selrario.classroom.net.Api
import com.selrario.classroom.utils.GsonUtil
import com.selrario.classroom.utils.MyEvent
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.ToastUtils
import com.selrario.classroom.web.XWebView2Activity
import com.selrario.classroom.widget.ConfirmDialog
import com.selrario.classroom.widget.pop.CustomPopWindow
import org.greenrobot.eventbus.EventBus
import unnamed.MyCallBack

class LogOffMainActivity : BaseActivity() {
    /**
     * Created on the first confirm and reused afterwards, so its title, buttons and listeners are
     * set only once.
     */
    private var confirmDialog: ConfirmDialog? = null
    /**
     * Filled in initListener. If it is null, the safe call in the agreement link handler passes a
     * null url extra.
     */
    private var configBean: ConfigBean? = null

    override fun loadViewLayout() {
        setTitle("注销账户风险")
        setContentView(R.layout.activity_log_off_main)
        setHeadBackColor(R.color.log_off_top)

        initListener()
    }

    /**
     * Nothing is fetched here; the only data this screen needs is the config read from preferences
     * in initListener.
     */
    override fun loadData() {

    }

    private fun initListener() {
        // Parsed before the click listener is attached, so the value is in place by the time the
        // popup's agreement link can be tapped.
        configBean = GsonUtil.GsonToBean(SPUtil.getString("config_bean"), ConfigBean::class.java)
        findViewById<TextView>(R.id.tv_log_off).setOnClickListener {
            showLogOffPow()
        }

    }

    /**
     * Kept as a field so the confirm handler, the close icon and loginOut can dismiss the popup
     * after it is shown.
     */
    internal var mPopWindow: CustomPopWindow? = null

    private fun showLogOffPow() {
        // A fresh view and popup are built on every tap, and mPopWindow is overwritten with the
        // newest one.
        val contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_logoff, null)
        mPopWindow = CustomPopWindow.PopupWindowBuilder(mContext)
            .size(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)
            .setAnimationStyle(R.style.dialog_zoom)
            .setView(contentView)
            .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
            .setBgDarkAlpha(.4f)
            .create()
            .showAtLocation(findViewById<LinearLayoutCompat>(R.id.rootView), Gravity.CENTER, 0, 0)
        val tv_log = contentView.findViewById<TextView>(R.id.tv_log)
        val tv_confirm = contentView.findViewById<TextView>(R.id.tv_confirm)
        val iv_pop_close = contentView.findViewById<ImageView>(R.id.iv_pop_close)
        val cb_log_off = contentView.findViewById<CheckBox>(R.id.cb_log_off)
        // Only restyles the confirm button, red when checked and gray otherwise; the checkbox
        // state is checked again on click.
        cb_log_off.setOnCheckedChangeListener { buttonView, isChecked ->
            if (cb_log_off.isChecked) {
                tv_confirm.setBackgroundResource(R.drawable.shape_corner_25_stroke_red)
                tv_confirm.setTextColor(ContextCompat.getColor(mContext, R.color.base_red))
            } else {
                tv_confirm.setBackgroundResource(R.drawable.shape_corner_25_stroke_gray)
                tv_confirm.setTextColor(ContextCompat.getColor(mContext, R.color.base_gray))
            }
        }
        tv_confirm.setOnClickListener {
            // With the agreement unchecked, a toast is shown and the popup stays open.
            if (!cb_log_off.isChecked) {
                ToastUtils.showToastSafe("请先阅读并同意用户注销协议")
            } else {
                // The popup is dismissed first so the confirmation dialog does not appear layered
                // over it.
                mPopWindow?.dissmiss()
                loginOutAgainPop()
            }
        }
        tv_log.setOnClickListener {
            val intent = Intent(mContext, XWebView2Activity::class.java)
            intent.putExtra("url", configBean?.close_account_agreement)
            intent.putExtra("title", "账户注销需知")
            startActivity(intent)
        }
        iv_pop_close.setOnClickListener {
            mPopWindow?.dissmiss()
        }
    }

    private fun accountClose() {
        val call = Api.getInstance().accountClose()
        // Passes the loading argument to the request, which the logout request in loginOut does
        // not.
        HttpClient.request(loading, call, object : MyCallBack<Void>(mContext) {
            override fun onSuccess(data: Void?) {
                ToastUtils.showToastSafe("注销成功")
                // Posted before the logout request starts, so subscribers hear of the closure even
                // if logout later fails.
                EventBus.getDefault().post(MyEvent(MyEvent.LOGIN_OFF_FINISH_ACTIVITY))
                loginOut()
            }
        })
    }

    internal fun loginOut() {
        val call = Api.getInstance().logout()
        HttpClient.request(call, object : MyCallBack<Void>(mContext) {
            override fun onSuccess(data: Void?) {
                mPopWindow?.dissmiss()
                // Local session keys are reset here, and also when the logout request fails (see
                // onFail), because the account is already closed by then.
                PushAgent.getInstance(mContext).deleteAlias(SPUtil.getString("userId"), "xhkt") { s, s2 -> }
                SPUtil.put("user_detail", "")
                SPUtil.put("Tokegn", "")
                SPUtil.put("user_nickname", "")
                SPUtil.put("user_invite_code", "")
                SPUtil.put("user_face_url", "")
                SPUtil.put("tokenType", "")
                SPUtil.put("userId", "")
                // Unlike the other keys, which become empty strings, the login flag is stored as
                // the boolean false.
                SPUtil.put("is_login", false)
                finish()
            }

            // The account is already closed, so a failed logout (the closed account's token
            // rejected) still clears the local session and closes the screen.
            override fun onFail(message: String?, failCode: Int?) {
                super.onFail(message, failCode)
                onSuccess(null)
            }
        })
    }

    private fun loginOutAgainPop() {
        // The dialog is built lazily; on later calls the existing instance is shown again with its
        // original listeners.
        if (confirmDialog == null) {
            //创建注销的确认弹窗
            confirmDialog = ConfirmDialog(mContext)
            confirmDialog!!.setCanceledOnTouchOutside(false)
            confirmDialog!!.setContentTextType(Gravity.CENTER)
            confirmDialog!!.setTitle("注销提示")
            confirmDialog!!.setContent("是否确认注销账号")
            confirmDialog!!.setLeftBtn("注销", R.color.text_level2, R.drawable.shape_corner_25_stroke_c3c3c7)
            confirmDialog!!.setRightBtn("取消", R.color.white, R.drawable.shape_corner_25_ff4141)
            //点击注销的监听事件
            confirmDialog!!.setOnLeftClickListener { accountClose() }
            //点击取消的监听事件
            confirmDialog!!.setOnRightClickListener { confirmDialog?.dismiss() }
        }
        confirmDialog?.show()
    }

    /**
     * The status bar uses log_off_top, matching the header color set in loadViewLayout, with dark
     * status-bar text.
     */
    override fun initImmersionBar(color: Int) {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.log_off_top)
            .navigationBarColor(R.color.white)
            .autoDarkModeEnable(true)
            .statusBarDarkFont(true)
            .init()
    }
}
