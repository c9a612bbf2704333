/*
 * Shows each saved search string as a tag in a flow layout. One item_flowlayout_search view is
 * inflated per record, and the string is written into its item_flowlayout_tv label.
 */
package com.selrario.classroom.model.search.activity

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.selrario.classroom.R
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

/**
 * 搜索历史标签（清空历史后重新设置给id_flowlayout）
 */
class OnClickTagAdapter(private val activity: MainSearchActivity, list: MutableList<String>?) : TagAdapter<String>(list) {
    /**
     * The parent is passed only for layout parameters; the flow layout attaches the returned view
     * itself.
     */
    override fun getView(parent: FlowLayout, position: Int, record: String?): View {
        val view = LayoutInflater.from(activity).inflate(R.layout.item_flowlayout_search, parent, false)
        view.findViewById<TextView>(R.id.item_flowlayout_tv).text = record
        return view
    }
}
