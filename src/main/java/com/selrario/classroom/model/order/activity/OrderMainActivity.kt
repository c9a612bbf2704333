/*
 * Shows the order screen: a segmented tab strip and a ViewPager with the ordinary-order list and
 * the group-buy order list, and each control follows the other. loadViewLayout sets the layout,
 * wires the back and history buttons, and then builds the pager. The two fragment fields are set
 * only in initViewPager, so the two forwarding methods at the end must not be called before it has
 * run. The history button opens a different history screen depending on which page is showing.
 */
package com.selrario.classroom.model.order.activity

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.flyco.tablayout.SegmentTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import com.gyf.immersionbar.ImmersionBar
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseActivity
import com.selrario.classroom.model.order.fragment.MyOrderMainFragment
import com.selrario.classroom.model.order.fragment.PinTuanOrderMainFragment

class OrderMainActivity : BaseActivity(), View.OnClickListener {

    /**
     * lateinit and assigned only in initViewPager; reading it earlier throws.
     */
    private lateinit var pinTuanOrderMainFragment: PinTuanOrderMainFragment
    private lateinit var myOrderMainFragment: MyOrderMainFragment
    private val mTitles: Array<String> = arrayOf("普通订单", "拼团订单")
    /**
     * Order must match mTitles: index 0 is the ordinary-order fragment and index 1 the group-buy
     * one. The adapter, the tab strip and onClick all rely on this indexing.
     */
    private val mFragments = ArrayList<Fragment>()

    /**
     * Serves pages straight from mFragments, so the page count is that list's size and each title
     * comes from mTitles at the same position.
     */
    inner class MyPagerAdapter(fm: FragmentManager?) : FragmentPagerAdapter(fm!!) {
        override fun getCount(): Int {
            return mFragments.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return mTitles[position]
        }

        override fun getItem(position: Int): Fragment {
            return mFragments[position]
        }
    }

    override fun loadViewLayout() {
        setHead_title(8)
        setContentView(R.layout.activity_order_main)
        // Both calls look up views in the layout just set, so they must come after setContentView.
        initListener()
        initViewPager()
    }

    private fun initListener() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_history).setOnClickListener(this)
    }

    private fun initViewPager() {
        findViewById<SegmentTabLayout>(R.id.tab_layout).setTabData(mTitles)
        // Reuses a fragment the FragmentManager already holds, for example after the activity is
        // recreated, so no second copy is added. A new one is created only when none is found.
        myOrderMainFragment = supportFragmentManager.fragments.filterIsInstance<MyOrderMainFragment>().firstOrNull() ?: MyOrderMainFragment()
        pinTuanOrderMainFragment = supportFragmentManager.fragments.filterIsInstance<PinTuanOrderMainFragment>().firstOrNull() ?: PinTuanOrderMainFragment()
        mFragments.add(myOrderMainFragment)
        mFragments.add(pinTuanOrderMainFragment)
        findViewById<ViewPager>(R.id.v_pager).adapter = MyPagerAdapter(supportFragmentManager)
        // Tab taps move the pager, and the page listener below moves the tab on swipes, so both
        // controls stay on the same index.
        findViewById<SegmentTabLayout>(R.id.tab_layout).setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                findViewById<ViewPager>(R.id.v_pager).currentItem = position
            }

            override fun onTabReselect(position: Int) {
            }
        })
        findViewById<ViewPager>(R.id.v_pager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                findViewById<SegmentTabLayout>(R.id.tab_layout).currentTab = position
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
    }

    override fun loadData() {

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.tv_history -> {
                // Page 0 is ordinary orders; any other page is group-buy orders.
                if (findViewById<ViewPager>(R.id.v_pager).currentItem == 0) {
                    startActivity(Intent(mContext, MyOrderHistoryListActivity::class.java))
                } else {
                    startActivity(Intent(mContext, PintuanOrderHistoryListActivity::class.java))
                }
            }
        }
    }

    override fun initImmersionBar(color: Int) {
        ImmersionBar.with(this)
                .statusBarColor(color)
                .navigationBarColor(R.color.white)
                .autoDarkModeEnable(true)
                .init()
    }

    /**
     * Forwards to the group-buy fragment; throws if initViewPager has not run yet.
     */
    fun getGroupOrderStatusList() {
        pinTuanOrderMainFragment.getGroupOrderStatusList()
    }

    /**
     * Forwards to the ordinary-order fragment, with the same precondition as above.
     */
    fun getOrderStatusList() {
        myOrderMainFragment.getOrderStatusList()
    }

}
