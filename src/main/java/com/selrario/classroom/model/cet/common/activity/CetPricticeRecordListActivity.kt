/*
 * Opens a three-tab pager of CET practice records, each fragment given its tab's type number and
 * the category id read from the launching intent.
 */
package com.selrario.classroom.model.cet.common.activity

import com.gyf.immersionbar.ImmersionBar
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseActivity
import com.selrario.classroom.base.BasePagerAdapter
import com.selrario.classroom.databinding.ActivityPracticeRecordListBinding
import com.selrario.classroom.model.cet.common.fragment.CetPricticeRecordListFragment

/**
 * 四六级练习记录：听力(1)、阅读(2)、真题(3)
 */
class CetPricticeRecordListActivity : BaseActivity() {
    private lateinit var binding: ActivityPracticeRecordListBinding
    private val mTitles = listOf("听力", "阅读", "真题")

    override fun loadViewLayout() {
        binding = ActivityPracticeRecordListBinding.inflate(layoutInflater)
        setContentView2(binding.root)
        setTitle("练习记录")
        // Defaults to 0 when the caller passes no category_id extra.
        val categoryId = intent.getIntExtra("category_id", 0)
        // Type numbers line up with mTitles by position, so the first tab, 听力, gets type 1.
        val fragments = listOf(1, 2, 3).map { CetPricticeRecordListFragment(it, categoryId) }
        binding.vPager.adapter = BasePagerAdapter(supportFragmentManager, fragments, mTitles)
        // All three pages are kept alive.
        binding.vPager.offscreenPageLimit = fragments.size
        binding.upTabLayout.setViewPager(binding.vPager)
    }

    override fun loadData() {
    }

    override fun initImmersionBar(color: Int) {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white)
            .navigationBarColor(R.color.white).autoDarkModeEnable(true).init()
    }
}
