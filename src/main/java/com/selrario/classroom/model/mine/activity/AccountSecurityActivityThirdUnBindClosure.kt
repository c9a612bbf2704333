/*
 * Handles a successful unbind reply for a third-party account. The type string given at
 * construction picks the row to reset. That row's status label goes back to the unbound text in
 * base_green, and a toast names the account.
 */
package com.selrario.classroom.model.mine.activity

import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.selrario.classroom.R
import com.selrario.classroom.utils.ToastUtils
import unnamed.MyCallBack

/**
 * The activity is only used to look up its view ids, so the matching layout must already be set.
 */
class AccountSecurityActivityThirdUnBindClosure(private val type:String,private val activity: AccountSecurityActivity, context: Context) :
    MyCallBack<Void>(context) {
    /**
     * A type other than "1" or "2" matches no branch, so no view changes and no toast appears.
     */
    override fun onSuccess(response: Void?) {
        // "1" is WeChat, "2" is QQ
        when (type) {
            "1" -> {
                activity.findViewById<TextView>(R.id.tv_wechat_bind_status).text = "去绑定"
                // Unlike the bind callback, this only changes the label and its colour. It does
                // not reload user details or post an event.
                activity.findViewById<TextView>(R.id.tv_wechat_bind_status).setTextColor(
                    ContextCompat.getColor(
                        mContext!!,
                        R.color.base_green
                    )
                )
                ToastUtils.showTextToast("微信解绑成功")
            }
            "2" -> {
                activity.findViewById<TextView>(R.id.tv_qq_bind_status).text = "去绑定"
                activity.findViewById<TextView>(R.id.tv_qq_bind_status).setTextColor(
                    ContextCompat.getColor(
                        mContext!!,
                        R.color.base_green
                    )
                )
                ToastUtils.showTextToast("QQ解绑成功")
            }
        }

    }
}
