/*
 * Shows a paged list of courses for one category, fetched from the course-search endpoint with an
 * optional free/paid filter. initView builds the adapter, and a tap on an item opens the course
 * detail screen with that item's course_id; initData issues the first search. Each response's list
 * and limit go to the base list fragment's onSuccessProcessData. changeType swaps the filter,
 * clears the shown items, resets currentPage to 1 and searches again, so it needs initView to have
 * set the lateinit adapter first.
 */
package com.selrario.classroom.model.home.fragment

import android.content.Intent
import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.base.BaseListFragment
import com.selrario.classroom.bean.CourseCommonBean
import com.selrario.classroom.model.course.activity.CoursesDetailActivity
import com.selrario.classroom.model.home.adapter.CoursesCommonAdapter
import com.selrario.classroom.net.Api
import com.selrario.classroom.net.BaseListBean
import unnamed.MyCallBack

class CourseClassifyFragment : BaseListFragment<CourseCommonBean>() {
    /**
     * A value of -1 means no filter, and courseSearch then leaves is_free out of the request.
     */
    protected var isFree = -1

    override fun getLayoutResourceID(): Int {
        return R.layout.fragment_course_classify;
    }

    /**
     * Sent in every search as it stands, so the -1 default reaches the server unless
     * setCourseCategoryId runs before initData.
     */
    private var course_category_id = -1

    fun setCourseCategoryId(course_category_id: Int) {
        this.course_category_id = course_category_id
    }

    override fun getItemLayoutId(): Int {
        return 0
    }

    override fun getRecyclerViewID(): Int {
        return R.id.recycler_view
    }

    override fun getRefreshLayoutID(): Int {
        return R.id.refresh_layout
    }

    private lateinit var adapter: CoursesCommonAdapter
    override fun initView() {
        setPaging(true)
        adapter = CoursesCommonAdapter(mDatas);
        adapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(context, CoursesDetailActivity::class.java)
            intent.putExtra("course_id", adapter.data[position]?.course_id)
            startActivity(intent)
        }
        setAdapter(adapter)
        super.initView()
        setEmptyView(R.layout.view_custom_empty_course)
    }

    override fun initData() {
        courseSearch()
    }

    private fun courseSearch() {
        val params = JSONObject()
        // currentPage belongs to the base fragment; changeType sets it back to 1 so the refetch
        // starts at the first page.
        params["page"] = currentPage
        if (isFree!=-1)
            params["is_free"] = isFree
        params["course_category_id"] = course_category_id
        HttpClient.request(loading, Api.getInstance().courseSearch(params), object :
            MyCallBack<BaseListBean<CourseCommonBean>>(requireActivity()) {
            override fun onSuccess(data: BaseListBean<CourseCommonBean>?) {
                onSuccessProcessData(data?.list, data?.limit)
            }
        })
    }

    fun changeType(isFree: Int) {
        this.isFree = isFree
        adapter.data.clear()
        currentPage = 1
        courseSearch()
    }
}
