/*
 * Shows a page of courses chosen by a comma-free id string and a title passed in the intent.
 * loadViewLayout builds the views: back buttons, a title bar that fades in with scrolling, and a
 * RecyclerView whose adapter wraps the shared list. loadData reads the "course_ids" and "title"
 * extras, shows the title, and posts course_ids to homeAdCourseGroup.
 * CoursesDetailCenterHomeAdCourseGroupCallBack then clears and refills list and notifies adapter,
 * so the list and the adapter are the state shared with that callback. Tapping a row opens
 * CoursesDetailActivity for that course.
 */
package com.selrario.classroom.activity

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.qcloud.tuikit.tuichat.util.DeviceUtil
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseActivity
import com.selrario.classroom.bean.CourseCommonBean
import com.selrario.classroom.model.home.adapter.CoursesCommonAdapter
import com.selrario.classroom.net.Api

class CoursesDetailCenterActivity : BaseActivity() {
    private var courseIdsStr: String = ""
    private var titleStr: String = ""
    /**
     * This list is filled by the response callback, which clears it, adds all returned items, and
     * calls adapter?.notifyDataSetChanged.
     */
    var list: MutableList<CourseCommonBean> = mutableListOf()
    var adapter: CoursesCommonAdapter? = null

    override fun loadViewLayout() {
        setContentView(R.layout.activity_courses_detail)
        setHead_title(8)
        initLister()
        initRecycleView()
        // On tablets the header image gets a different mipmap background from the one used on
        // phones.
        if (DeviceUtil.isTablet(mContext)) {
            findViewById<ImageView>(R.id.iv_course_detail_center_bg)
                .setBackgroundResource(R.mipmap.course_catalog_record_unselect)
        }else{
            findViewById<ImageView>(R.id.iv_course_detail_center_bg)
                .setBackgroundResource(R.mipmap.course_catalog_record_select)
        }
    }

    private fun initLister() {
        // Back buttons close the page
        // 返回按钮点击事件处理 / Back button click event handling
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        findViewById<ImageView>(R.id.iv_back2).setOnClickListener {
            finish()
        }
        // Listen for scroll change events of the scroll view
        // 监听滚动视图滚动变化事件 (Listen for scroll change events of the scroll view)
        findViewById<NestedScrollView>(R.id.scroll_view).setOnScrollChangeListener(View.OnScrollChangeListener { v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            // 根据滚动距离设置标题栏的显示和透明度
            // Show and fade the title bar according to the scroll distance
            if (scrollY < 100) {
                findViewById<View>(R.id.view_bg).visibility = View.GONE
                findViewById<TextView>(R.id.tv_title2).visibility = View.GONE
            } else {
                findViewById<View>(R.id.view_bg).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_title2).visibility = View.VISIBLE
                // Between 100 and 199 pixels of scroll the alpha grows linearly from 0 to nearly
                // 1. For example, scrollY 150 gives 1 - (50 / 100f) = 0.5, and scrollY 100 gives
                // 0. From 200 on it is fixed at 1, and below 100 both views are hidden.
                if (scrollY < 200) {
                    var a = 1 - ((200 - scrollY) / 100f)
                    findViewById<View>(R.id.view_bg).alpha = a
                    findViewById<TextView>(R.id.tv_title2).alpha = a
                } else {
                    findViewById<View>(R.id.view_bg).alpha = 1f
                    findViewById<TextView>(R.id.tv_title2).alpha = 1f
                }
            }
        })
    }

    // 课程列表 不可下拉刷新 / Course list, pull-to-refresh disabled
    private fun initRecycleView() {
        findViewById<SmartRefreshLayout>(R.id.refresh_layout).setEnableRefresh(false)

        adapter = CoursesCommonAdapter(list)

        findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
        // Set layout manager for RecyclerView
        // 设置RecyclerView布局管理器 / Set layout manager for RecyclerView
        findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(mContext)

        // Handle item click event in recommended course list
        // 处理推荐课程列表中的item点击事件 / Handle item click event in recommended course list
        adapter?.setOnItemClickListener { _, _, position ->
            var intent = Intent(mContext, CoursesDetailActivity::class.java)
            // The id is read from adapter.data at the tapped position. If the adapter or item is
            // null, the extra is put as null.
            intent.putExtra("course_id", adapter?.data?.get(position)?.course_id)
            startActivity(intent)
        }
    }

    override fun loadData() {
        // Missing extras fall back to empty strings, so the title stays blank and the request is
        // still sent, with an empty course_ids.
        courseIdsStr = intent.getStringExtra("course_ids") ?: ""
        titleStr = intent.getStringExtra("title") ?: ""
        findViewById<TextView>(R.id.tv_title).text = titleStr
        findViewById<TextView>(R.id.tv_title2).text = titleStr

        homeAdCourseGroup()
    }

    // 按课程ID获取课程列表 / Fetch the course list for the given course ids
    private fun homeAdCourseGroup() {
        var jsonObject: JSONObject = JSONObject()
        jsonObject.put("course_ids", courseIdsStr)
        // The response is handled by CoursesDetailCenterHomeAdCourseGroupCallBack, which writes
        // into list and refreshes adapter.
        HttpClient.request(loading,
            Api.getInstance().homeAdCourseGroup(jsonObject),
            CoursesDetailCenterHomeAdCourseGroupCallBack(this))
    }

    /**
     * Initialize immersion bar
     * 初始化沉浸式
     */
    override fun initImmersionBar(color: Int) {
        // Fixed colour resources and a dark status-bar font are applied here. The color argument
        // passed in does not affect them.
        ImmersionBar.with(this)
            .statusBarColor(R.color.tooltip_background_dark)
            .navigationBarColor(R.color.view_line)
            .statusBarDarkFont(true)
            .init()
    }
}
