/*
 * Callback for a reset request: on success it shows a confirmation toast and reloads the question
 * home data through the fragment.
 */
package com.selrario.classroom.model.question

import androidx.fragment.app.FragmentActivity

import com.selrario.classroom.utils.ToastUtils

import unnamed.MyCallBack

class QuestionCommonFragmentQuestionResetClosure(
    private val questionFragment: QuestionCommonFragment,
    activity: FragmentActivity,
) : MyCallBack<Void>(activity) {
    override fun onSuccess(e: Void?) {
        ToastUtils.showToastSafe("数据重置成功")
        questionFragment.questionHomeData()
    }
}
