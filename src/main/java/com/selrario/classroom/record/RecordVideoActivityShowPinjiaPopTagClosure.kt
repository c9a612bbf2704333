/*
 * Supplies the evaluation tag views for a TagFlowLayout. Each tag becomes a green-background item
 * showing the tag's name, and a null tag leaves the text empty.
 */
package com.selrario.classroom.record

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.selrario.classroom.R
import com.selrario.classroom.bean.EvaluateTagBean
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

class RecordVideoActivityShowPinjiaPopTagClosure(list: List<EvaluateTagBean>, val activity: RecordVideoActivity, val flowlayout: TagFlowLayout) : TagAdapter<EvaluateTagBean>(list) {
    override fun getView(parent: FlowLayout, position: Int, s: EvaluateTagBean?): View {
        val inflater = LayoutInflater.from(activity.mContext)
        // Inflating with flowlayout as parent but attachToRoot false gives the item layout params
        // and leaves adding it to TagFlowLayout.
        val view = inflater.inflate(R.layout.item_flowlayout_green_bg, flowlayout, false)
        view.findViewById<TextView>(R.id.tv_flowlayout).text = s?.name
        return view
    }
}
