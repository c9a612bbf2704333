/*
 * Hosts a single QuestionCommonFragment in the question_fragment container with the head title
 * hidden. After recreation it reuses the fragment the manager restored instead of adding another
 * one on top.
 */
package com.selrario.classroom.model.question.activity

import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseActivity
import com.selrario.classroom.model.question.QuestionCommonFragment

class QuestionCenterActivity : BaseActivity() {
    private var questionFragment: QuestionCommonFragment? = null

    override fun loadViewLayout() {
        setContentView(R.layout.activity_question_center)
        setHead_title(View.GONE)
        initFragment()
    }

    override fun loadData() {

    }

    private fun initFragment() {
        // The fragment manager restores fragments after recreation, so this lookup stops a second
        // copy from being stacked.
        val existing = supportFragmentManager.findFragmentById(R.id.question_fragment) as? QuestionCommonFragment
        if (existing != null) {
            questionFragment = existing
            return
        }
        val ft = supportFragmentManager.beginTransaction()
        // true is passed to the fragment constructor; the fragment is added here only when none
        // was restored into the container.
        questionFragment = QuestionCommonFragment(true)
        ft.add(R.id.question_fragment, questionFragment!!)
        // Allows the commit even if instance state has already been saved.
        ft.commitAllowingStateLoss()
    }

    //初始化沉浸式
    override fun initImmersionBar(color: Int) {
        // The status bar is transparent because the head title is hidden.
        ImmersionBar.with(this).statusBarColor(R.color.transparent)
            .navigationBarColor(R.color.white)
            .autoDarkModeEnable(true)
            .init()
    }
}
