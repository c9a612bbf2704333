/*
 * Shows unused, used and expired coupons as three fragment pages under a tab strip, with white
 * system bars.
 */
package com.selrario.classroom.model.mine.activity

import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseActivity
import com.selrario.classroom.base.BasePagerAdapter
import com.selrario.classroom.databinding.ActivityCouponListBinding
import com.selrario.classroom.model.mine.fragment.CouponPastDueFragment
import com.selrario.classroom.model.mine.fragment.CouponUnusedFragment
import com.selrario.classroom.model.mine.fragment.CouponUsedFragment

/**
 * 我的优惠券：未使用、已使用、已过期
 */
class CouponListActivity : BaseActivity() {
    private lateinit var binding: ActivityCouponListBinding
    private val mTitles = listOf("未使用", "已使用", "已过期")

    override fun loadViewLayout() {
        binding = ActivityCouponListBinding.inflate(layoutInflater)
        setContentView2(binding.root)
        setTitle("我的优惠券")
        // Order must match mTitles, since the adapter pairs fragments and titles by index.
        val fragments = listOf<Fragment>(CouponUnusedFragment(), CouponUsedFragment(), CouponPastDueFragment())
        binding.vPager.adapter = BasePagerAdapter(supportFragmentManager, fragments, mTitles)
        // With 3 pages and a limit of 3, every page stays within range of the current one, so no
        // page is torn down when switching tabs.
        binding.vPager.offscreenPageLimit = fragments.size
        binding.upTabLayout.setViewPager(binding.vPager)
    }

    override fun loadData() {
    }

    /**
     * Same white-bar setup as the award record page, with dark icons chosen automatically.
     */
    override fun initImmersionBar(color: Int) {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white)
            .navigationBarColor(R.color.white).autoDarkModeEnable(true).init()
    }
}
