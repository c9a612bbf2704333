/*
 * Mirrors the activity list base for fragments, but its refresh and load-more listeners call
 * initData instead of requestList. initView does not fetch the first page itself. Paging is only
 * the adapter's automatic load-more, with no footer mode and no end-of-data flag. The success and
 * failure handlers follow the same page-1-replaces, short-page-ends rule.
 */
package com.selrario.classroom.base

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.selrario.classroom.R
import com.selrario.classroom.utils.ToastUtils
import com.selrario.classroom.widget.refreshheadergif.BCRefreshHeader

abstract class BaseListFragment<T> : BaseFragment() {
    protected lateinit var rvList: RecyclerView
    protected var refreshLayout: SmartRefreshLayout? = null
    protected var mBaseAdapter: BaseAdapter<T, BaseViewHolder>? = null
    protected var mDatas: List<T>? = null
    protected var currentPage = 1
    /**
     * Starts at 10, but the first success overwrites it with limit, or with 20 when limit is null
     * or zero.
     */
    protected var rows = 10
    private var isPaging = false //是否分页 下拉刷新 上拉加载
    private var refreshHead = true //是否需要刷新
    private var layoutManager: RecyclerView.LayoutManager? = null

    protected fun setPaging(isPaging: Boolean) {
        this.isPaging = isPaging
    }

    protected fun setRefreshHead(refreshHead: Boolean) {
        this.refreshHead = refreshHead
    }

    protected fun setLayoutManager(layoutManager: RecyclerView.LayoutManager?) {
        this.layoutManager = layoutManager
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mDatas = ArrayList()
    }

    /**
     * rootView must already exist, and the setters must have run, because the adapter, layout
     * manager and flags are read only here.
     */
    override fun initView() {
        rvList = rootView.findViewById(getRecyclerViewID())
        refreshLayout = rootView.findViewById(getRefreshLayoutID())
        refreshLayout?.setRefreshHeader(BCRefreshHeader(activity))
        rvList.setHasFixedSize(true)
        rvList.layoutManager = layoutManager ?: LinearLayoutManager(activity)
        rvList.adapter = mBaseAdapter
        // This relies on rvList having been assigned just above, since the empty view attaches to
        // its parent.
        setEmptyView(R.layout.view_custom_empty)
        currentPage = 1
        refreshLayout?.setOnRefreshListener {
            // Refresh restarts at page 1, so the next success replaces the list.
            currentPage = 1
            initData()
        }
        if (!refreshHead){
            refreshLayout?.setEnableRefresh(false)
        }
        if (isPaging) {
            // Each automatic load-more fetches currentPage as already advanced by the previous
            // success.
            mBaseAdapter?.setOnLoadMoreListener({ initData() }, rvList)
        }
    }

    protected fun setAdapter(baseAdapter: BaseAdapter<T, BaseViewHolder>) {
        this.mBaseAdapter = baseAdapter
    }

    abstract fun getRecyclerViewID(): Int

    abstract fun getRefreshLayoutID(): Int

    // 设置界面
    abstract fun getItemLayoutId(): Int

    protected fun setEmptyView(emptyView: Int) {
        mBaseAdapter?.setEmptyView(emptyView, rvList.parent as ViewGroup)
    }

    /**
     * A failure after page 1 also marks the adapter's load-more as failed; currentPage is not
     * changed.
     */
    protected open fun onFailProcessData(message: String?) {
        refreshLayout?.finishRefresh(false)
        if (currentPage == 1) {
            ToastUtils.showToastSafe(message)
        } else {
            mBaseAdapter?.loadMoreFail()
            ToastUtils.showToastSafe(message)
        }
    }

    open fun onSuccessProcessData(response: List<T>?, limit: Int?) {
        this.rows = if (limit != null && limit != 0) limit else 20
        refreshLayout?.finishRefresh()
        if (response == null) return

        if (currentPage == 1) {
            mBaseAdapter?.data?.clear()
        }
        mBaseAdapter?.addData(response)
        // With a limit of 10, a 10-item page moves currentPage to 2, and 9 items end paging.
        if (response.size < this.rows) {
            mBaseAdapter?.loadMoreEnd()
            // No code here turns load more back on after it is disabled.
            refreshLayout?.setEnableLoadMore(false)
        } else {
            mBaseAdapter?.loadMoreComplete()
            currentPage++
        }
    }
}
