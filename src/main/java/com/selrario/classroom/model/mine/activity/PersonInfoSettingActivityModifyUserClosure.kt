/*
 * Applies a successful profile edit to the screen and to stored values, choosing the field by the
 * activity's modifyType.
 */
package com.selrario.classroom.model.mine.activity

import android.widget.TextView
import com.selrario.classroom.R
import com.selrario.classroom.utils.MyEvent
import com.selrario.classroom.utils.SPUtil
import org.greenrobot.eventbus.EventBus
import unnamed.MyCallBack

class PersonInfoSettingActivityModifyUserClosure(activity: PersonInfoSettingActivity) : MyCallBack<Void?>(activity) {
    private val activity: PersonInfoSettingActivity

    init {
        this.activity = activity
    }

    public override fun onSuccess(response: Void?) {
        // 1 is nickname, 2 sex, 3 birthday and 4 signature (stored as user_intro); any other value
        // does nothing. The new value is read from the activity, so it must be set there before
        // the request is made.
        when (activity.modifyType) {
            1 -> {
                activity.findViewById<TextView>(R.id.tv_nickname).text = activity.nickname
                SPUtil.put("user_nickname", activity.nickname)
                // Only a nickname change posts this refresh event.
                EventBus.getDefault().post(MyEvent(MyEvent.REFRESH_BLACK_BEAN_TASK_INFO))
            }
            2 -> {
                activity.findViewById<TextView>(R.id.tv_sex).text = activity.sex
                SPUtil.put("user_sex", activity.sex)
            }
            3 -> {
                activity.findViewById<TextView>(R.id.tv_birthday).text = activity.birthday
                SPUtil.put("user_birthday", activity.birthday)
            }
            4 -> {
                activity.findViewById<TextView>(R.id.tv_signature).text = activity.signature
                SPUtil.put("user_intro", activity.signature)
            }
        }
    }
}
