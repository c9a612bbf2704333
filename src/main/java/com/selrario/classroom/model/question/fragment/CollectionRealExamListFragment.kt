/*
 * Shows a paged list of collected real-exam entries for one category and opens
 * CompterPracticeDetailActivity when an entry's cl_no_children_bg view is tapped. The category id
 * goes into the arguments Bundle in the constructor and is read back in onCreate, so an instance
 * made by the no-argument constructor still gets it. initView builds the adapter and registers for
 * EventBus events, and initData sends the first request. Each response's list and limit go to
 * onSuccessProcessData. A REFRESH_QUESTION_COLLECTION_LIST_EXAM event starts the fetch again from
 * page 1.
 */
package com.selrario.classroom.model.question.fragment

import android.content.Intent
import android.os.Bundle

import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseListFragment
import com.selrario.classroom.model.question.activity.CompterPracticeDetailActivity
import com.selrario.classroom.model.question.adapter.QuestionCollectionExamAdapter
import com.selrario.classroom.model.question.bean.QuestionCollectionExamBean
import com.selrario.classroom.net.Api
import com.selrario.classroom.net.BaseListBean
import com.selrario.classroom.utils.MyEvent

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.MyCallBack

class CollectionRealExamListFragment : BaseListFragment<QuestionCollectionExamBean> {

    private var adapter: QuestionCollectionExamAdapter? = null
    /**
     * Sent as category_id both in the request body and to the detail screen. It stays 0 when no
     * argument carries it.
     */
    var categoryId = 0

    /**
     * Leaves categoryId at 0 until onCreate reads the arguments.
     */
    constructor()

    constructor(categoryId: Int) {
        this.categoryId = categoryId
        val bundle = Bundle().apply {
            putInt(ARG_CATEGORY_ID, categoryId)
        }
        arguments = bundle
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Overwrites categoryId only when the key is present, so a null Bundle or a missing key
        // keeps the current value.
        arguments?.takeIf { it.containsKey(ARG_CATEGORY_ID) }?.apply {
            categoryId = getInt(ARG_CATEGORY_ID)
        }
    }

    override fun getLayoutResourceID() = R.layout.fragment_practice_record

    override fun getRecyclerViewID() = R.id.view_recyclerview

    override fun getRefreshLayoutID() = R.id.view_refresh

    override fun getItemLayoutId() = 0

    override fun initView() {
        setPaging(true)
        adapter = QuestionCollectionExamAdapter(mDatas)
        adapter?.setOnItemChildClickListener { _, view, i ->
            when (view.id) {
                R.id.cl_no_children_bg -> {
                    // The tapped row's position i indexes adapter.data, so the detail screen gets
                    // that entry's id as real_exam_id, along with this fragment's category and a
                    // fixed type of 2.
                    startActivity(Intent(context, CompterPracticeDetailActivity::class.java).apply {
                        putExtra("real_exam_id", adapter?.data?.get(i)?.id)
                        putExtra("category_id", categoryId)
                        putExtra("type", 2)
                    })
                }
            }
        }
        // The !! holds because adapter was assigned a few lines above.
        setAdapter(adapter!!)
        super.initView()
        setEmptyView(R.layout.view_custom_empty)

        // The check stops a second initView call from registering again, which EventBus rejects
        // with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun initData() {
        getQuestionRealExamCollect()
    }

    private fun getQuestionRealExamCollect() {
        // For categoryId 5 the request body is {"category_id":5}.
        var jsonObject: JSONObject = JSONObject().apply {
            put("category_id", categoryId)
        }
        HttpClient.request(
            Api.getInstance().getQuestionRealExamCollect(jsonObject),
            object : MyCallBack<BaseListBean<QuestionCollectionExamBean>>(requireActivity()) {
                override fun onSuccess(t: BaseListBean<QuestionCollectionExamBean>?) {
                    // When t is null, both the list and the limit passed on are null.
                    onSuccessProcessData(t?.list, t?.limit)
                }
            })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MyEvent) {
        if (event.type == MyEvent.REFRESH_QUESTION_COLLECTION_LIST_EXAM) {
            // The page is reset and the adapter's rows are cleared before the request, so the
            // refetch starts from the first page with an empty list.
            currentPage = 1
            adapter?.data?.clear()
            getQuestionRealExamCollect()
        }
    }

    private companion object {
        const val ARG_CATEGORY_ID = "arg_category_id"
    }
}
