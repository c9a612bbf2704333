/*
 * Shows the courses of one category in a paged list and opens the course detail screen when a row
 * is tapped. initView reads the category id and title from the intent, then builds and sets the
 * adapter before calling super.initView. requestList runs a page-numbered search, and its list and
 * limit go back to the base class through onSuccessProcessData.
 */
package com.selrario.classroom.model.classify.activity

import android.content.Intent
import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.gyf.immersionbar.ImmersionBar
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseListActivity
import com.selrario.classroom.bean.CourseCommonBean
import com.selrario.classroom.model.course.activity.CoursesDetailActivity
import com.selrario.classroom.model.home.adapter.CoursesCommonAdapter
import com.selrario.classroom.net.Api
import com.selrario.classroom.net.BaseListBean
import unnamed.MyCallBack

class CoursesClassifyLevelThreeActivity : BaseListActivity<CourseCommonBean>() {
    private var courseCategoryId = -1

    override fun initView() {
        // Defaults to -1 when the extra is missing, and that -1 is still sent as
        // course_category_id.
        courseCategoryId = intent.getIntExtra("course_category_id", -1)
        setTitle(intent.getStringExtra("name"))
        setPaging(true)
        var adapter = CoursesCommonAdapter(mDatas)
            .apply {
                setOnItemClickListener { adapter, view, position ->
                    var intent = Intent(mContext, CoursesDetailActivity::class.java)
                    // data is the adapter's own list, so a tap reads the item that is currently
                    // shown at that row.
                    var courseCommonBean: CourseCommonBean? = data[position]
                    intent.putExtra("course_id", courseCommonBean?.course_id)
                    startActivity(intent); }
                }
        setAdapter(adapter)
        super.initView()
        setEmptyView(R.layout.view_custom_empty_course)
    }

    override fun requestList() {
        courseSearch()
    }

    private fun courseSearch() {
        val param = JSONObject()
        // currentPage comes from the base list class, so each refresh or load-more sends whatever
        // page that class holds at the time.
        param["page"] = currentPage
        param["course_category_id"] = courseCategoryId

        HttpClient.request(
            loading,
            Api.getInstance().courseSearch(param),
            object : MyCallBack<BaseListBean<CourseCommonBean>>(this) {
                override fun onSuccess(t: BaseListBean<CourseCommonBean>?) {
                    // Both arguments are null when the response is null, and the base class
                    // receives them as they are.
                    onSuccessProcessData(t?.list, t?.limit)
                }
            })
    }

    override fun initImmersionBar(bgColor: Int) {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .autoDarkModeEnable(true)
            .init()
    }

    override fun getItemLayoutId(): Int {
        // No item layout is given here, because rows come from the adapter set in initView.
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_base_list
    }

    override fun getRecyclerViewID(): Int {
        return R.id.recyclerview
    }

    override fun getRefreshLayoutID(): Int {
        return R.id.refreshLayout
    }
}
