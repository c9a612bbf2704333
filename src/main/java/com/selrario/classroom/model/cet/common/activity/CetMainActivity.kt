/*
 * Shows a menu of image buttons; the two wired branches each open ListenReadMainActivity and
 * differ only in the subject_id extra they pass, 2 for iv_listener and 3 for iv_read.
 */
package com.selrario.classroom.model.cet.common.activity

import android.content.Intent
import android.view.View
import android.widget.ImageView
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseActivity
import com.selrario.classroom.model.cet.listenread.activity.ListenReadMainActivity

class CetMainActivity:BaseActivity(),View.OnClickListener {


    /**
     * The layout has to be set before initListener runs, because findViewById searches the content
     * view and would return null for these ids otherwise.
     */
    override fun loadViewLayout() {
        setContentView(R.layout.activity_cet_main)
        initListener()
    }

    private fun initListener() {
        findViewById<ImageView>(R.id.iv_listener).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_read).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_topic).setOnClickListener(this)
    }

    override fun loadData() {

    }

    override fun onClick(v: View?) {
        when(v?.id){
          R.id.iv_listener -> {
                startActivity(Intent(mContext,ListenReadMainActivity::class.java).putExtra("subject_id",2))
            }
           R.id.iv_read -> {
                startActivity(Intent(mContext,ListenReadMainActivity::class.java).putExtra("subject_id",3))
            }
        }
    }
}
