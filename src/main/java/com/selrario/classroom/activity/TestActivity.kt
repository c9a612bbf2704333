/*
 * Shows a screen titled with an order-details heading on a white header, using activity_test, and
 * paints the status and navigation bars white with auto dark mode; it loads no data.
 */
package com.selrario.classroom.activity

import com.gyf.immersionbar.ImmersionBar
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseActivity

class TestActivity : BaseActivity() {
    override fun loadViewLayout() {
        setTitle("订单详情")
        setHeadBackColor(R.color.white)
        setContentView(R.layout.activity_test)

    }

    override fun initImmersionBar(statusBarColor: Int) {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .autoDarkModeEnable(true)
            .init()
    }

    override fun loadData() {

    }
}
