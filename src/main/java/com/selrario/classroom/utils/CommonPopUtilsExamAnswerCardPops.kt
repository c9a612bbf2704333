/*
 * Builds and shows bottom-anchored answer-card popups for exam screens through one object with
 * three entry points. Each entry point inflates its own layout and wraps it in a CustomPopWindow
 * shown at the bottom of rootView. It then picks answering or report mode from an integer type
 * code, themes the views for nightMode 1 or 2, and gives the data to a RecyclerView adapter. In
 * answering mode the two grouped cards first copy each answer's result from answerlist onto the
 * matching question in pagelist by question_sort, so the adapters render what the user has filled
 * in. The submit buttons of those two cards invoke the shared rightListener property.
 */
package com.selrario.classroom.utils

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selrario.classroom.R
import com.selrario.classroom.model.cet.listenread.adapter.CetAnswerCardAdapter
import com.selrario.classroom.model.cet.listenread.bean.ListenReadGroupQuestionBean
import com.selrario.classroom.model.cet.topic.adapter.CetRealExamAnswerCardAdapter
import com.selrario.classroom.model.companion.adapter.CompanionCardAdapter
import com.selrario.classroom.model.question.bean.AnswerSheetBean
import com.selrario.classroom.widget.pop.CustomPopWindow

/**
 * Apart from rightListener the object holds no state, so each call builds a fresh popup and view
 * tree and nothing carries over between calls except that one callback.
 */
object CommonPopUtils {

    /**
     * 考试入口相关答题卡-答题卡只显示已做题/未做题+提交
     * @param mContext Context
     * @param rootView View
     * @param pagelist MutableList<ListenReadGroupQuestionBean>
     * @param answerlist MutableList<AnswerSheetBean>
     * @param nightMode Int
     * @param cetType Int
     */
    fun showCompanionAnswerCardPop(
        mContext: Context,
        rootView: View,
        pagelist: MutableList<ListenReadGroupQuestionBean>,
        answerlist: MutableList<AnswerSheetBean>,
        nightMode: Int,
        cetType: Int
    ) {
        // Every id looked up below must exist in this layout, because each lookup result is used
        // directly without a null check.
        val layoutId = R.layout.pop_companion_answer_card
        // Inflating with a null parent means the root's XML layout params are not applied, so the
        // size passed to the builder below decides the popup's dimensions.
        val contentView = LayoutInflater.from(mContext).inflate(layoutId, null)
        // Full width, and a fixed height of 600 dp converted to pixels by DensityUtil.dip2px. The
        // popup is shown before any view below is themed or filled, so all of that work lands on
        // an already visible window. popWindow keeps what showAtLocation returns, and the
        // child-click handler and the close button use it later.
        val popWindow = CustomPopWindow.PopupWindowBuilder(mContext)
            .size(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(mContext, 600f))
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)
            .setAnimationStyle(R.style.dialog_anim_bottom)
            .setView(contentView)
            .enableBackgroundDark(true)
            .setBgDarkAlpha(0.4f)
            .create()
            .showAtLocation(rootView, Gravity.BOTTOM, 0, 0)

        val rv = contentView.findViewById<RecyclerView>(R.id.rv)
        val ivClose = contentView.findViewById<ImageView>(R.id.iv_close)
        val viewUndoDo = contentView.findViewById<View>(R.id.view_undo_do)
        val tvUndoDo = contentView.findViewById<TextView>(R.id.tv_undo_do)
        val viewDo = contentView.findViewById<View>(R.id.view_do)
        val tvDo = contentView.findViewById<TextView>(R.id.tv_view_do)
        val viewRight = contentView.findViewById<View>(R.id.view_right)
        val tvRight = contentView.findViewById<TextView>(R.id.tv_view_right)
        val viewError = contentView.findViewById<View>(R.id.view_error)
        val tvError = contentView.findViewById<TextView>(R.id.tv_view_error)
        val llContainer = contentView.findViewById<LinearLayoutCompat>(R.id.ll_container)
        val tvCardTitle = contentView.findViewById<TextView>(R.id.tv_card)
        val tvSubmit = contentView.findViewById<TextView>(R.id.tv_submit)
        // Only cetType 9 selects report mode. The value 7 and any other value keep the card in
        // answering mode.
        var isReport = false
        when (cetType) {
            7 -> {
                isReport = false
            }
            9 -> {//报告
                isReport = true
            }
        }
        // Value 1 gives the white-top container with dark title text and green marks, and value 2
        // gives the black-top container with white title text and dark green/red marks. Any other
        // nightMode leaves the XML styling as it is, and the same value is passed on to the
        // adapter below.
        when (nightMode) {
            1 -> {
                tvCardTitle.setTextColor(ContextCompat.getColor(mContext, R.color.text_333333))
                tvUndoDo.setTextColor(ContextCompat.getColor(mContext, R.color.text_999999))
                tvDo.setTextColor(ContextCompat.getColor(mContext, R.color.text_999999))
                viewUndoDo.setBackgroundResource(R.drawable.shape_corner_25_answer_report_undo)
                viewDo.setBackgroundResource(R.drawable.shape_corner_25_base_green)
                tvRight.setTextColor(ContextCompat.getColor(mContext, R.color.text_999999))
                tvError.setTextColor(ContextCompat.getColor(mContext, R.color.text_999999))
                viewRight.setBackgroundResource(R.drawable.shape_corner_25_base_green)
                viewError.setBackgroundResource(R.drawable.shape_corner_25_answer_card_error)
                llContainer.setBackgroundResource(R.drawable.shape_corner_8_base_white_top)
                tvSubmit.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                tvSubmit.setBackgroundResource(R.drawable.shape_corner_25_base_green)
            }
            2 -> {
                tvCardTitle.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                tvUndoDo.setTextColor(ContextCompat.getColor(mContext, R.color.text_999999))
                tvDo.setTextColor(ContextCompat.getColor(mContext, R.color.text_999999))
                viewUndoDo.setBackgroundResource(R.drawable.shape_corner_25_stroke_c3c3c7)
                viewDo.setBackgroundResource(R.drawable.shape_corner_25_base_green_dark)
                tvRight.setTextColor(ContextCompat.getColor(mContext, R.color.text_999999))
                tvError.setTextColor(ContextCompat.getColor(mContext, R.color.text_999999))
                viewRight.setBackgroundResource(R.drawable.shape_corner_25_base_green_dark)
                viewError.setBackgroundResource(R.drawable.shape_corner_25_dark_red)
                llContainer.setBackgroundResource(R.drawable.shape_corner_8_base_black_top)
                tvSubmit.setTextColor(ContextCompat.getColor(mContext, R.color.text_efefef))
                tvSubmit.setBackgroundResource(R.drawable.shape_corner_25_base_green_dark)
            }
        }
        // Answering mode shows the done/undone legend and the submit button and hides the
        // right/wrong legend. Report mode swaps the legends but never touches tvSubmit, so there
        // it keeps whatever visibility the layout gives it.
        if (!isReport) {//如果不是报告，答案卡显示做题-提交
            tvSubmit.visibility = View.VISIBLE
            tvRight.visibility = View.GONE
            tvError.visibility = View.GONE
            viewRight.visibility = View.GONE
            viewError.visibility = View.GONE
            tvDo.visibility = View.VISIBLE
            viewDo.visibility = View.VISIBLE
        } else {
            tvRight.visibility = View.VISIBLE
            tvError.visibility = View.VISIBLE
            viewRight.visibility = View.VISIBLE
            viewError.visibility = View.VISIBLE
            tvDo.visibility = View.GONE
            viewDo.visibility = View.GONE
        }
        // The merge writes into pagelist in place, so the caller's question objects keep the
        // copied results after the popup closes. Example: a group holds questions with
        // question_sort 3 and 4, and answerlist has entries (3, "B") and (4, "C"). Question 3 gets
        // result "B" and question 4 gets "C". Every question's question_sort must appear in
        // answerlist, or answerList[0] throws IndexOutOfBoundsException. If there are duplicates,
        // the first match wins. A group whose question is null is skipped.
        if (!isReport) {//如果不是报告，获取填写的答案
            tvSubmit.visibility = View.VISIBLE
            for (i in pagelist.indices) {
                pagelist[i].question?.let {
                    for (j in it.indices) {
                        val answerList = answerlist.filter { item -> item.question_sort == it[j].question_sort }
                        it[j].result = answerList[0].result
                    }
                }
            }
        }
        //进行设置
        val adapter = CompanionCardAdapter(pagelist, nightMode, isReport)
        // A plain vertical list: each pagelist entry is one group row that CompanionCardAdapter
        // renders, using nightMode for colours and isReport for the mode.
        rv.adapter = adapter
        val layoutManager = LinearLayoutManager(mContext)
        rv.layoutManager = layoutManager
        // The child-click handler gets the same pagelist instance the adapter renders and the
        // popup handle, so it sees the results merged above.
        adapter.setOnChildClickListener(
            CompanionAnswerCardChildClick(
                pagelist,
                popWindow
            )
        )
        //提交
        tvSubmit.setOnClickListener { rightListener.invoke() }
        //关闭
        ivClose.setOnClickListener { popWindow.dissmiss() }
    }


    /**
     * CET6/4-模拟考试答案卡
     * @param mContext Context
     * @param rootView View
     * @param pagelist MutableList<ListenReadGroupQuestionBean>
     * @param answerlist MutableList<AnswerSheetBean>
     * @param nightMode Int
     * @param cetType Int
     */
    fun showCetRealExamAnswerCardPop(
        mContext: Context,
        rootView: View,
        pagelist: MutableList<ListenReadGroupQuestionBean>,
        answerlist: MutableList<AnswerSheetBean>,
        nightMode: Int,
        cetType: Int
    ) {
        // Same flow as the companion card, but with the real-exam layout, a taller fixed height of
        // 707 dp and different type codes.
        val layoutId = R.layout.pop_answer_card_cet_real_exam
        val contentView =
            LayoutInflater.from(mContext).inflate(layoutId, null)
        val popWindow = CustomPopWindow.PopupWindowBuilder(mContext)
            .size(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(mContext, 707f))
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)
            .setAnimationStyle(R.style.dialog_anim_bottom)
            .setView(contentView)
            .enableBackgroundDark(true)
            .setBgDarkAlpha(0.4f)
            .create()
            .showAtLocation(rootView, Gravity.BOTTOM, 0, 0)
        // These lookups use the same ids as the other two cards, so this layout must define the
        // same set of views.
        val rv = contentView.findViewById<RecyclerView>(R.id.rv)
        val ivClose = contentView.findViewById<ImageView>(R.id.iv_close)
        val viewUndoDo = contentView.findViewById<View>(R.id.view_undo_do)
        val tvUndoDo = contentView.findViewById<TextView>(R.id.tv_undo_do)
        val viewDo = contentView.findViewById<View>(R.id.view_do)
        val tvDo = contentView.findViewById<TextView>(R.id.tv_view_do)
        val viewRight = contentView.findViewById<View>(R.id.view_right)
        val tvRight = contentView.findViewById<TextView>(R.id.tv_view_right)
        val viewError = contentView.findViewById<View>(R.id.view_error)
        val tvError = contentView.findViewById<TextView>(R.id.tv_view_error)
        val llContainer = contentView.findViewById<LinearLayoutCompat>(R.id.ll_container)
        val tvCardTitle = contentView.findViewById<TextView>(R.id.tv_card)
        val tvSubmit = contentView.findViewById<TextView>(R.id.tv_submit)
        // Here the mode decides legend visibility right away instead of after theming. Code 2
        // shows done/undone and code 4 shows right/wrong and turns on report mode. Any other
        // cetType stays in answering mode and leaves every legend at its layout visibility.
        var isReport = false
        when (cetType) {
            2 -> {
                viewDo.visibility = View.VISIBLE
                tvDo.visibility = View.VISIBLE
                viewRight.visibility = View.GONE
                tvRight.visibility = View.GONE
                viewError.visibility = View.GONE
                tvError.visibility = View.GONE
            }
            4 -> {//报告
                viewDo.visibility = View.GONE
                tvDo.visibility = View.GONE
                viewRight.visibility = View.VISIBLE
                tvRight.visibility = View.VISIBLE
                viewError.visibility = View.VISIBLE
                tvError.visibility = View.VISIBLE
                isReport = true
            }
        }
        // The theming matches the companion card: 1 is the light variant, 2 is the dark variant,
        // and any other value keeps the XML styling.
        when (nightMode) {
            1 -> {
                tvCardTitle.setTextColor(ContextCompat.getColor(mContext, R.color.text_333333))
                tvUndoDo.setTextColor(ContextCompat.getColor(mContext, R.color.text_999999))
                tvDo.setTextColor(ContextCompat.getColor(mContext, R.color.text_999999))
                tvRight.setTextColor(ContextCompat.getColor(mContext, R.color.text_999999))
                tvError.setTextColor(ContextCompat.getColor(mContext, R.color.text_999999))
                viewUndoDo.setBackgroundResource(R.drawable.shape_corner_25_answer_report_undo)
                viewDo.setBackgroundResource(R.drawable.shape_corner_25_base_green)
                viewRight.setBackgroundResource(R.drawable.shape_corner_25_base_green)
                viewError.setBackgroundResource(R.drawable.shape_corner_25_answer_card_error)
                llContainer.setBackgroundResource(R.drawable.shape_corner_8_base_white_top)
                tvSubmit.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                tvSubmit.setBackgroundResource(R.drawable.shape_corner_25_base_green)
            }
            2 -> {
                tvCardTitle.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                tvUndoDo.setTextColor(ContextCompat.getColor(mContext, R.color.text_999999))
                tvDo.setTextColor(ContextCompat.getColor(mContext, R.color.text_999999))
                tvRight.setTextColor(ContextCompat.getColor(mContext, R.color.text_999999))
                tvError.setTextColor(ContextCompat.getColor(mContext, R.color.text_999999))
                viewUndoDo.setBackgroundResource(R.drawable.shape_corner_25_stroke_c3c3c7)
                viewDo.setBackgroundResource(R.drawable.shape_corner_25_base_green_dark)
                viewRight.setBackgroundResource(R.drawable.shape_corner_25_base_green_dark)
                viewError.setBackgroundResource(R.drawable.shape_corner_25_dark_red)
                llContainer.setBackgroundResource(R.drawable.shape_corner_8_base_black_top)
                tvSubmit.setTextColor(ContextCompat.getColor(mContext, R.color.text_efefef))
                tvSubmit.setBackgroundResource(
                    R.drawable.shape_corner_25_base_green_dark
                )
            }
        }
        // This is the same in-place merge by question_sort as in the companion card, with the same
        // requirement that every question has a matching answer entry. It runs for every cetType
        // except 4. tvSubmit is forced visible only on this path.
        if (!isReport) {//如果不是报告，获取答案
            tvSubmit.visibility = View.VISIBLE
            for (i in pagelist.indices) {
                pagelist[i].question?.let {
                    for (j in it.indices) {
                        val answerList =
                            answerlist.filter { item -> item.question_sort == it[j].question_sort }
                        it[j].result = answerList[0].result
                    }
                }
            }
        }

        //进行设置
        val adapter = CetRealExamAnswerCardAdapter(pagelist, nightMode, isReport)
        // CetRealExamAnswerCardAdapter renders pagelist one group per row, and the list passed in
        // already carries the merged results.
        rv.adapter = adapter
        val layoutManager = LinearLayoutManager(mContext)
        rv.layoutManager = layoutManager
        // As in the companion card, the click handler shares the adapter's pagelist and the popup
        // handle.
        adapter.setOnChildClickListener(
            CetRealExamAnswerCardChildClick(
                pagelist,
                popWindow
            )
        )
        //提交
        tvSubmit.setOnClickListener { rightListener.invoke() }
        //关闭
        ivClose.setOnClickListener { popWindow.dissmiss() }
    }


    /**
     * CET6/4/二级-答题卡只显示已做题/未做题+提交
     * @param mContext Context
     * @param rootView View
     * @param answerlist MutableList<AnswerSheetBean>
     * @param nightMode Int
     * @param cetType Int
     */
    fun showCetAnswerCardPop(
        mContext: Context,
        rootView: View,
        answerlist: MutableList<AnswerSheetBean>,
        nightMode: Int,
        cetType: Int
    ) {
        // This card works on the flat answerlist alone, so it needs no pagelist and no merge step.
        val layoutId = R.layout.pop_answer_card_cet
        val contentView =
            LayoutInflater.from(mContext).inflate(layoutId, null)
        // WRAP_CONTENT height lets the popup grow with the number of grid rows instead of using a
        // fixed dp height like the other two cards.
        val popWindow = CustomPopWindow.PopupWindowBuilder(mContext)
            .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)
            .setAnimationStyle(R.style.dialog_anim_bottom)
            .setView(contentView)
            .enableBackgroundDark(true)
            .setBgDarkAlpha(0.4f)
            .create()
            .showAtLocation(rootView, Gravity.BOTTOM, 0, 0)
        val rv = contentView.findViewById<RecyclerView>(R.id.rv)
        val ivClose = contentView.findViewById<ImageView>(R.id.iv_close)
        val viewUndoDo = contentView.findViewById<View>(R.id.view_undo_do)
        val tvUndoDo = contentView.findViewById<TextView>(R.id.tv_undo_do)
        val viewDo = contentView.findViewById<View>(R.id.view_do)
        val tvDo = contentView.findViewById<TextView>(R.id.tv_view_do)
        val viewRight = contentView.findViewById<View>(R.id.view_right)
        val tvRight = contentView.findViewById<TextView>(R.id.tv_view_right)
        val viewError = contentView.findViewById<View>(R.id.view_error)
        val tvError = contentView.findViewById<TextView>(R.id.tv_view_error)
        val llContainer = contentView.findViewById<LinearLayoutCompat>(R.id.ll_container)
        val tvCardTitle = contentView.findViewById<TextView>(R.id.tv_card)
        val tvSubmit = contentView.findViewById<TextView>(R.id.tv_submit)
        // The mode is chosen by a when expression: 1 is answering mode, 3, 9 and 10 are report
        // mode, and every other code falls to the else branch and gives answering mode.
        val isReport = when (cetType) {
            1 -> {
                false
            }
            3, 9, 10 -> {//报告
                true
            }
            else -> false
        }
        when (nightMode) {
            1 -> {
                tvCardTitle.setTextColor(ContextCompat.getColor(mContext, R.color.text_333333))
                tvUndoDo.setTextColor(ContextCompat.getColor(mContext, R.color.text_999999))
                tvDo.setTextColor(ContextCompat.getColor(mContext, R.color.text_999999))
                viewUndoDo.setBackgroundResource(R.drawable.shape_corner_25_answer_report_undo)
                viewDo.setBackgroundResource(R.drawable.shape_corner_25_base_green)
                tvRight.setTextColor(ContextCompat.getColor(mContext, R.color.text_999999))
                tvError.setTextColor(ContextCompat.getColor(mContext, R.color.text_999999))
                viewRight.setBackgroundResource(R.drawable.shape_corner_25_base_green)
                viewError.setBackgroundResource(R.drawable.shape_corner_25_answer_card_error)
                llContainer.setBackgroundResource(R.drawable.shape_corner_8_base_white_top)
                tvSubmit.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                tvSubmit.setBackgroundResource(R.drawable.shape_corner_25_base_green)
            }
            2 -> {
                tvCardTitle.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                tvUndoDo.setTextColor(ContextCompat.getColor(mContext, R.color.text_999999))
                tvDo.setTextColor(ContextCompat.getColor(mContext, R.color.text_999999))
                viewUndoDo.setBackgroundResource(R.drawable.shape_corner_25_stroke_c3c3c7)
                viewDo.setBackgroundResource(R.drawable.shape_corner_25_base_green_dark)
                tvRight.setTextColor(ContextCompat.getColor(mContext, R.color.text_999999))
                tvError.setTextColor(ContextCompat.getColor(mContext, R.color.text_999999))
                viewRight.setBackgroundResource(R.drawable.shape_corner_25_base_green_dark)
                viewError.setBackgroundResource(R.drawable.shape_corner_25_dark_red)
                llContainer.setBackgroundResource(R.drawable.shape_corner_8_base_black_top)
                tvSubmit.setTextColor(ContextCompat.getColor(mContext, R.color.text_efefef))
                tvSubmit.setBackgroundResource(R.drawable.shape_corner_25_base_green_dark)
            }
        }
        // This follows the companion card's visibility rules: answering mode shows done/undone and
        // submit, and report mode shows right/wrong and leaves tvSubmit at its layout visibility.
        if (!isReport) {//如果不是报告
            tvSubmit.visibility = View.VISIBLE
            tvRight.visibility = View.GONE
            tvError.visibility = View.GONE
            viewRight.visibility = View.GONE
            viewError.visibility = View.GONE
            tvDo.visibility = View.VISIBLE
            viewDo.visibility = View.VISIBLE
        } else {
            tvRight.visibility = View.VISIBLE
            tvError.visibility = View.VISIBLE
            viewRight.visibility = View.VISIBLE
            viewError.visibility = View.VISIBLE
            tvDo.visibility = View.GONE
            viewDo.visibility = View.GONE
        }
        //进行设置
        val layoutManager = GridLayoutManager(mContext, 5)
        // The grid has five cells per row, one per answerlist entry. For example, 12 answers give
        // three rows holding 5, 5 and 2 cells.
        rv.layoutManager = layoutManager
        // The adapter gets answerlist itself, so any change it or the click helper makes to the
        // entries is visible to the caller.
        val adapter = CetAnswerCardAdapter(answerlist, nightMode, isReport)
        // Item clicks are forwarded with the list, the popup handle, the adapter, the clicked view
        // and its position to showCetAnswerCardItemClick.
        adapter.setOnItemClickListener { baseQuickAdapter, view, position ->
            showCetAnswerCardItemClick(answerlist, popWindow, baseQuickAdapter, view, position)
        }
        // Submit and close on this card call showCetAnswerCardRightClick and
        // showCetAnswerCardCloseClick instead of invoking rightListener or dismissing the popup
        // directly.
        rv.adapter = adapter
        //提交
        tvSubmit.setOnClickListener { showCetAnswerCardRightClick(it) }
        //关闭
        ivClose.setOnClickListener { showCetAnswerCardCloseClick(popWindow, it) }
    }

    /**
     * This is the one shared submit callback for the companion and real-exam cards. Because the
     * object is a single instance, whichever value is stored when the button is tapped runs for
     * either card. Its default is an empty lambda, so a tap has no effect until a new value is
     * assigned.
     */
    private var rightListener: () -> Unit = {}
}
