/*
 * Lists black bean task records with status 2, grouped by month, and lets the user claim rewards
 * for one record or for all of them. Loading moves backwards through months. getBeanRecordList
 * asks for currentPage of currentYear/currentMonth and adds the reply to list as a new month group
 * or merges it into an existing one. It then either steps to the previous month through monthSub
 * or moves to the next page. Pull-to-refresh, the adapter's date callback and the tv_time picker
 * all clear the data and reset the page before they call initData. Claims send recordIdList, and
 * on success changeTaskGetStatus marks the matching records as status 3.
 */
package com.selrario.classroom.model.blackbean.fragment

import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.orhanobut.logger.Logger
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseFragment
import com.selrario.classroom.model.blackbean.adapter.BlackBeanAwardNewAdapter
import com.selrario.classroom.model.blackbean.bean.BlackBeanRecord
import com.selrario.classroom.model.blackbean.bean.BlackBeanRecordListBean
import com.selrario.classroom.net.Api
import com.selrario.classroom.net.BaseListBean
import com.selrario.classroom.net.BaseModle
import com.selrario.classroom.utils.DatePickerViewUtils
import com.selrario.classroom.utils.DateUtils
import com.selrario.classroom.utils.TimeUtil
import com.selrario.classroom.utils.ToastUtils
import com.selrario.classroom.widget.LinearLayoutManagerWrapper
import kotlinx.android.synthetic.main.fragment_can_get_award_new.*
import retrofit2.Call
import unnamed.MyCallBack

class CanGetAwardNewFragment: BaseFragment() {

    /**
     * Ids for the claim request in progress. Each claim clears and refills it, and
     * changeTaskGetStatus reads it again in the success callback, so it must stay unchanged until
     * that callback runs.
     */
    private val recordIdList = ArrayList<Int>()
    lateinit var adapter: BlackBeanAwardNewAdapter
    /**
     * Given to the adapter in initView; getBeanRecordList adds or replaces month groups here and
     * then calls notifyDataSetChanged.
     */
    var list: MutableList<BlackBeanRecordListBean> = mutableListOf()
    /**
     * Fixed when the fragment is created; pull-to-refresh puts currentYear/currentMonth back to
     * this pair.
     */
    private val secYear = TimeUtil.getYear() // 最初始的年份
    private val secMonth = TimeUtil.getMonth() // 最初始的月份
    /**
     * Month the next request asks for; monthSub moves it backwards when a month has no more
     * records.
     */
    var currentYear = TimeUtil.getYear() // 当前年份
    var currentMonth = TimeUtil.getMonth() // 当前月份

    /**
     * Page within the current month. monthSub and every reset set it to 1; only a full page moves
     * it forward.
     */
    var currentPage = 1
    /**
     * While true, a short or empty reply starts one more automatic fetch of the previous month. It
     * is set to false right after that call, so each refresh chains at most one extra request.
     */
    var isFirst = true
    /**
     * Month the user picked last; monthSub never moves it, and it sets the picker's starting
     * month.
     */
    var currentYear2 = TimeUtil.getYear() // 当前年
    var currentMonth2 = TimeUtil.getMonth() // 当前月
    override fun getLayoutResourceID(): Int {
        return R.layout.fragment_can_get_award_new
    }

    override fun initView() {
        adapter = BlackBeanAwardNewAdapter(list)
        recycler_view.adapter = adapter
        recycler_view.layoutManager = (LinearLayoutManagerWrapper(context))
        adapter.setEmptyView(R.layout.view_custom_empty, this@CanGetAwardNewFragment.recycler_view)
        refresh_layout.setRefreshFooter(ClassicsFooter(context))
        // Ends the refresh indicator after a delay, then returns to the first month and page and
        // re-arms isFirst so the automatic follow-up fetch can run again.
        refresh_layout?.setOnRefreshListener { it?.finishRefresh(2000)
            isFirst = true
            adapter.data.clear()
            currentPage = 1
            currentYear = secYear
            currentMonth = secMonth
            initData()
        }

        // Continues from the current page and month, which may already have moved back through
        // monthSub.
        refresh_layout?.setOnLoadMoreListener {
            initData()
        }

        // Status 3 records are already claimed and are ignored. The date sent is the group's year,
        // a dash and the month passed through TimeUtil.MonthAddZero.
        adapter.setGetBeanClickListener { grouPosition, childPosition ->
            if(adapter.data[grouPosition].list[childPosition].status==3) return@setGetBeanClickListener
            recordIdList.clear()
            recordIdList.add(adapter.data[grouPosition].list[childPosition].id)
            val sendMonth = adapter.data[grouPosition].year.toString() + "-" + TimeUtil.MonthAddZero(adapter.data[grouPosition].month)
            beanTaskBatchReceive(sendMonth)
        }

        // Date chosen through the adapter: starts over at page 1 of that month. isFirst is left as
        // it is, so no automatic follow-up fetch happens here.
        adapter.setDateSelectResListener { year, month ->
            adapter.data.clear()
            currentPage = 1
            currentYear = year
            currentYear2 = year
            currentMonth = month
            currentMonth2 = month
            tv_time.text = "${year}年${month}月"
            initData()
        }

        // Collects every record with status 2 and beans above 0 across all groups; if none are
        // found, it shows a toast and sends no request.
        tv_get_all_award.setOnClickListener {
            recordIdList.clear()
            for(i in 0 until adapter.data.size){
                for(j in 0 until adapter.data[i].list.size){
                    if(adapter.data[i].list[j].status==2&&adapter.data[i].list[j].beans>0){
                        recordIdList.add(adapter.data[i].list[j].id)
                    }
                }
            }
            if(recordIdList.size==0){
                ToastUtils.showToastSafe("暂时没有可领取的任务~")
                return@setOnClickListener
            }
            beanTaskReceive()
        }

        tv_time.text = "${currentYear}年${currentMonth}月"
        tv_time.setOnClickListener {
            DatePickerViewUtils.getInstance().getBeforeYearMonthDateView(context,
                { date, v ->
                    adapter.data.clear()
                    currentPage = 1
                    // The picked date is formatted as yyyy-MM and split on the dash. The month
                    // only changes when there are two parts, but initData runs either way.
                    val yearmonth = DateUtils.formatDateTime(date, "yyyy-MM").split("-")
                    if (yearmonth.size == 2) {
                        currentYear = yearmonth[0].toInt()
                        currentYear2 = yearmonth[0].toInt()
                        currentMonth = yearmonth[1].toInt()
                        currentMonth2 = yearmonth[1].toInt()
                        tv_time.text = "${currentYear}年${currentMonth}月"
                    }
                    initData()
                }, DateUtils.parseCalendar("$currentYear2-$currentMonth2", "yyyy-MM"))
        }

    }

    override fun initData() {
        getBeanRecordList()
    }

    private fun getBeanRecordList() {
        val json = JSONObject()
        json["page"] = currentPage
        json["date"] = "$currentYear-" + TimeUtil.MonthAddZero(currentMonth)
        json["status"] = "2"
        Logger.e("list = $currentYear"+"-" + TimeUtil.MonthAddZero(currentMonth))
        HttpClient.request(Api.getInstance().beanTaskRecord(json),
            object : MyCallBack<BaseListBean<BlackBeanRecord>>(requireActivity()) {
                override fun onSuccess(response: BaseListBean<BlackBeanRecord>?) {
                    // Read before monthSub below moves the month back, so the group is labelled
                    // with the month this reply belongs to.
                    val year = currentYear
                    val month = currentMonth
                    refresh_layout.finishLoadMore(1000)
                    response?.let {
                        val blackBeanRecordList = it.list ?: return@let
                        // Three cases. A non-empty page shorter than it.limit means the month has
                        // run out. An empty list means the month has nothing. Anything else is a
                        // full page. Example: with limit 10 and 4 records on page 1, a new group
                        // is added, the month steps back, and if isFirst is true the previous
                        // month is fetched.
                        if(blackBeanRecordList.size >0&&blackBeanRecordList.size<it.limit){ //如果第一页中的数据不足一页则调用下一月的数据
                            if(currentPage>1) { //如果不是第一页中的数据，则向对应的分组中添加
                                // Group key is year and month without padding, for example
                                // "2023-5". A matching group is replaced by a new bean that holds
                                // its old records followed by this page.
                                val info = BlackBeanRecordListBean(response.total, ""+year+"-"+month, year, month, blackBeanRecordList)
                                for(j in 0 until list.size){
                                    if(list[j].data==""+year+"-"+month){
                                        val list1 = list[j].list
                                        val mergedList = mutableListOf<BlackBeanRecord>()
                                        mergedList.addAll(list1)
                                        mergedList.addAll(blackBeanRecordList)
                                        info.list = mergedList // new List
                                        list[j] = info
                                    }
                                }
                            }else{ //第一页的数据，则新增分组
                                val info = BlackBeanRecordListBean(response.total, ""+year+"-"+month, year, month, blackBeanRecordList)
                                list.add(info)
                            }
                            adapter.notifyDataSetChanged()
                            // Month ran out, so later loads ask for page 1 of the previous month.
                            monthSub() // 月份递减
                            if(isFirst){
                                initData()
                                isFirst = false
                            }
                        }else if(blackBeanRecordList.isEmpty()){
                            // Empty month: nothing is added, but the month still steps back so the
                            // next load can reach older data.
                            monthSub() // 月份递减
                            if(isFirst){
                                initData()
                                isFirst = false
                            }
                        }else{
                            // Full page: more may remain in this month, so the month stays and the
                            // page moves forward.
                            isFirst = false
                            if(currentPage>1) { //如果不是第一页中的数据，则向对应的分组中添加
                                val info = BlackBeanRecordListBean(response.total, ""+year+"-"+month, year, month, blackBeanRecordList)
                                for(j in 0 until list.size){
                                    if(list[j].data==""+year+"-"+month){
                                        val list1 = list[j].list
                                        val mergedList = mutableListOf<BlackBeanRecord>()
                                        mergedList.addAll(list1)
                                        mergedList.addAll(blackBeanRecordList)
                                        info.list = mergedList // new List
                                        list[j] = info
                                    }
                                }
                            }else{ //第一页的数据，则新增分组
                                val info = BlackBeanRecordListBean(response.total, ""+year+"-"+month, year, month, blackBeanRecordList)
                                list.add(info)
                            }
                            adapter.notifyDataSetChanged()
                            currentPage++
                        }
                    }
                    // Runs after every successful reply, including a null one, so the bottom bar
                    // matches whatever data is now shown.
                    isShowGetAllBtn()
                }
                // Marks the load-more as failed and turns load-more back on so the user can try
                // again.
                override fun onFailure(call: Call<BaseModle<BaseListBean<BlackBeanRecord>>>, t: Throwable) {
                    super.onFailure(call, t)
                    refresh_layout.finishLoadMore(false)
                    refresh_layout.setEnableLoadMore(true)
                }
            })
    }

    /**
     * Steps back one month and restarts at page 1. Example: January 2024 becomes December 2023.
     */
    private fun monthSub() {
        currentPage = 1
        if(currentMonth==1){
            currentMonth = 12
            currentYear--
        }else{
            currentMonth--
        }
    }


    /**
     * Shows the claim-all bar when at least one month group is present; otherwise it shows the
     * time bar.
     */
    fun isShowGetAllBtn(){
        if(adapter.data.size>0){
            toggleView(cl_get_all_award,true)
            toggleView(cl_time,false)
        }else{
            toggleView(cl_get_all_award,false)
            toggleView(cl_time,true)
        }
    }

    /**
     * Claim-all request; on success the claimed records are marked in place, and
     * changeTaskGetStatus refreshes the list.
     */
    private fun beanTaskReceive() {
        val json = JSONObject()
        json["record_ids_arr"] = recordIdList
        HttpClient.request(loading, Api.getInstance().beanTaskReceive(json),
            object : MyCallBack<Void>(requireContext()) {
                override fun onSuccess(response: Void?) {
                    changeTaskGetStatus(adapter.data)
                    ToastUtils.showToastSafe("领取任务奖励成功")
                }
            })
    }

    /**
     * Single-record claim; sends the record's month with the ids.
     */
    private fun beanTaskBatchReceive(sendMonth: String) {
        val json = JSONObject()
        json["record_ids_arr"] = recordIdList
        json["date"] = sendMonth
        HttpClient.request(loading, Api.getInstance().beanTaskBatchReceive(json),
            object : MyCallBack<Void>(requireContext()) {
                override fun onSuccess(response: Void?) {
                    changeTaskGetStatus(adapter.data)
                    adapter.notifyDataSetChanged()
                    ToastUtils.showToastSafe("领取任务奖励成功")
                }
            })
    }

    /**
     * For each id in recordIdList, checks every record of every group and sets matching ones to
     * status 3. The work grows with the number of ids times the number of records.
     */
    fun changeTaskGetStatus(awardList: MutableList<BlackBeanRecordListBean>){
        for(i in 0 until recordIdList.size){
            for(j in 0 until awardList.size){
                for(k in 0 until awardList[j].list.size){
                    if(recordIdList[i]==awardList[j].list[k].id){
                        awardList[j].list[k].status = 3 // 变成领取状态
                    }
                }
            }
        }
        adapter.notifyDataSetChanged()
    }

}
