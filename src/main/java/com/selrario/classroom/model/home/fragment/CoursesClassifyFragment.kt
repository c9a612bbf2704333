/*
 * Lists the courses of one category in a paged, refreshable list built on BaseListFragment.
 * setCourseCategoryId must be called before initData, since courseSearch sends the stored id with
 * the page number. Each response is passed to onSuccessProcessData, and tapping a row opens
 * CoursesDetailActivity with that row's course_id.
 */
package com.selrario.classroom.model.home.fragment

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

class CoursesClassifyFragment:BaseListFragment<CourseCommonBean>() {

    /**
     * Stays -1 unless setCourseCategoryId runs first, and it is sent as-is in that case.
     */
    private var course_category_id = -1

    override fun getLayoutResourceID(): Int {
        return R.layout.fragment_courses_classify
    }

    override fun getRefreshLayoutID(): Int {
        return R.id.mRefreshLayout
    }

    override fun getRecyclerViewID(): Int {
        return R.id.mRecyclerView
    }

    override fun getItemLayoutId(): Int {
        return 0
    }

    fun  setCourseCategoryId(catId:Int){
        course_category_id = catId
    }

    override fun initView() {
        setPaging(true)
        val myAdapter = CoursesCommonAdapter(mDatas)
        // Click handler for the list rows, set up before the adapter is handed to the base class.
        myAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(context,CoursesDetailActivity::class.java)
            // The row is read from the adapter's own data at the tapped position, so it matches
            // what is on screen.
            val bean = myAdapter.data[position]
            intent.putExtra("course_id",bean?.course_id)
            startActivity(intent)
        }
        setAdapter(myAdapter)
        super.initView()
        setEmptyView(R.layout.view_custom_empty_course)
    }

    override fun initData() {
        courseSearch()
    }

    private fun courseSearch(){
        val params = JSONObject()
        // currentPage comes from the base class's paging, so refresh and load-more reuse this same
        // request with a different page.
        params["page"] = currentPage
        params["course_category_id"] = course_category_id
        HttpClient.request(
            loading,
            Api.getInstance().courseSearch(params),
            object: MyCallBack<BaseListBean<CourseCommonBean>>(requireActivity())
            {
                override fun onSuccess(response: BaseListBean<CourseCommonBean>?) {
                    // The list and limit go to the base class, which handles appending or
                    // replacing the rows; both are null when the response is null.
                    onSuccessProcessData(response?.list,response?.limit)
                }
            })
    }
}
