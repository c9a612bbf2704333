/*
 * Shows one multiple-choice reading question inside a CET exam pager. It renders the options in a
 * RecyclerView, marks them right or wrong, and shows an explanation and translation panel.
 * initChildView reads the cetType from the base class and picks one of three behaviours: a
 * read-only review that pre-marks answers, one-shot answering, or a toggle that writes the choice
 * into CetTopicManager.sheetList. Option state lives in each option's result string ("2" unmarked,
 * "1" correct or chosen, anything else wrong) and in Question.result. The convert callback reads
 * that state, along with the shared currentNightMode and fontSize fields, each time a row binds.
 * Theme and text-size changes come in through the overridden change methods, and translation-mode
 * changes arrive as EventBus events.
 */
package com.selrario.classroom.model.cet.listenread.fragment

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selrario.classroom.R
import com.selrario.classroom.base.CetBaseExamChildFragment
import com.selrario.classroom.model.cet.listenread.CetTopicManager
import com.selrario.classroom.model.cet.listenread.adapter.CarefulReadChildAdapter
import com.selrario.classroom.model.cet.listenread.bean.Question
import com.selrario.classroom.thirdext.superplayer.util.BackgroundTasks
import com.selrario.classroom.utils.LocalDataHelper
import com.selrario.classroom.utils.MyEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.sufficientlysecure.htmltextview.HtmlTextView

/**
 * Fragment for one careful-reading question; the base class supplies cetType, currentNightMode,
 * fontSize, bean, isTranMode and tranContent.
 */
class CarefulReadChildFragment : CetBaseExamChildFragment() {

    /**
     * Rebuilt on every initChildView call, so mode and size changes only reach the adapter of the
     * question currently bound.
     */
    private var adapter: CarefulReadChildAdapter? = null
    /**
     * Layout must contain every view id looked up below, since requireView().findViewById results
     * are used without null checks in most places.
     */
    override fun getLayoutResourceID(): Int {
        return R.layout.fragment_careful_read_child
    }

    override fun initData() {

    }

    /**
     * Callback the host sets so it can react after an accepted option tap; initChildView invokes
     * it only for cetTypes outside the review group, and only when the tap was not rejected.
     */
    var clickListener: (() -> Unit)? = null


    fun setOnItemClickListener(listener: () -> Unit) {
        clickListener = listener
    }

    /**
     * Runs after the base setup so requireView() is available to initSize and the colour helpers.
     */
    override fun initView() {
        super.initView()

        // Sizes must be applied before colours so both are in place on first display; values other
        // than 1 or 2 for currentNightMode leave the layout's own colours.
        initSize()

        // 1 = day mode, 2 = night mode
        when (currentNightMode) {
            1 -> changeDayMode()
            2 -> changeNightMode()
        }

    }

    /**
     * Maps fontSize to an additive offset on fixed base sizes: 1 adds 0, 2 adds 2, 3 adds 4, and
     * any other value adds 0. For example, fontSize 3 turns tv_right_answer from 22 into 26, and
     * TextView.setTextSize(float) treats these as sp.
     */
    private fun initSize() {
        val valueSize = if (fontSize == 1) {
            0f
        } else if (fontSize == 2) {
            2f
        } else if (fontSize == 3) {
            4f
        } else {
            0f
        }

        // The option rows are not sized here; the convert callback applies the same offset to them
        // when they bind.
        requireView().findViewById<TextView>(R.id.tv_result)
            .setTextSize((14f + valueSize))
        requireView().findViewById<TextView>(R.id.tv_right_answer_title)
            .setTextSize((12f + valueSize))
        requireView().findViewById<TextView>(R.id.tv_my_answer_title)
            .setTextSize((12f + valueSize))
        requireView().findViewById<TextView>(R.id.tv_right_answer)
            .setTextSize((22f + valueSize))
        requireView().findViewById<TextView>(R.id.tv_my_answer)
            .setTextSize((22f + valueSize))

        requireView().findViewById<TextView>(R.id.tv_explain_title)
            .setTextSize((14f + valueSize))
        requireView().findViewById<HtmlTextView>(R.id.tv_explain)
            .setTextSize((12f + valueSize))

        requireView().findViewById<TextView>(R.id.tv_title_tran_title)
            .setTextSize((14f + valueSize))
        requireView().findViewById<HtmlTextView>(R.id.tv_title_tran)
            .setTextSize((12f + valueSize))

        requireView().findViewById<TextView>(R.id.tv_option_tran_title)
            .setTextSize((14f + valueSize))
        requireView().findViewById<HtmlTextView>(R.id.tv_option_tran)
            .setTextSize((12f + valueSize))
        requireView().findViewById<TextView>(R.id.tv_question_title)
            .setTextSize((14f + valueSize))
    }


    /**
     * Recolours every static section and tells the adapter the new mode; the option rows take
     * their colours from currentNightMode when they next bind.
     */
    override fun changeDayMode() {
        // Returns early when the fragment is not attached, because requireContext and requireView
        // would throw.
        if (!isAdded) {
            return
        }
        // Stored before the helpers run, because the convert callback and any later rebinding read
        // this field.
        currentNightMode = 1

        if (requireView()?.findViewById<TextView>(R.id.tv_question_title) != null) {
            requireView()?.findViewById<TextView>(R.id.tv_question_title)?.setTextColor(
                ContextCompat.getColor(
                    requireContext(), R.color.text_level1
                )
            )
        }

        // Safe-call, because the adapter does not exist until initChildView has run.
        adapter?.setCurrentMode(currentNightMode)
        explainDay()
        titleTranDay()
        optionTranDay()
        answerDay()

        // The read-content translation panel is recoloured even while it is hidden, so it already
        // matches the theme when translation mode shows it.
        readContentDay()
    }

    /**
     * Night counterpart of changeDayMode: it sets currentNightMode to 2 and applies white or dark
     * resources to the same views in the same order.
     */
    override fun changeNightMode() {
        if (!isAdded) {
            return
        }
        currentNightMode = 2
        if (requireView()?.findViewById<TextView>(R.id.tv_question_title) != null) {
            requireView()?.findViewById<TextView>(R.id.tv_question_title)?.setTextColor(
                ContextCompat.getColor(
                    requireContext(), R.color.white
                )
            )
        }

        adapter?.setCurrentMode(currentNightMode)
        explainNight()
        titleTranNight()
        optionTranNight()
        answerNight()

        readContentNight()
    }

    /**
     * Updates the shared fontSize, resizes the static texts and forwards the value to the adapter;
     * the rows read fontSize again in the convert callback when they rebind.
     */
    override fun changeSize(fontSize: Int) {
        this@CarefulReadChildFragment.fontSize = fontSize
        initSize()
        adapter?.setFontSize(fontSize)
    }

    /**
     * Builds the option list for one question. It first labels the options, then pre-marks them
     * for review types, then wires the tap logic and row rendering, and finally decides between
     * the translation panel and the answer analysis.
     */
    override fun initChildView(question: Question) {
        // Overwrites each option's answer with the entry at the same index of
        // LocalDataHelper.selectOption(); all later matching against right_answer and user_answer
        // compares against these values.
        question.options?.let {
            var size = it.size
            for (position in 0 until size) {
                it[position].answer = LocalDataHelper.selectOption()[position]
            }
        }
        // The RecyclerView gets a fresh vertical LinearLayoutManager each time a question is
        // bound.
        requireView().findViewById<TextView>(R.id.tv_question_title).text = question.title
        requireView().findViewById<RecyclerView>(R.id.recycler_view).layoutManager =
            LinearLayoutManager(context)
        // Review group (3, 4, 9, 10): results are already known, so options are marked before
        // display and taps are ignored further down.
        if (cetType == 3 || cetType == 4 || cetType == 9 || cetType == 10) {
            // Question.result 0 means answered wrongly. The right option gets "1" and the user's
            // option gets "0", and both get isSelect. Only the first option matching each answer
            // is touched, and the count check keeps filter(...).get(0) from running on an empty
            // list.
            if (question.result == 0) {
                //错误解析
                if (question.right_answer?.size ?: 0 > 0) {
                    // Example: options A to D, right answer B, user answer C, so B becomes "1", C
                    // becomes "0", and A and D keep their existing value.
                    if (question.options?.count {
                            it?.answer == question.right_answer?.get(0)
                        } ?: 0 > 0) {
                        question.options?.filter {
                            it.answer == question.right_answer?.get(0)
                        }?.get(0)?.result = "1"
                        question.options?.filter {
                            it.answer == question.right_answer?.get(0)
                        }?.get(0)?.isSelect = true
                    }
                }

                // When the user answer equals the right answer, this overwrites the option's "1"
                // with "0", so the red style wins for that row.
                if (question.user_answer?.size ?: 0 > 0) {
                    if (question.options?.count {
                            it?.answer == question.user_answer?.get(0)
                        } ?: 0 > 0) {
                        question.options?.filter {
                            it.answer == question.user_answer?.get(0)
                        }?.get(0)?.result = "0"
                        question.options?.filter {
                            it.answer == question.user_answer?.get(0)
                        }?.get(0)?.isSelect = true
                    }
                }

            } else if (question.result == 1) {
                // Answered correctly: only the user's option is marked, with "1".
                if (question.user_answer?.size ?: 0 > 0) {
                    if (question.options?.count {
                            it?.answer == question.user_answer?.get(0)
                        } ?: 0 > 0) {
                        question.options?.filter {
                            it.answer == question.user_answer?.get(0)
                        }?.get(0)?.result = "1"
                        question.options?.filter {
                            it.answer == question.user_answer?.get(0)
                        }?.get(0)?.isSelect = true
                    }
                }
            } else {
                // Any other result marks only the right option as "1", so the row shows green and
                // the user's choice is not shown.
                if (question.options?.count {
                        it?.answer == question.right_answer?.get(0)
                    } ?: 0 > 0) {
                    question.options?.filter {
                        it.answer == question.right_answer?.get(0)
                    }?.get(0)?.result = "1"
                    question.options?.filter {
                        it.answer == question.right_answer?.get(0)
                    }?.get(0)?.isSelect = true
                }
            }
        }
        // Uses the question's own option objects as the adapter data, so the result strings
        // changed in the tap handler are what the convert callback renders after
        // notifyDataSetChanged.
        adapter = CarefulReadChildAdapter(
            question.options
        )
        // The lambda's adapter parameter shadows the field; both refer to the list adapter, and
        // the handler mutates question data before asking for a redraw.
        adapter?.setOnItemClickListener { adapter, view, position ->
            // position 就点击的item位置  view就是点击的当前布局
            if (cetType == 3 || cetType == 4 || cetType == 9 || cetType == 10) {
                // Review types are read-only, so the tap neither changes state nor calls
                // clickListener.
                return@setOnItemClickListener
            } else {
                // Group 5 and 6 accept a single answer per question. Question.result 2 is the only
                // state that lets a tap through, and the tap moves it to 1 or 0, so every later
                // tap on the same question is rejected.
                if (cetType == 5 || cetType == 6) {
                    if (question.result != 2) {
                        return@setOnItemClickListener
                    }

                    // Records the tapped option's answer as the question's only user_answer; an
                    // option with a null answer is stored as an empty string.
                    val list = ArrayList<String>()
                    val answer = question.options?.get(position)?.answer ?: ""
                    list.add(answer)
                    question.user_answer = list

                    // Correct tap: only the tapped option is marked "1". Example: right answer B,
                    // tap B, so B becomes "1" and result becomes 1.
                    if (question.options?.get(position)?.answer == question.right_answer?.get(0)) {
                        question.options?.get(position)?.result = "1"
                        question.result = 1
                    } else {
                        question.result = 0
                        //把正确答案对应的标记为1
                        if (question.options?.count {
                                it?.answer == question.right_answer?.get(0)
                            } ?: 0 > 0) {
                            question.options?.filter {
                                it.answer == question.right_answer?.get(0)
                            }?.get(0)?.result = "1"
                        }

                        // Finds the first option carrying the tapped answer and marks it "0"; when
                        // answers are unique this is the tapped option itself.
                        val selectedAnswer = question.options?.get(position)?.answer
                        var count = question.options?.count { selectedAnswer == it?.answer } ?: 0
                        if (count > 0) {
                            question.options?.filter {
                                selectedAnswer == it.answer
                            }?.get(0)?.result = "0"
                        }
                    }
                }
                // Group 1, 2, 7 and 8 treat a tap as a toggle on the answer sheet. The entry in
                // CetTopicManager.sheetList with the same question_sort receives the result and
                // the chosen answer, so at most one option is non-"2" at any time.
                if (cetType == 2 || cetType == 7 || cetType == 1 || cetType == 8) {
                    // The handler uses the first matching sheet entry and relies on one existing
                    // for this question_sort.
                    val list = CetTopicManager.sheetList.filter {
                        it.question_sort == question.question_sort
                    }

                    // Stays empty when the tap clears the selection, so the sheet entry's answer
                    // becomes an empty list.
                    val list1 = ArrayList<String>()
                    // An unmarked option selects: every option is reset to "2", then the tapped
                    // option is marked. Example: right answer B, tap C, so C becomes "0", the
                    // sheet entry gets result 0 and answer ["C"].
                    if (question.options?.get(position)?.result == "2") {
                        question.options?.forEach {
                            it.result = "2"
                        }

                        // Correctness goes to the sheet entry as 1 or 0. These types render every
                        // non-"2" option in the same green, so the learner sees only which option
                        // is chosen.
                        if (question.options?.get(position)?.answer == question.right_answer?.get(0)) {
                            list[0].result = 1
                            question.options?.get(position)?.result = "1"
                        } else {
                            list[0].result = 0
                            question.options?.get(position)?.result = "0"
                        }

                        list1.add(question.options?.get(position)?.answer ?: "")
                        list[0].answer = list1
                    } else {
                        // Tapping the already marked option deselects it. Continuing the example,
                        // a second tap on C sets it back to "2" and the sheet entry to result 2
                        // with no answer.
                        list[0].result = 2
                        question.options?.get(position)?.result = "2"
                        list[0].answer = list1
                    }
                }
                // Lets the host react after the question data has changed, then redraws all rows
                // from the updated result strings.
                clickListener?.invoke()
                adapter?.notifyDataSetChanged()
            }


        }
        // Binds each row. It sets the option text and letter, then chooses resources from cetType,
        // currentNightMode and the option's result, and finally applies the font offset, so any
        // notifyDataSetChanged picks up new mode or size values.
        adapter?.onConvertCallback { helper, item ->
            val tvChoice = helper.getView<TextView>(R.id.tv_choice)
            val tvContent = helper.getView<TextView>(R.id.tv_content)
            val ll = helper.getView<LinearLayoutCompat>(R.id.ll)
            tvContent.text = item.text
            tvChoice.text = item.answer

            when (cetType) {
                // Selection-only types: "2" draws the neutral chip, and every other value draws
                // the green chip for the current mode.
                1, 2, 7, 8 -> {
                    if (currentNightMode == 1) {
                        ll.setBackgroundResource(R.drawable.shape_corner_8_stroke_f8f8f8)
                        tvContent.setTextColor(
                            ContextCompat.getColor(
                                requireContext(), R.color.text_level1
                            )
                        )
                        if (item.result == "2") {
                            tvChoice.setBackgroundResource(R.drawable.shape_corner_25_choice_normal)
                            tvChoice.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(), R.color.text_666666
                                )
                            )
                        } else {
                            tvChoice.setBackgroundResource(R.drawable.shape_corner_25_base_green)
                            tvChoice.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(), R.color.white
                                )
                            )
                        }
                    } else if (currentNightMode == 2) {
                        ll.setBackgroundResource(R.drawable.shape_corner_8_292b37)
                        tvContent.setTextColor(
                            ContextCompat.getColor(
                                requireContext(), R.color.text_efefef
                            )
                        )
                        if (item.result == "2") {
                            tvChoice.setBackgroundResource(R.drawable.shape_corner_25_choice_normal)
                            tvChoice.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(), R.color.text_666666
                                )
                            )
                        } else {
                            tvChoice.setBackgroundResource(R.drawable.shape_corner_25_007550)
                            tvChoice.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(), R.color.white
                                )
                            )
                        }
                    }
                }

                // Types that reveal correctness: "2" is neutral, "1" is green, and any other
                // value, including "0" or null, is red in day mode or the dark red shape in night
                // mode.
                3, 4, 5, 6, 9, 10 -> {
                    if (currentNightMode == 1) {
                        ll.setBackgroundResource(R.drawable.shape_corner_8_stroke_f8f8f8)
                        tvContent.setTextColor(
                            ContextCompat.getColor(
                                requireContext(), R.color.text_level1
                            )
                        )
                        // When currentNightMode is neither 1 nor 2, no branch runs, and the
                        // recycled row keeps whatever styling it had before.
                        when (item.result) {
                            "2" -> {
                                tvChoice.setBackgroundResource(R.drawable.shape_corner_25_choice_normal)
                                tvChoice.setTextColor(
                                    ContextCompat.getColor(
                                        requireContext(), R.color.text_666666
                                    )
                                )
                            }

                            "1" -> {
                                tvChoice.setBackgroundResource(R.drawable.shape_corner_25_base_green)
                                tvChoice.setTextColor(
                                    ContextCompat.getColor(
                                        requireContext(), R.color.white
                                    )
                                )
                            }

                            else -> {
                                tvChoice.setBackgroundResource(R.drawable.shape_corner_25_base_red)
                                tvChoice.setTextColor(
                                    ContextCompat.getColor(
                                        requireContext(), R.color.white
                                    )
                                )
                            }
                        }
                    } else if (currentNightMode == 2) {
                        ll.setBackgroundResource(R.drawable.shape_corner_8_292b37)
                        tvContent.setTextColor(
                            ContextCompat.getColor(
                                requireContext(), R.color.text_efefef
                            )
                        )
                        when (item.result) {
                            "2" -> {
                                tvChoice.setBackgroundResource(R.drawable.shape_corner_25_choice_normal)
                                tvChoice.setTextColor(
                                    ContextCompat.getColor(
                                        requireContext(), R.color.text_666666
                                    )
                                )
                            }

                            "1" -> {
                                tvChoice.setBackgroundResource(R.drawable.shape_corner_25_007550)
                                tvChoice.setTextColor(
                                    ContextCompat.getColor(
                                        requireContext(), R.color.white
                                    )
                                )
                            }

                            else -> {
                                tvChoice.setBackgroundResource(R.drawable.shape_corner_25_4f343d)
                                tvChoice.setTextColor(
                                    ContextCompat.getColor(
                                        requireContext(), R.color.white
                                    )
                                )
                            }
                        }
                    }
                }
            }

            // Same mapping as initSize: fontSize 2 gives 14 for the option letter and 16 for the
            // option text.
            val valueSize = if (fontSize == 1) {
                0f
            } else if (fontSize == 2) {
                2f
            } else if (fontSize == 3) {
                4f
            } else {
                0f
            }
            tvChoice.setTextSize((12f + valueSize))
            tvContent.setTextSize((14f + valueSize))

            //直接设置文字大小 放在了 convert 里面
        }

        // The new adapter replaces whatever the RecyclerView was showing for a previous question.
        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
        adapter?.notifyDataSetChanged()
        // Only the review group decides between translation and analysis on bind. In translation
        // mode the translated passage is shown and the analysis is left as it was; otherwise the
        // passage is hidden and the analysis is shown.
        if (cetType == 3 || cetType == 4 || cetType == 10 || cetType == 9) {
            if (isTranMode) {
                requireView().findViewById<NestedScrollView>(R.id.cl_read_content).visibility =
                    View.VISIBLE
                requireView().findViewById<HtmlTextView>(R.id.tv_read_content_tran)
                    .setText(tranContent)
            } else {
                requireView().findViewById<NestedScrollView>(R.id.cl_read_content).visibility =
                    View.GONE
                showParsingContent()
            }
        }
    }

    /**
     * Shows the answer, explanation and translation sections from the base class's bean, not from
     * the Question passed to initChildView.
     */
    private fun showParsingContent() {
        requireView().findViewById<ConstraintLayout>(R.id.cl_answer2).visibility = View.VISIBLE
        requireView().findViewById<ConstraintLayout>(R.id.cl_explain).visibility = View.VISIBLE
        requireView().findViewById<ConstraintLayout>(R.id.cl_title_tran).visibility = View.VISIBLE
        requireView().findViewById<ConstraintLayout>(R.id.cl_option_tran).visibility = View.VISIBLE

        // Only the first entry of each answer list is displayed. When right_answer is empty,
        // tv_right_answer keeps its earlier text.
        if (bean?.right_answer?.isNotEmpty() == true) {
            requireView().findViewById<TextView>(R.id.tv_right_answer)
                .setText(bean?.right_answer?.first())
        }

        // Without a user answer the field shows the "未作答" placeholder text.
        if (bean?.user_answer?.isNotEmpty() == true) {
            requireView().findViewById<TextView>(R.id.tv_my_answer)
                .setText(bean?.user_answer?.first())
        } else {
            requireView().findViewById<TextView>(R.id.tv_my_answer)
                .setText("未作答")
        }

        // Explanation and title translation are passed to HtmlTextView.setText even when null; the
        // title translation section is then shown only when that translation has text.
        requireView().findViewById<HtmlTextView>(R.id.tv_explain).setText(bean?.explain)
        requireView().findViewById<HtmlTextView>(R.id.tv_title_tran)
            .setText(bean?.title_translation)
        if (bean?.title_translation.isNullOrEmpty()) {
            requireView().findViewById<ConstraintLayout>(R.id.cl_title_tran).visibility = View.GONE
        }else{
            requireView().findViewById<ConstraintLayout>(R.id.cl_title_tran).visibility = View.VISIBLE
        }

        // Relabels the translated options with the same selectOption() entries used for the
        // question options, so they line up with the letters in the list.
        bean?.options_translation?.let {
            var size = it.size
            for (position in 0 until size) {
                it[position]?.answer = LocalDataHelper.selectOption()[position]
            }
        }

        // Each translated option is turned into a line by the transform closure, and the lines are
        // joined with newlines into one HtmlTextView.
        requireView().findViewById<HtmlTextView>(R.id.tv_option_tran)
            .setText(
                bean?.options_translation?.joinToString(
                    "\n",
                    transform = CarefulReadChildFragmentShowParsingContentOptionTextClosure
                )
            )
    }

    /**
     * Shows the analysis and scrolls so the answer section is at the top. The scroll runs 300 ms
     * later through BackgroundTasks, giving the newly visible sections time to lay out so that
     * cl_answer2.top has its final value.
     */
    override fun showParsingAndScrollToButtom() {
        showParsingContent()
        BackgroundTasks.getInstance().postDelayed({
            // Uses the nullable view rather than requireView, because the fragment's view may be
            // gone by the time the delayed task runs.
            view?.let { root ->
                root.findViewById<NestedScrollView>(R.id.scroll_view)?.smoothScrollTo(
                    0, root.findViewById<ConstraintLayout>(R.id.cl_answer2).top
                )
            }
        }, 300)
        // Stores on the bean that the analysis is open; hideParsing clears the same flag.
        bean?.setScrollToButtom(true)
    }

    /**
     * Hides the four analysis sections; the answer marks on the option rows stay as they are.
     */
    override fun hideParsing() {
        requireView().findViewById<ConstraintLayout>(R.id.cl_answer2).visibility = View.GONE
        requireView().findViewById<ConstraintLayout>(R.id.cl_explain).visibility = View.GONE
        requireView().findViewById<ConstraintLayout>(R.id.cl_title_tran).visibility = View.GONE
        requireView().findViewById<ConstraintLayout>(R.id.cl_option_tran).visibility = View.GONE
        bean?.setScrollToButtom(false)
    }

    /**
     * Shows the translated passage in tranContent, or hides it, without touching the analysis
     * sections.
     */
    private fun changeTranMode(isTranMode: Boolean) {
        if (isTranMode) {
            requireView().findViewById<NestedScrollView>(R.id.cl_read_content).visibility =
                View.VISIBLE
            requireView().findViewById<HtmlTextView>(R.id.tv_read_content_tran)
                .setText(tranContent)
        } else {
            requireView().findViewById<NestedScrollView>(R.id.cl_read_content).visibility =
                View.GONE
        }
    }

    /**
     * Delivered on the main thread, so the view updates in changeTranMode run on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MyEvent) {
        when (event.getType()) {
            // The event data is cast straight to Boolean and read as the new translation-mode
            // flag.
            MyEvent.CHANGE_CET_READ_TRAN_MODE -> {
                changeTranMode(event.data as Boolean)
            }
        }
    }

    /**
     * Day colours for the explanation section: the green left marker, text_level1 text and the day
     * divider. explainNight mirrors it with the dark green marker, white text and the night
     * divider.
     */
    private fun explainDay() {
        requireView().findViewById<View>(R.id.view_explain_left)
            .setBackgroundResource(R.drawable.shape_corner_25_base_green)
        requireView().findViewById<TextView>(R.id.tv_explain_title).setTextColor(
            ContextCompat.getColor(
                requireContext(), R.color.text_level1
            )
        )
        requireView().findViewById<HtmlTextView>(R.id.tv_explain).setTextColor(
            ContextCompat.getColor(
                requireContext(), R.color.text_level1
            )
        )
        requireView().findViewById<View>(R.id.view_line_bottom_explain)
            .setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(), R.color.view_line_day
                )
            )
    }

    private fun explainNight() {
        requireView().findViewById<View>(R.id.view_explain_left)
            .setBackgroundResource(R.drawable.shape_corner_25_base_green_dark)
        requireView().findViewById<TextView>(R.id.tv_explain_title).setTextColor(
            ContextCompat.getColor(
                requireContext(), R.color.white
            )
        )
        requireView().findViewById<HtmlTextView>(R.id.tv_explain).setTextColor(
            ContextCompat.getColor(
                requireContext(), R.color.white
            )
        )
        requireView().findViewById<View>(R.id.view_line_bottom_explain)
            .setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(), R.color.view_line_night
                )
            )
    }

    /**
     * Day styling for the title translation section; titleTranNight applies the night resources to
     * the same four views.
     */
    private fun titleTranDay() {
        requireView().findViewById<View>(R.id.view_title_tran_left)
            .setBackgroundResource(R.drawable.shape_corner_25_base_green)
        requireView().findViewById<TextView>(R.id.tv_title_tran_title).setTextColor(
            ContextCompat.getColor(
                requireContext(), R.color.text_level1
            )
        )
        requireView().findViewById<HtmlTextView>(R.id.tv_title_tran).setTextColor(
            ContextCompat.getColor(
                requireContext(), R.color.text_level1
            )
        )
        requireView().findViewById<View>(R.id.view_line_bottom_title_tran).setBackgroundColor(
            ContextCompat.getColor(
                requireContext(), R.color.view_line_day
            )
        )
    }

    private fun titleTranNight() {
        requireView().findViewById<View>(R.id.view_title_tran_left)
            .setBackgroundResource(R.drawable.shape_corner_25_base_green_dark)
        requireView().findViewById<TextView>(R.id.tv_title_tran_title).setTextColor(
            ContextCompat.getColor(
                requireContext(), R.color.white
            )
        )

        requireView().findViewById<HtmlTextView>(R.id.tv_title_tran).setTextColor(
            ContextCompat.getColor(
                requireContext(), R.color.white
            )
        )
        requireView().findViewById<View>(R.id.view_line_bottom_title_tran).setBackgroundColor(
            ContextCompat.getColor(
                requireContext(), R.color.view_line_night
            )
        )
    }

    /**
     * Colours the option translation section for day mode, then hides its bottom divider; the
     * night version hides it too, so the divider stays hidden whatever the mode.
     */
    private fun optionTranDay() {
        requireView().findViewById<View>(R.id.view_option_tran_left)
            .setBackgroundResource(R.drawable.shape_corner_25_base_green)
        requireView().findViewById<TextView>(R.id.tv_option_tran_title).setTextColor(
            ContextCompat.getColor(
                requireContext(), R.color.text_level1
            )
        )
        requireView().findViewById<HtmlTextView>(R.id.tv_option_tran).setTextColor(
            ContextCompat.getColor(
                requireContext(), R.color.text_level1
            )
        )
        requireView().findViewById<View>(R.id.view_line_bottom_option_tran).setBackgroundColor(
            ContextCompat.getColor(
                requireContext(), R.color.view_line_day
            )
        )
        requireView().findViewById<View>(R.id.view_line_bottom_option_tran).visibility = View.GONE
    }

    private fun optionTranNight() {
        requireView().findViewById<View>(R.id.view_option_tran_left)
            .setBackgroundResource(R.drawable.shape_corner_25_base_green_dark)
        requireView().findViewById<TextView>(R.id.tv_option_tran_title).setTextColor(
            ContextCompat.getColor(
                requireContext(), R.color.white
            )
        )
        requireView().findViewById<HtmlTextView>(R.id.tv_option_tran).setTextColor(
            ContextCompat.getColor(
                requireContext(), R.color.white
            )
        )
        requireView().findViewById<View>(R.id.view_line_bottom_option_tran).setBackgroundColor(
            ContextCompat.getColor(
                requireContext(), R.color.view_line_night
            )
        )

        requireView().findViewById<View>(R.id.view_line_bottom_option_tran).visibility = View.GONE
    }

    /**
     * Day colours for the answer panel. The right answer is always green, while the user's answer
     * is green only when bean.result is 1, so a wrong or missing answer shows red.
     */
    private fun answerDay() {
        requireView().findViewById<View>(R.id.view_answer_left)
            .setBackgroundResource(R.drawable.shape_corner_25_base_green)
        requireView().findViewById<LinearLayoutCompat>(R.id.ll_answer)
            .setBackgroundResource(R.drawable.shape_corner_8_f7f8fc)
        requireView().findViewById<TextView>(R.id.tv_result).setTextColor(
            ContextCompat.getColor(
                requireContext(), R.color.text_level1
            )
        )
        requireView().findViewById<TextView>(R.id.tv_right_answer_title).setTextColor(
            ContextCompat.getColor(
                requireContext(), R.color.text_level1
            )
        )
        requireView().findViewById<TextView>(R.id.tv_my_answer_title).setTextColor(
            ContextCompat.getColor(
                requireContext(), R.color.text_level1
            )
        )
        requireView().findViewById<TextView>(R.id.tv_right_answer).setTextColor(
            ContextCompat.getColor(
                requireContext(), R.color.base_green
            )
        )
        // Reads bean.result when the mode is applied; an answer submitted later through the tap
        // handler changes Question.result and is reflected here only when a mode method runs
        // again.
        if (bean?.result == 1) {
            requireView().findViewById<TextView>(R.id.tv_my_answer)
                .setTextColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.base_green
                    )
                )
        } else {
            requireView().findViewById<TextView>(R.id.tv_my_answer)
                .setTextColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.base_red3
                    )
                )
        }
        requireView().findViewById<View>(R.id.view_line_bottom)
            .setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(), R.color.view_line_day
                )
            )
    }

    /**
     * Night version of answerDay, using the dark green and dark red colours with the same rule on
     * bean.result.
     */
    private fun answerNight() {
        requireView().findViewById<View>(R.id.view_answer_left)
            .setBackgroundResource(R.drawable.shape_corner_25_base_green_dark)
        requireView().findViewById<LinearLayoutCompat>(R.id.ll_answer)
            .setBackgroundResource(R.drawable.shape_corner_8_292b37)
        requireView().findViewById<TextView>(R.id.tv_result).setTextColor(
            ContextCompat.getColor(
                requireContext(), R.color.white
            )
        )
        requireView().findViewById<TextView>(R.id.tv_right_answer_title).setTextColor(
            ContextCompat.getColor(
                requireContext(), R.color.white
            )
        )
        requireView().findViewById<TextView>(R.id.tv_my_answer_title).setTextColor(
            ContextCompat.getColor(
                requireContext(), R.color.white
            )
        )
        requireView().findViewById<TextView>(R.id.tv_right_answer).setTextColor(
            ContextCompat.getColor(
                requireContext(), R.color.text_green_dark
            )
        )
        if (bean?.result == 1) {
            requireView().findViewById<TextView>(R.id.tv_my_answer)
                .setTextColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.text_green_dark
                    )
                )
        } else {
            requireView().findViewById<TextView>(R.id.tv_my_answer)
                .setTextColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.text_dark_red
                    )
                )
        }
        requireView().findViewById<View>(R.id.view_line_bottom)
            .setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(), R.color.view_line_night
                )
            )
    }

    /**
     * Day styling for the translated passage panel that changeTranMode shows; its divider is
     * coloured and then hidden, as readContentNight also does.
     */
    private fun readContentDay() {
        requireView().findViewById<View>(R.id.view_read_content_left)
            .setBackgroundResource(R.drawable.shape_corner_25_base_green)
        requireView().findViewById<TextView>(R.id.tv_read_content_title).setTextColor(
            ContextCompat.getColor(
                requireContext(), R.color.text_level1
            )
        )

        requireView().findViewById<HtmlTextView>(R.id.tv_read_content_tran).setTextColor(
            ContextCompat.getColor(
                requireContext(), R.color.text_level1
            )
        )
        requireView().findViewById<View>(R.id.view_line_read_content).setBackgroundColor(
            ContextCompat.getColor(
                requireContext(), R.color.view_line_day
            )
        )
        requireView().findViewById<View>(R.id.view_line_read_content).visibility = View.GONE
    }

    private fun readContentNight() {
        requireView().findViewById<View>(R.id.view_read_content_left)
            .setBackgroundResource(R.drawable.shape_corner_25_base_green_dark)
        requireView().findViewById<TextView>(R.id.tv_read_content_title).setTextColor(
            ContextCompat.getColor(
                requireContext(), R.color.white
            )
        )
        requireView().findViewById<HtmlTextView>(R.id.tv_read_content_tran).setTextColor(
            ContextCompat.getColor(
                requireContext(), R.color.white
            )
        )
        requireView().findViewById<View>(R.id.view_line_read_content).setBackgroundColor(
            ContextCompat.getColor(
                requireContext(), R.color.view_line_night
            )
        )
        requireView().findViewById<View>(R.id.view_line_read_content).visibility = View.GONE
    }

}
