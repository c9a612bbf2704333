/*
 * Lists one month's task records that are waiting to be claimed (status "2") and lets the user
 * claim rewards for one record or for all of them. The selected year and month drive both the list
 * query and the claim request, and picking a new month clears the list and reloads from page 1. A
 * claim fills recordIdList, sends it with beanTaskBatchReceive, and on success changeTaskGetStatus
 * marks those loaded records as status 3 and lowers totalCount. After each list load,
 * isShowGetAllBtn shows the "claim all" bar only when a loaded record is still claimable.
 */
package com.selrario.classroom.model.blackbean.fragment

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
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
import com.selrario.classroom.utils.ToastUtils
import unnamed.MyCallBack
import java.util.ArrayList

/**
 * @description:可以领取奖励界面
 */
class CanGetAwardFragment : BaseListFragment<BlackBeanRecord>() {
    lateinit var adapter: BlackBeanAwardAdapter
    /**
     * Set from the server's total on each list load, then lowered locally by the number of records
     * marked claimed.
     */
    private var totalCount = 0//未领取奖励总数量
    /**
     * Rebuilt before each claim; changeTaskGetStatus reads it in the success callback, so it must
     * not change while a claim is in flight.
     */
    private val recordIdList = ArrayList<Int>() //准备领取或已领取的id
    private var secYear: Int = TimeUtil.getYear()
    private var secMonth: String = TimeUtil.getMonthStr()

    override fun initView() {
        setPaging(true)
        adapter = BlackBeanAwardAdapter(mDatas)
        setAdapter(adapter)

        super.initView()
        setEmptyView(R.layout.view_custom_empty)

        // A single claim sends only that row's id and does not check its status or beans.
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.tv_action) {
                recordIdList.clear()
                recordIdList.add((adapter.data[position] as BlackBeanRecord).id)
                beanTaskBatchReceive()
            }
        }

        // "Claim all" looks only at the records loaded so far, not at every record the server has.
        requireView().findViewById<TextView>(R.id.tv_get_all_award).setOnClickListener {
            // 点击领取全部
            recordIdList.clear()
            val size = adapter.data.size
            for (i in 0 until size) {
                // This uses the same filter as isShowGetAllBtn: status 2 with a positive bean
                // count.
                if ((adapter.data[i] as BlackBeanRecord).status == 2 && (adapter.data[i] as BlackBeanRecord).beans > 0) {
                    recordIdList.add((adapter.data[i] as BlackBeanRecord).id)
                }
            }

            // When nothing qualifies, a toast is shown and no request is sent.
            if (recordIdList.size == 0) {
                ToastUtils.showToastSafe("暂时没有可领取的任务~")
                return@setOnClickListener
            }

            beanTaskBatchReceive()
        }

        requireView().findViewById<TextView>(R.id.tv_time).text = "$secYear" + "年" + secMonth + "月"
        requireView().findViewById<TextView>(R.id.tv_time).setOnClickListener {
            // The picker opens on the currently selected month, parsed from the "yyyy-MM" form.
            DatePickerViewUtils.getInstance().getBeforeYearMonthDateView(context, { date, _ ->
                val str = DateUtils.formatDateTime(date, "yyyy-MM")
                val list = str.split("-")
                // The split must give exactly year and month; any other shape leaves the selection
                // unchanged.
                if (list.size == 2) {
                    secYear = list[0].toInt()
                    secMonth = list[1]
                    requireView().findViewById<TextView>(R.id.tv_time).text = "$secYear" + "年" + secMonth + "月"
                    // The page is reset and old rows are cleared so the new month's list does not
                    // mix with the previous one.
                    currentPage = 1
                    adapter.data.clear()
                    getBeanRecordList()
                }
            }, DateUtils.parseCalendar("$secYear-$secMonth", "yyyy-MM"))
        }
    }

    override fun initData() {
        getBeanRecordList()
    }

    //获取任务记录
    private fun getBeanRecordList() {
        val params = JSONObject()
        params["page"] = currentPage
        params["date"] = "$secYear-$secMonth"
        // The status is fixed to waiting, so already-claimed records are never listed.
        params["status"] = "2"//2等待领取

        HttpClient.request(
                Api.instance.beanTaskRecord(params),
                object : MyCallBack<BaseListBean<BlackBeanRecord>>(requireActivity()) {
                    override fun onSuccess(response: BaseListBean<BlackBeanRecord>?) {
                        // The count label is updated only when a response is present.
                        if (null != response) {
                            totalCount = response.total
                            requireView().findViewById<TextView>(R.id.tv_can_get_award_num).text =
                                    "共计${totalCount}条未领取"
                        }

                        onSuccessProcessData(response?.list, response?.limit)
                        // Runs after the new rows are processed, so visibility reflects the
                        // updated list.
                        isShowGetAllBtn()
                    }
                })
    }

    /**
     * 是否显示一键领取奖励
     */
    internal fun isShowGetAllBtn() {//status 2等待领取，3已领取
        val list: MutableList<Int> = ArrayList()
        val size = adapter.data.size
        for (i in 0 until size) {
            if ((adapter.data[i] as BlackBeanRecord).status == 2 && (adapter.data[i] as BlackBeanRecord).beans > 0) {
                list.add((adapter.data[i] as BlackBeanRecord).id)
            }
        }
        if (list.size > 0) {
            toggleView(requireView().findViewById<ConstraintLayout>(R.id.cl_get_all_award), true)
        } else {
            toggleView(requireView().findViewById<ConstraintLayout>(R.id.cl_get_all_award), false)
        }
    }

    //单个或者全部领取任务奖励
    private fun beanTaskBatchReceive() {
        val params = JSONObject()
        // The claim sends the selected month along with the ids.
        params["record_ids_arr"] = recordIdList
        params["date"] = "$secYear-$secMonth"

        HttpClient.request(loading,
                Api.instance.beanTaskBatchReceive(params),
                object : MyCallBack<Void?>(requireContext()) {
                    override fun onSuccess(response: Void?) {
                        // The records are marked locally instead of reloaded, then the whole list
                        // is redrawn.
                        changeTaskGetStatus(adapter.data)
                        adapter.notifyDataSetChanged()
                        ToastUtils.showToastSafe("领取任务奖励成功")
                    }
                })
    }

    //改变已领取记录的状态
    internal fun changeTaskGetStatus(awardList: List<BlackBeanRecord>) {
        // Counts every id match. For example, claiming 3 loaded ids with totalCount 10 leaves 7.
        var i = 0
        for (j in recordIdList.indices) {
            for (k in awardList.indices) {
                if (recordIdList[j] == awardList[k].id) {
                    awardList[k].status = 3
                    i++
                }
            }
        }
        totalCount -= i
        requireView().findViewById<TextView>(R.id.tv_can_get_award_num).text = "共计${totalCount}条未领取"
    }

    override fun getItemLayoutId(): Int {
        return 0
    }

    override fun getLayoutResourceID(): Int {
        return R.layout.fragment_can_get_award
    }

    override fun getRecyclerViewID(): Int {
        return R.id.recyclerView
    }

    override fun getRefreshLayoutID(): Int {
        return R.id.refreshLayout
    }
}
