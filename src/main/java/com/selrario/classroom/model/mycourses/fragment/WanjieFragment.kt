/*
 * Shows the user's timetable courses fetched with status 2, one page at a time, in the shared base
 * list layout. Loading waits for login: initData fetches only when the is_login preference is
 * true. Otherwise, a USER_LOGIN_SUCCESS event delivered on the main thread resets currentPage to 1
 * and fetches. Row clicks only show a toast.
 */
package com.selrario.classroom.model.mycourses.fragment

import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseListFragment
import com.selrario.classroom.bean.MyCourseBean
import com.selrario.classroom.model.mycourses.adapter.WanJieAdapter
import com.selrario.classroom.net.Api
import com.selrario.classroom.net.BaseListBean
import com.selrario.classroom.net.BaseModle
import com.selrario.classroom.utils.MyEvent
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.ToastUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import retrofit2.Call

import unnamed.MyCallBack

/**
 * 完结
 */
class WanjieFragment : BaseListFragment<MyCourseBean>() {
    private var mList: MutableList<MyCourseBean>? = ArrayList()
    override fun getLayoutResourceID(): Int = R.layout.fragment_base_list

    override fun getRecyclerViewID(): Int = R.id.recyclerView

    override fun getRefreshLayoutID(): Int = R.id.refreshLayout

    override fun getItemLayoutId(): Int = 0

    override fun initView() {
        // EventBus throws if the same subscriber registers twice, so this check lets initView run
        // again without failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        setPaging(true)
        val adapter = WanJieAdapter(mDatas).also { setAdapter(it) }
        adapter.setOnItemClickListener { adapter, view, position ->
            ToastUtils.showToastSafe("课程已完结")
        }
        super.initView()
        setEmptyView(R.layout.view_custom_empty_box_top)
    }

    override fun initData() {
        if (SPUtil.getBoolean("is_login")) {
            getWanJieData()
        }
    }

    private fun getWanJieData() {
        val `object` = JSONObject()
        `object`.put("page", currentPage)
        // The page comes from the base class, and the status is fixed at 2 for this list.
        `object`.put("status", 2)
        HttpClient.request(
            Api.getInstance().userTimetables(`object`), object : MyCallBack<BaseListBean<MyCourseBean>>(requireActivity()) {
                override fun onSuccess(data: BaseListBean<MyCourseBean>?) {
                    onSuccessProcessData(data?.list, data?.limit)


                }

                // With this empty body, a failed request changes nothing in the list and shows
                // nothing here.
                override fun onFailure(call: Call<BaseModle<BaseListBean<MyCourseBean>>>, t: Throwable) {}
            })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(action: MyEvent) {
        if (action.type == MyEvent.USER_LOGIN_SUCCESS) {
            // Reset to 1 so the refresh after login starts from the first page rather than
            // whatever page was loaded before.
            currentPage = 1
            getWanJieData()
        }
    }

}
