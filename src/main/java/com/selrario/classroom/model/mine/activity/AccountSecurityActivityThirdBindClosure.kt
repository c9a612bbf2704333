/*
 * Handles a successful QQ bind reply. It reloads the user's details through the activity and posts
 * a refresh event on the default EventBus. It then switches the QQ row to its bound state and
 * shows a toast.
 */
package com.selrario.classroom.model.mine.activity

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.selrario.classroom.R
import com.selrario.classroom.utils.MyEvent
import com.selrario.classroom.utils.ToastUtils
import org.greenrobot.eventbus.EventBus
import unnamed.MyCallBack

class AccountSecurityActivityThirdBindClosure(private val activity: AccountSecurityActivity, context: Context) :
    MyCallBack<Void>(context) {
    override fun onSuccess(response: Void?) {

        activity.getUserDetail()
        // Any subscriber to MyEvent on the default bus receives the REFRESH_BLACK_BEAN_TASK_INFO
        // code.
        EventBus.getDefault().post(MyEvent(MyEvent.REFRESH_BLACK_BEAN_TASK_INFO))
        activity.findViewById<TextView>(R.id.tv_qq_bind_status).text = "已绑定"
        // mContext is inherited from MyCallBack, and the !! throws if it is null.
        activity.findViewById<TextView>(R.id.tv_qq_bind_status).setTextColor(
            ContextCompat.getColor(
                mContext!!,
                R.color.text_999999
            )
        )
        // Along with the grey label, hiding this arrow marks the QQ row as bound.
        activity.findViewById<ImageView>(R.id.iv_qq_arrow).visibility =View.GONE



        ToastUtils.showTextToast("QQ绑定成功")

    }
}
