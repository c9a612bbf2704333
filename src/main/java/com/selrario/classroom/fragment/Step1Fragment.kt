/*
 * Fragment that only supplies the fragment_step1 layout, with empty view and data setup steps.
 */
package com.selrario.classroom.fragment

import com.selrario.classroom.R
import com.selrario.classroom.base.BaseFragment

class Step1Fragment : BaseFragment() {
    override fun getLayoutResourceID(): Int {
        return R.layout.fragment_step1
    }

    override fun initView() {

    }

    override fun initData() {

    }

}
