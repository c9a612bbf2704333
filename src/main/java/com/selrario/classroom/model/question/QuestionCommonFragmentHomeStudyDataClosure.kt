/*
 * Handles a successful home study-data response for QuestionCommonFragment. It stores the response
 * on the fragment and writes the days-until-exam text. When a study plan is present, it also sets
 * the exam-level icon, saves the is_english_six flag, fills the day and minute counters, and then
 * asks the fragment for recommended courses. Every view is looked up through requireView(), so
 * this callback needs the fragment's view to still exist.
 */
package com.selrario.classroom.model.question

import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.selrario.classroom.R
import com.selrario.classroom.model.cet.common.bean.HomeStudyDataBean
import com.selrario.classroom.utils.SPUtil

import unnamed.MyCallBack

class QuestionCommonFragmentHomeStudyDataClosure(
    private val fragment: QuestionCommonFragment,
    activity: FragmentActivity
) :
    MyCallBack<HomeStudyDataBean>(activity) {
    override fun onSuccess(response: HomeStudyDataBean?) {

        fragment.homeStudyDataBean = response

        //距离考试天数计算
        if (fragment.homeStudyDataBean != null) {
            // test_time is multiplied by 1000 and compared with milliseconds, so the difference is
            // in milliseconds. The day count truncates and then adds one. For example, an exam 2.5
            // days away gives 2 + 1 = 3 days.
            val cetSeconds = fragment.homeStudyDataBean!!.test_time * 1000 -
                    System.currentTimeMillis()
            val cetDays =
                cetSeconds / 1000 / 60 / 60 / 24 + 1
            //cetDays<=0，显示小黑课堂助你过级
            if (cetDays <= 0) {
                fragment.requireView()
                    .findViewById<TextView>(R.id.tv_last_exam_days_cet).text =
                    "小黑课堂助你过级！"
            } else {
                fragment.requireView()
                    .findViewById<TextView>(R.id.tv_last_exam_days_cet).text =
                    "距离考试还有$cetDays" + "天"
            }
        }
        //学习计划
        if (response?.study != null) {

            // A null category_id becomes 0. Like any value other than 1, it selects the level-six
            // icon and stores is_english_six as true.
            fragment.categoryIdCet = response.study!!.category_id ?: 0

            if (fragment.categoryIdCet == 1) {
                fragment.requireView().findViewById<ImageView>(R.id.iv_cet_type)
                    .setImageResource(R.mipmap.icon_cet_4)
                SPUtil.put("is_english_six", false)
            } else {
                fragment.requireView().findViewById<ImageView>(R.id.iv_cet_type)
                    .setImageResource(R.mipmap.icon_cet_6)
                SPUtil.put("is_english_six", true)
            }

            //连续学习天数
            fragment.requireView().findViewById<TextView>(R.id.tv_continue_learn_day_cet).text =
                response.study!!.continue_learn_day.toString()

            //累计学习天数
            fragment.requireView().findViewById<TextView>(R.id.tv_total_learn_day_cet).text =
                response.study!!.total_learn_day.toString()

            //今日学习分钟数
            fragment.requireView().findViewById<TextView>(R.id.tv_today_learn_seconds_cet).text =
                (response.study!!.today_learn_seconds / 60).toString()

            //课程推荐
            fragment.questionCetCourseRecommend()

        }
    }
}
