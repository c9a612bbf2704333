/*
 * Shows the lucky bag preview pop for a non-null list and registers two listeners that both call
 * luckyBagWinning with an id. They differ only in fragment.type: 1 for the member view and 0 for
 * the winning view. LuckyBagWinningCallback reads this value to choose its pop, so each listener
 * sets it before the request.
 */
package com.selrario.classroom.fragment

import android.content.Context
import com.selrario.classroom.bean.LuckyBag
import com.selrario.classroom.net.BaseListBean
import com.selrario.classroom.utils.pop.CommonPopUtils
import unnamed.MyCallBack

class LuckyBagListCallback(
    private val fragment: ChatInteractBlackFragment,
    context: Context
) : MyCallBack<BaseListBean<LuckyBag>>(context) {
    override fun onSuccess(result: BaseListBean<LuckyBag>?) {
        result?.let {
            val list = it.list
            if (list != null) {
                CommonPopUtils.showLuckybagPreviewPop(fragment.requireActivity(), fragment.requireView(), list.toMutableList())
                CommonPopUtils.setLookMemberListener { id ->
                    fragment.type = 1
                    fragment.luckyBagWinning(id)
                }
                CommonPopUtils.setLookLuckyBagWinningListener { id ->
                    fragment.type = 0
                    fragment.luckyBagWinning(id)
                }
            }
        }
    }
}
