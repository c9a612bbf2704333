/*
 * Shows a paged list of second-level sections for one section id and opens a practice detail
 * screen for the tapped row. initView reads section_id and title from the launching intent and
 * builds the adapter over the base class's mDatas. It then hands the adapter to the base class.
 * The list is loaded through requestList, which posts section_id and currentPage. The response's
 * list and limit go to onSuccessProcessData, which owns paging and refresh handling.
 */
package com.selrario.classroom.model.cet.listenread.activity

import android.content.Intent
import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.gyf.immersionbar.ImmersionBar
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseListActivity
import com.selrario.classroom.model.cet.listenread.adapter.ListenReadSectionProgressAdapter
import com.selrario.classroom.model.cet.listenread.bean.ListenReadSectionProgressBean
import com.selrario.classroom.net.Api
import com.selrario.classroom.net.BaseListBean
import unnamed.MyCallBack

class ListenReadMainListActivity: BaseListActivity<ListenReadSectionProgressBean>() {

    //二级分类id
    private var sectionId: Int = 0
    override fun initView() {
        sectionId=intent.getIntExtra("section_id",0)
        setTitle(intent.getStringExtra("title"))
        setPaging(true)
        val mAdapter = ListenReadSectionProgressAdapter(mDatas)
        // Both second_section_id and section_id carry the tapped row's own id. If mDatas is null,
        // the extras are stored as null.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(mContext, ListenReadPricticeDetailActivity::class.java)
            intent.putExtra("second_section_id",mDatas?.get(position)?.id)
            intent.putExtra("section_id",mDatas?.get(position)?.id)
            intent.putExtra("exam_title",mDatas?.get(position)?.title)
            intent.putExtra("cet_type",1)
            // Copies the header text into the shared listenTitle at tap time, so it holds this
            // screen's title when the detail screen starts.
            listenTitle=findViewById<TextView>(R.id.head_title).text.toString()
            startActivity(intent)
        }
        setAdapter(mAdapter)
        super.initView()
        setEmptyView(R.layout.view_custom_empty_team_record)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_base_list
    }

    override fun getRecyclerViewID(): Int {
        return R.id.recyclerView
    }

    override fun getItemLayoutId(): Int {
        return 0
    }

    override fun getRefreshLayoutID(): Int {
        return R.id.swipeLayout
    }

    override fun requestList() {
        listenReadSectionSecondList()
    }

    private fun listenReadSectionSecondList() {
       var mJsonObject= JSONObject()
       mJsonObject.put("section_id",sectionId)
       // currentPage comes from the base class and selects which page the server returns.
       mJsonObject.put("page",currentPage)
        HttpClient.request(
            loading,
            Api.cetInstance.listenReadSectionSecondList(mJsonObject),
            object : MyCallBack<BaseListBean<ListenReadSectionProgressBean>>(this) {
                override fun onSuccess(bean:BaseListBean<ListenReadSectionProgressBean>?) {
                    // When bean is null, both arguments are passed as null.
                    onSuccessProcessData(bean?.list,bean?.limit)
                }
            }
        )
    }

    override fun initImmersionBar(color: Int) {
        val builder = ImmersionBar.with(this)
        builder.fitsSystemWindows(true).statusBarColor(R.color.white).navigationBarColor(R.color.white)
            .autoDarkModeEnable(true).init()
    }
}
