/*
 * Shows a practice report made of an accuracy ring, answer counts, time used and a six-column
 * answer-card grid. The report comes from a serialized bean passed in the intent or, when that is
 * absent, from a request keyed by record_id. loadViewLayout must run first, because it reads the
 * intent extras and builds the adapter over the shared list that both fill paths in loadData
 * append to. When several stored preference values allow it, a chest request may show a pop-up
 * whose right button sends an open-chest request. The confirm button opens
 * SpecialPracticeDetailActivity with the record, category, a question type and the section name.
 */
package com.selrario.classroom.model.question.activity

import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.gyf.immersionbar.ImmersionBar
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseActivity
import com.selrario.classroom.model.pop.GlobalGetLiveFloatInfo
import com.selrario.classroom.model.question.adapter.ReportAnswerCardAdapter
import com.selrario.classroom.model.question.bean.AnswerSheetBean
import com.selrario.classroom.model.question.bean.QuestionChestBean
import com.selrario.classroom.model.question.bean.QuestionReportBean
import com.selrario.classroom.net.Api
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.SpanUtil
import com.selrario.classroom.utils.TimeUtil
import com.selrario.classroom.utils.pop.CommonPopUtils

import kotlinx.android.synthetic.main.activity_practice_report.*

import unnamed.MyCallBack

class PracticeReportActivity : BaseActivity(), View.OnClickListener {
    /**
     * Missing intent extras leave this and categoryId at -1, and that value is still sent in the
     * requests.
     */
    private var recordId = 0
    private var questionReportBean: QuestionReportBean? = null
    private var categoryId = 0

    //做题数量
    private var doSize = 0
    /**
     * Read only by the chest check in loadData, where it must be true for the chest request to be
     * made.
     */
    private var isFormSpecial=false

    var adapter: ReportAnswerCardAdapter? = null
    /**
     * The adapter is built over this same list object, so each load path appends here and then
     * calls notifyDataSetChanged.
     */
    var list: MutableList<AnswerSheetBean> = ArrayList()
    /**
     * Set only in the network path, and only for types 1, 3, 7, 8 and 9; otherwise it stays empty
     * and is sent as section_name anyway.
     */
    private var sectionName:String=""


    override fun loadViewLayout() {
        setTitle("练习报告")
        setContentView(R.layout.activity_practice_report)
        recordId = intent.getIntExtra("record_id", -1)
        categoryId = intent.getIntExtra("category_id", -1)
        // A missing do_size gives -1, which fails the chest threshold whenever the stored
        // brush_question_number is 0 or more.
        doSize = intent.getIntExtra("do_size", -1)
        isFormSpecial = intent.getBooleanExtra("is_form_special", false)
        // The cast runs only when the extra is present, so questionReportBean stays null and
        // loadData falls back to questionReport().
        if (intent.getSerializableExtra("bean") != null)
            questionReportBean = intent.getSerializableExtra("bean") as QuestionReportBean
        initListener()
        initRecycleView()
        // The floating ad helper started here is released by destoryUtil in onDestroy.
        GlobalGetLiveFloatInfo.getLiveAdPopData(9,categoryId,0,this,layout_base)
    }

    private fun initListener() {
        tv_tips.setOnClickListener(this)
        tv_confirm.setOnClickListener(this)
    }
    private fun initRecycleView(){
        adapter = ReportAnswerCardAdapter(list, 1)
        recycler_view.adapter = adapter
        recycler_view.layoutManager = GridLayoutManager(mContext, 6)
    }

    override fun loadData() {
        if (questionReportBean != null) {
            // The bottom bar is hidden only on the passed-bean path; the network path leaves it as
            // the layout defines it.
            cl_bottom.visibility=View.GONE
            adapter?.data?.clear()
            // Unlike the network path, this does not check for a null list, and the !! throws if
            // the passed bean has none.
            list.addAll(questionReportBean?.list!!)
            adapter?.notifyDataSetChanged()
            questionReportBean?.let { bean ->
                bean.record_detail?.let { detail ->
                    circle_progress.setProgress(detail.right_ratio?.toInt() ?: 0)
                    // The ratio's length is passed with the text "85%" so the helper can size the
                    // two digits and the "%" with different values.
                    tv_percent.text = SpanUtil.setTextViewSizeSpannable(
                        "${detail.right_ratio}%",
                        detail.right_ratio?.length ?: 0,
                        32F,
                        14F
                    )
                    // This path maps only types 4, 5, 6, 8 and 9; any other type leaves the label
                    // as the layout sets it.
                    when (detail.type) {
                        4 -> {
                            tv_practice_type.text = "专项练习"
                        }
                        5 -> {
                            tv_practice_type.text = "我的错题"
                        }
                        6 -> {
                            tv_practice_type.text = "我的收藏"
                        }
                        8 -> {
                            tv_practice_type.text = "精选题库"
                        }
                        9 -> {
                            tv_practice_type.text = "高频易错题"
                            // For type 9 the unanswered row is hidden, and its number is still
                            // written below.
                            view_undo.visibility = View.GONE
                            tv_view_undo.visibility = View.GONE
                        }
                    }
                    tv_created_date.text = detail?.created_date
                    // Calling toString on a null count shows the text "null" rather than leaving
                    // the view blank.
                    tv_answer_number.text = detail?.answer_number.toString()
                    tv_right_number.text = detail?.right_number.toString()
                    tv_error_number.text = detail?.wrong_number.toString()
                    tv_undo_num.text = detail?.unanswered_number.toString()
                    tv_used_time.text = detail?.used_time.toString()

                }
            }


        } else {
            questionReport()
        }
        // All four conditions must hold: the show flag is 1, the questions done reach the stored
        // threshold (25 done against 20 passes), today's flag for this user is unset, and the
        // screen came from special practice.
        if (SPUtil.getInt("brush_question_show", 0) == 1&&doSize>=SPUtil.getInt("brush_question_number",0)
            &&!SPUtil.getBoolean("userId${SPUtil.getString("userId")}time${TimeUtil.getTodayDate()}",false)
            &&isFormSpecial){
            brushQuestionChest()
        }

    }
    //题报告
    private fun questionReport() {
        val obj = JSONObject()
        obj["record_id"] = recordId
        // No loading view is passed here, unlike in the chest calls, and only a non-null list is
        // appended.
        HttpClient.request(Api.getInstance().questionReport(obj), object : MyCallBack<QuestionReportBean?>(this) {
            override fun onSuccess(bean: QuestionReportBean?) {
                bean?.let {
                    if (it.list!= null) {
                        adapter?.data?.clear()
                        list.addAll(it.list!!)
                        adapter?.notifyDataSetChanged()
                    }
                }

                bean?.let { bean ->
                    bean.record_detail?.let { detail ->
                        circle_progress.setProgress(detail.right_ratio?.toInt() ?: 0)
                        tv_percent.text = SpanUtil.setTextViewSizeSpannable(
                            "${detail.right_ratio}%",
                            detail.right_ratio?.length ?: 0,
                            32F,
                            14F
                        )
                        // This mapping adds types 1, 3 and 7 and drops type 6 compared with the
                        // passed-bean path.
                        when (detail.type) {
                            1 -> {
                                //每日一练
                                sectionName="每日一练"
                                tv_practice_type.text = "每日一练"
                            }
                            7 -> {
                                sectionName="乱序刷题"
                                tv_practice_type.text = "乱序刷题"
                            }
                            3 -> {
                                sectionName="模拟考试"
                                tv_practice_type.text = "模拟考试"
                            }
                            4 -> {
                                tv_practice_type.text = "专项练习"
                            }
                            5 -> {
                                tv_practice_type.text = "我的错题"
                            }
                            8 -> {
                                sectionName="精选题库"
                                tv_practice_type.text = "精选题库"
                            }
                            9 -> {
                                sectionName="高频易错题"
                                tv_practice_type.text = "高频易错题"
                                view_undo.visibility = View.GONE
                                tv_view_undo.visibility = View.GONE
                            }

                        }
                        tv_created_date.text = detail?.created_date
                        tv_answer_number.text = detail?.answer_number.toString()
                        tv_right_number.text = detail?.right_number.toString()
                        tv_error_number.text = detail?.wrong_number.toString()
                        tv_undo_num.text = detail?.unanswered_number.toString()
                        tv_used_time.text = detail?.used_time.toString()

                    }
                }

            }
        })
    }

    //获取刷题宝箱
    private fun brushQuestionChest(){
        val obj = JSONObject()
        obj["category_id"] = categoryId
        HttpClient.request(loading, Api.getInstance().brushQuestionChest(obj), object : MyCallBack<QuestionChestBean?>(this) {
            override fun onSuccess(bean: QuestionChestBean?) {
                bean?.let {
                    if (it.is_win==1){
                        // The per-user, per-day flag is stored before the prize check, so an empty
                        // prize list still stops further chest requests today.
                        SPUtil.put("userId${SPUtil.getString("userId")}time${TimeUtil.getTodayDate()}",true)
                        // Only a non-null empty prize list returns early; null prizes still show
                        // the pop-up.
                        if (it.prizes!=null&&it.prizes!!.size==0){
                            return
                        }
                        CommonPopUtils.showOpenChestPop(this@PracticeReportActivity,layout_base,categoryId,it.record_id,it)
                        // The right button opens the chest using the record_id from this chest
                        // response, not the activity's recordId.
                        CommonPopUtils.setRightClickListener{
                            brushQuestionOpenChest(it.record_id)
                        }
                    }
                }
            }
        })
    }
    //打开宝箱
    private fun brushQuestionOpenChest(record_id:Int?){
        val obj=JSONObject()
        obj["record_id"]=record_id
        // The response is ignored, and nothing on this screen changes after the chest is opened.
        HttpClient.request(loading,Api.getInstance().brushQuestionOpenChest(obj),object : MyCallBack<QuestionChestBean?>(this){
            override fun onSuccess(bean: QuestionChestBean?) {

            }
        })
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_tips -> {
                CommonPopUtils.showCommonTips(
                    mContext,
                    "提示", "正确率=正确数/本次答题题数", "我知道了", ""
                )
            }
            R.id.tv_confirm -> {
                val it = Intent(mContext, SpecialPracticeDetailActivity::class.java)
                it.putExtra("record_id", recordId)
                it.putExtra("category_id", categoryId)
                // The question type is chosen from the displayed label, so only the type 9 label
                // "高频易错题" sends 11 and every other label sends 10.
                if(tv_practice_type.text=="高频易错题"){
                    it.putExtra("question_type",11)
                }else{
                    it.putExtra("question_type",10)
                }
                it.putExtra("section_name",sectionName)
                startActivity(it)
            }
        }
    }

    /**
     * The color argument is unused, and both the status bar and navigation bar are always white.
     */
    override fun initImmersionBar(color: Int) {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .autoDarkModeEnable(true)
            .init()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy and releases the helper that getLiveAdPopData used in
        // loadViewLayout.
        GlobalGetLiveFloatInfo.destoryUtil()
    }

}
