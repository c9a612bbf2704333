/*
 * Loads a paged list of the user's black bean log entries, filtered by an operation type, and
 * shows them through UserBlackBeanAdapter over the shared mDatas list. initView configures paging
 * and the adapter, runs the base setup, then sets the empty view, and initData sends the first
 * request. The filter is read each time a request is built, so setOpType must be called before
 * initData for the first page to use it.
 */
package com.selrario.classroom.model.blackbean.fragment

import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseListFragment
import com.selrario.classroom.model.blackbean.adapter.UserBlackBeanAdapter
import com.selrario.classroom.model.blackbean.bean.UserBlackBeanLogInfo
import com.selrario.classroom.net.Api
import com.selrario.classroom.net.BaseListBean
import unnamed.MyCallBack

/**
 * @description:黑豆详情界面
 */
class BlackBeanDetailFragment : BaseListFragment<UserBlackBeanLogInfo>() {
    /**
     * Sent as "op_type" on every request; it stays "-1" unless setOpType is called first.
     */
    private var opType = "-1"//默认-1

    override fun initView() {
        setPaging(true)
        setAdapter(UserBlackBeanAdapter(mDatas))
        super.initView()
        setEmptyView(R.layout.view_custom_empty_blackbean_detail)
    }

    override fun initData() {
        getUserBeanLog()
    }

    // 获取黑豆详情
    private fun getUserBeanLog() {
        val params = JSONObject()
        // The page comes from currentPage, so this one method serves both the first load and later
        // pages.
        params["page"] = currentPage
        params["op_type"] = opType

        HttpClient.request(loading,
                Api.instance.beanUserBeanLogInfo(params),
                object : MyCallBack<BaseListBean<UserBlackBeanLogInfo>>(requireActivity()) {
                    override fun onSuccess(response: BaseListBean<UserBlackBeanLogInfo>?) {
                        // If the response is null, both list and limit are passed on as null.
                        onSuccessProcessData(response?.list, response?.limit)
                    }
                })
    }

    /**
     * Only changes the field and does not reload, so the new filter applies from the next request.
     */
    internal fun setOpType(opType: String) {
        this.opType = opType
    }

    /**
     * Returns 0 because the rows come from the UserBlackBeanAdapter set in initView.
     */
    override fun getItemLayoutId(): Int {
        return 0
    }

    override fun getLayoutResourceID(): Int {
        return R.layout.fragment_base_list
    }

    override fun getRecyclerViewID(): Int {
        return R.id.recyclerView
    }

    override fun getRefreshLayoutID(): Int {
        return R.id.refreshLayout
    }
}
