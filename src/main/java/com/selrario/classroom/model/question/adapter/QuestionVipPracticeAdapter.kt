/*
 * Binds the VIP practice row the same way as the special-practice row, but with its own layout and
 * a bar between right count and ratio.
 */
package com.selrario.classroom.model.question.adapter

import android.widget.ProgressBar
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.bean.NameAndIdBean

class QuestionVipPracticeAdapter(mDate: List<NameAndIdBean>?) :
    BaseAdapter<NameAndIdBean, BaseViewHolder>(R.layout.item_vip_practice_no_children, mDate) {
    override fun onBindData(helper: BaseViewHolder, item: NameAndIdBean) {
        val tvName=helper.getView<TextView>(R.id.tv_name)
        val tvLastPracticeNum=helper.getView<TextView>(R.id.tv_last_practice_num)
        val tvTestNubmer=helper.getView<TextView>(R.id.tv_numble)
        val tvProgre=helper.getView<TextView>(R.id.tv_progress)
        val pbProgress=helper.getView<ProgressBar>(R.id.mpb)
        tvName.text=item.name
        // Index 0 clears the hint; any other value shows the last question reached.
        if (item.current_index==0){
            tvLastPracticeNum.text=""
        }else{
            tvLastPracticeNum.text="上次练到第${item.current_index}题"
        }
        tvTestNubmer.text="正确数：${item.right_number}   |   正确率：${item.right_ratio}%"
        tvProgre.text="进度${item.answer_number}/${item.total_number}"
        // Prevents division by zero. The text above keeps the original /0, while the item itself
        // now holds 100.
        if (item.total_number==0){
            item.total_number=100
        }
        // Example: 3 of 8 answered gives 300/8 = 37 after integer division.
        pbProgress.progress=item.answer_number*100/(item.total_number)
        helper.addOnClickListener(R.id.cl_no_children_bg)
        helper.addOnClickListener(R.id.tv_look_now)
    }
}
