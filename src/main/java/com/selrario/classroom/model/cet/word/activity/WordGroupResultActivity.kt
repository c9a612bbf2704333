/*
 * Shows the result of one word-group practice round. loadData reads the round's record, word set,
 * study mode and ids from the launching Intent. It then fills the accuracy ring and text, the word
 * progress bar, the right and wrong counts and the time spent. The views it looks up exist only
 * after setContentView has run in loadViewLayout. onClick closes the screen, opens the share or
 * accuracy-tip popups, or starts the practice screen again with the same word set.
 */
package com.selrario.classroom.model.cet.word.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.gyf.immersionbar.ImmersionBar
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseActivity
import com.selrario.classroom.model.cet.word.bean.CetWordBean
import com.selrario.classroom.model.cet.word.bean.WordRecordBean
import com.selrario.classroom.thirdext.superplayer.ui.view.PointSeekBar2
import com.selrario.classroom.utils.DataHolder
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.SpanUtil
import com.selrario.classroom.utils.pop.CommonPopUtils
import com.selrario.classroom.utils.pop.SharePopUtils
import com.selrario.classroom.widget.CircleProgressView

class WordGroupResultActivity : BaseActivity(), View.OnClickListener {
    /**
     * Filled in loadData and handed to the share popup, so sharing shows the figures displayed
     * here.
     */
    var recordBean: WordRecordBean? = null
    private var subjectId: Int = 0 //科目
    private var collocationId: Int = 0 //词书或者课程id
    /**
     * The default is replaced in loadData by the "studyMode" extra, which falls back to 0.
     */
    private var currentStudyMode = 3 //当前学习模式

    /**
     * Parcelled word set from the "bean" extra; the retry button passes it on to the practice
     * screen.
     */
    private var cetWordBean: CetWordBean? = null

    override fun loadViewLayout() {
        setHead_title(8)
        setContentView(R.layout.activity_word_group_result)
        findViewById<TextView>(R.id.tv_time).text = "词组练习"
        initListener()
    }

    private fun initListener() {
        findViewById<TextView>(R.id.tv_again).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_next).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_tips).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_share).setOnClickListener(this)
    }

    @SuppressLint("SetTextI18n")
    public override fun loadData() {
        // The launching Intent must carry a WordRecordBean under "recordBean", because the
        // non-null cast throws otherwise.
        recordBean = intent.getSerializableExtra("recordBean") as WordRecordBean
        cetWordBean = intent.getParcelableExtra("bean")
        currentStudyMode = intent.getIntExtra("studyMode", 0)
        subjectId = intent.getIntExtra("subject_id", 0)
        collocationId = intent.getIntExtra("collocation_id", 0)
        findViewById<TextView>(R.id.tv_word_ratio).text = recordBean?.word_ratio.toString()+"%"
        findViewById<TextView>(R.id.tv_title).text = SPUtil.getString("group_title")
        findViewById<TextView>(R.id.tv_book_title).text = "词书："+SPUtil.getString("group_book_title")

        // Missing counts count as 0, so the total below is never built from null.
        val rightNum = recordBean?.right_num ?:0
        val wrongNum = recordBean?.wrong_num?:0
        val totalNum = rightNum + wrongNum
        var rightPercentStr = "0"
        // A zero total would divide by zero, so accuracy is shown as 0 instead.
        if (totalNum == 0){
            rightPercentStr = "0"
        }else{
            // Integer division truncates, e.g. 7 right and 2 wrong gives 700 / 9 = 77.
            rightPercentStr = ((recordBean?.right_num?:0) * 100 / totalNum).toString()
        }

        // The number's length marks where the number ends and the "%" sign begins, so the two
        // parts get different sizes.
        findViewById<TextView>(R.id.tv_percent).text =  SpanUtil.setTextViewSizeSpannable(rightPercentStr + "%", rightPercentStr.length, 32f, 14f)
        // toInt cannot fail here because the string always comes from an integer.
        findViewById<CircleProgressView>(R.id.circle_progress).setProgress(rightPercentStr.toInt())

        findViewById<PointSeekBar2>(R.id.seekbar_progress).setProgress(recordBean?.word_ratio ?: 0)

        findViewById<TextView>(R.id.tv_study_num).text = "${rightNum + (recordBean?.wrong_num ?: 0)} "

        findViewById<TextView>(R.id.tv_right_number).text = recordBean?.right_num.toString()
        findViewById<TextView>(R.id.tv_error_number).text = recordBean?.wrong_num.toString()
        // Under 60 seconds the time is shown in seconds; otherwise whole minutes are shown,
        // truncated, e.g. 125 s becomes 2 min.
        if ((recordBean?.study_time ?: 0) < 60) {
            findViewById<TextView>(R.id.tv_used_time_suf).text = "s"
            findViewById<TextView>(R.id.tv_used_time).text = "${recordBean?.study_time}"
        } else {
            findViewById<TextView>(R.id.tv_used_time_suf).text = "min"
            findViewById<TextView>(R.id.tv_used_time).text = "${recordBean?.study_time?.div(60)}"
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> { //返回
                finish()
            }
            R.id.iv_share -> {  //分享结果
                SharePopUtils.showWordGroupPop(this, findViewById<RelativeLayout>(R.id.layout_base), recordBean)
            }
            R.id.tv_tips -> {  //正确率
                CommonPopUtils.showCommonTips(mContext, "提示", "正确率=正确数/答题数", "我知道了", "")
            }
            R.id.tv_next -> {  //继续学习
                finish()
            }
            R.id.tv_again -> {  //再背一遍
                // The millisecond timestamp keeps keys from separate retries apart. The word set
                // travels through DataHolder under this key rather than inside the Intent.
                val data_key = "WORD_DATA_" + System.currentTimeMillis().toString()
                // Requires the "bean" extra to have been present.
                DataHolder.put(data_key, cetWordBean!!)

                // Replaces this activity's own intent property. Mode 1 is fixed here, whatever
                // mode this round used, and this screen is not finished.
                intent = Intent(mContext, WordPricticeActivity::class.java)
                intent.putExtra("studyMode", 1)
                intent.putExtra("data_key", data_key)
                intent.putExtra("subject_id", subjectId);
                intent.putExtra("collocation_id", collocationId)

                startActivity(intent)
            }

        }
    }

    /**
     * Transparent status bar with dark icons over a white navigation bar.
     */
    override fun initImmersionBar(color: Int) {
        ImmersionBar.with(this)
            .statusBarColor(R.color.transparent)
            .navigationBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
    }
}
