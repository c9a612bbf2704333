/*
 * Shows the onboarding pager. When the adapter's button is clicked, it records that the guide was
 * seen, opens TabActivity and closes itself. Any data URI that launched this screen is copied onto
 * the new intent, so TabActivity receives the same link.
 */
package com.selrario.classroom.activity

import android.content.Intent

import androidx.viewpager.widget.ViewPager

import com.selrario.classroom.R
import com.selrario.classroom.adapter.GuidePagerAdapter
import com.selrario.classroom.base.BaseActivity
import com.selrario.classroom.utils.SPUtil

class GuideActivity : BaseActivity() {
    override fun loadViewLayout() {
        setHead_title(8)
        setContentView(R.layout.activity_guide)
        val setAdapter = GuidePagerAdapter(mContext)
        setAdapter.setButtonClick {
            SPUtil.put("is_show_guide", true)
            val uri = intent.data
            val intent = Intent(this@GuideActivity, TabActivity::class.java)
            if (uri != null) {
                intent.data = uri //将捕获的uri传递到TabActivity中
            }
            startActivity(intent)
            finish()
        }
        findViewById<ViewPager>(R.id.loading_pager).adapter = setAdapter
    }

    override fun loadData() {

    }
}
