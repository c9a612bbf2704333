/*
 * After a successful join request, marks the fragment's current lucky bag as joined (is_join = 1)
 * and shows a success toast.
 */
package com.selrario.classroom.fragment

import android.content.Context
import com.selrario.classroom.utils.ToastUtils
import unnamed.MyCallBack

class JoinLuckyBagCallback(
    private val fragment: ChatInteractBlackFragment,
    context: Context
) : MyCallBack<Void>(context) {
    override fun onSuccess(response: Void?) {
        fragment.luckBag?.is_join = 1
        ToastUtils.showToastSafe("参与成功")
    }
}
