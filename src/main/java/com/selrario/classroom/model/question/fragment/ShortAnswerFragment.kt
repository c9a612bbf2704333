/*
 * Shows one open-answer question as a BaseExamFragment and reacts to what the user types. initView
 * fills the header, HTML title, explanation and optional images from topicInfoBean, then builds a
 * fresh ShortAnswerView, hands it the bean and places it in rl_content. That view reports back
 * through two callbacks: one stores myAnswer, myAnswerList and answerResult, the other stores
 * isLookParse. Both then call isShowAnswerAndExplain and post
 * REFRESH_QUESTION_EXPLAIN_SHORT_ANSWER on the default EventBus. The change* overrides are later
 * hooks for font size, answer mode and day/night colours; they reach shortAnswerView only through
 * ?., so they do nothing to it until initView has run.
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

import com.orhanobut.logger.Logger
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseExamFragment
import com.selrario.classroom.bean.Material
import com.selrario.classroom.model.datapreview.activity.ImgPreviewActivity
import com.selrario.classroom.model.question.widget.ShortAnswerView
import com.selrario.classroom.utils.ImageUtil
import com.selrario.classroom.utils.MyEvent

import org.greenrobot.eventbus.EventBus
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter
import org.sufficientlysecure.htmltextview.HtmlTextView

/**
 * 简答题
 */
class ShortAnswerFragment : BaseExamFragment() {
    /**
     * Null until initView runs; each initView call replaces it with a new instance, and every
     * later use goes through ?. so calls made before initView are skipped.
     */
    private var shortAnswerView: ShortAnswerView? = null
    /**
     * Every widget lookup goes through view?.findViewById, so with no fragment view each step is
     * silently skipped; only requireContext and the !! on topicInfoBean can throw here.
     */
    override fun initView() {

        // requireContext throws if the fragment is not attached, so initView must only run while
        // it is.
        shortAnswerView = ShortAnswerView(requireContext())
        // Picks the tag text from the bean's type code; "3" and "4" both show 翻译, and any other
        // code or a null bean leaves tv_topic_type with the text it already has.
        when (topicInfoBean?.type) {
            "7" -> view?.findViewById<TextView>(R.id.tv_topic_type)?.text = "简答"
            "3" -> view?.findViewById<TextView>(R.id.tv_topic_type)?.text = "翻译"
            "4" -> view?.findViewById<TextView>(R.id.tv_topic_type)?.text = "翻译"
            "6" -> view?.findViewById<TextView>(R.id.tv_topic_type)?.text = "辨析"
        }

        // Only the first entry of answer is used as the reference answer. A null bean, a null
        // list or an empty list gives "".
        val answerText = topicInfoBean?.answer?.getOrNull(0) ?: ""
        // answer is inherited state that the answer callback, tv_right_answer and both result
        // branches in changeNightMode read again, so it has to be set before any of them run.
        answer = answerText

        //答案
        view?.findViewById<TextView>(R.id.tv_answer_short_answer)?.text = answer

        //题组标题、当前序号
        view?.findViewById<TextView>(R.id.tv_group_title)?.text =
            "/" + totalNumber + "　" + sectionName
        // The title below gets three full-width spaces of indent, then newlines become <br> and
        // spaces &nbsp;; its < and > are not escaped, so markup inside the title renders, and a
        // null title yields just the indent.
        view?.findViewById<TextView>(R.id.tv_current_index)?.text = index.toString()
        //标题
        view?.findViewById<HtmlTextView>(R.id.tv_title)?.setHtml(
            "　　　" + topicInfoBean?.title?.replace("\n", "<br>")?.replace(" ", "&nbsp;").orEmpty(),
            HtmlHttpImageGetter(view?.findViewById<HtmlTextView>(R.id.tv_title))
        )
        //解析
        view?.findViewById<HtmlTextView>(R.id.tv_explain)?.setHtml(
            topicInfoBean?.explain?.replace("<", "&lt;")?.replace(">", "&gt;")
                ?.replace("\n", "<br>")?.replace(" ", "&nbsp;").orEmpty(),
            HtmlHttpImageGetter(view?.findViewById<HtmlTextView>(R.id.tv_explain))
        )
        //解析图片
        if (topicInfoBean?.explain_images.isNullOrEmpty()) {
            // The explanation above is escaped first (< and > to entities) and only then gets
            // <br>, so the inserted tags are not escaped themselves; "a<b\nc d" becomes
            // "a&lt;b<br>c&nbsp;d". Here a null or empty explain_images hides the image view.
            view?.findViewById<ImageView>(R.id.iv_explain)?.visibility = View.GONE
        } else {
            view?.findViewById<ImageView>(R.id.iv_explain)?.visibility = View.VISIBLE
            // Only the first explanation image is shown; any further entries are ignored.
            ImageUtil.LoadImage(
                context, topicInfoBean?.explain_images?.get(0),
                view?.findViewById<ImageView>(R.id.iv_explain)
            )

            // The URL is read again from topicInfoBean at tap time, and "" is passed if the bean
            // or list is null by then.
            view?.findViewById<ImageView>(R.id.iv_explain)?.setOnClickListener {
                val intent = Intent(context, ImgPreviewActivity::class.java)
                intent.putExtra(
                    "bean", Material(
                        0, "", "查看大图",
                        topicInfoBean?.explain_images?.get(0) ?: "", ""
                    )
                )
                // context?. skips the launch when the fragment has no context at tap time.
                context?.startActivity(intent)
            }
        }
        // tv_right_answer gets the same reference text as tv_answer_short_answer; changeNightMode
        // writes it again in both modes.
        view?.findViewById<TextView>(R.id.tv_right_answer)?.text = answer
        //设置图片
        if (topicInfoBean?.images?.size ?: 0 > 0) {
            // The test reads as (size ?: 0) > 0, so a null bean or list counts as zero. Unlike the
            // explanation image, iv_title_img is never set to GONE, so with no images it keeps the
            // visibility it already has.
            view?.findViewById<ImageView>(R.id.iv_title_img)?.visibility = View.VISIBLE
            ImageUtil.LoadImage(
                context,
                topicInfoBean?.images?.get(0),
                view?.findViewById<ImageView>(R.id.iv_title_img),
                R.mipmap.default_load_pic, R.mipmap.default_load_pic
            )
            // As with the explanation image, the tap passes the first question image URL to
            // ImgPreviewActivity under the "bean" extra.
            view?.findViewById<ImageView>(R.id.iv_title_img)?.setOnClickListener {
                val intent = Intent(context, ImgPreviewActivity::class.java)
                intent.putExtra(
                    "bean", Material(
                        0, "", "查看大图",
                        topicInfoBean?.images?.get(0) ?: "", ""
                    )
                )
                context?.startActivity(intent)
            }
        }

        // The !! throws if topicInfoBean is null, so this step fails instead of being skipped like
        // the lookups above.
        shortAnswerView?.initView(topicInfoBean!!)
        // Runs each time ShortAnswerView reports input, handing over the text and a list form of
        // the answer.
        shortAnswerView?.setMyAnswerResult { myAnswer, myAnswerList ->
            this.myAnswer = myAnswer
            this.myAnswerList = myAnswerList
            // answerResult depends only on emptiness, not on comparison with the reference: "abc"
            // gives 1 and "" gives 0. changeNightMode later turns 1 into 答案正确 and 0 into 答案错误.
            if (myAnswer != "") {
                answerResult = 1
            } else {
                answerResult = 0
            }
            // The fields are stored first so that this call and the event subscribers both see the
            // new answer.
            isShowAnswerAndExplain()
            //答案
            view?.findViewById<TextView>(R.id.tv_answer_short_answer)?.text = answer
            //更新底部pagerView
            EventBus.getDefault().post(MyEvent(MyEvent.REFRESH_QUESTION_EXPLAIN_SHORT_ANSWER))
            // Logged at error level, which the logger prints even when lower levels are filtered.
            Logger.e("REFRESH_QUESTION_EXPLAIN_SHORT_ANSWER")

        }
        //点击了解析按钮
        shortAnswerView?.setIsShowParse { isShowParse ->
            isLookParse = isShowParse
            // isLookParse is stored before the call so it runs with the new toggle state.
            isShowAnswerAndExplain()
            //更新底部pagerview
            EventBus.getDefault().post(
                MyEvent(
                    MyEvent.REFRESH_QUESTION_EXPLAIN_SHORT_ANSWER
                )
            )

        }

        //将该view添加到布局
        view?.findViewById<RelativeLayout>(R.id.rl_content)?.removeAllViews()
        // The container is cleared first, so a repeated initView replaces the earlier
        // ShortAnswerView instead of stacking a second one.
        view?.findViewById<RelativeLayout>(R.id.rl_content)?.addView(shortAnswerView)

    }


    /**
     * Nothing to load here; all filling happens in initView.
     */
    override fun initData() {

    }


    /**
     * No-op; this fragment does not refresh its child on this hook.
     */
    override fun notifyChildView() {}

    override fun changeChildSize(fontSize: Int) {
        // Only the inner view is resized; the title, explanation and answer texts in this fragment
        // keep their size.
        shortAnswerView?.changeSize(fontSize)
    }

    override fun changeAnswerMode(mode: String) {
        // The mode is stored before isShowAnswerAndExplain runs, so the call happens after the new
        // value is in place.
        currentAnswerMode = mode
        isShowAnswerAndExplain()
    }

    /**
     * Silences the lint resource-type check for the colour and drawable IDs used below.
     */
    @SuppressLint("ResourceType")
    override fun changeNightMode(mode: Int) {
        currentNightMode = mode
        // The inner view gets every mode value, even ones this method then ignores.
        shortAnswerView?.changeNigtMode(currentNightMode)
        // Only 2 (night) and 1 (day) recolour the fragment's own views; any other value is stored
        // and forwarded but changes nothing here.
        when (currentNightMode) {
            //夜间模式
            2 -> {

                // Night palette: the index in dark green, secondary and body texts in grey or
                // light tones.
                view?.findViewById<TextView>(R.id.tv_current_index)?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.text_green_dark
                    )
                )
                view?.findViewById<TextView>(R.id.tv_group_title)
                    ?.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.text_999999
                        )
                    )//当前局部题目描述
                view?.findViewById<HtmlTextView>(R.id.tv_title)?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.text_efefef
                    )
                )


                // The type tag and the section markers switch to their dark-green rounded
                // drawables.
                view?.findViewById<TextView>(R.id.tv_topic_type)
                    ?.setBackgroundResource(R.drawable.shape_corner_4_base_dark_green)
                view?.findViewById<View>(R.id.view_answer_left)
                    ?.setBackgroundResource(R.drawable.shape_corner_25_base_green_dark)//简答题
                view?.findViewById<TextView>(R.id.tv_result)?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.text_efefef
                    )
                )
                view?.findViewById<TextView>(R.id.tv_right_answer_title)?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.text_efefef
                    )
                )
                view?.findViewById<TextView>(R.id.tv_my_answer_title)?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.text_efefef
                    )
                )
                view?.findViewById<TextView>(R.id.tv_right_answer)?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.text_green_dark
                    )
                )

                // Divider lines and the topic rule share one dark colour so they stay faint on the
                // night background.
                view?.findViewById<View>(R.id.view_line_bottom)?.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.text_292b37
                    )
                )//分割线

                view?.findViewById<View>(R.id.view_answer_short_answer_bottom)
                    ?.setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.text_292b37
                        )
                    )//题目横线
                view?.findViewById<View>(R.id.view_topic)?.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.text_292b37
                    )
                )
                // The answer block gets a rounded dark background to match the lines above.
                view?.findViewById<LinearLayoutCompat>(R.id.ll_answer)
                    ?.setBackgroundResource(R.drawable.shape_corner_8_292b37)//答案区域背景色
                view?.findViewById<View>(R.id.view_short_answer_left)
                    ?.setBackgroundResource(R.drawable.shape_corner_25_base_green_dark)//简答题
                view?.findViewById<TextView>(R.id.tv_explain_short_answer_title)
                    ?.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.text_efefef
                        )
                    )
                view?.findViewById<TextView>(R.id.tv_answer_short_answer)?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.text_efefef
                    )
                )
                view?.findViewById<View>(R.id.view_explain_left)
                    ?.setBackgroundResource(R.drawable.shape_corner_25_base_green_dark)//简析
                view?.findViewById<TextView>(R.id.tv_explain_title)?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.text_efefef
                    )
                )
                view?.findViewById<HtmlTextView>(R.id.tv_explain)?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.text_efefef
                    )
                )
                // The line under the explanation is transparent in both modes, so it never shows.
                view?.findViewById<View>(R.id.view_line_bottom_explain)
                    ?.setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.trans
                        )
                    )//简析下面的横线
                // tv_result and tv_my_answer texts are written in this file only in these
                // branches, so they reflect answerResult as of the last changeNightMode call; a
                // value other than 0 or 1 leaves them unchanged.
                when {
                    // On a correct result, tv_my_answer shows what was typed.
                    answerResult == 1 -> {
                        //正确
                        view?.findViewById<TextView>(R.id.tv_result)?.text = ("答案正确")
                        view?.findViewById<TextView>(R.id.tv_right_answer)?.text = (answer)
                        view?.findViewById<TextView>(R.id.tv_my_answer)?.text = (myAnswer)
                        view?.findViewById<TextView>(R.id.tv_my_answer)?.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.text_green_dark
                            )
                        )

                    }
                    // A 0 result marks the typed text in dark red while the reference answer stays
                    // green.
                    answerResult == 0 -> {
                        //错误
                        view?.findViewById<TextView>(R.id.tv_result)?.text = ("答案错误")
                        view?.findViewById<TextView>(R.id.tv_right_answer)?.text = (answer)
                        view?.findViewById<TextView>(R.id.tv_my_answer)?.text = (myAnswer)
                        view?.findViewById<TextView>(R.id.tv_my_answer)?.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.text_dark_red
                            )
                        )
                    }


                }
            }
            //日间模式
            1 -> {
                // Day palette mirrors the night branch view by view, with base_green in place of
                // the dark greens and level-one text colour for the light texts.
                view?.findViewById<TextView>(R.id.tv_current_index)?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.base_green
                    )
                )
                view?.findViewById<TextView>(R.id.tv_group_title)
                    ?.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.text_999999
                        )
                    )//当前局部题目描述
                view?.findViewById<HtmlTextView>(R.id.tv_title)?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.text_level1
                    )
                )


                // Day drawables for the tag and section markers use the plain base green.
                view?.findViewById<TextView>(R.id.tv_topic_type)
                    ?.setBackgroundResource(R.drawable.shape_corner_4_base_green)
                view?.findViewById<View>(R.id.view_answer_left)
                    ?.setBackgroundResource(R.drawable.shape_corner_25_base_green)//简答题
                view?.findViewById<TextView>(R.id.tv_result)?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.text_level1
                    )
                )
                view?.findViewById<TextView>(R.id.tv_right_answer_title)?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.text_level1
                    )
                )
                view?.findViewById<TextView>(R.id.tv_my_answer_title)?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.text_level1
                    )
                )
                view?.findViewById<TextView>(R.id.tv_right_answer)?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.base_green
                    )
                )

                // Divider lines take the base background colour, so in day mode they blend into
                // the page.
                view?.findViewById<View>(R.id.view_line_bottom)?.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.base_bg_color
                    )
                )//分割线

                view?.findViewById<View>(R.id.view_answer_short_answer_bottom)
                    ?.setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.base_bg_color
                        )
                    )//题目横线
                view?.findViewById<View>(R.id.view_topic)?.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.base_bg_color
                    )
                )
                // The answer block gets its light rounded background.
                view?.findViewById<LinearLayoutCompat>(R.id.ll_answer)
                    ?.setBackgroundResource(R.drawable.shape_corner_8_fafafa)//答案区域背景色
                view?.findViewById<View>(R.id.view_short_answer_left)
                    ?.setBackgroundResource(R.drawable.shape_corner_25_base_green)//简答题
                view?.findViewById<TextView>(R.id.tv_explain_short_answer_title)
                    ?.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.text_level1
                        )
                    )
                view?.findViewById<TextView>(R.id.tv_answer_short_answer)?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.text_level1
                    )
                )
                view?.findViewById<View>(R.id.view_explain_left)
                    ?.setBackgroundResource(R.drawable.shape_corner_25_base_green)//简析
                view?.findViewById<TextView>(R.id.tv_explain_title)?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.text_level1
                    )
                )
                view?.findViewById<HtmlTextView>(R.id.tv_explain)?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.text_level1
                    )
                )
                view?.findViewById<View>(R.id.view_line_bottom_explain)
                    ?.setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.trans
                        )
                    )//简析下面的横线
                // Same result logic as in night mode, only with the day colours.
                when {
                    // A correct result again shows the typed answer as "my answer".
                    answerResult == 1 -> {
                        //正确
                        view?.findViewById<TextView>(R.id.tv_result)?.text = ("答案正确")
                        view?.findViewById<TextView>(R.id.tv_right_answer)?.text = (answer)
                        view?.findViewById<TextView>(R.id.tv_my_answer)?.text = (myAnswer)
                        view?.findViewById<TextView>(R.id.tv_my_answer)?.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.base_green
                            )
                        )
                    }
                    // A 0 result marks the typed text in base_red3, the day counterpart of the
                    // night branch's dark red.
                    answerResult == 0 -> {
                        //错误
                        view?.findViewById<TextView>(R.id.tv_result)?.text = ("答案错误")
                        view?.findViewById<TextView>(R.id.tv_right_answer)?.text = (answer)
                        view?.findViewById<TextView>(R.id.tv_my_answer)?.text = (myAnswer)
                        view?.findViewById<TextView>(R.id.tv_my_answer)?.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.base_red3
                            )
                        )
                    }

                }

            }
        }
    }
}
