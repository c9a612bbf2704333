/*
 * Shows a paged list of past exam papers for one category, optionally filtered by year, loaded
 * from the CET API, and opens a detail screen when an item is tapped. initView reads the filters
 * from the fragment arguments, initData sends the first request, and a REFRESH_REAL_EXAM_LIST
 * event sends it again with the same filters. The fragment is registered with EventBus from
 * initView until onDestroyView.
 */
package com.selrario.classroom.model.cet.topic.fragment

import android.annotation.SuppressLint
import android.content.Intent
import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseListFragment
import com.selrario.classroom.model.cet.topic.RealExamBean
import com.selrario.classroom.model.cet.topic.activity.RealExamDetailctivity
import com.selrario.classroom.model.cet.topic.adapter.RealExamListAdapter
import com.selrario.classroom.net.Api
import com.selrario.classroom.net.BaseListBean
import com.selrario.classroom.utils.MyEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.MyCallBack
import java.io.Serializable

class RealExamFragment : BaseListFragment<RealExamBean>() {
    /**
     * Set from the "exam_year" argument, which Bundle.getString can return as null.
     */
    private var examYear: String? = ""
    /**
     * Bundle.getInt returns 0 when "category_id" is absent.
     */
    private var categoryId: Int? = 0

    override fun getLayoutResourceID(): Int = R.layout.fragment_real_exam

    override fun getRefreshLayoutID(): Int = R.id.swiperefresh

    override fun getRecyclerViewID(): Int  = R.id.rv_real_exam

    override fun getItemLayoutId(): Int = 0

    override fun initView() {
        // EventBus throws if a subscriber registers twice, so the check keeps a repeated initView
        // from crashing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        arguments?.let {
            examYear = it.getString("exam_year")
            categoryId = it.getInt("category_id")
        }
        setPaging(true)
        val adapter = RealExamListAdapter(mDatas)
        adapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(context, RealExamDetailctivity::class.java)
            // The tapped item is passed as a Serializable extra, together with the same categoryId
            // used for the list request.
            intent.putExtra("bean", adapter.data[position] as Serializable)
            intent.putExtra("category_id", categoryId)
            startActivity(intent)
        }
        setAdapter(adapter)
        super.initView()
        setEmptyView(R.layout.view_custom_empty_coupon)
    }

    @JvmName("onEvent")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MyEvent) {
        // Every other event type is ignored.
        when (event.type) {
            MyEvent.REFRESH_REAL_EXAM_LIST -> {
                listenRealExamList()
            }
        }

    }

    override fun initData() {
        listenRealExamList()
    }

    @SuppressLint("CheckResult")
    private fun listenRealExamList() {
        val obj = JSONObject()
        // The request uses whatever page currentPage holds at the time of the call.
        obj["page"] = currentPage
        obj["category_id"] = categoryId
        // The literal 全部 means no year filter, so exam_year is left out of the request; any other
        // value, including null, is sent.
        if (examYear != "全部") {
            obj["exam_year"] = examYear
        }
        val call = Api.getCetInstance().listenRealExamList(obj)
        // requireActivity throws if the fragment is not attached when the request starts.
        HttpClient.request(call, object : MyCallBack<BaseListBean<RealExamBean>>(requireActivity()) {

            override fun onSuccess(t: BaseListBean<RealExamBean>?) {
                // When the response is null, null list and limit are passed on.
                onSuccessProcessData(
                    t?.list,
                    t?.limit
                )
            }
        })
    }

    override fun onDestroyView() {
        // Undoes the registration made in initView.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }
}
