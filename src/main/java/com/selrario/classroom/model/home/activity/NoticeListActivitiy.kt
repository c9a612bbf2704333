/*
 * Lists notices of one type through BaseListActivity, which is given the refresh layout and
 * recycler view ids. initView reads the type, sets a title from it and configures NoticeAdapter
 * before calling the base initView; requestList sends the type and currentPage and hands each page
 * to onSuccessProcessData. Tapping the status area toggles a notice's expanded state locally,
 * while tapping the item reports it as read when unread and follows its jump target.
 */
package com.selrario.classroom.model.home.activity

import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.gyf.immersionbar.ImmersionBar
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseListActivity
import com.selrario.classroom.bean.NoticeBean
import com.selrario.classroom.model.home.adapter.NoticeAdapter
import com.selrario.classroom.net.Api
import com.selrario.classroom.net.BaseListBean
import com.selrario.classroom.utils.JumpUtils
import unnamed.MyCallBack

/**
 * 消息列表：type 1 平台公告，2 系统通知，3 课程提醒
 */
class NoticeListActivitiy : BaseListActivity<NoticeBean>() {
    private var type = 1
    private lateinit var adapter: NoticeAdapter

    override fun getItemLayoutId(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_notice_list
    }

    override fun initView() {
        type = intent.getIntExtra("type", 1)
        setTitle(
            when (type) {
                // Any type other than 2 or 3, including the default 1, gets the 平台公告 title.
                2 -> "系统通知"
                3 -> "课程提醒"
                else -> "平台公告"
            }
        )
        // mDatas must already be set by the base class here, or the !! throws.
        adapter = NoticeAdapter(mDatas!!)
        adapter.setType(type)
        adapter.setOnStatusClickListener { position ->
            val item = adapter.data[position]
            // Only this one row is redrawn after its expand flag flips.
            item.expand = !item.expand
            adapter.notifyItemChanged(position)
        }
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data[position]
            if (item.is_read == 0) userNotice(item)
            // JumpUtils is called only when params.page is non-empty; params itself is assumed
            // non-null.
            if (!item.params.page.isNullOrEmpty()) {
                JumpUtils.jump(item.params, this, this)
            }
        }
        setAdapter(adapter)
        setPaging(true)
        super.initView()
    }

    override fun requestList() {
        val json = JSONObject()
        json["type"] = type
        json["page"] = currentPage
        HttpClient.request(
            loading,
            Api.getInstance().userNoticeList(json),
            object : MyCallBack<BaseListBean<NoticeBean>>(this) {
                override fun onSuccess(response: BaseListBean<NoticeBean>?) {
                    // A null response passes a null list and limit to the base class.
                    onSuccessProcessData(response?.list, response?.limit)
                }
            })
    }

    //标记已读
    private fun userNotice(item: NoticeBean) {
        val json = JSONObject()
        json["notice_record_id"] = item.notice_record_id
        HttpClient.request(Api.getInstance().userNotice(json), object : MyCallBack<Void>(this) {
            // The reply is ignored; nothing on screen changes when marking succeeds.
            override fun onSuccess(response: Void?) {
            }
        })
    }

    override fun getRefreshLayoutID(): Int {
        return R.id.refresh_layout
    }

    override fun getRecyclerViewID(): Int {
        return R.id.recycler_view
    }

    override fun initImmersionBar(color: Int) {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white)
            .navigationBarColor(R.color.white).autoDarkModeEnable(true).init()
    }
}
