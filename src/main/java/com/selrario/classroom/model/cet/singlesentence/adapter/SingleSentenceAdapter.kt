/*
 * Binds each section row of a two-level list: a title, a colored summary line, and a nested
 * RecyclerView of that section's children. Nested item clicks are passed to the listener with both
 * the outer and inner positions. The isExpand flag alone sets the arrow's rotation and the nested
 * list's visibility, so a toggle shows only after the row is rebound.
 */
package com.selrario.classroom.model.cet.singlesentence.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.model.cet.singlesentence.bean.Section
import com.selrario.classroom.utils.SpanUtil

class SingleSentenceAdapter(mData: List<Section>) : BaseAdapter<Section, BaseViewHolder>(R.layout.item_single_sentence, mData){

    /**
     * Null until set, in which case child clicks are ignored.
     */
    private var childClickListener: ((groupPosition: Int, childPosition: Int) -> Unit)? = null

    fun setOnChildClickListener(childListener: ((groupPosition: Int, childPosition: Int) -> Unit)?) {
        this.childClickListener = childListener
    }

    override fun onBindData(helper: BaseViewHolder, item: Section) {
        // Captured at bind time, so a click reports the position the row had when it was bound.
        val groupPosition = helper.bindingAdapterPosition

        val tvTitle = helper.getView<TextView>(R.id.tv_title)
        val tvDesc = helper.getView<TextView>(R.id.tv_desc)
        val ivArrow = helper.getView<ImageView>(R.id.iv_arrow)
        tvTitle.text = item.title
        // With 25 practices the text begins "25人练习过 " and the index passed is 3, the digits plus
        // one.
        tvDesc.text = SpanUtil.setContentColorSpan(tvDesc, item.practice_number.toString() + "人练习过 " +
                item.question_limit.toString() + "篇 共" + item.question_number.toString() + "句",
            (item.practice_number.toString().length + 1),
            Color.parseColor("#0AD192"),Color.parseColor("#999999"))

        val recyclerView = helper.getView<RecyclerView>(R.id.recycler_view_child)
        val child = SingleSentenceChildAdapter(item.children)
        recyclerView.adapter = child
        recyclerView.layoutManager = LinearLayoutManager(mContext)
        child.setOnItemClickListener { adapter, view, position ->
            childClickListener?.invoke(groupPosition, position)
        }

        if (item.isExpand) {
            ivArrow.rotation = 180F
            recyclerView.visibility = View.VISIBLE
        } else {
            ivArrow.rotation = 0F
            recyclerView.visibility = View.GONE
        }
    }

}
