/*
 * Shows the answer card as a list of question groups. Each row is a title above a five-column grid
 * of question cells drawn by the child adapter. A tap on a cell is passed up as a pair of group
 * position and cell position to the single listener set through setOnChildClickListener.
 */
package com.selrario.classroom.model.companion.adapter

import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.model.cet.listenread.bean.ListenReadGroupQuestionBean

class CompanionCardAdapter( mData: MutableList<ListenReadGroupQuestionBean>?,
                                      private val nightMode: Int,
                                      private val  isParsing:Boolean) :
    BaseAdapter<ListenReadGroupQuestionBean, BaseViewHolder>(R.layout.item_answer_card_cet_real_exam, mData) {
    private var childClickListener: ((Int, Int) -> Unit)? = null
    override fun onBindData(helper: BaseViewHolder, item: ListenReadGroupQuestionBean) {
       // Read when the row is bound; the click lambda reports this stored value, not a position
       // looked up at tap time.
       var parentPosition = helper.adapterPosition
        var titleTv = helper.getView<TextView>(R.id.tv_title)
        var childRv = helper.getView<RecyclerView>(R.id.recycler_view_child)

        titleTv.setText(item.title)
        // A new child adapter and grid layout manager are built on every bind, and they receive
        // this adapter's theme and parsing flags.
        val adapter = CompanionAnswerCardChildAdapter(item.question,nightMode,isParsing)
        childRv.adapter = adapter
        val gridLayoutManager = GridLayoutManager(mContext, 5)
        childRv.layoutManager = gridLayoutManager
        adapter.setOnItemClickListener { _, _, position ->

            childClickListener?.invoke(parentPosition, position)
        }
    }



    fun setOnChildClickListener(childListener: ((Int, Int) -> Unit)?) {
        childClickListener = childListener
    }


}
