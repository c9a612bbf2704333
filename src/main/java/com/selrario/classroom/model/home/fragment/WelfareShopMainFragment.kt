/*
 * Runs a welfare shop home screen that shows the user's black bean balance, a task list that folds
 * to two rows, and a paged two-column goods grid. Cached JSON in SPUtil under "cache_welfare_task"
 * and "cache_welfare_shop" fills both lists before any response arrives. getBeanTaskList and
 * getBeanGoodsList then rewrite those caches and the lists through dealTask and dealShop. Both
 * adapters are built over taskList and shopList, so those lists are changed in place and followed
 * by notifyDataSetChanged. currentPage is shared: pull-to-refresh resets it, load-more reads it
 * and dealShop advances it.
 */
package com.selrario.classroom.model.home.fragment

import android.content.Intent
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.NetworkUtils
import com.fancy.rxretrofit.HttpClient
import com.gyf.immersionbar.ImmersionBar
import com.umeng.analytics.MobclickAgent
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseFragment
import com.selrario.classroom.bean.ConfigBean
import com.selrario.classroom.bean.UserDetailBean
import com.selrario.classroom.model.blackbean.activity.BlackBeanDetailActivity
import com.selrario.classroom.model.blackbean.activity.BlackBeanRecordActivity
import com.selrario.classroom.model.blackbean.activity.BlackBeanShopDetailActivity
import com.selrario.classroom.model.blackbean.activity.GetAwardListActivity
import com.selrario.classroom.model.blackbean.activity.SignMainActivity
import com.selrario.classroom.model.blackbean.adapter.BlackBeanShopAdapter
import com.selrario.classroom.model.blackbean.adapter.BlackBeanTaskAdapter
import com.selrario.classroom.model.blackbean.bean.BeanGoods
import com.selrario.classroom.model.blackbean.bean.BlackBeanTask
import com.selrario.classroom.net.Api
import com.selrario.classroom.net.BaseListBean
import com.selrario.classroom.utils.BlackBeanTaskJumpUtils
import com.selrario.classroom.utils.GsonUtil
import com.selrario.classroom.utils.MyEvent
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.web.XWebView2Activity
import com.selrario.classroom.widget.refreshheadergif.BCRefreshHeader

import kotlinx.android.synthetic.main.fragment_welfare_shop_main.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.MyCallBack

/**
 * 功能：福利商城首页
 *
 */

class WelfareShopMainFragment : BaseFragment(), View.OnClickListener {
    /**
     * Read from SPUtil in initView; only bean_rule_h5_domain is used, as the rule page url, which
     * is null while this is null.
     */
    private var configBean: ConfigBean? = null
    /**
     * Chooses whether taskList shows taskAllList (true) or taskPartList; dealTask keeps this
     * state, so a reload does not fold an expanded list.
     */
    private var isShowAllTask = false
    private var shopListAdapter: BlackBeanShopAdapter? = null
    private var taskAdapter: BlackBeanTaskAdapter? = null
    /**
     * Page to request next; when it is 1, dealShop replaces the grid instead of appending.
     */
    protected var currentPage = 1
    /**
     * Passed to the adapter's constructor in initRecycleView, so it must be changed in place,
     * never reassigned.
     */
    private var shopList: MutableList<BeanGoods> = ArrayList()
    private var taskList: MutableList<BlackBeanTask> = ArrayList()

    /**
     * taskPartList holds at most the first two tasks and taskAllList holds all of them; dealTask
     * rebuilds both and the toggle copies one into taskList.
     */
    private var taskPartList: MutableList<BlackBeanTask> = ArrayList()
    private var taskAllList: MutableList<BlackBeanTask> = ArrayList()

    override fun getLayoutResourceID(): Int {
        return R.layout.fragment_welfare_shop_main
    }

    /**
     * Both branches apply the same bar style; only a logged-in user triggers a user detail
     * request, and only when the network type is not NETWORK_NO.
     */
    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("福利商城首页") //统计页面
        if (SPUtil.getBoolean("is_login")) {
            ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init()
            if (NetworkUtils.getNetworkType() !== NetworkUtils.NetworkType.NETWORK_NO) {
                getUserDetail()
            }
        } else {
            ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init()
        }
    }


    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("福利商城首页") //统计页面结束
    }

    /**
     * On becoming visible, user detail is requested whatever the login flag, and both lists are
     * redrawn from their caches.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            getUserDetail()
            if (SPUtil.getBoolean("is_login") == true) {
                ImmersionBar.with(this)
                    .statusBarColor(R.color.transparent)
                    .navigationBarColor(R.color.white)
                    .statusBarDarkFont(true)
                    .init()
            } else {
                ImmersionBar.with(this)
                    .statusBarColor(R.color.transparent)
                    .navigationBarColor(R.color.white)
                    .statusBarDarkFont(true)
                    .init()
            }
            //第一次展示缓存先替换
            val cacheTask = GsonUtil.GsonToList(
                SPUtil.getString("cache_welfare_task"), BlackBeanTask::class.java
            )
            if (!cacheTask.isNullOrEmpty()) {
                taskList.addAll(cacheTask)
                dealTask(cacheTask)
            }
            val cacheShop = GsonUtil.GsonToList(
                SPUtil.getString("cache_welfare_shop"), BeanGoods::class.java
            )
            // Here the goods cache replaces shopList, whereas initRecycleView appends it.
            if (!cacheShop.isNullOrEmpty()) {
                shopList.clear()
                shopList.addAll(cacheShop)
                shopListAdapter?.notifyDataSetChanged()
            }
        }
    }


    /**
     * Listeners and lists are set up before the config bean is read.
     */
    override fun initView() {
        initLister()
        initRecycleView()
        configBean =
            GsonUtil.GsonToBean(SPUtil.getString("config_bean"), ConfigBean::class.java)
    }

    private fun initLister() {
        // The check avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        iv_sign.setOnClickListener(this)
        tv_record.setOnClickListener(this)
        ll_task_more.setOnClickListener(this)
        tv_jump_get_award_list.setOnClickListener(this)
        tv_my_black_bean.setOnClickListener(this)
        tv_bean_count.setOnClickListener(this)
        tv_rule.setOnClickListener(this)
    }

    private fun initRecycleView() {
        //任务
        taskAdapter = BlackBeanTaskAdapter(taskList)
        recycler_view_task.adapter = taskAdapter
        //设置空视图
        taskAdapter?.setEmptyView(R.layout.view_custom_empty, recycler_view_task.parent as ViewGroup)
        recycler_view_task.layoutManager = LinearLayoutManager(context)
        // The position indexes taskList, which is the slice on screen, so it matches what was
        // tapped.
        taskAdapter?.setOnItemClickListener { _, _, position ->
            val params = taskList[position].params
            BlackBeanTaskJumpUtils.jump(params, requireContext(), requireActivity())
        }
        //第一次展示缓存先替换
        val cacheTask = GsonUtil.GsonToList(
            SPUtil.getString("cache_welfare_task"), BlackBeanTask::class.java
        )
        if (!cacheTask.isNullOrEmpty()) {
            taskList.addAll(cacheTask)
            dealTask(cacheTask)
        }
        //商品
        shopListAdapter = BlackBeanShopAdapter(shopList)
        recycler_view_shop.adapter = shopListAdapter
        recycler_view_shop.layoutManager = GridLayoutManager(context, 2)
        shopListAdapter?.setOnItemClickListener { _, _, position ->
            val intent = Intent(requireContext(), BlackBeanShopDetailActivity::class.java)
            // The detail screen gets only the goods id, under "bean_goods_id".
            intent.putExtra("bean_goods_id", shopList[position].id)
            startActivity(intent)
        }
        //第一次展示缓存先替换
        val cacheShop = GsonUtil.GsonToList(
            SPUtil.getString("cache_welfare_shop"), BeanGoods::class.java
        )
        // On first creation shopList is still empty, so this append fills the grid with the cached
        // pages.
        if (!cacheShop.isNullOrEmpty()) {
            shopList.addAll(cacheShop)
            shopListAdapter?.notifyDataSetChanged()
        }
        refresh_layout.setRefreshHeader(BCRefreshHeader(requireContext()))
        // Setting page 1 makes dealShop clear the grid before adding; user and task data are
        // reloaded with it.
        refresh_layout.setOnRefreshListener {
            currentPage = 1
            getBeanGoodsList()
            refreshTaskInfo()
        }
        // Requests currentPage, which dealShop advanced after the last non-empty page.
        shopListAdapter?.setOnLoadMoreListener({
            getBeanGoodsList()
        }, recycler_view_shop)
    }


    /**
     * When the cache already filled the grid, no goods request is made and currentPage stays 1, so
     * the first load-more asks for page 1 and dealShop treats it as a replacement. Tasks and user
     * detail are always reloaded.
     */
    override fun initData() {
        if (shopList.isEmpty()) {
            //请求数据
            getBeanGoodsList()
        }
        refreshTaskInfo()
    }


    private fun getUserDetail() {
        val call = Api.getInstance().userDetail()
        HttpClient.request(call, object : MyCallBack<UserDetailBean>(requireContext()) {
            // A null body changes nothing; otherwise the detail is stored under "user_detail",
            // balance_beans is shown and the red point is toggled on when available_bean_times is
            // above 0.
            override fun onSuccess(data: UserDetailBean?) {
                if (data != null) {
                    SPUtil.put("user_detail", GsonUtil.GsonString(data))
                    tv_bean_count.text = data.balance_beans.toString()
                    toggleView(view_red_point, data.available_bean_times > 0)
                }
            }
        })
    }


    /**
     * 获取任务列表
     */
    private fun getBeanTaskList() {
        val call = Api.getInstance().beanTaskList()
        HttpClient.request(call, object : MyCallBack<BaseListBean<BlackBeanTask>>(requireActivity()) {
            override fun onSuccess(data: BaseListBean<BlackBeanTask>?) {
                //缓存
                SPUtil.put("cache_welfare_task", GsonUtil.GsonString(data?.list))
                dealTask(data?.list)
            }
        })
    }

    /**
     * 获取商品列表
     */
    private fun getBeanGoodsList() {
        val params = JSONObject()
        params["page"] = currentPage
        val call = Api.getInstance().beanGoodsList(params)
        HttpClient.request(loading, call, object : MyCallBack<BaseListBean<BeanGoods>>(requireActivity()) {
            override fun onSuccess(data: BaseListBean<BeanGoods>?) {
                dealShop(data?.list)
            }
        })
    }

    /**
     * 填充任务
     */
    private fun dealTask(list: List<BlackBeanTask>?) {
        // All three lists are cleared first; a null list leaves them empty and leaves
        // ll_task_more's visibility as it was. Example: 5 tasks give a part list of tasks 0 and 1,
        // a full list of 5, and a visible toggle; 2 tasks give two equal lists and a hidden
        // toggle.
        taskList.clear()
        taskPartList.clear()
        taskAllList.clear()
        if (list != null) {
            //如果大于2为部分可以展开
            if (list.size > 2) {
                ll_task_more.visibility = View.VISIBLE
                for (i in 0..1) {
                    taskPartList.add(list[i])
                }
                taskAllList.addAll(list)
            } else {
                ll_task_more.visibility = View.GONE
                taskPartList.addAll(list)
                taskAllList.addAll(list)
            }
        }
        // Applies the current fold state without flipping it, matching the branches in
        // isShowAllTask.
        if (isShowAllTask) {
            taskList.clear()
            taskList.addAll(taskAllList)
            tv_status_task.text = "收起"
            iv_status_task.setImageResource(R.mipmap.arrow_gray_up)

        } else {
            taskList.clear()
            taskList.addAll(taskPartList)
            tv_status_task.text = "查看更多任务"
            iv_status_task.setImageResource(R.mipmap.arrow_gray_down)
        }
        taskAdapter?.notifyDataSetChanged()
    }

    /**
     * 填充商品
     */
    private fun dealShop(response: List<BeanGoods>?) {
        // The refresh spinner stops first, so it stops even when the body is null; a null list
        // then returns without touching the page or load-more state.
        refresh_layout.finishRefresh()
        if (response == null) return
        //第一页清空
        if (currentPage == 1) {
            // On page 1 both the adapter's data and shopList are cleared before the new page is
            // added.
            shopListAdapter?.data?.clear()
            shopList.clear()
        }
        shopList.addAll(response)
        shopListAdapter?.notifyDataSetChanged()
        // Example: page 1 returns 10 goods, so currentPage becomes 2; page 2 returns none, so
        // load-more is ended and disabled on refresh_layout while currentPage stays 2.
        if (response.isEmpty()) {
            shopListAdapter?.loadMoreEnd(true)
            refresh_layout.setEnableLoadMore(false)
        } else {
            shopListAdapter?.loadMoreComplete()
            currentPage++
        }
        //缓存已加载的商品
        SPUtil.put("cache_welfare_shop", GsonUtil.GsonString(shopList))
    }


    /**
     * 刷新用户信息 黑豆信息 任务
     */
    private fun refreshTaskInfo() {
        getUserDetail()
        getBeanTaskList()
    }

    /**
     * Delivered on the main thread; a REFRESH_BLACK_BEAN_TASK_INFO event reloads user detail and
     * tasks, and other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(myEvent: MyEvent) {
        if (myEvent.type == MyEvent.REFRESH_BLACK_BEAN_TASK_INFO) {
            refreshTaskInfo()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_sign -> {
                startActivity(Intent(requireContext(), SignMainActivity::class.java))
            }
            R.id.tv_record -> {
                startActivity(Intent(requireContext(), BlackBeanRecordActivity::class.java))
            }
            R.id.ll_task_more -> {
                isShowAllTask()
            }
            R.id.tv_jump_get_award_list -> {
                startActivity(Intent(requireContext(), GetAwardListActivity::class.java))
            }
            // Both the label and the balance number open the same bean detail screen.
            R.id.tv_my_black_bean, R.id.tv_bean_count -> {
                startActivity(Intent(requireContext(), BlackBeanDetailActivity::class.java))
            }
            R.id.tv_rule -> {
                val intent = Intent(context, XWebView2Activity::class.java)
                // The url comes from the config read in initView; the title is fixed.
                intent.putExtra("url", configBean?.bean_rule_h5_domain)
                intent.putExtra("title", "黑豆规则")
                startActivity(intent)
            }
        }
    }

    /**
     * Flips the flag and swaps which slice taskList shows; with two tasks or fewer both slices are
     * equal, and dealTask has hidden the toggle.
     */
    private fun isShowAllTask() {
        isShowAllTask = !isShowAllTask
        if (isShowAllTask) {
            taskList.clear()
            taskList.addAll(taskAllList)
            tv_status_task.text = "收起"
            iv_status_task.setImageResource(R.mipmap.arrow_gray_up)

        } else {
            taskList.clear()
            taskList.addAll(taskPartList)
            tv_status_task.text = "查看更多任务"
            iv_status_task.setImageResource(R.mipmap.arrow_gray_down)
        }
        taskAdapter?.notifyDataSetChanged()
    }


}
