/*
 * Shows a paged list of records with status "1" for one chosen year and month, with a header that
 * shows the month and the total count. initView builds the adapter over the inherited mDatas list
 * and lets a tap on the time label pick a new month. Picking a month updates secYear and secMonth,
 * empties the list and fetches again. getBeanRecordList sends the current page, the "year-month"
 * string and the status, then passes the returned list and page size to onSuccessProcessData.
 */
package com.selrario.classroom.model.blackbean.fragment

import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseListFragment
import com.selrario.classroom.model.blackbean.adapter.BlackBeanAwardAdapter
import com.selrario.classroom.model.blackbean.bean.BlackBeanRecord
import com.selrario.classroom.net.Api
import com.selrario.classroom.net.BaseListBean
import com.selrario.classroom.utils.DatePickerViewUtils
import com.selrario.classroom.utils.DateUtils
import com.selrario.classroom.utils.TimeUtil
import unnamed.MyCallBack

class WaitGetAwardFragment: BaseListFragment<BlackBeanRecord>() {
    /**
     * Selected year and month; secMonth is kept as text and goes into the request date and the
     * label unchanged.
     */
    private var secYear: Int = TimeUtil.getYear()
    private var secMonth: String = TimeUtil.getMonthStr()

    override fun getItemLayoutId(): Int {
        return 0
    }

    override fun getLayoutResourceID(): Int {
        return R.layout.fragment_wait_get_award
    }

    override fun getRefreshLayoutID(): Int {
        return R.id.refresh_layout
    }

    override fun getRecyclerViewID(): Int {
        return R.id.recycler_view
    }

    override fun initView() {
        setPaging(true)
        // The adapter is built over the inherited mDatas list, so it displays the same list that
        // the paging callbacks fill.
        val adapter = BlackBeanAwardAdapter(mDatas)
        setAdapter(adapter)
        super.initView()
        setEmptyView(R.layout.view_custom_empty)
        requireView().findViewById<TextView>(R.id.tv_time).text = "${secYear}年${secMonth}月"

        requireView().findViewById<TextView>(R.id.tv_time).setOnClickListener {
            //时间
            DatePickerViewUtils.getInstance().getBeforeYearMonthDateView(context,
                { date, _ ->
                    val dateStr = DateUtils.formatDateTime(
                        date,
                        DateUtils.DF_YYYY_MM
                    )
                    // The formatted date is split on "-", so "2023-07" gives secYear 2023 and
                    // secMonth "07"; any other shape leaves the month and the list unchanged.
                    val split = dateStr.split("-")
                    if (split.size == 2) {
                        secYear = split[0].toInt()
                        secMonth = split[1]
                        requireView().findViewById<TextView>(R.id.tv_time).text = "${secYear}年${secMonth}月"
                        adapter.data.clear()
                        getBeanRecordList()
                    }
                },
                DateUtils.parseCalendar(
                    "$secYear-$secMonth",
                    DateUtils.DF_YYYY_MM
                )
            )
        }
    }

    override fun initData() {
        getBeanRecordList()
    }

    private fun getBeanRecordList(){
        HttpClient.request(Api.getInstance().beanTaskRecord(JSONObject().apply {
            this["page"] = currentPage
            this["date"] = "$secYear-$secMonth"
            this["status"] = "1"
        }), object : MyCallBack<BaseListBean<BlackBeanRecord>>(requireActivity()){
            override fun onSuccess(data: BaseListBean<BlackBeanRecord>?) {
                data?.let {
                    // The count label is updated only when the response has data; a null response
                    // still reaches onSuccessProcessData, with a null list and limit.
                    requireView().findViewById<TextView>(R.id.tv_wait_get_award_num).text = "共计${it.total}条待领取"
                }
                onSuccessProcessData(data?.list,data?.limit)
            }

        })
    }
}
