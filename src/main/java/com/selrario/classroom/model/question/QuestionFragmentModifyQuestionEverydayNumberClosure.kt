/*
 * Handles a successful response by storing num as the fragment's realNumber and showing it in
 * tv_today_num, so the displayed daily count matches the value just stored.
 */
package com.selrario.classroom.model.question

import androidx.fragment.app.FragmentActivity
import com.selrario.classroom.R
import unnamed.MyCallBack
import android.widget.TextView

class QuestionFragmentModifyQuestionEverydayNumberClosure(val fragment: QuestionFragment, val num: Int,activity: FragmentActivity) : MyCallBack<Void>(activity) {
    override fun onSuccess(response: Void?) {
        fragment.realNumber=num
        fragment.requireView().findViewById<TextView>(R.id.tv_today_num).setText(fragment.realNumber.toString())
    }
}
