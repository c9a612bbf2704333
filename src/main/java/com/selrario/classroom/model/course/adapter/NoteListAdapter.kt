/*
 * Binds one note row like NoteList2Adapter, but it shortens long names and marks the selected note
 * with the row background instead of text color. The selected row plays the asset gif, and other
 * rows show a static play icon. Taps on the image and on the time go to the host as child clicks.
 */
package com.selrario.classroom.model.course.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.thirdext.superplayer.model.NoteInfo
import com.selrario.classroom.utils.ImageUtil
import com.selrario.classroom.utils.TimeUtil

/**
 * 试听笔记
 */
class NoteListAdapter(mData: List<NoteInfo>) : BaseAdapter<NoteInfo, BaseViewHolder>(R.layout.item_note_info, mData) {
    override fun onBindData(helper: BaseViewHolder, item: NoteInfo) {

        //图片gif 播放
        val image: ImageView = helper.getView(R.id.image)
        val root: LinearLayoutCompat = helper.getView(R.id.root)
        val tvTime: TextView = helper.getView(R.id.tv_time)
        val tvName: TextView = helper.getView(R.id.tv_name)

        // Names longer than 12 characters are cut to their first 12 plus "...". A 15-character
        // name shows 12 characters and the dots, and a name of exactly 12 is kept whole.
        if (item.name.length > 12){
            tvName.text = "${item.name.substring(0,12)}..."
        }else{
            tvName.text = item.name
        }
        tvTime.text = TimeUtil.formattedMinutesSeconds(item.progress.toLong())
        // Image and background are both reset in each branch, so a recycled row does not keep
        // another note's selection.
        if (item.isSelect) {
            ImageUtil.loadGif(image, "file:///android_asset/course_catalog_living.gif")
            root.setBackgroundResource(R.drawable.shape_corner_8_f0fdfa)
        } else {
            image.setImageResource(R.mipmap.course_note_play)
            root.setBackgroundResource(R.drawable.shape_corner_8_f9f9f9)
        }

        helper.addOnClickListener(R.id.image)
        helper.addOnClickListener(R.id.tv_time)
    }
}
