/*
 * Toggles the barrage switch from the portrait send popup. It flips danmakuIsOpen, saves it under
 * the danmaku_is_open key, and shows exactly one of the open and closed layouts. It then posts a
 * CHANGE_DANMAKU_STATUS event so subscribers can follow the new state.
 */
package com.selrario.classroom.record

import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.selrario.classroom.R
import com.selrario.classroom.utils.MyEvent
import com.selrario.classroom.utils.SPUtil
import org.greenrobot.eventbus.EventBus

/**
 * 竖屏发送弹幕弹窗中弹幕开关的点击回调。
 */
internal class BaseVideoActivityPlayerListenerShowSendDanmakuPopPortSwitchClosure(private val activity: BaseVideoActivity) : Function0<Unit> {
    override fun invoke() {
        activity.danmakuIsOpen = !activity.danmakuIsOpen
        // The flipped value is stored, so a later read of danmaku_is_open sees the new state.
        SPUtil.put("danmaku_is_open", activity.danmakuIsOpen)
        // Each branch sets both layouts, so only one of them is ever left visible.
        if (activity.danmakuIsOpen) {
            activity.findViewById<LinearLayoutCompat>(R.id.ll_danmaku_open).setVisibility(View.VISIBLE)
            activity.findViewById<LinearLayoutCompat>(R.id.ll_danmaku_close).setVisibility(View.GONE)
        } else {
            activity.findViewById<LinearLayoutCompat>(R.id.ll_danmaku_open).setVisibility(View.GONE)
            activity.findViewById<LinearLayoutCompat>(R.id.ll_danmaku_close).setVisibility(View.VISIBLE)
        }
        // Posted last, after both the flag and the layouts are updated.
        EventBus.getDefault().post(MyEvent(MyEvent.CHANGE_DANMAKU_STATUS))
    }
}
