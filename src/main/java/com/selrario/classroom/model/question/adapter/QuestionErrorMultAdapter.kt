/*
 * Binds a two-type list of error-question groups. Type 0 rows show a name with total and wrong
 * counts. Type 1 rows add an arrow and a nested RecyclerView of children. Each bind of a type-1
 * row builds a fresh QuestionErrorChildAdapter over userQuestionInfo.children and forwards a tap
 * on child position p to the callback as (parent adapter position, p). Expansion is only read from
 * isExpand and never changed here, so whoever toggles it must rebind the row for the arrow and
 * child list to follow.
 */
package com.selrario.classroom.model.question.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.model.question.bean.QuestionPracticeMultBean
import com.selrario.classroom.model.question.bean.UserQuestionInfo

class QuestionErrorMultAdapter(mData: List<QuestionPracticeMultBean<*>>) :
    BaseMultiItemQuickAdapter<QuestionPracticeMultBean<*>, BaseViewHolder>(mData) {

    /**
     * Holds at most one callback, and null silences child taps. The field is read at tap time, so
     * a listener set after binding still receives taps.
     */
    private var childClickListener: ((parentIndex: Int, subIndex: Int) -> Unit)? = null
    fun setOnChildClickListener(childListener: ((parentIndex: Int, subIndex: Int) -> Unit)?) {
        childClickListener = childListener
    }
    init {
        // 0: item without children, 1: item with expandable children
        addItemType(0, R.layout.item_question_error_no_children)
        addItemType(1, R.layout.item_question_error_has_children)
    }

    override fun convert(helper: BaseViewHolder, item: QuestionPracticeMultBean<*>?) {
        when (item?.itemType) {
            0 -> {
                // The payload t must be a UserQuestionInfo for both row types; the cast throws on
                // any other type, including a null t.
                val userQuestionInfo = item?.t as UserQuestionInfo
                val tvClassName=helper.getView<TextView>(R.id.tv_name)
                val tvTestNumber=helper.getView<TextView>(R.id.tv_numble)
                val tvErrorNumber=helper.getView<TextView>(R.id.tv_error_count)
                tvClassName.text=userQuestionInfo.name
                // The label ends with the wrong-count caption, and the number itself goes into the
                // separate tv_error_count view.
                tvTestNumber.text="总题数：${userQuestionInfo.total_number}      错题数："
                tvErrorNumber.text= userQuestionInfo.wrong_number.toString()
                // Registering these ids lets the host's item-child click listener tell a tap on
                // the row from a tap on the delete area.
                helper.addOnClickListener(R.id.cl_no_children_bg)
                helper.addOnClickListener(R.id.rl_delete)
            }

            1 -> {
                // Captured once per bind, so child taps report the position this row had when it
                // was last bound.
                val parentIndex = helper.adapterPosition
                val userQuestionInfo = item?.t as UserQuestionInfo
                val tvClassName = helper.getView<TextView>(R.id.tv_name)
                val ivArrow = helper.getView<ImageView>(R.id.iv_arrow)
                val tvTestNumber = helper.getView<TextView>(R.id.tv_numble)
                val tvErrorNumber = helper.getView<TextView>(R.id.tv_error_count)
                val listChildren = helper.getView<RecyclerView>(R.id.rv_children)
                // Both branches set the arrow and the visibility, so a recycled holder never keeps
                // the previous row's expanded look.
                if (userQuestionInfo.isExpand) {
                    ivArrow.setImageResource(R.mipmap.question_green_arrow_up)
                    listChildren.visibility = View.VISIBLE
                } else {
                    ivArrow.setImageResource(R.mipmap.question_green_arrow_down)
                    listChildren.visibility = View.GONE
                }
                tvClassName.text = userQuestionInfo.name
                tvTestNumber.text = "总题数：${userQuestionInfo.total_number}      错题数："
                tvErrorNumber.text = userQuestionInfo.wrong_number.toString()

                val adapter = QuestionErrorChildAdapter(userQuestionInfo.children)
                listChildren.adapter = adapter
                listChildren.layoutManager = LinearLayoutManager(this.mContext)
                helper.addOnClickListener(R.id.iv_arrow)
                helper.addOnClickListener(R.id.cl_has_children_bg)
                // The child adapter's position is passed through unchanged as subIndex, so child 0
                // of the parent at position 3 reports (3, 0).
                adapter.setOnItemClickListener { _: BaseQuickAdapter<Any?, BaseViewHolder?>?, _: View?, position: Int ->
                    childClickListener?.invoke(parentIndex, position)
                }
            }
        }
    }
}
