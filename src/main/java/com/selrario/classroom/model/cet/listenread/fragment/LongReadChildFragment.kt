/*
 * Shows one multiple-choice question from a CET reading exam inside a pager, laying its options
 * out in a five-column grid and colouring each option from a string state code: "1" marked right,
 * "0" marked wrong, "2" plain. initView applies font size and day/night colours, then
 * initChildView receives the Question, pre-marks its options for the review cetTypes 3, 4, 9 and
 * 10, binds the adapter, and shows either the translation panel or the analysis panel. Option
 * clicks change the shared Question and, for cetTypes 1, 2, 7 and 8, the matching
 * CetTopicManager.sheetList entry, then call clickListener and redraw every row. The theme, font
 * size and translation mode can be switched later through the change methods and an EventBus
 * event, and each of these reapplies only the views it touches.
 */
package com.selrario.classroom.model.cet.listenread.fragment

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selrario.classroom.R
import com.selrario.classroom.base.CetBaseExamChildFragment
import com.selrario.classroom.model.cet.listenread.CetTopicManager
import com.selrario.classroom.model.cet.listenread.adapter.LongReadChildAdapter
import com.selrario.classroom.model.cet.listenread.bean.Question
import com.selrario.classroom.thirdext.superplayer.util.BackgroundTasks
import com.selrario.classroom.utils.LocalDataHelper
import com.selrario.classroom.utils.MyEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.sufficientlysecure.htmltextview.HtmlTextView

class LongReadChildFragment : CetBaseExamChildFragment() {

    /**
     * Null until initChildView creates it, so theme or size changes that come earlier skip the
     * adapter calls through the safe-call operator.
     */
    private var adapter: LongReadChildAdapter? = null
    /**
     * Called after a click has passed the cetType guards and its state changes are made, and
     * before the list is redrawn. It is not called when a click is ignored.
     */
    var clickListener: (() -> Unit)? = null
    fun setOnItemClickListener(listener: (() -> Unit)?) {
        this.clickListener = listener
    }

    /**
     * Font size is applied before colours. Only mode 1 (day) and mode 2 (night) are handled; any
     * other value leaves the colours from the layout.
     */
    override fun initView() {
        super.initView()
        initSize()

        when (currentNightMode) {
            1 -> {
                changeDayMode()
            }
            2 -> {
                changeNightMode()
            }
        }
    }

    /**
     * Maps fontSize to an offset added to every base size: 2 adds 2, 3 adds 4, anything else adds
     * 0. For example, fontSize 3 gives 18sp titles, 16sp answer labels and 26sp answer letters,
     * because TextView.setTextSize(float) is in sp.
     */
    private fun initSize() {
        val textSize = when (fontSize) {
            2 -> {
                2F
            }
            3 -> {
                4F
            }
            else -> {
                0F
            }
        }
        val defaultTextSize = 14F
        requireView().findViewById<TextView>(R.id.tv_question_title)
            .textSize = defaultTextSize + textSize

        requireView().findViewById<TextView>(R.id.tv_result)
            .setTextSize(defaultTextSize + textSize)

        requireView().findViewById<TextView>(R.id.tv_right_answer_title)
            .setTextSize(defaultTextSize - 2 + textSize)

        requireView().findViewById<TextView>(R.id.tv_my_answer_title)
            .setTextSize(defaultTextSize - 2 + textSize)

        requireView().findViewById<TextView>(R.id.tv_right_answer)
            .setTextSize(defaultTextSize + 8 + textSize)

        requireView().findViewById<TextView>(R.id.tv_my_answer).setTextSize(defaultTextSize + 8 + textSize)

        requireView().findViewById<TextView>(R.id.tv_explain_title)
            .setTextSize(defaultTextSize + textSize)
        requireView().findViewById<HtmlTextView>(R.id.tv_explain)
            .setTextSize(defaultTextSize - 2 + textSize)

        requireView().findViewById<TextView>(R.id.tv_read_content_title)
            .setTextSize(defaultTextSize + textSize)
        requireView().findViewById<HtmlTextView>(R.id.tv_read_content_tran)
            .setTextSize(defaultTextSize - 2 + textSize)
        requireView().findViewById<TextView>(R.id.tv_title_tran_title)
            .setTextSize(defaultTextSize + textSize)
        requireView().findViewById<HtmlTextView>(R.id.tv_title_tran)
            .setTextSize(defaultTextSize - 2 + textSize)
    }

    /**
     * Returns early when the fragment is not added, because requireView and requireContext would
     * throw. currentNightMode is stored before the adapter and the row callback read it, so rows
     * drawn later use the new mode.
     */
    override fun changeDayMode() {
        if (!isAdded) {
            return
        }
        currentNightMode = 1
        // findViewById returns null when the id is missing from the inflated layout, so the title
        // colour is set only if the view exists.
        if (requireView().findViewById<TextView?>(R.id.tv_question_title) != null) {
            requireView().findViewById<TextView>(R.id.tv_question_title)
                .setTextColor(ContextCompat.getColor(requireContext(), R.color.text_level1))
        }
        adapter?.setCurrentMode(currentNightMode)
        explainDay()
        titleTranDay()
        answerDay()
        readContentDay()
    }

    /**
     * Mirrors changeDayMode with mode 2. The same isAdded guard and the same ordering apply, so
     * the adapter and the row callback see the night value.
     */
    override fun changeNightMode() {
        if (!isAdded) {
            return
        }
        currentNightMode = 2
        if (requireView().findViewById<TextView?>(R.id.tv_question_title) != null) {
            requireView().findViewById<TextView>(R.id.tv_question_title)
                .setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        }
        adapter?.setCurrentMode(currentNightMode)
        explainNight()
        titleTranNight()
        answerNight()
        readContentNight()
    }

    /**
     * The field is updated first because initSize and the option text size in the row callback
     * both read fontSize rather than the argument.
     */
    override fun changeSize(fontSize: Int) {
        this.fontSize = fontSize
        initSize()
        adapter?.setFontSize(fontSize)
    }

    override fun initData() {

    }

    /**
     * Overwrites each option's answer with the entry at the same index of
     * LocalDataHelper.selectOption(), so that list must be at least as long as options or the
     * indexing throws. All later matching against right_answer and user_answer compares against
     * these values.
     */
    override fun initChildView(question: Question) {
        question.options?.forEachIndexed { index, _ ->
            question.options?.get(index)?.answer = LocalDataHelper.selectOption()[index]
        }

        requireView().findViewById<TextView>(R.id.tv_question_title).text = question.title

        requireView().findViewById<RecyclerView>(R.id.recycler_view).layoutManager =
            GridLayoutManager(context, 5)
        // Review types only. The options are pre-marked from the stored outcome in
        // question.result, and only the first option whose answer matches is changed. Options that
        // match nothing keep whatever result they already had.
        if (cetType == 3 || cetType == 4
            || cetType == 9 || cetType == 10
        ) {
            // For a wrong answer, the right option is set to "1" first and the user's option to
            // "0" second. If both lookups hit the same option, the later "0" wins.
            if (question.result == 0) {
                if ((question.right_answer?.size ?: 0) > 0) {
                    // The count is checked before filter(...).get(0), because get(0) on an empty
                    // filtered list would throw.
                    val length = question.options?.count {
                        it.answer == question.right_answer?.get(0)
                    } ?: 0
                    if (length > 0) {
                        val option = question.options?.filter {
                            it.answer == question.right_answer?.get(0)
                        }?.get(0)

                        option?.result = "1"
                        option?.isSelect = true
                    }
                }

                if ((question.user_answer?.size ?: 0) > 0) {
                    val length = question.options?.count {
                        it.answer == question.user_answer?.get(0)
                    } ?: 0
                    if (length > 0) {
                        val option = question.options?.filter {
                            it.answer == question.user_answer?.get(0)
                        }?.get(0)

                        option?.result = "0"
                        option?.isSelect = true
                    }
                }


            } else if (question.result == 1) {
                if ((question.user_answer?.size ?: 0) > 0) {
                    val length = question.options?.count {
                        it.answer == question.user_answer?.get(0)
                    } ?: 0
                    if (length > 0) {
                        val option = question.options?.filter {
                            it.answer == question.user_answer?.get(0)
                        }?.get(0)

                        option?.result = "1"
                        option?.isSelect = true
                    }
                }
            } else {

                val length = question.options?.count {
                    it.answer == question.right_answer?.get(0)
                } ?: 0
                if (length > 0) {
                    val option = question.options?.filter {
                        it.answer == question.right_answer?.get(0)
                    }?.get(0)

                    option?.result = "1"
                    option?.isSelect = true
                }
            }
        }

        // The adapter holds the question's own options list, so changes made in the click handler
        // are what the row callback reads on the next redraw.
        adapter = LongReadChildAdapter(question.options)
        // Clicks are ignored for review types. Types 5 and 6 allow one answer only while the
        // question is still unanswered (result 2), and types 1, 2, 7 and 8 toggle a selection on
        // the answer sheet.
        adapter?.setOnItemClickListener { adapter, view, position ->
            if (cetType == 3 || cetType == 4
                || cetType == 9 || cetType == 10
            ) {
                return@setOnItemClickListener
            }
            /**是否是从未做过的保存选择*/
            if (cetType == 5
                || cetType == 6
            ) {
                // After the first choice sets result to 1 or 0, later clicks for types 5 and 6
                // return here. Because of that, neither clickListener nor the redraw runs for
                // them.
                if (question.result == 2) {
                    // The answer is recorded as a one-element list of the clicked option's answer
                    // value, falling back to an empty string when that value is null.
                    val list = arrayListOf<String>()
                    list.add(question.options?.get(position)?.answer ?: "")
                    question.user_answer = list
                    if (question.options?.get(position)?.answer == question.right_answer?.get(0)) {
                        question.options?.get(position)?.result = "1"
                        question.result = 1
                    } else {
                        // On a wrong pick, the first option equal to the right answer becomes "1"
                        // and the picked option becomes "0". The row callback then draws them
                        // green and red for these types.
                        question.result = 0
                        val item2Count = question.options?.count {
                            it.answer == question.right_answer?.get(0)
                        } ?: 0
                        if (item2Count > 0) {
                            val item2 = question.options?.filter {
                                it.answer == question.right_answer?.get(0)
                            }?.get(0)

                            item2?.result = "1"
                        }

                        //选择项
                        val itemSelectCount = question.options?.count {
                            // The chosen option is found again by answer equality, so the first
                            // option sharing the clicked option's answer value is the one marked.
                            it.answer == question.options?.get(position)
                                ?.answer
                        } ?: 0
                        if (itemSelectCount > 0) {
                            val itemSelect = question.options?.filter {
                                it.answer == question.options?.get(position)
                                    ?.answer
                            }?.get(0)

                            itemSelect?.result = "0"
                        }


                    }
                } else {
                    return@setOnItemClickListener
                }
            }

            if (cetType == 2 || cetType == 7 || cetType == 1 || cetType == 8) {
                // Finds the sheet entry by question_sort and always uses the first match. The code
                // assumes the sheet holds an entry for this question, because answerList[0] throws
                // on an empty result.
                val answerList =
                    CetTopicManager.sheetList.filter { par ->
                        par.question_sort == question.question_sort
                    }

                val selectList = arrayListOf<String>()
                // A "2" on the clicked option means it is not selected. Every option is reset to
                // "2" first, so only one option stays selected. For example, with A selected,
                // clicking B clears A and marks B.
                if (question.options?.get(position)?.result == "2") {
                    question.options?.forEach {
                        it.result = "2"
                    }
                    if (question.options?.get(position)?.answer == question.right_answer?.get(0)) {
                        // The sheet result follows correctness (1 or 0), while the option's own
                        // code only matters as "not 2", since the row callback draws "1" and "0"
                        // the same way for these types.
                        answerList[0].result = 1
                        question.options?.get(position)?.result = "1"
                    } else {
                        answerList[0].result = 0
                        question.options?.get(position)?.result = "0"
                    }
                    // The sheet stores the option's display text, not its answer value, and the
                    // non-null assertion throws if that text is null.
                    selectList.add(question.options?.get(position)?.text!!)
                    answerList[0].answer = selectList
                } else {
                    answerList[0].result = 2
                    question.options?.get(position)?.result = "2"
                    answerList[0].answer = selectList
                }
            }
            clickListener?.let { it() }
            // Redraws every row so the changed result codes reach the row callback. Without it,
            // the previous selection would stay painted.
            adapter?.notifyDataSetChanged()
        }
        // Runs for every bound row and paints it purely from item.result, cetType and
        // currentNightMode. Combinations not listed here leave whatever background a recycled view
        // already had.
        this.adapter?.onConvertCallback { helper, item ->
            val tvChoice = helper.getView<TextView>(R.id.tv_choice)
            tvChoice.text = item.text
            when (cetType) {
                // Practice types show selection only: "2" is plain, and any other code, right or
                // wrong, is drawn the same selected style, so correctness is not revealed while
                // answering.
                1, 2, 7, 8 -> {
                    when (currentNightMode) {
                        1 -> {
                            when (item.result) {
                                "1" -> {
                                    tvChoice.setBackgroundResource(R.drawable.shape_corner_25_base_green)
                                    tvChoice.setTextColor(
                                        ContextCompat.getColor(
                                            requireContext(), R.color.white
                                        )
                                    )
                                }
                                "2" -> {
                                    tvChoice.setBackgroundResource(R.drawable.shape_corner_25_choice_normal)
                                    tvChoice.setTextColor(
                                        ContextCompat.getColor(
                                            requireContext(), R.color.text_666666
                                        )
                                    )
                                }
                                else -> {
                                    tvChoice.setBackgroundResource(R.drawable.shape_corner_25_base_green)
                                    tvChoice.setTextColor(
                                        ContextCompat.getColor(
                                            requireContext(), R.color.white
                                        )
                                    )
                                }
                            }
                        }
                        2 -> {
                            when (item.result) {
                                "2" -> {

                                    tvChoice.setBackgroundResource(R.drawable.shape_corner_25_choice_normal)
                                    tvChoice.setTextColor(
                                        ContextCompat.getColor(
                                            requireContext(), R.color.text_666666
                                        )
                                    )
                                }
                                else -> {
                                    tvChoice.setBackgroundResource(R.drawable.shape_corner_25_007550)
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
                // Review and answer-once types show correctness: "1" is the right style, "2" is
                // plain, and anything else, including "0" or null, gets the wrong-answer style.
                3, 4, 5, 6, 9, 10
                -> {
                    when (currentNightMode) {
                        1 -> {
                            when (item.result) {
                                "1" -> {
                                    tvChoice.setBackgroundResource(R.drawable.shape_corner_25_base_green)
                                    tvChoice.setTextColor(
                                        ContextCompat.getColor(
                                            requireContext(), R.color.white
                                        )
                                    )
                                }
                                "2" -> {
                                    tvChoice.setBackgroundResource(R.drawable.shape_corner_25_choice_normal)
                                    tvChoice.setTextColor(
                                        ContextCompat.getColor(
                                            requireContext(), R.color.text_666666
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
                        }
                        2 -> {
                            when (item.result) {
                                "1" -> {
                                    tvChoice.setBackgroundResource(R.drawable.shape_corner_25_007550)
                                    tvChoice.setTextColor(
                                        ContextCompat.getColor(
                                            requireContext(), R.color.white
                                        )
                                    )
                                }
                                "2" -> {
                                    tvChoice.setBackgroundResource(R.drawable.shape_corner_25_choice_normal)
                                    tvChoice.setTextColor(
                                        ContextCompat.getColor(
                                            requireContext(), R.color.text_666666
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

            }
            // Uses the same fontSize offsets as initSize on a 12sp base. For example, fontSize 2
            // gives 14sp option text.
            val textSize = when (fontSize) {
                2 -> {
                    2F
                }
                3 -> {
                    4F
                }
                else -> {
                    0F
                }
            }
            val defaultTextSize = 12F
            tvChoice.textSize = defaultTextSize + textSize
        }
        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
        adapter?.notifyDataSetChanged()

        // For review types the two panels are exclusive here: translation mode shows tranContent
        // and leaves the analysis panels as the layout has them, otherwise the translation is
        // hidden and the analysis is filled in.
        if (cetType == 3
            || cetType == 4
            || cetType == 10
            || cetType == 9
        ) {
            if (isTranMode) {
                requireView().findViewById<NestedScrollView>(R.id.cl_read_content)
                    .visibility = View.VISIBLE
                requireView().findViewById<HtmlTextView>(R.id.tv_read_content_tran)
                    .setText(tranContent)
            } else {
                requireView().findViewById<NestedScrollView>(R.id.cl_read_content)
                    .visibility = View.GONE
                showParsingContent()
            }
        }

    }

    /**
     * Reads from the bean field, not the Question passed to initChildView. The title-translation
     * panel is first made visible and then hidden again below when there is no translation text.
     */
    private fun showParsingContent() {
        requireView().findViewById<ConstraintLayout>(R.id.cl_answer2).visibility =
            View.VISIBLE
        requireView().findViewById<ConstraintLayout>(R.id.cl_explain).visibility =
            View.VISIBLE
        requireView().findViewById<ConstraintLayout>(R.id.cl_title_tran).visibility =
            View.VISIBLE

        val bean = bean

        // Only the first right answer is shown, and the text is left unchanged when the list is
        // empty or missing.
        bean?.right_answer?.run {
            if (this.isNotEmpty()) {
                requireView().findViewById<TextView>(R.id.tv_right_answer)
                    .setText(this@run.get(0))
            }
        }
        val userAnswer = bean?.user_answer
        // Null and empty user answers both show the fixed unanswered label.
        if (!userAnswer.isNullOrEmpty()) {
            requireView().findViewById<TextView>(R.id.tv_my_answer)
                .setText(userAnswer[0])
        } else {
            requireView().findViewById<TextView>(R.id.tv_my_answer)
                .setText("未作答")
        }
        requireView().findViewById<HtmlTextView>(R.id.tv_explain)
            .setText(bean?.explain)
        requireView().findViewById<HtmlTextView>(R.id.tv_title_tran)
            .setText(bean?.title_translation)

        if (bean?.title_translation.isNullOrEmpty()) {
            requireView().findViewById<ConstraintLayout>(R.id.cl_title_tran).visibility =
                View.GONE
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.cl_title_tran).visibility =
                View.VISIBLE
        }


    }

    /**
     * The scroll is delayed 300 ms so the just-shown answer panel has been laid out; before layout
     * its top would still be 0. The view is checked again because the fragment may have lost its
     * view during the delay.
     */
    override fun showParsingAndScrollToButtom() {
        showParsingContent()
        BackgroundTasks.getInstance().postDelayed({
            val root = view ?: return@postDelayed
            root.findViewById<NestedScrollView>(R.id.scroll_view).smoothScrollTo(
                0, root.findViewById<ConstraintLayout>(R.id.cl_answer2)
                    .getTop()
            )
        }, 300)
        val bean = bean
        // Sets the bean's scrollToButtom flag to true; hideParsing resets it to false.
        bean?.scrollToButtom = true
    }

    /**
     * Hides the three analysis panels that showParsingContent opens and clears the flag set by
     * showParsingAndScrollToButtom.
     */
    override fun hideParsing() {
        requireView().findViewById<ConstraintLayout>(R.id.cl_answer2)
            .visibility = View.GONE
        requireView().findViewById<ConstraintLayout>(R.id.cl_explain)
            .visibility = View.GONE
        requireView().findViewById<ConstraintLayout>(R.id.cl_title_tran).visibility =
            View.GONE
        val bean = bean
        bean?.scrollToButtom = false
    }

    /**
     * Unlike initChildView, turning translation off here only hides the panel and does not open
     * the analysis panels.
     */
    private fun changeTranMode(isTranMode: Boolean) {
        if (isTranMode) {
            requireView().findViewById<NestedScrollView>(R.id.cl_read_content)
                .visibility = View.VISIBLE
            requireView().findViewById<HtmlTextView>(R.id.tv_read_content_tran)
                .setText(tranContent)
        } else {
            requireView().findViewById<NestedScrollView>(R.id.cl_read_content)
                .visibility = View.GONE
        }
    }

    /**
     * Delivered on the main thread, which the view changes need. Only CHANGE_CET_READ_TRAN_MODE is
     * handled, and its data must be a Boolean or the cast throws.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MyEvent) {
        when (event.type) {
            MyEvent.CHANGE_CET_READ_TRAN_MODE -> {
                val isTranMode = event.data as Boolean
                changeTranMode(isTranMode)
            }
        }
    }

    /**
     * Day colours for the explanation block. explainNight sets the same four views, so either call
     * fully replaces the other's colours.
     */
    private fun explainDay() {
        requireView().findViewById<View>(R.id.view_explain_left)
            .setBackgroundResource(R.drawable.shape_corner_25_base_green)
        requireView().findViewById<TextView>(R.id.tv_explain_title)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.text_level1))
        requireView().findViewById<HtmlTextView>(R.id.tv_explain)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.text_level1))
        requireView().findViewById<View>(R.id.view_line_bottom_explain)
            .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.view_line_day))
    }

    private fun explainNight() {
        requireView().findViewById<View>(R.id.view_explain_left)
            .setBackgroundResource(R.drawable.shape_corner_25_base_green_dark)
        requireView().findViewById<TextView>(R.id.tv_explain_title)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        requireView().findViewById<HtmlTextView>(R.id.tv_explain)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        requireView().findViewById<View>(R.id.view_line_bottom_explain)
            .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.view_line_night))
    }

    /**
     * Sets day colours for the title-translation block and always hides its bottom divider, in
     * both modes.
     */
    private fun titleTranDay() {
        requireView().findViewById<View>(R.id.view_title_tran_left)
            .setBackgroundResource(R.drawable.shape_corner_25_base_green)
        requireView().findViewById<TextView>(R.id.tv_title_tran_title)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.text_level1))
        requireView().findViewById<HtmlTextView>(R.id.tv_title_tran)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.text_level1))
        requireView().findViewById<View>(R.id.view_line_bottom_title_tran)
            .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.view_line_day))
        requireView().findViewById<View>(R.id.view_line_bottom_title_tran).visibility = View.GONE

    }

    private fun titleTranNight() {
        requireView().findViewById<View>(R.id.view_title_tran_left)
            .setBackgroundResource(R.drawable.shape_corner_25_base_green_dark)
        requireView().findViewById<TextView>(R.id.tv_title_tran_title)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        requireView().findViewById<HtmlTextView>(R.id.tv_title_tran)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        requireView().findViewById<View>(R.id.view_line_bottom_title_tran)
            .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.view_line_night))
        requireView().findViewById<View>(R.id.view_line_bottom_title_tran).visibility = View.GONE

    }

    /**
     * Sets day colours for the translation panel and always hides its divider, matching
     * readContentNight.
     */
    private fun readContentDay() {
        requireView().findViewById<View>(R.id.view_read_content_left)
            .setBackgroundResource(R.drawable.shape_corner_25_base_green)
        requireView().findViewById<TextView>(R.id.tv_read_content_title)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.text_level1))
        requireView().findViewById<HtmlTextView>(R.id.tv_read_content_tran)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.text_level1))
        requireView().findViewById<View>(R.id.view_line_read_content)
            .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.view_line_day))
        requireView().findViewById<View>(R.id.view_line_read_content).visibility = View.GONE

    }

    private fun readContentNight() {
        requireView().findViewById<View>(R.id.view_read_content_left)
            .setBackgroundResource(R.drawable.shape_corner_25_base_green_dark)
        requireView().findViewById<TextView>(R.id.tv_read_content_title)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        requireView().findViewById<HtmlTextView>(R.id.tv_read_content_tran)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        requireView().findViewById<View>(R.id.view_line_read_content)
            .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.view_line_night))
        requireView().findViewById<View>(R.id.view_line_read_content).visibility = View.GONE

    }

    /**
     * The user's answer is green only when bean.result is 1; any other value, including
     * unanswered, is red. The colour is taken from the result at the time of the call, so it is
     * refreshed only by the next theme change.
     */
    private fun answerDay() {
        requireView().findViewById<View>(R.id.view_answer_left)
            .setBackgroundResource(R.drawable.shape_corner_25_base_green)
        requireView().findViewById<LinearLayoutCompat>(R.id.ll_answer)
            .setBackgroundResource(R.drawable.shape_corner_8_f7f8fc)
        requireView().findViewById<TextView>(R.id.tv_result)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.text_level1))
        requireView().findViewById<TextView>(R.id.tv_right_answer_title)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.text_level1))
        requireView().findViewById<TextView>(R.id.tv_my_answer_title)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.text_level1))
        requireView().findViewById<TextView>(R.id.tv_right_answer)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.base_green))

        if (bean?.result == 1) {

            requireView().findViewById<TextView>(R.id.tv_my_answer)
                .setTextColor(ContextCompat.getColor(requireContext(), R.color.base_green))
        } else {
            requireView().findViewById<TextView>(R.id.tv_my_answer)
                .setTextColor(ContextCompat.getColor(requireContext(), R.color.base_red3))
        }

        requireView().findViewById<View>(R.id.view_line_bottom)
            .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.view_line_day))
    }

    /**
     * Night version of answerDay with the same result check, using the dark green and dark red
     * colours instead.
     */
    private fun answerNight() {
        requireView().findViewById<View>(R.id.view_answer_left)
            .setBackgroundResource(R.drawable.shape_corner_25_base_green_dark)
        requireView().findViewById<LinearLayoutCompat>(R.id.ll_answer)
            .setBackgroundResource(R.drawable.shape_corner_8_292b37)
        requireView().findViewById<TextView>(R.id.tv_result)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        requireView().findViewById<TextView>(R.id.tv_right_answer_title)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        requireView().findViewById<TextView>(R.id.tv_my_answer_title)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        requireView().findViewById<TextView>(R.id.tv_right_answer)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.text_green_dark))

        if (bean?.result == 1) {

            requireView().findViewById<TextView>(R.id.tv_my_answer)
                .setTextColor(ContextCompat.getColor(requireContext(), R.color.text_green_dark))
        } else {
            requireView().findViewById<TextView>(R.id.tv_my_answer)
                .setTextColor(ContextCompat.getColor(requireContext(), R.color.text_dark_red))
        }

        requireView().findViewById<View>(R.id.view_line_bottom)
            .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.view_line_night))
    }

    /**
     * Supplies the layout inflated for this fragment; every view id looked up above must exist in
     * it.
     */
    override fun getLayoutResourceID(): Int {
        return R.layout.fragment_long_read_child
    }
}
