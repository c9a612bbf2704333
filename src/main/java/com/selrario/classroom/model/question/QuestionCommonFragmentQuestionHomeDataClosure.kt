/*
 * Handles the response of the question home request for a QuestionCommonFragment and writes the
 * result into that fragment's views, fields and SPUtil flags. The refresh ends in onObtain or
 * onLose. onSuccess stores the display flags, shows or hides the chest float and records the
 * category id. It then picks one of two layouts: the question-bank layout (questionType 2) or the
 * regular layout (questionType 1). The regular layout fills in progress figures, mode panels and
 * jump cards, then finds the matching child in the cached category tree. Fragment fields are
 * assigned before the fragment methods that come after them in the same pass are called.
 */
package com.selrario.classroom.model.question

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity

import com.selrario.classroom.R
import com.selrario.classroom.model.course.player.ChestFloatLayout
import com.selrario.classroom.model.pop.GlobalGetLiveFloatInfo
import com.selrario.classroom.model.question.bean.QuestionListBean
import com.selrario.classroom.model.question.bean.QuestionMainBean
import com.selrario.classroom.net.BaseModle
import com.selrario.classroom.utils.GsonUtil
import com.selrario.classroom.utils.SPUtil

import retrofit2.Response

import unnamed.MyCallBack

/**
 * Every view lookup goes through requireView, which throws IllegalStateException if the fragment
 * has no view when a callback arrives.
 */
class QuestionCommonFragmentQuestionHomeDataClosure(
    private val questionFragment: QuestionCommonFragment,
    activity: FragmentActivity,
) : MyCallBack<QuestionMainBean>(activity) {
    override fun onObtain(response: Response<BaseModle<QuestionMainBean>>?) {
        super.onObtain(response)
        // Ends the refresh after the base handling, using the default argument, whereas onLose
        // passes false.
        questionFragment.finishQuestionRefresh()
    }

    override fun onLose(response: Response<BaseModle<QuestionMainBean>>?, message: String?, failCode: Int) {
        // On failure the refresh is ended with false before the base failure handling runs.
        questionFragment.finishQuestionRefresh(false)
        super.onLose(response, message, failCode)
    }

    override fun onSuccess(e: QuestionMainBean?) {
        // Null data or a null home returns at once, so no flag, field or view is touched.
        if (e?.home == null) {
            return
        }
        // Both values are persisted as received, including null, for other readers of SPUtil.
        SPUtil.put("brush_question_show", e.home?.brush_question_show)
        SPUtil.put("brush_question_number", e.home?.brush_question_number)
        // Only the value 1 shows the chest float; any other value, including null, hides it.
        if (e.home?.brush_question_show == 1) {
            questionFragment.requireView().findViewById<ChestFloatLayout>(R.id.chest_float_layout).visibility =
                View.VISIBLE
        } else {
            questionFragment.requireView().findViewById<ChestFloatLayout>(R.id.chest_float_layout).visibility =
                View.GONE
        }

        // A null category id falls back to 0, and that value is used for the live popup request
        // and the question_bank check below.
        questionFragment.categoryIdComputer = e.home?.category_id ?: 0

        // The live ad popup is requested only on the first successful load, and clearing the flag
        // afterwards keeps later refreshes from requesting it again.
        if (questionFragment.isFirstGetQuestionHomeData) {
            GlobalGetLiveFloatInfo.getLiveAdPopData(
                1,
                questionFragment.categoryIdComputer,
                0,
                questionFragment.requireContext(),
                questionFragment.requireView().findViewById(R.id.mroot)
            )
            questionFragment.isFirstGetQuestionHomeData = false
        }
        // The layout is chosen by membership: if question_bank holds 5 and category_id is 5, the
        // question-bank layout is used with questionType 2; otherwise the regular layout is used
        // with questionType 1.
        if (e.category.question_bank.contains(questionFragment.categoryIdComputer)) {
            //cet4、6
            questionFragment.questionType = 2
            e.home?.let {
                questionFragment.requireView().findViewById<TextView>(R.id.tv_classify_name_cet).text =
                    it.category_name
            }
            // homeStudyData runs after questionType is set to 2 and the category name is shown.
            questionFragment.homeStudyData()

            questionFragment.requireView().findViewById<LinearLayoutCompat>(R.id.ll_question).visibility =
                View.GONE
            questionFragment.requireView().findViewById<ConstraintLayout>(R.id.ll_question_cet).visibility =
                View.VISIBLE
        } else {
            // In the regular path the question-bank container is hidden and the regular container
            // is shown, the reverse of the branch above.
            questionFragment.questionType = 1
            questionFragment.requireView().findViewById<LinearLayoutCompat>(R.id.ll_question).visibility =
                View.VISIBLE
            questionFragment.requireView().findViewById<ConstraintLayout>(R.id.ll_question_cet).visibility =
                View.GONE
            e.home?.let { homeItem ->
                if (homeItem.open_real_exam == 1) {
                    //有真题，展示四种功能模式
                    questionFragment.initGuide(homeItem.category_name)
                    questionFragment.requireView().findViewById<LinearLayoutCompat>(R.id.layout_four_mode).visibility =
                        View.VISIBLE
                    questionFragment.requireView().findViewById<LinearLayoutCompat>(R.id.layout_three_mode).visibility =
                        View.GONE
                } else {
                    questionFragment.requireView().findViewById<LinearLayoutCompat>(R.id.layout_four_mode).visibility =
                        View.GONE
                    questionFragment.requireView().findViewById<LinearLayoutCompat>(R.id.layout_three_mode).visibility =
                        View.VISIBLE
                }

                // questionBean is assigned here because the category-tree search below compares
                // against its category_id.
                questionFragment.questionBean = homeItem

                // The daily minimum, maximum and real question counts are copied to the fragment
                // unchanged.
                questionFragment.minNumber = homeItem.everyday_question_number
                questionFragment.maxNumber = homeItem.everyday_question_max_number
                questionFragment.realNumber = homeItem.everyday_question_real_number
                questionFragment.requireView().findViewById<TextView>(R.id.tv_classify_name).text =
                    homeItem.category_name

                //进度
                questionFragment.requireView().findViewById<TextView>(R.id.tv_finish_num).text =
                    homeItem.answer_number.toString()
                // A null total shows as "/100".
                questionFragment.requireView().findViewById<TextView>(R.id.tv_total_num).text =
                    ("/" + (homeItem.total_number ?: 100))
                // The progress bar takes the integer form of answer_ratio, or 0 when it is null.
                questionFragment.requireView().findViewById<ProgressBar>(R.id.progress_bar).progress =
                    homeItem.answer_ratio?.toInt() ?: 0
                questionFragment.requireView().findViewById<TextView>(R.id.tv_finish_percent).text =
                    ("已完成" + homeItem.answer_ratio + "%")
                questionFragment.requireView().findViewById<TextView>(R.id.tv_right_percent).text =
                    (homeItem.right_ratio + "%")
                questionFragment.requireView().findViewById<TextView>(R.id.tv_undo).text =
                    homeItem.unanswered_number.toString()
                questionFragment.requireView().findViewById<TextView>(R.id.tv_false_num).text =
                    homeItem.wrong_number.toString()


                // A value of 0 shows a slogan in place of the countdown; 12 shows the countdown
                // text with 12 days.
                if (homeItem.last_exam_days == 0) {
                    questionFragment.requireView().findViewById<TextView>(R.id.tv_last_exam_days).text =
                        ("学好技能 顺带考证")
                } else {
                    questionFragment.requireView().findViewById<TextView>(R.id.tv_last_exam_days).text =
                        ("距离考试还有" + homeItem.last_exam_days + "天")
                }
                // All three arrows are hidden and ll_jump is shown first, so each refresh starts
                // from the same baseline before the branches below re-show specific cards.
                questionFragment.requireView().findViewById<ImageView>(R.id.iv_easy_error_right_arrow).visibility =
                    View.GONE
                questionFragment.requireView().findViewById<ImageView>(R.id.iv_vip_right_arrow).visibility =
                    View.GONE
                questionFragment.requireView().findViewById<ImageView>(R.id.iv_pc_download_right_arrow).visibility =
                    View.GONE
                questionFragment.requireView().findViewById<LinearLayoutCompat>(R.id.ll_jump).visibility =
                    View.VISIBLE
                // Any non-zero value stores true, so both 1 and 2 count as shown.
                if (homeItem.is_winnow_show != 0) {
                    //开通积分和vip
                    SPUtil.put("is_winnow_show", true)
                } else {
                    SPUtil.put("is_winnow_show", false)
                }
                if (homeItem.is_fallibility_show != 0) {
                    //开通错题本
                    SPUtil.put("is_fallibility_show", true)
                } else {
                    SPUtil.put("is_fallibility_show", false)
                }

                //pc题库
                if (homeItem.pc_download?.is_show == 1) {
                    //展示pc题库下载
                    //隐藏错题本
                    questionFragment.requireView().findViewById<ConstraintLayout>(R.id.cl_jump_esay_error).visibility =
                        View.GONE
                    // The download card appears only when pc_download.is_show is exactly 1, and
                    // the error-book card is hidden in that case.
                    questionFragment.requireView().findViewById<ConstraintLayout>(R.id.cl_jump_pc_download).visibility =
                        View.VISIBLE

                    // A null or empty title or subtitle falls back to the built-in default text.
                    questionFragment.requireView().findViewById<TextView>(R.id.tv_title_pc_download).text =
                        if (homeItem.pc_download?.title.isNullOrEmpty()) "电脑题库下载" else homeItem.pc_download?.title
                    questionFragment.requireView().findViewById<TextView>(R.id.tv_intro_pc_download).text =
                        if (homeItem.pc_download?.subtitle.isNullOrEmpty()) "添加企微免费下载" else homeItem.pc_download?.subtitle

                    // This branch needs is_winnow_show to equal 1, while the branch without the
                    // download card accepts any non-zero value, so a value of 2 shows the VIP card
                    // only there.
                    if (homeItem.is_winnow_show == 1) {
                        //展示vip
                        questionFragment.requireView().findViewById<ConstraintLayout>(R.id.cl_jump_vip).visibility =
                            View.VISIBLE
                        // The VIP and download cards share the row here, so both get short
                        // backgrounds.
                        questionFragment.requireView().findViewById<ConstraintLayout>(R.id.cl_jump_vip)
                            .setBackgroundResource(R.mipmap.question_vip_bg_short)
                        // An activated selection shows winnow_question_number; otherwise
                        // winnow_question_number_template is shown with a different intro line.
                        if (homeItem.is_activate_winnow != 0) {
                            //展示精选XX题
                            questionFragment.requireView().findViewById<TextView>(R.id.tv_title_vip).text =
                                ("精选" + homeItem.winnow_question_number + "题")
                            questionFragment.requireView().findViewById<TextView>(R.id.tv_intro_vip).text =
                                ("强化复习，快速提升")
                        } else {
                            questionFragment.requireView().findViewById<TextView>(R.id.tv_title_vip).text =
                                ("精选" + homeItem.winnow_question_number_template + "题")
                            questionFragment.requireView().findViewById<TextView>(R.id.tv_intro_vip).text =
                                ("关注公众号免费下载")
                        }

                        questionFragment.requireView().findViewById<ConstraintLayout>(R.id.cl_jump_pc_download)
                            .setBackgroundResource(R.mipmap.pc_download_bg_short)


                    } else {
                        // Without VIP, the download card fills the row alone with a long
                        // background and its arrow.
                        questionFragment.requireView().findViewById<ConstraintLayout>(R.id.cl_jump_vip).visibility =
                            View.GONE

                        //无vip时 显示下载美化
                        questionFragment.requireView().findViewById<ConstraintLayout>(R.id.cl_jump_pc_download)
                            .setBackgroundResource(R.mipmap.easy_error_bg_long)
                        questionFragment.requireView().findViewById<ImageView>(R.id.iv_pc_download_right_arrow).visibility =
                            View.VISIBLE
                    }

                } else {
                    //不显示pc题库下载
                    questionFragment.requireView().findViewById<ConstraintLayout>(R.id.cl_jump_pc_download).visibility =
                        View.GONE

                    // Without the download card the error-book card is hidden too, so the VIP card
                    // is the only card that can remain.
                    questionFragment.requireView().findViewById<ConstraintLayout>(R.id.cl_jump_esay_error).visibility =
                        View.GONE


                    //展示vip
                    if (homeItem.is_winnow_show != 0) {
                        // 开通vip 展示vip模块，展示精选XX题
                        questionFragment.requireView().findViewById<ConstraintLayout>(R.id.cl_jump_vip).visibility =
                            View.VISIBLE
                        // Here the VIP card stands alone, so it gets the long background and its
                        // arrow.
                        questionFragment.requireView().findViewById<ConstraintLayout>(R.id.cl_jump_vip)
                            .setBackgroundResource(R.mipmap.question_vip_bg_long)
                        if (homeItem.is_activate_winnow != 0) {
                            //展示精选XX题
                            questionFragment.requireView().findViewById<TextView>(R.id.tv_title_vip).text =
                                ("精选" + homeItem.winnow_question_number + "题")
                            questionFragment.requireView().findViewById<TextView>(R.id.tv_intro_vip).text =
                                ("包含" + homeItem.winnow_question_number + "道选择题，强化复习，快速提升")
                        } else {
                            questionFragment.requireView().findViewById<TextView>(R.id.tv_title_vip).text =
                                ("精选" + homeItem.winnow_question_number_template + "题")
                            questionFragment.requireView().findViewById<TextView>(R.id.tv_intro_vip).text =
                                ("包含" + homeItem.winnow_question_number_template + "道选择题，关注公众号免费下载")
                        }

                        // The VIP arrow is shown only on this standalone VIP path.
                        questionFragment.requireView().findViewById<ImageView>(R.id.iv_vip_right_arrow).visibility =
                            View.VISIBLE


                    } else {
                        //未开通vip，隐藏vip模块
                        questionFragment.requireView().findViewById<ConstraintLayout>(R.id.cl_jump_vip).visibility =
                            View.GONE
                        //未开通直接隐藏整个下部分
                        questionFragment.requireView().findViewById<LinearLayoutCompat>(R.id.ll_jump).visibility =
                            View.GONE
                    }
                }

                // Course recommendations are requested on every regular-category load.
                questionFragment.questionCourseRecommend()

                // Reads the category tree cached under "question_category". If no match is found,
                // currentChild stays null.
                questionFragment.currentChild = null
                // A null list or null children is treated as empty, and the loop never breaks, so
                // if several children share the id the last one found is kept.
                for (bean in GsonUtil.GsonToBean(
                    SPUtil.getString("question_category"),
                    QuestionListBean::class.java
                ).list.orEmpty()) {
                    // A cached group with null children has no child to compare.
                    for (index in bean.children.orEmpty().indices) {
                        if (bean.children?.get(index)?.id == questionFragment.questionBean?.category_id) {
                            questionFragment.currentChild = bean.children?.get(index)
                        }
                    }
                }

                // The value is compared as the string "1"; a null currentChild or params skips the
                // popup.
                if (questionFragment.currentChild?.params?.type == "1") {
                    questionFragment.jumpMiniProgramPop()
                }
            }
        }
        // This check follows both layouts, but it fires only for questionType 1. A question-bank
        // load leaves both flags set, so a later regular load still shows the popup.
        if ((questionFragment.isFirstShowQuestionAdPop || questionFragment.needShowAdPopAfterClassifyChange) && questionFragment.questionType == 1
        ) {
            // Both flags are cleared before the popup so the next success does not show it again.
            questionFragment.isFirstShowQuestionAdPop = false
            questionFragment.needShowAdPopAfterClassifyChange = false
            questionFragment.questionHomeAdPopup()
        }
    }
}
