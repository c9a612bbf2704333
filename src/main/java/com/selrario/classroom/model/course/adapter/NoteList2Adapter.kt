/*
 * Binds one note row with its name and a minutes-and-seconds time taken from the item's progress.
 * The selected note shows an animated gif from the app assets and green text. Other notes show a
 * static play icon and dark text. Taps on the image and on the time are passed to the host as
 * child clicks.
 */
package com.selrario.classroom.model.course.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.thirdext.superplayer.model.NoteInfo
import com.selrario.classroom.utils.ImageUtil
import com.selrario.classroom.utils.TimeUtil

/**
 * 试听笔记
 */
class NoteList2Adapter(mData: List<NoteInfo>) : BaseAdapter<NoteInfo, BaseViewHolder>(R.layout.item_note_info2, mData) {
    override fun onBindData(helper: BaseViewHolder, item: NoteInfo) {
        //图片gif 播放
        val image: ImageView = helper.getView(R.id.image)
        val tvName: TextView = helper.getView(R.id.tv_name)
        val tvTime: TextView = helper.getView(R.id.tv_time)

        // progress is widened to Long before TimeUtil.formattedMinutesSeconds formats it.
        tvTime.text = TimeUtil.formattedMinutesSeconds(item.progress.toLong())
        tvName.text = item.name
        // Image and both text colors are reset in each branch, so a recycled row never keeps
        // another note's selected look.
        if (item.isSelect) {
            ImageUtil.loadGif(image, "file:///android_asset/course_catalog_living.gif")
            tvName.setTextColor(ContextCompat.getColor(mContext, R.color.base_green))
            tvTime.setTextColor(ContextCompat.getColor(mContext, R.color.base_green))
        } else {
            image.setImageResource(R.mipmap.course_note_play)
            tvName.setTextColor(ContextCompat.getColor(mContext, R.color.text_333333))
            tvTime.setTextColor(ContextCompat.getColor(mContext, R.color.text_333333))
        }

        // Registering these ids on each bind sends their taps to the adapter's item-child click
        // listener, along with the id of the tapped view.
        helper.addOnClickListener(R.id.image)
        helper.addOnClickListener(R.id.tv_time)
    }
}
