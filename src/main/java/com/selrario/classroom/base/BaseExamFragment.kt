/*
 * Shared base for per-question exam screens built on the fragment_base_exam layout. onCreate fills
 * the question bean, its index, the total count and the section name from the fragment arguments,
 * while question type, category and subject ids are read from SPUtil when the instance is created.
 * isShowAnswerAndExplain shows or hides the answer, short-answer and explanation panels from
 * currentAnswerMode, isLookParse, myAnswer, the bean's type and the screen orientation, so those
 * fields must be set before it is called. Rotation reruns it, and the status and navigation bar
 * colours are reapplied from the stored night mode on every resume and whenever the fragment is
 * shown again.
 */
package com.selrario.classroom.base

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.gyf.immersionbar.ImmersionBar
import com.selrario.classroom.R
import com.selrario.classroom.model.question.bean.TopicInfoBean
import com.selrario.classroom.utils.SPUtil
import org.sufficientlysecure.htmltextview.HtmlTextView
import java.util.ArrayList

abstract class BaseExamFragment : BaseFragment() {

    /**
     * Only "question_answer_mode" and "question_recite_mode" are recognised by
     * isShowAnswerAndExplain; any other value leaves the panels as they are.
     */
    var currentAnswerMode: String =
        "question_answer_mode"
    /**
     * Used only in answer mode for bean types "3", "4", "6" and "7": true reveals the explanation
     * and short-answer panels, false hides them.
     */
    var isLookParse: Boolean = false
    /**
     * initTheme overwrites this from preferences on each resume; 1 gives white bars and 2 gives
     * dark bars.
     */
    var currentNightMode: Int = 1

    var topicInfoBean: TopicInfoBean? = null
    var index = 0
    var totalNumber = 0
    /**
     * These preference reads happen once per instance, so later changes to the stored values are
     * not seen by an existing fragment; only types 4 to 11 make isShowAnswerAndExplain act.
     */
    var questionType = SPUtil.getInt("question_type", 4)
    var categoryId = SPUtil.getInt("question_category_id2", 0)
    var subjectId = SPUtil.getInt("question_subject_id", 0)
    /**
     * An empty string counts as unanswered for the types outside "3", "4", "6" and "7", which
     * keeps the answer panels hidden in answer mode.
     */
    var myAnswer: String = ""
    var myAnswerList: MutableList<String>? = ArrayList()
    var answerResult: Int? = null
    var answer: String = ""
    var sectionName: String? = ""

    abstract fun changeAnswerMode(mode: String)
    abstract fun changeNightMode(mode: Int)
    abstract fun changeChildSize(fontSize: Int)
    abstract fun notifyChildView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments every field keeps its default: a null bean, index 0 and total 0.
        arguments?.let {
            topicInfoBean = it.getParcelable<TopicInfoBean>("bean")
            index = it.getInt("index")
            totalNumber = it.getInt("totalNumber")
            sectionName = it.getString("sectionName")
        }
    }

    /**
     * 改变字体大小
     */
    fun changeSize(fontSize: Int) {
        // Font level 2 adds 2sp and level 3 adds 4sp, and any other level adds nothing. For
        // example, level 3 makes tv_right_answer 24 + 4 = 28sp and tv_topic_type 10 + 4 = 14sp.
        var changeSize = 0f
        when (fontSize) {
            2 -> changeSize = 2f
            3 -> changeSize = 4f
        }

        // requireView throws if the fragment has no view yet or has lost it, so this method may
        // only be called while the view exists.
        requireView().findViewById<TextView>(R.id.tv_current_index).textSize =
            changeSize + 14f
        requireView().findViewById<TextView>(R.id.tv_group_title).textSize =
            changeSize + 14f
        requireView().findViewById<TextView>(R.id.tv_topic_type).textSize = changeSize + 10f
        requireView().findViewById<HtmlTextView>(R.id.tv_title).textSize = changeSize + 14f

        requireView().findViewById<TextView>(R.id.tv_result).textSize = changeSize + 16f
        requireView().findViewById<TextView>(R.id.tv_right_answer_title).textSize = changeSize + 14f
        requireView().findViewById<TextView>(R.id.tv_my_answer_title).textSize = changeSize + 14f
        requireView().findViewById<TextView>(R.id.tv_right_answer).textSize = changeSize + 24f
        requireView().findViewById<TextView>(R.id.tv_my_answer).textSize = changeSize + 24f

        requireView().findViewById<TextView>(R.id.tv_explain_short_answer_title).textSize =
            changeSize + 16f
        requireView().findViewById<TextView>(R.id.tv_answer_short_answer).textSize =
            changeSize + 14f

        requireView().findViewById<TextView>(R.id.tv_explain_title).textSize = changeSize + 16f
        requireView().findViewById<HtmlTextView>(R.id.tv_explain).textSize = changeSize + 14f
    }

    /**
     * 根据答题模式 显示 答案和解析的view
     */
    fun isShowAnswerAndExplain() {
        // These guards let rotation or a late call on a detached or view-less fragment return
        // early instead of throwing from resources or requireView.
        if (!isAdded) return
        if (view == null) return
        // For question types outside 4 to 11, nothing is changed and the panels keep whatever
        // visibility they already have.
        when (questionType) {
            4, 5, 6, 7, 8, 9, 10, 11 -> {
                /**答题模式：做完题或收藏点解析才显示答案和解析*/
                if (currentAnswerMode == "question_answer_mode") {
                    val configuration = resources.configuration
                    // In landscape, all four views are hidden whether or not the question has been
                    // answered.
                    if (configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        /**横屏时不展示答案和解析*/
                        requireView().findViewById<ConstraintLayout>(R.id.cl_answer).visibility =
                            View.GONE
                        requireView().findViewById<ConstraintLayout>(R.id.cl_short_answer).visibility =
                            View.GONE
                        requireView().findViewById<ConstraintLayout>(R.id.cl_explain).visibility =
                            View.GONE
                        requireView().findViewById<View>(R.id.view_topic).visibility = View.GONE
                    } else {
                        // The type is compared as a string. "3", "4", "6" and "7" use the
                        // short-answer panel instead of cl_answer, and a null bean or type falls
                        // to the else branch.
                        when (topicInfoBean?.type) {
                            "3", "4", "6", "7" -> {
                                if (isLookParse) {
                                    requireView().findViewById<ConstraintLayout>(R.id.cl_answer).visibility =
                                        View.GONE
                                    requireView().findViewById<ConstraintLayout>(R.id.cl_explain).visibility =
                                        View.VISIBLE
                                    requireView().findViewById<ConstraintLayout>(R.id.cl_short_answer).visibility =
                                        View.VISIBLE
                                    requireView().findViewById<View>(R.id.view_topic).visibility =
                                        View.VISIBLE
                                } else {
                                    requireView().findViewById<ConstraintLayout>(R.id.cl_answer).visibility =
                                        View.GONE
                                    requireView().findViewById<ConstraintLayout>(R.id.cl_explain).visibility =
                                        View.GONE
                                    requireView().findViewById<ConstraintLayout>(R.id.cl_short_answer).visibility =
                                        View.GONE
                                    requireView().findViewById<View>(R.id.view_topic).visibility =
                                        View.GONE
                                }
                            }
                            else -> {
                                // Example: for type "1", a myAnswer of "" hides everything. Once
                                // myAnswer becomes "A", cl_answer, cl_explain and view_topic show,
                                // while cl_short_answer stays hidden.
                                if (myAnswer == "") {
                                    requireView().findViewById<ConstraintLayout>(R.id.cl_answer).visibility =
                                        View.GONE
                                    requireView().findViewById<ConstraintLayout>(R.id.cl_explain).visibility =
                                        View.GONE
                                    requireView().findViewById<ConstraintLayout>(R.id.cl_short_answer).visibility =
                                        View.GONE
                                    requireView().findViewById<View>(R.id.view_topic).visibility =
                                        View.GONE
                                } else {
                                    requireView().findViewById<ConstraintLayout>(R.id.cl_answer).visibility =
                                        View.VISIBLE
                                    requireView().findViewById<ConstraintLayout>(R.id.cl_explain).visibility =
                                        View.VISIBLE
                                    requireView().findViewById<ConstraintLayout>(R.id.cl_short_answer).visibility =
                                        View.GONE
                                    requireView().findViewById<View>(R.id.view_topic).visibility =
                                        View.VISIBLE
                                }

                            }
                        }
                    }
                }
                /**背诵模式：答案和解析始终显示*/
                else if (currentAnswerMode == "question_recite_mode") {
                    val configuration = resources.configuration
                    if (configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        /**横屏时不展示答案和解析*/
                        requireView().findViewById<ConstraintLayout>(R.id.cl_answer).visibility =
                            View.GONE
                        requireView().findViewById<ConstraintLayout>(R.id.cl_explain).visibility =
                            View.GONE
                        requireView().findViewById<ConstraintLayout>(R.id.cl_short_answer).visibility =
                            View.GONE
                        requireView().findViewById<View>(R.id.view_topic).visibility = View.GONE
                    } else {
                        // In recite mode the divider is shown for both type groups before the
                        // branch picks which panels to show.
                        requireView().findViewById<View>(R.id.view_topic).visibility = View.VISIBLE
                        when (topicInfoBean?.type) {
                            "3", "4", "6", "7" -> {
                                /**显示简答题答案和解析*/
                                requireView().findViewById<ConstraintLayout>(R.id.cl_answer).visibility =
                                    View.GONE
                                requireView().findViewById<ConstraintLayout>(R.id.cl_explain).visibility =
                                    View.VISIBLE
                                requireView().findViewById<ConstraintLayout>(R.id.cl_short_answer).visibility =
                                    View.VISIBLE
                            }
                            else -> {
                                // Types outside the short-answer group always show the answer and
                                // explanation in recite mode, without waiting for myAnswer.
                                requireView().findViewById<ConstraintLayout>(R.id.cl_answer).visibility =
                                    View.VISIBLE
                                requireView().findViewById<ConstraintLayout>(R.id.cl_explain).visibility =
                                    View.VISIBLE
                                requireView().findViewById<ConstraintLayout>(R.id.cl_short_answer).visibility =
                                    View.GONE
                            }
                        }
                    }
                }
            }
            else -> {
                //未定义的题目类型
            }
        }
    }

    /**
     * 当屏幕旋转时回调
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The orientation is read again from resources.configuration, so the panels are
        // re-evaluated after each rotation.
        isShowAnswerAndExplain()
    }

    override fun getLayoutResourceID(): Int = R.layout.fragment_base_exam

    /**
     * Nothing is written to outState, so values such as myAnswer and isLookParse are not carried
     * across recreation. Only what the arguments hold comes back in onCreate.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        // 不调用父类，不保存状态
    }

    override fun onResume() {
        super.onResume()
        // The bars are reapplied on every resume so a night-mode change made elsewhere is picked
        // up.
        initTheme()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // Showing a fragment with a hide/show transaction does not resume it, so the theme is
            // also reapplied when the fragment becomes visible.
            initTheme()
        }
    }

    //设置夜间模式
    private fun initTheme() {
        currentNightMode = SPUtil.getInt("day_or_night_mode", 1)
        // Any stored value other than 1 or 2 leaves the bars as they were.
        when (currentNightMode) {
            1 -> setLightTheme()
            2 -> setDarkTheme()
        }
    }

    private fun setDarkTheme() {
        // The bars are tied to this fragment and use the dark background colour for both the
        // status bar and the navigation bar.
        ImmersionBar.with(this)
            .statusBarColor(R.color.dark_bg)
            .navigationBarColor(R.color.dark_bg)
            .fitsSystemWindows(true)
            .autoDarkModeEnable(true)
            .init()
    }

    private fun setLightTheme() {
        // The light theme is the same as the dark one except that both bars use white.
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .fitsSystemWindows(true)
            .autoDarkModeEnable(true)
            .init()
    }
}
