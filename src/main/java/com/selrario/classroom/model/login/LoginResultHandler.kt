/*
 * Turns a login response into stored session state and then takes the step its phase calls for:
 * fetch the user detail at once, ask whether to restore the account and fetch after a restore, or
 * point the user to the help screen. The session lives only in SPUtil keys, and the token is
 * written before the restore or detail request starts. onComplete is passed down each path and run
 * where that path ends.
 */
package com.selrario.classroom.model.login

import android.app.Activity
import android.content.Intent
import com.fancy.rxretrofit.HttpClient
import com.umeng.message.PushAgent
import com.selrario.classroom.R
import com.selrario.classroom.bean.LoginInfo
import com.selrario.classroom.bean.UserDetailBean
import com.selrario.classroom.model.mine.activity.KefuHelpActivity
import com.selrario.classroom.net.Api
import com.selrario.classroom.net.BaseModle
import com.selrario.classroom.utils.GsonUtil
import com.selrario.classroom.utils.MyEvent
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.web.XWebView3Activity
import com.selrario.classroom.widget.ConfirmDialog
import org.greenrobot.eventbus.EventBus
import retrofit2.Response
import unnamed.MyCallBack

/**
 * 登录结果处理。根据 cancellation_phase 分流：
 * * 1 -> 弹"恢复账号"对话框
 * * 2 -> 弹"已过恢复期，请添加客服"提示
 * * 其他（含 0 / null） -> 正常登录
 */
object LoginResultHandler {

    @JvmStatic
    fun handleLoginResponse(activity: Activity, response: LoginInfo?, loginType: Int, onComplete: Runnable? = null) {
        // No dialog or request starts for a closing activity, but onComplete still runs so the
        // caller gets its callback.
        if (activity.isFinishing || activity.isDestroyed) {
            onComplete?.run()
            return
        }

        // A null response gives a null phase and takes the else branch, so nulls are stored as the
        // token fields and the user detail is still requested.
        when (response?.cancellation_phase) {
            "1" -> {
                // The token is saved before the dialog shows, so it is already in SP when
                // accountRestore is issued; 取消 clears it again.
                saveTokenAndContinue(response, loginType)
                showRestoreAccountDialog(activity, onComplete)
            }

            "2" -> {
                // Nothing is saved here, so whatever login state SP held before stays unchanged.
                showGracePeriodDialog(activity, onComplete)
            }

            else -> {
                // "0" 或其他情况，正常登录
                saveTokenAndContinue(response, loginType)
                getUserDetail(activity, onComplete)
            }
        }
    }

    /**
     * Writes five keys; clearLoginState resets only the first three, so the key spelling "Tokegn"
     * must match there.
     */
    private fun saveTokenAndContinue(response: LoginInfo?, loginType: Int) {
        val token = response?.access_token
        val tokenType = response?.token_type
        val expiresIn = response?.expires_in
        SPUtil.put("Tokegn", token)
        SPUtil.put("tokenType", tokenType)
        SPUtil.put("expiresIn", expiresIn)
        SPUtil.put("is_login", true)
        SPUtil.put("login_type", loginType)
    }

    /**
     * 获取用户信息。登录 / 恢复账号成功后调用。
     */
    private fun getUserDetail(activity: Activity, onComplete: Runnable?) {
        // onComplete runs once the request ends, after a failure too (its message is left to
        // MyCallBack).
        HttpClient.request(Api.getInstance().userDetail(), object : MyCallBack<UserDetailBean>(activity) {
            override fun onObtain(response: Response<BaseModle<UserDetailBean>>?) {
                super.onObtain(response)
                onComplete?.run()
            }

            override fun onLose(response: Response<BaseModle<UserDetailBean>>?, message: String?, failCode: Int) {
                super.onLose(response, message, failCode)
                onComplete?.run()
            }

            // A null bean stores nothing and posts no events, though onComplete still runs from
            // onObtain or onLose.
            override fun onSuccess(bean: UserDetailBean?) {
                if (bean != null) {
                    SPUtil.put("user_detail", GsonUtil.GsonString(bean))
                    SPUtil.put("userId", bean.user_id)
                    SPUtil.put("user_nickname", bean.nickname)
                    SPUtil.put("user_invite_code", bean.invite_code)
                    SPUtil.put("user_face_url", bean.avatar)

                    // The alias result is ignored; a failed alias does not stop the events below.
                    PushAgent.getInstance(activity).addAlias(bean.user_id, "xhkt") { _, _ -> }

                    // Posted in this order: login success, close the login screen, then fetch live
                    // info.
                    EventBus.getDefault().post(MyEvent(MyEvent.USER_LOGIN_SUCCESS))
                    EventBus.getDefault().post(MyEvent(MyEvent.FINISH_LOGIN_ACTIVITY))
                    EventBus.getDefault().post(MyEvent(MyEvent.LOGIN_GET_LIVE_INFO))

                    // The flag is one-shot: it is reset to false after the web page opens, so a
                    // later login does not reopen it.
                    if (SPUtil.getBoolean("is_rejump_xwebview")) {
                        activity.startActivity(Intent(activity, XWebView3Activity::class.java))
                        SPUtil.put("is_rejump_xwebview", false)
                    }
                }
            }
        })
    }

    private fun showRestoreAccountDialog(activity: Activity, onComplete: Runnable?) {
        val dialog = ConfirmDialog(activity)
        dialog.setTitle("温馨提示")
        dialog.setContent("查询到您的账号已经注销，是否确定恢复此账号")
        dialog.setLeftBtn("取消", R.color.base_green, R.drawable.shape_corner_25_e7fbef)
        dialog.setRightBtn("确定", R.color.white, R.drawable.shape_corner_25_base_green)
        dialog.setOnLeftClickListener {
            dialog.dismiss()
            clearLoginState()
            onComplete?.run()
        }
        // onComplete is not run here; restoreAccount runs it when the restore request or the
        // detail fetch ends.
        dialog.setOnRightClickListener {
            dialog.dismiss()
            restoreAccount(activity, onComplete)
        }
        dialog.show()
    }

    private fun showGracePeriodDialog(activity: Activity, onComplete: Runnable?) {
        val dialog = ConfirmDialog(activity)
        dialog.setTitle("温馨提示")
        dialog.setContent("您的账号已经注销且已过恢复期，请添加客服咨询详情")
        dialog.setLeftBtn("取消", R.color.base_green, R.drawable.shape_corner_25_e7fbef)
        dialog.setRightBtn("添加客服", R.color.white, R.drawable.shape_corner_25_base_green)
        dialog.setOnLeftClickListener {
            dialog.dismiss()
            onComplete?.run()
        }
        dialog.setOnRightClickListener {
            dialog.dismiss()
            activity.startActivity(Intent(activity, KefuHelpActivity::class.java))
            onComplete?.run()
        }
        dialog.show()
    }

    /**
     * expiresIn and login_type are left as saved, only the token fields and is_login are reset.
     */
    private fun clearLoginState() {
        SPUtil.put("Tokegn", "")
        SPUtil.put("tokenType", "")
        SPUtil.put("is_login", false)
    }

    /**
     * 恢复账号。恢复成功后拉取用户信息完成登录。
     */
    private fun restoreAccount(activity: Activity, onComplete: Runnable?) {
        // On restore failure the token saved for it is cleared, as on 取消, and onComplete runs here.
        HttpClient.request(null, Api.getInstance().accountRestore(), object : MyCallBack<Void?>(activity) {
            // Set only in onSuccess; onObtain clears state and runs onComplete only if restored is
            // still false, otherwise completion is left to getUserDetail.
            private var restored = false

            override fun onObtain(response: Response<BaseModle<Void?>>?) {
                super.onObtain(response)
                if (!restored) {
                    clearLoginState()
                    onComplete?.run()
                }
            }

            override fun onLose(response: Response<BaseModle<Void?>>?, message: String?, failCode: Int) {
                super.onLose(response, message, failCode)
                clearLoginState()
                onComplete?.run()
            }

            // The restore reply carries no body; only reaching onSuccess counts as restored, and
            // the saved token is then kept.
            override fun onSuccess(result: Void?) {
                restored = true
                getUserDetail(activity, onComplete)
            }
        })
    }
}
