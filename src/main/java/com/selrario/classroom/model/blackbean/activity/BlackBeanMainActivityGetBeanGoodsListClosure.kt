/*
 * Handles one page of bean goods. It stops the refresh spinner, then replaces the shop list on
 * page 1 or appends to it on later pages, and advances paging until an empty page arrives.
 */
package com.selrario.classroom.model.blackbean.activity

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.selrario.classroom.R
import com.selrario.classroom.model.blackbean.bean.BeanGoods
import com.selrario.classroom.net.BaseListBean

import unnamed.MyCallBack

class BlackBeanMainActivityGetBeanGoodsListClosure(private val activity: BlackBeanMainActivity) : MyCallBack<BaseListBean<BeanGoods>>(activity) {

    override fun onSuccess(response: BaseListBean<BeanGoods>?) {
        // This runs before the null check, so the spinner stops even when no body comes back.
        activity.findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishRefresh()
        if (response == null) return
        if (activity.currentPage == 1) {
            activity.shopListAdapter?.data?.clear()
            activity.shopList.clear()
        }
        activity.shopList.addAll(response.list)
        activity.shopListAdapter?.notifyDataSetChanged()
        // An empty page ends paging and turns off pull-up loading. A non-empty page bumps
        // currentPage so the next request asks for the following page.
        if (response.list.isEmpty()) {
            activity.shopListAdapter?.loadMoreEnd(true)
            activity.findViewById<SmartRefreshLayout>(R.id.refresh_layout).setEnableLoadMore(false)
        } else {
            activity.shopListAdapter?.loadMoreComplete()
            activity.currentPage++
        }
    }
}
