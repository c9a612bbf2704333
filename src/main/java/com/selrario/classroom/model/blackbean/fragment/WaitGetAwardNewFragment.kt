/*
 * Shows records with status "1" grouped by month, walking backwards from a starting month as the
 * user loads more. Each request asks for currentPage of currentYear/currentMonth. onSuccess adds
 * the result to list as one BlackBeanRecordListBean per month, keyed by an unpadded "year-month"
 * string, and then either moves to the next page or steps back a month through monthSub. Refresh,
 * the adapter's date listener and the time picker each clear the adapter and reset the page before
 * calling initData. isFirst lets the first short or empty month start one more request by itself.
 */
package com.selrario.classroom.model.blackbean.fragment

import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseFragment
import com.selrario.classroom.model.blackbean.adapter.BlackBeanWaitAwardNewAdapter
import com.selrario.classroom.model.blackbean.bean.BlackBeanRecord
import com.selrario.classroom.model.blackbean.bean.BlackBeanRecordListBean
import com.selrario.classroom.net.Api
import com.selrario.classroom.net.BaseListBean
import com.selrario.classroom.net.BaseModle
import com.selrario.classroom.utils.DatePickerViewUtils
import com.selrario.classroom.utils.DateUtils
import com.selrario.classroom.utils.TimeUtil
import com.selrario.classroom.widget.LinearLayoutManagerWrapper
import kotlinx.android.synthetic.main.fragment_wait_get_award_new.*
import retrofit2.Call
import unnamed.MyCallBack

class WaitGetAwardNewFragment : BaseFragment() {

    private var count: Int = 0
    lateinit var adapter: BlackBeanWaitAwardNewAdapter
    /**
     * Month groups that back the adapter, in the order they were fetched.
     */
    internal var list: MutableList<BlackBeanRecordListBean> = ArrayList()
    /**
     * Starting month, copied back into currentYear/currentMonth on refresh and never changed in
     * this class.
     */
    private var secYear: Int = TimeUtil.getYear()
    private var secMonth: Int = TimeUtil.getMonth()
    /**
     * Month the next request asks for; monthSub moves it back as each month runs out.
     */
    internal var currentYear = TimeUtil.getYear()

    internal var currentMonth = TimeUtil.getMonth()
    internal var currentPage = 1

    /**
     * True until a full page arrives or one chained request has been made; while it is true, a
     * short or empty month starts the previous month's fetch at once.
     */
    internal var isFirst = true

    override fun getLayoutResourceID(): Int {
        return R.layout.fragment_wait_get_award_new
    }

    override fun initView() {
        adapter = BlackBeanWaitAwardNewAdapter(list)
        recycler_view.adapter = adapter
        recycler_view.layoutManager = LinearLayoutManagerWrapper(context)
        adapter.setEmptyView(R.layout.view_custom_empty, recycler_view)

        refresh_layout.setRefreshFooter(ClassicsFooter(context))
        refresh_layout?.setOnRefreshListener { refreshLayout ->
            refreshLayout.finishRefresh(2000)
            isFirst = true
            adapter.data.clear()
            currentPage = 1
            currentYear = secYear
            currentMonth = secMonth
            initData()
        }
        // 上拉加载更多
        refresh_layout?.setOnLoadMoreListener {
            // Load more repeats the request with the page and month that the last response left
            // behind.
            initData()
        }
        adapter.setDateSelectResListener { year, month ->
            adapter.data.clear()
            currentPage = 1
            currentYear = year
            // Both pairs are updated: currentYear/currentMonth move as months are used up, while
            // currentYear2/currentMonth2 keep the chosen month so it can preset the picker.
            currentYear2 = year
            currentMonth = month
            currentMonth2 = month
            tv_time.text = "${year}年${month}月"
            initData()
        }


        tv_time.text = "${currentYear}年${currentMonth}月"

        tv_time.setOnClickListener {
            //时间
            DatePickerViewUtils.getInstance().getBeforeYearMonthDateView(context,
                { date, _ ->
                    adapter.data.clear()
                    currentPage = 1
                    val dateStr = DateUtils.formatDateTime(
                        date,
                        DateUtils.DF_YYYY_MM
                    )
                    val split = dateStr.split("-")

                    if (split.size == 2) {
                        currentYear = split[0].toInt()
                        currentYear2 = split[0].toInt()
                        currentMonth = split[1].toInt()
                        currentMonth2 = split[1].toInt()
                        tv_time.text = "${currentYear}年${currentMonth}月"
                    }
                    initData()
                },
                DateUtils.parseCalendar(
                    "$currentYear2-$currentMonth2",
                    DateUtils.DF_YYYY_MM
                )
            )
        }
    }

    override fun initData() {
        getBeanRecordList()
    }

    private fun getBeanRecordList() {
        HttpClient.request(Api.getInstance().beanTaskRecord(JSONObject().apply {
            this["page"] = currentPage
            // The request month passes through TimeUtil.MonthAddZero, while group keys and labels
            // use the plain number, for example "2024-3".
            this["date"] = "$currentYear-${TimeUtil.MonthAddZero(currentMonth)}"
            this["status"] = "1"
        }), object : MyCallBack<BaseListBean<BlackBeanRecord>>(requireActivity()) {
            override fun onSuccess(data: BaseListBean<BlackBeanRecord>?) {
                // Captured before monthSub changes the month, so the group is labelled with the
                // month this response belongs to.
                val cYear = currentYear
                val cMonth = currentMonth
                refresh_layout.finishLoadMore(1000)
                data?.let {
                    val list1 = it.list

                    // A non-empty page shorter than limit is the last page of its month. With
                    // limit 10, a month that returns 10 records goes to the third branch and the
                    // page number goes up; a later reply of 4 lands here, is merged into the
                    // existing "2024-3" group, and fetching moves to 2024-2.
                    if (list1 != null && list1.size > 0 && (list1.size < it.limit)) {

                        val beanRecordList = BlackBeanRecordListBean(
                            it.total, "$cYear-$cMonth", cYear, cMonth, list1
                        )
                        // Later pages replace the matching month group with its old records
                        // followed by the new ones; page 1 appends a new group.
                        if (currentPage > 1) {
                            for (index in 0 until list.size) {
                                if (list[index].data == "$cYear-$cMonth") {
                                    val beanList = list[index].list
                                    val mergedList: MutableList<BlackBeanRecord> = ArrayList()
                                    mergedList.addAll(beanList)
                                    mergedList.addAll(list1)
                                    beanRecordList.list = mergedList
                                    list[index] = beanRecordList
                                }
                            }
                        } else {
                            list.add(beanRecordList)
                        }

                        adapter.notifyDataSetChanged()

                        // fewer records than a full page: continue with the previous month
                        monthSub()
                        if (isFirst) {
                            initData()
                            isFirst = false
                        }

                    } else if (list1?.size==0) {
                        // An empty month adds nothing and only steps back; while isFirst is true
                        // it fetches the previous month right away.
                        monthSub()
                        if (isFirst) {
                            initData()
                            isFirst = false
                        }
                    } else if (list1 != null) {

                        // A full page means more of this month may remain, so chaining stops and
                        // the next load-more asks for the following page.
                        isFirst = false
                        val beanRecordList = BlackBeanRecordListBean(
                            it.total, "$cYear-$cMonth", cYear, cMonth, list1
                        )
                        if (currentPage > 1) {
                            for (index in 0 until list.size) {
                                if (list[index].data == "$cYear-$cMonth") {
                                    val beanList = list[index].list
                                    val mergedList: MutableList<BlackBeanRecord> = ArrayList()
                                    mergedList.addAll(beanList)
                                    mergedList.addAll(list1)
                                    beanRecordList.list = mergedList
                                    list[index] = beanRecordList
                                }
                            }
                        } else {
                            list.add(beanRecordList)
                        }

                        adapter.notifyDataSetChanged()

                        currentPage++
                    }
                }
                // Runs on every success, including null data, so the header matches what the
                // adapter currently holds.
                isShowTitle()
            }

            override fun onFailure(call: Call<BaseModle<BaseListBean<BlackBeanRecord>>>, t: Throwable) {
                super.onFailure(call, t)
                // Load-more is marked as failed and enabled again, so the user can retry the same
                // page and month.
                refresh_layout.finishLoadMore(false)
                refresh_layout.setEnableLoadMore(true)
            }
        })
    }

    /**
     * Also resets the page to 1, so a request for 2024-1 is followed by page 1 of 2023-12.
     */
    internal fun monthSub() {
        currentPage = 1
        // step back one month, wrapping to December of the previous year
        if (currentMonth == 1) {
            currentMonth = 12
            currentYear -= 1
        } else {
            currentMonth -= 1
        }
    }

    /**
     * Month last chosen through either date control; it only presets the picker, and refresh does
     * not reset it.
     */
    var currentYear2 = TimeUtil.getYear()
    var currentMonth2 = TimeUtil.getMonth()

    internal fun isShowTitle() {
        // The time header cl_time is hidden when the adapter holds any data and shown when the
        // adapter is empty.
        if (adapter.data.size > 0) {
            cl_time.visibility = android.view.View.GONE
        } else {
            cl_time.visibility = android.view.View.VISIBLE
        }
    }

}
