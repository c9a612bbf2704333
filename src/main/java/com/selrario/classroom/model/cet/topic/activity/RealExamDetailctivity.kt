/*
 * Shows the timing and scoring summary of one past exam paper and starts the practice screen for
 * it. loadViewLayout reads the category id and the RealExamBean from the launching Intent and sets
 * up the confirm button. loadData only reads examBean, which only loadViewLayout sets, so it shows
 * nothing if it runs first.
 */
package com.selrario.classroom.model.cet.topic.activity

import android.content.Intent
import android.widget.TextView
import com.gyf.immersionbar.ImmersionBar
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseActivity
import com.selrario.classroom.model.cet.listenread.activity.ListenReadPricticeDetailActivity
import com.selrario.classroom.model.cet.listenread.activity.listenTitle
import com.selrario.classroom.model.cet.topic.RealExamBean
import com.selrario.classroom.utils.ArithUtil
import kotlinx.android.synthetic.main.activity_real_exam_detail.*
import java.io.Serializable

class RealExamDetailctivity : BaseActivity() {
    private var examBean: RealExamBean? = null
    private var categoryId: Int = 0
    override fun loadViewLayout() {
        setContentView(R.layout.activity_real_exam_detail)
        setTitle("历年真题")
        categoryId = intent.getIntExtra("category_id",0)
        // The caller must put a RealExamBean under "bean"; the non-null cast throws otherwise.
        examBean = intent.getSerializableExtra("bean") as RealExamBean
        tv_confirm.setOnClickListener {
            var intent = Intent(mContext,ListenReadPricticeDetailActivity::class.java)
            intent.putExtra("real_exam_id",examBean?.id)
            intent.putExtra("exam_title",examBean?.title)
            intent.putExtra("category_id",categoryId)
            intent.putExtra("cet_type",2)
            intent.putExtra("exam_time",examBean?.exam_time)
            // Sets the shared top-level listenTitle before startActivity, so it already holds "听力"
            // when the practice screen is created.
            listenTitle = "听力"
            startActivity(intent)
        }
    }

    override fun loadData() {
        examBean?.run {
            tv_title.text = title
            tv_exam_time.text = "答题时间:${exam_time}分钟"
            tv_write_time.text = "写作:${write_time}分钟"
            tv_listen_time.text = "听力:${listen_time}分钟"
            // Reading and translation are shown as one combined time; for example, 40 and 30
            // display as 70 minutes.
            tv_read_tran_time.text = "阅读+翻译:${read_time+translation_time}分钟"
            tv_total_number.text = "共${total_number}题"
            tv_total_score.text = "满分${ArithUtil.subZero(total_score)}分"
            tv_write_score.text = "${ArithUtil.subZero(write_score)}分"
            tv_listen_score.text = "${ArithUtil.subZero(listen_score)}分"
            tv_read_score.text = "${ArithUtil.subZero(read_score)}分"
            tv_translation_score.text = "${ArithUtil.subZero(translation_score)}分"
        }
    }
    /**
     * Uses white status and navigation bars regardless of the color argument, and lets
     * ImmersionBar switch to dark bar icons automatically.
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
