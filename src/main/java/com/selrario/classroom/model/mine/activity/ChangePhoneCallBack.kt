/*
 * Handles a successful phone-change response for ModifyPhoneActivity's two steps. After the
 * current number is verified, it switches to new-number mode and keeps the returned bundle for the
 * next request. After the new number is confirmed, it saves that number into the cached user
 * record, posts a phone-refresh event and closes the screen.
 */
package com.selrario.classroom.model.mine.activity

import android.widget.EditText
import com.selrario.classroom.R
import com.selrario.classroom.bean.BundleBean
import com.selrario.classroom.utils.GsonUtil
import com.selrario.classroom.utils.MyEvent
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.ToastUtils
import org.greenrobot.eventbus.EventBus
import unnamed.MyCallBack

class ChangePhoneCallBack(private val activity: ModifyPhoneActivity) :
    MyCallBack<BundleBean>(activity) {

    override fun onSuccess(response: BundleBean?) {
        if (activity.type == ModifyPhoneActivity.TYPE_OLD) {
            activity.type = ModifyPhoneActivity.TYPE_NEW
            activity.bundle = response?.bundle
            activity.changeUi()

        } else {
            // The new number is read back from the input field rather than from the response, so
            // the cached user_detail JSON gets whatever the field holds now.
            activity.userDetailBean?.phone = activity.findViewById<EditText>(R.id.et_phone).text.toString()
            SPUtil.put("user_detail", GsonUtil.GsonString(activity.userDetailBean))
            ToastUtils.showToastSafe("手机号修改成功")
            EventBus.getDefault().post(MyEvent(MyEvent.REFRESH_PHONE))
            activity.finish()
        }
    }

}
