/*
 * Screen that only inflates activity_listen_read_main; loadData does nothing, so no content is
 * fetched.
 */
package com.selrario.classroom.model.cet.activity

import com.selrario.classroom.R
import com.selrario.classroom.base.BaseActivity

class ListenActivity : BaseActivity() {
    override fun loadViewLayout() {
        setContentView(R.layout.activity_listen_read_main)
    }

    override fun loadData() {

    }
}
