/*
 * Hosts two AwardRecordFragment pages under a tab strip. Each fragment is told its status before
 * the pager adapter is built.
 */
package com.selrario.classroom.model.mine.activity

import com.gyf.immersionbar.ImmersionBar
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseActivity
import com.selrario.classroom.base.BasePagerAdapter
import com.selrario.classroom.databinding.ActivityCouponListBinding
import com.selrario.classroom.model.luckbag.fragment.AwardRecordFragment

/**
 * 中奖记录：有效奖品、已过期奖品（与优惠券页相同的页签布局）
 */
class AwardRecordListActivity : BaseActivity() {
    private lateinit var binding: ActivityCouponListBinding
    private val mTitles = listOf("我的奖品", "已过期")

    override fun loadViewLayout() {
        binding = ActivityCouponListBinding.inflate(layoutInflater)
        setContentView2(binding.root)
        setTitle("中奖记录")
        // Statuses pair with mTitles by index: status 0 goes under 我的奖品 and status 2 under 已过期.
        val fragments = listOf(0, 2).map { status ->
            AwardRecordFragment().also { it.setStatus(status) }
        }
        // The adapter pairs fragments and titles by index, so both lists must keep the same length
        // and order.
        binding.vPager.adapter = BasePagerAdapter(supportFragmentManager, fragments, mTitles)
        binding.upTabLayout.setViewPager(binding.vPager)
    }

    override fun loadData() {
    }

    /**
     * White bars with autoDarkModeEnable, so the bar icons switch to dark on the white color.
     */
    override fun initImmersionBar(color: Int) {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white)
            .navigationBarColor(R.color.white).autoDarkModeEnable(true).init()
    }
}
