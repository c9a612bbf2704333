/*
 * Shows the same real exam list as a single adapter of RealExamMultBean rows, with paging handled
 * in this class. A row of item type 0 holds the Home banner bean, and a row of item type 1 wraps
 * one ComputerRealExamBean. refreshData clears the rows, resets currentPage to 1, puts the banner
 * back at the top and requests the first page. Each successful response appends its rows and moves
 * currentPage forward only when the page came back full. loadData also starts the live ad float
 * for this category, and onDestroy calls destoryUtil after that setup.
 */
package com.selrario.classroom.model.question.activity

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseActivity
import com.selrario.classroom.model.pop.GlobalGetLiveFloatInfo
import com.selrario.classroom.model.question.adapter.ComputerRealExamMultAdapter
import com.selrario.classroom.model.question.bean.ComputerRealExamBean
import com.selrario.classroom.model.question.bean.Home
import com.selrario.classroom.model.question.bean.RealExamMultBean
import com.selrario.classroom.net.Api
import com.selrario.classroom.net.BaseListBean
import com.selrario.classroom.utils.GsonUtil
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.pop.CommonPopUtils
import kotlinx.android.synthetic.main.activity_computer_real_exam_mult_list.*
import unnamed.MyCallBack

class ComputerRealExamMultListActivitiy : BaseActivity(), View.OnClickListener {
    private var categoryId = 0
    /**
     * This list is handed to the adapter as its initial data; every later change goes through
     * adapter.data.
     */
    private val list: MutableList<RealExamMultBean<*>> = mutableListOf()
    private var questionBean: Home? = null
    /**
     * Holds the next page to request; it starts at 1 and goes up by one after each full page.
     */
    var currentPage = 1
    lateinit var adapter: ComputerRealExamMultAdapter

    override fun loadViewLayout() {
        setContentView(R.layout.activity_computer_real_exam_mult_list)
    }

    override fun loadData() {
        setTitle("操作题库")
        adapter = ComputerRealExamMultAdapter(list)
        recycler_view.adapter = adapter
        recycler_view.layoutManager = LinearLayoutManager(mContext);
        questionBean = GsonUtil.GsonToBean(SPUtil.getString("question_bean"), Home::class.java)
        refresh_layout.setOnRefreshListener { refreshData() }
        adapter.setOnLoadMoreListener({
            // While currentPage is still 1, load-more does nothing, so page 1 is requested only
            // from refreshData.
            if (currentPage == 1) {

            } else {
                questionRealExamList()
            }
        }, recycler_view)
        adapter.setOnItemClickListener { _, _, position ->
            val bean = adapter.data[position]
            // Item type 0 is the banner row added by refreshData; tapping it opens the same popups
            // as the banner in the plain list screen.
            if (bean.itemType == 0) {
                val questionBean = questionBean
                if (questionBean != null) {
                    val official_account = questionBean.official_account
                    if (official_account != null) {
                        val type = official_account.type
                        if (type == "1") {
                            val rootView = findViewById<ConstraintLayout>(R.id.mroot)
                            CommonPopUtils.showOfficialAccountsPop(
                                this,
                                rootView,
                                official_account.wx_qrcode,
                                official_account.id
                            )
                        } else if (type == "2") {
                            val rootView = findViewById<ConstraintLayout>(R.id.mroot)
                            CommonPopUtils.showZiXunPop(
                                this,
                                rootView,
                                official_account.wx_qrcode,
                                official_account.id
                            )
                        }
                    }
                }
            } else {
                val intent = Intent(mContext, CompterPracticeDetailActivity::class.java)
                // The cast holds because every row other than the banner is built in onSuccess as
                // type 1 wrapping a ComputerRealExamBean.
                intent.putExtra("real_exam_id", (bean.t as ComputerRealExamBean).id)
                intent.putExtra("category_id", categoryId)
                startActivity(intent)
            }
        }
        // categoryId must be read before refreshData on the next lines; otherwise the first
        // request and the ad call would send 0.
        categoryId = intent.getIntExtra("category_id", 0)
        ib_right.visibility = View.VISIBLE
        ib_right.setImageResource(R.mipmap.icon_search_real_exam)
        ib_right.setOnClickListener(this)
        refreshData()
        GlobalGetLiveFloatInfo.getLiveAdPopData(4, categoryId, 0, this, findViewById(R.id.layout_base))
    }

    private fun questionRealExamList() {
        val json = JSONObject()
        json["page"] = currentPage
        json["category_id"] = categoryId
        json["limit"] = 20
        HttpClient.request(loading, Api.getInstance().questionRealExamList(json),
            object : MyCallBack<BaseListBean<ComputerRealExamBean>>(this) {
                override fun onSuccess(result: BaseListBean<ComputerRealExamBean>?) {
                    // The refresh spinner is stopped before the null check, so it also stops when
                    // the result is null.
                    findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishRefresh()
                    if (result == null) return
                    val datas: MutableList<RealExamMultBean<ComputerRealExamBean>> = mutableListOf()
                    result.list.forEach {
                        datas.add(RealExamMultBean(1, it))
                    }
                    // Rows are appended after the banner and earlier pages; refreshData is the
                    // only place the list is cleared.
                    adapter.data.addAll(datas)
                    adapter.notifyDataSetChanged()
                    // With limit 20, a page of 20 items calls loadMoreComplete and moves
                    // currentPage from 1 to 2. A page of 7 items ends load-more, disables
                    // load-more on the refresh layout and leaves currentPage unchanged.
                    if (result.list.size < result.limit) {
                        adapter.loadMoreEnd()
                        findViewById<SmartRefreshLayout>(R.id.refresh_layout).setEnableLoadMore(false)
                    } else {
                        adapter.loadMoreComplete()
                        currentPage += 1
                    }
                }
            }
        )
    }

    override fun initImmersionBar(color: Int) {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .autoDarkModeEnable(true)
            .init()
    }

    /**
     * The steps run in order: clear, reset the page, add the banner at index 0 so it stays above
     * all appended rows, redraw, then request page 1.
     */
    private fun refreshData() {
        adapter.data.clear()
        currentPage = 1
        if (!TextUtils.isEmpty(questionBean?.real_exam_banner_url)) {
            adapter.data.add(0, RealExamMultBean(0, questionBean))
        }
        adapter.notifyDataSetChanged()
        questionRealExamList()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ib_right -> startActivity(Intent(mContext, ComputerRealExamSearchActivity::class.java))
        }
    }

    /**
     * destoryUtil is called after the live ad float was set up in loadData.
     */
    override fun onDestroy() {
        super.onDestroy()
        GlobalGetLiveFloatInfo.destoryUtil()
    }

}
