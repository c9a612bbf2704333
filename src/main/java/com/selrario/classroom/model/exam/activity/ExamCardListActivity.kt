/*
 * Shows the user's admission cards as a paged list and lets them add, edit, delete, copy or look
 * up results for each card. Layout setup builds the adapter before wiring listeners, then loadData
 * fetches page one. Pull-to-refresh, load-more, a successful delete and a REFRESH_EXAM_CARD_LIST
 * event all lead into examCardList, which uses currentPage as shared paging state. Row clicks read
 * the local list by position, so it is expected to hold the same items the adapter shows. Edit and
 * delete open a bottom popup, then a confirm dialog whose wording and target depend on whether the
 * card already has reports.
 */
package com.selrario.classroom.model.exam.activity

import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fancy.rxretrofit.HttpClient
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.umeng.analytics.MobclickAgent
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseActivity
import com.selrario.classroom.model.exam.adapter.ExamCardAdapter
import com.selrario.classroom.model.exam.bean.ExamCardBean
import com.selrario.classroom.net.Api
import com.selrario.classroom.utils.KeyboardUtils
import com.selrario.classroom.utils.MyEvent
import com.selrario.classroom.utils.ToastUtils
import com.selrario.classroom.web.XWebView4Activity
import com.selrario.classroom.widget.TipsDialog
import com.selrario.classroom.widget.pop.CustomPopWindow

import com.selrario.classroom.net.BaseListBean

import java.io.Serializable

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.MyCallBack

class ExamCardListActivity : BaseActivity(), View.OnClickListener {
    /**
     * Backing list handed to the adapter; the row click handlers, the web lookup and the add
     * screen all read it directly.
     */
    private val list: MutableList<ExamCardBean> = ArrayList()
    var adapter: ExamCardAdapter? = null
    /**
     * Next page number to request. It is reset to 1 for a full reload and advanced only after a
     * full page of 10 rows arrives.
     */
    var currentPage = 1
    /**
     * onResume and onPause pair page-start and page-end analytics calls under the same page name
     * so the visit is timed.
     */
    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("准考证首页")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("准考证首页")
    }

    /**
     * initRecycleView must run before initListener, because the load-more listener is attached
     * through adapter and the safe call would skip it if adapter were still null.
     */
    override fun loadViewLayout() {
        setContentView(R.layout.activity_exam_card)
        initRecycleView()
        initListener()
    }

    private fun initListener() {
        setTitle("准考证")
        // The check avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        findViewById<LinearLayoutCompat>(R.id.ll_add_exam1).setOnClickListener(this)
        findViewById<LinearLayoutCompat>(R.id.ll_add_exam2).setOnClickListener(this)
        // A pull refresh restarts paging from the first page, so the result handler replaces the
        // rows instead of appending them.
        findViewById<SmartRefreshLayout>(R.id.refresh_layout).setOnRefreshListener { refreshLayout: RefreshLayout ->
            currentPage = 1
            examCardList()
        }
        // Load-more requests currentPage as it stands, which the previous successful full page
        // already advanced.
        adapter?.setOnLoadMoreListener({
            examCardList()
        }, findViewById(R.id.recycler_view)
        )
    }

    private fun initRecycleView() {
        adapter = ExamCardAdapter(list)
        findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
        adapter?.setEmptyView(R.layout.view_custom_empty_search, findViewById<RecyclerView>(R.id.recycler_view).parent as ViewGroup?)
        findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(mContext)
        // Child views in each row are dispatched by id. The position indexes into list, so list
        // must match the adapter's current rows.
        adapter?.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>?, view: View, position: Int ->
            when (view.id) {
                R.id.iv_edit -> showModifyOrDeletePop(list.get(position))
                R.id.tv_check_result -> showTipsPop(list.get(position))
                R.id.tv_card_code -> KeyboardUtils.copyToClipboard(mContext, list[position].exam_card)
                R.id.tv_look_detail -> {
                    val intent = Intent(mContext, ExamReportActivity::class.java)
                    intent.putExtra("bean", list[position])
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * 弹出提示框
     */
    private fun showTipsPop(examCardBean: ExamCardBean) {
        // The right button opens the web result lookup for this card's link. It also passes every
        // card number in the list, plus the chosen one.
        val dialog = TipsDialog(mContext, "声明", "您通过示例网校平台登录查分网站后，我们不会保留您任何隐私信息", "取消", "继续查询", 1)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setLeftTextColor(R.color.text_level3)
        dialog.setRightTextColor(R.color.base_red)
        dialog.setContentGravity(Gravity.LEFT)
        dialog.setShowRightBtn()
        dialog.setContext2("只有您主动点击“保存”按钮后，我们才会记录您的成绩信息")
        dialog.setOnLeftClickListener {
            dialog.dismiss()
        }
        dialog.setOnRightClickListener {
            val intent = Intent(mContext,
                    XWebView4Activity::class.java)
            intent.putExtra("title", "成绩查询")
            intent.putExtra("url", examCardBean.link)
            // This local list shadows the field, so this.list is used to read the cards. The copy
            // is an ArrayList so it can go into the intent as Serializable.
            val list: MutableList<String> = ArrayList()
            for (i in this.list.indices) {
                list.add(this.list[i].exam_card)
            }
            intent.putExtra("list", list as Serializable)
            intent.putExtra("trans_exam_card", examCardBean.exam_card)
            startActivity(intent)
            dialog.dismiss()
        }
        dialog.show()
    }

    override fun loadData() {
        examCardList()
    }

    /**
     * Requests page currentPage with limit 10 and a loading indicator. On page 1 the rows are
     * replaced, or cleared with the empty layout shown when nothing returns. On later pages rows
     * are appended, and an empty result changes nothing. A page shorter than 10 ends paging and
     * disables load-more, while a full page advances currentPage. Example: 10 rows then 4 rows
     * leave 14 rows, currentPage at 2 and load-more off.
     */
    fun examCardList() {
        var jsonObject = JSONObject()
        jsonObject.put("page", currentPage)
        jsonObject.put("limit", 10)
        HttpClient.request(loading, Api.getInstance().examCardList(jsonObject),
                object : MyCallBack<BaseListBean<ExamCardBean>>(this) {
                    override fun onSuccess(response: BaseListBean<ExamCardBean>?) {
                        // The refresh spinner is stopped on every success, whatever page was
                        // loaded.
                        findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishRefresh()
                        if (currentPage == 1) {
                            if (response?.list != null && response.list.isNotEmpty()) {
                                findViewById<ConstraintLayout>(R.id.cl_empty).visibility = View.GONE
                                adapter?.data?.clear()
                                adapter?.addData(response.list)
                                adapter?.notifyDataSetChanged()
                                // Exactly 10 rows counts as a full page. If the final page holds
                                // exactly 10, one more request is needed to reach the end, and its
                                // empty answer leaves the list unchanged.
                                if (response.list.size < 10) {
                                    findViewById<SmartRefreshLayout>(R.id.refresh_layout)?.setEnableLoadMore(false)
                                    adapter?.loadMoreEnd()
                                } else {
                                    currentPage++
                                    adapter?.loadMoreComplete()
                                }
                            } else {
                                adapter?.data?.clear()
                                adapter?.notifyDataSetChanged()
                                findViewById<ConstraintLayout>(R.id.cl_empty).visibility = View.VISIBLE
                            }
                        } else {
                            if (response?.list != null && response.list.isNotEmpty()) {
                                adapter?.addData(response.list)
                                adapter?.notifyDataSetChanged()
                                if (response.list.size < 10) {
                                    adapter?.loadMoreEnd()
                                    findViewById<SmartRefreshLayout>(R.id.refresh_layout)?.setEnableLoadMore(false)
                                } else {
                                    currentPage++
                                    adapter?.loadMoreComplete()
                                }
                            }
                        }
                    }
                })
    }

    /**
     * After the server confirms deletion, the list reloads from page one so the removed card
     * disappears. No loading indicator is passed here, unlike in examCardList.
     */
    private fun deleteExamCard(id: Int) {
        val jsonObject = JSONObject()
        jsonObject.put("id", id)
        val call = Api.getInstance().deleteExamCard(jsonObject)
        HttpClient.request(call, object : MyCallBack<Void?>(mContext) {
            override fun onSuccess(response: Void?) {
                ToastUtils.showToastSafe("删除准考证成功")
                currentPage = 1
                examCardList()
            }
        })
    }

    /**
     * Confirms deleting a card without reports. Only the right button calls deleteExamCard, after
     * the dialog is dismissed.
     */
    private fun showDeleteNoScorePop(id: Int) {
        val dialog = TipsDialog(mContext, "是否删除当前准考证", "删除后无法恢复，只能重新添加", "取消", "删除", 1)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setShowRightBtn()
        dialog.setLeftTextColor(R.color.text_level3)
        dialog.setRightTextColor(R.color.base_red)
        dialog.setContentGravity(Gravity.CENTER)
        dialog.setOnLeftClickListener {
            dialog.dismiss()
        }
        dialog.setOnRightClickListener {
            dialog.dismiss()
            deleteExamCard(id)
        }
        dialog.show()
    }

    /**
     * Shown when editing a card that already has reports. The left button still opens the edit
     * screen, while the right one opens the report screen for the same card.
     */
    private fun showModifyExamCardPop(bean: ExamCardBean) {
        val dialog = TipsDialog(mContext, "温馨提示",
                "当前准考证已绑定成绩单，修改准考证请先删除成绩单，删除后无法恢复",
                "我知道了", "查看成绩单", 1)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setShowRightBtn()
        dialog.setLeftTextColor(R.color.text_level3)
        dialog.setRightTextColor(R.color.base_green)
        dialog.setContentGravity(Gravity.LEFT)
        dialog.setOnLeftClickListener {
            dialog.dismiss()
            val intent = Intent(mContext, ModifyExamCardActivity::class.java)
            intent.putExtra("bean", bean as Serializable)
            startActivity(intent)
        }
        dialog.setOnRightClickListener {
            dialog.dismiss()
            val intent = Intent(mContext, ExamReportActivity::class.java)
            intent.putExtra("bean", bean as Serializable)
            startActivity(intent)
        }
        dialog.show()
    }

    /**
     * Same delete flow as showDeleteNoScorePop, but the left-aligned text warns that the card's
     * scores are deleted with it.
     */
    private fun showDeleteHasScorePop(id: Int) {
        val dialog = TipsDialog(mContext, "是否删除当前准考证",
                "此准考证的成绩将一起删除，删除后无法恢复，只能重新添加",
                "取消", "删除", 1)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setShowRightBtn()
        dialog.setLeftTextColor(R.color.text_level3)
        dialog.setRightTextColor(R.color.base_red)
        dialog.setContentGravity(Gravity.LEFT)
        dialog.setOnLeftClickListener {
            dialog.dismiss()
        }
        dialog.setOnRightClickListener {
            dialog.dismiss()
            deleteExamCard(id)
        }
        dialog.show()
    }

    /**
     * Builds a full-width bottom popup with a dimmed background over layout_base, and each option
     * dismisses the popup after handing off. Edit and delete branch on report_num, so a card with
     * at least one report gets the warning dialogs.
     */
    private fun showModifyOrDeletePop(bean: ExamCardBean) {
        val view = LayoutInflater.from(mContext).inflate(R.layout.pop_modify_or_delete, null)
        val pop = CustomPopWindow.PopupWindowBuilder(mContext)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOutsideTouchable(true) //设置dismiss外部点击消失
                .enableOutsideTouchableDissmiss(true) //点击外部消失
                .setAnimationStyle(R.style.dialog_anim_bottom) //动画
                .setView(view)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.4f)
                .create().showAtLocation(findViewById(R.id.layout_base), Gravity.BOTTOM, 0, 0)
        val tv_cancel = view.findViewById<TextView>(R.id.tv_cancel)
        val cl_modify = view.findViewById<ConstraintLayout>(R.id.cl_modify)
        val cl_delete = view.findViewById<ConstraintLayout>(R.id.cl_delete)
        cl_modify.setOnClickListener { v: View? ->
            //修改有两种情况，有成绩和无成绩
            if (bean.report_num > 0) {
                showModifyExamCardPop(bean)
            } else {
                val intent = Intent(mContext, ModifyExamCardActivity::class.java)
                intent.putExtra("bean", bean as Serializable)
                startActivity(intent)
            }
            pop.dissmiss()
        }
        cl_delete.setOnClickListener { v: View? ->
            //删除也有两种情况，有成绩和无成绩
            if (bean.report_num > 0) {
                // A null id is sent as 0 to both delete dialogs.
                showDeleteHasScorePop(bean.id ?: 0)
            } else {
                showDeleteNoScorePop(bean.id ?: 0)
            }
            pop.dissmiss()
        }
        tv_cancel.setOnClickListener { v: View? -> pop.dissmiss() }
    }

    /**
     * Runs on the main thread because the reload touches views. Any other event type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MyEvent) {
        if (event.type == MyEvent.REFRESH_EXAM_CARD_LIST) {
            currentPage = 1
            examCardList()
        }
    }

    /**
     * Both add buttons open the add screen and pass it the current card list.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_add_exam1, R.id.ll_add_exam2 -> {
                val intent = Intent(mContext,
                        AddExamCardActivity::class.java)
                intent.putExtra("list", list as Serializable)
                startActivity(intent)

            }
        }
    }

    /**
     * The color argument is unused, and the status and navigation bars are always white.
     * autoDarkModeEnable lets the library pick the icon darkness, and content is padded for the
     * system windows.
     */
    override fun initImmersionBar(color: Int) {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .autoDarkModeEnable(true)
                .init()
    }
}
