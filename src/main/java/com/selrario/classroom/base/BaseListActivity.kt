/*
 * Provides an activity base for a paged list shown in a RecyclerView inside a SmartRefreshLayout.
 * Subclasses call the setters first, and loadViewLayout then runs initView, which reads them to
 * wire the adapter, layout manager, empty view and listeners, and requests the first page. The
 * subclass's requestList fetches page currentPage and reports back through onSuccessProcessData or
 * onFailProcessData. Those handlers stop the refresh spinner, replace or append rows, and either
 * advance currentPage or mark the end of the data.
 */
package com.selrario.classroom.base

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.selrario.classroom.R
import com.selrario.classroom.utils.ToastUtils
import com.selrario.classroom.widget.refreshheadergif.BCRefreshHeader

/**
 * 列表页基类：下拉刷新、分页加载
 */
abstract class BaseListActivity<T> : BaseActivity() {
    private var mBaseAdapter: BaseAdapter<T, BaseViewHolder>? = null
    private lateinit var rvList: RecyclerView
    private var refreshLayout: SmartRefreshLayout? = null
    var mDatas: List<T>? = null
    protected var currentPage = 1
    /**
     * Page size, replaced on every success by the server's limit, falling back to 20 when limit is
     * null or zero.
     */
    private var rows = 20
    private var isPaging = false //是否分页 下拉刷新 上拉加载
    private var refreshHead = true //是否需要刷新
    /**
     * When true, a tappable footer loads the next page instead of the adapter's automatic
     * scroll-triggered loading.
     */
    private var isHandLoadMore = false //是否手动 加载
    /**
     * Set when a short page arrives and cleared by a full one, so footer taps stop requesting once
     * the data is exhausted.
     */
    private var isLoadEnd = false
    private var layoutManager: RecyclerView.LayoutManager? = null
    protected fun setAdapter(baseAdapter: BaseAdapter<T, BaseViewHolder>) {
        this.mBaseAdapter = baseAdapter
    }

    protected fun setHandLoadMore(isHandLoadMore: Boolean) {
        // Choosing a load-more mode turns paging on, so a later setPaging(false) switches it off
        // again.
        isPaging = true //默认分页
        this.isHandLoadMore = isHandLoadMore
    }

    protected fun setPaging(isPaging: Boolean) {
        this.isPaging = isPaging
    }

    protected fun setRefreshHead(refreshHead: Boolean) {
        this.refreshHead = refreshHead
    }

    protected fun setLayoutManager(layoutManager: RecyclerView.LayoutManager?) {
        this.layoutManager = layoutManager
    }

    override fun loadViewLayout() {
        setContentView(getLayoutId())
        mDatas = ArrayList()
        initView()
    }

    protected open fun initView() {
        rvList = findViewById(getRecyclerViewID())
        refreshLayout = findViewById(getRefreshLayoutID())
        refreshLayout?.setRefreshHeader(BCRefreshHeader(this))
        rvList.setHasFixedSize(true)
        rvList.layoutManager = layoutManager ?: LinearLayoutManager(this)
        rvList.adapter = mBaseAdapter
        mBaseAdapter?.setEmptyView(R.layout.view_custom_empty, rvList.parent as ViewGroup)
        currentPage = 1
        // The first page is requested before the listeners below are attached.
        requestList()

        refreshLayout?.setOnRefreshListener {
            // Resetting to page 1 makes the success handler clear the old rows instead of
            // appending.
            currentPage = 1
            requestList()
        }

        if (!refreshHead){
            refreshLayout?.setEnableRefresh(false)
        }

        if (isPaging) {
            if (isHandLoadMore){
                var mBaseView = layoutInflater.inflate(R.layout.view_load_more, rvList.parent as ViewGroup,false)
                mBaseView.setOnClickListener { if (!isLoadEnd) requestList() }
                mBaseAdapter?.addFooterView(mBaseView)
            }else{
                mBaseAdapter?.setOnLoadMoreListener({ requestList() }, rvList)
            }
        }
    }

    abstract fun getLayoutId(): Int

    abstract fun getRecyclerViewID(): Int

    abstract fun getRefreshLayoutID(): Int

    abstract fun requestList()

    protected fun setEmptyView(emptyView: Int) {
        mBaseAdapter?.setEmptyView(emptyView, rvList.parent as ViewGroup)
    }

    protected open fun onFailProcessData(message: String?) {
        refreshLayout?.finishRefresh(false)
        // A failed first page only shows the toast and keeps the current rows; a later page also
        // marks the adapter's load-more as failed.
        if (currentPage == 1) {
            ToastUtils.showToastSafe(message)
        } else {
            mBaseAdapter?.loadMoreFail()
            ToastUtils.showToastSafe(message)
        }
    }


    open fun onSuccessProcessData(response: List<T>?, limit: Int?) {
        // For example, limit 10 sets rows to 10, so a response of 7 items then ends paging.
        this.rows = if (limit != null && limit != 0) limit else 20
        loadingDialog?.dismiss()
        refreshLayout?.finishRefresh()
        // A null response only stops the spinners; the page number and end state stay unchanged.
        if (response == null) return

        if (currentPage == 1) {
            mBaseAdapter?.data?.clear()
        }
        mBaseAdapter?.addData(response)
        // With rows 20, a 20-item response advances currentPage to 2, while 15 items end paging.
        if (response.size < this.rows) {
            mBaseAdapter?.loadMoreEnd()
            isLoadEnd = true
            // Nothing in this class re-enables load more, even after a pull-to-refresh.
            refreshLayout?.setEnableLoadMore(false)
        } else {
            mBaseAdapter?.loadMoreComplete()
            isLoadEnd = false
            currentPage++
        }
    }

    override fun loadData() {
    }


    //设置加载模板
    abstract fun getItemLayoutId(): Int

    protected open fun onSetData(helper: BaseViewHolder, item: T) {

    }
}
