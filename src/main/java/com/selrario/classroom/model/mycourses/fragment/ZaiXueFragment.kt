/*
 * Shows the signed-in user's courses with status 1 as a paged list, and opens the course detail
 * screen when a row is tapped. initView registers for EventBus events, turns on paging and wires
 * the adapter over the base class's mDatas. initData loads only when the stored "is_login" flag is
 * true. getZaixueData sends the current page and status, then hands the returned list and limit to
 * onSuccessProcessData. A login-success event resets to page 1 and loads again, so a user who
 * signs in later still sees the list.
 */
package com.selrario.classroom.model.mycourses.fragment

import android.content.Intent
import android.view.View

import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fancy.rxretrofit.HttpClient
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseListFragment
import com.selrario.classroom.bean.MyCourseBean
import com.selrario.classroom.model.course.activity.CoursesDetailActivity
import com.selrario.classroom.model.mycourses.adapter.ZaiXueAdapter
import com.selrario.classroom.net.Api
import com.selrario.classroom.net.BaseListBean
import com.selrario.classroom.net.BaseModle
import com.selrario.classroom.utils.MyEvent
import com.selrario.classroom.utils.SPUtil

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import retrofit2.Call

import unnamed.MyCallBack

class ZaiXueFragment : BaseListFragment<MyCourseBean>() {

    override fun getLayoutResourceID(): Int {
        return R.layout.fragment_base_list
    }

    override fun getRecyclerViewID(): Int {
        return R.id.recyclerView
    }

    override fun getRefreshLayoutID(): Int {
        return R.id.refreshLayout
    }

    override fun getItemLayoutId(): Int {
        return 0
    }

    override fun initView() {
        // The guard avoids a second registration when initView runs again, because EventBus throws
        // when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        setPaging(true)
        val adapter = ZaiXueAdapter(mDatas)
        adapter.setOnItemClickListener { _: BaseQuickAdapter<*, *>?, _: View?, position: Int ->
            val intent = Intent(context, CoursesDetailActivity::class.java)
            // The course_id is read from adapter.data when the tap happens, so it matches the row
            // on screen at that moment.
            intent.putExtra("course_id", adapter.data?.get(position)?.course_id)
            startActivity(intent)
        }
        setAdapter(adapter)
        super.initView()
        setEmptyView(R.layout.view_custom_empty_box_top)
    }

    override fun initData() {
        // When logged out, nothing loads here, and the list stays empty until onEvent receives a
        // login-success event.
        if (SPUtil.getBoolean("is_login"))
            getZaixueData()
    }

    private fun getZaixueData() {
        val obj = JSONObject()
        // currentPage comes from the base class, for example 1 on the first load.
        obj["page"] = currentPage
        obj["status"] = 1

        HttpClient.request(
            Api.getInstance().userTimetables(obj),
            object : MyCallBack<BaseListBean<MyCourseBean>>(requireActivity()) {
                // This is left empty, so a failed request keeps whatever rows are already shown.
                override fun onFailure(
                    call: Call<BaseModle<BaseListBean<MyCourseBean>>>,
                    t: Throwable
                ) {
                }

                override fun onSuccess(response: BaseListBean<MyCourseBean>?) {
                    // Both arguments are null when the response body is null.
                    onSuccessProcessData(response?.list, response?.limit)
                }

            }
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onEvent(event: MyEvent) {
        when (event.type) {
            MyEvent.USER_LOGIN_SUCCESS -> {
                // Resetting to page 1 makes the reload start from the first page instead of
                // continuing from an earlier page count.
                currentPage = 1
                getZaixueData()

            }
        }
    }
}
