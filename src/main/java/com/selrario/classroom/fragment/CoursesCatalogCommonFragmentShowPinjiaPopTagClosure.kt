/*
 * Adapts a list of evaluation tags to a TagFlowLayout: for each position the layout asks for,
 * getView inflates one green-background item and puts the tag's name in its label.
 */
package com.selrario.classroom.fragment

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.selrario.classroom.R
import com.selrario.classroom.bean.EvaluateTagBean
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

class CoursesCatalogCommonFragmentShowPinjiaPopTagClosure(list: List<EvaluateTagBean>, val fragment: CoursesCatalogCommonFragment, val flowlayout: TagFlowLayout) : TagAdapter<EvaluateTagBean>(list) {
    override fun getView(parent: FlowLayout, position: Int, s: EvaluateTagBean?): View {
        // The item is inflated with the flow layout as parent but not attached (false), so it gets
        // the flow layout's layout params while TagFlowLayout adds the view itself; requireContext
        // throws if the fragment is detached.
        val view = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.item_flowlayout_green_bg, flowlayout, false)
        // A null tag leaves the label empty rather than failing.
        view.findViewById<TextView>(R.id.tv_flowlayout).text = s?.name
        return view
    }
}
