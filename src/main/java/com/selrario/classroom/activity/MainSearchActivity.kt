/*
 * Runs the course search screen: it shows popular courses and saved search history as soon as it
 * opens, then lists results for whatever keyword is searched. Pressing the search button checks
 * the text, records it in the stored history under "main_search_history" (newest first, no
 * duplicates, at most 10 when it grows by one) and requests page 1 of results. Results and popular
 * courses fill the mutable lists `list` and `hotList` in place, and the adapters bound to those
 * lists are then refreshed. Tapping a result, a popular course or a history tag reuses the same
 * paths, and course taps open the detail screen with the course id.
 */
package com.selrario.classroom.activity

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.gyf.immersionbar.ImmersionBar
import com.selrario.classroom.R
import com.selrario.classroom.adapter.HotSearchAdapter
import com.selrario.classroom.base.BaseSearchActivity
import com.selrario.classroom.bean.CourseCommonBean
import com.selrario.classroom.model.course.activity.CoursesDetailActivity
import com.selrario.classroom.model.course.adapter.CoursesSearchResAdapter
import com.selrario.classroom.net.Api
import com.selrario.classroom.net.BaseListBean
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.ToastUtils
import com.selrario.classroom.widget.ConfirmDialog
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import kotlinx.android.synthetic.main.activity_base_search.*
import unnamed.MyCallBack

class MainSearchActivity : BaseSearchActivity(), BaseSearchActivity.ICallBack,
    View.OnClickListener {

    /**
     * Bound to `list`, so new results replace that list's contents in place and call
     * notifyDataSetChanged rather than building a new adapter.
     */
    internal var adapter: CoursesSearchResAdapter? = null
    /**
     * Keyword sent by courseSearchList; searchByContent or a history tag tap sets it just before
     * each request.
     */
    private var content: String? = null
    var hotAdapter: HotSearchAdapter? = null
    var list: MutableList<CourseCommonBean> = ArrayList()
    var hotList: MutableList<CourseCommonBean> = ArrayList()
    /**
     * History currently shown or last returned by changeSearchHistoryRecord; it becomes null once
     * the user clears the history.
     */
    private var records: MutableList<String>? = ArrayList()

    /**
     * Stores the keyword first because courseSearchList reads it from the field rather than from a
     * parameter.
     */
    override fun searchByContent(content: String?) {
        this.content = content
        courseSearchList()
    }

    override fun loadViewLayout() {
        setHead_title(8)
        // The content view must be set before any synthetic view property such as recycler_view is
        // touched, or those lookups return nothing.
        setContentView(R.layout.activity_base_search)
        setOnClickSearch(this)
        initRecycleview()
        super.loadViewLayout()
        searchHistory()
        iv_delete_history.setOnClickListener(this)
        back_tv.setOnClickListener(this)
        tv_search.setOnClickListener(this)
    }

    private fun initRecycleview() {
        adapter = CoursesSearchResAdapter(list)
        recycler_view.adapter = adapter
        // The empty view is attached to the recycler's parent, so it shows while `list` has no
        // items, including before the first search.
        adapter?.setEmptyView(
            R.layout.view_custom_empty_search,
            recycler_view.parent as ViewGroup
        )
        recycler_view.layoutManager = LinearLayoutManager(mContext)
        adapter?.setOnItemClickListener { _, _, i ->
            val intent = Intent(mContext, CoursesDetailActivity::class.java)
            // The position indexes the adapter's data, which holds the same items as `list`.
            val bean: CourseCommonBean? = adapter?.data?.get(i)
            intent.putExtra("course_id", bean?.course_id)
            startActivity(intent)
        }
        hotAdapter = HotSearchAdapter(hotList)
        recycler_view_hot.adapter = hotAdapter
        recycler_view_hot.layoutManager = LinearLayoutManager(mContext)
        hotAdapter?.setOnItemClickListener { adapter, view, i ->
            val intent = Intent(mContext, CoursesDetailActivity::class.java)
            intent.putExtra("course_id", hotList!![i].course_id)
            startActivity(intent)
        }
    }

    private fun searchHistory() {
        // A null result hides the history section; any stored list, even one with no entries,
        // keeps the section visible.
        records = SPUtil.getList(mContext, "main_search_history", null)
        if (records == null) {
            rl_near_search.visibility = View.GONE
        } else {
            rl_near_search.visibility = View.VISIBLE
        }
        id_flowlayout.adapter = object : TagAdapter<String>(records) {
            override fun getView(parent: FlowLayout, position: Int, s: String): View {
                val view = mInflater!!.inflate(
                    R.layout.item_flowlayout_search,
                    id_flowlayout as ViewGroup,
                    false
                )
                view.findViewById<TextView>(R.id.tv0).text = s
                return view
            }
        }

        // Takes a snapshot so tag taps index into the same list the tag adapter was built from,
        // even if `records` is reassigned later by SearchAciton or by clearing.
        val shownRecords = records
        id_flowlayout.setOnTagClickListener { view, position, parent ->
            content = shownRecords?.get(position)
            search_edittext.setText(content)
            // Puts the cursor after the last character, or at 0 when the content is null.
            search_edittext.setSelection((content?.length) ?: 0)
            courseSearchList()
            true
        }
    }

    /**
     * Moves or inserts the name at the front and saves the list. For example, [a, b, c] with b
     * gives [b, a, c]. With exactly 10 entries and a new name, the last entry is dropped first, so
     * the size stays 10. A null list becomes [name].
     */
    private fun changeSearchHistoryRecord(name: String): MutableList<String>? {
        if (mSearchHistoryList == null) {
            mSearchHistoryList = ArrayList()
            mSearchHistoryList!!.add(name)
        } else {
            if (mSearchHistoryList!!.contains(name)) {
                mSearchHistoryList!!.remove(name)
                mSearchHistoryList!!.add(0, name)
                SPUtil.putList(mContext, "main_search_history", mSearchHistoryList)
                return mSearchHistoryList
            } else {
                if (mSearchHistoryList!!.size == 10) {
                    mSearchHistoryList!!.removeAt(mSearchHistoryList!!.size - 1)
                    mSearchHistoryList!!.add(0, name)
                } else {
                    mSearchHistoryList!!.add(0, name)
                }
            }
        }
        SPUtil.putList(mContext, "main_search_history", mSearchHistoryList)
        return mSearchHistoryList
    }

    /**
     * Working copy of the stored history, reloaded in SearchAciton right before each change so
     * edits start from the saved state.
     */
    private var mSearchHistoryList: MutableList<String>? = null

    override fun loadData() {
        courseSearchHot()
    }

    /**
     * Requires non-null content. The search button only calls this after rejecting empty text.
     */
    override fun SearchAciton(content: String?) {
        mSearchHistoryList =
            SPUtil.getList(mContext, "main_search_history", null)
        records = changeSearchHistoryRecord(content!!)
    }

    private fun courseSearchList() {
        val object1 = JSONObject()
        // fastjson's JSONObject implements Map, so the cast lets the body be filled with plain map
        // writes. Only page 1 is ever requested.
        val map = object1 as MutableMap<String, Any?>
        map["page"] = 1
        map["keyword"] = content
        HttpClient.request(
            loading,
            Api.getInstance().courseSearchList(object1),
            object : MyCallBack<BaseListBean<CourseCommonBean>?>(this) {
                override fun onSuccess(response: BaseListBean<CourseCommonBean>?) {
                    // Clearing before adding replaces earlier results instead of appending to
                    // them.
                    list.clear()
                    list.addAll(response?.list as MutableList<CourseCommonBean>)
                    adapter?.notifyDataSetChanged()
                }
            })
    }

    private fun courseSearchHot() {
        HttpClient.request(
            loading,
            Api.getInstance().courseSearchHot(),
            object : MyCallBack<BaseListBean<CourseCommonBean>?>(mContext) {
                override fun onSuccess(response: BaseListBean<CourseCommonBean>?) {
                    // The popular-courses section appears only when the response has at least one
                    // course. A null or empty list hides it and leaves hotList unchanged.
                    if (response?.list?.isNotEmpty() == true) {
                        ll_hot.visibility = View.VISIBLE
                        hotList.clear()
                        hotList.addAll(response.list as MutableList<CourseCommonBean>)
                        hotAdapter?.notifyDataSetChanged()
                    } else {
                        ll_hot.visibility = View.GONE
                    }
                }
            })
    }


     /**
      * Both bars are white whatever color is passed in.
      */
     override fun initImmersionBar(color: Int) {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white)
            .navigationBarColor(R.color.white).autoDarkModeEnable(true).init()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_delete_history -> {
                // The history is deleted only when the right-hand button is confirmed; the left
                // button just closes the dialog.
                val dialog = ConfirmDialog(mContext)
                dialog.setTitle("确定要删除记录吗")
                dialog.setLeftBtn("取消", R.color.base_gray, R.drawable.shape_corner_25_stroke_gray)
                dialog.setRightBtn("确定", R.color.base_green, R.drawable.shape_corner_25_stroke_green)
                dialog.setOnLeftClickListener { dialog.dismiss() }
                dialog.setOnRightClickListener {
                    // Clears the saved history, then rebinds the tag layout to a null list so no
                    // tags remain, and hides the section.
                    SPUtil.putList(mContext, "main_search_history", null)
                    records = null
                    id_flowlayout.adapter = object : TagAdapter<String>(records) {
                        override fun getView(parent: FlowLayout, position: Int, s: String): View {
                            val view = mInflater!!.inflate(
                                R.layout.item_flowlayout_search,
                                id_flowlayout as ViewGroup,
                                false
                            )
                            view.findViewById<TextView>(R.id.tv0).text = s
                            return view
                        }
                    }
                    rl_near_search.visibility = View.GONE
                    dialog.dismiss()
                }
                dialog.show()
            }
            R.id.back_tv ->finish()

            R.id.tv_search -> {
                // Blank input shows a toast and stops. Otherwise the term is recorded in history
                // before the search request is sent.
                if (TextUtils.isEmpty(search_edittext.text.toString())) {
                    ToastUtils.showToastSafe("请输入搜索的内容")
                    return
                }
                SearchAciton(search_edittext.text.toString())
                searchByContent(search_edittext.text.toString())
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // Each time the screen resumes, the search field takes focus and the soft keyboard is
        // asked to stay visible.
        search_edittext.isFocusable = true
        search_edittext.isFocusableInTouchMode = true
        search_edittext.requestFocus()
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }
}
