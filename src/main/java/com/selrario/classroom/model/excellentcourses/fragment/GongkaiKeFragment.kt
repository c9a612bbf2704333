/*
 * Fetches courses page by page from the course list API and shows them in a refreshable list,
 * opening a detail screen when a row is tapped. initView wraps the shared mDatas list in an
 * adapter and registers it with the base class. initData sends currentPage and isFree, then passes
 * the returned list and limit to onSuccessProcessData. A setIsFree call only affects requests made
 * after it.
 */
package com.selrario.classroom.model.excellentcourses.fragment

import android.content.Intent

import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseListFragment
import com.selrario.classroom.bean.CourseCommonBean
import com.selrario.classroom.model.course.activity.CoursesDetailActivity
import com.selrario.classroom.model.home.adapter.CoursesCommonAdapter
import com.selrario.classroom.net.Api
import com.selrario.classroom.net.BaseListBean

import unnamed.MyCallBack

class GongkaiKeFragment : BaseListFragment<CourseCommonBean>() {

    /**
     * Sent as is_free on every request, and stays 1 unless setIsFree changes it.
     */
    private var isFree = 1  //是否免费课程

    fun setIsFree(isFree: Int) {
        this.isFree = isFree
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

    override fun getItemLayoutId(): Int {
        return 0
    }

    override fun initView() {
        setPaging(true)
        val adapter = CoursesCommonAdapter(mDatas)
        adapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(context, CoursesDetailActivity::class.java)
            // The position indexes the adapter's own data list, which was built from mDatas.
            val bean = adapter.data.get(position)
            intent.putExtra("course_id", bean?.course_id)
            startActivity(intent)
        }
        setAdapter(adapter)
        super.initView()
    }

    override fun initData() {
        getCourseData()
    }

    private fun getCourseData() {
        val param = JSONObject()
        // currentPage comes from the base class, so each call asks for whichever page it currently
        // holds.
        param.put("page", currentPage)
        param.put("is_free", isFree)
        HttpClient.request(
            loading,
            Api.getInstance().courseList(param),
            object : MyCallBack<BaseListBean<CourseCommonBean>>(requireActivity()) {
                override fun onSuccess(data: BaseListBean<CourseCommonBean>?) {
                    // Both values become null when data is null, and they are forwarded unchanged.
                    onSuccessProcessData(data?.list, data?.limit)
                }
            })
    }
}
