/*
 * Shows a paged list of section progress items for one section and one year, and opens a practice
 * detail screen when a row is tapped. newInstance puts the section id and year into the fragment's
 * arguments. initView copies them into sectionId and year, so it has to run before
 * listenReadSectionSecondList builds its request; otherwise the defaults -1 and the empty string
 * are sent. Each request sends the base class's currentPage and passes the returned list and limit
 * to onSuccessProcessData.
 */
package com.selrario.classroom.model.cet.listenread.fragment

import android.content.Intent
import android.os.Bundle
import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseListImmFragment
import com.selrario.classroom.model.cet.listenread.activity.ListenReadPricticeDetailActivity
import com.selrario.classroom.model.cet.listenread.adapter.ListenReadSectionProgressAdapter
import com.selrario.classroom.model.cet.listenread.bean.ListenReadSectionProgressBean
import com.selrario.classroom.net.Api
import com.selrario.classroom.net.BaseListBean
import java.io.Serializable
import unnamed.MyCallBack

class ListenReadYearListFragment : BaseListImmFragment<ListenReadSectionProgressBean>() {
    /**
     * Stays -1 until initView reads the arguments; it is sent as section_id and passed on to the
     * detail screen.
     */
    private var sectionId: Int = -1
    private var year: String = ""
    companion object {
        private const val ARG_CATEGORY_ID = "course_category_id"
        private const val ARG_YEAR = "arg_year"

        /**
         * Use this factory instead of the constructor, since initView reads the section id and
         * year only from the arguments bundle.
         */
        fun newInstance(sectionId: Int, year: String): ListenReadYearListFragment {
            val fragment = ListenReadYearListFragment()
            val bundle = Bundle()
            bundle.putInt(ARG_CATEGORY_ID, sectionId)
            bundle.putString(ARG_YEAR, year)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getRecyclerViewID(): Int {
        return R.id.list
    }

    override fun getRefreshLayoutID(): Int {
        return R.id.refresh
    }

    override fun getItemLayoutId(): Int {
        return 0
    }

    override fun getLayoutResourceID(): Int {
        return R.layout.fragment_listen_read_year_list
    }

    override fun initView() {
        arguments?.let {
            sectionId = it.getInt(ARG_CATEGORY_ID,-1)
            // The "2025" fallback applies only when the key is absent, which cannot happen for
            // fragments built by newInstance.
            year = it.getString(ARG_YEAR,"2025")
        }
        setPaging(true)
        // The adapter wraps mDatas, the base list that paged results are loaded into.
        val adapter = ListenReadSectionProgressAdapter(mDatas)
        adapter.setOnItemClickListener { _, _, position ->
            var intent= Intent(requireContext(), ListenReadPricticeDetailActivity::class.java)
            // The id is cast to Serializable? so that putExtra accepts it; a missing list or row
            // gives null instead of an exception.
            intent.putExtra("second_section_id", adapter.data?.get(position)?.id as Serializable?)
            intent.putExtra("section_id", sectionId)
            intent.putExtra("exam_title", adapter.data?.get(position)?.title)
            intent.putExtra("cet_type", 1)
            startActivity(intent)
        }
        setAdapter(adapter)
        super.initView()
        setEmptyView(R.layout.view_custom_empty)
    }

    override fun initData() {
        listenReadSectionSecondList()
    }

    private fun listenReadSectionSecondList() {
        var map = JSONObject()
        map["section_id"] = sectionId
        map["page"] = currentPage
        // The "全部" choice is sent as the number 0, and any other year is sent as the string it
        // holds.
        if (year == "全部") {
            map["year"] = 0
        }else{
            map["year"] = year
        }
        val call = Api.getCetInstance().listenReadSectionSecondList(map)
        HttpClient.request(loading, call, object : MyCallBack<BaseListBean<ListenReadSectionProgressBean>?>(
            requireContext()
        ) {
            override fun onSuccess(response: BaseListBean<ListenReadSectionProgressBean>?) {
                // Either argument is null when the response itself is null.
                onSuccessProcessData(response?.list, response?.limit)
            }
        })
    }

}
