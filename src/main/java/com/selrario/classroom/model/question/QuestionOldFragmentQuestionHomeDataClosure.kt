/*
 * Fills the question home screen from a QuestionMainBean response. A non-null home is stored in
 * fragment.questionBean, and its counts and ratios are written into the fragment's views. After
 * that, fragment.questionCourseRecommend is called, and the category tree cached under
 * "question_category" is searched for the child whose id equals the stored category_id. If that
 * child's params.type is "1", fragment.jumpMiniProgramPop is called. Every view lookup goes
 * through fragment.view!!, so the fragment must still have its view when the callback arrives.
 */
package com.selrario.classroom.model.question

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.selrario.classroom.R
import com.selrario.classroom.bean.MainCourseClassifyBean
import com.selrario.classroom.model.question.bean.QuestionMainBean
import com.selrario.classroom.utils.GsonUtil
import com.selrario.classroom.utils.SPUtil
import unnamed.MyCallBack

class QuestionOldFragmentQuestionHomeDataClosure(
    private val fragment: QuestionOldFragment,
    context: FragmentActivity
):MyCallBack<QuestionMainBean>(context) {
    override fun onSuccess(response: QuestionMainBean?) {
        val questionHome = response?.home
        // A null home returns before anything is stored, so the earlier questionBean and views
        // stay as they were and no recommendation call is made.
        if (questionHome == null)
        {
            return
        }else{
            fragment.questionBean = questionHome
        }
        fragment.view!!.findViewById<TextView>(R.id.tv_classify_name).text =
            questionHome.category_name
        fragment.view!!.findViewById<TextView>(R.id.tv_finish_num).text =
            questionHome.answer_number.toString()
        fragment.view!!.findViewById<TextView>(R.id.tv_total_num).text =
            "/" + (questionHome.total_number ?: 100)
        fragment.view!!.findViewById<ProgressBar>(R.id.progress_bar).progress =
            (questionHome.answer_ratio ?: "0").toInt()
        fragment.view!!.findViewById<TextView>(R.id.tv_finish_percent).text =
            "已完成" + questionHome.answer_ratio + "%"
        fragment.view!!.findViewById<TextView>(R.id.tv_right_percent).text =
            questionHome.right_ratio.toString() + "%"
        fragment.view!!.findViewById<TextView>(R.id.tv_undo).text =
            questionHome.unanswered_number.toString()
        fragment.view!!.findViewById<TextView>(R.id.tv_false_num).text =
            questionHome.wrong_number.toString()
        fragment.view!!.findViewById<TextView>(R.id.tv_study_day).text =
            questionHome.total_learn_times.toString()
        fragment.view!!.findViewById<TextView>(R.id.tv_everyday_intro).text =
            "坚持每天" + questionHome.everyday_question_number + "题，快速提分不费劲"
        fragment.view!!.findViewById<TextView>(R.id.tv_today_num).text =
            questionHome.everyday_question_number.toString()
        // A value of 0 swaps the digit boxes for the separate zero label.
        if (questionHome.last_exam_days == 0) {
            fragment.view!!.findViewById<TextView>(R.id.tv_last_exam_days_equal_zero).visibility =
                View.VISIBLE
            fragment.view!!.findViewById<LinearLayoutCompat>(R.id.ll_last_exam_days).visibility =
                View.GONE
        } else {
            fragment.view!!.findViewById<TextView>(R.id.tv_last_exam_days_equal_zero).visibility =
                View.GONE
            fragment.view!!.findViewById<LinearLayoutCompat>(R.id.ll_last_exam_days).visibility =
                View.VISIBLE
            // The day count is split into digits and filled in from the right. For 125, tv_one
            // shows "1", tv_two "2" and tv_three "5". For 42, tv_two shows "4", tv_three "2", and
            // tv_one keeps its previous text. A count of four or more digits sets none of the
            // boxes.
            when (questionHome.last_exam_days.toString().length) {
                3 -> {
                    // 三位数
                    fragment.view!!.findViewById<TextView>(R.id.tv_one).text =
                        questionHome.last_exam_days.toString().toCharArray()[0].toString()
                    fragment.view!!.findViewById<TextView>(R.id.tv_two).text =
                        questionHome.last_exam_days.toString().toCharArray()[1].toString()
                    fragment.view!!.findViewById<TextView>(R.id.tv_three).text =
                        questionHome.last_exam_days.toString().toCharArray()[2].toString()
                }
                2 -> {
                    fragment.view!!.findViewById<TextView>(R.id.tv_two).text =
                        questionHome.last_exam_days.toString().toCharArray()[0].toString()
                    fragment.view!!.findViewById<TextView>(R.id.tv_three).text =
                        questionHome.last_exam_days.toString().toCharArray()[1].toString()
                }
                1 -> {
                    // 一位数
                    fragment.view!!.findViewById<TextView>(R.id.tv_three).text =
                        questionHome.last_exam_days.toString().toCharArray()[0].toString()
                }
            }
        }
        // Only is_learn == 1 gives the "已打卡" label with the dark red background; any other value,
        // including null, gives "去打卡".
        when (questionHome.is_learn) {
            1 -> {
                fragment.view!!.findViewById<TextView>(R.id.tv_prictice).text =
                    "已打卡"
                fragment.view!!.findViewById<TextView>(R.id.tv_prictice)
                    .setBackgroundResource(R.drawable.shape_corner_25_dark_red)
                fragment.view!!.findViewById<TextView>(R.id.tv_prictice)
                    .setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.text_666666))

            }
            else -> {
                fragment.view!!.findViewById<TextView>(R.id.tv_prictice).text =
                    "去打卡"
                fragment.view!!.findViewById<TextView>(R.id.tv_prictice)
                    .setBackgroundResource(R.drawable.shape_corner_25_answer_night_normal)
                fragment.view!!.findViewById<TextView>(R.id.tv_prictice)
                    .setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.view_line))

            }
        }
        // This runs only after a non-null home has been stored and the header filled in.
        fragment.questionCourseRecommend()

        // The cached list is JSON stored in SPUtil under "question_category", parsed into
        // MainCourseClassifyBean items.
        val lis = GsonUtil.GsonToList(
            SPUtil.getString("question_category"),
            MainCourseClassifyBean::class.java
        )
        if (lis != null && lis.isEmpty().not()) {
            // Every child of every category is checked without breaking out, so if several
            // children match, the last one wins.
            for (i in lis.indices) {
                // A stored category with null children has no child to compare.
                for (j in lis[i].children.orEmpty().indices) {
                    if (lis[i].children?.get(j)?.id == fragment.questionBean?.category_id) {
                        // currentChild is only ever overwritten here and never cleared, so when
                        // nothing matches it keeps its earlier value.
                        fragment.currentChild = lis[i].children?.get(j)
                    }
                }
            }

        }
        // A null currentChild, params or type fails this check, so no popup is shown.
        if (fragment.currentChild?.params?.type == "1"){
            fragment.jumpMiniProgramPop()
        }
    }
}
