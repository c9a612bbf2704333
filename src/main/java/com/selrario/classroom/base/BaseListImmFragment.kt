/*
 * Base fragment for a paged list. A subclass sets the adapter, layout manager, paging and
 * refresh-header flags, and initView then wires the RecyclerView and SmartRefreshLayout from them.
 * Pull-to-refresh and load-more both call initData. Results come back through onSuccessProcessData
 * or onFailProcessData, which use currentPage to decide between replacing and appending. The
 * setters only change fields read in initView, so they must be called before it.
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

abstract class BaseListImmFragment<T>: BaseImmFragment() {
    /**数据集合*/
    protected var mDatas: MutableList<T>? = null
    /**
     * Set through setAdapter before initView; if it is still null there, the list gets no adapter,
     * no empty view and no load-more listener.
     */
    protected var mBaseAdapter: BaseAdapter<T,BaseViewHolder> ?=null

    protected lateinit var rvList:RecyclerView
    protected var refreshLayout:SmartRefreshLayout?=null //下拉刷新
    private var isPaging:Boolean = false  //是否需要分页
    private var refreshHead = true //是否下拉的刷新头

    private var layoutManager:RecyclerView.LayoutManager?= null //recycleview的布局管理器

    /**
     * Page to request next: reset to 1 on refresh, and advanced only after a full page arrives.
     */
    protected var currentPage:Int = 1 //当前第几页
    protected var rows:Int = 10

    protected fun setPaging(paging:Boolean) {
        isPaging = paging
    }

    protected fun setRefreshHead(refresh:Boolean) {
        refreshHead = refresh
    }

    protected fun setAdapter(baseAdapter: BaseAdapter<T,BaseViewHolder>) {
        mBaseAdapter = baseAdapter
    }

    protected fun setLayoutManager(manager:RecyclerView.LayoutManager?) {
        layoutManager = manager
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mDatas = ArrayList()
    }
    /**初始化布局控件*/
    override fun initView() {
        rvList = rootView.findViewById(getRecyclerViewID())
        refreshLayout = rootView.findViewById(getRefreshLayoutID())
        refreshLayout?.setRefreshHeader(BCRefreshHeader(activity))

        rvList.setHasFixedSize(true)
        // A manager given through setLayoutManager wins; otherwise a vertical LinearLayoutManager
        // is used.
        rvList.layoutManager = layoutManager ?: LinearLayoutManager(activity)
        rvList.adapter = mBaseAdapter
        setEmptyView(R.layout.view_custom_empty)

        /**支持下拉刷新与上拉加载更多*/
        currentPage = 1
        refreshLayout?.setOnRefreshListener {
            //下拉刷新
            currentPage = 1
            initData()
        }
        if (!refreshHead) {
            refreshLayout?.setEnableRefresh(false) //禁止下拉头
        }
        if (isPaging) {
            // Load-more calls initData without touching currentPage, because onSuccessProcessData
            // has already moved it to the next page.
            mBaseAdapter?.setOnLoadMoreListener({
                initData()
            },rvList)  //分页列表视图

        }
    }

    abstract fun getItemLayoutId():Int
    /**设置没数据时视图*/
    protected fun setEmptyView(emptyView:Int) {
        // Reads rvList, so calling this before initView throws for the uninitialized lateinit
        // field.
        mBaseAdapter?.setEmptyView(emptyView,rvList.parent as ViewGroup)
    }

    /**
     * 网络请求失败，处理数据
     */
    protected open fun onFailProcessData(message: String?) {
        refreshLayout?.finishRefresh(false)
        // A failed first page only shows a toast; later pages also mark the adapter's load-more as
        // failed.
        if (currentPage == 1) {
            ToastUtils.showToastSafe(message)
        } else {
            mBaseAdapter?.loadMoreFail()
            ToastUtils.showToastSafe(message)
        }
    }

    /**
     * 网络请求成功，处理数据
     * @param response 网络请求返回数据
     * @param limit 后台单页请求默认20,在这边是后台返回默认为20.
     */
    protected open fun onSuccessProcessData(response: List<T>?, limit: Int?) {
        // A null or zero limit falls back to 20, so limit 0 gives 20 and limit 15 gives 15.
        rows = if (limit !=null && limit == 0 ) 20 else limit?:20
        refreshLayout?.finishRefresh()
        response ?: return
        if (currentPage == 1) {
            mBaseAdapter?.data?.clear() //清除数据集合中的数据
        }
        mBaseAdapter?.addData(response) //将请求回来数据添加到adapter的mData数组中
        // A short page ends paging. With rows at 20, 12 items stop load-more, while exactly 20
        // items advance currentPage to the next page.
        if (response.size < rows) {
            mBaseAdapter?.loadMoreEnd()
            refreshLayout?.setEnableLoadMore(false) //禁止上拉加载
        } else {
            mBaseAdapter?.loadMoreComplete()
            currentPage++
        }
    }

    abstract fun getRecyclerViewID():Int

    abstract fun getRefreshLayoutID():Int
}
