/*
 * Fills one leaderboard row with a user's right/answered counts, the right ratio as a percentage,
 * the nickname and the avatar, plus a rank marker. The first three adapter positions show medal
 * images. Every later row hides the image and prints item.rank as text.
 */
package com.selrario.classroom.model.question.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.model.question.bean.UserQuestionInfo
import com.selrario.classroom.utils.ImageUtil

class QuestionRankAdapter(mData: MutableList<UserQuestionInfo>?) :
    BaseAdapter<UserQuestionInfo, BaseViewHolder>(R.layout.item_question_rank, mData) {
    override fun onBindData(helper: BaseViewHolder, item: UserQuestionInfo) {
        val ivHeadPortrait: ImageView = helper.getView(R.id.iv_head)
        val ivRank: ImageView = helper.getView(R.id.iv_rank)
        val tvRank: TextView = helper.getView(R.id.tv_rank)
        // Example: 18 right out of 20 answered shows 18/20.
        helper.setText(R.id.tv_answer_date,"${item.right_number}/${item.answer_number}")
        helper.setText(R.id.tv_proportion,"${item.right_ratio}%")
        helper.setText(R.id.tv_name,item.nickname.toString())
        ImageUtil.LoadImage(mContext,item.avatar,ivHeadPortrait)
        // The medal choice follows the row's adapter position rather than item.rank, so medals
        // track list order. Each branch sets both views' visibility because holders are recycled.
        if (helper.adapterPosition==0){
            tvRank.visibility=View.GONE
            ivRank.visibility=View.VISIBLE
            ivRank.setImageResource(R.mipmap.question_rank1)
        }else if (helper.adapterPosition==1){
            tvRank.visibility=View.GONE
            ivRank.visibility=View.VISIBLE
            ivRank.setImageResource(R.mipmap.question_rank2)
        }else if (helper.adapterPosition==2){
            tvRank.visibility=View.GONE
            ivRank.visibility=View.VISIBLE
            ivRank.setImageResource(R.mipmap.question_rank3)
        }else{
            tvRank.visibility=View.VISIBLE
            ivRank.visibility=View.GONE
            helper.setText(R.id.tv_rank, item.rank.toString())
        }
    }

}
