/*
 * Sets up a two-tab pager of claimable rewards and rewards awaiting delivery, each tab backed by
 * its own fragment and linked to the tab strip, with loadData left empty.
 */
package com.selrario.classroom.model.blackbean.activity

import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseActivity
import com.selrario.classroom.base.BasePagerAdapter
import com.selrario.classroom.databinding.ActivityGetAwardListBinding
import com.selrario.classroom.model.blackbean.fragment.CanGetAwardNewFragment
import com.selrario.classroom.model.blackbean.fragment.WaitGetAwardNewFragment

/**
 * 任务奖励：可领取、待发放
 */
class GetAwardListActivity : BaseActivity() {
    private lateinit var binding: ActivityGetAwardListBinding
    private val mTitles = listOf("可领取", "待发放")

    override fun loadViewLayout() {
        binding = ActivityGetAwardListBinding.inflate(layoutInflater)
        setContentView2(binding.root)
        setTitle("任务奖励")
        // Fragment order must match mTitles: the first fragment sits under 可领取 and the second
        // under 待发放.
        val fragments = listOf<Fragment>(CanGetAwardNewFragment(), WaitGetAwardNewFragment())
        // No offscreen limit is set here, unlike the other tab pages, so the pager's default
        // decides how many pages stay alive.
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
