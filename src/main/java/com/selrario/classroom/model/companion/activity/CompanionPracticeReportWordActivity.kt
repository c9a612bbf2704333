/*
 * Shows the report for a finished companion word practice record and lets the user review its
 * words or start the practice again. loadViewLayout reads the intent extras and builds the
 * answer-card grid. initData then fetches the record by id, and its success callback keeps the
 * words in wordBean and builds multBean, which dealData turns into the score, count, time and grid
 * cells. The item clicks and the parse button share wordBean and pass it to WordPricticeActivity
 * through DataHolder under a timestamped key. Another screen can close this one by posting an
 * EventBus event.
 */
package com.selrario.classroom.model.companion.activity

import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fancy.rxretrofit.HttpClient
import com.gyf.immersionbar.ImmersionBar
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseImmActivity
import com.selrario.classroom.model.cet.word.activity.WordLearnedActivity
import com.selrario.classroom.model.cet.word.activity.WordPricticeActivity
import com.selrario.classroom.model.cet.word.bean.CetWordBean
import com.selrario.classroom.model.cet.word.bean.WordBean
import com.selrario.classroom.model.companion.bean.CompanionParamBean
import com.selrario.classroom.model.companion.bean.CompanionRecordMultBean
import com.selrario.classroom.model.companion.bean.CompanionWordListBean
import com.selrario.classroom.model.question.adapter.ReportAnswerCardAdapter
import com.selrario.classroom.model.question.bean.AnswerSheetBean
import com.selrario.classroom.net.Api
import com.selrario.classroom.utils.DataHolder
import com.selrario.classroom.utils.MyEvent
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.SpanUtil
import com.selrario.classroom.utils.pop.CommonPopUtils

import kotlinx.android.synthetic.main.activity_companion_report_mult.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.MyCallBack

class CompanionPracticeReportWordActivity: BaseImmActivity(), View.OnClickListener {

    /**
     * Id of the record being reported, from the "record_id" extra (0 when absent); also forwarded
     * to MyExperienceActivity.
     */
    private var recordId=0

    /**
     * Ids from the launching screen; only the "again" path reads them, and it copies each one with
     * !!, so they must be present there.
     */
    private var companionParamBean: CompanionParamBean? = null

    /**
     * Read from SPUtil rather than the intent, default 0, and used only as extras for
     * WordLearnedActivity.
     */
    private var categoryId = 0
    private var subjectId = 0

    private var multBean: CompanionRecordMultBean? = null

    private var adapter: ReportAnswerCardAdapter? = null

    //保存题号的list
    var list:MutableList<AnswerSheetBean> = mutableListOf()

    /**
     * Set in the fetch callback and null until then, which is why the parse button checks it
     * before use.
     */
    var wordBean: CetWordBean?=null

    private var isParsing = true

    override fun loadViewLayout() {
        setContentView(R.layout.activity_companion_report_mult)
        recordId=intent.getIntExtra("record_id",0)
        categoryId = SPUtil.getInt("companion_category_id", 0)
        subjectId = SPUtil.getInt("companion_subject_id", 0)
        companionParamBean=intent.getSerializableExtra("companion_param_bean") as? CompanionParamBean

        // Must follow setContentView because it reaches recycler_view from the inflated layout.
        initRecycleView()
    }

    override fun initView() {

    }

    override fun initListener() {
        // The check avoids registering twice, which EventBus rejects with an exception.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }

        iv_back2.setOnClickListener(this)
        tv_write_expericen.setOnClickListener(this)
        tv_again.setOnClickListener(this)
        tv_look_parse.setOnClickListener(this)
        ll_error.setOnClickListener(this)
        ll_collect.setOnClickListener(this)
        tv_tips.setOnClickListener(this)
    }

    override fun initData() {
        companionStudyExplainWord()
    }

    /**
     * 初始化答题卡的RecycleView
     */
    private fun initRecycleView(){
        // The grid is built over the empty list field; dealData fills that list once the record
        // arrives.
        adapter = ReportAnswerCardAdapter(list,1)
        recycler_view.adapter=adapter
        // Six answer-card cells per row.
        recycler_view.layoutManager= GridLayoutManager(mContext,6)
        adapter?.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            var  intent = Intent(mContext, WordPricticeActivity::class.java)
            // The grid position equals the word's index, because sheet items are created in
            // question_list order, so review opens at the tapped word.
            wordBean?.current_index =position
            // A timestamped key gives each launch its own DataHolder entry, which the next screen
            // reads back through the "data_key" extra.
            val dataKey = "WORD_DATA_" + System.currentTimeMillis()
            DataHolder.put(dataKey, wordBean!!)
            intent.putExtra("studyMode", 9)
            intent.putExtra("data_key", dataKey)
            startActivity(intent)
        })
    }

    /**
     * 单词讲解记录-app
     */
    private fun companionStudyExplainWord(){
        val json = JSONObject()
        json["id"] = recordId
        HttpClient.request(Api.getInstance().companionStudyExplainWord(json), object :
            MyCallBack<CompanionWordListBean>(this) {
            override fun onSuccess(data: CompanionWordListBean?) {
                wordBean= CetWordBean()
                // The cast requires question_list to already be a mutable list of WordBean, and
                // total_number falls back to 0 when the list is null.
                wordBean?.list=data?.question_list as MutableList<WordBean>
                wordBean?.total_number=data?.question_list?.size?:0
                createCompanionRecordMultBean(data!!)
            }
        })
    }

    /**
     * 根据朋辈单词的接口数据 创建 CompanionRecordMultBean
     */
    fun createCompanionRecordMultBean(word: CompanionWordListBean){

        // Any non-empty experience text hides the write-experience entry; an empty string leaves
        // it visible.
        if(word.experience!=""){
            tv_write_expericen.visibility=View.GONE
        }

        //创建报告数据对象
        multBean = CompanionRecordMultBean()
        multBean?.right_number=word.right_number
        multBean?.answer_number=word.total_number
        // Integer percentage, truncated toward zero: 7 right of 9 gives 700 / 9 = 77; no words
        // give 0.
        multBean?.right_ratio= if (word.total_number==0) 0 else word.right_number*100/word.total_number
        multBean?.take_time=word.take_time

        var sheetBeanList:MutableList<AnswerSheetBean> = mutableListOf()
        //循环得到答题卡item bean
        word.question_list?.forEachIndexed { index, wordBean ->
            //创建答题卡bean
            val sheetBean= AnswerSheetBean()
            sheetBean.result=wordBean.result
            // Sort numbers are 1-based, so the third word gets question_sort 3; dealData matches
            // page_list questions by this number.
            sheetBean.question_sort= (index+1)
            //将bean添加到答题卡的集合中
            sheetBeanList.add(sheetBean)
        }
        multBean?.sheet_list = sheetBeanList

        dealData(multBean)
    }


    /**
     * 设置各个流程的视图
     */
    private fun dealData(multBean: CompanionRecordMultBean?) {
        if (multBean == null) {
            return
        }
        circle_progress.setProgress(multBean.right_ratio!!)
        // The second argument is the digit count, so for 77 it is 2 and covers the number but not
        // the "%".
        tv_percent.text =SpanUtil.setTextViewSizeSpannable("${multBean.right_ratio}%","${multBean.right_ratio}".length,32f,14f)
        tv_right_number.text =SpanUtil.setTextViewSizeSpannable("${multBean.right_number}题","${multBean.right_number}".length,32f,11f)
        tv_answer_number.text = "${multBean.answer_number}"
        // The test is strictly greater, so 60 shows "60 s", while 125 shows "2 min" with the
        // remaining seconds dropped by integer division.
        if (multBean.take_time > 60) {
            tv_take_time.text = "${multBean.take_time / 60}"
            tv_suf.text = "min"
        } else {
            tv_take_time.text = "${multBean.take_time}"
            tv_suf.text = "s"
        }

        // page_list entries are read as ListenReadGroupQuestionBean. Groups with no questions are
        // skipped.
        var questions=multBean.page_list
        for (index in questions.indices){
            val q=questions[index].question
            if(q!=null){
                for (j in q.indices){
                    // Each question takes the result of the first sheet item whose sort number
                    // equals its own.
                    q[j].result=multBean.sheet_list.filter { h-> h.question_sort == q[j].question_sort }[0].result
                }

            }

        }


        //设置recycler_view数据
        adapter?.data?.clear()

        list.addAll(multBean.sheet_list!!)
        adapter?.notifyDataSetChanged()
    }


    override fun onClick(v: View?) {

        // Only branches that assign intent start an activity at the end; back, again and tips act
        // inline.
        var intent:Intent?=null
        when(v?.id){
            R.id.iv_back2->{
                finish()
            }

            R.id.tv_write_expericen->{
                intent= Intent(mContext,MyExperienceActivity::class.java)
                intent.putExtra("record_id",recordId)
            }

            // 再做一遍
            R.id.tv_again->{
                // Fetches a fresh list instead of reopening this record; on success the report
                // closes itself.
                companionStudyWordList()
            }

            // Ignored until the record has loaded, and review always restarts at the first word.
            R.id.tv_look_parse-> if (wordBean != null) {
                intent= Intent(mContext, WordPricticeActivity::class.java)
                intent.putExtra("studyMode", 9)

                wordBean?.current_index =0

                val dataKey = "WORD_DATA_" + System.currentTimeMillis()
                DataHolder.put(dataKey, wordBean!!)
                intent.putExtra("data_key", dataKey)
            }

            // This branch and ll_collect open the same screen with the same ids and differ only in
            // the type extra.
            R.id.ll_error->{
                intent= Intent(mContext, WordLearnedActivity::class.java)
                intent!!.putExtra("category_id",categoryId)
                intent!!.putExtra("subject_id",subjectId)
                intent!!.putExtra("type",5)
            }

            R.id.ll_collect->{
                intent= Intent(mContext, WordLearnedActivity::class.java)
                intent!!.putExtra("category_id",categoryId)
                intent!!.putExtra("subject_id",subjectId)
                intent!!.putExtra("type",4)
            }

            R.id.tv_tips->{
                //弹出提示 正确率是怎么得到的
                CommonPopUtils.showCommonTips(mContext,"提示","正确率=正确数/本次答题题数","我知道了","")
            }
        }

        if(intent!=null){
            startActivity(intent)
        }
    }

    override fun initImmersionBar(color: Int) {
        ImmersionBar.with(this).statusBarColor(R.color.transparent).navigationBarColor(R.color.white).statusBarDarkFont(true).init()
    }


    /**
     * Delivered on the main thread, so finish runs on the UI thread whichever thread posted the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MyEvent){
        if(event.type== MyEvent.CLOSE_COMPANION_REPORT){
            finish()
        }
    }

    /**
     * 朋辈列表-app
     */
    private fun companionStudyWordList(){
        var json = JSONObject()
        // The request uses the launching screen's four ids, not recordId, so it asks for the
        // study's word list anew.
        json["course_id"] = companionParamBean?.course_id
        json["course_section_id"] = companionParamBean?.course_section_id
        json["companion_study_id"] = companionParamBean?.companion_study_id
        json["companion_study_question_id"] = companionParamBean?.companion_study_question_id

        HttpClient.request(loading,
            Api.getInstance().companionStudyWordList(json),
            object : MyCallBack<CompanionWordListBean>(mContext) {
                override fun onSuccess(data: CompanionWordListBean?) {
                    data?.let {
                        var word=CetWordBean()
                        word.list=data.question_list as MutableList<WordBean>
                        // total_number comes from the list itself here, unlike the report fetch,
                        // which guards against a null list.
                        word.total_number=word.list.size

                        intent = Intent(mContext, WordPricticeActivity::class.java)
                        val dataKey = "WORD_DATA_" + System.currentTimeMillis()
                        DataHolder.put(dataKey, word)
                        // This launch uses mode 8, while both review paths in this report use 9.
                        intent.putExtra("studyMode", 8)
                        intent.putExtra("data_key", dataKey)
                        // A fresh bean carries the four ids to the next practice; each !! throws
                        // if the launch bean or that id is missing.
                        val companionData= CompanionParamBean()
                        companionData.course_id=companionParamBean?.course_id!!
                        companionData.course_section_id=companionParamBean?.course_section_id!!
                        companionData.companion_study_id=companionParamBean?.companion_study_id!!
                        companionData.companion_study_question_id=companionParamBean?.companion_study_question_id!!
                        intent.putExtra("companion_param_bean",companionData)
                        startActivity(intent)

                        // Finishing after the new practice starts removes this report from the
                        // back stack.
                        finish()
                    }

                }
            })
    }

}
