/*
 * Runs a keyword search against courses and articles at once and shows at most three of each. Any
 * section without results is hidden, and the empty view appears when both are empty. The host
 * calls setContent with the keyword; if the view is not bound yet, the keyword waits in
 * pendingContent until initData runs it. Item taps first invoke saveSearchListener and then open
 * the course or article.
 */
package com.selrario.classroom.model.search.fragment

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseFragment
import com.selrario.classroom.bean.ArticleBean
import com.selrario.classroom.bean.CourseCommonBean
import com.selrario.classroom.databinding.FragmentSearchAllListBinding
import com.selrario.classroom.model.course.activity.CoursesDetailActivity
import com.selrario.classroom.model.information.adapter.InformationAdapter
import com.selrario.classroom.model.search.adapter.SearchCoursesAdapter
import com.selrario.classroom.net.Api
import com.selrario.classroom.net.BaseListBean
import com.selrario.classroom.utils.JumpUtils
import unnamed.MyCallBack

/**
 * 综合搜索：课程和资讯各取前几条，"更多"切到对应页签（1 课程，2 资讯）
 */
class SearchAllFragment : BaseFragment() {
    /**
     * Null until initView; setContent uses this null to choose between searching now and
     * deferring.
     */
    private var binding: FragmentSearchAllListBinding? = null
    /**
     * These are the initial, empty data of the two adapters. Results arrive through setNewData
     * rather than by filling these lists.
     */
    private val courses = ArrayList<CourseCommonBean>()
    private val articles = ArrayList<ArticleBean>()
    /**
     * Set in initView; search and showResult read the adapters, so they depend on initView having
     * run.
     */
    private lateinit var courseAdapter: SearchCoursesAdapter
    private lateinit var informationAdapter: InformationAdapter
    /**
     * Holds a keyword received before the view existed; initData runs it once and then clears it.
     */
    private var pendingContent: String? = null

    // 保存搜索历史的回调
    var saveSearchListener: (() -> Unit)? = null
    /**
     * Unset until setOnMoreClickListener is called, and a tap on a more link before then does
     * nothing.
     */
    private var moreClickListener: ((Int) -> Unit)? = null

    fun setOnSearchListener(listener: () -> Unit) {
        saveSearchListener = listener
    }

    fun setOnMoreClickListener(listener: (Int) -> Unit) {
        moreClickListener = listener
    }

    /**
     * A null keyword is ignored. Before initView the keyword is only stored, and a second call
     * overwrites it, so only the latest one is searched.
     */
    fun setContent(content: String?) {
        if (content == null) return
        if (binding == null) {
            pendingContent = content
        } else {
            search(content)
        }
    }

    override fun getLayoutResourceID(): Int {
        return R.layout.fragment_search_all_list
    }

    override fun initView() {
        val binding = FragmentSearchAllListBinding.bind(requireView())
        this.binding = binding
        courseAdapter = SearchCoursesAdapter(courses)
        // The history save runs before navigation, on every course tap.
        courseAdapter.setOnItemClickListener { _, _, position ->
            saveSearchListener?.invoke()
            val intent = Intent(context, CoursesDetailActivity::class.java)
            // Reads from the adapter's current data, which setNewData has replaced, not from
            // courses.
            intent.putExtra("course_id", courseAdapter.data[position].course_id)
            startActivity(intent)
        }
        binding.recyclerViewCourse.layoutManager = LinearLayoutManager(context)
        binding.recyclerViewCourse.adapter = courseAdapter
        informationAdapter = InformationAdapter(articles)
        informationAdapter.setOnItemClickListener { _, _, position ->
            saveSearchListener?.invoke()
            // Article taps also save history first, then hand the tapped ArticleBean to JumpUtils.
            JumpUtils.jumpArticleDetail(requireContext(), informationAdapter.data[position])
        }
        binding.recyclerViewHotInformation.layoutManager = LinearLayoutManager(context)
        binding.recyclerViewHotInformation.adapter = informationAdapter
        binding.tvCourseMore.setOnClickListener { moreClickListener?.invoke(1) }
        binding.tvInformationMore.setOnClickListener { moreClickListener?.invoke(2) }
        // The adapters start empty, so both sections are hidden and the empty view shows until
        // results come.
        showResult()
    }

    /**
     * Runs a keyword that setContent queued before the view was bound.
     */
    override fun initData() {
        pendingContent?.let {
            search(it)
            pendingContent = null
        }
    }

    private fun search(content: String) {
        // The same JSON object, page 1 plus the keyword, is sent to both searches.
        val json = JSONObject()
        json["page"] = 1
        json["keyword"] = content
        // Both requests are in flight together, and each callback updates only its own adapter and
        // then reruns showResult. The layout is therefore correct whichever one answers first.
        HttpClient.request(
            Api.getInstance().courseSearchList(json),
            object : MyCallBack<BaseListBean<CourseCommonBean>>(requireActivity()) {
                override fun onSuccess(response: BaseListBean<CourseCommonBean>?) {
                    // Keeps only the first three results, so a page of 10 courses shows 3. A null
                    // response or list empties the section.
                    courseAdapter.setNewData(response?.list?.take(3)?.toMutableList() ?: ArrayList())
                    showResult()
                }
            })
        HttpClient.request(
            Api.getInstance().articleSearchList(json),
            object : MyCallBack<BaseListBean<ArticleBean>>(requireActivity()) {
                override fun onSuccess(response: BaseListBean<ArticleBean>?) {
                    informationAdapter.setNewData(response?.list?.take(3)?.toMutableList() ?: ArrayList())
                    showResult()
                }
            })
    }

    /**
     * Section visibility follows the adapters' data. The divider shows only when both have items,
     * and the empty view only when neither does; 2 courses and 0 articles show the course section
     * alone.
     */
    private fun showResult() {
        // Nothing to update before the view is bound.
        val binding = binding ?: return
        val hasCourse = courseAdapter.data.isNotEmpty()
        val hasInformation = informationAdapter.data.isNotEmpty()
        binding.llCourse.visibility = if (hasCourse) View.VISIBLE else View.GONE
        binding.llInformation.visibility = if (hasInformation) View.VISIBLE else View.GONE
        binding.viewLine.visibility = if (hasCourse && hasInformation) View.VISIBLE else View.GONE
        binding.emptyView.root.visibility = if (hasCourse || hasInformation) View.GONE else View.VISIBLE
    }
}
