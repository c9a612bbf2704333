/*
 * After a successful reset, shows a toast and reloads the home data so the screen reflects the
 * reset counts.
 */
package com.selrario.classroom.model.question

import androidx.fragment.app.FragmentActivity
import com.selrario.classroom.utils.ToastUtils
import unnamed.MyCallBack

class QuestionFragmentQuestionResetClosure(private val fragment: QuestionFragment, activity: FragmentActivity) : MyCallBack<Void>(activity) {
    override fun onSuccess(response: Void?) {
        ToastUtils.showToastSafe("数据重置成功")
        fragment.questionHomeData()
    }
}
