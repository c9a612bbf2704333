/*
 * Turns each evaluation tag into a TextView for a TagFlowLayout. The TagAdapter base holds the
 * list and asks getView for one view per position.
 */
package com.selrario.classroom.model.order.activity

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.selrario.classroom.R
import com.selrario.classroom.bean.EvaluateTagBean
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

/**
 * 评价弹窗的标签（MyOrderHistoryListActivity），每个标签显示名称
 */
class PinjiaTagAdapter(
    list: MutableList<EvaluateTagBean>,
    private val activity: MyOrderHistoryListActivity,
    private val flowLayout: TagFlowLayout
) : TagAdapter<EvaluateTagBean>(list) {
    /**
     * The item layout's root must be a TextView, as the cast requires. It is inflated against
     * flowLayout without attaching, so the flow layout adds it itself.
     */
    override fun getView(parent: FlowLayout?, position: Int, t: EvaluateTagBean?): View {
        val tvTag = LayoutInflater.from(activity).inflate(R.layout.item_evaluate_tag, flowLayout, false) as TextView
        tvTag.text = t?.name
        return tvTag
    }
}
