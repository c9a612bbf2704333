/*
 * Shows one multiple-choice exam question inside a fragment. initView builds a fresh
 * MultChoiceView and fills in the title, explanation, images and the joined correct answer. It
 * restores an earlier answer from the question bean or from a local record, then hosts the choice
 * view in rl_content. The view's callback writes the shared myAnswer, myAnswerList and
 * answerResult fields and, depending on questionType, posts EventBus events or reveals the result.
 * changeNightMode recolours the views and redraws the result text from those same fields, so it
 * relies on initView having run first.
 */
package com.selrario.classroom.model.question.fragment

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseExamFragment
import com.selrario.classroom.bean.Material
import com.selrario.classroom.model.datapreview.activity.ImgPreviewActivity
import com.selrario.classroom.model.question.widget.MultChoiceView
import com.selrario.classroom.realm.QuestionRecordHelper
import com.selrario.classroom.utils.ImageUtil
import com.selrario.classroom.utils.MyEvent
import java.io.Serializable
import org.greenrobot.eventbus.EventBus
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter
import org.sufficientlysecure.htmltextview.HtmlTextView

class MultChoiceFragment : BaseExamFragment() {

    /**
     * Created anew on each initView call and null before the first one, so the ?. calls in the
     * other overrides do nothing until initView has run.
     */
    private var multChoiceView: MultChoiceView? = null

    /**
     * The steps run in a fixed order. The correct answer is joined first, then any earlier answer
     * is restored into the fields and the bean, and only then is the bean handed to
     * initRecycleview, so the bean already carries the restored answer. The answer callback is
     * registered before the view is added to rl_content.
     */
    override fun initView() {
        multChoiceView = MultChoiceView(requireContext())

        //答案
        answer = ""
        // Joins the correct answers with "、" and adds no trailing separator, so ["A","C","D"]
        // gives "A、C、D". A null or empty answer list leaves answer as "".
        topicInfoBean?.answer?.let {
            for (i in it.indices) {
                if (i == it.size - 1) {
                    answer += it[i]
                } else {
                    answer += (it[i] + "、")
                }
            }
        }
        //回显用户已作答的答案
        if (questionType == 10 || questionType == 11) {
            val size = topicInfoBean?.user_answer?.size ?: 0
            if (size > 0) {
                // myAnswer and myAnswerList are reset only when there is at least one stored
                // answer. Otherwise any values they already hold are kept.
                myAnswer = ""
                myAnswerList?.clear()
                // Uses the same join as the correct answer, so user_answer ["B","D"] gives
                // myAnswer "B、D", and the list receives the same entries.
                for (i in topicInfoBean?.user_answer!!.indices) {
                    myAnswer = if (i == topicInfoBean?.user_answer!!.size - 1) {
                        myAnswer + topicInfoBean?.user_answer!![i]
                    } else {
                        myAnswer + topicInfoBean?.user_answer!![i] + "、"
                    }
                }
                myAnswerList?.addAll(topicInfoBean?.user_answer!!)
            }
            answerResult = topicInfoBean?.result?.toInt()
        }
        //回显本地记录的答案
        val list = QuestionRecordHelper.getQuestionRecord("$categoryId-$subjectId-$questionType")
        if (list.isNotEmpty()) {
            if (questionType == 4 || questionType == 7 || questionType == 8 || questionType == 9) {
                // Records for other questions share the same key, so they are narrowed to this
                // question_id. Only the first match is used and any later duplicates are ignored.
                val collection = list.filter {
                    it.question_id == topicInfoBean?.question_id
                }
                if (collection.isNotEmpty()) {
                    // A record whose answer list is null or empty changes nothing, so the earlier
                    // values stay.
                    collection[0].answer?.let {
                        if (it.size > 0) {
                            myAnswer = ""
                            myAnswerList?.clear()
                            for (i in collection[0].answer!!.indices) {
                                myAnswer = if (i == collection[0].answer!!.size - 1) {
                                    myAnswer + collection[0].answer!![i]
                                } else {
                                    myAnswer + collection[0].answer!![i] + "、"
                                }
                            }
                            myAnswerList?.addAll(collection[0].answer!!)
                            answerResult = collection[0].result
                            // Writes the restored answer back into the bean. user_answer then
                            // refers to the same list object as myAnswerList, and result holds
                            // answerResult converted with toString. initRecycleview later receives
                            // this bean.
                            topicInfoBean?.user_answer = myAnswerList
                            topicInfoBean?.result = answerResult.toString()
                        }
                    }
                }
            }
        }
        requireView().findViewById<TextView>(R.id.tv_group_title).text =
            "/$totalNumber　$sectionName"
        requireView().findViewById<TextView>(R.id.tv_current_index).text = index.toString()
        // Newlines become <br> and spaces become &nbsp;, so the title keeps its line breaks and
        // runs of spaces once rendered as HTML.
        val replace = topicInfoBean?.title?.replace("\n", "<br>")?.replace(" ", "&nbsp;") ?: ""
        // The title is prefixed with three full-width spaces as indentation. Unlike the
        // explanation below, it is not escaped, so HTML in the title is rendered.
        requireView().findViewById<HtmlTextView>(R.id.tv_title)
            .setHtml(
                "　　　$replace",
                HtmlHttpImageGetter(requireView().findViewById<TextView>(R.id.tv_title))
            )
        // Escapes < and > before newlines become <br>, so the explanation's own text shows
        // literally while the added <br> tags still take effect. Reversing the order would escape
        // those tags too. A null explanation gives "".
        requireView().findViewById<HtmlTextView>(R.id.tv_explain)
            .setHtml(
                topicInfoBean?.explain?.replace("<", "&lt;")?.replace(">", "&gt;")?.replace("\n", "<br>")
                    ?.replace(" ", "&nbsp;").orEmpty(),
                HtmlHttpImageGetter(requireView().findViewById<TextView>(R.id.tv_explain))
            )

        // Only the first explanation image is shown. With no images the ImageView is hidden and
        // gets no click listener.
        if (topicInfoBean?.explain_images.isNullOrEmpty()) {
            requireView().findViewById<ImageView>(R.id.iv_explain).visibility = View.GONE
        } else {
            requireView().findViewById<ImageView>(R.id.iv_explain).visibility = View.VISIBLE
            ImageUtil.LoadImage(
                context,
                topicInfoBean?.explain_images?.get(0),
                requireView().findViewById<ImageView>(R.id.iv_explain)
            )
            // Tapping the image opens ImgPreviewActivity, passing a Material built from the first
            // image URL as the Serializable "bean" extra. The URL falls back to "" if the list has
            // become null or empty.
            requireView().findViewById<ImageView>(R.id.iv_explain).setOnClickListener {
                val intent = Intent(context, ImgPreviewActivity::class.java)
                intent.putExtra(
                    "bean",
                    Material(
                        0,
                        "",
                        "查看大图",
                        topicInfoBean?.explain_images?.get(0) ?: "",
                        ""
                    ) as Serializable
                )
                context?.startActivity(intent)
            }
        }
        // Before any answer is picked, this shows the full joined answer. Once the choice view
        // reports a selection, it is set to the full joined answer again.
        requireView().findViewById<TextView>(R.id.tv_right_answer).text =
            answer

        // Only the first question image is loaded, with R.mipmap.default_load_pic passed for both
        // of the extra image arguments. With no images, iv_title_img is left at whatever
        // visibility the layout gives it.
        val size = topicInfoBean?.images?.size ?: 0
        if (size > 0) {
            requireView().findViewById<ImageView>(R.id.iv_title_img).visibility = View.VISIBLE
            ImageUtil.LoadImage(
                context,
                topicInfoBean?.images?.get(0),
                requireView().findViewById<ImageView>(R.id.iv_title_img),
                R.mipmap.default_load_pic, R.mipmap.default_load_pic
            )
            requireView().findViewById<ImageView>(R.id.iv_title_img).setOnClickListener {
                val intent = Intent(context, ImgPreviewActivity::class.java)
                intent.putExtra(
                    "bean",
                    Material(
                        0,
                        "",
                        "查看大图",
                        topicInfoBean?.images?.get(0) ?: "",
                        ""
                    ) as Serializable
                )
                context?.startActivity(intent)
            }
        }

        // topicInfoBean must be non-null at this point, because the !! throws otherwise, even
        // though the lines above tolerate a null bean.
        multChoiceView?.initRecycleview(topicInfoBean!!)
        requireView().findViewById<TextView>(R.id.tv_topic_type).text = "多选"
        // The callback replaces the fields with what the view reports. myAnswerList is swapped for
        // the view's list object rather than copied into, and changeNightMode later reads these
        // fields.
        multChoiceView?.setMyAnswerResult { myAnswerStr: String, myAnswerList: MutableList<String>, result: Int ->
            myAnswer = myAnswerStr
            answerResult = result
            this.myAnswerList = myAnswerList
            //选完答案后的处理
            when (questionType) {
                // Types 1 and 3 only post the next-page event and show no result text.
                1, 3 -> {
                    EventBus.getDefault().post(MyEvent(MyEvent.EVERYDAY_EXERCISE_FINISH_GO_NEXT_PAGE))
                }
                // Types 4 to 9 reveal the answer area. A result of 0 shows the user's joined
                // answer in red, and 1 shows the correct answer in green. Any other result changes
                // no text, but REFRESH_QUESTION_EXPLAIN is still posted.
                4, 5, 6, 7, 8, 9 -> {
                    isShowAnswerAndExplain()
                    when (result) {
                        0 -> {
                            requireView().findViewById<TextView>(R.id.tv_result).text = "答案错误"
                            requireView().findViewById<TextView>(R.id.tv_right_answer).text = answer
                            requireView().findViewById<TextView>(R.id.tv_my_answer).text = myAnswer
                            requireView().findViewById<TextView>(R.id.tv_my_answer).setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.base_red2
                                )
                            )
                        }
                        1 -> {
                            requireView().findViewById<TextView>(R.id.tv_result).text = "答案正确"
                            requireView().findViewById<TextView>(R.id.tv_right_answer).text = answer
                            // When the answer is correct, the my-answer line shows the joined
                            // correct answer rather than myAnswer.
                            requireView().findViewById<TextView>(R.id.tv_my_answer).text = answer
                            requireView().findViewById<TextView>(R.id.tv_my_answer).setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.base_green
                                )
                            )
                            // Types 4, 7 and 8 move to the next page automatically only after a
                            // correct answer. Types 5, 6 and 9, and any wrong answer, stay on the
                            // page.
                            if (questionType == 4 || questionType == 7 || questionType == 8) {
                                EventBus.getDefault().post(MyEvent(MyEvent.EVERYDAY_EXERCISE_FINISH_GO_NEXT_PAGE))
                            }
                        }
                    }
                    // Posted for every result in types 4 to 9, after the result text has been
                    // updated.
                    EventBus.getDefault().post(MyEvent(MyEvent.REFRESH_QUESTION_EXPLAIN))
                }
            }
        }

        // Clears rl_content first so that a repeated initView replaces the old choice view instead
        // of stacking a second one.
        requireView().findViewById<RelativeLayout>(R.id.rl_content).removeAllViews()
        requireView().findViewById<RelativeLayout>(R.id.rl_content).addView(multChoiceView)
    }

    /**
     * Left empty, so all setup happens in initView.
     */
    override fun initData() {
    }

    /**
     * Stores the mode, refreshes the answer and explanation area through isShowAnswerAndExplain,
     * then passes the mode to the choice view.
     */
    override fun changeAnswerMode(mode: String) {
        this.currentAnswerMode = mode
        isShowAnswerAndExplain()
        multChoiceView?.changeAnswerMode(currentAnswerMode)
    }

    /**
     * Mode 1 applies the default palette and mode 2 the night palette. Any other value is only
     * forwarded to the choice view, and no view here is recoloured. Both branches call
     * requireView(), so this must run after the fragment's view exists.
     */
    override fun changeNightMode(mode: Int) {
        this.currentNightMode = mode
        multChoiceView?.changeNigtMode(currentNightMode)
        // Both branches set the same views in the same order and differ only in the colours and
        // drawables they use.
        when (currentNightMode) {
            1 -> {
                //默认
                requireView().findViewById<TextView>(R.id.tv_current_index).setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.base_green
                    )
                )
                requireView().findViewById<TextView>(R.id.tv_group_title).setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.text_999999
                    )
                )
                requireView().findViewById<HtmlTextView>(R.id.tv_title).setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.text_level1
                    )
                )
                requireView().findViewById<TextView>(R.id.tv_topic_type)
                    .setBackgroundResource(R.drawable.shape_corner_4_base_green)
                requireView().findViewById<View>(R.id.view_answer_left)
                    .setBackgroundResource(R.drawable.shape_corner_25_base_green)
                requireView().findViewById<TextView>(R.id.tv_result).setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.text_level1
                    )
                )
                requireView().findViewById<TextView>(R.id.tv_right_answer_title).setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.text_level1
                    )
                )

                requireView().findViewById<TextView>(R.id.tv_my_answer_title).setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.text_level1
                    )
                )

                requireView().findViewById<TextView>(R.id.tv_right_answer).setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.base_green
                    )
                )
                requireView().findViewById<View>(R.id.view_line_bottom).setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.base_bg_color
                    )
                )
                requireView().findViewById<View>(R.id.view_answer_short_answer_bottom)
                    .setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.base_bg_color
                        )
                    )
                // view_line_bottom, view_answer_short_answer_bottom and view_topic all get the
                // same background colour in this mode.
                requireView().findViewById<View>(R.id.view_topic).setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.base_bg_color
                    )
                )

                requireView().findViewById<LinearLayoutCompat>(R.id.ll_answer)
                    .setBackgroundResource(R.drawable.shape_corner_8_fafafa)
                requireView().findViewById<View>(R.id.view_explain_left)
                    .setBackgroundResource(R.drawable.shape_corner_25_base_green)
                requireView().findViewById<TextView>(R.id.tv_explain_title).setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.text_level1
                    )
                )
                requireView().findViewById<HtmlTextView>(R.id.tv_explain).setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.text_level1
                    )
                )
                // The explanation's bottom line uses R.color.trans in both modes.
                requireView().findViewById<View>(R.id.view_line_bottom_explain).setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.trans
                    )
                )

                // Redraws the result from the stored fields so that the text matches the new
                // colours. A null answerResult leaves the result text as it was. Unlike the answer
                // callback, the correct case shows myAnswer rather than the joined correct answer.
                when (answerResult) {
                    null -> {

                    }
                    1 -> {
                        requireView().findViewById<TextView>(R.id.tv_result).text = "答案正确"
                        requireView().findViewById<TextView>(R.id.tv_right_answer).text = answer
                        requireView().findViewById<TextView>(R.id.tv_my_answer).text = myAnswer
                        requireView().findViewById<TextView>(R.id.tv_my_answer).setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.base_green
                            )
                        )
                    }
                    0 -> {
                        requireView().findViewById<TextView>(R.id.tv_result).text = "答案错误"
                        requireView().findViewById<TextView>(R.id.tv_right_answer).text = answer
                        requireView().findViewById<TextView>(R.id.tv_my_answer).text = myAnswer
                        // The wrong-answer colour here is base_red3, while the callback uses
                        // base_red2.
                        requireView().findViewById<TextView>(R.id.tv_my_answer).setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.base_red3
                            )
                        )
                    }

                }
            }
            // The night palette mirrors the default branch view for view, using green-dark, efefef
            // and 292b37 tones in place of the default colours.
            2 -> {
                //夜间
                requireView().findViewById<TextView>(R.id.tv_current_index).setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.text_green_dark
                    )
                )
                requireView().findViewById<TextView>(R.id.tv_group_title).setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.text_999999
                    )
                )
                requireView().findViewById<HtmlTextView>(R.id.tv_title).setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.text_efefef
                    )
                )
                requireView().findViewById<TextView>(R.id.tv_topic_type)
                    .setBackgroundResource(R.drawable.shape_corner_4_base_dark_green)
                // view_answer_left and view_explain_left share the same dark-green drawable, just
                // as both use base_green in the default branch.
                requireView().findViewById<View>(R.id.view_answer_left)
                    .setBackgroundResource(R.drawable.shape_corner_25_base_green_dark)
                requireView().findViewById<TextView>(R.id.tv_result).setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.text_efefef
                    )
                )
                requireView().findViewById<TextView>(R.id.tv_right_answer_title).setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.text_efefef
                    )
                )

                requireView().findViewById<TextView>(R.id.tv_my_answer_title).setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.text_efefef
                    )
                )

                requireView().findViewById<TextView>(R.id.tv_right_answer).setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.text_green_dark
                    )
                )
                requireView().findViewById<View>(R.id.view_line_bottom).setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.text_292b37
                    )
                )
                requireView().findViewById<View>(R.id.view_answer_short_answer_bottom)
                    .setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.text_292b37
                        )
                    )
                requireView().findViewById<View>(R.id.view_topic).setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.text_292b37
                    )
                )

                requireView().findViewById<LinearLayoutCompat>(R.id.ll_answer)
                    .setBackgroundResource(R.drawable.shape_corner_8_292b37)
                requireView().findViewById<View>(R.id.view_explain_left)
                    .setBackgroundResource(R.drawable.shape_corner_25_base_green_dark)
                requireView().findViewById<TextView>(R.id.tv_explain_title).setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.text_efefef
                    )
                )
                requireView().findViewById<HtmlTextView>(R.id.tv_explain).setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.text_efefef
                    )
                )
                requireView().findViewById<View>(R.id.view_line_bottom_explain).setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.trans
                    )
                )

                // Applies the same redraw as the default branch. Here a correct answer uses
                // text_green_dark and a wrong one text_dark_red, and a null answerResult again
                // changes nothing.
                when (answerResult) {
                    null -> {

                    }
                    1 -> {
                        requireView().findViewById<TextView>(R.id.tv_result).text = "答案正确"
                        requireView().findViewById<TextView>(R.id.tv_right_answer).text = answer
                        requireView().findViewById<TextView>(R.id.tv_my_answer).text = myAnswer
                        requireView().findViewById<TextView>(R.id.tv_my_answer).setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.text_green_dark
                            )
                        )
                    }
                    0 -> {
                        requireView().findViewById<TextView>(R.id.tv_result).text = "答案错误"
                        requireView().findViewById<TextView>(R.id.tv_right_answer).text = answer
                        requireView().findViewById<TextView>(R.id.tv_my_answer).text = myAnswer
                        requireView().findViewById<TextView>(R.id.tv_my_answer).setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.text_dark_red
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Forwards a refresh to the choice view and does nothing before initView has created it.
     */
    override fun notifyChildView() {
        multChoiceView?.notifyItem()
    }

    /**
     * Passes the font size on to the choice view only. The title, explanation and answer texts in
     * this fragment keep their size.
     */
    override fun changeChildSize(fontSize: Int) {
        multChoiceView?.changeSize(fontSize)
    }

}
