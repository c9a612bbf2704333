/*
 * Bottom sheet base that inflates the subclass layout in onCreateView and passes it to setupViews
 * before returning it. The view is stored before setupViews runs, so getView already works inside
 * setupViews. getView throws if it is called before onCreateView has stored the root.
 */
package com.selrario.classroom.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * 底部弹出的对话框：子类给出布局并在 setupViews 中初始化控件
 */
abstract class BaseBottomSheetDialog : BottomSheetDialogFragment() {

    private var rootView: View? = null

    @LayoutRes
    abstract fun getLayoutResource(): Int

    abstract fun setupViews(rootView: View)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(getLayoutResource(), container, false)
        rootView = view
        setupViews(view)
        return view
    }

    /** 弹窗的根布局，在 setupViews 中即可使用 */
    override fun getView(): View = rootView!!
}
