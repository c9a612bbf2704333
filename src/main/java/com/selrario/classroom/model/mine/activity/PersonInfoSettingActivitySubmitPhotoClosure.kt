/*
 * Handles a successful avatar upload: shows a toast, loads the new picture into the round head
 * image and posts a refresh event.
 */
package com.selrario.classroom.model.mine.activity

import de.hdodenhof.circleimageview.CircleImageView
import com.selrario.classroom.R
import com.selrario.classroom.bean.AvatarBean
import com.selrario.classroom.utils.ImageUtil
import com.selrario.classroom.utils.MyEvent
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.ToastUtils
import org.greenrobot.eventbus.EventBus
import unnamed.MyCallBack

class PersonInfoSettingActivitySubmitPhotoClosure(activity: PersonInfoSettingActivity) : MyCallBack<AvatarBean?>(activity) {
    private val activity: PersonInfoSettingActivity

    init {
        this.activity = activity
    }

    public override fun onSuccess(response: AvatarBean?) {
        ToastUtils.showToastSafe("头像上传成功")
        // The display URL is the config's public_domain followed by the returned avatar_url, while
        // only avatar_url is stored under user_face_url.
        ImageUtil.LoadImage(
            mContext,
            "${activity.config?.public_domain}${response?.avatar_url}",
            activity.findViewById<CircleImageView>(R.id.iv_head)
        )
        SPUtil.put("user_face_url", response?.avatar_url)
        EventBus.getDefault().post(MyEvent(MyEvent.REFRESH_BLACK_BEAN_TASK_INFO))
    }
}
