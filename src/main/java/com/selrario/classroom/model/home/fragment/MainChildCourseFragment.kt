/*
 * Shows a paged course list for one category on top of BaseListFragment and reports the fragment's
 * measured height once data arrives. initView builds the adapter, turns paging on and hands the
 * adapter over before super.initView, then sets the empty view. initData runs courseSearch, whose
 * success hands list and limit to onSuccessProcessData and then posts a height read to the view's
 * queue so it runs after the current work.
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
import java.io.Serializable
import unnamed.MyCallBack

class MainChildCourseFragment : BaseListFragment<CourseCommonBean>() {

    /**
     * Stays -1 unless setCourseCategoryId is called, and is sent in every request either way.
     */
    private var course_category_id: Int = -1  // 课程分类ID
    private var heightReadyListener: OnHeightReadyListener? = null

    fun setCourseCategoryId(categoryId: Int) {
        this.course_category_id = categoryId
    }
    // 设置高度监听器
    fun setOnHeightReadyListener(listener: OnHeightReadyListener) {
        this.heightReadyListener = listener
    }

    override fun getLayoutResourceID(): Int {
        return R.layout.fragment_main_child_course
    }

    override fun getRecyclerViewID(): Int {
        return R.id.recycler_view
    }

    override fun getRefreshLayoutID(): Int {
        return R.id.swipe_refresh_layout
    }

    override fun getItemLayoutId(): Int {
        return 0
    }

    override fun initView() {
        setPaging(true)
        val adapter = CoursesCommonAdapter(mDatas)
        adapter.setOnItemClickListener { _, _, position ->
            startActivity(Intent(context,CoursesDetailActivity::class.java).apply{
                // The clicked row's course_id goes to the detail screen as a Serializable extra
                // under "course_id".
                putExtra("course_id", adapter.data.get(position)?.course_id as Serializable?)
            })
        }
        setAdapter(adapter)
        super.initView()
        setEmptyView(R.layout.view_custom_empty_course)
    }

    override fun initData() {
        courseSearch()
    }

    private fun courseSearch() {
        val jsonRequest = JSONObject()
        with(jsonRequest) {
            // currentPage comes from BaseListFragment; unlike MainChildCourse2Fragment, no is_free
            // filter is sent.
            put("page", currentPage)
            put("course_category_id", course_category_id)
        }
        HttpClient.request(loading, Api.getInstance().courseSearch(jsonRequest), object :
            MyCallBack<BaseListBean<CourseCommonBean>>(requireActivity()) {
            override fun onSuccess(t: BaseListBean<CourseCommonBean>?) {
                onSuccessProcessData(t?.list, t?.limit)

                // 等待布局完成后再获取高度
                view?.post {
                    // Measures the fragment's root view rather than the RecyclerView, and a height
                    // of 0 is not reported.
                    val height = this@MainChildCourseFragment.view?.measuredHeight ?: 0
                    if (height > 0) {
                        heightReadyListener?.onReady(height)
                    }
                }
            }
        })
    }
}
