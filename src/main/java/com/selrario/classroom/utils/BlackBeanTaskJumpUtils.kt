/*
 * Turns a Params route into a screen change. `page` chooses the activity to start, and for
 * "tabbar" the `value` string also chooses a tab. Null params only show a toast, and an
 * unrecognised page falls through the when without doing anything. Every start goes through
 * mContext with a plain Intent that carries no extras.
 */
package com.selrario.classroom.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.selrario.classroom.activity.TabActivity
import com.selrario.classroom.bean.Params
import com.selrario.classroom.model.blackbean.activity.InviteFriendBuyCourseActivity
import com.selrario.classroom.model.mine.activity.AccountSecurityActivity
import com.selrario.classroom.model.mine.activity.PersonInfoSettingActivity
import org.greenrobot.eventbus.EventBus

object BlackBeanTaskJumpUtils {

    fun jump(params: Params?, mContext: Context, activity: Activity) {
        if (params == null) {
            ToastUtils.showToastSafe("暂无数据")
            return
        }
        when (params.page) {
            "bean/inviteFriend" -> {
                mContext.startActivity(
                    Intent(
                        mContext,
                        InviteFriendBuyCourseActivity::class.java
                    )
                )
            }

            "tabbar" -> {
                // Values "0" to "4" each map to one MyEvent constant. Any other value, including
                // null, starts nothing.
                when (params.value) {
                    "0" -> {
                        // The tab choice travels as a plain EventBus post sent before the start,
                        // so only subscribers registered at that moment receive it. The Intent
                        // itself names no tab.
                        val intent = Intent(mContext, TabActivity::class.java)
                        EventBus.getDefault().post(MyEvent(MyEvent.JUMP_MAIN))
                        mContext.startActivity(intent)
                    }

                    "1" -> {
                        val intent = Intent(mContext, TabActivity::class.java)
                        EventBus.getDefault().post(MyEvent(MyEvent.JUMP_MY_STUDY))
                        mContext.startActivity(intent)
                    }

                    "2" -> {
                        val intent = Intent(mContext, TabActivity::class.java)
                        EventBus.getDefault().post(MyEvent(MyEvent.JUMP_QUESTION))
                        mContext.startActivity(intent)
                    }

                    "3" -> {
                        val intent = Intent(mContext, TabActivity::class.java)
                        EventBus.getDefault().post(MyEvent(MyEvent.JUMP_WELFARE))
                        mContext.startActivity(intent)
                    }

                    "4" -> {
                        val intent = Intent(mContext, TabActivity::class.java)
                        EventBus.getDefault().post(MyEvent(MyEvent.JUMP_MINE))
                        mContext.startActivity(intent)
                    }
                }

            }

            "userinfo/edit" -> {
                // This route opens PersonInfoSettingActivity with no extras.
                mContext.startActivity(
                    Intent(
                        mContext,
                        PersonInfoSettingActivity::class.java
                    )
                )
            }

            "third/bind" -> {
                // This route opens AccountSecurityActivity with no extras.
                mContext.startActivity(
                    Intent(
                        mContext,
                        AccountSecurityActivity::class.java
                    )
                )
            }
        }
    }
}
