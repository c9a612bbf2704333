/*
 * Binds the screen through data binding. initDataBind inflates the DB type with inflateWithGeneric
 * and returns its root, which BaseVmActivity sets as the content view, so the 0 from layoutId is
 * never used.
 */
package com.selrario.classroom.common.base.activity

import android.view.View

import androidx.databinding.ViewDataBinding

import com.selrario.classroom.common.base.ext.inflateWithGeneric
import com.selrario.classroom.common.base.viewmodel.BaseViewModel

/**
 * 项目中的Activity 基类，这里处理了 ViewDataBinding 的视图绑定
 */
abstract class BaseVmDbActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmActivity<VM>() {

    /**
     * ViewDataBinding
     */
     lateinit var bind: DB

    override fun initDataBind(): View? {
        bind = inflateWithGeneric(this@BaseVmDbActivity, layoutInflater)
        return bind.root
    }

    override fun layoutId(): Int {
        return 0
    }

}
