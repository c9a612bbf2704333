/*
 * Chooses which lucky bag result pop to show from fragment.type, which the listeners in
 * LuckyBagListCallback set. With type 0, the user's status selects the not-joined, not-won or won
 * pop. With type 1, the member list pop is shown.
 */
package com.selrario.classroom.fragment

import android.content.Context
import com.selrario.classroom.model.luckbag.bean.LuckyBagWinningBean
import com.selrario.classroom.utils.pop.CommonPopUtils
import unnamed.MyCallBack

class LuckyBagWinningCallback(
    private val fragment: ChatInteractBlackFragment,
    context: Context
) : MyCallBack<LuckyBagWinningBean>(context) {
    override fun onSuccess(response: LuckyBagWinningBean?) {
        response?.run {
            // Both branches pass this whole response to the pop; a type that is neither 0 nor 1
            // shows nothing.
            if ( fragment.type == 0) {
                // A status other than 0, 1 or 2, or a null user, falls through and shows nothing.
                when (user?.status) {
                    //未参与
                    0 -> CommonPopUtils.showLuckybagUnJoinPop(
                        fragment.requireActivity(),
                        fragment.requireView(),
                        this
                    )
                    //未中奖
                    1 -> CommonPopUtils.showLuckybagUnWinPop(
                        fragment.requireActivity(),
                        fragment.requireView(),
                        this
                    )
                    //已中奖
                    2 -> CommonPopUtils.showLuckybagWinPop(
                        fragment.requireActivity(),
                        fragment.requireView(),
                        this
                    )
                }
            } else if (  fragment.type == 1) {
                CommonPopUtils.showLuckybagMemberPop(
                    fragment.requireActivity(),
                    fragment.requireView(),
                    this
                )
            }
        }
    }
}
