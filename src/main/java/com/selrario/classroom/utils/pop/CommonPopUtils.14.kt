package com.selrario.classroom.utils.pop

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selrario.classroom.R
import com.selrario.classroom.model.cet.listenread.bean.ListenReadGroupQuestionBean
import com.selrario.classroom.model.cet.topic.adapter.CetRealExamAnswerCardAdapter
import com.selrario.classroom.model.companion.adapter.CompanionCardAdapter
import com.selrario.classroom.model.question.bean.AnswerSheetBean
import com.selrario.classroom.utils.DensityUtil
import com.selrario.classroom.widget.pop.CustomPopWindow

object CommonPopUtils {


    /**
     * Must be assigned before the commit button is tapped in either card, otherwise invoke()
     * throws UninitializedPropertyAccessException. Being held by this object, one assignment
     * serves both cards and a later one replaces it.
     */
    private lateinit var rightListener: () -> Unit

   /**
     * 考试答题卡
     */
    fun showCompanionAnswerCardPop(
        mContext: Context,
        rootView: View,
        pagelist: MutableList<ListenReadGroupQuestionBean>,
        answerlist: MutableList<AnswerSheetBean>,
        nightMode: Int = 0,
        cetType: Int = 0
    ) {
        // Inflated with a null parent because the popup window supplies the container. The size
        // passed to the builder therefore sets the dimensions rather than the layout's root
        // params.
        val card = LayoutInflater.from(mContext).inflate(R.layout.pop_companion_answer_card, null)
        // Fixed at 600dp tall and full width, anchored to the bottom of rootView. Tapping outside
        // dismisses it and dims the screen behind to 0.4 alpha.
        val mPopupWindow =
            CustomPopWindow.PopupWindowBuilder(mContext).size(
                ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtil.dip2px(mContext, 600f)
            )
                .setOutsideTouchable(true)
                .enableOutsideTouchableDissmiss(true)
                .setAnimationStyle(R.style.dialog_anim_bottom)
                .setView(card)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.4f)//屏幕透明度0.0-1.0 1追明显
                .create()
                .showAtLocation(rootView, Gravity.BOTTOM, 0, 0) //显示PopupWindow


        val monthRv = card.findViewById<RecyclerView>(R.id.pop_rb)
        val tvBack = card.findViewById<ImageView>(R.id.iv_back)
        val tvCard = card.findViewById<TextView>(R.id.tv_card)

        val tvStatus = card.findViewById<View>(R.id.lin_status)
        val tvStatus1 = card.findViewById<TextView>(R.id.tv_status)
        val tvStatus1Do = card.findViewById<View>(R.id.view_do)
        val tvStatus1Do1 = card.findViewById<TextView>(R.id.tv_view_do)
        val tvStatus1Answer = card.findViewById<View>(R.id.view_right)
        val tvStatus1Answer1 = card.findViewById<TextView>(R.id.tv_view_right)
        val tvStatus1Undo = card.findViewById<View>(R.id.view_error)
        val tvStatus1Undo1 = card.findViewById<TextView>(R.id.tv_view_error)

        val linLayout = card.findViewById<LinearLayoutCompat>(R.id.lin_layout)
        val tvCommit = card.findViewById<TextView>(R.id.tv_commit)
        // true: the card shows right/wrong results instead of the commit button
        val showResult = (cetType != 7 && cetType == 9)



        // Only 1 (day) and 2 (night) are styled. Any other value, including the default 0, leaves
        // the colours and backgrounds from the inflated layout.
        when (nightMode) {
            1 -> {
                tvCard.setTextColor(ContextCompat.getColor(mContext, R.color.text_333333))
                tvStatus1.setTextColor(ContextCompat.getColor(mContext, R.color.text_999999))
                tvStatus1Do1.setTextColor(ContextCompat.getColor(mContext, R.color.text_999999))
                tvStatus.setBackgroundResource(R.drawable.shape_corner_25_answer_report_undo)
                tvStatus1Do.setBackgroundResource(R.drawable.shape_corner_25_base_green)
                tvStatus1Answer1.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.text_999999
                    )
                )
                tvStatus1Undo1.setTextColor(ContextCompat.getColor(mContext, R.color.text_999999))
                tvStatus1Answer.setBackgroundResource(R.drawable.shape_corner_25_base_green)
                tvStatus1Undo.setBackgroundResource(R.drawable.shape_corner_25_answer_card_error)
                linLayout.setBackgroundResource(R.drawable.shape_corner_8_base_white_top)
                tvCommit.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                tvCommit.setBackgroundResource(R.drawable.shape_corner_25_base_green)
            }
            2 -> {
                tvCard.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                tvStatus1.setTextColor(ContextCompat.getColor(mContext, R.color.text_999999))
                tvStatus1Do1.setTextColor(ContextCompat.getColor(mContext, R.color.text_999999))
                tvStatus.setBackgroundResource(R.drawable.shape_corner_25_stroke_c3c3c7)
                tvStatus1Do.setBackgroundResource(R.drawable.shape_corner_25_base_green_dark)
                tvStatus1Answer1.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.text_999999
                    )
                )
                tvStatus1Undo1.setTextColor(ContextCompat.getColor(mContext, R.color.text_999999))
                tvStatus1Answer.setBackgroundResource(R.drawable.shape_corner_25_base_green_dark)
                tvStatus1Undo.setBackgroundResource(R.drawable.shape_corner_25_dark_red)
                linLayout.setBackgroundResource(R.drawable.shape_corner_8_base_black_top)
                tvCommit.setTextColor(ContextCompat.getColor(mContext, R.color.text_efefef))
                tvCommit.setBackgroundResource(R.drawable.shape_corner_25_base_green_dark)
            }
        }

        // The two branches together decide which legend items show, so nightMode styling above
        // affects colours only, not visibility. In result mode tvCommit keeps the visibility set
        // by the layout.
        if(!showResult){
            tvCommit.visibility = View.VISIBLE
            tvStatus1Answer1.visibility = View.GONE
            tvStatus1Undo1.visibility = View.GONE
            tvStatus1Answer.visibility = View.GONE
            tvStatus1Undo.visibility = View.GONE
            tvStatus1Do1.visibility = View.VISIBLE
            tvStatus1Do.visibility = View.VISIBLE
        }else{
            tvStatus1Answer1.visibility = View.VISIBLE
            tvStatus1Undo1.visibility = View.VISIBLE
            tvStatus1Answer.visibility = View.VISIBLE
            tvStatus1Undo.visibility = View.VISIBLE
            tvStatus1Do.visibility = View.GONE
            tvStatus1Do1.visibility = View.GONE
        }
        // Results are written onto the beans only in commit mode. In result mode pagelist goes to
        // the adapter with whatever result values it already holds. The beans are changed in
        // place, so the caller's list sees the copied results afterwards.
        if (!showResult){
            tvCommit.visibility = View.VISIBLE

            val size= pagelist.size
            for (i in 0 until size){
                // A group whose question list is null is skipped and still reaches the adapter as
                // is.
                pagelist[i].question?.let { questions ->
                    for (j in 0 until questions.size){
                        questions[j].result =
                            answerlist.filter { it.question_sort == questions[j].question_sort }[0].result
                    }
                }
            }

        }


        val  linearLayoutManager = LinearLayoutManager(mContext)
        // showResult is passed so the adapter renders cells in the same mode as the legend chosen
        // above.
        val optionAdapter = CompanionCardAdapter(
            pagelist,
            nightMode,
            showResult
        )
        monthRv.adapter = optionAdapter
        monthRv.layoutManager = linearLayoutManager
        // The click listener gets the same pagelist and popup, so an item tap can resolve its
        // question and close the card.
        optionAdapter.setOnChildClickListener(
            CompanionAnswerCardClickListener(
                pagelist,
                mPopupWindow
            )
        )

        tvCommit.setOnClickListener {
            rightListener.invoke()
        }


        // The back arrow closes the card without invoking rightListener.
        tvBack.setOnClickListener {
            mPopupWindow.dissmiss()
        }

    }

    /**
     * 四六级真题-答题卡
     */
    fun showCetRealExamAnswerCardPop(
        mContext: Context,
        rootView: View,
        pagelist: MutableList<ListenReadGroupQuestionBean>,
        answerlist: MutableList<AnswerSheetBean>,
        nightMode: Int = 0,
        cetType: Int = 0
    ) {
        val card = LayoutInflater.from(mContext).inflate(R.layout.pop_answer_card_cet_real_exam, null)
        // Same bottom sheet as the companion card but 707dp tall, to fit its own layout.
        val mPopupWindow =
            CustomPopWindow.PopupWindowBuilder(mContext).size(
                ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtil.dip2px(mContext, 707f)
            )
                .setOutsideTouchable(true)
                .enableOutsideTouchableDissmiss(true)
                .setAnimationStyle(R.style.dialog_anim_bottom)
                .setView(card)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.4f)//屏幕透明度0.0-1.0 1追明显
                .create()
                .showAtLocation(rootView, Gravity.BOTTOM, 0, 0) //显示PopupWindow


        val monthRv = card.findViewById<RecyclerView>(R.id.pop_rb)
        val tvBack = card.findViewById<ImageView>(R.id.iv_back)
        val tvCard = card.findViewById<TextView>(R.id.tv_card)

        val tvStatus = card.findViewById<View>(R.id.lin_status)
        val tvStatus1 = card.findViewById<TextView>(R.id.tv_status)
        val tvStatus1Do = card.findViewById<View>(R.id.view_do)
        val tvStatus1Do1 = card.findViewById<TextView>(R.id.tv_view_do)
        val tvStatus1Answer = card.findViewById<View>(R.id.view_right)
        val tvStatus1Answer1 = card.findViewById<TextView>(R.id.tv_view_right)
        val tvStatus1Undo = card.findViewById<View>(R.id.view_error)
        val tvStatus1Undo1 = card.findViewById<TextView>(R.id.tv_view_error)

        val linLayout = card.findViewById<LinearLayoutCompat>(R.id.lin_layout)
        val tvCommit = card.findViewById<TextView>(R.id.tv_commit)
        // true: the card shows right/wrong results instead of the commit button
        var showResult = false

        // Only 2 (answering) and 4 (viewing results) set the legend. Any other value keeps the
        // layout's default visibility and leaves showResult false, so the card behaves as a commit
        // card.
        when (cetType) {
            2 ->{
                tvStatus1Do.visibility = View.VISIBLE
                tvStatus1Do1.visibility = View.VISIBLE
                tvStatus1Answer.visibility = View.GONE
                tvStatus1Undo.visibility = View.GONE
                tvStatus1Answer1.visibility = View.GONE
                tvStatus1Undo1.visibility = View.GONE



            }
            4 ->{
                tvStatus1Do.visibility = View.GONE
                tvStatus1Do1.visibility = View.GONE
                tvStatus1Answer.visibility = View.VISIBLE
                tvStatus1Undo.visibility = View.VISIBLE
                tvStatus1Answer1.visibility = View.VISIBLE
                tvStatus1Undo1.visibility = View.VISIBLE
                showResult = true

            }
            else -> {

            }
        }
        // Only 1 and 2 are styled. Other values, including the default 0, keep the layout's own
        // colours.
        when (nightMode) {
            1 -> {
                tvCard.setTextColor(ContextCompat.getColor(mContext, R.color.text_333333))
                tvStatus1.setTextColor(ContextCompat.getColor(mContext, R.color.text_999999))
                tvStatus1Do1.setTextColor(ContextCompat.getColor(mContext, R.color.text_999999))
                tvStatus.setBackgroundResource(R.drawable.shape_corner_25_answer_report_undo)
                tvStatus1Do.setBackgroundResource(R.drawable.shape_corner_25_base_green)
                tvStatus1Answer1.setTextColor(
                        ContextCompat.getColor(
                                mContext,
                                R.color.text_999999
                        )
                )
                tvStatus1Undo1.setTextColor(ContextCompat.getColor(mContext, R.color.text_999999))
                tvStatus1Answer.setBackgroundResource(R.drawable.shape_corner_25_base_green)
                tvStatus1Undo.setBackgroundResource(R.drawable.shape_corner_25_answer_card_error)
                linLayout.setBackgroundResource(R.drawable.shape_corner_8_base_white_top)
                tvCommit.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                tvCommit.setBackgroundResource(R.drawable.shape_corner_25_base_green)
            }
            2 -> {
                tvCard.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                tvStatus1.setTextColor(ContextCompat.getColor(mContext, R.color.text_999999))
                tvStatus1Do1.setTextColor(ContextCompat.getColor(mContext, R.color.text_999999))
                tvStatus1Answer1.setTextColor(ContextCompat.getColor(mContext, R.color.text_999999))
                tvStatus1Undo1.setTextColor(ContextCompat.getColor(mContext, R.color.text_999999))
                tvStatus.setBackgroundResource(R.drawable.shape_corner_25_stroke_c3c3c7)
                tvStatus1Do.setBackgroundResource(R.drawable.shape_corner_25_base_green_dark)

                tvStatus1Answer.setBackgroundResource(R.drawable.shape_corner_25_base_green_dark)
                tvStatus1Undo.setBackgroundResource(R.drawable.shape_corner_25_dark_red)
                linLayout.setBackgroundResource(R.drawable.shape_corner_8_base_black_top)
                tvCommit.setTextColor(ContextCompat.getColor(mContext, R.color.text_efefef))
                tvCommit.setBackgroundResource(R.drawable.shape_corner_25_base_green_dark)
            }
        }

        if (!showResult){
            // Commit mode forces the button visible, because the cetType branch above never
            // touches tvCommit.
            tvCommit.visibility = View.VISIBLE

            val size= pagelist.size
            for (i in 0 until size){
                pagelist[i].question?.let { questions ->
                    for (j in 0 until questions.size){
                        questions[j].result =
                                answerlist.filter { it.question_sort == questions[j].question_sort }[0].result
                    }
                }
            }

        }


        val  linearLayoutManager = LinearLayoutManager(mContext)
        val optionAdapter = CetRealExamAnswerCardAdapter(
                pagelist,
                nightMode,
                showResult
        )
        monthRv.adapter = optionAdapter
        monthRv.layoutManager = linearLayoutManager
        // Shares pagelist and the popup with the adapter, so a tapped cell maps to the same
        // question list and can dismiss the card.
        optionAdapter.setOnChildClickListener(
            CetRealExamAnswerCardClickListener(
                pagelist,
                mPopupWindow
            )
        )

        tvCommit.setOnClickListener {
            rightListener.invoke()
        }


        // Closes the card without invoking rightListener.
        tvBack.setOnClickListener {
            mPopupWindow.dissmiss()
        }

    }

}
