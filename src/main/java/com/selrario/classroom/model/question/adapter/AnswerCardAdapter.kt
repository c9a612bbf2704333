/*
 * Sets the number and colours of each answer-sheet cell from the question type, the day or night
 * mode and the item's result. The question type is read once from SPUtil "question_type",
 * defaulting to 4. Types 1 and 3 style results 0 and 1 alike in green. Types 4 to 6 and 8 to 11
 * show 0 in red, 1 in green and 2 as neutral. Any other type, mode or result leaves the background
 * and text colour unset, so a recycled cell keeps its earlier styling.
 */
package com.selrario.classroom.model.question.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.model.question.bean.AnswerSheetBean
import com.selrario.classroom.utils.SPUtil

/**
 * nightMode 1 picks the light drawables and colours, 2 the dark ones; any other value only sets
 * the number.
 */
class AnswerCardAdapter(mData: MutableList<AnswerSheetBean>, private val nightMode: Int) :
    BaseAdapter<AnswerSheetBean, BaseViewHolder>(R.layout.item_answer_card,mData){

    /**
     * Read when the adapter is built, so a later change to the preference needs a new adapter.
     */
    private var questionType = SPUtil.getInt("question_type",4)

    override fun onBindData(helper: BaseViewHolder, item: AnswerSheetBean) {
        val tvCard = helper.getView<TextView>(R.id.tv_card)
        // The cell shows question_sort, not the list position.
        tvCard.text = "${item.question_sort}"

        when(questionType){
            // For example, type 3 in day mode with result 1 gets the answer_card_right background
            // and base_green text.
            1,3->{
                when(nightMode){
                    1->{
                        when(item.result){
                            // For these types result 0 is not shown as an error but shares the
                            // green style with 1.
                            0,1->{
                                tvCard.setBackgroundResource(R.drawable.shape_corner_25_answer_card_right)
                                tvCard.setTextColor(ContextCompat.getColor(mContext, R.color.base_green))
                            }
                            2->{
                                tvCard.setBackgroundResource(R.drawable.shape_corner_25_answer_card_normal)
                                tvCard.setTextColor(ContextCompat.getColor(mContext, R.color.text_cacaca))
                            }
                        }
                    }
                    2->{
                        when(item.result){
                            0,1->{
                                tvCard.setBackgroundResource(R.drawable.shape_corner_25_base_green_dark)
                                tvCard.setTextColor(ContextCompat.getColor(mContext, R.color.text_efefef))
                            }
                            2->{
                                tvCard.setBackgroundResource(R.drawable.shape_corner_25_answer_night_normal)
                                tvCard.setTextColor(ContextCompat.getColor(mContext, R.color.text_999999))
                            }
                        }
                    }
                }
            }
            // Type 7 is not listed, so its cells get no background or text colour here.
            4,5,6,8,9,10,11->{
                when(nightMode){
                    1->{
                        when(item.result){
                            // Result 0 is the only case drawn with the error background and red
                            // text.
                            0->{
                                tvCard.setBackgroundResource(R.drawable.shape_corner_25_answer_card_error)
                                tvCard.setTextColor(ContextCompat.getColor(mContext, R.color.base_red4))
                            }
                            1->{
                                tvCard.setBackgroundResource(R.drawable.shape_corner_25_answer_card_right)
                                tvCard.setTextColor(ContextCompat.getColor(mContext, R.color.base_green))
                            }
                            2->{
                                tvCard.setBackgroundResource(R.drawable.shape_corner_25_answer_card_normal)
                                tvCard.setTextColor(ContextCompat.getColor(mContext, R.color.text_cacaca))
                            }
                        }
                    }
                    // Night mode uses dark backgrounds with light text for the same three results.
                    2->{
                        when(item.result){
                            0-> {
                                tvCard.setBackgroundResource(R.drawable.shape_corner_25_dark_red)
                                tvCard.setTextColor(ContextCompat.getColor(mContext, R.color.text_efefef))
                            }
                            1->{
                                tvCard.setBackgroundResource(R.drawable.shape_corner_25_base_green_dark)
                                tvCard.setTextColor(ContextCompat.getColor(mContext, R.color.text_efefef))
                            }
                            2->{
                                tvCard.setBackgroundResource(R.drawable.shape_corner_25_answer_night_normal)
                                tvCard.setTextColor(ContextCompat.getColor(mContext, R.color.text_999999))
                            }
                        }
                    }
                }
            }
        }
    }
}
