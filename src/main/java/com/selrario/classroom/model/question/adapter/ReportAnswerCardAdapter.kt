/*
 * Styles each answer-sheet cell of a report by its result. The cell shows the question's sort
 * number, and results 0, 1 and 2 pick a wrong, right or neutral background and text color. The
 * palette comes from nightMode, which is fixed at construction for the adapter's lifetime.
 */
package com.selrario.classroom.model.question.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.model.question.bean.AnswerSheetBean
import com.selrario.classroom.utils.SPUtil

class ReportAnswerCardAdapter(mData: MutableList<AnswerSheetBean>?, private val nightMode:Int) :
    BaseAdapter<AnswerSheetBean, BaseViewHolder>(R.layout.item_answer_card, mData) {
    private var questionType=SPUtil.getInt("question_type", 4)
    override fun onBindData(helper: BaseViewHolder, item: AnswerSheetBean) {
        val tvTitle=helper.getView<TextView>(R.id.tv_title)
        // question_sort is shown as is, so the cell label follows the data's numbering rather than
        // the row position.
        tvTitle.text= item.question_sort.toString()

        // 1: day mode, 2: night mode
        when(nightMode){
            1->{
                // Only results 0–2 are styled. Any other result, or a nightMode other than 1 or 2,
                // leaves the holder with whatever background and text color it last had.
                when (item.result){
                    0 -> {
                        tvTitle.setBackgroundResource(R.drawable.shape_corner_25_answer_card_error)
                        tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.base_red4))
                    }

                    1 -> {
                        tvTitle.setBackgroundResource(R.drawable.shape_corner_25_answer_card_right)
                        tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.base_green))
                    }
                    2->{
                        tvTitle.setBackgroundResource(R.drawable.shape_corner_25_answer_card_normal)
                        tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.text_cacaca))
                    }
                }
            }
            2->{
                // In the night palette, wrong and right cells share the light text color and
                // differ only in background.
                when (item.result){

                    0 -> {
                        tvTitle.setBackgroundResource(R.drawable.shape_corner_25_dark_red)
                        tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.text_efefef))
                    }

                    1 -> {
                        tvTitle.setBackgroundResource(R.drawable.shape_corner_25_base_green_dark)
                        tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.text_efefef))
                    }
                    // A neutral night cell uses the dimmer 999999 text so it stands apart from
                    // answered cells.
                    2->{

                        tvTitle.setBackgroundResource(R.drawable.shape_corner_25_answer_night_normal)
                        tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.text_999999))
                    }
                }
            }
        }

    }

}
