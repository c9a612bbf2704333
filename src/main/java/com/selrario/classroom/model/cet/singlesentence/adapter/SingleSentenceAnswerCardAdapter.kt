/*
 * Binds one numbered cell of an answer sheet, choosing its background and text color from two
 * inputs: the nightMode given at construction and the item's result.
 */
package com.selrario.classroom.model.cet.singlesentence.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.model.cet.singlesentence.bean.SingleSentenceAnswerSheetBean

/**
 * nightMode is fixed for the adapter's life, so changing it needs a new adapter.
 */
class SingleSentenceAnswerCardAdapter(mData: List<SingleSentenceAnswerSheetBean>, private val nightMode: Int) :
    BaseAdapter<SingleSentenceAnswerSheetBean, BaseViewHolder>(R.layout.item_answer_card, mData) {

    override fun onBindData(helper: BaseViewHolder, item: SingleSentenceAnswerSheetBean) {

        val tvNumber = helper.getView<TextView>(R.id.tv_number)
        tvNumber.text = item.question_sort.toString()
        // Only 1 and 2 are handled; any other value sets neither background nor color, so a
        // recycled view keeps the style from its previous bind.
        when (nightMode){
            1->{
                // A result of 2 gets the plain style, and every other result value gets the green
                // style.
                if (item.result == 2) {
                    tvNumber.setBackgroundResource(R.drawable.shape_corner_25_answer_card_normal)
                    tvNumber.setTextColor(ContextCompat.getColor(mContext, R.color.text_cacaca))
                } else {
                    tvNumber.setBackgroundResource(R.drawable.shape_corner_25_answer_card_right)
                    tvNumber.setTextColor(ContextCompat.getColor(mContext, R.color.base_green))
                }
            }
            2->{
                if (item.result == 2) {
                    tvNumber.setBackgroundResource(R.drawable.shape_corner_25_answer_night_normal)
                    tvNumber.setTextColor(ContextCompat.getColor(mContext, R.color.text_999999))
                } else {
                    tvNumber.setBackgroundResource(R.drawable.shape_corner_25_base_green_dark)
                    tvNumber.setTextColor(ContextCompat.getColor(mContext, R.color.text_efefef))
                }
            }
        }


    }


}
