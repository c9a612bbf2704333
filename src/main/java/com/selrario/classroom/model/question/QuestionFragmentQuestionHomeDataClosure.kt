/*
 * Fills the question home screen from a successful QuestionMainBean response. The home section is
 * stored on the fragment together with its daily minimum, maximum and real question counts, then
 * the stat views, exam countdown, practice button and member prompt are set from it. After that it
 * requests course recommendations, searches the category tree saved under "question_category" for
 * the current category, and may show a mini-program jump prompt for that category.
 */
package com.selrario.classroom.model.question

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import android.widget.TextView
import com.selrario.classroom.R
import com.selrario.classroom.model.question.bean.QuestionListBean
import com.selrario.classroom.model.question.bean.QuestionMainBean
import com.selrario.classroom.utils.GsonUtil
import com.selrario.classroom.utils.SPUtil
import unnamed.MyCallBack

class QuestionFragmentQuestionHomeDataClosure(private val fragment: QuestionFragment, activity: FragmentActivity) : MyCallBack<QuestionMainBean>(activity) {
    override
    fun onSuccess(bean: QuestionMainBean?) {
        // A null bean or null home returns early, so nothing on the fragment or screen changes.
        var home = bean?.home?:return
        fragment.questionBean=home
        fragment.minNumber=home.everyday_question_number
        fragment.maxNumber=home.everyday_question_max_number
        fragment.realNumber=home.everyday_question_real_number
        //分类
        fragment.requireView().findViewById<TextView>(R.id.tv_classify_name).text=home.category_name
        fragment.requireView().findViewById<TextView>(R.id.tv_finish_num).text=home.answer_number.toString()
        // A null total_number falls back to 100, so the view shows "/100".
        fragment.requireView().findViewById<TextView>(R.id.tv_total_num).text="/"+(home.total_number ?: 100)
        var bar = fragment.requireView().findViewById<android.widget.ProgressBar>(R.id.progress_bar)
        // answer_ratio is a string parsed as an integer percentage; null becomes "0", giving
        // progress 0, while a non-integer string such as "12.5" makes toInt throw.
        bar.progress=(home.answer_ratio ?: "0").toInt()
        fragment.requireView().findViewById<TextView>(R.id.tv_finish_percent).text="已完成"+home.answer_ratio+"%"
        fragment.requireView().findViewById<TextView>(R.id.tv_right_percent).text=home.right_ratio+"%"
        fragment.requireView().findViewById<TextView>(R.id.tv_undo).text=home.unanswered_number.toString()
        fragment.requireView().findViewById<TextView>(R.id.tv_false_num).text=home.wrong_number.toString()
        fragment.requireView().findViewById<TextView>(R.id.tv_study_day).text=home.total_learn_times.toString()
        fragment.requireView().findViewById<TextView>(R.id.tv_today_num).text=fragment.realNumber.toString()
        //距离考试还有多少天
        if(home.last_exam_days==0){
            fragment.requireView().findViewById<TextView>(R.id.tv_last_exam_days).text="学好技能 顺带考证"
        }else {
            fragment.requireView()
                .findViewById<TextView>(R.id.tv_last_exam_days).text =
                "距离考试还有" + home.last_exam_days + "天"
        }
        //包含选择题数量
        fragment.requireView().findViewById<TextView>(R.id.tv_intro).
        text="包含"+home.winnow_question_number +"道选择题，强化复习，快速提升"
        //是否已打卡 0-未打卡 1-已打卡
        if (home.is_learn==1){
            // Only the label differs between the checked-in and not-checked-in states; both
            // branches set the same background and white text color.
            fragment.requireView().findViewById<TextView>(R.id.tv_prictice).text="继续练习"
            fragment.requireView().findViewById<TextView>(R.id.tv_prictice).setBackgroundResource(R.drawable.shape_corner_25_base_green)
            fragment.requireView().findViewById<TextView>(R.id.tv_prictice).setTextColor(ContextCompat.getColor(fragment.requireContext(),R.color.white))
        }else{
            fragment.requireView().findViewById<TextView>(R.id.tv_prictice).text="去打卡"
            fragment.requireView().findViewById<TextView>(R.id.tv_prictice).setBackgroundResource(R.drawable.shape_corner_25_base_green)
            fragment.requireView().findViewById<TextView>(R.id.tv_prictice).setTextColor(ContextCompat.getColor(fragment.requireContext(),R.color.white))
        }
        //是否展示会员提示模块 0-否
        if(home.is_winnow_show==0){
            fragment.requireView().findViewById<ConstraintLayout>(R.id.cl_jump_vip).visibility=View.GONE
        }else {
            fragment.requireView().findViewById<ConstraintLayout>(R.id.cl_jump_vip).visibility =
                View.VISIBLE
            //是否已激活 0-未激活
            if (home.is_activate_winnow == 0) {
                fragment.requireView().findViewById<TextView>(R.id.tv_status).text = "去激活"
            } else {
                fragment.requireView().findViewById<TextView>(R.id.tv_status).text = "去练习"
            }
        }
        //获取课程推荐数据
        fragment.questionCourseRecommend()
        // The saved category tree is searched for the child whose id equals the current
        // category_id; on several matches the last one wins, and a group whose children is null
        // is skipped.
        val list = GsonUtil.GsonToBean(
            SPUtil.getString("question_category"),
            QuestionListBean::class.java
        ).list
        // A null or empty saved list skips the search, and currentChild keeps any value from an
        // earlier load.
        if (list != null) {
            if (list.isNotEmpty()){
                for (i in list.indices){
                    for (j in list[i].children.orEmpty().indices){
                        // questionBean was set to home above, so this compares against the
                        // category_id that was just received.
                        if (list[i].children?.get(j)?.id == fragment.questionBean?.category_id){
                            fragment.currentChild=list[i].children?.get(j)
                        }
                    }
                }
            }
        }
        //参数类型为1时弹出小程序跳转提示
        if(fragment.currentChild!=null&&fragment.currentChild?.params?.type=="1"){
            fragment.jumpMiniProgramPop()
        }
    }

}
