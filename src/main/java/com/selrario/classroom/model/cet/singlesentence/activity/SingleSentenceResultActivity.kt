/*
 * Shows the summary of a submitted single-sentence listening session, built from the record and
 * extras in the launching intent. loadData reads the extras and passes the record to fillData.
 * fillData fills the views and sets type, which onClick uses to choose how tv_again relaunches
 * SingleSentencePricticeActivity. tv_next requests exam details keyed by the record's
 * real_exam_id. The reply goes to SingleSentenceResultActivityListenRealExamInfoCallback, which
 * reads categoryId back from this activity.
 */
package com.selrario.classroom.model.cet.singlesentence.activity

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.gyf.immersionbar.ImmersionBar
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseActivity
import com.selrario.classroom.model.cet.singlesentence.bean.SingleSentenceRecordBean
import com.selrario.classroom.net.Api
import com.selrario.classroom.utils.ButtonUtils
import com.selrario.classroom.utils.pop.ExitPopUtils
import com.selrario.classroom.utils.pop.SharePopUtils
import kotlinx.android.synthetic.main.activity_single_sentence_result.*

class SingleSentenceResultActivity : BaseActivity(), View.OnClickListener {
    private var resourceFrom: String? = null
    var bean: SingleSentenceRecordBean? = null
    private var secondSectionId = -1
    private var studyIndex = -1
    // Stays 1 until fillData sets it to 2 or 3.
    private var type = 1 //1.初始状态  继续做 2. 题目未做完  重新做 3.题目全部做完

    // Public so the real-exam callback can pass it on; it is -1 when the extra is missing.
    var categoryId = -1

    override fun loadViewLayout() {
        setContentView(R.layout.activity_single_sentence_result)
        //特殊处理
        setHead_title(8)
        tv_time.text = "单句精听"
        initListener()
    }

    private fun initListener() {
        iv_back2.setOnClickListener(this)
        tv_again.setOnClickListener(this)
        tv_next.setOnClickListener(this)
        iv_share.setOnClickListener(this)
    }

    override fun loadData() {
        resourceFrom = intent.getStringExtra("resource_from")
        secondSectionId = intent.getIntExtra("second_section_id", -1)
        categoryId = intent.getIntExtra("category_id", -1)
        // Cast without a null check, so the launching intent must carry a SingleSentenceRecordBean
        // under "bean".
        bean = intent.getSerializableExtra("bean") as SingleSentenceRecordBean
        studyIndex = intent.getIntExtra("study_index", -1)
        fillData(bean)
    }

    private fun fillData(bean: SingleSentenceRecordBean?) {
        bean?.let {
            tv_source.text = resourceFrom
            tv_single_sentence_answer_num.text = it.answer_number.toString()
            tv_single_sentence_total.text = it.total.toString()
            tv_practice_type.text = "单句精听"
            tv_created_date.text = it.submit_date.toString()
            // Values under 60 are shown as-is with an "s" suffix; larger values are divided by 60
            // and shown with "min", so 120 shows 2 min.
            if (it.used_time < 60) {
                tv_used_time_suf.text = "s"
                tv_single_sentence_used_time.text = it.used_time.toString()
            } else {
                tv_used_time_suf.text = "min"
                tv_single_sentence_used_time.text = (it.used_time / 60).toString()
            }
            // When every question is answered (for example 10 of 10), the button offers a restart
            // and type becomes 3; with fewer answered it offers to continue and type becomes 2.
            if (it.answer_number == it.question_number) {
                tv_again.text = "重新练习"
                type = 3
            } else {
                type = 2
                tv_again.text = "继续练习"
            }
            // A real_exam_id of 0 hides tv_next and makes tv_again the filled main button; any
            // other id shows tv_next and gives tv_again an outlined style.
            if (it.real_exam_id == 0) {
                tv_again.setBackgroundResource(R.drawable.shape_corner_25_base_green)
                tv_again.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                tv_next.visibility = View.GONE
            } else {
                tv_again.setBackgroundResource(R.drawable.shape_corner_25_stroke_green)
                tv_again.setTextColor(ContextCompat.getColor(mContext, R.color.base_green))
                tv_next.visibility = View.VISIBLE
            }
        }
    }

    override fun onClick(v: View?) {
        // Returns early when ButtonUtils reports a repeat click within the 1000 window, so one tap
        // cannot open two screens.
        if (ButtonUtils.isFastDoubleClick(-1, 1000)) {
            return
        }
        when (v?.id) {
            R.id.iv_back2 -> {
                finish()
            }

            R.id.iv_share -> {
                SharePopUtils.showSingleSentencePop(this, layout_base, bean)
            }

            R.id.tv_again -> {
                // Restarting a completed set asks for confirmation first; only the right button
                // relaunches at index 0 and closes this screen.
                if (type == 3) {
                    ExitPopUtils.showCommonGreenPop(
                            this,
                            "重新练习",
                            "是否清空答题记录并重新练习",
                            "取消",
                            "重新练习",
                            1
                    )
                    ExitPopUtils.setRightClickListener {
                        startActivity(Intent(mContext, SingleSentencePricticeActivity::class.java).also {
                            it.putExtra("second_section_id", secondSectionId)
                            it.putExtra("resource_from", resourceFrom)
                            it.putExtra("study_index", 0)
                            it.putExtra("type", type)

                        })
                        finish()
                    }
                } else if (type == 2) {
                    // Continuing passes on the studyIndex this screen received, so the new
                    // practice screen gets the same index.
                    startActivity(Intent(mContext, SingleSentencePricticeActivity::class.java).also {
                        it.putExtra("second_section_id", secondSectionId)
                        it.putExtra("resource_from", resourceFrom)
                        it.putExtra("study_index", studyIndex)
                        it.putExtra("type", type)

                    })
                    finish()
                } else {
                    // The type 1 case also starts from index 0.
                    startActivity(Intent(mContext, SingleSentencePricticeActivity::class.java).also {
                        it.putExtra("second_section_id", secondSectionId)
                        it.putExtra("resource_from", resourceFrom)
                        it.putExtra("study_index", 0)
                        it.putExtra("type", type)

                    })
                    finish()

                }
            }

            R.id.tv_next -> {
                listenRealExamInfo()
            }

        }
    }

    override fun initImmersionBar(color: Int) {
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true).init()

    }

    /**
     * 真题详情,获取历套题接口信息
     */
    private fun listenRealExamInfo() {
        val param = JSONObject()
        // A null bean puts null under real_exam_id; tv_next is shown only for a non-zero id.
        param["real_exam_id"] = bean?.real_exam_id
        HttpClient.request(
                loading,
                Api.getCetInstance().listenRealExamInfo(param),
                SingleSentenceResultActivityListenRealExamInfoCallback(this)
        )
    }
}
