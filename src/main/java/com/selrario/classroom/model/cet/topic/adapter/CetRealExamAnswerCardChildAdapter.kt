/*
 * Styles one answer-card cell per question by its type, its result, the night mode and the parsing
 * flag. Types 1 to 4 show the question number on a coloured round background. Result 1 gets the
 * right style, 0 the error style and 2 the normal style, with light drawables for nightMode 1 and
 * dark ones for nightMode 2. Types 5 and 6 hide the number and show a writing or translation icon
 * instead.
 */
package com.selrario.classroom.model.cet.topic.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter

class CetRealExamAnswerCardChildAdapter(mData: List<com.selrario.classroom.model.cet.listenread.bean.Question>?,
    private val nightMode: Int,
    private val isParsing:Boolean
) : BaseAdapter<com.selrario.classroom.model.cet.listenread.bean.Question, BaseViewHolder>(R.layout.item_answer_card_cet_real_exam_child,mData) {


    /**
     * Cell holders are reused, so any view property a branch does not set keeps the value left by
     * the holder's previous item; an unknown type, result or nightMode changes nothing.
     */
    override fun onBindData(helper: BaseViewHolder, item: com.selrario.classroom.model.cet.listenread.bean.Question) {
        val tv_number = helper.getView<TextView>(R.id.tv_number)
        val iv_icon = helper.getView<ImageView>(R.id.iv_icon)
        when (item.type) {
            1, 2, 3,4 -> {//正常选项
                // Hidden here because a reused holder may have shown the icon for a type 5 or 6
                // item.
                iv_icon.visibility = View.GONE
                tv_number.text = item.number.toString()
                // In parsing mode right and wrong answers get different colours; outside it
                // results 1 and 0 share the right style, so only answered and unanswered cells can
                // be told apart.
                if(isParsing) {
                    // nightMode 1 is the light palette: base_green text for result 1, base_red4
                    // for 0 and text_cacaca for 2.
                    if (nightMode == 1) {
                        when (item.result) {
                            1 -> {
                                tv_number.setBackgroundResource(R.drawable.shape_corner_25_answer_card_right)
                                tv_number.setTextColor(ContextCompat.getColor(mContext, R.color.base_green))
                            }
                            0 -> {
                                tv_number.setBackgroundResource(R.drawable.shape_corner_25_answer_card_error)
                                tv_number.setTextColor(ContextCompat.getColor(mContext, R.color.base_red4))
                            }
                            2 -> {
                                tv_number.setBackgroundResource(R.drawable.shape_corner_25_answer_card_normal)
                                tv_number.setTextColor(ContextCompat.getColor(mContext, R.color.text_cacaca))
                            }
                            else -> {

                            }
                        }
                    } else if (nightMode == 2) {
                        // nightMode 2 uses the dark drawables, with text_efefef text for results 1
                        // and 0 and text_999999 for 2.
                        when (item.result) {
                            1 -> {
                                tv_number.setBackgroundResource(R.drawable.shape_corner_25_base_green_dark)
                                tv_number.setTextColor(ContextCompat.getColor(mContext, R.color.text_efefef))
                            }
                            0 -> {
                                tv_number.setBackgroundResource(R.drawable.shape_corner_25_dark_red)
                                tv_number.setTextColor(ContextCompat.getColor(mContext, R.color.text_efefef))
                            }
                            2 -> {
                                tv_number.setBackgroundResource(R.drawable.shape_corner_25_answer_night_normal)
                                tv_number.setTextColor(ContextCompat.getColor(mContext, R.color.text_999999))
                            }
                            else -> {

                            }
                        }
                    }
                }else{
                    // Same palettes as in parsing mode, except that result 0 takes the drawable
                    // and colour of result 1.
                    if (nightMode == 1) {
                        when (item.result) {
                            1 -> {
                                tv_number.setBackgroundResource(R.drawable.shape_corner_25_answer_card_right)
                                tv_number.setTextColor(ContextCompat.getColor(mContext, R.color.base_green))
                            }
                            0 -> {
                                tv_number.setBackgroundResource(R.drawable.shape_corner_25_answer_card_right)
                                tv_number.setTextColor(ContextCompat.getColor(mContext, R.color.base_green))
                            }
                            2 -> {
                                tv_number.setBackgroundResource(R.drawable.shape_corner_25_answer_card_normal)
                                tv_number.setTextColor(ContextCompat.getColor(mContext, R.color.text_cacaca))
                            }
                            else -> {

                            }
                        }
                    } else if (nightMode == 2) {
                        when (item.result) {
                            1 -> {
                                tv_number.setBackgroundResource(R.drawable.shape_corner_25_base_green_dark)
                                tv_number.setTextColor(ContextCompat.getColor(mContext, R.color.text_efefef))
                            }
                            0 ->{
                                tv_number.setBackgroundResource(R.drawable.shape_corner_25_base_green_dark)
                                tv_number.setTextColor(ContextCompat.getColor(mContext, R.color.text_efefef))
                            }
                            2 -> {
                                tv_number.setBackgroundResource(R.drawable.shape_corner_25_answer_night_normal)
                                tv_number.setTextColor(ContextCompat.getColor(mContext, R.color.text_999999))
                            }
                            else -> {

                            }
                        }
                    }
                }
            }
            5->{//段落书写
                // The number text is cleared so only the icon marks the cell; the text colour
                // stays as the holder had it.
                iv_icon.visibility = View.VISIBLE
                iv_icon.setImageResource(R.mipmap.icon_write)
                tv_number.text=""
                // Types 5 and 6 share this background whatever the result, night mode or parsing
                // flag.
                tv_number.setBackgroundResource(R.drawable.shape_corner_25_d2fcee)

            }
            6->{//段落翻译
                iv_icon.visibility = View.VISIBLE
                iv_icon.setImageResource(R.mipmap.icon_tran)
                tv_number.text=""
                tv_number.setBackgroundResource(R.drawable.shape_corner_25_d2fcee)
            }
            else -> {

            }
        }
    }

}
