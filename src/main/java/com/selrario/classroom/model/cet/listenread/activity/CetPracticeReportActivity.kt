/*
 * Shows the result report for one listening or reading practice attempt, with its accuracy ring,
 * counts, time used and a six-column answer card. The report comes from a serialized "bean" extra
 * when one is passed; otherwise it is requested by "record_id". dealData is the single place where
 * the report fills both the answer card list and the summary views, and it keeps the report for
 * sharing and the section id for navigation. Tapping a card cell or the confirm button opens the
 * detail screen with this record and section.
 */
package com.selrario.classroom.model.cet.listenread.activity

import android.content.Intent
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.gyf.immersionbar.ImmersionBar
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseActivity
import com.selrario.classroom.model.cet.listenread.bean.ListenReadRecordBean
import com.selrario.classroom.model.question.adapter.ReportAnswerCardAdapter
import com.selrario.classroom.model.question.bean.AnswerSheetBean
import com.selrario.classroom.net.Api
import com.selrario.classroom.utils.SpanUtil
import com.selrario.classroom.utils.TimeUtil
import com.selrario.classroom.utils.pop.CommonPopUtils
import com.selrario.classroom.utils.pop.SharePopUtils
import com.selrario.classroom.widget.CircleProgressView
import unnamed.MyCallBack

class CetPracticeReportActivity : BaseActivity(), View.OnClickListener {


    /**
     * Built over `list` in initRecycleView, so later appends to `list` are what the grid shows
     * after a notify.
     */
    private var adapter: ReportAnswerCardAdapter? = null

    override fun loadViewLayout() {
        setTitle("练习报告")
        setContentView(R.layout.activity_cet_practice_report)

        // These extras are read before loadData, which checks reportBean to decide whether a
        // network request is needed at all.
        recordId = intent.getStringExtra("record_id")
        sourceFrom = intent.getStringExtra("source_from")
        if (intent.getSerializableExtra("bean")!=null){
            reportBean = intent.getSerializableExtra("bean") as ListenReadRecordBean
        }

        ib_right.visibility = View.VISIBLE
        ib_right.setImageResource(R.mipmap.icon_share_black)
        initListener()
        initRecycleView()
    }


    var list: MutableList<AnswerSheetBean> = ArrayList()

    private fun initListener() {
        findViewById<TextView>(R.id.tv_tips).setOnClickListener(this@CetPracticeReportActivity)
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener(this@CetPracticeReportActivity)
        ib_right.setOnClickListener(this@CetPracticeReportActivity)
    }

    private fun initRecycleView() {

        // The list object handed to the adapter here is the same one dealData later appends to.
        adapter = ReportAnswerCardAdapter(list, 1)
        findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter

        findViewById<RecyclerView>(R.id.recycler_view).layoutManager = GridLayoutManager(mContext, 6)

        adapter?.setOnItemClickListener { adapter, view, position ->

            val intent = Intent(mContext, ListenReadPricticeDetailActivity::class.java)

            intent.putExtra("record_id", recordId)

            intent.putExtra("section_id", sectionId)

            intent.putExtra("cet_type", 3)

            // Sends the tapped question's sort value under the key "soft", so the detail screen
            // can open at that question; the confirm button sends no such key.
            intent.putExtra("soft", list[position].question_sort)

            intent.putExtra("exam_title", sourceFrom)
            listenTitle = "听力"
            startActivity(intent)
        }


    }

    /**
     * A report passed in the intent is shown as-is; only when none is passed is it fetched by
     * recordId.
     */
    override fun loadData() {
        if (reportBean!=null){
            dealData(reportBean)
        }else{
            questionReport()
        }
    }


    private var reportBean :ListenReadRecordBean? = null


    private var recordId: String? = ""


    private fun questionReport() {

        val param = JSONObject()
        param["_id"]  =recordId

        HttpClient.request(Api.cetInstance.listenReadReport(param),object : MyCallBack<ListenReadRecordBean>(this@CetPracticeReportActivity){
            override fun onSuccess(response: ListenReadRecordBean?) {
                dealData(response)
            }
        })

    }

    /**
     * Both paths into this method may hand it null, in which case nothing on screen changes.
     */
    internal fun dealData(response: ListenReadRecordBean?) {
        if (response!=null){
            // A null answer_sheet leaves the grid as it was, while the summary below is still
            // filled.
            response.answer_sheet?.let { answerSheet ->

                adapter?.data?.clear()
                list.addAll(answerSheet)
                adapter?.notifyDataSetChanged()

            }
        }

        if (response!=null){

            // Kept so the share popup in onClick works with the report that was last shown.
            recordBean = response

            // A null ratio draws an empty ring.
            findViewById<CircleProgressView>(R.id.circle_progress).setProgress(response.right_ratio?:0)
            // Passes the digit count of the ratio (2 for 85, giving "85%") together with two text
            // sizes, so the number and the percent sign can be sized apart.
            findViewById<TextView>(R.id.tv_percent).text = SpanUtil.setTextViewSizeSpannable("${response.right_ratio}%",response.right_ratio?.toString()?.length?:0,32f,14f)

            // Types outside 1 to 4 leave both the label and sectionName unchanged.
            when(response.type){
                1 ->{
                    sectionName ="听力训练"
                    findViewById<TextView>(R.id.tv_practice_type).text = "听力训练"
                }
                2 ->{
                    sectionName ="词汇理解"
                    findViewById<TextView>(R.id.tv_practice_type).text = "词汇理解"
                }
                3 ->{
                    sectionName ="仔细阅读"
                    findViewById<TextView>(R.id.tv_practice_type).text = "仔细阅读"
                }
                4 ->{
                    sectionName ="长篇阅读"
                    findViewById<TextView>(R.id.tv_practice_type).text = "长篇阅读"
                }
            }

            if (response.submit_date!=null){
                findViewById<TextView>(R.id.tv_created_date).text = response.submit_date
            }else{
                // With no submit date, the time at which the report is shown stands in as the
                // created date.
                findViewById<TextView>(R.id.tv_created_date).text = TimeUtil.unixTimestamp2BeijingTime(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss").toString()
            }


            // Stored for the grid and confirm-button intents; it stays at 0 until a report
            // arrives.
            sectionId = response.section_id
            findViewById<TextView>(R.id.tv_answer_number).text = "${response.answer_sheet?.size}"
            findViewById<TextView>(R.id.tv_right_number).text = "${response.right_number}"
            findViewById<TextView>(R.id.tv_error_number).text = "${response.wrong_number}"
            findViewById<TextView>(R.id.tv_undo_num).text = "${response.unanswered_number}"
            // Under a minute the time is shown in seconds; otherwise it is whole minutes with the
            // remainder dropped, e.g. 125 becomes "2" with "min".
            if ((response.used_time?:0) < 60){
                findViewById<TextView>(R.id.tv_used_time).text = "${response.used_time}"
                findViewById<TextView>(R.id.tv_used_time_suf).text = "s"
            }else{
                findViewById<TextView>(R.id.tv_used_time).text = "${(response.used_time?:0)/60}"
                findViewById<TextView>(R.id.tv_used_time_suf).text = "min"
            }

        }
    }

    private var sectionId: Int? = 0

    private var sourceFrom: String? = ""

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ib_right -> {
                // recordBean is still null if the report has not loaded yet.
                SharePopUtils.showWordReportLongReadPop(this,findViewById<RelativeLayout>(R.id.layout_base),recordBean,sourceFrom)
            }

            R.id.tv_confirm -> {

                val intent = Intent(mContext, ListenReadPricticeDetailActivity::class.java)

                intent.putExtra("record_id", recordId)

                intent.putExtra("section_id", sectionId)

                intent.putExtra("cet_type", 3)

                intent.putExtra("exam_title", sourceFrom)
                listenTitle = "听力"
                startActivity(intent)

            }
            R.id.tv_tips ->{
                // Explains how the ratio is computed: correct answers divided by the number of
                // questions answered.
                CommonPopUtils.showCommonTips(mContext,"提示","正确率=正确数/本次答题题数","我知道了","")
            }
        }
    }


    private var recordBean : ListenReadRecordBean? = null
    
    private var sectionName: String = ""


    /**
     * The color argument is ignored; both the status bar and the navigation bar are always white.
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
