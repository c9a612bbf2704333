/*
 * Shows the report for one practice record. On start it fetches the record by the intent's
 * record_id and turns the response into a CompanionRecordMultBean of counts, ratio, time and a
 * flat answer sheet. It then renders these into a progress ring, text views and a six-column
 * answer card. The fetched question groups are kept in questionList and handed to
 * ListenReadPricticeDetailActivity through the shared CetTopicManager.pageList whenever an answer
 * card cell or the parse button opens that screen. The retry button instead requests a fresh
 * question set using the ids from the intent's companion_param_bean, opens the practice screen and
 * finishes this one, and an EventBus event of type CLOSE_COMPANION_REPORT also closes the screen.
 */
package com.selrario.classroom.model.companion.activity

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.GridLayoutManager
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
import com.selrario.classroom.model.companion.bean.CompanionParamBean
import com.selrario.classroom.model.companion.bean.CompanionQuestionListBean
import com.selrario.classroom.model.companion.bean.CompanionRecordMultBean
import com.selrario.classroom.model.question.adapter.ReportAnswerCardAdapter
import com.selrario.classroom.model.question.bean.AnswerSheetBean
import com.selrario.classroom.net.Api
import com.selrario.classroom.utils.MyEvent
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.SpanUtil
import com.selrario.classroom.utils.pop.CommonPopUtils
import com.selrario.classroom.widget.CircleProgressView

import java.io.Serializable

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.MyCallBack

class CompanionPracticeReportSingleActivity : BaseImmActivity(), View.OnClickListener {
    /**
     * Sent as id in the explanation request and passed on to MyExperienceActivity; it stays 0 when
     * the extra is missing.
     */
    private var recordId: Int = 0
    /**
     * Read from SPUtil rather than from the intent, and passed as category_id to both the error
     * list and the collection list.
     */
    private var categoryId: Int = 0
    /**
     * Comes from the intent and supplies the four ids for the retry request; the as? cast leaves
     * it null when the extra is absent or of another type.
     */
    private var companionParamBean :CompanionParamBean ?= null
    private var multBean  :CompanionRecordMultBean ?= null
    /**
     * Filled only by a successful explanation request; until then the parse button opens nothing.
     */
    var questionList : List<ListenReadGroupQuestionBean> ? = null
    private var adapter: ReportAnswerCardAdapter? = null
    /**
     * Backing list handed to the answer card adapter when it is built; dealData appends the
     * flattened sheet entries to it.
     */
    var list = mutableListOf<AnswerSheetBean>()
    private var isParsing: Boolean = true

    /**
     * Replaced on each successful explanation request with the response's course, section and
     * study ids, then sent along when the parse button is tapped.
     */
    var bean = CompanionParamBean()
    override fun loadViewLayout() {
        setContentView(R.layout.activity_companion_report_mult)

        recordId = intent.getIntExtra("record_id",0)
        categoryId = SPUtil.getInt("companion_category_id",0)
        companionParamBean = intent.getSerializableExtra("companion_param_bean") as? CompanionParamBean
        initRecycleView()
    }
    override fun initView() {

    }
    override fun initListener() {
        // The isRegistered check keeps a repeated call from registering this activity with
        // EventBus twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            //注册事件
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
        adapter = ReportAnswerCardAdapter(list,1)
        findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
        findViewById<RecyclerView>(R.id.recycler_view).layoutManager =
            GridLayoutManager(mContext, 6)
        // A tapped cell opens the detail screen in mode 10. The whole fetched question set is
        // placed in the shared CetTopicManager.pageList, and the tapped entry's question_sort is
        // passed under the key soft.
        adapter?.setOnItemClickListener { adapter, v, position ->
            val intent = Intent(mContext, ListenReadPricticeDetailActivity::class.java)
            intent.putExtra("cet_type", 10)
            CetTopicManager.pageList = questionList as MutableList<ListenReadGroupQuestionBean>
            intent.putExtra("soft", list[position].question_sort as Serializable)
            startActivity(intent)
        }
    }

    /**
     * Requests the record's questions and results with id set to recordId. A non-null response
     * stores the groups, rebuilds bean and builds the report; a null response leaves the screen
     * unfilled.
     */
    private fun companionStudyExplainQuestion(){
        val json = JSONObject()
        json["id"] = recordId
        val call = Api.getInstance().companionStudyExplainQuestion(json)
        HttpClient.request(call, object :
            MyCallBack<CompanionQuestionListBean>(
                this
            ) {
            override fun onSuccess(o: CompanionQuestionListBean?) {
                bean = CompanionParamBean()
                if (o != null) {
                    questionList = o.question_list
                    bean.course_id = o.course_id
                    bean.course_section_id = o.course_section_id
                    bean.companion_study_id = o.companion_study_id
                    createCompanionRecordMultBean(o)
                }
            }
        })
    }

    /**
     * Starts a new practice round; the ids come from the intent's companion_param_bean, not from
     * the bean rebuilt from the fetched record.
     */
    private fun companionStudyQuestionList() {
        val json = JSONObject()
        json["course_id"] = companionParamBean?.course_id
        json["course_section_id"] = companionParamBean?.course_section_id
        json["companion_study_id"] = companionParamBean?.companion_study_id
        json["companion_study_question_id"] =companionParamBean?.companion_study_question_id
        val call = Api.getInstance().companionStudyQuestionList(json)
        HttpClient.request(loading, call, object :
            MyCallBack<CompanionQuestionListBean>(
                mContext
            ) {
            override fun onSuccess(o: CompanionQuestionListBean?) {
                if (o != null) {
                    val intent = Intent(mContext, ListenReadPricticeDetailActivity::class.java)
                    var wordBean = CompanionParamBean()
                    wordBean.course_id = companionParamBean?.course_id!!
                    wordBean.course_section_id = companionParamBean?.course_section_id!!
                    wordBean.companion_study_id = companionParamBean?.companion_study_id!!
                    wordBean.companion_study_question_id = companionParamBean?.companion_study_question_id!!
                    wordBean.companion_question_type = o.question_type
                    // Question type 8 opens the practice screen with cet_type 7; any other type
                    // uses cet_type 8.
                    if (o.question_type == 8) {
                        intent.putExtra("cet_type", 7)
                    } else {
                        intent.putExtra("cet_type", 8)
                    }
                    intent.putExtra("companion_param_bean", wordBean as Serializable)
                    intent.putExtra("exam_title", "课后练习套题")
                    CetTopicManager.pageList = o.question_list as MutableList<ListenReadGroupQuestionBean>
                    startActivity(intent)
                    // This report closes as soon as the practice screen has been started.
                    finish()
                }


            }
        })
    }

    /**
     * 重新组装数据
     * @param wordBean CompanionQuestionListBean
     */
    fun createCompanionRecordMultBean(wordBean: CompanionQuestionListBean) {
        // A non-empty experience hides the write-experience button.
        if (wordBean.experience != "") {
            findViewById<TextView>(R.id.tv_write_expericen).visibility = View.GONE
        }
        multBean = CompanionRecordMultBean()
        multBean!!.right_number = wordBean.right_number
        multBean!!.answer_number = wordBean.total_number
        // Integer division truncates toward zero: 7 right of 9 gives 700 / 9 = 77, so the ratio is
        // a whole percent rounded down. A total_number of 0 gives a ratio of 0.
        multBean!!.right_ratio = if (wordBean.total_number == 0) 0 else wordBean.right_number * 100 / wordBean.total_number
        multBean!!.take_time = wordBean.take_time


        val sheetList = mutableListOf<AnswerSheetBean>()

        // Flattens the groups into one answer sheet, in group order and then question order within
        // each group; for example, groups of 3 and 2 questions give 5 cells. A null question_list
        // gives an empty sheet.
        for (i in 0 until (wordBean.question_list?.size ?: 0)){
            for (m in 0 until (wordBean.question_list!![i].question.size!!)){
                val sheet = AnswerSheetBean()
                sheet.result = wordBean.question_list!![i].question[m].result
                sheet.question_sort = wordBean.question_list!![i].question[m].question_sort
                sheetList.add(sheet)
            }
        }

        multBean!!.sheet_list = sheetList

        dealData(multBean)


    }

    /**
     * Renders the report into the views; a null argument leaves every view unchanged.
     */
    private fun dealData(multBean: CompanionRecordMultBean?) {
        if (multBean != null) {
            findViewById<CircleProgressView>(R.id.circle_progress).setProgress(multBean.right_ratio.toInt())
            // The digit count of the number is passed along with the text, so a ratio of 77 gives
            // "77%" and 2.
            findViewById<TextView>(R.id.tv_percent).setText(
                SpanUtil.setTextViewSizeSpannable(
                    "" + multBean.right_ratio + "%",
                    multBean.right_ratio.toString().length,
                    32f,
                    14f
                )
            )
            findViewById<TextView>(R.id.tv_right_number).setText(
                SpanUtil.setTextViewSizeSpannable(
                    "" + multBean.right_number + "题",
                    multBean.right_number.toString().length,
                    32f,
                    11f
                )
            )
            findViewById<TextView>(R.id.tv_answer_number).setText(multBean.answer_number.toString() + "")
            // Times above 60 are shown in whole minutes, rounded down, so 150 shows as 2 min. A
            // time of exactly 60 stays as 60 s.
            if (multBean.take_time > 60) {
                findViewById<TextView>(R.id.tv_take_time).setText(((multBean.take_time / 60).toString() + ""))
                findViewById<TextView>(R.id.tv_suf).setText("min")
            } else {
                findViewById<TextView>(R.id.tv_take_time).setText(multBean.take_time.toString() + "")
                findViewById<TextView>(R.id.tv_suf).setText("s")
            }

            // For each question in page_list, copies the result of the first sheet entry that has
            // the same question_sort.
            val size: Int = multBean.page_list.size
            for (i in 0 until size){
                if (multBean.page_list[i] != null){
                    val question = multBean.page_list[i].question
                    if (question != null) {
                        val size1 = question.size
                        for(m in 0 until size1){
                            question[m].result = multBean.sheet_list.filter {
                                it.question_sort == question[m].question_sort
                            }[0].result
                        }
                    }


                }
            }


            // The adapter's data is cleared before the sheet entries are added to list, and then
            // the whole card is redrawn.
            if (adapter != null) {
                adapter!!.data.clear()
            }
            list.addAll(multBean.sheet_list)
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Branches that need a new screen only build intent, and the single startActivity at the end
     * launches it. A branch that leaves intent null starts nothing.
     */
    override fun onClick(v: View?) {
        var intent: Intent? = null
        when (v?.id) {

            R.id.tv_tips -> {
                CommonPopUtils.showCommonTips(
                    mContext, "提示",
                    "正确率=正确数/本次答题题数",
                    "我知道了", ""
                )
            }
            R.id.iv_back2 -> finish()
            R.id.tv_write_expericen -> {
                intent = Intent(mContext, MyExperienceActivity::class.java)
                intent.putExtra("record_id",recordId)
            }
            R.id.tv_again -> {
                companionStudyQuestionList()
            }
            // While no question set has been fetched, this branch leaves intent null and nothing
            // opens.
            R.id.tv_look_parse -> if (questionList != null) {
                intent = Intent(mContext, ListenReadPricticeDetailActivity::class.java)
                intent.putExtra("cet_type", 10)
                intent.putExtra("companion_param_bean", bean as Serializable)
                CetTopicManager.pageList = questionList as MutableList<ListenReadGroupQuestionBean>

            }
            R.id.ll_error -> {
                intent = Intent(mContext, CetErrorListActivity::class.java)
                intent.putExtra("category_id",categoryId)
            }
            R.id.ll_collect -> {
                intent = Intent(mContext, CetCollectionListActivity::class.java)
                intent.putExtra("category_id",categoryId)
            }
        }
        if (intent != null)
            startActivity(intent)
    }

    /**
     * Sets fixed bar colors and dark status bar text.
     */
    override fun initImmersionBar(color: Int) {
        ImmersionBar.with(this)
            .statusBarColor(R.color.transparent)  //状态栏颜色
            .navigationBarColor(R.color.white) //导航栏颜色
            .statusBarDarkFont(true)
            .init()
    }
    /**
     * The event is delivered on the main thread, so finish() runs on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MyEvent) {
        when (event.type) {
            MyEvent.CLOSE_COMPANION_REPORT -> finish()
        }
    }
}
