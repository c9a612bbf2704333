/*
 * Lists courses that match a keyword. BaseListActivity drives paging and refresh through
 * requestList, which runs courseSearchList with the shared currentPage. The first keyword comes
 * from the "content" extra and is shown in the search box. Each later edit that is non-blank after
 * trimming replaces keyword, resets currentPage to 1 and searches again. Tapping a result opens
 * CoursesDetailActivity for that course.
 */
package com.selrario.classroom.activity

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.widget.ImageView
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fancy.rxretrofit.HttpClient
import com.gyf.immersionbar.ImmersionBar
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseListActivity
import com.selrario.classroom.bean.CourseCommonBean
import com.selrario.classroom.model.course.activity.CoursesDetailActivity
import com.selrario.classroom.model.course.adapter.CoursesSearchResAdapter
import com.selrario.classroom.net.Api
import com.selrario.classroom.net.BaseListBean
import com.selrario.classroom.widget.ClearEditText
import java.io.Serializable
import unnamed.MyCallBack

class CourseSearchResActivity : BaseListActivity<CourseCommonBean>() {
    //当前查询关键字
    private var keyword: String? = null

    override fun initView() {
        super.setHead_title(8)
        findViewById<ImageView>(R.id.back_tv).setOnClickListener { finish() }
        //获取关键字
        keyword = intent.getStringExtra("content")
        // The text is set before the watcher is attached, so filling in the initial keyword does
        // not fire a search from the watcher.
        findViewById<ClearEditText>(R.id.tv_content).setText(keyword)
        findViewById<ClearEditText>(R.id.tv_content).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A cleared or all-space box does not search, so keyword and the list keep the
                // last non-blank query.
                if (s?.trim().toString() != "") {
                    keyword = s?.trim().toString()
                    // Resets paging so a new keyword starts from the first page instead of
                    // continuing the old query's page count.
                    currentPage = 1
                    courseSearchList()
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        setPaging(true)
        // The adapter is built on mDatas, the list the base class fills from onSuccessProcessData.
        val itemAdapter = CoursesSearchResAdapter(mDatas as List<CourseCommonBean>)
        itemAdapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            val intent = Intent(mContext, CoursesDetailActivity::class.java)
            val bean = itemAdapter.data[position]
            // The id is passed as a Serializable extra under "course_id", the key the detail page
            // is opened with here.
            intent.putExtra("course_id", bean?.course_id as Serializable?)
            startActivity(intent)
        }
        setAdapter(itemAdapter)
        super.initView()
    }

    override fun getRefreshLayoutID(): Int {
        return R.id.sr_layout
    }

    override fun getItemLayoutId(): Int {
        return 0
    }

    override fun getRecyclerViewID(): Int {
        return R.id.rv_list
    }

    override fun requestList() {
        courseSearchList()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_course_search_res
    }

    /**
     * 搜索课程
     **/
    private fun courseSearchList() {
        val params = JSONObject()
        // currentPage is advanced by the base class when paging and reset to 1 by the text
        // watcher, so each request carries the page for the current keyword.
        params["page"] = currentPage
        params["keyword"] = keyword
        val call = Api.getInstance().courseSearchList(params)
        HttpClient.request(loading, call, object : MyCallBack<BaseListBean<CourseCommonBean>?>(this) {
            override fun onSuccess(response: BaseListBean<CourseCommonBean>?) {
                // Passes the page's list and limit to the base class. Both are null when the
                // response is null.
                onSuccessProcessData(response?.list, response?.limit)
            }
        })
    }

    override fun initImmersionBar(color: Int) {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .autoDarkModeEnable(true)
            .init()
    }
}
