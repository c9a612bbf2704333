/*
 * Shows a paged list of black bean exchange orders for the single status passed to the
 * constructor, and opens BlackBeanOrderDetailActivity with the order id when a row is tapped. The
 * fragment registers with EventBus in initView and unregisters in onDestroyView. When a
 * REFRESH_BLACK_BEAN_ORDER event arrives, it asks the host activity to refresh its order status
 * and reloads the list from page 1. The host must be a BlackBeanRecordActivity, because initView
 * casts to it.
 */
package com.selrario.classroom.model.blackbean.fragment

import android.content.Intent
import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseListFragment
import com.selrario.classroom.model.blackbean.activity.BlackBeanOrderDetailActivity
import com.selrario.classroom.model.blackbean.activity.BlackBeanRecordActivity
import com.selrario.classroom.model.blackbean.adapter.BlackBeanRecordAdapter
import com.selrario.classroom.model.blackbean.bean.BeanOrderBean
import com.selrario.classroom.net.Api
import com.selrario.classroom.net.BaseListBean
import com.selrario.classroom.utils.MyEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.MyCallBack

/**
 * @description:兑换记录界面
 */
class BlackBeanRecordFragment(var status: Int) : BaseListFragment<BeanOrderBean>() {
    /**
     * Caches the host so the event handler can call getBeanOrderStatus; it is null until initView
     * runs.
     */
    var newActivity: BlackBeanRecordActivity? = null

    override fun initView() {
        // The guard stops a second registration when the view is created again, since greenrobot
        // EventBus throws if a subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // This is an unchecked cast, so it throws ClassCastException if the fragment is placed in
        // any other activity.
        newActivity = activity as BlackBeanRecordActivity
        setPaging(true)
        val adapter = BlackBeanRecordAdapter(mDatas)
        adapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(context, BlackBeanOrderDetailActivity::class.java)
            // The id is read from the row that was tapped; if the data or the item is null, the
            // extra is null.
            intent.putExtra("bean_order_id", adapter.data?.get(position)?.id)
            startActivity(intent)
        }
        setAdapter(adapter)

        super.initView()
        setEmptyView(R.layout.view_custom_empty_exchange_record)
    }

    override fun initData() {
        beanOrderList()
    }

    /**
     * 获取任务兑换记录
     */
    private fun beanOrderList() {
        val params = JSONObject()
        params["page"] = currentPage
        // Fixed per instance by the constructor, so each status tab uses its own fragment.
        params["status"] = status

        HttpClient.request(loading,
                Api.instance.beanOrderList(params),
                object : MyCallBack<BaseListBean<BeanOrderBean>>(requireActivity()) {
                    override fun onSuccess(response: BaseListBean<BeanOrderBean>?) {
                        onSuccessProcessData(response?.list, response?.limit)
                    }
                })
    }

    /**
     * Delivered on the main thread because the handler starts a request that updates the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MyEvent) {
        // Every event type other than REFRESH_BLACK_BEAN_ORDER is ignored.
        when (event.type) {
            MyEvent.REFRESH_BLACK_BEAN_ORDER -> {
                newActivity?.getBeanOrderStatus()
                // The page is reset before the request so the reload fetches the first page, not
                // the next one.
                currentPage = 1
                beanOrderList()
            }
        }
    }

    override fun onDestroyView() {
        // Pairs with the registration in initView, which lets a recreated view register again.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /**
     * Returns 0 because rows come from BlackBeanRecordAdapter.
     */
    override fun getItemLayoutId(): Int {
        return 0
    }

    override fun getLayoutResourceID(): Int {
        return R.layout.fragment_black_bean_record
    }

    override fun getRecyclerViewID(): Int {
        return R.id.recyclerView
    }

    override fun getRefreshLayoutID(): Int {
        return R.id.refreshLayout
    }
}
