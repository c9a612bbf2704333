/*
 * Styles the numbered cells of an answer sheet. Each cell's background and text colour come from
 * three inputs: the night mode and parsing flag fixed at construction, and the result on each
 * AnswerSheetBean. In parsing mode a cell shows whether the answer was wrong, right or unanswered.
 * Otherwise it shows only whether the question was answered. As the existing comments mark, mode 1
 * is day and mode 2 is night.
 */
package com.selrario.classroom.model.cet.listenread.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.model.question.bean.AnswerSheetBean

/**
 * A nightMode other than 1 or 2 matches no branch, so the cell gets its number text and keeps
 * whatever styling the layout or a recycled row left.
 */
class CetAnswerCardAdapter(data: MutableList<AnswerSheetBean>, private val nightMode: Int, private val isParsing:Boolean) :
    BaseAdapter<AnswerSheetBean, BaseViewHolder>(R.layout.item_answer_card, data) {
    override fun onBindData(holder: BaseViewHolder, data: AnswerSheetBean) {
        val txtTitle = holder.getView<TextView>(R.id.txt_title)
        // question_sort becomes the cell label, so 7 shows as "7".
        txtTitle.text = data.question_sort.toString()
        when (nightMode) {
            1 -> {         //日间
                // result is read as 0 wrong, 1 right and 2 unanswered; in parsing mode any other
                // value sets no style.
                if (isParsing) {
                    when (data.result) {
                        0 -> {         //错误
                            txtTitle.setBackgroundResource(R.drawable.shape_corner_25_answer_card_error)
                            txtTitle.setTextColor(ContextCompat.getColor(mContext, R.color.base_red4))
                        }
                        1 -> {         //正确
                            txtTitle.setBackgroundResource(R.drawable.shape_corner_25_answer_card_right)
                            txtTitle.setTextColor(ContextCompat.getColor(mContext, R.color.base_green))
                        }
                        2 -> {         //未作答
                            txtTitle.setBackgroundResource(R.drawable.shape_corner_25_answer_card_normal)
                            txtTitle.setTextColor(ContextCompat.getColor(mContext, R.color.text_cacaca))
                        }
                    }
                } else {
                    when (data.result) {
                        // Wrong and right answers share the right-answer style here, so a cell
                        // shows that it was answered but not whether it was correct.
                        0, 1 -> {         //做过
                            txtTitle.setBackgroundResource(R.drawable.shape_corner_25_answer_card_right)
                            txtTitle.setTextColor(ContextCompat.getColor(mContext, R.color.base_green))
                        }
                        else -> {         //未作答
                            txtTitle.setBackgroundResource(R.drawable.shape_corner_25_answer_card_normal)
                            txtTitle.setTextColor(ContextCompat.getColor(mContext, R.color.text_cacaca))
                        }
                    }
                }
            }
            2 -> {         //夜间
                if (isParsing) {
                    when (data.result) {
                        0 -> {         //错误
                            txtTitle.setBackgroundResource(R.drawable.shape_corner_25_dark_red)
                            // In night mode, wrong and right cells use the same light text colour
                            // and differ only by background.
                            txtTitle.setTextColor(ContextCompat.getColor(mContext, R.color.text_efefef))
                        }
                        1 -> {         //正确
                            txtTitle.setBackgroundResource(R.drawable.shape_corner_25_base_green_dark)
                            txtTitle.setTextColor(ContextCompat.getColor(mContext, R.color.text_efefef))
                        }
                        2 -> {         //未作答
                            txtTitle.setBackgroundResource(R.drawable.shape_corner_25_answer_night_normal)
                            txtTitle.setTextColor(ContextCompat.getColor(mContext, R.color.text_999999))
                        }
                    }
                } else {
                    when (data.result) {
                        0, 1 -> {         //做过
                            txtTitle.setBackgroundResource(R.drawable.shape_corner_25_base_green_dark)
                            txtTitle.setTextColor(ContextCompat.getColor(mContext, R.color.text_efefef))
                        }
                        // Unlike the day branch, this matches only 2, so in night mode a result
                        // outside 0 to 2 leaves the cell unstyled.
                        2 -> {         //未作答
                            txtTitle.setBackgroundResource(R.drawable.shape_corner_25_answer_night_normal)
                            txtTitle.setTextColor(ContextCompat.getColor(mContext, R.color.text_999999))
                        }
                    }
                }
            }
        }
    }

}
