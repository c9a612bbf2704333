/*
 * Shows a category's courses as one mixed list: an optional hot-courses block pinned at the top,
 * with paged course rows below it. initData and changeType both clear the items, reset currentPage
 * to 1, and then start the hot-course request and the first search without waiting on either. The
 * hot block is inserted at index 0 whenever its reply arrives, so it ends up first whichever reply
 * lands first. Pull-to-refresh reruns initData, and the adapter's load-more callback fetches later
 * pages. currentPage advances only when a full page comes back.
 */
package com.selrario.classroom.model.home.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseFragment
import com.selrario.classroom.bean.CourseCommonBean
import com.selrario.classroom.model.home.adapter.CoursesClassifyMultAdapter
import com.selrario.classroom.model.home.bean.CoursesClassifyMultBean
import com.selrario.classroom.net.Api
import com.selrario.classroom.net.BaseListBean
import unnamed.MyCallBack

class CoursesClassifyAllFragment:BaseFragment() {
    override fun getLayoutResourceID(): Int {
        return R.layout.fragment_courses_classify_all
    }
    var adapter: CoursesClassifyMultAdapter? =null
    private var course_category_id = -1
    /**
     * A value of -1 leaves is_free out of both the hot-course request and the search request.
     */
    protected var isFree = -1
    fun setCourseCategoryId(course_category_id: Int) {
        this.course_category_id = course_category_id
    }
    private val list:MutableList<CoursesClassifyMultBean<*>> =ArrayList()


    override fun initView() {
        adapter =  CoursesClassifyMultAdapter(list,requireActivity())
        requireView().findViewById<RecyclerView>(R.id.recycler_view).setAdapter(adapter)

        requireView().findViewById<RecyclerView>(R.id.recycler_view).setLayoutManager(LinearLayoutManager(this.context))
        adapter?.setEmptyView(R.layout.view_custom_empty_course,requireView().findViewById<RecyclerView>(R.id.recycler_view))

        requireView().findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.refresh_layout)?.apply {
            setOnRefreshListener {
                initData()
            }
        }

        // Once a full first page has arrived, currentPage is 2, so the next load-more asks for
        // page 2.
        adapter?.setOnLoadMoreListener({
            if (currentPage == 1) {
                // 避免页面初始化时,重复请求,
                return@setOnLoadMoreListener
            }
            courseSearch()
        },requireView().findViewById<RecyclerView>(R.id.recycler_view))
    }
    /**
     * Shared by the load-more guard and courseSearch, and advanced only in courseSearch's
     * full-page branch.
     */
    var currentPage=1


    override fun initData() {
        adapter?.data?.clear()
        currentPage=1
        courseCategoryHotCourse()
        courseSearch()
    }
    fun changeType(isFree: Int) {
        this.isFree = isFree
        adapter?.data?.clear()
        currentPage=1
        courseCategoryHotCourse()
        courseSearch()
    }

    private fun courseCategoryHotCourse(){
        val params =JSONObject()
        params["category_id"] =course_category_id
        if (isFree!=-1)
            params["is_free"] = isFree
        HttpClient.request(loading, Api.getInstance().courseCategoryHotCourse(params), object :
            MyCallBack<BaseListBean<CourseCommonBean>>(requireActivity()) {
            override fun onSuccess(data: BaseListBean<CourseCommonBean>?) {
                val list = data?.list
                // A null or empty hot list adds no header row, so the list then starts directly
                // with course rows.
                if (list.isNullOrEmpty()){
                    return
                }
                // The whole hot list becomes a single TYPE_HOT item at index 0, and the adapter
                // renders it as one block.
                adapter?.data?.add(0,CoursesClassifyMultBean(CoursesClassifyMultBean.TYPE_HOT,list))
                adapter?.notifyDataSetChanged()
            }
        })

    }

    private fun courseSearch() {
        val params = JSONObject()
        params["page"] = currentPage
        if (isFree!=-1)
            params["is_free"] = isFree
        params["course_category_id"] = course_category_id
        HttpClient.request(loading, Api.getInstance().courseSearch(params), object :
            MyCallBack<BaseListBean<CourseCommonBean>>(requireActivity()) {
            override fun onSuccess(data: BaseListBean<CourseCommonBean>?) {
                // Runs before the null check, so the refresh spinner stops even when the reply
                // carries no data.
                requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishRefresh()
                if (data==null)return
                val list:MutableList<CoursesClassifyMultBean<*>> =ArrayList()
                var datas =data.list
                // Each course becomes its own TYPE_COURSE_CLASSIFY row, appended after any rows
                // already present.
                for (itemData in datas){
                    list.add(CoursesClassifyMultBean(CoursesClassifyMultBean.TYPE_COURSE_CLASSIFY,itemData))
                }

                adapter?.data?.addAll(list)
                adapter?.notifyDataSetChanged()

                // If limit is 10 and 7 courses come back, paging ends and load-more is disabled on
                // the refresh layout. If all 10 come back, the adapter is told loading finished
                // and currentPage moves, for example from 2 to 3.
                if (datas.size < data.limit) {
                    adapter?.loadMoreEnd();
                    requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).setEnableLoadMore(false)
                } else {
                    adapter?.loadMoreComplete();
                    currentPage++
                }
            }
        })
    }
}
