/*
 * Shows a paged list of lucky-bag winning records, filtered by status, in a RecyclerView. initView
 * reads the status to set up the tips text, pull-to-refresh, item taps and load-more, so setStatus
 * has to be called before the view is built. initData resets paging and asks luckyBagWinningList
 * for page 1. Each response is wrapped into multi-type beans by record type and appended to the
 * adapter. currentPage moves forward only when a full page arrives.
 */
package com.selrario.classroom.model.luckbag.fragment

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fancy.rxretrofit.HttpClient
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseFragment
import com.selrario.classroom.bean.LuckyBag
import com.selrario.classroom.model.luckbag.activity.AwardDetailActivity
import com.selrario.classroom.model.luckbag.activity.AwardDetailBlackBeanVirActivity
import com.selrario.classroom.model.luckbag.adapter.AwardRecordMultAdapter
import com.selrario.classroom.model.luckbag.bean.AwardRecordMultBean
import com.selrario.classroom.net.Api
import com.selrario.classroom.net.BaseListBean
import com.selrario.classroom.utils.ToastUtils
import unnamed.MyCallBack

class AwardRecordFragment : BaseFragment() {
    /**
     * The status is sent as the request filter and also changes the screen: 0 shows the tips text,
     * and 2 makes item taps show a toast instead of opening details.
     */
    private var status = 0//0显示提示  2已过期

    internal fun setStatus(status: Int) {
        this.status = status
    }

    internal var adapter: AwardRecordMultAdapter? = null
    private val list = ArrayList<AwardRecordMultBean<*>>()
    /**
     * This is the next page to request. It starts at 1, initData resets it, and only a full page
     * from the server increments it.
     */
    internal var currentPage = 1
    override fun getLayoutResourceID(): Int {
        return R.layout.fragment_award_record
    }

    override fun initView() {
        adapter = AwardRecordMultAdapter(list)
        // Any status other than 0 hides the tips.
        if (status==0){
            requireView().findViewById<TextView>(R.id.tv_tips).visibility = View.VISIBLE
        }else{
            requireView().findViewById<TextView>(R.id.tv_tips).visibility = View.GONE
        }
        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(context)
        adapter?.setEmptyView(R.layout.view_custom_empty, requireView().findViewById<RecyclerView>(R.id.recycler_view))
        val layout = requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)
        // Pull-to-refresh goes through initData, so it always reloads from page 1.
        layout?.setOnRefreshListener { initData() }
        adapter?.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            if (status==2){
                ToastUtils.showToastSafe("已过期")
                return@OnItemClickListener
            }
            // The cast holds because the request callback builds every bean from a LuckyBag.
            val item = list[position].t as LuckyBag
            // Types "1" and "2" open AwardDetailActivity, and every other type, including "3" and
            // "4", opens the other detail screen. Both screens get the record id and bag id as
            // strings.
            when(item.type){
                "1","2"->{
                    val intent = Intent(requireContext(), AwardDetailActivity::class.java)
                    intent.putExtra("lucky_bag_winning_record_id",item.id.toString())
                    intent.putExtra("lucky_bag_id",item.lucky_bag_id.toString())
                    startActivity(intent)
                }
                else->{
                    val intent = Intent(requireContext(), AwardDetailBlackBeanVirActivity::class.java)
                    intent.putExtra("lucky_bag_winning_record_id",item.id.toString())
                    intent.putExtra("lucky_bag_id",item.lucky_bag_id.toString())
                    startActivity(intent)
                }
            }

        })
        adapter?.setOnLoadMoreListener({
            // Load-more is ignored while currentPage is still 1, that is, until the first page has
            // come back full and moved the counter to 2. Page 1 itself is loaded only through
            // initData.
            if(currentPage!=1){
                luckyBagWinningList()
            }
        }, requireView().findViewById<RecyclerView>(R.id.recycler_view))
    }

    override fun initData() {
        // The old rows are cleared before resetting the page, so a refresh replaces the list
        // instead of appending page 1 after the old rows.
        adapter?.data?.clear()
        currentPage = 1
        luckyBagWinningList()
    }

    private fun luckyBagWinningList() {
        val params = JSONObject()
        params.put("page", currentPage)
        params.put("limit", 10)
        params.put("status", status)
        HttpClient.request(loading, Api.getInstance().luckyBagWinningList(params), object : MyCallBack<BaseListBean<LuckyBag>>(requireActivity()) {
            override fun onSuccess(response: BaseListBean<LuckyBag>?) {
                // The refresh indicator is stopped before the null check, so it also stops when
                // the response is null.
                requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishRefresh()
                response ?: return
                val list = ArrayList<AwardRecordMultBean<*>>()
                for (luckyBag in response.list) {
                    // Record type maps to view type as "1"→0, "2"→1, "3"→2 and "4"→3. Unknown
                    // types fall back to 0, the same as "1".
                    when(luckyBag.type){
                        "1"->{
                            list.add(AwardRecordMultBean<LuckyBag>(0,luckyBag))
                        }
                        "2"->{
                            list.add(AwardRecordMultBean<LuckyBag>(1,luckyBag))
                        }
                        "3"->{
                            list.add(AwardRecordMultBean<LuckyBag>(2,luckyBag))
                        }
                        "4"->{
                            list.add(AwardRecordMultBean<LuckyBag>(3,luckyBag))
                        }
                        else->{
                            list.add(AwardRecordMultBean<LuckyBag>(0,luckyBag))
                        }
                    }

                }
                adapter?.data?.addAll(list)
                adapter?.notifyDataSetChanged()
                // A short page means there is no more data. With a limit of 10, 7 items call
                // loadMoreEnd and turn off load-more on the refresh layout. 10 items call
                // loadMoreComplete and move currentPage from 1 to 2. The comparison uses the limit
                // the server returns.
                if (response.list.size < response.limit) {
                    adapter?.loadMoreEnd()
                    requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).setEnableLoadMore(false)
                } else {
                    adapter?.loadMoreComplete()
                    currentPage++
                }

            }
        })
    }
}
