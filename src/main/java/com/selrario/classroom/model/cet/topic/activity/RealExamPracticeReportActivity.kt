/*
 * Shows the report for one practice record of a real exam. loadViewLayout reads record_id from the
 * intent and builds the answer-card list. initData then requests the record, and dealData fills
 * the shared list and the header fields from the response. A card cell or the confirm button opens
 * ListenReadPricticeDetailActivity with the record id, cet_type 4 and the shown title. The share
 * button passes the stored record to SharePopUtils, so sharing has data only after a successful
 * request.
 */
package com.selrario.classroom.model.cet.topic.activity

import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.gyf.immersionbar.ImmersionBar
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseImmActivity
import com.selrario.classroom.model.cet.listenread.activity.ListenReadPricticeDetailActivity
import com.selrario.classroom.model.cet.listenread.bean.ListenReadGroupQuestionBean
import com.selrario.classroom.model.cet.topic.adapter.CetRealExamAnswerCardAdapter
import com.selrario.classroom.model.cet.topic.bean.RealExamRecordBean
import com.selrario.classroom.net.Api
import com.selrario.classroom.thirdext.superplayer.util.ArithUtil
import com.selrario.classroom.utils.SpanUtil
import com.selrario.classroom.utils.TimeUtil
import com.selrario.classroom.utils.pop.SharePopUtils

import kotlinx.android.synthetic.main.activity_real_exam_prictice_report.*

import unnamed.MyCallBack

class RealExamPracticeReportActivity : BaseImmActivity(), View.OnClickListener {

    /**
     * Rows of the answer card, one question group each; passed to the adapter and indexed by the
     * cell click handler with the row position it receives, so it must keep the rows in the order
     * shown.
     */
    var list: MutableList<ListenReadGroupQuestionBean> = mutableListOf()
    /**
     * Set by dealData from the last successful response and null before that; used only for
     * sharing.
     */
    private var recordBean: RealExamRecordBean?=null

    private var adapter: CetRealExamAnswerCardAdapter? = null

    private var recordId: String? = ""

    /**
     * Never changed in this class, so the answer card is always built in parsing mode, where wrong
     * answers are coloured apart from right ones.
     */
    private var isParsing=true
    override fun loadViewLayout() {
        setContentView(R.layout.activity_real_exam_prictice_report)
        recordId = intent.getStringExtra("record_id")
        initRecycleView()
    }

    override fun initListener() {
        iv_back2.setOnClickListener(this)
        tv_confirm.setOnClickListener(this)
        iv_share.setOnClickListener(this)
    }

    override fun initData() {
        listenRealExamRecord()
    }

    /**
     * Called from loadViewLayout after setContentView, since the synthetic recycler_view reference
     * needs the inflated layout.
     */
    private fun initRecycleView() {
        adapter =
            CetRealExamAnswerCardAdapter(list, 1, isParsing)
        recycler_view.adapter = adapter
        recycler_view.layoutManager = LinearLayoutManager(mContext)

        // parentIndex is the group row and index the cell inside that group's grid; the extra
        // under "soft" is that cell's question_sort, or null when the group has no question list.
        adapter?.setOnChildClickListener { parentIndex, index ->
            val intentDetail = Intent(mContext, ListenReadPricticeDetailActivity::class.java)
            intentDetail.putExtra("record_id", recordId)
            intentDetail.putExtra("cet_type", 4)
            intentDetail.putExtra("exam_title", tv_title.text.toString())
            intentDetail.putExtra("soft", list[parentIndex].question?.get(index)?.question_sort)

            startActivity(intentDetail)
        }
    }

    /**
     * 模拟考试答案卡记录
     */
    private fun listenRealExamRecord() {
        val param = JSONObject()
        // The record is looked up by the id taken from the intent; if that extra was missing, a
        // null id is sent.
        param["_id"] = recordId
        HttpClient.request(Api.getCetInstance().listenRealExamRecord(param), object :
            MyCallBack<RealExamRecordBean>(this) {
            override fun onSuccess(response: RealExamRecordBean?) {
                dealData(response)
            }
        })
    }

    fun dealData(response: RealExamRecordBean?) {
        // A response without answer_sheet leaves the current rows in place but still fills the
        // header below.
        if (response?.answer_sheet != null) {
            adapter?.data?.clear()
            list.addAll(response.answer_sheet!!)
            adapter?.notifyDataSetChanged()
        }
        response?.run {
            this@RealExamPracticeReportActivity.recordBean=this
            if (submit_date != null) {
                tv_created_date.text = submit_date //提交时间
            } else {
                tv_created_date.text = TimeUtil.unixTimestamp2BeijingTime(
                    System.currentTimeMillis(),
                    "yyyy-MM-dd HH:mm:ss"
                ).toString()
            }
            tv_title.text = title.toString()
            // Listening and reading scores are added as BigDecimal so the decimals add exactly,
            // e.g. 120.5 + 98.0 gives 218.5 before ArithUtil.subZero formats it. The span splits
            // at the last character so the appended unit is sized apart from the number.
            var exaScore = ArithUtil.subZero((listen_exam_score.toBigDecimal() + read_exam_score.toBigDecimal()).toDouble()) + "分"
            tv_exam_score.text = SpanUtil.setTextViewSizeSpannable(exaScore, exaScore.length - 1, 28f, 12f)
            tv_answer_number.text = answer_number.toString()
            tv_total_score.text =
                "总分" + ArithUtil.subZero(total_score) + "分（可作答" + ArithUtil.subZero(answer_score) + "分）"
            tv_right_number.text = right_number.toString() //答对数目
            tv_error_number.text = wrong_number.toString() //答错数目
            tv_undo_num.text = unanswered_number.toString() //未作答数目
            tv_listen_score.text = ArithUtil.subZero(listen_exam_score).toString() //听力获得分数
            tv_listen_ratio.text = listen_right_ratio.toString() + "%" //听力正确率
            tv_read_score.text = ArithUtil.subZero(read_exam_score).toString() //阅读获得分数
            tv_read_ratio.text = read_right_ratio.toString() + "%" //阅读正确率
            // A null used_time counts as 0; under 60 it shows seconds, otherwise whole minutes by
            // integer division, e.g. 125 shows 2 min.
            if ((used_time ?: 0) < 60) {
                tv_used_time.text = used_time.toString() //耗时
                tv_used_time_suf.text = "s" //耗时
            } else {
                tv_used_time.text = ((used_time ?: 0) / 60).toString() //耗时
                tv_used_time_suf.text = "min" //耗时
            }
        }
    }
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.iv_back2->{

                finish()
            }
            // Opens the detail page for the whole record; unlike a cell click it sends no "soft"
            // extra.
            R.id.tv_confirm->{
                val intentDetail = Intent(mContext, ListenReadPricticeDetailActivity::class.java)
                intentDetail.putExtra("record_id", recordId)
                intentDetail.putExtra("cet_type", 4)
                intentDetail.putExtra("exam_title", tv_title.text.toString())
                startActivity(intentDetail)
            }
            // recordBean is still null if this is tapped before the record request has succeeded.
            R.id.iv_share->{
                SharePopUtils.showWordReportExamPop(
                    this, layout_base,
                    recordBean,
                    tv_title.text.toString(),
                )
            }
        }
    }

    override fun initView() {

    }

    /**
     * Transparent status bar with dark icons over a white navigation bar; the themeColor argument
     * plays no part.
     */
    override fun initImmersionBar(themeColor: Int) {
        ImmersionBar.with(this).statusBarColor(R.color.transparent)
            .navigationBarColor(R.color.white).statusBarDarkFont(true).init()
    }
}
