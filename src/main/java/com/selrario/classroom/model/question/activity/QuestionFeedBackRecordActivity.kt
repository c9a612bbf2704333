/*
 * Shows the user's past question error reports as a paged list with pull-to-refresh, built on
 * BaseListActivity. The base class calls requestList whenever a page is needed. questionFeedback
 * then posts the current page number and hands the returned list and limit back to
 * onSuccessProcessData.
 */
package com.selrario.classroom.model.question.activity

import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.gyf.immersionbar.ImmersionBar
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseListActivity
import com.selrario.classroom.model.mine.bean.FeedBackRecordBean
import com.selrario.classroom.model.question.adapter.QuestionFeedBackRecordAdapter
import com.selrario.classroom.net.Api
import com.selrario.classroom.net.BaseListBean
import unnamed.MyCallBack

class QuestionFeedBackRecordActivity :
    BaseListActivity<FeedBackRecordBean>() {

    override fun requestList() {
        questionFeedback()
    }

    override fun getLayoutId(): Int = R.layout.activity_feedback_record
    override fun getRecyclerViewID(): Int = R.id.recycler_view
    override fun getRefreshLayoutID(): Int = R.id.refresh_layout
    override fun getItemLayoutId(): Int = 0

    override fun initView() {
        setTitle("纠错记录")
        // The adapter wraps mDatas, the list the base class fills, and is attached before
        // super.initView runs. The empty view is set afterwards.
        setAdapter(QuestionFeedBackRecordAdapter(mDatas))
        super.initView()
        setEmptyView(R.layout.view_custom_empty_feedback)
    }

    override fun initImmersionBar(color: Int) {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .autoDarkModeEnable(true)
            .init()
    }

    private fun questionFeedback() {
        val params = JSONObject()
        // currentPage comes from the base class, so paging state stays there.
        params["page"] = currentPage
        HttpClient.request(
            loading,
            Api.instance.questionFeedbackRecord(params),
            object : MyCallBack<BaseListBean<FeedBackRecordBean>>(this) {
                override fun onSuccess(o: BaseListBean<FeedBackRecordBean>?) {
                    onSuccessProcessData(o?.list, o?.limit)
                }
            })
    }

}
