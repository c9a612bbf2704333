/*
 * Shows the CET translation-and-writing lists as two swipeable tabs, one fragment per level, with
 * the tab strip bound to the pager; loadData does nothing.
 */
package com.selrario.classroom.model.cet.writetran

import com.gyf.immersionbar.ImmersionBar
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseActivity
import com.selrario.classroom.base.BasePagerAdapter
import com.selrario.classroom.databinding.ActivityWriteTranListBinding

/**
 * 翻译写作：四级(1)、六级(2)
 */
class WriteTranListActivity : BaseActivity() {
    private lateinit var binding: ActivityWriteTranListBinding
    private val mTitles = listOf("四级", "六级")

    override fun loadViewLayout() {
        binding = ActivityWriteTranListBinding.inflate(layoutInflater)
        setContentView2(binding.root)
        setTitle("翻译写作")
        val categoryId = intent.getIntExtra("category_id", 0)
        // Titles and fragments pair by position, so level 1 sits under 四级 and level 2 under 六级; a
        // missing category_id reaches both fragments as 0.
        val fragments = listOf(1, 2).map { WriteTranListFragment.newInstance(it, categoryId) }
        binding.vPager.adapter = BasePagerAdapter(supportFragmentManager, fragments, mTitles)
        binding.upTabLayout.setViewPager(binding.vPager)
    }

    override fun loadData() {
    }

    override fun initImmersionBar(color: Int) {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white)
            .navigationBarColor(R.color.white).autoDarkModeEnable(true).init()
    }
}
