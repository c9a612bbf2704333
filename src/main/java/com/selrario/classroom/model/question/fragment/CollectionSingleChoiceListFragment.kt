/*
 * Shows a paged list of collected single-choice question sections for one category and opens
 * SpecialPracticeDetailActivity for the tapped section. Like the real-exam list, it stores
 * categoryId in the arguments Bundle and restores it in onCreate, so the no-argument constructor
 * also works. initView wires the adapter, the click handler and the EventBus registration, and
 * initData calls questionSubjectCollect. The fetched NameAndIdBean list and its limit go to
 * onSuccessProcessData. A REFRESH_QUESTION_COLLECTION_LIST event resets the page to 1, clears the
 * rows and fetches again.
 */
package com.selrario.classroom.model.question.fragment

import android.content.Intent
import android.os.Bundle

import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseListFragment
import com.selrario.classroom.bean.NameAndIdBean
import com.selrario.classroom.model.question.activity.SpecialPracticeDetailActivity
import com.selrario.classroom.model.question.adapter.QuestionCollectionAdapter
import com.selrario.classroom.net.Api
import com.selrario.classroom.net.BaseListBean
import com.selrario.classroom.utils.MyEvent

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.MyCallBack

class CollectionSingleChoiceListFragment : BaseListFragment<NameAndIdBean> {

    private var adapter: QuestionCollectionAdapter? = null
    /**
     * This is 0 until a constructor argument or the restored Bundle sets it. It is used in the
     * request body and in the launch Intent.
     */
    var categoryId = 0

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
        // Reads the id only when ARG_CATEGORY_ID exists, so a missing Bundle leaves categoryId
        // unchanged.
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
        adapter = QuestionCollectionAdapter(mDatas)
        adapter?.setOnItemChildClickListener { _, view, i ->
            when (view.id) {
                R.id.cl_no_children_bg -> {
                    startActivity(Intent(context, SpecialPracticeDetailActivity::class.java).apply {
                        // The bean at position i supplies section_id and section_name.
                        // question_type is fixed at 6 and is sent together with the category. If
                        // adapter or data is null, bean is null.
                        var bean: NameAndIdBean? = adapter?.data?.get(i)
                        putExtra("category_id", categoryId)
                        putExtra("section_id", bean?.id)
                        putExtra("section_name", bean?.name)
                        putExtra("question_type", 6)
                    })
                }
            }
        }
        // The !! holds because the adapter was created just above in this method.
        setAdapter(adapter!!)
        super.initView()
        setEmptyView(R.layout.view_custom_empty)

        // The guard keeps repeated initView calls from registering twice, since EventBus throws on
        // a duplicate registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun initData() {
        questionSubjectCollect()
    }

    private fun questionSubjectCollect() {
        // With categoryId 3 the request body is {"category_id":3}.
        var jsonObject: JSONObject = JSONObject().apply {
            put("category_id", categoryId)
        }
        HttpClient.request(
            Api.getInstance().questionSubjectCollect(jsonObject),
            object : MyCallBack<BaseListBean<NameAndIdBean>>(requireActivity()) {
                override fun onSuccess(t: BaseListBean<NameAndIdBean>?) {
                    // t may be null, and then null list and limit values are passed through
                    // unchanged.
                    onSuccessProcessData(t?.list, t?.limit)
                }
            })
    }

    /**
     * ThreadMode.MAIN delivers the event on the UI thread, where the adapter's data is cleared.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MyEvent) {
        // Reacts only to the single-choice refresh type. The real-exam list listens for
        // REFRESH_QUESTION_COLLECTION_LIST_EXAM instead.
        if (event.type == MyEvent.REFRESH_QUESTION_COLLECTION_LIST) {
            currentPage = 1
            adapter?.data?.clear()
            questionSubjectCollect()
        }
    }

    private companion object {
        /**
         * The constructor and onCreate use this key to pass the category id through the arguments.
         */
        const val ARG_CATEGORY_ID = "arg_category_id"
    }
}
