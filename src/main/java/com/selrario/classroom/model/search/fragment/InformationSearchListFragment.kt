/*
 * Shows article search results in a paged list built on BaseListImmFragment. setContent sends the
 * keyword at once when the fragment is attached, or else stores it in pendingContent for onResume
 * to send. Each request asks for page 1 and feeds the result to onSuccessProcessData. Tapping a
 * row runs saveSearchListener before JumpUtils opens the article.
 */
package com.selrario.classroom.model.search.fragment

import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseListImmFragment
import com.selrario.classroom.bean.ArticleBean
import com.selrario.classroom.model.information.adapter.InformationAdapter
import com.selrario.classroom.net.Api
import com.selrario.classroom.net.BaseListBean
import com.selrario.classroom.utils.JumpUtils

import unnamed.MyCallBack

class InformationSearchListFragment : BaseListImmFragment<ArticleBean>() {
    // 添加一个回调函数，用于保存搜索历史
    var saveSearchListener: (() -> Unit)? = null

    // 设置回调函数
    fun setOnSearchListener(listener: () -> Unit) {
        saveSearchListener = listener
    }

    /**
     * Null is ignored, and only the latest keyword given before attachment is kept.
     */
    fun setContent(content: String?) {
        if (content != null) {
            if (!isAdded) {
                this.pendingContent = content
            } else {
                articleSearchList(content)
            }
        }
    }

    private var pendingContent: String? = null
    override fun initData() {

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
        return 0
    }

    override fun initView() {
        setPaging(true)
        setRefreshHead(false)
        // InformationAdapter wraps the base class's mDatas, so the loaded results appear in it.
        val adapter = InformationAdapter(mDatas)
        setAdapter(adapter)
        adapter.setOnItemClickListener { _, _, position ->
            // 在跳转之前调用保存搜索历史的回调
            saveSearchListener?.invoke()
            // The bean is read from adapter.data at the tapped position and passed whole to
            // JumpUtils.
            val bean = adapter.data[position]
            JumpUtils.jumpArticleDetail(requireContext(), bean)
        }
        super.initView()
        setEmptyView(R.layout.view_custom_empty_search_center)
    }

    private fun articleSearchList(contentString: String) {
        // Returning early avoids requireActivity throwing when the fragment is detached.
        if (!isAdded) {
            return
        }
        val map: MutableMap<String, Any> = JSONObject()
        // Always page 1, and the JSONObject is built as a map and then cast back for the Api call.
        map["page"] = 1
        map["keyword"] = contentString
        val observable =
            Api.getInstance().articleSearchList(map as JSONObject)
        HttpClient.request(
            loading,
            observable,
            object : MyCallBack<BaseListBean<ArticleBean>>(requireActivity()) {
                override fun onSuccess(data: BaseListBean<ArticleBean>?) {
                    // Nullable list and limit go straight to the base class.
                    onSuccessProcessData(data?.list, data?.limit)
                }
            }
        )
    }

    override fun onResume() {
        super.onResume()
        // 延迟操作
        pendingContent?.let {
            articleSearchList(it)
            pendingContent = null
        }
    }
}
