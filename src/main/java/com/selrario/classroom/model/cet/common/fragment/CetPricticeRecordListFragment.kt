/*
 * Shows a paged list of practice records, fetched from the server by category and type, and opens
 * a report screen when a row is tapped. initView builds the adapter over mDatas, turns on paging
 * and wires the taps. initData then requests the page held in currentPage and hands the returned
 * list and limit to onSuccessProcessData. Both steps read type and categoryId from the arguments.
 */
package com.selrario.classroom.model.cet.common.fragment

import android.content.Intent
import android.os.Bundle
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseViewHolder
import com.fancy.rxretrofit.HttpClient
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.base.BaseListFragment
import com.selrario.classroom.model.cet.common.adapter.CetPricticeRecordAdapter
import com.selrario.classroom.model.cet.common.bean.CetPricticeRecordBean
import com.selrario.classroom.model.cet.listenread.activity.CetPracticeReportActivity
import com.selrario.classroom.model.cet.topic.activity.RealExamPracticeReportActivity
import com.selrario.classroom.net.Api
import com.selrario.classroom.net.BaseListBean
import unnamed.MyCallBack

class CetPricticeRecordListFragment() :
    BaseListFragment<CetPricticeRecordBean?>() {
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
     * Each read goes back to the arguments, and requireArguments throws if the fragment was
     * created with no arguments set.
     */
    val type get() = requireArguments().getInt("type")
    val categoryId get() = requireArguments().getInt("category_id")

    override fun getLayoutResourceID(): Int {
        return R.layout.fragment_cet_prictice_record_list
    }

    override fun getRefreshLayoutID(): Int {
        return R.id.refreshLayout
    }

    override fun getRecyclerViewID(): Int {
        return R.id.rv
    }

    override fun getItemLayoutId(): Int {
        return 0
    }

    private lateinit var adapter: CetPricticeRecordAdapter


    override fun initView() {
        setPaging(true)

        // The adapter is built over mDatas, the list held by the base class, rather than over a
        // list of its own.
        adapter = CetPricticeRecordAdapter(mDatas)
        // The adapter gets the same type value that decides which report screen a tap opens.
        adapter.type = type
        adapter.setOnItemClickListener { _, _, position ->
            // type 3 opens the real exam report, all others the practice report
            if (type == 3) {
                var intent = Intent(context, RealExamPracticeReportActivity::class.java)
                // Both report screens receive the same two extras, the record id and its title.
                intent.putExtra("record_id", (adapter.data.get(position) as CetPricticeRecordBean)._id)
                intent.putExtra("source_from", (adapter.data.get(position) as CetPricticeRecordBean).title)
                startActivity(intent)
            } else {
                var intent = Intent(context, CetPracticeReportActivity::class.java)
                intent.putExtra("record_id", (adapter.data.get(position) as CetPricticeRecordBean)._id)
                intent.putExtra("source_from", (adapter.data.get(position) as CetPricticeRecordBean).title)
                startActivity(intent)
            }
        }
        // The cast is needed because setAdapter takes the base adapter with nullable items.
        setAdapter(adapter as BaseAdapter<CetPricticeRecordBean?, BaseViewHolder>)
        super.initView()
        setEmptyView(R.layout.view_custom_empty)

    }

    override fun initData() {
        listenReadExamRecord(type)
    }

    private fun listenReadExamRecord(typeList: Int) {
        // For type 3, category 5 and currentPage 1, the body becomes
        // {"category_id":5,"page":1,"type":3}.
        var map = JSONObject()
        map["category_id"] = categoryId
        map["page"] = currentPage
        map["type"] = typeList

        HttpClient.request(
            loading,
            Api.getCetInstance().listenReadExamRecord(map),
            object : MyCallBack<BaseListBean<CetPricticeRecordBean?>?>(requireActivity()) {
                override fun onSuccess(body: BaseListBean<CetPricticeRecordBean?>?) {
                    // A null body passes a null list and a null limit on to onSuccessProcessData.
                    onSuccessProcessData(body?.list, body?.limit)
                }

            }
        )

    }


}
