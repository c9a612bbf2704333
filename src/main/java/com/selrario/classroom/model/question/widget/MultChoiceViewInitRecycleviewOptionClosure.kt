package com.selrario.classroom.model.question.widget

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat

import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.model.question.bean.Option
import com.selrario.classroom.model.question.bean.TopicInfoBean
import com.selrario.classroom.utils.ImageUtil

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter
import org.sufficientlysecure.htmltextview.HtmlTextView

/**
 * Implementing the five-argument function type lets an instance be passed wherever such a lambda
 * is expected. The bean and the view are fixed at construction and read on every call.
 */
class MultChoiceViewInitRecycleviewOptionClosure(private val topicInfoBean: TopicInfoBean, private val multChoiceView: MultChoiceView) : (BaseViewHolder, Option, Int, Int, String) -> Unit {
    /**
     * myMode 1 selects the day styles and 2 the night styles. Any other myMode, or a question type
     * outside 1, 3 and 4 to 11, means no style helper is called at all.
     */
    override fun invoke(helper: BaseViewHolder, item: Option, myMode: Int, fontSize: Int, answerMode: String) {

        // Each id must exist in the row layout with the cast type; a missing or differently typed
        // view makes the cast throw.
        val tvContent = helper.getView(R.id.tv_content) as HtmlTextView
        val tvChoice = helper.getView(R.id.tv_choice) as TextView
        val cl_bg = helper.getView(R.id.cl_bg) as LinearLayoutCompat
        val ivImg = helper.getView(R.id.iv_img) as ImageView

        // 正确答案
        val correctAnswer = topicInfoBean.answer

        // isEmpty is true for null as well as "", so an option without an image path takes the
        // text branch.
        if (TextUtils.isEmpty(item.img))
        {
            //  选项内容无图片
            cl_bg.visibility = View.GONE
            tvContent.visibility = View.VISIBLE
            // Newlines become <br> and spaces become &nbsp; so the HTML rendering keeps line
            // breaks and runs of spaces.
            val data: String? = item.text?.replace("\n", "<br>")?.replace(" ", "&nbsp;")
            // The HtmlHttpImageGetter tied to tvContent lets image tags inside the option HTML be
            // fetched and drawn in that view.
            tvContent.setHtml(data.toString(), HtmlHttpImageGetter(tvContent))
        }
        else
        {
            // 选项内容有图片
            cl_bg.visibility = View.VISIBLE
            tvContent.visibility = View.GONE
            ImageUtil.LoadImage(multChoiceView.context,item.img,ivImg)
        }

        // The option label, such as "A", is also the value looked up in the answer lists below.
        tvChoice.text = item.answer

        when (multChoiceView.questionType)
        {
         // For types 1 and 3 correctness is never checked. A selected option gets the "right"
         // style and any other option the normal one, so the error style never appears.
         1,3 -> {
             when(myMode)
             {
                 1 -> {
                     //  白天模式
                     //  选中
                     if (item.isSelect)
                     {
                         multChoiceView.itemDayRight(tvContent, tvChoice, cl_bg)
                     }
                     //  默认或错误(没有错误)
                     else
                     {
                         multChoiceView.itemDayNormal(tvContent, tvChoice, cl_bg)
                     }
                 }
                 2 -> {
                     //  夜间模式
                     //  选中
                     if (item.isSelect)
                     {
                         multChoiceView.itemNightRight(tvContent, tvChoice, cl_bg)
                     }
                     //  默认或错误(没有错误)
                     else
                     {
                         multChoiceView.itemNightNormal(tvContent, tvChoice, cl_bg)
                     }
                 }
             }
         }
         // Types 4 to 11 depend on answerMode. The night branch below repeats this day logic with
         // the night helpers.
         4,5,6,7,8,9,10,11 -> {
             when(myMode)
             {
                 1 -> {
                     //  白天模式
                     when (answerMode)
                     {
                         "question_answer_mode" -> {
                             // In "question_answer_mode" with isAnswer off, the styling matches
                             // types 1 and 3; with isAnswer on, correctness is revealed.
                             when
                             {
                                 // 看答案
                                 multChoiceView.isAnswer -> {
                                     // When answers are shown, a selected option is styled right
                                     // or error by correctness. An unselected option still gets
                                     // the right style if it is correct, so the full solution is
                                     // visible.
                                     when
                                     {
                                         //  用户选中
                                         item.isSelect -> {
                                             when
                                             {
                                                 // 正确答案
                                                 correctAnswer?.contains(item.answer) == true -> {
                                                     multChoiceView.itemDayRight(tvContent,tvChoice,cl_bg)
                                                 }
                                                 else -> {
                                                     multChoiceView.itemDayError(tvContent,tvChoice,cl_bg)
                                                 }
                                             }
                                         }
                                         else -> {
                                             // 正确答案
                                             when
                                             {
                                                 correctAnswer?.contains(item.answer) == true -> {
                                                     multChoiceView.itemDayRight(tvContent,tvChoice,cl_bg)
                                                 }
                                                 else -> {
                                                     multChoiceView.itemDayNormal(tvContent,tvChoice,cl_bg)
                                                 }
                                             }
                                         }
                                     }
                                 }
                                 else -> {
                                     when
                                     {
                                         // 用户选中
                                         item.isSelect -> {
                                             multChoiceView.itemDayRight(tvContent,tvChoice,cl_bg)
                                         }
                                         else -> {
                                             multChoiceView.itemDayNormal(tvContent,tvChoice,cl_bg)
                                         }
                                     }
                                 }
                             }
                         }
                         else -> {
                             // Any other answerMode ignores isSelect and compares against
                             // topicInfoBean.user_answer. The correct check runs first, so with
                             // answer "B" and a user_answer containing "B", B shows right rather
                             // than error.
                             when
                             {
                                 // 正确答案
                                 correctAnswer?.contains(item.answer) == true -> {
                                     multChoiceView.itemDayRight(tvContent,tvChoice,cl_bg)
                                 }
                                 // 用户答案
                                 topicInfoBean.user_answer?.contains(item.answer) == true -> {
                                     multChoiceView.itemDayError(tvContent,tvChoice,cl_bg)
                                 }
                                 else -> {
                                     multChoiceView.itemDayNormal(tvContent,tvChoice,cl_bg)
                                 }
                             }
                         }
                     }
                 }
                 2 -> {
                     //  夜间模式
                     when (answerMode)
                     {
                         "question_answer_mode" -> {
                             when
                             {
                                 // 看答案
                                 multChoiceView.isAnswer -> {
                                     when
                                     {
                                         // 用户选中
                                         item.isSelect -> {
                                             when
                                             {
                                                 // 正确答案
                                                 correctAnswer?.contains(item.answer) == true -> {
                                                     multChoiceView.itemNightRight(tvContent,tvChoice,cl_bg)
                                                 }
                                                 else -> {
                                                     multChoiceView.itemNightError(tvContent,tvChoice,cl_bg)
                                                 }
                                             }
                                         }
                                         else -> {
                                             when
                                             {
                                                 // 正确答案
                                                 correctAnswer?.contains(item.answer) == true -> {
                                                     multChoiceView.itemNightRight(tvContent,tvChoice,cl_bg)
                                                 }
                                                 else -> {
                                                     multChoiceView.itemNightNormal(tvContent,tvChoice,cl_bg)
                                                 }
                                             }
                                         }
                                     }
                                 }
                                 else -> {
                                     when
                                     {
                                         // 用户选中
                                         item.isSelect -> {
                                             multChoiceView.itemNightRight(tvContent,tvChoice,cl_bg)
                                         }
                                         else -> {
                                             multChoiceView.itemNightNormal(tvContent,tvChoice,cl_bg)
                                         }
                                     }
                                 }
                             }
                         }
                         else -> {
                             when
                             {
                                 // 正确答案
                                 correctAnswer?.contains(item.answer) == true -> {
                                     multChoiceView.itemNightRight(tvContent,tvChoice,cl_bg)
                                 }
                                 // 用户答案
                                 topicInfoBean.user_answer?.contains(item.answer) == true -> {
                                     multChoiceView.itemNightError(tvContent,tvChoice,cl_bg)
                                 }
                                 else -> {
                                     multChoiceView.itemNightNormal(tvContent,tvChoice,cl_bg)
                                 }
                             }
                         }
                     }
                 }
             }
         }
        }
        // fontSize 2 adds 2 and fontSize 3 adds 4 to both base sizes; 1 or any other value adds
        // nothing. Example: fontSize 3 gives a 16 label and 18 content. The float textSize setter
        // uses scaled pixels.
        var temp = 0F
        when(fontSize)
        {
            2
            ->
                temp = 2F
            3
            ->
                temp = 4F
        }
        tvChoice.textSize = 12F + temp
        tvContent.textSize = 14F + temp

        // These registrations route taps on the text, the image and its container to the adapter's
        // child-click listener.
        helper.addOnClickListener(R.id.tv_content)
        helper.addOnClickListener(R.id.iv_img)
        helper.addOnClickListener(R.id.cl_bg)
    }
}
