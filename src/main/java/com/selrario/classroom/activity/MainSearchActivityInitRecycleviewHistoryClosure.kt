/*
 * Tag adapter for history strings: each entry becomes an item_flowlayout_e0e0e0_bg view whose tag
 * TextView shows the record.
 */
package com.selrario.classroom.activity

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.selrario.classroom.R
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import kotlinx.android.synthetic.main.activity_base_search.*

class MainSearchActivityInitRecycleviewHistoryClosure(private val activity: MainSearchActivity, list: MutableList<String>?) : TagAdapter<String>(list) {
    override fun getView(parent: FlowLayout, position: Int, record: String): View {
        // Inflated with id_flowlayout as the parent but not attached to it, so the parent only
        // supplies layout params and the view is returned to the flow layout.
        val view = activity.mInflater!!.inflate(R.layout.item_flowlayout_e0e0e0_bg, activity.id_flowlayout as ViewGroup, false)
        view.findViewById<TextView>(R.id.tag).text = record
        return view
    }
}
