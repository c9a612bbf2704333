/*
 * Binds one cell of a question answer-card grid: each cell shows the question's sort number, and
 * its background and text colour come from the item's result together with the night-mode and
 * parsing flags given to the constructor. With isParsing true, wrong, right and unanswered each
 * get their own style. With it false, wrong and right share the green style, so only answered
 * versus unanswered shows. The label image is hidden on every bind.
 */
package com.selrario.classroom.model.companion.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.model.cet.listenread.bean.Question

/**
 * nightMode and isParsing are fixed for each adapter instance, so every cell in one grid uses the
 * same theme and mode.
 */
class CompanionAnswerCardChildAdapter( mData: List<Question>?,
                                       private val nightMode: Int,
                                       private val  isParsing:Boolean) :
    BaseAdapter<Question, BaseViewHolder>(R.layout.item_answer_card_cet_real_exam_child, mData) {

    override fun onBindData(helper: BaseViewHolder, item: Question) {

        val questTv = helper.getView<TextView>(R.id.tv_quest)

        val labelIv = helper.getView<ImageView>(R.id.iv_label)
        // Set to GONE on each bind, so a reused cell never keeps its label visible.
        labelIv.visibility = View.GONE
        // Shows question_sort rather than the adapter position, so the number follows the
        // question's own ordering.
        questTv.setText("${item.question_sort}")

        // nightMode 1 = day theme, 2 = night theme; result 0 = wrong, 1 = right, 2 = unanswered
        if(isParsing){
            // Parsing view gives each result its own style; for example, result 0 in the day theme
            // gets the error shape with red text. A nightMode other than 1 or 2, or a result
            // outside 0 to 2, sets no style here.
            if(nightMode==1) {
                  when(item.result){
                      0->{
                          questTv.setBackgroundResource(R.drawable.shape_corner_25_answer_card_error)
                          questTv.setTextColor(ContextCompat.getColor(mContext, R.color.base_red4))
                      }
                      1->{
                          questTv.setBackgroundResource(R.drawable.shape_corner_25_answer_card_right)
                          questTv.setTextColor(ContextCompat.getColor(mContext, R.color.base_green))
                      }
                      2->{
                          questTv.setBackgroundResource(R.drawable.shape_corner_25_answer_card_normal)
                          questTv.setTextColor(ContextCompat.getColor(mContext, R.color.text_cacaca))
                      }
                  }


            }else if(nightMode==2){
                when(item.result){
                    0->{
                        questTv.setBackgroundResource(R.drawable.shape_corner_25_dark_red)
                        questTv.setTextColor(ContextCompat.getColor(mContext, R.color.text_efefef))
                    }
                    1->{
                        questTv.setBackgroundResource(R.drawable.shape_corner_25_base_green_dark)
                        questTv.setTextColor(ContextCompat.getColor(mContext, R.color.text_efefef))
                    }
                    2->{
                        questTv.setBackgroundResource(R.drawable.shape_corner_25_answer_night_normal)
                        questTv.setTextColor(ContextCompat.getColor(mContext, R.color.text_999999))
                    }
                }
            }
        }else{
                // Answering view: results 0 and 1 both take the green answered style, so the card
                // shows only whether a question was answered and not whether it was right. Result
                // 2 keeps the plain style.
                if(nightMode==1){
                    if(item.result==0){
                        questTv.setBackgroundResource(R.drawable.shape_corner_25_answer_card_right)
                        questTv.setTextColor(ContextCompat.getColor(mContext, R.color.base_green))
                    }else if(item.result==1){
                        questTv.setBackgroundResource(R.drawable.shape_corner_25_answer_card_right)
                        questTv.setTextColor(ContextCompat.getColor(mContext, R.color.base_green))
                    }else if(item.result==2){
                        questTv.setBackgroundResource(R.drawable.shape_corner_25_answer_card_normal)
                        questTv.setTextColor(ContextCompat.getColor(mContext, R.color.text_cacaca))

                    }
                }else if(nightMode==2){
                    // The night theme follows the day rules, with dark green for any answered
                    // question and grey text for unanswered ones.
                    if(item.result==0){
                        questTv.setBackgroundResource(R.drawable.shape_corner_25_base_green_dark)
                        questTv.setTextColor(ContextCompat.getColor(mContext, R.color.text_efefef))
                    }else if(item.result==1){
                        questTv.setBackgroundResource(R.drawable.shape_corner_25_base_green_dark)
                        questTv.setTextColor(ContextCompat.getColor(mContext, R.color.text_efefef))
                    }else if(item.result==2){
                        questTv.setBackgroundResource(R.drawable.shape_corner_25_answer_night_normal)
                        questTv.setTextColor(ContextCompat.getColor(mContext, R.color.text_999999))
                    }
                }
            }

        }



    }
