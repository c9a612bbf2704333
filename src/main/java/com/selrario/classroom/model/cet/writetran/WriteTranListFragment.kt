/*
 * Shows paged writing and translation sets for one level and category, filtered by year, and opens
 * WriteTranStep1Activity with the tapped set's id and title. newInstance stores type and
 * categoryId in arguments, and onCreate reads them back. initView sets up the adapter, then the
 * year click listener and the year list. Picking a year sets the year filter (0 for all), clears
 * the loaded rows, goes back to page 1 and reloads.
 */
package com.selrario.classroom.model.cet.writetran

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseListFragment
import com.selrario.classroom.model.cet.writetran.adapter.WriteTranAdapter
import com.selrario.classroom.net.Api
import com.selrario.classroom.net.BaseListBean
import com.selrario.classroom.utils.SinglePickerViewUtils
import unnamed.MyCallBack
import java.util.Calendar

class WriteTranListFragment : BaseListFragment<WriteTranBean>(), View.OnClickListener {

    private lateinit var adapter: WriteTranAdapter
    /**
     * Filled by initYear; in 2024, for example, it is 全部, 2024, 2023, 2022, 2021, 2020.
     */
    private var yearList: MutableList<String> = mutableListOf()

    /**
     * 0 means no year filter, chosen by picking 全部, and it is sent as the request's year.
     */
    private var year: Int = 0
    private var type: Int = 0 //1四级，2六级
    private var categoryId: Int = 0 //五套八套

    override fun getLayoutResourceID(): Int {
        return R.layout.fragment_write_tran_list
    }

    override fun getRecyclerViewID(): Int {
        return R.id.recyclerView
    }

    override fun getRefreshLayoutID(): Int {
        return R.id.refreshLayout
    }

    override fun getItemLayoutId(): Int {
        return 0
    }

    companion object {
        fun newInstance(type: Int, categoryId: Int): WriteTranListFragment {
            val fragment = WriteTranListFragment()
            val args = Bundle()
            args.putInt("type", type)
            args.putInt("categoryId", categoryId)
            fragment.arguments = args
            return fragment
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If arguments is null both fields stay 0, and getInt also gives 0 for a missing key.
        type = arguments?.getInt("type") ?: 0
        categoryId = arguments?.getInt("categoryId") ?: 0
    }


    override fun initView() {
        setPaging(true)
        adapter = WriteTranAdapter(mDatas)
        adapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(requireContext(), WriteTranStep1Activity::class.java)
            // Id and title are read from adapter.data at tap time, by the tapped position.
            intent.putExtra("second_section_id", adapter.data[position].id)
            intent.putExtra("exam_title", adapter.data[position].title)
            startActivity(intent)
        }
        setAdapter(adapter)
        super.initView()

        setEmptyView(R.layout.view_custom_empty)
        initListener()
        initYear()
    }

    private fun initListener() {
        view!!.findViewById<TextView>(R.id.tv_year).setOnClickListener(this)
    }

    private fun initYear() {
        val startYear = 2020
        val thisYear = Calendar.getInstance().get(Calendar.YEAR)
        // downTo puts the newest year first; if the device year is before 2020 the range is empty
        // and only 全部 remains.
        yearList =
            (listOf("全部") + (thisYear downTo startYear).map { it.toString() }).toMutableList()
    }


    override fun initData() {
        writeTranslateSectionSecondList(type)
    }

    private fun writeTranslateSectionSecondList(type: Int) {
        HttpClient.request(
            loading,
            Api.cetInstance.writeTranslateSectionSecondList(JSONObject().apply {
                put("category_id", categoryId)//分类id（大于5用于全部）
                put("page", currentPage)
                // Unlike the word list, the page size is sent here as the base class's rows.
                put("limit", rows)
                put("type", type)//1四级2六级
                put("year", year)//考试年份
            }),
            object : MyCallBack<BaseListBean<WriteTranBean>>(requireActivity()) {
                override fun onSuccess(response: BaseListBean<WriteTranBean>?) {
                    onSuccessProcessData(response?.list, response?.limit)
                }
            })

    }



    override fun onClick(v: View?) {
        when (v?.id) {
            //年度选择
            R.id.tv_year -> {
                // yearList is empty only before initYear has run.
                if (yearList.size == 0) {
                    return
                }
                SinglePickerViewUtils.getInstance().showWheelView(
                    requireContext(),
                    yearList,
                    view!!.findViewById<TextView>(R.id.tv_year),
                    view!!.findViewById<TextView>(R.id.tv_year).text.toString(),
                    "选择年份"
                )
                // The result listener is registered on the picker singleton anew each time the
                // year view is clicked.
                SinglePickerViewUtils.getInstance().setOnBtnClickListner { item ->
                    if (item == "全部") {
                        year = 0
                        view!!.findViewById<TextView>(R.id.tv_year).text = item
                    } else {
                        // toInt relies on every entry other than 全部 being a plain year string from
                        // initYear; the 年 suffix is added only to the label.
                        year = item.toInt()
                        view!!.findViewById<TextView>(R.id.tv_year).text = "${item}年"
                    }

                    // Rows are cleared and the page reset first, so the new year's first page is
                    // not appended to rows from the old filter.
                    adapter.data.clear()
                    currentPage = 1
                    writeTranslateSectionSecondList(type)
                }
            }
        }
    }
}
