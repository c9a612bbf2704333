/*
 * Binds one entry of a practice experience list: name, accuracy, question count, time taken,
 * update time, avatar and the experience text. The text is shown either collapsed to two lines or
 * in full, depending on the item's expand flag. The expand/collapse row appears only when the full
 * text needs more than two lines. Taps on that row are reported by position through the listener
 * set with setOnStatusClickListener.
 */
package com.selrario.classroom.model.companion.adapter

import android.text.Layout
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.model.companion.bean.CompainionPracticeBean
import com.selrario.classroom.utils.ImageUtil

class CompanionExperienceAdapter( mData: List<CompainionPracticeBean>?) :
    BaseAdapter<CompainionPracticeBean, BaseViewHolder>(R.layout.item_companion_experience, mData) {
    override fun onBindData(helper: BaseViewHolder, item: CompainionPracticeBean) {
        val userAvatarIv: ImageView =helper.getView(R.id.iv_user_avatar)
        val experienceTv:TextView =helper.getView(R.id.tv_experience)
        val arrowIv:ImageView =helper.getView(R.id.iv_arrow)
        val statusTv:TextView =helper.getView(R.id.tv_status)
        val takeTimeTv:TextView =helper.getView(R.id.tv_take_time)
        val takeTimeUnitTv:TextView =helper.getView(R.id.tv_take_time_unit)

        val statusLayout =helper.getView<LinearLayoutCompat>(R.id.ll_status)
        helper.setText(R.id.tv_username,"${item.nickname}")
        helper.setText(R.id.tv_accuracy,"${item.answer_ratio}")
        helper.setText(R.id.tv_questions_num,"${item.total_number}")

        // Above 60 seconds the time is shown in whole minutes with the remainder dropped; for
        // example, 125 gives "2" min, while exactly 60 stays "60" s.
        if(item.take_time>60){
            takeTimeTv.setText("${item.take_time/60}")
            takeTimeUnitTv.setText("min")
        }else{
            takeTimeTv.setText("${item.take_time}")
            takeTimeUnitTv.setText("s")
        }
        helper.setText(R.id.tv_updated_at,"${item.updated_at}")
        ImageUtil.LoadCircleImage(mContext,item.avatar,userAvatarIv)
        // maxLines is reset to unlimited before the text is set, so the line count measured below
        // covers the full text and not the two lines left over from a reused, collapsed row.
        experienceTv.maxLines = Integer.MAX_VALUE
        experienceTv.text=item.experience
        // the line count is only known once the text has been laid out
        experienceTv.post {
            val layout : Layout? = experienceTv.getLayout()
            if (layout != null) {
                val lines = layout.lineCount
                if (lines <= 2) {
                   statusLayout.visibility=View.GONE

                } else {
                   statusLayout.visibility=View.VISIBLE
                }
                // This adapter only reads expand; the status click below reports the position and
                // never changes the flag.
                if (item.expand==true) {
                    experienceTv.maxLines =Integer.MAX_VALUE
                    statusTv.setText("收起")
                    arrowIv.setImageResource(R.mipmap.arrow_gray_up)
                }else{
                    experienceTv.maxLines = 2
                    statusTv.setText("展开")
                    arrowIv.setImageResource(R.mipmap.arrow_gray_down)
                }

                // An empty experience hides the text view; this check runs inside the posted
                // block, after layout.
                if(item.experience!=""){
                    experienceTv.visibility=View.VISIBLE
                }else{
                    experienceTv.visibility=View.GONE
                }

            }

        }

        statusLayout.setOnClickListener{
            statusClickListener?.invoke(helper.adapterPosition)

        }
    }
    private var statusClickListener: ((Int) -> Unit)? = null
    fun setOnStatusClickListener(listener: ((Int) -> Unit)?) {
        statusClickListener = listener
    }

}
