/*
 * Shows one short-answer style exam question (translation, discrimination or short answer) inside
 * the exam screen. The constructor puts the question bean and its position into arguments, and
 * onCreate reads them back into fields and the base class. initView fills the title, image,
 * explanation and reference answer, then embeds a ShortAnswerView. That view reports the typed
 * answer and a show-explanation flag through callbacks, which update state shared with
 * BaseExamFragment and post a refresh event. changeNightMode repaints colours for modes 1 and 2
 * and fills the result rows from answerResult, and changeChildSize forwards font size to the
 * embedded view.
 */
package com.selrario.classroom.ui.question.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat

import com.orhanobut.logger.Logger
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseExamFragment
import com.selrario.classroom.bean.Material
import com.selrario.classroom.model.datapreview.activity.ImgPreviewActivity
import com.selrario.classroom.model.question.bean.TopicInfoBean
import com.selrario.classroom.model.question.widget.ShortAnswerView
import com.selrario.classroom.utils.ImageUtil
import com.selrario.classroom.utils.MyEvent

import org.greenrobot.eventbus.EventBus
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter
import org.sufficientlysecure.htmltextview.HtmlTextView

/**
 * 简答题
 **/
class ShortAnswerFragment() :
    BaseExamFragment() {
    /**
     * Reading this before onCreate has run throws UninitializedPropertyAccessException, so
     * initView and changeNightMode must come after onCreate.
     */
    private lateinit var topicInfoBean: TopicInfoBean
    var index: Int = 0
    var totalNumber: Int = 0
    var sectionName: String = ""
    /**
     * Stays null until initView runs, so changeNightMode and changeChildSize reach the embedded
     * view only after that; before it their safe calls do nothing.
     */
    private var shortAnswerView: ShortAnswerView? = null

    /**
     * The values go into arguments, so the system can make the fragment again through the
     * no-argument constructor; onCreate reads them back.
     */
    constructor(topicInfoBean: TopicInfoBean, index: Int, totalNumber: Int, sectionName: String) : this() {
        // These four keys must match the ones onCreate reads. A missing int comes back as 0 and a
        // missing string as null.
        arguments = Bundle().apply {
            putParcelable("bean", topicInfoBean)
            putInt("index", index)
            putInt("totalNumber", totalNumber)
            putString("sectionName", sectionName)
        }
    }

    /**
     * Copies the bean from arguments into the base class field, so topicBean is already set when
     * initView reads its type.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireArguments().let {
            // requireArguments throws IllegalStateException if no arguments were ever set, and the
            // !! throws NullPointerException if the bundle has no "bean" entry.
            topicInfoBean = it.getParcelable("bean")!!
            index = it.getInt("index")
            totalNumber = it.getInt("totalNumber")
            sectionName = it.getString("sectionName") ?: ""
        }
        topicBean = topicInfoBean
    }

    /**
     * Every lookup goes through requireView, which throws IllegalStateException unless the
     * fragment's view exists. topicInfoBean must already be set by onCreate. Each call builds a
     * new ShortAnswerView and replaces the previous one in rl_content.
     */
    override fun initView() {
        shortAnswerView = ShortAnswerView(requireContext())
        // Types "3" and "4" both give the same label. A null topicBean or any other type matches
        // no branch, so the label keeps whatever text the layout gives it.
        when (topicBean?.type) {
            "3" -> requireView().findViewById<TextView>(R.id.tv_topic_type).text = "翻译"
            "4" -> requireView().findViewById<TextView>(R.id.tv_topic_type).text = "翻译"
            "6" -> requireView().findViewById<TextView>(R.id.tv_topic_type).text = "辨析"
            "7" -> requireView().findViewById<TextView>(R.id.tv_topic_type).text = "简答"
        }
        // Only the first entry of the answer list is used. A null or empty list gives an empty string.
        answer = topicInfoBean.answer?.getOrNull(0) ?: ""
        requireView().findViewById<TextView>(R.id.tv_answer_short_answer).text = answer
        requireView().findViewById<TextView>(R.id.tv_group_title).text = "/${totalNumber}\u3000$sectionName"
        requireView().findViewById<TextView>(R.id.tv_current_index).text = index.toString()
        // The three full-width spaces indent the first line. Newlines become <br> and spaces
        // become &nbsp; because HTML rendering would otherwise collapse them.
        requireView().findViewById<HtmlTextView>(R.id.tv_title).setHtml(
            "\u3000\u3000\u3000${
                topicInfoBean.title?.replace("\n", "<br>")?.replace(" ", "&nbsp;") ?: ""
            }", HtmlHttpImageGetter(requireView().findViewById(R.id.tv_title))
        )
        // The explanation gets the same newline and space escaping as the title but no leading
        // indent. A null explain renders as an empty string.
        requireView().findViewById<HtmlTextView>(R.id.tv_explain).setHtml(
            "${
                topicInfoBean.explain?.replace("\n", "<br>")?.replace(" ", "&nbsp;") ?: ""
            }", HtmlHttpImageGetter(requireView().findViewById(R.id.tv_explain))
        )
        // The reference answer is written both here and into tv_answer_short_answer, so both
        // places show the same first list entry.
        requireView().findViewById<TextView>(R.id.tv_right_answer).text = answer
        // With a null or empty image list the image view keeps its visibility from the layout and
        // gets no click handler.
        if ((topicInfoBean.images?.size ?: 0) > 0) {
            requireView().findViewById<ImageView>(R.id.iv_title_img).visibility = View.VISIBLE
            // Only the first image is shown, even when the list holds several.
            ImageUtil.LoadImage(
                context, topicInfoBean.images?.get(0),
                requireView().findViewById(R.id.iv_title_img)
            )
            // A tap opens the preview screen for that same first image, sent as a Material under
            // the "bean" extra with "查看大图" as its title.
            requireView().findViewById<ImageView>(R.id.iv_title_img).setOnClickListener {
                var intent = Intent(context, ImgPreviewActivity::class.java)
                intent.putExtra(
                    "bean",
                    Material(
                        0,
                        "",
                        "查看大图",
                        topicInfoBean.images?.get(0) ?: "",
                        ""
                    )
                )
                // If the fragment has no context at tap time, nothing is started.
                context?.startActivity(intent)
            }
        }
        // The view is set up with the question before the callbacks below are registered.
        shortAnswerView?.initView(topicInfoBean)
        // The embedded view hands back the typed text as s and a list as s2; both are stored in
        // base class fields.
        shortAnswerView?.setMyAnswerResult { s, s2 ->
            myAnswer = s
            myAnswerList = s2
            // The result depends only on whether any text was typed, not on its content. For
            // example, "abc" gives 1 and "" gives 0.
            if (myAnswer != "") {
                answerResult = 1
            } else {
                answerResult = 0
            }
            // isShowAnswerAndExplain runs after answerResult is set, so it sees the new result.
            isShowAnswerAndExplain()
            // This slot is reset to the reference answer, not to the typed text.
            requireView().findViewById<TextView>(R.id.tv_answer_short_answer).text = answer
            // Other listeners of this event learn that this question's answer or explanation state
            // changed. The log call after it writes at error level.
            EventBus.getDefault().post(MyEvent(MyEvent.REFRESH_QUESTION_EXPLAIN_SHORT_ANSWER))
            Logger.e("REFRESH_QUESTION_EXPLAIN_SHORT_ANSWER")
        }
        // The flag from the view is stored as lookParse before the display is updated, and the
        // same refresh event is posted as for an answer change.
        shortAnswerView?.setIsShowParse {
            lookParse = it
            isShowAnswerAndExplain()
            EventBus.getDefault().post(MyEvent(MyEvent.REFRESH_QUESTION_EXPLAIN_SHORT_ANSWER))
        }
        // Clearing first means a repeated initView leaves one ShortAnswerView in the container,
        // not one per call.
        requireView().findViewById<RelativeLayout>(R.id.rl_content).removeAllViews()
        requireView().findViewById<RelativeLayout>(R.id.rl_content).addView(shortAnswerView)
    }

    /**
     * Nothing is loaded here, because initView builds the whole screen from the bean read in
     * onCreate.
     */
    override fun initData() {
    }

    /**
     * 修改答案模式
     */
    override fun changeAnswerMode(mode: String) {
        // The new mode is stored before isShowAnswerAndExplain runs, so that call sees it.
        currentAnswerMode = mode
        isShowAnswerAndExplain()
    }

    /**
     * Modes 1 and 2 each repaint the same set of views with their own colours and backgrounds. Any
     * other value is only stored and forwarded to the embedded view. Like initView, this needs the
     * fragment's view to exist, because it uses requireView.
     */
    override fun changeNightMode(mode: Int) {
        currentNightMode = mode
        // The embedded view is switched first, then this fragment's own views.
        shortAnswerView?.changeNigtMode(currentNightMode)
        if (currentNightMode == 1) {
            requireView().findViewById<TextView>(R.id.tv_current_index)
                .setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.base_green
                    )
                )
            requireView().findViewById<TextView>(R.id.tv_group_title)
                .setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.text_3b3b53
                    )
                )
            requireView().findViewById<HtmlTextView>(R.id.tv_title).setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.text_efefef
                )
            )
            requireView().findViewById<TextView>(R.id.tv_topic_type)
                .setBackgroundResource(R.drawable.shape_corner_2_ff7620)
            requireView().findViewById<View>(R.id.view_answer_left)
                .setBackgroundResource(R.drawable.shape_corner_25_answer_card_normal)
            requireView().findViewById<TextView>(R.id.tv_result).setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.text_efefef
                )
            )
            requireView().findViewById<TextView>(R.id.tv_right_answer_title)
                .setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.text_efefef
                    )
                )
            requireView().findViewById<TextView>(R.id.tv_my_answer_title)
                .setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.text_efefef
                    )
                )
            requireView().findViewById<TextView>(R.id.tv_right_answer).setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.base_green
                )
            )
            requireView().findViewById<View>(R.id.view_line_bottom)
                .setBackgroundColor(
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
            requireView().findViewById<View>(R.id.view_topic).setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.base_bg_color
                )
            )

            requireView().findViewById<LinearLayoutCompat>(R.id.ll_answer)
                .setBackgroundResource(R.drawable.shape_corner_8_base_green_lefttop)
            requireView().findViewById<View>(R.id.view_short_answer_left)
                .setBackgroundResource(R.drawable.shape_corner_25_answer_card_normal)
            requireView().findViewById<TextView>(R.id.tv_explain_short_answer_title)
                .setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.text_efefef
                    )
                )
            requireView().findViewById<TextView>(R.id.tv_answer_short_answer).setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.text_efefef
                )
            )
            requireView().findViewById<View>(R.id.view_explain_left)
                .setBackgroundResource(R.drawable.shape_corner_25_answer_card_normal)
            requireView().findViewById<TextView>(R.id.tv_explain_title)
                .setTextColor(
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
            // Besides colouring, this fills the result rows. A value other than 1 or 0 leaves
            // tv_result and tv_my_answer as they were.
            when (answerResult) {
                1 -> {
                    //答案正确
                    requireView().findViewById<TextView>(R.id.tv_result).text = "答案正确"
                    // The reference answer is written again here, so this row matches answer even
                    // if initView's text was replaced.
                    requireView().findViewById<TextView>(R.id.tv_right_answer).text = answer
                    // For a result of 1 the typed text is shown in the my-answer slot.
                    requireView().findViewById<TextView>(R.id.tv_my_answer).text =
                        myAnswer
                    requireView().findViewById<TextView>(R.id.tv_my_answer)
                        .setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.base_green
                            )
                        )
                }
                // For a result of 0 the typed text is still shown, only in a different colour.
                // Because an empty typed answer gives 0, this row is then empty.
                0 -> {
                    //答案错误
                    requireView().findViewById<TextView>(R.id.tv_result).text = "答案错误"
                    requireView().findViewById<TextView>(R.id.tv_right_answer).text = answer
                    requireView().findViewById<TextView>(R.id.tv_my_answer)
                        .text = myAnswer
                    requireView().findViewById<TextView>(R.id.tv_my_answer)
                        .setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.base_red2
                            )
                        )
                }
            }

        } else if (currentNightMode == 2) {
            // Mode 2 repaints the same views as mode 1, so a view added to one branch needs an
            // entry in the other too.
            requireView().findViewById<TextView>(R.id.tv_current_index)
                .setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.text_color_black
                    )
                )
            requireView().findViewById<TextView>(R.id.tv_group_title)
                .setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.text_3b3b53
                    )
                )
            requireView().findViewById<HtmlTextView>(R.id.tv_title).setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.text_d9d9d9
                )
            )
            requireView().findViewById<TextView>(R.id.tv_topic_type)
                .setBackgroundResource(R.drawable.shape_corner_2_fa5656)
            requireView().findViewById<View>(R.id.view_answer_left)
                .setBackgroundResource(R.drawable.shape_corner_25_95e3ca)
            requireView().findViewById<TextView>(R.id.tv_result).setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.text_d9d9d9
                )
            )
            requireView().findViewById<TextView>(R.id.tv_right_answer_title)
                .setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.text_d9d9d9
                    )
                )
            requireView().findViewById<TextView>(R.id.tv_my_answer_title)
                .setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.text_d9d9d9
                    )
                )
            requireView().findViewById<TextView>(R.id.tv_right_answer).setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.text_color_black
                )
            )
            requireView().findViewById<View>(R.id.view_line_bottom)
                .setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.test_mtrl_calendar_day_selected
                    )
                )
            requireView().findViewById<View>(R.id.view_answer_short_answer_bottom)
                .setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.test_mtrl_calendar_day_selected
                    )
                )
            requireView().findViewById<View>(R.id.view_topic).setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.test_mtrl_calendar_day_selected
                )
            )

            requireView().findViewById<LinearLayoutCompat>(R.id.ll_answer)
                .setBackgroundResource(R.drawable.shape_corner_4_ffe9db)
            requireView().findViewById<View>(R.id.view_short_answer_left)
                .setBackgroundResource(R.drawable.shape_corner_25_95e3ca)
            requireView().findViewById<TextView>(R.id.tv_explain_short_answer_title)
                .setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.text_d9d9d9
                    )
                )
            requireView().findViewById<TextView>(R.id.tv_answer_short_answer).setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.text_d9d9d9
                )
            )
            requireView().findViewById<View>(R.id.view_explain_left)
                .setBackgroundResource(R.drawable.shape_corner_25_95e3ca)
            requireView().findViewById<TextView>(R.id.tv_explain_title)
                .setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.text_d9d9d9
                    )
                )
            requireView().findViewById<HtmlTextView>(R.id.tv_explain).setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.text_d9d9d9
                )
            )
            // This block matches the mode 1 block, with different colours for the my-answer text.
            when (answerResult) {
                1 -> {
                    //答案正确
                    requireView().findViewById<TextView>(R.id.tv_result).text = "答案正确"
                    requireView().findViewById<TextView>(R.id.tv_right_answer).text = answer
                    // As in mode 1, a result of 1 shows the typed answer as my answer.
                    requireView().findViewById<TextView>(R.id.tv_my_answer)
                        .text = myAnswer
                    requireView().findViewById<TextView>(R.id.tv_my_answer)
                        .setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.text_color_black
                            )
                        )

                }
                // As in mode 1, a result of 0 shows whatever was typed, which for this result is
                // an empty string.
                0 -> {
                    //答案错误
                    requireView().findViewById<TextView>(R.id.tv_result).text = "答案错误"
                    requireView().findViewById<TextView>(R.id.tv_right_answer).text = answer
                    requireView().findViewById<TextView>(R.id.tv_my_answer)
                        .text = myAnswer
                    requireView().findViewById<TextView>(R.id.tv_my_answer)
                        .setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.text_color_gray
                            )
                        )

                }
            }

        }
    }

    /**
     * Only the embedded view's text size changes. Nothing happens before initView has created the
     * view.
     */
    override fun changeChildSize(fontSize: Int) {
        shortAnswerView?.changeSize(fontSize)
    }

}
