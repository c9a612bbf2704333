/*
 * Shows a paged list of collected questions and opens a practice page when one is tapped. Page
 * loads, sort and section changes and refresh events all call listenReadExamCollectList with isAll
 * false, and the page goes to the base class. A tap on a type-7 item opens the single-sentence
 * page with the whole shown list. Any other tap asks the server again for page 1 with limit set to
 * totalSize. That reply is stored in CetTopicManager.pageList and the detail page opens at
 * currentIndex. currentPage is reset for that one call, then put back.
 */
package com.selrario.classroom.model.cet.common.fragment

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseListFragment
import com.selrario.classroom.model.cet.common.adapter.CetCollectionAdapter
import com.selrario.classroom.model.cet.listenread.CetTopicManager
import com.selrario.classroom.model.cet.listenread.activity.ListenReadPricticeDetailActivity
import com.selrario.classroom.model.cet.listenread.bean.ListenReadGroupQuestionBean
import com.selrario.classroom.model.cet.singlesentence.activity.SingleSentencePricticeActivity
import com.selrario.classroom.net.Api
import com.selrario.classroom.net.BaseListBean
import com.selrario.classroom.utils.GsonUtil
import com.selrario.classroom.utils.MyEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import unnamed.MyCallBack

class CetCollectionListFragment() :
    BaseListFragment<ListenReadGroupQuestionBean>() {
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
     * Both are read again from the arguments on each access, so requireArguments throws if the
     * fragment was made with the no-argument constructor and no arguments were set.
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

    /**
     * sectionId and sort go into every request and are changed only through setSectionId and
     * setSort.
     */
    private var sectionId = 0
    private var sort = "desc"
    /**
     * currentIndex is the chapter_index sent to the detail page, set just before the whole-list
     * request.
     */
    internal var currentIndex = 0
    /**
     * totalSize comes from the total of the latest reply and is used as the limit, so the
     * whole-list request fits every item on one page.
     */
    internal var totalSize = 0

    private lateinit var adapter: CetCollectionAdapter

    override fun initView() {
        // EventBus throws when an object registers twice, so this check keeps a second initView
        // call safe.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
        setPaging(true)

        adapter = CetCollectionAdapter(mDatas)
        adapter.setOnItemClickListener { adapter, view, position ->
            if (this.adapter.data[position].type == 7) {
                var intent = Intent(context, SingleSentencePricticeActivity::class.java)
                intent.putExtra("study_index", position)
                intent.putExtra("category_id", categoryId)
                // study_index is the position in this full, unfiltered list, which is serialized
                // as JSON.
                intent.putExtra("data", GsonUtil.GsonString(adapter.data))
                startActivity(intent)
            } else {
                if (this.adapter.data[position].type == 1) {
                    // Example: with [A type 1, B type 7, C type 1], tapping C at position 2 gives
                    // the filtered list [A, C], so the index is 1; this assumes each item has at
                    // least one question.
                    val id = this.adapter.data[position].question[0].id
                    // index among the non-type-7 items, which is the list handed to the detail page
                    val position = this.adapter.data.filter { it.type != 7 }
                        .indexOfFirst { it.question[0].id == id }
                    // The request reads currentPage while it builds its params, so the page can be
                    // put back at once; load-more then goes on from the page the user reached.
                    val page = currentPage
                    currentPage = 1
                    // If no match is found, the index falls back to 0 so the detail page still
                    // opens.
                    currentIndex = if (position != -1) position else 0
                    listenReadExamCollectList(type,true)
                    currentPage = page
                } else {
                    val page = currentPage
                    currentPage = 1
                    this.currentIndex = position
                    listenReadExamCollectList(type,true)
                    currentPage = page
                }
            }
        }
        setAdapter(adapter)
        super.initView()
        setEmptyView(R.layout.view_custom_empty)
    }

    override fun initData() {
        listenReadExamCollectList(type,false)
    }

    fun setSort(sort: String) {
        this.sort = sort
        // Clearing first means the new page 1 is not added after rows that used the old sort.
        adapter.data.clear()
        currentPage = 1
        listenReadExamCollectList(type,false)
    }

    fun setSectionId(sectionId: Int) {
        this.sectionId = sectionId
        adapter.data.clear()
        currentPage = 1
        listenReadExamCollectList(type,false)
    }

    private fun listenReadExamCollectList( typeList: Int, isAll: Boolean) {
        // setSort, setSectionId or an event can arrive while the fragment is detached, and the
        // request needs an activity for its callback.
        if (this.isAdded && getActivity() != null) {
            val activity: FragmentActivity = getActivity() ?: return
            val params = JSONObject()
            params["category_id"] = categoryId
            params["page"] = currentPage
            params["type"] = typeList
            params["section_id"] = sectionId
            params["sort"] = sort
            // Without a limit, the server's own page size would apply and the detail page might
            // not get every item.
            if (isAll) params["limit"] = totalSize
            val call =
                Api.getCetInstance().listenReadExamCollectList(params)
            HttpClient.request(loading, call,object :
                    MyCallBack<BaseListBean<ListenReadGroupQuestionBean>>(activity) {
                    override fun onSuccess(data: BaseListBean<ListenReadGroupQuestionBean>?) {
                        // totalSize is updated on both kinds of reply, so a paged load also sets
                        // the limit for the next tap.
                        totalSize = data?.total ?: 0
                        if (isAll) {
                            data?.let {
                                // This branches on the type the list was requested with; for 1,
                                // type-7 items are dropped, matching how currentIndex was
                                // computed.
                                if (typeList==1) {
                                    val intent = Intent(context, ListenReadPricticeDetailActivity::class.java)
                                    intent.putExtra("cet_type", 6)
                                    val pageList=it.list.filter { it.type!=7 }
                                    // The list reaches the detail page through the CetTopicManager
                                    // holder, not the intent; chapter_index points into that list.
                                    CetTopicManager.pageList = pageList as MutableList<ListenReadGroupQuestionBean>
                                    intent.putExtra("chapter_index", currentIndex)
                                    startActivity(intent)
                                } else {
                                    val intent = Intent(context, ListenReadPricticeDetailActivity::class.java)
                                    intent.putExtra("cet_type", 6)
                                    CetTopicManager.pageList = it.list as MutableList<ListenReadGroupQuestionBean>
                                    intent.putExtra("chapter_index", currentIndex)
                                    startActivity(intent)
                                }
                            }
                        } else {
                            // A normal page load gives the items and limit to the base class,
                            // which handles paging.
                            onSuccessProcessData(data?.list, data?.limit)
                        }
                    }
                })

        }
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MyEvent) {
        // The refresh event restarts from page 1 with an empty list, the same way a sort change
        // does.
        if (event.type== MyEvent.REFRESH_LISTEN_READ_LIST_COLLECTION){
            currentPage = 1
            adapter.data.clear()
            listenReadExamCollectList(type,false)
        }
    }
}
