/*
 * Opening screen of the cet activity group; it inflates its layout and registers iv_listener as
 * the only click source, and that view opens ListenActivity.
 */
package com.selrario.classroom.model.cet.activity

import android.content.Intent
import android.view.View
import android.widget.ImageView

import com.selrario.classroom.R
import com.selrario.classroom.base.BaseActivity

class CetMainActivity : BaseActivity(), View.OnClickListener {
    override fun loadViewLayout() {
        setContentView(R.layout.activity_cet_main)
        initListener()
    }

    private fun initListener() {
        findViewById<ImageView>(R.id.iv_listener).setOnClickListener(this)
    }

    /**
     * The clicked view is ignored, so any view later given this listener would also open
     * ListenActivity.
     */
    override fun onClick(v: View?) {
        startActivity(Intent(mContext,ListenActivity::class.java))
    }

    override fun loadData() {

    }
}
