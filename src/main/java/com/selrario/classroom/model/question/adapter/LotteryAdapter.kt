/*
 * Binds each prize's name to a text view and loads the first entry of its cover list into an image
 * view.
 */
package com.selrario.classroom.model.question.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.model.question.bean.Prize
import com.selrario.classroom.utils.ImageUtil

class LotteryAdapter (mData: List<Prize>) : BaseAdapter<Prize,BaseViewHolder>(R.layout.item_lottery_text,mData){




    override fun onBindData(helper: BaseViewHolder, item: Prize) {
        helper.setText(R.id.tv_name,item.name)
        val iv = helper.getView<ImageView>(R.id.iv_cover)
        // A null or empty cover list passes null to ImageUtil.LoadImage.
        ImageUtil.LoadImage(mContext,item.cover?.firstOrNull(),iv)
    }
}
