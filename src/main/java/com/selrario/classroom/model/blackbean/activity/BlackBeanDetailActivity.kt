/*
 * Builds a three-tab pager of black bean records, one fragment per op type filter, with the tab
 * strip bound to the pager; all setup happens in loadViewLayout and loadData is empty.
 */
package com.selrario.classroom.model.blackbean.activity

import com.gyf.immersionbar.ImmersionBar
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseActivity
import com.selrario.classroom.base.BasePagerAdapter
import com.selrario.classroom.databinding.ActivityBlackBeanDetailBinding
import com.selrario.classroom.model.blackbean.fragment.BlackBeanDetailFragment

/**
 * 黑豆明细：全部(-1)、支出(0)、收入(1)
 */
class BlackBeanDetailActivity : BaseActivity() {
    private lateinit var binding: ActivityBlackBeanDetailBinding
    private val mTitles = listOf("全部", "支出", "收入")

    override fun loadViewLayout() {
        binding = ActivityBlackBeanDetailBinding.inflate(layoutInflater)
        setContentView2(binding.root)
        setTitle("黑豆明细")
        // Each string is the op type given to one fragment, in the same order as mTitles, so "-1"
        // goes under the first title.
        val fragments = listOf("-1", "0", "1").map { opType ->
            BlackBeanDetailFragment().also { it.setOpType(opType) }
        }
        binding.vPager.adapter = BasePagerAdapter(supportFragmentManager, fragments, mTitles)
        // All three pages stay attached, so swiping between tabs does not destroy their views.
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
