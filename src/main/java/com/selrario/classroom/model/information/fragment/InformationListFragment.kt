/*
 * Shows a paged article list for one category, optionally narrowed to one tag, and hands the list
 * handling to the list base class. The ids come from the arguments stored by initView. articleMain
 * sends them along with currentPage and a page size of 10 and passes the response back to the base
 * class. Tapping an item opens that article's detail screen.
 */
package com.selrario.classroom.model.information.fragment

import android.os.Bundle
import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseListImmFragment
import com.selrario.classroom.bean.ArticleBean
import com.selrario.classroom.model.search.adapter.InformationMainAdapter
import com.selrario.classroom.net.Api
import com.selrario.classroom.net.BaseListBean
import com.selrario.classroom.utils.JumpUtils
import unnamed.MyCallBack

class InformationListFragment : BaseListImmFragment<ArticleBean>() {
    private var articleCategoryId = 0
    /**
     * 0 means no tag filter. articleMain then leaves article_tag_id out of the request.
     */
    private var articleTagId = 0
    override fun getRefreshLayoutID(): Int {
        return R.id.refreshLayout
    }

    override fun getRecyclerViewID(): Int {
        return R.id.recyclerView
    }

    override fun getLayoutResourceID(): Int {
        return R.layout.fragment_base_list
    }

    // 0 because InformationMainAdapter supplies its own item layout.
    override fun getItemLayoutId(): Int = 0

    override fun initData() {
        articleMain()
    }

    companion object {
        /**
         * The keys must match the ones read back in initView.
         */
        fun newInstance(article_category_id: Int, article_tag_id: Int): InformationListFragment {
            val fragment = InformationListFragment()
            val bundle = Bundle()
            bundle.putInt("article_category_id", article_category_id)
            bundle.putInt("article_tag_id", article_tag_id)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView() {
        articleCategoryId = arguments?.getInt("article_category_id") ?: 0
        articleTagId = arguments?.getInt("article_tag_id") ?: 0
        setPaging(true)
        setRefreshHead(false)

        val mAdapter = InformationMainAdapter(mDatas)
        setAdapter(mAdapter)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val objData = mAdapter.getData().get(position) as ArticleBean
            JumpUtils.jumpArticleDetail(requireContext(), objData)
        }
        super.initView()

        setEmptyView(R.layout.view_custom_empty)
    }

    //获取资讯数据
    private fun articleMain() {
        // Returns early when the fragment is not added, because requireActivity below would throw.
        if (!isAdded) {
            return
        }
        val param = JSONObject()
        param["page"] = currentPage
        param["limit"] = 10
        param["article_category_id"] = articleCategoryId

        // The tag filter is sent only for a real tag id. A tag id of 0 asks for the whole
        // category.
        if (articleTagId != 0) {
            param["article_tag_id"] = articleTagId
        }
        HttpClient.request(
            loading,
            Api.getInstance().articleMain(param),
            object : MyCallBack<BaseListBean<ArticleBean>?>(requireActivity()) {
                override fun onSuccess(data: BaseListBean<ArticleBean>?) {
                    // A null response passes null for both the list and the limit.
                    onSuccessProcessData(data?.list, data?.limit)
                }
            })
    }
}
