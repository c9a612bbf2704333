/*
 * Lets the user set a new password. The confirm button runs checkInfo, which checks both fields in
 * order and stops at the first failure with a toast; modifyPsd then sends the new password. On
 * success, the user detail cached under SPUtil key user_detail (read in loadViewLayout) is marked
 * as having a password and written back. A REFRESH_BIND_INFO event is then posted over EventBus
 * and the screen closes. detailBean is the state shared between layout loading and the success
 * callback.
 */
package com.selrario.classroom.model.mine.activity

import android.text.TextUtils
import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.gyf.immersionbar.ImmersionBar
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseActivity
import com.selrario.classroom.bean.UserDetailBean
import com.selrario.classroom.net.Api
import com.selrario.classroom.utils.GsonUtil
import com.selrario.classroom.utils.MyEvent
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.ToastUtils
import kotlinx.android.synthetic.main.activity_setting_psd.*
import org.greenrobot.eventbus.EventBus
import unnamed.MyCallBack

class SettingPsdActivity : BaseActivity(){
    /**
     * Parsed from the user_detail cache when the layout loads; if the parse gives null, the ?. in
     * onSuccess skips the flag update but the rest of the success path still runs.
     */
    var detailBean:UserDetailBean? = null
    override fun loadViewLayout() {
        setContentView(R.layout.activity_setting_psd)
        detailBean = GsonUtil.GsonToBean(SPUtil.getString("user_detail"),UserDetailBean::class.java)
        setTitle("设置密码")
        tv_confirm.setOnClickListener {
            checkInfo()
        }
    }

    private fun checkInfo() {
        if (TextUtils.isEmpty(et_new_psd.text.toString())) {
            ToastUtils.showToastSafe("请输入密码")
            return
        }
        if (TextUtils.isEmpty(et_new_psd_again.text.toString())) {
            ToastUtils.showToastSafe("请再次输入密码")
            return
        }
        // Either field shorter than 6 characters is rejected, so exactly 6 passes, e.g. "abc123"
        // is accepted and "abc12" is not.
        if (et_new_psd.text.toString().length < 6 || et_new_psd_again.text.toString().length < 6) {
            ToastUtils.showToastSafe("新的密码必须大于6位")
            return
        }
        // Runs only after both length checks; the confirmation field is only compared here and
        // never sent.
        if (!et_new_psd.text.toString().equals(et_new_psd_again.text.toString())) {
            ToastUtils.showToastSafe("两次输入密码必须一致")
            return
        }
        modifyPsd()
    }

    private fun modifyPsd() {
        var jsonObject: JSONObject = JSONObject()
        // Only the first field's text goes into the request body under new_password.
        jsonObject["new_password"] = et_new_psd.text.toString()
       HttpClient.request(
            loading,
            Api.getInstance().userPassword(jsonObject),
            object : MyCallBack<Void?> (this@SettingPsdActivity) {
                override fun onSuccess(response: Void?) {
                    // Sets isset_pwd to "1" and rewrites the same cache key, so later reads of
                    // user_detail see that a password now exists.
                    detailBean?.isset_pwd = "1"
                    SPUtil.put("user_detail", GsonUtil.GsonString(detailBean))
                    // Posted before finish so listeners can refresh binding info while this screen
                    // closes.
                    var event = MyEvent(MyEvent.REFRESH_BIND_INFO)
                    EventBus.getDefault().post(event)
                    ToastUtils.showToastSafe("设置密码成功")
                    finish()
                }
            }
        )
    }

    override fun loadData() {
    }
    override protected fun initImmersionBar(color: Int) {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .autoDarkModeEnable(true)
            .init()
    }
}
