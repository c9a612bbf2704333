/*
 * Shows practice entries in two row layouts: type 0 rows show one entry's stats and progress, and
 * type 1 rows show a group header over a nested list of children bound by
 * SpecialPracticeChildAdapter. Row views are registered for the adapter's item-child click
 * handling, and taps inside a nested list reach the callback from setOnChildClickListener as
 * (group position, child position). The adapter only reads isExpand and never changes it.
 */
package com.selrario.classroom.model.question.adapter

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.model.question.bean.QuestionPracticeMultBean
import com.selrario.classroom.model.question.bean.UserQuestionInfo

class SpecialPracticeMultAdapter(mData: List<QuestionPracticeMultBean<*>>) :
    BaseMultiItemQuickAdapter<QuestionPracticeMultBean<*>, BaseViewHolder>(mData) {
    /**
     * Receives the group row's adapter position and the tapped child's position; while null, child
     * taps do nothing.
     */
    private var childClickListener: ((groupPosition: Int, childPosition: Int) -> Unit)? = null

    /**
     * The keys 0 and 1 must match the beans' itemType values and the branches in convert.
     */
    init {
        //对应实体类中的item_type
        addItemType(0, R.layout.item_special_practice_no_children)
        addItemType(1, R.layout.item_special_practice_has_children)
    }

    override fun convert(helper: BaseViewHolder, item: QuestionPracticeMultBean<*>?) {
        when (item?.itemType) {
            0 -> {//不含有子集
                // Both branches cast t to UserQuestionInfo, so every bean's payload must be of
                // that type.
                val itemData: UserQuestionInfo = item?.t as UserQuestionInfo
                val tvName = helper.getView<TextView>(R.id.tv_know_point_name)
                val tvRecentHint = helper.getView<TextView>(R.id.recent_hint_textView)
                val tvRisk = helper.getView<TextView>(R.id.tv_risk)
                val allProgressTextView = helper.getView<TextView>(R.id.all_progress_textView)
                val progressBar = helper.getView<ProgressBar>(R.id.all_progress_bar)
                tvName.text = itemData.name
                if (itemData.current_index == 0) {
                    tvRecentHint.text = ""
                } else {
                    tvRecentHint.text = "上次练到第${itemData.current_index}题"
                }
                tvRisk.text = "正确数：${itemData.right_number}      正确率：${itemData.right_ratio}%"
                allProgressTextView.text = "进度${itemData.answer_number}/${itemData.total_number}"
                // The same zero-total guard as the child rows: the item's total becomes 100 before
                // the integer percent is computed.
                if (itemData.total_number == 0) {
                    itemData.total_number = 100
                }
                val numbers = (itemData.answer_number ?: 0) * 100
                progressBar.progress = numbers / (itemData.total_number ?: 100)
                // Registers the row background and the start button for the adapter's item-child
                // click listener.
                helper.addOnClickListener(R.id.cl_no_children_bg)
                helper.addOnClickListener(R.id.tv_start_answer)

            }
            1 -> {//含有子集
                // Captured at bind time for the child click callback and kept until the row is
                // bound again.
                val parentPos = helper.adapterPosition
                val itemData: UserQuestionInfo = item?.t as UserQuestionInfo
                val tvName = helper.getView<TextView>(R.id.tv_know_point_name)
                val ivRob = helper.getView<ImageView>(R.id.iv_rob)
                val tvRisk = helper.getView<TextView>(R.id.tv_risk)
                val tvPoints = helper.getView<TextView>(R.id.tv_points)
                val childRv = helper.getView<RecyclerView>(R.id.follow_up_rv)
                // Both cases set the icon and the visibility, since recycled rows may come from
                // the other state.
                if (itemData.isExpand) {//已展开
                    ivRob.setImageResource(R.mipmap.question_green_arrow_up)
                    childRv.visibility = View.VISIBLE
                } else {
                    ivRob.setImageResource(R.mipmap.question_green_arrow_down)
                    childRv.visibility = View.GONE
                }
                tvName.text = itemData.name
                // The label ends with the correct-count caption; the count itself goes into
                // tv_points.
                tvRisk.text =
                    "总题数：${itemData.total_number}  答题数：${itemData.answer_number}  正确数："
                tvPoints.text = "${itemData.right_number}"

                // Every bind of a group row creates a new child adapter and layout manager from
                // its children list.
                val childAdapter = SpecialPracticeChildAdapter(itemData.children)
                childRv.adapter = childAdapter
                childRv.layoutManager = LinearLayoutManager(mContext)

                helper.addOnClickListener(R.id.iv_rob)
                helper.addOnClickListener(R.id.rv_know_point)
                childAdapter.setOnItemClickListener { adapter, _, childPos ->
                    childClickListener?.invoke(
                        parentPos,
                        childPos
                    )
                }
            }
            else -> {}
        }
    }

    fun setOnChildClickListener(childListener: ((groupPosition: Int, childPosition: Int) -> Unit)?) {
        childClickListener = childListener
    }
}
