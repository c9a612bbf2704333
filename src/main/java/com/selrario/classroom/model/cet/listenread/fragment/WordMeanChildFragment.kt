/*
 * Shows one word-meaning matching question as a two-column grid of labelled options, with panels
 * for the right answer, the user's answer, an explanation, option translations and a passage
 * translation. initChildView takes the question, labels its options and, for cetType 3, 4, 9 or
 * 10, pre-marks them, then builds WordMeanChildAdapter and wires its click and bind callbacks. For
 * cetType 1, 2, 7 or 8 the bind and click paths also share
 * CetTopicManager.pageList[currentChapterIndex].map, which records which question holds each
 * option label, together with the matching CetTopicManager.sheetList entry. Day/night and
 * font-size changes go both to the fixed views and to the adapter, and an EventBus event toggles
 * the passage translation panel.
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
import com.selrario.classroom.model.cet.listenread.adapter.WordMeanChildAdapter
import com.selrario.classroom.model.cet.listenread.bean.Question
import com.selrario.classroom.thirdext.superplayer.util.BackgroundTasks
import com.selrario.classroom.utils.LocalDataHelper
import com.selrario.classroom.utils.MyEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.sufficientlysecure.htmltextview.HtmlTextView

/**
 * Reads cetType, currentNightMode, fontSize, bean, isTranMode and tranContent from
 * CetBaseExamChildFragment; here currentNightMode 1 selects the day styles, 2 the night ones, and
 * any other value applies no colors.
 */
class WordMeanChildFragment : CetBaseExamChildFragment() {

    /**
     * Invoked at the end of a handled grid click, after the question or sheet entry is updated;
     * clicks that return early never reach it: review types, an already answered practice
     * question, a label held elsewhere, or a deselect.
     */
    var clickListener: (() -> Unit)? = null
    fun setOnItemClickListener(listener: () -> Unit) {
        clickListener = listener
    }

    /**
     * Built anew by each initChildView call and null before it, so earlier mode or size changes
     * reach only the fragment's own fields and views.
     */
    var adapter: WordMeanChildAdapter? = null
    override fun getLayoutResourceID(): Int {
        return R.layout.fragment_word_mean_child
    }

    override fun initData() {

    }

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
     * Adds 0, 2 or 4 sp to fixed base sizes by fontSize: fontSize 3 makes tv_right_answer 22 + 4 =
     * 26 sp and tv_explain 12 + 4 = 16 sp, and any value other than 2 or 3 keeps the base sizes.
     * The grid rows repeat this rule in the bind callback.
     */
    private fun initSize() {
        var padding = 0f
        if (fontSize == 2) {
            padding = 2f;
        } else if (fontSize == 3) {
            padding = 4f;
        }
        requireView().findViewById<TextView>(R.id.tv_result).textSize = 14 + padding
        requireView().findViewById<TextView>(R.id.tv_right_answer_title).textSize = 12 + padding
        requireView().findViewById<TextView>(R.id.tv_my_answer_title).textSize = 12 + padding
        requireView().findViewById<TextView>(R.id.tv_right_answer).textSize = 22 + padding
        requireView().findViewById<TextView>(R.id.tv_my_answer).textSize = 22 + padding
        requireView().findViewById<TextView>(R.id.tv_explain_title).textSize = 14 + padding
        requireView().findViewById<HtmlTextView>(R.id.tv_explain).textSize = 12 + padding
        requireView().findViewById<TextView>(R.id.tv_read_content_title).textSize = 14 + padding
        requireView().findViewById<HtmlTextView>(R.id.tv_read_content_tran).textSize = 12 + padding
        requireView().findViewById<TextView>(R.id.tv_option_tran_title).textSize = 14 + padding
        requireView().findViewById<HtmlTextView>(R.id.tv_option_tran).textSize = 12 + padding
    }

    override fun changeDayMode() {
        // requireView and requireContext throw once the fragment is detached, so a mode change
        // arriving then is dropped whole, including the stored mode.
        if (!isAdded) return
        // The mode is stored and handed to the adapter before the panel work is queued, so rows
        // bound from now on read the new mode.
        currentNightMode = 1
        adapter?.setCurrentMode(currentNightMode);
        BackgroundTasks.getInstance().runOnUiThread {
            explainDay()
            optionTranDay()
            answerDay()
            readContentDay()
        }
    }


    /**
     * Mirror of changeDayMode with mode 2 and the night styles.
     */
    override fun changeNightMode() {
        if (!isAdded) return
        currentNightMode = 2
        adapter?.setCurrentMode(currentNightMode);
        BackgroundTasks.getInstance().runOnUiThread {
            explainNight()
            optionTranNight()
            answerNight()
            readContentNight()
        }
    }

    /**
     * Stores the size step so later row binds use it, resizes the fixed views at once and passes
     * the step to the adapter.
     */
    override fun changeSize(fontSize: Int) {
        this.fontSize = fontSize
        initSize()
        adapter?.setFontSize(fontSize)
    }

    /**
     * Overwrites each option's answer with the label at the same index from
     * LocalDataHelper.selectOption(), so option 0 gets the first label and so on; every later
     * comparison with right_answer and user_answer uses these labels.
     */
    override fun initChildView(question: Question) {
        question.options?.let { options ->
            for (i in 0 until options.size) {
                options[i].answer = LocalDataHelper.selectOption()[i]
            }
        }
        requireView().findViewById<RecyclerView>(R.id.recycler_view).layoutManager = GridLayoutManager(context, 2)
        // For cetType 3, 4, 9 or 10 clicks change nothing, so the flags the bind callback paints
        // from are set here: isSelect highlights an option and result "1" or "0" picks its color.
        if (cetType == 3 || cetType == 4 || cetType == 9 || cetType == 10) {
            // result 0: the right option is marked "1" and then the user's option "0", both
            // selected; since the user pass runs second, an option matching both would end at "0".
            // Example: right_answer [B] and user_answer [D] leave B green and D red.
            if (question.result == 0) {
                if (question.right_answer?.size ?: 0 > 0) {
                    // m counts matching options so get(0) on the filtered list only runs when a
                    // match exists; a label matching no option marks nothing.
                    var m = 0
                    if (question.options != null) {
                        m = question.options!!.filter {
                            question.right_answer?.get(0) == it.answer
                        }.size
                    }
                    if (m > 0) {
                        // 标记正确答案
                        question.options?.filter {
                            question.right_answer?.get(0) == it.answer
                        }?.get(0)?.result = "1"
                        question.options?.filter {
                            question.right_answer?.get(0) == it.answer
                        }?.get(0)?.isSelect = true
                    }
                }
                if (question.user_answer?.size ?: 0 > 0) {
                    var m = 0
                    if (question.options != null) {
                        m = question.options!!.filter {
                            question.user_answer?.get(0) == it.answer
                        }.size
                    }
                    if (m > 0) {
                        question.options?.filter {
                            question.user_answer?.get(0) == it.answer
                        }?.get(0)?.result = "0"
                        question.options?.filter {
                            question.user_answer?.get(0) == it.answer
                        }?.get(0)?.isSelect = true
                    }
                }
            } else if (question.result == 1) {
                // result 1: only the user's option is marked, as "1".
                if (question.user_answer?.size ?: 0 > 0) {
                    var m = 0
                    if (question.options != null) {
                        m = question.options!!.filter {
                            question.user_answer?.get(0) == it.answer
                        }.size
                    }
                    if (m > 0) {
                        question.options?.filter {
                            question.user_answer?.get(0) == it.answer
                        }?.get(0)?.result = "1"
                        question.options?.filter {
                            question.user_answer?.get(0) == it.answer
                        }?.get(0)?.isSelect = true
                    }
                }
            } else {
                // Any other result: only the right option is marked "1" and selected.
                var m = 0
                if (question.options != null) {
                    m = question.options!!.filter {
                        question.right_answer?.get(0) == it.answer
                    }.size
                }
                if (m > 0) {
                    question.options?.filter {
                        question.right_answer?.get(0) == it.answer
                    }?.get(0)?.result = "1"
                    question.options?.filter {
                        question.right_answer?.get(0) == it.answer
                    }?.get(0)?.isSelect = true
                }
            }
        }
        adapter = WordMeanChildAdapter(question.options)
        adapter?.setOnItemClickListener { adapter, view, position ->
            if (cetType == 3 || cetType == 4 || cetType == 9 || cetType == 10) {
                // Review types never change state on click.
                return@setOnItemClickListener
            }
            if (cetType == 5 || cetType == 6) {
                // Practice types take one answer: once result leaves 2, further taps are ignored.
                if (question.result != 2) return@setOnItemClickListener
                // The clicked label becomes the whole user_answer, replacing any earlier list.
                val user = ArrayList<String>()
                user.add(
                    question.options?.get(position)?.answer ?: ""
                );
                question.user_answer = user
                // A correct pick marks only the clicked option, as "1", and sets result 1.
                if (question.options?.get(position)?.answer == question.right_answer?.get(0)) {
                    question.options?.get(position)?.result = "1"
                    question.options?.get(position)?.isSelect = true
                    question.result = 1
                } else {
                    // A wrong pick sets result 0, marks the right option "1" and the clicked
                    // option "0", both selected, so both colors show. Example: right_answer [A]
                    // and a tap on C leave A green and C red.
                    question.result = 0
                    var m = 0
                    if (question.options != null) {
                        m = question.options!!.filter {
                            it.answer == question.right_answer?.get(0)
                        }.size
                    }
                    if (m > 0) {
                        question.options?.filter {
                            it.answer == question.right_answer?.get(0)
                        }?.get(0)?.result = "1"
                        question.options?.filter {
                            it.answer == question.right_answer?.get(0)
                        }?.get(0)?.isSelect = true
                    }
                    // Matching is by label, so this marks the first option carrying the clicked
                    // label.
                    var l = 0
                    if (question.options != null) {
                        l = question.options!!.filter {
                            question.options?.get(position)?.answer == it.answer
                        }.size
                    }
                    if (l > 0) {
                        question.options?.filter {
                            question.options?.get(position)?.answer == it.answer
                        }?.get(0)?.result = "0"
                        question.options?.filter {
                            question.options?.get(position)?.answer == it.answer
                        }?.get(0)?.isSelect = true
                    }
                }
            }
            // For cetType 1, 2, 7 or 8 the labels are shared by all questions on the current page:
            // the page map links each held label to the question holding it, so one label belongs
            // to at most one question at a time.
            if (cetType == 2 || cetType == 7 || cetType == 1 || cetType == 8) {
                // The answer-sheet entry with the same question_sort; listNumber[0] is read below,
                // so such an entry must exist.
                val listNumber = CetTopicManager.sheetList.filter { it.question_sort == question.question_sort }
                val list = ArrayList<String>()
                // Tapping the option this question already holds releases it: the label leaves the
                // page map, the option is deselected, and the sheet entry gets an empty answer and
                // result 2. This path returns before clickListener runs.
                if (question.options?.get(position)?.isSelect == true) {
                    // 取消选择
                    CetTopicManager.pageList[CetTopicManager.currentChapterIndex].map?.remove(
                        question.options?.get(
                            position
                        )?.answer
                    );
                    question.options?.get(position)?.let {
                        it.isSelect = false
                    }
                    listNumber[0].answer = list
                    listNumber[0].result = 2
                    adapter?.notifyDataSetChanged()
                    return@setOnItemClickListener
                } else { // 取消之前选择的
                    // m counts page-map keys equal to the clicked label; a nonzero count means a
                    // question on the page already holds it, and the tap is ignored. Example: with
                    // map {C: 36}, tapping C on question 37 does nothing until 36 releases C.
                    val m = if (CetTopicManager.pageList[CetTopicManager.currentChapterIndex].map != null) CetTopicManager.pageList[CetTopicManager.currentChapterIndex].map!!.filter { it.key == question.options?.get(
                        position
                    )?.answer }.size else 0
                    if (m > 0) { // 已经选择了
                        return@setOnItemClickListener
                    } else {
                        // Switching within one question: the label of the option selected before
                        // is released from the page map before the new one is claimed.
                        val m = question.options?.filter { it.isSelect }
                        if ((m?.size ?: 0) > 0) { // 该题之前选过
                            CetTopicManager.pageList[CetTopicManager.currentChapterIndex].map?.remove(m?.get(
                                0
                            )?.answer)
                        }
                        // 选择
                        question.options?.let {
                            // Only the clicked option stays selected, and the page map is created
                            // on the first claim if it is null.
                            for (i in 0 until it.size) {
                                it[i].isSelect = false
                            }
                            it[position].isSelect = true
                            if (CetTopicManager.pageList[CetTopicManager.currentChapterIndex].map == null) CetTopicManager.pageList[CetTopicManager.currentChapterIndex].map =
                                mutableMapOf()
                        }
                    }
                }
                // The value stored for the label is question.number for cetType 2 and
                // question_sort for the others; the bind callback shows this value on the option's
                // badge.
                if (cetType == 2) {
                    CetTopicManager.pageList[CetTopicManager.currentChapterIndex].map?.put(question.options?.get(
                        position
                    )?.answer ?: "", question.number)
                } else {
                    CetTopicManager.pageList[CetTopicManager.currentChapterIndex].map?.put(question.options?.get(
                        position
                    )?.answer ?: "", question.question_sort)
                }
                // The sheet entry is scored against the first right answer, 1 on a match and 0
                // otherwise, and its answer becomes the single clicked label.
                if (question.options?.get(position)?.answer == question.right_answer?.get(0)) {
                    listNumber[0].result = 1
                } else {
                    listNumber[0].result = 0
                }
                // The !! requires the clicked position to have an option.
                list.add(question.options?.get(position)?.answer!!)
                listNumber[0].answer = list
            }
            clickListener?.invoke()
            // The whole grid is redrawn because selection flags on more than one option may have
            // changed.
            adapter?.notifyDataSetChanged()
        }
        // Binds one row: content text, its label, then badge, colors and size from the item's
        // flags and the fragment's fields.
        adapter?.onConvertCallback { helper, item ->
            val tvAnswer = helper.getView<TextView>(R.id.tv_choice)
            val tvNumber = helper.getView<TextView>(R.id.tv_topic_num)
            val tvContent = helper.getView<TextView>(R.id.tv_content)
            tvContent.text = item.text
            tvAnswer.text = item.answer
            // For cetType 1, 2, 7 or 8 the badge shows the page map's value for this row's label,
            // so an option held by any question on the page shows that question's number; the
            // badge is hidden for labels not held and when the map is empty. Selection is shown in
            // green only, without right or wrong colors.
            if (cetType == 1 || cetType == 2 || cetType == 7 || cetType == 8) {
                if (CetTopicManager.pageList[CetTopicManager.currentChapterIndex].map?.isNotEmpty() == true) {
                    val number = CetTopicManager.pageList[CetTopicManager.currentChapterIndex].map?.get(item.answer)
                    if (number != null) {
                        tvNumber.visibility = View.VISIBLE
                        tvNumber.text = number.toString()
                    } else {
                        tvNumber.visibility =  View.GONE
                    }
                } else {
                    tvNumber.visibility = View.GONE
                }
                when (currentNightMode) {
                    1 -> {
                        tvContent.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_level1))
                        if (item.isSelect) {
                            tvAnswer.setBackgroundResource(R.drawable.shape_corner_25_base_green)
                            tvAnswer.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                        } else if (!item.isSelect) {
                            tvAnswer.setBackgroundResource(R.drawable.shape_corner_25_choice_normal)
                            tvAnswer.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_666666))
                        }
                    }
                    2 -> {
                        tvContent.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                        if (item.isSelect) {
                            tvAnswer.setBackgroundResource(R.drawable.shape_corner_25_base_green_dark)
                            tvAnswer.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                        } else if (!item.isSelect) {
                            tvAnswer.setBackgroundResource(R.drawable.shape_corner_25_choice_normal)
                            tvAnswer.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_666666))
                        }
                    }
                }
            } else {
                // Other types color a selected option by result: by day "1" is green and anything
                // else red; at night "1" and "0" each have their own drawable.
                when (currentNightMode) {
                    1 -> {
                        tvContent.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_level1))
                        if (item.isSelect) {
                            if (item.result == "1") {
                                tvAnswer.setBackgroundResource(R.drawable.shape_corner_25_base_green)
                                tvAnswer.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                            } else {
                                tvAnswer.setBackgroundResource(R.drawable.shape_corner_25_base_red)
                                tvAnswer.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                            }
                        } else if (!item.isSelect) {
                            tvAnswer.setBackgroundResource(R.drawable.shape_corner_25_choice_normal)
                            tvAnswer.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_666666))
                        }
                    }
                    2 -> {
                        tvContent.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                        if (item.isSelect) {
                            if (item.result == "1") {
                                tvAnswer.setBackgroundResource(R.drawable.shape_corner_25_007550)
                                tvAnswer.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                            } else if (item.result == "0") {
                                tvAnswer.setBackgroundResource(R.drawable.shape_corner_25_4f343d)
                                tvAnswer.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                            }
                        } else if (!item.isSelect) {
                            tvAnswer.setBackgroundResource(R.drawable.shape_corner_25_choice_normal)
                            tvAnswer.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_666666))
                        }
                    }
                }
            }
            // Same size steps as initSize: fontSize 2 gives 14 sp labels and 16 sp content,
            // fontSize 3 gives 16 and 18 sp.
            var padding = 0f
            if (fontSize == 2) {
                padding = 2f;
            } else if (fontSize == 3) {
                padding = 4f;
            }
            tvAnswer.textSize = 12 + padding;
            tvContent.textSize = 14 + padding;
        }
        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter;
        // This adapter is new and missed any earlier mode calls, so it gets the current mode here.
        adapter?.setCurrentMode(currentNightMode);
        // Review types open on the passage translation when isTranMode is set, otherwise on the
        // answer and explanation panels; in translation mode the parsing panels are not touched
        // here.
        if (cetType == 3 || cetType == 4 || cetType == 10 || cetType == 9) {
            if (isTranMode) {
                requireView().findViewById<NestedScrollView>(R.id.cl_read_content).visibility = View.VISIBLE
                requireView().findViewById<HtmlTextView>(R.id.tv_read_content_tran).text = tranContent
            } else {
                requireView().findViewById<NestedScrollView>(R.id.cl_read_content).visibility = View.GONE
                showParsingContent()
            }
        }
    }

    /**
     * Reads the base-class bean, not the question passed to initChildView. Shows the three parsing
     * panels, the first right answer, and the first user answer or the fixed text "未作答" when there
     * is none; with no right answer, tv_right_answer keeps its earlier text.
     */
    private fun showParsingContent() {
        requireView().findViewById<ConstraintLayout>(R.id.cl_answer2).visibility = View.VISIBLE
        requireView().findViewById<ConstraintLayout>(R.id.cl_explain).visibility = View.VISIBLE
        requireView().findViewById<ConstraintLayout>(R.id.cl_option_tran).visibility = View.VISIBLE
        if (bean?.right_answer?.isNotEmpty() == true) {
            requireView().findViewById<TextView>(R.id.tv_right_answer).text = bean?.right_answer?.first()
        }
        if (bean?.user_answer?.isNotEmpty() == true) {
            requireView().findViewById<TextView>(R.id.tv_my_answer).text =
                bean?.user_answer?.first()
        } else {
            requireView().findViewById<TextView>(R.id.tv_my_answer).text = "未作答"
        }
        requireView().findViewById<HtmlTextView>(R.id.tv_explain).setText(bean?.explain)
        // Option translations get the same index-based labels as the options; each is then made
        // into one line by WordMeanChildFragmentShowParsingContentOptionTextClosure, and the lines
        // are joined with newlines.
        bean?.options_translation?.let { translations ->
            for (i in 0 until translations.size) {
                translations[i].answer = LocalDataHelper.selectOption()[i]
            }
        }
        requireView().findViewById<HtmlTextView>(R.id.tv_option_tran).text =
            bean?.options_translation?.joinToString("\n", transform = WordMeanChildFragmentShowParsingContentOptionTextClosure)
    }

    /**
     * Shows the parsing panels, queues a scroll to the top of cl_answer2 and sets the bean's
     * scrollToButtom flag, which hideParsing clears.
     */
    override fun showParsingAndScrollToButtom() {
        showParsingContent()
        // The posted scroll looks up the view when it runs, and does nothing if the view is gone
        // 300 ms later.
        BackgroundTasks.getInstance().postDelayed({
            val v = view ?: return@postDelayed
            v.findViewById<NestedScrollView>(R.id.scroll_view)
                .smoothScrollTo(0, v.findViewById<ConstraintLayout>(
                    R.id.cl_answer2).top);
        }, 300L)
        bean?.let {
            it.scrollToButtom = true
        }
    }

    /**
     * Hides only the three parsing panels and clears the flag; the passage translation panel keeps
     * its state.
     */
    override fun hideParsing() {
        requireView().findViewById<ConstraintLayout>(R.id.cl_answer2).visibility = View.GONE
        requireView().findViewById<ConstraintLayout>(R.id.cl_explain).visibility = View.GONE
        requireView().findViewById<ConstraintLayout>(R.id.cl_option_tran).visibility = View.GONE
        bean?.let {
            it.scrollToButtom = false
        }
    }

    /**
     * EventBus delivers this on the main thread; only CHANGE_CET_READ_TRAN_MODE is handled, and
     * its data must be a Boolean or the cast throws.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MyEvent) {
        if (event.type == MyEvent.CHANGE_CET_READ_TRAN_MODE) {
            changeTranMode(event.data as Boolean)
        }
    }

    /**
     * Redraws the grid from the current option flags and page map, so badges pick up claims made
     * by other questions; before initChildView has built the adapter it does nothing.
     */
    fun refreshChildView() {
        if (adapter != null) {
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Toggles only the passage translation panel, filling it with tranContent when shown; unlike
     * initChildView, turning it off does not show the parsing panels.
     */
    private fun changeTranMode(isTranMode: Boolean) {
        if (isTranMode) {
            requireView().findViewById<NestedScrollView>(R.id.cl_read_content).visibility = View.VISIBLE
            requireView().findViewById<HtmlTextView>(R.id.tv_read_content_tran).text = tranContent
        } else {
            requireView().findViewById<NestedScrollView>(R.id.cl_read_content).visibility = View.GONE
        }
    }

    /**
     * Explanation panel day styles: green marker, text_level1 text and the day divider color.
     */
    private fun explainDay() {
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
        requireView().findViewById<View>(R.id.view_line_bottom_explain).setBackgroundColor(
            ContextCompat.getColor(requireContext(), R.color.view_line_day)
        )
    }

    /**
     * Night counterpart: dark green marker, white text and the night divider color.
     */
    private fun explainNight() {
        requireView().findViewById<View>(R.id.view_explain_left)
            .setBackgroundResource(R.drawable.shape_corner_25_base_green_dark)
        requireView().findViewById<TextView>(R.id.tv_explain_title)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        requireView().findViewById<HtmlTextView>(R.id.tv_explain)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        requireView().findViewById<View>(R.id.view_line_bottom_explain)
            .setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.view_line_night
                )
            )
    }

    private fun optionTranDay() {
        requireView().findViewById<View>(R.id.view_option_tran_left)
            .setBackgroundResource(R.drawable.shape_corner_25_base_green)
        requireView().findViewById<TextView>(R.id.tv_option_tran_title).setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.text_level1
            )
        )
        requireView().findViewById<HtmlTextView>(R.id.tv_option_tran).setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.text_level1
            )
        )
        requireView().findViewById<View>(R.id.view_line_bottom_option_tran).setBackgroundColor(
            ContextCompat.getColor(requireContext(), R.color.view_line_day)
        )
        // The divider is colored and then hidden, in both day and night modes alike.
        requireView().findViewById<View>(R.id.view_line_bottom_option_tran).visibility = View.GONE
    }

    private fun optionTranNight() {
        requireView().findViewById<View>(R.id.view_option_tran_left)
            .setBackgroundResource(R.drawable.shape_corner_25_base_green_dark)
        requireView().findViewById<TextView>(R.id.tv_option_tran_title)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        requireView().findViewById<HtmlTextView>(R.id.tv_option_tran)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        requireView().findViewById<View>(R.id.view_line_bottom_option_tran).setBackgroundColor(
            ContextCompat.getColor(requireContext(), R.color.view_line_night)
        )
        requireView().findViewById<View>(R.id.view_line_bottom_option_tran).visibility = View.GONE
    }

    /**
     * Answer panel day styles; the right answer is always green.
     */
    private fun answerDay() {
        requireView().findViewById<View>(R.id.view_answer_left)
            .setBackgroundResource(R.drawable.shape_corner_25_base_green)
        requireView().findViewById<LinearLayoutCompat>(R.id.ll_answer)
            .setBackgroundResource(R.drawable.shape_corner_8_f7f8fc)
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

        // tv_my_answer is green only when bean.result is 1; any other result, 0 or 2 among them,
        // shows base_red3.
        if (bean?.result == 1) {
            requireView().findViewById<TextView>(R.id.tv_my_answer).setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.base_green
                )
            )
        } else {
            requireView().findViewById<TextView>(R.id.tv_my_answer)
                .setTextColor(ContextCompat.getColor(requireContext(), R.color.base_red3))
        }
        requireView().findViewById<View>(R.id.view_line_bottom).setBackgroundColor(
            ContextCompat.getColor(requireContext(), R.color.view_line_day)
        )
    }

    /**
     * Night counterpart with the same result rule: text_green_dark for result 1, text_dark_red
     * otherwise.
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
        requireView().findViewById<TextView>(R.id.tv_right_answer).setTextColor(
            ContextCompat.getColor(requireContext(), R.color.text_green_dark)
        )
        if (bean?.result == 1) {
            requireView().findViewById<TextView>(R.id.tv_my_answer).setTextColor(
                ContextCompat.getColor(requireContext(), R.color.text_green_dark)
            )
        } else {
            requireView().findViewById<TextView>(R.id.tv_my_answer).setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.text_dark_red
                )
            )
        }
        requireView().findViewById<View>(R.id.view_line_bottom).setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.view_line_night
            )
        )
    }

    /**
     * Passage translation panel day styles; its divider is hidden, as in optionTranDay.
     */
    private fun readContentDay() {
        requireView().findViewById<View>(R.id.view_read_content_left)
            .setBackgroundResource(R.drawable.shape_corner_25_base_green)
        requireView().findViewById<TextView>(R.id.tv_read_content_title).setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.text_level1
            )
        )
        requireView().findViewById<HtmlTextView>(R.id.tv_read_content_tran).setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.text_level1
            )
        )
        requireView().findViewById<View>(R.id.view_line_read_content).setBackgroundColor(
            ContextCompat.getColor(requireContext(), R.color.view_line_day)
        )
        requireView().findViewById<View>(R.id.view_line_read_content).visibility = View.GONE
    }

    /**
     * Night counterpart of readContentDay, again with the divider hidden.
     */
    private fun readContentNight() {
        requireView().findViewById<View>(R.id.view_read_content_left)
            .setBackgroundResource(R.drawable.shape_corner_25_base_green_dark)
        requireView().findViewById<TextView>(R.id.tv_read_content_title)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        requireView().findViewById<HtmlTextView>(R.id.tv_read_content_tran)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        requireView().findViewById<View>(R.id.view_line_read_content).setBackgroundColor(
            ContextCompat.getColor(requireContext(), R.color.view_line_night)
        )
        requireView().findViewById<View>(R.id.view_line_read_content).visibility = View.GONE
    }
}
