/*
 * After a barrage succeeds, logs the completed and total join_params counts and may join the lucky
 * bag.
 */
package com.selrario.classroom.fragment

import android.content.Context
import com.orhanobut.logger.Logger
import unnamed.MyCallBack

class LuckyBagBarrageCallback(
    private val fragment: ChatInteractBlackFragment,
    context: Context
) : MyCallBack<Void>(context) {
    override fun onSuccess(response: Void?) {

        Logger.e("tst size1= ${fragment.luckBag?.join_params?.filter { i -> i.is_complete == 1 }?.size}  size2 = ${fragment.luckBag?.join_params?.size}")

        // Joins when the completed entries plus one equal the total, e.g. 2 of 3 complete gives
        // 2+1=3; a null list skips this.
        if (fragment.luckBag?.join_params?.let { (fragment.luckBag?.join_params?.filter { i -> i.is_complete == 1 }?.size ?: 0).plus(1) == it.size } == true) {
            if (fragment.luckBag?.is_join == 0) fragment.joinLuckyBag(fragment.joinCourseId)
        }

    }
}
