/*
 * Shows course search results in a paged list built on BaseListImmFragment. A keyword arrives
 * through setContent: if the fragment is not yet attached it is held in pendingContent and sent in
 * onResume, otherwise the request goes out at once. Each request asks for page 1, and its result
 * is handed to onSuccessProcessData. Tapping a row first runs saveSearchListener and then opens
 * CoursesDetailActivity for that course.
 */
package com.selrario.classroom.model.search.fragment

import android.content.Intent

import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseListImmFragment
import com.selrario.classroom.bean.CourseCommonBean
import com.selrario.classroom.model.course.activity.CoursesDetailActivity
import com.selrario.classroom.model.search.adapter.SearchCoursesAdapter
import com.selrario.classroom.net.Api
import com.selrario.classroom.net.BaseListBean

import unnamed.MyCallBack

class CourseListFragment : BaseListImmFragment<CourseCommonBean>() {
    private val list: MutableList<CourseCommonBean> = ArrayList<CourseCommonBean>()
    private lateinit var adapter: SearchCoursesAdapter

    // 添加一个回调函数，用于保存搜索历史
    var saveSearchListener: (() -> Unit)? = null

    // 设置回调函数
    fun setOnSearchListener(listener: () -> Unit) {
        saveSearchListener = listener
    }

    /**
     * A null keyword is ignored. Each non-null call made while attached sends a new request.
     */
    fun setContent(content: String?) {
        if (content!=null){
            if (!isAdded) {
                // Only the latest keyword is kept, because an earlier pending one is overwritten.
                this.pendingContent = content
            } else {
                courseSearchList(content)
            }
        }
    }

    private var pendingContent: String? = null

    override fun initData() {

    }

    override fun initView() {
        setPaging(true)
        setRefreshHead(false)
        // The adapter wraps mDatas, the base class's list, so the data passed to
        // onSuccessProcessData is what the rows display.
        adapter = SearchCoursesAdapter(mDatas)
        // 设置适配器的点击事件
        adapter.setOnItemClickListener { _, _, position ->
            // 在跳转之前调用保存搜索历史的回调
            saveSearchListener?.invoke()
            val intent = Intent(context, CoursesDetailActivity::class.java)
            // position indexes adapter.data, the same list the row was bound from.
            intent.putExtra("course_id", adapter.data[position].course_id)
            startActivity(intent)
        }
        setAdapter(adapter)
        super.initView()
        setEmptyView(R.layout.view_custom_empty_search_center)
    }

    private fun courseSearchList(contentString: String) {
        // requireActivity below throws when the fragment is not attached, so the request is
        // skipped in that case.
        if (!isAdded) {
            return
        }
        val map: MutableMap<String, Any> = JSONObject()
        // A fastjson JSONObject implements Map, so it is filled as a map and cast back to
        // JSONObject for the Api call.
        map["page"] = 1
        map["keyword"] = contentString
        val observable =
            Api.getInstance().courseSearchList(map as JSONObject)
        HttpClient.request(
            loading,
            observable,
            object : MyCallBack<BaseListBean<CourseCommonBean>>(requireActivity()) {
                override fun onSuccess(data: BaseListBean<CourseCommonBean>?) {
                    // list and limit may be null and are passed through unchanged to the base
                    // class.
                    onSuccessProcessData(data?.list, data?.limit)
                }
            }
        )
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
        // Returns 0 because the adapter supplies its own row layout.
        return 0
    }

    override fun onResume() {
        super.onResume()
        // 延迟操作
        pendingContent?.let {
            courseSearchList(it)
            pendingContent = null
        }
    }
}
