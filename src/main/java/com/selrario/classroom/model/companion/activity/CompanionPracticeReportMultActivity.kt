/*
 * Shows the result report for one finished set of after-class practice questions and links from it
 * to review, retry, error and favourite lists. initData requests the record named by the record_id
 * extra; its response is turned into a CompanionRecordMultBean by createCompanionRecordMultBean,
 * which dealData writes into the score views and the card list. The question list is handed to
 * ListenReadPricticeDetailActivity through the shared CetTopicManager.pageList rather than the
 * intent, so it is set just before each start. The activity closes itself on a
 * CLOSE_COMPANION_REPORT event or after starting a retry.
 */
package com.selrario.classroom.model.companion.activity

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.gyf.immersionbar.ImmersionBar
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseImmActivity
import com.selrario.classroom.model.cet.common.activity.CetCollectionListActivity
import com.selrario.classroom.model.cet.common.activity.CetErrorListActivity
import com.selrario.classroom.model.cet.listenread.CetTopicManager
import com.selrario.classroom.model.cet.listenread.activity.ListenReadPricticeDetailActivity
import com.selrario.classroom.model.cet.listenread.bean.ListenReadGroupQuestionBean
import com.selrario.classroom.model.companion.adapter.CompanionCardAdapter
import com.selrario.classroom.model.companion.bean.CompanionParamBean
import com.selrario.classroom.model.companion.bean.CompanionQuestionListBean
import com.selrario.classroom.model.companion.bean.CompanionRecordMultBean
import com.selrario.classroom.net.Api
import com.selrario.classroom.utils.MyEvent
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.SpanUtil
import com.selrario.classroom.utils.pop.CommonPopUtils
import com.selrario.classroom.widget.CircleProgressView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.MyCallBack

/**
 * 课后练习报告（套题）
 */
class CompanionPracticeReportMultActivity : BaseImmActivity(), View.OnClickListener {

    /**
     * Read from the record_id extra, 0 when absent, and sent as the id of the report request.
     */
    private var recordId = 0
    /**
     * Read from shared preferences and passed on only to the error and favourite list screens.
     */
    private var categoryId: Int = 0

    /**
     * Supplies the four ids sent by the retry request; it comes from the launching intent and may
     * be null.
     */
    private var companionParamBean: CompanionParamBean? = null

    private var multBean: CompanionRecordMultBean? = null
    private var adapter: CompanionCardAdapter? = null
    /**
     * The adapter is built over this list, so dealData fills it in place rather than replacing it.
     */
    var list: MutableList<ListenReadGroupQuestionBean> = mutableListOf()
    /**
     * The response's question list, kept for the card click and the analysis button; it stays null
     * until the report request succeeds.
     */
    var questionList: List<ListenReadGroupQuestionBean>? = null
    /**
     * Always true here and passed once to the adapter.
     */
    private var isParsing: Boolean = true//是否查看解析版
    /**
     * Holds ids copied from the latest report response and is sent with the analysis button.
     */
    var bean = CompanionParamBean()

    override fun loadViewLayout() {
        setContentView(R.layout.activity_companion_report_mult)
        // Defaults to 0 when the extra is missing.
        recordId = intent.getIntExtra("record_id", 0)
        categoryId = SPUtil.getInt("companion_category_id", 0)
        companionParamBean = intent.getSerializableExtra("companion_param_bean") as? CompanionParamBean

        // The adapter is attached here, before any data arrives, so the list starts empty.
        initRecycleView()
    }

    override fun initView() {
        findViewById<View>(R.id.view_zhuguan).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_zhuguan).visibility = View.VISIBLE
    }

    override fun initListener() {
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        findViewById<ImageView>(R.id.iv_back2).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_write_expericen).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_again).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_look_parse).setOnClickListener(this)
        findViewById<LinearLayoutCompat>(R.id.ll_error).setOnClickListener(this)
        findViewById<LinearLayoutCompat>(R.id.ll_collect).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_tips).setOnClickListener(this)
    }

    override fun initData() {
        companionStudyExplainQuestion()
    }

    private fun initRecycleView() {
        adapter = CompanionCardAdapter(list, 1, isParsing)
        findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
        findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(mContext)
        // Receives the group index and the index of the question within that group.
        adapter?.setOnChildClickListener { i, i1 ->
                val intent = Intent(mContext, ListenReadPricticeDetailActivity::class.java)
                intent.putExtra("cet_type", 9)
                // The detail screen gets the whole question list through the shared manager, not
                // only the tapped group.
                CetTopicManager.pageList = questionList as MutableList<ListenReadGroupQuestionBean>
                // Sends the tapped question's sort value so the detail screen can open at it, e.g.
                // group 1, question 2 sends list[1].question[2].question_sort.
                intent.putExtra("soft", list[i].question[i1].question_sort)
                intent.putExtra("exam_title", "课后练习套题")
                startActivity(intent)
        }
    }

    /**
     * 课后学习讲解题
     */
    private fun companionStudyExplainQuestion() {
        val params = JSONObject()
        // Asks for the questions and results of this one record.
        params["id"] = recordId
        HttpClient.request(
            loading,
            Api.getInstance().companionStudyExplainQuestion(params),
            object : MyCallBack<CompanionQuestionListBean>(
                this
            ) {
                override fun onSuccess(qq: CompanionQuestionListBean?) {
                    // A fresh bean per response, so ids from an earlier load are not kept; a null
                    // response leaves it empty.
                    bean = CompanionParamBean()
                    if (qq != null) {
                        questionList = qq.question_list
                        bean.course_id = qq.course_id
                        bean.course_section_id = qq.course_section_id
                        bean.companion_study_id = qq.companion_study_id
                        createCompanionRecordMultBean(qq)
                    }
                }
            })
    }

    /**
     * 课后学习题目列表
     */
    private fun companionStudyQuestionList() {
        val params = JSONObject()
        // Values are null when no companion_param_bean extra was passed.
        params["course_id"] = companionParamBean?.course_id
        params["course_section_id"] = companionParamBean?.course_section_id
        params["companion_study_id"] = companionParamBean?.companion_study_id
        params["companion_study_question_id"] = companionParamBean?.companion_study_question_id
        HttpClient.request(loading,
            Api.getInstance().companionStudyQuestionList(params),
            object : MyCallBack<CompanionQuestionListBean>(mContext) {
                override fun onSuccess(data: CompanionQuestionListBean?) {
                    if (data != null) {
                        val intent = Intent(mContext, ListenReadPricticeDetailActivity::class.java)
                        val bean = CompanionParamBean()
                        // Requires companion_param_bean and all four ids; the !! calls throw if
                        // any of them is null.
                        bean.course_id = companionParamBean?.course_id!!
                        bean.course_section_id = companionParamBean?.course_section_id!!
                        bean.companion_study_id = companionParamBean?.companion_study_id!!
                        bean.companion_study_question_id = companionParamBean?.companion_study_question_id!!
                        bean.companion_question_type = data.question_type

                        // Type 8 opens the detail screen with cet_type 7; every other type uses 8.
                        if (data.question_type == 8) {
                            intent.putExtra("cet_type", 7)
                        } else {
                            intent.putExtra("cet_type", 8)
                        }
                        intent.putExtra("companion_param_bean", bean)
                        intent.putExtra("exam_title", "课后练习套题")
                        CetTopicManager.pageList = data.question_list as MutableList<ListenReadGroupQuestionBean>
                        startActivity(intent)
                        // The report closes so the new attempt replaces it on the back stack.
                        finish()
                    }
                }
            })
    }

    /**
     * 生成练习报告数据
     */
    fun createCompanionRecordMultBean(wordBean: CompanionQuestionListBean) {
        // Any experience other than the empty string, null included, hides the button for writing
        // one.
        if (wordBean.experience != "") {
            findViewById<TextView>(R.id.tv_write_expericen).visibility = View.GONE
        }
        multBean = CompanionRecordMultBean()
        multBean?.right_number = wordBean.right_number //正确数
        // total_number is the count the ratio below divides by.
        multBean?.answer_number = wordBean.total_number //答题总数
        // Integer math truncates before the value is shown: 7 right of 9 gives 700 / 9 = 77, not
        // 77.8. A total_number of 0 gives a ratio of 0.
        multBean?.right_ratio = if (wordBean.total_number == 0) 0 else (wordBean.right_number * 100 / wordBean.total_number) //正确率
        multBean?.take_time = wordBean.take_time //用时
        // The cast assumes the response list is mutable.
        multBean?.page_list = wordBean.question_list as MutableList<ListenReadGroupQuestionBean>
        dealData(multBean)
    }

    private fun dealData(multBean: CompanionRecordMultBean?) {
        multBean?.let { data ->
            findViewById<CircleProgressView>(R.id.circle_progress).setProgress(data.right_ratio)
            // The second argument is the digit count, 2 for "77%", which marks where the number
            // ends and the sign begins.
            findViewById<TextView>(R.id.tv_percent).text = SpanUtil.setTextViewSizeSpannable(
                data.right_ratio.toString() + "%",
                data.right_ratio.toString().length,
                32f,
                14f
            )
            findViewById<TextView>(R.id.tv_right_number).text = SpanUtil.setTextViewSizeSpannable(
                data.right_number.toString() + "题",
                data.right_number.toString().length,
                32f,
                11f
            )
            findViewById<TextView>(R.id.tv_answer_number).text = data.answer_number.toString()
            // Times above 60 are shown in whole minutes, truncated: 150 shows "2 min", while
            // exactly 60 still shows "60 s".
            if (data.take_time > 60) {
                findViewById<TextView>(R.id.tv_take_time).text =
                    (data.take_time / 60).toString()
                findViewById<TextView>(R.id.tv_suf).text = "min"
            } else {
                findViewById<TextView>(R.id.tv_take_time).text = data.take_time.toString()
                findViewById<TextView>(R.id.tv_suf).text = "s"
            }
            // Clears the adapter's data and then appends the new page list, so a repeated load
            // does not stack cards.
            adapter?.data?.clear()
            list.addAll(data.page_list)
            adapter?.notifyDataSetChanged()
        }
    }

    override fun onClick(v: View?) {
        // Stays null for buttons that do their own work, so nothing is started for them at the
        // end.
        var intent: Intent? = null
        when (v?.id) {
            R.id.iv_back2 -> {
                finish()
            }
            R.id.tv_write_expericen -> {
                intent = Intent(mContext, MyExperienceActivity::class.java)
                intent.putExtra("record_id", recordId)
            }
            R.id.tv_again -> {
                // Starts the network request; the next screen opens only when it succeeds.
                companionStudyQuestionList()
            }
            R.id.tv_tips -> {
                CommonPopUtils.showCommonTips(
                    mContext,
                    "提示",
                    "正确率=正确数/本次答题题数",
                    "我知道了", ""
                )
            }
            R.id.tv_look_parse -> {
                intent = Intent(mContext, ListenReadPricticeDetailActivity::class.java)
                intent.putExtra("cet_type", 9)
                intent.putExtra("companion_param_bean", bean)
                // Before the report has loaded, questionList is null and the click returns without
                // opening anything.
                CetTopicManager.pageList = (questionList ?: return) as MutableList<ListenReadGroupQuestionBean>
            }
            R.id.ll_error -> {
                intent = Intent(mContext, CetErrorListActivity::class.java)
                intent.putExtra("category_id", categoryId)
            }
            R.id.ll_collect -> {
                intent = Intent(mContext, CetCollectionListActivity::class.java)
                intent.putExtra("category_id", categoryId)
            }
        }
        // Launches whichever screen the matched branch prepared.
        intent?.let { startActivity(it) }
    }

    override fun initImmersionBar(color: Int) {
        ImmersionBar.with(this)
            .statusBarColor(R.color.transparent)
            .navigationBarColor(R.color.white)
            .statusBarDarkFont(true).init()
    }

    /**
     * Runs on the main thread because it finishes the activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MyEvent) {
        if (event.type == MyEvent.CLOSE_COMPANION_REPORT) {
            finish()
        }
    }
}
