/*
 * Renders a single-choice question as a RecyclerView of options and reports the user's pick
 * through a callback with a 1/0 correctness flag. initRecycleview wires everything up: it labels
 * the options, restores any saved user answer, builds a SingleChoiceAdapter and installs the tap
 * handlers and the row-binding callback. Taps write myAnswer and myAnswerList and then call
 * notifyDataSetChanged, and the binding callback restyles every row by comparing its label with
 * myAnswer and the correct answer. The question type, read from SPUtil when the view is built,
 * picks the behaviour: types 1 and 3 allow the pick to change, types 4 to 9 lock after the first
 * pick, and types 10 and 11 only display.
 */
package com.selrario.classroom.model.question.widget

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.bean.Material
import com.selrario.classroom.model.datapreview.activity.ImgPreviewActivity
import com.selrario.classroom.model.question.adapter.SingleChoiceAdapter
import com.selrario.classroom.model.question.bean.Option
import com.selrario.classroom.model.question.bean.TopicInfoBean
import com.selrario.classroom.utils.ImageUtil
import com.selrario.classroom.utils.LocalDataHelper
import com.selrario.classroom.utils.SPUtil
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter
import org.sufficientlysecure.htmltextview.HtmlTextView

/**
 * Each constructor inflates view_single_choice into this layout, so the recycler_view looked up in
 * initRecycleview exists from construction on.
 */
class SingleChoiceView : RelativeLayout {

    /**
     * Null until initRecycleview runs, so changeAnswerMode, changeNigtMode, changeSize and
     * notifyItem do nothing before then.
     */
    private var singleAdapter: SingleChoiceAdapter? = null
    private var topicInfoBean: TopicInfoBean? = null
    /**
     * Receives the picked label, the current answer list, and 1 when the pick equals the correct
     * answer or 0 otherwise. The list passed is this view's own myAnswerList instance, so a later
     * tap that clears and refills it also changes what the receiver holds.
     */
    private var onMyAnswerResult: ((String, MutableList<String>, Int) -> Unit)? = null
    /**
     * 题目类型，SPUtil的缓存key值
     */
    private var questionType = SPUtil.getInt("question_type", 4)

    /**
     * 答案解析模式
     */
    private var answerMode = "question_answer_mode"

    /**
     * 我的答案
     */
    private var myAnswer = ""

    /**
     * Public and mutable. Tap handlers clear it and add the single picked label, while
     * initRecycleview may fill it with every entry of user_answer.
     */
    var myAnswerList: MutableList<String>? = mutableListOf<String>()

    /**
     * 正确答案
     */
    private var answer = ""

    /**
     * 夜间模式
     */
    private var nightMode = 1


    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.view_single_choice, this, true)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        LayoutInflater.from(context).inflate(R.layout.view_single_choice, this, true)
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        LayoutInflater.from(context).inflate(R.layout.view_single_choice, this, true)
    }

    /**
     * 初始化视图
     */
    fun initRecycleview(topicInfoBean: TopicInfoBean) {
        this.topicInfoBean = topicInfoBean
        // Overwrites each option's answer with the element of LocalDataHelper.selectOption() at
        // the same index, so the label that rows show and compare comes from that list rather than
        // from the bean.
        topicInfoBean.options?.forEachIndexed { index, option ->
            option.answer = LocalDataHelper.selectOption()[index]
        }
        // Only the first entry of topicInfoBean.answer counts as correct. A null or empty list
        // gives "", which matches only a pick whose label is null or empty.
        answer = topicInfoBean.answer?.getOrNull(0) ?: ""

        // Restores a saved answer only for types 4, 7, 8, 9, 10 and 11. Once myAnswer is
        // non-empty, taps in types 4 to 9 are ignored and the rows render as already answered.
        if (questionType == 10 || questionType == 11 || questionType == 4 || questionType == 7 || questionType == 8 || questionType == 9) {
            if ((topicInfoBean.user_answer?.size ?: 0) > 0) {
                // myAnswer takes only the first saved entry, while myAnswerList keeps all of them.
                myAnswer = topicInfoBean.user_answer?.get(0) ?: ""
                myAnswerList?.clear()
                myAnswerList?.addAll(topicInfoBean.user_answer!!)
            }
        }

        singleAdapter = SingleChoiceAdapter(topicInfoBean.options)
        findViewById<RecyclerView>(R.id.recycler_view).adapter = singleAdapter
        // The layout manager is set after the adapter, and the list lays out rows once both are
        // present.
        findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(context)
        // Handles a tap on the row itself. The child-click handler below repeats the same logic
        // for the row's inner views, so a change to one branch must be made in both.
        singleAdapter?.setOnItemClickListener { adapter, view, position ->
            when (questionType) {
                // Types 1 and 3 let the user change the pick any number of times: each tap
                // replaces the answer, marks only the tapped option as selected and reports again.
                // Example: with answer "B", tapping the row labelled "C" sets myAnswer to "C" and
                // myAnswerList to ["C"], then reports 0.
                1, 3 -> {
                    // A null label becomes "", the same value that stands for no answer.
                    myAnswer = singleAdapter!!.data[position].answer ?: ""
                    myAnswerList?.clear()
                    myAnswerList?.add(myAnswer)
                    val options = topicInfoBean.options
                    // Without options nothing is marked or reported, though myAnswer and
                    // myAnswerList have already been updated.
                    if (options != null) {
                        options.forEachIndexed { index, option ->
                            option.isSelect = index == position
                        }
                        if (myAnswer == answer) {
                            onMyAnswerResult?.invoke(
                                myAnswer,
                                myAnswerList!!,
                                1
                            )
                        } else {
                            onMyAnswerResult?.invoke(
                                myAnswer,
                                myAnswerList!!,
                                0
                            )
                        }
                    }
                }

                // Types 4 to 9 accept only the first pick. The branch runs while myAnswer is empty
                // and this view's answerMode field holds "question_answer_mode", and it reports
                // once. isSelect is not touched here because rendering for these types compares
                // labels instead.
                4, 5, 6, 7, 8, 9 -> {
                    if (myAnswer == "" && answerMode == "question_answer_mode") {
                        myAnswer = singleAdapter!!.data[position].answer ?: ""
                        myAnswerList?.clear()
                        myAnswerList?.add(myAnswer)
                        if (myAnswer == answer) {
                            onMyAnswerResult?.invoke(
                                myAnswer,
                                myAnswerList!!,
                                1
                            )
                        } else {
                            onMyAnswerResult?.invoke(
                                myAnswer,
                                myAnswerList!!,
                                0
                            )
                        }
                    }
                }
            }
            // Rebinding every row is what applies the new colours, since styles are chosen in the
            // convert callback from myAnswer and isSelect.
            singleAdapter?.notifyDataSetChanged()
        }
        // Fires for the child views registered with addOnClickListener at the end of the convert
        // callback.
        singleAdapter?.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.iv_image -> {
                    // Tapping an option image opens ImgPreviewActivity with a Material under the
                    // "bean" extra that carries the option's img, or "" when it has none.
                    val intent = Intent(
                        context,
                        ImgPreviewActivity::class.java
                    )
                    intent.putExtra(
                        "bean",
                        Material(
                            0,
                            "",
                            "查看大图",
                            singleAdapter!!.data[position].img ?: "",
                            ""
                        )
                    )
                    context?.startActivity(intent)
                }

                // Taps on the text, the label or the image container run the same selection logic
                // as a whole-row tap.
                R.id.tv_content, R.id.tv_choice, R.id.cl_bg -> {
                    when (questionType) {
                        1, 3 -> {
                            myAnswer = singleAdapter!!.data[position].answer ?: ""
                            myAnswerList?.clear()
                            myAnswerList?.add(myAnswer)
                            val options = topicInfoBean.options
                            if (options != null) {
                                options.forEachIndexed { index, option ->
                                    option.isSelect = index == position
                                }
                                if (myAnswer == answer) {
                                    onMyAnswerResult?.invoke(
                                        myAnswer,
                                        myAnswerList!!,
                                        1
                                    )
                                } else {
                                    onMyAnswerResult?.invoke(
                                        myAnswer,
                                        myAnswerList!!,
                                        0
                                    )
                                }
                            }
                        }
                        4, 5, 6, 7, 8, 9 -> {
                            if (myAnswer == "" && answerMode == "question_answer_mode") {
                                myAnswer = singleAdapter!!.data[position].answer ?: ""
                                myAnswerList?.clear()
                                myAnswerList?.add(myAnswer)
                                if (myAnswer == answer) {
                                    onMyAnswerResult?.invoke(
                                        myAnswer,
                                        myAnswerList!!,
                                        1
                                    )
                                } else {
                                    onMyAnswerResult?.invoke(
                                        myAnswer,
                                        myAnswerList!!,
                                        0
                                    )
                                }
                            }
                        }
                    }
                    singleAdapter?.notifyDataSetChanged()
                }
            }
        }
        // Binds one option row. nightMode, fontLevel and answerMode here are the lambda's
        // parameters supplied by the adapter, and they shadow this view's fields of the same
        // names. Rendering therefore follows the adapter's modes, while the tap handlers still
        // check the field.
        singleAdapter?.onConvertCallback { helper: BaseViewHolder, item: Option, nightMode: Int, fontLevel: Int, answerMode: String ->
            val tvContent: HtmlTextView = helper.getView(R.id.tv_content)
            val tvChoice: TextView = helper.getView(R.id.tv_choice)
            val clBg: LinearLayoutCompat = helper.getView(R.id.cl_bg)
            val ivImage: ImageView = helper.getView(R.id.iv_image)

            // A row shows either its HTML text or its image container, never both. The style
            // helpers colour both views so that whichever one is visible shows the state.
            if (TextUtils.isEmpty(item.img)) {
                clBg.visibility = View.GONE
                tvContent.visibility = View.VISIBLE
                // Line breaks and spaces are turned into HTML so they survive HTML rendering; for
                // example "a b\nc" becomes "a&nbsp;b<br>c".
                val content = item.text?.replace("\n", "<br>")?.replace(" ", "&nbsp;")
                // HtmlHttpImageGetter bound to tvContent lets img tags inside the option text load
                // over HTTP and draw into this view.
                tvContent.setHtml(content.toString(), HtmlHttpImageGetter(tvContent))
            } else {
                clBg.visibility = View.VISIBLE
                tvContent.visibility = View.GONE
                ImageUtil.LoadImage(context, item.img, ivImage)
            }
            // Shows the label assigned from LocalDataHelper in initRecycleview.
            tvChoice.text = item.answer
            when (questionType) {
                // Types 1 and 3 highlight only the row with isSelect set, using the right style
                // whether or not the pick is correct, so correctness is not shown for these types.
                1, 3 -> {
                    // Only nightMode 1 (day) and 2 (night) set a style. Any other value leaves the
                    // recycled row with the backgrounds and colours it already had.
                    when (nightMode) {
                        1 -> {
                            if (item.isSelect) {
                                this@SingleChoiceView.itemDayRight(
                                    tvContent,
                                    tvChoice,
                                    clBg
                                )
                            } else {
                                this@SingleChoiceView.itemDayNormal(
                                    tvContent,
                                    tvChoice,
                                    clBg
                                )
                            }
                        }
                        2 -> {
                            if (item.isSelect) {
                                this@SingleChoiceView.itemNightRight(
                                    tvContent,
                                    tvChoice,
                                    clBg
                                )
                            } else {
                                this@SingleChoiceView.itemNightNormal(
                                    tvContent,
                                    tvChoice,
                                    clBg
                                )
                            }
                        }
                    }
                }
                // Types 4 to 11 show the result once an answer exists. Example with answer "B": a
                // pick of "B" turns row B green and leaves the rest normal, while a pick of "C"
                // marks C as error, B as right and the others as normal.
                4, 5, 6, 7, 8, 9, 10, 11 -> {
                    when (nightMode) {
                        1 -> {
                            // With no answer yet, answer mode shows every row plain and recite
                            // mode reveals the correct row in green. Any other mode value applies
                            // no style.
                            if (myAnswer != "") {
                                if (myAnswer == answer) {
                                    //用户答案同标准答案，并且该选项是用户选中的那个选项
                                    if (item.answer == myAnswer) {
                                        this@SingleChoiceView.itemDayRight(
                                            tvContent,
                                            tvChoice,
                                            clBg
                                        )
                                    } else {
                                        this@SingleChoiceView.itemDayNormal(
                                            tvContent,
                                            tvChoice,
                                            clBg
                                        )

                                    }
                                } else {
                                    //用户答案和标准答案不同，展示用户选中的那个是错误的
                                    if (item.answer == myAnswer) {
                                        this@SingleChoiceView.itemDayError(
                                            tvContent,
                                            tvChoice,
                                            clBg
                                        )
                                    } else if (item.answer == answer) {
                                        this@SingleChoiceView.itemDayRight(
                                            tvContent,
                                            tvChoice,
                                            clBg
                                        )
                                    } else {
                                        this@SingleChoiceView.itemDayNormal(
                                            tvContent,
                                            tvChoice,
                                            clBg
                                        )
                                    }
                                }
                            } else if (answerMode == "question_answer_mode") {
                                this@SingleChoiceView.itemDayNormal(
                                    tvContent,
                                    tvChoice,
                                    clBg
                                )
                            } else if (answerMode == "question_recite_mode") {
                                if (item.answer == answer) {
                                    this@SingleChoiceView.itemDayRight(
                                        tvContent,
                                        tvChoice,
                                        clBg
                                    )
                                } else {
                                    this@SingleChoiceView.itemDayNormal(
                                        tvContent,
                                        tvChoice,
                                        clBg
                                    )
                                }
                            }
                        }
                        // Night counterpart of the day branch above, making the same decisions
                        // with the night styles.
                        2 -> {
                            if (myAnswer != "") {
                                if (myAnswer == answer) {
                                    //用户答案同标准答案，并且该选项是用户选中的那个选项
                                    if (item.answer == myAnswer) {
                                        this@SingleChoiceView.itemNightRight(
                                            tvContent,
                                            tvChoice,
                                            clBg
                                        )
                                    } else {
                                        this@SingleChoiceView.itemNightNormal(
                                            tvContent,
                                            tvChoice,
                                            clBg
                                        )
                                    }
                                } else {
                                    //用户答案和标准答案不同，展示用户选中的那个是错误的
                                    if (item.answer == myAnswer) {
                                        this@SingleChoiceView.itemNightError(
                                            tvContent,
                                            tvChoice,
                                            clBg
                                        )
                                    } else if (item.answer == answer) {
                                        this@SingleChoiceView.itemNightRight(
                                            tvContent,
                                            tvChoice,
                                            clBg
                                        )
                                    } else {
                                        this@SingleChoiceView.itemNightNormal(
                                            tvContent,
                                            tvChoice,
                                            clBg
                                        )
                                    }
                                }
                            } else if (answerMode == "question_answer_mode") {
                                this@SingleChoiceView.itemNightNormal(
                                    tvContent,
                                    tvChoice,
                                    clBg
                                )
                            } else if (answerMode == "question_recite_mode") {
                                if (item.answer == answer) {
                                    this@SingleChoiceView.itemNightRight(
                                        tvContent,
                                        tvChoice,
                                        clBg
                                    )
                                } else {
                                    this@SingleChoiceView.itemNightNormal(
                                        tvContent,
                                        tvChoice,
                                        clBg
                                    )
                                }
                            }
                        }
                    }
                }
            }
            // fontLevel 1 adds 0, 2 adds 2 and 3 adds 4. Any value outside 1 to 3 also adds 0.
            var scale = 0F //字体适配
            when (fontLevel) {
                1 -> scale = 0f
                2 -> scale = 2f
                3 -> scale = 4f
            }
            // The textSize setter takes sp, so level 3 gives a 16sp label and 18sp content text,
            // and level 1 gives 12sp and 14sp.
            tvChoice.textSize = 12 + scale
            tvContent.textSize = 14 + scale


            // Registering these ids is what routes their taps to setOnItemChildClickListener. An
            // id not added here never reaches that handler.
            helper.addOnClickListener(R.id.tv_content)
            helper.addOnClickListener(R.id.iv_image)
            helper.addOnClickListener(R.id.cl_bg)
            helper.addOnClickListener(R.id.tv_choice)
        }
    }

    /**
     * Stores the callback used by later taps. A restored answer from initRecycleview is not
     * reported through it.
     */
    fun setMyAnswerResult(myAnswerResult: (String, MutableList<String>, Int) -> Unit) {
        onMyAnswerResult = myAnswerResult
        myAnswer = myAnswer
    }

    /**
     * Forwards the mode to the adapter only. This view's answerMode field, which gates first picks
     * for types 4 to 9, stays as it was.
     */
    fun changeAnswerMode(mode: String) {
        singleAdapter?.setAnswerMode(mode)
    }

    /**
     * Forwards to the adapter only. The convert callback uses the value it is given, not this
     * view's nightMode field.
     */
    fun changeNigtMode(mode: Int) {
        singleAdapter?.setNightMode(mode)
    }

    /**
     * Forwards the size to the adapter only. Like the other change methods, it does nothing before
     * initRecycleview has created the adapter.
     */
    fun changeSize(fontSize: Int) {
        singleAdapter?.setFontSize(fontSize)
    }

    /**
     * 夜间选中状态视图
     */
    private fun itemNightRight(tvContent: HtmlTextView, tvChoice: TextView, clBg: LinearLayoutCompat) {
        // Night style for a selected row in types 1 and 3 and for the correct row in the other
        // types, with white label text.
        tvContent.setBackgroundResource(R.drawable.shape_corner_8_315250)
        clBg.setBackgroundResource(R.drawable.shape_corner_8_315250)
        tvChoice.setBackgroundResource(R.drawable.shape_corner_25_007550)
        tvChoice.setTextColor(ContextCompat.getColor(context, R.color.white))
        tvContent.setTextColor(ContextCompat.getColor(context, R.color.text_efefef))
    }

    /**
     * 夜间默认状态视图
     */
    private fun itemNightNormal(tvContent: HtmlTextView, tvChoice: TextView, clBg: LinearLayoutCompat) {
        // Night resting style for rows that are neither picked nor revealed.
        tvContent.setBackgroundResource(R.drawable.shape_corner_8_292b37)
        clBg.setBackgroundResource(R.drawable.shape_corner_8_292b37)
        tvChoice.setBackgroundResource(R.drawable.shape_corner_25_choice_normal)
        tvChoice.setTextColor(ContextCompat.getColor(context, R.color.text_efefef))
        tvContent.setTextColor(ContextCompat.getColor(context, R.color.text_efefef))

    }

    /**
     * 夜间错误状态视图
     */
    private fun itemNightError(tvContent: HtmlTextView, tvChoice: TextView, clBg: LinearLayoutCompat) {
        // Night style for the user's wrong pick, shown alongside the correct row in the right
        // style.
        tvContent.setBackgroundResource(R.drawable.shape_corner_8_4f343d)
        clBg.setBackgroundResource(R.drawable.shape_corner_8_4f343d)
        tvChoice.setBackgroundResource(R.drawable.shape_corner_25_4f343d)
        tvChoice.setTextColor(ContextCompat.getColor(context, R.color.text_efefef))
        tvContent.setTextColor(ContextCompat.getColor(context, R.color.text_efefef))

    }

    /**
     * 白天默认状态视图
     */
    private fun itemDayNormal(tvContent: HtmlTextView, tvChoice: TextView, clBg: LinearLayoutCompat) {
        // Day resting style. The label uses text_666666 rather than the white used by the
        // highlighted states.
        tvContent.setBackgroundResource(R.drawable.shape_corner_8_f6f6f6)
        clBg.setBackgroundResource(R.drawable.shape_corner_8_f6f6f6)
        tvChoice.setBackgroundResource(R.drawable.shape_corner_25_choice_normal)
        tvChoice.setTextColor(ContextCompat.getColor(context, R.color.text_666666))
        tvContent.setTextColor(ContextCompat.getColor(context, R.color.text_level1))

    }

    /**
     * 白天正确状态视图
     */
    private fun itemDayRight(tvContent: HtmlTextView, tvChoice: TextView, clBg: LinearLayoutCompat) {
        // Day style for a selected row in types 1 and 3 and for the correct row in the other
        // types, with the base_green label chip.
        tvContent.setBackgroundResource(R.drawable.shape_corner_8_ebffeb)
        clBg.setBackgroundResource(R.drawable.shape_corner_8_ebffeb)
        tvChoice.setBackgroundResource(R.drawable.shape_corner_25_base_green)
        tvChoice.setTextColor(ContextCompat.getColor(context, R.color.white))
        tvContent.setTextColor(ContextCompat.getColor(context, R.color.text_level1))

    }

    /**
     * 白天错误状态视图
     */
    private fun itemDayError(tvContent: HtmlTextView, tvChoice: TextView, clBg: LinearLayoutCompat) {
        // Day style for a wrong pick, with the base_red label chip, shown alongside the correct
        // row in green.
        tvContent.setBackgroundResource(R.drawable.shape_corner_8_feeceb)
        clBg.setBackgroundResource(R.drawable.shape_corner_8_feeceb)
        tvChoice.setBackgroundResource(R.drawable.shape_corner_25_base_red)
        tvChoice.setTextColor(ContextCompat.getColor(context, R.color.white))
        tvContent.setTextColor(ContextCompat.getColor(context, R.color.text_level1))

    }

    /**
     * Rebinds every row so that changes to the options or to the adapter's mode, night mode or
     * font size become visible.
     */
    fun notifyItem() {
        singleAdapter?.notifyDataSetChanged()
    }
}
