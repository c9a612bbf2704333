/*
 * Shows the user's renewal list from userOrderRenewList as paged RenewCourseBean rows in the
 * shared base list layout. initView registers for EventBus events, enables paging, binds
 * XubanAdapter to mDatas and makes each row open CoursesDetailActivity with its course_id. Data is
 * requested only when the is_login preference is true, or after a USER_LOGIN_SUCCESS event, which
 * restarts from page 1.
 */
package com.selrario.classroom.model.mycourses.fragment

import android.content.Intent

import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseListFragment
import com.selrario.classroom.bean.RenewCourseBean
import com.selrario.classroom.model.course.activity.CoursesDetailActivity
import com.selrario.classroom.model.mycourses.adapter.XubanAdapter
import com.selrario.classroom.net.Api
import com.selrario.classroom.net.BaseListBean
import com.selrario.classroom.net.BaseModle
import com.selrario.classroom.utils.MyEvent
import com.selrario.classroom.utils.SPUtil

import java.io.Serializable

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import retrofit2.Call

import unnamed.MyCallBack

/**
 * 续报fragment
 */
class XubanFragment : BaseListFragment<RenewCourseBean>() {

    override fun getLayoutResourceID(): Int = R.layout.fragment_base_list

    override fun getRecyclerViewID(): Int = R.id.recyclerView

    override fun getRefreshLayoutID(): Int = R.id.refreshLayout

    override fun getItemLayoutId(): Int = 0

    override fun initView() {
        // Guarded because EventBus throws when the same subscriber registers twice, which would
        // happen if initView ran again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        setPaging(true)
        val adapter = XubanAdapter(mDatas).also { setAdapter(it) }
        adapter.setOnItemClickListener { adapter, view, position ->
            var intent = Intent(context, CoursesDetailActivity::class.java)
            // Cast to Serializable? so putExtra takes the Serializable overload. A null course_id
            // is passed as null.
            intent.putExtra("course_id", mDatas?.get(position)?.course_id as Serializable?)
            startActivity(intent)
        }
        super.initView()
        setEmptyView(R.layout.view_custom_empty_box_top)
    }

    override fun initData() {
        if (SPUtil.getBoolean("is_login")) {
            getXubanData()
        }
    }



    private fun getXubanData() {
        val `object` = JSONObject()
        // Only the page number is sent, read from the base class's currentPage.
        `object`.put("page", currentPage)
         HttpClient.request(Api.getInstance().userOrderRenewList(`object`)
            , object : MyCallBack<BaseListBean<RenewCourseBean>>(requireActivity()) {
                override fun onSuccess(data: BaseListBean<RenewCourseBean>?) {
                    // A null response passes a null list and limit to the base class.
                    onSuccessProcessData(data?.list, data?.limit)


                }

                 // With this empty body, a failed request leaves the current list as it was and
                 // shows nothing here.
                 override fun onFailure(call: Call<BaseModle<BaseListBean<RenewCourseBean>>>, t: Throwable) {}
            })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(action: MyEvent) {
        if (action.type == MyEvent.USER_LOGIN_SUCCESS) {
            // Reset so the fetch after login asks for the first page.
            currentPage = 1
            getXubanData()
        }
    }
}
