/*
 * Refreshes the fragment's current lucky bag with the server's join count and join_params, then
 * shows the lucky bag pop and sets its listeners. The confirm listener acts on the type the pop
 * reports. Type 3 joins, type 1 opens the course detail screen, and type 2 sends the target text
 * as a message and then reports a barrage.
 */
package com.selrario.classroom.fragment

import android.content.Context
import android.content.Intent
import com.selrario.classroom.bean.LuckyBag
import com.selrario.classroom.model.course.activity.CoursesDetailActivity
import com.selrario.classroom.utils.pop.CommonPopUtils
import unnamed.MyCallBack

class LuckyBagCallback(
    private val fragment: ChatInteractBlackFragment,
    context: Context
) : MyCallBack<LuckyBag>(context) {
    override fun onSuccess(result: LuckyBag?) {
        result?.run {
            //更新当前参与人数信息
            fragment.luckBag?.join_number = join_number
            fragment.luckBag?.join_params = join_params
        }
        CommonPopUtils.showLuckybagPop(fragment.requireContext(), fragment.requireView(), fragment.luckBag!!)
        //查看获奖记录
        CommonPopUtils.setLookAwardRecordListener {
        }
        //确认点击回调
        CommonPopUtils.setConfirmClickListener { type, targetId ->
            when (type) {
                //参与抽奖
                3 -> {
                    // A non-empty targetId replaces joinCourseId, so later joins use it, including
                    // the one LuckyBagBarrageCallback makes with fragment.joinCourseId.
                    if (!targetId.isNullOrEmpty()) fragment.joinCourseId = targetId.toInt()
                    fragment.joinLuckyBag(fragment.joinCourseId)
                }
                1 -> {
                    //去课程
                    val intent = Intent(fragment.context, CoursesDetailActivity::class.java)
                    // Falls back to the fragment's current course id when the pop supplies no
                    // targetId.
                    intent.putExtra("course_id",if (targetId.isNullOrEmpty()) fragment.courseBean?.course_id else targetId.toInt())
                    fragment.startActivity(intent)
                }
                //发送口令
                2 -> {
                    if (!targetId.isNullOrEmpty()) {
                        fragment.sendMsg(targetId)
                        fragment.luckyBagBarrage()
                    }
                }
            }
        }


    }
}
