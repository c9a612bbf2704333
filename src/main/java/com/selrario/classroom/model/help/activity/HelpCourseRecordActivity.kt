/*
 * Shows the user's team-buy records as a paged list on top of BaseListActivity. requestList
 * fetches the current page through GetRecordCallback, which passes the result back via
 * onSuccessProcessData. Tapping a row opens HelpCourseDetailActivity with that record's
 * team_buy_record_id.
 */
package com.selrario.classroom.model.help.activity

import android.content.Intent
import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.gyf.immersionbar.ImmersionBar
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseListActivity
import com.selrario.classroom.model.help.adapter.HelpRecordAdapter
import com.selrario.classroom.model.help.bean.TeamBuyRecordBean
import com.selrario.classroom.net.Api
import java.io.Serializable

/**
 *@Description:助力记录
 */
class HelpCourseRecordActivity : BaseListActivity<TeamBuyRecordBean>() {
    override fun getRecyclerViewID(): Int = R.id.recycleView

    override fun getRefreshLayoutID(): Int = R.id.refreshLayout

    override fun getLayoutId(): Int = R.layout.activity_base_list

    override fun getItemLayoutId(): Int = 0

    override fun initView() {
        setTitle("组队记录")
        setPaging(true)
        // The adapter is built over mDatas, the base class's data list.
        val adapter: HelpRecordAdapter = HelpRecordAdapter(mDatas)
        adapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(mContext, HelpCourseDetailActivity::class.java)
            val bean: TeamBuyRecordBean? = adapter.data[position]
            // The cast makes putExtra take the Serializable overload; a null record passes null.
            intent.putExtra("team_buy_record_id", bean?.team_buy_record_id as Serializable?)
            startActivity(intent)
        }
        setAdapter(adapter)
        super.initView()
        setEmptyView(R.layout.view_custom_empty_team_record)
    }

    override fun requestList() {
        getRecord()
    }

    private fun getRecord() {
        val obj = JSONObject()
        // The page number is currentPage, read from BaseListActivity.
        obj["page"] = currentPage
        HttpClient.request(loading, Api.getInstance().activityTeamBuyRecordList(obj), GetRecordCallback(this))
    }

    /**
     * The colour argument is ignored, and the status and navigation bars are always set to white.
     */
    override fun initImmersionBar(color: Int) {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .autoDarkModeEnable(true)
            .init()
    }
}
