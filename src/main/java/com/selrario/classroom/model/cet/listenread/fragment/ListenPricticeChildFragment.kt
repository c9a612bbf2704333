/*
 * Shows one exam question as a list of options in a RecyclerView and marks each option by writing
 * a string `result` on it ("1" shown as right, "0" as wrong, "2" as unmarked) plus `isSelect`,
 * then lets the adapter's bind callback colour rows from that string. How options are marked
 * depends on the inherited cetType: types 3, 4, 9 and 10 are pre-marked from stored answers and
 * ignore taps, types 5 and 6 grade the first tap, and types 1, 2, 7 and 8 toggle a pick and copy
 * it into the matching CetTopicManager.sheetList entry. Separate methods show or hide an
 * answer-and-translation section, a read-content translation panel driven by an EventBus event,
 * and recolour or resize the fixed views for day/night mode and font size. The adapter is only
 * created in initChildView, so mode and size changes made before that reach the fixed views but
 * not the option rows.
 */
package com.selrario.classroom.model.cet.listenread.fragment

import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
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
 * Relies on state inherited from CetBaseExamChildFragment: currentNightMode (1 day, 2 night),
 * fontSize, cetType, bean, isTranMode and tranContent. Every helper below looks views up with
 * requireView(), so they may only run while the fragment's view exists.
 */
class ListenPricticeChildFragment : CetBaseExamChildFragment() {
    /**
     * Stays null until initChildView runs; every adapter?. call before that is skipped silently.
     */
    private var adapter: CarefulReadChildAdapter? = null
    /**
     * Called at the end of every option tap that is not returned from early (taps for types 3, 4,
     * 9, 10, and taps for types 5 and 6 once the question is graded, never reach it).
     */
    var clickListener: (() -> Unit)? = null
    /**
     * Sizes are applied first, then colours for the stored mode; a currentNightMode other than 1
     * or 2 leaves the layout's own colours in place.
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
     * Turns the fontSize level into an sp offset added to each view's base size: level 2 adds 2,
     * level 3 adds 4, any other level adds 0. For example, level 3 gives tv_result 14 + 4 = 18 sp
     * and tv_right_answer 22 + 4 = 26 sp, since TextView.setTextSize(float) takes sp units.
     */
    private fun initSize() {
        var size = 0f
        when (fontSize) {
            2 -> {
                size = 2f
            }
            3-> {
                size = 4f
            }
        }
        requireView().findViewById<TextView>(R.id.tv_result).setTextSize(14 + size)
        requireView().findViewById<TextView>(R.id.tv_right_answer_title).setTextSize(12 + size)
        requireView().findViewById<TextView>(R.id.tv_my_answer_title).setTextSize(12 + size)
        requireView().findViewById<TextView>(R.id.tv_right_answer).setTextSize(22 + size)
        requireView().findViewById<TextView>(R.id.tv_my_answer).setTextSize(22 + size)

        requireView().findViewById<TextView>(R.id.tv_explain_title).setTextSize(14 + size)
        requireView().findViewById<HtmlTextView>(R.id.tv_explain).setTextSize(12 + size)

        requireView().findViewById<TextView>(R.id.tv_title_tran_title).setTextSize(14 + size)
        requireView().findViewById<HtmlTextView>(R.id.tv_title_tran).setTextSize(12 + size)

        requireView().findViewById<TextView>(R.id.tv_option_tran_title).setTextSize(14 + size)
        requireView().findViewById<HtmlTextView>(R.id.tv_option_tran).setTextSize(12 + size)
    }

    /**
     * Returns at once when the fragment is not added, because requireContext() below would throw
     * in that state.
     */
    override fun changeDayMode() {
        if (!isAdded) return
        // Stored before recolouring because the option bind callback and the adapter both read the
        // mode later when rows are redrawn.
        currentNightMode = 1
        // The null check covers a layout without this id; requireView() itself still throws when
        // the view is gone.
        if (requireView().findViewById<TextView>(R.id.tv_question_title) != null) requireView().findViewById<TextView>(R.id.tv_question_title).setTextColor(
            ContextCompat.getColor(requireContext(), R.color.text_level1)
        )
        // If initChildView has not run yet the adapter is null and only the fixed sections below
        // are recoloured.
        adapter?.setCurrentMode(currentNightMode)
        explainDay()
        titleTranDay()
        optionTranDay()
        answerDay()
        readContentDay()
    }

    /**
     * Mirror of changeDayMode with night colours; the same isAdded guard and the same call order
     * apply.
     */
    override fun changeNightMode() {
        if (!isAdded) return
        currentNightMode = 2
        if (requireView().findViewById<TextView>(R.id.tv_question_title) != null) requireView().findViewById<TextView>(R.id.tv_question_title).setTextColor(
            ContextCompat.getColor(requireContext(), R.color.white)
        )
        adapter?.setCurrentMode(currentNightMode)
        explainNight()
        titleTranNight()
        optionTranNight()
        answerNight()
        readContentNight()
    }

    /**
     * Saves the level first so option rows bound later by the convert callback pick up the new
     * offset as well.
     */
    override fun changeSize(fontSize: Int) {
        this.fontSize = fontSize
        initSize()
        adapter?.setFontSize(fontSize)
    }

    /**
     * Nothing is loaded here; the question content reaches this fragment through initChildView.
     */
    override fun initData() {

    }

    /**
     * Fills the screen for one question in a fixed order: relabel options, set the title, pre-mark
     * options for review types, build the adapter with its tap and bind handlers, attach it, then
     * show either the read-content translation or the answer section for types 3, 4, 9 and 10.
     */
    override fun initChildView(question: Question) {
        // Overwrites each option's answer label with the entry of LocalDataHelper.selectOption()
        // at the same position, so labels follow list order and not stored data; it needs at least
        // as many entries there as there are options, or the index throws.
        question.options?.let {
            for (j in 0 until it.size) {
                it[j].answer = LocalDataHelper.selectOption()[j]
            }
        }
        requireView().findViewById<TextView>(R.id.tv_question_title).text = question.title
        requireView().findViewById<RecyclerView>(R.id.recycler_view).layoutManager =
            LinearLayoutManager(context)
        // Pre-marking only happens for the review types 3, 4, 9 and 10, where taps are ignored
        // later, so these marks are final.
        if (cetType == 3 || cetType == 4 || cetType == 9 || cetType == 10) {
            // Each case matches labels against the first entry of right_answer or user_answer and
            // marks only the first option with that label. With right_answer ["B"] and user_answer
            // ["D"]: result 0 marks B "1" and D "0", both selected; result 1 marks only the user's
            // option "1"; any other result marks only B "1".
            when (question.result) {
                0 -> {
                    // Both the answer list and a matching option must exist, so a missing answer
                    // or a label with no option leaves the options unmarked.
                    if ((question.right_answer?.size ?: 0) > 0 && (question.options?.filter { it.answer == question.right_answer?.get(
                            0
                        ) }?.size ?: 0) > 0
                    ) {
                        question.options?.filter { it.answer == question.right_answer?.get(0) }?.get(0)?.result =
                            "1"
                        question.options?.filter { it.answer == question.right_answer?.get(0) }?.get(0)?.isSelect =
                            true
                    }
                    // Runs after the right-answer mark, so if the two labels were equal the user's
                    // "0" would overwrite the "1".
                    if ((question.user_answer?.size ?: 0) > 0 && (question.options?.filter { it.answer == question.user_answer?.get(
                            0
                        ) }?.size ?: 0) > 0
                    ) {
                        question.options?.filter { it.answer == question.user_answer?.get(0) }?.get(0)?.result =
                            "0"
                        question.options?.filter { it.answer == question.user_answer?.get(0) }?.get(0)?.isSelect =
                            true
                    }
                }
                1 -> {
                    if ((question.user_answer?.size ?: 0) > 0 && (question.options?.filter { it.answer == question.user_answer?.get(
                            0
                        ) }?.size ?: 0) > 0
                    ) {
                        question.options?.filter { it.answer == question.user_answer?.get(0) }?.get(0)?.result =
                            "1"
                        question.options?.filter { it.answer == question.user_answer?.get(0) }?.get(0)?.isSelect =
                            true
                    }
                }
                else -> {
                    // This branch checks only for a matching option, not that right_answer has an
                    // entry, before reading its first element.
                    if ((question.options?.filter { it.answer == question.right_answer?.get(0) }?.size
                            ?: 0) > 0
                    ) {
                        question.options?.filter { it.answer == question.right_answer?.get(0) }
                            ?.get(0)?.result = "1"
                        question.options?.filter { it.answer == question.right_answer?.get(0) }
                            ?.get(0)?.isSelect = true
                    }
                }
            }
        }
        // The adapter shares the question's own options list, so the tap handler changes rows by
        // mutating those objects and then redrawing.
        adapter = CarefulReadChildAdapter(question.options)
        adapter?.onItemClickListener =
            BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
                if (cetType == 3 || cetType == 4 || cetType == 9 || cetType == 10) {
                    return@OnItemClickListener
                }
                // Types 5 and 6 accept exactly one graded tap, while question.result is 2; after
                // that the early return ignores further taps. user_answer becomes a one-element
                // list with the tapped label, or an empty string if the option is missing.
                if (cetType == 5 || cetType == 6) {
                    if (question.result != 2) return@OnItemClickListener
                    question.user_answer = arrayListOf(question.options?.get(position)?.answer ?: "")
                    // A right pick marks only the tapped option "1" and sets result 1; a wrong
                    // pick marks the right answer's option "1" and the tapped label's first option
                    // "0" and sets result 0.
                    if (question.options?.get(position)?.answer == question.right_answer?.get(0)) {
                        question.options?.get(position)?.result = "1"
                        question.result = 1
                    } else {
                        question.result = 0
                        //选中错误
                        if ((question.options?.filter { it.answer == question.right_answer?.get(0) }?.size
                                ?: 0) > 0
                        ) {
                            question.options?.filter { it.answer == question.right_answer?.get(0) }
                                ?.get(0)?.result = "1"
                        }
                        // Looks the tapped option up again by its label, so with duplicate labels
                        // the first option carrying that label is the one marked "0".
                        if ((question.options?.filter { it.answer == question.options?.get(position)?.answer }?.size
                                ?: 0) > 0
                        ) {
                            question.options?.filter { it.answer == question.options?.get(position)?.answer }
                                ?.get(0)?.result = "0"
                            question.result = 0
                        }
                    }
                }
                // Types 1, 2, 7 and 8 let the learner change a pick freely; only the first
                // sheetList entry whose question_sort equals this question's is updated, and the
                // code expects one to exist.
                if (cetType == 2 || cetType == 7 || cetType == 1 || cetType == 8) {
                    val sheet = CetTopicManager.sheetList.filter {
                        it.question_sort == question.question_sort
                    }
                    val answerlist = arrayListOf<String>()
                    // Tapping an unmarked option ("2") first resets every option to "2", then
                    // marks the tapped one "1" or "0" by comparing with right_answer[0], and
                    // writes that result and the label into the sheet. Tapping the picked option
                    // again clears it. Example with right answer B: tap C gives C "0", sheet
                    // result 0, answer [C]; tap C again gives C "2", sheet result 2, answer [].
                    when (question.options?.get(position)?.result) {
                        "2" -> {
                            question.options?.forEach { option ->
                                option.result = "2"
                            }
                            //选中
                            if (question.options?.get(position)?.answer == question.right_answer?.get(0)) {
                                sheet[0].result = 1
                                question.options?.get(position)?.result = "1"
                            } else {
                                sheet[0].result = 0
                                question.options?.get(position)?.result = "0"
                            }
                            answerlist.add(question.options?.get(position)?.answer ?: "")
                            sheet[0].answer = answerlist
                        }
                        else -> {
                            // The clear path gives the sheet an empty answer list, so the entry
                            // reads as unanswered.
                            sheet[0].result = 2
                            question.options?.get(position)?.result = "2"
                            sheet[0].answer = answerlist
                        }
                    }
                }
                // Runs after the option and sheet state is updated, so the listener sees the new
                // values.
                if (clickListener != null) clickListener?.invoke()
                // Here adapter is the lambda parameter, which shadows the field; the whole list is
                // redrawn so the reset options lose their old colours too.
                adapter?.notifyDataSetChanged()
            }
        // Binds each row's label and text, then picks colours from cetType and currentNightMode,
        // then applies the font offset. Both values are read at bind time, so a mode or size
        // change reaches the rows on the next redraw.
        adapter?.onConvertCallback { holder, item ->
            val choice = holder.getView<TextView>(R.id.tv_choice)
            val options = holder.getView<TextView>(R.id.tv_options)
            val ll_choice = holder.getView<LinearLayoutCompat>(R.id.ll_choice)
            options.text = item.text
            choice.text = item.answer
            when (cetType) {
                // For the review and graded types an option's result maps directly to colour: "2"
                // neutral, "1" green, anything else red.
                3, 4, 10, 9,5,6 -> {
                    when (currentNightMode) {
                        1 -> {
                            ll_choice.setBackgroundResource(R.drawable.shape_corner_8_stroke_f8f8f8)
                            options.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.text_level1
                                )
                            )
                            when (item.result) {
                                "2" -> {
                                    choice.setBackgroundResource(R.drawable.shape_corner_25_choice_normal)
                                    choice.setTextColor(
                                        ContextCompat.getColor(
                                            requireContext(),
                                            R.color.text_666666
                                        )
                                    )
                                }
                                "1" -> {
                                    choice.setBackgroundResource(R.drawable.shape_corner_25_base_green)
                                    choice.setTextColor(
                                        ContextCompat.getColor(
                                            requireContext(),
                                            R.color.white
                                        )
                                    )
                                }
                                else -> {
                                    choice.setBackgroundResource(R.drawable.shape_corner_25_base_red)
                                    choice.setTextColor(
                                        ContextCompat.getColor(
                                            requireContext(),
                                            R.color.white
                                        )
                                    )
                                }
                            }
                        }
                        2 -> {
                            ll_choice.setBackgroundResource(R.drawable.shape_corner_8_292b37)
                            options.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.text_efefef
                                )
                            )
                            when (item.result) {
                                "2" -> {
                                    choice.setBackgroundResource(R.drawable.shape_corner_25_choice_normal)
                                    choice.setTextColor(
                                        ContextCompat.getColor(
                                            requireContext(),
                                            R.color.text_666666
                                        )
                                    )
                                }
                                "1" -> {
                                    choice.setBackgroundResource(R.drawable.shape_corner_25_007550)
                                    choice.setTextColor(
                                        ContextCompat.getColor(
                                            requireContext(),
                                            R.color.white
                                        )
                                    )
                                }
                                else -> {
                                    choice.setBackgroundResource(R.drawable.shape_corner_25_4f343d)
                                    choice.setTextColor(
                                        ContextCompat.getColor(
                                            requireContext(),
                                            R.color.white
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
                // For the free-pick types every result other than "2" is drawn green, so a picked
                // option is highlighted the same way whether it is right ("1") or wrong ("0"); the
                // correctness lives only in the option and sheet data.
                2, 7, 1, 8 -> {
                    when (currentNightMode) {
                        1 -> {
                            ll_choice.setBackgroundResource(R.drawable.shape_corner_8_stroke_f8f8f8)
                            options.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.text_level1
                                )
                            )
                            when (item.result) {
                                "2" -> {
                                    choice.setBackgroundResource(R.drawable.shape_corner_25_choice_normal)
                                    choice.setTextColor(
                                        ContextCompat.getColor(
                                            requireContext(),
                                            R.color.text_666666
                                        )
                                    )
                                }
                                else -> {
                                    choice.setBackgroundResource(R.drawable.shape_corner_25_base_green)
                                    choice.setTextColor(
                                        ContextCompat.getColor(
                                            requireContext(),
                                            R.color.white
                                        )
                                    )
                                }
                            }
                        }
                        2 -> {
                            ll_choice.setBackgroundResource(R.drawable.shape_corner_8_292b37)
                            options.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.text_efefef
                                )
                            )
                            when (item.result) {
                                "2" -> {
                                    choice.setBackgroundResource(R.drawable.shape_corner_25_choice_normal)
                                    choice.setTextColor(
                                        ContextCompat.getColor(
                                            requireContext(),
                                            R.color.text_666666
                                        )
                                    )
                                }
                                else -> {
                                    choice.setBackgroundResource(R.drawable.shape_corner_25_007550)
                                    choice.setTextColor(
                                        ContextCompat.getColor(
                                            requireContext(),
                                            R.color.white
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }
            // Same level-to-offset rule as initSize: level 2 adds 2 sp and level 3 adds 4 sp, so
            // at level 2 the label is 14 sp and the option text 16 sp.
            var size = 0f
            when (fontSize) {
                2 -> {
                    size = 2f
                }
                3 -> {
                    size = 4f
                }
            }
            choice.setTextSize(12f + size)
            options.setTextSize(14f + size)
        }
        // Attached only after both callbacks are set, so the first bind already uses the convert
        // callback.
        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
        adapter?.notifyDataSetChanged()
        // Only the review types get a section under the list. In translation mode the read-content
        // panel shows tranContent and the answer section stays as it was; otherwise the panel is
        // hidden and the answer section is filled and shown.
        when (cetType) {
            3, 4, 10, 9 -> {
                if (isTranMode) {
                    requireView().findViewById<NestedScrollView>(R.id.cl_read_content).visibility = VISIBLE
                    requireView().findViewById<HtmlTextView>(R.id.tv_read_content_tran).setText(tranContent)
                } else {
                    requireView().findViewById<NestedScrollView>(R.id.cl_read_content).visibility = GONE
                    showParsingContent()
                }
            }
        }
    }

    /**
     * Shows the four answer sections and fills them from bean, not from the question passed to
     * initChildView. The right answer and the user's answer show the first entry of each list;
     * with no user answer a fixed placeholder text is shown instead.
     */
    private fun showParsingContent() {
        requireView().findViewById<ConstraintLayout>(R.id.cl_answer2).visibility = VISIBLE
        requireView().findViewById<ConstraintLayout>(R.id.cl_explain).visibility = VISIBLE
        requireView().findViewById<ConstraintLayout>(R.id.cl_title_tran).visibility = VISIBLE
        requireView().findViewById<ConstraintLayout>(R.id.cl_option_tran).visibility = VISIBLE
        if (bean?.right_answer?.isNotEmpty() == true)
            requireView().findViewById<TextView>(R.id.tv_right_answer).text =
                bean?.right_answer?.first()
        if (bean?.user_answer?.isNotEmpty() == true) {
            requireView().findViewById<TextView>(R.id.tv_my_answer).text =
                bean?.user_answer?.first()
        } else {
            requireView().findViewById<TextView>(R.id.tv_my_answer).text = "未作答"
        }
        requireView().findViewById<HtmlTextView>(R.id.tv_explain).text = bean?.explain
        requireView().findViewById<HtmlTextView>(R.id.tv_title_tran).text = bean?.title_translation
        // The title-translation section was made visible above and is hidden again here when bean
        // has no title translation, so an empty section is never left showing.
        if (bean?.title_translation.isNullOrEmpty()) {
            requireView().findViewById<ConstraintLayout>(R.id.cl_title_tran).visibility = GONE
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.cl_title_tran).visibility =
                VISIBLE
        }
        // Translated options get the same position-based labels as the options in initChildView,
        // so they line up with the labels drawn in the list.
        bean?.options_translation?.let {
            for (j in 0 until it.size) {
                it[j].answer = LocalDataHelper.selectOption()[j]
            }
        }
        // Joins one "label.text" line per translated option. For two entries labelled L1 and L2
        // with texts t1 and t2 the result is "L1.t1\nL2.t2"; a null options_translation gives null
        // text.
        val propertiesFilter = bean?.options_translation?.joinToString("\n") {
            it.let { "${it.answer}.${it.text}" }
        }
        requireView().findViewById<HtmlTextView>(R.id.tv_option_tran).text = propertiesFilter
    }

    /**
     * Shows the answer sections, then 300 ms later smooth-scrolls scroll_view to the top
     * coordinate of cl_answer2, read only after the visibility changes above have had that time to
     * be laid out. If the view is gone by then the scroll is skipped. The scrollToButtom flag on
     * bean is set to true here and cleared in hideParsing.
     */
    override fun showParsingAndScrollToButtom() {

        showParsingContent()
        BackgroundTasks.getInstance().postDelayed({
            val root = view ?: return@postDelayed
            root.findViewById<NestedScrollView>(R.id.scroll_view).smoothScrollTo(
                0,
                root.findViewById<ConstraintLayout>(R.id.cl_answer2).top
            )
        }, 300)
        bean?.scrollToButtom = true

    }

    /**
     * Hides the same four sections that showParsingContent shows and clears scrollToButtom; the
     * read-content panel is left as it is.
     */
    override fun hideParsing() {
        requireView().findViewById<ConstraintLayout>(R.id.cl_answer2).visibility = GONE
        requireView().findViewById<ConstraintLayout>(R.id.cl_explain).visibility = GONE
        requireView().findViewById<ConstraintLayout>(R.id.cl_title_tran).visibility = GONE
        requireView().findViewById<ConstraintLayout>(R.id.cl_option_tran).visibility = GONE
        bean?.scrollToButtom = false

    }

    /**
     * Same panel switch as the translation branch of initChildView, except that turning
     * translation off does not show the answer section.
     */
    private fun changeTranMode(isTranMode: Boolean) {
        if (isTranMode) {
            requireView().findViewById<NestedScrollView>(R.id.cl_read_content).visibility = VISIBLE
            requireView().findViewById<HtmlTextView>(R.id.tv_read_content_tran).setText(tranContent)
        } else {
            requireView().findViewById<NestedScrollView>(R.id.cl_read_content).visibility = GONE
        }
    }

    /**
     * EventBus delivers this on the main thread, and only while this instance is registered. Only
     * CHANGE_CET_READ_TRAN_MODE is handled; its data must be a Boolean, otherwise the cast throws
     * ClassCastException.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MyEvent) {
        when (event.type) {
            MyEvent.CHANGE_CET_READ_TRAN_MODE -> {
                changeTranMode(event.data as Boolean)
            }
        }
    }

    /**
     * Each day/night pair below sets the same views of one section, the marker bar, the title, the
     * body text and the divider line, and differs only in the drawables and colours used.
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

    private fun titleTranDay() {
        requireView().findViewById<View>(R.id.view_title_tran_left)
            .setBackgroundResource(R.drawable.shape_corner_25_base_green)
        requireView().findViewById<TextView>(R.id.tv_title_tran_title)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.text_level1))
        requireView().findViewById<HtmlTextView>(R.id.tv_title_tran)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.text_level1))
        requireView().findViewById<View>(R.id.view_line_bottom_title_tran)
            .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.view_line_day))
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
    }

    /**
     * The divider is coloured and then hidden, so it stays GONE in both modes whatever the layout
     * declares.
     */
    private fun optionTranDay() {
        requireView().findViewById<View>(R.id.view_option_tran_left)
            .setBackgroundResource(R.drawable.shape_corner_25_base_green)
        requireView().findViewById<TextView>(R.id.tv_option_tran_title)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.text_level1))
        requireView().findViewById<HtmlTextView>(R.id.tv_option_tran)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.text_level1))
        requireView().findViewById<View>(R.id.view_line_bottom_option_tran)
            .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.view_line_day))
        requireView().findViewById<View>(R.id.view_line_bottom_option_tran).visibility = GONE
    }

    private fun optionTranNight() {
        requireView().findViewById<View>(R.id.view_option_tran_left)
            .setBackgroundResource(R.drawable.shape_corner_25_base_green_dark)
        requireView().findViewById<TextView>(R.id.tv_option_tran_title)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        requireView().findViewById<HtmlTextView>(R.id.tv_option_tran)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        requireView().findViewById<View>(R.id.view_line_bottom_option_tran)
            .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.view_line_night))
        requireView().findViewById<View>(R.id.view_line_bottom_option_tran).visibility = GONE
    }

    /**
     * Colours the answer section for day mode; the colour of the user's answer is picked from
     * bean.result at call time, green for 1 and red for any other value, so a later change to the
     * result shows only after the next mode switch.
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
     * Night counterpart of answerDay; the same bean.result check picks the dark green or dark red
     * text colour.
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
     * As with the option-translation section, the read-content divider is hidden in both day and
     * night mode.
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
        requireView().findViewById<View>(R.id.view_line_read_content).visibility = GONE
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
        requireView().findViewById<View>(R.id.view_line_read_content).visibility = GONE
    }

    /**
     * Same effect as assigning clickListener directly; passing null stops tap notifications.
     */
    fun setOnItemClickListener(clickListener: (() -> Unit)?) {
        this.clickListener = clickListener
    }

    /**
     * Layout inflated by the base class; every view id looked up in this fragment must exist in
     * it.
     */
    override fun getLayoutResourceID(): Int {
        return R.layout.fragment_listen_prictice_child
    }
}
