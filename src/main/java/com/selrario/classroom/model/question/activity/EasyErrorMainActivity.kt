/*
 * Shows the user's progress on the high-frequency error-prone question set for one category and
 * lets them start, continue or reset it. The category id comes from the launching intent and is
 * sent with every request. Progress is fetched on each onResume. The response fills the percent
 * ring, the rate and the counters, and stores totalNumber and currentIndex, which the confirm
 * button later passes to SpecialPracticeDetailActivity. Reset goes through a confirmation dialog
 * and posts a reset request, and on success progress is fetched again so the screen shows the
 * cleared state.
 */
package com.selrario.classroom.model.question.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.gyf.immersionbar.ImmersionBar
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseActivity
import com.selrario.classroom.model.pop.GlobalGetLiveFloatInfo
import com.selrario.classroom.model.question.bean.QuestionDisorderBean
import com.selrario.classroom.net.Api
import com.selrario.classroom.utils.SpanUtil
import com.selrario.classroom.utils.ToastUtils
import com.selrario.classroom.widget.CircleProgressView
import com.selrario.classroom.widget.TipsDialog
import unnamed.MyCallBack

/**
 *    desc   : 高频易错题
 */
class EasyErrorMainActivity : BaseActivity(), View.OnClickListener {

    /**
     * Read from the "category_id" extra and defaults to 0 when it is missing; sent as category_id
     * with the progress request and as other_id with the reset request.
     */
    private var categoryId: Int = 0
    /**
     * Together with totalNumber, this holds the values from the last progress response, both 0
     * until the first response arrives, and both are forwarded as extras when the confirm button
     * opens the practice screen.
     */
    var currentIndex = 0
    var totalNumber = 0

    override fun loadViewLayout() {
        setContentView(R.layout.activity_esay_error_main)
        setTitle("高频易错题")
        categoryId = intent.getIntExtra("category_id", 0)

        findViewById<TextView>(R.id.tv_confirm).setOnClickListener(this)

        findViewById<TextView>(R.id.tv_reset).setOnClickListener(this)

        //浮层信息
        GlobalGetLiveFloatInfo.getLiveAdPopData(6,
            categoryId, 0, this,
            findViewById(R.id.layout_base))
    }

    override fun loadData() {
    }

    override fun onResume() {
        super.onResume()
        // Fetching here rather than in loadData refreshes the progress every time the screen comes
        // back into view, for example after answering questions in the practice screen.
        questionFallibilityProgresses()
    }

    /**
     * 高频易错题信息
     */
    internal fun questionFallibilityProgresses() {
        var params = JSONObject()
        params.put("category_id", categoryId)
        var call = Api.getInstance().questionFallibilityProgresses(params)
        HttpClient.request(loading, call, object : MyCallBack<QuestionDisorderBean>(mContext) {
            @SuppressLint("SetTextI18n")
            override fun onSuccess(response: QuestionDisorderBean?) {
                response?.let {
                    totalNumber = response.total_number ?: 0
                    // Integer division rounds down: 37 answered of 150 gives 3700 / 150 = 24,
                    // shown as "24%". A total of 0 short-circuits to "0" so no division by zero
                    // happens.
                    var percent = if (totalNumber == 0) "0"
                    else {
                        (it.answer_number!!.toInt() * 100 / totalNumber).toString()
                    }
                    findViewById<TextView>(R.id.tv_percent).text =
                        SpanUtil.setTextViewSizeSpannable(percent + "%",
                            percent.length, 32F, 14F)

                    // The ring is driven by the same truncated whole number as the text, so the
                    // two always agree.
                    findViewById<CircleProgressView>(R.id.circle_progress)
                        .setProgress(percent.toInt())

                    findViewById<TextView>(R.id.tv_rate).text =
                        SpanUtil.setTextViewSizeSpannable(it.rate + "%",
                            it.rate?.length ?: 0, 20F, 11F)

                    findViewById<TextView>(R.id.tv_answer_number).text = it.answer_number
                    findViewById<TextView>(R.id.tv_right_number).text = it.right_number
                    findViewById<TextView>(R.id.tv_total_number).text =
                        it.total_number.toString()
                    // A null current_index is read as 0. The stored value lets the continue button
                    // resume from that question.
                    currentIndex = (it.current_index ?: "0").toInt()
                    findViewById<TextView>(R.id.tv_current_index).text = "当前刷到第${it.current_index}题"
                    //开始答题 还是 继续答题
                    if (it.current_index.equals("0")) {
                        findViewById<TextView>(R.id.tv_current_index).visibility = View.INVISIBLE
                        findViewById<TextView>(R.id.tv_confirm).text = "开始答题"
                    } else {
                        findViewById<TextView>(R.id.tv_current_index).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_confirm).text = "继续答题"
                    }
                }
            }
        })

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_confirm -> {
                // Opens practice with question type 9 for this category, passing the last known
                // total and position so it can resume where the user stopped.
                var intent = Intent(mContext, SpecialPracticeDetailActivity::class.java)
                intent.putExtra("question_type", 9)
                intent.putExtra("category_id", categoryId)
                intent.putExtra("section_name", "高频易错题")
                intent.putExtra("total_number", totalNumber)
                intent.putExtra("current_index", currentIndex)
                startActivity(intent)
            }
            R.id.tv_reset -> showResetTipsPop()
        }
    }

    /**
     * 显示重置弹框
     */
    private fun showResetTipsPop() {

        // Confirmation dialog: the left button only closes it, and the right button runs the reset
        // and then closes it.
        var dialog = TipsDialog(mContext, "提示",
            "重置后数据将被清除无法恢复", "取消", "重置", 1)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setShowRightBtn()
        dialog.setContentGravity(Gravity.CENTER)
        dialog.setLeftTextColor(R.color.text_level3)
        dialog.setRightTextColor(R.color.base_red)
        dialog.setOnLeftClickListener { dialog.dismiss() }
        dialog.setOnRightClickListener {
            questionReset()
            dialog.dismiss()
        }
        dialog.show()

    }

    /**
     * Posts type 6 with the category as other_id. On success it shows a toast and requests
     * progress again so the ring, counters and button text reflect the cleared data.
     */
    private fun questionReset() {
        val jsObject = JSONObject()
        jsObject.put("type", 6)
        jsObject.put("other_id", categoryId)
        val call = Api.getInstance().questionReset(jsObject)
        HttpClient.request(call, object : MyCallBack<Void?>(mContext) {
            override fun onSuccess(data: Void?) {
                ToastUtils.showToastSafe("数据重置成功")
                questionFallibilityProgresses()
            }
        })
    }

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
        // Releases the floating popup that was requested with getLiveAdPopData in loadViewLayout.
        GlobalGetLiveFloatInfo.destoryUtil()
    }
}
