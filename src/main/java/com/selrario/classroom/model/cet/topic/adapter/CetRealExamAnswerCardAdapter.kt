/*
 * Binds one question group per row: the group title and a nested five-column grid whose cells come
 * from a CetRealExamAnswerCardChildAdapter over the group's questions. A cell click is forwarded
 * to the listener from setOnChildClickListener as the row position and the cell position.
 */
package com.selrario.classroom.model.cet.topic.adapter

import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.model.cet.listenread.bean.ListenReadGroupQuestionBean

class CetRealExamAnswerCardAdapter(
    mData: List<ListenReadGroupQuestionBean>,
    private val nightMode: Int,
    private val isParsing:Boolean
) : BaseAdapter<ListenReadGroupQuestionBean, BaseViewHolder>(R.layout.item_answer_card_cet_real_exam,mData) {


    private var childClickListener: ((parentIndex: Int, index: Int) -> Unit)? = null
    override fun onBindData(helper: BaseViewHolder, item: ListenReadGroupQuestionBean) {
        // Captured at bind time and passed on as the row index of every later cell click in this
        // row.
        val index=helper.adapterPosition
        val tv_title = helper.getView<TextView>(R.id.tv_title)
        val recycler_view_child = helper.getView<RecyclerView>(R.id.recycler_view_child)
        tv_title.text = item.title
        var childAdpter = CetRealExamAnswerCardChildAdapter(item.question, nightMode,isParsing)
        recycler_view_child.adapter = childAdpter
        recycler_view_child.layoutManager = GridLayoutManager(mContext, 5)
        childAdpter.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { adapter, view, position ->

            childClickListener?.invoke(index, position)
        })
    }

    /**
     * The click lambdas read this field when a click happens, so a new listener also applies to
     * rows already bound.
     */
    fun setOnChildClickListener(childListener: ((index: Int, position: Int) -> Unit)?) {
        childClickListener = childListener
    }
}
