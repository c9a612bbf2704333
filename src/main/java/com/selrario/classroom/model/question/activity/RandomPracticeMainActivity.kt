/*
 * Shows the shuffled-practice progress for one category and lets the user start, continue or reset
 * it. The screen reads `category_id` from the intent and wires the three buttons. Each `onResume`
 * refetches progress, fills the views and stores `totalNumber` and `currentIndex`, which the
 * confirm button then forwards to `SpecialPracticeDetailActivity`. Reset needs confirmation in a
 * dialog, and its request refetches progress on success. `GlobalGetLiveFloatInfo` is set up in
 * `loadData` and released in `onDestroy`.
 */
package com.selrario.classroom.model.question.activity

import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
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

class RandomPracticeMainActivity : BaseActivity(), View.OnClickListener {
    /**
     * Falls back to 0 when the intent lacks `category_id`, and is sent with every request and with
     * the detail launch.
     */
    private var categoryId: Int = 0
    /**
     * Both counters stay 0 until the first successful progress response, so an earlier confirm tap
     * forwards zeros.
     */
    internal var totalNumber: Int = 0
    internal var currentIndex: Int = 0

    override fun loadViewLayout() {
        setContentView(R.layout.activity_random_practice_main)
        setTitle("乱序刷题")
        categoryId = intent.getIntExtra("category_id", 0)
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_tips).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_reset).setOnClickListener(this)

    }

    override fun loadData() {
        GlobalGetLiveFloatInfo.getLiveAdPopData(
            3, categoryId, 0, this,
            findViewById<RelativeLayout>(R.id.layout_base)
        )
    }

    /**
     * Refetching here rather than once means coming back from the detail screen shows updated
     * counts.
     */
    override fun onResume() {
        super.onResume()
        questionDisorderProgresses()
    }

    internal fun questionDisorderProgresses() {
        val params = JSONObject()
        params.put("category_id", categoryId)
        val call = Api.getInstance().questionDisorderProgresses(params)
        HttpClient.request(loading, call, object : MyCallBack<QuestionDisorderBean?>(mContext) {
            override fun onSuccess(response: QuestionDisorderBean?) {
                if (response != null) {
                    // A missing total becomes 0, which selects the "0" branch below.
                    totalNumber = response.total_number ?: 0
                    // Integer division truncates, for example `answer_number` "45" with total 120
                    // gives 4500 / 120 = 37, shown as "37%"; the zero check keeps a total of 0
                    // from dividing by zero.
                    val percent = if (totalNumber == 0) {
                        "0"
                    } else {
                        (response.answer_number!!.toInt() * 100 / totalNumber).toString()
                    }
                    findViewById<TextView>(R.id.tv_percent).setText(
                        SpanUtil.setTextViewSizeSpannable(
                            "$percent%",
                            percent.length, 32f, 14f
                        )
                    )
                    // The same truncated percentage string is parsed back to an int for the
                    // circle.
                    findViewById<CircleProgressView>(R.id.circle_progress).setProgress(
                        percent.toInt()
                    )
                    findViewById<TextView>(R.id.tv_rate).setText(
                        SpanUtil.setTextViewSizeSpannable(
                            response.rate + "%",
                            response.rate?.length ?: 0, 20f, 11f
                        )
                    )
                    findViewById<TextView>(R.id.tv_answer_number).text =
                        response.answer_number
                    findViewById<TextView>(R.id.tv_right_number).text =
                        response.right_number
                    findViewById<TextView>(R.id.tv_total_number).text =
                        response.total_number.toString()
                    // `current_index` arrives as a string; null counts as 0, and a non-numeric
                    // value throws `NumberFormatException`.
                    currentIndex = (response.current_index ?: "0").toInt()
                    findViewById<TextView>(R.id.tv_current_index).text =
                        "当前刷到第" + response.current_index + "题"
                    // An index of "0" means nothing has been answered yet, so the position line is
                    // hidden and the button reads start instead of continue.
                    if (response.current_index == "0") {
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
                // Question type 7 plus the stored total and index are what the detail screen
                // receives; the values come from the latest successful fetch.
                val intent = Intent(mContext, SpecialPracticeDetailActivity::class.java)
                intent.putExtra("question_type", 7)
                intent.putExtra("category_id", categoryId)
                intent.putExtra("section_name", "乱序刷题")
                intent.putExtra("total_number", totalNumber)
                intent.putExtra("current_index", currentIndex)
                startActivity(intent)
            }
            // The tips button has no action here.
            R.id.tv_tips -> {
            }
            R.id.tv_reset -> {
                showResetTipsPop()
            }
        }
    }


    private fun showTipsPop() {
        val dialog = TipsDialog(
            mContext, "提示",
            "专项练习中刷过的题目也会统计在乱序刷题的数据里", "知道了", "", 1
        )
        dialog.setCanceledOnTouchOutside(true)
        dialog.setContentGravity(Gravity.CENTER)
        dialog.setOnLeftClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun showResetTipsPop() {
        val dialog = TipsDialog(
            mContext,
            "提示",
            "是否重置乱序刷题全部数据重置后数据将被清除无法恢复",
            "取消",
            "重置",
            1
        )
        dialog.setCanceledOnTouchOutside(true)
        // The right button is enabled explicitly, unlike the one-button tips dialog.
        dialog.setShowRightBtn()
        dialog.setContentGravity(Gravity.CENTER)
        dialog.setLeftTextColor(R.color.text_level3)
        dialog.setRightTextColor(R.color.base_red)
        dialog.setOnLeftClickListener {
            dialog.dismiss()
        }
        // The reset request is only sent after this confirmation; the dialog is dismissed without
        // waiting for the response.
        dialog.setOnRightClickListener {
            questionReset()
            dialog.dismiss()
        }
        dialog.show()
    }


    /**
     * Sends type 3 with the category as `other_id`. Unlike the progress request it passes no
     * loading indicator, and on success it refetches progress so the cleared values appear.
     */
    private fun questionReset() {
        val params = JSONObject()
        params["type"] = 3
        params["other_id"] = categoryId
        val call = Api.getInstance().questionReset(params)
        HttpClient.request(call, object : MyCallBack<Void?>(mContext) {
            override fun onSuccess(response: Void?) {
                ToastUtils.showToastSafe("数据重置成功")
                questionDisorderProgresses()
            }
        })
    }


    /**
     * The `color` argument is ignored; both bars are always white with automatic dark mode.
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
        GlobalGetLiveFloatInfo.destoryUtil()
    }
}
