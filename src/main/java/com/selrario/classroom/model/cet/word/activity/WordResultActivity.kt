/*
 * Shows the report for a finished word-recitation session and starts the next practice round from
 * it. The launching intent supplies section_id, subject_id and a WordRecordBean, whose _id is used
 * to fetch the server report. The report fills the statistics views and puts the wrong answers in
 * the RecyclerView, switching to an all-right layout when that list is empty. The buttons request
 * a new word group, a review of this record, or a reset followed by a new group. Each successful
 * request stores its response in DataHolder, opens WordPricticeActivity with the storage key and
 * the current type, then closes this screen.
 */
package com.selrario.classroom.model.cet.word.activity

import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.gyf.immersionbar.ImmersionBar
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseActivity
import com.selrario.classroom.model.cet.word.adapter.WordReciteErrorAdapter
import com.selrario.classroom.model.cet.word.bean.CetWordBean
import com.selrario.classroom.model.cet.word.bean.WordBean
import com.selrario.classroom.model.cet.word.bean.WordRecordBean
import com.selrario.classroom.net.Api
import com.selrario.classroom.realm.WordRecordHelper
import com.selrario.classroom.thirdext.superplayer.ui.view.PointSeekBar2
import com.selrario.classroom.utils.DataHolder
import com.selrario.classroom.utils.pop.CommonPopUtils
import com.selrario.classroom.utils.pop.SharePopUtils

import unnamed.MyCallBack

class WordResultActivity : BaseActivity(),View.OnClickListener {


    /**
     * Rows shown by the wrong-answer adapter; the report callback later replaces them through
     * adapter.data.
     */
    private val list: MutableList<WordBean> = ArrayList()
    lateinit var adapter: WordReciteErrorAdapter


    var subjectId = 0
    var sectionId = 0
    /**
     * Tells the practice screen how it was reached: 1 after a reset, 2 for the next group, 3 for a
     * review of this record.
     */
    var type = 1
    var bean: WordRecordBean? = null
    /**
     * Set to true only when the report has no wrong words, and never set back here; it picks which
     * share popup variant is shown.
     */
    var isAllRight = false


    override fun loadViewLayout() {

        setContentView(R.layout.activity_word_result)
        setHead_title(8)

        findViewById<TextView>(R.id.tv_time).setText("背词")

        // Both ids fall back to 0 when the extra is absent, and that 0 is then sent to the server
        // as the section_id.
        sectionId = intent.getIntExtra("section_id", 0)
        subjectId = intent.getIntExtra("subject_id", 0)

        initListener()
        initRecycleview()
    }

    private fun initListener() {
        findViewById<ImageView>(R.id.iv_back2).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_again).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_next).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_share).setOnClickListener(this)

    }

    private fun initRecycleview() {

        adapter = WordReciteErrorAdapter(list)
        findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
        findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(mContext)

    }

    override fun loadData() {
        // The intent must carry a WordRecordBean under "bean", because the non-null cast throws if
        // the extra is missing.
        bean = intent.getSerializableExtra("bean") as WordRecordBean
        // Equal counts mean the whole word plan has been learned, for example 500 of 500, so the
        // next button is relabelled to restart.
        if (bean?.question_number == bean?.cumulative_learned_number){
            findViewById<TextView>(R.id.tv_next).text = "重新背词"
        }
        englishWordAnswerReport()

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back2 -> {
                finish()
            }
            R.id.tv_next -> {

                // This checks the current bean, which is the server report once it has loaded,
                // while the label above came from the intent bean.
                if (bean?.question_number == bean?.cumulative_learned_number){
                    showTipsPop()
                }else{
                    // The next group is fetched with type 2 and goes straight to practice.
                    type = 2
                    englishWordGroupList()
                }

            }
            R.id.tv_again -> {
                // A review uses this record's _id rather than the section, so the practice screen
                // gets back this session's words.
                type = 3
                englishReviewWord()

            }
            R.id.iv_share -> {
                if (isAllRight){
                    SharePopUtils.showWordReportAllRightPop(this,findViewById<RelativeLayout>(R.id.layout_base),bean)
                }else{
                    SharePopUtils.showWordReportNormalPop(this,findViewById<RelativeLayout>(R.id.layout_base),bean)
                }

            }

        }
    }

    private fun showTipsPop() {

        CommonPopUtils.showCommonGreenPop(this, "提示","背词计划已完成，是否重置数据重新开始背单词",
        "取消","重新背词",Gravity.CENTER)
        // The right-hand "重新背词" button of the popup just shown runs the reset request.
        CommonPopUtils.setRightClickListener {
            englishWordReLearn()
        }

    }

    override fun initImmersionBar(color: Int) {
        ImmersionBar.with(this).statusBarColor(R.color.transparent).navigationBarColor(R.color.white)
            .statusBarDarkFont(true).init()
    }

    private fun englishWordReLearn() {
        var jsonObject = JSONObject()
        jsonObject.put("section_id", sectionId)
        HttpClient.request(loading, Api.getCetInstance().englishWordReLearn(jsonObject),object :
            MyCallBack<Void>(this) {
            override fun onSuccess(response: Void?) {
                // The local records for the section are cleared only after the server confirms the
                // reset, and then a fresh group is fetched with type 1.
                WordRecordHelper.deleteRecord(sectionId)
                WordRecordHelper.deleteAllFinishCount(sectionId)
                type = 1
                englishWordGroupList()
            }
        })
    }

    fun englishWordGroupList() {
        var jsonObject = JSONObject()
        jsonObject.put("section_id", sectionId)
        HttpClient.request(loading, Api.getCetInstance().englishWordGroupList(jsonObject),object :
            MyCallBack<CetWordBean>(this) {
            override fun onSuccess(response: CetWordBean?) {
                if (response != null) {
                    // The response stays in DataHolder and only this timestamp key travels in the
                    // intent, so the practice screen must look it up by the key.
                    val key = "WORD_DATA_${System.currentTimeMillis()}"
                    DataHolder.put(key, response!!)
                    // This replaces the activity's own intent property before building the launch.
                    intent = Intent(mContext, WordPricticeActivity::class.java)
                    intent.putExtra("studyMode", 2)
                    intent.putExtra("data_key", key)
                    intent.putExtra("subject_id", subjectId)
                    intent.putExtra("section_id", sectionId)
                    intent.putExtra("type", type)
                    startActivity(intent)

                    // Closing the report means going back from practice does not return to this
                    // report.
                    finish()
                }
            }

        })
    }

    private fun englishReviewWord() {
        var jsonObject = JSONObject()
        jsonObject.put("_id", bean?._id)
        HttpClient.request(loading, Api.getCetInstance().englishReviewWord(jsonObject),object :
            MyCallBack<CetWordBean>(this) {
            override fun onSuccess(response: CetWordBean?) {
                if (response != null) {
                    val key = "WORD_DATA_${System.currentTimeMillis()}"
                    DataHolder.put(key, response!!)
                    intent = Intent(mContext, WordPricticeActivity::class.java)
                    intent.putExtra("studyMode", 2)
                    intent.putExtra("data_key", key)
                    intent.putExtra("subject_id", subjectId)
                    intent.putExtra("section_id", sectionId)
                    intent.putExtra("type", type)
                    startActivity(intent)

                    finish()
                }
            }

        })
    }
    private fun englishWordAnswerReport() {
        var jsonObject = JSONObject()
        // The report is looked up by the _id of the bean that came with the intent.
        jsonObject.put("_id", bean?._id)
        HttpClient.request(loading, Api.getCetInstance().englishWordAnswerReport(jsonObject),object :
            MyCallBack<WordRecordBean>(this) {
            override fun onSuccess(response: WordRecordBean?) {
                if (response != null) {
                    // The server report becomes the bean from here on, so the share popups and the
                    // next-button check use its fields.
                    bean = response
                    findViewById<TextView>(R.id.tv_word_ratio).text = "${response!!.word_ratio}%"
                    findViewById<PointSeekBar2>(R.id.seekbar_progress).progress = response!!.word_ratio
                    findViewById<TextView>(R.id.tv_continue_learn_day).text =
                        "${response!!.continue_learn_day}"
                    findViewById<TextView>(R.id.tv_total_learn_day).text =
                        "（累计打卡${response!!.total_learn_day}天）"

                    findViewById<TextView>(R.id.tv_study_num).text = "${response!!.answer_number}"
                    // Times under a minute are shown in seconds. Longer ones are shown as whole
                    // minutes by integer division, so 135 shows as 2 min and the remaining 15
                    // seconds are dropped.
                    var usedTime = response?.used_time!!
                    if (usedTime < 60){
                        findViewById<TextView>(R.id.tv_used_time_suf).text = "s"
                        findViewById<TextView>(R.id.tv_used_time).text = "${response?.used_time!!}"
                    }else{
                        findViewById<TextView>(R.id.tv_used_time_suf).text = "min"
                        findViewById<TextView>(R.id.tv_used_time).text = "${response?.used_time!! / 60}"
                    }
                    findViewById<TextView>(R.id.tv_practice_type).text = "${response!!.title}"
                    findViewById<TextView>(R.id.tv_created_date).text = "${response!!.submission_time}"

                    // The old rows are cleared before the report's list is added, so showing the
                    // report again does not duplicate entries.
                    adapter.data.clear()
                    adapter.data.addAll(response.list)
                    adapter.notifyDataSetChanged()
                    // An empty wrong-answer list means every word was correct, so the error
                    // section is hidden and the correct count is shown instead.
                    if (response.list.size == 0) {
                        isAllRight = true
                        findViewById<ImageView>(R.id.iv_cover).setImageResource(R.mipmap.word_all_right_bg)
                        findViewById<ConstraintLayout>(R.id.cl_error).visibility = View.GONE
                        findViewById<LinearLayoutCompat>(R.id.ll_right).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_title).text = "恭喜全部答对！"
                        findViewById<TextView>(R.id.tv_right_number).text =
                            "${response.answer_number}"
                    } else {
                        // If any word was wrong, the error list stays visible and the all-right
                        // panel is hidden.
                        findViewById<ImageView>(R.id.iv_cover).setImageResource(R.mipmap.word_good)
                        findViewById<ConstraintLayout>(R.id.cl_error).visibility = View.VISIBLE
                        findViewById<LinearLayoutCompat>(R.id.ll_right).visibility = View.GONE
                        findViewById<TextView>(R.id.tv_title).text = "完成背单词"
                    }

                }
            }

        })
    }


}
