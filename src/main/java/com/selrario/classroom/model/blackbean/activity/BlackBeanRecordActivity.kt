/*
 * Shows exchange records in a pager with one tab per order status returned by the server.
 * getBeanOrderStatus fetches the statuses; the first successful call creates one fragment per
 * status and binds the tab strip. Later calls only refill mTitles in place and ask the tab strip
 * to redraw.
 */
package com.selrario.classroom.model.blackbean.activity

import androidx.fragment.app.Fragment
import com.fancy.rxretrofit.HttpClient
import com.gyf.immersionbar.ImmersionBar
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseActivity
import com.selrario.classroom.base.BasePagerAdapter
import com.selrario.classroom.bean.OrderStatusBean
import com.selrario.classroom.databinding.ActivityBlackBeanRecordBinding
import com.selrario.classroom.model.blackbean.fragment.BlackBeanRecordFragment
import com.selrario.classroom.net.Api
import com.selrario.classroom.net.BaseListBean
import unnamed.MyCallBack

/**
 * 兑换记录：按订单状态分页签，页签上显示数量
 */
class BlackBeanRecordActivity : BaseActivity() {
    private lateinit var binding: ActivityBlackBeanRecordBinding
    private val mFragments = ArrayList<Fragment>()
    private val mTitles = ArrayList<String>()

    override fun loadViewLayout() {
        binding = ActivityBlackBeanRecordBinding.inflate(layoutInflater)
        setContentView2(binding.root)
        setTitle("兑换记录")
    }

    override fun loadData() {
        getBeanOrderStatus()
    }

    /**
     * 首次建立页签，之后（收货等操作后）只刷新数量
     */
    fun getBeanOrderStatus() {
        HttpClient.request(
            Api.getInstance().beanOrderStatus(),
            object : MyCallBack<BaseListBean<OrderStatusBean>>(this) {
                override fun onSuccess(response: BaseListBean<OrderStatusBean>?) {
                    val list = response?.list ?: return
                    mTitles.clear()
                    // A count of "" or "0" leaves the bare name; otherwise the count is appended,
                    // so a status named Shipped with count "3" shows "Shipped(3)".
                    list.forEach { mTitles.add(if (it.count.isEmpty() || it.count == "0") it.name else "${it.name}(${it.count})") }
                    // Fragments are created only once, so later responses change titles only and
                    // each fragment keeps the status from the first response.
                    if (mFragments.isEmpty()) {
                        list.forEach { mFragments.add(BlackBeanRecordFragment(it.status)) }
                        binding.vPager.adapter = BasePagerAdapter(supportFragmentManager, mFragments, mTitles)
                        binding.vPager.offscreenPageLimit = mFragments.size
                        binding.upTabLayout.setViewPager(binding.vPager)
                    } else {
                        // Redraws the tab labels from the refilled titles without rebuilding any
                        // page.
                        binding.upTabLayout.notifyDataSetChanged()
                    }
                }
            })
    }

    override fun initImmersionBar(color: Int) {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white)
            .navigationBarColor(R.color.white).autoDarkModeEnable(true).init()
    }
}
