/*
 * Shows one single-choice or true/false exam question and reacts to the user's pick. initView
 * fills the header, title, explanation and images from topicInfoBean, and restores an earlier
 * answer. For question types 10 and 11 that answer comes from topicInfoBean; for types 4, 7, 8 and
 * 9 it comes from QuestionRecordHelper. It then hands the bean to a freshly built SingleChoiceView
 * placed in rl_content, whose callback stores each pick in the inherited myAnswer, myAnswerList
 * and answerResult fields and, depending on questionType, shows a verdict and posts EventBus
 * events. The mode, size and refresh overrides forward to that child view, which is null until
 * initView runs, so those forwarding calls do nothing before then.
 */
package com.selrario.classroom.model.question.fragment

import android.annotation.SuppressLint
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
import com.selrario.classroom.model.question.bean.AnswerSheetBean
import com.selrario.classroom.model.question.widget.SingleChoiceView
import com.selrario.classroom.realm.QuestionRecordHelper
import com.selrario.classroom.utils.ImageUtil
import com.selrario.classroom.utils.MyEvent
import org.greenrobot.eventbus.EventBus
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter
import org.sufficientlysecure.htmltextview.HtmlTextView

class SingleChoiceFragment : BaseExamFragment() {

    /**
     * Holds the option list for the current question. It is rebuilt on every initView call and is
     * null before the first one, which is why every use goes through a safe call.
     */
    private var singleChoiceView: SingleChoiceView? = null


    override fun initView() {
        // A new child view is made on each call. The previous one is removed from rl_content at
        // the end of this method.
        singleChoiceView = SingleChoiceView(requireContext())

        // type is a string code: "1" labels the badge as single choice and "5" as true/false. Any
        // other code leaves whatever text the layout already has.
        when(topicInfoBean?.type){
            "1"->{
                requireView().findViewById<TextView>(R.id.tv_topic_type)?.text = "单选"
            }
            "5"->{
                requireView().findViewById<TextView>(R.id.tv_topic_type)?.text = "判断"
            }
        }


        // Only the first entry of the answer list is used, since a single choice or true/false
        // question has one correct option. An empty or null list falls back to "".
        answer = topicInfoBean?.answer?.getOrNull(0) ?: ""

        // For types 10 and 11 the prior answer comes from the bean itself. myAnswer takes the
        // first entry and myAnswerList is refilled with all of them; with no user_answer entries
        // both keep their current values, but answerResult is still read from result.
        if (questionType == 10 || questionType == 11) {
            if (topicInfoBean?.user_answer?.size ?: 0 > 0) {
                myAnswer = topicInfoBean?.user_answer?.get(0) ?: ""
                myAnswerList?.clear()
                myAnswerList?.addAll(topicInfoBean?.user_answer!!)
            }
            // result is held as a string in the bean and converted to an Int here. A null result
            // leaves answerResult null.
            answerResult = topicInfoBean?.result?.toInt()
        }

        // Records are stored under a dash-joined key. Types 4 and 8 include the subject, so
        // categoryId 3, subjectId 12 and type 4 read "3-12-4". Every other type puts 0 in that
        // place, so type 7 reads "3-0-7". The lookup runs for every type, but its result is used
        // only for 4, 7, 8 and 9.
        val records: List<AnswerSheetBean> = if (questionType == 4 || questionType == 8) {
            QuestionRecordHelper.getQuestionRecord("$categoryId-$subjectId-$questionType")
        } else {
            QuestionRecordHelper.getQuestionRecord("$categoryId-0-$questionType")
        }

        if (records.isNotEmpty()) {

            if (questionType == 4 || questionType == 7 || questionType == 8 || questionType == 9) {
                // Only records whose question_id matches this question count, and if several
                // match, the first one wins.
                val tempList = records.filter {
                    it.question_id == topicInfoBean?.question_id
                }
                if (tempList.isNotEmpty()) {
                    // A matching record with no answer entries is ignored. Otherwise its answer
                    // and result replace the fields and are written back into topicInfoBean. This
                    // happens before initRecycleview below receives that same bean.
                    if (tempList[0].answer?.size ?: 0 > 0) {
                        myAnswer = tempList[0].answer?.get(0).toString()
                        myAnswerList?.clear()
                        myAnswerList?.addAll(tempList[0].answer!!)
                        answerResult = tempList[0].result
                        topicInfoBean?.user_answer = myAnswerList
                        topicInfoBean?.result = answerResult.toString()
                    }
                }
            }
        }

        if (questionType == 10 || questionType == 11) {
            // Types 10 and 11 show the wrong-rate statistics right away, while type 9 fills the
            // same views only after a pick, inside the callback below. A missing wrong_rate shows
            // "0", and a missing participant_count shows 0.
            requireView().findViewById<TextView>(R.id.tv_wrong_rate)?.text = topicInfoBean?.wrong_rate?.toString() ?: "0"
            requireView().findViewById<TextView>(R.id.tv_participant_count)?.text = (topicInfoBean?.participant_count ?: 0).toString()
        }


        // Together with tv_current_index this reads as a position. Index 3, totalNumber 20 and
        // section "Unit 1" show "3" beside "/20 Unit 1", with a full-width space before the
        // section name.
        requireView().findViewById<TextView>(R.id.tv_group_title)?.text =
            "/$totalNumber　$sectionName"

        requireView().findViewById<TextView>(R.id.tv_current_index)?.text =
            index.toString()

        // The leading full-width spaces indent the first line of the title. Newlines become <br>
        // and spaces become &nbsp; so that the HTML view keeps the original line breaks and
        // spacing. Tags in the title are left intact, so HTML in it is rendered.
        requireView().findViewById<HtmlTextView>(R.id.tv_title)?.setHtml("　　　" + topicInfoBean?.title?.replace(
            "\n",
            "<br>"
        )?.replace(" ", "&nbsp;").orEmpty(), HtmlHttpImageGetter(requireView().findViewById<TextView>(R.id.tv_title)))

        // Unlike the title, the explanation has < and > escaped first, so any markup in it is
        // shown as literal text. The newline and space replacements run after escaping so the <br>
        // they add is not escaped.
        requireView().findViewById<HtmlTextView>(R.id.tv_explain)?.setHtml(
            topicInfoBean?.explain?.replace("<", "&lt;")
                ?.replace(">", "&gt;")
                ?.replace("\n", "<br>")?.replace(" ", "&nbsp;").orEmpty(),
            HtmlHttpImageGetter(requireView().findViewById<TextView>(R.id.tv_explain))
        )

        // Only the first explanation image is shown and previewed, and a null or empty list hides
        // the image view.
        if (topicInfoBean?.explain_images == null || topicInfoBean?.explain_images?.isEmpty() == true) {
            requireView().findViewById<ImageView>(R.id.iv_explain).visibility = View.GONE
        } else {
            requireView().findViewById<ImageView>(R.id.iv_explain).visibility = View.VISIBLE
            ImageUtil.LoadImage(
                context, topicInfoBean?.explain_images?.get(0),
                requireView().findViewById(R.id.iv_explain)
            )
            // The click handler reads explain_images again at tap time rather than capturing the
            // URL now.
            requireView().findViewById<ImageView>(R.id.iv_explain)?.setOnClickListener {
                val intent = Intent(context, ImgPreviewActivity::class.java)
                // The preview activity receives a Material under the "bean" extra, holding the
                // image URL and the text meaning "view large image". A null URL becomes an empty
                // string.
                val bean = Material(
                    0, "", "查看大图",
                    topicInfoBean?.explain_images?.get(0) ?: "", ""
                )
                intent.putExtra("bean", bean)
                context?.startActivity(intent)
            }
        }

        // The correct answer is written here as well as in the callback, so it is already present
        // before any pick.
        requireView().findViewById<TextView>(R.id.tv_right_answer).text = answer
        // Only the first title image is loaded and previewed. With no images, this method does not
        // change the image view's visibility.
        if (topicInfoBean?.images?.size ?: 0 > 0) {
            requireView().findViewById<ImageView>(R.id.iv_title_img).visibility = View.VISIBLE

            ImageUtil.LoadImage(context, topicInfoBean?.images?.get(0),
                requireView().findViewById(R.id.iv_title_img),
                R.mipmap.default_load_pic, R.mipmap.default_load_pic
            )

            requireView().findViewById<ImageView>(R.id.iv_title_img)?.setOnClickListener {
                val intent = Intent(context, ImgPreviewActivity::class.java)
                val bean = Material(
                    0, "", "查看大图",
                    topicInfoBean?.images?.get(0) ?: "", ""
                )
                intent.putExtra("bean", bean)
                context?.startActivity(intent)
            }
        }

        // initRecycleview requires a non-null topicInfoBean and throws otherwise. All earlier
        // accesses were null-safe, so this is where a missing bean first fails.
        singleChoiceView?.initRecycleview(topicInfoBean!!)
        // The callback receives the chosen answer text, the answer list and the result code. It
        // stores them in the inherited fields before acting on questionType.
        singleChoiceView?.setMyAnswerResult { myAnswer, list, result ->
            this@SingleChoiceFragment.myAnswer = myAnswer
            this@SingleChoiceFragment.answerResult = result
            this@SingleChoiceFragment.myAnswerList = list

            when (questionType) {
                // Types 1 and 3 move straight to the next page without showing any verdict,
                // whatever the result was.
                1, 3 -> {
                    EventBus.getDefault().post(MyEvent(MyEvent.EVERYDAY_EXERCISE_FINISH_GO_NEXT_PAGE))
                }

                // Types 4 to 9 reveal the answer and explanation, then show the verdict. For types
                // 10, 11 and any other value the callback only stores the pick.
                4, 5, 6, 7, 8, 9 -> {
                    isShowAnswerAndExplain()

                    when (questionType) {
                        9 -> {
                            requireView().findViewById<TextView>(R.id.tv_wrong_rate)?.text =
                                topicInfoBean?.wrong_rate?.toString() ?: "0"
                            requireView().findViewById<TextView>(R.id.tv_participant_count)?.text =
                                (topicInfoBean?.participant_count ?: 0).toString()
                        }
                    }

                    // Result 0 paints the user's answer in base_red2 and 1 paints it in
                    // base_green. Any other value leaves the verdict views unchanged.
                    when (result) {
                        // 1正确  0错误
                        0 -> {

                            requireView().findViewById<TextView>(R.id.tv_result)?.text = "答案错误"
                            requireView().findViewById<TextView>(R.id.tv_right_answer)?.text = answer
                            requireView().findViewById<TextView>(R.id.tv_my_answer)?.text = myAnswer
                            requireView().findViewById<TextView>(R.id.tv_my_answer)?.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.base_red2
                                )
                            )
                        }

                        1 -> {

                            requireView().findViewById<TextView>(R.id.tv_result)?.text = "答案正确"
                            requireView().findViewById<TextView>(R.id.tv_right_answer)?.text = answer
                            requireView().findViewById<TextView>(R.id.tv_my_answer)?.text = myAnswer
                            requireView().findViewById<TextView>(R.id.tv_my_answer)?.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.base_green
                                )
                            )

                            // A correct answer auto-advances only for types 4, 7 and 8. Types 5, 6
                            // and 9 stay on the page, and no type advances after a wrong answer.
                            when (questionType) {
                                4, 7, 8 -> {
                                    EventBus.getDefault().post(MyEvent(MyEvent.EVERYDAY_EXERCISE_FINISH_GO_NEXT_PAGE))
                                }
                            }
                        }
                    }

                    // This event is posted for every type from 4 to 9 once the verdict step is
                    // done, whether the result was 0, 1 or something else.
                    EventBus.getDefault().post(MyEvent(MyEvent.REFRESH_QUESTION_EXPLAIN))
                }
            }
        }

        // Clearing the container first means only the newly built view remains when initView runs
        // again.
        requireView().findViewById<RelativeLayout>(R.id.rl_content)?.removeAllViews()
        requireView().findViewById<RelativeLayout>(R.id.rl_content)?.addView(singleChoiceView)
    }

    /**
     * Left empty, since initView reads all its content from topicInfoBean and the record store.
     */
    override fun initData() {

    }

    /**
     * The mode is saved in the inherited field before isShowAnswerAndExplain runs, and the same
     * value is then passed to the child view.
     */
    override fun changeAnswerMode(mode: String) {
        currentAnswerMode = mode
        isShowAnswerAndExplain()

        singleChoiceView?.changeAnswerMode(currentAnswerMode)
    }

    /**
     * Mode 1 applies day colors and mode 2 night colors. Any other value is only stored and
     * forwarded to the child, leaving this fragment's own colors as they were. Both branches
     * redraw the verdict from answerResult, because the my-answer color depends on the theme as
     * well as on the result.
     */
    @SuppressLint("SetTextI18n")
    override fun changeNightMode(mode: Int) {
        currentNightMode = mode

        // The child view gets the new mode before this fragment recolors its own widgets.
        singleChoiceView?.changeNigtMode(currentNightMode)

        when (currentNightMode) {
            // 白天
            1 -> {

                requireView().findViewById<TextView>(R.id.tv_current_index)?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.base_green
                    )
                )
                requireView().findViewById<TextView>(R.id.tv_group_title)?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.text_999999
                    )
                )
                requireView().findViewById<HtmlTextView>(R.id.tv_title)?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.text_level1
                    )
                )

                requireView().findViewById<TextView>(R.id.tv_topic_type)?.setBackgroundResource(R.drawable.shape_corner_4_base_green)
                requireView().findViewById<View>(R.id.view_answer_left)
                    ?.setBackgroundResource(R.drawable.shape_corner_25_base_green)
                requireView().findViewById<TextView>(R.id.tv_result)?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.text_level1
                    )
                )
                requireView().findViewById<TextView>(R.id.tv_right_answer_title)?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.text_level1
                    )
                )
                requireView().findViewById<TextView>(R.id.tv_my_answer_title)?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.text_level1
                    )
                )
                requireView().findViewById<TextView>(R.id.tv_right_answer)?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.base_green
                    )
                )
                requireView().findViewById<View>(R.id.view_line_bottom)
                    ?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.base_bg_color))


                requireView().findViewById<View>(R.id.view_answer_short_answer_bottom)
                    ?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.base_bg_color))

                requireView().findViewById<View>(R.id.view_topic)
                    ?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.base_bg_color))

                requireView().findViewById<LinearLayoutCompat>(R.id.ll_answer)
                    ?.setBackgroundResource(R.drawable.shape_corner_8_fafafa)

                requireView().findViewById<View>(R.id.view_explain_left)
                    ?.setBackgroundResource(R.drawable.shape_corner_25_base_green)

                requireView().findViewById<TextView>(R.id.tv_explain_title)?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.text_level1
                    )
                )
                requireView().findViewById<HtmlTextView>(R.id.tv_explain)?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.text_level1
                    )
                )

                requireView().findViewById<View>(R.id.view_line_bottom_explain)
                    ?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.trans))

                // The error-info panel swaps between separate day and night drawables rather than
                // being tinted, and the participant count switches to a dark text color to match.
                requireView().findViewById<LinearLayoutCompat>(R.id.ll_topic_error_info)
                    ?.setBackgroundResource(R.drawable.shape_corner_25_easy_error_info_day)
                requireView().findViewById<TextView>(R.id.tv_participant_count)?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.text_333333
                    )
                )

                // Day version of the verdict. Result 0 uses base_red3 here, not the base_red2 used
                // in the callback. When the result is 1, both answer lines show answer. A null or
                // other answerResult leaves the verdict views untouched.
                when (answerResult) {
                    0 -> {

                        requireView().findViewById<TextView>(R.id.tv_result)?.text = "答案错误"
                        requireView().findViewById<TextView>(R.id.tv_right_answer)?.text = answer
                        requireView().findViewById<TextView>(R.id.tv_my_answer)?.text = myAnswer
                        requireView().findViewById<TextView>(R.id.tv_my_answer)?.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.base_red3
                            )
                        )
                    }

                    1 -> {

                        requireView().findViewById<TextView>(R.id.tv_result)?.text = "答案正确"
                        requireView().findViewById<TextView>(R.id.tv_right_answer)?.text = answer
                        requireView().findViewById<TextView>(R.id.tv_my_answer)?.text = answer
                        requireView().findViewById<TextView>(R.id.tv_my_answer)?.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.base_green
                            )
                        )
                    }
                }


            }
            // 夜间
            2 -> {

                // Night colors mirror the day branch widget by widget, swapping greens for
                // text_green_dark and light backgrounds for text_292b37.
                requireView().findViewById<TextView>(R.id.tv_current_index)?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.text_green_dark
                    )
                )
                requireView().findViewById<TextView>(R.id.tv_group_title)?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.text_999999
                    )
                )
                requireView().findViewById<HtmlTextView>(R.id.tv_title)?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.text_efefef
                    )
                )
                requireView().findViewById<TextView>(R.id.tv_topic_type)
                    ?.setBackgroundResource(R.drawable.shape_corner_4_base_dark_green)
                requireView().findViewById<View>(R.id.view_answer_left)
                    ?.setBackgroundResource(R.drawable.shape_corner_25_base_green_dark)
                requireView().findViewById<TextView>(R.id.tv_result)?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.text_efefef
                    )
                )
                requireView().findViewById<TextView>(R.id.tv_right_answer_title)?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.text_efefef
                    )
                )
                requireView().findViewById<TextView>(R.id.tv_my_answer_title)?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.text_efefef
                    )
                )
                requireView().findViewById<TextView>(R.id.tv_right_answer)?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.text_green_dark
                    )
                )
                requireView().findViewById<View>(R.id.view_line_bottom)
                    ?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.text_292b37))


                requireView().findViewById<View>(R.id.view_answer_short_answer_bottom)
                    ?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.text_292b37))


                requireView().findViewById<View>(R.id.view_topic)
                    ?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.text_292b37))

                requireView().findViewById<LinearLayoutCompat>(R.id.ll_answer)
                    ?.setBackgroundResource(R.drawable.shape_corner_8_292b37)


                requireView().findViewById<View>(R.id.view_explain_left)
                    ?.setBackgroundResource(R.drawable.shape_corner_25_base_green_dark)

                requireView().findViewById<TextView>(R.id.tv_explain_title)?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.text_efefef
                    )
                )
                requireView().findViewById<HtmlTextView>(R.id.tv_explain)?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.text_efefef
                    )
                )

                requireView().findViewById<View>(R.id.view_line_bottom_explain)
                    ?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.trans))

                // The night error-info panel uses its own drawable, and the participant count
                // turns white.
                requireView().findViewById<LinearLayoutCompat>(R.id.ll_topic_error_info)
                    ?.setBackgroundResource(R.drawable.shape_corner_25_easy_error_info_night)
                requireView().findViewById<TextView>(R.id.tv_participant_count)?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.white
                    )
                )


                // Night version of the verdict, using text_dark_red for a wrong answer and
                // text_green_dark for a correct one. Any other answerResult leaves the views as
                // they are.
                when (answerResult) {
                    0 -> {

                        requireView().findViewById<TextView>(R.id.tv_result)?.text = "答案错误"
                        requireView().findViewById<TextView>(R.id.tv_right_answer)?.text = answer
                        requireView().findViewById<TextView>(R.id.tv_my_answer)?.text = myAnswer
                        requireView().findViewById<TextView>(R.id.tv_my_answer)?.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.text_dark_red
                            )
                        )
                    }

                    1 -> {

                        requireView().findViewById<TextView>(R.id.tv_result)?.text = "答案正确"
                        requireView().findViewById<TextView>(R.id.tv_right_answer)?.text = answer
                        requireView().findViewById<TextView>(R.id.tv_my_answer)?.text = answer
                        requireView().findViewById<TextView>(R.id.tv_my_answer)?.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.text_green_dark
                            )
                        )
                    }
                }
            }
        }

    }

    /**
     * Asks the child view to refresh its items. This does nothing before initView has run.
     */
    override fun notifyChildView() {
        singleChoiceView?.notifyItem()
    }

    /**
     * The font size goes only to the option list. The title and explanation text sizes are not
     * changed here.
     */
    override fun changeChildSize(fontSize: Int) {
        singleChoiceView?.changeSize(fontSize)
    }

}
