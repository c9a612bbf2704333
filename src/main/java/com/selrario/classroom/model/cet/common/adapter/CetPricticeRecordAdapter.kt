/*
 * Binds practice records into list rows showing the title and submit date. The type that the
 * caller sets decides whether the third field shows the exam score or the correct-answer ratio.
 */
package com.selrario.classroom.model.cet.common.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.model.cet.common.bean.CetPricticeRecordBean

class CetPricticeRecordAdapter(mData: List<CetPricticeRecordBean?>?) :
    BaseAdapter<CetPricticeRecordBean, BaseViewHolder>(R.layout.item_cet_prictice_record, mData) {
    /**
     * Set this before rows bind. A value of 3 shows the score label, and any other value shows the
     * ratio.
     */
    var type = 0
    override fun onBindData(helper: BaseViewHolder, item: CetPricticeRecordBean) {
        helper.setText(R.id.tv_title, item.title.toString())
        helper.setText(R.id.tv_time, item.submit_date.toString())
        if (type == 3) {
            helper.setText(R.id.tv_accuracy, "得分：" + item.exam_score + "分")
        } else {
            helper.setText(R.id.tv_accuracy, "正确率：" + item.right_ratio + "%")
        }

    }

}
