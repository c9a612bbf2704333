/*
 * Binds each reply under a danmaku as a fixed prefix followed by the reply content, in two
 * colours.
 */
package com.selrario.classroom.record.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.model.danmu.Recover
import com.selrario.classroom.utils.SpanUtil

class LiveReplayDanmukuChildAdapter(mData: List<Recover>) : BaseAdapter<Recover, BaseViewHolder>(R.layout.item_live_replay_danmuku_child, mData) {

    override fun onBindData(helper: BaseViewHolder, item: Recover) {
        val tvContent = helper.getView<TextView>(R.id.tv_content)

        val msg = "回复: "
        tvContent.text = msg+item.content
        // Split index 3 is the index just past the colon of the four-character prefix, so the
        // following space and the content fall in the second colour.
        SpanUtil.setContentColorSpan(tvContent, msg+item.content, 3, Color.parseColor("#B44200"), Color.parseColor("#333333"))




    }


}
