/*
 * Shows the user's past feedback as a refreshable list whose layout, refresh view and recycler ids
 * come from the overrides below. Each time the base class asks for data through requestList,
 * userFeedbackList fetches the records and passes the list and limit to onSuccessProcessData.
 */
package com.selrario.classroom.model.mine.activity

import com.fancy.rxretrofit.HttpClient
import com.gyf.immersionbar.ImmersionBar
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseListActivity
import com.selrario.classroom.model.mine.adapter.FeedBackRecordAdapter
import com.selrario.classroom.model.mine.bean.FeedBackRecordBean
import com.selrario.classroom.net.Api
import com.selrario.classroom.net.BaseListBean

import unnamed.MyCallBack

/**
 * 反馈记录
 */
class FeedBackRecordActivity : BaseListActivity<FeedBackRecordBean>() {

    override fun getItemLayoutId(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_feedback_record
    }

    override fun initView() {
        setTitle("反馈记录")
        // The adapter is built on mDatas, the list the base class fills. It is set before
        // super.initView() runs, and the empty view is set after.
        val adapter = FeedBackRecordAdapter(mDatas)
        adapter.setActivity(this)
        setAdapter(adapter)
        super.initView()
        setEmptyView(R.layout.view_custom_empty_feedback)
    }

    override fun requestList() {
        userFeedbackList()
    }
    override fun getRefreshLayoutID(): Int {
        return R.id.fresh_layout_feedback
    }

    override fun getRecyclerViewID(): Int {
        return R.id.recycle_feedback
    }

    override fun initImmersionBar(color: Int) {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white)
            .navigationBarColor(R.color.white).autoDarkModeEnable(true).init()
    }

    private fun userFeedbackList() {
        HttpClient.request(
            loading,
            Api.instance.userFeedbackList(),
            object : MyCallBack<BaseListBean<FeedBackRecordBean>>(this) {
                override fun onSuccess(response: BaseListBean<FeedBackRecordBean>?) {
                    // A null response passes null for both the list and the limit to
                    // onSuccessProcessData.
                    onSuccessProcessData(response?.list, response?.limit)
                }
            }
        )
    }

}
