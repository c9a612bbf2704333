/*
 * Shows the score report for one finished companion practice record and routes the user on to
 * rewriting experience, retrying, viewing parsed answers, or the error and collection lists. On
 * start it reads the record id and parameter bean from the intent and a category id from SPUtil.
 * initData then requests the record's scoring, and the result fills the answer count and time
 * views. Question lists are handed to ListenReadPricticeDetailActivity by assigning the shared
 * CetTopicManager.pageList before startActivity, rather than by intent extras. An EventBus
 * subscription lets another screen close this one.
 */
package com.selrario.classroom.model.companion.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat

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
import com.selrario.classroom.model.question.bean.AnswerSheetBean
import com.selrario.classroom.net.Api
import com.selrario.classroom.utils.MyEvent
import com.selrario.classroom.utils.SPUtil

import java.io.Serializable

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.MyCallBack

class CompanionPracticeReportWriteActivity : BaseImmActivity(), View.OnClickListener {

    private var recordId = 0
    private var isParsing = true
    private var categoryId = 0
    /**
     * Comes from the launching intent and supplies the ids for the parse request. It stays null if
     * the extra is absent or of another type.
     */
    private var companionParamBean:CompanionParamBean? = null
    private var multBean:CompanionRecordMultBean? = null
    var questionList: List<ListenReadGroupQuestionBean>? = null
    /**
     * Rebuilt from each successful score response. The retry button sends it, so before that
     * response arrives it is an empty bean.
     */
    var bean = CompanionParamBean()
    private var questionType = 0
    override fun loadViewLayout() {
        setContentView(R.layout.activity_companion_report_write)
        // Missing extras fall back to 0, so a launch without a record id requests the report for
        // id 0.
        recordId = intent.getIntExtra("record_id",0)
        categoryId = SPUtil.getInt("companion_category_id", 0)
        companionParamBean = intent.getSerializableExtra("companion_param_bean") as? CompanionParamBean
    }

    override fun initView() {

    }

    override fun initListener() {
        // The isRegistered check keeps a repeated initListener call from registering this activity
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        findViewById<ImageView>(R.id.iv_back2).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_write_expericen).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_again).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_look_parse).setOnClickListener(this)
        findViewById<androidx.appcompat.widget.LinearLayoutCompat>(R.id.ll_error).setOnClickListener(this)
        findViewById<androidx.appcompat.widget.LinearLayoutCompat>(R.id.ll_collect).setOnClickListener(this)
    }

    override fun initData() {
        companionStudyExplainQuestion()
    }


    //获取评分信息
    private fun companionStudyExplainQuestion() {
        val map = JSONObject()
        map["id"] = recordId
        // This request passes no loading argument, unlike the parse request. A null body leaves
        // questionList null and the views unfilled.
        HttpClient.request(Api.getInstance().companionStudyExplainQuestion(map), object : MyCallBack<CompanionQuestionListBean>(this) {
            override fun onSuccess(t: CompanionQuestionListBean?) {
                bean = CompanionParamBean()
                t?.let {
                    questionList = t.question_list
                    bean.course_id = t.course_id
                    bean.course_section_id = t.course_section_id
                    bean.companion_study_id = t.companion_study_id
                    createCompanionRecordMultBean(t)
                }

            }
        })

    }

    //查看解析
    private fun companionStudyQuestionList() {
        val map = JSONObject()
        // These ids come from the intent's bean, not from the score response. The parse view
        // therefore depends on what the launcher passed.
        map["course_id"] = companionParamBean?.course_id
        map["course_section_id"] = companionParamBean?.course_section_id
        map["companion_study_id"] = companionParamBean?.companion_study_id
        map["companion_study_question_id"] = companionParamBean?.companion_study_question_id
        HttpClient.request(
            loading,
            Api.getInstance().companionStudyQuestionList(map),
            object : MyCallBack<CompanionQuestionListBean>(mContext) {
                override fun onSuccess(t: CompanionQuestionListBean?) {
                    t?.let {
                        val intent = Intent(mContext, ListenReadPricticeDetailActivity::class.java)
                        val bean = CompanionParamBean()
                        // The !! asserts that the intent bean exists. It is dereferenced only
                        // after the response arrives.
                        bean.course_id = companionParamBean!!.course_id
                        bean.course_section_id = companionParamBean!!.course_section_id
                        bean.companion_study_id = companionParamBean!!.companion_study_id
                        bean.companion_study_question_id = companionParamBean!!.companion_study_question_id
                        bean.companion_question_type = t.question_type
                        // Question type 8 maps to cet_type 7, and any other type maps to 8.
                        if (t.question_type == 8){
                            intent.putExtra("cet_type",7)
                        }else{
                            intent.putExtra("cet_type",8)
                        }
                        intent.putExtra("companion_param_bean", bean as Serializable)
                        intent.putExtra("exam_title","课后练习套题")
                        val lists = t.question_list
                        // The page list must be assigned before startActivity. finish() then
                        // removes this report from the back stack.
                        CetTopicManager.pageList = lists as MutableList<ListenReadGroupQuestionBean>
                        startActivity(intent)
                        finish()
                    }

                }
            })
    }


    //封装一个bean到MultBean

    @SuppressLint("SetTextI18n")
    fun createCompanionRecordMultBean(wordBean: CompanionQuestionListBean) {
        // The write-experience button stays visible only while the record's experience field
        // equals the empty string.
        if (wordBean.experience != ""){
            findViewById<TextView>(R.id.tv_write_expericen).visibility = View.GONE
        }
        multBean = CompanionRecordMultBean()
        multBean?.right_number = wordBean.right_number
        multBean?.answer_number = wordBean.total_number
        // Integer arithmetic truncates: 7 right out of 9 gives 700 / 9 = 77.
        multBean?.right_ratio = (wordBean.right_number * 100) / wordBean.total_number
        multBean?.take_time = wordBean.take_time
        val list = arrayListOf<AnswerSheetBean>()
        wordBean.question_list?.let {
            for (i in 0 until it.size) {
                // Flattens every group's questions into one answer-sheet list in group order. For
                // example, groups of 3 and 2 questions yield 5 entries.
                for (item in 0 until it[i].question.size){
                    val answerSheetBean = AnswerSheetBean()
                    answerSheetBean.result = it[i].question[item].result
                    answerSheetBean.question_sort = it[i].question[item].question_sort
                    list.add(answerSheetBean)
                }

            }
        }

        multBean?.sheet_list = list
        dealData(multBean)
    }

    /**
     * Only the answer count and the time are written to views here. The ratio and the sheet list
     * stay on multBean.
     */
    @SuppressLint("SetTextI18n")
    private fun dealData(multBean: CompanionRecordMultBean?) {
        val timeStr = "s"
        multBean?.let {
            findViewById<TextView>(R.id.tv_answer_number).text = multBean.answer_number.toString()
            // Strictly greater than 60 switches the display to minutes with truncating division.
            // 125 shows "2 min", while exactly 60 still shows "60 s".
            if (multBean.take_time > 60){
                findViewById<TextView>(R.id.tv_take_time).text ="${multBean.take_time / 60}"
                findViewById<TextView>(R.id.tv_suf).text = "min"
            }else{
                findViewById<TextView>(R.id.tv_take_time).text ="${multBean.take_time}"
                findViewById<TextView>(R.id.tv_suf).text = timeStr
            }
        }
    }

    override fun onClick(v: View?) {
        // The back and parse branches leave this null, so nothing is started below. The parse
        // branch starts its own activity once its request completes.
        var intent: Intent? = null

        when (v?.id) {
            R.id.iv_back2 -> {
                finish()
            }
            R.id.tv_write_expericen -> {
                intent = Intent(mContext, MyExperienceActivity::class.java)
                intent.putExtra("record_id",recordId)
            }
            R.id.tv_look_parse -> {
                companionStudyQuestionList()
            }
            // Retry opens the same detail screen with cet_type 10. It reuses the list and bean
            // from the score response.
            R.id.tv_again -> if (questionList != null) {
                intent = Intent(mContext, ListenReadPricticeDetailActivity::class.java)
                intent.putExtra("cet_type",10)
                intent.putExtra("companion_param_bean", bean as Serializable)
                // questionList is only set once the score request succeeds; tapping before that
                // does nothing. The cast also assumes the list is mutable at runtime.
                CetTopicManager.pageList = questionList as MutableList<ListenReadGroupQuestionBean>
            }
            R.id.ll_error -> {
                intent = Intent(mContext, CetErrorListActivity::class.java)
                // Both list screens get the category id read from SPUtil at layout time, not one
                // taken from the intent.
                intent.putExtra("category_id", categoryId)
            }
            R.id.ll_collect -> {
                intent = Intent(mContext, CetCollectionListActivity::class.java)
                intent.putExtra("category_id", categoryId)
            }

        }
        if (intent != null) {
            startActivity(intent)
        }
    }

    override fun initImmersionBar(color: Int) {
        ImmersionBar.with(this).statusBarColor(R.color.transparent).navigationBarColor(R.color.white)
            .statusBarDarkFont(true).init()
    }

    /**
     * Delivered on the main thread. Any other event type falls through the when and is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MyEvent) {
        when (event.type) {
            MyEvent.CLOSE_COMPANION_REPORT -> {
                finish()
            }
        }
    }
}
