/*
 * Lists the courses tied to one question-bank category on top of BaseListActivity, whose
 * overridden hooks supply the layout, the RecyclerView and the refresh layout ids. The category id
 * comes from the intent and is sent with each course request. The returned list and limit go to
 * onSuccessProcessData. Tapping a course opens CoursesDetailActivity with that course's course_id.
 */
package com.selrario.classroom.model.question.activity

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

class QuestionVipListActivity : BaseListActivity<CourseCommonBean>() {
    private var categoryId = 0

    override fun initView() {
        title = "激活题库"
        categoryId = intent.getIntExtra("category_id", 0)
        setPaging(false)
        // The adapter is built on mDatas from the base class, and the click handler reads the
        // tapped course from the adapter's own data by position.
        val coursesAdapter = CoursesCommonAdapter(mDatas)
        coursesAdapter.setOnItemClickListener { _, _, position ->
            val item = coursesAdapter.data[position]
            val intent = Intent(mContext, CoursesDetailActivity::class.java)
            intent.putExtra("course_id", item?.course_id)
            startActivity(intent)
        }
        setAdapter(coursesAdapter)
        super.initView()
        this.setEmptyView(R.layout.view_custom_empty_course)
    }

    override fun requestList() {
        questionCourse()
    }

    private fun questionCourse() {
        val jsonObject = JSONObject()
        // currentPage comes from the base class, and the request carries it even though paging is
        // turned off in initView.
        jsonObject["page"] = currentPage
        jsonObject["category_id"] = categoryId
        val observable = Api.getInstance().questionCourse(jsonObject)
        HttpClient.request(loading, observable, object : MyCallBack<BaseListBean<CourseCommonBean>?>(this@QuestionVipListActivity) {
            override fun onSuccess(it: BaseListBean<CourseCommonBean>?) {
                // When the response is null, both the list and the limit are passed on as null.
                onSuccessProcessData(it?.list, it?.limit)
            }
        })
    }

    override fun initImmersionBar(colorID: Int) {
        // Unlike QuestionVipActivity, the status bar here is white and the content fits the system
        // windows.
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .autoDarkModeEnable(true)
            .init()
    }

    override fun getRecyclerViewID(): Int {
        return R.id.recycler_view
    }

    override fun getRefreshLayoutID(): Int {
        return R.id.refresh_layout
    }

    override fun getItemLayoutId(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_question_vip_list
    }




}
