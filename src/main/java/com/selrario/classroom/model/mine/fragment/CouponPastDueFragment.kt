/*
 * Shows the user's coupons requested with status 2 as a paged list built on BaseListFragment.
 * initView turns paging on and installs the adapter over the shared mDatas list, then calls
 * super.initView, then sets the coupon empty view. initData sends the request, and a successful
 * response hands its list and limit to onSuccessProcessData. The overridden getters supply the
 * page layout and the RecyclerView and refresh layout ids.
 */
package com.selrario.classroom.model.mine.fragment

import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseListFragment
import com.selrario.classroom.bean.CouponBean
import com.selrario.classroom.model.mine.adapter.CouponPastDueAdapter
import com.selrario.classroom.net.Api
import com.selrario.classroom.net.BaseListBean
import unnamed.MyCallBack

class CouponPastDueFragment : BaseListFragment<CouponBean>() {
    override fun initView() {
        setPaging(true)
        setAdapter(CouponPastDueAdapter(mDatas))
        // Paging and the adapter are set before super.initView and the empty view after it, so
        // keep this order when changing setup.
        super.initView()
        setEmptyView(R.layout.view_custom_empty_coupon)
    }

    override fun initData() {
        getCoupon()
    }

    /**
     * 优惠券
     */
    private fun getCoupon() {
        val jsonObject = JSONObject()
        jsonObject.put("status", 2)
        HttpClient.request(loading, Api.getInstance().userCoupons(jsonObject),
            object : MyCallBack<BaseListBean<CouponBean>?>(requireActivity()) {
                override fun onSuccess(response: BaseListBean<CouponBean>?) {
                    // A null response passes null for both list and limit.
                    onSuccessProcessData(response?.list, response?.limit)
                }
            })
    }

    override fun getItemLayoutId(): Int {
        return 0
    }

    override fun getLayoutResourceID(): Int {
        return R.layout.fragment_base_list
    }

    override fun getRecyclerViewID(): Int {
        return com.selrario.classroom.R.id.recyclerView
    }

    override fun getRefreshLayoutID(): Int {
        return com.selrario.classroom.R.id.refreshLayout
    }
}
