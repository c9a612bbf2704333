/*
 * Lets a user change their password: the confirm button runs field checks and, if they all pass,
 * posts the old and new password to the server. Validation stops at the first failure with a
 * toast, so only one problem is reported per tap. On a successful response the stored login values
 * are blanked, is_login is set false and TabActivity is started, so the user is left signed out.
 */
package com.selrario.classroom.model.mine.activity

import android.content.Intent
import android.text.TextUtils
import android.widget.EditText
import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.gyf.immersionbar.ImmersionBar
import com.selrario.classroom.R
import com.selrario.classroom.activity.TabActivity
import com.selrario.classroom.base.BaseActivity
import com.selrario.classroom.net.Api
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.ToastUtils
import unnamed.MyCallBack

class ModifyPsdActivity : BaseActivity() {
    override fun loadViewLayout() {
        setContentView(R.layout.activity_modify_psd)
        title = "修改密码"
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            checkInfo()
        }
    }
    /**
     * Checks run in a fixed order: old password present, new password present, repeat present,
     * both new entries at least 6 characters, then the two new entries equal. For example, "abc12"
     * fails the length check before the match check is reached.
     */
    private fun checkInfo() {
        if (TextUtils.isEmpty(findViewById<EditText>(R.id.et_old_psd).text.toString())) {
            ToastUtils.showToastSafe("请输入原密码")
            return
        }
        if (TextUtils.isEmpty(findViewById<EditText>(R.id.et_new_psd).text.toString())) {
            ToastUtils.showToastSafe("请输入新的密码")
            return
        }
        if (TextUtils.isEmpty(findViewById<EditText>(R.id.et_new_psd_again).text.toString())) {
            ToastUtils.showToastSafe("请再次输入新的密码")
            return
        }
        if (findViewById<EditText>(R.id.et_new_psd).text.toString().length < 6 || findViewById<EditText>(
                R.id.et_new_psd_again
            ).text.toString().length < 6
        ) {
            ToastUtils.showToastSafe("新的密码必须大于6位")
            return
        }
        if (findViewById<EditText>(R.id.et_new_psd).text.toString() !=
            findViewById<EditText>(R.id.et_new_psd_again).text.toString()
        ) {
            ToastUtils.showToastSafe("两次输入密码必须一致")
            return
        }
        modifyPsd()
    }

    /**
     * Only the old and new password are sent; the repeat field was already compared in checkInfo,
     * which is the only caller.
     */
    private fun modifyPsd() {
        val jsonArgument = JSONObject()
        jsonArgument["old_password"] = findViewById<EditText>(R.id.et_old_psd).text.toString()
        jsonArgument["new_password"] = findViewById<EditText>(R.id.et_new_psd).text.toString()
        HttpClient.request(
            loading,
            Api.getInstance().userPassword(jsonArgument),
            object : MyCallBack<Void?>(this@ModifyPsdActivity) {
                public override fun onSuccess(response: Void?) {
                    // Blanking these stored values and clearing is_login ends the local session
                    // after the change.
                    SPUtil.put("Tokegn", "")
                    SPUtil.put("user_nickname", "")
                    SPUtil.put("user_invite_code", "")
                    SPUtil.put("user_face_url", "")
                    SPUtil.put("tokenType", "")
                    SPUtil.put("is_login", false)
                    ToastUtils.showToastSafe("修改密码成功")
                    startActivity(Intent(mContext, TabActivity::class.java))
                }
            })
    }

    public override fun loadData() {

    }
    protected override fun initImmersionBar(color: Int) {
        ImmersionBar.with(this).fitsSystemWindows(true)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .autoDarkModeEnable(true)
            .init()
    }
}
