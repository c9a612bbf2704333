package com.selrario.classroom.utils.pop

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.selrario.classroom.R
import com.selrario.classroom.adapter.TeacherVer22Adapter
import com.selrario.classroom.bean.Course
import com.selrario.classroom.bean.CourseStudyDetailBean
import com.selrario.classroom.model.cet.singlesentence.adapter.SingleSentenceAnswerCardAdapter
import com.selrario.classroom.model.cet.singlesentence.bean.SingleSentenceAnswerSheetBean
import com.selrario.classroom.model.login.activity.LoginActivity
import com.selrario.classroom.utils.DensityUtil
import com.selrario.classroom.utils.GradientCircleProgressView
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.SpanUtil
import com.selrario.classroom.utils.TimeSpanUtils
import com.selrario.classroom.utils.ToastUtils
import com.selrario.classroom.widget.TipsOnlyOneBtnDialog
import com.selrario.classroom.widget.pop.CustomPopWindow

object CommonPopUtils {
    /**
     * This callback is only invoked, never assigned, in this object. Whichever screen shows the
     * send pop must assign it first, or tapping send throws UninitializedPropertyAccessException.
     * It stays set across later pops until it is reassigned.
     */
    private lateinit var sendListener: (String) -> Unit
    /**
     * This callback is shared by the answer card submit button and the drop course button. It
     * keeps whichever handler was assigned last, so a caller must set it before each pop that uses
     * it.
     */
    private lateinit var rightListener: () -> Unit

    /**
     * This receives the grid position of the tapped answer card item. It must be assigned before
     * the answer card pop is shown.
     */
    private lateinit var changePagelistener: (Int) -> Unit

    fun showSendWordPop(
        mContext: Context,
        rootView: View,
        mMyText: String? = null
    ): CustomPopWindow? {
        // A logged-out user is sent to login with no pop shown. Callers must handle the null
        // return value.
        if (!SPUtil.getBoolean("is_login")) {
            mContext.startActivity(Intent(mContext, LoginActivity::class.java))
            return null
        }
        val contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_send_word, null)
        val popWindow = CustomPopWindow.PopupWindowBuilder(mContext)
            .size(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)
            .setAnimationStyle(R.style.dialog_anim_bottom)
            .setView(contentView)
            .enableBackgroundDark(true)
            .setBgDarkAlpha(0.4f)
            .create()
            .showAtLocation(rootView, Gravity.BOTTOM, 0, 0)

        val etSendDanmaku = contentView.findViewById<EditText>(R.id.et_send_danmaku)
        // A null draft shows as empty text.
        etSendDanmaku.setText(mMyText ?: "")
        val tvSend = contentView.findViewById<TextView>(R.id.tv_send)
        tvSend.setOnClickListener {
            // Only completely empty text is rejected. Whitespace-only input is passed on.
            if (etSendDanmaku.text.toString().isEmpty()) {
                ToastUtils.showToastSafe("请输入单词")
                return@setOnClickListener
            }
            // The text is read before clearing, and clearing then fires the watcher, which
            // deselects the send button.
            sendListener.invoke(etSendDanmaku.text.toString())
            etSendDanmaku.text.clear()
            (mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(popWindow?.popupWindow?.contentView?.windowToken, 0)
            popWindow.dissmiss()
        }
        // Focus is requested now, but the keyboard is requested only after 100 ms. Showing it
        // before the popup window is attached would have no effect.
        etSendDanmaku.requestFocus()
        etSendDanmaku.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The selected state follows non-empty text and drives the send button's
                // appearance.
                tvSend.isSelected = !s.isNullOrEmpty()
            }
        })
        etSendDanmaku.postDelayed({
            (mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .showSoftInput(etSendDanmaku, InputMethodManager.SHOW_IMPLICIT)
        }, 100)
        return popWindow
    }

    fun showSingleSentenceAnswerCardPop(
        mContext: Context,
        rootView: View,
        answerlist: List<SingleSentenceAnswerSheetBean>,
        nightMode: Int
    ) {
        val contentView =
            LayoutInflater.from(mContext).inflate(R.layout.pop_answer_card_single_sentence, null)
        val popWindow = CustomPopWindow.PopupWindowBuilder(mContext)
            .size(
                LinearLayout.LayoutParams.MATCH_PARENT,
                DensityUtil.dip2px(mContext, 353f),
            )
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)
            .setAnimationStyle(R.style.dialog_anim_bottom)
            .setView(contentView)
            .enableBackgroundDark(true)
            .setBgDarkAlpha(0.4f)
            .create()
            .showAtLocation(rootView, Gravity.BOTTOM, 0, 0)

        val recyclerView = contentView.findViewById<RecyclerView>(R.id.recyclerView)
        val ivClose = contentView.findViewById<ImageView>(R.id.iv_close)
        val llContinueAnswer = contentView.findViewById<View>(R.id.ll_continue_answer)
        val tvAnswerCardAnswer = contentView.findViewById<TextView>(R.id.tv_answer_card_answer)
        val viewDo = contentView.findViewById<View>(R.id.view_do)
        val tvViewDo = contentView.findViewById<TextView>(R.id.tv_view_do)
        val llAnswerCard = contentView.findViewById<LinearLayoutCompat>(R.id.ll_answer_card)
        val tvAnswerCardTitle = contentView.findViewById<TextView>(R.id.tv_card)
        val tvSubmitAnswer = contentView.findViewById<TextView>(R.id.tv_cancel_course)
        // Any value other than 1 or 2 leaves the layout's own colours and backgrounds as they are.
        when (nightMode) {
            1 -> {
                // 浅色模式
                tvAnswerCardTitle.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.text_333333
                    )
                )
                tvAnswerCardAnswer.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.text_999999
                    )
                )
                tvViewDo.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.text_999999
                    )
                )
                llContinueAnswer.setBackgroundResource(R.drawable.shape_corner_25_answer_report_undo)
                viewDo.setBackgroundResource(R.drawable.shape_corner_25_base_green)
                llAnswerCard.setBackgroundResource(R.drawable.shape_corner_8_base_white_top)
                tvSubmitAnswer.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                tvSubmitAnswer.setBackgroundResource(R.drawable.shape_corner_25_base_green)
            }
            2 -> {
                // 深色模式
                tvAnswerCardTitle.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.white
                    )
                )
                tvAnswerCardAnswer.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.text_999999
                    )
                )
                tvViewDo.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.text_999999
                    )
                )
                llContinueAnswer.setBackgroundResource(R.drawable.shape_corner_25_stroke_c3c3c7)
                viewDo.setBackgroundResource(R.drawable.shape_corner_25_base_green_dark)
                llAnswerCard.setBackgroundResource(R.drawable.shape_corner_8_base_black_top)
                tvSubmitAnswer.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.text_efefef
                    )
                )
                tvSubmitAnswer.setBackgroundResource(R.drawable.shape_corner_25_base_green_dark)
            }
        }
        val adapter = SingleSentenceAnswerCardAdapter(answerlist, nightMode)
        recyclerView.adapter = adapter
        // Five answer items are shown per row. An item's position is the index into answerlist
        // that is passed to changePagelistener.
        recyclerView.layoutManager = GridLayoutManager(mContext, 5)
        adapter.setOnItemClickListener { _, _, position ->
            changePagelistener.invoke(position)
            popWindow.dissmiss()
        }

        // The pop is dismissed before the callback runs, so the handler may open another window
        // without this one on top.
        tvSubmitAnswer.setOnClickListener {
            popWindow.dissmiss()
            rightListener.invoke()
        }
        ivClose.setOnClickListener {
            popWindow.dissmiss()
        }
    }


    /**
     * 不允许撤销该课程弹窗
     */
    fun showNotAllowDropCoursePop(mContext: Context?, rootView: View) {
        val contentView =
            LayoutInflater.from(mContext).inflate(R.layout.pop_not_allow_drop_course, null)
        val popWindow =
            CustomPopWindow.PopupWindowBuilder(mContext)
                .size(DensityUtil.dip2px(mContext, 277F), LinearLayout.LayoutParams.WRAP_CONTENT)
                .setOutsideTouchable(true)
                .enableOutsideTouchableDissmiss(true)
                .setAnimationStyle(R.style.anim_scale_from_center)
                .setView(contentView)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.4f)
                .create()
                .showAtLocation(rootView, Gravity.CENTER, 0, 0)

        val ivClose = contentView.findViewById<ImageView>(R.id.iv_close)
        val tvContent = contentView.findViewById<TextView>(R.id.tv_content)
        val tvCancelCourse = contentView.findViewById<TextView>(R.id.tv_cancel_course)
        // This recolours the text already in the layout. The argument 1 is forwarded unchanged to
        // SpanUtil.
        SpanUtil.setContentColorSpan(
            tvContent,
            tvContent.text.toString(),
            1,
            Color.parseColor("#F64545"),
            Color.parseColor("#333333")
        )
        ivClose.setOnClickListener {
            popWindow.dissmiss()
        }
        // Here the callback runs before dismissal, which is the reverse of the answer card order.
        tvCancelCourse.setOnClickListener {
            rightListener.invoke()
            popWindow.dissmiss()
        }
    }

    /**
     * 课程学习
     */
    fun showCourseStudyPop(
        mContext: Context,
        rootView: View,
        courseStudyDetailBean: CourseStudyDetailBean,
        courseBean: Course?,
    ) {
        val contentView =
            LayoutInflater.from(mContext).inflate(R.layout.pop_course_study_pop, null)
        // No reference to the window is kept, so nothing in this pop closes it from code. It is
        // closed only by an outside touch.
        CustomPopWindow.PopupWindowBuilder(mContext)
            .size(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)
            .setAnimationStyle(R.style.dialog_anim_bottom)
            .setView(contentView)
            .enableBackgroundDark(true)
            .setBgDarkAlpha(0.4f)
            .create()
            .showAtLocation(rootView, Gravity.BOTTOM, 0, 0)

        val ivClose = contentView.findViewById<TextView>(R.id.tv_content)
        val tvHint = contentView.findViewById<TextView>(R.id.tvHint)
        val tvActiveTime = contentView.findViewById<TextView>(R.id.tvActiveTime)
        val rvTeacher = contentView.findViewById<RecyclerView>(R.id.rvTeacher)

        val tvFinishCourse = contentView.findViewById<TextView>(R.id.tv_finish_task)
        val tvAllCourse = contentView.findViewById<TextView>(R.id.tv_total_task)

        val tvAllTime = contentView.findViewById<TextView>(R.id.tv_study_time_total)
        val tvLiveTime = contentView.findViewById<TextView>(R.id.tv_live_study_time)
        val tvDemandTime = contentView.findViewById<TextView>(R.id.tv_video_study_time)

        val courseChart = contentView.findViewById<PieChart>(R.id.course_chart)

        val circleCourse = contentView.findViewById<GradientCircleProgressView>(R.id.circle_progress_course)
        val circleTime = contentView.findViewById<GradientCircleProgressView>(R.id.circle_progress_live_study)

        // With a null course, the name, validity and teacher list keep their layout defaults.
        courseBean?.let {
            tvHint.text = it.name.toString()
            tvActiveTime.text = "有效期：" + it.study_end_date
            val teacherVer22Adapter = TeacherVer22Adapter(it.teacher_list)
            rvTeacher.adapter = teacherVer22Adapter
            rvTeacher.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        }

        // This tap opens an explanation dialog and leaves the pop itself open.
        ivClose.setOnClickListener {
            val tipsDialog = TipsOnlyOneBtnDialog(mContext,
                "温馨提示",
                "累计时长以实际观看直播或者录播视频时长为准，数据统计截止于昨天24点。",
                "我知道了")
            tipsDialog.setOnLeftClickListener {
                tipsDialog.dismiss()
            }
            tipsDialog.show()
        }

        tvFinishCourse.text = "${courseStudyDetailBean.finish_task}"
        tvAllCourse.text = "/${courseStudyDetailBean.total_task}节"

        // The total uses the larger sizes 20 and 14. The live and recorded times use 14 and 10,
        // and both are passed to TimeSpanUtils unchanged.
        tvAllTime.text = TimeSpanUtils.format(courseStudyDetailBean.study_time_total.toLong(), 0, 0, 20, 14, null, null)
        tvLiveTime.text = TimeSpanUtils.format(courseStudyDetailBean.live_study_time_total.toLong(), 0, 0, 14, 10, null, null)
        tvDemandTime.text = TimeSpanUtils.format(courseStudyDetailBean.video_study_time_total.toLong(), 0, 0, 14, 10, null, null)

        // Integer percentage that truncates toward zero: 3 finished of 8 gives 300 / 8 = 37. The
        // guard skips setting progress when total_task is 0, which avoids division by zero and
        // leaves the view's default progress in place.
        if (courseStudyDetailBean.total_task != 0) circleCourse.setProgress((courseStudyDetailBean.finish_task * 100) / courseStudyDetailBean.total_task)
        circleCourse.setGradientColors(Color.parseColor("#FF9A27"), Color.parseColor("#FF9A27"))
        // This shows the live share of total study time as a truncated percentage: 45 live out of
        // 120 total gives 4500 / 120 = 37. When study_time_total is 0, progress is never set.
        if (courseStudyDetailBean.study_time_total != 0) circleTime.setProgress((courseStudyDetailBean.live_study_time_total * 100) / courseStudyDetailBean.study_time_total)
        circleTime.setGradientColors(Color.parseColor("#06CBFC"), Color.parseColor("#06CBFC"))

        val pieData: PieData
        // When both times are zero, the two real slices would sum to zero and draw nothing, so a
        // single placeholder slice is drawn instead.
        if (courseStudyDetailBean.live_study_time_total == 0 && courseStudyDetailBean.video_study_time_total == 0) {
            // No study time yet: show a single grey placeholder slice
            val entries = listOf(
                PieEntry(40f, ""),
            )
            val dataSet = PieDataSet(entries, "").apply {
                colors = mutableListOf(
                    Color.parseColor("#F2F2F2")
                )
            }
            pieData = PieData(dataSet)
        } else {
            // Slice sizes are relative. With 30 live and 90 recorded, the live slice covers a
            // quarter of the circle. Colours are applied in entry order, so the two colour lists
            // must stay aligned with these entries.
            val entries = listOf(
                PieEntry(courseStudyDetailBean.live_study_time_total.toFloat(), "直播学习时长"),
                PieEntry(courseStudyDetailBean.video_study_time_total.toFloat(), "录播学习时长"),
            )
            val dataSet = PieDataSet(entries, "").apply {
                colors = mutableListOf(
                    Color.parseColor("#6DB3FF"),
                    Color.parseColor("#76EDC1")
                )
            }
            pieData = PieData(dataSet)
        }

        // Hide description, legend, and invalidate
        courseChart.description.isEnabled = false
        // The legend and entry labels are hidden because the slice labels and placeholder text are
        // not meant to be displayed.
        courseChart.legend.isEnabled = false
        courseChart.setDrawEntryLabels(false)

        courseChart.data = pieData
        // Value labels are switched off on the data set already attached to the chart, before the
        // animation draws it.
        pieData.setDrawValues(false)

        // The animation starts after the data is set, and the one-second Y animation redraws the
        // chart by itself.
        courseChart.animateY(1000)
        courseChart.invalidate()
    }


    /**
     * 通用单按钮弹窗
     */
    fun showCommonOneBtnPop(
        mContext: Context,
        rootView: View,
        title: String,
        content: String,
        confirm: String
    ) {
        val contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_common_one_btn, null)
        val popWindow = CustomPopWindow.PopupWindowBuilder(mContext)
            .size(DensityUtil.dip2px(mContext, 280f), LinearLayout.LayoutParams.WRAP_CONTENT)
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)
            .setAnimationStyle(R.style.anim_scale_from_center)
            .setView(contentView)
            .enableBackgroundDark(true)
            .setBgDarkAlpha(0.8f)
            .create()
            .showAtLocation(rootView, Gravity.CENTER, 0, 0)

        // The title id is taken from the chat library's resources, so the inflated layout must
        // contain a view with that id.
        val tvTitle = contentView.findViewById<TextView>(com.tencent.qcloud.tuikit.tuichat.R.id.tv_title)
        val tvContent = contentView.findViewById<TextView>(R.id.tv_hint_content)
        val tvCancelCourse = contentView.findViewById<TextView>(R.id.tv_cancel_course)
        tvTitle.text = title
        tvContent.text = content
        tvCancelCourse.text = confirm
        tvCancelCourse.setOnClickListener {
            popWindow.dissmiss()
        }
    }
}
