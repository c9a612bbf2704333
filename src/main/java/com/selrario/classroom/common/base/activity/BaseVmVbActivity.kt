/*
 * Binds the screen through view binding. initDataBind inflates VB with inflateWithGeneric and
 * returns its root as the content view, so the 0 from layoutId goes unused, and initData is left
 * empty for subclasses with no data step.
 */
package com.selrario.classroom.common.base.activity

import android.view.View

import androidx.viewbinding.ViewBinding

import com.selrario.classroom.common.base.ext.inflateWithGeneric
import com.selrario.classroom.common.base.viewmodel.BaseViewModel

/**
 * 项目中的Activity 基类，这里处理了 ViewBinding 的视图绑定
 */
abstract class BaseVmVbActivity<VM : BaseViewModel, VB : ViewBinding> : BaseVmActivity<VM>() {


    /**
     * ViewBinding
     */
    lateinit var bind: VB

    override fun initDataBind(): View? {
        bind = inflateWithGeneric(this@BaseVmVbActivity, layoutInflater)
        return bind.root
    }

    override fun initData() {

    }

    override fun layoutId(): Int {
        return 0
    }
}
