/*
 * Shows a paged list of questions answered wrongly and opens the detail page on a tap. Page loads,
 * sort and section changes and the refresh event call listenReadExamWrongList with isAll false,
 * and the page goes to the base class. A tap asks for page 1 with limit set to totalSize. The
 * reply goes into CetTopicManager.pageList, and the detail page opens with cet_type 5 at the
 * tapped position. EventBus registration follows the view: it is made in initView and removed in
 * onDestroyView.
 */
package com.selrario.classroom.model.cet.common.fragment

import android.content.Intent
import android.os.Bundle
import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseListFragment
import com.selrario.classroom.model.cet.common.adapter.CetErrorAdapter
import com.selrario.classroom.model.cet.listenread.CetTopicManager
import com.selrario.classroom.model.cet.listenread.activity.ListenReadPricticeDetailActivity
import com.selrario.classroom.model.cet.listenread.bean.ListenReadGroupQuestionBean
import com.selrario.classroom.net.Api
import com.selrario.classroom.net.BaseListBean
import com.selrario.classroom.utils.MyEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import unnamed.MyCallBack

class CetErrorListFragment() : BaseListFragment<ListenReadGroupQuestionBean>() {
    /**
     * The values go into arguments, so the system can make the fragment again through the
     * no-argument constructor; type and categoryId read them from there.
     */
    constructor(type: Int, categoryId: Int) : this() {
        arguments = Bundle().apply {
            putInt("type", type)
            putInt("category_id", categoryId)
        }
    }

    /**
     * Both are read from the arguments on each access, and requireArguments throws if none were
     * set.
     */
    val type get() = requireArguments().getInt("type")
    val categoryId get() = requireArguments().getInt("category_id")

    override fun getLayoutResourceID(): Int {
        return R.layout.fragment_black_bean_record
    }

    override fun getRecyclerViewID(): Int {
        return R.id.rcy_view
    }

    override fun getRefreshLayoutID(): Int {
        return R.id.refreshLayout
    }

    override fun getItemLayoutId(): Int {
        return 0
    }

    private var sectionId = 0
    private var sort = "desc"
    internal var currentIndex = 0
    /**
     * totalSize holds the total from the latest reply and becomes the limit of the whole-list
     * request.
     */
    internal var totalSize = 0

    private lateinit var adapter: CetErrorAdapter

    override fun initView() {
        // The check stops the exception EventBus throws on a double register when initView runs
        // again for a new view.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
        setPaging(true)

        adapter = CetErrorAdapter(mDatas)
        adapter.setOnItemClickListener { adapter, view, position ->
            val page = currentPage
            currentPage = 1
            // Nothing is filtered here, so the position in the adapter is also the index in the
            // list the detail page gets.
            this.currentIndex = position
            listenReadExamWrongList(type,true)
            currentPage = page

        }
        setAdapter(adapter)
        super.initView()
        setEmptyView(R.layout.view_custom_empty)
    }

    override fun initData() {
        listenReadExamWrongList(type,false)
    }

    fun setSort(sort: String) {
        this.sort = sort
        // Clearing before the reload stops page 1 in the new order from being added after the old
        // rows.
        adapter.data.clear()
        currentPage = 1
        listenReadExamWrongList(type, false)
    }

    fun setSectionId(sectionId: Int) {
        this.sectionId = sectionId
        adapter.data.clear()
        currentPage = 1
        listenReadExamWrongList(type,false)
    }
    private fun listenReadExamWrongList(typeList: Int, isAll: Boolean) {
        val params = JSONObject()
        params["category_id"] = categoryId
        params["page"] = currentPage
        params["type"] = typeList
        params["section_id"] = sectionId
        params["sort"] = sort
        // The limit is raised to the known total so one reply holds every wrong item.
        if (isAll) params["limit"] = totalSize
        val call = Api.getCetInstance().listenReadExamWrongList(params)
        // requireActivity throws if the fragment is not attached when a reload starts, because
        // this path has no isAdded check.
        HttpClient.request(loading, call,object : MyCallBack<BaseListBean<ListenReadGroupQuestionBean>>(requireActivity()) {
                override fun onSuccess(data: BaseListBean<ListenReadGroupQuestionBean>?) {
                    // Each reply, paged or whole, updates totalSize for the next tap.
                    totalSize = data?.total ?: 0
                    if (isAll) {
                        data?.let {
                            val intent = Intent(context, ListenReadPricticeDetailActivity::class.java)
                            intent.putExtra("cet_type", 5)
                            // The list goes to the detail page through the CetTopicManager holder;
                            // chapter_index is the index of the tapped item in it.
                            CetTopicManager.pageList = it.list as MutableList<ListenReadGroupQuestionBean>
                            intent.putExtra("chapter_index", currentIndex)
                            startActivity(intent)
                        }
                    } else {
                        // A normal page load gives the items and limit to the base class paging.
                        onSuccessProcessData(data?.list, data?.limit)
                    }
                }
            })

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MyEvent) {
        // Only the wrong-list refresh event is handled; the list restarts from page 1 and is empty
        // until the reply arrives.
        if (event.type == MyEvent.REFRESH_LISTEN_READ_LIST_ERROR){
            currentPage = 1
            adapter.data.clear()
            listenReadExamWrongList(type,false)
        }
    }

    override fun onDestroyView() {
        // Unregistering with the view means events that come while there is no view are not
        // handled.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }
}
