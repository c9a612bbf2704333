/*
 * Shows a paged list of LiveCourseBean entries from userLiveTimetables in the shared base list
 * layout. initView enables paging, binds a JinqiZhiboAdapter to the base class's mDatas and makes
 * each row click open CoursesDetailActivity. initData then requests the page held in currentPage
 * and passes the returned list and limit to onSuccessProcessData. Unlike the sibling fragments, it
 * fetches without checking the login flag.
 */
package com.selrario.classroom.model.mycourses.fragment

import android.content.Intent

import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseListFragment
import com.selrario.classroom.bean.LiveCourseBean
import com.selrario.classroom.model.course.activity.CoursesDetailActivity
import com.selrario.classroom.model.mycourses.adapter.JinqiZhiboAdapter
import com.selrario.classroom.net.Api
import com.selrario.classroom.net.BaseListBean

import java.io.Serializable

import unnamed.MyCallBack

class JinqiZhiboFragment : BaseListFragment<LiveCourseBean>() {

    override fun getLayoutResourceID(): Int = R.layout.fragment_base_list

    override fun getRecyclerViewID(): Int = R.id.recyclerView

    override fun getRefreshLayoutID(): Int = R.id.refreshLayout

    override fun getItemLayoutId(): Int = 0

    override fun initView() {
        setPaging(true)
        val adapter = JinqiZhiboAdapter(mDatas).also { setAdapter(it) }
        adapter.setOnItemClickListener { adapter, view, position ->
            var intent = Intent(context, CoursesDetailActivity::class.java)
            // The cast makes putExtra take the Serializable overload, so a null course_id is put
            // as null.
            intent.putExtra("course_id", mDatas?.get(position)?.course_id as Serializable?)
            startActivity(intent)
        }
        super.initView()
    }

    override fun initData() {
        getXubanData()
    }



    private fun getXubanData() {
        val `object` = JSONObject()
        // Only the page number is sent, read from the base class's currentPage.
        `object`.put("page", currentPage)
        // The base class's loading value goes in as the first argument. A null response passes a
        // null list and limit on.
        HttpClient.request(loading, Api.getInstance().userLiveTimetables(`object`)
            , object : MyCallBack<BaseListBean<LiveCourseBean>>(requireActivity()) {
                override fun onSuccess(data: BaseListBean<LiveCourseBean>?) {
                    onSuccessProcessData(data?.list, data?.limit)


                }
            })
    }
}
