/*
 * Builds the normal-order screen as a tab strip over a ViewPager, with one MyOrderFragment page
 * per order status the server returns. initView binds the layout, and initData then requests the
 * status list. Every response rebuilds the tab titles with their counts, but the pages and the
 * pager adapter are created only on the first one. Later calls of getOrderStatusList therefore
 * change only the text of the titles.
 */
package com.selrario.classroom.model.order.fragment

import androidx.fragment.app.Fragment
import com.fancy.rxretrofit.HttpClient
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseFragment
import com.selrario.classroom.base.BasePagerAdapter
import com.selrario.classroom.bean.OrderStatusBean
import com.selrario.classroom.databinding.ActivityMyOrderBinding
import com.selrario.classroom.model.mine.fragment.MyOrderFragment
import com.selrario.classroom.net.Api
import com.selrario.classroom.net.BaseListBean
import unnamed.MyCallBack

/**
 * 普通订单：按订单状态分页签，每个状态一个订单列表
 */
class MyOrderMainFragment : BaseFragment() {
    /**
     * Null until initView binds it; the callback returns early while it is null.
     */
    private var binding: ActivityMyOrderBinding? = null
    /**
     * Filled only on the first successful response; while it is empty, the callback treats the
     * pager as not yet set up.
     */
    private val mFragments = ArrayList<Fragment>()
    private val mTitles = ArrayList<String>()

    override fun getLayoutResourceID(): Int {
        return R.layout.activity_my_order
    }

    override fun initView() {
        binding = ActivityMyOrderBinding.bind(requireView())
    }

    override fun initData() {
        getOrderStatusList()
    }

    /**
     * 订单状态及数量；首次建立页签，之后只刷新标题上的数量
     */
    fun getOrderStatusList() {
        HttpClient.request(
            Api.getInstance().userOrderStatusList(),
            object : MyCallBack<BaseListBean<OrderStatusBean>>(requireContext()) {
                override fun onSuccess(response: BaseListBean<OrderStatusBean>?) {
                    val list = response?.list ?: return
                    val binding = binding ?: return
                    mTitles.clear()
                    // A count is appended only when it is non-empty and not "0". A status Paid
                    // with count "3" gives "Paid(3)", and with count "0" gives "Paid".
                    list.forEach { mTitles.add(if (it.count.isEmpty() || it.count == "0") it.name else "${it.name}(${it.count})") }
                    if (mFragments.isEmpty()) {
                        list.forEach { mFragments.add(MyOrderFragment(it.status)) }
                        // The same mTitles instance is cleared and refilled by later responses;
                        // the pages themselves are never rebuilt after this.
                        binding.vPager.adapter = BasePagerAdapter(childFragmentManager, mFragments, mTitles)
                        // Keeps every status page alive, so switching tabs does not recreate their
                        // lists.
                        binding.vPager.offscreenPageLimit = mFragments.size
                        binding.upTabLayout.setViewPager(binding.vPager)
                    } else {
                        // Redraws the titles from the refilled mTitles without replacing the
                        // adapter or the pages.
                        binding.upTabLayout.notifyDataSetChanged()
                    }
                }
            })
    }
}
