/*
 * Runs the black bean screen: a task list, an award record list with a claim action, a paged shop
 * of goods, and a bottom popup listing all award records. loadViewLayout registers with EventBus,
 * wires click and scroll listeners, builds the three list adapters and reads the stored config;
 * loadData then requests the first goods page and calls refreshTaskInfo, which asks for user
 * detail, tasks and records. Each response goes to a closure object built with this activity, and
 * the internal lists and adapters are the state those callbacks can reach. recordIdList is shared
 * by every claim path: it is refilled just before beanTaskReceive, and changeTaskGetStatus reads
 * it afterwards.
 */
package com.selrario.classroom.model.blackbean.activity

import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.qcloud.tuikit.tuichat.util.DeviceUtil
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseActivity
import com.selrario.classroom.bean.ConfigBean
import com.selrario.classroom.model.blackbean.adapter.BlackBeanAwardAdapter
import com.selrario.classroom.model.blackbean.adapter.BlackBeanShopAdapter
import com.selrario.classroom.model.blackbean.adapter.BlackBeanTaskAdapter
import com.selrario.classroom.model.blackbean.bean.BeanGoods
import com.selrario.classroom.model.blackbean.bean.BlackBeanRecord
import com.selrario.classroom.model.blackbean.bean.BlackBeanTask
import com.selrario.classroom.net.Api
import com.selrario.classroom.utils.BlackBeanTaskJumpUtils
import com.selrario.classroom.utils.DensityUtil
import com.selrario.classroom.utils.GsonUtil
import com.selrario.classroom.utils.MyEvent
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.ToastUtils
import com.selrario.classroom.web.XWebView2Activity
import com.selrario.classroom.widget.pop.CustomPopWindow
import com.selrario.classroom.widget.refreshheadergif.BCRefreshHeader

import kotlinx.android.synthetic.main.activity_black_bean_main_new.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BlackBeanMainActivity : BaseActivity(), View.OnClickListener {

    /**
     * Each adapter is created in initRecycleView, so these stay null until loadViewLayout has run.
     */
    internal var taskAdapter: BlackBeanTaskAdapter? = null
    internal var awardAdapter: BlackBeanAwardAdapter? = null
    /**
     * Stays null until showAwardPop first runs, and is replaced each time the popup opens.
     */
    internal var awardPopAdapter: BlackBeanAwardAdapter? = null

    internal var shopListAdapter: BlackBeanShopAdapter? = null

    /**
     * Tracks whether taskList holds the full or the short task list; isShowAllTask flips it and
     * initBeanTaskStatus resets it to false.
     */
    private var isShowAllTask = false
    private var mPopWindow: CustomPopWindow? = null
    internal var popRefreshLayout: SmartRefreshLayout? = null

    /**
     * Sent as "page" by getBeanGoodsList; a pull-to-refresh sets it back to 1 before reloading.
     */
    var currentPage = 1
    /**
     * Page sent by getBeanRecordList; set back to 1 by refreshTaskInfo and by a refresh inside the
     * popup.
     */
    var popCurrentPage = 1

    private var configBean: ConfigBean? = null

    /**
     * Backing list of taskAdapter, so it is cleared and refilled in place rather than replaced;
     * its contents are copied from taskPartList or taskAllList.
     */
    internal val taskList: MutableList<BlackBeanTask> = ArrayList()
    internal val taskPartList: MutableList<BlackBeanTask> = ArrayList()
    internal val taskAllList: MutableList<BlackBeanTask> = ArrayList()

    /**
     * awardList backs the on-page award adapter, while awardAllList backs the popup adapter.
     */
    internal val awardList: MutableList<BlackBeanRecord> = ArrayList()
    internal val awardPartList: MutableList<BlackBeanRecord> = ArrayList()
    internal val awardAllList: MutableList<BlackBeanRecord> = ArrayList()

    internal val shopList: MutableList<BeanGoods> = ArrayList()

    /**
     * Record ids to claim in the next beanTaskReceive call; each claim path clears it first, so it
     * holds either one id or every claimable id.
     */
    val recordIdList: MutableList<Int> = ArrayList()


    override fun loadViewLayout() {
        setHead_title(8)
        setContentView(R.layout.activity_black_bean_main_new)

        initLister()

        initRecycleView()

        // Parsed from the JSON saved under "config_bean"; onClick reads it with ?., so a missing
        // config leaves the rule URL null.
        configBean = GsonUtil.GsonToBean(SPUtil.getString("config_bean"), ConfigBean::class.java)

        if (DeviceUtil.isTablet(mContext)) {
            cl_black_bean_shop_bg.setBackgroundResource(R.mipmap.black_bean_shop_bg_board)
        } else {
            cl_black_bean_shop_bg.setBackgroundResource(R.mipmap.black_bean_shop_bg)
        }

    }

    private fun initLister() {

        // EventBus throws if the same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        iv_back.setOnClickListener(this)
        iv_back2.setOnClickListener(this)

        ll_left.setOnClickListener(this)
        ll_right.setOnClickListener(this)
        ll_task_more.setOnClickListener(this)

        ll_status_award.setOnClickListener(this)

        tv_record.setOnClickListener(this)
        tv_record2.setOnClickListener(this)

        tv_bean_detail.setOnClickListener(this)
        tv_rule.setOnClickListener(this)


        // The shop title bar fades in between 100 and 200 px of scroll
        scroll_view.setOnScrollChangeListener(View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY < 100) {
                cl_shop_title.visibility = View.GONE
            } else {
                cl_shop_title.visibility = View.VISIBLE
                if (scrollY < 200) {
                    // Worked example: scrollY 150 gives 1 - 50/100 = 0.5; scrollY 100 gives 0, so
                    // the bar shows but stays transparent at the start of the fade.
                    cl_shop_title.alpha = (1 - (200 - scrollY) / 100f)
                } else {
                    cl_shop_title.alpha = 1f
                }
            }
        })

    }

    private fun initRecycleView() {

        taskAdapter = BlackBeanTaskAdapter(taskList)
        recycler_view_task.adapter = taskAdapter
        // The empty view is placed in the RecyclerView's parent and shows while taskList is empty.
        taskAdapter?.setEmptyView(
            R.layout.view_custom_empty,
            recycler_view_task.parent as ViewGroup
        )

        recycler_view_task.layoutManager = LinearLayoutManager(mContext)
        taskAdapter?.setOnItemClickListener { adapter, view, position ->
            val params = taskList[position].params
            BlackBeanTaskJumpUtils.jump(params, mContext, this@BlackBeanMainActivity)
        }

        awardAdapter = BlackBeanAwardAdapter(awardList)
        recycler_view_award.adapter = awardAdapter
        awardAdapter?.setEmptyView(
            R.layout.view_custom_empty_award,
            recycler_view_award.parent as ViewGroup
        )

        recycler_view_award.layoutManager = LinearLayoutManager(mContext)
        awardAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tv_action) {
                // Only status 2 records that carry beans can be claimed; a tap on any other record
                // does nothing.
                if (awardList[position].status == 2 && awardList[position].beans > 0) {
                    recordIdList.clear()
                    recordIdList.add(awardList[position].id)
                    beanTaskReceive()
                }
            }
        }


        shopListAdapter = BlackBeanShopAdapter(shopList)
        recycler_view_shop.adapter = shopListAdapter
        shopListAdapter?.setEmptyView(
            R.layout.view_custom_empty,
            recycler_view_shop.parent as ViewGroup
        )

        recycler_view_shop.layoutManager = LinearLayoutManager(mContext)
        shopListAdapter?.setOnItemClickListener { adapter, view, position ->

            val intent = Intent(this@BlackBeanMainActivity, BlackBeanShopDetailActivity::class.java)
            intent.putExtra("bean_goods_id", shopList[position].id)
            startActivity(intent)
        }



        refresh_layout.setRefreshHeader(BCRefreshHeader(this))
        // Resets the shop to page 1 and also reloads user, task and record data.
        refresh_layout.setOnRefreshListener {
            currentPage = 1
            getBeanGoodsList()
            refreshTaskInfo()
        }
        // Load-more sends currentPage unchanged.
        shopListAdapter?.setOnLoadMoreListener({
            getBeanGoodsList()
        }, recycler_view_shop)
    }

    override fun loadData() {

        getBeanGoodsList()

        refreshTaskInfo()

    }

    /**
     * The three requests are independent and may finish in any order; resetting popCurrentPage
     * makes the record list start again from page 1.
     */
    private fun refreshTaskInfo() {
        popCurrentPage = 1
        getUserDetail()
        getBeanTaskList()
        getBeanRecordList()

    }

    internal fun getUserDetail() {
        val call = Api.getInstance().userDetail()
        HttpClient.request(call, BlackBeanMainActivityGetUserDetailClosure(this))
    }

    /**
     * Sends the whole recordIdList as "record_ids_arr" and shows the loading indicator while it
     * runs.
     */
    private fun beanTaskReceive() {

        val jsonobject = JSONObject()
        jsonobject.put("record_ids_arr", recordIdList)

        val call = Api.getInstance().beanTaskReceive(jsonobject)
        HttpClient.request(loading, call, BlackBeanMainActivityBeanTaskReceiveClosure(this))
    }

    /**
     * Sets status 3 on every record in the given list whose id is in recordIdList. Example:
     * recordIdList [7] and records with ids 5 and 7 leave record 5 unchanged and set record 7 to
     * 3. The parameter shadows the awardList field.
     */
    internal fun changeTaskGetStatus(awardList: List<BlackBeanRecord>) {
        for (i in recordIdList.indices) {
            for (j in awardList.indices) {
                if (recordIdList[i] == awardList[j].id) {
                    awardList[j].status = 3
                }
            }
        }
    }


    private fun getBeanTaskList() {
        val call = Api.getInstance().beanTaskList()
        HttpClient.request(call, BlackBeanMainActivityGetBeanTaskListClosure(this))
    }

    private fun getBeanRecordList() {

        val map = JSONObject()
        map["page"] = popCurrentPage
        val call = Api.getInstance().beanTaskRecord(map)
        HttpClient.request(call, BlackBeanMainActivityGetBeanRecordListClosure(this))
    }

    private fun getBeanGoodsList() {

        val map = JSONObject()
        map["page"] = currentPage
        val call = Api.getInstance().beanGoodsList(map)
        // Only this request and the claim pass the loading indicator; task, record and user
        // requests run without it.
        HttpClient.request(loading, call, BlackBeanMainActivityGetBeanGoodsListClosure(this))
    }


    /**
     * The color argument is not used.
     */
    override fun initImmersionBar(color: Int) {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.transparent)
            .navigationBarColor(R.color.white)
            .init()
    }

    override fun onClick(view: View?) {

        when (view?.id) {

            R.id.iv_back, R.id.iv_back2 -> {
                finish()
            }

            R.id.ll_left -> {
                showMyTask()
            }

            R.id.ll_right -> {
                showMyAward()
            }

            R.id.ll_task_more -> {
                isShowAllTask()
            }

            R.id.ll_status_award -> {
                // The popup opens only when the label's text equals this literal; any other text
                // makes the tap do nothing.
                if (tv_status_award.text == "查看更多奖励") {
                    showAwardPop()
                }
            }


            R.id.tv_record, R.id.tv_record2 -> {
                startActivity(Intent(this, BlackBeanRecordActivity::class.java))
            }

            R.id.tv_bean_detail -> {
                startActivity(
                    Intent(
                        this@BlackBeanMainActivity,
                        BlackBeanDetailActivity::class.java
                    )
                )
            }


            R.id.tv_rule -> {
                val intent = Intent(mContext, XWebView2Activity::class.java)
                // Null when configBean failed to parse or has no rule domain.
                intent.putExtra("url", configBean?.bean_rule_h5_domain)
                intent.putExtra("title", "黑豆规则")
                startActivity(intent)
            }

        }
    }


    /**
     * Puts the label, arrow and flag into the collapsed state, like the else branch of
     * isShowAllTask, but leaves taskList unchanged.
     */
    fun initBeanTaskStatus() {
        isShowAllTask = false
        tv_status_task.text = "查看更多任务"
        iv_status_task.setImageResource(R.mipmap.arrow_gray_down)
    }

    /**
     * The two tabs swap both the background image and the text colors, so showMyAward must stay
     * its mirror image.
     */
    private fun showMyTask() {
        cl_title.setBackgroundResource(R.mipmap.shop_bg_left)
        ll_task.visibility = View.VISIBLE
        ll_award.visibility = View.GONE

        tv_task.setTextColor(Color.parseColor("#FF37363B"))
        tv_award.setTextColor(Color.parseColor("#FFFA7B06"))
    }

    private fun showMyAward() {
        cl_title.setBackgroundResource(R.mipmap.shop_bg_right)
        ll_task.visibility = View.GONE
        ll_award.visibility = View.VISIBLE

        tv_task.setTextColor(Color.parseColor("#FFFA7B06"))
        tv_award.setTextColor(Color.parseColor("#FF37363B"))
    }

    private fun isShowAllTask() {

        // The flag flips first, so the branch taken shows the new state.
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
        // Needed because taskList was changed in place and the adapter keeps the same list.
        taskAdapter?.notifyDataSetChanged()
    }


    private fun showAwardPop() {
        // Builds a new popup view, adapter and refresh layout on every call; mPopWindow is
        // overwritten with the newest one.
        val contentView: View =
            LayoutInflater.from(mContext).inflate(R.layout.pop_award, null)

        mPopWindow = CustomPopWindow.PopupWindowBuilder(this@BlackBeanMainActivity)
            .size(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(mContext, 535f))
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)
            .setAnimationStyle(R.style.dialog_anim_bottom)
            .setView(contentView)
            .enableBackgroundDark(true)
            .setBgDarkAlpha(0.4f)
            .create()
            .showAtLocation(mroot, Gravity.BOTTOM, 0, 0)


        val iv_close = contentView.findViewById<ImageView>(R.id.iv_close)
        val tv_get_all = contentView.findViewById<TextView>(R.id.tv_get_all)
        val recycler_view = contentView.findViewById<RecyclerView>(R.id.recycler_view)

        popRefreshLayout = contentView.findViewById<SmartRefreshLayout>(R.id.refresh_layout)
        popRefreshLayout?.setRefreshHeader(BCRefreshHeader(this@BlackBeanMainActivity))

        // Bound to awardAllList itself, so record data loaded into that list appears here once the
        // adapter is notified.
        awardPopAdapter = BlackBeanAwardAdapter(awardAllList)
        recycler_view.adapter = awardPopAdapter
        awardPopAdapter?.setEmptyView(
            R.layout.view_custom_empty_award,
            recycler_view.parent as ViewGroup
        )

        recycler_view.layoutManager = LinearLayoutManager(mContext)

        // A refresh in the popup reloads only records from page 1, not tasks or goods.
        popRefreshLayout?.setOnRefreshListener {
            popCurrentPage = 1
            getBeanRecordList()
        }

        // Load-more requests popCurrentPage as it stands.
        awardPopAdapter?.setOnLoadMoreListener({
            getBeanRecordList()
        }, recycler_view)

        awardPopAdapter?.setOnItemChildClickListener { adapter, view, position ->

            if (view.id == R.id.tv_action) {
                if (awardAllList[position].status == 2 && awardAllList[position].beans > 0) {
                    recordIdList.clear()
                    recordIdList.add(awardAllList[position].id)
                    beanTaskReceive()
                }
            }
        }


        // Collect every unclaimed record with beans and claim them together
        tv_get_all.setOnClickListener {
            recordIdList.clear()
            // Same claimable test as a single tap: status 2 and beans above zero.
            for (i in awardAllList.indices) {
                if (awardAllList[i].status == 2 && awardAllList[i].beans > 0) {
                    recordIdList.add(awardAllList[i].id)
                }
            }

            // With nothing to claim, only a toast shows and no request is sent.
            if (recordIdList.size == 0) {
                ToastUtils.showToastSafe("暂时没有可领取的任务~")
                return@setOnClickListener
            }
            beanTaskReceive()

        }


        iv_close.setOnClickListener {
            if (mPopWindow != null) {
                mPopWindow!!.dissmiss()
            }
        }
    }


    /**
     * Runs on the main thread, so refreshTaskInfo may touch views directly; event types other than
     * REFRESH_BLACK_BEAN_TASK_INFO are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MyEvent) {
        when (event.type) {

            MyEvent.REFRESH_BLACK_BEAN_TASK_INFO -> {
                refreshTaskInfo()
            }

            else -> {

            }
        }
    }

}
